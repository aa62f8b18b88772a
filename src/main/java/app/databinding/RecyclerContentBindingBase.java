/*
 * Exposes the RelativeLayout root as the final field contentContainer; everything else goes to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContentBindingBase extends ViewDataBinding {
  public RecyclerContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView mainRecyclerView, RelativeLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);

    this.contentContainer = contentContainer;
  }
  public final RelativeLayout contentContainer;
}
