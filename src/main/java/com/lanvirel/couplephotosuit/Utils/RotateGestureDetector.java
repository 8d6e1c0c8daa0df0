/*
 * Turns two-finger touches into angle changes for the listener. A gesture starts when a second
 * finger lands and onRotateBegin allows it. On each move, the new angle of the line from pointer 0
 * to pointer 1 is compared with the stored one; the difference is saved for
 * getRotationDegreesDelta before onRotate is called. Any finger lifting ends the gesture. Only a
 * landing finger that makes exactly two down starts it again.
 */
package com.lanvirel.couplephotosuit.Utils;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Follows the line between the first two fingers. getRotationDegreesDelta is how many degrees
 * that line turned back since the last event (positive when it turned anticlockwise on screen).
 */
public class RotateGestureDetector {

    public interface OnRotateGestureListener {
        boolean onRotate(RotateGestureDetector detector);

        boolean onRotateBegin(RotateGestureDetector detector);

        void onRotateEnd(RotateGestureDetector detector);
    }

    public static class SimpleOnRotateGestureListener implements OnRotateGestureListener {
        public boolean onRotate(RotateGestureDetector detector) {
            return false;
        }

        public boolean onRotateBegin(RotateGestureDetector detector) {
            return true;
        }

        public void onRotateEnd(RotateGestureDetector detector) {
        }
    }

    private final OnRotateGestureListener listener;
    private double angle;
    private float rotationDegreesDelta;
    private boolean inProgress;

    public RotateGestureDetector(Context context, OnRotateGestureListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // A third finger landing neither resets the angle nor starts a new gesture.
                if (event.getPointerCount() == 2) {
                    angle = angleOf(event);
                    inProgress = listener.onRotateBegin(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inProgress && event.getPointerCount() >= 2) {
                    double current = angleOf(event);
                    // Example: going from 170° to -170° gives a raw 340, which the next step
                    // corrects to -20. Going from 30° to 40° gives -10.
                    double delta = Math.toDegrees(angle - current);
                    // Keeps the turn within half a circle when the line crosses the -180/180 seam.
                    if (delta > 180) {
                        delta -= 360;
                    } else if (delta < -180) {
                        delta += 360;
                    }
                    rotationDegreesDelta = (float) delta;
                    // The stored angle moves on every event, so each delta covers one event, not
                    // the whole gesture.
                    angle = current;
                    listener.onRotate(this);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (inProgress) {
                    listener.onRotateEnd(this);
                    inProgress = false;
                }
                break;
        }
        return true;
    }

    private static double angleOf(MotionEvent event) {
        // Always the pointers at indices 0 and 1, whatever other fingers are down.
        return Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0));
    }

    public float getRotationDegreesDelta() {
        return rotationDegreesDelta;
    }
}
