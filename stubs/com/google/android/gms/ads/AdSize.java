/* Stand-in for the Google Mobile Ads SDK, which is not served here: no network, plain ads. */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner as wide as asked, its height a sixth of that width, in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Fixed at width/6, at least 50; the SDK measures the screen instead.
        return new AdSize(width, Math.max(50, width / 6));
    }
}
