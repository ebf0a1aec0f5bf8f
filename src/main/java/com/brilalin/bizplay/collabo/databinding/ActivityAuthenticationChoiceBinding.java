/*
 * Gives typed handles to the views of the activity_authentication_choice layout, plus static ways
 * to get a binding for it. The inflate overloads build a new view tree from the layout, and the
 * bind overloads wrap a tree that already exists. Each overload without a component argument
 * passes DataBindingUtil's default component to its deprecated twin. Those twins hand the work to
 * ViewDataBinding.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.R;

public abstract class ActivityAuthenticationChoiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btEmail;

  @NonNull
  public final AppCompatButton btSms;

  /**
   * Handle to the included toolbar layout. It is held as a binding object rather than a plain
   * view, so it keeps its own dirty state and lifecycle owner.
   */
  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final TextView tvAuthenticationMessage;

  @NonNull
  public final TextView tvAuthenticationTitle;

  /**
   * Only subclasses call this. The view arguments arrive already found in the inflated tree, and
   * _localFieldCount sets the size of the base class's table of observed fields.
   */
  protected ActivityAuthenticationChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btEmail,
      AppCompatButton btSms,
      SimpleToolbarBinding simpleToolbar,
      TextView tvAuthenticationMessage,
      TextView tvAuthenticationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEmail = btEmail;
    this.btSms = btSms;
    this.simpleToolbar = simpleToolbar;
    this.tvAuthenticationMessage = tvAuthenticationMessage;
    this.tvAuthenticationTitle = tvAuthenticationTitle;
  }

  @NonNull
  public static ActivityAuthenticationChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller must attach getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticationChoiceBinding>inflateInternal(inflater, R.layout.activity_authentication_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticationChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the result has no container layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityAuthenticationChoiceBinding>inflateInternal(inflater, R.layout.activity_authentication_choice, null, false, component);
  }

  public static ActivityAuthenticationChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_authentication_choice.
    return (ActivityAuthenticationChoiceBinding)bind(component, view, R.layout.activity_authentication_choice);
  }
}
