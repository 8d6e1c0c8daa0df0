/*
 * Robolectric tests, with native graphics so pictures really encode and decode, for the share
 * screen opened with a folder that holds temp_img.png. setUp registers MediaStoreProvider under
 * the media store authority, so every insert the screen makes becomes a recorded row backed by a
 * file the tests can decode. setUp also clears the rewarded ads, consent preferences, share marker
 * and provider lists, then writes a 60×80 picture filled with PHOTO. openRated stores the "rated"
 * preference before opening, so the rate dialog stays away, while loadRewardedAd and answerAdAlert
 * cover the ad-gated save and share paths.
 */
package com.lanvirel.couplephotosuit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.lanvirel.couplephotosuit.Ads.AdmobConsent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The share screen (ShareImage22), started as the sticker screen starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {
    /**
     * The test picture is filled with this one colour, so any pixel checked in a saved copy must
     * match it.
     */
    private static final int PHOTO = Color.rgb(30, 90, 200);
    private Application application;
    /**
     * Path returned by saveAsTempImage and passed as the "imageToShare-uri" extra; the share
     * buttons read temp_img.png from this folder.
     */
    private String folder;

    /** The device's media store: each inserted row is a file in the test's own folder. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance; tests read these lists
         * directly, and setUp clears them before registering again.
         */
        static final List<ContentValues> rows = new ArrayList<>();
        static final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // Row n maps to media{n}.png beside the cache directory: the first insert gets
            // media1.png and the returned uri ends in id 1.
            files.add(new File(getContext().getCacheDir().getParentFile(), "media" + rows.size() + ".png"));
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Ids start at 1, so id 1 opens files[0]; an id above the row count throws
            // IndexOutOfBoundsException.
            return ParcelFileDescriptor.open(files.get((int) ContentUris.parseId(uri) - 1),
                    ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // No rows are ever returned from a query.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        application = RuntimeEnvironment.getApplication();
        AdmobConsent.sharedPreferences_consent = null;
        MyApplicationClass.rewardedAdSave = null;
        MyApplicationClass.rewardedAdShare = null;
        MyApplicationClass.entered_share_activity = "";
        MediaStoreProvider.rows.clear();
        MediaStoreProvider.files.clear();
        // Registered after the lists are cleared, so media-store calls through the content
        // resolver reach this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        folder = AppTestSupport.saveAsTempImage(application, AppTestSupport.picture(60, 80, PHOTO, PHOTO));
    }

    private ShareImage22 open() {
        return Robolectric.buildActivity(ShareImage22.class,
                new Intent(application, ShareImage22.class).putExtra("imageToShare-uri", folder)).setup().get();
    }

    /** Opens the screen once the rate dialog has been answered, so it stays out of the way. */
    private ShareImage22 openRated() {
        // commit() writes synchronously, so the value is there before the activity's onCreate
        // reads it.
        application.getSharedPreferences("FirstTime", Context.MODE_PRIVATE).edit().putString("isFirstTime", "IsFirstTimeclicked").commit();
        return open();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Exactly one row, in Pictures/CouplePhotoSuit with a numbered name, whose file decodes to a
     * 60-wide picture with PHOTO at (30, 40), the centre of 60×80.
     */
    private void assertSavedToPictures() {
        assertEquals(1, MediaStoreProvider.rows.size());
        ContentValues row = MediaStoreProvider.rows.get(0);
        assertEquals("Pictures/CouplePhotoSuit", row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertTrue(row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches("CouplePhotoSuit_\\d+\\.png"));
        Bitmap saved = BitmapFactory.decodeFile(MediaStoreProvider.files.get(0).getPath());
        assertEquals(60, saved.getWidth());
        assertTrue(AppTestSupport.sameColour(PHOTO, saved.getPixel(30, 40)));
    }

    /** A rewarded ad, loaded as the home screen loads it. */
    private void loadRewardedAd() {
        // The loaded ad is stored in the same static the share screen reads to decide whether
        // saving needs an ad first.
        RewardedAd.load(application, "reward-ad-save", null, new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                MyApplicationClass.rewardedAdSave = ad;
            }
        });
        // Lets the load callback run, so rewardedAdSave is set before the screen is opened.
        idle();
    }

    private void answerAdAlert() {
        // The latest dialog is the alert before the ad; its positive button shows the ad, and
        // idling lets the close callback run.
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void saveWithoutAnAdWritesThePictureAtOnceThenSaysItIsSaved() {
        ShareImage22 share = openRated();
        share.findViewById(R.id.save).performClick();
        assertEquals("Output saved in pictures", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, share.findViewById(R.id.save_ad_icon).getVisibility());
        assertSavedToPictures();
        // A second save shows another message and inserts no second row, as the final size check
        // proves.
        share.findViewById(R.id.save).performClick();
        assertEquals("Image saved in InternalStorage/Picture", ShadowToast.getTextOfLatestToast());
        assertEquals(1, MediaStoreProvider.rows.size());
    }

    @Test
    public void belowQASaveKeepsEveryPictureSavedBefore() throws Exception {
        // Below Android Q the save goes straight into this folder on external storage, so it is
        // filled first.
        File pictures = new File(Environment.getExternalStorageDirectory(), "CouplePhotoSuit");
        assertTrue(pictures.mkdirs());
        // 1000 existing files, each holding the low byte of its index; a file overwritten with the
        // new PNG would fail the byte check below.
        for (int i = 0; i < 1000; i++) {
            Files.write(new File(pictures, "CouplePhotoSuit_" + i + ".png").toPath(), new byte[]{(byte) i});
        }
        // 28 is below Q (29); the finally block restores 35 even if the click throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            openRated().findViewById(R.id.save).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        assertEquals("Output saved in pictures", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 1000; i++) {
            assertArrayEquals(new byte[]{(byte) i}, Files.readAllBytes(new File(pictures, "CouplePhotoSuit_" + i + ".png").toPath()));
        }
        File[] all = pictures.listFiles();
        // The 1000 earlier files plus the one new picture.
        assertEquals(1001, all.length);
        // On this path the row carries the absolute file path in DATA rather than a relative path.
        String saved = MediaStoreProvider.rows.get(0).getAsString(MediaStore.Images.ImageColumns.DATA);
        assertEquals(60, BitmapFactory.decodeFile(saved).getWidth());
    }

    @Test
    public void saveWithAnAdShowsItAfterTheAlertAndSavesWhenItCloses() {
        loadRewardedAd();
        ShareImage22 share = openRated();
        share.findViewById(R.id.save).performClick();
        // Nothing is written before the alert is answered: the save waits for the ad.
        assertTrue(MediaStoreProvider.rows.isEmpty());
        answerAdAlert();
        assertEquals("Output saved in pictures", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, share.findViewById(R.id.save_ad_icon).getVisibility());
        assertSavedToPictures();
    }

    private Intent sharedThroughChooser() {
        Intent chooser = shadowOf(application).getNextStartedActivity();
        // Skips intents started earlier until the chooser, whose EXTRA_INTENT holds the wrapped
        // send intent.
        while (!Intent.ACTION_CHOOSER.equals(chooser.getAction())) {
            chooser = shadowOf(application).getNextStartedActivity();
        }
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareAfterTheAdSavesAndSendsTheSavedPicture() {
        loadRewardedAd();
        ShareImage22 share = openRated();
        share.findViewById(R.id.share).performClick();
        answerAdAlert();
        assertEquals(View.GONE, share.findViewById(R.id.share_ad_icon).getVisibility());
        Intent send = sharedThroughChooser();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream points into the media store, so what is sent is the saved copy, not the temp
        // file.
        assertEquals(MediaStore.AUTHORITY, stream.getAuthority());
        assertSavedToPictures();
    }

    private Button buttonWithText(ShareImage22 share, String text) {
        ArrayList<View> found = new ArrayList<>();
        share.findViewById(R.id.share_layout).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Returns the first button under share_layout whose text matches; it throws if none is
        // found.
        return (Button) found.get(0);
    }

    /** The stream is a content uri that reads back the picture file, as a receiving app reads it. */
    private void assertSendsThePicture(Intent send, File picture) throws Exception {
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(ContentResolver.SCHEME_CONTENT, stream.getScheme());
        // Reads through the content resolver, as a receiving app would; the bytes must equal the
        // picture file.
        try (InputStream in = application.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void theXmlShareButtonsSendThePictureFile() throws Exception {
        ShareImage22 share = openRated();
        File picture = new File(folder, "temp_img.png");
        buttonWithText(share, "Share image").performClick();
        Intent send = sharedThroughChooser();
        assertSendsThePicture(send, picture);

        buttonWithText(share, "Instagram").performClick();
        // With the target package not installed, the button only shows this toast.
        assertEquals("Instagram not installed, Please try later", ShadowToast.getTextOfLatestToast());

        ComponentName instagram = new ComponentName("com.instagram.android", "com.instagram.android.Main");
        // Registers an activity with a MAIN/LAUNCHER filter, so a launch lookup for that package
        // now resolves.
        shadowOf(application.getPackageManager()).addActivityIfNotPresent(instagram);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(application.getPackageManager()).addIntentFilterForActivity(instagram, launcher);
        buttonWithText(share, "Instagram").performClick();
        Intent toInstagram = shadowOf(application).getNextStartedActivity();
        // The send intent is aimed at the package itself, not at a chooser.
        assertEquals("com.instagram.android", toInstagram.getPackage());
        assertSendsThePicture(toInstagram, picture);
        // Sharing leaves the temp picture in place.
        assertTrue(picture.isFile());
    }

    @Test
    public void rateDialogShowsUntilRatedAndItsButtonsWork() {
        open();
        // Without the stored rate preference, opening the screen shows the rate dialog.
        android.app.Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        // Suggestions starts a chooser wrapping a send intent and closes the dialog.
        rate.findViewById(R.id.suggestions).performClick();
        Intent chooser = shadowOf(application).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertFalse(rate.isShowing());

        open();
        rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.close_view).performClick();
        assertFalse(rate.isShowing());

        open();
        rate = ShadowDialog.getLatestDialog();
        // Rate now opens the market page and stores the preference that keeps the dialog away.
        rate.findViewById(R.id.rate_now).performClick();
        assertEquals("market://details?id=com.lanvirel.couplephotosuit", shadowOf(application).getNextStartedActivity().getDataString());
        assertEquals("IsFirstTimeclicked", application.getSharedPreferences("FirstTime", Context.MODE_PRIVATE).getString("isFirstTime", null));
        // Clears the recorded dialogs, so the empty check sees only what the fourth open shows.
        ShadowDialog.reset();
        open();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void homeOpensTheHomeScreenOnTop() {
        openRated().findViewById(R.id.home).performClick();
        Intent home = shadowOf(application).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The intent must carry FLAG_ACTIVITY_CLEAR_TOP, so the existing home screen is reused
        // rather than stacked.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void backAsksBeforeReturningAndYesRemembersIt() {
        ShareImage22 share = openRated();
        // The helper checks the back prompt using the screen's prompt, yes and no ids.
        AppTestSupport.backAsksBeforeLeaving(share, R.id.exit_activity_share, R.id.yes, R.id.no);
        assertEquals("true", application.getSharedPreferences("OnBackPressed", Context.MODE_PRIVATE)
                .getString("isCommingfromPreviousActivity", null));
    }

    @Test
    public void withConsentTheNativeAdAndBannerShowOnEntry() {
        AppTestSupport.giveConsent(application);
        ShareImage22 share = openRated();
        // Lets the ad loads post their results before the views are read.
        idle();
        FrameLayout nativeAd = share.findViewById(R.id.fl_adplaceholder);
        assertTrue(nativeAd.getChildAt(0) instanceof NativeAdView);
        ViewGroup banner = share.findViewById(R.id.banner_ad_adapting);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // The AdView must hold an inner child, which shows the banner's content was attached.
        assertNotNull(((ViewGroup) banner.getChildAt(0)).getChildAt(0));
        assertEquals("share_screen", MyApplicationClass.entered_share_activity);
    }
}
