package app.list.adapter;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.data.dao.FavoriteDaoImpl;

import app.databinding.ListItemBindingBase;

import com.pritera.bkhv.Pojo.Favorite.FavoriteVideo;

/**
 * Adds or removes the bound video in the favorites table. The state it flips comes from the
 * favIconView selection set at bind time.
 */
public class FavoriteClickListener implements View.OnClickListener {


    public final FavoriteAdapter adapter;
    public final ListItemBindingBase binding;
    public final FavoriteVideo video;

    public FavoriteClickListener(final FavoriteAdapter adapter, final ListItemBindingBase binding, final FavoriteVideo video) {

        this.adapter = adapter;
        this.binding = binding;
        this.video = video;
    }

    @Override
    public void onClick(View v) {

        // toggles the favorite off the UI thread, then refreshes the list on it
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Unselected means the video was not found at bind time, so this click stores it.
                if (!binding.favIconView.isSelected()) {
                    // Only kind, etag, id and snippet are set on the new row.
                    FavoriteVideo favoriteVideo = new FavoriteVideo();
                    favoriteVideo.kind = video.kind;
                    favoriteVideo.etag = video.etag;
                    favoriteVideo.id = video.id;
                    favoriteVideo.snippet = video.snippet;
                    ((FavoriteDaoImpl) adapter.database.getFavoriteDao()).insert(favoriteVideo);
                } else {
                    ((FavoriteDaoImpl) adapter.database.getFavoriteDao()).deleteByVideoId(video.id.videoId);
                }

                ((AppCompatActivity) adapter.context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                });

            }
        }).start();
    }
}
