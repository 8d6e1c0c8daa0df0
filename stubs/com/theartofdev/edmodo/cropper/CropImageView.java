/*
 * Replacement for the image cropper library, which is not served here. It shows a bitmap, fitted
 * to the view, with a crop window: a drag inside the window moves it, a drag on an edge or corner
 * resizes it. getCroppedImage returns the pixels under the window.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * One view draws both the bitmap and the window here, whereas the library's CropImageView is a
 * FrameLayout holding an image view and a crop overlay that can draw guidelines and corner
 * handles.
 */
public class CropImageView extends View {
    private static final float MIN_SIZE = 10;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private Bitmap bitmap;
    /** The crop window, in bitmap pixels. */
    private final RectF window = new RectF();
    /** Where the bitmap is drawn, in view pixels. */
    private final RectF imageRect = new RectF();
    private int aspectX = 1, aspectY = 1;
    private boolean fixedAspectRatio;
    private boolean moving, left, top, right, bottom;
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        shadePaint.setColor(0x99000000);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetWindow();
    }

    /**
     * This does not turn the fixed ratio on, so setFixedAspectRatio(true) must also be called; the
     * library's setAspectRatio fixes the ratio itself.
     */
    public void setAspectRatio(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        if (fixedAspectRatio) {
            resetWindow();
        }
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        resetWindow();
    }

    public void rotateImage(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        resetWindow();
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        int x = Math.round(window.left), y = Math.round(window.top);
        int width = Math.min(Math.round(window.width()), bitmap.getWidth() - x);
        int height = Math.min(Math.round(window.height()), bitmap.getHeight() - y);
        return Bitmap.createBitmap(bitmap, x, y, Math.max(1, width), Math.max(1, height));
    }

    /** The whole image, or with a fixed ratio the largest centred window of that ratio. */
    private void resetWindow() {
        if (bitmap != null) {
            float width = bitmap.getWidth(), height = bitmap.getHeight();
            if (fixedAspectRatio) {
                float ratio = (float) aspectX / aspectY;
                if (width / height > ratio) {
                    width = height * ratio;
                } else {
                    height = width / ratio;
                }
            }
            float x = (bitmap.getWidth() - width) / 2, y = (bitmap.getHeight() - height) / 2;
            window.set(x, y, x + width, y + height);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float x = (getWidth() - bitmap.getWidth() * scale) / 2, y = (getHeight() - bitmap.getHeight() * scale) / 2;
        imageRect.set(x, y, x + bitmap.getWidth() * scale, y + bitmap.getHeight() * scale);
        canvas.drawBitmap(bitmap, null, imageRect, null);
        RectF frame = new RectF(x + window.left * scale, y + window.top * scale,
                x + window.right * scale, y + window.bottom * scale);
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frame.top, shadePaint);
        canvas.drawRect(imageRect.left, frame.bottom, imageRect.right, imageRect.bottom, shadePaint);
        canvas.drawRect(imageRect.left, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, imageRect.right, frame.bottom, shadePaint);
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || imageRect.isEmpty()) {
            return false;
        }
        float scale = imageRect.width() / bitmap.getWidth();
        float x = (event.getX() - imageRect.left) / scale, y = (event.getY() - imageRect.top) / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float reach = 24 * getResources().getDisplayMetrics().density / scale;
                boolean inY = y > window.top - reach && y < window.bottom + reach;
                boolean inX = x > window.left - reach && x < window.right + reach;
                left = inY && Math.abs(x - window.left) < reach;
                right = inY && !left && Math.abs(x - window.right) < reach;
                top = inX && Math.abs(y - window.top) < reach;
                bottom = inX && !top && Math.abs(y - window.bottom) < reach;
                moving = !(left || right || top || bottom) && window.contains(x, y);
                lastX = x;
                lastY = y;
                return moving || left || right || top || bottom;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX, dy = y - lastY;
                lastX = x;
                lastY = y;
                if (moving) {
                    dx = Math.max(-window.left, Math.min(dx, bitmap.getWidth() - window.right));
                    dy = Math.max(-window.top, Math.min(dy, bitmap.getHeight() - window.bottom));
                    window.offset(dx, dy);
                } else {
                    resize(dx, dy);
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void resize(float dx, float dy) {
        RectF next = new RectF(window);
        if (left) next.left = Math.max(0, Math.min(next.left + dx, next.right - MIN_SIZE));
        if (right) next.right = Math.min(bitmap.getWidth(), Math.max(next.right + dx, next.left + MIN_SIZE));
        if (top) next.top = Math.max(0, Math.min(next.top + dy, next.bottom - MIN_SIZE));
        if (bottom) next.bottom = Math.min(bitmap.getHeight(), Math.max(next.bottom + dy, next.top + MIN_SIZE));
        if (fixedAspectRatio) {
            float ratio = (float) aspectX / aspectY;
            if (left || right) {
                next.bottom = next.top + next.width() / ratio;
            } else {
                next.right = next.left + next.height() * ratio;
            }
            if (next.bottom > bitmap.getHeight() || next.right > bitmap.getWidth()) {
                return;
            }
        }
        window.set(next);
    }
}
