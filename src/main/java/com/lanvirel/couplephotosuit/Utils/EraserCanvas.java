/*
 * Edits a copy of the given bitmap in place by touch. mode picks the tool: brush() lowers alpha or
 * blends OriginalImage back over a round spot, and fillRegion() flood-fills the matching colour
 * with transparency. toImage() inverts the zoom matrix so edits land on image pixels. While
 * zoomState is set, touches move only that matrix. Every ACTION_DOWN pushes a copy of mBitmap onto
 * UndoArray and clears RedoArray. undo and redo swap whole bitmaps between the two lists.
 */
package com.lanvirel.couplephotosuit.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * The eraser canvas of ImageEraser. It shows the image at its own size, zoomed and panned by
 * the zoom tool, and edits its pixels: erase clears what the brush crosses, repair brings back
 * the original's pixels, and auto-erase clears the touched colour's region within a tolerance.
 * The brush acts an offset above the finger, so the finger does not hide it. Each stroke or tap
 * is one undo step.
 */
public class EraserCanvas extends View {
    /**
     * Of these, only zoomState is read in this class. When it is true, every touch pans or zooms
     * and no pixel is edited.
     */
    public boolean eraserState, repairState, autoeraserState, zoomState;
    /** The input, never edited: repair copies from it. */
    public Bitmap OriginalImage;
    /** The edited image. */
    public Bitmap mBitmap;
    /** The image as it was before the current stroke. */
    public Bitmap mEditImage;
    /**
     * Each entry is a full copy of the image as it was before one stroke, newest last.
     */
    public ArrayList<Bitmap> UndoArray = new ArrayList<>();
    public ArrayList<Bitmap> RedoArray = new ArrayList<>();

    private int mode;
    private boolean brushTool, autoTool;
    // The defaults match ImageEraser's sliders: size 30 + 8, offset 100, threshold 20,
    // smoothness 15 + 2.
    private int strokeWidth = 38, offset = 100, threshold = 20, smoothness = 17;

    private final Matrix matrix = new Matrix();
    private final Paint brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX, lastY, lastSpan;
    /**
     * A value of -1 hides the marker.
     */
    private float brushX = -1, brushY = -1;

    public EraserCanvas(Context context, Bitmap bitmap) {
        super(context);
        // The original is copied immutable and the working image mutable; setPixels runs only on
        // mBitmap.
        OriginalImage = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        mBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setStrokeWidth(3);
        brushPaint.setColor(Color.RED);
    }

    /** 0 erases, 1 repairs from the original, 2 auto-erases. */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /** Which marker follows the finger: the brush circle, or the auto-erase target. */
    public void UpdateCategoryBrush(boolean brushTool, boolean autoTool) {
        this.brushTool = brushTool;
        this.autoTool = autoTool;
        invalidate();
    }

    public void setPaintStrokeWidth(int width) {
        strokeWidth = width;
    }

    public void OffsetDistance(int distance) {
        offset = distance;
    }

    public void setThresholdSize(int size) {
        threshold = size;
    }

    public void setSmoothness(int smoothness) {
        this.smoothness = smoothness;
    }

    public void undo() {
        if (!UndoArray.isEmpty()) {
            // The current image moves to the redo list instead of being dropped, so redo can bring
            // it back.
            RedoArray.add(mBitmap);
            mBitmap = UndoArray.remove(UndoArray.size() - 1);
            invalidate();
        }
    }

    public void redo() {
        if (!RedoArray.isEmpty()) {
            UndoArray.add(mBitmap);
            mBitmap = RedoArray.remove(RedoArray.size() - 1);
            invalidate();
        }
    }

