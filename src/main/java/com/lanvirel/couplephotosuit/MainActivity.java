/*
 * Runs the app's start screen. It loads ads only when a stored "consent" flag is true, shows or
 * hides a privacy-options button, requests legacy storage permissions, and sends taps to the
 * editor screen, the store or external links. Consent and ad state lives in static fields of
 * AdmobConsent, ConstantValues and MyApplicationClass, which this class reads and writes. onCreate
 * loads ads at once when consent is already stored, then repeats the consent check on a background
 * executor and may show a launch interstitial. onWindowFocusChanged retries that check after 5
 * seconds while consent information is still null.
 */
package com.lanvirel.couplephotosuit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.lanvirel.couplephotosuit.Ads.AdmobConsent;
import com.lanvirel.couplephotosuit.Ads.AdmobFullScreenAd;
import com.lanvirel.couplephotosuit.Ads.AdmobFullScreenAd2;
import com.lanvirel.couplephotosuit.Ads.AdmobNativeAdClass;
import com.lanvirel.couplephotosuit.Ads.PopulateUnifiedNativeAdView;
import com.lanvirel.couplephotosuit.Ads.RewardVideoAdSave;
import com.lanvirel.couplephotosuit.Ads.RewardVideoAdShare;
import com.lanvirel.couplephotosuit.openadclasses.ConstantValues;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MainActivity extends AppCompatActivity {
    private final String TAG = MainActivity.class.getSimpleName();
    /**
     * Request code for the write permission. onRequestPermissionsResult handles only this code, so
     * the read request (code 1) gets no response handling.
     */
    private static final int CHECK_PERMISSION_REQUEST_WRITE_STORAGE= 51;
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1;
    RelativeLayout lottieAdLayout;

    /**
     * False until the write permission is granted.
     */
    boolean storagePermitted=false;
    public static boolean do_not_show_openAd;
    /**
     * Returns true when the permission is already held or the API level is below 23, where
     * permissions are granted at install time. Otherwise it starts the asynchronous request with
     * code i and returns false at once. The user's answer arrives later in
     * onRequestPermissionsResult, not in this return value.
     */
    private boolean checkPermissionReadExtStorage(int i) {
        boolean b= true;
        if ((Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED))
        {
            b= false;
            requestPermissions (new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, i);

        }
        return b;
    }
    /**
     * Same pattern as the read check, for WRITE_EXTERNAL_STORAGE: true means already held, false
     * means a request dialog was just started.
     */
    private boolean checkPermissionWriteExtStorage(int i) {
        boolean b= true;
        if((Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED))
        {
            b= false;
            requestPermissions (new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, i);
        }
        return b;
    }

    /**
     * Recursively deletes the app's cache directory, including the directory itself. Any exception
     * is swallowed, so a failed cleanup never reaches the caller (onDestroy).
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }

    }

    /**
     * Deletes depth-first, because File.delete removes only empty directories. Returns false at
     * the first child that cannot be deleted, leaving the remaining entries in place. Also returns
     * false for null or for a path that is neither a directory nor a file.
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

    ImageView privacyPolicyView;
    ImageView privacyConsentView;

    NativeAd nativeAd;
    Bitmap bitmap;
    int screenWidth;
    int screenHeight;
    float screenDensity;
    RelativeLayout exitLayout;
    Button noButton;
    Button yesButton;
    CardView cardView;

    /**
     * The native ad currently on screen. It is kept so it can be destroyed when a newer ad
     * replaces it, and in onDestroy.
     */
    NativeAd loadedNativeAd;
    /**
     * Assigned in AdmobNativeAddLoad before loadAd runs; the load callback reads it to ask whether
     * loading is still in progress.
     */
    AdLoader adLoader;
    /**
     * Builds a loader for the main-screen native ad unit and starts one request. On success, the
     * previous ad is destroyed and the new one is inflated into the ad_app_install layout, filled
     * by PopulateUnifiedNativeAdView, and swapped into fl_adplaceholder. A failure only prints the
     * error message. onCreate can call this twice per launch: once on the fast path and once from
     * the consent executor.
     */
    public void AdmobNativeAddLoad() {
        AdLoader.Builder builder = new AdLoader.Builder(MainActivity.this, getResources().getString(R.string.admob_nativead_ad_main))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // An ad that arrives while the loader is still busy is neither kept nor
                        // shown; only an ad delivered after loading has finished is displayed.
                        if (adLoader.isLoading()) {
                            // The AdLoader is still loading ads.
                            // Expect more adLoaded or onAdFailedToLoad callbacks.
                        } else {
                            // The AdLoader has finished loading ads.
                            if (loadedNativeAd != null) {
                                // Clean up the old ad before assigning a new one.
                                loadedNativeAd.destroy();
                            }
                            loadedNativeAd = nativeAd;

                            FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);
                            // If the current layout has no placeholder, the ad is still stored in
                            // loadedNativeAd but is not displayed.
                            if (loadedNativeAd != null && frameLayout != null) {
                                new PopulateUnifiedNativeAdView(nativeAd, adView);
                                frameLayout.removeAllViews();
                                frameLayout.addView(adView);
                            }
                        }
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        System.out.println("@@@@@@@@@@@@@@@@@ failed admob main "+loadAdError.getMessage());
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .build());
        // adLoader must be assigned before loadAd, so the callback's isLoading check sees this
        // loader.
        adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView; Android throws if a window feature
        // is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        lottieAdLayout = findViewById(R.id.rel_lottie_ad);
        privacyPolicyView = findViewById(R.id.privacy_policy);
        privacyConsentView = findViewById(R.id.privacy_consent);
        // Starts the Mobile Ads SDK. The completion callback is empty, so the ad loads below do
        // not wait for initialization to finish.
        MobileAds.initialize(MainActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // AdmobConsent is constructed only for its side effects; the code below reads its static
        // sharedPreferences_consent and consentInformation fields.
        new AdmobConsent(MainActivity.this);
        if (AdmobConsent.sharedPreferences_consent != null) {
            boolean consent_enabled =  AdmobConsent.sharedPreferences_consent.getBoolean("consent",false);
            // Fast path: with "consent" stored as true and a connected network, every ad type is
            // requested immediately instead of waiting for the background check.
            if (consent_enabled && isConnectingToInternet()) {
                ConstantValues.mIntersterialAd_showing = true;
                AdmobNativeAddLoad();
                new AdmobFullScreenAd(MainActivity.this);
                new AdmobFullScreenAd2(MainActivity.this);
                new RewardVideoAdSave(MainActivity.this);
                new RewardVideoAdShare(MainActivity.this);
                new AdmobNativeAdClass(MainActivity.this);
                new AdmobConsent(MainActivity.this);
            }
        }
        else {
            new AdmobConsent(MainActivity.this);
        }

        // The consent check runs off the main thread. Every view change goes through
        // runOnUiThread, because views may only be touched on the UI thread. Each branch below
        // shuts the executor down from its UI runnable once the work is posted.
        ExecutorService executorService= Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                new AdmobConsent(MainActivity.this);
                if (AdmobConsent.consentInformation!=null) {
                    // isPrivacyOptionsRequired dereferences consentInformation, so it is called
                    // only after the null check above.
                    if (isPrivacyOptionsRequired()) {
                        invalidateOptionsMenu();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                privacyConsentView.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                    else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                privacyConsentView.setVisibility(View.GONE);
                            }
                        });
                    }
                }

                // With consent stored as true, the SDK is initialized again and the full ad set is
                // loaded on the UI thread. Otherwise only the privacy-consent button is shown.
                if (AdmobConsent.sharedPreferences_consent.getBoolean("consent",false)) {

                    MobileAds.initialize(MainActivity.this, new OnInitializationCompleteListener() {
                        @Override
                        public void onInitializationComplete(InitializationStatus initializationStatus) {
                        }
                    });

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            privacyConsentView.setVisibility(View.GONE);
                            ConstantValues.mIntersterialAd_showing=true;
                            AdmobNativeAddLoad();
                            new AdmobFullScreenAd(MainActivity.this);
                            new AdmobFullScreenAd2(MainActivity.this);
                            new AdmobNativeAdClass(MainActivity.this);
                            new AdmobConsent(MainActivity.this);
                            new RewardVideoAdSave(MainActivity.this);
                            new RewardVideoAdShare(MainActivity.this);
                            // The launch interstitial is considered only while
                            // entered_share_activity still holds its initial empty value.
                            if (MyApplicationClass.entered_share_activity.equals("")) {
                                // If an interstitial is loaded, the lottie overlay stays visible
                                // for 2500 ms before the ad is shown. If none is loaded, the
                                // showing flag is cleared and another interstitial load is
                                // requested.
                                if (AdmobFullScreenAd.interstitialAd_admob != null) {
                                    lottieAdLayout.setVisibility(View.VISIBLE);
                                    // handler is a field whose initializer runs when the activity
                                    // is constructed, so it is non-null here even though it is
                                    // declared further down. The delayed runnable reads the static
                                    // interstitialAd_admob again when it fires.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            lottieAdLayout.setVisibility(View.INVISIBLE);
                                            AdmobFullScreenAd.interstitialAd_admob.show(MainActivity.this);
                                        }
                                    },2500);
                                    // The callback is attached before the delayed show. A
                                    // dismissal or a failed show hides the overlay and constructs
                                    // AdmobFullScreenAd again for the next interstitial.
                                    // mIntersterialAd_showing ends up true after a dismissal and
                                    // false only after a failed show.
                                    AdmobFullScreenAd.interstitialAd_admob.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdClicked() {
                                            super.onAdClicked();
                                        }

                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            ConstantValues.mIntersterialAd_showing=true;
                                            lottieAdLayout.setVisibility(View.INVISIBLE);
                                            new AdmobFullScreenAd(MainActivity.this);
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            ConstantValues.mIntersterialAd_showing=false;
                                            lottieAdLayout.setVisibility(View.INVISIBLE);
                                            new AdmobFullScreenAd(MainActivity.this);
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            ConstantValues.mIntersterialAd_showing=true;
                                        }
                                    });
                                } else {
                                    ConstantValues.mIntersterialAd_showing=false;
                                    new AdmobFullScreenAd(MainActivity.this);
                                }
                            }
                            // shutdown refuses new tasks but lets the task that posted this
                            // runnable finish normally.
                            executorService.shutdown();
                        }
                    });
                }
                else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            privacyConsentView.setVisibility(View.VISIBLE);
                            executorService.shutdown();
                        }
                    });
                }
            }
        });

        ShimmerLayout shimmerText=findViewById(R.id.shimmer_text);
        shimmerText.startShimmerAnimation();

        // From API 33 on, the legacy storage permissions are not requested. Below it, both
        // requests are fired at launch, write first.
        if (Build.VERSION.SDK_INT < 33) {
            checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE);
            checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
        }

        // widthPixels and heightPixels are in physical pixels. density is the dp-to-pixel factor;
        // for example, 3.0 means 1 dp equals 3 px.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        screenDensity = getResources().getDisplayMetrics().density;
        cardView=findViewById(R.id.card_view);

        // The exit panel is revealed by onBackPressed. Its no button closes the app, and its yes
        // button opens the developer's store page when a network is connected.
        exitLayout=findViewById(R.id.exit_layout);
        noButton=findViewById(R.id.no);
        yesButton=findViewById(R.id.yes);
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity finishes this activity and every activity below it in the current
                // task that shares its affinity.
                finishAffinity();
            }
        });
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isConnectingToInternet()){
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Dev+Team")));
                }else {
                    Toast.makeText(MainActivity.this, "Please Connect To Internet", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Opens the UMP privacy options form. The error callback is empty, so a failed form is
        // ignored silently.
        privacyConsentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isConnectingToInternet()){
                    UserMessagingPlatform.showPrivacyOptionsForm(MainActivity.this, formError -> {
                    });
                } else {
                    Toast.makeText(MainActivity.this, "Please connect to the Internet", Toast.LENGTH_SHORT).show();
                }
            }
        });

        privacyPolicyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isConnectingToInternet()){
                    // ActivityNotFoundException occurs when no installed app can handle the VIEW
                    // intent; the tap then simply does nothing.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                .parse("http://203.0.113.10/privacypolicynew.php")));
                    }
                    catch (ActivityNotFoundException ignored) {
                    }
                }else {
                    Toast.makeText(MainActivity.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Releases the native ad and the bitmap, asks for finalization and garbage collection, then
     * deletes the whole cache directory. Files cached by any screen are therefore removed whenever
     * this activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadedNativeAd != null) {
            loadedNativeAd.destroy();
        }
        if (bitmap!=null){
            bitmap.recycle();
            bitmap=null;
        }
        // runFinalization and gc are only hints, and the VM may ignore them.
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        deleteCache(MainActivity.this);
        freeMemory();
    }

    /**
     * Returns true only when the top activity of the most recent task belongs to a different
     * package. Any exception yields false, so callers then behave as if the app were in the
     * foreground.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                if (!topActivity.getPackageName().equals(context.getPackageName())) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    /**
     * Requests finalization and then garbage collection twice. Like the calls in onDestroy, these
     * are hints with no guaranteed effect.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * The signature (public, void, one View) is the form a layout's android:onClick attribute
     * requires. On API 33+, CouplePhotoSuit opens directly. Below 33, it opens only if both
     * permissions are already held; otherwise the checks start requests and the user must tap
     * again after granting. Because && short-circuits, a missing write permission means the read
     * request is not made on that tap.
     */
    public void onClick(View v){
        if(!isApplicationSentToBackground(MainActivity.this)){
            if (Build.VERSION.SDK_INT >= 33){
                if (isApplicationSentToBackground(MainActivity.this)) return;
                Intent intent = new Intent(MainActivity.this, CouplePhotoSuit.class);
                // REORDER_TO_FRONT brings an existing CouplePhotoSuit instance in the task to the
                // front instead of stacking a new one. setFlags and addFlags behave the same here
                // because the intent is fresh.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }else {
                if (checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE)&&
                        checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)){
                    Intent intent = new Intent(MainActivity.this, CouplePhotoSuit.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Opens the developer's store page only while the app is in the foreground and a network is
     * connected; otherwise a toast is shown.
     */
    public void onMoreApps(View v){
        if(!isApplicationSentToBackground(MainActivity.this)){
            if(this.isConnectingToInternet()){
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Dev+Team")));
            }else{
                Toast.makeText(this, "Please Connect To Internet", Toast.LENGTH_SHORT).show();
            }
        }
    }

    Snackbar permissionSnackbar;
    /**
     * Only the write-permission code is handled. On denial, an indefinite snackbar offers ENABLE,
     * which opens this app's system settings page. The snackbar is kept in a field so that back
     * press can dismiss it. The lint suppression covers not calling super.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case CHECK_PERMISSION_REQUEST_WRITE_STORAGE:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    Environment.getExternalStorageDirectory().canWrite();
                    storagePermitted = true;
                } else {
                    permissionSnackbar = Snackbar.make(findViewById(android.R.id.content), "App Requires Storage Permissions Please Enable it", Snackbar.LENGTH_INDEFINITE).setAction("ENABLE", new View.OnClickListener() {

                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            // The "package:" URI scheme targets this app's details page. The three
                            // flags open Settings in its own task and keep it out of history and
                            // recents once the user leaves.
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            startActivity(intent);
                        }
                    });
                    permissionSnackbar.setActionTextColor(Color.RED);

                    View sbView = permissionSnackbar.getView();
                    // snackbar_text is the Material snackbar's message TextView, recoloured white
                    // here.
                    TextView textView = sbView.findViewById(com.google.android.material.R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    permissionSnackbar.show();
                }
        }
    }

    /**
     * Back never closes the activity: it dismisses any permission snackbar and reveals the exit
     * panel. super is not called, so leaving the app goes through that panel's buttons.
     */
    @Override
    public void onBackPressed() {
        if (permissionSnackbar!=null){
            permissionSnackbar.dismiss();
        }
        exitLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A Handler built without a Looper binds to the creating thread's looper; here that is the
     * main thread, where the activity is constructed.
     */
    Handler handler=new Handler();
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Every focus change, gained or lost, schedules a check 5000 ms later. Several quick
        // changes queue several checks, and each one creates its own executor.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Work happens only while consentInformation is still null and a network is
                // connected. After consent has been set up, these delayed posts do nothing.
                if (AdmobConsent.consentInformation == null)if (isConnectingToInternet()) {
                    final ExecutorService executorService = Executors.newSingleThreadExecutor();
                    executorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            new AdmobConsent(MainActivity.this);
                            if (AdmobConsent.consentInformation != null) {
                                if (isPrivacyOptionsRequired()) {
                                    invalidateOptionsMenu();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            privacyConsentView.setVisibility(View.VISIBLE);
                                        }
                                    });
                                }
                                else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            privacyConsentView.setVisibility(View.GONE);
                                        }
                                    });
                                }

                            }

                            // Unlike in onCreate, consent here only re-initializes the SDK and
                            // hides the button; no ads are loaded. The executor is shut down only
                            // in this branch.
                            if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                                MobileAds.initialize(MainActivity.this, new OnInitializationCompleteListener() {
                                    @Override
                                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                                    }
                                });
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        privacyConsentView.setVisibility(View.GONE);
                                        executorService.shutdown();
                                    }
                                });
                            }
                        }
                    });
                }
            }
        },5000);
    }

    /**
     * Scales a bitmap to fit inside newWidth by newHeight while keeping its aspect ratio, using
     * the smaller of the two ratios. Example: 1000x500 into 500x500 gives ratios 0.5 and 1.0; 0.5
     * wins, so the result is 500x250. If the size already matches, the target size is used
     * unchanged. Any exception returns the input bitmap.
     */
    public Bitmap resizeImageToNewSize(Bitmap bm, int newWidth, int newHeight) {
        try {
            int width = bm.getWidth();
            int height = bm.getHeight();
            float scaleWidth = newWidth;
            float scaleHeight = newHeight;
            float newscale;
            if (height != newHeight || width != newWidth) {
                scaleWidth = ((float) newWidth) / ((float) width);
                scaleHeight = ((float) newHeight) / ((float) height);
                if (scaleWidth < scaleHeight) {
                    newscale = scaleWidth;
                } else {
                    newscale = scaleHeight;
                }

                // The int casts below truncate. Example: 1000x5 into 100x100 gives scale 0.1 and
                // height 0.5, which becomes 0. createScaledBitmap throws for a zero size, so the
                // catch returns the original bitmap.
                scaleWidth = width * newscale;
                scaleHeight = height * newscale;
            }
            bm = Bitmap.createScaledBitmap(bm, (int) scaleWidth, (int) scaleHeight, true);

            return bm;
        } catch (Exception e) {
            return bm;
        }
    }

    /**
     * Returns true if any network reports the CONNECTED state. This checks link state only, not
     * whether the internet is actually reachable.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }

                }
            }
        }
        return false;
    }

    /**
     * Requires AdmobConsent.consentInformation to be non-null; both callers check it first.
     */
    public boolean isPrivacyOptionsRequired() {
        return AdmobConsent.consentInformation.getPrivacyOptionsRequirementStatus() ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Marks the interstitial flag true on every restart. AdmobConsent is re-created only when its
     * preferences field is still null and a network is connected.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        ConstantValues.mIntersterialAd_showing =true;
        if (isConnectingToInternet()) {
            if (AdmobConsent.sharedPreferences_consent == null) {
                new AdmobConsent(MainActivity.this);
            }
        }
    }

    /**
     * Each store entry's image and its text label share one case. A view id that matches no case
     * does nothing.
     */
    public void onClickApp(View v){
        Intent intent;
        switch (v.getId())
        {
            case R.id.smokephotoeditor:
            case R.id.smokephotoeditor_text:
                intent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.exampledev.smokeeffectphotoeditor&hl=en_IN&gl=US"));
                startActivity(intent);
                break;

            case R.id.fight:
            case R.id.fight_text:
                intent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.exampledev.fightphotoeditor&hl=en_IN&gl=US"));
                startActivity(intent);
                break;

            case R.id.backgroundremover:
            case R.id.backgroundremover_text:
                intent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.exampledev.removebackground&hl=en_IN&gl=US"));
                startActivity(intent);
                break;
        }
    }
}
