/*
 * Binds the dialogbox_reward_save layout to typed fields for its two Buttons and two TextViews
 * under a RelativeLayout root. inflate builds the view tree and calls bind, which looks up each of
 * the four views by id and either returns a complete binding or throws naming the first missing
 * id. It declares the same four fields and ids as DialogboxRewardShareBinding but reads a
 * different layout.
 */
package com.lanvirel.couplephotosuit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvirel.couplephotosuit.R;

public final class DialogboxRewardSaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button butWatchlater;

  @NonNull
  public final Button butWatchnow;

  @NonNull
  public final TextView textMain;

  @NonNull
  public final TextView textViewRemoveWaterMark;

  private DialogboxRewardSaveBinding(@NonNull RelativeLayout rootView, @NonNull Button butWatchlater,
      @NonNull Button butWatchnow, @NonNull TextView textMain,
      @NonNull TextView textViewRemoveWaterMark) {
    this.rootView = rootView;
    this.butWatchlater = butWatchlater;
    this.butWatchnow = butWatchnow;
    this.textMain = textMain;
    this.textViewRemoveWaterMark = textViewRemoveWaterMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogboxRewardSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogboxRewardSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialogbox_reward_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogboxRewardSaveBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing: but_watchlater
      // is checked first.
      id = R.id.but_watchlater;
      Button butWatchlater = ViewBindings.findChildViewById(rootView, id);
      if (butWatchlater == null) {
        break missingId;
      }

      id = R.id.but_watchnow;
      Button butWatchnow = ViewBindings.findChildViewById(rootView, id);
      if (butWatchnow == null) {
        break missingId;
      }

      id = R.id.text_main;
      TextView textMain = ViewBindings.findChildViewById(rootView, id);
      if (textMain == null) {
        break missingId;
      }

      id = R.id.textView_removeWaterMark;
      TextView textViewRemoveWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemoveWaterMark == null) {
        break missingId;
      }

      return new DialogboxRewardSaveBinding((RelativeLayout) rootView, butWatchlater, butWatchnow,
          textMain, textViewRemoveWaterMark);
    }
    // If text_main is absent, id holds R.id.text_main here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
