/*
 * Base binding for item_search_kind_category that exposes one TextView and offers static
 * factories. The bind overloads wrap a view that is already inflated, and the inflate overloads
 * build the view tree from the layout resource. Each short overload fills in DataBindingUtil's
 * default component and delegates to its twin that takes a component.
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

public abstract class ItemSearchKindCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTabTitle;

  /**
   * Receives the TextView that the concrete subclass pulls from its mapped array; _localFieldCount
   * tells the base class how many observable fields to track.
   */
  public ItemSearchKindCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabTitle = tvTabTitle;
  }

  public static ItemSearchKindCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchKindCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchKindCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, so the binding found for
    // it is of this type.
    return (ItemSearchKindCategoryBinding)bind(component, view, R.layout.item_search_kind_category);
  }

  @Deprecated
  @NonNull
  public static ItemSearchKindCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSearchKindCategoryBinding)inflateInternal(inflater, R.layout.item_search_kind_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchKindCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchKindCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout params on the layout's root element are not resolved and
    // the caller must attach the view itself.
    return (ItemSearchKindCategoryBinding)inflateInternal(inflater, R.layout.item_search_kind_category, null, false, component);
  }
}
