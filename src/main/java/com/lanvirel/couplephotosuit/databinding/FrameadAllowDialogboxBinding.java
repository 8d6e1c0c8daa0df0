/*
 * Binds the framead_allow_dialogbox layout to typed fields for its two Buttons and message
 * TextView. inflate builds the view tree and passes the root to bind, which finds the three
 * children by id in order and wraps them with the RelativeLayout root, or throws naming the first
 * id it could not find.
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

public final class FrameadAllowDialogboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogButtonNo;

  @NonNull
  public final Button dialogButtonyes;

  @NonNull
  public final TextView message;

  private FrameadAllowDialogboxBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogButtonNo, @NonNull Button dialogButtonyes, @NonNull TextView message) {
    this.rootView = rootView;
    this.dialogButtonNo = dialogButtonNo;
    this.dialogButtonyes = dialogButtonyes;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameadAllowDialogboxBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached, so the caller must add it to a container itself, for example
    // through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameadAllowDialogboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens once, through addView below;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.framead_allow_dialogbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameadAllowDialogboxBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is stored in id before its lookup so the shared exception path below knows which
      // view was missing.
      id = R.id.dialogButton_no;
      Button dialogButtonNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonNo == null) {
        break missingId;
      }

      id = R.id.dialogButtonyes;
      Button dialogButtonyes = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonyes == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new FrameadAllowDialogboxBinding((RelativeLayout) rootView, dialogButtonNo,
          dialogButtonyes, message);
    }
    // With dialogButton_no found and dialogButtonyes missing, the message carries the resource
    // name of dialogButtonyes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
