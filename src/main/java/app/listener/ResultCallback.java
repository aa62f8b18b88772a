/*
 * Receives either a Firebase snapshot or a database error through two onEvent overloads.
 */
package app.listener;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public interface ResultCallback {

    void onEvent(DataSnapshot event);
    void onEvent(DatabaseError event);
}
