/*
 * Gives typed access to the item_voters layout, which has ten views. Among them are a header
 * constraint layout, a divider, a company info container, a profile mark view and six text views.
 * There are no bindable variables; callers fill the views directly through the public fields.
 * inflate builds the layout, and bind wraps an existing tree. The overloads without a component
 * argument pass the default component to their deprecated twins, and those reach ViewDataBinding
 * with this layout id.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ItemVotersBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHeader;

  @NonNull
  public final android.widget.ImageView ivDivider;

  @NonNull
  public final android.widget.LinearLayout llCompanyInfo;

  @NonNull
  public final com.brilalin.bizplay.collabo.widgets.MaterialSingleProfileMarkView singleProfileView;

  @NonNull
  public final android.widget.TextView tvCompanyName;

  @NonNull
  public final android.widget.TextView tvDvsnName;

  @NonNull
  public final android.widget.TextView tvJbclName;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvVoteCount;

  @NonNull
  public final android.widget.TextView tvVoteName;

  /**
   * Takes the ten resolved views in a fixed order and stores each in its own final field; passing
   * them out of order would put the wrong widget in a field or fail a cast in the caller.
   */
  protected ItemVotersBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clHeader, android.widget.ImageView ivDivider, android.widget.LinearLayout llCompanyInfo, com.brilalin.bizplay.collabo.widgets.MaterialSingleProfileMarkView singleProfileView, android.widget.TextView tvCompanyName, android.widget.TextView tvDvsnName, android.widget.TextView tvJbclName, android.widget.TextView tvUserName, android.widget.TextView tvVoteCount, android.widget.TextView tvVoteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivDivider = ivDivider;
    this.llCompanyInfo = llCompanyInfo;
    this.singleProfileView = singleProfileView;
    this.tvCompanyName = tvCompanyName;
    this.tvDvsnName = tvDvsnName;
    this.tvJbclName = tvJbclName;
    this.tvUserName = tvUserName;
    this.tvVoteCount = tvVoteCount;
    this.tvVoteName = tvVoteName;
  }

  @NonNull
  public static ItemVotersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root provides layout parameters only and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVotersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every parent-aware inflate reaches this call with the layout fixed to item_voters.
    return ViewDataBinding.<ItemVotersBinding>inflateInternal(inflater, R.layout.item_voters, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVotersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVotersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a container; the caller must attach the returned root.
    return ViewDataBinding.<ItemVotersBinding>inflateInternal(inflater, R.layout.item_voters, null, false, component);
  }

  public static ItemVotersBinding bind(@NonNull View view) {
    // Wraps a view that already uses this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVotersBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the base bind with this layout id and casts the returned binding.
    return (ItemVotersBinding)bind(component, view, R.layout.item_voters);
  }
}
