/*
 * Robolectric tests for the eraser screen. It is opened with the extras the editor sends and
 * driven by clicking its tool buttons and sending touches straight to the EraserCanvas. Every test
 * starts from a wall picture with a face disc and samples the canvas bitmap. Before any zoom, that
 * bitmap's pixel coordinates match the touch coordinates once OFFSET is taken off. Stroke checks
 * read alpha: erased pixels are fully transparent and untouched ones opaque.
 */
package com.lanvirel.couplephotosuit;

import static com.lanvirel.couplephotosuit.AppTestSupport.pointer;
import static com.lanvirel.couplephotosuit.AppTestSupport.sameColour;
import static com.lanvirel.couplephotosuit.AppTestSupport.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.lanvirel.couplephotosuit.Ads.AdmobConsent;
import com.lanvirel.couplephotosuit.Utils.EraserCanvas;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

/** The eraser screen (ImageEraser) and its canvas, started as the editor starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserTest {
    private static final int FACE = Color.rgb(255, 204, 128), WALL = Color.rgb(30, 90, 200);
    /** The brush acts this far above the finger: the offset slider's starting value. */
    private static final int OFFSET = 100;
    private Application application;
    private ImageEraser eraser;
    private EraserCanvas canvas;

    @Before
    public void setUp() throws Exception {
        application = RuntimeEnvironment.getApplication();
        // Reset because static fields survive from one test's activity to the next.
        AdmobConsent.sharedPreferences_consent = null;
        MyApplicationClass.adLoader = null;
    }

    private void open() throws Exception {
        // The tests sample the canvas bitmap at x up to 170 and y up to 200, so it is bigger than
        // this 60 by 80 source.
        String folder = AppTestSupport.saveAsTempImage(application, AppTestSupport.picture(60, 80, WALL, FACE));
        Intent intent = new Intent(application, ImageEraser.class).putExtra("erase_image_Uri", folder).putExtra("eraser_cat_no", 1);
        eraser = Robolectric.buildActivity(ImageEraser.class, intent).setup().get();
        // The canvas is the first child of rootLayout.
        canvas = (EraserCanvas) ((ViewGroup) eraser.findViewById(R.id.rootLayout)).getChildAt(0);
    }

    /** Drags a finger along a row; the brush works OFFSET pixels above it. */
    private void drag(float fromX, float toX, float y) {
        // Down, midpoint and end give the canvas a stroke of two segments, all OFFSET below the
        // row to be erased.
        touch(canvas, MotionEvent.ACTION_DOWN, fromX, y + OFFSET);
        touch(canvas, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y + OFFSET);
        touch(canvas, MotionEvent.ACTION_MOVE, toX, y + OFFSET);
        touch(canvas, MotionEvent.ACTION_UP, toX, y + OFFSET);
    }

    private int alphaAt(float x, float y) {
        // Samples the canvas's current bitmap, so it reflects every stroke, undo and redo so far.
        return Color.alpha(canvas.getBitmap().getPixel((int) x, (int) y));
    }

    @Test
    public void eraserClearsWhatTheBrushCrosses() throws Exception {
        open();
        eraser.findViewById(R.id.eraser).performClick();
        assertEquals(View.VISIBLE, eraser.findViewById(R.id.brush_offset_layout).getVisibility());
        drag(20, 120, 40);
        // The middle of the stroke is cleared, while 30 pixels below it the default brush leaves
        // the picture opaque.
        assertEquals(0, alphaAt(70, 40));
        assertEquals(255, alphaAt(70, 40 + 30));
        Bitmap result = canvas.getBitmap();
        // After erasing, the result still has OriginalImage's dimensions.
        assertEquals(canvas.OriginalImage.getWidth(), result.getWidth());
        assertEquals(canvas.OriginalImage.getHeight(), result.getHeight());
    }

    @Test
    public void aBiggerBrushFromItsSliderClearsAWiderStroke() throws Exception {
        open();
        eraser.findViewById(R.id.eraser).performClick();
        ((android.widget.SeekBar) eraser.findViewById(R.id.seek_brush)).setProgress(80);
        drag(20, 120, 100);
        assertEquals(0, alphaAt(70, 100 + 30));
    }

    @Test
    public void repairBringsBackTheOriginalPixels() throws Exception {
        open();
        eraser.findViewById(R.id.eraser).performClick();
        drag(20, 120, 40);
        eraser.findViewById(R.id.repair).performClick();
        // The same path in repair mode puts back the wall that was erased at (70, 40).
        drag(20, 120, 40);
        assertTrue(sameColour(WALL, canvas.getBitmap().getPixel(70, 40)));
    }

    @Test
    public void autoEraseClearsTheTappedColoursRegionOnly() throws Exception {
        open();
        eraser.findViewById(R.id.auto_eraser).performClick();
        assertEquals(View.VISIBLE, eraser.findViewById(R.id.threshold_layout).getVisibility());
        // A tap at image point (5, 5), in the wall, is sent OFFSET lower.
        touch(canvas, MotionEvent.ACTION_DOWN, 5, 5 + OFFSET);
        touch(canvas, MotionEvent.ACTION_UP, 5, 5 + OFFSET);
        Bitmap result = canvas.getBitmap();
        assertEquals(0, Color.alpha(result.getPixel(5, 5)));
        // The opposite corner is wall too and is cleared along with the rest of the wall around
        // the disc, while the face in the middle stays.
        assertEquals(0, Color.alpha(result.getPixel(result.getWidth() - 3, result.getHeight() - 3)));
        assertTrue(sameColour(FACE, result.getPixel(result.getWidth() / 2, result.getHeight() / 2)));

        // The offset slider, shown with the threshold slider, takes a drag to its start: offset 0.
        eraser.findViewById(R.id.undo).performClick();
        // The undo just above restored the wall the tap cleared, so the tap after the drag has
        // something to erase.
        View offset = eraser.findViewById(R.id.seek_offset);
        AppTestSupport.touchOnScreen(offset, MotionEvent.ACTION_DOWN, .5f, .5f);
        AppTestSupport.touchOnScreen(offset, MotionEvent.ACTION_MOVE, 0, .5f);
        AppTestSupport.touchOnScreen(offset, MotionEvent.ACTION_UP, 0, .5f);
        // With offset 0 the tap acts exactly where the finger is.
        touch(canvas, MotionEvent.ACTION_DOWN, 5, 5);
        touch(canvas, MotionEvent.ACTION_UP, 5, 5);
        assertEquals(0, alphaAt(5, 5));
    }

    @Test
    public void zoomPansAndPinchesTheViewWithoutChangingTheImage() throws Exception {
        open();
        Bitmap before = canvas.getBitmap();
        eraser.findViewById(R.id.zoom).performClick();
        // First, a one-finger pan of 50 to the right.
        touch(canvas, MotionEvent.ACTION_DOWN, 100, 100);
        touch(canvas, MotionEvent.ACTION_MOVE, 150, 100);
        touch(canvas, MotionEvent.ACTION_UP, 150, 100);
        touch(canvas, MotionEvent.ACTION_DOWN, 100, 200);
        // The second finger goes down 40 to the right; moving both until they are 80 apart doubles
        // the scale about their middle, (120, 200).
        touch(canvas, pointer(MotionEvent.ACTION_POINTER_DOWN, 1), 100, 200, 140, 200);
        touch(canvas, MotionEvent.ACTION_MOVE, 80, 200, 160, 200);
        touch(canvas, pointer(MotionEvent.ACTION_POINTER_UP, 1), 80, 200, 160, 200);
        // After the second finger lifts, the first, left at 80, moves on to 90.
        touch(canvas, MotionEvent.ACTION_MOVE, 90, 200);
        touch(canvas, MotionEvent.ACTION_UP, 90, 200);
        // Zoom changes only how the image is shown; the bitmap is the same as before.
        assertTrue(before.sameAs(canvas.getBitmap()));

        // Panned 50 right, doubled about (120, 200), then panned 10 right by the finger left down:
        // view (x, y) shows image ((x + 10) / 2, (y + 200) / 2), so a spot erased at view
        // (180, 160) lands on image (95, 180).
        eraser.findViewById(R.id.eraser).performClick();
        touch(canvas, MotionEvent.ACTION_DOWN, 180, 160 + OFFSET);
        touch(canvas, MotionEvent.ACTION_UP, 180, 160 + OFFSET);
        // (180 + 10) / 2 = 95 and (160 + 200) / 2 = 180.
        assertEquals(0, alphaAt(95, 180));
        // Image point (170, 160) lies far from the erased spot and stays opaque.
        assertEquals(255, alphaAt(170, 160));
    }

    @Test
    public void undoAndRedoStepThroughTheStrokes() throws Exception {
        open();
        eraser.findViewById(R.id.eraser).performClick();
        drag(20, 120, 40);
        drag(20, 120, 200);
        // Undo removes the latest stroke first, row 200, leaving row 40 cleared.
        eraser.findViewById(R.id.undo).performClick();
        assertEquals(255, alphaAt(70, 200));
        assertEquals(0, alphaAt(70, 40));
        eraser.findViewById(R.id.undo).performClick();
        assertEquals(255, alphaAt(70, 40));
        // Redo brings back only the first stroke, the one undone last.
        eraser.findViewById(R.id.redo).performClick();
        assertEquals(0, alphaAt(70, 40));
        assertEquals(255, alphaAt(70, 200));
    }

    @Test
    public void backgroundToggleSwapsTheCheckerAndItsIconOnly() throws Exception {
        open();
        View main = eraser.findViewById(R.id.main_layout);
        ImageButton toggle = eraser.findViewById(R.id.bg_color);
        // Drawables are compared by ConstantState, which differs when the view is given a drawable
        // from a different resource.
        Drawable.ConstantState background = main.getBackground().getConstantState();
        Drawable.ConstantState icon = toggle.getDrawable().getConstantState();
        Bitmap before = canvas.getBitmap();
        toggle.performClick();
        assertNotEquals(background, main.getBackground().getConstantState());
        assertNotEquals(icon, toggle.getDrawable().getConstantState());
        toggle.performClick();
        assertEquals(background, main.getBackground().getConstantState());
        // Two clicks restore the first background, and the image stays untouched throughout.
        assertTrue(before.sameAs(canvas.getBitmap()));
    }

    @Test
    public void doneWritesTheEditedPngAndReturnsIt() throws Exception {
        open();
        eraser.findViewById(R.id.eraser).performClick();
        drag(20, 120, 40);
        eraser.findViewById(R.id.done_eraser).performClick();
        // Saving and finishing run on posted work, so 600 ms of looper time pass first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(eraser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(eraser).getResultCode());
        String folder = shadowOf(eraser).getResultIntent().getStringExtra("out_put_eraser");
        Bitmap saved = BitmapFactory.decodeFile(new File(folder, "temp_img.png").getPath());
        // The saved PNG keeps the erased pixel's transparency and the face in the middle.
        assertEquals(0, Color.alpha(saved.getPixel(70, 40)));
        assertTrue(sameColour(FACE, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2)));
    }

    @Test
    public void backAsksFirstYesLeavesWithoutAResultNoStays() throws Exception {
        open();
        AppTestSupport.backAsksBeforeLeaving(eraser, R.id.exit_layout, R.id.yes, R.id.no);
        // Leaving by yes sets no result, so the code is still RESULT_CANCELED, an activity's
        // default.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(eraser).getResultCode());
    }

    @Test
    public void adButtonTogglesTheLoadedNativeAdAndCloseHidesIt() throws Exception {
        // Consent is stored before the screen opens, so it is already there when the screen is
        // created.
        AppTestSupport.giveConsent(application);
        open();
        // Posted work runs so the native ad can be placed in fl_adplaceholder.
        shadowOf(Looper.getMainLooper()).idle();
        View panel = eraser.findViewById(R.id.ad_layout);
        assertEquals(1, ((FrameLayout) eraser.findViewById(R.id.fl_adplaceholder)).getChildCount());
        eraser.findViewById(R.id.ad).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        eraser.findViewById(R.id.ad).performClick();
        assertEquals(View.INVISIBLE, panel.getVisibility());
        // The third click shows the panel again so that close has something to hide.
        eraser.findViewById(R.id.ad).performClick();
        eraser.findViewById(R.id.close_ad).performClick();
        assertEquals(View.INVISIBLE, panel.getVisibility());
    }
}
