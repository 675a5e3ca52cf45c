/*
 * Wraps a Google Mobile Ads banner behind the MyNativeAd contract. The constructor turns an
 * integer size code into an AdSize; initAd builds the AdView, stores it and starts the first
 * request; populateAd then returns that same view, so it must come after initAd. Load results go
 * to whichever OnAdListener is set when each callback fires, so setting null silences late
 * callbacks.
 */
package com.telritra.core.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.log.AppLog;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.telritra.core.ui.ContextExtKt;

import kotlin.jvm.internal.Intrinsics;

public final class AdMobBannerAd implements MyNativeAd {
    private OnAdListener adListener;
    private final Context context;
    private AdView adBanner;
    private final AdSize adSize;
    private final String adId;

    @Override
    public View populateAd(Context context, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Calling populateAd before initAd has stored a banner throws a NullPointerException here
        // instead of returning null.
        if (adBanner == null) {
            Intrinsics.throwNpe();
        }
        return adBanner;
    }

    public OnAdListener getAdListener() {
        return this.adListener;
    }

    @Override
    public void initAd(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        AdView adView = new AdView(context);
        adView.setAdSize(this.adSize);
        adView.setAdUnitId(this.adId);
        adView.setAdListener(new AdListener() {
            public void onAdLoaded() {
                super.onAdLoaded();
                // The listener is read at callback time, not captured, so a listener swapped or
                // cleared after initAd is respected.
                OnAdListener onAdListener = AdMobBannerAd.this.getAdListener();
                if (onAdListener != null) {
                    onAdListener.onAdLoaded();
                }
            }

            // The count lives in this anonymous listener and never resets on success, so one
            // initAd gets five retries in all; the sixth failure with code 1 reports "Admob Error
            // 1".
            private int failedCount;
            public void onAdFailedToLoad(int errorCode) {
                AppLog.log("onAdFailedToLoad " + errorCode);
                // Error code 1 is retried up to five times before it is reported.
                if (errorCode == 1) {
                    if (this.failedCount < 5) {
                        this.failedCount += 1;
                        AdView adBanner = AdMobBannerAd.this.adBanner;
                        if (adBanner != null) {
                            // Retries use the context passed to initAd, not the constructor's
                            // context.
                            adBanner.loadAd(ContextExtKt.buildAdRequest(context));
                        }
                        return;
                    }
                }
                OnAdListener onAdListener = AdMobBannerAd.this.getAdListener();
                if (onAdListener != null) {
                    onAdListener.onAdLoadError("Admob Error " + errorCode);
                }
            }
        });
        // The field is set before loading so the retry path can find the banner.
        this.adBanner = adView;
        if (adBanner != null) {
            adBanner.loadAd(ContextExtKt.buildAdRequest(context));
        }
    }

    @Override
    public void destroy() {
        // Before initAd there is no banner, so this does nothing.
        if (adBanner != null) {
            adBanner.destroy();
        }
    }

    @Override
    public void setAdListener(OnAdListener listener) {
        this.adListener = listener;
    }

    public AdMobBannerAd(int adSize, String adId, Context context) {
        AdSize bannerSize;
        Intrinsics.checkParameterIsNotNull(adId, "adId");
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        // For example 2 gives FULL_BANNER, while 0 or any unlisted code falls through to
        // SMART_BANNER.
        switch (adSize) {
            case 1:
                bannerSize = AdSize.BANNER;
                Intrinsics.checkExpressionValueIsNotNull(bannerSize, "AdSize.BANNER");
                break;
            case 2:
                bannerSize = AdSize.FULL_BANNER;
                Intrinsics.checkExpressionValueIsNotNull(bannerSize, "AdSize.FULL_BANNER");
                break;
            case 3:
                bannerSize = AdSize.LARGE_BANNER;
                Intrinsics.checkExpressionValueIsNotNull(bannerSize, "AdSize.LARGE_BANNER");
                break;
            default:
                bannerSize = AdSize.SMART_BANNER;
                Intrinsics.checkExpressionValueIsNotNull(bannerSize, "AdSize.SMART_BANNER");
                break;
        }

        this.adSize = bannerSize;
        this.adId = adId;
    }
}
