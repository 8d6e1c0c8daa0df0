/*
 * An abstract FrameLayout that wraps a content view supplied by a subclass with a translucent
 * border and four corner handle images, and lets the user drag, rotate, resize, delete or edit it.
 * One shared touch listener branches on each view's tag. Touches on the sticker body move it, the
 * bottom-left handle rotates it, the bottom-right handle resizes it, and the top-right handle
 * reports a delete. The top-left handle works through a click listener that opens text editing.
 * Per-instance fields hold the previous touch position between events. The center point and angle
 * are static fields shared by every instance.
 */
package com.lanvirel.couplephotosuit.Stickercat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lanvirel.couplephotosuit.R;
import com.lanvirel.couplephotosuit.StickerAndTextViewActivity;
import com.lanvirel.couplephotosuit.Utils.My_Application;

/**
 * Subclasses supply the wrapped content through getMainView. That method is called from the
 * constructors via init, before a subclass's own field initializers have run.
 */
abstract public class StickerView extends FrameLayout {

    /**
     * Callbacks for the host. onEdit and onTop receive the shared touch listener on every press of
     * the sticker body. onClick receives the event of a second press that comes soon after the
     * first.
     */
    public interface OperationListener {
        void onDelete();

        void onEdit(OnTouchListener t);

        void onTop(OnTouchListener t);

        void onClick(MotionEvent e);
    }

    public static final String TAG = "com.example.photoeditor";

    public OperationListener operationListener;
    /**
     * Screen size in pixels, read from the display metrics in init. The height is later reduced
     * there by 100dp.
     */
    int screenWidth;
    int screenHeight;
    private BorderView iv_border;
    private static final int BUTTON_SIZE_DP = 32;
    private static final int SELF_SIZE_DP = 150;
    public StickerTextView textView;
    private ImageView iv_scale;
    private ImageView iv_delete;
    private ImageView iv_edit;
    private ImageView iv_rotate;
    int borderInset = 70;
    int offset = 0;


    /**
     * Touch bookkeeping in raw screen coordinates, with -1 meaning not yet recorded. The move pair
     * is reset after every drag step. The scale pair is reset after every resize or rotate step.
     */
    private float this_orgX = -1;
    private float this_orgY = -1;
    private float this_orgZ = -1;
    private float scale_orgX = -1;
    private float scale_orgY = -1;
    private float scale_orgZ = -1;
    private double scale_orgWidth = -1;
    private double scale_orgHeight = -1;
    private float rotate_orgX = -1;
    private float rotate_orgY = -1;
    private float rotate_newX = -1;
    private float rotate_newY = -1;
    private float move_orgX = -1;
    private float move_orgY = -1;

    boolean isRotating = false;


    /**
     * Upper bound in milliseconds on the gap between two presses that still counts as a double
     * press.
     */
    private final long doubleClickTimeLimit = 200;


    /**
     * Static, so one value is shared across all stickers. It is overwritten by whichever sticker
     * is being rotated.
     */
    static double angle;

    private long preClicktime;

