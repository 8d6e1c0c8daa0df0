/*
 * Binds the grid_stickers layout, a LinearLayout root holding one ImageView, to typed fields;
 * inflate builds the views and bind finds the ImageView by id, returning a binding or throwing
 * with its resource name.
 */
package com.lanvirel.couplephotosuit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvirel.couplephotosuit.R;

public final class GridStickersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView stickerImages;

  private GridStickersBinding(@NonNull LinearLayout rootView, @NonNull ImageView stickerImages) {
    this.rootView = rootView;
    this.stickerImages = stickerImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridStickersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, for a caller that attaches the root itself later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.grid_stickers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridStickersBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.sticker_images;
      ImageView stickerImages = ViewBindings.findChildViewById(rootView, id);
      if (stickerImages == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root is cast to LinearLayout, matching the return type
      // of getRoot.
      return new GridStickersBinding((LinearLayout) rootView, stickerImages);
    }
    // Only sticker_images can reach this line, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
