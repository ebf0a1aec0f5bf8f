/*
 * Binding type for the item_attach_photo layout, with two image views and three bindable
 * variables: a PhotoFileItem, a RedesignAttachFileListDialog and an int position. The setters are
 * abstract, so how a value reaches the views is up to a subclass, while the getters return the
 * stored fields unchanged. The static inflate and bind overloads pass R.layout.item_attach_photo
 * to ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class ItemAttachPhotoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final android.widget.ImageView ivThumbnail;

  /**
   * Null until setData runs; getData returns whatever was last stored, including null.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem mData;

  @Bindable
  protected com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog mDialog;

  /**
   * Starts at 0, the int default, so getPosition returns 0 before any setPosition call.
   */
  @Bindable
  protected int mPosition;

  /**
   * Stores only the two views; the three variables keep their defaults until their setters fill
   * them.
   */
  protected ItemAttachPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDelete, android.widget.ImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivThumbnail = ivThumbnail;
  }

  /**
   * Abstract, so the subclass decides how a new value is stored and pushed to the views; getData
   * only reads the field.
   */
  public abstract void setData(@Nullable com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem data);

  @Nullable
  public com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem getData() {
    return mData;
  }

  public abstract void setDialog(@Nullable com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog dialog);

  @Nullable
  public com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog getDialog() {
    return mDialog;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemAttachPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemAttachPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttachPhotoBinding>inflateInternal(inflater, R.layout.item_attach_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttachPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: a null parent and attachToRoot false mean the caller must attach the
    // root.
    return ViewDataBinding.<ItemAttachPhotoBinding>inflateInternal(inflater, R.layout.item_attach_photo, null, false, component);
  }

  public static ItemAttachPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for a view inflated from item_attach_photo, and the cast
    // relies on that match.
    return (ItemAttachPhotoBinding)bind(component, view, R.layout.item_attach_photo);
  }
}
