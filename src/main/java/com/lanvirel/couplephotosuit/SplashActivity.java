/*
 * Shows the splash layout for five seconds, then opens MainActivity and finishes, while consent
 * and an interstitial preload start in the background. callIntent posts the delayed step, guarded
 * by isActive: onPause clears the flag so a pending run does nothing, and onResume sets it again
 * and posts a fresh run. The switch happens only when this app's task is on top. startNextIntent
 * clears isActive so a second queued run cannot open MainActivity twice.
 */
package com.lanvirel.couplephotosuit;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvirel.couplephotosuit.Ads.AdmobConsent;
import com.lanvirel.couplephotosuit.Ads.AdmobFullScreenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.List;

public class SplashActivity extends AppCompatActivity {
    boolean isActive = true;
    Handler handler;
    boolean showAdOnRestart = false;
    InterstitialAd interstitialAd;
    boolean adPending = false;
    SharedPreferences preferences;

    public void callIntent(){
        // Posted from both onCreate and onResume, so on first launch two runs are queued about
        // five seconds out.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isActive) {
                    startNextIntent();
                    System.out.println("^^^^^^@@@@@   onCreate after calling handler " + isActive);
                }
            }
        }, 5000);
    }

    public boolean isApplicationSentToBackground(final Context context) {
        // Any exception, such as a null top activity, is swallowed and counted as foreground; an
        // empty task list also gives false.
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                if (!topActivity.getPackageName().equals(context.getPackageName())) {
                    return true;
                }
            }
        }
        catch (Exception e){}
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A launcher MAIN intent arriving when this is not the task root finishes this copy, so
        // the running task is shown instead of a second splash.
        if (!isTaskRoot()) {
            if (getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)) {
                if (getIntent().getAction() != null) {
                    if (getIntent().getAction().equals(Intent.ACTION_MAIN)) {
                        finish();
                        return;
                    }
                }
            }
        }

        setContentView(R.layout.activity_splash);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        handler = new Handler();

        // Both ad helpers get this Activity, and the consent helper casts its context to Activity.
        new AdmobConsent(SplashActivity.this);
        new AdmobFullScreenAd(SplashActivity.this);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        callIntent();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActive = false;
        // handler stays null if onCreate returned early.
        if (handler != null) {
            handler.removeMessages(0);
        }

        System.out.println("^^^^^^@@@@@   onPause " + isActive);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        System.out.println("^^^^^^@@@@@   onRestart is handler " + isActive);
        if(showAdOnRestart){
            if(interstitialAd != null){
                if(!isApplicationSentToBackground(this)){
                    interstitialAd.show(this);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        isActive = true;
        System.out.println("^^^^^^@@@@@   onResume  " + isActive);
        callIntent();

        super.onResume();
    }


    public void startNextIntent() {
        // If another app is on top nothing happens and isActive stays true, so only a later resume
        // retries.
        if(!isApplicationSentToBackground(this)){
            isActive = false;
            Intent intent = new Intent(SplashActivity.this,MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

}
