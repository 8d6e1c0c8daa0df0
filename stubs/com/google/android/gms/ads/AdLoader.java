/* Stand-in for the Google Mobile Ads SDK, which is not served here: no network, plain ads. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Hands one NativeAd, whose headline is the ad unit id, to its listener on the main looper;
 * offline, the ad listener gets a network error instead.
 */
public class AdLoader {
    private final Builder builder;
    private boolean loading;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        boolean online = MobileAds.isOnline(builder.context);
        // The request and the stored options are ignored and nothing is fetched: only whether a
        // network was connected at loadAd decides the result, whereas the SDK sends the request
        // and applies the options.
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (online && builder.nativeAdListener != null) {
                builder.nativeAdListener.onNativeAdLoaded(new NativeAd(builder.adUnitId));
            }
            if (builder.adListener == null) {
                return;
            }
            if (online) {
                builder.adListener.onAdLoaded();
            } else {
                builder.adListener.onAdFailedToLoad(MobileAds.networkError());
            }
        });
    }

    public boolean isLoading() {
        return loading;
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;
        private NativeAdOptions options;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.options = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
