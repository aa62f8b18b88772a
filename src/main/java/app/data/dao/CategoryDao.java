/*
 * Declares no methods of its own; CategoryDaoImpl implements it and supplies the category queries
 * itself.
 */
package app.data.dao;

import androidx.room.Dao;

@Dao
public interface CategoryDao {
}
