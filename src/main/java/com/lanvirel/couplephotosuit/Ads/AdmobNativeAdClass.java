/*
 * Loads one native ad for the exit screen unit and publishes it, with its loader, through static
 * fields on MyApplicationClass. Construction starts the request, and the loaded callback keeps the
 * newest ad on this instance, destroying the one it replaces.
 */
package com.lanvirel.couplephotosuit.Ads;

import android.content.Context;
import android.view.View;

import com.lanvirel.couplephotosuit.R;
import com.lanvirel.couplephotosuit.MyApplicationClass;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.Arrays;

public class AdmobNativeAdClass extends View {
    AdLoader adLoader;
    NativeAd nativeAd;
    Context context;

    public AdmobNativeAdClass(Context context) {
        super(context);
        this.context = context;
        AdmobNativeAddLoad(context);
    }

    public void AdmobNativeAddLoad(Context context) {
        // The builder uses the passed context, while the unit string is read from the context
        // saved in the constructor; when called from the constructor both are the same object.
        adLoader = new AdLoader.Builder(context, this.context.getString(R.string.exit_admob_nativead_ad))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        System.out.println("@@@@@@@@@@@@@ Main adLoaded "+unifiedNativeAd);
                        // Set only after an ad arrives, so the test device list affects later
                        // requests, not this one.
                        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("B9515D947C1EF74901E6F0F339D0AA3B")).build());
                        // While the loader still reports loading, the delivered ad is neither
                        // stored nor destroyed.
                        if (adLoader.isLoading())
                        {

                        }
                        else {
                            // Only the ad held by this instance is destroyed before it is
                            // replaced.
                            if (nativeAd != null) {
                                nativeAd.destroy();
                            }
                            nativeAd = unifiedNativeAd;
                            MyApplicationClass.adLoader = adLoader;
                            MyApplicationClass.unifiedNativeAd = unifiedNativeAd;
                        }
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError errorCode) {
                        System.out.println("@@@@@@@@@@@@@ Main Faileddd "+errorCode);
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
