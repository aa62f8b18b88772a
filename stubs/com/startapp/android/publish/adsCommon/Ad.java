/*
 * Stand-in for the StartApp ad SDK (not had here): an ad.
 */
package com.startapp.android.publish.adsCommon;

public class Ad {
}
