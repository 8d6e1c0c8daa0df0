/*
 * Application subclass whose static fields hold a width, height and two image buttons.
 */
package com.lanvirel.couplephotosuit;

import android.app.Application;
import android.widget.ImageButton;

public class SlideApplication extends Application {
    public static int width,height;
    static ImageButton rightButton,leftButton;
}
