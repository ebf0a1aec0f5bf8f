/*
 * Holds direct references to the views of the flow-calendar menu header. inflate creates the
 * layout and bind resolves the divider, arrow and title by id. A missing child aborts with a
 * NullPointerException naming its resource. The header root is also exposed as container.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilalin.bizplay.collabo.R;

public final class ItemFlowCalendarMenuHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivVerticalArrow;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemFlowCalendarMenuHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View divider,
      @NonNull AppCompatImageView ivVerticalArrow, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.ivVerticalArrow = ivVerticalArrow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowCalendarMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowCalendarMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only provides layout params. The explicit
    // addView then attaches it on request; passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_flow_calendar_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowCalendarMenuHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as container. Because the cast comes first, a root of any other type
      // throws ClassCastException before any child id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in a fixed order: divider, arrow, title. The exception therefore reports the
      // earliest of these that is absent.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_vertical_arrow;
      AppCompatImageView ivVerticalArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivVerticalArrow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFlowCalendarMenuHeaderBinding((ConstraintLayout) rootView, container, divider,
          ivVerticalArrow, tvTitle);
    }
    // id keeps the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
