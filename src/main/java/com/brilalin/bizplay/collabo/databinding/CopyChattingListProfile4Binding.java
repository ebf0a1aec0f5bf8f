/*
 * Wraps a FrameLayout holding four image views, exposed as ivProfile1 to ivProfile4, for the
 * largest of the row's profile groups. The inflate overloads inflate copy_chatting_list_profile4
 * and always finish in bind, which CopyChattingListItemBinding also calls on a group inside its
 * row. bind looks up the four ids in order, throws a NullPointerException naming the first absent
 * one, and passes the found views with the cast root to the private constructor.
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
 * Four-member profile group of a chat row.
 */
public final class CopyChattingListProfile4Binding implements ViewBinding {
  /**
   * The group root that all four lookups search under; getRoot() returns it.
   */
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ImageView ivProfile1;

  @NonNull
  public final android.widget.ImageView ivProfile2;

  @NonNull
  public final android.widget.ImageView ivProfile3;

  @NonNull
  public final android.widget.ImageView ivProfile4;

  /**
   * Private, so the four image fields are only ever filled by bind after each passed its null
   * check.
   */
  private CopyChattingListProfile4Binding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView ivProfile1, @NonNull android.widget.ImageView ivProfile2, @NonNull android.widget.ImageView ivProfile3, @NonNull android.widget.ImageView ivProfile4) {
    this.rootView = rootView;
    this.ivProfile1 = ivProfile1;
    this.ivProfile2 = ivProfile2;
    this.ivProfile3 = ivProfile3;
    this.ivProfile4 = ivProfile4;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyChattingListProfile4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyChattingListProfile4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams because attach is false; the code below does
    // the attaching.
    View root = inflater.inflate(R.layout.copy_chatting_list_profile4, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyChattingListProfile4Binding bind(@NonNull View rootView) {
    int id;
    id = R.id.iv_profile1;
    // The search is limited to descendants of this group's root, so same-named ids in the two- and
    // three-image groups of the row are never picked up.
    android.widget.ImageView ivProfile1 = ViewBindings.findChildViewById(rootView, id);
    if (ivProfile1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // Turns the int id into its full resource name so the exception text identifies the absent
      // view rather than a bare number.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.iv_profile2;
    android.widget.ImageView ivProfile2 = ViewBindings.findChildViewById(rootView, id);
    if (ivProfile2 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.iv_profile3;
    android.widget.ImageView ivProfile3 = ViewBindings.findChildViewById(rootView, id);
    if (ivProfile3 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.iv_profile4;
    android.widget.ImageView ivProfile4 = ViewBindings.findChildViewById(rootView, id);
    if (ivProfile4 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The four images are passed in id order, matching the constructor's parameters. The root cast
    // throws ClassCastException if the view is not a FrameLayout.
    return new CopyChattingListProfile4Binding((android.widget.FrameLayout) rootView, ivProfile1, ivProfile2, ivProfile3, ivProfile4);
  }
}
