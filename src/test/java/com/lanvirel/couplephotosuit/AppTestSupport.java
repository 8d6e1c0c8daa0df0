/*
 * Static helpers that the Robolectric screen tests use to set up state and drive the UI. Consent
 * is written to preferences and handed to AdmobConsent's static field. Pictures are drawn in
 * memory and saved to the folder the screens read. Touches are built as multi-finger MotionEvents
 * and dispatched to a view. saveAsTempImage always writes the same file, so each call replaces the
 * picture a previous call left.
 */
package com.lanvirel.couplephotosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lanvirel.couplephotosuit.Ads.AdmobConsent;

import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** What the tests share: the network, stored consent, pictures and touches. */
final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Runs the main looper until the condition holds: some screens hand work to a thread. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of draining the main looper and sleeping 10 ms, about two seconds of
        // wall time, before the assertion below fails the test rather than letting it hang.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Consent as AdmobConsent stores it when the user has given it. */
    static void giveConsent(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("MyConsentValue", Context.MODE_PRIVATE);
        // commit writes synchronously, so the value is already stored when the screen under test
        // reads it.
        preferences.edit().putBoolean("consent", true).commit();
        // The static field is set as well, so code reading AdmobConsent's copy sees these
        // preferences instead of the null that setUp leaves.
        AdmobConsent.sharedPreferences_consent = preferences;
    }

    static void goOffline(Context context) {
        ShadowConnectivityManager networks = shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            // Both types get a disconnected entry, and with no active network any connectivity
            // check finds neither mobile nor wifi up.
            networks.setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, false, NetworkInfo.State.DISCONNECTED));
        }
        networks.setActiveNetworkInfo(null);
    }

    /** A picture of one colour with a disc of another in its middle. */
    static Bitmap picture(int width, int height, int background, int disc) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels closer to the middle than a quarter of the shorter side form the disc: a
                // 200 by 300 picture gets radius 50 about (100, 150), and a 60 by 80 one gets
                // radius 15 about (30, 40).
                boolean inDisc = Math.hypot(x - width / 2.0, y - height / 2.0) < Math.min(width, height) / 4.0;
                bitmap.setPixel(x, y, inDisc ? disc : background);
            }
        }
        return bitmap;
    }

    /** Writes temp_img.png into the app's "CouplePhotoSuit" folder, as the screens hand images on. */
    static String saveAsTempImage(Context context, Bitmap bitmap) throws IOException {
        File directory = context.getDir("CouplePhotoSuit", Context.MODE_PRIVATE);
        try (FileOutputStream out = new FileOutputStream(new File(directory, "temp_img.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns the folder, not the file, because the screens receive a folder and append
        // temp_img.png themselves.
        return directory.getAbsolutePath();
    }

    static boolean sameColour(int expected, int actual) {
        // Each channel, alpha included, may differ by up to 7, which absorbs rounding from scaling
        // and blending.
        return Math.abs(Color.red(expected) - Color.red(actual)) < 8 && Math.abs(Color.green(expected) - Color.green(actual)) < 8
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 8 && Math.abs(Color.alpha(expected) - Color.alpha(actual)) < 8;
    }

    /** Sends one touch event to the view; xy holds each finger's x and y. */
    static boolean touch(View view, int action, float... xy) {
        // An odd trailing value is dropped; finger i gets pointer id i and the coordinates xy[2i]
        // and xy[2i + 1].
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with no meta or button state, precision 1, and no
        // device, edges, source or flags.
        MotionEvent event = MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        boolean handled = view.dispatchTouchEvent(event);
        event.recycle();
        return handled;
    }

    /**
     * Sends one touch to the view's window at a point of the view, given as fractions of its width
     * and height: whatever the window shows on top there gets it, as on a screen.
     */
    static void touchOnScreen(View view, int action, float across, float down) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates go to the root view, which hit-tests down to its children: a view at
        // window x 40 that is 200 wide, touched at across 0.5, gets x 140.
        touch(view.getRootView(), action, at[0] + view.getWidth() * across, at[1] + view.getHeight() * down);
    }

    /**
     * The exit prompt the screens share: back shows it, its no hides it, and after another back
     * its yes finishes the screen.
     */
    static void backAsksBeforeLeaving(Activity screen, int prompt, int yes, int no) {
        View exit = screen.findViewById(prompt);
        screen.onBackPressed();
        assertEquals(View.VISIBLE, exit.getVisibility());
        screen.findViewById(no).performClick();
        assertEquals(View.INVISIBLE, exit.getVisibility());
        screen.onBackPressed();
        screen.findViewById(yes).performClick();
        assertTrue(screen.isFinishing());
    }

    /** ACTION_POINTER_DOWN or _UP for the finger at that index. */
    static int pointer(int action, int index) {
        // The finger's index sits above the action bits: ACTION_POINTER_DOWN for index 1 is 5 | (1
        // << 8), which is 261.
        return action | (index << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
    }
}
