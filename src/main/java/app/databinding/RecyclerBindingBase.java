/*
 * Gives the RelativeLayout root to subclasses as the final field listContainer and passes the root
 * view and field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {
  public RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView mainRecyclerView, RelativeLayout listContainer) {
    super(_bindingComponent, _root, _localFieldCount);

    this.listContainer = listContainer;
  }
  public final RelativeLayout listContainer;
}