    public StickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StickerView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Scales by densityDpi / 180, then truncates. For example, at densityDpi 360 the 32dp button
     * size becomes 32 * 2 = 64 px.
     */
    private static int convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 180f);
        return (int) px;
    }

    // Get the midpoint
    static double centerX;
    /**
     * Static like angle. The center is recomputed on each rotate move and on each scale press, so
     * a scale move uses the center stored at the most recent press.
     */
    static double centerY;

    /**
     * Hook run after every rotation step, once setRotation has been applied. The default does
     * nothing.
     */
    protected void onRotate() {
    }

    /**
     * Hook run after each size change. The flag is true when the width changed and false when the
     * height changed.
     */
    protected void onResize(boolean onWidth) {
    }

    /**
     * Euclidean distance between the two points.
     */
    private double getLength(double x1, double y1, double x2, double y2) {

        double lenX = x2 - x1;
        double lenY = y2 - y1;

        return Math.sqrt(lenX * lenX + lenY * lenY);
    }

    /**
     * Dispatches on the tag of the touched view: the sticker itself, the rotate handle, the scale
     * handle or the delete handle. The tags are assigned in init.
     */
    public OnTouchListener mTouchListener = new OnTouchListener() {
        @SuppressLint("LongLogTag")
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            if (v.getTag().equals("DraggableViewGroup")) {

                float offsetX = 0F;
                float offsetY = 0F;


                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        Log.v(TAG, "sticker view action down");

                        // Record the press position so the first move can compute a delta from it.
                        move_orgX = event.getRawX();
                        move_orgY = event.getRawY();


                        if (operationListener != null) {
                            operationListener.onEdit(this);
                        }
                        if (operationListener != null) {
                            operationListener.onTop(this);
                        }
                        // preClicktime is only updated when the gap exceeds the limit. For
                        // example, presses at 1000 ms and 1150 ms give a gap of 150, which is at
                        // most 200, so onClick fires and the stored time stays 1000.
                        long currentTime = System.currentTimeMillis();
                        Log.d(TAG, currentTime - preClicktime + "");
                        if ((currentTime - preClicktime) > doubleClickTimeLimit) {
                            preClicktime = currentTime;
                        } else {
                            if (operationListener != null) {
                                operationListener.onClick(event);
                            }
                        }
                        break;

                    case MotionEvent.ACTION_MOVE:


                        Log.v(TAG, "sticker view action move");
                        // Delta from the previous move event, not from the press, so each step
                        // adds only the new finger travel.
                        offsetX = event.getRawX() - move_orgX;
                        offsetY = event.getRawY() - move_orgY;


                        System.out.println("offsetX  +++++++++++++++++++++++++++++ " + offsetX);
                        System.out.println("offsetY  ---------------------------- " + offsetY);


                        float setX = getX() + offsetX;
                        float setY = getY() + offsetY;


                        // The position is clamped below at -50 on each axis, with no upper bound.
                        // For example, getX of 10 with an offset of -80 gives -70, which is set to
                        // -50.
                        setX = (setX <= -50f) ? -50f : setX;
                        setY = (setY <= -50f) ? -50f : setY;
                        setX(setX);
                        setY(setY);

                        System.out.println("sticX  +++++++++++++++++++++++++++++ " + (getX() + offsetX));
                        System.out.println("sticY  +++++++++++++++++++++++++++++ " + (getY() + offsetY));

                        // Re-anchor on the current finger position so the next delta is
                        // incremental.
                        move_orgX = event.getRawX();
                        move_orgY = event.getRawY();


                        System.out.println("move_orgX  +++++++++++++++++++++++++++++ " + move_orgX);
                        System.out.println("move_orgY  ---------------------------- " + move_orgY);


                        break;

                    case MotionEvent.ACTION_UP:
                        Log.v(TAG, "sticker view action up");
                        break;


                    default:

                        break;

                }


            }

            else if (v.getTag().equals("iv_rotate")) {

                isRotating = true;

                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    // The sticker's center in screen terms: its own position plus its parent's
                    // position plus half its size.
                    centerX = getX() + ((View) getParent()).getX() + getWidth() / 2f;
                    double statusBarOffset = 0;
                    // The system status bar height is added so the center lines up with getRawY,
                    // which is measured from the top of the screen.
                    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                    if (resourceId > 0) {
                        statusBarOffset = getResources().getDimensionPixelSize(resourceId);
                    }
                    centerY = getY() + ((View) getParent()).getY() + statusBarOffset + getHeight() / 2f;
                    // Angle in degrees from the center to the finger. atan2 returns values in the
                    // range -180 to 180.
                    angle = Math.atan2(event.getRawY() - centerY, event.getRawX() - centerX) * 180 / Math.PI;
                    Log.v(TAG, "log angle: " + angle);
                    // The handle sits at the bottom-left corner, down and left of the center,
                    // which is about 135 degrees. Subtracting 135 therefore leaves the sticker
                    // unrotated while the finger stays at that corner. Dragging the finger
                    // straight below the center gives 90, which rotates the sticker to -45.
                    setRotation((float) angle - 135);
                    Log.v(TAG, "getRotation(): " + getRotation());
                    onRotate();

                    // Stores the current finger position as the scale origin as well.
                    scale_orgX = event.getRawX();
                    scale_orgY = event.getRawY();
                    rotate_orgX = rotate_newX;
                    rotate_orgY = rotate_newY;


                }

            }


            else if (v.getTag().equals("iv_scale")) {

                double statusBarOffset = 0;

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        Log.v(TAG, "iv_scale action down");

                        // On press, the view position, finger position and current layout size are
                        // recorded. The center is also computed here and reused by every later
                        // move of the same gesture.
                        this_orgX = getX();
                        this_orgY = getY();
                        scale_orgX = event.getRawX();
                        scale_orgY = event.getRawY();
                        scale_orgWidth = getLayoutParams().width;
                        scale_orgHeight = getLayoutParams().height;
                        rotate_orgX = event.getRawX();
                        rotate_orgY = event.getRawY();


                        // A quarter of the width and height is added here, not half as in
                        // rotation. The reference point is therefore nearer the top-left than the
                        // true center.
                        centerX = getX()
                                + ((View) getParent()).getX()
                                + getWidth() / 4f;

                        statusBarOffset = 0;

                        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                        if (resourceId > 0) {
                            statusBarOffset = getResources().getDimensionPixelSize(resourceId);
                        }

                        centerY = getY()
                                + ((View) getParent()).getY() + statusBarOffset + getHeight() / 4f;


                        break;

                    case MotionEvent.ACTION_UP:
                        Log.v(TAG, "iv_scale action up");

                        System.out.println("%%%%%%%%%%%%%%%%%%%%%%");

                        break;

                    case MotionEvent.ACTION_MOVE:

                        Log.v(TAG, "iv_scale action move");


                        double widthW = 0;
                        double heightH = 0;

                        statusBarOffset = 0;
                        resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                        if (resourceId > 0) {
                            statusBarOffset = getResources().getDimensionPixelSize(resourceId);
                        }

                        // Both pairs are distances from the stored center: one to the previous
                        // finger position and one to the current finger position. getDistance
                        // computes the same Euclidean distance as getLength, so the width checks
                        // compare the same two numbers as the height checks.
                        double orglength = getLength(centerX, centerY, scale_orgX, scale_orgY);
                        double newlength = getLength(centerX, centerY, event.getRawX(), event.getRawY());
                        double orgWidth = getDistance(centerX, centerY, scale_orgX, scale_orgY);
                        double newWidth = getDistance(centerX, centerY, event.getRawX(), event.getRawY());
                        // The 150dp self size in pixels. Half of it is the size below which
                        // shrinking stops.
                        int minLengthl = convertDpToPixel(SELF_SIZE_DP, getContext());

                        // Resizing only happens while the finger is right of and below the stored
                        // center.
                        if (event.getRawX() > centerX && event.getRawY() > centerY) {

                            {
                                if (newlength > orglength) {

                                    // The height grows by the vertical finger travel since the
                                    // last step. For example, with center (100,100), previous
                                    // (200,200) and new (210,205), the distance grows, so height
                                    // += 5 and width += 10.
                                    heightH = Math.abs(event.getRawY() - scale_orgY);
                                    System.out.println("@@@@@@@@@@@");


                                    ViewGroup.LayoutParams layoutparam = getLayoutParams();
                                    layoutparam.height = (int) (layoutparam.height + heightH);
                                    onResize(false);

                                } else if (newlength < orglength) {

                                    // Shrinking is skipped once the current height is at most half
                                    // the self size.
                                    if (getLayoutParams().height > (minLengthl / 2)) {
                                        System.out.println("!!!!!!!");
                                        heightH = Math.abs(event.getRawY() - scale_orgY);
                                        ViewGroup.LayoutParams layoutparam = getLayoutParams();
                                        layoutparam.height = (int) (layoutparam.height - heightH);
                                        onResize(false);
                                    }
                                }

                                if (newWidth > orgWidth) {
                                    System.out.println("^^^^^^^");
                                    widthW = Math.abs(event.getRawX() - scale_orgX);
                                    float raw = event.getRawX();


                                    ViewGroup.LayoutParams layoutparam = getLayoutParams();
                                    layoutparam.width = (int) (layoutparam.width + widthW);
                                    onResize(true);
                                }

                                if (newWidth < orgWidth) {


                                    if (getLayoutParams().width > (minLengthl / 2)) {
                                        System.out.println("%%%%%%");
                                        widthW = Math.abs(event.getRawX() - scale_orgX);
                                        float raw = event.getRawX();

                                        ViewGroup.LayoutParams layoutparam = getLayoutParams();
                                        layoutparam.width = (int) (layoutparam.width - widthW);
                                        onResize(true);
                                    }
                                }

                                // Re-anchor so the next move applies only new travel.
                                scale_orgX = event.getRawX();
                                scale_orgY = event.getRawY();


                                // The layout params were changed in place, so a new layout pass is
                                // requested to apply the new size.
                                postInvalidate();
                                requestLayout();

                            }
                        } else {
                            // Touches left of or above the center are not consumed
                            return false;
                        }

                        break;

                    default:

                        break;

                }


            } else if (v.getTag().equals("iv_delete")) {

                if (operationListener != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                    operationListener.onDelete();
                }
                // Heard once, on the press. Not consumed, so the handle's own click listener
                // still removes a sticker that has no operation listener.
                return false;
            }
            // Returning true consumes the event for every tag except the left/up scale case and
            // the delete handle above.
            return true;
        }
    };


    /**
     * Same formula as getLength. It is used for the width decisions in the scale branch.
     */
    private double getDistance(double x1, double y1, double x2, double y2) {

        double lenX = x2 - x1;
        double lenY = y2 - y1;

        return Math.sqrt(lenX * lenX + lenY * lenY);
    }


    /**
     * Converts screen coordinates to coordinates relative to the parent by subtracting the
     * parent's x and y.
     */
    @SuppressLint("LongLogTag")
    private float[] getRelativePos(float absX, float absY) {

        float relativePos[] = new float[2];

        Log.v("dev", "getRelativePos getX:" + ((View) getParent()).getX());
        Log.v("dev", "getRelativePos getY:" + ((View) getParent()).getY());

        relativePos[0] = absX - ((View) getParent()).getX();
        relativePos[1] = absY - ((View) getParent()).getY();

        Log.v(TAG, "getRelativePos absY:" + absY);
        Log.v(TAG, "getRelativePos relativeY:" + relativePos[1]);


        return relativePos;
    }


    /**
     * A listener that never consumes events, since it always returns false.
     */
    public OnTouchListener mTouchlistener = new OnTouchListener() {

        @Override
        public boolean onTouch(View view, MotionEvent event) {

            return false;
        }
    };

    /**
     * Fills the sticker area behind the handles. It is inset by half a button on each side via its
     * layout params.
     */
    private class BorderView extends View {

        public BorderView(Context context) {
            super(context);
        }

        public BorderView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public BorderView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            FrameLayout.LayoutParams params = (LayoutParams) getLayoutParams();
            Log.v(TAG, "params.leftMargin: " + params.leftMargin);
            // The rect starts inset by borderInset, but all four edges are then replaced by this
            // view's bounds less its margins.
            Rect rect = new Rect(borderInset, borderInset, canvas.getWidth() - borderInset, canvas.getHeight() - borderInset);
            rect.left = this.getLeft() - params.leftMargin;
            rect.top = this.getTop() - params.topMargin;
            rect.right = this.getRight() - params.rightMargin;
            rect.bottom = this.getBottom() - params.bottomMargin;
            Paint paint = new Paint();
            paint.setStrokeWidth(7);
            // The stroke is drawn in a transparent color. What shows is the gray background set in
            // init at 30% alpha.
            paint.setColor(Color.TRANSPARENT);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(rect, paint);
        }
    }

    /**
     * Builds the handles and assigns the tags the touch listener dispatches on. It then sizes the
     * sticker and its children and attaches the listeners.
     */
    private void init(Context context) {

        iv_border = new BorderView(context);
        iv_scale = new ImageView(context);
        iv_delete = new ImageView(context);
        iv_edit = new ImageView(context);
        iv_rotate = new ImageView(context);


        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;


        System.out.println("hei--------------- " + screenWidth
                + "wei--------------------- " + screenHeight);

        // The usable height is taken as the screen height minus 100dp.
        screenHeight = (int) (screenHeight - (100 * getResources().getDisplayMetrics().density));

        iv_scale.setImageResource(R.drawable.zoom_text_sticker);
        iv_delete.setImageResource(R.drawable.delete_text_sticker);
        iv_edit.setImageResource(R.drawable.edit_txt_sticker);
        iv_rotate.setImageResource(R.drawable.rotate_text_sticker);


        // These string tags must match the ones tested in mTouchListener. A view with another tag
        // falls through to return true.
        this.setTag("DraggableViewGroup");
        iv_border.setTag("iv_border");
        iv_scale.setTag("iv_scale");
        iv_delete.setTag("iv_delete");
        iv_edit.setTag("iv_edit");
        iv_rotate.setTag("iv_rotate");

        iv_border.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_back));
        iv_border.setAlpha(0.3f);


        // Half a button size is used as the inset, so each 32dp corner handle overlaps the content
        // edge by half its width.
        int margin = convertDpToPixel(BUTTON_SIZE_DP, getContext()) / 2;
        int size = convertDpToPixel(SELF_SIZE_DP, getContext());
        FrameLayout.LayoutParams selfLp = new LayoutParams(size, size);
        LayoutParams btnContainerLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        btnContainerLp.setMargins(margin, margin, margin, margin);
        FrameLayout.LayoutParams borderLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        borderLp.setMargins(margin, margin, margin, margin);
        FrameLayout.LayoutParams lp = new LayoutParams(convertDpToPixel(BUTTON_SIZE_DP, getContext()), convertDpToPixel(BUTTON_SIZE_DP, getContext()));
        lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        LayoutParams lp2 = new LayoutParams(convertDpToPixel(BUTTON_SIZE_DP, getContext()), convertDpToPixel(BUTTON_SIZE_DP, getContext()));
        lp2.gravity = Gravity.TOP | Gravity.RIGHT;
        LayoutParams lp3 = new LayoutParams(convertDpToPixel(BUTTON_SIZE_DP, getContext()), convertDpToPixel(BUTTON_SIZE_DP, getContext()));
        lp3.gravity = Gravity.TOP | Gravity.LEFT;
        LayoutParams lp4 = new LayoutParams(convertDpToPixel(BUTTON_SIZE_DP, getContext()), convertDpToPixel(BUTTON_SIZE_DP, getContext()));
        lp4.gravity = Gravity.BOTTOM | Gravity.LEFT;

        // The sticker starts as a square 150dp on each side, converted with convertDpToPixel.
        this.setLayoutParams(selfLp);
        // The subclass's content view is added first, so the border and handles draw above it.
        this.addView(getMainView(), btnContainerLp);
        this.addView(iv_border, borderLp);

        // Corners: scale at bottom-right, delete at top-right, edit at top-left, rotate at
        // bottom-left. The rotate formula depends on the bottom-left placement.
        this.addView(iv_scale, lp);
        this.addView(iv_delete, lp2);
        this.addView(iv_edit, lp3);
        this.addView(iv_rotate, lp4);

        // The edit handle has no touch listener here. It relies only on its click listener.
        this.setOnTouchListener(mTouchListener);
        iv_rotate.setOnTouchListener(mTouchListener);
        iv_scale.setOnTouchListener(mTouchListener);
        iv_delete.setOnTouchListener(mTouchListener);

        // Runs after the delete touch handling returns false, and removes this sticker from
        // whatever parent currently holds it.
        iv_delete.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {

                if (getParent() != null) {
                    ((ViewGroup) getParent()).removeView(StickerView.this);
                }
            }


        });

        iv_edit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hands the subclass's text view to the activity through a static field, then asks
                // the application's sticker screen to show it for editing.
                StickerAndTextViewActivity.textView = getCurrentTextView();
                My_Application.stickerScreen.showTextForEdit();

            }
        });

    }

    /**
     * Returns the text view that the edit handle passes on for editing.
     */
    public abstract StickerTextView getCurrentTextView();

    /**
     * Called once during construction to supply the wrapped content.
     */
    abstract protected View getMainView();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * INVISIBLE keeps the handles' space in the layout. The content view is left untouched.
     */
    public void setControlItemsHidden(boolean isHidden) {
        int visibility = isHidden ? INVISIBLE : VISIBLE;
        iv_border.setVisibility(visibility);
        iv_scale.setVisibility(visibility);
        iv_delete.setVisibility(visibility);
        iv_edit.setVisibility(visibility);
        iv_rotate.setVisibility(visibility);
    }

    /**
     * Replaces any previous listener. While it is null, the touch callbacks are skipped.
     */
    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }
}