    /** The edited image at the input's size; erased pixels are transparent. */
    public Bitmap getBitmap() {
        return mBitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view is always the image's pixel size. Zooming draws through the matrix instead of
        // resizing the view.
        setMeasuredDimension(OriginalImage.getWidth(), OriginalImage.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        canvas.drawBitmap(mBitmap, 0, 0, null);
        canvas.restore();
        // The marker is drawn in view coordinates, unaffected by zoom. The brush circle's diameter
        // is strokeWidth, and the auto-erase target has a radius of 10 px.
        if (brushX >= 0 && (brushTool || autoTool)) {
            canvas.drawCircle(brushX, brushY, brushTool ? strokeWidth / 2f : 10, brushPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomState) {
            zoom(event);
            return true;
        }
        // Example: with offset 100, a touch at y = 400 edits at view y = 300.
        float x = event.getX(), y = event.getY() - offset;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Saved before the first dab, so one undo restores the image as it was before this
                // stroke or tap.
                mEditImage = mBitmap.copy(Bitmap.Config.ARGB_8888, true);
                UndoArray.add(mEditImage);
                // A new edit drops any redo history.
                RedoArray.clear();
                if (mode == 2) {
                    float[] point = toImage(x, y);
                    fillRegion((int) point[0], (int) point[1]);
                } else {
                    brush(x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode != 2) {
                    // Steps along the finger's path so a fast stroke leaves no gaps.
                    float distance = (float) Math.hypot(x - lastX, y - lastY);
                    // Dabs are spaced about a quarter of the brush width apart. Example: a 40 px
                    // move with strokeWidth 38 gives (int) (40 / 9.5) = 4 steps.
                    int steps = Math.max(1, (int) (distance / Math.max(1, strokeWidth / 4f)));
                    for (int i = 1; i <= steps; i++) {
                        brush(lastX + (x - lastX) * i / steps, lastY + (y - lastY) * i / steps);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Hides the marker. lastX and lastY also become -1, but ACTION_DOWN never reads
                // them.
                x = -1;
                y = -1;
                break;
            default:
                // Other actions, such as a second finger going down, change nothing.
                return true;
        }
        lastX = x;
        lastY = y;
        brushX = x;
        brushY = y;
        invalidate();
        return true;
    }

    /** One finger pans; two fingers zoom about their midpoint and pan. */
    private void zoom(MotionEvent event) {
        int count = event.getPointerCount();
        int action = event.getActionMasked();
        // The finger going up is left out of the midpoint, so the next move pans by the others.
        int up = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        // The mean of the fingers that stay down. Example: with two fingers and one lifting, the
        // focus becomes the other finger.
        int fingers = up < 0 ? count : count - 1;
        float x = 0, y = 0;
        for (int i = 0; i < count; i++) {
            if (i != up) {
                x += event.getX(i) / fingers;
                y += event.getY(i) / fingers;
            }
        }
        // The span is always measured between pointers 0 and 1, even when a third finger is down.
        float span = count > 1 ? (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0)) : 0;
        if (action == MotionEvent.ACTION_MOVE) {
            matrix.postTranslate(x - lastX, y - lastY);
            if (count > 1 && lastSpan > 0) {
                // Example: a spread growing from 200 px to 300 px zooms by 1.5 about the midpoint.
                matrix.postScale(span / lastSpan, span / lastSpan, x, y);
            }
            invalidate();
        }
        // A finger going down or up restarts the measure, so the image does not jump.
        lastX = x;
        lastY = y;
        lastSpan = action == MotionEvent.ACTION_POINTER_UP ? 0 : span;
    }

    private float[] toImage(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point;
    }

    /**
     * Erases or repairs a round spot. Its edge fades out over the smoothness width: there a pixel
     * is only partly erased, or partly brought back.
     */
    private void brush(float viewX, float viewY) {
        float[] centre = toImage(viewX, viewY);
        // mapRadius(1) is the current zoom, so the radius is in image pixels and the brush still
        // looks strokeWidth wide on screen. Example: at 2x zoom, a 38 px brush has a radius of 9.5
        // image pixels.
        float radius = strokeWidth / 2f / matrix.mapRadius(1);
        // The fade band is never wider than the radius, so a small brush is soft all the way
        // through.
        float soft = Math.min(radius, smoothness / 2f);
        // The bounding box is clipped to the bitmap. A spot wholly outside leaves an empty box,
        // and the method returns.
        int left = Math.max(0, (int) (centre[0] - radius)), top = Math.max(0, (int) (centre[1] - radius));
        int right = Math.min(mBitmap.getWidth(), (int) Math.ceil(centre[0] + radius));
        int bottom = Math.min(mBitmap.getHeight(), (int) Math.ceil(centre[1] + radius));
        if (left >= right || top >= bottom) {
            return;
        }
        int width = right - left, height = bottom - top;
        int[] pixels = new int[width * height];
        int[] original = new int[width * height];
        mBitmap.getPixels(pixels, 0, width, left, top, width, height);
        OriginalImage.getPixels(original, 0, width, left, top, width, height);
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                // Measured from each pixel's centre, hence the 0.5.
                double distance = Math.hypot(left + i + 0.5 - centre[0], top + j + 0.5 - centre[1]);
                if (distance > radius) {
                    continue;
                }
                // Full strength inside radius - soft, falling linearly to 0 at the rim. Example:
                // with radius 19 and soft 8.5, a pixel 15 px out gets (19 - 15) / 8.5 ≈ 0.47.
                float strength = soft <= 0 ? 1 : (float) Math.min(1, (radius - distance) / soft);
                int k = j * width + i;
                if (mode == 1) {
                    pixels[k] = blend(pixels[k], original[k], strength);
                } else {
                    // Erasing scales alpha down and keeps the colour, so repeated dabs over one
                    // pixel lower it further.
                    int alpha = Math.round(Color.alpha(pixels[k]) * (1 - strength));
                    // A fully erased pixel becomes TRANSPARENT, with all bits zero, rather than
                    // keeping its colour bits.
                    pixels[k] = alpha == 0 ? Color.TRANSPARENT : (pixels[k] & 0x00FFFFFF) | (alpha << 24);
                }
            }
        }
        mBitmap.setPixels(pixels, 0, width, left, top, width, height);
    }

    private static int blend(int from, int to, float amount) {
        // A linear mix of every channel, alpha included: amount 0 keeps from, and 1 gives to.
        // Example: repairing a transparent pixel at 0.5 gives half of its original alpha and
        // colour.
        return Color.argb(
                Math.round(Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * amount),
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * amount),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * amount),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * amount));
    }

    /**
     * Clears the region around (x, y) whose colour lies within the tolerance of the touched one:
     * each channel may differ by up to threshold * 255 / 100.
     */
    private void fillRegion(int x, int y) {
        int width = mBitmap.getWidth(), height = mBitmap.getHeight();
        if (x < 0 || y < 0 || x >= width || y >= height) {
            return;
        }
        int[] pixels = new int[width * height];
        mBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The seed colour is read once, so every pixel is compared with the touched pixel, not
        // with its neighbour.
        int target = pixels[y * width + x];
        // Tapping an already clear pixel does nothing.
        if (Color.alpha(target) == 0) {
            return;
        }
        // Example: threshold 20 gives 20 * 255 / 100 = 51 per channel, in integer arithmetic.
        int tolerance = threshold * 255 / 100;
        // A pixel is marked when it is queued, so it is queued at most once.
        boolean[] seen = new boolean[width * height];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        queue.add(y * width + x);
        seen[y * width + x] = true;
        while (!queue.isEmpty()) {
            int k = queue.poll();
            pixels[k] = Color.TRANSPARENT;
            int px = k % width, py = k / width;
            // Four neighbours. A value of -1 stands for a neighbour past the image edge, so rows
            // never wrap.
            int[] next = {px > 0 ? k - 1 : -1, px < width - 1 ? k + 1 : -1,
                    py > 0 ? k - width : -1, py < height - 1 ? k + width : -1};
            for (int n : next) {
                // Transparent neighbours stop the fill, so erased areas act as borders.
                if (n >= 0 && !seen[n] && Color.alpha(pixels[n]) != 0 && close(pixels[n], target, tolerance)) {
                    seen[n] = true;
                    queue.add(n);
                }
            }
        }
        mBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private static boolean close(int a, int b, int tolerance) {
        // Alpha is not compared.
        return Math.abs(Color.red(a) - Color.red(b)) <= tolerance
                && Math.abs(Color.green(a) - Color.green(b)) <= tolerance
                && Math.abs(Color.blue(a) - Color.blue(b)) <= tolerance;
    }
}
