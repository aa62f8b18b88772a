/*
 * Relays Room table invalidations to a CategoryLiveData: any reported change to the watched tables
 * calls invalidate(), so the list is recomputed on its executor.
 */
package app.data.dao;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;

import java.util.Set;

public class CategoryObserver extends
        InvalidationTracker.Observer {
    public final CategoryLiveData liveData;

    public CategoryObserver(CategoryLiveData liveData, String table, String... tables) {
        super(table, tables);
        this.liveData = liveData;
    }

    @Override
    public void onInvalidated(@NonNull Set<String> tables) {
        liveData.invalidate();
    }
}
