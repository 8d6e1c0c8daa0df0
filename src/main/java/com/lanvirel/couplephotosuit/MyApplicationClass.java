package com.lanvirel.couplephotosuit;

import android.app.Application;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Static fields here are process-wide and are shared between activities. They reset only when the
 * process restarts.
 */
public class MyApplicationClass extends Application {

    /**
     * MainActivity shows its launch interstitial only while this value is still empty.
     */
    public static String entered_share_activity="";
    public static NativeAd nativeAppInstallAd2;
    public static AdLoader.Builder builder2;
    public static RewardedAd rewardedAdSave, rewardedAdShare;
    /** The loader and native ad that AdmobNativeAdClass last loaded, shown again by other screens. */
    public static AdLoader adLoader;
    public static NativeAd unifiedNativeAd;
    /** The directories holding the man's and the woman's cut-out, as CouplePhotoSuit stored them. */
    public static String Men_Image_Path, Women_Image_Path;

}
