/*
 * Turns raw touch events into shove callbacks. A second finger going down starts a shove if the
 * listener's onShoveBegin agrees. Each later move whose two fingers head the same vertical way
 * reports their mean step through onShove. Any finger lifting, or a cancel, ends it with
 * onShoveEnd. y0 and y1 carry the fingers' last heights between events, so each delta is measured
 * from the previous move, not from the start.
 */
package com.lanvirel.couplephotosuit.Utils;

import android.content.Context;
import android.view.MotionEvent;

/**
 * A shove is two fingers moving up or down together. getShovePixelsDelta is how far their mean
 * height moved since the last event; a move in which they go opposite ways is no shove.
 */
public class ShoveGestureDetector {

    public interface OnShoveGestureListener {
        boolean onShove(ShoveGestureDetector detector);

        boolean onShoveBegin(ShoveGestureDetector detector);

        void onShoveEnd(ShoveGestureDetector detector);
    }

    /**
     * Begins every shove and ignores the rest, so a subclass that overrides only onShove still
     * receives the moves.
     */
    public static class SimpleOnShoveGestureListener implements OnShoveGestureListener {
        public boolean onShove(ShoveGestureDetector detector) {
            return false;
        }

        public boolean onShoveBegin(ShoveGestureDetector detector) {
            return true;
        }

        public void onShoveEnd(ShoveGestureDetector detector) {
        }
    }

    private final OnShoveGestureListener listener;
    private float y0, y1;
    private float shovePixelsDelta;
    private boolean inProgress;

    public ShoveGestureDetector(Context context, OnShoveGestureListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts a shove; a third going down leaves the current
                // shove and its baselines alone.
                if (event.getPointerCount() == 2) {
                    y0 = event.getY(0);
                    y1 = event.getY(1);
                    inProgress = listener.onShoveBegin(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inProgress && event.getPointerCount() >= 2) {
                    float dy0 = event.getY(0) - y0, dy1 = event.getY(1) - y1;
                    y0 = event.getY(0);
                    y1 = event.getY(1);
                    // The product is positive only when both steps are non-zero and share a sign:
                    // steps of 4 and 6 report 5, while 4 and -2, or 4 and 0, report nothing,
                    // though the baselines above have already moved.
                    if (dy0 * dy1 > 0) {
                        shovePixelsDelta = (dy0 + dy1) / 2;
                        listener.onShove(this);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Any finger lifting ends the shove, not only one of the two that began it.
                if (inProgress) {
                    listener.onShoveEnd(this);
                    inProgress = false;
                }
                break;
        }
        return true;
    }

    public float getShovePixelsDelta() {
        return shovePixelsDelta;
    }
}
