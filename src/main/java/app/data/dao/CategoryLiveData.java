/*
 * Produces the list of all Category rows as LiveData that reloads itself. compute runs on the
 * executor given at construction. On its first run it registers a CategoryObserver with the
 * database's invalidation tracker, then maps each cursor row to a Category. The observer's
 * invalidate call triggers the next compute.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.RoomSQLiteQuery;

import com.pritera.bkhv.Pojo.FirebaseCategory.Category;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public
class CategoryLiveData extends ComputableLiveData<List<Category>> {
    public final CategoryDaoImpl dao;
    public final RoomSQLiteQuery query;
    /**
     * Created lazily in compute; this strong reference keeps the weakly registered observer from
     * being garbage-collected while this LiveData lives.
     */
    public CategoryObserver observer;

    public CategoryLiveData(CategoryDaoImpl dao, Executor executor, RoomSQLiteQuery query) {

        super(executor);
        this.dao = dao;
        this.query = query;

    }

    @Override
    protected List<Category> compute() {

        if (observer == null) {
            observer = new CategoryObserver(CategoryLiveData.this, "Category");
            dao.__db.getInvalidationTracker().addWeakObserver(observer);
        }
        List<Category> categoryList = new ArrayList<>();
        // Columns are looked up by name, so a missing column makes getColumnIndexOrThrow throw
        // before any row is read; the cursor is still closed in finally.
        Cursor cursor = dao.__db.query(query);
        try
        {
            int _cursorIndexOfCatid = cursor.getColumnIndexOrThrow("catid");
            int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfImage = cursor.getColumnIndexOrThrow("image");
            int _cursorIndexOfName = cursor.getColumnIndexOrThrow("name");
            int _cursorIndexOfTimestamp = cursor.getColumnIndexOrThrow("timestamp");

            categoryList = new ArrayList<Category>(cursor.getCount());

            while(cursor.moveToNext()) {
                final Category _item;
                _item = new Category();
                final int _tmpCatid;
                _tmpCatid = cursor.getInt(_cursorIndexOfCatid);
                _item.catid =_tmpCatid;
                final String _tmpId;
                _tmpId = cursor.getString(_cursorIndexOfId);
                _item.id =_tmpId;
                final String _tmpImage;
                _tmpImage = cursor.getString(_cursorIndexOfImage);
                _item.image =_tmpImage;
                final String _tmpName;
                _tmpName = cursor.getString(_cursorIndexOfName);
                _item.name =_tmpName;
                final String _tmpTimestamp;
                _tmpTimestamp = cursor.getString(_cursorIndexOfTimestamp);
                _item.timestamp=_tmpTimestamp;
                categoryList.add(_item);
            }
        } finally
        {
            cursor.close();
        }
        return categoryList;


    }

    @Override
    protected void finalize() {
        // Returns the query acquired in CategoryDaoImpl.findAll to Room's pool once this object is
        // collected.
        query.release();
    }



}
