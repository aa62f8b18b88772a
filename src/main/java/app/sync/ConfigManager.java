/*
 * Holds one process-wide Firebase reference to the "Version4" node and forwards its value events
 * to a single ResultCallback. Each call to registerListener detaches the listener it attached
 * before, then attaches a new forwarding ValueEventListener. Only the latest callback therefore
 * receives updates.
 */
package app.sync;

import android.content.Context;

import app.listener.ResultCallback;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class ConfigManager {

    /**
     * Created lazily by getInstance under the class lock.
     */
    public static ConfigManager instance;
    public ValueEventListener categoryValueListener;

    public DatabaseReference categoryQuery;
    public DatabaseReference versionConfig;
    /**
     * The listener currently attached to versionConfig, or null before the first registration.
     */
    public ValueEventListener registeredListener;


    public ConfigManager(Context context) {
        versionConfig = FirebaseDatabase.getInstance().getReference("Version4");
    }

    /**
     * One manager serves every screen, so a registration replaces the previous screen's listener.
     */
    public static synchronized ConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigManager(context);
        }
        return instance;
    }

    public void registerListener(final ResultCallback listener) {

        // detach the listener left by an earlier registration
        if (registeredListener != null && versionConfig != null) {
            versionConfig.removeEventListener(registeredListener);
          versionConfig = null;
          registeredListener = null;

        }

        // A fresh reference is obtained because the removal branch above nulls versionConfig.
        versionConfig = FirebaseDatabase.getInstance().getReference("Version4");

            ValueEventListener forwardingListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot event) {
                    listener.onEvent(event);
                }

                @Override
                public void onCancelled(DatabaseError event) {
                    // Errors go to the DatabaseError overload; Java picks the overload by the
                    // argument's static type.
                    listener.onEvent(event);
                }
            };
            // Firebase calls onDataChange once with the current value and again after each change,
            // until the listener is removed.
            versionConfig.addValueEventListener(forwardingListener);
            registeredListener = forwardingListener;

    }




}
