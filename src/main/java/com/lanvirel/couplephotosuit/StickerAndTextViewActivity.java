/*
 * Edits one photo on screen by layering image stickers and styled text stickers over it, applying
 * color filters, and saving the composite. onCreate loads temp_img.png from the directory named in
 * the "image_Uri" extra, scales it to fit the screen, and sizes the canvas layout to match; the
 * listeners wired in initVal then open one bottom panel at a time. Several fields carry state
 * between handlers: textView is the text sticker every format tool acts on, mCurrentView is the
 * image sticker in edit mode, and boldState, shadowWidth, textSize and currentTypeface hold the
 * last style choices. Saving draws the canvas to a bitmap, writes it on a worker thread, and
 * passes the directory path to ShareImage22.
 */
package com.lanvirel.couplephotosuit;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.markushi.ui.CircleButton;

import com.lanvirel.couplephotosuit.Ads.AdmobConsent;
import com.lanvirel.couplephotosuit.Ads.AdmobNativeAdClass;
import com.lanvirel.couplephotosuit.Ads.PopulateUnifiedNativeAdView;
import com.lanvirel.couplephotosuit.Stickercat.StickerTextView;
import com.lanvirel.couplephotosuit.Stickercat.StickerView;
import com.lanvirel.couplephotosuit.MyApplicationClass;
import com.lanvirel.couplephotosuit.Utils.My_Application;
import com.lanvirel.couplephotosuit.openadclasses.ConstantValues;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * Several public methods that take a single View (ShowStickers, apply_format, applycolor,
 * applyFonts, applyShadowColor, setEffect) branch on the view's id, so one method serves a whole
 * group of buttons. In applycolor, applyFonts and applyShadowColor an id that no case covers does
 * nothing at all, and setEffect returns early for it.
 */
public class StickerAndTextViewActivity extends AppCompatActivity {

