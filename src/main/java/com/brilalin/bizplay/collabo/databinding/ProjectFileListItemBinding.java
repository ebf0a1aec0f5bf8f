/*
 * Exposes ten views of the project_file_list_item layout as final fields: a FrameLayout, five
 * image views, a LinearLayout and three text views. It also provides static factories that create
 * the binding. The inflate overloads hand the layout id to ViewDataBinding.inflateInternal, and
 * the bind overloads hand it to ViewDataBinding.bind. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() for the component. A concrete subclass supplies the
 * located views through the constructor, so code holding this abstract type reads each view from
 * its field without searching the tree.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ProjectFileListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flReplyFileImage;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final ImageView ivDrmImage;

  @NonNull
  public final ImageView ivFileImage;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivProjectFileMenu;

  @NonNull
  public final LinearLayout llFileTextGroup;

  @NonNull
  public final TextView tvFileDate;

  @NonNull
  public final TextView tvFileInfo;

  @NonNull
  public final TextView tvFileName;

  /**
   * Parameters follow alphabetical field-name order. For example, flReplyFileImage comes first and
   * tvFileName last, regardless of where the views sit in the layout. Views are stored as passed,
   * with no null check. _localFieldCount is how many observed fields the super class tracks.
   */
  public ProjectFileListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flReplyFileImage, ImageView ivCheckbox, ImageView ivDrmImage,
      ImageView ivFileImage, ImageView ivLine, ImageView ivProjectFileMenu,
      LinearLayout llFileTextGroup, TextView tvFileDate, TextView tvFileInfo, TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flReplyFileImage = flReplyFileImage;
    this.ivCheckbox = ivCheckbox;
    this.ivDrmImage = ivDrmImage;
    this.ivFileImage = ivFileImage;
    this.ivLine = ivLine;
    this.ivProjectFileMenu = ivProjectFileMenu;
    this.llFileTextGroup = llFileTextGroup;
    this.tvFileDate = tvFileDate;
    this.tvFileInfo = tvFileInfo;
    this.tvFileName = tvFileName;
  }

  @NonNull
  public static ProjectFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only supplies layout params and the caller adds the
    // root. When it is true, the root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ProjectFileListItemBinding>inflateInternal(inflater, R.layout.project_file_list_item, parent, attachToParent, component);
  }

  @NonNull
  public static ProjectFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout params unresolved, and the root is not attached
    // anywhere.
    return ViewDataBinding.<ProjectFileListItemBinding>inflateInternal(inflater, R.layout.project_file_list_item, null, false, component);
  }

  public static ProjectFileListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectFileListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the plain ViewDataBinding returned by the super class. The view should be the root of
    // a tree inflated from this layout.
    return (ProjectFileListItemBinding)bind(component, view, R.layout.project_file_list_item);
  }
}
