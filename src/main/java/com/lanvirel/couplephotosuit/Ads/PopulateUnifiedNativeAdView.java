/*
 * Binds a native ad's assets into the views of an ad layout. The constructor finds each asset view
 * by id and registers it with the NativeAdView. It then fills the text, icon, star rating and
 * media, hiding any whose asset is null. setNativeAd runs last, so the ad is handed over only
 * after every asset view is registered and filled. A subclass can do more work once this
 * constructor has returned.
 */
package com.lanvirel.couplephotosuit.Ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanvirel.couplephotosuit.R;

/**
 * Fills an inflated R.layout.ad_app_install from a native ad. Each asset the ad lacks hides its
 * view; the ad is then handed to the view.
 */
public class PopulateUnifiedNativeAdView {

    public PopulateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // These are kept as plain View. showText casts each one to TextView, so each of these ids
        // must name a TextView or a subclass of it.
        View headline = adView.findViewById(R.id.ad_headline), body = adView.findViewById(R.id.ad_body),
                callToAction = adView.findViewById(R.id.ad_call_to_action), price = adView.findViewById(R.id.ad_price),
                store = adView.findViewById(R.id.ad_store), advertiser = adView.findViewById(R.id.ad_advertiser);
        ImageView icon = adView.findViewById(R.id.ad_app_icon);
        RatingBar stars = adView.findViewById(R.id.ad_stars);
        MediaView media = adView.findViewById(R.id.ad_media);
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setIconView(icon);
        adView.setPriceView(price);
        adView.setStarRatingView(stars);
        adView.setStoreView(store);
        adView.setAdvertiserView(advertiser);
        adView.setMediaView(media);

        showText(headline, nativeAd.getHeadline());
        showText(body, nativeAd.getBody());
        showText(callToAction, nativeAd.getCallToAction());
        showText(price, nativeAd.getPrice());
        showText(store, nativeAd.getStore());
        showText(advertiser, nativeAd.getAdvertiser());

        if (nativeAd.getIcon() == null) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setImageDrawable(nativeAd.getIcon().getDrawable());
            icon.setVisibility(View.VISIBLE);
        }

        if (nativeAd.getStarRating() == null) {
            // A missing rating leaves the stars INVISIBLE, like the text assets, so their space in
            // the layout is kept. A missing icon or media uses GONE, which gives that space up.
            stars.setVisibility(View.INVISIBLE);
        } else {
            stars.setRating(nativeAd.getStarRating().floatValue());
            stars.setVisibility(View.VISIBLE);
        }

        if (nativeAd.getMediaContent() == null) {
            media.setVisibility(View.GONE);
        } else {
            media.setMediaContent(nativeAd.getMediaContent());
            media.setVisibility(View.VISIBLE);
        }

        // Comes after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }

    /** The call to action is a Button, which is a TextView too. */
    private static void showText(View view, String text) {
        // A null asset keeps its slot in the layout but shows nothing.
        if (text == null) {
            view.setVisibility(View.INVISIBLE);
        } else {
            ((TextView) view).setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
