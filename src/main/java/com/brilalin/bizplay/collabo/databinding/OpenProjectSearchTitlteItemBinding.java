/*
 * Gives typed access to the single count TextView in the open_project_search_titlte_item layout.
 * It also provides factories that inflate that layout or bind an existing view of it. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads, which hand the layout id to ViewDataBinding so the library chooses
 * the concrete subclass.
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

public abstract class OpenProjectSearchTitlteItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitlteCount;

  /**
   * _localFieldCount is passed through to ViewDataBinding; a subclass passes the number of fields
   * it observes.
   */
  protected OpenProjectSearchTitlteItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitlteCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitlteCount = tvTitlteCount;
  }

  @NonNull
  public static OpenProjectSearchTitlteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenProjectSearchTitlteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpenProjectSearchTitlteItemBinding>inflateInternal(inflater, R.layout.open_project_search_titlte_item, root, attachToRoot, component);
  }

  @NonNull
  public static OpenProjectSearchTitlteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenProjectSearchTitlteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<OpenProjectSearchTitlteItemBinding>inflateInternal(inflater, R.layout.open_project_search_titlte_item, null, false, component);
  }

  public static OpenProjectSearchTitlteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenProjectSearchTitlteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view tree; nothing is inflated.
    return (OpenProjectSearchTitlteItemBinding)bind(component, view, R.layout.open_project_search_titlte_item);
  }
}
