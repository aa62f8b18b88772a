/*
 * Declares no methods of its own; FavoriteDaoImpl implements it and supplies the favorite queries.
 */
package app.data.dao;

import androidx.room.Dao;

@Dao
public interface FavoriteDao {
}
