/* Replacement for the photo-filter library, which is not served here: the filters do their own pixel arithmetic. */
package com.zomato.photofilters.imageprocessors;

/** One step of a Filter: maps an ARGB colour to its filtered colour; alpha is kept. */
public interface SubFilter {
    /**
     * Takes one ARGB colour here, unlike the library's SubFilter, which processes a whole Bitmap.
     */
    int process(int color);
}
