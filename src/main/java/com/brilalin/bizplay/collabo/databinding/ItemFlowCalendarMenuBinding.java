/*
 * Holds direct references to the views of the flow-calendar menu row. inflate builds the layout
 * and bind looks up each required child by id. The holder is constructed only when every lookup
 * succeeds; otherwise bind throws naming the first missing id. The root view serves as both
 * rootView and container.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilalin.bizplay.collabo.R;

public final class ItemFlowCalendarMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cb;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivChecker;

  @NonNull
  public final AppCompatTextView tvName;

  public ItemFlowCalendarMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cb, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView ivChecker, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.cb = cb;
    this.container = container;
    this.ivChecker = ivChecker;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowCalendarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowCalendarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout params; addView
    // follows only when the caller asks. With attachToParent true and a null parent, the addView
    // call throws.
    View root = inflater.inflate(R.layout.item_flow_calendar_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowCalendarMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. The code after the block turns it into a resource name for the exception.
    missingId: {
      id = R.id.cb;
      AppCompatCheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      // container is the root itself cast, not a child lookup. A root that is not a
      // ConstraintLayout fails here with ClassCastException, not the missing-id exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_checker;
      AppCompatImageView ivChecker = ViewBindings.findChildViewById(rootView, id);
      if (ivChecker == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFlowCalendarMenuBinding((ConstraintLayout) rootView, cb, container,
          ivChecker, tvName);
    }
    // Reached only after a break, so id is always the first required child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
