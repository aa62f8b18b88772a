/*
 * Forwards Room invalidations of the watched tables to a FavoriteVideoLoader by calling its
 * invalidate() each time the tracker reports a change.
 */
package app.data.dao;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;

import java.util.Set;

public class FavoriteObserver extends
        InvalidationTracker.Observer {
    public final FavoriteVideoLoader liveData;

    public FavoriteObserver(FavoriteVideoLoader liveData, String table, String... tables) {
        super(table, tables);
        this.liveData = liveData;
    }

    @Override
    public void onInvalidated(@NonNull Set<String> tables) {
        liveData.invalidate();
    }
}
