/*
 * Robolectric tests that drive the couple editor and the crop screen the way a user would. They
 * click views by id, send touch events, and answer the activities the editor starts for results
 * with prepared intents. Pictures are drawn in memory as a flat colour with a disc, saved where
 * the screens read temp_img.png, and checked afterwards by sampling pixels with a small colour
 * tolerance. Static fields in AdmobConsent and MyApplicationClass are cleared before each test,
 * because building a new activity does not reset them. The main looper is advanced by hand
 * wherever the screens post delayed work.
 */
package com.lanvirel.couplephotosuit;

import static com.lanvirel.couplephotosuit.AppTestSupport.pointer;
import static com.lanvirel.couplephotosuit.AppTestSupport.sameColour;
import static com.lanvirel.couplephotosuit.AppTestSupport.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanvirel.couplephotosuit.Ads.AdmobConsent;
import com.lanvirel.couplephotosuit.Ads.AdmobNativeAdClass;
import com.lanvirel.couplephotosuit.Utils.FreeCropView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;

/** The couple editor (CouplePhotoSuit) and its freehand cut-out (CropView). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * A skin-like orange and a strong blue, far enough apart in every channel that sameColour
     * never confuses them.
     */
    private static final int FACE = Color.rgb(255, 204, 128), WALL = Color.rgb(30, 90, 200);
    private Application application;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        // Without this, a test would start with the consent objects an earlier test left in these
        // static fields.
        AdmobConsent.sharedPreferences_consent = null;
        AdmobConsent.consentInformation = null;
        MyApplicationClass.adLoader = null;
    }

    private CouplePhotoSuit editor() {
        // setup() takes the activity through create, start, post-create, resume and becoming
        // visible, so its views are attached and clickable when the test begins.
        return Robolectric.buildActivity(CouplePhotoSuit.class).setup().get();
    }

    private static void idle(long millis) {
        // Advances the paused main looper's clock by millis, running every task posted for that
        // span, delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A person as CropView hands it back: the file the result names. */
    private void givePerson(CouplePhotoSuit editor, int requestCode, int colour) throws Exception {
        // The disc matches the background, so the whole 60 by 80 person is one colour; in these
        // tests request code 21 is the man and 22 the woman.
        String folder = AppTestSupport.saveAsTempImage(application, AppTestSupport.picture(60, 80, colour, colour));
        // The editor receives the same out_put extra that CropView returns, without a started
        // activity in between.
        editor.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().putExtra("out_put", folder));
    }

    private static Bitmap shown(ImageView view) {
        // Casts, so this throws unless the view shows a BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** The gallery answers the pick with this picture. */
    private ShadowActivity.IntentForResult pickPicture(CouplePhotoSuit editor, int button, byte[] picture) {
        editor.findViewById(button).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // The shadow content resolver answers an open of this URI with exactly these bytes, so the
        // editor decodes them.
        shadowOf(editor.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(picture));
        // Delivered through the shadow so the editor's own onActivityResult runs with the pick's
        // request code.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        return pick;
    }

    private static byte[] png(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Traces a closed ring of the given number of points around (cx, cy). */
    private static void trace(View view, float cx, float cy, float radius, int points) {
        for (int i = 0; i < points; i++) {
            // Points are evenly spaced: with 40 of them each step turns 9 degrees, and the first
            // lies at (cx + radius, cy).
            double angle = 2 * Math.PI * i / points;
            float x = (float) (cx + radius * Math.cos(angle)), y = (float) (cy + radius * Math.sin(angle));
            touch(view, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y);
        }
        // Lifting where the ring began closes it.
        touch(view, MotionEvent.ACTION_UP, cx + radius, cy);
    }

    private static FreeCropView traceView(CropView crop) {
        // The crop screen's FreeCropView is the first child of the crop_it container.
        return (FreeCropView) ((ViewGroup) crop.findViewById(R.id.crop_it)).getChildAt(0);
    }

    @Test
    public void pickingTheMansPhotoCropsItCutsOutTheFaceAndShowsIt() {
        CouplePhotoSuit editor = editor();
        pickPicture(editor, R.id.first_image, png(AppTestSupport.picture(200, 300, WALL, FACE)));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.Crop_Activity).getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.Header_Layout).getVisibility());
        editor.findViewById(R.id.square).performClick();
        editor.findViewById(R.id.done_crop).performClick();
        // The crop is handed on through posted work, so the looper runs 400 ms before the started
        // activity is read.
        idle(400);
        ShadowActivity.IntentForResult toCrop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(CropView.class.getName(), toCrop.intent.getComponent().getClassName());
        // Cat_no 1 goes with the first_image button, whose final result ends up on the men view
        // below.
        assertEquals(1, toCrop.intent.getIntExtra("Cat_no", 0));

        CropView crop = Robolectric.buildActivity(CropView.class, toCrop.intent).setup().get();
        // The ring is sized from the picture CropView actually opens, since the square crop may
        // have changed its size.
        Bitmap source = BitmapFactory.decodeFile(new File(toCrop.intent.getStringExtra("crop_image"), "temp_img.png").getPath());
        // The radius is half the smaller half-side: a 200 by 200 source gives a ring of radius 50
        // about (100, 100).
        float cx = source.getWidth() / 2f, cy = source.getHeight() / 2f, radius = Math.min(cx, cy) / 2;
        trace(traceView(crop), cx, cy, radius, 40);
        crop.findViewById(R.id.done).performClick();
        // Cutting out and writing the file run on posted work, hence the longer idle before
        // checking that the screen finished.
        idle(1200);
        assertTrue(crop.isFinishing());
        Intent result = shadowOf(crop).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Bitmap cutOut = BitmapFactory.decodeFile(new File(result.getStringExtra("out_put"), "temp_img.png").getPath());
        // Trimmed to the traced face, which is kept; what lay outside the trace is transparent.
        assertTrue(cutOut.getWidth() <= 2 * radius + 8 && cutOut.getHeight() <= 2 * radius + 8);
        assertTrue(sameColour(FACE, cutOut.getPixel(cutOut.getWidth() / 2, cutOut.getHeight() / 2)));
        // Pixel (1, 1) is a corner of the bounding box, outside the traced circle, so it must be
        // fully transparent.
        assertEquals(0, Color.alpha(cutOut.getPixel(1, 1)));

        // Passing CropView's own result back with the original request completes the path from
        // pick to display.
        shadowOf(editor).receiveResult(toCrop.intent, Activity.RESULT_OK, result);
        ImageView man = editor.findViewById(R.id.men);
        Bitmap shown = shown(man);
        assertTrue(sameColour(FACE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)));
    }

    @Test
    public void aFocusChangeWithoutConsentInfoShowsTheNativeAd() throws Exception {
        AppTestSupport.giveConsent(application);
        CouplePhotoSuit editor = editor();
        // Built with the editor before the focus change; the instance is not kept.
        new AdmobNativeAdClass(editor);
        idle(100);
        editor.onWindowFocusChanged(true);
        // Five seconds of looper time, then real waiting as well, in case the ad view arrives from
        // another thread.
        idle(5000);
        FrameLayout placeholder = editor.findViewById(R.id.fl_adplaceholder2);
        AppTestSupport.idleUntil(() -> placeholder.getChildCount() == 1);
        assertTrue(placeholder.getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void anUndecodableOrTinyPictureIsRejected() {
        CouplePhotoSuit editor = editor();
        // Three bytes that no image decoder accepts.
        pickPicture(editor, R.id.second_image, new byte[]{1, 2, 3});
        assertEquals("Incompatible image,Please select another image", ShadowToast.getTextOfLatestToast());
        // Clearing the toasts makes the next assertion see a new toast, not the one left by the
        // first pick.
        ShadowToast.reset();
        // This picture decodes, but at 10 pixels wide it is still rejected.
        pickPicture(editor, R.id.second_image, png(AppTestSupport.picture(10, 200, WALL, FACE)));
        assertEquals("Incompatible image,Please select another image", ShadowToast.getTextOfLatestToast());
        assertNotEquals(View.VISIBLE, editor.findViewById(R.id.Crop_Activity).getVisibility());
    }

    @Test
    public void cropViewRejectsShortTracesAndResetClearsTheTrace() throws Exception {
        String folder = AppTestSupport.saveAsTempImage(application, AppTestSupport.picture(200, 300, WALL, FACE));
        // The screen is opened directly with the same extras the editor sends.
        Intent intent = new Intent(application, CropView.class).putExtra("crop_image", folder).putExtra("Cat_no", 2);
        CropView crop = Robolectric.buildActivity(CropView.class, intent).setup().get();
        crop.findViewById(R.id.done).performClick();
        assertEquals("Please crop it", ShadowToast.getTextOfLatestToast());
        // Ten points make a closed ring that is still too short to crop.
        trace(traceView(crop), 100, 150, 40, 10);
        crop.findViewById(R.id.done).performClick();
        assertEquals("Please crop it properly", ShadowToast.getTextOfLatestToast());
        trace(traceView(crop), 100, 150, 40, 30);
        // FreeCropView.points is static, so the test reads it straight from the class.
        assertTrue(FreeCropView.points.size() > 15);
        crop.findViewById(R.id.reset).performClick();
        // Reset empties that shared list while the screen stays open.
        assertTrue(FreeCropView.points.isEmpty());
        assertFalse(crop.isFinishing());
    }

    @Test
    public void anUnfinishedTraceKeepsWhatLiesOutsideItUpToTheCorner() throws Exception {
        String folder = AppTestSupport.saveAsTempImage(application, AppTestSupport.picture(200, 300, WALL, FACE));
        Intent intent = new Intent(application, CropView.class).putExtra("crop_image", folder).putExtra("Cat_no", 1);
        CropView crop = Robolectric.buildActivity(CropView.class, intent).setup().get();
        // Half a ring below the middle, then the gesture is cancelled instead of lifted.
        for (int i = 0; i <= 20; i++) {
            // Angles run from 0 to pi in 21 steps, so the trace goes from (150, 150) through (100,
            // 200) to (50, 150): the lower half of a circle of radius 50 about the disc's centre.
            double angle = Math.PI * i / 20;
            touch(traceView(crop), i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                    (float) (100 + 50 * Math.cos(angle)), (float) (150 + 50 * Math.sin(angle)));
        }
        touch(traceView(crop), MotionEvent.ACTION_CANCEL, 50, 150);
        crop.findViewById(R.id.done).performClick();
        // Posted work gets 600 ms to put the cut-out on our_image.
        idle(600);
        Bitmap kept = shown(crop.findViewById(R.id.our_image));
        // Between the top-left corner and the trace's two ends the picture stays.
        assertTrue(sameColour(WALL, kept.getPixel(20, 32)));
        // (100, 170) lies inside the half circle, 20 below the disc's centre, and is cleared
        // although it was face.
        assertEquals(0, Color.alpha(kept.getPixel(100, 170)));
    }

    @Test
    public void eachPersonMovesZoomsAndRotatesByTouch() throws Exception {
        CouplePhotoSuit editor = editor();
        givePerson(editor, 21, FACE);
        ImageView man = editor.findViewById(R.id.men);
        float[] before = new float[9];
        man.getImageMatrix().getValues(before);

        touch(man, MotionEvent.ACTION_DOWN, 50, 50);
        touch(man, MotionEvent.ACTION_MOVE, 70, 60);
        touch(man, MotionEvent.ACTION_UP, 70, 60);
        float[] moved = new float[9];
        man.getImageMatrix().getValues(moved);
        // A drag of (20, 10) moves the image by the same amount, within half a pixel.
        assertEquals(before[Matrix.MTRANS_X] + 20, moved[Matrix.MTRANS_X], 0.5);
        assertEquals(before[Matrix.MTRANS_Y] + 10, moved[Matrix.MTRANS_Y], 0.5);

        // Two fingers: spread apart and turned a quarter turn.
        touch(man, MotionEvent.ACTION_DOWN, -30, 200);
        // The second finger goes down 200 to the right of the first, so the pair is centred on
        // (70, 200) and half its spread is 100.
        touch(man, pointer(MotionEvent.ACTION_POINTER_DOWN, 1), -30, 200, 170, 200);
        for (int step = 1; step <= 10; step++) {
            // Each step turns a further 9 degrees and widens the half-spread by 10, ending at step
            // 10 with fingers at (70, 0) and (70, 400): twice as far apart and a quarter turn
            // round the same centre.
            double angle = Math.PI / 2 * step / 10, half = 100 + 10 * step;
            touch(man, MotionEvent.ACTION_MOVE, (float) (70 - half * Math.cos(angle)), (float) (200 - half * Math.sin(angle)),
                    (float) (70 + half * Math.cos(angle)), (float) (200 + half * Math.sin(angle)));
        }
        float[] turned = new float[9];
        man.getImageMatrix().getValues(turned);
        // For a matrix that scales by s and rotates by t, MSCALE_X is s cos t and MSKEW_Y is s sin
        // t, so hypot gives s and atan2 gives t.
        double scale = Math.hypot(turned[Matrix.MSCALE_X], turned[Matrix.MSKEW_Y]);
        double degrees = Math.toDegrees(Math.atan2(turned[Matrix.MSKEW_Y], turned[Matrix.MSCALE_X]));
        assertTrue("scale " + scale, scale > 1.5);
        assertEquals(90, degrees, 5);
    }

    private ImageButton thumbnail(CouplePhotoSuit editor, int scroll, int index) {
        // The int is boxed to an Integer and findViewWithTag matches by equals, so thumbnails must
        // carry Integer tags.
        return editor.findViewById(scroll).findViewWithTag(index);
    }

    @Test
    public void aSuitThumbnailPutsThatSuitOverTheCouple() {
        CouplePhotoSuit editor = editor();
        editor.findViewById(R.id.frames).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.rel_suits).getVisibility());
        thumbnail(editor, R.id.suit_scrollview, 3).performClick();
        Bitmap suit = shown(editor.findViewById(R.id.frame_imageView));
        Bitmap expected = BitmapFactory.decodeResource(editor.getResources(), R.drawable.suit_3);
        // The same relative spot is sampled in the resource and in the shown bitmap, which may be
        // scaled: if the shown suit is twice the resource's size, x and y both double.
        int x = expected.getWidth() / 2, y = expected.getHeight() - 2;
        assertTrue(sameColour(expected.getPixel(x, y), suit.getPixel(suit.getWidth() * x / expected.getWidth(), suit.getHeight() * y / expected.getHeight())));
        // A quarter of the way down the middle, the chosen suit is transparent.
        assertEquals(0, Color.alpha(suit.getPixel(suit.getWidth() / 2, suit.getHeight() / 4)));
        assertEquals(View.INVISIBLE, editor.findViewById(R.id.rel_suits).getVisibility());
    }

    /** A locked item opens the dialog; its yes shows the rewarded ad, stores and applies the item. */
    private void unlockThroughAd(int tool, int scroll, int index, String key, int shownView, int drawable) {
        AppTestSupport.giveConsent(application);
        CouplePhotoSuit editor = editor();
        idle(100);
        editor.findViewById(tool).performClick();
        // Each thumbnail sits in a cell whose second child is the lock icon.
        ImageButton lock = (ImageButton) ((ViewGroup) thumbnail(editor, scroll, index).getParent()).getChildAt(1);
        assertEquals(View.VISIBLE, lock.getVisibility());
        thumbnail(editor, scroll, index).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialogButtonyes).performClick();
        idle(100);
        // The unlock is stored in CoupleTraditional under the prefix and index, for example
        // suit_2, with the value rewarded.
        assertEquals("rewarded", application.getSharedPreferences("CoupleTraditional", Context.MODE_PRIVATE).getString(key + index, null));
        assertEquals(View.GONE, lock.getVisibility());
        Bitmap expected = BitmapFactory.decodeResource(editor.getResources(), drawable);
        ImageView view = editor.findViewById(shownView);
        // Some views hold a drawable that is not a BitmapDrawable; then only its presence is
        // checked.
        Bitmap shown = view.getDrawable() instanceof BitmapDrawable ? shown(view) : null;
        int colour = expected.getPixel(expected.getWidth() / 2, expected.getHeight() - 2);
        assertTrue(shown == null ? view.getDrawable() != null
                : sameColour(colour, shown.getPixel(shown.getWidth() / 2, shown.getHeight() - 2)));

        // The next time the editor opens, the item is not locked.
        CouplePhotoSuit again = editor();
        // A fresh editor reads the stored unlock, so its cell's lock starts hidden.
        ViewGroup cell = (ViewGroup) thumbnail(again, scroll, index).getParent();
        assertEquals(View.GONE, cell.getChildAt(1).getVisibility());
    }

    @Test
    public void aLockedSuitUnlocksThroughTheRewardedAd() {
        unlockThroughAd(R.id.frames, R.id.suit_scrollview, 2, "suit_", R.id.frame_imageView, R.drawable.suit_2);
    }

    @Test
    public void aBackgroundThumbnailChangesTheBackgroundAndLockedOnesUnlockThroughTheAd() {
        CouplePhotoSuit editor = editor();
        editor.findViewById(R.id.background).performClick();
        thumbnail(editor, R.id.bg_scrollview, 5).performClick();
        Bitmap background = shown(editor.findViewById(R.id.bg_imagevView));
        Bitmap expected = BitmapFactory.decodeResource(editor.getResources(), R.drawable.bg_5);
        assertTrue(sameColour(expected.getPixel(1, 1), background.getPixel(background.getWidth() / 2, background.getHeight() / 2)));

        // unlockThroughAd builds a second editor of its own; the one above is left as it is.
        unlockThroughAd(R.id.background, R.id.bg_scrollview, 1, "bg_", R.id.bg_imagevView, R.drawable.bg_1);
    }

    @Test
    public void flipMirrorsThePersonOrAsksForTheImage() throws Exception {
        CouplePhotoSuit editor = editor();
        editor.findViewById(R.id.flip_boy).performClick();
        assertEquals("Please select men image", ShadowToast.getTextOfLatestToast());
        editor.findViewById(R.id.flip_girl).performClick();
        assertEquals("Please select women image", ShadowToast.getTextOfLatestToast());

        // FACE throughout, since the disc matches the background; the loops then paint the left 30
        // columns WALL.
        Bitmap half = AppTestSupport.picture(60, 80, FACE, FACE);
        for (int x = 0; x < 30; x++) {
            for (int y = 0; y < 80; y++) {
                half.setPixel(x, y, WALL);
            }
        }
        // Request code 22 puts the half-and-half picture on the women view.
        editor.onActivityResult(22, Activity.RESULT_OK,
                new Intent().putExtra("out_put", AppTestSupport.saveAsTempImage(application, half)));
        ImageView woman = editor.findViewById(R.id.women);
        Bitmap before = shown(woman);
        assertTrue(sameColour(WALL, before.getPixel(1, before.getHeight() / 2)));
        editor.findViewById(R.id.flip_girl).performClick();
        Bitmap after = shown(woman);
        // After the flip the left edge is face and the right edge wall, so the picture was
        // mirrored left to right.
        assertTrue(sameColour(FACE, after.getPixel(1, after.getHeight() / 2)));
        assertTrue(sameColour(WALL, after.getPixel(after.getWidth() - 2, after.getHeight() / 2)));
    }

    @Test
    public void skinSwatchesTintThePersonAndTheFirstResetsIt() throws Exception {
        CouplePhotoSuit editor = editor();
        givePerson(editor, 21, FACE);
        editor.findViewById(R.id.skin_tone).performClick();
        editor.findViewById(R.id.skin_color_boy).performClick();
        ViewGroup swatches = (ViewGroup) ((ViewGroup) editor.findViewById(R.id.skin_color_scrollview)).getChildAt(0);
        // 45 swatches, each a group whose first child takes the click.
        assertEquals(45, swatches.getChildCount());
        ImageView man = editor.findViewById(R.id.men);
        ((ViewGroup) swatches.getChildAt(2)).getChildAt(0).performClick();
        assertEquals(new android.graphics.PorterDuffColorFilter(Color.parseColor("#DBB399"), android.graphics.PorterDuff.Mode.MULTIPLY), man.getColorFilter());
        ((ViewGroup) swatches.getChildAt(0)).getChildAt(0).performClick();
        // Multiplying by white leaves every channel as it was, which is how the first swatch
        // undoes a tint.
        assertEquals(new android.graphics.PorterDuffColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY), man.getColorFilter());
    }

    @Test
    public void eraseHandsThePersonToTheEraserAndShowsWhatComesBack() throws Exception {
        CouplePhotoSuit editor = editor();
        // Men_Image_Path points at the shared folder, and givePerson below rewrites the same
        // temp_img.png there in the same colour.
        MyApplicationClass.Men_Image_Path = AppTestSupport.saveAsTempImage(application, AppTestSupport.picture(60, 80, FACE, FACE));
        givePerson(editor, 21, FACE);
        editor.findViewById(R.id.eraser).performClick();
        editor.findViewById(R.id.erase_boy).performClick();
        idle(400);
        ShadowActivity.IntentForResult toEraser = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(ImageEraser.class.getName(), toEraser.intent.getComponent().getClassName());
        // eraser_cat_no 1 goes with erase_boy, as Cat_no 1 goes with the man's picture.
        assertEquals(1, toEraser.intent.getIntExtra("eraser_cat_no", 0));
        assertNotNull(BitmapFactory.decodeFile(new File(toEraser.intent.getStringExtra("erase_image_Uri"), "temp_img.png").getPath()));

        String erased = AppTestSupport.saveAsTempImage(application, AppTestSupport.picture(60, 80, WALL, WALL));
        // The eraser's answer carries its folder under out_put_eraser, not out_put.
        shadowOf(editor).receiveResult(toEraser.intent, Activity.RESULT_OK, new Intent().putExtra("out_put_eraser", erased));
        Bitmap shown = shown(editor.findViewById(R.id.men));
        assertTrue(sameColour(WALL, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)));
    }

    @Test
    public void doneNeedsBothPeopleThenCapturesTheCoupleForTheStickerScreen() throws Exception {
        CouplePhotoSuit editor = editor();
        givePerson(editor, 21, FACE);
        editor.findViewById(R.id.done).performClick();
        assertEquals("Please select both images", ShadowToast.getTextOfLatestToast());

        givePerson(editor, 22, WALL);
        editor.findViewById(R.id.done).performClick();
        idle(600);
        Intent next = shadowOf(application).getNextStartedActivity();
        // Other activities may have been started first, so the queue is read until the sticker
        // screen's intent turns up.
        while (next != null && !StickerAndTextViewActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(application).getNextStartedActivity();
        }
        Bitmap captured = BitmapFactory.decodeFile(new File(next.getStringExtra("image_Uri"), "temp_img.png").getPath());
        View root = editor.findViewById(R.id.rootLayout);
        assertEquals(root.getWidth(), captured.getWidth());
        assertEquals(root.getHeight(), captured.getHeight());
    }

    @Test
    public void backClosesTheCropThenPanelsThenAsksBeforeLeaving() {
        CouplePhotoSuit editor = editor();
        pickPicture(editor, R.id.first_image, png(AppTestSupport.picture(200, 300, WALL, FACE)));
        editor.onBackPressed();
        assertEquals(View.INVISIBLE, editor.findViewById(R.id.Crop_Activity).getVisibility());
        editor.findViewById(R.id.frames).performClick();
        editor.onBackPressed();
        assertEquals(View.INVISIBLE, editor.findViewById(R.id.rel_suits).getVisibility());
        AppTestSupport.backAsksBeforeLeaving(editor, R.id.exit_layout, R.id.yes, R.id.no);
    }

    @Test
    public void cropViewBackAsksBeforeLeaving() throws Exception {
        String folder = AppTestSupport.saveAsTempImage(application, AppTestSupport.picture(100, 100, WALL, FACE));
        CropView crop = Robolectric.buildActivity(CropView.class,
                new Intent(application, CropView.class).putExtra("crop_image", folder).putExtra("Cat_no", 1)).setup().get();
        assertEquals(View.VISIBLE, crop.findViewById(R.id.closeView).getVisibility());
        AppTestSupport.backAsksBeforeLeaving(crop, R.id.exit_layout, R.id.yes, R.id.no);
    }
}
