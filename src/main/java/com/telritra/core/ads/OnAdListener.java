package com.telritra.core.ads;

/**
 * What an ad reports to the view that shows it.
 */
public interface OnAdListener {
    void onAdLoaded();

    void onAdLoadError(String errorMsg);
}
