/*
 * Declares the typed binding for the fragment_content_all_view layout, which exposes the included
 * toolbar's binding and a TextView. The inflate overloads without a component fill in
 * DataBindingUtil's default one and end in inflateInternal with this layout. bind attaches an
 * already inflated view in the same way.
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

public abstract class FragmentContentAllViewBinding extends ViewDataBinding {
  /**
   * A binding object for the toolbar include, not a View.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final android.widget.TextView tvAllView;

  /**
   * Stores both references as given; the concrete subclass supplies a local field count of 1.
   */
  protected FragmentContentAllViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, android.widget.TextView tvAllView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleToolbar = simpleToolbar;
    this.tvAllView = tvAllView;
  }

  @NonNull
  public static FragmentContentAllViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentAllViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentContentAllViewBinding>inflateInternal(inflater, R.layout.fragment_content_all_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentAllViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentAllViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the view is returned on its own.
    return ViewDataBinding.<FragmentContentAllViewBinding>inflateInternal(inflater, R.layout.fragment_content_all_view, null, false, component);
  }

  public static FragmentContentAllViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentAllViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast is valid only for a hierarchy from
    // fragment_content_all_view.
    return (FragmentContentAllViewBinding)bind(component, view, R.layout.fragment_content_all_view);
  }
}
