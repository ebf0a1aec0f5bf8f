/*
 * Holds the two identified views of the post open setting dialog layout, a RecyclerView for its
 * contents and a done TextView, and provides static factories that inflate the layout or bind an
 * existing view. Component-free factories pass DataBindingUtil's default component to deprecated
 * overloads, which call ViewDataBinding with this layout's id.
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

public abstract class DialogPostOpenSettingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContents;

  @NonNull
  public final android.widget.TextView tvDone;

  /**
   * Assigns each view to its final field; the order must match the subclass's call.
   */
  protected DialogPostOpenSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvContents, android.widget.TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContents = rvContents;
    this.tvDone = tvDone;
  }

  /**
   * Delegates with the default component; the root is attached only when attachToRoot is true.
   */
  @NonNull
  public static DialogPostOpenSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPostOpenSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPostOpenSettingBinding>inflateInternal(inflater, R.layout.dialog_post_open_setting, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, leaving placement to the caller.
   */
  @NonNull
  public static DialogPostOpenSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPostOpenSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPostOpenSettingBinding>inflateInternal(inflater, R.layout.dialog_post_open_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static DialogPostOpenSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library pick the binding class, and the cast narrows it to this type.
   */
  @Deprecated
  public static DialogPostOpenSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPostOpenSettingBinding)bind(component, view, R.layout.dialog_post_open_setting);
  }
}
