/*
 * Forwards the root view and field count to ViewDataBinding for the player layout binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubePlayerView;

public abstract class PlayerBindingBase extends ViewDataBinding {
  public PlayerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , YouTubePlayerView youtubePlayer) {
    super(_bindingComponent, _root, _localFieldCount);

  }

}
