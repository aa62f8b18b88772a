/*
 * Adapts Firebase value events to ResultCallback, passing each data change or cancellation to the
 * matching onEvent overload of the callback stored at construction.
 */
package app.sync;

import app.listener.ResultCallback;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class ForwardingListener implements ValueEventListener {
    public final ResultCallback listener;

    public ForwardingListener(ConfigManager configManager, ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onDataChange(DataSnapshot event) {
        listener.onEvent(event);
    }

    @Override
    public void onCancelled(DatabaseError event) {
        listener.onEvent(event);
    }


}
