/*
 * Base binding type for R.layout.layout_chatting_translate, exposing an ImageView, a Lottie
 * animation view and two TextViews as final fields. Instances come only from the static factories.
 * The inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view inflated elsewhere. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used, so both paths meet in the overloads that take an
 * Object component.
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

public abstract class LayoutChattingTranslateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivTranslate;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavTranslate;

  @NonNull
  public final android.widget.TextView tvTranslate;

  @NonNull
  public final android.widget.TextView tvTranslateToggle;

  /**
   * The parameter order (image, animation, text, toggle text) is the order a subclass must pass
   * its resolved views in.
   */
  protected LayoutChattingTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivTranslate, com.airbnb.lottie.LottieAnimationView lavTranslate, android.widget.TextView tvTranslate, android.widget.TextView tvTranslateToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTranslate = ivTranslate;
    this.lavTranslate = lavTranslate;
    this.tvTranslate = tvTranslate;
    this.tvTranslateToggle = tvTranslateToggle;
  }

  @NonNull
  public static LayoutChattingTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true and root is non-null, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChattingTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChattingTranslateBinding>inflateInternal(inflater, R.layout.layout_chatting_translate, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChattingTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the result has to be added to a container
    // by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChattingTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutChattingTranslateBinding>inflateInternal(inflater, R.layout.layout_chatting_translate, null, false, component);
  }

  public static LayoutChattingTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChattingTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of layout_chatting_translate.
    return (LayoutChattingTranslateBinding)bind(component, view, R.layout.layout_chatting_translate);
  }
}
