/*
 * Keeps the root layout and the name text view as final fields and passes the root view and field
 * count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBindingBase extends ViewDataBinding {
  public TextItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , RelativeLayout rootLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);

    this.rootLayout = rootLayout;
    this.nameText = nameText;
  }
  public final RelativeLayout rootLayout;
  public final TextView nameText;
}
