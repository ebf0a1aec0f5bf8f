/*
 * Declares the view references and three bindable variables for the attachment-file row: the file
 * item, the owning dialog and the view-only flag. It also offers static factories that inflate
 * R.layout.item_attach_file or bind an existing view to it. The setters are abstract so the
 * implementation can record which variable changed before it schedules a rebind. The getters
 * return the stored fields directly, so each is null until its setter has run.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog;

public abstract class ItemAttachFileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAttachFile;

  @NonNull
  public final ImageView ivAttachFile;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDrm;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @Bindable
  protected AttachFileItem mData;

  @Bindable
  protected RedesignAttachFileListDialog mDialog;

  @Bindable
  protected Boolean mIsJustView;

  /**
   * Each view field is assigned once from views the implementation has already located;
   * _localFieldCount is the number of observable fields watched, and the implementation passes 0.
   */
  public ItemAttachFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAttachFile, ImageView ivAttachFile, ImageView ivDelete, ImageView ivDrm,
      TextView tvFileName, TextView tvFileSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAttachFile = flAttachFile;
    this.ivAttachFile = ivAttachFile;
    this.ivDelete = ivDelete;
    this.ivDrm = ivDrm;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  public abstract void setData(@Nullable AttachFileItem Data);

  @Nullable
  public AttachFileItem getData() {
    return mData;
  }

  public abstract void setDialog(@Nullable RedesignAttachFileListDialog Dialog);

  @Nullable
  public RedesignAttachFileListDialog getDialog() {
    return mDialog;
  }

  public abstract void setIsJustView(@Nullable Boolean IsJustView);

  @Nullable
  public Boolean getIsJustView() {
    return mIsJustView;
  }

  @NonNull
  public static ItemAttachFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so ordinary callers never pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAttachFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type, attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ItemAttachFileBinding>inflateInternal(inflater, R.layout.item_attach_file, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAttachFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the row is inflated detached and the
    // caller adds it to a parent.
    return ViewDataBinding.<ItemAttachFileBinding>inflateInternal(inflater, R.layout.item_attach_file, null, false, component);
  }

  public static ItemAttachFileBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_attach_file; the layout id is passed so
    // bind can check which binding the view needs.
    return (ItemAttachFileBinding)bind(component, view, R.layout.item_attach_file);
  }
}
