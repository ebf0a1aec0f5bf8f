/*
 * Wraps a FrameLayout holding two image views so callers can reach them without their own lookups.
 * Both inflate paths end in bind, which finds each child by id and throws a NullPointerException
 * naming the first one absent before building the instance. CopyChattingListItemBinding also calls
 * bind directly, on a group view already inside its row.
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
 * Two-member profile group of a chat row.
 */
public final class CopyChattingListProfile2Binding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ImageView ivProfile1;

  @NonNull
  public final android.widget.ImageView ivProfile2;

  private CopyChattingListProfile2Binding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView ivProfile1, @NonNull android.widget.ImageView ivProfile2) {
    this.rootView = rootView;
    this.ivProfile1 = ivProfile1;
    this.ivProfile2 = ivProfile2;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyChattingListProfile2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes stay unapplied until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyChattingListProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when asked, the root is added to the parent afterwards, so the
    // returned binding wraps this root, not the parent.
    View root = inflater.inflate(R.layout.copy_chatting_list_profile2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyChattingListProfile2Binding bind(@NonNull View rootView) {
    int id;
    id = R.id.iv_profile1;
    // The search covers only descendants of this group's root, so an iv_profile1 in another group
    // of the same row is never matched.
    android.widget.ImageView ivProfile1 = ViewBindings.findChildViewById(rootView, id);
    if (ivProfile1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.iv_profile2;
    android.widget.ImageView ivProfile2 = ViewBindings.findChildViewById(rootView, id);
    if (ivProfile2 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the bound view is not a FrameLayout, even when both
    // images were found.
    return new CopyChattingListProfile2Binding((android.widget.FrameLayout) rootView, ivProfile1, ivProfile2);
  }
}
