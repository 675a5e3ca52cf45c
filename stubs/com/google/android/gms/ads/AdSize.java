// Stand-in for the Google Mobile Ads banner sizes (play-services-ads cannot be had here):
// the four sizes the app picks, with their height in dp (the stand-in AdView uses it).
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(50);
    public static final AdSize FULL_BANNER = new AdSize(60);
    public static final AdSize LARGE_BANNER = new AdSize(100);
    public static final AdSize SMART_BANNER = new AdSize(50);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
