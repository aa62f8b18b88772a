/*
 * Stand-in for the StartApp ad SDK, an ad service that is not had here. An ad loads on the main
 * thread's next turn, as an answer from the network would, and is shown and closed at once; with
 * fill off (a test's switch) nothing loads or shows. The splash, back, disable and video-listener
 * calls do nothing.
 */
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;
import com.startapp.android.publish.ads.splash.SplashConfig;

public class StartAppAd {
    /**
     * Whether an ad is there to load; only a test sets it.
     */
    public static boolean fill = true;

    private final Ad ad = new Ad();

    public enum AdMode {
        AUTOMATIC, REWARDED_VIDEO
    }

    public StartAppAd(Context context) {
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                listener.onReceiveAd(ad);
            } else {
                listener.onFailedToReceiveAd(ad);
            }
        });
    }

    public void showAd(AdDisplayListener listener) {
        if (fill) {
            listener.adDisplayed(ad);
            listener.adHidden(ad);
        } else {
            listener.adNotDisplayed(ad);
        }
    }

    public void setVideoListener(VideoListener listener) {
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
    }

    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
    }

    public static void onBackPressed(Context context) {
    }
}
