/*
 * Stand-in for the StartApp ad SDK (not had here): hears that a rewarded video ended.
 */
package com.startapp.android.publish.adsCommon;

public interface VideoListener {
    void onVideoCompleted();
}
