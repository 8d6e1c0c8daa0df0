/*
 * Composes a couple photo from two picked images, a background and a suit frame, then hands a
 * flattened copy to StickerAndTextViewActivity. Each person image goes gallery → in-screen crop
 * overlay → CropView activity, and may later pass through ImageEraser. Every hand-off writes the
 * single temp_img.png in a private directory and passes that directory's path. The returned images
 * become two layers that can be moved, scaled, rotated, mirrored and tinted. Some suits and
 * backgrounds stay locked until a rewarded ad, or a fallback when none is loaded, stores
 * "rewarded" for them in SharedPreferences. Both layers share one set of gesture detectors, and
 * the isWomenTouched flag decides which layer's fields their callbacks update.
 */
package com.lanvirel.couplephotosuit;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lanvirel.couplephotosuit.Ads.AdmobConsent;
import com.lanvirel.couplephotosuit.Ads.AdmobNativeAdClass;
import com.lanvirel.couplephotosuit.Ads.PopulateUnifiedNativeAdView;
import com.lanvirel.couplephotosuit.Utils.MoveGestureDetector;
import com.lanvirel.couplephotosuit.MyApplicationClass;
import com.lanvirel.couplephotosuit.Utils.RotateGestureDetector;
import com.lanvirel.couplephotosuit.Utils.ShoveGestureDetector;
import com.lanvirel.couplephotosuit.openadclasses.ConstantValues;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class CouplePhotoSuit extends AppCompatActivity{
	/**
	 * Activity-level pinch listener, fed by scaleGestureDetector from onTouchEvent. Each callback
	 * replaces menScaleMatrix or womenScaleMatrix, chosen by isWomenTouched, with a plain scale
	 * for that one frame, so nothing accumulates between callbacks.
	 */
	public class ScaleMatrixListener extends ScaleGestureDetector.SimpleOnScaleGestureListener{
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			float scaleFactor = detector.getScaleFactor();
			// The per-callback factor is clamped to 0.1..0.5, so any spreading gesture gives at
			// most 0.5: a detector factor of 1.03 becomes 0.5, and 0.05 becomes 0.1.
			scaleFactor = Math.max(0.1f, Math.min(scaleFactor, 0.5f));
			if(isWomenTouched==false){
				menScaleMatrix.setScale(scaleFactor, scaleFactor);
			}
			else if(isWomenTouched==true){
				womenScaleMatrix.setScale(scaleFactor, scaleFactor);
			}
			System.out.println("sf"+ scaleFactor);
			return true;
		}
	}

	RelativeLayout rootLayout,cropLayout,menSelectLayout,womenSelectLayout,suitsLayout,backgroundsLayout,exitLayout;
	LinearLayout flipTypeLayout,eraserTypeLayout,cropHeaderLayout,cropHeaderLayout2,skinColourLayout;
	CropImageView cropImageView;
	TextView framesText,backgroundText,flipText,doneText,eraserText,skinToneText;
	ImageButton skinButtons[], thumbnailButtons[], framesButton,backgroundButton,flipButton,skinToneButton,doneButton,selectedSuitButton,eraseBoyButton,
			eraseGirlButton,flipBoyButton,flipGirlButton,selectedBgButton, skinColorBoyButton,skinColorGirlButton, eraserButton, firstImageButton,secondImageButton;
	ImageButton[] bgLockButtons, suitLockButtons;
	HorizontalScrollView skinColorScroll;
	ScrollView suitScroll,bgScroll;
	/**
	 * Request codes for startActivityForResult; onActivityResult branches on them, so each value
	 * must stay distinct.
	 */
	private static final  int IMAGE_GALLERY_REQUEST =20,MEN_CROP=21,WOMEN_CROP=22,MEN_ERASE=23,WOMEN_ERASE=24;
	Button yesButton,noButton;
	Uri picUri;
	ImageView menImageView,womenImageView,bgImageView,frameImageView;
	Bitmap croppedBitmap,screenshotBitmap,menBitmap,womenBitmap,menBitmapEdited,womenBitmapEdited,croppedBitmap2,frameBitmap;
	/**
	 * pickSource tells onActivityResult and the crop-done handler whom a pick is for: 1 the first
	 * person, 2 the second, 3 the background crop flow, and 4 is set when Done is pressed.
	 * activeTarget is 0 for none, 1 for the men layer and 2 for the women layer, and the skin
	 * colour listener reads it.
	 */
	int screenWidth,screenHeight,pickSource,itemCount,skinButtonHeight,skinButtonWidth,selectedSuit,selectedBgIndex,selectedSkinIndex,activeTarget;
	float density;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	ProgressDialog progressDialog;
	/**
	 * selectionType becomes "bg" or "suit" when a thumbnail is tapped, and watchAd uses it to pick
	 * what to unlock; its starting string "null" matches neither switch case.
	 */
	String colorCode,bgPrefix,bgName,suitName,suitPrefix,selectionType ;
	/**
	 * skinColorCodes holds 44 hex colour strings without the leading '#'. drawableIds holds the
	 * resource ids of the grid currently being built, and each grid builder clears it.
	 */
	ArrayList skinColorCodes;
	ArrayList drawableIds;
	Handler handler;

	/**
	 * hasMen and hasWomen become true only when a crop result comes back; Done needs both, and
	 * each eraser button needs its own.
	 */
	boolean hasMen;
	boolean hasWomen;
	boolean hasFrame;
	/**
	 * These flags make ZoomPanRotate and ZoomPanRotate2 run once per layer, so a later crop or
	 * erase swaps the bitmap but keeps the layer's current scale, rotation and position.
	 */
	boolean menZoomInitialized;
	boolean womenZoomInitialized;
	/**
	 * Routes the shared detectors' callbacks: false updates the unsuffixed fields (men layer) and
	 * true updates the fields suffixed 2. Each touch listener sets it before it passes the event
	 * to the detectors.
	 */
	boolean isWomenTouched;

	/**
	 * MULTIPLY scales each colour channel of the image by the tint channel divided by 255, so a
	 * white tint leaves the image unchanged and darker tints shade it.
	 */
	PorterDuff.Mode blendMode;


	/**
	 * Transform state of the men layer: cumulative scale, rotation in degrees, and the focus point
	 * where the image centre is placed, in view pixels. The touch listener rebuilds mMatrix from
	 * these on every event.
	 */
	private Matrix mMatrix = new Matrix();
	private float mScaleFactor = 1.0f;
	private float mRotationDegrees = 0.f;
	private float mFocusX = 0.f;
	private float mFocusY = 0.f;
	private int mImageWidth;
	private int mImageHeight;
	private int mAlpha = 255;
	/**
	 * One set of detectors serves both layers; ZoomPanRotate and ZoomPanRotate2 each create a new
	 * set.
	 */
	private ScaleGestureDetector mScaleDetector;
	private RotateGestureDetector mRotateDetector;
	private MoveGestureDetector mMoveDetector;
	private ShoveGestureDetector mShoveDetector;

	/**
	 * Same transform state as above, for the women layer.
	 */
	private Matrix mMatrix2 = new Matrix();
	private float mScaleFactor2 = 1.0f;
	private float mRotationDegrees2 = 0.f;
	private float mFocusX2 = 0.f;
	private float mFocusY2 = 0.f;
	private int mImageWidth2;
	private int mImageHeight2;
	private int mAlpha2 = 255;

	/**
	 * ScaleMatrixListener is the only code that writes these two matrices.
	 */
	Matrix menScaleMatrix;
	Matrix womenScaleMatrix;
	ScaleGestureDetector scaleGestureDetector;


	/**
	 * Best-effort removal of the app cache directory; any exception from deleteDir, for example
	 * from a directory listing that returns null, is swallowed.
	 */
	public static void deleteCache(Context context) {
		try {
			File dir = context.getCacheDir();
			deleteDir(dir);
		} catch (Exception e) {}
	}

	/**
	 * Deletes in post-order, children first, because File.delete fails on a non-empty directory.
	 * It stops and returns false at the first entry it cannot delete, and returns false for null
	 * or for a path that is neither a file nor a directory.
	 */
	public static boolean deleteDir(File dir){
		if (dir != null && dir.isDirectory()) {
			String[] children = dir.list();
			for (int i = 0; i < children.length; i++) {
				boolean success = deleteDir(new File(dir, children[i]));
				if (!success) {
					return false;
				}
			}
			return dir.delete();
		} else if(dir!= null && dir.isFile()) {
			return dir.delete();
		} else {
			return false;
		}
	}

	/**
	 * Returns a mirrored copy and leaves src untouched. Type 1 negates y (top-to-bottom) and type
	 * 2 negates x (left-to-right); any other type returns null instead of a copy. Filtering is on,
	 * so the copy is resampled smoothly.
	 */
	public static Bitmap flip(Bitmap src, int type) {
		Matrix matrix = new Matrix();
		if(type == 1){
			matrix.preScale(1.0f, -1.0f);
		}else if(type == 2){
			matrix.preScale(-1.0f, 1.0f);
		} 
		else {
			return null;
		}
		return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
	}
	/**
	 * Sets up the whole editor. Order matters: fields are reset first, the content view is set
	 * before any findViewById, the frame bitmap is sized before rootLayout copies its size, and
	 * colour codes are filled before the skin buttons are built from them.
	 */
	@SuppressLint("ResourceType")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hasMen=false;
		hasWomen=false;
		hasFrame=false;
		menZoomInitialized = false;
		womenZoomInitialized=false;
		selectionType="null";
		skinColorCodes=new ArrayList();
		blendMode= PorterDuff.Mode.MULTIPLY;
		selectedBgIndex=1;
		selectedSkinIndex=1;
		activeTarget=0;
		bgPrefix="bg_";
		bgName="bg";
		suitPrefix="suit_";
		suitName="suit";
		itemCount=60;
		drawableIds = new ArrayList();
		picUri=null;
		// The flip flags only choose which flip icon is shown; they start true to match the first
		// icon state.
		menFlipped=true;
		womenFlipped=true;
		rotation=0;
		handler = new Handler();
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.couple_photo_suit);
		 
			 // The "CoupleTraditional" prefs hold unlock marks under keys "bg_N" and "suit_N".
			 // This editor is kept in a field and watchAd commits it; the apply and commit here
			 // have no pending changes to write.
			 prefs = getSharedPreferences("CoupleTraditional", Context.MODE_PRIVATE);
			prefsEditor = prefs.edit();
			prefsEditor.apply();
			prefsEditor.commit();


			// With consent stored as granted and a connection present, both rewarded ads and the
			// native ad are loaded now. With no consent prefs at all, AdmobConsent is constructed
			// instead; onWindowFocusChanged and onRestart retry loading later.
			if(AdmobConsent.sharedPreferences_consent!=null ){
				
				if(AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)==true  && isConnectingToInternet()==true){
					loadRewardAd1();
					loadRewardAd2();
					AdmobNativeAddLoad2();
					ConstantValues.mIntersterialAd_showing=false;
				}
			}
			else{
				 new AdmobConsent(this);
			}
		suitScroll=findViewById(R.id.suit_scrollview);
		bgScroll = findViewById(R.id.bg_scrollview);
		suitsLayout= findViewById(R.id.rel_suits);
		// Screen size in pixels, cached once; every grid, button and bitmap size below is derived
		// from these two values.
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		screenWidth = displayMetrics.widthPixels;
		screenHeight = displayMetrics.heightPixels;
		density = getResources().getDisplayMetrics().density;
		menSelectLayout = findViewById(R.id.men_select_layout);
		womenSelectLayout = findViewById(R.id.women_select_layout);
		// One Animation instance drives both selection prompts, so they pulse in step.
		Animation anim = AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation);
		menSelectLayout.startAnimation(anim);
		womenSelectLayout.startAnimation(anim);
		noButton = findViewById(R.id.no);
		yesButton = findViewById(R.id.yes);
		exitLayout= findViewById(R.id.exit_layout);
		exitLayout.setVisibility(View.INVISIBLE);
		// Exit overlay: "no" hides it and "yes" also finishes the activity; both create an
		// AdmobNativeAdClass first.
		noButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				exitLayout.setVisibility(View.INVISIBLE);
				 new AdmobNativeAdClass(CouplePhotoSuit.this);

			}
		});
		yesButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				exitLayout.setVisibility(View.INVISIBLE);
				 new AdmobNativeAdClass(CouplePhotoSuit.this);
				 finish();

			}
		});
		
		menImageView = findViewById(R.id.men);
		womenImageView = findViewById(R.id.women);
		bgImageView=findViewById(R.id.bg_imagevView);
		frameImageView=findViewById(R.id.frame_imageView);
		framesButton = findViewById(R.id.frames);
		backgroundButton = findViewById(R.id.background);
		flipButton = findViewById(R.id.flip);
		doneButton = findViewById(R.id.done);
		eraserButton = findViewById(R.id.eraser);
		skinToneButton = findViewById(R.id.skin_tone);
		flipBoyButton = findViewById(R.id.flip_boy);
		flipGirlButton = findViewById(R.id.flip_girl);
		eraseBoyButton = findViewById(R.id.erase_boy);
		eraseGirlButton = findViewById(R.id.erse_girl);
		firstImageButton=findViewById(R.id.first_image);
		secondImageButton=findViewById(R.id.second_image);
		skinColorBoyButton=findViewById(R.id.skin_color_boy);
		skinColorGirlButton=findViewById(R.id.skin_color_girl);
		framesText = findViewById(R.id.frames_text);
		backgroundText = findViewById(R.id.background_text);
		flipText= findViewById(R.id.flip_text);
		doneText = findViewById(R.id.done_text);
		eraserText = findViewById(R.id.eraser_text);
		skinToneText = findViewById(R.id.skin_tone_text);
		flipTypeLayout = findViewById(R.id.flip_type_layout);
		eraserTypeLayout= findViewById(R.id.erser_type_layout);
		cropHeaderLayout = findViewById(R.id.Header_Layout);
		cropHeaderLayout2= findViewById(R.id.Header_Layout2);
		skinColourLayout=findViewById(R.id.skin_colour_layout);
		backgroundsLayout = findViewById(R.id.rel_backgrounds);
		skinColorScroll=findViewById(R.id.skin_color_scrollview);
		flipBoyImage = findViewById(R.id.flip_boy_image);
		flipGirlImage=findViewById(R.id.flip_girl_image);

		backgroundsLayout.setVisibility(View.INVISIBLE);
		suitsLayout.setVisibility(View.INVISIBLE);
		flipTypeLayout.setVisibility(View.INVISIBLE);
		cropHeaderLayout.setVisibility(View.INVISIBLE);
		cropHeaderLayout2.setVisibility(View.INVISIBLE);
		eraserTypeLayout.setVisibility(View.INVISIBLE);
		skinColourLayout.setVisibility(View.INVISIBLE);
		skinColorScroll.setVisibility(View.INVISIBLE);
		// Skin buttons are square, a seventh of the screen width: 1080 px wide gives 154 x 154.
		skinButtonWidth=screenWidth/7;
		skinButtonHeight=screenWidth/7;
		rootLayout = findViewById(R.id.rootLayout);

		// The first frame is suit_0, fitted into the screen width and the screen height minus 60
		// dp: a 1080 x 1920 screen at density 3 gives a 1080 x 1740 box. rootLayout takes the
		// frame's exact size, so the later screenshot has the frame's size.
		frameBitmap = BitmapFactory.decodeResource( getResources(), R.drawable.suit_0);
		frameBitmap=resizeImageToNewSize(frameBitmap, screenWidth, (int) (screenHeight - 60*density));
		frameImageView.setImageBitmap(frameBitmap);
		rootLayout.getLayoutParams().width=frameBitmap.getWidth();
		rootLayout.getLayoutParams().height=frameBitmap.getHeight();

		// Must run before CreateSkinButtons, which sizes its button array from skinColorCodes.
		ColorCodeStoreAtArrayList();
		CreateSkinButtons();
		itemCount=60;
		suitName ="suit";
		suitPrefix ="suit_";
		// The suit grid (60 items) is built before the background grid (52). Both builders reuse
		// drawableIds and thumbnailButtons, so after onCreate thumbnailButtons holds the
		// background buttons.
		suitScroll.removeAllViews();
		ArrayButtonsSuits(itemCount, suitName,suitPrefix);
		//backgrounds
		itemCount = 52;
		bgName="bg";
		bgPrefix="bg_";
		bgScroll.removeAllViews();
		ArrayButtonsBackgrounds(itemCount,bgName,bgPrefix);

		// Toolbar toggles: every handler clears all highlights, hides the other panels, then opens
		// its own panel highlighted or closes it. The next four handlers follow the same pattern.
		framesButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				SelectedAndUnSelected();
				backgroundsLayout.setVisibility(View.INVISIBLE);
				flipTypeLayout.setVisibility(View.INVISIBLE);
				eraserTypeLayout.setVisibility(View.INVISIBLE);
				skinColourLayout.setVisibility(View.INVISIBLE);
				skinColorScroll.setVisibility(View.INVISIBLE);
				if(suitsLayout.getVisibility()==View.INVISIBLE){
					suitsLayout.setVisibility(View.VISIBLE);
					framesButton.setColorFilter(getResources().getColor(R.color.selected));
					framesText.setTextColor(getResources().getColor(R.color.selected));
				}
				else{
					suitsLayout.setVisibility(View.INVISIBLE);
					framesButton.setColorFilter(getResources().getColor(R.color.unselected));
					framesText.setTextColor(getResources().getColor(R.color.unselected));
				}
			}
		});
		backgroundButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				SelectedAndUnSelected();
				suitsLayout.setVisibility(View.INVISIBLE);
				flipTypeLayout.setVisibility(View.INVISIBLE);
				eraserTypeLayout.setVisibility(View.INVISIBLE);
				skinColourLayout.setVisibility(View.INVISIBLE);
				skinColorScroll.setVisibility(View.INVISIBLE);
				if(backgroundsLayout.getVisibility()==View.INVISIBLE){

					backgroundsLayout.setVisibility(View.VISIBLE);

					backgroundButton.setColorFilter(getResources().getColor(R.color.selected));
					backgroundText.setTextColor(getResources().getColor(R.color.selected));


				}
				else{
					backgroundsLayout.setVisibility(View.INVISIBLE);

					backgroundButton.setColorFilter(getResources().getColor(R.color.unselected));
					backgroundText.setTextColor(getResources().getColor(R.color.unselected));
				}
			}
		});
		skinToneButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				SelectedAndUnSelected();
				eraserTypeLayout.setVisibility(View.INVISIBLE);
				suitsLayout.setVisibility(View.INVISIBLE);
				backgroundsLayout.setVisibility(View.INVISIBLE);
				flipTypeLayout.setVisibility(View.INVISIBLE);
				skinColorScroll.setVisibility(View.INVISIBLE);
				if(skinColourLayout.getVisibility()==View.INVISIBLE){
					skinColourLayout.setVisibility(View.VISIBLE);
					skinToneButton.setColorFilter(getResources().getColor(R.color.selected));
					skinToneText.setTextColor(getResources().getColor(R.color.selected));
				}
				else{
					skinColourLayout.setVisibility(View.INVISIBLE);
					skinToneButton.setColorFilter(getResources().getColor(R.color.unselected));
					skinToneText.setTextColor(getResources().getColor(R.color.unselected));
				}
			}
		});
		flipButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				SelectedAndUnSelected();
				eraserTypeLayout.setVisibility(View.INVISIBLE);
				backgroundsLayout.setVisibility(View.INVISIBLE);
				suitsLayout.setVisibility(View.INVISIBLE);
				skinColourLayout.setVisibility(View.INVISIBLE);
				skinColorScroll.setVisibility(View.INVISIBLE);
				if(flipTypeLayout.getVisibility()==View.INVISIBLE){
					flipTypeLayout.setVisibility(View.VISIBLE);
					flipButton.setColorFilter(getResources().getColor(R.color.selected));
					flipText.setTextColor(getResources().getColor(R.color.selected));
					
				}
				else{
					flipTypeLayout.setVisibility(View.INVISIBLE);
					flipButton.setColorFilter(getResources().getColor(R.color.unselected));
					flipText.setTextColor(getResources().getColor(R.color.unselected));
				}
			}
		});
		// Each tap mirrors the current edited men bitmap left-to-right; menFlipped only alternates
		// the icon. The image matrix is untouched, so the layer keeps its position, scale and
		// rotation.
		flipBoyButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(menImageView.getDrawable()==null){
					Toast.makeText(getApplicationContext(), "Please select men image", Toast.LENGTH_SHORT).show();
				}else{
					if(menFlipped){
						menFlipped = false;
						flipBoyImage.setImageResource(R.drawable.flip_boy_2);
					}
					else{
						menFlipped=true;
						flipBoyImage.setImageResource(R.drawable.flip_boy_1);
					}
					
					// flip returns a new bitmap, so from the first flip on menBitmapEdited is no
					// longer the same object as menBitmap.
					menBitmapEdited=flip(menBitmapEdited, 2);
					menImageView.setImageBitmap(menBitmapEdited);
				}

			}
		});
		flipGirlButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				if(womenImageView.getDrawable()==null){
					Toast.makeText(getApplicationContext(), "Please select women image", Toast.LENGTH_SHORT).show();
				}else{
					if(womenFlipped){
						womenFlipped = false;
						flipGirlImage.setImageResource(R.drawable.flip_girl_2);
					}
					else{
						womenFlipped=true;
						flipGirlImage.setImageResource(R.drawable.flip_girl_1);
					}
					womenBitmapEdited=flip(womenBitmapEdited, 2);
					womenImageView.setImageBitmap(womenBitmapEdited);
				}

			}
		});
		
		eraserButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				SelectedAndUnSelected();
				flipTypeLayout.setVisibility(View.INVISIBLE);
				backgroundsLayout.setVisibility(View.INVISIBLE);
				suitsLayout.setVisibility(View.INVISIBLE);
				skinColourLayout.setVisibility(View.INVISIBLE);
				skinColorScroll.setVisibility(View.INVISIBLE);
				if(eraserTypeLayout.getVisibility()==View.INVISIBLE){
					eraserTypeLayout.setVisibility(View.VISIBLE);
					eraserButton.setColorFilter(getResources().getColor(R.color.selected));
					eraserText.setTextColor(getResources().getColor(R.color.selected));
					
				}
				else{
					eraserButton.setColorFilter(getResources().getColor(R.color.unselected));
					eraserText.setTextColor(getResources().getColor(R.color.unselected));
					eraserTypeLayout.setVisibility(View.INVISIBLE);
				
				}
			}
		});
		// Done runs only when both person images are present; otherwise it shows a toast.
		doneButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {


				if(hasMen==true && hasWomen==true){

					progressDialog = ProgressDialog.show(CouplePhotoSuit.this, "Please Wait", "Image is processing");

					// Clears the selection tint that the touch listeners set, so it is not
					// captured in the screenshot.
					menImageView.setBackgroundColor(Color.parseColor("#00ffffff"));
					womenImageView.setBackgroundColor(Color.parseColor("#00ffffff"));
					suitsLayout.setVisibility(View.INVISIBLE);
					flipTypeLayout.setVisibility(View.INVISIBLE);
					eraserTypeLayout.setVisibility(View.INVISIBLE);
					backgroundsLayout.setVisibility(View.INVISIBLE);
					skinColourLayout.setVisibility(View.INVISIBLE);
					skinColorScroll.setVisibility(View.INVISIBLE);

					doneButton.setColorFilter(getResources().getColor(R.color.selected));
					doneText.setTextColor(getResources().getColor(R.color.selected));

					SelectedAndUnSelected();
					// The capture runs 500 ms later on the main handler, which gives the hidden
					// panels and cleared highlights a chance to be redrawn first.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							String imageUri="";
							pickSource=4;
							// saveToInternalStorage returns the directory, not the file;
							// StickerAndTextViewActivity gets that directory, and the image inside
							// it is temp_img.png.
							imageUri = saveToInternalStorage(getScreenShot());
							System.out.println("############# image "+imageUri);
							// If another app's activity is on top, the next screen is not started,
							// but the highlight reset and dialog dismissal still run.
							if(isApplicationSentToBackground(getApplicationContext())==false){

								Intent intent = new Intent(CouplePhotoSuit.this, StickerAndTextViewActivity.class);
								intent.putExtra("image_Uri",imageUri);
								intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
								startActivity(intent);

							}

							doneButton.setColorFilter(getResources().getColor(R.color.unselected));
							doneText.setTextColor(getResources().getColor(R.color.unselected));

							progressDialog.dismiss();

							System.gc();
						}
					}, 500);

				}
				else
					Toast.makeText(getApplicationContext(), "Please select both images", Toast.LENGTH_SHORT).show();
			}
		});
		// Saves the current edited men bitmap to the shared temp file and opens ImageEraser with
		// category 1; the result comes back as MEN_ERASE. It needs both hasMen and Men_Image_Path,
		// which the crop flow sets.
		eraseBoyButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(hasMen==false || MyApplicationClass.Men_Image_Path == null ){
					Toast.makeText(getApplicationContext(), "Please select man image", Toast.LENGTH_SHORT).show();
				}
				else{
					progressDialog = ProgressDialog.show(CouplePhotoSuit.this, "Please Wait", "Image is processing");
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							String imageUri="";
						
							imageUri = saveToInternalStorage(menBitmapEdited);
							if(isApplicationSentToBackground(getApplicationContext())==false){
								Intent intent = new Intent(CouplePhotoSuit.this, ImageEraser.class);
								intent.putExtra("erase_image_Uri",imageUri);
								intent.putExtra("eraser_cat_no", 1);
								startActivityForResult(intent, MEN_ERASE);
							}
							progressDialog.dismiss();
						}
					}, 300);

				}

			}
		});

		eraseGirlButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(hasWomen==false || MyApplicationClass.Women_Image_Path == null){
					Toast.makeText(getApplicationContext(), "Please select woman image", Toast.LENGTH_SHORT).show();
				}
				else{
					progressDialog = ProgressDialog.show(CouplePhotoSuit.this, "Please Wait", "Image is processing");
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							
							// Writes the same temp file but passes Women_Image_Path, the directory
							// stored at crop time; saveToInternalStorage returns that same
							// directory on every call.
							saveToInternalStorage(womenBitmapEdited);
							if(isApplicationSentToBackground(getApplicationContext())==false){
								Intent intent = new Intent(CouplePhotoSuit.this, ImageEraser.class);
								intent.putExtra("erase_image_Uri",MyApplicationClass.Women_Image_Path);
								intent.putExtra("eraser_cat_no", 2);
								startActivityForResult(intent, WOMEN_ERASE);
							}
							progressDialog.dismiss();
						}
					}, 300);

				}

			}
		});
		// Chooses the men layer as the tint target and replaces the boy/girl choice with the
		// colour strip, or hides the strip if it is already showing.
		skinColorBoyButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(menBitmap != null){
					activeTarget=1;
					skinColourLayout.setVisibility(View.INVISIBLE);
					if(skinColorScroll.getVisibility()==View.INVISIBLE)
						skinColorScroll.setVisibility(View.VISIBLE);
					else
						skinColorScroll.setVisibility(View.INVISIBLE);
				}else{
					Toast.makeText(CouplePhotoSuit.this, "Please select man image", Toast.LENGTH_SHORT).show();
				}

			}
		});
		skinColorGirlButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(womenBitmap != null){
					activeTarget=2;
					skinColourLayout.setVisibility(View.INVISIBLE);
					if(skinColorScroll.getVisibility()==View.INVISIBLE)
						skinColorScroll.setVisibility(View.VISIBLE);
					else
						skinColorScroll.setVisibility(View.INVISIBLE);
				}else{
					Toast.makeText(CouplePhotoSuit.this, "Please select woman image", Toast.LENGTH_SHORT).show();
				}
			}
		});
		 // pickSource must be set before openGallery, because onActivityResult and the crop-done
		 // handler read it when the result returns.
		 firstImageButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				pickSource = 1;
				openGallery();
			}
		});
		secondImageButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				pickSource = 2 ;
				openGallery();
			}
		});
		cropLayout = findViewById(R.id.Crop_Activity);
		cropLayout.setVisibility(View.INVISIBLE);
		cropImageView = findViewById(R.id.CropImageView);
		// free_size starts highlighted to match the free aspect ratio that person crops begin
		// with.
		findViewById(R.id.free_size).setBackgroundColor(getResources().getColor(R.color.button_pressed));

		findViewById(R.id.free_size).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				ConstantValues.mIntersterialAd_showing=true;
				findViewById(R.id.free_size).setBackgroundColor(getResources().getColor(R.color.button_pressed));
				findViewById(R.id.square).setBackgroundColor(getResources().getColor(R.color.button_default));
				cropImageView.setFixedAspectRatio(false);
			}
		});
		findViewById(R.id.square).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				ConstantValues.mIntersterialAd_showing=true;
				findViewById(R.id.free_size).setBackgroundColor(getResources().getColor(R.color.button_default));
				findViewById(R.id.square).setBackgroundColor(getResources().getColor(R.color.button_pressed));
				cropImageView.setFixedAspectRatio(true);
			}
		});
		// rotateVal is rotation + 90, and these handlers only ever reset rotation to 0, so each
		// press passes 90 and the crop view turns a further 90 degrees.
		findViewById(R.id.rotate).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				ConstantValues.mIntersterialAd_showing=true;
				int rotateVal = rotation + 90;
				if(rotation == 360){
					rotation = 0;
				}
				cropImageView.rotateImage(rotateVal);
			}
		});
		// Accepts the in-screen crop: it fits the crop to the screen, writes it to the temp file,
		// and after 300 ms opens CropView for person 1 or 2. The overlay is hidden right away
		// while the launch waits.
		findViewById(R.id.done_crop).setOnClickListener(new OnClickListener() {

			@Override
			@SuppressLint("ClickableViewAccessibility")
			public void onClick(View arg0) {
				croppedBitmap = cropImageView.getCroppedImage();
				 croppedBitmap= resizeImageToNewSize(croppedBitmap, screenWidth, screenHeight);
				ConstantValues.mIntersterialAd_showing=true;
				// Saved before the delayed runnables, which capture imageUri. The file name is
				// fixed, so any other save before CropView reads the file would replace its
				// contents.
				final String imageUri= saveToInternalStorage(croppedBitmap);
				if(pickSource == 1){

					progressDialog = ProgressDialog.show(CouplePhotoSuit.this, "Please Wait", "Image is processing");
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							

							// Storing the path globally is what enables the eraser button for this
							// person.
							MyApplicationClass.Men_Image_Path=imageUri;
							if(isApplicationSentToBackground(getApplicationContext())==false){
								Intent intentMen = new Intent(CouplePhotoSuit.this, CropView.class);
								intentMen.putExtra("crop_image", imageUri);
								intentMen.putExtra("Cat_no", pickSource);
								startActivityForResult(intentMen, MEN_CROP);
							}

							progressDialog.dismiss();


						}
					}, 300);
				}
				else if(pickSource == 2){
					progressDialog = ProgressDialog.show(CouplePhotoSuit.this, "Please Wait", "Image is processing");
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							MyApplicationClass.Women_Image_Path=imageUri;
							if(isApplicationSentToBackground(getApplicationContext())==false){
								Intent intentWomen = new Intent(CouplePhotoSuit.this, CropView.class);
								intentWomen.putExtra("crop_image", imageUri);
								intentWomen.putExtra("Cat_no", pickSource);
								startActivityForResult(intentWomen, WOMEN_CROP);
							}
							progressDialog.dismiss();
						}
					}, 300);

				}
				cropLayout.setVisibility(View.INVISIBLE);
				cropHeaderLayout.setVisibility(View.INVISIBLE);
			}
		});
		findViewById(R.id.rotate2).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				int rotateVal = rotation + 90;
				if(rotation == 360){
					rotation = 0;
				}
				cropImageView.rotateImage(rotateVal);
			}
		});
		// Background crop accept: the previous background crop is recycled before it is replaced,
		// and the new crop is fitted to the screen and shown directly, with no further activity.
		findViewById(R.id.done_crop2).setOnClickListener(new OnClickListener() {

			@Override
			@SuppressLint("ClickableViewAccessibility")
			public void onClick(View arg0) {
				if(croppedBitmap2 != null)
				{
					croppedBitmap2.recycle();
					croppedBitmap2=null;
				}
				croppedBitmap2 = cropImageView.getCroppedImage();
				croppedBitmap2= resizeImageToNewSize(croppedBitmap2, screenWidth, screenHeight);
				bgImageView.setImageBitmap(croppedBitmap2);
				cropLayout.setVisibility(View.INVISIBLE);
				cropHeaderLayout2.setVisibility(View.INVISIBLE);
			}
		});

		// scaleGestureDetector is created here and created again by ZoomPanRotate and
		// ZoomPanRotate2.
		menScaleMatrix=new Matrix();
		womenScaleMatrix = new Matrix();
		scaleGestureDetector = new ScaleGestureDetector(this, new ScaleMatrixListener());

		SelectedAndUnSelected();
		 // Deletes only the files directly inside the external temp folder, then the folder
		 // itself; deleting the folder fails silently if anything remains, such as a subdirectory.
		 final File temp_folder = new File(Environment.getExternalStorageDirectory()+"/Couple Traditional Dress/Temp");
		if (temp_folder.isDirectory())
		{
			String[] children = temp_folder.list();
			for (int i = 0; i < children.length; i++)
			{
				new File(temp_folder, children[i]).delete();
			}
		}
		temp_folder.delete();
	}
	/**
	 * Shows the native ad held in MyApplicationClass inside fl_adplaceholder2. It does nothing
	 * when no ad is held, and any exception is swallowed so an ad problem does not stop the
	 * screen.
	 */
	public void AdmobNativeAddLoad2(){
		System.out.println("!!!!!!!!!!! ------------------------ ");
		if(MyApplicationClass.adLoader != null && MyApplicationClass.unifiedNativeAd != null){
			try {
				FrameLayout adPlaceholder = findViewById(R.id.fl_adplaceholder2);
				NativeAdView nativeAdView = (NativeAdView)getLayoutInflater().inflate(R.layout.ad_app_install, null);
				NativeAd nativeAd = MyApplicationClass.unifiedNativeAd;
				if(nativeAd != null){
					new PopulateUnifiedNativeAdView(nativeAd, nativeAdView);
					adPlaceholder.removeAllViews();
					adPlaceholder.addView(nativeAdView);
				}
			} catch (Exception e) {

			}
		}
	}
	/**
	 * Only asks the runtime to finalize and collect; none of these calls guarantees that memory is
	 * freed.
	 */
	public void freeMemory(){
		System.runFinalization();
		Runtime.getRuntime().gc();
		System.gc();
	}
	/**
	 * Returns all five toolbar buttons and labels to the unselected colour and clears both layer
	 * highlights; callers then highlight the one control they open.
	 */
	public void SelectedAndUnSelected(){
		framesButton.setColorFilter(getResources().getColor(R.color.unselected));
		backgroundButton.setColorFilter(getResources().getColor(R.color.unselected));
		flipButton.setColorFilter(getResources().getColor(R.color.unselected));
		eraserButton.setColorFilter(getResources().getColor(R.color.unselected));
		skinToneButton.setColorFilter(getResources().getColor(R.color.unselected));

		framesText.setTextColor(getResources().getColor(R.color.unselected));
		backgroundText.setTextColor(getResources().getColor(R.color.unselected));
		flipText.setTextColor(getResources().getColor(R.color.unselected));
		eraserText.setTextColor(getResources().getColor(R.color.unselected));
		skinToneText.setTextColor(getResources().getColor(R.color.unselected));
		
		
		menImageView.setBackgroundColor(Color.parseColor("#00ffffff"));
		womenImageView.setBackgroundColor(Color.parseColor("#00ffffff"));
	}

	/**
	 * Stores picUri under the key "picUri" alongside the standard saved state.
	 */
	@Override
	public void onSaveInstanceState(Bundle state) {
		super.onSaveInstanceState(state);
		state.putParcelable("picUri", picUri);
	}

	/**
	 * Recycles the bitmaps held in fields before super.onDestroy, then clears the ad-showing flag
	 * and empties the cache directory.
	 */
	@Override
	protected void onDestroy() {


		if(menBitmap != null){
			menBitmap.recycle();
			menBitmap=null;
		}
		if(womenBitmap != null){
			womenBitmap.recycle();
			womenBitmap=null;
		}
		if(croppedBitmap != null){
			croppedBitmap.recycle();
			croppedBitmap=null;
		}
		if(croppedBitmap2 != null){
			croppedBitmap2.recycle();
			croppedBitmap2=null;
		}
		if(screenshotBitmap != null){
			screenshotBitmap.recycle();
			screenshotBitmap=null;
		}
		if(menBitmapEdited != null){
			menBitmapEdited.recycle();
			menBitmapEdited=null;
		}
		if(womenBitmapEdited != null){
			womenBitmapEdited.recycle();
			womenBitmapEdited=null;
		}
		if(frameBitmap!= null){
			frameBitmap.recycle();
			frameBitmap=null;
		}

		ConstantValues.mIntersterialAd_showing=false;

		deleteCache(this);
		Runtime.getRuntime().runFinalization();
		Runtime.getRuntime().gc();

		super.onDestroy();

	}

	/**
	 * On return to this screen, sets the ad-showing flag and, if online while consent prefs were
	 * never loaded, starts the consent step again.
	 */
	@Override
	protected void onRestart() {

				super.onRestart();
				ConstantValues.mIntersterialAd_showing=true;

				if(isConnectingToInternet()==true && AdmobConsent.sharedPreferences_consent==null){
					new AdmobConsent(this);
				}
			}
	/**
	 * Back closes one layer per press, in this order: crop overlay, suit panel, background panel.
	 * When none is open, it shows the exit confirmation instead of finishing.
	 */
	@Override
	public void onBackPressed() {
		if(cropLayout.getVisibility()==View.VISIBLE)
			cropLayout.setVisibility(View.INVISIBLE);
		else if(suitsLayout.getVisibility()==View.VISIBLE){
			suitsLayout.setVisibility(View.INVISIBLE);
			framesButton.setColorFilter(getResources().getColor(R.color.unselected));
			framesText.setTextColor(getResources().getColor(R.color.unselected));
		}
		else if(backgroundsLayout.getVisibility()==View.VISIBLE){
			backgroundsLayout.setVisibility(View.INVISIBLE);
			backgroundButton.setColorFilter(getResources().getColor(R.color.unselected));
			backgroundText.setTextColor(getResources().getColor(R.color.unselected));
		}
		else
			exitLayout.setVisibility(View.VISIBLE);
	}
	/**
	 * Writes a PNG to temp_img.png in a private app directory, overwriting it on every call; the
	 * quality value has no effect for PNG. It returns the directory path, so receivers append
	 * "temp_img.png", as onActivityResult does. If compress throws, the path is still returned.
	 */
	private String saveToInternalStorage(Bitmap bitmapImage){
		ContextWrapper cw = new ContextWrapper(getApplicationContext());
		File directory = cw.getDir("CouplePhotoSuit", Context.MODE_PRIVATE);
		File mypath=new File(directory,"temp_img.png");
		FileOutputStream fos = null;
		try {           
			fos = new FileOutputStream(mypath);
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
		return directory.getAbsolutePath();
	}
	/**
	 * Dispatches on the request code; every branch needs RESULT_OK and a non-null intent, and any
	 * other result is ignored.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent returnImageIntent) {
		InputStream stream = null;
		super.onActivityResult(requestCode, resultCode, returnImageIntent);
		// Gallery result: decodes the picked image and opens the in-screen crop overlay for it.
		if(requestCode == IMAGE_GALLERY_REQUEST && resultCode == RESULT_OK && returnImageIntent != null){
			Uri imageUri = returnImageIntent.getData();

			if(imageUri!=null){
				
				try {
					// Frees the previous crop source before it is replaced.
					if(croppedBitmap!=null){
						croppedBitmap.recycle();
						croppedBitmap=null;
					}
					try {
						stream = getContentResolver().openInputStream(imageUri);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					croppedBitmap = BitmapFactory.decodeStream(stream);
					if (stream != null) {
						stream.close();
					}

					// Rejects a failed decode and any image 10 px or less on a side; for example,
					// 10 x 800 is refused.
					if(croppedBitmap ==null || croppedBitmap.getWidth()<=10||croppedBitmap.getHeight()<=10){
						Toast.makeText(CouplePhotoSuit.this, "Incompatible image,Please select another image", Toast.LENGTH_SHORT).show();
					}
					else{
						cropLayout.setVisibility(View.VISIBLE);
		
						DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
						// These locals shadow the fields with the same display values.
						int screenWidth = displayMetrics.widthPixels;
						int screenHeight = displayMetrics.heightPixels;
						
						croppedBitmap=resizeImageToNewSize(croppedBitmap, screenWidth, screenHeight);
		
							// The crop view takes the exact size of the fitted bitmap, so the crop
							// frame covers only the image.
							cropImageView.getLayoutParams().width=croppedBitmap.getWidth();
							cropImageView.getLayoutParams().height=croppedBitmap.getHeight();
						
						System.out.println("###################"+croppedBitmap.getWidth() + " ### "+croppedBitmap.getHeight());
						cropImageView.setImageBitmap(croppedBitmap);
						// Background crops (pickSource 3) use a 480:800 ratio, with the fixed
						// ratio switched on 300 ms later. Person crops set 5:5 but start free, and
						// the square button can lock them.
						if(pickSource == 3){
							cropImageView.setAspectRatio(480, 800);
							findViewById(R.id.free_size).setBackgroundColor(getResources().getColor(R.color.button_pressed));
							findViewById(R.id.square).setBackgroundColor(getResources().getColor(R.color.button_default));
							handler.postDelayed(new Runnable() {

								@Override
								public void run() {
									cropImageView.setFixedAspectRatio(true);
								}
							}, 300);
							cropHeaderLayout2.setVisibility(View.VISIBLE);
						}
						else{
							cropImageView.setAspectRatio(5, 5);
							findViewById(R.id.free_size).setBackgroundColor(getResources().getColor(R.color.button_pressed));
							findViewById(R.id.square).setBackgroundColor(getResources().getColor(R.color.button_default));
							cropImageView.setFixedAspectRatio(false);
							cropHeaderLayout.setVisibility(View.VISIBLE);
						}
		
					}
				} catch (Exception e) {
					Toast.makeText(CouplePhotoSuit.this, "Incompatible image,Please select another image", Toast.LENGTH_SHORT).show();
				}
			}
			else
				return;
		}
		else if(requestCode==MEN_CROP && resultCode == RESULT_OK && returnImageIntent !=null){
			// CropView returns a directory under "out_put"; the bitmap is read from temp_img.png
			// inside it.
			System.out.println("################### MEnCRop ");

			if(menBitmap != null){
				menBitmap.recycle();
				menBitmap=null;
			}
			String path= returnImageIntent.getStringExtra("out_put");
			try {
				
				File f=new File(path, "temp_img.png");
				FileInputStream in = new FileInputStream(f);
				menBitmap = BitmapFactory.decodeStream(in);
				in.close();

			} catch (IOException e) {
				System.out.println("################ catch "+ e.getMessage());
				e.printStackTrace();
			}
			// Person layers are fitted into half the screen: on 1080 x 1920, an 800 x 800 crop
			// scales by min(540/800, 960/800) = 0.675 to 540 x 540.
			menBitmap=resizeImageToNewSize(menBitmap, screenWidth/2, screenHeight/2);
			menImageView.setImageBitmap(menBitmap);
			// The edited bitmap is the same object as menBitmap until a flip replaces it;
			// mImageWidth and mImageHeight feed the pivot math in the touch listener.
			menBitmapEdited = menBitmap;
			mImageWidth = menBitmapEdited.getWidth();
			mImageHeight = menBitmapEdited. getHeight();
			hasMen = true;
			// Touch handling is set up only for the first image; later crops keep the existing
			// matrix values.
			if(menZoomInitialized==false){
				ZoomPanRotate();
				menZoomInitialized = true;
			}
		}
		else if(requestCode == WOMEN_CROP && resultCode == RESULT_OK && returnImageIntent !=null){
			
			// Frees the previous women bitmap before the new one is decoded.
			if(womenBitmap != null){
				womenBitmap.recycle();
				womenBitmap=null;
			}

			String path= returnImageIntent.getStringExtra("out_put");
			try {
				
				File f=new File(path, "temp_img.png");
				FileInputStream in = new FileInputStream(f);
				womenBitmap = BitmapFactory.decodeStream(in);
				in.close();
			} catch (IOException e) {
				e.printStackTrace();

			}
			womenBitmap=resizeImageToNewSize(womenBitmap, screenWidth/2, screenHeight/2);
			womenImageView.setImageBitmap(womenBitmap);
			womenBitmapEdited = womenBitmap;
			System.out.print("############### women bitmapppppppppp  "+womenBitmap);
			mImageWidth2 = womenBitmap.getWidth();
			mImageHeight2 = womenBitmap. getHeight();
			hasWomen = true;
			if(womenZoomInitialized==false){
				ZoomPanRotate2();
				womenZoomInitialized = true;
			}
		}
		
		else if(requestCode == MEN_ERASE && resultCode == RESULT_OK && returnImageIntent!=null){

			// Eraser result: the directory comes under "out_put_eraser" and is loaded like a crop
			// result, but the touch setup and hasMen are not touched.
			System.out.println("################### men eraser ");

			if(menBitmap != null){
				menBitmap.recycle();
				menBitmap=null;
			}

			String path= returnImageIntent.getStringExtra("out_put_eraser");
			try {
				File f=new File(path, "temp_img.png");
				FileInputStream in = new FileInputStream(f);
				menBitmap = BitmapFactory.decodeStream(in);
				in.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			menBitmap=resizeImageToNewSize(menBitmap, screenWidth/2, screenHeight/2);
			menImageView.setImageBitmap(menBitmap);
			menBitmapEdited = menBitmap;
			mImageWidth = menBitmapEdited.getWidth();
			mImageHeight = menBitmapEdited. getHeight();

		}

		else if(requestCode == WOMEN_ERASE && resultCode == RESULT_OK && returnImageIntent!=null){

			// Same as the men eraser branch, for the women layer.
			if(womenBitmap != null){
				womenBitmap.recycle();
				womenBitmap=null;
			}

			
			String path= returnImageIntent.getStringExtra("out_put_eraser");

			try {
				File f=new File(path, "temp_img.png");
				FileInputStream in = new FileInputStream(f);
				womenBitmap = BitmapFactory.decodeStream(in);
				in.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			womenBitmap=resizeImageToNewSize(womenBitmap, screenWidth/2, screenHeight/2);
			womenImageView.setImageBitmap(womenBitmap);
			womenBitmapEdited = womenBitmap;
			System.out.print("############### women bitmapppppppppp  "+womenBitmap);
			mImageWidth2 = womenBitmap.getWidth();
			mImageHeight2 = womenBitmap. getHeight();	}
	}

	
	/**
	 * Touches that no child view consumes reach ScaleMatrixListener; the event is always reported
	 * as handled.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Let the ScaleGestureDetector inspect all events.
		scaleGestureDetector.onTouchEvent(ev);
		return true;
	}

	/**
	 * Opens the system image picker; its result comes back as IMAGE_GALLERY_REQUEST.
	 */
	public void openGallery(){
		ConstantValues.mIntersterialAd_showing=true;
		Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(photoPickerIntent, IMAGE_GALLERY_REQUEST);
	}
	
	/**
	 * Every focus change, gained or lost, schedules a check 5 s later. If consent info is still
	 * absent and a network is connected, ads are loaded on the main thread, so repeated focus
	 * changes can start repeated loads.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		new Handler().postDelayed(new Runnable()
		{
			public void run()
			{
				if(AdmobConsent.consentInformation == null && isConnectingToInternet()==true){
					Executor executor = ContextCompat.getMainExecutor(CouplePhotoSuit.this);
					executor.execute(new Runnable() {
						
						@Override
						public void run() {
							loadRewardAd1();
							loadRewardAd2();
							AdmobNativeAddLoad2();
							ConstantValues.mIntersterialAd_showing=false;
						}
					});
					
					
				}
			}
		}, 5000); //Delay time 
	}


	/**
	 * Returns true when any reported network is CONNECTED, and false when the service or its list
	 * is null.
	 */
	public Boolean isConnectingToInternet() {
		ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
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
	 * Scales the bitmap to fit inside maxWidth x maxHeight, keeping its aspect ratio, and enlarges
	 * small images as well as shrinking large ones. For example, 1000x500 into 720x1280 gives
	 * xScale 0.72 and yScale 2.56, so it uses 0.72 and returns 720x360. 300x200 into the same box
	 * returns 720x480. If anything throws, the input bitmap is returned unchanged.
	 */
	public Bitmap resizeImageToNewSize(Bitmap bitmap,int maxWidth,int maxHeight){
		try{
			// Get current dimensions AND the desired bounding box
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			float newWidth = maxWidth;
			float newHeight = maxHeight;

			// Determine how much to scale: the dimension requiring less scaling is
			// closer to the its side. This way the image always stays inside your
			// bounding box AND either x/y axis touches it.
			if(height!=maxHeight||width!=maxWidth){
				float xScale = ((float) maxWidth) / width;
				float yScale = ((float) maxHeight) / height;
				float scale = (xScale < yScale) ? xScale : yScale;

				newWidth = width * scale;
				newHeight = height * scale;
			}
			// Create a new bitmap and convert it to a format understood by the ImageView 
			bitmap = Bitmap.createScaledBitmap(bitmap, (int) newWidth, (int) newHeight, true);
		}
		catch(Exception e){

		}
		return bitmap;
	}
	/**
	 * Starting transform for the men layer: the focus is put at the image centre, so with scale 1
	 * the pivot equals the focus and the translation is zero. A 540 x 540 image gets focus (270,
	 * 270). It also installs menTouchListener and replaces the shared detectors.
	 */
	public void ZoomPanRotate(){
		mFocusX = mImageWidth / 2.0f;
		mFocusY = mImageHeight / 2.0f;

		menImageView.setOnTouchListener(menTouchListener);
		float mPivotX = mImageWidth * mScaleFactor / 2.0f;
		float mPivotY = mImageHeight * mScaleFactor / 2.0f;
		// postScale applies on top of whatever mMatrix holds; onActivityResult calls this method
		// only once per layer.
		mMatrix.postScale(mScaleFactor, mScaleFactor);

		mMatrix.postTranslate(mFocusX - mPivotX, mFocusY - mPivotY);

		menImageView.setImageMatrix(mMatrix);

			mScaleDetector = new ScaleGestureDetector(getApplicationContext(),
					new ScaleListener());
			mRotateDetector = new RotateGestureDetector(getApplicationContext(),
					new RotateListener());
			mMoveDetector = new MoveGestureDetector(getApplicationContext(),
					new MoveListener());
			mShoveDetector = new ShoveGestureDetector(getApplicationContext(),
					new ShoveListener());
			
			scaleGestureDetector = new ScaleGestureDetector(this, new ScaleMatrixListener());
		
	}
	/**
	 * Same starting transform for the women layer, using the fields suffixed 2 and
	 * womenTouchListener.
	 */
	public void ZoomPanRotate2(){
		mFocusX2 = mImageWidth2 / 2.0f;
		mFocusY2 = mImageHeight2 / 2.0f;

		womenImageView.setOnTouchListener(womenTouchListener);
		float mPivotX2 = mImageWidth2 * mScaleFactor2 / 2.0f;
		float mPivotY2 = mImageHeight2 * mScaleFactor2 / 2.0f;
		mMatrix2.postScale(mScaleFactor2, mScaleFactor2);

		mMatrix2.postTranslate(mFocusX2 - mPivotX2, mFocusY2 - mPivotY2);

		womenImageView.setImageMatrix(mMatrix2);

			mScaleDetector = new ScaleGestureDetector(getApplicationContext(),
					new ScaleListener());
			mRotateDetector = new RotateGestureDetector(getApplicationContext(),
					new RotateListener());
			mMoveDetector = new MoveGestureDetector(getApplicationContext(),
					new MoveListener());
			mShoveDetector = new ShoveGestureDetector(getApplicationContext(),
					new ShoveListener());
			
			scaleGestureDetector = new ScaleGestureDetector(this, new ScaleMatrixListener());
		

	}
	/**
	 * Fills skinColorCodes with 44 codes in index order; colorCode is a field used here as
	 * scratch. List entry i belongs to the skin button with id i + 1.
	 */
	public void ColorCodeStoreAtArrayList(){
		for(int i=0;i<44;i++){
			switch(i){
			case 0:
				colorCode="FFDBAC";
				break;
			case 1:
				colorCode="DBB399";
				break;
				case 2:
				colorCode="F1C27D";
				break;
				case 3:
				colorCode="E0AC69";
				break;
				case 4:
				colorCode="E1AC88";
				break;
				case 5:
				colorCode="FFDFC4";
				break;
				case 6:
				colorCode="E5B08D";
				break;
				case 7:
				colorCode="F0D5BE";
				break;
				case 8:
				colorCode="FFC299";
				break;
				case 9:
				colorCode="EECEB3";
				break;
				case 10:
				colorCode="E1B899";
				break;
				case 11:
				colorCode="FFD3B5";
				break;
				case 12:
				colorCode="C1A692";
				break;
				case 13:
				colorCode="DBCCC1";
				break;
				case 14:
				colorCode="E5C298";
				break;
				case 15:
				colorCode="FFDCB2";
				break;
				case 16:
				colorCode="D7BFAE";
				break;
				case 17:
				colorCode="EFD2BD";
				break;
				case 18:
				colorCode="F4E1D4";
				break;
				case 19:
				colorCode="E5B887";
				break;
				case 20:
				colorCode="E7CEC9";
				break;
				case 21:
				colorCode="F6E4DD";
				break;
				case 22:
				colorCode="E7955A";
				break;
				case 23:
				colorCode="F0DDD0";
				break;
				case 24:
				colorCode="F0D0CA";
				break;
				case 25:
				colorCode="E1BFBF";
				break;
				case 26:
				colorCode="FCDDF2";
				break;
				case 27:
				colorCode="FFE0BD";
				break;
				case 28:
				colorCode="EAC086";
				break;
				case 29:
				colorCode="E0AB8B";
				break;
				case 30:
				colorCode="FFE39F";
				break;
				case 31:
				colorCode="A3866A";
				break;
				case 32:
					colorCode="efe0ce";
					break;

				case 33:
					colorCode="FFE6DE";
					break;

				case 34:
					colorCode="F0C8C9";
					break;

				case 35:
				colorCode="FEB6B7";
				break;

				case 36:
					colorCode="FCCABF";
					break;
				case 37:
					colorCode="FAFAFA";
					break;
				case 38:
					colorCode="F5F5F5";
					break;
				case 39:
					colorCode="BDBDBD";
					break;
				case 40:
					colorCode="E0E0E0";
					break;
				case 41:
					colorCode="f1c7ac";

					break;
				case 42:
					colorCode="e38f64";

					break;
				case 43:
					colorCode="a6785e";

					break;
			}
			skinColorCodes.add(colorCode);
		}
	}
	/**
	 * Flashes a view's background from -1 (0xFFFFFFFF, opaque white) through cyan to transparent
	 * over 500 ms. ArgbEvaluator blends each channel separately instead of interpolating the
	 * packed int.
	 */
	@SuppressLint("WrongConstant")
	public void BlickAnimation(View v)
	{
		int colorFrom = -1;
		int colorTo = Color.CYAN;
		ObjectAnimator colorAnimation = ObjectAnimator.ofInt(v, "backgroundColor", colorFrom, colorTo,Color.TRANSPARENT);
		colorAnimation.setDuration(500);
		colorAnimation.setEvaluator(new ArgbEvaluator());
		colorAnimation.setRepeatMode(ObjectAnimator.REVERSE);
		colorAnimation.start();
	}
	/**
	 * Button id 0 sets a white filter, which leaves the image unchanged under MULTIPLY; id n uses
	 * skinColorCodes[n - 1]. The target is whatever layer activeTarget names, set by the boy/girl
	 * buttons or the last touched layer. With activeTarget 0, only the index is recorded.
	 */
	View.OnClickListener skinColorClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			ImageButton ibtn = (ImageButton)v; 
			BlickAnimation(ibtn);
			int clickId = ibtn.getId();
			if(activeTarget == 1){
				if(clickId == 0)
					menImageView.setColorFilter(Color.parseColor("#FFFFFF"), blendMode);
				else
					menImageView.setColorFilter(Color.parseColor("#" + skinColorCodes.get(clickId-1)), blendMode);
			}
			else if(activeTarget == 2){
				if(clickId == 0)
					womenImageView.setColorFilter(Color.parseColor("#FFFFFF"), blendMode);
				else
					womenImageView.setColorFilter(Color.parseColor("#" + skinColorCodes.get(clickId-1)), blendMode);
			}
			selectedSkinIndex=clickId;
		}
	};
	/**
	 * Builds one horizontal strip of 45 buttons, a clear one first and then one per colour code,
	 * each inside a dark wrapper. All buttons share one LayoutParams object.
	 */
	public void CreateSkinButtons(){
		LinearLayout skinColorLayout = new LinearLayout(getApplicationContext()); 
		skinColorLayout.setOrientation(LinearLayout.HORIZONTAL);
		LayoutParams layoutParams = null;

		// Screens 1100 px wide or wider shrink the buttons to 70%: 1440 / 7 = 205, then 205 * 0.7
		// = 143 px.
		if(screenWidth <1100)
			layoutParams=new LayoutParams(skinButtonWidth, skinButtonHeight);
		else
			layoutParams=new LayoutParams((int)(skinButtonWidth*0.7), (int)(skinButtonHeight*0.7));
		System.out.println("!!!!!!!!!!!!!! density "+density);

		skinColorLayout.setLayoutParams(layoutParams);
		skinButtons=new ImageButton[skinColorCodes.size()+1];

		for(int i=0;i<skinColorCodes.size()+1;i++){
			LinearLayout skinColorLayout2 = new LinearLayout(this); 
			skinColorLayout2.setOrientation(LinearLayout.HORIZONTAL);
			skinColorLayout2.setBackgroundColor(Color.parseColor("#90212121"));
			skinColorLayout2.setTag(i);
			skinButtons[i] = new ImageButton(getApplicationContext());
			skinButtons[i].setLayoutParams(layoutParams);
			skinButtons[i].setScaleType(ImageButton.ScaleType.CENTER_CROP);
			skinButtons[i].setPadding(5, 5, 5, 5);
			skinButtons[i].setBackgroundColor(0);
			skinButtons[i].setTag(i);
			// Ids 0..44 are what skinColorClickListener reads to pick the colour.
			skinButtons[i].setId(i);
			if(i==0){
				skinButtons[i].setImageResource(R.drawable.circle_trans);

			}
			else{
				skinButtons[i].setImageResource(R.drawable.circle);
				skinButtons[i].setColorFilter(Color.parseColor("#" + skinColorCodes.get(i-1)), PorterDuff.Mode.MULTIPLY);
			}
			skinButtons[i].setOnClickListener(skinColorClickListener);
			skinColorLayout2.addView(skinButtons[i]);
		
			skinColorLayout.addView(skinColorLayout2);
			
		}
		skinColorScroll.addView(skinColorLayout);

	}

	
	/**
	 * Resolves thumbnails named "bg0" to "bg(n-1)" (getIdentifier gives 0 when missing), then lays
	 * out rows of two cells. Each cell is a thumbnail with a lock button in its top-right corner,
	 * and both use backgroundClickListener.
	 */
	public void ArrayButtonsBackgrounds(int itemCount,String backName,String prefix) {
		bgName=backName;
		bgPrefix=prefix;
		if(drawableIds.size() !=0)
			drawableIds.clear();

		for(int i=0;i<itemCount;i++){

			int imageID = (getApplicationContext()).getResources().getIdentifier(bgName+i, "drawable", getApplicationContext().getPackageName());
			drawableIds.add(imageID);
		}
		LinearLayout mainLayout = new LinearLayout(getApplicationContext()); 
		mainLayout .setOrientation(LinearLayout.VERTICAL);
		mainLayout .setLayoutParams(new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
		mainLayout.requestLayout();
		// Rows are a quarter of the screen tall and cells half the screen wide; the thumbnail's
		// own params ask for a third of the screen height.
		LayoutParams rowParams = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, screenHeight/4);
		rowParams.setMargins(3, 3, 3, 3);


		LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(screenWidth/2,screenHeight/4);
		rowParams.setMargins(3, 3, 3, 3);
		thumbnailButtons=new ImageButton[itemCount];
		bgLockButtons = new ImageButton[itemCount];
		// each row holds two thumbnails
		for(int i=0;i<itemCount;i+=2){
			LinearLayout rowLayout = new LinearLayout(getApplicationContext()); 
			rowLayout.setOrientation(LinearLayout.HORIZONTAL);
			rowLayout.setLayoutParams(rowParams);
			LayoutParams buttonLayoutParams1 = new LinearLayout.LayoutParams(screenWidth/2,screenHeight/3);

			RelativeLayout rel = new RelativeLayout(getApplicationContext());
			rel.setLayoutParams(buttonLayoutParams);
			rel.setPadding(3, 0, 3, 0);
			System.out.println("$$$$$$$$ i value "+i);
			if(i<=itemCount){
				thumbnailButtons[i] = new ImageButton(getApplicationContext()); 
				thumbnailButtons[i].setLayoutParams(buttonLayoutParams1);
				thumbnailButtons[i].setScaleType(ImageButton.ScaleType.CENTER_INSIDE);
				thumbnailButtons[i].setBackgroundColor(Color.parseColor("#EEEEEE")); 
				thumbnailButtons[i].setTag(i); 
				thumbnailButtons[i].setId(i); 
				thumbnailButtons[i].setImageResource((Integer) drawableIds.get(i));
				thumbnailButtons[i].setOnClickListener(backgroundClickListener);
				RelativeLayout.LayoutParams lockParams;
				lockParams = new RelativeLayout.LayoutParams((int) (40*density), (int) (40*density));
				lockParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

				// init Lock buttons
				bgLockButtons[i] = new ImageButton(this);
				bgLockButtons[i].setLayoutParams(lockParams);
				bgLockButtons[i].setScaleType(ImageButton.ScaleType.CENTER_INSIDE);
				bgLockButtons[i].setBackgroundColor(0);
				bgLockButtons[i].setTag(i);
				bgLockButtons[i].setId(i);
				bgLockButtons[i].setOnClickListener(backgroundClickListener);
				rel.addView(thumbnailButtons[i]);
				rel.addView(bgLockButtons[i]);
				rowLayout.addView(rel);
				// These 15 locked indices must match the switch in backgroundClickListener. A lock
				// hides once prefs hold "rewarded" (any case) under "bg_" + i, which watchAd
				// writes.
				switch(i){
					case 1:
					case 4:
					case 7:
					case 8:
					case 10:
					case 16:
					case 19:
					case 21:
					case 22:
					case 26:
					case 33:
					case 36:
					case 40:
					case 47:
					case 50:
						if("rewarded".equalsIgnoreCase(prefs.getString("bg_"+i, null))){
							bgLockButtons[i].setImageResource(0);
							bgLockButtons[i].setVisibility(View.GONE);

						}else{
							bgLockButtons[i].setImageResource(R.drawable.lock_9);
							bgLockButtons[i].setVisibility(View.VISIBLE);
							bgLockButtons[i].setBackgroundResource(R.drawable.button_shape22);
						}
						break;
					default:
						bgLockButtons[i].setImageResource(0);
						bgLockButtons[i].setBackgroundResource(0);
						bgLockButtons[i].setVisibility(View.GONE);
				}

			}
			System.out.println("%%%%%%%%%%%%%%%%%%% i "+i);

			int k=i+1;
			System.out.println("%%%%%%%%%%%%%%%%%%% i=i+1 "+k);
			RelativeLayout rel2 = new RelativeLayout(getApplicationContext());
			rel2.setLayoutParams(buttonLayoutParams);
			rel2.setPadding(3, 0, 3, 0);
			// Guards an odd item count, where the last row gets only one cell.
			if(k<itemCount){
				thumbnailButtons[k] = new ImageButton(getApplicationContext().getApplicationContext()); 
				thumbnailButtons[k].setLayoutParams(buttonLayoutParams1);
				thumbnailButtons[k].setScaleType(ImageButton.ScaleType.CENTER_INSIDE);
				thumbnailButtons[k].setBackgroundColor(Color.parseColor("#EEEEEE")); 
				thumbnailButtons[k].setTag(k);
				thumbnailButtons[k].setId(k);
				thumbnailButtons[k].setImageResource((Integer) drawableIds.get(k));
				thumbnailButtons[k].setOnClickListener(backgroundClickListener);
				RelativeLayout.LayoutParams lockParams2;
				lockParams2 = new RelativeLayout.LayoutParams((int) (40*density), (int) (40*density));
				lockParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

				// init Lock buttons
				bgLockButtons[k] = new ImageButton(this);
				bgLockButtons[k].setLayoutParams(lockParams2);
				bgLockButtons[k].setScaleType(ImageButton.ScaleType.CENTER_INSIDE);
				bgLockButtons[k].setBackgroundColor(0);
				bgLockButtons[k].setTag(k);
				bgLockButtons[k].setId(k);
				bgLockButtons[k].setOnClickListener(backgroundClickListener);

				// Same locked set as the switch for i above; the two switches must stay identical.
				switch(k){
					case 1:
					case 4:
					case 7:
					case 8:
					case 10:
					case 16:
					case 19:
					case 21:
					case 22:
					case 26:
					case 33:
					case 36:
					case 40:
					case 47:
					case 50:
						if("rewarded".equalsIgnoreCase(prefs.getString("bg_"+k, null))){
							bgLockButtons[k].setImageResource(0);
							bgLockButtons[k].setVisibility(View.GONE);

						}else{
							bgLockButtons[k].setImageResource(R.drawable.lock_9);
							bgLockButtons[k].setVisibility(View.VISIBLE);
							bgLockButtons[k].setBackgroundResource(R.drawable.button_shape22);
						}
						break;
					default:
						bgLockButtons[k].setImageResource(0);
						bgLockButtons[k].setBackgroundResource(0);
						bgLockButtons[k].setVisibility(View.GONE);
				}

				rel2.addView(thumbnailButtons[k]);
				rel2.addView(bgLockButtons[k]);
				rowLayout.addView(rel2);


			}
			mainLayout.addView(rowLayout);
		}
		// Resets the panel to its top each time the grid is rebuilt.
		bgScroll.addView(mainLayout);
		bgScroll.fullScroll(View.FOCUS_UP);
		bgScroll.smoothScrollTo(0, 0);
	}

	

	/**
	 * Same grid layout for suits: thumbnails come from "suit" + i, rows are a third of the screen
	 * tall, and taps go to suitClickListener, which loads the full-size "suit_" + i.
	 */
	public void ArrayButtonsSuits(int itemCount,String backName,String prefix) {
		suitName=backName;
		suitPrefix=prefix;
		if(drawableIds.size() !=0)
			drawableIds.clear();

		for(int i=0;i<itemCount;i++){

			int imageID = (getApplicationContext()).getResources().getIdentifier(suitName+i, "drawable", getApplicationContext().getPackageName());
			drawableIds.add(imageID);
		}
		LinearLayout mainLayout = new LinearLayout(getApplicationContext()); 
		mainLayout .setOrientation(LinearLayout.VERTICAL);
		mainLayout .setLayoutParams(new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
		mainLayout.requestLayout();
		LayoutParams rowParams = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, screenHeight/3);
		rowParams.setMargins(3, 3, 3, 3);

		LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(screenWidth/2,screenHeight/3);
		rowParams.setMargins(3, 3, 3, 3);
		thumbnailButtons=new ImageButton[itemCount];
		suitLockButtons = new ImageButton[itemCount];
		// each row holds two thumbnails
		for(int i=0;i<itemCount;i+=2){
			LinearLayout rowLayout = new LinearLayout(getApplicationContext()); 
			rowLayout.setOrientation(LinearLayout.HORIZONTAL);
			rowLayout.setLayoutParams(rowParams);
			LayoutParams buttonLayoutParams1 = new LinearLayout.LayoutParams(screenWidth/2,screenHeight/3);

			RelativeLayout rel = new RelativeLayout(getApplicationContext());
			rel.setLayoutParams(buttonLayoutParams);
			rel.setPadding(3, 0, 3, 0);
			System.out.println("$$$$$$$$ i value "+i);
			if(i<=itemCount){
				thumbnailButtons[i] = new ImageButton(getApplicationContext()); 
				thumbnailButtons[i].setLayoutParams(buttonLayoutParams1);
				thumbnailButtons[i].setScaleType(ImageButton.ScaleType.CENTER_INSIDE);
				thumbnailButtons[i].setBackgroundColor(Color.parseColor("#EEEEEE")); 
				thumbnailButtons[i].setTag(i); 
				thumbnailButtons[i].setId(i); 
				thumbnailButtons[i].setImageResource((Integer) drawableIds.get(i));
				thumbnailButtons[i].setOnClickListener(suitClickListener);
				RelativeLayout.LayoutParams lockParams;
				lockParams = new RelativeLayout.LayoutParams((int) (40*density), (int) (40*density));
				lockParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

				// init Lock buttons
				suitLockButtons[i] = new ImageButton(this);
				suitLockButtons[i].setLayoutParams(lockParams);
				suitLockButtons[i].setScaleType(ImageButton.ScaleType.CENTER_INSIDE);
				suitLockButtons[i].setBackgroundColor(0);
				suitLockButtons[i].setTag(i);
				suitLockButtons[i].setId(i);
				suitLockButtons[i].setOnClickListener(suitClickListener);
				rel.addView(thumbnailButtons[i]);
				rel.addView(suitLockButtons[i]);
				rowLayout.addView(rel);
				// These 23 locked suit indices must match the k switch below and the switch in
				// suitClickListener; the unlock key is "suit_" + i.
				switch(i){
					case 2:
					case 5:
					case 6:
					case 8:
					case 10:
					case 11:
					case 12:
					case 15:
					case 16:
					case 19:
					case 23:
					case 25:
					case 28:
					case 30:
					case 34:
					case 37:
					case 40:
					case 43:
					case 44:
					case 47:
					case 51:
					case 53:
					case 58:
						if("rewarded".equalsIgnoreCase(prefs.getString("suit_"+i, null))){
							suitLockButtons[i].setImageResource(0);
							suitLockButtons[i].setVisibility(View.GONE);

						}else{
							suitLockButtons[i].setImageResource(R.drawable.lock_9);
							suitLockButtons[i].setVisibility(View.VISIBLE);
							suitLockButtons[i].setBackgroundResource(R.drawable.button_shape22);
						}
						break;
					default:
						suitLockButtons[i].setImageResource(0);
						suitLockButtons[i].setBackgroundResource(0);
						suitLockButtons[i].setVisibility(View.GONE);
				}

			}
			System.out.println("%%%%%%%%%%%%%%%%%%% i "+i);

			int k=i+1;
			System.out.println("%%%%%%%%%%%%%%%%%%% i=i+1 "+k);
			RelativeLayout rel2 = new RelativeLayout(getApplicationContext());
			rel2.setLayoutParams(buttonLayoutParams);
			rel2.setPadding(3, 0, 3, 0);
			if(k<itemCount){
				thumbnailButtons[k] = new ImageButton(getApplicationContext().getApplicationContext()); 
				thumbnailButtons[k].setLayoutParams(buttonLayoutParams1);
				thumbnailButtons[k].setScaleType(ImageButton.ScaleType.CENTER_INSIDE);
				thumbnailButtons[k].setBackgroundColor(Color.parseColor("#EEEEEE")); 
				thumbnailButtons[k].setTag(k);
				thumbnailButtons[k].setId(k);
				thumbnailButtons[k].setImageResource((Integer) drawableIds.get(k));
				thumbnailButtons[k].setOnClickListener(suitClickListener);
				RelativeLayout.LayoutParams lockParams2;
				lockParams2 = new RelativeLayout.LayoutParams((int) (40*density), (int) (40*density));
				lockParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

				// init Lock buttons
				suitLockButtons[k] = new ImageButton(this);
				suitLockButtons[k].setLayoutParams(lockParams2);
				suitLockButtons[k].setScaleType(ImageButton.ScaleType.CENTER_INSIDE);
				suitLockButtons[k].setBackgroundColor(0);
				suitLockButtons[k].setTag(k);
				suitLockButtons[k].setId(k);
				suitLockButtons[k].setOnClickListener(suitClickListener);

				switch(k){
					case 2:
					case 5:
					case 6:
					case 8:
					case 10:
					case 11:
					case 12:
					case 15:
					case 16:
					case 19:
					case 23:
					case 25:
					case 28:
					case 30:
					case 34:
					case 37:
					case 40:
					case 43:
					case 44:
					case 47:
					case 51:
					case 53:
					case 58:
						if("rewarded".equalsIgnoreCase(prefs.getString("suit_"+k, null))){
							suitLockButtons[k].setImageResource(0);
							suitLockButtons[k].setVisibility(View.GONE);

						}else{
							suitLockButtons[k].setImageResource(R.drawable.lock_9);
							suitLockButtons[k].setVisibility(View.VISIBLE);
							suitLockButtons[k].setBackgroundResource(R.drawable.button_shape22);
						}
						break;
					default:
						suitLockButtons[k].setImageResource(0);
						suitLockButtons[k].setBackgroundResource(0);
						suitLockButtons[k].setVisibility(View.GONE);
				}

				rel2.addView(thumbnailButtons[k]);
				rel2.addView(suitLockButtons[k]);
				rowLayout.addView(rel2);


			}
			mainLayout.addView(rowLayout);
		}
		suitScroll.addView(mainLayout);
		suitScroll.fullScroll(View.FOCUS_UP);
		suitScroll.smoothScrollTo(0, 0);


	}
	/**
	 * The index and type are stored before the lock check, so a watchAd started from the lock
	 * dialog knows what to unlock. A locked item without a reward shows the dialog and returns
	 * with the panel still open; otherwise the full-size "bg_" + index is fitted to the screen.
	 */
	View.OnClickListener backgroundClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			selectedBgButton = (ImageButton)v;
			int btnTag = (Integer)selectedBgButton.getTag(); 
			selectedBgIndex=btnTag;
			selectionType="bg";

			switch(btnTag){
				case 1:
				case 4:
				case 7:
				case 8:
				case 10:
				case 16:
				case 19:
				case 21:
				case 22:
				case 26:
				case 33:
				case 36:
				case 40:
				case 47:
				case 50:
				if("rewarded".equalsIgnoreCase(prefs.getString("bg_"+btnTag, null))){
					int backImageId = 0;
					// Full-size backgrounds use bgPrefix ("bg_") + tag, while the thumbnails use
					// "bg" + index.
					backImageId = (getApplicationContext()).getResources().getIdentifier(bgPrefix+selectedBgButton.getTag(), "drawable", getApplicationContext().getPackageName());
					bgImageView.setImageBitmap(resizeImageToNewSize(BitmapFactory.decodeResource( getResources(), backImageId), screenWidth, screenHeight));

				}else{
					LockImageDialog();
					return;
				}
				break;

				default:

					int backImageId = 0;
					backImageId = (getApplicationContext()).getResources().getIdentifier(bgPrefix+selectedBgButton.getTag(), "drawable", getApplicationContext().getPackageName());
					bgImageView.setImageBitmap(resizeImageToNewSize(BitmapFactory.decodeResource( getResources(), backImageId), screenWidth, screenHeight));

					suitsLayout.setVisibility(View.INVISIBLE);

			}
			// After a pick, the background button turns white rather than the unselected colour,
			// and the panel closes.
			backgroundText.setTextColor(getResources().getColor(R.color.white));
			backgroundButton.setColorFilter(getResources().getColor(R.color.white));
			backgroundsLayout.setVisibility(View.INVISIBLE);



		}
	};
	/**
	 * Suit version of the background listener. Here the frame is fitted to the full screen height,
	 * while onCreate and watchAd fit it to the screen height minus 60 dp.
	 */
	View.OnClickListener suitClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			selectedSuitButton = (ImageButton)v;
			int btnTag = (Integer)selectedSuitButton.getTag(); 
			selectedSuit = btnTag;
			selectionType="suit";

			switch(btnTag){

				case 2:
				case 5:
				case 6:
				case 8:
				case 10:
				case 11:
				case 12:
				case 15:
				case 16:
				case 19:
				case 23:
				case 25:
				case 28:
				case 30:
				case 34:
				case 37:
				case 40:
				case 43:
				case 44:
				case 47:
				case 51:
				case 53:
				case 58:
					if("rewarded".equalsIgnoreCase(prefs.getString("suit_"+btnTag, null))){
						int suitImageId = 0;
						suitImageId = getApplicationContext().getResources().getIdentifier(suitPrefix+selectedSuitButton.getTag(), "drawable", getApplicationContext().getPackageName());
						frameImageView.setImageBitmap(resizeImageToNewSize(BitmapFactory.decodeResource( getResources(), suitImageId),screenWidth, screenHeight));

					}else{
						LockImageDialog();
						return;
					}
					break;

				default:

				int suitImageId = 0;
				suitImageId = getApplicationContext().getResources().getIdentifier(suitPrefix+selectedSuitButton.getTag(), "drawable", getApplicationContext().getPackageName());
				frameImageView.setImageBitmap(resizeImageToNewSize(BitmapFactory.decodeResource( getResources(), suitImageId),screenWidth, screenHeight));

			}
			framesButton.setColorFilter(getResources().getColor(R.color.white));
			framesText.setTextColor(getResources().getColor(R.color.white));
			suitsLayout.setVisibility(View.INVISIBLE);
		}



	};
	/**
	 * Two rewarded ad slots loaded from different ad unit strings; watchAd tries the first slot,
	 * then the second.
	 */
	private RewardedAd mRewardedAd;
	private RewardedAd mRewardedAd2;
	boolean dialogShowing = false;
	final Context context = this;
	/**
	 * Loads asynchronously, so mRewardedAd can still be null when watchAd runs. When a load
	 * succeeds, the ad is kept with a callback that clears and reloads it after dismissal; a
	 * failed load leaves it null.
	 */
	public void loadRewardAd1(){
		AdRequest adRequest = new AdRequest.Builder().build();
		RewardedAd.load(this, context.getString(R.string.reward_ad_save), adRequest, new RewardedAdLoadCallback() {

			@Override
			public void onAdLoaded(@NonNull  RewardedAd rewardedAd) {
				mRewardedAd = rewardedAd;
				mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						mRewardedAd=null;
						loadRewardAd1();

					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {

					}

					@Override
					public void onAdShowedFullScreenContent() {

					}
				});

			}

			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
				mRewardedAd = null;

			}
		});
	}
	/**
	 * Same load-and-reload cycle for the second slot.
	 */
	public void loadRewardAd2(){
		AdRequest adRequest = new AdRequest.Builder().build();
		RewardedAd.load(this, context.getString(R.string.reward_ad_share), adRequest, new RewardedAdLoadCallback() {

			@Override
			public void onAdLoaded(@NonNull  RewardedAd rewardedAd2) {
				mRewardedAd2 = rewardedAd2;
				mRewardedAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						mRewardedAd2=null;
						loadRewardAd2();

					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {

					}

					@Override
					public void onAdShowedFullScreenContent() {

					}
				});

			}

			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
				mRewardedAd2 = null;

			}
		});
	}
	/**
	 * Builds a new confirmation dialog on each call for a locked item: "yes" closes it and runs
	 * watchAd, "no" only closes it.
	 */
	public void LockImageDialog(){
		dialogShowing = true;

		final Dialog dialog;
		Button yesButton;
		Button noButton;
		
		dialog = new Dialog(context,R.style.Theme_DialogCustom);
		dialog.setContentView(R.layout.framead_allow_dialogbox);
		
		yesButton = dialog.findViewById(R.id.dialogButtonyes);
		noButton = dialog.findViewById(R.id.dialogButton_no);
		yesButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
                dialog.cancel();
				watchAd();
			}
		});
		noButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.cancel();
			}
		});
		dialog.show();

	}
	/**
	 * Offline, only a toast is shown. Online, the first loaded ad is shown, else the second; its
	 * reward callback stores the unlock, hides the lock, shows the item and commits. With neither
	 * ad loaded, the item is unlocked at once and both ads are reloaded if consent is stored.
	 */
	public void watchAd(){
		if(isConnectingToInternet()){
			if (mRewardedAd != null) {
				ConstantValues.mIntersterialAd_showing=true;

				mRewardedAd.show(this, new OnUserEarnedRewardListener() {
					@Override
					public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
						// Handle the reward.
						switch (selectionType){
							case "bg":
								// The key format must match the one the grid builders and click
								// listeners read: "bg_" + index.
								prefsEditor.putString("bg_"+selectedBgIndex, "rewarded");
								bgLockButtons[selectedBgIndex].setVisibility(View.GONE);
								int backImageId = 0;
								backImageId = (getApplicationContext()).getResources().getIdentifier(bgPrefix+selectedBgIndex, "drawable", getApplicationContext().getPackageName());
								// The background is set straight from the resource, not fitted by
								// resizeImageToNewSize as on the tap path.
								bgImageView.setImageResource(backImageId);
								backgroundText.setTextColor(getResources().getColor(R.color.white));
								backgroundButton.setColorFilter(getResources().getColor(R.color.white));
								break;
							case "suit":
								prefsEditor.putString("suit_"+selectedSuit, "rewarded");
								suitLockButtons[selectedSuit].setVisibility(View.GONE);
								int suitImageId = 0;
								suitImageId = getApplicationContext().getResources().getIdentifier(suitPrefix+selectedSuit, "drawable", getApplicationContext().getPackageName());
								// The frame is fitted to the screen height minus 60 dp, the same
								// box onCreate uses for the first frame.
								frameImageView.setImageBitmap(resizeImageToNewSize(BitmapFactory.decodeResource( getResources(), suitImageId),screenWidth, (int) (screenHeight - 60*density)));
								framesText.setTextColor(getResources().getColor(R.color.white));
								framesButton.setColorFilter(getResources().getColor(R.color.white));
								break;
						}

						suitsLayout.setVisibility(View.INVISIBLE);
						backgroundsLayout.setVisibility(View.INVISIBLE);
						// commit writes synchronously, so a later grid build sees the unlock.
						prefsEditor.commit();
					}
				});
				// Replaces the callback set in loadRewardAd1; this one clears the reference and
				// the ad-showing flag on dismissal or on failure to show.
				mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						// Called when ad is dismissed.
						// Set the ad reference to null so you don't show the ad a second time.
						Log.d("ContentValues", "Ad dismissed fullscreen content.");
						mRewardedAd = null;
						ConstantValues.mIntersterialAd_showing=false;

					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						// Called when ad fails to show.
						Log.e("ContentValues", "Ad failed to show fullscreen content.");
						mRewardedAd = null;
						ConstantValues.mIntersterialAd_showing=false;


					}

					@Override
					public void onAdShowedFullScreenContent() {
						// Called when ad is shown.
						Log.d("ContentValues", "Ad showed fullscreen content.");
						ConstantValues.mIntersterialAd_showing=true;

					}
				});
			} else if (mRewardedAd2 != null) {
				mRewardedAd2.show(this, new OnUserEarnedRewardListener() {
					@Override
					public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
						// Handle the reward.
						switch (selectionType){
							case "bg":
								prefsEditor.putString("bg_"+selectedBgIndex, "rewarded");
								bgLockButtons[selectedBgIndex].setVisibility(View.GONE);
								int backImageId = 0;
								backImageId = (getApplicationContext()).getResources().getIdentifier(bgPrefix+selectedBgIndex, "drawable", getApplicationContext().getPackageName());
								bgImageView.setImageResource(backImageId);
								backgroundText.setTextColor(getResources().getColor(R.color.white));
								backgroundButton.setColorFilter(getResources().getColor(R.color.white));
								break;
							case "suit":
								prefsEditor.putString("suit_"+selectedSuit, "rewarded");
								suitLockButtons[selectedSuit].setVisibility(View.GONE);
								int suitImageId = 0;
								suitImageId = getApplicationContext().getResources().getIdentifier(suitPrefix+selectedSuit, "drawable", getApplicationContext().getPackageName());
								frameImageView.setImageBitmap(resizeImageToNewSize(BitmapFactory.decodeResource( getResources(), suitImageId),screenWidth, (int) (screenHeight - 60*density)));
								framesText.setTextColor(getResources().getColor(R.color.white));
								framesButton.setColorFilter(getResources().getColor(R.color.white));
								break;
						}

						suitsLayout.setVisibility(View.INVISIBLE);
						backgroundsLayout.setVisibility(View.INVISIBLE);
						prefsEditor.commit();
					}
				});
				// Same replacement of the callback set in loadRewardAd2.
				mRewardedAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						// Called when ad is dismissed.
						// Set the ad reference to null so you don't show the ad a second time.
						Log.d("ContentValues", "Ad dismissed fullscreen content.");
						mRewardedAd2 = null;

						ConstantValues.mIntersterialAd_showing=false;

					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						// Called when ad fails to show.
						Log.e("ContentValues", "Ad failed to show fullscreen content.");
						mRewardedAd2 = null;
						ConstantValues.mIntersterialAd_showing=false;


					}

					@Override
					public void onAdShowedFullScreenContent() {
						// Called when ad is shown.
						Log.d("ContentValues", "Ad showed fullscreen content.");
						ConstantValues.mIntersterialAd_showing=true;

					}
				});

			}else {
				// No ad is loaded, so the selected item is unlocked directly, using the same steps
				// as the reward callbacks.
				switch (selectionType){
					case "bg":
						prefsEditor.putString("bg_"+selectedBgIndex, "rewarded");
						bgLockButtons[selectedBgIndex].setVisibility(View.GONE);
						int backImageId = 0;
						backImageId = (getApplicationContext()).getResources().getIdentifier(bgPrefix+selectedBgIndex, "drawable", getApplicationContext().getPackageName());
						bgImageView.setImageResource(backImageId);
						backgroundText.setTextColor(getResources().getColor(R.color.white));
						backgroundButton.setColorFilter(getResources().getColor(R.color.white));
						break;
					case "suit":
						prefsEditor.putString("suit_"+selectedSuit, "rewarded");
						suitLockButtons[selectedSuit].setVisibility(View.GONE);
						int suitImageId = 0;
						suitImageId = getApplicationContext().getResources().getIdentifier(suitPrefix+selectedSuit, "drawable", getApplicationContext().getPackageName());
						frameImageView.setImageBitmap(resizeImageToNewSize(BitmapFactory.decodeResource( getResources(), suitImageId),screenWidth, (int) (screenHeight - 60*density)));
						framesText.setTextColor(getResources().getColor(R.color.white));
						framesButton.setColorFilter(getResources().getColor(R.color.white));
						break;
				}



				suitsLayout.setVisibility(View.INVISIBLE);
				backgroundsLayout.setVisibility(View.INVISIBLE);
				prefsEditor.commit();
				// Reads the consent prefs directly to decide whether to start loading both ads
				// again.
				if(AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)){
					loadRewardAd1();

					loadRewardAd2();
				}
			}
		}
		else{
			Toast.makeText(context, "Please Connect Internet", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Multiplies the selected layer's running scale by each callback's factor, then clamps it:
	 * from 1.0, two callbacks of 1.1 give 1.21. The range is 0.1 to 10.
	 */
	private class ScaleListener
			extends ScaleGestureDetector.SimpleOnScaleGestureListener {

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			if(isWomenTouched==false){
				mScaleFactor *= detector.getScaleFactor();
				// Don't let the object get too small or too large.
				mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));

			}
			else if(isWomenTouched==true){
				mScaleFactor2 *= detector.getScaleFactor();
				// Don't let the object get too small or too large.
				mScaleFactor2 = Math.max(0.1f, Math.min(mScaleFactor2, 10.0f));

			}

			return true;
		}
	}
	/**
	 * Subtracts each rotation delta from the selected layer's running angle; the touch listener
	 * applies that angle with postRotate.
	 */
	private class RotateListener extends
			RotateGestureDetector.SimpleOnRotateGestureListener {

		@Override
		public boolean onRotate(RotateGestureDetector detector) {
			if(isWomenTouched==false){
				mRotationDegrees -= detector.getRotationDegreesDelta(); 
			}
			else if(isWomenTouched==true){
				mRotationDegrees2 -= detector.getRotationDegreesDelta(); 

			}
			return true;
		}
	}

	/**
	 * Adds the focus movement to the selected layer's focus, the point where its centre is drawn,
	 * then clamps it to [0, screenWidth / 2] × [0, screenHeight / 2] using integer division; a
	 * 1080 px wide screen caps x at 540.
	 */
	private class MoveListener extends
			MoveGestureDetector.SimpleOnMoveGestureListener {

		@Override
		public boolean onMove(MoveGestureDetector detector) {
			PointF d = detector.getFocusDelta();
			if(isWomenTouched==false){
				mFocusX += d.x;
				mFocusY += d.y;

				if (mFocusX <= 0) {
					mFocusX = 0;
				}

				if (mFocusY <= 0) {
					mFocusY = 0;
				}

				if (mFocusX > (screenWidth / 2)) {
					mFocusX = screenWidth / 2;
				}

				if (mFocusY > (screenHeight / 2)) {
					mFocusY = screenHeight / 2;

				}
			}
			else if(isWomenTouched==true){
				mFocusX2 += d.x;
				mFocusY2 += d.y;

				if (mFocusX2<= 0) {
					mFocusX2 = 0;
				}

				if (mFocusY2 <= 0) {
					mFocusY2 = 0;
				}

				if (mFocusX2 > (screenWidth / 2)) {
					mFocusX2 = screenWidth / 2;
				}

				if (mFocusY2 > (screenHeight / 2)) {
					mFocusY2 = screenHeight / 2;

				}
			}

			return true;
		}
	}

	/**
	 * Adds the shove delta to the selected layer's alpha and clamps it to 0..255 before the final
	 * assignment.
	 */
	private class ShoveListener 
			extends ShoveGestureDetector.SimpleOnShoveGestureListener {
		@Override
		public boolean onShove(ShoveGestureDetector detector) {

			if(isWomenTouched==false){
				mAlpha += detector.getShovePixelsDelta();
				if (mAlpha > 255) {
					mAlpha = 255;
				} else if (mAlpha < 0) {
					mAlpha = 0;
				}
				// the image always stays fully opaque
				mAlpha = 255;
			}else if(isWomenTouched==true){
				mAlpha2 += detector.getShovePixelsDelta();
				if (mAlpha2 > 255) {
					mAlpha2 = 255;
				} else if (mAlpha2 < 0) {
					mAlpha2 = 0;
				}
				mAlpha2 = 255;
			}

			return true;
		}
	}

	/**
	 * Marks the men layer as selected and highlighted, passes the event to all four detectors,
	 * then rebuilds mMatrix from the updated fields: scale, rotate about the scaled centre, then
	 * translate so the centre sits at the focus. For 540 x 540 at scale 2 with focus (270, 270),
	 * the pivot is (540, 540) and the translation (-270, -270). Exceptions are swallowed, and the
	 * event is always consumed.
	 */
	public View.OnTouchListener menTouchListener = new View.OnTouchListener() {
		@SuppressLint("LongLogTag")
		@Override
		public boolean onTouch(View view, MotionEvent ev) {

			isWomenTouched=false;
			activeTarget=1;

			// Let the ScaleGestureDetector inspect all events.

			try {
				menImageView.setBackgroundColor(Color.parseColor("#10000000"));
				womenImageView.setBackgroundColor(Color.parseColor("#00ffffff"));
				mScaleDetector.onTouchEvent(ev);
				mRotateDetector.onTouchEvent(ev);
				mMoveDetector.onTouchEvent(ev);
				mShoveDetector.onTouchEvent(ev);

				final float scaleFactor = mScaleFactor;
				final float rotateDegrees = mRotationDegrees;
				final float focusX = mFocusX;
				final float focusY = mFocusY;
				final int imageWidth = mImageWidth;
				final int imageHeight = mImageHeight;
				float mPivotX = imageWidth * scaleFactor / 2.0f;
				float mPivotY = imageHeight * scaleFactor / 2.0f;

				// Reset the matrix to prevent compounding.
				mMatrix.reset();
				mMatrix.postScale(scaleFactor, scaleFactor);
				mMatrix.postRotate(rotateDegrees, mPivotX, mPivotY);
				mMatrix.postTranslate(focusX - mPivotX, focusY - mPivotY);

				ImageView imageView = (ImageView) view;
				imageView.setImageMatrix(mMatrix);
				// The int overload of setAlpha sets the image alpha on a 0..255 scale.
				imageView.setAlpha(mAlpha);
			} catch ( Exception e ) {

			}

			return true;
		}
	};
	/**
	 * Marks the women layer as selected and highlighted, passes the event to the shared detectors,
	 * then rebuilds mMatrix2 from the fields suffixed 2.
	 */
	public View.OnTouchListener womenTouchListener = new View.OnTouchListener() {
		@SuppressLint("LongLogTag")
		@Override
		public boolean onTouch(View view, MotionEvent ev) {

			// This mirrors menTouchListener. Setting the flag to true routes the shared detector
			// callbacks to the second image's fields (the ones suffixed 2).
			isWomenTouched=true;
			activeTarget=2;
			// Let the ScaleGestureDetector inspect all events.

			try {
				menImageView.setBackgroundColor(Color.parseColor("#00ffffff"));
				womenImageView.setBackgroundColor(Color.parseColor("#10000000"));
				mScaleDetector.onTouchEvent(ev);
				mRotateDetector.onTouchEvent(ev);
				mMoveDetector.onTouchEvent(ev);
				mShoveDetector.onTouchEvent(ev);

				final float scaleFactor = mScaleFactor2;
				final float rotateDegrees = mRotationDegrees2;
				final float focusX = mFocusX2;
				final float focusY = mFocusY2;
				final int imageWidth = mImageWidth2;
				final int imageHeight = mImageHeight2;
				float mPivotX = imageWidth * scaleFactor / 2.0f;
				float mPivotY = imageHeight * scaleFactor / 2.0f;

				// Reset the matrix to prevent compounding.
				mMatrix2.reset();
				mMatrix2.postScale(scaleFactor, scaleFactor);
				mMatrix2.postRotate(rotateDegrees, mPivotX, mPivotY);
				mMatrix2.postTranslate(focusX - mPivotX, focusY - mPivotY);

				ImageView imageView = (ImageView) view;
				imageView.setImageMatrix(mMatrix2);
				imageView.setAlpha(mAlpha2);
			} catch ( Exception e ) {

			}

			return true;
		}
	};

	ImageButton flipBoyImage,flipGirlImage;
	/**
	 * Boxed flags, assigned in onCreate before any handler can read them.
	 */
	Boolean menFlipped,womenFlipped;
	int rotation;

	/**
	 * Returns true only when the top activity of the top task belongs to another package; an empty
	 * task list or any exception gives false.
	 */
	public boolean isApplicationSentToBackground(final Context context) {
		try {
			ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
			if (!tasks.isEmpty()) {
				ComponentName topActivity = tasks.get(0).topActivity;
				if (!topActivity.getPackageName().equals(context.getPackageName())) {
					return true;
				}
			}
		}catch (Exception e){
		}
			return false;

	}

	/**
	 * Draws rootLayout, with its background, both layers and the frame, into a new ARGB_8888
	 * bitmap of the same size as the drawing cache. The cache copy, stored in croppedBitmap, is
	 * used only for those dimensions.
	 */
	public Bitmap getScreenShot() {
		View rootLayout = findViewById(R.id.rootLayout);
		rootLayout.setDrawingCacheEnabled(true);
		croppedBitmap=Bitmap.createBitmap(rootLayout.getDrawingCache());
		rootLayout.setDrawingCacheEnabled(false);

		screenshotBitmap =
				Bitmap.createBitmap(croppedBitmap.getWidth(),
						croppedBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas screenshotCanvas=new Canvas(screenshotBitmap);
		rootLayout.draw(screenshotCanvas);
		return screenshotBitmap;
	}


	
}
