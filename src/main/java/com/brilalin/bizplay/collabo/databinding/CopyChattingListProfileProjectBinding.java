/*
 * Wraps a FrameLayout whose one required child is a MaterialCardView, exposed as cvProfile. Both
 * inflate overloads inflate copy_chatting_list_profile_project and pass the root to bind.
 * CopyChattingListItemBinding calls bind directly on the matching group in its row. bind throws a
 * NullPointerException naming cv_profile if the card is absent.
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
 * Project-colour profile of a project chat row.
 */
public final class CopyChattingListProfileProjectBinding implements ViewBinding {
  /**
   * The group root; getRoot() returns this FrameLayout.
   */
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvProfile;

  private CopyChattingListProfileProjectBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.google.android.material.card.MaterialCardView cvProfile) {
    this.rootView = rootView;
    this.cvProfile = cvProfile;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyChattingListProfileProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyChattingListProfileProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind gets this root; attaching, if asked, is done below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.copy_chatting_list_profile_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyChattingListProfileProjectBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.cv_profile;
    // The search covers only this group's descendants, not the whole row.
    com.google.android.material.card.MaterialCardView cvProfile = ViewBindings.findChildViewById(rootView, id);
    if (cvProfile == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casting the root throws ClassCastException if the bound view is not a FrameLayout.
    return new CopyChattingListProfileProjectBinding((android.widget.FrameLayout) rootView, cvProfile);
  }
}
