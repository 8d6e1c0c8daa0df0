/*
 * Preloads a second interstitial, using the share ad unit string, into its own static field so it
 * does not replace the other interstitial. Building the view starts the load, and the View base
 * only provides a Context and resources.
 */
package com.lanvirel.couplephotosuit.Ads;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanvirel.couplephotosuit.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobFullScreenAd2 extends View {
    public static InterstitialAd interstitialAd_admob_share;

    public AdmobFullScreenAd2(Context context){
        super(context);
        AdmobFullScreenAd_Share(context);
    }


    public void AdmobFullScreenAd_Share(Context context){
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, getResources().getString(R.string.fullscreen_ad_share), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        interstitialAd_admob_share = interstitialAd;
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Reset to null on failure, dropping any earlier ad, so code that shows it
                        // must test for null first.
                        interstitialAd_admob_share = null;
                    }
                });
    }
}
