/*
 * Records a freehand outline over the bitmap and draws it as a path. ACTION_DOWN and ACTION_MOVE
 * add points in view coordinates. ACTION_UP adds the last point and a copy of the first, then sets
 * closed; after that, touches are no longer consumed. points and closed are static, so every
 * instance shares them and each new constructor resets them.
 */
package com.lanvirel.couplephotosuit.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The freehand trace of CropView. The bitmap is drawn unscaled at (0,0), so the traced points are
 * bitmap pixels. Lifting the finger closes the trace.
 */
public class FreeCropView extends View {
    /** The trace of the newest view; CropView reads it when cropping. */
    public static List<Point> points = new ArrayList<>();
    private static boolean closed;
    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FreeCropView(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
        // A new list rather than clear(), so a reference taken from the old list keeps the old
        // trace.
        points = new ArrayList<>();
        closed = false;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        paint.setColor(Color.WHITE);
    }

    /** True once the trace is closed: the part to keep is then its inside. */
    public static boolean GetValue() {
        return closed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, null);
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            if (i == 0) {
                path.moveTo(points.get(i).x, points.get(i).y);
            } else {
                path.lineTo(points.get(i).x, points.get(i).y);
            }
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Once the trace is closed, drawing a new one needs a new view.
        if (closed) {
            return false;
        }
        Point point = new Point((int) event.getX(), (int) event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                points.add(point);
                break;
            case MotionEvent.ACTION_UP:
                points.add(point);
                // A copy of the first point closes the path back to its start.
                points.add(new Point(points.get(0)));
                closed = true;
                break;
            default:
                // Other actions, such as a second finger going down, add no point.
                return true;
        }
        invalidate();
        return true;
    }
}
