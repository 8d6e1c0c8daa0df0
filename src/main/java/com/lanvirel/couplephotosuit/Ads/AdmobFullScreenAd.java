/*
 * Preloads an interstitial ad into a static field that other code can show later; the View base
 * class only supplies a Context and resources. Construction starts the load at once, and each new
 * instance starts another load that overwrites the field.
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

public class AdmobFullScreenAd extends View {
    public static InterstitialAd interstitialAd_admob;

    public AdmobFullScreenAd(Context context){
        super(context);
        AdmobFullScreenAdMain(context);
    }

    public void AdmobFullScreenAdMain(Context context){
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, getResources().getString(R.string.fullscreen_ad), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        interstitialAd_admob = interstitialAd;
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Null on failure, so callers must check it before showing; a failed load
                        // also discards an ad loaded earlier.
                        interstitialAd_admob = null;
                    }
                });
    }
}
