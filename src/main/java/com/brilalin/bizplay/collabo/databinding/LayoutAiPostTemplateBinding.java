/*
 * Abstract binding for layout_ai_post_template, whose one field is a RecyclerView that a subclass
 * sets once in its constructor. The inflate overloads create the tree and binding together, using
 * DataBindingUtil's default component when none is passed. bind wraps a tree already inflated from
 * the layout.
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

public abstract class LayoutAiPostTemplateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAiPostTemplate;

  /**
   * Only stores the RecyclerView reference. Nothing here sets an adapter or layout manager on it.
   */
  protected LayoutAiPostTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvAiPostTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAiPostTemplate = rvAiPostTemplate;
  }

  @NonNull
  public static LayoutAiPostTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAiPostTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_ai_post_template. When attachToRoot is false, root only supplies layout
    // params.
    return ViewDataBinding.<LayoutAiPostTemplateBinding>inflateInternal(inflater, R.layout.layout_ai_post_template, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAiPostTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAiPostTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<LayoutAiPostTemplateBinding>inflateInternal(inflater, R.layout.layout_ai_post_template, null, false, component);
  }

  public static LayoutAiPostTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAiPostTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree comes from layout_ai_post_template.
    return (LayoutAiPostTemplateBinding)bind(component, view, R.layout.layout_ai_post_template);
  }
}
