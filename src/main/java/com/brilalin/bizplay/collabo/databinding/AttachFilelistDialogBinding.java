/*
 * Holds the views of the attach_filelist_dialog layout as final fields, together with two bindable
 * variables: an image-mode flag and the AttachFileListDialog that the layout's expressions can
 * reach. An instance comes from inflate, which inflates the layout and maps its views, or from
 * bind, which maps a view that already holds that layout. Each overload without a component
 * argument forwards to its deprecated twin, passing DataBindingUtil's default component. The
 * setters are abstract, so a concrete subclass decides how a new value reaches the views, while
 * the getters only return the protected fields.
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

public abstract class AttachFilelistDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flAttach;

  @NonNull
  public final android.widget.FrameLayout flCamera;

  @NonNull
  public final android.widget.FrameLayout flGallery;

  @NonNull
  public final android.widget.ImageView ivAttach;

  @NonNull
  public final android.widget.ImageView ivCamera;

  @NonNull
  public final android.widget.ImageView ivGallery;

  @NonNull
  public final android.widget.LinearLayout llBottomButton;

  @NonNull
  public final android.widget.LinearLayout llBottomfragment;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAttachFileList;

  @NonNull
  public final android.widget.TextView tvCompleteButton;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Boxed Boolean, so null is a state apart from false; the field starts as null.
   */
  @Bindable
  protected java.lang.Boolean mIsImageMode;

  @Bindable
  protected com.brilalin.bizplay.collabo.content.AttachFileListDialog mView;

  /**
   * Stores the views that a subclass has already located in the inflated layout; _localFieldCount
   * goes to ViewDataBinding as the number of observable fields that subclass watches.
   */
  protected AttachFilelistDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flAttach, android.widget.FrameLayout flCamera, android.widget.FrameLayout flGallery, android.widget.ImageView ivAttach, android.widget.ImageView ivCamera, android.widget.ImageView ivGallery, android.widget.LinearLayout llBottomButton, android.widget.LinearLayout llBottomfragment, androidx.recyclerview.widget.RecyclerView rvAttachFileList, android.widget.TextView tvCompleteButton, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAttach = flAttach;
    this.flCamera = flCamera;
    this.flGallery = flGallery;
    this.ivAttach = ivAttach;
    this.ivCamera = ivCamera;
    this.ivGallery = ivGallery;
    this.llBottomButton = llBottomButton;
    this.llBottomfragment = llBottomfragment;
    this.rvAttachFileList = rvAttachFileList;
    this.tvCompleteButton = tvCompleteButton;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsImageMode(@Nullable java.lang.Boolean isImageMode);

  @Nullable
  public java.lang.Boolean getIsImageMode() {
    return mIsImageMode;
  }

  public abstract void setView(@Nullable com.brilalin.bizplay.collabo.content.AttachFileListDialog view);

  @Nullable
  public com.brilalin.bizplay.collabo.content.AttachFileListDialog getView() {
    return mView;
  }

  @NonNull
  public static AttachFilelistDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static AttachFilelistDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.attach_filelist_dialog with root as parent; the new view is added to root
    // only when attachToRoot is true, and with a null root the layout attributes of the root
    // element have no parent to resolve against.
    return ViewDataBinding.<AttachFilelistDialogBinding>inflateInternal(inflater, R.layout.attach_filelist_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AttachFilelistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachFilelistDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned root view belongs to no parent, so the caller must
    // add it to a window or view group itself.
    return ViewDataBinding.<AttachFilelistDialogBinding>inflateInternal(inflater, R.layout.attach_filelist_dialog, null, false, component);
  }

  public static AttachFilelistDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachFilelistDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an attach_filelist_dialog layout; the binding found
    // for that layout id is cast to this type.
    return (AttachFilelistDialogBinding)bind(component, view, R.layout.attach_filelist_dialog);
  }
}
