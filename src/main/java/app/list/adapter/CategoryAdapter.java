/*
 * Shows Category names in a RecyclerView with the row_category_list layout and reports taps by
 * adapter position. The adapter is the click listener of every row. Each bind overwrites the row's
 * view id with its position, and onClick reads that id back and passes it to itemClickListener.
 * The categories list is public and is read directly by getItemCount and onBindViewHolder. Nothing
 * here calls notify after it changes, so whoever replaces or edits it has to notify the adapter.
 */
package app.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextItemBindingBase;

import app.util.CommonWidget;

import androidx.databinding.DataBindingUtil;

import com.pritera.bkhv.Pojo.FirebaseCategory.Category;
import com.pritera.bkhv.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public int imageHeight;
    public int columnWidth;
    public List<Category> categories = new ArrayList<>();
    public CategoryItemClickListener itemClickListener;

    public interface CategoryItemClickListener {
        void onItemClick(View v, int pos);
    }

    public CategoryAdapter(Context context) {

        imageHeight = CommonWidget.getScreenHeight(context);
        columnWidth = CommonWidget.getScreenWidth(context);

        // Integer division drops remainders. A 1920 by 1080 screen gives imageHeight 320 and
        // columnWidth 540.
        imageHeight /= 6;
        columnWidth /= 2;
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so an item's id changes whenever entries before it are
        // inserted or removed.
        return position;
    }

    @Override
    public void onClick(View v) {
        // Taps made before a listener is assigned are ignored.
        if (itemClickListener != null) {
            // the row's id holds its adapter position
            itemClickListener.onItemClick(v, v.getId());
        }
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        public ViewDataBinding binding;

        public CategoryViewHolder(View view) {
            super(view);
            // Binds the view that was already inflated. onBindViewHolder later casts the result to
            // TextItemBindingBase.
            binding = DataBindingUtil.bind(view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_category_list, parent, false);
        CategoryViewHolder viewHolder = new CategoryViewHolder(itemView);
        itemView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        // This cast only succeeds if row_category_list yields a TextItemBindingBase binding. Any
        // other binding throws ClassCastException.
        TextItemBindingBase binding = (TextItemBindingBase) viewHolder.binding;
        final Category category = categories.get(position);
        binding.nameText.setText(category.name);
        // The id is rewritten on every bind because a recycled holder may now show another
        // position, and onClick relies on it.
        viewHolder.itemView.setId(position);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

}
