/*
 * Holds typed references to the views of the attach_file_item layout and provides static factories
 * that produce this binding, either by inflating the layout or by wrapping a view that already
 * exists. The overloads without a component argument fill in DataBindingUtil's default component
 * and delegate to the overloads that take one. Those pass R.layout.attach_file_item to
 * ViewDataBinding's inflateInternal or bind. AttachFileItemBindingImpl extends this class and
 * supplies the actual view instances through the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class AttachFileItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flReplyFileImage;

  @NonNull
  public final ImageView ivDrmImage;

  @NonNull
  public final ImageView ivFileImage;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ConstraintLayout llAttachFileItem;

  @NonNull
  public final TextView tvAttachFileName;

  @NonNull
  public final TextView tvAttachFileSize;

  @NonNull
  public final TextView tvGoogleDocsDescription;

  /**
   * Stores each view reference exactly once, since the fields are final. The caller resolves the
   * views beforehand: AttachFileItemBindingImpl casts them out of its mapped bindings array.
   * _localFieldCount is handed straight to ViewDataBinding.
   */
  public AttachFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flReplyFileImage, ImageView ivDrmImage, ImageView ivFileImage, ImageView ivPhoto,
      ConstraintLayout llAttachFileItem, TextView tvAttachFileName, TextView tvAttachFileSize,
      TextView tvGoogleDocsDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flReplyFileImage = flReplyFileImage;
    this.ivDrmImage = ivDrmImage;
    this.ivFileImage = ivFileImage;
    this.ivPhoto = ivPhoto;
    this.llAttachFileItem = llAttachFileItem;
    this.tvAttachFileName = tvAttachFileName;
    this.tvAttachFileSize = tvAttachFileSize;
    this.tvGoogleDocsDescription = tvGoogleDocsDescription;
  }

  /**
   * root may be null. attachToRoot decides whether the inflated tree is added to root or only uses
   * root for layout parameters.
   */
  @NonNull
  public static AttachFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttachFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttachFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AttachFileItemBinding)ViewDataBinding.<AttachFileItemBinding>inflateInternal(inflater, R.layout.attach_file_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AttachFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the new view tree is returned detached.
    return (AttachFileItemBinding)ViewDataBinding.<AttachFileItemBinding>inflateInternal(inflater, R.layout.attach_file_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from attach_file_item rather than creating new views,
   * using the default component.
   */
  public static AttachFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AttachFileItemBinding)bind(component, view, R.layout.attach_file_item);
  }
}
