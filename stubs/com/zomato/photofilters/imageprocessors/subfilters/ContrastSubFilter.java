/* Replacement for the photo-filter library, which is not served here: the filters do their own pixel arithmetic. */
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Color;

import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.SubFilter;

/** Scales each channel's distance from mid-grey (128) by the contrast factor. */
public class ContrastSubFilter implements SubFilter {
    private final float contrast;

    public ContrastSubFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public int process(int color) {
        return Color.argb(Color.alpha(color), Filter.clamp((Color.red(color) - 128) * contrast + 128),
                Filter.clamp((Color.green(color) - 128) * contrast + 128),
                Filter.clamp((Color.blue(color) - 128) * contrast + 128));
    }
}
