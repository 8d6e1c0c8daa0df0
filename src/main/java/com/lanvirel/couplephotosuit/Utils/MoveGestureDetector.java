/*
 * Turns raw touch events into focus moves for the listener. onTouchEvent keeps the current focus
 * and recomputes it on every pointer change. On ACTION_MOVE it stores the difference from the
 * previous focus, then calls onMove, which reads it through getFocusDelta. onMoveBegin's result on
 * ACTION_DOWN decides whether moves are reported for the whole gesture. onMoveEnd runs once, when
 * the gesture ends.
 */
package com.lanvirel.couplephotosuit.Utils;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Reports how far the focus of the touching fingers (their mean position) moved since the last
 * event. A finger going down or up restarts the measure, so the focus does not jump.
 */
public class MoveGestureDetector {

    public interface OnMoveGestureListener {
        boolean onMove(MoveGestureDetector detector);

        boolean onMoveBegin(MoveGestureDetector detector);

        void onMoveEnd(MoveGestureDetector detector);
    }

    public static class SimpleOnMoveGestureListener implements OnMoveGestureListener {
        public boolean onMove(MoveGestureDetector detector) {
            return false;
        }

        public boolean onMoveBegin(MoveGestureDetector detector) {
            return true;
        }

        public void onMoveEnd(MoveGestureDetector detector) {
        }
    }

    private final OnMoveGestureListener listener;
    private final PointF focus = new PointF();
    private final PointF focusDelta = new PointF();
    /**
     * Set from onMoveBegin's result. While false, moves and the end call are dropped until the
     * next ACTION_DOWN.
     */
    private boolean inProgress;

    public MoveGestureDetector(Context context, OnMoveGestureListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setFocus(event, -1);
                inProgress = listener.onMoveBegin(this);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                setFocus(event, -1);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The lifting finger is still in this event, so it is left out here.
                setFocus(event, event.getActionIndex());
                break;
            case MotionEvent.ACTION_MOVE:
                if (inProgress) {
                    float x = focus.x, y = focus.y;
                    setFocus(event, -1);
                    // Example: a focus at (100, 100) followed by (110, 95) gives a delta of (10,
                    // -5).
                    focusDelta.set(focus.x - x, focus.y - y);
                    listener.onMove(this);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (inProgress) {
                    listener.onMoveEnd(this);
                    inProgress = false;
                }
                break;
        }
        return true;
    }

    /** The mean position of the fingers, leaving out the one at skipIndex (-1 for none). */
    private void setFocus(MotionEvent event, int skipIndex) {
        float x = 0, y = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skipIndex) {
                x += event.getX(i);
                y += event.getY(i);
                count++;
            }
        }
        focus.set(x / count, y / count);
    }

    public PointF getFocusDelta() {
        // The same PointF is returned every time and changes on the next move, so copy it to keep
        // its value.
        return focusDelta;
    }
}
