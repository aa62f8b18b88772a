package app.sync;

import android.content.Context;

import app.listener.ResultCallback;

import c.d.b.m.d_2;
import c.d.b.m.f;
import c.d.b.m.o;

public class ConfigManager {

    public static ConfigManager instance;
    public o pendingListener;

    public d_2 remoteConfig;
    public d_2 versionConfig;
    public o registeredListener;


    /**
     * The context is not used. The constructor only fetches the "Version4" config.
     */
    public ConfigManager(Context context) {
        versionConfig = f.b().a("Version4");
    }

    public void registerListener(final ResultCallback listener) {

        // detach the listener left by an earlier registration
        if (registeredListener != null && versionConfig != null) {
            versionConfig.b(registeredListener);
          versionConfig = null;
          registeredListener = null;

        }

        // Each registration fetches the config again and attaches exactly one new forwarding
        // listener.
        versionConfig = f.b().a("Version4");

            o forwardingListener = new o() {
                @Override
                public void a(c.d.b.m.a event) {
                    listener.onEvent(event);
                }

                @Override
                public void a(c.d.b.m.b_2 event) {
                    listener.onEvent(event);
                }
            };
            versionConfig.a(forwardingListener);
            // The listener is kept so the next registerListener call can detach it.
            registeredListener = forwardingListener;

    }




}
