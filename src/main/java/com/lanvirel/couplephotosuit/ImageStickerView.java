/*
 * Shows one bitmap sticker that the user can drag, rotate, scale and delete by touch. A single
 * Matrix maps bitmap coordinates to view coordinates, and corners(), centre() and contains() all
 * read it. onDraw and onTouchEvent both call place() first, so the matrix is set up as soon as the
 * view has a size. Touches change the matrix in place and report to the listener. setBitmap clears
 * placement, so the next draw or touch centres the new image again.
 */
package com.lanvirel.couplephotosuit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * An image sticker. It fills its parent and draws its bitmap through a matrix. While in edit it
 * also draws a frame with a delete handle at the top-left corner and a rotate and scale handle at
 * the bottom-right one. A touch outside the sticker is not consumed, so the views below get it.
 */
public class ImageStickerView extends View {

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(ImageStickerView stickerView);

        void onNext(ImageStickerView stickerView);

        void onRotate(ImageStickerView stickerView);

        void onTop(ImageStickerView stickerView);
    }

    /**
     * Set on ACTION_DOWN; it decides what every ACTION_MOVE does until the finger lifts.
     */
    private static final int NONE = 0, DRAG = 1, ROTATE_SCALE = 2;
    private Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rotatePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius;
    private boolean inEdit;
    private boolean placed;
    private int touchMode = NONE;
    /**
     * The previous touch in view coordinates; each move is applied as the change from it.
     */
    private float lastX, lastY;
    private OperationListener operationListener;

    public ImageStickerView(Context context) {
        super(context);
        // 16 dp in pixels, used both to draw the handles and to hit-test them.
        handleRadius = 16 * getResources().getDisplayMetrics().density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.WHITE);
        deletePaint.setColor(Color.RED);
        rotatePaint.setColor(Color.BLUE);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        placed = false;
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /** The first time the view has a size, the sticker is centred, at most half its width. */
    private void place() {
        // With a width of 0 there is no size yet, so placement waits for a later draw or touch.
        if (placed || bitmap == null || getWidth() == 0) {
            return;
        }
        // Example: a 1000 px wide view and an 800 px bitmap give min(1, 500 / 800) = 0.625. A 300
        // px bitmap keeps scale 1.
        float scale = Math.min(1f, getWidth() / 2f / bitmap.getWidth());
        matrix.setScale(scale, scale);
        // The translation is added after the scale, so it centres the scaled size.
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2,
                (getHeight() - bitmap.getHeight() * scale) / 2);
        placed = true;
    }

    /** The four corners on screen: top-left, top-right, bottom-right, bottom-left. */
    private float[] corners() {
        // Flat x,y pairs mapped in place, so corner i sits at c[2i], c[2i+1].
        float[] points = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    private float[] centre() {
        float[] point = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
        matrix.mapPoints(point);
        return point;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        place();
        canvas.drawBitmap(bitmap, matrix, null);
        if (inEdit) {
            float[] c = corners();
            for (int i = 0; i < 4; i++) {
                // The modulo 8 wraps the last corner back to the first, which closes the frame.
                canvas.drawLine(c[2 * i], c[2 * i + 1], c[(2 * i + 2) % 8], c[(2 * i + 3) % 8], framePaint);
            }
            canvas.drawCircle(c[0], c[1], handleRadius, deletePaint);
            canvas.drawCircle(c[4], c[5], handleRadius, rotatePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        place();
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] c = corners();
                // Delete is tested first, so where both handles overlap on a tiny sticker, delete
                // wins.
                if (inEdit && Math.hypot(x - c[0], y - c[1]) <= handleRadius) {
                    touchMode = NONE;
                    if (operationListener != null) {
                        operationListener.onDeleteClick();
                    }
                    return true;
                }
                // Handles are tested before contains(), because a handle circle reaches outside
                // the bitmap.
                if (inEdit && Math.hypot(x - c[4], y - c[5]) <= handleRadius) {
                    touchMode = ROTATE_SCALE;
                } else if (contains(x, y)) {
                    touchMode = DRAG;
                    if (operationListener != null) {
                        operationListener.onEdit(this);
                        operationListener.onTop(this);
                    }
                } else {
                    touchMode = NONE;
                    // Leaving the DOWN unconsumed means this view gets no more events from this
                    // gesture.
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == DRAG) {
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (touchMode == ROTATE_SCALE) {
                    // The pivot is the sticker's centre in view coordinates, recomputed from the
                    // matrix on every move.
                    float[] m = centre();
                    double before = Math.hypot(lastX - m[0], lastY - m[1]);
                    double after = Math.hypot(x - m[0], y - m[1]);
                    // The change in the finger's angle around the centre. Example: moving from
                    // straight right (0°) to straight down (90°) gives +90, a clockwise turn on
                    // screen, since y grows downward.
                    float degrees = (float) Math.toDegrees(Math.atan2(y - m[1], x - m[0])
                            - Math.atan2(lastY - m[1], lastX - m[0]));
                    // Skipped when the last touch sat on the centre, which would divide by zero.
                    // Example: going from 100 px to 150 px away scales by 1.5.
                    if (before > 0) {
                        matrix.postScale((float) (after / before), (float) (after / before), m[0], m[1]);
                    }
                    matrix.postRotate(degrees, m[0], m[1]);
                    if (operationListener != null) {
                        operationListener.onRotate(this);
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = NONE;
                break;
        }
        lastX = x;
        lastY = y;
        // The UP is reported as consumed even though touchMode is now NONE.
        return touchMode != NONE || event.getActionMasked() == MotionEvent.ACTION_UP;
    }

    private boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
    }
}
