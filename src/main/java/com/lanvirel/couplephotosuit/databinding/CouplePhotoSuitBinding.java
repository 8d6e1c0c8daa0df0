/*
 * Binds the views of the couple_photo_suit layout to typed final fields, so callers reach them
 * without their own findViewById calls. Callers either use one of the two inflate methods, which
 * end in bind, or pass an already inflated root straight to bind. bind looks up every required id
 * below the root in a fixed order. It stops at the first id it cannot find and throws a
 * NullPointerException naming it, so a binding is only built when all of its views are present.
 * The constructor is private, so bind is the only path that creates an instance, and the fields
 * never change afterwards.
 */
package com.lanvirel.couplephotosuit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvirel.couplephotosuit.R;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * getRoot is the one ViewBinding method. Every other view is a public final field named after its
 * layout id in camel case, for example Header_Layout2 becoming HeaderLayout2.
 */
public final class CouplePhotoSuitBinding implements ViewBinding {
    /**
     * Holds the outermost view passed to bind, kept private and returned through getRoot. It is a
     * separate object from the rootLayout field, which bind finds among the descendants.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under the id R.id.Crop_Activity; the field name drops the underscore.
     */
    @NonNull
    public final RelativeLayout CropActivity;

    /**
     * This field has the same name as its type. Inside bind, once the local of that name is
     * declared, the plain name CropImageView means that local, so any static use of the cropper
     * class there must be written with its package.
     */
    @NonNull
    public final CropImageView CropImageView;

    @NonNull
    public final LinearLayout HeaderLayout;

    @NonNull
    public final LinearLayout HeaderLayout2;

    @NonNull
    public final LinearLayout adLayout2;

    /**
     * Typed as the Lottie animation view, so callers can drive its animation through this field
     * without a cast.
     */
    @NonNull
    public final LottieAnimationView animationViewAd;

    @NonNull
    public final ImageButton background;

    @NonNull
    public final TextView backgroundText;

    @NonNull
    public final ImageView bgImagevView;

    @NonNull
    public final ScrollView bgScrollview;

    @NonNull
    public final LinearLayout bottomButtons;

    @NonNull
    public final ImageView boyImageview;

    @NonNull
    public final ImageButton done;

    @NonNull
    public final Button doneCrop;

    @NonNull
    public final Button doneCrop2;

    @NonNull
    public final TextView doneText;

    @NonNull
    public final ImageButton eraseBoy;

    @NonNull
    public final ImageButton eraser;

    @NonNull
    public final TextView eraserText;

    @NonNull
    public final ImageButton erseGirl;

    @NonNull
    public final LinearLayout erserTypeLayout;

    @NonNull
    public final RelativeLayout exitLayout;

    @NonNull
    public final ImageButton firstImage;

    @NonNull
    public final FrameLayout flAdplaceholder2;

    @NonNull
    public final ImageButton flip;

    @NonNull
    public final ImageButton flipBoy;

    @NonNull
    public final ImageButton flipBoyImage;

    @NonNull
    public final ImageButton flipGirl;

    @NonNull
    public final ImageButton flipGirlImage;

    @NonNull
    public final TextView flipText;

    @NonNull
    public final LinearLayout flipTypeLayout;

    @NonNull
    public final ImageView frameImageView;

    @NonNull
    public final ImageButton frames;

    @NonNull
    public final TextView framesText;

    @NonNull
    public final Button freeSize;

    @NonNull
    public final ImageView girlImageview;

    @NonNull
    public final TextView info;

    @NonNull
    public final ImageView men;

    @NonNull
    public final RelativeLayout menSelectLayout;

    @NonNull
    public final Button no;

    @NonNull
    public final RelativeLayout relBackgrounds;

    @NonNull
    public final RelativeLayout relLottieAd;

    @NonNull
    public final RelativeLayout relSuits;

