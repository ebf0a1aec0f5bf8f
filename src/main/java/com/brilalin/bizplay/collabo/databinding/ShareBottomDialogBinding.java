/*
 * Abstract binding for a bottom share dialog. It exposes four RelativeLayout rows and a title
 * TextView, and it has no bindable variables. All inflate and bind overloads resolve to the
 * share_bottom_dialog layout, and the shorter forms supply DataBindingUtil's default component.
 * The concrete subclass maps the views and passes them to this constructor.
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

public abstract class ShareBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlShareEmail;

  @NonNull
  public final android.widget.RelativeLayout rlShareKakao;

  @NonNull
  public final android.widget.RelativeLayout rlShareMessage;

  @NonNull
  public final android.widget.RelativeLayout rlShareMore;

  @NonNull
  public final android.widget.TextView tvDialogTitle;

  /**
   * The parameter order rlShareEmail, rlShareKakao, rlShareMessage, rlShareMore, tvDialogTitle
   * must match the casts in the subclass constructor.
   */
  protected ShareBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlShareEmail, android.widget.RelativeLayout rlShareKakao, android.widget.RelativeLayout rlShareMessage, android.widget.RelativeLayout rlShareMore, android.widget.TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlShareEmail = rlShareEmail;
    this.rlShareKakao = rlShareKakao;
    this.rlShareMessage = rlShareMessage;
    this.rlShareMore = rlShareMore;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static ShareBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root receives the parent's layout params but is not added to
    // the parent.
    return ViewDataBinding.<ShareBottomDialogBinding>inflateInternal(inflater, R.layout.share_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ShareBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved.
    return ViewDataBinding.<ShareBottomDialogBinding>inflateInternal(inflater, R.layout.share_bottom_dialog, null, false, component);
  }

  public static ShareBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of share_bottom_dialog. The result is cast to this type.
    return (ShareBottomDialogBinding)bind(component, view, R.layout.share_bottom_dialog);
  }
}
