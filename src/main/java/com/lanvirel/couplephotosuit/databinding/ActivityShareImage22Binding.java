/*
 * Gives typed, final references to the 21 views that the activity_share_image22 layout needs.
 * Either inflate overload inflates the layout and passes its root to bind. bind looks up 20 of
 * those views by id in a fixed order, stopping and throwing at the first one that is absent. The
 * root view itself fills the remaining field, shareLayout, so getRoot and shareLayout return the
 * same object.
 */
package com.lanvirel.couplephotosuit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvirel.couplephotosuit.R;

/**
 * Instances can only come from bind and never hold a null view, since all fields are final and are
 * set once by the private constructor.
 */
public final class ActivityShareImage22Binding implements ViewBinding {
  /**
   * Must be a RelativeLayout, because bind casts the incoming view to that type twice, once for
   * this field and once for shareLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final LottieAnimationView animationViewAd;

  @NonNull
  public final FrameLayout bannerAdAdapting;

  @NonNull
  public final RelativeLayout buttonlayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout exitActivityShare;

  @NonNull
  public final RelativeLayout exitButtons;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageButton home;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView path;

  @NonNull
  public final RelativeLayout relBannerAd;

  @NonNull
  public final RelativeLayout relLottieAd;

  @NonNull
  public final ImageButton save;

  @NonNull
  public final ImageButton saveAdIcon;

  @NonNull
  public final RelativeLayout saveLayout;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final ImageButton shareAdIcon;

  /**
   * Refers to the same object as rootView, so a change made through either field affects the one
   * root view.
   */
  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final Button yes;

  /**
   * Private so that only bind, after its checks, can build an instance. The arguments are matched
   * by position and many share a type, so the order at the call in bind must match this list
   * exactly.
   */
  private ActivityShareImage22Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull LottieAnimationView animationViewAd,
      @NonNull FrameLayout bannerAdAdapting, @NonNull RelativeLayout buttonlayout,
      @NonNull CardView cardView, @NonNull RelativeLayout exitActivityShare,
      @NonNull RelativeLayout exitButtons, @NonNull TextView exitText,
      @NonNull FrameLayout flAdplaceholder, @NonNull ImageButton home, @NonNull Button no,
      @NonNull TextView path, @NonNull RelativeLayout relBannerAd,
      @NonNull RelativeLayout relLottieAd, @NonNull ImageButton save,
      @NonNull ImageButton saveAdIcon, @NonNull RelativeLayout saveLayout,
      @NonNull ImageButton share, @NonNull ImageButton shareAdIcon,
      @NonNull RelativeLayout shareLayout, @NonNull Button yes) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.animationViewAd = animationViewAd;
    this.bannerAdAdapting = bannerAdAdapting;
    this.buttonlayout = buttonlayout;
    this.cardView = cardView;
    this.exitActivityShare = exitActivityShare;
    this.exitButtons = exitButtons;
    this.exitText = exitText;
    this.flAdplaceholder = flAdplaceholder;
    this.home = home;
    this.no = no;
    this.path = path;
    this.relBannerAd = relBannerAd;
    this.relLottieAd = relLottieAd;
    this.save = save;
    this.saveAdIcon = saveAdIcon;
    this.saveLayout = saveLayout;
    this.share = share;
    this.shareAdIcon = shareAdIcon;
    this.shareLayout = shareLayout;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareImage22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so that inflate returns the layout's root rather than parent;
   * parent is used only for layout params. When attachToParent is true, parent must not be null,
   * or addView throws.
   */
  @NonNull
  public static ActivityShareImage22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_image22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because the lookups run in a fixed order, only the first missing id is reported even when
   * several are missing.
   */
  @NonNull
  public static ActivityShareImage22Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.adLayout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.animation_view_ad;
      LottieAnimationView animationViewAd = ViewBindings.findChildViewById(rootView, id);
      if (animationViewAd == null) {
        break missingId;
      }

      id = R.id.banner_ad_adapting;
      FrameLayout bannerAdAdapting = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdAdapting == null) {
        break missingId;
      }

      id = R.id.buttonlayout;
      RelativeLayout buttonlayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonlayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.exit_activity_share;
      RelativeLayout exitActivityShare = ViewBindings.findChildViewById(rootView, id);
      if (exitActivityShare == null) {
        break missingId;
      }

      id = R.id.exit_buttons;
      RelativeLayout exitButtons = ViewBindings.findChildViewById(rootView, id);
      if (exitButtons == null) {
        break missingId;
      }

      id = R.id.exit_text;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.home;
      ImageButton home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.path;
      TextView path = ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
        break missingId;
      }

      id = R.id.rel_bannerAd;
      RelativeLayout relBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (relBannerAd == null) {
        break missingId;
      }

      id = R.id.rel_lottie_ad;
      RelativeLayout relLottieAd = ViewBindings.findChildViewById(rootView, id);
      if (relLottieAd == null) {
        break missingId;
      }

      id = R.id.save;
      ImageButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.save_ad_icon;
      ImageButton saveAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveAdIcon == null) {
        break missingId;
      }

      id = R.id.save_layout;
      RelativeLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_ad_icon;
      ImageButton shareAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareAdIcon == null) {
        break missingId;
      }

      // No lookup is made for shareLayout, because it is the root itself. id still holds
      // save_ad_icon at this point, but the next check only runs after id is set to yes, so an
      // error would still name the right view.
      RelativeLayout shareLayout = (RelativeLayout) rootView;

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Every view has been found by this point; the cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityShareImage22Binding((RelativeLayout) rootView, adLayout, animationViewAd,
          bannerAdAdapting, buttonlayout, cardView, exitActivityShare, exitButtons, exitText,
          flAdplaceholder, home, no, path, relBannerAd, relLottieAd, save, saveAdIcon, saveLayout,
          share, shareAdIcon, shareLayout, yes);
    }
    // Converts the id where the search stopped into its resource name, then fails with
    // NullPointerException rather than returning a binding with a hole in it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