    /**
     * Category tabs for the sticker panel. Before one of them is tinted sel_color,
     * changeCategoryTextColor resets all five to black, so only the chosen tab stands out.
     */
    Button stickersButton, capsButton, sunglassButton, jewelleryButton, textStickersButton;
    RecyclerView stickersRecycler;
    HorizontalScrollView effectScrollView;
    /**
     * The image sticker now in edit mode. setCurrentEdit and the sticker's onEdit callback both
     * take the previous one out of edit mode before they switch this field, so the handles show on
     * one sticker at a time.
     */
    private ImageStickerView mCurrentView;
    /**
     * The text sticker that the alignment, color, font, shadow and size tools act on.
     * addTextSticker replaces it, and so does a sticker's onEdit callback. It stays null until the
     * first text is added, which is why most handlers check it first. Being static, it is
     * reachable without a reference to this activity and outlives any one instance.
     */
    public static StickerTextView textView;
    /**
     * Every text sticker that addTextSticker has created, appended in creation order and reordered
     * only by the onTop callback.
     */
    private ArrayList<View> textStickerViews;
    static {
        // The static initializer runs once, when the class loads, so the native image-processing
        // library is in place before setEffect runs any Filter on a bitmap.
        System.loadLibrary("NativeImageProcessor");
    }
    /**
     * Holds the last bitmap that setEffect produced. The noeffect case restores the display but
     * leaves this field as it was.
     */
    Bitmap finalBitmap;
    ImageButton effectsButton, stickerButton, effectImageButton, addOnTextButton, saveButton;
    ImageButton alignmentButton, changeColorButton, fontChangeButton, opacityButton, shadowButton;
    HorizontalScrollView shadowColorScroll, fontTextScroll, colorScroll;
    RelativeLayout seekBarLayout, shadowSeekBarLayout;
    LinearLayout formatAlignmentLayout;
    TextView effectLabel, addTextLabel, saveLabel, stickerLabel;
    TextView alignmentLabel, colorLabel, fontLabel, opacityLabel, shadowLabel;
    RelativeLayout modifyTextLayout, canvasLayout, stickersLayout, exitLayout;
    ImageView bottomImageView;
    /**
     * screenshotBitmap is assigned on the UI thread in saveImage and read by the worker thread
     * that writes it to disk. onDestroy recycles it.
     */
    Bitmap filteredBitmap, screenshotBitmap;
    /**
     * The photo after scaling to fit the screen. Every effect starts again from this bitmap, so it
     * must not be changed in place; onDestroy recycles it.
     */
    Bitmap sourceBitmap;
    CircleButton defaultColorButton;
    /**
     * The bitmap each filter in setEffect receives as input. GetOriginalImage refills it with a
     * fresh copy of sourceBitmap before each filter runs.
     */
    Bitmap originalBitmap;
    /**
     * Set by saveBitmap to the media-store Uri on API 29 and above, or to a file Uri below it.
     */
    Uri savedImageUri = null;
    /**
     * A single dialog shared by all text stickers. setUpdateText points it at one sticker before
     * show is called.
     */
    DialogView_Window textDialog;
    ImageButton rightAlignButton, leftAlignButton, centerAlignButton, boldButton, underlineButton;
    File imageFile;
    /**
     * Rebuilt each time the category changes. It holds only a prefix and a count and loads each
     * thumbnail when its cell is bound.
     */
    FramesAdapter framesAdapter;
    /**
     * The color swatch that now wears the selection ring, for text color and for shadow color. The
     * old one's background is cleared before the new one is ringed. The shadow tool button clears
     * both.
     */
    CircleButton textColorButton, shadowColorButton;
    /**
     * The text-size bar's progress value is passed straight to StickerTextView.setTextSize, with
     * no scaling, and the shadow bar's value becomes the shadow width.
     */
    SeekBar textSizeSeekBar, shadowColorSeekBar;
    /**
     * The font button that now has the highlight background. changeTextColor and each applyFonts
     * case clear it before another is set.
     */
    Button fontButton;
    GridLayoutManager stickersLayoutManager;
    /**
     * The image stickers in the order they were added. onDeleteClick removes an entry and onTop
     * moves one to the end.
     */
    ArrayList stickerViews;
    ArrayList pendingViews;
    int shadowColor;
    final Context context = this;
    /**
     * This is the same view as canvasLayout, since both are looked up by R.id.rootRelative1. Image
     * stickers are added through this field and text stickers through canvasLayout, but they land
     * in one parent.
     */
    public static RelativeLayout rootLayout;
    boolean isImageLoaded = false;
    /**
     * Shown by the save button's listener before saveImage starts. It is dismissed in saveImage's
     * UI-thread callback once the file is written.
     */
    ProgressDialog progressDialog;
    AdView bannerAdView;
    /**
     * Remembers the chosen sticker tab, so reopening the sticker panel rebuilds that same tab's
     * grid. itemCount is how many drawables exist, named currentPrefix_1 through
     * currentPrefix_itemCount. The starting value 39 is read only by the adapter that onCreate
     * builds.
     */
    String currentCategory = "stickerC";
    int itemCount = 39;
    String currentPrefix = "sticker";
    String tempText = "";
    Filter currentFilter = null;
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_and_text_view);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        exitLayout = findViewById(R.id.exit_layout);
        //_________  banner ad____________
        if (AdmobConsent.sharedPreferences_consent != null) {
            if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false) && isConnectingToInternet()) {
                bannerAdView = findViewById(R.id.bannerAd);
                AdRequest adRequest = new AdRequest.Builder().build();
                bannerAdView.loadAd(adRequest);
                ConstantValues.mIntersterialAd_showing = false;
                // The native ad placeholder is filled only in this branch, so without consent it
                // stays empty.
                showNativeAd_exit();
            }
        } else {
            new AdmobConsent(this);
        }
        stickersButton = findViewById(R.id.stickers);
        capsButton = findViewById(R.id.caps);
        sunglassButton = findViewById(R.id.sunglass);
        jewelleryButton = findViewById(R.id.jewellery);
        textStickersButton = findViewById(R.id.text_stickers);
        stickersRecycler = findViewById(R.id.recyclerview_stickers);
        effectImageButton = findViewById(R.id.effectimage1);
        stickerViews = new ArrayList();
        pendingViews = new ArrayList();
        stickerButton = findViewById(R.id.sticker);
        stickerLabel = findViewById(R.id.sticker_text);
        bottomImageView = findViewById(R.id.bottom);
        addOnTextButton = findViewById(R.id.add_On_text);
        saveButton = findViewById(R.id.save);
        effectsButton = findViewById(R.id.effects);
        effectLabel = findViewById(R.id.effect_text);
        addTextLabel = findViewById(R.id.add_text_text);
        saveLabel = findViewById(R.id.save_text);
        stickersLayout = findViewById(R.id.rel_stickers);
        canvasLayout = findViewById(R.id.rootRelative1);
        effectScrollView = findViewById(R.id.effectScroll);
        textDialog = new DialogView_Window(this);
        My_Application.stickerScreen = this;
        defaultColorButton = findViewById(R.id.color2);
        textStickerViews = new ArrayList<>();
        modifyTextLayout = findViewById(R.id.linear_modifytextButton);
        alignmentButton = findViewById(R.id.font_alligment);
        changeColorButton = findViewById(R.id.changeColor);
        fontChangeButton = findViewById(R.id.font_changing);
        opacityButton = findViewById(R.id.seek_opacityId);
        shadowButton = findViewById(R.id.shadow_btnID);
        alignmentLabel = findViewById(R.id.text1);
        colorLabel = findViewById(R.id.text2);
        fontLabel = findViewById(R.id.text3);
        opacityLabel = findViewById(R.id.text4);
        shadowLabel = findViewById(R.id.text5);
        shadowColorScroll = findViewById(R.id.shadow_color_text_scroll);
        fontTextScroll = findViewById(R.id.font_text_scroll);
        formatAlignmentLayout = findViewById(R.id.format_allignment);
        colorScroll = findViewById(R.id.color_test);
        seekBarLayout = findViewById(R.id.relative_seekbar);
        shadowSeekBarLayout = findViewById(R.id.relative_seekbar1);
        textSizeSeekBar = findViewById(R.id.textOpacoty_seek);
        shadowColorSeekBar = findViewById(R.id.seek_shadowColor);
        rightAlignButton = findViewById(R.id.right_align);
        leftAlignButton = findViewById(R.id.leftAlign);
        centerAlignButton = findViewById(R.id.center_align);
        boldButton = findViewById(R.id.bold);
        underlineButton = findViewById(R.id.underline);
        // The first grid is built here, before any tab is tapped. ShowStickers and the sticker
        // button both replace it later.
        framesAdapter = new FramesAdapter(this, "stickers_", itemCount);
        // The grid has three columns. onBindViewHolder sizes each cell to one third of the screen
        // width to match.
        stickersLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        stickersRecycler.setLayoutManager(stickersLayoutManager);
        stickersRecycler.setAdapter(framesAdapter);
        SlideApplication.rightButton = saveButton;
        SlideApplication.leftButton = addOnTextButton;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        float density = metrics.density;
        // The extra is used as a directory path, not as a Uri. temp_img.png inside it is the file
        // read here, and that is the same name saveToInternalStorage writes, so a path returned by
        // that method works as this extra.
        String imageStr=getIntent().getStringExtra("image_Uri");
        Uri.parse(imageStr);
        try {
            File file=new File(imageStr, "temp_img.png");
            FileInputStream in = new FileInputStream(file);
            sourceBitmap=BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The fit box is the full screen width and the height less 120 dp. On a 1080x1920 screen
        // at density 2 the box is 1080x(1920-240) = 1080x1680, and resizeImageToNewSize scales the
        // photo to fit it without changing its aspect ratio.
        sourceBitmap = resizeImageToNewSize(sourceBitmap, screenWidth , (int) (screenHeight - 120 * density));
        // The fitted size is published in static fields on SlideApplication, where code outside
        // this class can read it.
        SlideApplication.width = sourceBitmap.getWidth();
        SlideApplication.height = sourceBitmap.getHeight();
        bottomImageView.setImageBitmap(sourceBitmap);
        // Until an effect is chosen, originalBitmap and sourceBitmap are the same object.
        // GetOriginalImage replaces it with a separate copy.
        originalBitmap = sourceBitmap;
        rootLayout = findViewById(R.id.rootRelative1);
        // The canvas is sized exactly to the fitted photo and centered. This way stickers placed
        // on it line up with the image, and getScreenShot captures only the image area. A
        // 2160x1080 photo in a 1080x1680 box gives a 1080x540 canvas.
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(sourceBitmap.getWidth(), sourceBitmap.getHeight());
        rlp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        rootLayout.setLayoutParams(rlp);
        // A touch on an empty part of the canvas deselects everything. Text handles are hidden and
        // the text panels closed, and the image sticker being edited leaves edit mode.
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                unSelectedUiColors();
                if (textView != null) {
                    textView.setControlItemsHidden(true);
                    changeTextColor();
                    hideTextLayouts();
                    modifyTextLayout.setVisibility(View.INVISIBLE);
                }
                if (mCurrentView != null) {
                    mCurrentView.setInEdit(false);

                }
                // Returning true consumes the touch, so the listener keeps receiving the rest of
                // the gesture.
                return true;
            }
        });
        // init only sets typefaces on the font buttons. initVal attaches every toolbar listener.
        // Both need the views found above, so they must run after those lookups.
        init();
        initVal();
    }

    /**
     * Fills the fl_adplaceholder2 slot with the native ad that MyApplicationClass already holds,
     * or starts a load if it holds none.
     */
    private void showNativeAd_exit() {
        AdmobNativeAddLoad2();
    }

    /**
     * If MyApplicationClass.unifiedNativeAd is set, the ad_app_install layout is inflated,
     * PopulateUnifiedNativeAdView binds the ad to it, and it takes the place of anything already
     * in the placeholder. Any exception during this is caught and ignored, so a layout problem
     * leaves the slot as it was.
     */
    public void AdmobNativeAddLoad2() {
        System.out.println("!!!!!!!!!!! ------------------------ ");
        if (MyApplicationClass.unifiedNativeAd != null) {
            System.out.println("!!!!!!!!!!! MyApplicationClass.builder!=null " + MyApplicationClass.builder2);
            System.out.println("!!!!!!!!!!! nativeAppInstallAd " + MyApplicationClass.unifiedNativeAd);
            try {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder2);
                // The layout is inflated with no parent. It receives layout params from the
                // FrameLayout when addView attaches it.
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);
                if (frameLayout != null && adView != null) {
                    new PopulateUnifiedNativeAdView(MyApplicationClass.unifiedNativeAd, adView);
                    // Old children are cleared first, so calling this again replaces the ad view
                    // rather than stacking a second one.
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            } catch (Exception e) {
            }
        } else {
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");
            // This only constructs an AdmobNativeAdClass. Nothing in this method places the
            // resulting ad in the placeholder.
            new AdmobNativeAdClass(this);
        }
    }

    /**
     * Handles a tap on one of the five category tabs. It resets all tab colors, then sets
     * currentCategory, itemCount and currentPrefix for the tapped tab and rebuilds the grid
     * adapter. For example, the caps tab loads caps_1 through caps_24. An id that matches no case
     * keeps the previous category but still rebuilds the grid.
     */
    public void ShowStickers(View view) {
        changeCategoryTextColor();
        stickersRecycler = findViewById(R.id.recyclerview_stickers);
        // The recycler's children are removed before a new adapter and layout manager are
        // installed, so cells from the previous category are not left on screen.
        stickersRecycler.removeAllViews();
        switch (view.getId()) {
            case R.id.caps:
                currentCategory = "capsC";
                itemCount = 24;
                currentPrefix = "caps";
                capsButton.setTextColor(getResources().getColor(R.color.sel_color));
                break;
            case R.id.jewellery:
                currentCategory = "jewellaryC";
                itemCount = 17;
                currentPrefix = "jewellary";
                jewelleryButton.setTextColor(getResources().getColor(R.color.sel_color));
                break;
            case R.id.stickers:
                currentCategory = "stickerC";
                itemCount = 49;
                currentPrefix = "sticker";
                stickersButton.setTextColor(getResources().getColor(R.color.sel_color));
                break;
            case R.id.sunglass:
                currentCategory = "sunglassC";
                itemCount = 73;
                currentPrefix = "sunglass";
                sunglassButton.setTextColor(getResources().getColor(R.color.sel_color));
                break;
            case R.id.text_stickers:
                currentCategory = "textC";
                itemCount = 43;
                currentPrefix = "text";
                textStickersButton.setTextColor(getResources().getColor(R.color.sel_color));
                break;
            default:
                break;
        }
        framesAdapter = new FramesAdapter(this, currentPrefix, itemCount);
        stickersLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        stickersRecycler.setLayoutManager(stickersLayoutManager);
        stickersRecycler.setAdapter(framesAdapter);
    }

    /**
     * Untints the add-text button and its label. Unlike the toolbar listeners, it does not hide
     * any panel.
     */
    public void stickerText() {
        addOnTextButton.setColorFilter(getResources().getColor(R.color.unsel_color));
        addTextLabel.setTextColor(getResources().getColor(R.color.unsel_color));
    }

    /**
     * Gives each font button the same asset typeface that applyFonts applies for that button's id,
     * so each button previews its own font. A missing asset file makes Typeface.createFromAsset
     * throw here, during onCreate.
     */
    public void init() {
        Button b1 = findViewById(R.id.btn1);
        b1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ALGER.TTF"));
        Button b2 = findViewById(R.id.btn2);
        b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/arialbd.ttf"));
        Button b3 = findViewById(R.id.btn3);
        b3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/arizonia_regular_0.ttf"));
        Button b4 = findViewById(R.id.btn4);
        b4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF"));
        Button b5 = findViewById(R.id.btn5);
        b5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BELL.TTF"));
        Button b6 = findViewById(R.id.btn6);
        b6.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BELLB.TTF"));
        Button b7 = findViewById(R.id.btn7);
        b7.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BELLI.TTF"));
        Button b8 = findViewById(R.id.btn8);
        b8.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bernhc.TTF"));
        Button b9 = findViewById(R.id.btn9);
        b9.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/broadw.TTF"));
        Button b10 = findViewById(R.id.btn10);
        b10.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/brushsci.TTF"));
        Button b12 = findViewById(R.id.btn12);
        b12.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/castelar.TTF"));
        Button b13 = findViewById(R.id.btn13);
        b13.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/dancingScript-Regular.otf"));
        Button b14 = findViewById(R.id.btn14);
        b14.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/forte.TTF"));
        Button b15 = findViewById(R.id.btn15);
        b15.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Hugs & Kisses xoxo Demo.ttf"));
        Button b17 = findViewById(R.id.btn17);
        b17.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/magnet.TTF"));
        Button b18 = findViewById(R.id.btn18);
        b18.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/misteral.TTF"));
        Button b19 = findViewById(R.id.btn19);
        b19.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/rage.TTF"));
        Button b21 = findViewById(R.id.btn21);
        b21.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/SCRIPTBL.TTF"));
        Button b22 = findViewById(R.id.btn22);
        b22.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/showg.TTF"));
        Button b23 = findViewById(R.id.btn23);
        b23.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Sofia-Regular.otf"));
        Button b24 = findViewById(R.id.btn24);
        b24.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ufonts.com_matura-mt-script-capitals.ttf"));
        Button b25 = findViewById(R.id.btn25);
        b25.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/VINERITC.TTF"));
        Button b26 = findViewById(R.id.btn26);
        b26.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/VIVALDII.TTF"));
        Button b27 = findViewById(R.id.btn27);
        b27.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/VLADIMIR.TTF"));
        Button b28 = findViewById(R.id.btn28);
        b28.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/harangton.TTF"));
        Button b29 = findViewById(R.id.btn29);
        b29.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/GIGI.TTF"));
        Button b30 = findViewById(R.id.btn30);
        b30.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Mathlete-Bulky.otf"));
        Button b31 = findViewById(R.id.btn31);
        b31.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/MTCORSVA.TTF"));
        Button b32 = findViewById(R.id.btn32);
        b32.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NIAGENG.TTF"));
        Button b33 = findViewById(R.id.btn33);
        b33.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_BLAR.TTF"));
        Button b34 = findViewById(R.id.btn34);
        b34.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/mtscriptcapitals.ttf"));
    }

    /**
     * Attaches every toolbar listener. Two patterns repeat. The main tools (sticker, effects, add
     * text) close the other main panels and then toggle their own with a slide animation. The text
     * sub-tools (shadow, font, alignment, color, size) first hide every text panel and untint
     * every sub-tool, then show their own panel if it was closed.
     */
    public void initVal() {

        // Toggles the sticker panel. Before the visibility check, it also rebuilds the grid for
        // the remembered category in currentCategory, so the tab shown is the last one chosen.
        stickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unSelectedUiColors();
                changeTextColor();
                changeCategoryTextColor();
                hideTextLayouts();
                modifyTextLayout.setVisibility(View.INVISIBLE);
                effectScrollView.setVisibility(View.INVISIBLE);
                // Each case sets the count and prefix for the remembered tab. currentCategory
                // holds one of these five strings at all times, since only these values are ever
                // assigned to it, so one case always matches.
                switch (currentCategory) {
                    case "stickerC":
                        itemCount = 49;
                        currentPrefix = "sticker";
                        stickersRecycler.removeAllViews();
                        stickersButton.setTextColor(getResources().getColor(R.color.sel_color));
                        break;
                    case "capsC":
                        itemCount = 24;
                        currentPrefix = "caps";
                        stickersRecycler.removeAllViews();
                        capsButton.setTextColor(getResources().getColor(R.color.sel_color));
                        break;
                    case "sunglassC":
                        itemCount = 73;
                        currentPrefix = "sunglass";
                        stickersRecycler.removeAllViews();
                        sunglassButton.setTextColor(getResources().getColor(R.color.sel_color));
                        break;
                    case "jewellaryC":
                        itemCount = 17;
                        currentPrefix = "jewellary";
                        stickersRecycler.removeAllViews();
                        jewelleryButton.setTextColor(getResources().getColor(R.color.sel_color));
                        break;
                    case "textC":
                        itemCount = 43;
                        currentPrefix = "text";
                        stickersRecycler.removeAllViews();
                        textStickersButton.setTextColor(getResources().getColor(R.color.sel_color));
                        break;
                }
                framesAdapter = new FramesAdapter(StickerAndTextViewActivity.this, currentPrefix, itemCount);
                stickersLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
                stickersRecycler.setLayoutManager(stickersLayoutManager);
                stickersRecycler.setAdapter(framesAdapter);
                // A visible panel slides down and hides. A hidden one slides up, and the sticker
                // button and its label are tinted as active.
                if (stickersLayout.getVisibility() == View.VISIBLE) {
                    stickersLayout.setVisibility(View.INVISIBLE);
                    stickersLayout.startAnimation(AnimationUtils.loadAnimation(StickerAndTextViewActivity.this, R.anim.bottom_down));
                } else {
                    itemCount = 49;
                    currentPrefix = "sticker";
                    stickersLayout.setVisibility(View.VISIBLE);
                    stickersLayout.startAnimation(AnimationUtils.loadAnimation(StickerAndTextViewActivity.this, R.anim.bottom_up));
                    stickerButton.setColorFilter(getResources().getColor(R.color.sel_color));
                    stickerLabel.setTextColor(getResources().getColor(R.color.sel_color));
                }
            }
        });
        // Toggles the effects strip. The sticker and text panels are hidden without animation;
        // only the effects strip itself animates.
        effectsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unSelectedUiColors();
                changeTextColor();
                hideTextLayouts();
                modifyTextLayout.setVisibility(View.INVISIBLE);
                stickersLayout.setVisibility(View.INVISIBLE);
                if (effectScrollView.getVisibility() == View.VISIBLE) {
                    effectScrollView.setVisibility(View.INVISIBLE);
                    effectScrollView.startAnimation(AnimationUtils.loadAnimation(StickerAndTextViewActivity.this, R.anim.bottom_down));
                } else {
                    effectScrollView.setVisibility(View.VISIBLE);
                    effectScrollView.startAnimation(AnimationUtils.loadAnimation(StickerAndTextViewActivity.this, R.anim.bottom_up));
                    effectsButton.setColorFilter(getResources().getColor(R.color.sel_color));
                    effectLabel.setTextColor(getResources().getColor(R.color.sel_color));
                }
            }
        });
        // The progress dialog is shown first. unSelectedUiColors then hides the text handles and
        // takes the image sticker out of edit mode, so the screenshot that saveImage takes next
        // does not contain any handles.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog = ProgressDialog.show(StickerAndTextViewActivity.this, "Please wait",
                        "Image is processing");
                unSelectedUiColors();
                changeTextColor();
                hideTextLayouts();
                modifyTextLayout.setVisibility(View.INVISIBLE);
                stickersLayout.setVisibility(View.INVISIBLE);
                effectScrollView.setVisibility(View.INVISIBLE);
                saveImage(v);
            }
        });
        // Confirms exit from the exitLayout prompt that onBackPressed shows.
        findViewById(R.id.yes_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitLayout.setVisibility(View.INVISIBLE);
                finish();
                // Calling super.onBackPressed skips this class's own override. That override would
                // otherwise clear the cache again and toggle exitLayout back to visible.
                StickerAndTextViewActivity.super.onBackPressed();
            }
        });
        // Cancels the exit prompt and leaves the editor as it was.
        findViewById(R.id.no_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitLayout.setVisibility(View.INVISIBLE);
            }
        });
        // Each time the text panel opens, a new text sticker is added to the canvas and becomes
        // textView. Closing the panel keeps the stickers already added.
        addOnTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unSelectedUiColors();
                stickersLayout.setVisibility(View.INVISIBLE);
                effectScrollView.setVisibility(View.INVISIBLE);
                changeTextColor();
                hideTextLayouts();
                if (modifyTextLayout.getVisibility() == View.VISIBLE) {
                    modifyTextLayout.setVisibility(View.INVISIBLE);
                    modifyTextLayout.startAnimation(AnimationUtils.loadAnimation(StickerAndTextViewActivity.this, R.anim.bottom_down));
                } else {
                    modifyTextLayout.setVisibility(View.VISIBLE);
                    modifyTextLayout.startAnimation(AnimationUtils.loadAnimation(StickerAndTextViewActivity.this, R.anim.bottom_up));
                    addTextSticker();
                    addTextLabel.setTextColor(getResources().getColor(R.color.sel_color));
                    addOnTextButton.setColorFilter(getResources().getColor(R.color.sel_color));
                }
            }
        });
        // Shows the shadow width bar and the shadow color strip together. The toggle checks only
        // the color strip's visibility, because both panels are always shown and hidden as a pair.
        shadowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the selection ring from the text-color and shadow-color swatches. Only
                // the shadow tool does this; the other sub-tools leave the rings in place.
                if (textColorButton != null)
                    textColorButton.setBackgroundResource(0);
                if (shadowColorButton != null)
                    shadowColorButton.setBackgroundResource(0);
                if (shadowColorScroll.getVisibility() == View.VISIBLE) {
                    hideTextLayouts();
                    changeTextColor();
                } else {
                    hideTextLayouts();
                    changeTextColor();
                    shadowButton.setColorFilter(getResources().getColor(R.color.sel_color));

                    shadowLabel.setTextColor(getResources().getColor(R.color.sel_color));

                    shadowSeekBarLayout.setVisibility(View.VISIBLE);
                    shadowSeekBarLayout.startAnimation(AnimationUtils.loadAnimation(StickerAndTextViewActivity.this, R.anim.bottom_up));
                    shadowColorScroll.setVisibility(View.VISIBLE);
                    shadowColorScroll.startAnimation(AnimationUtils.loadAnimation(StickerAndTextViewActivity.this, R.anim.bottom_up));
                }

            }
        });
        // Toggles the font list. If it is already open, every text panel is hidden. Otherwise
        // every panel is hidden first, then this tool is tinted and its list slides up. Because of
        // this, only one text sub-panel is visible at a time.
        fontChangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fontTextScroll.getVisibility() == View.VISIBLE) {
                    hideTextLayouts();
                    changeTextColor();
                } else {
                    hideTextLayouts();
                    changeTextColor();
                    fontChangeButton.setColorFilter(getResources().getColor(R.color.sel_color));
                    fontLabel.setTextColor(getResources().getColor(R.color.sel_color));
                    fontTextScroll.setVisibility(View.VISIBLE);
                    fontTextScroll.startAnimation(AnimationUtils.loadAnimation(StickerAndTextViewActivity.this, R.anim.bottom_up));
                }
            }
        });
        // Toggles the alignment and bold/underline row, in the same way as the font tool.
        alignmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (formatAlignmentLayout.getVisibility() == View.VISIBLE) {
                    hideTextLayouts();
                    changeTextColor();
                } else {
                    hideTextLayouts();
                    changeTextColor();
                    alignmentButton.setColorFilter(getResources().getColor(R.color.sel_color));
                    alignmentLabel.setTextColor(getResources().getColor(R.color.sel_color));
                    formatAlignmentLayout.setVisibility(View.VISIBLE);
                    formatAlignmentLayout.startAnimation(AnimationUtils.loadAnimation(StickerAndTextViewActivity.this, R.anim.bottom_up));
                }
            }
        });
        // Toggles the text color strip, in the same way as the font tool.
        changeColorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (colorScroll.getVisibility() == View.VISIBLE) {
                    hideTextLayouts();
                    changeTextColor();
                } else {
                    hideTextLayouts();
                    changeTextColor();
                    changeColorButton.setColorFilter(getResources().getColor(R.color.sel_color));
                    colorLabel.setTextColor(getResources().getColor(R.color.sel_color));
                    colorScroll.setVisibility(View.VISIBLE);
                    colorScroll.startAnimation(AnimationUtils.loadAnimation(StickerAndTextViewActivity.this, R.anim.bottom_up));
                }
            }
        });
        // Toggles the panel that holds textSizeSeekBar. Its changes go to setTextSize, not to
        // opacity.
        opacityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (seekBarLayout.getVisibility() == View.VISIBLE) {
                    hideTextLayouts();
                    changeTextColor();
                } else {
                    hideTextLayouts();
                    changeTextColor();
                    opacityButton.setColorFilter(getResources().getColor(R.color.sel_color));
                    opacityLabel.setTextColor(getResources().getColor(R.color.sel_color));
                    // The tool is tinted before this check. With no text sticker, a toast appears,
                    // the method returns, and the bar stays hidden.
                    if (textView == null) {
                        Toast.makeText(getApplicationContext(), "Please add Text", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    seekBarLayout.setVisibility(View.VISIBLE);
                    seekBarLayout.startAnimation(AnimationUtils.loadAnimation(StickerAndTextViewActivity.this, R.anim.bottom_up));
                }
            }
        });

        // Both bars get the unselected tint on their track and thumb, using SRC_IN so the
        // drawable's shape keeps only the tint color.
        shadowColorSeekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.unsel_color), PorterDuff.Mode.SRC_IN);
        shadowColorSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.unsel_color), PorterDuff.Mode.SRC_IN);
        // Changes the shadow width of the current text while keeping its color.
        shadowColorSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (textView == null) return;
                // The width is stored in shadowWidth so that applyShadowColor can reuse it when
                // only the color changes.
                shadowWidth = progress;
                System.out.println(progress);
                // The current color is read back from the sticker and passed again, so only the
                // width changes.
                shadowColor = textView.getShadowColor();
                textView.setShadowColor(shadowColor, shadowWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        textSizeSeekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.unsel_color), PorterDuff.Mode.SRC_IN);
        textSizeSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.unsel_color), PorterDuff.Mode.SRC_IN);
        // Sets the text size directly from the bar's progress. The value is stored in textSize as
        // well.
        textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (textView == null) return;
                textSize = progress;
                System.out.println(progress);
                textView.setTextSize(textSize);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (textView == null) return;
                // Setting the bar to textSize when the drag ends puts it back at the last value
                // the listener applied.
                seekBar.setProgress(textSize);
            }
        });
        // apply_format sets the text's gravity. setAllignmentIntValue stores a code that
        // AlignmentsSetOriginal reads to restore the highlight: 1 means left, 2 center, 3 right.
        rightAlignButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apply_format(v);
                rightAlignButton.setColorFilter(getResources().getColor(R.color.sel_color));
                leftAlignButton.setColorFilter(getResources().getColor(R.color.unsel_color));
                centerAlignButton.setColorFilter(getResources().getColor(R.color.unsel_color));
                textView.setAllignmentIntValue(3);

            }
        });

        leftAlignButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apply_format(v);
                rightAlignButton.setColorFilter(getResources().getColor(R.color.unsel_color));
                leftAlignButton.setColorFilter(getResources().getColor(R.color.sel_color));
                centerAlignButton.setColorFilter(getResources().getColor(R.color.unsel_color));

                textView.setAllignmentIntValue(1);

            }
        });
        centerAlignButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apply_format(v);
                rightAlignButton.setColorFilter(getResources().getColor(R.color.unsel_color));
                leftAlignButton.setColorFilter(getResources().getColor(R.color.unsel_color));
                centerAlignButton.setColorFilter(getResources().getColor(R.color.sel_color));
                textView.setAllignmentIntValue(2);

            }
        });
        // Bold is toggled inside apply_format, which also updates boldState so that later font
        // changes keep the weight.
        boldButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apply_format(v);
            }
        });
        // Underline is toggled with the activity-wide isUnderlined flag. apply_format runs before
        // the flag becomes true, so the check inside it still sees false and applies the
        // underline. Turning it off calls removeUnderline directly.
        underlineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textView == null) return;
                if (!isUnderlined) {
                    apply_format(v);
                    underlineButton.setColorFilter(getResources().getColor(R.color.sel_color));
                    isUnderlined = true;
                } else if (isUnderlined) {
                    textView.removeUnderline();
                    underlineButton.setColorFilter(getResources().getColor(R.color.unsel_color));
                    isUnderlined = false;
                }
            }
        });
    }

    /**
     * Returns the main toolbar to its unselected state. Text handles are hidden, the image sticker
     * leaves edit mode, and the sticker, add-text and effects buttons and labels are untinted. It
     * does not hide any panel.
     */
    public void unSelectedUiColors() {

        if (textView != null) {
            textView.setControlItemsHidden(true);
        }
        if (mCurrentView != null) {

            mCurrentView.setInEdit(false);
        }
        // sticker
        stickerButton.setColorFilter(getResources().getColor(R.color.unsel_color));
        stickerLabel.setTextColor(getResources().getColor(R.color.unsel_color));

        // add text
        addOnTextButton.setColorFilter(getResources().getColor(R.color.unsel_color));
        addTextLabel.setTextColor(getResources().getColor(R.color.unsel_color));

        // sticker
        stickerButton.setColorFilter(getResources().getColor(R.color.unsel_color));
        stickerLabel.setTextColor(getResources().getColor(R.color.unsel_color));

        // effects
        effectsButton.setColorFilter(getResources().getColor(R.color.unsel_color));
        effectLabel.setTextColor(getResources().getColor(R.color.unsel_color));
    }

    /**
     * Hides all six text-formatting panels at once. Every sub-tool listener calls this before
     * showing its own panel.
     */
    public void hideTextLayouts() {
        shadowColorScroll.setVisibility(View.INVISIBLE);
        fontTextScroll.setVisibility(View.INVISIBLE);
        formatAlignmentLayout.setVisibility(View.INVISIBLE);
        colorScroll.setVisibility(View.INVISIBLE);
        seekBarLayout.setVisibility(View.INVISIBLE);
        shadowSeekBarLayout.setVisibility(View.INVISIBLE);
    }


    /**
     * Untints the five text sub-tool buttons and their labels and clears the highlight on the font
     * button. The color swatch rings are left untouched.
     */
    public void changeTextColor() {
        if (fontButton != null)
            fontButton.setBackgroundResource(0);
        fontLabel.setTextColor(getResources().getColor(R.color.unsel_color));

        colorLabel.setTextColor(getResources().getColor(R.color.unsel_color));

        alignmentLabel.setTextColor(getResources().getColor(R.color.unsel_color));

        opacityLabel.setTextColor(getResources().getColor(R.color.unsel_color));

        shadowLabel.setTextColor(getResources().getColor(R.color.unsel_color));

        shadowButton.setColorFilter(getResources().getColor(R.color.unsel_color));

        fontChangeButton.setColorFilter(getResources().getColor(R.color.unsel_color));

        alignmentButton.setColorFilter(getResources().getColor(R.color.unsel_color));

        changeColorButton.setColorFilter(getResources().getColor(R.color.unsel_color));

        opacityButton.setColorFilter(getResources().getColor(R.color.unsel_color));
    }

    /**
     * Sets all five category tabs back to black. Callers then tint the one that is active.
     */
    public void changeCategoryTextColor() {
        stickersButton.setTextColor(getResources().getColor(R.color.black));
        capsButton.setTextColor(getResources().getColor(R.color.black));
        sunglassButton.setTextColor(getResources().getColor(R.color.black));
        jewelleryButton.setTextColor(getResources().getColor(R.color.black));
        textStickersButton.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Back works in layers. The cache is cleared and edit state dropped on every press. If the
     * sticker panel is open, it closes. Otherwise the exit prompt is toggled, so a second press
     * with the prompt showing hides it again rather than leaving the screen.
     */
    @Override
    public void onBackPressed() {

        // These calls only ask the runtime to finalize and collect. No memory is guaranteed to be
        // freed when they return.
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        deleteCache(this);
        freeMemory();
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        if (textView != null) {
            textView.setControlItemsHidden(true);

            changeTextColor();
            hideTextLayouts();
            modifyTextLayout.setVisibility(View.INVISIBLE);
            addOnTextButton.setColorFilter(getResources().getColor(R.color.unsel_color));
            addTextLabel.setTextColor(getResources().getColor(R.color.unsel_color));
        }
        // Only the sticker panel is checked here. An open effects strip does not stop the exit
        // prompt from appearing.
        if (stickersLayout.getVisibility() == View.VISIBLE) {
            stickersLayout.setVisibility(View.INVISIBLE);
            stickerButton.setColorFilter(getResources().getColor(R.color.unsel_color));
            stickerLabel.setTextColor(getResources().getColor(R.color.unsel_color));
        } else {
            if (exitLayout.getVisibility() == View.VISIBLE) {
                exitLayout.setVisibility(View.INVISIBLE);
            } else {
                exitLayout.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * Grid adapter for one sticker category. Cell i shows the drawable named prefix_(i+1), and
     * tapping it adds that drawable to the canvas as an image sticker.
     */
    public class FramesAdapter extends RecyclerView.Adapter<FramesAdapter.MyViewHolder> {
        Context context;
        String prefix;
        int count;

        /**
         * The cell is inflated with attachToRoot false because the RecyclerView attaches it
         * itself.
         */
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridframeslist, parent, false);

            return new MyViewHolder(v);
        }


        public FramesAdapter(Context context, String prefix, int count) {
            this.context = context;
            this.prefix = prefix;
            this.count = count;
        }


        /**
         * Cell size is derived from the screen width. On a 1080-pixel-wide screen each cell is
         * 360x360 and its image 270x270, which leaves a margin inside every cell.
         */
        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            holder.parentLayout.getLayoutParams().width = screenWidth / 3;
            holder.parentLayout.getLayoutParams().height = screenWidth / 3;
            holder.itemImageView.getLayoutParams().width = screenWidth / 4;
            holder.itemImageView.getLayoutParams().height = screenWidth / 4;
            // The drawable is looked up by name at bind time. With prefix "caps", position 0
            // resolves to caps_1 and position 23 to caps_24.
            int id = getResources().getIdentifier(prefix + "_" + (position + 1), "drawable", getPackageName());
            // Glide loads the resource id into the ImageView, so the thumbnails are decoded by
            // Glide rather than on this call's thread.
            Glide.with(StickerAndTextViewActivity.this).load(id).into(holder.itemImageView);
            holder.itemImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same prefix and position+1 are passed on, so the sticker added is the
                    // drawable this cell shows. The panel then closes and its cells are removed.
                    addStickerView(prefix, position + 1);
                    stickerLabel.setTextColor(getResources().getColor(R.color.unsel_color));
                    stickerButton.setColorFilter(getResources().getColor(R.color.unsel_color));
                    stickersRecycler.removeAllViews();
                    stickersLayout.setVisibility(View.INVISIBLE);
                }
            });
        }



        @Override
        public int getItemCount() {
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        /**
         * Holds the cell's container and its image, found once when the cell is inflated.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView itemImageView;
            RelativeLayout parentLayout;


            public MyViewHolder(View itemView) {
                super(itemView);
                parentLayout = itemView.findViewById(R.id.parent_layout);
                itemImageView = itemView.findViewById(R.id.item_image);


            }
        }
    }

    /**
     * Applies one formatting action to textView, chosen by the id of the tapped button. Alignment
     * maps to Gravity values. Bold toggles on isBoldOn. Underline applies only while isUnderlined
     * is false. With no text sticker, it returns without doing anything.
     */
    public void apply_format(View v) {

        if (textView == null) return;
        switch (v.getId()) {

            case R.id.right_align:
                textView.setText_Allignment(Gravity.RIGHT);
                break;

            case R.id.leftAlign:
                textView.setText_Allignment(Gravity.LEFT);
                break;

            case R.id.center_align:
                textView.setText_Allignment(Gravity.CENTER);
                break;

            case R.id.bold:

                // Bold toggles between BOLD and NORMAL on the current typeface. boldState mirrors
                // the choice so that applyFonts reapplies the same weight when the font changes.
                if (!isBoldOn) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                    boldState = Typeface.BOLD;
                    boldButton.setColorFilter(getResources().getColor(R.color.sel_color));
                    isBoldOn = true;
                    System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&& CASE 1");


                } else {
                    isBoldOn = false;
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                    boldState = Typeface.NORMAL;
                    boldButton.setColorFilter(getResources().getColor(R.color.unsel_color));
                    System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&& CASE 2");
                }
                break;

            // Only the adding side of underline is handled here. The underline listener removes it
            // and flips isUnderlined after this returns.
            case R.id.underline:
                if (!isUnderlined) {
                    textView.setUnderline(underlineButton);
                }
                break;

        }
    }

    /**
     * Opens the shared text dialog on the current text sticker. textView must be set before this
     * is called.
     */
    public void showTextForEdit() {

        textDialog.setUpdateText(textView);
        textDialog.show();
    }

    /**
     * Sets the current text's color from the tapped swatch and moves the selection ring to it.
     * textColorButton remembers which swatch has the ring, so the next tap can clear it. With no
     * text sticker, the method returns before any ring changes.
     */
    public void applycolor(View v) {

        if (textView == null) return;
        switch (v.getId()) {
            case R.id.color1_indian_red:

                textView.setTextColor(Color.parseColor("#000000"));
                if (textColorButton != null)
                    textColorButton.setBackgroundResource(0);
                // The tapped view is cast to CircleButton, so only CircleButton swatches may call
                // this method.
                textColorButton = (CircleButton) v;
                textColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.color2:

                textView.setTextColor(Color.argb(0xff, 0xff, 0xff, 0));

                if (textColorButton != null)
                    textColorButton.setBackgroundResource(0);
                textColorButton = (CircleButton) v;
                textColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;
            case R.id.color3:
                textView.setTextColor(Color.argb(0xff, 0xff, 0, 0));

                if (textColorButton != null)
                    textColorButton.setBackgroundResource(0);
                textColorButton = (CircleButton) v;
                textColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;
            case R.id.color4:
                textView.setTextColor(Color.argb(0xff, 0, 0xff, 0xff));

                if (textColorButton != null)
                    textColorButton.setBackgroundResource(0);
                textColorButton = (CircleButton) v;
                textColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.color5:

                textView.setTextColor(Color.parseColor("#1A37DF"));
                if (textColorButton != null)
                    textColorButton.setBackgroundResource(0);
                textColorButton = (CircleButton) v;
                textColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;
            case R.id.color6:

                textView.setTextColor(Color.argb(0xff, 0xff, 0, 0xff));
                if (textColorButton != null) {
                    textColorButton.setBackgroundResource(0);
                }
                textColorButton = (CircleButton) v;
                textColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.color7:

                textView.setTextColor(Color.argb(0xff,
                        0x8E, 0x38, 0x8E));
                if (textColorButton != null) {
                    textColorButton.setBackgroundResource(0);
                }
                textColorButton = (CircleButton) v;
                textColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.color8:

                textView.setTextColor(Color.argb(0xff, 0x71, 0x71, 0xC6));
                if (textColorButton != null) {
                    textColorButton.setBackgroundResource(0);
                }
                textColorButton = (CircleButton) v;
                textColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.color9:

                textView.setTextColor(Color.argb(0xff,
                        0x8E, 0x8E, 0x38));
                if (textColorButton != null) {
                    textColorButton.setBackgroundResource(0);
                }
                textColorButton = (CircleButton) v;
                textColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.color10:

                textView.setTextColor(Color.argb(0xff, 0xC6, 0x71, 0x71));
                if (textColorButton != null) {
                    textColorButton.setBackgroundResource(0);
                }
                textColorButton = (CircleButton) v;
                textColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.color11:

                textView.setTextColor(Color.argb(0xff, 0xff, 0xa5, 0));   //orange
                if (textColorButton != null) {
                    textColorButton.setBackgroundResource(0);
                }
                textColorButton = (CircleButton) v;
                textColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.color12:

                textView.setTextColor(Color.parseColor("#2e9f83"));
                if (textColorButton != null) {
                    textColorButton.setBackgroundResource(0);
                }
                textColorButton = (CircleButton) v;
                textColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.color13:

                textView.setTextColor(Color.parseColor("#666633"));
                if (textColorButton != null) {
                    textColorButton.setBackgroundResource(0);
                }
                textColorButton = (CircleButton) v;
                textColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.color14:

                textView.setTextColor(Color.parseColor("#ffcc66"));
                if (textColorButton != null) {
                    textColorButton.setBackgroundResource(0);
                }
                textColorButton = (CircleButton) v;
                textColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.color15:

                textView.setTextColor(Color.parseColor("#006699"));
                if (textColorButton != null) {
                    textColorButton.setBackgroundResource(0);
                }
                textColorButton = (CircleButton) v;
                textColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.color17:

                textView.setTextColor(Color.parseColor("#f58996"));
                if (textColorButton != null) {
                    textColorButton.setBackgroundResource(0);
                }
                textColorButton = (CircleButton) v;
                textColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.color18:

                textView.setTextColor(Color.parseColor("#900c3e"));
                if (textColorButton != null) {
                    textColorButton.setBackgroundResource(0);
                }
                textColorButton = (CircleButton) v;
                textColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.color19:

                textView.setTextColor(Color.parseColor("#FFFFFF"));
                if (textColorButton != null) {
                    textColorButton.setBackgroundResource(0);
                }
                textColorButton = (CircleButton) v;
                textColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.color20:

                textView.setTextColor(Color.argb(0xff, 0xb0, 0x17, 0x1f));
                if (textColorButton != null) {
                    textColorButton.setBackgroundResource(0);
                }
                textColorButton = (CircleButton) v;
                textColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;
        }
    }

    /**
     * Loads the tapped button's font from assets, stores it as currentTypeface, and applies it
     * with the weight held in boldState, so switching fonts keeps bold on. The highlight then
     * moves from the old fontButton to the new one.
     */
    public void applyFonts(View v) {

        switch (v.getId()) {

            case R.id.btn1:
                Typeface face1 = Typeface.createFromAsset(getAssets(), "fonts/ALGER.TTF");
                currentTypeface = face1;
                System.out.println("RTERYYHTJ" + boldState);
                // boldState is set only by the bold case in apply_format. It is the reason a new
                // font keeps the weight the user last chose.
                if (boldState == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                // The tapped view is cast to Button, so only Button views may call this method.
                fontButton = (Button) v;
                fontButton.setBackgroundResource(R.drawable.transparent_bg);

                break;

            case R.id.btn2:
                Typeface face2 = Typeface.createFromAsset(getAssets(), "fonts/arialbd.ttf");

                currentTypeface = face2;
                if (boldState == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                fontButton = (Button) v;
                fontButton.setBackgroundResource(R.drawable.transparent_bg);

                break;

            case R.id.btn3:
                Typeface face3 = Typeface.createFromAsset(getAssets(), "fonts/arizonia_regular_0.ttf");

                currentTypeface = face3;

                if (boldState == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                fontButton = (Button) v;
                fontButton.setBackgroundResource(R.drawable.transparent_bg);

                break;

            case R.id.btn4:
                Typeface face4 = Typeface.createFromAsset(getAssets(), "fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF");

                currentTypeface = face4;
                if (boldState == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                fontButton = (Button) v;
                fontButton.setBackgroundResource(R.drawable.transparent_bg);

                break;

            case R.id.btn5:
                Typeface face5 = Typeface.createFromAsset(getAssets(), "fonts/BELL.TTF");

                currentTypeface = face5;
                if (boldState == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                fontButton = (Button) v;
                fontButton.setBackgroundResource(R.drawable.transparent_bg);

                break;

            case R.id.btn6:
                Typeface face6 = Typeface.createFromAsset(getAssets(), "fonts/BELLB.TTF");

                currentTypeface = face6;
                if (boldState == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                fontButton = (Button) v;
                fontButton.setBackgroundResource(R.drawable.transparent_bg);

                break;

            case R.id.btn7:
                Typeface face7 = Typeface.createFromAsset(getAssets(), "fonts/BELLI.TTF");

                currentTypeface = face7;

                if (boldState == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                fontButton = (Button) v;
                fontButton.setBackgroundResource(R.drawable.transparent_bg);

                break;

            case R.id.btn8:
                Typeface face8 = Typeface.createFromAsset(getAssets(), "fonts/bernhc.TTF");

                currentTypeface = face8;
                if (boldState == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                fontButton = (Button) v;
                fontButton.setBackgroundResource(R.drawable.transparent_bg);

                break;

            case R.id.btn9:
                Typeface face9 = Typeface.createFromAsset(getAssets(), "fonts/broadw.TTF");

                currentTypeface = face9;
                if (boldState == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                fontButton = (Button) v;
                fontButton.setBackgroundResource(R.drawable.transparent_bg);

                break;

            case R.id.btn10:
                Typeface face10 = Typeface.createFromAsset(getAssets(), "fonts/brushsci.TTF");

                currentTypeface = face10;
                if (boldState == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                fontButton = (Button) v;
                fontButton.setBackgroundResource(R.drawable.transparent_bg);

                break;

            case R.id.btn12:
                Typeface face12 = Typeface.createFromAsset(getAssets(), "fonts/castelar.TTF");

                currentTypeface = face12;

                if (boldState == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                fontButton = (Button) v;
                fontButton.setBackgroundResource(R.drawable.transparent_bg);

                break;

            case R.id.btn13:
                Typeface face13 = Typeface.createFromAsset(getAssets(), "fonts/dancingScript-Regular.otf");

                currentTypeface = face13;

                if (boldState == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                fontButton = (Button) v;
                fontButton.setBackgroundResource(R.drawable.transparent_bg);

                break;

            case R.id.btn14:
                Typeface face14 = Typeface.createFromAsset(getAssets(), "fonts/forte.TTF");

                currentTypeface = face14;

                if (boldState == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                fontButton = (Button) v;
                fontButton.setBackgroundResource(R.drawable.transparent_bg);

                break;

            case R.id.btn15:
                Typeface face15 = Typeface.createFromAsset(getAssets(), "fonts/Hugs & Kisses xoxo Demo.ttf");

                currentTypeface = face15;

                if (boldState == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                fontButton = (Button) v;
                fontButton.setBackgroundResource(R.drawable.transparent_bg);

                break;

            case R.id.btn17:
                Typeface face17 = Typeface.createFromAsset(getAssets(), "fonts/magnet.TTF");

                currentTypeface = face17;

                if (boldState == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                fontButton = (Button) v;
                fontButton.setBackgroundResource(R.drawable.transparent_bg);

                break;

            case R.id.btn18:
                Typeface face18 = Typeface.createFromAsset(getAssets(), "fonts/misteral.TTF");

                currentTypeface = face18;
                if (boldState == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                fontButton = (Button) v;
                fontButton.setBackgroundResource(R.drawable.transparent_bg);

                break;

            case R.id.btn19:
                Typeface face19 = Typeface.createFromAsset(getAssets(), "fonts/rage.TTF");

                currentTypeface = face19;

                if (boldState == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                fontButton = (Button) v;
                fontButton.setBackgroundResource(R.drawable.transparent_bg);

                break;

            case R.id.btn21:
                Typeface face21 = Typeface.createFromAsset(getAssets(), "fonts/SCRIPTBL.TTF");

                currentTypeface = face21;

                if (boldState == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                fontButton = (Button) v;
                fontButton.setBackgroundResource(R.drawable.transparent_bg);

                break;

            case R.id.btn22:
                Typeface face22 = Typeface.createFromAsset(getAssets(), "fonts/showg.TTF");

                currentTypeface = face22;

                if (boldState == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                fontButton = (Button) v;
                fontButton.setBackgroundResource(R.drawable.transparent_bg);

                break;

            case R.id.btn23:
                Typeface face23 = Typeface.createFromAsset(getAssets(), "fonts/Sofia-Regular.otf");

                currentTypeface = face23;
                if (boldState == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                fontButton = (Button) v;
                fontButton.setBackgroundResource(R.drawable.transparent_bg);

                break;

            case R.id.btn24:
                Typeface face24 = Typeface.createFromAsset(getAssets(), "fonts/ufonts.com_matura-mt-script-capitals.ttf");

                currentTypeface = face24;

                if (boldState == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                fontButton = (Button) v;
                fontButton.setBackgroundResource(R.drawable.transparent_bg);

                break;

            case R.id.btn25:
                Typeface face25 = Typeface.createFromAsset(getAssets(), "fonts/VINERITC.TTF");

                currentTypeface = face25;
                if (boldState == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                fontButton = (Button) v;
                fontButton.setBackgroundResource(R.drawable.transparent_bg);

                break;

            case R.id.btn26:
                Typeface face26 = Typeface.createFromAsset(getAssets(), "fonts/VIVALDII.TTF");

                currentTypeface = face26;

                if (boldState == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                fontButton = (Button) v;
                fontButton.setBackgroundResource(R.drawable.transparent_bg);

                break;

            case R.id.btn27:
                Typeface face27 = Typeface.createFromAsset(getAssets(), "fonts/VLADIMIR.TTF");

                currentTypeface = face27;

                if (boldState == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                fontButton = (Button) v;
                fontButton.setBackgroundResource(R.drawable.transparent_bg);

                break;

            case R.id.btn28:
                Typeface face28 = Typeface.createFromAsset(getAssets(), "fonts/harangton.TTF");

                currentTypeface = face28;
                if (boldState == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                fontButton = (Button) v;
                fontButton.setBackgroundResource(R.drawable.transparent_bg);

                break;

            case R.id.btn29:
                Typeface face29 = Typeface.createFromAsset(getAssets(), "fonts/GIGI.TTF");

                currentTypeface = face29;

                if (boldState == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                fontButton = (Button) v;
                fontButton.setBackgroundResource(R.drawable.transparent_bg);

                break;

            case R.id.btn30:
                Typeface face30 = Typeface.createFromAsset(getAssets(), "fonts/Mathlete-Bulky.otf");

                currentTypeface = face30;
                if (boldState == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                fontButton = (Button) v;
                fontButton.setBackgroundResource(R.drawable.transparent_bg);

                break;

            case R.id.btn31:
                Typeface face31 = Typeface.createFromAsset(getAssets(), "fonts/MTCORSVA.TTF");

                currentTypeface = face31;

                if (boldState == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                fontButton = (Button) v;
                fontButton.setBackgroundResource(R.drawable.transparent_bg);

                break;

            case R.id.btn32:
                Typeface face32 = Typeface.createFromAsset(getAssets(), "fonts/NIAGENG.TTF");

                currentTypeface = face32;

                if (boldState == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                fontButton = (Button) v;
                fontButton.setBackgroundResource(R.drawable.transparent_bg);

                break;

            case R.id.btn33:
                Typeface face33 = Typeface.createFromAsset(getAssets(), "fonts/BOD_BLAR.TTF");

                currentTypeface = face33;
                if (boldState == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                fontButton = (Button) v;
                fontButton.setBackgroundResource(R.drawable.transparent_bg);

                break;

            case R.id.btn34:
                Typeface face34 = Typeface.createFromAsset(getAssets(), "fonts/mtscriptcapitals.ttf");

                currentTypeface = face34;

                if (boldState == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                fontButton = (Button) v;
                fontButton.setBackgroundResource(R.drawable.transparent_bg);

                break;
        }
    }

    /**
     * Sets the current text's shadow color, using the shadowWidth already chosen on the bar, and
     * moves the ring to the tapped swatch. With no text sticker, it returns before changing
     * anything.
     */
    public void applyShadowColor(View v) {
        if (textView == null) return;

        switch (v.getId()) {
            case R.id.shadow_color1:
                textView.setShadowColor(Color.parseColor("#FFFFFF"), shadowWidth);
                if (shadowColorButton != null)
                    shadowColorButton.setBackgroundResource(0);
                shadowColorButton = (CircleButton) v;
                shadowColorButton.setBackgroundResource(R.drawable.shape_effect_btn);

                break;
            case R.id.shadow_color2:
                textView.setShadowColor(Color.parseColor("#045392"), shadowWidth);

                if (shadowColorButton != null)
                    shadowColorButton.setBackgroundResource(0);
                shadowColorButton = (CircleButton) v;
                shadowColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.shadow_color3:
                textView.setShadowColor(Color.parseColor("#07AEC4"), shadowWidth);

                if (shadowColorButton != null)
                    shadowColorButton.setBackgroundResource(0);
                shadowColorButton = (CircleButton) v;
                shadowColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.shadow_color4:
                textView.setShadowColor(Color.parseColor("#000000"), shadowWidth);

                if (shadowColorButton != null)
                    shadowColorButton.setBackgroundResource(0);
                shadowColorButton = (CircleButton) v;
                shadowColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.shadow_color5:
                textView.setShadowColor(Color.parseColor("#CEB903"), shadowWidth);

                if (shadowColorButton != null)
                    shadowColorButton.setBackgroundResource(0);
                shadowColorButton = (CircleButton) v;
                shadowColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.shadow_color6:
                textView.setShadowColor(Color.parseColor("#043B66"), shadowWidth);

                if (shadowColorButton != null)
                    shadowColorButton.setBackgroundResource(0);
                shadowColorButton = (CircleButton) v;
                shadowColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.shadow_color7:
                textView.setShadowColor(Color.parseColor("#424242"), shadowWidth);

                if (shadowColorButton != null)
                    shadowColorButton.setBackgroundResource(0);
                shadowColorButton = (CircleButton) v;
                shadowColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.shadow_color8:
                textView.setShadowColor(Color.parseColor("#9E9E9E"), shadowWidth);

                if (shadowColorButton != null)
                    shadowColorButton.setBackgroundResource(0);
                shadowColorButton = (CircleButton) v;
                shadowColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.shadow_color9:
                textView.setShadowColor(Color.parseColor("#E91E63"), shadowWidth);

                if (shadowColorButton != null)
                    shadowColorButton.setBackgroundResource(0);
                shadowColorButton = (CircleButton) v;
                shadowColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.shadow_color10:
                textView.setShadowColor(Color.parseColor("#d50000"), shadowWidth);

                if (shadowColorButton != null)
                    shadowColorButton.setBackgroundResource(0);
                shadowColorButton = (CircleButton) v;
                shadowColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.shadow_color11:
                textView.setShadowColor(Color.parseColor("#18FFFF"), shadowWidth);

                if (shadowColorButton != null)
                    shadowColorButton.setBackgroundResource(0);
                shadowColorButton = (CircleButton) v;
                shadowColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.shadow_color12:
                textView.setShadowColor(Color.parseColor("#1E32F7"), shadowWidth);

                if (shadowColorButton != null)
                    shadowColorButton.setBackgroundResource(0);
                shadowColorButton = (CircleButton) v;
                shadowColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.shadow_color13:
                textView.setShadowColor(Color.parseColor("#BA68C8"), shadowWidth);

                if (shadowColorButton != null)
                    shadowColorButton.setBackgroundResource(0);
                shadowColorButton = (CircleButton) v;
                shadowColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.shadow_color14:
                textView.setShadowColor(Color.parseColor("#FF5722"), shadowWidth);

                if (shadowColorButton != null)
                    shadowColorButton.setBackgroundResource(0);
                shadowColorButton = (CircleButton) v;
                shadowColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;

            case R.id.shadow_color15:
                textView.setShadowColor(Color.parseColor("#055008"), shadowWidth);

                if (shadowColorButton != null)
                    shadowColorButton.setBackgroundResource(0);
                shadowColorButton = (CircleButton) v;
                shadowColorButton.setBackgroundResource(R.drawable.shape_effect_btn);
                break;
        }
    }

    /**
     * Deletes the app's cache directory and everything inside it. Any exception is caught and
     * ignored, so a failed delete leaves the cache partly in place without any signal.
     */
    public void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes recursively, depth first. For a directory holding file a and subfolder b with file
     * c, it deletes a, then c, then b, then the directory. It stops and returns false at the first
     * child that fails, so later entries stay. A path that is neither a directory nor a file gives
     * false.
     */
    public boolean deleteDir(File dir) {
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
     * Recycles the two bitmaps this class owns and nulls the fields. After that it requests
     * garbage collection and clears the cache, and super.onDestroy comes last.
     */
    @Override
    protected void onDestroy() {
        if (sourceBitmap != null) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }
        if (screenshotBitmap != null) {
            screenshotBitmap.recycle();
            screenshotBitmap = null;
        }
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        deleteCache(this);
        freeMemory();
        super.onDestroy();
    }

    /**
     * Asks the runtime to run pending finalizers and collect garbage. These calls are requests
     * only.
     */
    public void freeMemory() {

        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Last value from the shadow bar. applyShadowColor and the bar's own listener both pass it to
     * setShadowColor.
     */
    int shadowWidth = 0;
    /**
     * The weight used when a font is applied, either Typeface.NORMAL or Typeface.BOLD. Only the
     * bold case in apply_format changes it.
     */
    int boldState = Typeface.NORMAL;
    /**
     * Whether underline is on. It is one flag for the whole activity, and AlignmentsSetOriginal
     * updates the button tint but not this flag.
     */
    boolean isUnderlined = false;
    /**
     * The typeface that bold toggling and font changes pass to setFontFace. addTextSticker, onEdit
     * and AlignmentsSetOriginal replace it.
     */
    Typeface currentTypeface;
    /**
     * The last text size set from the bar. onStopTrackingTouch puts the bar back to this value.
     */
    int textSize = 10;

    /**
     * Scales the bitmap to fit inside newWidth x newHeight while keeping its aspect ratio. A
     * 2160x1080 photo in a 1080x1680 box gets sx 0.5 and sy about 1.56, so it becomes 1080x540. A
     * 1080x3360 photo gets sx 1 and sy 0.5, so it becomes 540x1680.
     */
    public Bitmap resizeImageToNewSize(Bitmap mBitmap, int newWidth, int newHeight) {

        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();
        float targetWidth = newWidth;
        float targetHeight = newHeight;

        // When the sizes already match, the targets stay at the requested size and the bitmap is
        // scaled to the same dimensions.
        if (height != newHeight || width != newWidth) {
            float sx = ((float) newWidth / (float) width);
            float sy = ((float) newHeight / (float) height);

            // fit inside the target size, keeping the aspect ratio
            float scale;
            // The smaller factor is taken because it is the side that would overflow the box
            // first.
            if ((sx < sy)) {
                scale = sx;
            } else {
                scale = sy;
            }
            targetHeight = height * scale;
            targetWidth = width * scale;

        }

        // The targets are truncated to int, so a side can come out one pixel short when its
        // product is not a whole number. Filtering is on, for smoother scaling.
        mBitmap = Bitmap.createScaledBitmap(mBitmap, (int) targetWidth, (int) targetHeight, true);
        return mBitmap;
    }

    /**
     * Writes the bitmap as a PNG into the shared Pictures area under a random name. From API 29 it
     * goes through a MediaStore insert with a relative path. Below API 29 it is written straight
     * to a folder on external storage and then registered with MediaStore. savedImageUri records
     * where it went.
     */
    public void saveBitmap(Bitmap bitmap) {

        Random rand = new Random();
        // nextInt(10000) gives 0 to 9999, so two saves can produce the same name.
        int number = rand.nextInt(10000);

        if (Build.VERSION.SDK_INT >= 29) {
            ContentResolver resolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "CouplePhotoSuit" + number + ".png");
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            // RELATIVE_PATH places the file in Pictures/CouplePhotoSuit, and MediaStore creates
            // the folder as needed.
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "CouplePhotoSuit");

            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            savedImageUri = imageUri;
            try {
                // A null result from insert throws NullPointerException, which the
                // IOException catch does not handle, so it reaches the caller.
                Objects.requireNonNull(imageUri);
                FileOutputStream fos = (FileOutputStream) resolver.openOutputStream(imageUri);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                Objects.requireNonNull(fos);
                fos.close();

            } catch (IOException e) {
                e.printStackTrace();
            }
            System.out.println("#### savedImageUri >Q " + savedImageUri);
        } else {
            // Below API 29, a null or recycled bitmap returns before anything is created on disk.
            if (bitmap == null || bitmap.isRecycled()) {
                return;
            } else {
                String path = Environment.getExternalStorageDirectory() + "/" + "CouplePhotoSuit";
                File filess = new File(path);
                if (!filess.exists()) {
                    filess.mkdirs();
                }
                String filename = String.format("%s_%d.png", "CouplePhotoSuit", number);
                File myFile = new File(filess, filename);
                // An existing file with the same name is deleted and recreated empty before the
                // new PNG is written over it.
                if (myFile.exists() && myFile.delete()) {
                    try {
                        myFile.createNewFile();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
                FileOutputStream mFileOutputStream = null;
                try {
                    mFileOutputStream = new FileOutputStream(myFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, mFileOutputStream);
                    mFileOutputStream.close();
                } catch (Exception e) {
                    // A failed write registers nothing and leaves savedImageUri unchanged.
                    return;
                }
                // Registering the path with the DATA column lets the gallery list the new file.
                ContentValues values = new ContentValues(3);
                values.put(MediaStore.Images.Media.TITLE, "CouplePhotoSuit");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                values.put(MediaStore.Images.ImageColumns.DATA, myFile.getAbsolutePath());
                savedImageUri = Uri.fromFile(myFile.getAbsoluteFile());
                getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
        }
    }

    /**
     * The canvas is captured on the UI thread, because drawing views must happen there. A worker
     * thread then writes it to disk. When that is done, the UI thread opens the share screen and
     * dismisses the dialog the save button showed.
     */
    public void saveImage(final View view) {
        saveButton.setColorFilter(getResources().getColor(R.color.sel_color));
        saveLabel.setTextColor(getResources().getColor(R.color.sel_color));

        // screenshotBitmap is assigned before the thread starts, and the thread reads it after, so
        // start orders the write before the read.
        screenshotBitmap = getScreenShot();
        Thread mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // str is the directory path returned by saveToInternalStorage, not a Uri, even
                // though the extra's key says uri.
                final String str = saveToInternalStorage(screenshotBitmap);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The share screen opens only when this app's package owns the top task.
                        // Either way the dialog is dismissed and the save button is untinted.
                        if (!isApplicationSentToBackground(getApplicationContext())) {
                            Intent imageShare = new Intent(StickerAndTextViewActivity.this, ShareImage22.class);
                            imageShare.putExtra("imageToShare-uri", str.toString());
                            imageShare.putExtra("file", imageFile);
                            startActivity(imageShare);
                        }
                        progressDialog.dismiss();
                        saveButton.setColorFilter(getResources().getColor(R.color.unsel_color));
                        saveLabel.setTextColor(getResources().getColor(R.color.unsel_color));
                    }
                });

            }
        });
        mThread.start();

    }

    /**
     * Returns true only when the top activity of the first running task belongs to another
     * package. An empty task list, or any exception thrown here, gives false.
     */
    public boolean isApplicationSentToBackground(Context context) {
        try {
            ActivityManager am = (ActivityManager) (context).getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfo = am.getRunningTasks(1);
            if (!runningTaskInfo.isEmpty()) {
                ComponentName topActivity = runningTaskInfo.get(0).topActivity;
                if (!topActivity.getPackageName().equals(context.getPackageName())) {
                    return true;
                }
            }

        } catch (Exception e) {

        }

        return false;
    }

    /**
     * Returns true as soon as any network reports CONNECTED. A missing service or a null list
     * gives false.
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
     * Draws the canvas into a new ARGB_8888 bitmap. The drawing-cache copy is used only to get the
     * canvas size; the returned pixels come from drawing the view again into tempBit. For a
     * 1080x540 canvas, the result is 1080x540.
     */
    public Bitmap getScreenShot() {
        View z = findViewById(R.id.rootRelative1);
        z.setDrawingCacheEnabled(true);
        Bitmap b = Bitmap.createBitmap(z.getDrawingCache());
        z.setDrawingCacheEnabled(false);
        Bitmap tempBit = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas bigcanvas = new Canvas(tempBit);
        z.draw(bigcanvas);

        return tempBit;
    }

    /**
     * Decodes the drawable named prefix_index into a bitmap, wraps it in an ImageStickerView
     * filling the canvas, adds it to both the layout and stickerViews, and puts it in edit mode.
     * The text sticker's handles are hidden first, so only the new sticker shows its controls.
     */
    private void addStickerView(String prefix, int index) {

        final ImageStickerView sticker = new ImageStickerView(getApplicationContext());
        int stickerId = getResources().getIdentifier(prefix + "_" + index, "drawable", getPackageName());
        Bitmap drawable = BitmapFactory.decodeResource(getResources(), stickerId);
        sticker.setBitmap(drawable);
        if (textView != null) {
            textView.setControlItemsHidden(true);
        }
        // onDeleteClick must remove the sticker from both the list and the layout to keep them in
        // step.
        sticker.setOperationListener(new ImageStickerView.OperationListener() {

            @Override
            public void onDeleteClick() {
                stickerViews.remove(sticker);
                rootLayout.removeView(sticker);
            }

            @Override
            public void onEdit(ImageStickerView stickerView) {

                if (textView != null) {
                    textView.setControlItemsHidden(true);
                }
                changeTextColor();
                hideTextLayouts();
                modifyTextLayout.setVisibility(View.INVISIBLE);
                stickerButton.setColorFilter(getResources().getColor(R.color.unsel_color));
                stickerLabel.setTextColor(getResources().getColor(R.color.unsel_color));

                // mCurrentView is not null here, because addStickerView calls setCurrentEdit on
                // each sticker before the user can touch it.
                mCurrentView.setInEdit(false);
                mCurrentView = stickerView;
                // bringToFront changes the real drawing order in the layout, so the edited sticker
                // is drawn above the others.
                stickerView.bringToFront();
                stickerView.setInEdit(true);
            }

            @Override
            public void onNext(ImageStickerView stickerView) {

            }

            @Override
            public void onRotate(ImageStickerView stickerView) {

            }

            // Moves the sticker to the end of stickerViews, unless it is already last. Only the
            // list changes, not the layout's child order.
            @Override
            public void onTop(ImageStickerView stickerView) {

                int position = stickerViews.indexOf(stickerView);
                if (position == stickerViews.size() - 1) {
                    return;
                }
                ImageStickerView stickerView2 = (ImageStickerView) stickerViews.remove(position);
                stickerViews.add(stickerViews.size(), stickerView2);
            }
        });
        // MATCH_PARENT lets the sticker view cover the whole canvas. An addRule value of -1 equals
        // RelativeLayout.TRUE, which centers it.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

        rootLayout.addView(sticker, lp);
        stickerViews.add(sticker);

        setCurrentEdit(sticker);
    }

    /**
     * Takes the previous sticker out of edit mode and then puts the given one in, so only one
     * sticker shows edit handles.
     */
    private void setCurrentEdit(ImageStickerView stickerView) {

        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        mCurrentView = stickerView;
        stickerView.setInEdit(true);
    }

    /**
     * Writes the bitmap as temp_img.png in the app's private CouplePhotoSuit directory, which
     * getDir creates if needed, and returns the directory path. Because the file name is fixed,
     * readers such as onCreate join this path with temp_img.png.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("CouplePhotoSuit", Context.MODE_PRIVATE);
        System.out.println("#### dir "+directory);
        // clear any earlier image
        if (directory.isDirectory()) {
            // Every entry in the folder is deleted without recursion, so temp_img.png is the only
            // file left after the write.
            String[] children = directory.list();
            System.out.println("#### children " + children);
            for (int i = 0; i < children.length; i++) {
                new File(directory, children[i]).delete();
            }
        }

        File mypath = new File(directory, "temp_img.png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The directory's path is returned even when compress or close has failed and been caught
        // above.
        return directory.getAbsolutePath();
    }

    /**
     * Applies one preset filter to the photo and highlights the tapped preset. Each case first
     * calls GetOriginalImage, so the filter runs on a fresh copy of sourceBitmap, and presets
     * replace each other rather than stack. The result is shown and kept in filteredBitmap and
     * finalBitmap.
     */
    public void setEffect(View v) {

        switch (v.getId()) {
            case R.id.effectimage1:
                GetOriginalImage();
                Filter myFilter1 = new Filter();
                myFilter1.addSubFilter(new SaturationSubFilter(2.3f));
                filteredBitmap = myFilter1.processFilter(originalBitmap);
                finalBitmap = filteredBitmap;
                bottomImageView.setImageBitmap(filteredBitmap);
                // effectImageButton is the highlighted preset, effectimage1 at start. Its
                // background is cleared here, the tapped one is looked up, and the highlight is
                // applied once after the switch.
                effectImageButton.setBackgroundColor(0);
                effectImageButton = findViewById(R.id.effectimage1);
                break;
            case R.id.effectimage2:
                GetOriginalImage();
                Filter myFilter2 = new Filter();
                myFilter2.addSubFilter(new ColorOverlaySubFilter(100, .7f, 0, 1f));
                filteredBitmap = myFilter2.processFilter(originalBitmap);
                finalBitmap = filteredBitmap;
                bottomImageView.setImageBitmap(filteredBitmap);
                effectImageButton.setBackgroundColor(0);
                effectImageButton = findViewById(R.id.effectimage2);
                break;
            case R.id.effectimage3:
                GetOriginalImage();
                Filter myFilter3 = new Filter();
                myFilter3.addSubFilter(new ColorOverlaySubFilter(100, .2f, .2f, .0f));
                filteredBitmap = myFilter3.processFilter(originalBitmap);
                finalBitmap = filteredBitmap;
                bottomImageView.setImageBitmap(filteredBitmap);
                effectImageButton.setBackgroundColor(0);
                effectImageButton = findViewById(R.id.effectimage3);
                break;
            case R.id.effectimage4:
                GetOriginalImage();
                Filter myFilter4 = new Filter();
                myFilter4.addSubFilter(new ContrastSubFilter(1.2f));
                filteredBitmap = myFilter4.processFilter(originalBitmap);
                finalBitmap = filteredBitmap;
                bottomImageView.setImageBitmap(filteredBitmap);
                effectImageButton.setBackgroundColor(0);
                effectImageButton = findViewById(R.id.effectimage4);
                break;
            case R.id.effectimage5:
                GetOriginalImage();
                Filter myFilter5 = new Filter();
                myFilter5.addSubFilter(new BrightnessSubFilter(30));
                filteredBitmap = myFilter5.processFilter(originalBitmap);
                finalBitmap = filteredBitmap;
                bottomImageView.setImageBitmap(filteredBitmap);
                effectImageButton.setBackgroundColor(0);
                effectImageButton = findViewById(R.id.effectimage5);
                break;
            case R.id.effectimage6:
                GetOriginalImage();
                Filter myFilter6 = new Filter();
                myFilter6.addSubFilter(new ColorOverlaySubFilter(100, .0f, .4f, 1f));
                filteredBitmap = myFilter6.processFilter(originalBitmap);
                finalBitmap = filteredBitmap;
                bottomImageView.setImageBitmap(filteredBitmap);
                effectImageButton.setBackgroundColor(0);
                effectImageButton = findViewById(R.id.effectimage6);
                break;
            case R.id.effectimage7:
                GetOriginalImage();
                Filter myFilter7 = new Filter();
                myFilter7.addSubFilter(new ColorOverlaySubFilter(100, .5f, .5f, .5f));
                filteredBitmap = myFilter7.processFilter(originalBitmap);
                finalBitmap = filteredBitmap;
                bottomImageView.setImageBitmap(filteredBitmap);
                effectImageButton.setBackgroundColor(0);
                effectImageButton = findViewById(R.id.effectimage7);
                break;
            case R.id.effectimage8:
                GetOriginalImage();
                Filter myFilter8 = new Filter();
                myFilter8.addSubFilter(new ColorOverlaySubFilter(100, .1f, 1f, .8f));
                filteredBitmap = myFilter8.processFilter(originalBitmap);
                finalBitmap = filteredBitmap;
                bottomImageView.setImageBitmap(filteredBitmap);
                effectImageButton.setBackgroundColor(0);
                effectImageButton = findViewById(R.id.effectimage8);
                break;
            case R.id.effectimage9:
                GetOriginalImage();
                Filter myFilter9 = new Filter();
                myFilter9.addSubFilter(new ColorOverlaySubFilter(100, .3f, .5f, .0f));
                filteredBitmap = myFilter9.processFilter(originalBitmap);
                finalBitmap = filteredBitmap;
                bottomImageView.setImageBitmap(filteredBitmap);
                effectImageButton.setBackgroundColor(0);
                effectImageButton = findViewById(R.id.effectimage9);
                break;
            case R.id.effectimage10:
                GetOriginalImage();
                Filter myFilter10 = new Filter();
                myFilter10.addSubFilter(new ColorOverlaySubFilter(100, .8f, .0f, .5f));
                filteredBitmap = myFilter10.processFilter(originalBitmap);
                finalBitmap = filteredBitmap;
                bottomImageView.setImageBitmap(filteredBitmap);
                effectImageButton.setBackgroundColor(0);
                effectImageButton = findViewById(R.id.effectimage10);
                break;
            case R.id.effectimage11:
                GetOriginalImage();
                Filter myFilter11 = new Filter();
                myFilter11.addSubFilter(new ColorOverlaySubFilter(100, 1.0f, .5f, .0f));
                filteredBitmap = myFilter11.processFilter(originalBitmap);
                finalBitmap = filteredBitmap;
                bottomImageView.setImageBitmap(filteredBitmap);
                effectImageButton.setBackgroundColor(0);
                effectImageButton = findViewById(R.id.effectimage11);
                break;
            case R.id.effectimage12:
                GetOriginalImage();
                Filter myFilter12 = new Filter();
                myFilter12.addSubFilter(new ColorOverlaySubFilter(100, .0f, .0f, 1f));
                filteredBitmap = myFilter12.processFilter(originalBitmap);
                finalBitmap = filteredBitmap;
                bottomImageView.setImageBitmap(filteredBitmap);
                effectImageButton.setBackgroundColor(0);
                effectImageButton = findViewById(R.id.effectimage12);
                break;
            case R.id.effectimage13:
                GetOriginalImage();
                Filter myFilter13 = new Filter();
                myFilter13.addSubFilter(new ColorOverlaySubFilter(100, 1.0f, .5f, .0f));
                filteredBitmap = myFilter13.processFilter(originalBitmap);
                finalBitmap = filteredBitmap;
                bottomImageView.setImageBitmap(filteredBitmap);
                effectImageButton.setBackgroundColor(0);
                effectImageButton = findViewById(R.id.effectimage13);
                break;
            case R.id.effectimage14:
                GetOriginalImage();
                Filter myFilter14 = new Filter();
                myFilter14.addSubFilter(new ColorOverlaySubFilter(100, .3f, .0f, .8f));
                filteredBitmap = myFilter14.processFilter(originalBitmap);
                finalBitmap = filteredBitmap;
                bottomImageView.setImageBitmap(filteredBitmap);
                effectImageButton.setBackgroundColor(0);
                effectImageButton = findViewById(R.id.effectimage14);
                break;
            case R.id.effectimage15:
                GetOriginalImage();
                Filter myFilter15 = new Filter();
                Point[] rgbKnots;
                rgbKnots = new Point[3];
                // Only the combined RGB curve is given; the three per-channel curves are null.
                // Input 100 maps to 159 while 0 and 255 stay fixed, so midtones get brighter.
                // effectimage18 raises the same point to 200.
                rgbKnots[0] = new Point(0, 0);
                rgbKnots[1] = new Point(100, 159);
                rgbKnots[2] = new Point(255, 255);
                myFilter15.addSubFilter(new ToneCurveSubFilter(rgbKnots, null, null, null));
                filteredBitmap = myFilter15.processFilter(originalBitmap);
                bottomImageView.setImageBitmap(filteredBitmap);
                finalBitmap = filteredBitmap;
                effectImageButton.setBackgroundColor(0);
                effectImageButton = findViewById(R.id.effectimage15);
                break;
            case R.id.effectimage16:
                GetOriginalImage();
                Filter myFilter16 = new Filter();
                myFilter16.addSubFilter(new ColorOverlaySubFilter(100, .8f, .0f, .0f));
                filteredBitmap = myFilter16.processFilter(originalBitmap);
                bottomImageView.setImageBitmap(filteredBitmap);
                finalBitmap = filteredBitmap;
                effectImageButton.setBackgroundColor(0);
                effectImageButton = findViewById(R.id.effectimage16);
                break;
            case R.id.effectimage17:
                GetOriginalImage();
                Filter myFilter17 = new Filter();
                myFilter17.addSubFilter(new ColorOverlaySubFilter(100, .0f, .6f, .0f));
                filteredBitmap = myFilter17.processFilter(originalBitmap);
                bottomImageView.setImageBitmap(filteredBitmap);
                finalBitmap = filteredBitmap;
                effectImageButton.setBackgroundColor(0);
                effectImageButton = findViewById(R.id.effectimage17);
                break;
            case R.id.effectimage18:
                GetOriginalImage();
                Filter myFilter18 = new Filter();
                Point[] rgbKnots2;
                rgbKnots2 = new Point[3];
                rgbKnots2[0] = new Point(0, 0);
                rgbKnots2[1] = new Point(100, 200);
                rgbKnots2[2] = new Point(255, 255);
                myFilter18.addSubFilter(new ToneCurveSubFilter(rgbKnots2, null, null, null));
                filteredBitmap = myFilter18.processFilter(originalBitmap);
                bottomImageView.setImageBitmap(filteredBitmap);
                finalBitmap = filteredBitmap;
                effectImageButton.setBackgroundColor(0);
                effectImageButton = findViewById(R.id.effectimage18);
                break;
            case R.id.effectimage19:
                GetOriginalImage();
                Filter myFilter19 = new Filter();
                myFilter19.addSubFilter(new SaturationSubFilter(4.3f));
                filteredBitmap = myFilter19.processFilter(originalBitmap);
                bottomImageView.setImageBitmap(filteredBitmap);
                finalBitmap = filteredBitmap;
                effectImageButton.setBackgroundColor(0);
                effectImageButton = findViewById(R.id.effectimage19);
                break;
            // GetOriginalImage has already put the unfiltered photo back on screen, so this case
            // only needs to move the highlight.
            case R.id.noeffect:
                GetOriginalImage();
                effectImageButton.setBackgroundColor(0);
                effectImageButton = findViewById(R.id.noeffect);
                break;
            // Unknown ids return before the highlight line, so the current preset keeps its
            // highlight.
            default:
                return;
        }
        effectImageButton.setBackgroundResource(R.drawable.buttonshape);
    }

    /**
     * Restores the unfiltered photo on screen and makes originalBitmap a new copy of it. The copy
     * is made by drawing the view's drawable into a fresh ARGB_8888 bitmap the size of that
     * drawable. Because of this, filters work on the copy and sourceBitmap is never passed to a
     * filter.
     */
    public void GetOriginalImage() {
        bottomImageView.setImageBitmap(sourceBitmap);
        Drawable drawable = bottomImageView.getDrawable();
        originalBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        if (originalBitmap != null) {
            System.out.println("########### Bitmap not null");
        } else {
            System.out.println("########### Bitmap  null");
        }
        Canvas canvas = new Canvas(originalBitmap);
        drawable.draw(canvas);
    }

    /**
     * Syncs the text toolbar with the current textView. The stored alignment code lights one
     * button: 1 left, 2 center, 3 right, and 0 or any other value none. It also sets the underline
     * and bold tints and moves both seek bars to the sticker's size and shadow width.
     */
    public void AlignmentsSetOriginal() {
        rightAlignButton.setColorFilter(getResources().getColor(R.color.unsel_color));
        leftAlignButton.setColorFilter(getResources().getColor(R.color.unsel_color));
        centerAlignButton.setColorFilter(getResources().getColor(R.color.unsel_color));
        int alignmentValue = textView.getAllignmentIntValue();
        System.out.println("getting align val" + alignmentValue);
        switch (alignmentValue) {
            case 0:
                break;
            case 1:
                leftAlignButton.setColorFilter(getResources().getColor(R.color.sel_color));
                break;
            case 2:
                centerAlignButton.setColorFilter(getResources().getColor(R.color.sel_color));
                break;
            case 3:
                rightAlignButton.setColorFilter(getResources().getColor(R.color.sel_color));
                break;
            default:
                rightAlignButton.setColorFilter(getResources().getColor(R.color.unsel_color));
                centerAlignButton.setColorFilter(getResources().getColor(R.color.unsel_color));
                leftAlignButton.setColorFilter(getResources().getColor(R.color.unsel_color));
                break;

        }
        if (textView != null) {
            // currentTypeface is taken from the sticker, so the next bold toggle keeps that
            // sticker's own font.
            currentTypeface = textView.getTypefaceFonts();
            if (textView.getUnderlineFind() == 0) {
                underlineButton.setColorFilter(getResources().getColor(R.color.sel_color));
            } else {
                underlineButton.setColorFilter(getResources().getColor(R.color.unsel_color));
            }
            if (textView.getFonttype()) {
                boldButton.setColorFilter(getResources().getColor(R.color.sel_color));
            } else {
                boldButton.setColorFilter(getResources().getColor(R.color.unsel_color));
            }
            // setProgress calls the bar's listener when the value changes. That listener calls
            // setTextSize with the value the sticker already has, and the same applies to the
            // shadow bar.
            textSizeSeekBar.setProgress(textView.getTextSize());
            shadowColorSeekBar.setProgress(textView.getShadowWidth());
        }

    }

    /**
     * Creates a text sticker with placeholder text, makes it textView, syncs the toolbar to it,
     * attaches its listeners, and adds it to the center of the canvas. After the repeated setup
     * calls, the end state is Typeface.DEFAULT at normal weight, black text, a black shadow of
     * width 0, and size 24.
     */
    public void addTextSticker() {
        if (textView != null) {
            textView.setControlItemsHidden(true);
        }
        final StickerTextView newText = new StickerTextView(getApplicationContext());
        newText.setText("Double tap to Edit");
        currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BELL.TTF");
        newText.setFontFace(currentTypeface, Typeface.NORMAL);
        newText.setTextColor(Color.BLACK);
        newText.setShadowColor(Color.BLACK, 0);
        newText.setFontFace(currentTypeface, Typeface.NORMAL);
        newText.setTextColor(Color.BLACK);
        // textView is assigned before the seek bars are reset. The listeners that fire when
        // progress changes then act on the new sticker and not on the previous one.
        textView = newText;
        // If the bar was above 0, this reset calls the listener and sets the new sticker's size to
        // 0. The setTextSize(24) call below is what finally sets its size.
        textSizeSeekBar.setProgress(0);
        shadowColor = newText.getShadowColor();
        shadowWidth = newText.getShadowWidth();
        shadowColorSeekBar.setProgress(0);
        // This replaces the BELL font set a few lines up. The sticker ends with the default
        // typeface, and currentTypeface matches it.
        currentTypeface = Typeface.DEFAULT;
        newText.setFontFace(currentTypeface, Typeface.NORMAL);
        newText.setTextColor(Color.BLACK);
        shadowColor = newText.getShadowColor();
        shadowWidth = newText.getShadowWidth();
        textSizeSeekBar.setProgress(0);
        newText.setTextSize(24);
        // Called after textView is set, so the toolbar reflects the new sticker. Its text size bar
        // ends at whatever getTextSize reports.
        AlignmentsSetOriginal();
        newText.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onClick(MotionEvent event) {
                textDialog.setUpdateText(newText);
                textDialog.show();
            }

            @Override
            public void onEdit(View.OnTouchListener onTouchListener) {


                unSelectedUiColors();
                hideTextLayouts();
                changeTextColor();
                modifyTextLayout.setVisibility(View.VISIBLE);
                textView = newText;
                currentTypeface = textView.getFontType();
                textDialog.setUpdateText(newText);
                addOnTextButton.setColorFilter(getResources().getColor(R.color.sel_color));
                addTextLabel.setTextColor(getResources().getColor(R.color.sel_color));
                modifyTextLayout.setVisibility(View.VISIBLE);
                textView.setControlItemsHidden(false);
                AlignmentsSetOriginal();
                textSizeSeekBar.setProgress(textView.getTextSize());
            }

            @Override
            public void onTop(View.OnTouchListener onTouchListener) {
                // Moves the sticker to the end of textStickerViews only. The order of child views in
                // canvasLayout is not changed here.
                int position = textStickerViews.indexOf(newText);
                if (position == textStickerViews.size() - 1) {
                    return;
                } else {
                    StickerTextView stickerView2 = (StickerTextView) textStickerViews.remove(position);
                    textStickerViews.add(textStickerViews.size(), stickerView2);
                }
            }

            // Removes the view from the canvas but not from textStickerViews. textView is left pointing at
            // it, which AlignmentsSetOriginal below relies on being non-null.
            @Override
            public void onDelete() {
                // Only the canvas view is removed. The panels close with an animation, and the
                // add-text button is untinted.
                hideTextLayouts();
                unSelectedUiColors();
                canvasLayout.removeView(newText);
                addOnTextButton.setColorFilter(getResources().getColor(R.color.unsel_color));
                addTextLabel.setTextColor(getResources().getColor(R.color.unsel_color));
                modifyTextLayout.setVisibility(View.INVISIBLE);
                modifyTextLayout.startAnimation(AnimationUtils.loadAnimation(StickerAndTextViewActivity.this, R.anim.bottom_down));
                AlignmentsSetOriginal();
            }
        });
        // A fixed 300x300 pixel box, centered with the -1 value that equals RelativeLayout.TRUE.
        // The size is in pixels, not dp.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(300,300);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        // The sticker goes into canvasLayout, which is the same view as rootLayout. It is also
        // appended to textStickerViews so that onTop can reorder it.
        canvasLayout.addView(newText, lp);
        textStickerViews.add(newText);
    }

    /**
     * Tracks whether bold is on for the bold button. It is flipped only in apply_format, is shared
     * by every text sticker, and is not changed when AlignmentsSetOriginal updates the bold tint.
     */
    boolean isBoldOn = false;
}
