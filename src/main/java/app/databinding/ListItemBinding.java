/*
 * Binds the list item layout. The views found by ID are gathered into one array: eight are passed
 * to ListItemBindingBase and the root card is kept here. No variables or observable fields are
 * bound, so executeBindings() only clears the dirty flag that invalidateAll() sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritera.bkhv.R;

public class ListItemBinding extends ListItemBindingBase  {

    /**
     * Maps each view ID to its slot in the bindings array. Slots 1 to 8 are used and slot 0 is the
     * root, which is why mapBindings is asked for 9 slots.
     */
    public static final SparseIntArray listIdMap = new SparseIntArray();
    static {
        listIdMap.put(R.id.listdetail, 1);
        listIdMap.put(R.id.youtube_list_item_fav_body_rel, 2);
        listIdMap.put(R.id.relativeimage, 3);
        listIdMap.put(R.id.thumbnail, 4);
        listIdMap.put(R.id.youtube_list_item_progressbar, 5);
        listIdMap.put(R.id.txtDuration, 6);
        listIdMap.put(R.id.imgfav, 7);
        listIdMap.put(R.id.txtAlertText, 8);
    }
    public final CardView cardView;

    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, listIdMap));
    }
    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 (imgfav) becomes favIconView, slot 4 (thumbnail) becomes thumbnailView, and slot
        // 8 (txtAlertText) becomes alertTextView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[2]
            , (ProgressBar) bindings[5]
            );
        // Slot 0 is cast to CardView, so the layout root must be a CardView or construction throws
        // ClassCastException.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        // Storing the binding under the library's dataBinding key lets the library find this
        // binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The all-ones field initializer runs after super() returns but before this body, so this
        // call leaves mDirtyFlags at exactly 0x1 with a rebind requested.
        invalidateAll();
    }

    public void invalidateAll() {
        // Setting, testing and clearing mDirtyFlags all lock the binding, so these steps do not
        // interleave.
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
        // Returning false reports that no observed field changed; this binding observes none.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller this binding accepts no variable ID.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
