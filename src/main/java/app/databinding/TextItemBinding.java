/*
 * Binds a one-line text item: the RelativeLayout root in slot 0 and the name TextView in slot 1
 * are both passed to TextItemBindingBase. Beyond managing the dirty flag through invalidateAll()
 * and executeBindings(), it binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritera.bkhv.R;

public class TextItemBinding extends TextItemBindingBase  {

    public static final SparseIntArray txtIdMap = new SparseIntArray();
    static {
        txtIdMap.put(R.id.txtname, 1);
    }

    public TextItemBinding(DataBindingComponent bindingComponent, View root) {
        // Size 2 covers the root slot and the single ID in txtIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, txtIdMap));
    }
    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // rootLayout is already set by the base constructor to slot 0.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ends construction with mDirtyFlags at 0x1 and a rebind requested.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
