package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pritera.bkhv.R;

public class TextItemBinding extends TextItemBindingBase  {

    /**
     * txtname takes slot 1. Slot 0 is the RelativeLayout root.
     */
    public static final SparseIntArray txtIdMap = new SparseIntArray();
    static {
        txtIdMap.put(R.id.txtname, 1);
    }

    public TextItemBinding(b.j.d_2 bindingComponent, View root) {
        // The array has 2 slots: the root plus txtname.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, txtIdMap));
    }
    private TextItemBinding(b.j.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // rootLayout is slot 0, the root itself, so this clears the root's tag.
        this.rootLayout.setTag(null);
        root.setTag(b.j.g.a.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks one pending rebind until executeBindings clears it.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
