/*
 * Binding type for the fragment_place_search layout, with no bindable variables. It exposes its
 * title bar views, an EditText, a clear ImageView and a RecyclerView list. Callers create it
 * through the inflate overloads, which forward the layout id to inflateInternal, or through bind
 * for an already inflated tree. The subclass resolves all seven views and passes them to the
 * constructor in a fixed order.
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

public abstract class FragmentPlaceSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etPlaceSearch;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivClear;

  /**
   * Its type follows the view in the layout; replacing that view there changes this field's type.
   */
  @NonNull
  public final android.widget.RelativeLayout rlTitleBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPlaceSearchList;

  @NonNull
  public final android.widget.TextView tvSave;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Arguments arrive in the order the subclass casts its slots, 1 through 7. The two ImageViews
   * and the two TextViews share types, so a swap compiles but binds the wrong view.
   */
  protected FragmentPlaceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etPlaceSearch, android.widget.ImageView ivBack, android.widget.ImageView ivClear, android.widget.RelativeLayout rlTitleBar, androidx.recyclerview.widget.RecyclerView rvPlaceSearchList, android.widget.TextView tvSave, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPlaceSearch = etPlaceSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.rlTitleBar = rlTitleBar;
    this.rvPlaceSearchList = rvPlaceSearchList;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentPlaceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaceSearchBinding>inflateInternal(inflater, R.layout.fragment_place_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent, attach false: the caller attaches the returned root.
    return ViewDataBinding.<FragmentPlaceSearchBinding>inflateInternal(inflater, R.layout.fragment_place_search, null, false, component);
  }

  public static FragmentPlaceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaceSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from fragment_place_search for bind to resolve this type.
    return (FragmentPlaceSearchBinding)bind(component, view, R.layout.fragment_place_search);
  }
}
