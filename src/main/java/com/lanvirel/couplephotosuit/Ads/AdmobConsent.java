/*
 * Runs the User Messaging Platform consent flow when a network is connected, then records in the
 * private MyConsentValue preferences whether ads may be requested. The constructor opens the
 * preferences and checks connectivity before calling AdmobConsentMethod. That method asks for a
 * consent update, shows a form if the platform needs one, and writes the consent flag in that
 * callback. The ConsentInformation and preferences live in static fields, so each new instance
 * replaces them for every reader. The context passed in must be an Activity, because it is cast to
 * one for both the request and the form.
 */
package com.lanvirel.couplephotosuit.Ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdmobConsent {
    Context context;
    public static ConsentInformation consentInformation;
    /**
     * Set true once ads may be requested, either from the cached status or after the form closes,
     * and never reset.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    public static SharedPreferences sharedPreferences_consent;
    SharedPreferences.Editor editor;

    public AdmobConsent(Context context) {
        this.context = context;
        sharedPreferences_consent = context.getSharedPreferences("MyConsentValue",Context.MODE_PRIVATE);
        editor = sharedPreferences_consent.edit();

        // With no connected network no request is made, and the stored flag keeps its earlier
        // value, which is false if none was written.
        if (isConnectingToInternet()) {
            AdmobConsentMethod(context);
        }
    }

    private void initializeMobileAdsSdk() {
        isMobileAdsInitializeCalled.getAndSet(true);
    }

    public void AdmobConsentMethod(Context context) {
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(context)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("7C074D4E60144ED9EAC16895469761CF")
                .build();

        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(context);
        consentInformation.requestConsentInfoUpdate(
                (Activity) context,
                params,
                () -> {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            (Activity) this.context,
                            loadAndShowError -> {
                                if (loadAndShowError != null) {
                                    // Consent gathering failed.
                                    Log.w("ContentValues", String.format("%s: %s",
                                            loadAndShowError.getErrorCode(),
                                            loadAndShowError.getMessage()));
                                }

                                // Runs whether or not the form failed, so the flag reflects the
                                // platform's current answer.
                                if (consentInformation.canRequestAds()) {
                                    initializeMobileAdsSdk();
                                    editor.putBoolean("consent", true);
                                } else {
                                    editor.putBoolean("consent", false);
                                }
                                // commit writes synchronously, so the print below reads the value
                                // just stored.
                                editor.commit();
                                System.out.println("#### consent value:- "+sharedPreferences_consent.getBoolean("consent",false));
                            }
                    );
                },
                requestConsentError -> {
                    // Consent gathering failed.
                    Log.w("ContentValues", String.format("%s: %s",
                            requestConsentError.getErrorCode(),
                            requestConsentError.getMessage()));
                });

        // Runs right after the request is sent and before its callback, so it uses the status
        // cached from an earlier session.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk();
        }
    }


    /**
     * Returns true as soon as any network reports CONNECTED; a missing service or a null network
     * list gives false.
     */
    public boolean isConnectingToInternet(){
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null)
        {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED)
                    {
                        return true;
                    }

        }
        return false;
    }
}
