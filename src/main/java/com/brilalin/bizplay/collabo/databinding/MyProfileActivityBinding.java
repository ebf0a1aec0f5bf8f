/*
 * Declares the view fields and static factories for the profile screen's layout. The inflate
 * overloads that take no component pass the default component to the ones that do. Those overloads
 * inflate the profile layout resource through inflateInternal, and bind wraps an already inflated
 * view in the same way. The concrete instance is created by the data binding library, and callers
 * reach the views through the final fields.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

/**
 * The fields are final and assigned once in the constructor, so a binding keeps the same view
 * references for its whole life.
 */
public abstract class MyProfileActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvUpdateComplete;

  /**
   * The views are positional after _localFieldCount. A subclass must pass them in this exact
   * order, because the two TextViews share a type and a swap would still compile.
   */
  public MyProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, Toolbar toolbar, TextView tvComplete, TextView tvUpdateComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.toolbar = toolbar;
    this.tvComplete = tvComplete;
    this.tvUpdateComplete = tvUpdateComplete;
  }

  @NonNull
  public static MyProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the four-argument path runs with a null root and attachToRoot false,
    // so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the profile layout resource under root and returns the binding created for it.
    return ViewDataBinding.<MyProfileActivityBinding>inflateInternal(inflater, R.layout.my_profile_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the inflated tree detached; the caller must add it to a
    // container itself.
    return ViewDataBinding.<MyProfileActivityBinding>inflateInternal(inflater, R.layout.my_profile_activity, null, false, component);
  }

  /**
   * Binds a view that was already inflated from the profile layout, using the default component.
   */
  public static MyProfileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyProfileActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view has to come from this layout's resource.
    return (MyProfileActivityBinding)bind(component, view, R.layout.my_profile_activity);
  }
}
