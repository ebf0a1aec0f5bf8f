/*
 * Holds typed references to the fourteen views of the fragment_integration_search layout, with no
 * nested bindings and no bindable variables. The static inflate overloads build a new tree from
 * that layout, and the bind overloads wrap a tree inflated from it earlier. Calls without a
 * component use DataBindingUtil's default component and forward to the deprecated variants, which
 * resolve the layout id through the base class. The protected constructor only stores what a
 * concrete subclass passes in.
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

public abstract class FragmentIntegrationSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbAllDelete;

  /**
   * This field's type is BaseEditText from the custom library, not the platform EditText, so its
   * API comes from that class.
   */
  @NonNull
  public final com.custom.library.ui.base.BaseEditText etSearch;

  @NonNull
  public final android.widget.FrameLayout flRecentSearchGroup;

  @NonNull
  public final android.widget.FrameLayout flSearchGroup;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivCancel;

  @NonNull
  public final android.widget.ImageView ivFilter;

  @NonNull
  public final android.widget.LinearLayout llEmptyGroup;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFilter;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecentSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearch;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tlCategory;

  @NonNull
  public final android.widget.TextView tvNoDataMessage;

  /**
   * Declared last and passed as the last constructor argument.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavProgress;

  /**
   * Arguments land in fields by position. Three RecyclerViews, three ImageViews and two
   * FrameLayouts share types, so swapping two of them would still compile and point at the wrong
   * views. The order of the assignments inside has no effect, since each final field is set once.
   */
  protected FragmentIntegrationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbAllDelete, com.custom.library.ui.base.BaseEditText etSearch, android.widget.FrameLayout flRecentSearchGroup, android.widget.FrameLayout flSearchGroup, android.widget.ImageView ivBack, android.widget.ImageView ivCancel, android.widget.ImageView ivFilter, android.widget.LinearLayout llEmptyGroup, androidx.recyclerview.widget.RecyclerView rvFilter, androidx.recyclerview.widget.RecyclerView rvRecentSearch, androidx.recyclerview.widget.RecyclerView rvSearch, com.google.android.material.tabs.TabLayout tlCategory, android.widget.TextView tvNoDataMessage, com.airbnb.lottie.LottieAnimationView lavProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lavProgress = lavProgress;
    this.cbAllDelete = cbAllDelete;
    this.etSearch = etSearch;
    this.flRecentSearchGroup = flRecentSearchGroup;
    this.flSearchGroup = flSearchGroup;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivFilter = ivFilter;
    this.llEmptyGroup = llEmptyGroup;
    this.rvFilter = rvFilter;
    this.rvRecentSearch = rvRecentSearch;
    this.rvSearch = rvSearch;
    this.tlCategory = tlCategory;
    this.tvNoDataMessage = tvNoDataMessage;
  }

  @NonNull
  public static FragmentIntegrationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root is the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegrationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, typed as this class.
    return ViewDataBinding.<FragmentIntegrationSearchBinding>inflateInternal(inflater, R.layout.fragment_integration_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntegrationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegrationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root to a parent.
    return ViewDataBinding.<FragmentIntegrationSearchBinding>inflateInternal(inflater, R.layout.fragment_integration_search, null, false, component);
  }

  public static FragmentIntegrationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntegrationSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from fragment_integration_search.
    return (FragmentIntegrationSearchBinding)bind(component, view, R.layout.fragment_integration_search);
  }
}
