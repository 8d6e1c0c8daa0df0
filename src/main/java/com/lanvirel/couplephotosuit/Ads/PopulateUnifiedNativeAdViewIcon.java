/*
 * Lets the parent constructor register and fill every asset view first, then copies the icon's
 * drawable onto the button. When the ad has no icon, the button keeps its current image.
 */
package com.lanvirel.couplephotosuit.Ads;

import android.widget.ImageButton;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Fills the ad view like PopulateUnifiedNativeAdView, and also puts the ad's icon on the button
 * that opens the ad panel.
 */
public class PopulateUnifiedNativeAdViewIcon extends PopulateUnifiedNativeAdView {

    public PopulateUnifiedNativeAdViewIcon(NativeAd nativeAd, NativeAdView adView, ImageButton adButton) {
        super(nativeAd, adView);
        if (nativeAd.getIcon() != null) {
            adButton.setImageDrawable(nativeAd.getIcon().getDrawable());
        }
    }
}
