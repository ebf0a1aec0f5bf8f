/*
 * Declares the three view references for the activity_onboarding_manager layout and static
 * factories that inflate or bind it; it has no bindable variables. Overloads without a component
 * fetch DataBindingUtil's default component and forward to deprecated ones. Those pass
 * R.layout.activity_onboarding_manager to ViewDataBinding and cast the result.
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

public abstract class ActivityOnboardingManagerBinding extends ViewDataBinding {
  /**
   * Typed as Button, so button methods are available on it without a cast.
   */
  @NonNull
  public final android.widget.Button btCheck;

  @NonNull
  public final android.widget.ImageView ivExit;

  @NonNull
  public final android.widget.TextView tvNoticeTitle2;

  /**
   * Views are passed positionally in field order; each final field is assigned once here.
   */
  protected ActivityOnboardingManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btCheck, android.widget.ImageView ivExit, android.widget.TextView tvNoticeTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCheck = btCheck;
    this.ivExit = ivExit;
    this.tvNoticeTitle2 = tvNoticeTitle2;
  }

  @NonNull
  public static ActivityOnboardingManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityOnboardingManagerBinding>inflateInternal(inflater, R.layout.activity_onboarding_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach return a detached view.
    return ViewDataBinding.<ActivityOnboardingManagerBinding>inflateInternal(inflater, R.layout.activity_onboarding_manager, null, false, component);
  }

  public static ActivityOnboardingManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding ViewDataBinding returns for this layout id to this type.
    return (ActivityOnboardingManagerBinding)bind(component, view, R.layout.activity_onboarding_manager);
  }
}
