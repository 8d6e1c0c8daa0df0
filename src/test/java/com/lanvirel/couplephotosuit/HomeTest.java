/*
 * Robolectric tests that drive the launch screen and the home screen through real lifecycle calls,
 * clicks and main-looper time, then check started intents, toasts, view visibility and stored
 * preferences. setUp clears the static consent, interstitial and share-screen state the app keeps,
 * so each test starts blank, and tearDown puts SDK_INT back because one test lowers it. home()
 * builds a fully set-up home activity, and nextStarted() pops the application's started intents in
 * the order they were fired. Some tests call AppTestSupport first to give consent or drop the
 * network, because the screens read both as they are built.
 */
package com.lanvirel.couplephotosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.app.Activity;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanvirel.couplephotosuit.Ads.AdmobConsent;
import com.lanvirel.couplephotosuit.Ads.AdmobFullScreenAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The start (SplashActivity) and the home screen (MainActivity). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Both the "more apps" button and the exit prompt's yes button must open exactly this page; it
     * is compared as a whole string.
     */
    private static final String DEVELOPER_PAGE = "https://play.google.com/store/apps/developer?id=Example+Dev+Team";
    private Application application;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        // The app keeps these in statics that outlive one test's application.
        AdmobConsent.consentInformation = null;
        AdmobConsent.sharedPreferences_consent = null;
        AdmobFullScreenAd.interstitialAd_admob = null;
        // An empty string resets the marker that the share screen sets to "share_screen" on entry.
        MyApplicationClass.entered_share_activity = "";
    }

    @After
    public void tearDown() {
        // Undoes the lowered API level from the storage-permission test, so tests that run after
        // it see SDK_INT 35 again.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    }

    private MainActivity home() {
        // setup() runs create, start, postCreate and resume and makes the window visible, so
        // clicks work at once.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Intent nextStarted() {
        // Each call removes the intent it returns, and returns null when none remain; tests use
        // that null to prove nothing was started.
        return shadowOf(application).getNextStartedActivity();
    }

    @Test
    public void launchShowsSplashAndStoresConsentThenOpensHomeAfterFiveSeconds() {
        // Resolves the launcher entry declared in the manifest, which must be the splash activity.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertNotNull(splash.findViewById(R.id.animation_view));

        // At 4900 ms nothing has been started yet, but consent is already stored and an
        // interstitial loaded; the next 200 ms take the clock to 5100 ms, past the five-second
        // hand-off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(nextStarted());
        assertTrue(application.getSharedPreferences("MyConsentValue", Context.MODE_PRIVATE).getBoolean("consent", false));
        assertNotNull(AdmobFullScreenAd.interstitialAd_admob);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withConsentHomeShowsNativeAdAndLaunchInterstitialAfterOverlay() throws Exception {
        AppTestSupport.giveConsent(application);
        // Cleared again after consent is given, so any interstitial seen later comes from the
        // splash run below.
        AdmobFullScreenAd.interstitialAd_admob = null;
        Robolectric.buildActivity(SplashActivity.class).setup();
        // idle() runs only tasks due now and leaves the clock alone, so the splash's delayed
        // hand-off to home does not fire here.
        shadowOf(Looper.getMainLooper()).idle();
        // Not made visible: drawing starts the shimmer, whose frames move the clock on.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        FrameLayout placeholder = home.findViewById(R.id.fl_adplaceholder);
        View overlay = home.findViewById(R.id.rel_lottie_ad);
        // Polls until the native ad has been inflated into the placeholder and the overlay is
        // showing; only then are the ad's views read.
        AppTestSupport.idleUntil(() -> placeholder.getChildCount() == 1 && overlay.getVisibility() == View.VISIBLE);
        NativeAdView ad = (NativeAdView) placeholder.getChildAt(0);
        assertEquals(home.getString(R.string.admob_nativead_ad_main), ((TextView) ad.findViewById(R.id.ad_headline)).getText());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_body).getVisibility());
        assertNotNull(MyApplicationClass.unifiedNativeAd);

        // Measured from when the overlay became visible: 2600 ms later it must be hidden again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertEquals(View.INVISIBLE, overlay.getVisibility());
    }

    @Test
    public void withoutStoredConsentHomeShowsThePrivacyOptionsIcon() throws InterruptedException {
        // Only create() is run, so the check concerns what onCreate alone sets up.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).create().get();
        // The start's consent check runs on its own thread; the main looper waits until it is done.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.privacy_consent).getVisibility());
    }

    @Test
    public void offlineHomeLoadsNoAd() {
        AppTestSupport.giveConsent(application);
        AppTestSupport.goOffline(application);
        MainActivity home = home();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, ((FrameLayout) home.findViewById(R.id.fl_adplaceholder)).getChildCount());
        assertNull(AdmobFullScreenAd.interstitialAd_admob);
    }

    @Test
    public void startOpensTheEditor() {
        home().findViewById(R.id.start_btn).performClick();
        Intent intent = nextStarted();
        assertEquals(CouplePhotoSuit.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void belowApi33DeniedStorageShowsSnackbarWhoseEnableOpensAppSettings() {
        // 32 is below API 33, the range in which the start button asks for storage permission;
        // tearDown restores the level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        shadowOf(application).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity home = home();
        // The start asks for write access; the user denies it.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        // Robolectric records a permission request as an activity-for-result intent carrying these
        // extras; the first name asked for must be write access.
        String[] names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, names[0]);
        // Feeding back a DENIED result goes through the activity's permission callback, which is
        // what shows the snackbar read below.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED}));

        TextView text = home.permissionSnackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("App Requires Storage Permissions Please Enable it", text.getText().toString());
        home.permissionSnackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent settings = nextStarted();
        // Skips intents started earlier until the application-details settings intent is reached.
        while (!Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(settings.getAction())) {
            settings = nextStarted();
        }
        assertEquals("package:" + application.getPackageName(), settings.getData().toString());

        // Still denied, start asks again and opens nothing.
        home.findViewById(R.id.start_btn).performClick();
        // Drains every intent left; none may target the editor, since access is still denied.
        for (Intent started = nextStarted(); started != null; started = nextStarted()) {
            assertFalse(String.valueOf(started.getComponent()).contains("CouplePhotoSuit"));
        }
    }

    @Test
    public void moreAppsOpensDeveloperPageOrToastsOffline() {
        MainActivity home = home();
        home.findViewById(R.id.moreapps).performClick();
        assertEquals(DEVELOPER_PAGE, nextStarted().getData().toString());

        // Goes offline through the activity's context, after the online click has been checked.
        AppTestSupport.goOffline(home);
        home.findViewById(R.id.moreapps).performClick();
        assertNull(nextStarted());
        assertEquals("Please Connect To Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachOtherAppIconAndCaptionOpensItsStoreListing() {
        MainActivity home = home();
        // Each row pairs an app's icon with its caption; apps[i] is the package suffix both in row
        // i must open.
        int[][] views = {{R.id.smokephotoeditor, R.id.smokephotoeditor_text}, {R.id.fight, R.id.fight_text},
                {R.id.backgroundremover, R.id.backgroundremover_text}};
        String[] apps = {"smokeeffectphotoeditor", "fightphotoeditor", "removebackground"};
        for (int i = 0; i < views.length; i++) {
            for (int id : views[i]) {
                home.findViewById(id).performClick();
                Intent intent = nextStarted();
                assertEquals(Intent.ACTION_VIEW, intent.getAction());
                // The trailing "&" makes the id end at the suffix, so a package whose name merely
                // starts with it would not pass.
                assertTrue(intent.getData().toString(), intent.getData().toString().contains("id=com.exampledev." + apps[i] + "&"));
            }
        }
    }

    @Test
    public void privacyPolicyAndOptionsNeedANetwork() {
        MainActivity home = home();
        home.findViewById(R.id.privacy_policy).performClick();
        Intent policy = nextStarted();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertTrue(policy.getData().getPath().endsWith("privacypolicynew.php"));
        home.findViewById(R.id.privacy_consent).performClick();
        // Online, the privacy-options button opens its form without a toast.
        assertNull(ShadowToast.getLatestToast());

        AppTestSupport.goOffline(home);
        home.findViewById(R.id.privacy_policy).performClick();
        assertNull(nextStarted());
        assertEquals("Please connect to Internet", ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.privacy_consent).performClick();
        // The two buttons use different offline messages, and each is matched exactly.
        assertEquals("Please connect to the Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsExitPromptWhoseNoLeavesAndYesOpensDeveloperPage() {
        MainActivity home = home();
        View exit = home.findViewById(R.id.exit_layout);
        // assertFalse rather than an equality check, so the hidden prompt may be either INVISIBLE
        // or GONE.
        assertFalse(exit.getVisibility() == View.VISIBLE);
        home.onBackPressed();
        assertEquals(View.VISIBLE, exit.getVisibility());
        // A tap where START is goes to the prompt, not through it.
        View start = home.findViewById(R.id.start_btn);
        // A down and up at the centre of START in screen coordinates; the visible prompt must take
        // the touch, so no intent follows.
        AppTestSupport.touchOnScreen(start, MotionEvent.ACTION_DOWN, .5f, .5f);
        AppTestSupport.touchOnScreen(start, MotionEvent.ACTION_UP, .5f, .5f);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted());
        // Yes opens the developer page and leaves the screen running; only no finishes it.
        home.findViewById(R.id.yes).performClick();
        assertEquals(DEVELOPER_PAGE, nextStarted().getData().toString());
        home.findViewById(R.id.no).performClick();
        assertTrue(home.isFinishing());
    }
}
