/*
 * Resolves the app's two row layouts for data binding. getLayoutId turns the tag written on a
 * layout's root into its layout id, and getDataBinder builds the matching binding class for a view
 * of that layout. Any other tag gives 0, and any other layout gives null, as does every layout
 * with several root views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritera.bkhv.R;

/**
 * Maps the row layouts, by the tag on their root, to their bindings.
 */
public class AppDataBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.card_row_new) {
            return new ListItemBinding(component, view);
        } else if (layoutId == R.layout.row_category_list) {
            return new TextItemBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/card_row_new_0".equals(tag)) {
            return R.layout.card_row_new;
        } else if ("layout/row_category_list_0".equals(tag)) {
            return R.layout.row_category_list;
        }
        // 0 means the tag belongs to neither row layout.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
