/*
 * Passes the root view and field count to ViewDataBinding and exposes the favourite icon,
 * thumbnail and alert text views as final fields. These fields are filled before the subclass body
 * runs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindingBase extends ViewDataBinding {
  public ListItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView favIconView, RelativeLayout listDetail, RelativeLayout relativeImage, ImageView thumbnailView, TextView alertText, TextView time, RelativeLayout youtubeListItemFavBodyRel, ProgressBar youtubeListItemProgressbar) {
    super(_bindingComponent, _root, _localFieldCount);

    this.favIconView = favIconView;
    this.thumbnailView = thumbnailView;
    this.alertTextView = alertText;

  }
  public final ImageView favIconView;
  public final ImageView thumbnailView;
  public final TextView alertTextView;
}
