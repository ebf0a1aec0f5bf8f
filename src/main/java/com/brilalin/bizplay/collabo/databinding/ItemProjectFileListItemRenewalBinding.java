/*
 * Gives typed access to the views of the item_project_file_list_item_renewal layout through eleven
 * public final view fields, plus static inflate and bind factories that create or attach a binding
 * for that layout. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. The twin hands the
 * layout id to ViewDataBinding.inflateInternal or bind. The class is abstract: a subclass pulls
 * the views out of the inflated tree and passes them to the constructor, and after that the fields
 * never change.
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

public abstract class ItemProjectFileListItemRenewalBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFileTextGroup;

  @NonNull
  public final android.widget.TextView highlightSearchText;

  @NonNull
  public final android.widget.ImageView ivCheckBox;

  @NonNull
  public final android.widget.ImageView ivFileImage;

  @NonNull
  public final android.widget.ImageView ivProjectFileMenu;

  @NonNull
  public final android.widget.TextView tvFileDate;

  @NonNull
  public final android.widget.TextView tvFileName;

  @NonNull
  public final android.widget.TextView tvFileSize;

  @NonNull
  public final android.view.View vDividerFileSize;

  @NonNull
  public final android.widget.TextView tvFileUploader;

  @NonNull
  public final android.widget.ImageView ivDrmImage;

  /**
   * Stores each view handed over by the subclass. The assignment order differs from the parameter
   * order but has no effect, since each final field is set exactly once. _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected ItemProjectFileListItemRenewalBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clFileTextGroup, android.widget.TextView highlightSearchText, android.widget.ImageView ivCheckBox, android.widget.ImageView ivFileImage, android.widget.ImageView ivProjectFileMenu, android.widget.TextView tvFileDate, android.widget.TextView tvFileName, android.widget.TextView tvFileSize, android.view.View vDividerFileSize, android.widget.TextView tvFileUploader, android.widget.ImageView ivDrmImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDrmImage = ivDrmImage;
    this.tvFileUploader = tvFileUploader;
    this.clFileTextGroup = clFileTextGroup;
    this.highlightSearchText = highlightSearchText;
    this.ivCheckBox = ivCheckBox;
    this.ivFileImage = ivFileImage;
    this.ivProjectFileMenu = ivProjectFileMenu;
    this.tvFileDate = tvFileDate;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.vDividerFileSize = vDividerFileSize;
  }

  /**
   * Inflates the layout for root using the default component. With attachToRoot false, root only
   * supplies layout params and the view is not added to it.
   */
  @NonNull
  public static ItemProjectFileListItemRenewalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object rather than DataBindingComponent, and null is accepted and
   * passed straight on to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemProjectFileListItemRenewalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectFileListItemRenewalBinding>inflateInternal(inflater, R.layout.item_project_file_list_item_renewal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it to one.
   */
  @NonNull
  public static ItemProjectFileListItemRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectFileListItemRenewalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectFileListItemRenewalBinding>inflateInternal(inflater, R.layout.item_project_file_list_item_renewal, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, again with the default component.
   */
  public static ItemProjectFileListItemRenewalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectFileListItemRenewalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from item_project_file_list_item_renewal,
    // so that the library returns this binding type.
    return (ItemProjectFileListItemRenewalBinding)bind(component, view, R.layout.item_project_file_list_item_renewal);
  }
}
