/*
 * Wraps one album row of the folder pop-up, a LinearLayout holding a name TextView and a count
 * TextView, using view binding without data binding. inflate always inflates unattached, adds the
 * row to the parent itself if asked, and then passes the row to bind. bind looks up each required
 * child by id and fails at once if one is missing.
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

/**
 * One album row of the folder pop-up.
 */
public final class ImageFolderItemViewBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView textViewCount;

  @NonNull
  public final android.widget.TextView textViewName;

  private ImageFolderItemViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView textViewCount, @NonNull android.widget.TextView textViewName) {
    this.rootView = rootView;
    this.textViewCount = textViewCount;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFolderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so bind receives the row itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFolderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so that root is the row and not the parent; attaching is
    // done below.
    View root = inflater.inflate(R.layout.image_folder_item_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFolderItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each required child is looked up under rootView, and a missing one raises
    // NullPointerException with the resource name added to the message.
    id = R.id.text_view_name;
    android.widget.TextView textViewName = ViewBindings.findChildViewById(rootView, id);
    if (textViewName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.text_view_count;
    android.widget.TextView textViewCount = ViewBindings.findChildViewById(rootView, id);
    if (textViewCount == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView must be a LinearLayout, or this cast throws ClassCastException.
    return new ImageFolderItemViewBinding((android.widget.LinearLayout) rootView, textViewCount, textViewName);
  }
}
