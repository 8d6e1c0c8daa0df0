/*
 * Binds the crop screen's views to typed fields so callers can reach them without looking each one
 * up. The inflate methods build the view tree from R.layout.activity_crop_view and pass its root
 * to bind. bind looks up each of the twenty required children by id, in a fixed order. It either
 * returns a binding holding all of them or throws, naming the first id it could not find. An
 * instance holds only final references into the tree it was bound to, so it stays valid for as
 * long as that tree is in use.
 */
package com.lanvirel.couplephotosuit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvirel.couplephotosuit.R;

public final class ActivityCropViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton CloseView;

  @NonNull
  public final LinearLayout adLayout2;

  @NonNull
  public final LottieAnimationView animationViewAd;

  @NonNull
  public final LinearLayout buttonlayout1;

  @NonNull
  public final RelativeLayout closeView;

  @NonNull
  public final RelativeLayout cropIt;

  @NonNull
  public final ImageButton done;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final ImageButton drawOnImage;

  @NonNull
  public final RelativeLayout exitLayout;

  @NonNull
  public final FrameLayout flAdplaceholder2;

  @NonNull
  public final TextView info;

  @NonNull
  public final Button no;

  @NonNull
  public final ImageView ourImage;

  @NonNull
  public final RelativeLayout relLottieAd;

  @NonNull
  public final ImageButton reset;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final RelativeLayout rootRelative;

  @NonNull
  public final ImageView show;

  @NonNull
  public final Button yes;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivityCropViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton CloseView,
      @NonNull LinearLayout adLayout2, @NonNull LottieAnimationView animationViewAd,
      @NonNull LinearLayout buttonlayout1, @NonNull RelativeLayout closeView,
      @NonNull RelativeLayout cropIt, @NonNull ImageButton done, @NonNull TextView doneText,
      @NonNull ImageButton drawOnImage, @NonNull RelativeLayout exitLayout,
      @NonNull FrameLayout flAdplaceholder2, @NonNull TextView info, @NonNull Button no,
      @NonNull ImageView ourImage, @NonNull RelativeLayout relLottieAd, @NonNull ImageButton reset,
      @NonNull TextView resetText, @NonNull RelativeLayout rootRelative, @NonNull ImageView show,
      @NonNull Button yes) {
    this.rootView = rootView;
    this.CloseView = CloseView;
    this.adLayout2 = adLayout2;
    this.animationViewAd = animationViewAd;
    this.buttonlayout1 = buttonlayout1;
    this.closeView = closeView;
    this.cropIt = cropIt;
    this.done = done;
    this.doneText = doneText;
    this.drawOnImage = drawOnImage;
    this.exitLayout = exitLayout;
    this.flAdplaceholder2 = flAdplaceholder2;
    this.info = info;
    this.no = no;
    this.ourImage = ourImage;
    this.relLottieAd = relLottieAd;
    this.reset = reset;
    this.resetText = resetText;
    this.rootRelative = rootRelative;
    this.show = show;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so the
    // returned view is the layout root rather than the parent, which bind needs in order to cast
    // it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_crop_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    // Each step stores its id before searching, so on break, id holds the id that failed; for
    // example, if every view up to done is found but done is not, id equals R.id.done and the
    // message names that resource.
    missingId: {
      id = R.id.CloseView;
      // Searches below rootView; a null result means no descendant carries this id.
      ImageButton CloseView = ViewBindings.findChildViewById(rootView, id);
      if (CloseView == null) {
        break missingId;
      }

      id = R.id.adLayout2;
      LinearLayout adLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (adLayout2 == null) {
        break missingId;
      }

      id = R.id.animation_view_ad;
      // The generic return type is taken from the local variable, so a view with this id but of a
      // different class fails with ClassCastException here instead of returning null.
      LottieAnimationView animationViewAd = ViewBindings.findChildViewById(rootView, id);
      if (animationViewAd == null) {
        break missingId;
      }

      id = R.id.buttonlayout1;
      LinearLayout buttonlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonlayout1 == null) {
        break missingId;
      }

      id = R.id.closeView;
      RelativeLayout closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.crop_it;
      RelativeLayout cropIt = ViewBindings.findChildViewById(rootView, id);
      if (cropIt == null) {
        break missingId;
      }

      id = R.id.done;
      ImageButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.done_text;
      TextView doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.draw_on_image;
      ImageButton drawOnImage = ViewBindings.findChildViewById(rootView, id);
      if (drawOnImage == null) {
        break missingId;
      }

      id = R.id.exit_layout;
      RelativeLayout exitLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitLayout == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder2;
      FrameLayout flAdplaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder2 == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.our_image;
      ImageView ourImage = ViewBindings.findChildViewById(rootView, id);
      if (ourImage == null) {
        break missingId;
      }

      id = R.id.rel_lottie_ad;
      RelativeLayout relLottieAd = ViewBindings.findChildViewById(rootView, id);
      if (relLottieAd == null) {
        break missingId;
      }

      id = R.id.reset;
      ImageButton reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.reset_text;
      TextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.rootRelative;
      RelativeLayout rootRelative = ViewBindings.findChildViewById(rootView, id);
      if (rootRelative == null) {
        break missingId;
      }

      id = R.id.show;
      ImageView show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityCropViewBinding((RelativeLayout) rootView, CloseView, adLayout2,
          animationViewAd, buttonlayout1, closeView, cropIt, done, doneText, drawOnImage,
          exitLayout, flAdplaceholder2, info, no, ourImage, relLottieAd, reset, resetText,
          rootRelative, show, yes);
    }
    // The label and this local share the name missingId but live in separate namespaces;
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
