/*
 * Declares the data-binding type for an AI quick template item with an image view and a text view,
 * and leaves variable handling to subclasses. Every static factory ends in ViewDataBinding's bind
 * or inflateInternal with R.layout.item_ai_quick_template. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ItemAiQuickTemplateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTemplate;

  @NonNull
  public final AppCompatTextView tvTemplate;

  public ItemAiQuickTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTemplate, AppCompatTextView tvTemplate) {
    // _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields a
    // subclass can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTemplate = ivTemplate;
    this.tvTemplate = tvTemplate;
  }

  public static ItemAiQuickTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAiQuickTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAiQuickTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiQuickTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an item_ai_quick_template
    // layout.
    return (ItemAiQuickTemplateBinding)bind(component, view, R.layout.item_ai_quick_template);
  }

  @Deprecated
  @NonNull
  public static ItemAiQuickTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAiQuickTemplateBinding)inflateInternal(inflater, R.layout.item_ai_quick_template,
                                                 root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAiQuickTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied.
    return (ItemAiQuickTemplateBinding)inflateInternal(inflater, R.layout.item_ai_quick_template, null, false, component);
  }
}
