/*
 * Declares typed fields for the six views of the chat preview layout and static entry points to
 * inflate it or bind an existing view. No bindable variables are declared, so the fields are the
 * only state. Each short inflate or bind overload adds the default binding component and delegates
 * to a component-taking overload, which calls ViewDataBinding's inflateInternal or bind with the
 * preview layout id.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.brilalin.bizplay.collabo.R;

public abstract class LayoutRenewalChattingPreviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvNewMessageProfile;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivNewMessageProfile;

  /**
   * The subclass fills this from slot 0, so it is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout rlNewMessage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters are in field-name order, which a subclass must follow when passing its mapped
   * slots.
   */
  public LayoutRenewalChattingPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvNewMessageProfile, ImageView ivArrow,
      ImageView ivNewMessageProfile, ConstraintLayout rlNewMessage, TextView tvContent,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvNewMessageProfile = cvNewMessageProfile;
    this.ivArrow = ivArrow;
    this.ivNewMessageProfile = ivNewMessageProfile;
    this.rlNewMessage = rlNewMessage;
    this.tvContent = tvContent;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static LayoutRenewalChattingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, possibly null, and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRenewalChattingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRenewalChattingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout params are not resolved against a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_renewal_chatting_preview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRenewalChattingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new view is added to root at once, so root must not be null
    // then.
    return ViewDataBinding.<LayoutRenewalChattingPreviewBinding>inflateInternal(inflater, R.layout.layout_renewal_chatting_preview, root, attachToRoot, component);
  }

  public static LayoutRenewalChattingPreviewBinding bind(@NonNull View view) {
    // For a view already inflated from the preview layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRenewalChattingPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's general bind result to this type by cast.
    return (LayoutRenewalChattingPreviewBinding)bind(component, view, R.layout.layout_renewal_chatting_preview);
  }
}
