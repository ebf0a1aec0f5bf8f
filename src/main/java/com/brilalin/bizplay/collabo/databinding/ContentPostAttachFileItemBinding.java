/*
 * Binds the content_post_attach_file_item layout to typed view fields and two variables: the
 * attach file item shown in the row and the AttachFileListDialog that receives its events. Callers
 * get an instance only through the static inflate and bind overloads, and each of them ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, so the library supplies the
 * concrete implementation. View fields are fixed in the constructor. mData and mDialog change only
 * through the abstract setters, which implementations use to flag the change and schedule a
 * rebind.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.bizplay.collabo.content.AttachFileListDialog;

public abstract class ContentPostAttachFileItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnFileRemove;

  @NonNull
  public final ImageView ivAttachFileItem;

  @NonNull
  public final ImageView ivDrmImage;

  @NonNull
  public final LinearLayout layoutFileItemContainer;

  @NonNull
  public final TextView tvFileItemName;

  @NonNull
  public final TextView tvFileItemSize;

  /**
   * Read by getData; implementations assign it in setData before flagging a rebind, so writing the
   * field directly would leave the views showing the old item.
   */
  @Bindable
  protected AttachFileItem mData;

  @Bindable
  protected AttachFileListDialog mDialog;

  /**
   * The views arrive already located by the implementation; _localFieldCount tells ViewDataBinding
   * how many observable fields it must watch.
   */
  public ContentPostAttachFileItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnFileRemove, ImageView ivAttachFileItem,
      ImageView ivDrmImage, LinearLayout layoutFileItemContainer, TextView tvFileItemName,
      TextView tvFileItemSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFileRemove = btnFileRemove;
    this.ivAttachFileItem = ivAttachFileItem;
    this.ivDrmImage = ivDrmImage;
    this.layoutFileItemContainer = layoutFileItemContainer;
    this.tvFileItemName = tvFileItemName;
    this.tvFileItemSize = tvFileItemSize;
  }

  public abstract void setData(@Nullable AttachFileItem data);

  @Nullable
  public AttachFileItem getData() {
    return mData;
  }

  public abstract void setDialog(@Nullable AttachFileListDialog dialog);

  @Nullable
  public AttachFileListDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static ContentPostAttachFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentPostAttachFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters of the row's root are not resolved against any
    // container, so the caller has to place getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentPostAttachFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentPostAttachFileItemBinding>inflateInternal(inflater, R.layout.content_post_attach_file_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContentPostAttachFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentPostAttachFileItemBinding>inflateInternal(inflater, R.layout.content_post_attach_file_item, null, false, component);
  }

  public static ContentPostAttachFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentPostAttachFileItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's general binding type; the view must already be the root of a
    // view tree inflated from this layout.
    return (ContentPostAttachFileItemBinding)bind(component, view, R.layout.content_post_attach_file_item);
  }
}
