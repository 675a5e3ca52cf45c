// Stand-in for the Google Mobile Ads request (play-services-ads cannot be had here). Nothing is
// served by the stand-in, so every device counts as a test device.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdRequest {
    private AdRequest() {
    }

    public boolean isTestDevice(Context context) {
        return true;
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
