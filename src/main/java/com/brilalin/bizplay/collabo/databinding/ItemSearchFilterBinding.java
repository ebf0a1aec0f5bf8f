/*
 * Binding for the item_search_filter layout, exposing a ConstraintLayout, two TextViews and an
 * ImageView as final fields. The constructor is public and only stores the views a subclass found
 * in the inflated tree. The inflate and bind overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those cast the
 * library's result after passing it the item_search_filter layout id.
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

public abstract class ItemSearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clParent;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTitleCount;

  @NonNull
  public final android.widget.ImageView ivRefresh;

  /**
   * Stores the four views once; the fields are final, so a binding always points at the same
   * views.
   */
  public ItemSearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clParent, android.widget.TextView tvTitle, android.widget.TextView tvTitleCount, android.widget.ImageView ivRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.tvTitle = tvTitle;
    this.tvTitleCount = tvTitleCount;
    this.ivRefresh = ivRefresh;
  }

  public static ItemSearchFilterBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from item_search_filter.
    return (ItemSearchFilterBinding)bind(component, view, R.layout.item_search_filter);
  }

  @Deprecated
  @NonNull
  public static ItemSearchFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot act as in LayoutInflater.inflate; with false, root only supplies
    // layout params.
    return (ItemSearchFilterBinding)inflateInternal(inflater, R.layout.item_search_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root is not attached to any container.
    return (ItemSearchFilterBinding)inflateInternal(inflater, R.layout.item_search_filter, null, false, component);
  }
}
