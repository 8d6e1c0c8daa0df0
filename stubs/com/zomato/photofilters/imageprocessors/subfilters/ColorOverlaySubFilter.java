/* Replacement for the photo-filter library, which is not served here: the filters do their own pixel arithmetic. */
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Color;

import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.SubFilter;

/** Adds depth times each colour fraction (0 to 1) to that channel: a tint. */
public class ColorOverlaySubFilter implements SubFilter {
    private final int depth;
    private final float red, green, blue;

    public ColorOverlaySubFilter(int depth, float red, float green, float blue) {
        this.depth = depth;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public int process(int color) {
        return Color.argb(Color.alpha(color), Filter.clamp(Color.red(color) + depth * red),
                Filter.clamp(Color.green(color) + depth * green), Filter.clamp(Color.blue(color) + depth * blue));
    }
}
