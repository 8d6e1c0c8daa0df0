/*
 * Binds the gridimagelist1 layout to typed fields: inflate builds the view tree and bind finds its
 * ImageView, nested RelativeLayout and TextView by id, storing them with the RelativeLayout root.
 * A binding is returned only when all three are found; otherwise bind throws with the name of the
 * first missing id.
 */
package com.lanvirel.couplephotosuit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvirel.couplephotosuit.R;

public final class Gridimagelist1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView1;

  /**
   * A child RelativeLayout distinct from the root, found by layout_shape.
   */
  @NonNull
  public final RelativeLayout layoutShape;

  @NonNull
  public final TextView textView1;

  private Gridimagelist1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView1,
      @NonNull RelativeLayout layoutShape, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.layoutShape = layoutShape;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gridimagelist1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gridimagelist1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does when requested, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.gridimagelist1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gridimagelist1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked in the order imageView1, layout_shape, textView1; the first missing one stops the
      // search.
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.layout_shape;
      RelativeLayout layoutShape = ViewBindings.findChildViewById(rootView, id);
      if (layoutShape == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      return new Gridimagelist1Binding((RelativeLayout) rootView, imageView1, layoutShape, textView1);
    }
    // If only textView1 is missing, id equals R.id.textView1 here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
