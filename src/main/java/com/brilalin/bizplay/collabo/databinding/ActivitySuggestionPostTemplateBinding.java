/*
 * Typed handle for the suggested post template layout. It exposes the included toolbar's own
 * binding and the RecyclerView that lists templates. The inflate overloads hand
 * activity_suggestion_post_template to ViewDataBinding.inflateInternal, adding the default
 * DataBindingComponent when none is given, while bind wraps an already inflated view of that
 * layout.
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

public abstract class ActivitySuggestionPostTemplateBinding extends ViewDataBinding {
  /**
   * A nested binding, not a View. The include's views are reached through it, and the parent
   * binding drives its rebinds.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  /**
   * The list view for templates; the binding only holds it, so adapter and layout manager setup is
   * up to callers.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSuggestionPostTemplate;

  protected ActivitySuggestionPostTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, androidx.recyclerview.widget.RecyclerView rvSuggestionPostTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleToolbar = simpleToolbar;
    this.rvSuggestionPostTemplate = rvSuggestionPostTemplate;
  }

  @NonNull
  public static ActivitySuggestionPostTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionPostTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only uses root for layout parameters.
    return ViewDataBinding.<ActivitySuggestionPostTemplateBinding>inflateInternal(inflater, R.layout.activity_suggestion_post_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestionPostTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionPostTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unattached with no parent, so the caller must place the returned root.
    return ViewDataBinding.<ActivitySuggestionPostTemplateBinding>inflateInternal(inflater, R.layout.activity_suggestion_post_template, null, false, component);
  }

  public static ActivitySuggestionPostTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestionPostTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_suggestion_post_template.
    return (ActivitySuggestionPostTemplateBinding)bind(component, view, R.layout.activity_suggestion_post_template);
  }
}
