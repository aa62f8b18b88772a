package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritera.bkhv.R;

public class RecyclerBinding extends RecyclerBindingBase  {

    /**
     * recycleview takes slot 1. Slot 0 is the RelativeLayout root.
     */
    public static final SparseIntArray recycleIdMap = new SparseIntArray();
    static {
        recycleIdMap.put(R.id.recycleview, 1);
    }

    public RecyclerBinding(b.j.d_2 bindingComponent, View root) {
        // The array has 2 slots: the root plus recycleview.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, recycleIdMap));
    }
    private RecyclerBinding(b.j.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // listContainer is the root from slot 0, so this clears the root's tag.
        this.listContainer.setTag(null);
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
            // Returns true from construction until the first executeBindings call.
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
