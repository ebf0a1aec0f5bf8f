/*
 * Declares the views of the project-search screen: a search field, a list, an empty-state layout,
 * a button area, a label, and three plain divider or shadow views. It also declares the static
 * entry points that create the binding through the data binding library for
 * copy_search_project_list_fragment. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind, with that
 * layout id. The library then returns the concrete subclass that fills these fields. The overloads
 * that take no component use DataBindingUtil.getDefaultComponent().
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

/**
 * Project search tab of the copy target screen.
 */
public abstract class CopySearchProjectListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flButton;

  /**
   * Sits alongside rvSearchProjectList; toggling between the two is left to the code that owns
   * this binding.
   */
  @NonNull
  public final android.widget.LinearLayout llEmptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearchProjectList;

  /**
   * A custom search view from the app's widgets package, not the platform SearchView.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.widgets.ToolbarSearchView searchView;

  @NonNull
  public final android.widget.TextView tvSelectProjectList;

  /**
   * Typed as a plain View because it draws nothing but its own background and size, like vLine2
   * and vShadow.
   */
  @NonNull
  public final android.view.View vLine;

  @NonNull
  public final android.view.View vLine2;

  @NonNull
  public final android.view.View vShadow;

  /**
   * Protected, so only a subclass supplies the views; _localFieldCount is how many observable
   * fields that subclass watches.
   */
  protected CopySearchProjectListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flButton, android.widget.LinearLayout llEmptyView, androidx.recyclerview.widget.RecyclerView rvSearchProjectList, com.brilalin.bizplay.collabo.widgets.ToolbarSearchView searchView, android.widget.TextView tvSelectProjectList, android.view.View vLine, android.view.View vLine2, android.view.View vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flButton = flButton;
    this.llEmptyView = llEmptyView;
    this.rvSearchProjectList = rvSearchProjectList;
    this.searchView = searchView;
    this.tvSelectProjectList = tvSelectProjectList;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vShadow = vShadow;
  }

  @NonNull
  public static CopySearchProjectListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, so this matches the deprecated four-argument form called with
    // that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CopySearchProjectListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_ attributes stay unapplied until
    // a caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CopySearchProjectListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the library, which chooses the
    // subclass registered for this layout id.
    return ViewDataBinding.<CopySearchProjectListFragmentBinding>inflateInternal(inflater, R.layout.copy_search_project_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CopySearchProjectListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CopySearchProjectListFragmentBinding>inflateInternal(inflater, R.layout.copy_search_project_list_fragment, null, false, component);
  }

  public static CopySearchProjectListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CopySearchProjectListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding for this layout id, and the cast assumes it is a
    // CopySearchProjectListFragmentBinding.
    return (CopySearchProjectListFragmentBinding)bind(component, view, R.layout.copy_search_project_list_fragment);
  }
}
