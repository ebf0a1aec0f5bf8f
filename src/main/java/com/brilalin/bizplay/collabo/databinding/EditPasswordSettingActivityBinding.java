/*
 * Gives typed access to the views of edit_password_setting_activity: two included input layouts, a
 * button, a toolbar and a message TextView. The two includes are CommInputLayoutBinding objects,
 * so the views inside them are reached through those nested bindings rather than through fields
 * here. The inflate and bind overloads all resolve to R.layout.edit_password_setting_activity and
 * use DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class EditPasswordSettingActivityBinding extends ViewDataBinding {
  /**
   * Nested binding for the first include; its own fields give access to the input views inside it.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding incEdittextPwd1;

  /**
   * Same type as incEdittextPwd1, so the constructor order alone decides which include is which.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding incEdittextPwd2;

  @NonNull
  public final android.widget.Button btnPassword;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvPasswordMsg;

  /**
   * The two includes come first and share a type; a swapped call would compile and exchange them
   * silently.
   */
  protected EditPasswordSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding incEdittextPwd1, com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding incEdittextPwd2, android.widget.Button btnPassword, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvPasswordMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incEdittextPwd1 = incEdittextPwd1;
    this.incEdittextPwd2 = incEdittextPwd2;
    this.btnPassword = btnPassword;
    this.toolbar = toolbar;
    this.tvPasswordMsg = tvPasswordMsg;
  }

  @NonNull
  public static EditPasswordSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root and attachToRoot follow LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditPasswordSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditPasswordSettingActivityBinding>inflateInternal(inflater, R.layout.edit_password_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EditPasswordSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditPasswordSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return an unattached tree, for example for setContentView.
    return ViewDataBinding.<EditPasswordSettingActivityBinding>inflateInternal(inflater, R.layout.edit_password_setting_activity, null, false, component);
  }

  public static EditPasswordSettingActivityBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditPasswordSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (EditPasswordSettingActivityBinding)bind(component, view, R.layout.edit_password_setting_activity);
  }
}
