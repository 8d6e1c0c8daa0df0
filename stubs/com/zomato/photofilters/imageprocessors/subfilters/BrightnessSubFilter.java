/* Replacement for the photo-filter library, which is not served here: the filters do their own pixel arithmetic. */
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Color;

import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.SubFilter;

/** Adds the same amount to each colour channel. */
public class BrightnessSubFilter implements SubFilter {
    private final int brightness;

    public BrightnessSubFilter(int brightness) {
        this.brightness = brightness;
    }

    @Override
    public int process(int color) {
        return Color.argb(Color.alpha(color), Filter.clamp(Color.red(color) + brightness),
                Filter.clamp(Color.green(color) + brightness), Filter.clamp(Color.blue(color) + brightness));
    }
}
