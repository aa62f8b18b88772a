package app.sync;

import app.listener.ResultCallback;

import c.d.b.m.o;

/**
 * Passes both event kinds unchanged to the callback. The ConfigManager argument is not kept.
 */
public class ForwardingListener implements o {
    public final ResultCallback listener;

    public ForwardingListener(ConfigManager configManager, ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void a(c.d.b.m.a event) {
        listener.onEvent(event);
    }

    @Override
    public void a(c.d.b.m.b_2 event) {
        listener.onEvent(event);
    }


}
