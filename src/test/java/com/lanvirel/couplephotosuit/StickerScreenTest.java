/*
 * Drives the sticker, text and effect editing screen under Robolectric with native graphics, so
 * what a view draws can be read back pixel by pixel. Each test starts the screen on a small
 * generated two-colour picture, then uses the same buttons and touches a user would: the sticker
 * panel and thumbnails, the text dialog and text tools, the nineteen effects, save and back.
 * Positions are found by rendering a view and searching it for a known colour. The main looper is
 * idled after each change, so layout and posted work have run before anything is read.
 */
package com.lanvirel.couplephotosuit;

import static com.lanvirel.couplephotosuit.AppTestSupport.sameColour;
import static com.lanvirel.couplephotosuit.AppTestSupport.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvirel.couplephotosuit.Ads.AdmobConsent;
import com.lanvirel.couplephotosuit.Stickercat.StickerTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** The sticker, text and effect screen, started as the editor starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerScreenTest {
    /**
     * Colours of the generated 60 by 80 picture; the save test expects PHOTO at the saved image's
     * corner pixel (2, 2).
     */
    private static final int PHOTO = Color.rgb(30, 90, 200), FACE = Color.rgb(255, 204, 128);
    private Application application;
    private StickerAndTextViewActivity screen;
    /**
     * The container the screen adds stickers to; the helpers take its last child as the sticker
     * just added.
     */
    private ViewGroup canvas;

    @Before
    public void setUp() throws Exception {
        application = RuntimeEnvironment.getApplication();
        // Static fields outlive each test in the same JVM, so they are cleared before a new screen
        // is built, and a value left by an earlier test's screen is not reused.
        AdmobConsent.sharedPreferences_consent = null;
        StickerAndTextViewActivity.textView = null;
        // The returned location goes in the image_Uri extra, the way the editor hands its picture
        // to this screen.
        String folder = AppTestSupport.saveAsTempImage(application, AppTestSupport.picture(60, 80, PHOTO, FACE));
        screen = Robolectric.buildActivity(StickerAndTextViewActivity.class,
                new Intent(application, StickerAndTextViewActivity.class).putExtra("image_Uri", folder)).setup().get();
        canvas = screen.findViewById(R.id.rootRelative1);
    }

    private Bitmap draw(View view) {
        // The view must be laid out first: a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Where the colour shows in the view, or an empty rectangle. */
    private Rect where(View view, int colour) {
        Bitmap bitmap = draw(view);
        Rect found = new Rect();
        // Every pixel is tested, and each match is merged into one bounding box; since the box
        // starts empty, the first 1 by 1 match sets it. Matches at (3, 4) and (10, 2) give Rect(3,
        // 2, 11, 5); with no match the box stays empty.
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (sameColour(colour, bitmap.getPixel(x, y))) {
                    found.union(new Rect(x, y, x + 1, y + 1));
                }
            }
        }
        return found;
    }

    /** Opens the sticker panel on a category and taps its first thumbnail. */
    private ImageStickerView addSticker(int category) {
        screen.findViewById(R.id.sticker).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rel_stickers).getVisibility());
        screen.findViewById(category).performClick();
        RecyclerView grid = screen.findViewById(R.id.recyclerview_stickers);
        // Lets the grid create its item views, which it does on layout; before that its first
        // child may not exist yet.
        laidOut();
        grid.getChildAt(0).findViewById(R.id.item_image).performClick();
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.rel_stickers).getVisibility());
        // Gives the new sticker its size, so draw and where can render it.
        laidOut();
        return (ImageStickerView) canvas.getChildAt(canvas.getChildCount() - 1);
    }

    /** Lets the screen lay out what was added, as the next frame would. */
    private static void laidOut() {
        // Advances the paused main looper's clock by 100 ms, running every task and frame due by
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, fromX, fromY);
        // The move passes through the midpoint first, so the view sees two steps: from (10, 10) to
        // (50, 40) the moves land at (30, 25) and then (50, 40).
        touch(view, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2);
        touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
    }

    /**
     * The image sticker moves and grows by redrawing inside its own view, so its positions are
     * measured in the sticker's own rendering rather than through getX.
     */
    @Test
    public void anImageStickerIsAddedMovedTurnedAndDeleted() {
        ImageStickerView sticker = addSticker(R.id.caps);
        Bitmap art = BitmapFactory.decodeResource(screen.getResources(), R.drawable.caps_1);
        // A colour four pixels above the bottom middle of the art, used to find the sticker in the
        // rendering.
        int colour = art.getPixel(art.getWidth() / 2, art.getHeight() - 4);
        Rect placed = where(sticker, colour);
        assertFalse(placed.isEmpty());

        drag(sticker, placed.centerX(), placed.centerY(), placed.centerX() + 40, placed.centerY() + 30);
        Rect moved = where(sticker, colour);
        assertEquals(placed.left + 40, moved.left, 2);
        assertEquals(placed.top + 30, moved.top, 2);

        // The corner handle at the bottom right: pulled out along the diagonal, the sticker grows.
        float cornerX = moved.left + art.getWidth(), cornerY = moved.top + art.getHeight();
        // The corner is taken as the found box's top-left plus the art's pixel size, which meets
        // the handle only while the sticker is drawn at that size.
        drag(sticker, cornerX, cornerY, cornerX + 30, cornerY + 30);
        Rect grown = where(sticker, colour);
        assertTrue(grown.width() > moved.width() + 20);

        // Tapping empty canvas ends editing: the red delete handle is no longer drawn.
        assertFalse(where(sticker, Color.RED).isEmpty());
        // A touch at (2, 2), outside the art, is left unconsumed by the sticker; the canvas then
        // gets the same point directly.
        assertFalse(sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 2, 2, 0)));
        touch(canvas, MotionEvent.ACTION_DOWN, 2, 2);
        assertTrue(where(sticker, Color.RED).isEmpty());

        // Editing again, then the delete handle at the top left removes it.
        touch(sticker, MotionEvent.ACTION_DOWN, grown.centerX(), grown.centerY());
        touch(sticker, MotionEvent.ACTION_UP, grown.centerX(), grown.centerY());
        // The delete handle is found from its red pixels rather than fixed coordinates, since it
        // moves with the grown sticker.
        Rect handle = where(sticker, Color.RED);
        touch(sticker, MotionEvent.ACTION_DOWN, handle.centerX(), handle.centerY());
        // -1 means the sticker is no longer a child of the canvas.
        assertEquals(-1, canvas.indexOfChild(sticker));
    }

    private StickerTextView addText() {
        screen.findViewById(R.id.add_On_text).performClick();
        laidOut();
        StickerTextView text = (StickerTextView) canvas.getChildAt(canvas.getChildCount() - 1);
        assertEquals("Double tap to Edit", text.getText());
        // Adding text also shows the row of text tools.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linear_modifytextButton).getVisibility());
        return text;
    }

    private DialogView_Window doubleTap(StickerTextView text) {
        // Two down-up pairs at (150, 150), in the sticker's own coordinates, form the double tap
        // that opens the editing dialog.
        for (int i = 0; i < 2; i++) {
            touch(text, MotionEvent.ACTION_DOWN, 150, 150);
            touch(text, MotionEvent.ACTION_UP, 150, 150);
        }
        // The cast fails if the latest dialog is of another type.
        DialogView_Window dialog = (DialogView_Window) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void aTextStickerIsEditedInTheDialogMovedTurnedResizedAndDeleted() {
        StickerTextView text = addText();
        DialogView_Window dialog = doubleTap(text);
        ((EditText) dialog.findViewById(R.id.textEdit_update)).setText("Happy anniversary");
        dialog.findViewById(R.id.setText_inStickerView).performClick();
        assertEquals("Happy anniversary", text.getText());

        // An empty text is refused and the placeholder stays.
        text.findViewWithTag("iv_edit").performClick();
        // The edit handle opens a new dialog, so the latest one is fetched again.
        dialog = (DialogView_Window) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.textEdit_update)).setText("  ");
        dialog.findViewById(R.id.setText_inStickerView).performClick();
        assertEquals("Please add some text", ShadowToast.getTextOfLatestToast());
        // Whitespace counts as empty: after the toast the sticker shows the placeholder, not the
        // earlier Happy anniversary.
        assertEquals("Double tap to Edit", text.getText());

        float x = text.getX(), y = text.getY();
        // Unlike the image sticker, the text sticker moves as a whole view: a 40 by 20 drag shifts
        // getX and getY by those amounts.
        drag(text, 150, 150, 190, 170);
        assertEquals(x + 40, text.getX(), 0.5);
        assertEquals(y + 20, text.getY(), 0.5);

        View rotate = text.findViewWithTag("iv_rotate");
        // A single move on the rotate handle, with no down first, is enough to turn the sticker.
        touch(rotate, MotionEvent.ACTION_MOVE, 400, 100);
        assertNotEquals(0, text.getRotation(), 0.1);

        View scale = text.findViewWithTag("iv_scale");
        int width = text.getLayoutParams().width;
        float startX = text.getX() + text.getWidth(), startY = text.getY() + text.getHeight();
        // The pull starts at the sticker's bottom-right corner in the canvas's coordinates, and
        // its 50-pixel horizontal part is added to the width exactly.
        touch(scale, MotionEvent.ACTION_DOWN, startX, startY);
        touch(scale, MotionEvent.ACTION_MOVE, startX + 50, startY + 50);
        assertEquals(width + 50, text.getLayoutParams().width);

        // A down alone on the delete handle removes the sticker.
        touch(text.findViewWithTag("iv_delete"), MotionEvent.ACTION_DOWN, 0, 0);
        assertEquals(-1, canvas.indexOfChild(text));

        // A second text sticker starts at size 24 too, and the size bar shows it.
        StickerTextView second = addText();
        // textOpacoty_seek is the size bar: its progress matches the sticker's text size.
        assertEquals(24, second.getTextSize());
        assertEquals(24, ((SeekBar) screen.findViewById(R.id.textOpacoty_seek)).getProgress());
    }

    @Test
    public void theTextToolsStyleTheCurrentTextSticker() {
        StickerTextView sticker = addText();
        // The styled TextView is the sticker's first child.
        TextView text = (TextView) sticker.getChildAt(0);

        Typeface before = text.getTypeface();
        screen.findViewById(R.id.font_changing).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.font_text_scroll).getVisibility());
        // btn5 is one of the fonts in the font row; any typeface other than the current one
        // passes.
        screen.findViewById(R.id.btn5).performClick();
        assertNotEquals(before, text.getTypeface());

        screen.findViewById(R.id.changeColor).performClick();
        screen.findViewById(R.id.color3).performClick();
        assertEquals(Color.RED, text.getCurrentTextColor());

        screen.findViewById(R.id.shadow_btnID).performClick();
        ((SeekBar) screen.findViewById(R.id.seek_shadowColor)).setProgress(6);
        // After progress 6 is set, picking shadow_color2 must give radius 6 and colour #045392, so
        // the bar's progress maps one to one onto the radius.
        screen.findViewById(R.id.shadow_color2).performClick();
        assertEquals(Color.parseColor("#045392"), text.getShadowColor());
        assertEquals(6, text.getShadowRadius(), 0.01);

        screen.findViewById(R.id.seek_opacityId).performClick();
        ((SeekBar) screen.findViewById(R.id.textOpacoty_seek)).setProgress(40);
        assertEquals(40, sticker.getTextSize());
        // The sticker keeps the size in sp and the TextView in pixels: at a scaledDensity of 2,
        // size 40 would be 80 pixels.
        assertEquals(40 * screen.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.5);

        screen.findViewById(R.id.font_alligment).performClick();
        screen.findViewById(R.id.right_align).performClick();
        // The mask drops vertical gravity, so only the horizontal choice is compared.
        assertEquals(Gravity.RIGHT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        screen.findViewById(R.id.leftAlign).performClick();
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        screen.findViewById(R.id.center_align).performClick();
        assertEquals(Gravity.CENTER_HORIZONTAL, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        screen.findViewById(R.id.bold).performClick();
        // Either a bold typeface or fake bold from the paint counts, and the second click must
        // undo both.
        assertTrue(text.getTypeface().isBold() || (text.getPaint().isFakeBoldText()));
        screen.findViewById(R.id.bold).performClick();
        assertFalse(text.getTypeface().isBold() || text.getPaint().isFakeBoldText());

        screen.findViewById(R.id.underline).performClick();
        assertTrue((text.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        screen.findViewById(R.id.underline).performClick();
        assertEquals(0, text.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);
    }

    @Test
    public void eachEffectChangesThePictureAndNoEffectRestoresIt() {
        ImageView picture = screen.findViewById(R.id.bottom);
        Bitmap source = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        // Two probes, the corner pixel and the centre, are taken before any effect; an effect
        // passes if it changes either one.
        int[] original = new int[]{source.getPixel(2, 2), source.getPixel(source.getWidth() / 2, source.getHeight() / 2)};
        screen.findViewById(R.id.effects).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.effectScroll).getVisibility());
        for (int i = 1; i <= 19; i++) {
            // The ids effectimage1 to effectimage19 are looked up by name.
            screen.findViewById(screen.getResources().getIdentifier("effectimage" + i, "id", screen.getPackageName())).performClick();
            // The bitmap is read again after each click, since the effect may swap the drawable.
            Bitmap filtered = ((BitmapDrawable) picture.getDrawable()).getBitmap();
            assertTrue("effect " + i, filtered.getPixel(2, 2) != original[0]
                    || filtered.getPixel(filtered.getWidth() / 2, filtered.getHeight() / 2) != original[1]);
        }
        screen.findViewById(R.id.noeffect).performClick();
        Bitmap restored = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        // noeffect must give back the exact original pixels.
        assertEquals(original[0], restored.getPixel(2, 2));
        assertEquals(original[1], restored.getPixel(restored.getWidth() / 2, restored.getHeight() / 2));
    }

    @Test
    public void saveCapturesThePictureWithItsStickersForTheShareScreen() throws Exception {
        ImageStickerView sticker = addSticker(R.id.jewellery);
        // Ends editing first, so the handles are not drawn into the capture.
        touch(canvas, MotionEvent.ACTION_DOWN, 1, 1);
        Bitmap art = BitmapFactory.decodeResource(screen.getResources(), R.drawable.jewellary_1);
        int colour = art.getPixel(art.getWidth() / 2, art.getHeight() / 2);
        screen.findViewById(R.id.save).performClick();
        // The click does not start the share screen at once, so the test waits until a start is
        // recorded.
        AppTestSupport.idleUntil(() -> shadowOf(application).peekNextStartedActivity() != null);
        Intent started = shadowOf(application).getNextStartedActivity();
        assertEquals(ShareImage22.class.getName(), started.getComponent().getClassName());
        // The share screen gets a folder in imageToShare-uri, and the capture sits in it as
        // temp_img.png.
        Bitmap saved = BitmapFactory.decodeFile(new File(started.getStringExtra("imageToShare-uri"), "temp_img.png").getPath());
        // The capture is the whole canvas at its size: sticker art at the centre, the photo colour
        // at the corner.
        assertEquals(canvas.getWidth(), saved.getWidth());
        assertEquals(canvas.getHeight(), saved.getHeight());
        assertTrue(sameColour(colour, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2)));
        assertTrue(sameColour(PHOTO, saved.getPixel(2, 2)));
        assertNotNull(sticker);
    }

    @Test
    public void backClosesTheStickerPanelThenAsksBeforeLeaving() {
        screen.findViewById(R.id.sticker).performClick();
        // The first back only closes the open panel; the exit prompt must not appear.
        screen.onBackPressed();
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.rel_stickers).getVisibility());
        assertNotEquals(View.VISIBLE, screen.findViewById(R.id.exit_layout).getVisibility());
        AppTestSupport.backAsksBeforeLeaving(screen, R.id.exit_layout, R.id.yes_exit, R.id.no_exit);
    }
}
