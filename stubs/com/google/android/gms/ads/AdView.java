// Stand-in for the Google Mobile Ads banner view (play-services-ads cannot be had here).
// loadAd shows a plain labelled box ("Ad" and the ad unit id) in place of a served ad and
// reports onAdLoaded to the listener on the main looper; destroy silences it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        removeAllViews();
        TextView box = new TextView(getContext());
        box.setText("Ad " + adUnitId);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(0xFFDDDDDD);
        box.setTextColor(0xFF333333);
        float density = getResources().getDisplayMetrics().density;
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (adSize.getHeight() * density)));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    // After destroy the view reports nothing more and shows no ad.
    public void destroy() {
        adListener = null;
        removeAllViews();
    }
}
