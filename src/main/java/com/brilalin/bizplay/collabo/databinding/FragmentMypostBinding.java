/*
 * Exposes the views of the fragment_mypost layout as final fields and holds the GatherViewModel
 * that the layout binds against. Every static inflate and bind method funnels into ViewDataBinding
 * with this layout's id. Unless the caller passes a component, DataBindingUtil's default one is
 * used. simpleToolbar is itself a binding for a nested layout rather than a plain view, so its
 * views are reached through that object. The value is written by the abstract setVm in a subclass
 * and read back with getVm.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.R;

public abstract class FragmentMypostBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbFilter;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFilter;

  @NonNull
  public final android.widget.LinearLayout llEmptyView;

  @NonNull
  public final android.widget.LinearLayout llErrorView;

  @NonNull
  public final com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * A binding object, not a View. The toolbar's root view is reached through its getRoot, and its
   * own views through its fields.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.widget.TextView tvEmptyViewText;

  /**
   * Unassigned in this class, so getVm returns null until code outside it stores a
   * GatherViewModel.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.gatherview.GatherViewModel mVm;

  /**
   * Assignment follows parameter order only. llEmptyView and llErrorView share a type, so swapping
   * them at the call site would compile and bind the wrong views.
   */
  protected FragmentMypostBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatCheckBox cbFilter, androidx.constraintlayout.widget.ConstraintLayout clFilter, android.widget.LinearLayout llEmptyView, android.widget.LinearLayout llErrorView, com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, android.widget.TextView tvEmptyViewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFilter = cbFilter;
    this.clFilter = clFilter;
    this.llEmptyView = llEmptyView;
    this.llErrorView = llErrorView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.simpleToolbar = simpleToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmptyViewText = tvEmptyViewText;
  }

  public abstract void setVm(@Nullable com.brilalin.bizplay.collabo.gatherview.GatherViewModel vm);

  @Nullable
  public com.brilalin.bizplay.collabo.gatherview.GatherViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMypostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentMypostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters. With true, the inflated view is
    // added to root.
    return ViewDataBinding.<FragmentMypostBinding>inflateInternal(inflater, R.layout.fragment_mypost, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMypostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMypostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root has no parent until the caller
    // adds it.
    return ViewDataBinding.<FragmentMypostBinding>inflateInternal(inflater, R.layout.fragment_mypost, null, false, component);
  }

  public static FragmentMypostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMypostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_mypost hierarchy.
    return (FragmentMypostBinding)bind(component, view, R.layout.fragment_mypost);
  }
}
