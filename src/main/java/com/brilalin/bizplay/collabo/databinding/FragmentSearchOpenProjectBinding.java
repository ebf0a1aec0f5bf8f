/*
 * Declares the typed fields for the open-project search layout, an included toolbar binding plus
 * seven views, and the static factory methods that produce a concrete binding. Every inflate
 * overload funnels into inflateInternal with R.layout.fragment_search_open_project; every bind
 * overload hands an existing view to the base bind with that same layout id. Overloads lacking a
 * component argument supply DataBindingUtil.getDefaultComponent(), and the ones taking a component
 * are deprecated.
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

public abstract class FragmentSearchOpenProjectBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, not a plain view.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final android.widget.FrameLayout flEmptyView;

  @NonNull
  public final android.widget.ImageView ivUnderLine;

  @NonNull
  public final android.widget.LinearLayout llDetailSearchGubun;

  @NonNull
  public final com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.widget.TextView tvCategoryName;

  @NonNull
  public final android.widget.TextView tvCreateOpenProject;

  /**
   * Each argument comes from the subclass's mapped view array, passed in the order the fields are
   * declared.
   */
  protected FragmentSearchOpenProjectBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, android.widget.FrameLayout flEmptyView, android.widget.ImageView ivUnderLine, android.widget.LinearLayout llDetailSearchGubun, com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progressBar, androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvCategoryName, android.widget.TextView tvCreateOpenProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleToolbar = simpleToolbar;
    this.flEmptyView = flEmptyView;
    this.ivUnderLine = ivUnderLine;
    this.llDetailSearchGubun = llDetailSearchGubun;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.tvCategoryName = tvCategoryName;
    this.tvCreateOpenProject = tvCreateOpenProject;
  }

  @NonNull
  public static FragmentSearchOpenProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchOpenProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchOpenProjectBinding>inflateInternal(inflater, R.layout.fragment_search_open_project, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchOpenProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and carries no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchOpenProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the parented form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentSearchOpenProjectBinding>inflateInternal(inflater, R.layout.fragment_search_open_project, null, false, component);
  }

  public static FragmentSearchOpenProjectBinding bind(@NonNull View view) {
    // Expects view to be the root of a fragment_search_open_project layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchOpenProjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchOpenProjectBinding)bind(component, view, R.layout.fragment_search_open_project);
  }
}
