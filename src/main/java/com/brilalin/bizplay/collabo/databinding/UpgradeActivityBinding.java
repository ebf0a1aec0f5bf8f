/*
 * Wraps an inflated upgrade screen layout in a holder that exposes a root container, three other
 * containers and three text views as final fields. inflate builds the layout and then delegates to
 * bind. bind looks up each required child by id and fails fast with the first id it cannot find.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilalin.bizplay.collabo.R;

/**
 * Holds direct references only. No observers or dirty state are involved, so the fields stay fixed
 * for the binding's life.
 */
public final class UpgradeActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlUpgrade;

  @NonNull
  public final TextView tvMoveUpgrade;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgrade;

  public UpgradeActivityBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlUpgrade, @NonNull TextView tvMoveUpgrade,
      @NonNull TextView tvTitle, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rlContainer = rlContainer;
    this.rlTitle = rlTitle;
    this.rlUpgrade = rlUpgrade;
    this.tvMoveUpgrade = tvMoveUpgrade;
    this.tvTitle = tvTitle;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent is used only for layout parameters. The view is
    // then added explicitly. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.upgrade_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first missing view. Later views are not searched.
    missingId: {
      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlUpgrade;
      RelativeLayout rlUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (rlUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_move_upgrade;
      TextView tvMoveUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveUpgrade == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new UpgradeActivityBinding((RelativeLayout) rootView, rlBack, rlContainer, rlTitle,
          rlUpgrade, tvMoveUpgrade, tvTitle, tvUpgrade);
    }
    // Converts the numeric id into its resource name, so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
