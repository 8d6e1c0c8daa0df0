/*
 * Holds typed references to the views of the dialog layout: inflate builds the view tree from
 * R.layout.dialog and hands the root to bind, which finds the two ImageButtons and the EditText by
 * id and wraps them with the RelativeLayout root. Every field is set once in the private
 * constructor, so a caller gets either a complete binding or an exception from bind.
 */
package com.lanvirel.couplephotosuit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvirel.couplephotosuit.R;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton cancelDialog;

  @NonNull
  public final ImageButton setTextInStickerView;

  @NonNull
  public final EditText textEditUpdate;

  private DialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton cancelDialog,
      @NonNull ImageButton setTextInStickerView, @NonNull EditText textEditUpdate) {
    this.rootView = rootView;
    this.cancelDialog = cancelDialog;
    this.setTextInStickerView = setTextInStickerView;
    this.textEditUpdate = textEditUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params; attaching happens below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cancel_dialog;
      ImageButton cancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialog == null) {
        break missingId;
      }

      id = R.id.setText_inStickerView;
      ImageButton setTextInStickerView = ViewBindings.findChildViewById(rootView, id);
      if (setTextInStickerView == null) {
        break missingId;
      }

      id = R.id.textEdit_update;
      EditText textEditUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textEditUpdate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogBinding((RelativeLayout) rootView, cancelDialog, setTextInStickerView,
          textEditUpdate);
    }
    // id still holds the last id tried, so if cancel_dialog is found but setText_inStickerView is
    // not, the message names setText_inStickerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
