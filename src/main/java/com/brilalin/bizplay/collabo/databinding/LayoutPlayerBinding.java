/*
 * Base binding type for R.layout.layout_player, holding a play control ImageView, a custom
 * PlayerHorizontalView and TextViews for play time and speed. Callers obtain it through the static
 * factories. The inflate overloads go through ViewDataBinding.inflateInternal with that layout id,
 * and the bind overloads attach to a view inflated elsewhere. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate.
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

public abstract class LayoutPlayerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivControlBtn;

  @NonNull
  public final com.brilalin.bizplay.collabo.comm.ui.custom.record.PlayerHorizontalView rhvRecoder;

  @NonNull
  public final android.widget.TextView tvPlayTime;

  @NonNull
  public final android.widget.TextView tvSpeed;

  /**
   * A subclass passes its resolved views in the order control button, player view, play time,
   * speed; each is stored once in its final field.
   */
  protected LayoutPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivControlBtn, com.brilalin.bizplay.collabo.comm.ui.custom.record.PlayerHorizontalView rhvRecoder, android.widget.TextView tvPlayTime, android.widget.TextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivControlBtn = ivControlBtn;
    this.rhvRecoder = rhvRecoder;
    this.tvPlayTime = tvPlayTime;
    this.tvSpeed = tvSpeed;
  }

  @NonNull
  public static LayoutPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the player layout is added to root during
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPlayerBinding>inflateInternal(inflater, R.layout.layout_player, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so XML layout params on the root element are not applied until the
    // caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutPlayerBinding>inflateInternal(inflater, R.layout.layout_player, null, false, component);
  }

  public static LayoutPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_player; the library's binding for it is cast to this
    // type.
    return (LayoutPlayerBinding)bind(component, view, R.layout.layout_player);
  }
}
