/*
 * Binds the dialogbox_reward_share layout: inflate builds its views and hands the root to bind,
 * which finds two Buttons and two TextViews by id and stores them with the RelativeLayout root.
 * Field names and ids match DialogboxRewardSaveBinding, but each class inflates only its own
 * layout.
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

public final class DialogboxRewardShareBinding implements ViewBinding {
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

  /**
   * Private; bind is the only caller, after all four lookups have returned non-null views.
   */
  private DialogboxRewardShareBinding(@NonNull RelativeLayout rootView,
      @NonNull Button butWatchlater, @NonNull Button butWatchnow, @NonNull TextView textMain,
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
  public static DialogboxRewardShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogboxRewardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the inflater never attaches; a parent only supplies layout params, and
    // addView below attaches when asked, so parent must be non-null then.
    View root = inflater.inflate(R.layout.dialogbox_reward_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogboxRewardShareBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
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

      // A root that is not a RelativeLayout would throw ClassCastException at this cast.
      return new DialogboxRewardShareBinding((RelativeLayout) rootView, butWatchlater, butWatchnow,
          textMain, textViewRemoveWaterMark);
    }
    // id holds the failed lookup's id; if both buttons are found but textView_removeWaterMark is
    // not, the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
