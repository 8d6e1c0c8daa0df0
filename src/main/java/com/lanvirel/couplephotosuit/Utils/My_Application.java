/*
 * A static slot shared by the whole process; it keeps the screen stored there until replaced.
 */
package com.lanvirel.couplephotosuit.Utils;

import com.lanvirel.couplephotosuit.StickerAndTextViewActivity;

/**
 * Holds the running sticker screen, so that a text sticker's edit handle can open its dialog.
 */
public class My_Application {
    public static StickerAndTextViewActivity stickerScreen;
}
