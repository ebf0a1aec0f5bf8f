/*
 * Binding type for the item_ai_query_template layout, exposing its container, image and two text
 * views as final public fields. The constructor stores views a subclass has already pulled from
 * the bindings array. The static inflate and bind overloads all pass
 * R.layout.item_ai_query_template to ViewDataBinding, using DataBindingUtil.getDefaultComponent()
 * when no component is supplied.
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

public abstract class ItemAiQueryTemplateBinding extends ViewDataBinding {
  /**
   * An inner ConstraintLayout found by the id cl_root; it is distinct from the layout's root view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.ImageView ivContents;

  @NonNull
  public final android.widget.TextView tvDates;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The parameter order has to match the argument order the subclass passes: container, image,
   * dates text, then title text.
   */
  protected ItemAiQueryTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRoot, android.widget.ImageView ivContents, android.widget.TextView tvDates, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivContents = ivContents;
    this.tvDates = tvDates;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAiQueryTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiQueryTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this type without a cast.
    return ViewDataBinding.<ItemAiQueryTemplateBinding>inflateInternal(inflater, R.layout.item_ai_query_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiQueryTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiQueryTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: a null parent and attachToRoot false leave it to the caller to add the
    // root.
    return ViewDataBinding.<ItemAiQueryTemplateBinding>inflateInternal(inflater, R.layout.item_ai_query_template, null, false, component);
  }

  public static ItemAiQueryTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiQueryTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that was already inflated from item_ai_query_template.
    return (ItemAiQueryTemplateBinding)bind(component, view, R.layout.item_ai_query_template);
  }
}
