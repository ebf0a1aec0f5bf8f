/*
 * Gives typed access to four views of material_single_profile_mark_view through view binding
 * rather than data binding. inflate adds the layout into a given parent and then binds that
 * parent, so the parent becomes the root. bind looks up each required id in turn and fails with a
 * message naming the first one that is missing.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brilalin.bizplay.collabo.R;
import com.google.android.material.card.MaterialCardView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class MaterialSingleProfileMarkViewBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final MaterialCardView mcvMark;

  @NonNull
  public final MaterialCardView mcvProfile;

  private MaterialSingleProfileMarkViewBinding(@NonNull View rootView, @NonNull FrameLayout flMore, @NonNull ImageView ivProfile, @NonNull MaterialCardView mcvMark, @NonNull MaterialCardView mcvProfile) {
    this.rootView = rootView;
    this.flMore = flMore;
    this.ivProfile = ivProfile;
    this.mcvMark = mcvMark;
    this.mcvProfile = mcvProfile;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialSingleProfileMarkViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A parent is required because the layout is attached into it and the parent itself becomes
    // the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the inflated views as children of parent; the returned view is ignored, and the views
    // are then looked up under parent.
    inflater.inflate(R.layout.material_single_profile_mark_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MaterialSingleProfileMarkViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so after a break the variable still holds the id of the view not
    // found; for example, if mcv_mark is absent, id holds R.id.mcv_mark and the message ends with
    // its resource name.
    missingId: {
      id = R.id.fl_more;
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.mcv_mark;
      MaterialCardView mcvMark = ViewBindings.findChildViewById(rootView, id);
      if (mcvMark == null) {
        break missingId;
      }

      id = R.id.mcv_profile;
      MaterialCardView mcvProfile = ViewBindings.findChildViewById(rootView, id);
      if (mcvProfile == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new MaterialSingleProfileMarkViewBinding(rootView, flMore, ivProfile, mcvMark, mcvProfile);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
