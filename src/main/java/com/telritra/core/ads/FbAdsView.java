package com.telritra.core.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.telritra.core.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hosts at most one ad view. It stays hidden until an ad loads, and hideAds hides it again.
 */
public final class FbAdsView extends FrameLayout implements OnAdListener{
    public static final Companion Companion = new Companion(null);

    // Retries loading after an error, unless the ads were hidden meanwhile.
    private Runnable loadTask = new Runnable() {
        public final void run() {
            if (FbAdsView.this.isAdShowing) {
                FbAdsView.this.loadAds();
            }
        }
    };
    /**
     * Set by loadAds and cleared by hideAds, so a pending retry skips reloading once the ads are
     * hidden.
     */
    private boolean isAdShowing = true;
    private int admobAdSize;
    private String admobAdId;
    private MyNativeAd myNativeAd;

    @Override
    public void onAdLoaded() {
        View adView;
        setVisibility(View.VISIBLE);
        // Each successful load replaces the previous child, so the frame never holds more than one
        // ad view.
        removeAllViews();
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        if (myNativeAd != null) {
            Context context = getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            adView = myNativeAd.populateAd(context, this);
        } else {
            adView = null;
        }
        addView(adView, layoutParams);
    }

    @Override
    public void onAdLoadError(String errorMsg) {
        Intrinsics.checkParameterIsNotNull(errorMsg, "errorMsg");

        // Every reported error schedules another load after 40 s, so while shown the view keeps
        // retrying every 40 seconds.
        this.postDelayed(this.loadTask, 40000L);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public FbAdsView(Context context, AttributeSet attrs) {
        // Mask 4 sets defStyle to 0 and keeps attrs as given.
        this(context, attrs, 0, 4, null);
    }

    public FbAdsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkParameterIsNotNull(context, "context");
        boolean initLoadAds = false;
        if (attrs != null) {
            // Attributes that are not set leave size 0, id null and initial loading off.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FbAdsView);
            if (typedArray.hasValue(R.styleable.FbAdsView_admob_ad_size)) {
                this.admobAdSize = typedArray.getInt(R.styleable.FbAdsView_admob_ad_size, 0);
            }
            if (typedArray.hasValue(R.styleable.FbAdsView_admob_ad_id)) {
                this.admobAdId = typedArray.getString(R.styleable.FbAdsView_admob_ad_id);
            }
            if (typedArray.hasValue(R.styleable.FbAdsView_initLoadAds)) {
                initLoadAds = typedArray.getBoolean(R.styleable.FbAdsView_initLoadAds, false);
            }
            typedArray.recycle();
        }
        // Starts hidden so no empty space shows before onAdLoaded makes it visible.
        setVisibility(View.GONE);
        if (initLoadAds) {
            loadAds();
        }
    }

    // Applies the default arguments selected by the mask bits.
    public FbAdsView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public final void shouldShowAds(boolean shouldShow) {
        if (shouldShow) {
            this.loadAds();
        } else {
            this.hideAds();
        }

    }

    public final void hideAds() {
        this.setVisibility(View.GONE);
        this.isAdShowing = false;
        // Detaches the ad so a load still in flight or a refresh cannot show the view again.
        if (myNativeAd != null)
            myNativeAd.setAdListener(null);
    }

    public final void loadAds() {
        this.isAdShowing = true;
        // Detaches and destroys the previous ad first so its late callbacks no longer reach this
        // view and it no longer runs.
        if (myNativeAd != null) {
            myNativeAd.setAdListener(null);
            myNativeAd.destroy();
        }

        // Without an ad unit id nothing is requested, and any earlier ad stays detached and destroyed.
        if (admobAdId != null) {

            Context context = this.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            myNativeAd = new AdMobBannerAd(admobAdSize, admobAdId, context);

            if (myNativeAd != null) {
                myNativeAd.setAdListener(FbAdsView.this);
            }
            if (myNativeAd != null){
                myNativeAd.initAd(context);
            }
        }

    }

}
