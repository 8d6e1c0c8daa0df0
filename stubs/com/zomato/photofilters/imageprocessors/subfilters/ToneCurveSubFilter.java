/* Replacement for the photo-filter library, which is not served here: the filters do their own pixel arithmetic. */
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Color;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.SubFilter;

/**
 * Maps levels through smooth curves (natural cubic splines) through the given knots: first the
 * rgb curve on every channel, then each channel's own. A null curve changes nothing.
 */
public class ToneCurveSubFilter implements SubFilter {
    private final int[] rgb, red, green, blue;

    /**
     * Knots are used in the given order and the curves are built at once here; the library sorts
     * each array by x and builds Bézier curves when it processes, so levels can differ.
     */
    public ToneCurveSubFilter(Point[] rgbKnots, Point[] redKnots, Point[] greenKnots, Point[] blueKnots) {
        rgb = curve(rgbKnots);
        red = curve(redKnots);
        green = curve(greenKnots);
        blue = curve(blueKnots);
    }

    @Override
    public int process(int color) {
        return Color.argb(Color.alpha(color), red[rgb[Color.red(color)]], green[rgb[Color.green(color)]],
                blue[rgb[Color.blue(color)]]);
    }

    /** A 256-level lookup table; knots must be in increasing x. */
    private static int[] curve(Point[] knots) {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            table[i] = i;
        }
        if (knots == null || knots.length < 2) {
            return table;
        }
        int n = knots.length;
        // Second derivatives of the natural spline, by the tridiagonal (Thomas) algorithm.
        double[] second = new double[n], u = new double[n];
        for (int i = 1; i < n - 1; i++) {
            double sig = (knots[i].x - knots[i - 1].x) / (knots[i + 1].x - knots[i - 1].x);
            double p = sig * second[i - 1] + 2;
            second[i] = (sig - 1) / p;
            double slope = (knots[i + 1].y - knots[i].y) / (knots[i + 1].x - knots[i].x)
                    - (knots[i].y - knots[i - 1].y) / (knots[i].x - knots[i - 1].x);
            u[i] = (6 * slope / (knots[i + 1].x - knots[i - 1].x) - sig * u[i - 1]) / p;
        }
        second[n - 1] = 0;
        for (int i = n - 2; i >= 0; i--) {
            second[i] = second[i] * second[i + 1] + u[i];
        }
        for (int level = 0; level < 256; level++) {
            if (level <= knots[0].x) {
                table[level] = Filter.clamp(knots[0].y);
            } else if (level >= knots[n - 1].x) {
                table[level] = Filter.clamp(knots[n - 1].y);
            } else {
                int k = 0;
                while (level > knots[k + 1].x) {
                    k++;
                }
                double h = knots[k + 1].x - knots[k].x;
                double a = (knots[k + 1].x - level) / h, b = (level - knots[k].x) / h;
                double y = a * knots[k].y + b * knots[k + 1].y
                        + ((a * a * a - a) * second[k] + (b * b * b - b) * second[k + 1]) * h * h / 6;
                table[level] = Filter.clamp((float) y);
            }
        }
        return table;
    }
}
