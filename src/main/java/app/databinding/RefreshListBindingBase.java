/*
 * Hands the root view and field count to ViewDataBinding for the refresh list binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBindingBase extends ViewDataBinding {
  public RefreshListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView list, ProgressBar progressBarJsonparsing, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);

  }
}
