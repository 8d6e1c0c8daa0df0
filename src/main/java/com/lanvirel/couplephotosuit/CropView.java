/*
 * Lets the user trace an outline on a picture and returns the cut-out as an image file. onCreate
 * decodes temp_img.png from the directory passed in "crop_image", sizes the container to that
 * bitmap and hosts a FreeCropView on it, and also handles ad display based on stored consent and
 * connectivity. Done runs CropAction, which checks the traced point count and, 500 ms later, runs
 * FinalImage and saveImage. FinalImage masks sourceBitmap with the path through
 * FreeCropView.points. saveImage, after another 500 ms, saves a screenshot of the result layout
 * and finishes with that directory as the result. All delayed steps share the one handler, and
 * onDestroy clears its queue.
 */
package com.lanvirel.couplephotosuit;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.lanvirel.couplephotosuit.Ads.AdmobConsent;
import com.lanvirel.couplephotosuit.Ads.AdmobFullScreenAd;
import com.lanvirel.couplephotosuit.Ads.AdmobNativeAdClass;
import com.lanvirel.couplephotosuit.Ads.PopulateUnifiedNativeAdView;
import com.lanvirel.couplephotosuit.Utils.FreeCropView;
import com.lanvirel.couplephotosuit.MyApplicationClass;
import com.lanvirel.couplephotosuit.openadclasses.ConstantValues;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Every step runs on the main thread through handler; heavy work is delayed with postDelayed so
 * the progress dialog and button highlights get drawn first.
 */
public class CropView extends AppCompatActivity {
    FreeCropView cropView;
    RelativeLayout cropContainer;
    RelativeLayout closeViewLayout;
    ImageButton resetButton, doneButton, drawButton, closeButton;
    /**
     * Set to false in onDestroy.
     */
    boolean isActive = true;
    /**
     * Read from the "Cat_no" extra; saveBitmap turns 1 into temp_101.png and 2 into temp_102.png.
     */
    int categoryNumber;
    /**
     * sourceBitmap is decoded in onCreate and croppedBitmap is built in FinalImage; onDestroy
     * recycles all three when they are non-null.
     */
    Bitmap sourceBitmap, cachedBitmap, croppedBitmap;
    ImageView resultImageView, showImageView;
    RelativeLayout rootLayout;
    TextView resetText, doneText;
    /**
     * screenHeight has a 50 dp strip taken off in onCreate and is the height of the canvas that
     * FinalImage draws on.
     */
    int screenWidth, screenHeight;
    /**
     * Set by saveBitmap to the file URI of the image it wrote.
     */
    Uri outputUri;
    Button noButton, yesButton;
    RelativeLayout exitLayout,lottieAdLayout;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so every
     * posted runnable touches views on that thread.
     */
    Handler handler = new Handler();

    /**
     * Crops away fully transparent margins. Each bound is the first column or row, from its side,
     * that holds a non-transparent pixel. Width is lastX - firstX + 1, so firstX 10 and lastX 50
     * give 41 columns starting at 10. A fully transparent source leaves every bound at -1, which
     * Bitmap.createBitmap rejects with an exception.
     */
    public static Bitmap TrimBitmap(Bitmap source) {
        int height = source.getHeight();
        int width = source.getWidth();

        // A bound of -1 means "not found yet", so scanning goes on while it is -1
        int firstX = -1;
        // The outer test stops the column scan once a bound is found, so a scan reads only up to
        // the first non-transparent column.
        for (int x = 0; x < width && firstX == -1; x++) {
            for (int y = 0; y < height; y++) {
                if (source.getPixel(x, y) != Color.TRANSPARENT) {
                    firstX = x;
                    break;
                }
            }
        }
        int lastX = -1;
        // Same scan mirrored from the right edge; firstY and lastY below do the same by rows.
        for (int x = width - 1; x >= 0 && lastX == -1; x--) {
            for (int y = 0; y < height; y++) {
                if (source.getPixel(x, y) != Color.TRANSPARENT) {
                    lastX = x;
                    break;
                }
            }
        }
        int firstY = -1;
        for (int y = 0; y < height && firstY == -1; y++) {
            for (int x = 0; x < width; x++) {
                if (source.getPixel(x, y) != Color.TRANSPARENT) {
                    firstY = y;
                    break;
                }
            }
        }
        int lastY = -1;
        for (int y = height - 1; y >= 0 && lastY == -1; y--) {
            for (int x = 0; x < width; x++) {
                if (source.getPixel(x, y) != Color.TRANSPARENT) {
                    lastY = y;
                    break;
                }
            }
        }

        return Bitmap.createBitmap(source, firstX, firstY, lastX- firstX + 1, lastY - firstY + 1);
    }

