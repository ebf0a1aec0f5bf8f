/*
 * Abstract binding type for the email_invite_item layout that exposes three of its views as final,
 * non-null fields: a bottom line view, an email EditText and a clear ImageView. Subclasses pass
 * the resolved views into the protected constructor, which stores them unchanged after the base
 * setup. The inflate overloads all end in inflateInternal with the email_invite_item resource ID,
 * and the bind overloads reuse an existing view hierarchy. Overloads without a component argument
 * supply DataBindingUtil's default component.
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

public abstract class EmailInviteItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomLine;

  @NonNull
  public final android.widget.EditText etEmail;

  @NonNull
  public final android.widget.ImageView ivEmailClear;

  /**
   * Views arrive by position, so a caller must pass them in exactly this order; a misordered call
   * either fails the type check or puts a view in the wrong field.
   */
  protected EmailInviteItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bottomLine, android.widget.EditText etEmail, android.widget.ImageView ivEmailClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.etEmail = etEmail;
    this.ivEmailClear = ivEmailClear;
  }

  @NonNull
  public static EmailInviteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailInviteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmailInviteItemBinding>inflateInternal(inflater, R.layout.email_invite_item, root, attachToRoot, component);
  }

  @NonNull
  public static EmailInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailInviteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EmailInviteItemBinding>inflateInternal(inflater, R.layout.email_invite_item, null, false, component);
  }

  public static EmailInviteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailInviteItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmailInviteItemBinding)bind(component, view, R.layout.email_invite_item);
  }
}