    /**
     * Holds the descendant with id R.id.rootLayout below the outer root. getRoot, not this field,
     * returns the view the binding was made from.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final Button rotate;

    @NonNull
    public final Button rotate2;

    @NonNull
    public final ImageButton secondImage;

    @NonNull
    public final ImageButton skinColorBoy;

    @NonNull
    public final ImageButton skinColorGirl;

    @NonNull
    public final HorizontalScrollView skinColorScrollview;

    @NonNull
    public final LinearLayout skinColourLayout;

    @NonNull
    public final ImageButton skinTone;

    @NonNull
    public final TextView skinToneText;

    @NonNull
    public final Button square;

    @NonNull
    public final ScrollView suitScrollview;

    @NonNull
    public final ImageView women;

    @NonNull
    public final RelativeLayout womenSelectLayout;

    @NonNull
    public final Button yes;

    /**
     * Private, so only bind builds instances, and bind passes each view only after its null check;
     * that is what makes the NonNull annotations on these parameters hold. Arguments are matched
     * by position and the compiler checks only their types, so same-typed neighbours such as
     * doneCrop and doneCrop2, or rotate and rotate2, would be silently swapped if their order here
     * and at the call in bind drifted apart.
     */
    private CouplePhotoSuitBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout CropActivity, @NonNull CropImageView CropImageView,
            @NonNull LinearLayout HeaderLayout, @NonNull LinearLayout HeaderLayout2,
            @NonNull LinearLayout adLayout2, @NonNull LottieAnimationView animationViewAd,
            @NonNull ImageButton background, @NonNull TextView backgroundText,
            @NonNull ImageView bgImagevView, @NonNull ScrollView bgScrollview,
            @NonNull LinearLayout bottomButtons, @NonNull ImageView boyImageview,
            @NonNull ImageButton done, @NonNull Button doneCrop, @NonNull Button doneCrop2,
            @NonNull TextView doneText, @NonNull ImageButton eraseBoy, @NonNull ImageButton eraser,
            @NonNull TextView eraserText, @NonNull ImageButton erseGirl,
            @NonNull LinearLayout erserTypeLayout, @NonNull RelativeLayout exitLayout,
            @NonNull ImageButton firstImage, @NonNull FrameLayout flAdplaceholder2,
            @NonNull ImageButton flip, @NonNull ImageButton flipBoy,
            @NonNull ImageButton flipBoyImage, @NonNull ImageButton flipGirl,
            @NonNull ImageButton flipGirlImage, @NonNull TextView flipText,
            @NonNull LinearLayout flipTypeLayout, @NonNull ImageView frameImageView,
            @NonNull ImageButton frames, @NonNull TextView framesText, @NonNull Button freeSize,
            @NonNull ImageView girlImageview, @NonNull TextView info, @NonNull ImageView men,
            @NonNull RelativeLayout menSelectLayout, @NonNull Button no,
            @NonNull RelativeLayout relBackgrounds, @NonNull RelativeLayout relLottieAd,
            @NonNull RelativeLayout relSuits, @NonNull RelativeLayout rootLayout,
            @NonNull Button rotate, @NonNull Button rotate2, @NonNull ImageButton secondImage,
            @NonNull ImageButton skinColorBoy, @NonNull ImageButton skinColorGirl,
            @NonNull HorizontalScrollView skinColorScrollview,
            @NonNull LinearLayout skinColourLayout, @NonNull ImageButton skinTone,
            @NonNull TextView skinToneText, @NonNull Button square,
            @NonNull ScrollView suitScrollview, @NonNull ImageView women,
            @NonNull RelativeLayout womenSelectLayout, @NonNull Button yes) {
        // Stored without checks: bind has already cast the root to RelativeLayout and null-checked
        // every other argument.
        this.rootView = rootView;
        this.CropActivity = CropActivity;
        this.CropImageView = CropImageView;
        this.HeaderLayout = HeaderLayout;
        this.HeaderLayout2 = HeaderLayout2;
        this.adLayout2 = adLayout2;
        this.animationViewAd = animationViewAd;
        this.background = background;
        this.backgroundText = backgroundText;
        this.bgImagevView = bgImagevView;
        this.bgScrollview = bgScrollview;
        this.bottomButtons = bottomButtons;
        this.boyImageview = boyImageview;
        this.done = done;
        this.doneCrop = doneCrop;
        this.doneCrop2 = doneCrop2;
        this.doneText = doneText;
        this.eraseBoy = eraseBoy;
        this.eraser = eraser;
        this.eraserText = eraserText;
        this.erseGirl = erseGirl;
        this.erserTypeLayout = erserTypeLayout;
        this.exitLayout = exitLayout;
        this.firstImage = firstImage;
        this.flAdplaceholder2 = flAdplaceholder2;
        this.flip = flip;
        this.flipBoy = flipBoy;
        this.flipBoyImage = flipBoyImage;
        this.flipGirl = flipGirl;
        this.flipGirlImage = flipGirlImage;
        this.flipText = flipText;
        this.flipTypeLayout = flipTypeLayout;
        this.frameImageView = frameImageView;
        this.frames = frames;
        this.framesText = framesText;
        this.freeSize = freeSize;
        this.girlImageview = girlImageview;
        this.info = info;
        this.men = men;
        this.menSelectLayout = menSelectLayout;
        this.no = no;
        this.relBackgrounds = relBackgrounds;
        this.relLottieAd = relLottieAd;
        this.relSuits = relSuits;
        this.rootLayout = rootLayout;
        this.rotate = rotate;
        this.rotate2 = rotate2;
        this.secondImage = secondImage;
        this.skinColorBoy = skinColorBoy;
        this.skinColorGirl = skinColorGirl;
        this.skinColorScrollview = skinColorScrollview;
        this.skinColourLayout = skinColourLayout;
        this.skinTone = skinTone;
        this.skinToneText = skinToneText;
        this.square = square;
        this.suitScrollview = suitScrollview;
        this.women = women;
        this.womenSelectLayout = womenSelectLayout;
        this.yes = yes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the exact view given to bind; on the inflate paths that is the freshly inflated
        // layout root, not the parent it may have been added to.
        return rootView;
    }

    /**
     * With no parent, LayoutInflater ignores the layout_ attributes on the layout's root element.
     * The caller must add the returned root to a container itself.
     */
    @NonNull
    public static CouplePhotoSuitBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attach off, so the null parent never
        // reaches addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouplePhotoSuitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because LayoutInflater.inflate would otherwise return
        // the parent instead of the inflated root, and bind would then search from the wrong view.
        // A non-null parent still lets the root's layout params be generated.
        View root = inflater.inflate(R.layout.couple_photo_suit, parent, false);
        // Attaching is done by hand instead. With attachToParent true the parent must be non-null,
        // since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs on the inflated root whether or not it was attached, so both branches
        // search the same view tree.
        return bind(root);
    }

    @NonNull
    public static CouplePhotoSuitBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be named in the exception.
        int id;
        // Labeled block: if every lookup succeeds, control reaches the return at the end of the
        // block. Any null breaks out to the code after the block, with id still holding the id
        // that failed.
        missingId: {
            // The lookups run in the sorted order of the field names, capitals first, not in
            // layout order. If both yes and Header_Layout were absent, the exception would name
            // Header_Layout because it is checked first.
            id = R.id.Crop_Activity;
            // findChildViewById searches only the descendants of rootView, never rootView itself.
            // Its generic result is cast to the declared local type on assignment, so a view with
            // this id but an unrelated class throws ClassCastException here instead of returning
            // null.
            RelativeLayout CropActivity = ViewBindings.findChildViewById(rootView, id);
            if (CropActivity == null) {
                break missingId;
            }

            id = R.id.CropImageView;
            // CropImageView is the cropper library's view class; a subclass of it in the layout
            // also passes the assignment cast.
            CropImageView CropImageView = ViewBindings.findChildViewById(rootView, id);
            if (CropImageView == null) {
                break missingId;
            }

            id = R.id.Header_Layout;
            LinearLayout HeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (HeaderLayout == null) {
                break missingId;
            }

            id = R.id.Header_Layout2;
            LinearLayout HeaderLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (HeaderLayout2 == null) {
                break missingId;
            }

            id = R.id.adLayout2;
            LinearLayout adLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (adLayout2 == null) {
                break missingId;
            }

            id = R.id.animation_view_ad;
            LottieAnimationView animationViewAd = ViewBindings.findChildViewById(rootView, id);
            if (animationViewAd == null) {
                break missingId;
            }

            id = R.id.background;
            ImageButton background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.background_text;
            TextView backgroundText = ViewBindings.findChildViewById(rootView, id);
            if (backgroundText == null) {
                break missingId;
            }

            id = R.id.bg_imagevView;
            ImageView bgImagevView = ViewBindings.findChildViewById(rootView, id);
            if (bgImagevView == null) {
                break missingId;
            }

            id = R.id.bg_scrollview;
            ScrollView bgScrollview = ViewBindings.findChildViewById(rootView, id);
            if (bgScrollview == null) {
                break missingId;
            }

            id = R.id.bottom_buttons;
            LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
            if (bottomButtons == null) {
                break missingId;
            }

            id = R.id.boy_imageview;
            ImageView boyImageview = ViewBindings.findChildViewById(rootView, id);
            if (boyImageview == null) {
                break missingId;
            }

            id = R.id.done;
            ImageButton done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            id = R.id.done_crop;
            Button doneCrop = ViewBindings.findChildViewById(rootView, id);
            if (doneCrop == null) {
                break missingId;
            }

            // Same type as done_crop above, so exchanging the ids of these two lookups would still
            // compile and the result would only show up as the wrong button responding.
            id = R.id.done_crop2;
            Button doneCrop2 = ViewBindings.findChildViewById(rootView, id);
            if (doneCrop2 == null) {
                break missingId;
            }

            id = R.id.done_text;
            TextView doneText = ViewBindings.findChildViewById(rootView, id);
            if (doneText == null) {
                break missingId;
            }

            id = R.id.erase_boy;
            ImageButton eraseBoy = ViewBindings.findChildViewById(rootView, id);
            if (eraseBoy == null) {
                break missingId;
            }

            id = R.id.eraser;
            ImageButton eraser = ViewBindings.findChildViewById(rootView, id);
            if (eraser == null) {
                break missingId;
            }

            id = R.id.eraser_text;
            TextView eraserText = ViewBindings.findChildViewById(rootView, id);
            if (eraserText == null) {
                break missingId;
            }

            id = R.id.erse_girl;
            ImageButton erseGirl = ViewBindings.findChildViewById(rootView, id);
            if (erseGirl == null) {
                break missingId;
            }

            id = R.id.erser_type_layout;
            LinearLayout erserTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (erserTypeLayout == null) {
                break missingId;
            }

            id = R.id.exit_layout;
            RelativeLayout exitLayout = ViewBindings.findChildViewById(rootView, id);
            if (exitLayout == null) {
                break missingId;
            }

            id = R.id.first_image;
            ImageButton firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.fl_adplaceholder2;
            FrameLayout flAdplaceholder2 = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholder2 == null) {
                break missingId;
            }

            id = R.id.flip;
            ImageButton flip = ViewBindings.findChildViewById(rootView, id);
            if (flip == null) {
                break missingId;
            }

            id = R.id.flip_boy;
            ImageButton flipBoy = ViewBindings.findChildViewById(rootView, id);
            if (flipBoy == null) {
                break missingId;
            }

            id = R.id.flip_boy_image;
            ImageButton flipBoyImage = ViewBindings.findChildViewById(rootView, id);
            if (flipBoyImage == null) {
                break missingId;
            }

            id = R.id.flip_girl;
            ImageButton flipGirl = ViewBindings.findChildViewById(rootView, id);
            if (flipGirl == null) {
                break missingId;
            }

            id = R.id.flip_girl_image;
            ImageButton flipGirlImage = ViewBindings.findChildViewById(rootView, id);
            if (flipGirlImage == null) {
                break missingId;
            }

            id = R.id.flip_text;
            TextView flipText = ViewBindings.findChildViewById(rootView, id);
            if (flipText == null) {
                break missingId;
            }

            id = R.id.flip_type_layout;
            LinearLayout flipTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (flipTypeLayout == null) {
                break missingId;
            }

            id = R.id.frame_imageView;
            ImageView frameImageView = ViewBindings.findChildViewById(rootView, id);
            if (frameImageView == null) {
                break missingId;
            }

            id = R.id.frames;
            ImageButton frames = ViewBindings.findChildViewById(rootView, id);
            if (frames == null) {
                break missingId;
            }

            id = R.id.frames_text;
            TextView framesText = ViewBindings.findChildViewById(rootView, id);
            if (framesText == null) {
                break missingId;
            }

            id = R.id.free_size;
            Button freeSize = ViewBindings.findChildViewById(rootView, id);
            if (freeSize == null) {
                break missingId;
            }

            id = R.id.girl_imageview;
            ImageView girlImageview = ViewBindings.findChildViewById(rootView, id);
            if (girlImageview == null) {
                break missingId;
            }

            id = R.id.info;
            TextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.men;
            ImageView men = ViewBindings.findChildViewById(rootView, id);
            if (men == null) {
                break missingId;
            }

            id = R.id.men_select_layout;
            RelativeLayout menSelectLayout = ViewBindings.findChildViewById(rootView, id);
            if (menSelectLayout == null) {
                break missingId;
            }

            id = R.id.no;
            Button no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.rel_backgrounds;
            RelativeLayout relBackgrounds = ViewBindings.findChildViewById(rootView, id);
            if (relBackgrounds == null) {
                break missingId;
            }

            id = R.id.rel_lottie_ad;
            RelativeLayout relLottieAd = ViewBindings.findChildViewById(rootView, id);
            if (relLottieAd == null) {
                break missingId;
            }

            id = R.id.rel_suits;
            RelativeLayout relSuits = ViewBindings.findChildViewById(rootView, id);
            if (relSuits == null) {
                break missingId;
            }

            // This is a separate lookup from rootView, and it cannot return rootView itself even
            // if the root carried this id, because only descendants are searched.
            id = R.id.rootLayout;
            RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.rotate;
            Button rotate = ViewBindings.findChildViewById(rootView, id);
            if (rotate == null) {
                break missingId;
            }

            id = R.id.rotate2;
            Button rotate2 = ViewBindings.findChildViewById(rootView, id);
            if (rotate2 == null) {
                break missingId;
            }

            id = R.id.second_image;
            ImageButton secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.skin_color_boy;
            ImageButton skinColorBoy = ViewBindings.findChildViewById(rootView, id);
            if (skinColorBoy == null) {
                break missingId;
            }

            id = R.id.skin_color_girl;
            ImageButton skinColorGirl = ViewBindings.findChildViewById(rootView, id);
            if (skinColorGirl == null) {
                break missingId;
            }

            // Unlike bgScrollview and suitScrollview, which are vertical ScrollViews, this one
            // must be a HorizontalScrollView or a subclass in the layout, or the assignment cast
            // fails.
            id = R.id.skin_color_scrollview;
            HorizontalScrollView skinColorScrollview = ViewBindings.findChildViewById(rootView, id);
            if (skinColorScrollview == null) {
                break missingId;
            }

            id = R.id.skin_colour_layout;
            LinearLayout skinColourLayout = ViewBindings.findChildViewById(rootView, id);
            if (skinColourLayout == null) {
                break missingId;
            }

            id = R.id.skin_tone;
            ImageButton skinTone = ViewBindings.findChildViewById(rootView, id);
            if (skinTone == null) {
                break missingId;
            }

            id = R.id.skin_tone_text;
            TextView skinToneText = ViewBindings.findChildViewById(rootView, id);
            if (skinToneText == null) {
                break missingId;
            }

            id = R.id.square;
            Button square = ViewBindings.findChildViewById(rootView, id);
            if (square == null) {
                break missingId;
            }

            id = R.id.suit_scrollview;
            ScrollView suitScrollview = ViewBindings.findChildViewById(rootView, id);
            if (suitScrollview == null) {
                break missingId;
            }

            id = R.id.women;
            ImageView women = ViewBindings.findChildViewById(rootView, id);
            if (women == null) {
                break missingId;
            }

            id = R.id.women_select_layout;
            RelativeLayout womenSelectLayout = ViewBindings.findChildViewById(rootView, id);
            if (womenSelectLayout == null) {
                break missingId;
            }

            // Last lookup: getting past this check means all 58 child views were found, and the
            // return below can build the binding.
            id = R.id.yes;
            Button yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeded. A root of some other class
            // therefore fails with ClassCastException rather than the missing-view exception,
            // while a RelativeLayout subclass passes.
            return new CouplePhotoSuitBinding((RelativeLayout) rootView, CropActivity, CropImageView,
                    HeaderLayout, HeaderLayout2, adLayout2, animationViewAd, background,
                    backgroundText, bgImagevView, bgScrollview, bottomButtons, boyImageview, done,
                    doneCrop, doneCrop2, doneText, eraseBoy, eraser, eraserText, erseGirl,
                    erserTypeLayout, exitLayout, firstImage, flAdplaceholder2, flip, flipBoy,
                    flipBoyImage, flipGirl, flipGirlImage, flipText, flipTypeLayout, frameImageView,
                    frames, framesText, freeSize, girlImageview, info, men, menSelectLayout, no,
                    relBackgrounds, relLottieAd, relSuits, rootLayout, rotate, rotate2, secondImage,
                    skinColorBoy, skinColorGirl, skinColorScrollview, skinColourLayout, skinTone,
                    skinToneText, square, suitScrollview, women, womenSelectLayout, yes);
        }
        // Reached only through a break. getResourceName turns the int id into its full name in the
        // package:type/entry form. For example, it ends in id/Header_Layout2 when that view was
        // absent but Crop_Activity, CropImageView and Header_Layout were found.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException whose message carries the id name.
        // Nothing is stored on failure, so a later call with a complete root builds a fresh
        // binding normally.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
