/*
 * Wraps the chip_view layout with view binding: it holds the ConstraintLayout root and four
 * required child views, and fails at bind time if any of them is absent. inflate creates the
 * layout and always goes through bind, which looks up each child by id in a fixed order and builds
 * the binding only once every lookup has succeeded.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brilalin.bizplay.collabo.R;

public final class ChipViewBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.brilalin.bizplay.collabo.widgets.SingleProfileView ivProfileImage;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.view.View viewSpace;

  private ChipViewBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView ivClose, @NonNull com.brilalin.bizplay.collabo.widgets.SingleProfileView ivProfileImage, @NonNull android.widget.TextView textView, @NonNull android.view.View viewSpace) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivProfileImage = ivProfileImage;
    this.textView = textView;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params, and the view is added
    // separately so bind always receives the chip root itself; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.chip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first missing view; for example, if text_view is absent, id holds R.id.text_view when
    // the exception message is built.
    missingId: {
      id = R.id.iv_close;
      android.widget.ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.iv_profile_image;
      com.brilalin.bizplay.collabo.widgets.SingleProfileView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }
      id = R.id.text_view;
      android.widget.TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.view_space;
      android.view.View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here.
      return new ChipViewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivClose, ivProfileImage, textView, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
