/*
 * Binds the gridframeslist layout to typed fields: inflate builds the views and bind finds the
 * CardView and ImageView by id. The parentLayout field is not looked up but is the root itself, so
 * parentLayout and getRoot() return the same RelativeLayout object.
 */
package com.lanvirel.couplephotosuit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvirel.couplephotosuit.R;

public final class GridframeslistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ImageView itemImage;

  /**
   * Same object as rootView; changes made through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  private GridframeslistBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView1,
      @NonNull ImageView itemImage, @NonNull RelativeLayout parentLayout) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.itemImage = itemImage;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridframeslistBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridframeslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.gridframeslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridframeslistBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.card_view1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // No lookup is needed because the root view serves as parentLayout; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      return new GridframeslistBinding((RelativeLayout) rootView, cardView1, itemImage,
          parentLayout);
    }
    // Only card_view1 or item_image can be reported, since parentLayout never fails a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
