/*
 * Holds typed references to the views of fragment_project_file_list_renewal and offers static ways
 * to obtain them. The inflate overloads inflate that layout resource, and bind wraps an already
 * inflated root. The overloads without a component forward to the deprecated component variants
 * with DataBindingUtil's default component, and those call ViewDataBinding helpers keyed by the
 * layout id. Each field is final and is set once by the constructor from views that a subclass
 * supplies.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.widgets.ToolbarSearchView;

public abstract class FragmentProjectFileListRenewalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmptyViewFile;

  @NonNull
  public final LinearLayout llEmptyViewSearch;

  @NonNull
  public final ConstraintLayout llSearchTypeSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarSearchView searchView;

  /**
   * This is the binding object of an included layout, not a view. The toolbar's own views are
   * reached through its fields.
   */
  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvFileSearchTypeSelectTab;

  @NonNull
  public final TextView tvFileTypeSelectTab;

  @NonNull
  public final TextView tvSelectFileList;

  @NonNull
  public final View vDivider;

  /**
   * Called by a subclass with views taken from its mapped bindings array. _localFieldCount sizes
   * the parent's table of observed fields.
   */
  public FragmentProjectFileListRenewalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmpty, LinearLayout llEmptyViewFile,
      LinearLayout llEmptyViewSearch, ConstraintLayout llSearchTypeSelect, RecyclerView recyclerView,
      ToolbarSearchView searchView, SimpleToolbarBinding simpleToolbar,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvFileSearchTypeSelectTab,
      TextView tvFileTypeSelectTab, TextView tvSelectFileList, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.llEmptyViewFile = llEmptyViewFile;
    this.llEmptyViewSearch = llEmptyViewSearch;
    this.llSearchTypeSelect = llSearchTypeSelect;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.simpleToolbar = simpleToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFileSearchTypeSelectTab = tvFileSearchTypeSelectTab;
    this.tvFileTypeSelectTab = tvFileTypeSelectTab;
    this.tvSelectFileList = tvSelectFileList;
    this.vDivider = vDivider;
  }

  @NonNull
  public static FragmentProjectFileListRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the returned root is not added to root, but root still supplies its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProjectFileListRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the layout's root element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProjectFileListRenewalBinding bind(@NonNull View view) {
    // view must be the root of a view tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectFileListRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null. It is handed on to the binding that gets built.
    return ViewDataBinding.<FragmentProjectFileListRenewalBinding>inflateInternal(inflater, R.layout.fragment_project_file_list_renewal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProjectFileListRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentProjectFileListRenewalBinding>inflateInternal(inflater, R.layout.fragment_project_file_list_renewal, null, false, component);
  }

  @Deprecated
  public static FragmentProjectFileListRenewalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view's layout matching R.layout.fragment_project_file_list_renewal.
    return (FragmentProjectFileListRenewalBinding)bind(component, view, R.layout.fragment_project_file_list_renewal);
  }
}
