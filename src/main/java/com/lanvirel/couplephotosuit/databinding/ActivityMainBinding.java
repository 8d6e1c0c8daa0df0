/*
 * Gives typed, final references to the 26 views with ids that the activity_main layout needs, so
 * callers use fields instead of looking views up by id. Either inflate overload builds the layout
 * and passes its root to bind. bind looks up each child view in a fixed order and throws at the
 * first one that is absent. Only when every lookup succeeds does it call the private constructor,
 * and getRoot then returns that same root, which must be a RelativeLayout.
 */
package com.lanvirel.couplephotosuit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvirel.couplephotosuit.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Every field is final and assigned once, and the only way to create an instance is through bind,
 * so a binding never holds a null view.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind casts the view it is
   * given to RelativeLayout, so any other root type fails with ClassCastException before a binding
   * exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final LottieAnimationView animationViewAd;

  @NonNull
  public final TextView appname;

  @NonNull
  public final RelativeLayout appsAdsLayout;

  @NonNull
  public final ImageButton backgroundremover;

  @NonNull
  public final TextView backgroundremoverText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout exitButtons;

  @NonNull
  public final RelativeLayout exitLayout;

  @NonNull
  public final ImageButton fight;

  @NonNull
  public final TextView fightText;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final TextView info;

  @NonNull
  public final Button moreapps;

  @NonNull
  public final RelativeLayout moreappsLayout;

  @NonNull
  public final Button no;

  @NonNull
  public final ImageView privacyConsent;

  @NonNull
  public final ImageView privacyPolicy;

  @NonNull
  public final RelativeLayout relLottieAd;

  @NonNull
  public final ShimmerLayout shimmerText;

  @NonNull
  public final ImageButton smokephotoeditor;

  @NonNull
  public final TextView smokephotoeditorText;

  @NonNull
  public final Button startBtn;

  @NonNull
  public final ImageView startNext;

  @NonNull
  public final TextView textName;

  @NonNull
  public final Button yes;

  /**
   * Private so that every instance goes through bind's checks. Many parameters share a type (seven
   * RelativeLayout, six TextView), so the argument order at the call in bind must match this list
   * exactly: a swap would still compile and bind fields to the wrong views.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adLayout,
      @NonNull LottieAnimationView animationViewAd, @NonNull TextView appname,
      @NonNull RelativeLayout appsAdsLayout, @NonNull ImageButton backgroundremover,
      @NonNull TextView backgroundremoverText, @NonNull CardView cardView,
      @NonNull RelativeLayout exitButtons, @NonNull RelativeLayout exitLayout,
      @NonNull ImageButton fight, @NonNull TextView fightText, @NonNull FrameLayout flAdplaceholder,
      @NonNull TextView info, @NonNull Button moreapps, @NonNull RelativeLayout moreappsLayout,
      @NonNull Button no, @NonNull ImageView privacyConsent, @NonNull ImageView privacyPolicy,
      @NonNull RelativeLayout relLottieAd, @NonNull ShimmerLayout shimmerText,
      @NonNull ImageButton smokephotoeditor, @NonNull TextView smokephotoeditorText,
      @NonNull Button startBtn, @NonNull ImageView startNext, @NonNull TextView textName,
      @NonNull Button yes) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.animationViewAd = animationViewAd;
    this.appname = appname;
    this.appsAdsLayout = appsAdsLayout;
    this.backgroundremover = backgroundremover;
    this.backgroundremoverText = backgroundremoverText;
    this.cardView = cardView;
    this.exitButtons = exitButtons;
    this.exitLayout = exitLayout;
    this.fight = fight;
    this.fightText = fightText;
    this.flAdplaceholder = flAdplaceholder;
    this.info = info;
    this.moreapps = moreapps;
    this.moreappsLayout = moreappsLayout;
    this.no = no;
    this.privacyConsent = privacyConsent;
    this.privacyPolicy = privacyPolicy;
    this.relLottieAd = relLottieAd;
    this.shimmerText = shimmerText;
    this.smokephotoeditor = smokephotoeditor;
    this.smokephotoeditorText = smokephotoeditorText;
    this.startBtn = startBtn;
    this.startNext = startNext;
    this.textName = textName;
    this.yes = yes;
  }

  /**
   * Returns the very view that was passed to bind, so showing it shows every view these fields
   * point to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's XML layout params have no parent to be
   * resolved against and are dropped.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because inflating with
    // true would return the parent instead of the layout's root, and bind needs the root; the
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but it must be non-null whenever attachToParent is true, or
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in the same order as the fields are declared. For example, if both info
   * and yes were absent, the exception would name only info, because the search stops at the first
   * gap.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.adLayout;
      // findChildViewById searches the views below rootView and returns null rather than throwing
      // when nothing has the id, which is what lets each step fall through to the break.
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.animation_view_ad;
      LottieAnimationView animationViewAd = ViewBindings.findChildViewById(rootView, id);
      if (animationViewAd == null) {
        break missingId;
      }

      id = R.id.appname;
      TextView appname = ViewBindings.findChildViewById(rootView, id);
      if (appname == null) {
        break missingId;
      }

      id = R.id.appsAds_layout;
      RelativeLayout appsAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (appsAdsLayout == null) {
        break missingId;
      }

      id = R.id.backgroundremover;
      ImageButton backgroundremover = ViewBindings.findChildViewById(rootView, id);
      if (backgroundremover == null) {
        break missingId;
      }

      id = R.id.backgroundremover_text;
      TextView backgroundremoverText = ViewBindings.findChildViewById(rootView, id);
      if (backgroundremoverText == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.exit_buttons;
      RelativeLayout exitButtons = ViewBindings.findChildViewById(rootView, id);
      if (exitButtons == null) {
        break missingId;
      }

      id = R.id.exit_layout;
      RelativeLayout exitLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitLayout == null) {
        break missingId;
      }

      id = R.id.fight;
      ImageButton fight = ViewBindings.findChildViewById(rootView, id);
      if (fight == null) {
        break missingId;
      }

      id = R.id.fight_text;
      TextView fightText = ViewBindings.findChildViewById(rootView, id);
      if (fightText == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.moreapps;
      Button moreapps = ViewBindings.findChildViewById(rootView, id);
      if (moreapps == null) {
        break missingId;
      }

      id = R.id.moreapps_layout;
      RelativeLayout moreappsLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreappsLayout == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.privacy_consent;
      ImageView privacyConsent = ViewBindings.findChildViewById(rootView, id);
      if (privacyConsent == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      ImageView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rel_lottie_ad;
      RelativeLayout relLottieAd = ViewBindings.findChildViewById(rootView, id);
      if (relLottieAd == null) {
        break missingId;
      }

      id = R.id.shimmer_text;
      ShimmerLayout shimmerText = ViewBindings.findChildViewById(rootView, id);
      if (shimmerText == null) {
        break missingId;
      }

      id = R.id.smokephotoeditor;
      ImageButton smokephotoeditor = ViewBindings.findChildViewById(rootView, id);
      if (smokephotoeditor == null) {
        break missingId;
      }

      id = R.id.smokephotoeditor_text;
      TextView smokephotoeditorText = ViewBindings.findChildViewById(rootView, id);
      if (smokephotoeditorText == null) {
        break missingId;
      }

      id = R.id.start_btn;
      Button startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.start_next;
      ImageView startNext = ViewBindings.findChildViewById(rootView, id);
      if (startNext == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeeded, so no argument here is null.
      return new ActivityMainBinding((RelativeLayout) rootView, adLayout, animationViewAd, appname,
          appsAdsLayout, backgroundremover, backgroundremoverText, cardView, exitButtons,
          exitLayout, fight, fightText, flAdplaceholder, info, moreapps, moreappsLayout, no,
          privacyConsent, privacyPolicy, relLottieAd, shimmerText, smokephotoeditor,
          smokephotoeditorText, startBtn, startNext, textName, yes);
    }
    // Turns the numeric id left in id into its resource name, so the message names the missing
    // view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a partly bound object; the inflate or bind call
    // fails instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
