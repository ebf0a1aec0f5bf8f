/*
 * Declares the content_post_attach_photo_item binding as an abstract base. It exposes a frame, a
 * delete icon and a thumbnail view, plus three bindable values: an int position, an
 * AttachFileListDialog and a PhotoFileItem. The setters are abstract and the getters read the
 * protected fields directly, so before any store getPosition returns 0 and the other two return
 * null. The static factories inflate or bind this layout through ViewDataBinding.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.R;

public abstract class ContentPostAttachPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flImageLayout;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final android.widget.ImageView ivThumbnail;

  /**
   * Marked Bindable so layout expressions can read it; being a primitive, it is never null.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected com.brilalin.bizplay.collabo.content.AttachFileListDialog mDialog;

  @Bindable
  protected com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem mData;

  /**
   * The three view references arrive from a subclass in this order and stay fixed for the
   * binding's life.
   */
  protected ContentPostAttachPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flImageLayout, android.widget.ImageView ivDelete, android.widget.ImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flImageLayout = flImageLayout;
    this.ivDelete = ivDelete;
    this.ivThumbnail = ivThumbnail;
  }

  /**
   * Takes a primitive, so unlike the other two setters it has no null case.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setDialog(@Nullable com.brilalin.bizplay.collabo.content.AttachFileListDialog dialog);

  @Nullable
  public com.brilalin.bizplay.collabo.content.AttachFileListDialog getDialog() {
    return mDialog;
  }

  public abstract void setData(@Nullable com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem data);

  @Nullable
  public com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem getData() {
    return mData;
  }

  @NonNull
  public static ContentPostAttachPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ContentPostAttachPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentPostAttachPhotoItemBinding>inflateInternal(inflater, R.layout.content_post_attach_photo_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContentPostAttachPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPostAttachPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout_ attributes on the root are not applied.
    return ViewDataBinding.<ContentPostAttachPhotoItemBinding>inflateInternal(inflater, R.layout.content_post_attach_photo_item, null, false, component);
  }

  public static ContentPostAttachPhotoItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentPostAttachPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from content_post_attach_photo_item, whose id picks the implementation.
    return (ContentPostAttachPhotoItemBinding)bind(component, view, R.layout.content_post_attach_photo_item);
  }
}