    /**
     * Removes the app cache directory, the directory itself included, and ignores any exception.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first and stops at the first entry that cannot be removed, returning false
     * with the remaining entries left in place; a null or missing path also gives false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            boolean success;
            for (int i = 0; i < children.length; ++i) {
                success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Writes the bitmap as temp_img.png inside a private app directory, overwriting any earlier
     * file, and returns the directory path rather than the file path. onCreate reads the same file
     * name under the path it is given, so both sides depend on that name. PNG is lossless, so the
     * quality value 100 has no effect.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        //TODO : non ui thread
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Couple Traditional Dress", Context.MODE_PRIVATE);
        File myPath = new File(directory, "temp_img" + ".png");
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(myPath);
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return directory.getAbsolutePath();
    }

    /**
     * Shows the preloaded native ad held in MyApplicationClass inside fl_adplaceholder2, but only
     * when both adLoader and unifiedNativeAd are set. Any exception is swallowed and leaves the
     * placeholder as it was.
     */
    public void AdmobNativeAddLoad2() {
        System.out.println("!!!!!!!!!!! ------------------------ ");

        if (MyApplicationClass.adLoader != null) {
            if (MyApplicationClass.unifiedNativeAd != null) {

                try {
                    FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder2);
                    @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) getLayoutInflater()
                            .inflate(R.layout.ad_app_install, null);
                    NativeAd nativeAd = MyApplicationClass.unifiedNativeAd;
                    if (nativeAd != null) {
                        new PopulateUnifiedNativeAdView(nativeAd, adView);
                        // Show the ad.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }

                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Back only reveals the exit panel; its yes button calls finish(). saveImage calls
     * super.onBackPressed to get past this override.
     */
    @Override
    public void onBackPressed() {
        exitLayout.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_crop_view);


        lottieAdLayout = findViewById(R.id.rel_lottie_ad);
        // With no stored consent, a new AdmobConsent is built. With consent and a connection, the
        // native ad is shown and a loaded interstitial is queued. With consent refused or no
        // connection, nothing ad-related happens.
        if (AdmobConsent.sharedPreferences_consent != null) {
            if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false) && isConnectingToInternet()) {
                AdmobNativeAddLoad2();
                ConstantValues.mIntersterialAd_showing = false;
                if (AdmobFullScreenAd.interstitialAd_admob != null) {

                    // The overlay stays up for the 2500 ms before the interstitial is shown.
                    lottieAdLayout.setVisibility(View.VISIBLE);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ConstantValues.mIntersterialAd_showing = true;
                            lottieAdLayout.setVisibility(View.INVISIBLE);
                            AdmobFullScreenAd.interstitialAd_admob.show(CropView.this);
                        }
                    }, 2500);

                    // The callback is attached right after scheduling and before show runs, so it
                    // is in place when the ad opens. Dismissal and failure both hide the overlay,
                    // clear the showing flag and build a new AdmobFullScreenAd.
                    AdmobFullScreenAd.interstitialAd_admob.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            super.onAdClicked();
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            ConstantValues.mIntersterialAd_showing = false;
                            lottieAdLayout.setVisibility(View.INVISIBLE);
                            new AdmobFullScreenAd(CropView.this);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when ad fails to show.
                            ConstantValues.mIntersterialAd_showing = false;
                            lottieAdLayout.setVisibility(View.INVISIBLE);
                            new AdmobFullScreenAd(CropView.this);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            ConstantValues.mIntersterialAd_showing = true;
                        }
                    });
                }else {
                    // No interstitial is loaded, so a new AdmobFullScreenAd is built with this
                    // activity instead.
                    new AdmobFullScreenAd(this);
                }
            }
        } else {
            new AdmobConsent(this);
        }



        // getExtras() must be non-null here, or this line throws.
        categoryNumber = getIntent()
                .getExtras()
                .getInt("Cat_no");

        // The extra names a directory; the image is always read from temp_img.png inside it, the
        // same layout that saveToInternalStorage writes. Only IOException is caught.
        String path = getIntent().getStringExtra("crop_image");

        try {
            File f = new File(path, "temp_img.png");
            FileInputStream in = new FileInputStream(f);
            sourceBitmap = BitmapFactory.decodeStream(in);
            in.close();

        } catch (IOException e) {
            e.printStackTrace();
        }



        cropContainer = findViewById(R.id.crop_it);
        resetButton = findViewById(R.id.reset);
        doneButton = findViewById(R.id.done);
        closeViewLayout = findViewById(R.id.closeView);
        closeButton = findViewById(R.id.CloseView);
        showImageView = findViewById(R.id.show);

        resultImageView = findViewById(R.id.our_image);
        resetText = findViewById(R.id.reset_text);
        doneText = findViewById(R.id.done_text);
        rootLayout = findViewById(R.id.rootRelative);
        // Stays hidden until CropAction makes it visible.
        rootLayout.setVisibility(View.INVISIBLE);

        DisplayMetrics metrics = getResources().getDisplayMetrics();

        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // Reserves 50 dp at the bottom; at density 3 that is 150 px, so a 1920 px tall screen
        // gives screenHeight 1770.
        float bannerHeightInPixels = 50 * getResources().getDisplayMetrics().density;
        screenHeight = (int) (screenHeight - bannerHeightInPixels);

        noButton = findViewById(R.id.no);
        yesButton = findViewById(R.id.yes);
        exitLayout = findViewById(R.id.exit_layout);
        exitLayout.setVisibility(View.INVISIBLE);
        // Both buttons hide the panel and build an AdmobNativeAdClass; only yes also finishes.
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitLayout.setVisibility(View.INVISIBLE);

                new AdmobNativeAdClass(CropView.this);
            }
        });

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitLayout.setVisibility(View.INVISIBLE);
                new AdmobNativeAdClass(CropView.this);

                finish();
            }
        });


        // The container is sized to the bitmap's pixel size. FinalImage draws the traced points
        // and sourceBitmap from the same origin, so it treats the points as bitmap pixels.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cropContainer.getLayoutParams();
        params.height = sourceBitmap.getHeight();
        params.width = sourceBitmap.getWidth();
        cropContainer.setLayoutParams(params);
        cropView = new FreeCropView(this, sourceBitmap);
        cropContainer.addView(cropView);

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button and its label stay highlighted for 200 ms, then the delayed runnable
                // restores them.
                resetButton.setColorFilter(getResources().getColor(R.color.selected));
                resetText.setTextColor(getResources().getColor(R.color.selected));
                Reset();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resetButton.setColorFilter(getResources().getColor(R.color.unselected));
                        resetText.setTextColor(getResources().getColor(R.color.unselected));
                    }
                }, 200);

            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeViewLayout.setVisibility(View.INVISIBLE);
            }
        });

        // Done keeps its highlight for 500 ms while CropAction starts.
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doneButton.setColorFilter(getResources().getColor(R.color.selected));
                doneText.setTextColor(getResources().getColor(R.color.selected));
                CropAction();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doneButton.setColorFilter(getResources().getColor(R.color.unselected));
                        doneText.setTextColor(getResources().getColor(R.color.unselected));
                    }
                }, 500);


            }
        });

        // Replaces the crop view added above with a fresh one built on the application context.
        Reset();

        drawButton = findViewById(R.id.draw_on_image);
        drawButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(getApplicationContext(), "Draw on Image ", Toast.LENGTH_SHORT).show();
            }
        });

        // Logs free memory in MB and as a percentage; 2147483648 free bytes prints 2048. Integer
        // division drops fractions, so 1.5 MB prints 1.
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(getApplicationContext().ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        double availableMegs = mi.availMem / 1048576L;
        System.out.println("############# availableMegs Crop " + availableMegs);

        double percentAvail = (double) mi.availMem / mi.totalMem * 100;
        System.out.println("############# percentAvail Crop " + percentAvail);

    }

    /**
     * Draws the traced path as a filled shape, softened by a 2 px blur, onto a transparent
     * screenWidth by screenHeight bitmap. It then draws sourceBitmap over it at the origin. SRC_IN
     * keeps source pixels only where the path left alpha, giving the inside; SRC_OUT keeps them
     * only where it did not, giving the outside. Parts of the source beyond the canvas are cut
     * off. Only the trimmed copy is displayed; croppedBitmap keeps the full canvas.
     */
    public void FinalImage(boolean condition) {

        System.out.println("ImageCrop=-=-=-=-=-");
        croppedBitmap = Bitmap.createBitmap(screenWidth, screenHeight, sourceBitmap.getConfig());
        Canvas canvas = new Canvas(croppedBitmap);
        Paint paint = new Paint();
        paint.setMaskFilter(new BlurMaskFilter(2, BlurMaskFilter.Blur.NORMAL));
        paint.setAntiAlias(true);
        // The path starts at the first traced point, so no segment runs from the origin.
        Path pathN = new Path();
        for (int i = 0; i < FreeCropView.points.size(); i++) {
            if (i == 0) {
                pathN.moveTo(FreeCropView.points.get(i).x, FreeCropView.points.get(i).y);
            } else {
                pathN.lineTo(FreeCropView.points.get(i).x, FreeCropView.points.get(i).y);
            }
        }

        System.out.println("points" + FreeCropView.points.size());
        // A filled open path is closed implicitly, so the last point joins back to the first.
        canvas.drawPath(pathN, paint);

        if (condition) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        } else {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        }
        // The blur leaves partial alpha along the edge, so the kept region fades out over a few
        // pixels.
        canvas.drawBitmap(sourceBitmap, 0, 0, paint);
        resultImageView.setImageBitmap(TrimBitmap(croppedBitmap));

    }

    /**
     * Shown in CropAction and dismissed by the saveImage runnable.
     */
    ProgressDialog processingDialog;

    /**
     * Rejects thin traces before any work: 0 points gives "Please crop it", and 1 to 15 points
     * gives "Please crop it properly". Both reset the crop view, so at least 16 points are needed.
     * The root layout is made visible even on rejection.
     */
    public void CropAction() {
        rootLayout.setVisibility(View.VISIBLE);
        int size = FreeCropView.points.size();
        if (size == 0) {
            Toast.makeText(this, "Please crop it", Toast.LENGTH_SHORT).show();
            Reset();
            return;
        }
        if (size <= 15) {
            Toast.makeText(this, "Please crop it properly", Toast.LENGTH_SHORT).show();
            Reset();
            return;
        }

        processingDialog = ProgressDialog.show(this, "Please Wait", "Image is processing");

        // The 500 ms delay lets the progress dialog appear before masking and trimming run on the
        // main thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // FreeCropView.GetValue picks between SRC_IN and SRC_OUT in FinalImage.
                boolean value = FreeCropView.GetValue();
                System.out.println("boolean_value" + value);
                FinalImage(value);
                saveImage();
            }
        }, 500);
    }

    /**
     * Throws away the current crop view and clears the result image, then adds a new FreeCropView
     * sized to sourceBitmap.
     */
    public void Reset() {
        cropContainer.removeAllViews();
        resultImageView.setImageBitmap(null);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) cropContainer.getLayoutParams();

        lp.height = sourceBitmap.getHeight();
        lp.width = sourceBitmap.getWidth();
        cropContainer.setLayoutParams(lp);
        cropView = new FreeCropView(getApplicationContext(), sourceBitmap);
        cropContainer.addView(cropView);
    }
    /**
     * Draws rootRelative into an ARGB_8888 bitmap of its measured size. Its background is set to
     * transparent first and stays that way. Any exception is logged and null is returned; for
     * example, a measured size of zero makes createBitmap throw.
     */
    public Bitmap getScreenShot() {
        View rootView = null;
        Bitmap screenshot = null;
        try {
            rootView = findViewById(R.id.rootRelative);
            rootView.setBackgroundColor(Color.TRANSPARENT);
            screenshot = Bitmap.createBitmap(rootView.getMeasuredWidth(),
                    rootView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(screenshot);
            rootView.draw(canvas);

        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }
        return screenshot;
    }

    /**
     * Returns true only when the top activity of the most recent task belongs to another package;
     * an empty list or any exception gives false.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public boolean isApplicationSentToBackground(final Context context) {

        try {
            ActivityManager activityManager = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
            if (!runningTasks.isEmpty()) {
                if (!runningTasks.get(0).topActivity.getPackageName().equals(
                        context.getPackageName())) {
                    return true;
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * True as soon as any network reports CONNECTED; a null manager or a null array gives false.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }

        }
        return false;
    }

    /**
     * Recycles each bitmap still held and clears the ad-showing flag.
     */
    @Override
    public void onDestroy() {
        isActive = false;
        System.runFinalization();
        if (sourceBitmap != null) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }
        if (cachedBitmap != null) {
            cachedBitmap.recycle();
            cachedBitmap = null;
        }
        if (croppedBitmap != null) {
            croppedBitmap.recycle();
            croppedBitmap = null;
        }
        ConstantValues.mIntersterialAd_showing = false;
        // The delayed interstitial and button resets must not run for a destroyed screen.
        handler.removeCallbacksAndMessages(null);

        // The cache directory is removed on every destroy.
        deleteCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    /**
     * Fits the bitmap inside maxWidth by maxHeight with the smaller scale factor, growing it as
     * well as shrinking it. For 1000x500 into 500x500, the factors are 0.5 and 1.0, so the result
     * is 500x250. For 100x100 into 400x200, the factor is 2, so the result is 200x200. Any
     * exception returns the input bitmap.
     */
    public Bitmap resizeImageToNewSize(Bitmap bitmap, int maxWidth, int maxHeight) {
        try {
            int width = bitmap.getWidth();

            int height = bitmap.getHeight();

            float newWidth = maxWidth;
            float newHeight = maxHeight;
            if (height == maxHeight && width == maxWidth) {

            } else {
                // keep the aspect ratio by using the smaller scale factor
                float widthScale = newWidth / width;
                float scale = newHeight / height;
                if (widthScale < scale) {
                    scale = widthScale;
                }
                newWidth = scale * width;
                newHeight = scale * height;
            }
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) newWidth, (int) newHeight, true);

            return bitmap;
        } catch (Exception e) {
            return bitmap;
        }
    }

    /**
     * Writes a PNG under Couple Traditional Dress/Temp on external storage, registers it with
     * MediaStore through the "_data" column, and stores its URI in outputUri.
     */
    public File saveBitmap(Bitmap bitmap) {
        File imagePath=null;
        // Returns null for a null or recycled bitmap, or when the write fails.
        if (bitmap != null  && !bitmap.isRecycled()) {
            File myDir = null;
            myDir  = new File(Environment.getExternalStorageDirectory() + "/Couple Traditional Dress/Temp");
            myDir.mkdirs();

            // With "%s_%d.png", category 1 gives temp_101.png. Any category other than 1 or 2
            // leaves imagePath null, so the write throws and null is returned.
            if(categoryNumber==1) {
                String fileName = String.format("%s_%d.png", "temp", 101);
               imagePath = new File(myDir, fileName);
            }
            else if(categoryNumber==2) {
                String fileName = String.format("%s_%d.png", "temp", 102);
                imagePath = new File(myDir, fileName);
            }
            try {
                FileOutputStream fos = new FileOutputStream(imagePath);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();

            } catch (Exception e) {
                // A failed write registers nothing.
                return null;
            }

            ContentValues entryToFavourite = new ContentValues(3);
            entryToFavourite.put("title", "temp");
            entryToFavourite.put("mime_type", "image/png");
            entryToFavourite.put("_data", imagePath.getAbsolutePath());

            outputUri = Uri.fromFile(imagePath.getAbsoluteFile());
            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    entryToFavourite);

        }
        return imagePath;
    }

    /**
     * Runs 500 ms after FinalImage, about a second after the tap. It screenshots the result layout
     * and saves it privately, then returns that directory under "out_put" with RESULT_OK. Calling
     * super.onBackPressed skips the exit panel and closes the screen.
     */
    public void saveImage() {
        handler.postDelayed(new Runnable() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.Q)
            public void run() {
                String path = saveToInternalStorage(getScreenShot());
                Intent intent = new Intent();
                intent.putExtra("out_put", path);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                setResult(RESULT_OK, intent);
                processingDialog.dismiss();
                CropView.super.onBackPressed();
            }
        }, 500);
    }
}
