/*
 * Lists FavoriteVideo rows as cards with a title, a thumbnail and a favorite icon. Each bind sizes
 * the thumbnail and loads the best non-empty thumbnail URL. It then looks up the video id in the
 * favorites table to set the icon's selected state and attaches a new FavoriteClickListener. That
 * listener inserts or deletes the video, then calls notifyDataSetChanged, so every row is rebound
 * against the updated table. Row taps reach itemClickListener through the view id, which holds the
 * position. The click listener casts context to AppCompatActivity.
 */
package app.list.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.data.dao.FavoriteDaoImpl;

import app.databinding.ListItemBindingBase;

import app.util.CommonWidget;
import app.util.ImageLoader;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.pritera.bkhv.Databse.CategoryDatabase;
import com.pritera.bkhv.Pojo.Favorite.FavoriteVideo;
import com.pritera.bkhv.R;

import java.util.ArrayList;
import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Used for drawables and colors here, and by FavoriteClickListener to post the refresh to the
     * UI thread.
     */
    public Context context;
    /**
     * Shared by every bind and by FavoriteClickListener to read and change the favorites table.
     */
    public CategoryDatabase database;


    public int imageHeight;
    public int columnWidth;
    public List<FavoriteVideo> videos = new ArrayList<>();

    public FavoriteItemClickListener itemClickListener;

    public interface FavoriteItemClickListener {
        void onItemClick(View v, int pos);
    }

    public FavoriteAdapter(Context context) {
        this.context = context;
        database = CategoryDatabase.getInstance(context);

        imageHeight = CommonWidget.getScreenHeight(context);
        columnWidth = CommonWidget.getScreenWidth(context);
        // Multiplying before dividing keeps the percentage, since 17 / 100 alone is 0 in integer
        // math. A 1920-pixel height gives 1920 * 17 / 100 = 326.
        imageHeight = imageHeight * 17 / 100;
        columnWidth /= 2;


    }

    @Override
    public long getItemId(int position) {
        // The id follows the position, so it shifts whenever earlier entries change.
        return position;
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // onBindViewHolder set this id to the row's position.
            itemClickListener.onItemClick(v, v.getId());
        }
    }

    public static class FavoriteViewHolder extends RecyclerView.ViewHolder {

        public ViewDataBinding binding;

        public FavoriteViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_row_new, parent, false);
        FavoriteViewHolder viewHolder = new FavoriteViewHolder(itemView);
        // Every row shares this adapter as its click listener. The favorite icon gets its own
        // listener on each bind.
        itemView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavoriteViewHolder viewHolder = (FavoriteViewHolder) holder;
        final ListItemBindingBase binding = (ListItemBindingBase) viewHolder.binding;

        // The cast requires thumbnailView to sit in a RelativeLayout. The height is set on every
        // bind because holders are recycled.
        RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams) binding.thumbnailView.getLayoutParams();
        parms.height = imageHeight;
        binding.thumbnailView.requestLayout();


        final FavoriteVideo video = videos.get(position);
        binding.alertTextView.setText(video.snippet.title);
        // The order of preference is high, then medium, then default. If all three are empty,
        // nothing is loaded. A null snippet, thumbnails or size object throws here.
        if (!TextUtils.isEmpty(video.snippet.thumbnails.highThumb.url)) {
            ImageLoader.loadImage(video.snippet.thumbnails.highThumb.url, binding.thumbnailView, null);
        } else if (!TextUtils.isEmpty(video.snippet.thumbnails.mediumThumb.url)) {
            ImageLoader.loadImage(video.snippet.thumbnails.mediumThumb.url, binding.thumbnailView, null);
        } else if (!TextUtils.isEmpty(video.snippet.thumbnails.defaultThumb.url)) {
            ImageLoader.loadImage(video.snippet.thumbnails.defaultThumb.url, binding.thumbnailView, null);
        }

        // A new drawable is fetched on each bind, tinted by multiplying its colors with
        // colorPrimary, and set as the icon's background.
        Drawable myDrawable = ContextCompat.getDrawable(context, R.drawable.favorite_selector);
        myDrawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY));
        binding.favIconView.setBackground(myDrawable);

        // One table lookup per bind. A null result means the video is not stored, so the icon is
        // unselected. FavoriteClickListener later reads this flag to choose insert or delete.
        // video.id must not be null.
        if (((FavoriteDaoImpl) database.getFavoriteDao()).findByVideoId(video.id.videoId) == null) {
            binding.favIconView.setSelected(false);

        } else {
            binding.favIconView.setSelected(true);
        }

        // The listener is replaced on each bind, so a recycled holder's icon acts on the video now
        // shown, not the one bound before.
        binding.favIconView.setOnClickListener(new FavoriteClickListener(this, binding, video));
        // onClick reads this position back as the tapped index.
        viewHolder.itemView.setId(position);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

}
