/*
 * Stand-in for the photo-filter library's native part, libNativeImageProcessor, which is not
 * served here. StickerAndTextViewActivity loads it by name; the Java filters in stubs/ do the
 * pixel work, so it holds no code.
 */
int NativeImageProcessor_standin;
