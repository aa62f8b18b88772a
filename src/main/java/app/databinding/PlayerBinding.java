/*
 * Binds the player layout: the player view is found by ID into slot 1 and handed to
 * PlayerBindingBase, and the CoordinatorLayout root from slot 0 is kept here. With no variables to
 * bind, the dirty flag is only set by invalidateAll() and cleared by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritera.bkhv.R;
import com.google.android.youtube.player.YouTubePlayerView;

public class PlayerBinding extends PlayerBindingBase  {

    /**
     * A single ID in slot 1 plus the root in slot 0 gives the array size of 2 passed to
     * mapBindings.
     */
    public static final SparseIntArray playerIdMap = new SparseIntArray();
    static {
        playerIdMap.put(R.id.youtubeplayer, 1);
    }
    /**
     * This field has the same name as the constructor parameter.
     */
    public final CoordinatorLayout root;

    public PlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, playerIdMap));
    }
    private PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (YouTubePlayerView) bindings[1]
            );
        // The layout root must be a CoordinatorLayout for this cast to succeed.
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the View parameter, not the field, since the parameter shadows it inside
        // the constructor.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves mDirtyFlags at 0x1, overriding the all-ones initializer, which has already run by
        // this point.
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
