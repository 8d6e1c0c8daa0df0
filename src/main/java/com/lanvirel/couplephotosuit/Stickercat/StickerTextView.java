/*
 * Wraps a TextView as the sticker's content. It also stores the style values the text tools read
 * back in their own form: the typeface and bold flag, the shadow colour and width, the size in sp,
 * and an alignment code. Each setter updates the TextView and the stored value together. Getters
 * return the stored values, except for the text and underline, which are read from the TextView
 * itself.
 */
package com.lanvirel.couplephotosuit.Stickercat;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * The text sticker: a StickerView whose main view is a TextView, with the text styles the text
 * tools set.
 */
public class StickerTextView extends StickerView {
    /**
     * Must stay without an initializer: one would run after the superclass constructor and
     * overwrite the view that getMainView has already made.
     */
    private TextView tv_main;
    private Typeface typeface = Typeface.DEFAULT;
    private boolean bold;
    private int shadowColor, shadowWidth;
    private int textSize;
    private int allignmentIntValue;

    public StickerTextView(Context context) {
        super(context);
    }

    /**
     * Called from StickerView's constructor, before this class's fields are set, so the text view
     * is made here on first use.
     */
    @Override
    protected View getMainView() {
        if (tv_main == null) {
            tv_main = new TextView(getContext());
            tv_main.setGravity(Gravity.CENTER);
        }
        return tv_main;
    }

    @Override
    public StickerTextView getCurrentTextView() {
        return this;
    }

    public void setText(String text) {
        tv_main.setText(text);
    }

    public String getText() {
        return tv_main.getText().toString();
    }

    public void setFontFace(Typeface typeface, int style) {
        this.typeface = typeface;
        // Only exactly BOLD counts, so BOLD_ITALIC leaves bold false.
        bold = style == Typeface.BOLD;
        tv_main.setTypeface(typeface, style);
    }

    public Typeface getTypefaceFonts() {
        return typeface;
    }

    public Typeface getFontType() {
        return typeface;
    }

    /** True when the text is bold. */
    public boolean getFonttype() {
        return bold;
    }

    public void setTextColor(int color) {
        tv_main.setTextColor(color);
    }

    /** A width of 0 shows no shadow. */
    public void setShadowColor(int color, int width) {
        shadowColor = color;
        shadowWidth = width;
        // The blur radius equals width, and the shadow is offset half of that right and down.
        // Example: width 4 gives radius 4 and offset (2, 2).
        tv_main.setShadowLayer(width, width / 2f, width / 2f, color);
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public int getShadowWidth() {
        return shadowWidth;
    }

    /** In sp, the unit getTextSize returns. */
    public void setTextSize(int size) {
        textSize = size;
        // TextView's single-argument setTextSize takes sp, so the stored value matches the unit
        // the view uses.
        tv_main.setTextSize(size);
    }

    public int getTextSize() {
        return textSize;
    }

    /** Takes a Gravity value: LEFT, RIGHT or CENTER. */
    public void setText_Allignment(int gravity) {
        // CENTER_VERTICAL is always added, so the text stays vertically centred. This does not
        // change allignmentIntValue; callers set that separately.
        tv_main.setGravity(gravity | Gravity.CENTER_VERTICAL);
    }

    /** 1 for left, 2 for centre, 3 for right, as the activity highlights its buttons. */
    public int getAllignmentIntValue() {
        return allignmentIntValue;
    }

    public void setAllignmentIntValue(int value) {
        allignmentIntValue = value;
    }

    public void setUnderline(ImageButton underlineButton) {
        // OR adds the underline flag and keeps every other paint flag.
        tv_main.setPaintFlags(tv_main.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public void removeUnderline() {
        tv_main.setPaintFlags(tv_main.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
    }

    /** 0 when the text is underlined. */
    public int getUnderlineFind() {
        // Read from the live paint flags, so it follows both setUnderline and removeUnderline
        // without a stored field.
        return (tv_main.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0 ? 0 : 1;
    }
}
