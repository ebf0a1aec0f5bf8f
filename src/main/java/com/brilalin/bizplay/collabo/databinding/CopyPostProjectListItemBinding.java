/*
 * Declares the view fields of one project row, laid out by copy_post_project_list_item, and the
 * static entry points that build it through the data binding library. Every inflate overload ends
 * in ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, with
 * that same layout id. The library then returns a concrete subclass such as
 * CopyPostProjectListItemBindingImpl, which fills the fields. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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

/**
 * One project row of the copy target list.
 */
public abstract class CopyPostProjectListItemBinding extends ViewDataBinding {
  /**
   * The row root; the subclass takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clParentLayout;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvProjectImage;

  /**
   * Holds the two badge images that follow, ivBadge and ivCurrentBadge.
   */
  @NonNull
  public final android.widget.FrameLayout flBadgeGroup;

  @NonNull
  public final android.widget.ImageView ivBadge;

  @NonNull
  public final android.widget.ImageView ivCheckbox;

  @NonNull
  public final android.widget.ImageView ivCurrentBadge;

  @NonNull
  public final android.widget.TextView tvProjectTitle;

  /**
   * Protected because only a subclass supplies the views; _localFieldCount is the number of
   * observed fields, and CopyPostProjectListItemBindingImpl passes 0.
   */
  protected CopyPostProjectListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clParentLayout, com.google.android.material.card.MaterialCardView cvProjectImage, android.widget.FrameLayout flBadgeGroup, android.widget.ImageView ivBadge, android.widget.ImageView ivCheckbox, android.widget.ImageView ivCurrentBadge, android.widget.TextView tvProjectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentLayout = clParentLayout;
    this.cvProjectImage = cvProjectImage;
    this.flBadgeGroup = flBadgeGroup;
    this.ivBadge = ivBadge;
    this.ivCheckbox = ivCheckbox;
    this.ivCurrentBadge = ivCurrentBadge;
    this.tvProjectTitle = tvProjectTitle;
  }

  @NonNull
  public static CopyPostProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so the three-argument form behaves like the deprecated
    // four-argument one with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CopyPostProjectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds the root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CopyPostProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the library, which picks the
    // subclass registered for this layout id.
    return ViewDataBinding.<CopyPostProjectListItemBinding>inflateInternal(inflater, R.layout.copy_post_project_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CopyPostProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CopyPostProjectListItemBinding>inflateInternal(inflater, R.layout.copy_post_project_list_item, null, false, component);
  }

  public static CopyPostProjectListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CopyPostProjectListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding for this layout id; the cast assumes that binding is a
    // CopyPostProjectListItemBinding.
    return (CopyPostProjectListItemBinding)bind(component, view, R.layout.copy_post_project_list_item);
  }
}
