/* Replacement for the photo-filter library, which is not served here: the filters do their own pixel arithmetic. */
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Color;

import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.SubFilter;

/** Scales each channel's distance from the pixel's luminance by the saturation factor. */
public class SaturationSubFilter implements SubFilter {
    private final float saturation;

    public SaturationSubFilter(float saturation) {
        this.saturation = saturation;
    }

    @Override
    public int process(int color) {
        float grey = 0.299f * Color.red(color) + 0.587f * Color.green(color) + 0.114f * Color.blue(color);
        return Color.argb(Color.alpha(color), Filter.clamp(grey + (Color.red(color) - grey) * saturation),
                Filter.clamp(grey + (Color.green(color) - grey) * saturation),
                Filter.clamp(grey + (Color.blue(color) - grey) * saturation));
    }
}
