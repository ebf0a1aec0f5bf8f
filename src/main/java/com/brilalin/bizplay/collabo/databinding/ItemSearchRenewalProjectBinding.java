/*
 * Base binding for item_search_renewal_project that holds no views or variables and is created
 * only through its static factories. The inflate overloads build the view tree from the layout
 * resource, and the bind overloads wrap a view that already exists. Each shorter overload supplies
 * DataBindingUtil's default component and delegates to the longer form.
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

public abstract class ItemSearchRenewalProjectBinding extends ViewDataBinding {
  /**
   * Protected constructor for the concrete subclass; the field count tells the base class how many
   * observable fields to watch.
   */
  protected ItemSearchRenewalProjectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSearchRenewalProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component while keeping the caller's parent and attachToRoot
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchRenewalProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // params.
    return ViewDataBinding.<ItemSearchRenewalProjectBinding>inflateInternal(inflater, R.layout.item_search_renewal_project, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchRenewalProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchRenewalProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root element's layout params are not applied until the caller
    // attaches the view.
    return ViewDataBinding.<ItemSearchRenewalProjectBinding>inflateInternal(inflater, R.layout.item_search_renewal_project, null, false, component);
  }

  public static ItemSearchRenewalProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchRenewalProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_search_renewal_project.
    return (ItemSearchRenewalProjectBinding)bind(component, view, R.layout.item_search_renewal_project);
  }
}
