package com.telritra.core.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * FbAdsView sets the listener, then calls initAd, then calls populateAd after onAdLoaded, and
 * calls destroy before it loads a replacement.
 */
public interface MyNativeAd {
    void setAdListener(OnAdListener listener);
    void initAd(Context context);
    View populateAd(Context context, ViewGroup parent);
    void destroy();
}
