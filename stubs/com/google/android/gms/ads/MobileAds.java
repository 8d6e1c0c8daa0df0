/* Stand-in for the Google Mobile Ads SDK, which is not served here: no network, plain ads. */
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static RequestConfiguration requestConfiguration;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }

    /** Loads need a network: offline they fail with a network error, as the real service would. */
    public static boolean isOnline(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static LoadAdError networkError() {
        return new LoadAdError(2, "Network error");
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        // Kept but never read, so test device ids change nothing here.
        requestConfiguration = configuration;
    }
}
