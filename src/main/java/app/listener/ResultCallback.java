package app.listener;

import c.d.b.m.b_2;

/**
 * Receives the two event kinds forwarded from config listeners, one overload per kind.
 */
public interface ResultCallback {

    void onEvent(c.d.b.m.a event);
    void onEvent(b_2 event);
}
