/*
 * Binds the dialogbox_rateus layout to typed fields: inflate creates the view tree and passes its
 * root to bind, which finds nine child views by id (a Lottie animation view, two ImageButtons, two
 * nested RelativeLayouts, two TextViews and two Buttons) and stores them with the RelativeLayout
 * root. Callers reach the views through the public final fields and the root through getRoot, for
 * example to set it as a dialog's content. A binding exists only when all nine views were found.
 */
package com.lanvirel.couplephotosuit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvirel.couplephotosuit.R;

public final class DialogboxRateusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageButton appIcon;

  @NonNull
  public final RelativeLayout bottomButtons;

  @NonNull
  public final ImageButton closeView;

  @NonNull
  public final TextView headPart;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView messagePart;

  @NonNull
  public final Button rateNow;

  @NonNull
  public final Button suggestions;

  /**
   * Private so that only bind creates an instance, after all nine lookups succeeded; arguments map
   * one to one onto the fields.
   */
  private DialogboxRateusBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageButton appIcon,
      @NonNull RelativeLayout bottomButtons, @NonNull ImageButton closeView,
      @NonNull TextView headPart, @NonNull RelativeLayout mainLayout,
      @NonNull TextView messagePart, @NonNull Button rateNow, @NonNull Button suggestions) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.appIcon = appIcon;
    this.bottomButtons = bottomButtons;
    this.closeView = closeView;
    this.headPart = headPart;
    this.mainLayout = mainLayout;
    this.messagePart = messagePart;
    this.rateNow = rateNow;
    this.suggestions = suggestions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogboxRateusBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is not attached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogboxRateusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a parent, when given, only supplies layout params, and the
    // explicit addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialogbox_rateus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogboxRateusBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first missing id ends the search; later views are
      // not checked.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageButton appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.bottom_buttons;
      RelativeLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.close_view;
      ImageButton closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.head_part;
      TextView headPart = ViewBindings.findChildViewById(rootView, id);
      if (headPart == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.message_part;
      TextView messagePart = ViewBindings.findChildViewById(rootView, id);
      if (messagePart == null) {
        break missingId;
      }

      id = R.id.rate_now;
      Button rateNow = ViewBindings.findChildViewById(rootView, id);
      if (rateNow == null) {
        break missingId;
      }

      id = R.id.suggestions;
      Button suggestions = ViewBindings.findChildViewById(rootView, id);
      if (suggestions == null) {
        break missingId;
      }

      // Casting assumes dialogbox_rateus has a RelativeLayout root.
      return new DialogboxRateusBinding((RelativeLayout) rootView, animationView, appIcon,
          bottomButtons, closeView, headPart, mainLayout, messagePart, rateNow, suggestions);
    }
    // getResourceName turns the numeric id held at the break into its resource name; with
    // animation_view and app_icon found but bottom_buttons missing, the NullPointerException
    // message names bottom_buttons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
