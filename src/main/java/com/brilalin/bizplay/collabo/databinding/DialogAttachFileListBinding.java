/*
 * Exposes the ten identified views of the attach-file list dialog layout together with two
 * bindable variables, an image-mode flag and the owning RedesignAttachFileListDialog. The
 * variables are protected fields read through plain getters, while their setters are abstract, so
 * storing a value is left to a concrete subclass. Static inflate and bind factories reach the same
 * layout id through ViewDataBinding, the component-free forms supplying DataBindingUtil's default
 * component.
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

public abstract class DialogAttachFileListBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View dividerBottomBar;

  @NonNull
  public final android.view.View dividerTitle;

  @NonNull
  public final android.widget.ImageView ivAttach;

  @NonNull
  public final android.widget.ImageView ivCamera;

  @NonNull
  public final android.widget.ImageView ivGallery;

  @NonNull
  public final android.widget.LinearLayout llAttachGroup;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAttach;

  @NonNull
  public final android.widget.TextView tvComplete;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Boxed Boolean, so it is null until a value is stored; readers must handle null rather than
   * assume false.
   */
  @Bindable
  protected Boolean mIsImageMode;

  /**
   * Starts null; only a subclass can assign it, because the setter here is abstract.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog mDialog;

  /**
   * The first two parameters are both plain View, so their order alone decides which becomes
   * dividerBottomBar and which dividerTitle.
   */
  protected DialogAttachFileListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View dividerBottomBar, android.view.View dividerTitle, android.widget.ImageView ivAttach, android.widget.ImageView ivCamera, android.widget.ImageView ivGallery, android.widget.LinearLayout llAttachGroup, androidx.recyclerview.widget.RecyclerView rvAttach, android.widget.TextView tvComplete, android.widget.TextView tvCount, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerBottomBar = dividerBottomBar;
    this.dividerTitle = dividerTitle;
    this.ivAttach = ivAttach;
    this.ivCamera = ivCamera;
    this.ivGallery = ivGallery;
    this.llAttachGroup = llAttachGroup;
    this.rvAttach = rvAttach;
    this.tvComplete = tvComplete;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so a call dispatches to the subclass; this class neither stores the value nor
   * requests a rebind.
   */
  public abstract void setIsImageMode(@Nullable Boolean isImageMode);

  /**
   * Returns the field as last assigned, which may be null.
   */
  @Nullable
  public Boolean getIsImageMode() {
    return mIsImageMode;
  }

  /**
   * Same contract as setIsImageMode: the subclass decides how the dialog is stored.
   */
  public abstract void setDialog(@Nullable com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog dialog);

  @Nullable
  public com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog getDialog() {
    return mDialog;
  }

  /**
   * Delegates with the default component; the root is attached to the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static DialogAttachFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static DialogAttachFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAttachFileListBinding>inflateInternal(inflater, R.layout.dialog_attach_file_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to resolve against
   * until the caller adds it.
   */
  @NonNull
  public static DialogAttachFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the same layout id as the parented overload; only the null parent and false attach flag
   * differ.
   */
  @NonNull
  @Deprecated
  public static DialogAttachFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAttachFileListBinding>inflateInternal(inflater, R.layout.dialog_attach_file_list, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static DialogAttachFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the library maps this layout id to a subclass of this type.
   */
  @Deprecated
  public static DialogAttachFileListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAttachFileListBinding)bind(component, view, R.layout.dialog_attach_file_list);
  }
}
