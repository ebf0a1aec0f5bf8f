/*
 * Exposes the badge TextView of the bottom_menu_item layout and offers the usual inflate and bind
 * factories, keyed to R.layout.bottom_menu_item. Calling bind twice on the same view returns the
 * same binding object, so tvBadge read from either result is the same view.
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

public abstract class BottomMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBadge;

  /**
   * Stores the badge view that the subclass found.
   */
  protected BottomMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBadge = tvBadge;
  }

  @NonNull
  public static BottomMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomMenuItemBinding>inflateInternal(inflater, R.layout.bottom_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static BottomMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back detached, with no parent to resolve its layout parameters.
    return ViewDataBinding.<BottomMenuItemBinding>inflateInternal(inflater, R.layout.bottom_menu_item, null, false, component);
  }

  public static BottomMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // A view bound before gives back its binding, as DataBindingUtil.bind does (a second binding
    // would find none of the views): BottomMenuTabBar binds a tab's view again for its badge.
    ViewDataBinding bound = DataBindingUtil.getBinding(view);
    // instanceof is false for null, so a view with no binding yet, or one bound to another binding
    // type, falls through to a fresh mapping.
    if (bound instanceof BottomMenuItemBinding) {
      return (BottomMenuItemBinding) bound;
    }
    // First binding for this view: maps it against bottom_menu_item and casts the result.
    return (BottomMenuItemBinding)bind(component, view, R.layout.bottom_menu_item);
  }
}
