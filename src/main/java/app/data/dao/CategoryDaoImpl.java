/*
 * Writes and observes rows of the Category table through one RoomDatabase. The constructor
 * prepares an insertion adapter and a shared DELETE statement. insert and deleteAll each wrap
 * their statement in a transaction on that database. findAll hands a SELECT query to
 * CategoryLiveData, which reruns it whenever the table changes. Every method goes through the
 * single __db passed in, so they share its connection and its invalidation tracker.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pritera.bkhv.Pojo.FirebaseCategory.Category;

import java.util.List;

public final class CategoryDaoImpl implements CategoryDao {
  /**
   * Database shared with CategoryLiveData, which queries it and registers its observer on this
   * database's invalidation tracker.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a catid of 0 as NULL and keeps any other value, e.g. 0 → NULL, 7 →
        // 7; OR ABORT makes a constraint conflict fail the statement with an exception.
        return "INSERT OR ABORT INTO `Category`(`catid`,`id`,`image`,`name`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        // Bind positions follow the INSERT's column list: 1 catid, 2 id, 3 image, 4 name, 5
        // timestamp; each null string is bound as SQL NULL.
        stmt.bindLong(1, value.catid);
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
        }
        if (value.image == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.image);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.timestamp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.timestamp);
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Category` WHERE `catid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        stmt.bindLong(1, value.catid);
      }
    };
    new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Category` SET `catid` = ?,`id` = ?,`image` = ?,`name` = ?,`timestamp` = ? WHERE `catid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        stmt.bindLong(1, value.catid);
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
        }
        if (value.image == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.image);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.timestamp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.timestamp);
        }
        stmt.bindLong(6, value.catid);
      }
    };
    // A reused DELETE with no arguments; callers must acquire it and release it after use, as
    // deleteAll does.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Category";
        return _query;
      }
    };
  }

  /**
   * Every category, recomputed after each change of the Category table.
   */
  public LiveData<List<Category>> findAll() {
    // The query takes zero arguments; CategoryLiveData keeps it and releases it only when it is
    // finalized.
    return new CategoryLiveData(this, __db.getQueryExecutor(), RoomSQLiteQuery.acquire("SELECT * FROM Category", 0)).getLiveData();
  }

  /**
   * Inserts the whole list in one transaction: a failing row rolls back every row.
   */
  public void insert(final List<Category> categories) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public void deleteAll() {
    // Acquired before the transaction and released in finally, so the shared statement is returned
    // even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

}
