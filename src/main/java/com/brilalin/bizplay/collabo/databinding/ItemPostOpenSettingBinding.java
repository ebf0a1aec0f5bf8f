/*
 * Gives typed access to the views of the item_post_open_setting layout: a root ConstraintLayout,
 * three ImageViews, a MaterialCardView and two TextViews. The inflate and bind overloads that take
 * no component pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads hand R.layout.item_post_open_setting to ViewDataBinding.inflateInternal or bind. The
 * concrete subclass then gives the found views to the constructor, which stores each one in a
 * final field.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.brilalin.bizplay.collabo.R;

public abstract class ItemPostOpenSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivOldCheck;

  @NonNull
  public final ImageView ivOpenType;

  @NonNull
  public final ImageView ivRoundCheck;

  @NonNull
  public final MaterialCardView mcvOpenType;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the base class tracks, and the subclass
   * passes 0.
   */
  public ItemPostOpenSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivOldCheck, ImageView ivOpenType, ImageView ivRoundCheck,
      MaterialCardView mcvOpenType, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivOldCheck = ivOldCheck;
    this.ivOpenType = ivOpenType;
    this.ivRoundCheck = ivRoundCheck;
    this.mcvOpenType = mcvOpenType;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemPostOpenSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and no attaching, since it goes through the component
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPostOpenSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPostOpenSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast.
    return ViewDataBinding.<ItemPostOpenSettingBinding>inflateInternal(inflater, R.layout.item_post_open_setting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPostOpenSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root, or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemPostOpenSettingBinding>inflateInternal(inflater, R.layout.item_post_open_setting, root, attachToRoot, component);
  }

  public static ItemPostOpenSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostOpenSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which is typed only as ViewDataBinding.
    return (ItemPostOpenSettingBinding)bind(component, view, R.layout.item_post_open_setting);
  }
}
