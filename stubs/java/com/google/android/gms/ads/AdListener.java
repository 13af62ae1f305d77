// Stand-in for the ad SDK's AdListener: the callbacks do nothing unless overridden.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }
}
