/*
 * Handles taps on a result card's favorite icon. It saves the Item as a FavoriteVideo or deletes
 * it by video id, depending on the icon's selected state from the last bind. The database write
 * runs on a new thread. Only after that write does the adapter rebind all rows on the UI thread,
 * which updates the icon from the table. adapter.context must be an AppCompatActivity.
 */
package app.list.adapter;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.data.dao.FavoriteDaoImpl;

import app.databinding.ListItemBindingBase;

import com.pritera.bkhv.Pojo.Favorite.FavoriteVideo;
import com.pritera.bkhv.Pojo.YtPojo.ResponsePojo.Item;

public class YtClickListener implements View.OnClickListener{

    public final YtAdapter adapter;
    public final ListItemBindingBase binding;
    public final Item item;

    public YtClickListener(final YtAdapter adapter, final ListItemBindingBase binding, final Item item) {

        this.adapter = adapter;
        this.binding = binding;
        this.item = item;
    }


    @Override
    public void onClick(View v) {

        // toggles the favorite off the UI thread, then refreshes the list on it
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Unselected means no stored row was found at bind time, so the item is copied in.
                // Otherwise the stored row is removed.
                if (!binding.favIconView.isSelected()) {
                    FavoriteVideo favoriteVideo = new FavoriteVideo();
                    favoriteVideo.kind = item.kind;
                    favoriteVideo.etag = item.etag;
                    // id and snippet are shared by reference with the Item, not copied.
                    favoriteVideo.id = item.id;
                    favoriteVideo.snippet = item.snippet;
                    ((FavoriteDaoImpl) adapter.database.getFavoriteDao()).insert(favoriteVideo);
                } else {
                    ((FavoriteDaoImpl) adapter.database.getFavoriteDao()).deleteByVideoId(item.id.videoId);
                }

                 ((AppCompatActivity)adapter.context).runOnUiThread(new Runnable() {
                     @Override
                     public void run() {
                         // Rebinding queries the table again for every row, so the icon ends up
                         // matching the write made above.
                         adapter.notifyDataSetChanged();
                     }
                 });

            }
        }).start();

    }
}
