/*
 * Shows a finished picture, read from temp_img.png in the directory named by the
 * "imageToShare-uri" extra, and lets the user save it to the gallery or share it, with
 * interstitial, native, banner and rewarded ads placed around those actions. onCreate decodes the
 * picture into imageBitmap, may offer the rate prompt, loads ads when online and consent is
 * stored, and wires the buttons. Each save or share button sets pendingAction. If a rewarded ad is
 * cached in MyApplicationClass and that action is not yet unlocked, LoadRewardedAd asks the user,
 * RewordVideoAd plays the ad, and its dismissal callback finishes the action through
 * SaveAndShareImage or ShareImage. savedImageUri, isSaved and isShared carry what has been written
 * and unlocked between these calls, while static fields on MyApplicationClass and ConstantValues
 * are shared with the ad classes.
 */
package com.lanvirel.couplephotosuit;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.lanvirel.couplephotosuit.Ads.AdmobConsent;
import com.lanvirel.couplephotosuit.Ads.AdmobFullScreenAd2;
import com.lanvirel.couplephotosuit.Ads.PopulateUnifiedNativeAdView;
import com.lanvirel.couplephotosuit.Ads.RewardVideoAdSave;
import com.lanvirel.couplephotosuit.Ads.RewardVideoAdShare;
import com.lanvirel.couplephotosuit.openadclasses.ConstantValues;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public class ShareImage22 extends AppCompatActivity {

    boolean isBusy =false;
    /**
     * The activity itself, kept as a field so anonymous listeners and the save methods can pass it
     * to dialogs and content resolvers.
     */
    Context context = this;


    /**
     * The two ad icons sit beside share and save; click handlers hide both once no rewarded ad is
     * cached, and the dismissal callback hides the one whose action was unlocked.
     */
    ImageButton shareButton,saveButton,homeButton,shareAdIcon,saveAdIcon;
    Button yesButton,noButton;
    /**
     * exitLayout is an in-screen confirm panel that back press shows; shareLayout is the root
     * whose text gets the custom font and whose children are removed in onDestroy.
     */
    RelativeLayout exitLayout , shareLayout;
    RelativeLayout bannerAdLayout , lottieAdLayout;
    /**
     * Decoded once in onCreate from temp_img.png; every save, in either save method, compresses
     * this same bitmap.
     */
    Bitmap imageBitmap;
    /**
     * Null until a save returns a uri; the click handlers test it to choose between writing a new
     * copy and reusing the one already written.
     */
    Uri savedImageUri;
    TextView pathText;
    float screenDensity;
    int screenWidth , screenHeight ;

    String firstTimeKey = "IsFirstTimeclicked";
    String configUrl = "http://203.0.113.10/editor/sharescreen_config.xml";

    public static String preferenceName = "OnBackPressed";
    boolean showExitDialog = true ;
    /**
     * The banner is created only on the consent path in onCreate, so onPause, onResume and
     * onDestroy test it for null first.
     */
    private AdView adView;
    private FrameLayout adContainerView;
    private FrameLayout adContainerView1;
    private AdView adView2;


    // Admob
    InterstitialAd interstitialAd;
    boolean hasLoadedAd = false;
    String[] pendingPaths = null ;
    /**
     * Written by each button before the ad prompt and read again when the rewarded ad closes, so
     * the last button pressed decides what the dismissal runs.
     */
    int pendingAction = 0 ;  // 1 -> re-save , 2 -> share , 3 -> save
    /**
     * Both flags become true only in the rewarded ad dismissal callbacks; once true, the matching
     * button skips the ad prompt for the rest of this screen's life.
     */
    boolean isSaved = false;
    boolean isShared = false;
    /**
     * The most recent rate dialog, held so showRateDialog can refuse to open a second one while
     * this one is showing.
     */
    Dialog rateDialog;

    /**
     * Shares the gallery copy at savedImageUri through a chooser; nothing happens when another
     * package's activity is reported on top.
     */
    public void ShareImage(){
        if (isApplicationSentToBackground(getApplicationContext()) == false ) {
            Intent share = new Intent(Intent.ACTION_SEND);

            share.setType("image/png");
            share.putExtra(Intent.EXTRA_STREAM, savedImageUri);
            // The second EXTRA_TEXT below replaces this one, since putExtra keeps one value per
            // key, so the install message is the text that is sent.
            share.putExtra(Intent.EXTRA_TEXT, "CouplePhotoSuit App");
            share.putExtra(Intent.EXTRA_SUBJECT, "Try this awesome CouplePhotoSuit app");
            share.putExtra(Intent.EXTRA_TEXT, "Created using CouplePhotoSuit App. Use following install link to download :- https://play.google.com/store/apps/details?id=com.lanvirel.couplephotosuit");
            // setFlags replaces all flags and addFlags adds to them, so the intent ends with both
            // the read and the write grant for the stream uri.
            share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            startActivity(Intent.createChooser(share, "CouplePhotoSuit App"));
        }
    }


    /**
     * temp_img.png from the folder the intent extra names, as a content uri that the receiving app
     * may read. A missing extra makes new File throw NullPointerException.
     */
    private Uri sharedPictureUri() {
        // The authority is the package name plus ".fileprovider", and it must match the
        // FileProvider the app declares; getUriForFile throws IllegalArgumentException when the
        // file lies outside that provider's configured paths.
        return FileProvider.getUriForFile(this, getPackageName() + ".fileprovider",
                new File(getIntent().getStringExtra("imageToShare-uri"), "temp_img.png"));
    }

    /**
     * Shares temp_img.png from the folder the intent extra names, rather than savedImageUri.
     */
    public void ShareImage(View v ){
        // The View parameter gives the signature that a layout onClick attribute needs; the method
        // does not read it.
        if (isApplicationSentToBackground(getApplicationContext()) == false ) {
            Intent share = new Intent(Intent.ACTION_SEND);
            Uri imageUri= sharedPictureUri();

            share.setType("image/png");
            share.putExtra(Intent.EXTRA_STREAM, imageUri);
            share.putExtra(Intent.EXTRA_TEXT, "CouplePhotoSuit App");
            share.putExtra(Intent.EXTRA_SUBJECT, "Try this awesome CouplePhotoSuit app");
            share.putExtra(Intent.EXTRA_TEXT, "Created using CouplePhotoSuit App. Use following install link to download :- https://play.google.com/store/apps/details?id=com.lanvirel.couplephotosuit");
            share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            startActivity(Intent.createChooser(share, "CouplePhotoSuit App"));
        }
    }


    /**
     * Empties the app's cache directory through deleteDir and ignores both the boolean result and
     * any exception; onDestroy calls it each time the screen is destroyed.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Removes depth first, because File.delete only removes an empty directory. For cache/a/b.png
     * it deletes b.png, then a, then cache. The first child that fails stops the walk and returns
     * false, leaving later children and every parent in place. A null path, or one that is neither
     * file nor directory, gives false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive banner. For example, 1080 px at
     * density 2.75 gives 392.7, which is truncated to 392 dp; the SDK then picks the banner height
     * for that width in the current orientation.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Expects adView to be created, given its unit id and added to its container first, as
     * onCreate does before calling it.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Same as loadBanner but for adView2, which must be assigned before this runs.
     */
    private void loadBanner2() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView2.setAdSize(adSize);
        adView2.loadAd(adRequest);
    }

    /**
     * Walks the view tree and sets the asset font on every TextView, which includes Buttons but
     * not ImageButtons. Each recursive call has its own try, so a failure on one view, such as a
     * missing asset, is swallowed there and the loop goes on to the next sibling.
     */
    private void overrideFonts(final Context context, final View v) {
        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    overrideFonts(context, child);
                }
            } else if (v instanceof TextView ) {
                ((TextView) v).setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/proxima.OTF"));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends the picture straight to the package set below. If startActivity throws, for example
     * when that package is missing, it falls back to opening a web share link, and the outer catch
     * only logs a failure of that fallback.
     */
    private void shareAppLinkViaFacebook() {
        try {
            if (isApplicationSentToBackground(this) == false ) {
                try {
                    Intent intent = new Intent();
                    intent.setPackage("com.facebook.katana");
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TITLE, "CouplePhotoSuit App");
                    intent.putExtra(Intent.EXTRA_TEXT, "Created using CouplePhotoSuit App. Use following install link to download :- https://play.google.com/store/apps/details?id=com.lanvirel.couplephotosuit");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Created by CouplePhotoSuit App");
                    // This second setType replaces text/plain, so the intent goes out as
                    // image/png.
                    intent.setType("image/png");
                    intent.putExtra(Intent.EXTRA_STREAM, sharedPictureUri());
                    startActivity(intent);
                } catch (Exception e) {
                    Intent intent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" +
                                    "https://play.google.com/store/apps/details?id=com.lanvirel.couplephotosuit"));
                    intent.putExtra(Intent.EXTRA_TITLE, "CouplePhotoSuit App");
                    intent.putExtra(Intent.EXTRA_TEXT, "Created using CouplePhotoSuit App. Use following install link to download :- https://play.google.com/store/apps/details?id=com.lanvirel.couplephotosuit");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Created by CouplePhotoSuit App");
                    intent.putExtra(Intent.EXTRA_STREAM, sharedPictureUri());
                    startActivity(intent);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a native ad loader with the share unit id from resources; on load it inflates
     * ad_app_install, fills it through PopulateUnifiedNativeAdView and puts it into the
     * fl_adplaceholder frame. onCreate calls this only on the consent path.
     */
    public void AdmobNativeAddLoad( ){
        AdLoader.Builder builder = new AdLoader.Builder(this,
                getResources().getString(R.string.admob_nativead_ad_share));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);

                NativeAdView adView  = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install, null);
                if (unifiedNativeAd!= null) {
                    new PopulateUnifiedNativeAdView(unifiedNativeAd , adView);
                    // Clearing first makes a later load replace the ad that is showing rather than
                    // stack a second one.
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }

            }
        });

        // Video in the native ad starts muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        // The listener only forwards to super, so a failed load leaves the placeholder as the
        // layout defined it.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Builds the custom rate dialog with close, suggestions and rate controls. Only the rate
     * button stores firstTimeKey, so closing or sending a suggestion lets the dialog return on a
     * later visit.
     */
    public void showRateDialog() {
        // One rate dialog at a time: the entry and the end of an ad both ask for it.
        if (rateDialog != null && rateDialog.isShowing()) {
            return;
        }
        final Dialog dialog = new Dialog(context, R.style.Theme_DialogCustom);
        // Stored before show so the isShowing check above already sees this dialog if a second
        // request comes in.
        rateDialog = dialog;
        dialog.setContentView(R.layout.dialogbox_rateus);

        final Button Suggestions = dialog.findViewById(R.id.suggestions);
        final Button Rateus = dialog.findViewById(R.id.rate_now);
        final ImageButton closeview = dialog.findViewById(R.id.close_view);

        // onCreate can call finish and still reach this method; showing a dialog on a finishing
        // activity raises a window error, so the dialog is built but not shown then.
        if (!isFinishing()) {
            //show dialog
            dialog.show();
        }

        closeview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        Suggestions.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Mail intent with recipient, subject and placeholder body; setPackage
                        // limits the chooser to that single package.
                        Intent send = new Intent(Intent.ACTION_SEND);
                        String[] recipients = {"feedback@studio.example"};

                        send.putExtra(Intent.EXTRA_EMAIL, recipients);
                        send.putExtra(Intent.EXTRA_SUBJECT, "Feedback for CouplePhotoSuit App");
                        send.putExtra(Intent.EXTRA_TEXT, " Your suggestion here....");
                        send.setType("text/html");
                        send.setPackage("com.google.android.gm");
                        startActivity(Intent.createChooser(send, "Send mail"));
                        dialog.cancel();
                    }
                });
        Rateus.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stored before leaving the screen, so the entry check and the post-ad
                        // checks in onCreate stop offering the dialog on later visits.
                        SharedPreferenceFirstTime(firstTimeKey);
                        // The market scheme opens the store app; ActivityNotFoundException means
                        // no app handles it, and the web page of the same listing is opened
                        // instead.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.lanvirel.couplephotosuit")));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.lanvirel.couplephotosuit")));
                        }
                        dialog.cancel();
                    }
                });

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
    }
    /**
     * Returns null until the rate button has been pressed once; null never equals firstTimeKey, so
     * a fresh install gets the dialog.
     */
    public String GetSharedPreference(){
        SharedPreferences sharedPreferences = context.getSharedPreferences("FirstTime", Context.MODE_PRIVATE);
        return sharedPreferences.getString("isFirstTime", null);
    }

    /**
     * getLaunchIntentForPackage returns null when the package is not installed or has no launcher
     * entry, which leads to the toast. An installed app with no matching send handler throws
     * ActivityNotFoundException, which leads to the second toast.
     */
    public void Instagram(View v) {
        try {
            PackageManager pm=getPackageManager();
            Intent waIntent = pm.getLaunchIntentForPackage("com.instagram.android");
            if (waIntent != null) {
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);

                Uri imageURI= sharedPictureUri();
                share.setPackage("com.instagram.android");
                share.putExtra(Intent.EXTRA_STREAM, imageURI);
                share.setType("image/jpeg");
                startActivity(share);
            }else {
                Toast.makeText(this, "Instagram not installed, Please try later", Toast.LENGTH_SHORT).show();
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Please install", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Plays the save rewarded ad if one is cached, otherwise the share ad, otherwise requests a
     * new share ad and tells the user. Both ad branches finish the pending action in the same way
     * when the ad is dismissed.
     */
    public void RewordVideoAd(  ){
        if (MyApplicationClass.rewardedAdSave != null) {
            // The shared static flag is raised before the ad starts and lowered again when it is
            // dismissed or fails to show.
            ConstantValues.mIntersterialAd_showing = true;

            MyApplicationClass.rewardedAdSave.show(this,
                    new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                            // The reward callback only requests the next ad; the save or share
                            // itself runs on dismissal, whether or not this callback fired.
                            Log.d("ContentValues", "The user earned the reward.");
                            // Load the next rewarded ad
                            new RewardVideoAdSave(ShareImage22.this);
                        }
                    });

            MyApplicationClass.rewardedAdSave.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // Dropping the static reference marks the ad as used, so the next
                            // click falls through to rewardedAdShare or to the no-ad path until a
                            // new ad has loaded.
                            MyApplicationClass.rewardedAdSave = null;
                            ConstantValues.mIntersterialAd_showing = false;

                            // Action 1 rewrites imageBitmap through SaveBitmap and keeps whatever
                            // uri it returns.
                            if (pendingAction == 1){
                                if (!isShared || !isSaved){
                                }
                                savedImageUri = SaveBitmap(imageBitmap, savedImageUri);
                            } else if (pendingAction == 2){
                                // Share
                                isShared = true ;
                                Toast.makeText(ShareImage22.this, "Share output now", Toast.LENGTH_SHORT).show();
                                shareAdIcon.setVisibility(View.GONE);
                                if (!isSaved){
                                    SaveAndShareImage();
                                } else if (savedImageUri != null) {
                                    ShareImage();
                                }
                            } else if (pendingAction == 3){
                                // Save
                                saveAdIcon.setVisibility(View.GONE);
                                isSaved = true ;
                                // If a share already ran, SaveAndShareImage wrote the image then,
                                // so no second copy is written here. SaveAndShareImage shows the
                                // saved toast itself for action 3.
                                if (!isShared){
                                    SaveAndShareImage();
                                }
                            }

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            Log.e("ContentValues", "Ad failed to show fullscreen content.");
                            // On a failed show the pending action is dropped, so the user must
                            // press the button again once the newly requested ad has loaded.
                            MyApplicationClass.rewardedAdSave = null;
                            ConstantValues.mIntersterialAd_showing = false;

                            new RewardVideoAdSave(ShareImage22.this);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            Log.d("ContentValues", "Ad showed fullscreen content.");
                            ConstantValues.mIntersterialAd_showing = true;
                        }
                    });
        } else {
            // Reached only when no save ad is cached; the callbacks below repeat the save ad's
            // handling exactly, so either ad unlocks actions in the same way.
            if (MyApplicationClass.rewardedAdShare != null) {
                ConstantValues.mIntersterialAd_showing = true;

                MyApplicationClass.rewardedAdShare.show(this,
                        new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                Log.d("ContentValues", "The user earned the reward.");
                                // Load the next rewarded ad
                                new RewardVideoAdShare(ShareImage22.this);
                            }
                        });

                MyApplicationClass.rewardedAdShare.setFullScreenContentCallback(
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("ContentValues", "Ad dismissed fullscreen content.");
                                // Dropping the share ad means a later click sees no cached ad
                                // unless a new one has loaded meanwhile.
                                MyApplicationClass.rewardedAdShare = null;
                                ConstantValues.mIntersterialAd_showing = false;

                                // Same three pending actions as the save ad's dismissal, so the
                                // outcome does not depend on which ad played.
                                if (pendingAction == 1){
                                    if (!isShared || !isSaved){
                                    }
                                    savedImageUri = SaveBitmap(imageBitmap, savedImageUri);
                                } else if (pendingAction == 2){
                                    // Share
                                    isShared = true ;
                                    Toast.makeText(ShareImage22.this, "Share output now", Toast.LENGTH_SHORT).show();
                                    shareAdIcon.setVisibility(View.GONE);
                                    if (!isSaved){
                                        SaveAndShareImage();
                                    } else if (savedImageUri != null) {
                                        ShareImage();
                                    }
                                } else if (pendingAction == 3){
                                    // Save
                                    saveAdIcon.setVisibility(View.GONE);
                                    isSaved = true ;
                                    if (!isShared){
                                        SaveAndShareImage();
                                    }
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.e("ContentValues", "Ad failed to show fullscreen content.");
                                // Failure drops the pending action and requests a replacement
                                // share ad.
                                MyApplicationClass.rewardedAdShare = null;
                                ConstantValues.mIntersterialAd_showing = false;

                                new RewardVideoAdShare(ShareImage22.this);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("ContentValues", "Ad showed fullscreen content.");
                                ConstantValues.mIntersterialAd_showing = true;

                            }
                        });
            } else {
                // Neither ad is cached, so a share ad is requested and the user is asked to try
                // again; no action runs.
                new RewardVideoAdShare(this);

                Toast.makeText(this, "There is no ad, Please try again", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Writes a new gallery copy through saveBitmap on every call, so each call can add another
     * file. Then it shows the saved toast for action 3 or shares for action 2. A null result,
     * meaning the write failed, produces neither, and other action values only write.
     */
    public void SaveAndShareImage(  ){
        savedImageUri = saveBitmap(imageBitmap);
        if (pendingAction == 3){
                if (savedImageUri != null) {
                    Toast.makeText(ShareImage22.this, "Output saved in pictures", Toast.LENGTH_SHORT).show();
                }
        } else if (pendingAction == 2){
            if (savedImageUri != null) {
                ShareImage();
            }
        }
    }

    /**
     * Asks before playing a rewarded ad. setCancelable(false) stops back press and outside touch
     * from closing it, so one of the two buttons must be pressed. No leaves pendingAction set but
     * runs nothing.
     */
    public void LoadRewardedAd(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(message);
        builder.setTitle("AD Alert !");

        builder.setCancelable(false);
        builder.setPositiveButton("Yes", (dialogInterface, i) ->
                {RewordVideoAd();});
        builder.setNegativeButton("No", (dialogInterface, i) ->
        {
            dialogInterface.cancel();
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Fits the bitmap inside width by height and keeps its shape by scaling both sides by the
     * smaller ratio. For a 2000x1000 bitmap into 1000x1000 the ratios are 0.5 and 1.0, so the
     * result is 1000x500; a 500x250 bitmap is scaled up by 2 to the same 1000x500.
     */
    public Bitmap resizeImageToNewSize(Bitmap bitmap, final int width, final int height){
        try {
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            float newWidth = width;
            float newHeight = height;

            // Fit inside the requested size while keeping the aspect ratio
            if (bitmapHeight != height || bitmapWidth != width){
                float scaleWidth = newWidth / bitmapWidth;
                float scaleHeight = newHeight / bitmapHeight;
                float scale = scaleWidth < scaleHeight ?  scaleWidth :scaleHeight ;

                newHeight = bitmapHeight * scale;
                newWidth = bitmapWidth * scale;
            }
            // The float sizes are truncated, so 333.33 becomes 333. A null bitmap, or a side that
            // truncates to 0 and makes createScaledBitmap throw, ends in the catch, and the input
            // bitmap is returned unchanged.
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) newWidth, (int) newHeight, true);
        }catch (Exception e){

        }
        return bitmap;
    }

    /**
     * On Q and later it compresses the bitmap over the content at saveUri and returns that same
     * uri. Below Q it removes the file at saveUri's path, writes a new randomly named file and
     * returns that file's uri, so the caller must keep the returned value.
     */
    public Uri SaveBitmap(Bitmap bitmap, Uri saveUri){
        Uri imageUri = saveUri;
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            try {
                ContentResolver resolver = getContentResolver();
                // A null uri throws NullPointerException here; only FileNotFoundException is
                // caught, so the exception reaches the caller.
                Objects.requireNonNull(imageUri);
                FileOutputStream fos = (FileOutputStream) resolver.openOutputStream(imageUri);
                // PNG is lossless, so the quality value of 100 is ignored by the compressor.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                Objects.requireNonNull(fos);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            return imageUri;
        }else{
            File fdelete = new File(saveUri.getPath());
            if (fdelete.exists()) {
                if (fdelete.delete()) {
                    System.out.println("file Deleted :" + saveUri.getPath());
                } else {
                    System.out.println("file not Deleted :" + saveUri.getPath());
                }
            }
            File file = new File(saveUri.getPath());
            // Off the main thread, this deletes the old path again if it still exists and passes
            // the uri string to the media scanner. It runs alongside the write below, which
            // targets a different, newly named file.
            new AsyncTask<Void, Void, Void>() {

                // TO Perform Scanning
                @Override
                protected Void doInBackground(Void... params) {
                    final String path= saveUri.toString();
                    System.out.println("file not Deleted :");
                    if (file.exists()) {
                        file.delete();
                        System.out.println("file not Deleted ,started:");

                    }
                    // Scan the file and add it to the gallery
                    MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
                    return null;
                }
            }.execute();
            // The folder sits at the root of external storage; mkdirs also creates any missing
            // parent directories.
            String extr = Environment.getExternalStorageDirectory() + "/CouplePhotoSuit";

            java.util.Random r = new Random();
            // Names run from CouplePhotoSuit_0.png to CouplePhotoSuit_9999.png; there is no
            // existence check here, so a name already in use is written over.
            int i1 = r.nextInt(10000);
            File folder = new File(extr);

            if (!folder.exists()) {

                folder.mkdirs();
            }

            File f = null;
            String fname = String.format("%s_%d.png","CouplePhotoSuit" ,i1);
            f = new File(folder, fname);

            try  {
                FileOutputStream fos = new FileOutputStream(f);
                bitmap.compress(Bitmap.CompressFormat.PNG,100,fos);


            } catch (Exception e) {
            }

            // The media row records title, MIME type and absolute path so the gallery can list the
            // new file.
            ContentValues values = new ContentValues(3);
            values.put(MediaStore.Images.Media.TITLE, "CouplePhotoSuit");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
            values.put(MediaStore.Images.ImageColumns.DATA, f.getAbsolutePath());
            imageUri = Uri.fromFile(f.getAbsoluteFile());

            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        }

        System.out.println("#### savedImageUri <Q "+imageUri);

        return imageUri;
    }

    /**
     * Always tries to add a new gallery image and returns its uri, or null on failure. On Q and
     * later it inserts a MediaStore row under Pictures/CouplePhotoSuit and streams PNG bytes into
     * it; below Q it writes a file under external storage and registers it with a media row.
     */
    public  Uri saveBitmap(Bitmap bitmap) {
        Random n = new Random();
        // nextInt(1000) gives 0 to 999, so names run from CouplePhotoSuit_0.png to
        // CouplePhotoSuit_999.png. Below Q, a name already taken moves on to the next free number.
        int k = n.nextInt(1000);
        Uri imageUri = null;

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContentResolver(); //requires API >= 29

                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "CouplePhotoSuit_" + k + ".png");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/CouplePhotoSuit");

                // insert returns null on failure; the requireNonNull below then throws
                // NullPointerException, which the inner IOException catch does not take, so the
                // outer catch makes the result null.
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                try {
                    Objects.requireNonNull(imageUri);
                    FileOutputStream fos = (FileOutputStream) resolver.openOutputStream(imageUri);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    Objects.requireNonNull(fos);
                    // Closing flushes the compressed bytes to the content the row points to.
                    fos.close();

                } catch (IOException e) {
                    e.printStackTrace();
                    imageUri = null;
                }
            } else {
                // A null or recycled bitmap below Q skips all writing, so null is returned.
                if (bitmap != null && !bitmap.isRecycled()) {
                    String extr = Environment.getExternalStorageDirectory() + "/CouplePhotoSuit";
                    File folder = new File(extr);

                    if (!folder.exists()) {

                        folder.mkdirs();
                    }
                    File f = null;
                    String fname = String.format("%s_%d.png", "CouplePhotoSuit", k);

                    f = new File(folder, fname);
                    // A name already taken moves on to the next number, so no earlier picture is
                    // replaced.
                    while (f.exists()) {
                        // For example, with k at 41 and files _41 and _42 present, the loop
                        // settles on CouplePhotoSuit_43.png.
                        fname = String.format("%s_%d.png", "CouplePhotoSuit", ++k);
                        f = new File(folder, fname);
                    }
                    try {
                        FileOutputStream fos = new FileOutputStream(f);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.close();

                    } catch (Exception e) {
                        // A write failure returns null at once, before any media row is inserted.
                        return null;
                    }

                    ContentValues values = new ContentValues(3);

                    values.put(MediaStore.Images.Media.TITLE, "CouplePhotoSuit");
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");

                    values.put(MediaStore.Images.ImageColumns.DATA, f.getAbsolutePath());
                    imageUri = Uri.fromFile(f.getAbsoluteFile());
                    context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                }

            }
        }catch (Exception e){
            imageUri = null;
        }

        return imageUri;
    }

    /**
     * Written under "isFirstTime" in "FirstTime", the same place GetSharedPreference reads.
     */
    public void SharedPreferenceFirstTime(String data) {
        SharedPreferences sharedPreferences = getSharedPreferences("FirstTime",MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putString("isFirstTime",data);
        // apply queues the write in the background and commit then writes the same edit
        // synchronously; commit's boolean result is ignored.
        editor.apply();
        editor.commit();
    }

    /**
     * Called with "true" when the user confirms leaving the screen, stored under
     * isCommingfromPreviousActivity in the "OnBackPressed" file.
     */
    public void SharedPreferenceName(String data) {
        SharedPreferences sharedPreferences = getSharedPreferences(preferenceName,MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putString("isCommingfromPreviousActivity",data);
        editor.apply();
        editor.commit();
    }

    /**
     * Finalization and garbage collection requests are hints that the runtime may carry out or
     * ignore.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Reports true only when the top activity of the first running task belongs to another
     * package; an empty task list counts as foreground, so callers go ahead.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True as soon as any network reports CONNECTED. The result is a Boolean object, which is why
     * callers compare it with equals(false).
     */
    public Boolean isConnectingToInternet(){
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null){
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null){
                for (int i = 0; i < info.length; i++){
                    if (info[i].getState() == NetworkInfo.State.CONNECTED){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * super is not called, so back press never closes the screen on its own; it shows the exit
     * panel, and only its yes button finishes.
     */
    @Override
    public void onBackPressed() {
        // The exit layout is looked up late in onCreate
        if (exitLayout != null) {
            exitLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, otherwise the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_share_image22);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        screenDensity=getResources().getDisplayMetrics().density;

        lottieAdLayout = findViewById(R.id.rel_lottie_ad);

        bannerAdLayout = findViewById(R.id.rel_bannerAd);
        bannerAdLayout.setVisibility(View.VISIBLE);
        shareLayout= findViewById(R.id.share_layout);
        // Applies the asset font to every TextView under the share layout.
        overrideFonts(context,shareLayout);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        pathText = findViewById(R.id.path);
        homeButton = findViewById(R.id.home);
        saveButton = findViewById(R.id.save);
        shareButton = findViewById(R.id.share);
        shareAdIcon = findViewById(R.id.share_ad_icon);
        saveAdIcon = findViewById(R.id.save_ad_icon);

        yesButton = findViewById(R.id.yes);
        noButton = findViewById(R.id.no);
        // The extra is a directory path that holds temp_img.png; ShareImage(View) and Instagram
        // share that same file.
        String Uritext = getIntent().getStringExtra("imageToShare-uri");
        try {
            // A missing extra makes new File throw NullPointerException, which this IOException
            // catch does not take.
            File f=new File(Uritext,"temp_img.png");
            FileInputStream in = new FileInputStream(f);
            // decodeStream returns null for data it cannot decode, which the check below treats
            // the same as a missing file.
            imageBitmap = BitmapFactory.decodeStream(in);
            in.close();
        }catch (IOException E){
            E.printStackTrace();
        }
        // Without a picture there is nothing to save or share, so the screen closes.
        if (imageBitmap == null){
            // finish does not stop onCreate, so the code below still runs; showRateDialog's
            // isFinishing check keeps its dialog from showing.
            finish();
        }

        // Offered on entry unless the rate button has been pressed before.
        if (!(firstTimeKey.equals(GetSharedPreference()))) {
         showRateDialog();
        }

        // Admob Ad code starts -----------------------
        if (isConnectingToInternet()) {
            // The completion listener is empty, so nothing waits for initialization before the
            // loads below.
            MobileAds.initialize(
                    this,
                    new OnInitializationCompleteListener() {
                        @Override
                        public void onInitializationComplete(InitializationStatus initializationStatus) {}
                    });

            // A null consent preference object sends the flow to AdmobConsent; a stored consent of
            // false loads no ads on this screen.
            if (AdmobConsent.sharedPreferences_consent != null) {
                if ((AdmobConsent.sharedPreferences_consent).getBoolean("consent", false)) {

                    // The entry interstitial and fresh rewarded ad requests happen only when no
                    // rewarded ad is already cached.
                    if (MyApplicationClass.rewardedAdSave == null && MyApplicationClass.rewardedAdShare == null) {
                        try {
                            if (AdmobFullScreenAd2.interstitialAd_admob_share != null) {
                                // The overlay covers the 2000 ms wait; after it the interstitial
                                // is shown if this app is still on top, and the overlay is hidden
                                // in either case.
                                lottieAdLayout.setVisibility(View.VISIBLE);
                                // Handler with no arguments binds to the current thread's looper,
                                // which is the main thread during onCreate.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        if (isApplicationSentToBackground(ShareImage22.this) == false) {
                                            AdmobFullScreenAd2.interstitialAd_admob_share.show(ShareImage22.this);
                                            ConstantValues.mIntersterialAd_showing = true;
                                        }
                                        lottieAdLayout.setVisibility(View.INVISIBLE);
                                    }
                                }, 2000);

                                // The callback is attached right away, well before the delayed
                                // show, so it is already in place when the ad appears.
                                AdmobFullScreenAd2.interstitialAd_admob_share.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        lottieAdLayout.setVisibility(View.INVISIBLE);
                                        ConstantValues.mIntersterialAd_showing = false;
                                        // After dismissal the next share interstitial is
                                        // requested, then the rate dialog is offered if still
                                        // online and not yet rated; showRateDialog refuses a
                                        // second dialog while the entry one is open.
                                        new AdmobFullScreenAd2(getApplicationContext()).AdmobFullScreenAd_Share(getApplicationContext());
                                        Log.d("TAG", "The ad was dismissed.");
                                        if (!(isConnectingToInternet().equals(false))) {
                                            if (!(firstTimeKey.equals(GetSharedPreference()))) {
                                                showRateDialog();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // A failed show takes the same route as a dismissal: hide
                                        // the overlay, request a new interstitial, offer the rate
                                        // dialog.
                                        lottieAdLayout.setVisibility(View.INVISIBLE);
                                        ConstantValues.mIntersterialAd_showing = false;
                                        new AdmobFullScreenAd2(getApplicationContext()).AdmobFullScreenAd_Share(getApplicationContext());
                                        Log.d("TAG", "The ad failed to show.");
                                        if (!(isConnectingToInternet().equals(false))) {
                                            if (!(firstTimeKey.equals(GetSharedPreference()))) {
                                                showRateDialog();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        Log.d("TAG", "The ad was shown.");
                                        ConstantValues.mIntersterialAd_showing = true;
                                    }
                                });
                            } else {
                                // No interstitial is cached, so the overlay is hidden and the rate
                                // dialog is offered at once.
                                lottieAdLayout.setVisibility(View.INVISIBLE);
                                if (!(isConnectingToInternet().equals(false))) {
                                    if (!(firstTimeKey.equals(GetSharedPreference()))) {
                                        showRateDialog();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while setting up the interstitial falls back to the
                            // same hide-and-offer steps.
                            lottieAdLayout.setVisibility(View.INVISIBLE);
                            if (!(isConnectingToInternet().equals(false))) {
                                if (!(firstTimeKey.equals(GetSharedPreference()))) {
                                    showRateDialog();
                                }
                            }
                        }

                        // Requests both rewarded ads that the save and share buttons look for.
                        new RewardVideoAdSave(this);
                        new RewardVideoAdShare(this);
                    }

                    // Native and banner ads load on the consent path whether or not rewarded ads
                    // were cached.
                    AdmobNativeAddLoad();
                    ConstantValues.mIntersterialAd_showing = true;
                    // A marker string left in the application class for other screens to read.
                    MyApplicationClass.entered_share_activity = "share_screen";

                    // The banner is created in code, given the unit id from resources, added to
                    // its container and then loaded at the adaptive size.
                    adContainerView = findViewById(R.id.banner_ad_adapting);
                    adView = new AdView(this);
                    adView.setAdUnitId(getResources().getString(R.string.banner_ad));
                    adContainerView.addView(adView);
                    loadBanner();
                    bannerAdLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // No consent preferences exist yet, so the consent flow is started instead of
                // loading any ad.
                new AdmobConsent(this);
            }
        } else {
            Toast.makeText(ShareImage22.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
        }
        // Admob Ad code Ends -----------------------

        exitLayout = findViewById(R.id.exit_activity_share);
        // Hidden at start; onBackPressed shows it.
        exitLayout.setVisibility(View.INVISIBLE);



        // Confirming exit hides the panel, records "true" in the back-press preference and
        // finishes the screen.
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitLayout.setVisibility(View.INVISIBLE);
                showExitDialog=false;
                SharedPreferenceName("true");
                finish();
            }
        });
        // Declining only hides the panel and leaves the screen as it was.
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitLayout.setVisibility(View.INVISIBLE);
            }
        });
        System.out.println("@@@@@@@@@@ ShareImage " );

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // FLAG_ACTIVITY_CLEAR_TOP finishes every activity above an existing MainActivity
                // in the task, this screen included.
                Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        // With a rewarded ad cached, the first share asks for the ad, and once isShared is true
        // later shares reuse savedImageUri. With no ad cached, both icons are hidden, and the
        // first press saves and shares while later presses share the same uri without writing. For
        // example, with no ads, press one writes CouplePhotoSuit_k.png and shares it, and press
        // two shares that same file.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                pendingAction = 2;
                if (MyApplicationClass.rewardedAdSave != null ||
                        MyApplicationClass.rewardedAdShare != null) {
                    if (!isShared) {
                        String message = "Unlock and share this amazing image by watching a short video ad.Thank you.";
                        setWatchedRewordVideoAd(message);
                    } else {
                        ShareImage();
                    }
                }else {
                    shareAdIcon.setVisibility(View.GONE);
                    saveAdIcon.setVisibility(View.GONE);
                    if (savedImageUri == null){
                        SaveAndShareImage();
                    }else {
                        if (savedImageUri != null) {
                            ShareImage();
                        }
                    }
                }
            }
        });

        // The share ad icon behaves exactly like the share button.
        shareAdIcon.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                pendingAction = 2;
                if (MyApplicationClass.rewardedAdSave != null ||
                        MyApplicationClass.rewardedAdShare != null) {
                    if (!isShared) {
                        String message = "Unlock and share this amazing image by watching a short video ad.Thank you.";
                        setWatchedRewordVideoAd(message);
                    } else {
                        ShareImage();
                    }
                }else {
                    shareAdIcon.setVisibility(View.GONE);
                    saveAdIcon.setVisibility(View.GONE);
                    if (savedImageUri == null){
                        SaveAndShareImage();
                    }else {
                        if (savedImageUri != null) {
                            ShareImage();
                        }
                    }
                }
            }
        });
        // With an ad cached, saving asks for the ad until isSaved is true, after which each press
        // writes another copy through SaveAndShareImage. With no ad cached, the first press saves
        // and later presses only show a toast.
        saveButton.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        pendingAction = 3;
                        if (MyApplicationClass.rewardedAdSave != null ||
                                MyApplicationClass.rewardedAdShare != null) {
                            if (!isSaved){
                                String message = "Unlock and save this image by watching a rewarded video ad.Thank you.";
                                setWatchedRewordVideoAd(message);
                            } else {
                                SaveAndShareImage();
                            }
                        }else {
                            shareAdIcon.setVisibility(View.GONE);
                            saveAdIcon.setVisibility(View.GONE);
                            if (savedImageUri == null){
                                SaveAndShareImage();
                            }else {
                                if (savedImageUri != null) {
                                    Toast.makeText(ShareImage22.this, "Image saved in InternalStorage/Picture", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                }
        );
        // The save ad icon behaves exactly like the save button.
        saveAdIcon.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        pendingAction = 3;
                        if (MyApplicationClass.rewardedAdSave != null ||
                                MyApplicationClass.rewardedAdShare != null) {
                            if (!isSaved){
                                String message = "Unlock and save this image by watching a rewarded video ad.Thank you.";
                                setWatchedRewordVideoAd(message);
                            } else {
                                SaveAndShareImage();
                            }
                        }else {
                            shareAdIcon.setVisibility(View.GONE);
                            saveAdIcon.setVisibility(View.GONE);
                            if (savedImageUri == null){
                                SaveAndShareImage();
                            }else {
                                if (savedImageUri != null) {
                                    Toast.makeText(ShareImage22.this, "Image saved in InternalStorage/Picture", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                }
        );
    }

    /**
     * The prompt appears only when online and only for share (2) or save (3); offline only the
     * toast appears and the pending action is left as set.
     */
    public void setWatchedRewordVideoAd(String message) {
            if (isConnectingToInternet()) {
                if ((pendingAction == 2) || (pendingAction == 3)) {
                    LoadRewardedAd(message);
                }
            }else {
                Toast.makeText(ShareImage22.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
            }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the banner before views are cleared; the cache directory is then emptied and
        // the runtime is asked to collect.
        if (adView != null) {
            adView.destroy();
        }
        showExitDialog=false;
        interstitialAd = null;
        ((RelativeLayout) findViewById(R.id.share_layout)).removeAllViewsInLayout();
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        deleteCache(this);
        freeMemory();
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume.
        if (adView != null) {
            adView.pause();
        }

        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Raises the shared flag on return to this screen and, when consent preferences exist,
        // runs the consent flow again, ignoring any exception it throws.
        ConstantValues.mIntersterialAd_showing = true;
        try {
            if (AdmobConsent.sharedPreferences_consent != null) {
                new AdmobConsent(this);
            }
        }catch (Exception e){

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
