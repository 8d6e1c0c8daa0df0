/*
 * Lets the user erase parts of an image and returns the result to the caller. onCreate reads
 * temp_img.png from a directory path passed in the intent, scales it to fit the screen above a
 * toolbar band, and places it in an EraserCanvas. The tool buttons then switch the canvas's mode
 * flags and setMode value and show the matching seek-bar panels, and the seek bars feed brush
 * parameters straight into the same canvas. Done writes the canvas bitmap back to temp_img.png and
 * returns the directory path as the activity result. Native ad loading, an ad panel toggle and an
 * exit-confirmation overlay run alongside, and onDestroy recycles the bitmaps shared with the
 * canvas.
 */
package com.lanvirel.couplephotosuit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvirel.couplephotosuit.Ads.AdmobConsent;
import com.lanvirel.couplephotosuit.Ads.AdmobNativeAdClass;
import com.lanvirel.couplephotosuit.Ads.PopulateUnifiedNativeAdView;
import com.lanvirel.couplephotosuit.Ads.PopulateUnifiedNativeAdViewIcon;
import com.lanvirel.couplephotosuit.Utils.EraserCanvas;
import com.lanvirel.couplephotosuit.MyApplicationClass;
import com.lanvirel.couplephotosuit.openadclasses.ConstantValues;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageEraser extends AppCompatActivity {
    /**
     * mainLayout is the view whose background the background-color button swaps. rootLayout
     * receives the EraserCanvas in onCreate.
     */
    public RelativeLayout mainLayout, rootLayout;
    RelativeLayout exitLayout;
    EraserCanvas eraserCanvas;
    ImageButton autoEraseButton, eraserButton, repairButton, zoomButton, bgColorButton, adButton, undoButton, redoButton, doneButton, adShowButton, closeAdButton;
    TextView autoEraseText, eraserText, zoomText, repairText, bgColorText, undoText, redoText, doneText, adText;
    Bitmap bitmap;
    ProgressDialog progressDialog;
    String imagePath;
    int eraserCategory;
    /**
     * Starts false, so the first tap on the background button switches to transparent_2 and the
     * icon to trans_icon1. Each later tap alternates.
     */
    boolean transparentBackground = false;
    public SeekBar seek_brush;
    public LinearLayout brush_offset_layout;

    public RelativeLayout admobNativeShow, threshold_layout, smoothness_layout;

    public SeekBar seek_offset, seek_threshold, seek_smooth;
    Button noButton, yesButton;
    boolean isActive = true;
    Uri outputUri = null;

    /**
     * Wipes the app's whole cache directory, not just files from this screen. Any exception is
     * swallowed so that onDestroy can carry on with its remaining cleanup.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first: each child, recursively, then the directory itself. For example, dir
     * holding a.txt and sub/b.txt removes b.txt, then sub, then a.txt, then dir, in list order. It
     * stops at the first child that fails and returns false, leaving the rest in place. A null or
     * nonexistent path returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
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
     * Always overwrites the same temp_img.png in the app-private "Couple Traditional Dress"
     * directory. It returns the directory path, not the file path, so readers must append
     * temp_img.png themselves, as onCreate does. PNG keeps the alpha left by erasing, and its
     * quality argument has no effect. It returns null when the write fails.
     */
    private String saveToInternalStorage(Bitmap bitmap) {
        // getDir creates the private directory if it is missing, so the write below does not need
        // a mkdirs step.
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Couple Traditional Dress", Context.MODE_PRIVATE);
        File mypath = new File(directory, "temp_img.png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Callers get the folder, and onCreate rebuilds the file path from it with the same
        // "temp_img.png" name. Renaming the file here requires changing both places.
        return directory.getAbsolutePath();
    }

    /**
     * Created during construction on the main thread, so every postDelayed runnable below runs on
     * the UI thread and may touch views.
     */
    Handler handler = new Handler();


    // Admob
    private static final String ADMOB_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String ADMOB_APP_ID = "ca-app-pub-0000000000000000~0000000000";
    NativeAd nativeAd;
    boolean adLoaded;

    /**
     * Requests a fresh native ad using the unit id from resources. On success it destroys any
     * earlier ad before replacing it, fills the ad_app_install layout and puts it in
     * fl_adplaceholder. The failure callback does nothing, so adLoaded stays false and the ad
     * button never opens the panel.
     */
    public void AdmobNativeAddLoad() {
        AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.admob_nativead_ad_share))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // Show the ad.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = unifiedNativeAd;
                        final FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);

                        // adLoaded is set only when the placeholder exists. A missing frame
                        // therefore keeps the panel toggle closed even though nativeAd was stored.
                        if (nativeAd != null && frameLayout != null) {
                            adLoaded = true;
                            // The helper also receives adShowButton, so the icon variant can use
                            // the toolbar button along with the inflated view.
                            new PopulateUnifiedNativeAdViewIcon(nativeAd, adView, adShowButton);
                            frameLayout.removeAllViews();
                            frameLayout.addView(adView);
                        }
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Sends no request of its own. It reuses the ad held in MyApplicationClass's static fields,
     * and does nothing unless both the loader and the ad are already set there. Any exception
     * while inflating or attaching is swallowed.
     */
    public void AdmobNativeAddLoad2() {
        System.out.println("!!!!!!!!!!! ------------------------ ");
        if (MyApplicationClass.adLoader != null && MyApplicationClass.unifiedNativeAd != null) {
            try {
                final FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder2);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);
                if (MyApplicationClass.unifiedNativeAd != null) {
                    new PopulateUnifiedNativeAdView(MyApplicationClass.unifiedNativeAd, adView);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * zoomLayout holds the parent of whichever persistent tool (auto erase, eraser, repair, zoom,
     * done) is highlighted. undoLayout does the same for the momentary undo, redo and background
     * buttons.
     */
    RelativeLayout zoomLayout, undoLayout;

    // Highlights the parent of the tapped tool button and clears the previous highlight
    public void ResetColour(View v, boolean isApply) {
        // The tapped view's parent must be a RelativeLayout, because the cast below depends on it.
        // With isApply false, only the current highlight is cleared, and the tracked layout stays
        // the same.
        if (isApply) {
            if (zoomLayout != null) {
                zoomLayout.setBackgroundResource(R.color.button_default);
            }
            zoomLayout = (RelativeLayout) v.getParent();
            zoomLayout.setBackgroundResource(R.drawable.gradient_selected);
        } else {
            if (zoomLayout != null) {
                zoomLayout.setBackgroundResource(R.color.button_default);
            }
        }
    }

    /**
     * Same pattern as ResetColour with separate tracking, so a momentary flash does not disturb
     * the selected tool. The callers pass true, then post false 300 ms later to get a short blink.
     */
    public void ResetColourUndoRedoBgColor(View v, boolean isApply) {
        if (isApply) {
            if (undoLayout != null) {
                undoLayout.setBackgroundResource(R.color.button_default);
            }
            undoLayout = (RelativeLayout) v.getParent();
            undoLayout.setBackgroundResource(R.drawable.gradient_selected);
        } else {
            if (undoLayout != null) {
                undoLayout.setBackgroundResource(R.color.button_default);
            }
        }
    }

    /**
     * Returns true as soon as any network reports CONNECTED. Whether that network actually reaches
     * the internet is not checked. It is used both for loading ads at startup and for the ad
     * button.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Back never leaves directly. It only shows the confirmation overlay, and leaving happens
     * through the yes button or Done, both of which call the superclass method to get around this
     * override.
     */
    @Override
    public void onBackPressed() {
        exitLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title and fullscreen window flags have to be set before setContentView, or
        // requestWindowFeature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_image_eraser);

        adShowButton = findViewById(R.id.ad);
        admobNativeShow = findViewById(R.id.ad_layout);
        admobNativeShow.setVisibility(View.INVISIBLE);
        closeAdButton = findViewById(R.id.close_ad);

        // Ads load only when stored consent is true and a network is up. If the consent
        // preferences have not been created yet, AdmobConsent is constructed instead and no ad is
        // requested during this launch.
        if (AdmobConsent.sharedPreferences_consent != null) {
            if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {

                if (isConnectingToInternet()) {
                    AdmobNativeAddLoad();
                    showNativeAdExit();
                }

            }
        } else {
            new AdmobConsent(this);
        }

        // Views
        mainLayout = findViewById(R.id.main_layout);
        rootLayout = findViewById(R.id.rootLayout);

        autoEraseButton = findViewById(R.id.auto_eraser);
        eraserButton = findViewById(R.id.eraser);
        repairButton = findViewById(R.id.repair);
        zoomButton = findViewById(R.id.zoom);
        bgColorButton = findViewById(R.id.bg_color);
        adButton = findViewById(R.id.ad);
        undoButton = findViewById(R.id.undo);
        redoButton = findViewById(R.id.redo);
        doneButton = findViewById(R.id.done_eraser);

        autoEraseText = findViewById(R.id.auto_erase_text);
        eraserText = findViewById(R.id.eraser_text);
        zoomText = findViewById(R.id.zoom_text);
        repairText = findViewById(R.id.repair_text);
        bgColorText = findViewById(R.id.bg_color_text);
        undoText = findViewById(R.id.undo_text);
        redoText = findViewById(R.id.redo_text);
        adText = findViewById(R.id.ad_text);
        doneText = findViewById(R.id.done_eraser_text);

        // seek bar
        brush_offset_layout = findViewById(R.id.brush_offset_layout);
        threshold_layout = findViewById(R.id.threshold_layout);
        smoothness_layout = findViewById(R.id.smoothness_layout);

        seek_brush = findViewById(R.id.seek_brush);
        seek_offset = findViewById(R.id.seek_offset);

        seek_threshold = findViewById(R.id.seek_threshold);
        seek_smooth = findViewById(R.id.seek_smoothness);


        // Default Selected colors
        zoomLayout = (RelativeLayout) findViewById(R.id.zoom).getParent();
        zoomLayout.setBackgroundResource(R.drawable.gradient_selected);
        undoLayout = (RelativeLayout) findViewById(R.id.undo).getParent();
        undoLayout.setBackgroundResource(R.color.button_default);


        // Both extras are required. "erase_image_Uri" holds a directory path, not a URI, and the
        // image file name is appended below, mirroring what saveToInternalStorage returns.
        eraserCategory = getIntent().getExtras().getInt("eraser_cat_no");
        imagePath = getIntent().getExtras().getString("erase_image_Uri");
        try {
            File f = new File(imagePath, "temp_img.png");
            FileInputStream in = new FileInputStream(f);
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (bitmap == null) {
            finish();
        }

        // Fits the image inside the screen width and the screen height minus 120 dp for the
        // toolbar. Example: a 1080x2340 screen at density 3 gives 1080x1980. A 2000x1000 image has
        // xScale 0.54 and yScale 1.98, so it uses 0.54 and becomes 1080x540.
        bitmap = resizeImageToNewSize(bitmap, getResources()
                .getDisplayMetrics().widthPixels, (int) (getResources()
                .getDisplayMetrics().heightPixels - 120 * getResources()
                .getDisplayMetrics().density));


        // Create eraser Canvas
        eraserCanvas = new EraserCanvas(this, bitmap);
        rootLayout.addView(eraserCanvas);

        /*Set state for image editor*/
        eraserCanvas.UpdateCategoryBrush(false, false);

        eraserCanvas.autoeraserState = false;
        eraserCanvas.eraserState = false;
        eraserCanvas.zoomState = true;
        eraserCanvas.repairState = false;
        undoButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                ResetColourUndoRedoBgColor(view, true);
                // The final view is captured, so the delayed runnable clears the highlight of the
                // same button that was tapped.
                eraserCanvas.undo();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ResetColourUndoRedoBgColor(view, false);
                    }
                }, 300);
            }
        });

        redoButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                ResetColourUndoRedoBgColor(view, true);
                eraserCanvas.redo();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ResetColourUndoRedoBgColor(view, false);
                    }
                }, 300);
            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The dialog is shown first and the save is posted 500 ms later. The spinner can
                // draw before the PNG compression blocks the UI thread.
                progressDialog = ProgressDialog.show(ImageEraser.this, "Please Wait", "Image is processing");
                ResetColour(view, true);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The field is replaced with the canvas output, and onDestroy later
                        // recycles whatever bitmap this field holds.
                        bitmap = eraserCanvas.getBitmap();

                        String mImage_Uri=saveToInternalStorage(bitmap);
                        Intent resultIntent = new Intent();
                        // The result extra carries only the directory path. The receiver has to
                        // add temp_img.png to reach the image. A failed write cancels instead.
                        resultIntent.putExtra("out_put_eraser", mImage_Uri);
                        resultIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        setResult(mImage_Uri != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, resultIntent);
                        doneButton.setColorFilter(getResources().getColor(R.color.unselected));
                        doneText.setTextColor(getResources().getColor(R.color.unselected));
                        progressDialog.dismiss();
                        // Calls the superclass directly so the activity finishes with the result
                        // already set, without showing the exit overlay from the override.
                        ImageEraser.super.onBackPressed();
                    }
                }, 500);
            }
        });

        // Auto erase uses canvas mode 2 with brush flags (false, true). It shows the threshold and
        // offset sliders and hides smoothness.
        autoEraseButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ResetColour(view, true);

                eraserCanvas.autoeraserState = true;
                eraserCanvas.eraserState = false;
                eraserCanvas.zoomState = false;
                eraserCanvas.repairState = false;
                eraserCanvas.setMode(2);
                eraserCanvas.UpdateCategoryBrush(false, true);

                threshold_layout.setVisibility(View.VISIBLE);
                brush_offset_layout.setVisibility(View.VISIBLE);
                smoothness_layout.setVisibility(View.INVISIBLE);
            }
        });

        // Manual erase uses mode 0 with brush flags (true, false). It shows the offset and
        // smoothness sliders.
        eraserButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ResetColour(view, true);
                eraserCanvas.autoeraserState = false;
                eraserCanvas.eraserState = true;
                eraserCanvas.zoomState = false;
                eraserCanvas.repairState = false;
                eraserCanvas.setMode(0);
                eraserCanvas.UpdateCategoryBrush(true, false);

                threshold_layout.setVisibility(View.INVISIBLE);
                brush_offset_layout.setVisibility(View.VISIBLE);
                smoothness_layout.setVisibility(View.VISIBLE);
            }
        });

        // Repair uses mode 1 with the same brush flags as the eraser. It shows only the offset
        // slider.
        repairButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ResetColour(view, true);
                eraserCanvas.autoeraserState = false;
                eraserCanvas.eraserState = false;
                eraserCanvas.zoomState = false;
                eraserCanvas.repairState = true;
                eraserCanvas.setMode(1);
                eraserCanvas.UpdateCategoryBrush(true, false);

                threshold_layout.setVisibility(View.INVISIBLE);
                brush_offset_layout.setVisibility(View.VISIBLE);
                smoothness_layout.setVisibility(View.INVISIBLE);
            }
        });

        // setMode is not called here. Zoom depends only on the state flags and brush update, so
        // the canvas keeps its last mode value while zooming.
        zoomButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ResetColour(view, true);
                eraserCanvas.autoeraserState = false;
                eraserCanvas.eraserState = false;
                eraserCanvas.zoomState = true;
                eraserCanvas.repairState = false;
                eraserCanvas.UpdateCategoryBrush(false, false);

                threshold_layout.setVisibility(View.INVISIBLE);
                brush_offset_layout.setVisibility(View.INVISIBLE);
                smoothness_layout.setVisibility(View.INVISIBLE);
            }
        });

        // Flashes the button and flips between two backgrounds behind the canvas, so transparent
        // (erased) areas can be checked against either pattern.
        bgColorButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                ResetColourUndoRedoBgColor(view, true);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ResetColourUndoRedoBgColor(view, false);
                    }
                }, 300);

                if (!transparentBackground) {
                    transparentBackground = true;
                    bgColorButton.setImageResource(R.drawable.trans_icon1);
                    mainLayout.setBackgroundResource(R.drawable.transparent_2);
                } else {
                    transparentBackground = false;
                    bgColorButton.setImageResource(R.drawable.trans_icon2);
                    mainLayout.setBackgroundResource(R.drawable.transparent_1);
                }
            }
        });


        // All slider panels start hidden, matching the default zoom tool, and tool buttons reveal
        // them.
        threshold_layout.setVisibility(View.INVISIBLE);
        brush_offset_layout.setVisibility(View.INVISIBLE);
        smoothness_layout.setVisibility(View.INVISIBLE);

        // seek bar
        seek_brush.setMax(100);
        seek_brush.setProgress(30);

        seek_brush.getProgressDrawable().setColorFilter(getResources().getColor(R.color.unselected), PorterDuff.Mode.SRC_IN);
        seek_brush.getThumb().setColorFilter(getResources().getColor(R.color.unselected), PorterDuff.Mode.SRC_IN);

        seek_brush.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                eraserCanvas.setPaintStrokeWidth(i + 8);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Range 0..200 with a default midpoint of 100, passed to OffsetDistance unchanged. As with
        // the brush, the default is set before the listener, so it is not sent to the canvas at
        // startup.
        seek_offset.setMax(200);
        seek_offset.setProgress(100);

        seek_offset.getProgressDrawable().setColorFilter(getResources().getColor(R.color.unselected), PorterDuff.Mode.SRC_IN);
        seek_offset.getThumb().setColorFilter(getResources().getColor(R.color.unselected), PorterDuff.Mode.SRC_IN);

        seek_offset.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                eraserCanvas.OffsetDistance(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Threshold runs from 0 to 50 and goes to the canvas as is. The default of 20 is set
        // before the listener and is not sent until the bar moves.
        seek_threshold.setMax(50);
        seek_threshold.setProgress(20);

        seek_threshold.getProgressDrawable().setColorFilter(getResources().getColor(R.color.unselected), PorterDuff.Mode.SRC_IN);
        seek_threshold.getThumb().setColorFilter(getResources().getColor(R.color.unselected), PorterDuff.Mode.SRC_IN);

        seek_threshold.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                eraserCanvas.setThresholdSize(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Smoothness sent to the canvas is progress + 2, so it runs from 2 to 42 and is never
        // below 2. The default of 15 would mean 17 once the bar is moved.
        seek_smooth.setMax(40);
        seek_smooth.setProgress(15);

        seek_smooth.getProgressDrawable().setColorFilter(getResources().getColor(R.color.unselected), PorterDuff.Mode.SRC_IN);
        seek_smooth.getThumb().setColorFilter(getResources().getColor(R.color.unselected), PorterDuff.Mode.SRC_IN);

        seek_smooth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                eraserCanvas.setSmoothness(i + 2);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // exit dialog
        noButton = findViewById(R.id.no);
        yesButton = findViewById(R.id.yes);
        exitLayout = findViewById(R.id.exit_layout);
        exitLayout.setVisibility(View.INVISIBLE);

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitLayout.setVisibility(View.INVISIBLE);
                new AdmobNativeAdClass(ImageEraser.this);
            }
        });
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                exitLayout.setVisibility(View.INVISIBLE);
                new AdmobNativeAdClass(ImageEraser.this);
                ImageEraser.super.onBackPressed();
            }
        });

        // Toggles the native ad panel once an ad has loaded
        adShowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The panel opens only when an ad has loaded and the panel is hidden. Every other
                // case, including a tap while the ad is not loaded, hides it. Offline taps only
                // show a toast.
                if (isConnectingToInternet()) {
                    if (adLoaded && admobNativeShow.getVisibility() == View.INVISIBLE) {
                        admobNativeShow.setVisibility(View.VISIBLE);
                    } else {
                        admobNativeShow.setVisibility(View.INVISIBLE);
                    }
                } else {
                    Toast.makeText(ImageEraser.this, "Please connect to internet", Toast.LENGTH_SHORT).show();
                }
            }
        });
        closeAdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                admobNativeShow.setVisibility(View.INVISIBLE);
            }
        });

        // aim Animate
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake_animation);
        // The shake animation runs once at startup to draw attention to the ad button.
        adShowButton.startAnimation(animation);
    }


    @Override
    protected void onDestroy() {
        // Releases what this screen holds: the native ad, the activity bitmap, and the canvas's
        // undo and redo lists and bitmaps. It also resets the interstitial-showing flag and
        // empties the cache directory.
        Runtime.getRuntime().gc();
        isActive = false;

        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        rootLayout = findViewById(R.id.rootRelative12);
        rootLayout.removeAllViews();

        // The history lists are cleared before the canvas bitmaps are recycled, so no list still
        // points to them while they are released.
        eraserCanvas.UndoArray.clear();
        eraserCanvas.RedoArray.clear();

        if (eraserCanvas.OriginalImage != null) {
            eraserCanvas.OriginalImage.recycle();
            eraserCanvas.OriginalImage = null;
        }
        if (eraserCanvas.mBitmap != null) {
            eraserCanvas.mBitmap.recycle();
            eraserCanvas.mBitmap = null;
        }
        if (eraserCanvas.mEditImage != null) {
            eraserCanvas.mEditImage.recycle();
            eraserCanvas.mEditImage = null;
        }

        // A static flag shared through ConstantValues is reset here, so other screens do not treat
        // an interstitial as still showing after this one closes.
        ConstantValues.mIntersterialAd_showing = false;

        deleteCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }


    /**
     * Aspect-fit scaling: it takes the smaller of the two axis ratios, so the result fits inside
     * width x height without distortion. When the sizes already match, it still makes a same-size
     * filtered copy. Any exception, such as a null source, returns the input bitmap unchanged.
     */
    public Bitmap resizeImageToNewSize(Bitmap scaleBitmapImage, int width, int height) {
        try {
            int sourceWidth = scaleBitmapImage.getWidth();
            int sourceHeight = scaleBitmapImage.getHeight();
            if (sourceHeight != height || sourceWidth != width) {
                float xScale = (float) width / sourceWidth;
                float yScale = (float) height / sourceHeight;
                float scale = xScale < yScale ? xScale : yScale;
                // Truncation to int can make a side one pixel short. For example, 1000 * 0.54
                // gives exactly 540, while a ratio like 0.5399 would give 539.
                height = (int) (sourceHeight * scale);
                width = (int) (sourceWidth * scale);
            }
            return Bitmap.createScaledBitmap(scaleBitmapImage, (int) width, (int) height, true);
        } catch (Exception e) {
            return scaleBitmapImage;
        }
    }

    /**
     * Only delegates to AdmobNativeAddLoad2, so the exit-area ad comes from the application-level
     * preloaded ad and not from a new request.
     */
    public void showNativeAdExit() {
        AdmobNativeAddLoad2();
    }

}
