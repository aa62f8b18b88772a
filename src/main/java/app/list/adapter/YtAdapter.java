/*
 * Shows Item results as cards with a title, a thumbnail and a favorite icon whose state reflects
 * whether the item's video id is stored in the favorites table. Callers feed it through setItems,
 * which appends a page or clears the list. Each bind re-reads the favorite state from
 * CategoryDatabase and attaches a YtClickListener, which writes the change and then refreshes all
 * rows. Row taps are reported by position, read back from the view id set during bind.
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
import com.pritera.bkhv.Pojo.YtPojo.ResponsePojo.Item;
import com.pritera.bkhv.R;

import java.util.ArrayList;
import java.util.List;

public class YtAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public Context context;
    public CategoryDatabase database;
    public int imageHeight;
    public int columnWidth;
    /**
     * Grows by appending in setItems. This class never removes single entries.
     */
    public List<Item> items = new ArrayList<>();

    public YtItemClickListener itemClickListener;

    public interface YtItemClickListener {
        void onItemClick(View v, int pos);
    }

    public YtAdapter(Context context) {
        this.context = context;
        imageHeight = CommonWidget.getScreenHeight(context);
        columnWidth = CommonWidget.getScreenWidth(context);

        // Multiplying first keeps the percentage in integer math: 1920 * 20 / 100 = 384.
        // columnWidth becomes half the screen width.
        imageHeight = imageHeight * 20 / 100;
        columnWidth /= 2;
        // Fetched once so each bind can look up favorite state directly.
        database = CategoryDatabase.getInstance(context);
    }

    @Override
    public long getItemId(int position) {
        // Position-based ids stay steady while pages are only appended, but they reset when the
        // list is cleared.
        return position;
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // The view id holds the position that onBindViewHolder assigned.
            itemClickListener.onItemClick(v, v.getId());
        }
    }

    public static class YtViewHolder extends RecyclerView.ViewHolder {

        public ViewDataBinding binding;

        public YtViewHolder(View view) {
            super(view);
            // Binds the inflated card. onBindViewHolder casts the result to ListItemBindingBase.
            binding = DataBindingUtil.bind(view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_row_new, parent, false);
        YtViewHolder viewHolder = new YtViewHolder(itemView);
        // The adapter handles taps on every row. The favorite icon gets its own listener on each
        // bind.
        itemView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        YtViewHolder viewHolder = (YtViewHolder) holder;
        final ListItemBindingBase binding = (ListItemBindingBase) viewHolder.binding;

        // The cast requires thumbnailView's layout params to be RelativeLayout ones. The height is
        // reapplied on each bind because holders are recycled.
        RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams) binding.thumbnailView.getLayoutParams();
        parms.height = imageHeight;
        binding.thumbnailView.requestLayout();

        final Item item = items.get(position);
        binding.alertTextView.setText(item.snippet.title);
        // Prefers high, then medium, then default. Nothing is loaded when all are empty. Null
        // nested objects throw.
        if (!TextUtils.isEmpty(item.snippet.thumbnails.highThumb.url)) {
            ImageLoader.loadImage(item.snippet.thumbnails.highThumb.url, binding.thumbnailView, null);
        } else if (!TextUtils.isEmpty(item.snippet.thumbnails.mediumThumb.url)) {
            ImageLoader.loadImage(item.snippet.thumbnails.mediumThumb.url, binding.thumbnailView, null);
        } else if (!TextUtils.isEmpty(item.snippet.thumbnails.defaultThumb.url)) {
            ImageLoader.loadImage(item.snippet.thumbnails.defaultThumb.url, binding.thumbnailView, null);
        }

        // A new drawable on every bind, tinted by multiplying its colors with colorPrimary.
        Drawable myDrawable = ContextCompat.getDrawable(context, R.drawable.favorite_selector);
        myDrawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY));
        binding.favIconView.setBackground(myDrawable);

        // This lookup is the only source of the icon's selected flag, which YtClickListener reads
        // to choose between insert and delete. item.id must not be null.
        if (((FavoriteDaoImpl) database.getFavoriteDao()).findByVideoId(item.id.videoId) == null) {
            binding.favIconView.setSelected(false);

        } else {
            binding.favIconView.setSelected(true);
        }

        // A fresh listener per bind ties the icon to the item currently shown in this holder.
        binding.favIconView.setOnClickListener(new YtClickListener(this, binding, item));
        // Read back by onClick as the tapped position.
        viewHolder.itemView.setId(position);

    }

    // an empty list clears the items, otherwise the list is appended
    public void setItems(final List<Item> items) {

        // A null list throws here. With 20 items already held, a page of 10 brings the total to
        // 30, while an empty list drops all 30.
        if (items.size() == 0) {
            this.items.clear();
        } else
            this.items.addAll(items);
        // Both branches rebind every row, which repeats the favorite lookup for each one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
