/*
 * Binds a second layout that also holds one RecyclerView under the recycleview ID. The
 * RelativeLayout root from slot 0 becomes contentContainer in RecyclerContentBindingBase. The only
 * state is mDirtyFlags: invalidateAll() sets it to 0x1 and requests a rebind, and
 * executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritera.bkhv.R;

public class RecyclerContentBinding extends RecyclerContentBindingBase  {

    public static final SparseIntArray recycleIdMap = new SparseIntArray();
    static {
        recycleIdMap.put(R.id.recycleview, 1);
    }

    public RecyclerContentBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots cover the root at 0 and the recycler at 1 from recycleIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, recycleIdMap));
    }
    private RecyclerContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // contentContainer was set by the base constructor before this line, so it is the slot 0
        // root.
        this.contentContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The dirty flag ends at 0x1, not the all-ones initial value, because field initializers
        // run before this body.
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
