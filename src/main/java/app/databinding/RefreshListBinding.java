/*
 * Binds the pull-to-refresh list layout. mapBindings collects the swipe layout, the list and the
 * progress bar into slots 1 to 3, which go to RefreshListBindingBase, while the CoordinatorLayout
 * root in slot 0 is kept here. No variables are bound, so the dirty flag is the only state:
 * invalidateAll() sets it and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pritera.bkhv.R;

public class RefreshListBinding extends RefreshListBindingBase  {

    /**
     * Slots 1 to 3 plus the root at slot 0 make the four-slot array requested from mapBindings.
     */
    public static final SparseIntArray refreshIdMap = new SparseIntArray();
    static {
        refreshIdMap.put(R.id.swipe, 1);
        refreshIdMap.put(R.id.list, 2);
        refreshIdMap.put(R.id.progressBar_jsonparsing, 3);
    }
    public final CoordinatorLayout root;

    public RefreshListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, refreshIdMap));
    }
    private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (list, progress bar, swipe), not the
        // map's order, so slots go 2, 3, 1.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (ProgressBar) bindings[3]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        // root here is the constructor's View parameter, which hides the field of the same name.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x1 and schedules a rebind.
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
