/*
 * Typed handles to the views with ids in activity_approval_reminder_detail: a back ImageView, a
 * title TextView and a WebView. The static inflate overloads create the layout and return its
 * binding, and bind wraps a view that already has that layout. Each path passes the layout id to
 * ViewDataBinding, which selects the concrete binding class.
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

public abstract class ActivityApprovalReminderDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.webkit.WebView webViewApprovalReminder;

  /**
   * A subclass finds the views and passes them in; the fields are final and are assigned only
   * here.
   */
  protected ActivityApprovalReminderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.TextView tvTitle, android.webkit.WebView webViewApprovalReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.webViewApprovalReminder = webViewApprovalReminder;
  }

  @NonNull
  public static ActivityApprovalReminderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovalReminderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the new view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityApprovalReminderDetailBinding>inflateInternal(inflater, R.layout.activity_approval_reminder_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApprovalReminderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovalReminderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityApprovalReminderDetailBinding>inflateInternal(inflater, R.layout.activity_approval_reminder_detail, null, false, component);
  }

  public static ActivityApprovalReminderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApprovalReminderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ActivityApprovalReminderDetailBinding)bind(component, view, R.layout.activity_approval_reminder_detail);
  }
}
