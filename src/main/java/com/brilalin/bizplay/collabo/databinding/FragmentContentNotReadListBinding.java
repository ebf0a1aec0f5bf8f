/*
 * Declares the typed binding for the fragment_content_not_read_list layout, exposing an
 * empty-state LinearLayout, a RecyclerView, a TextView and a plain View. The concrete subclass
 * fills these through the constructor. The static inflate and bind overloads go through the
 * library for this layout and use DataBindingUtil's default component when none is given.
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

public abstract class FragmentContentNotReadListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llEmptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.widget.TextView tvEmptyView;

  @NonNull
  public final android.view.View vLine;

  /**
   * Only assigns the four views; the concrete subclass passes a local field count of 0, so nothing
   * is observed.
   */
  protected FragmentContentNotReadListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llEmptyView, androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvEmptyView, android.view.View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.rvList = rvList;
    this.tvEmptyView = tvEmptyView;
    this.vLine = vLine;
  }

  @NonNull
  public static FragmentContentNotReadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentNotReadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class. With attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentContentNotReadListBinding>inflateInternal(inflater, R.layout.fragment_content_not_read_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentNotReadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentNotReadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentContentNotReadListBinding>inflateInternal(inflater, R.layout.fragment_content_not_read_list, null, false, component);
  }

  public static FragmentContentNotReadListBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentNotReadListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast holds only for a hierarchy from
    // fragment_content_not_read_list.
    return (FragmentContentNotReadListBinding)bind(component, view, R.layout.fragment_content_not_read_list);
  }
}
