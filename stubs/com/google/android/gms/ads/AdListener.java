// Stand-in for the Google Mobile Ads listener (play-services-ads cannot be had here):
// the two callbacks the app overrides, doing nothing by default.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
