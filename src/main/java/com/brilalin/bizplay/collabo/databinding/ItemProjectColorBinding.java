/*
 * Binding for a project color item that has no view fields, only four bindable variables: the
 * colaboSrno and colorCode strings, the selected code, and a ProjectListViewModel. Each variable
 * is written through its abstract setter and read back from its protected field by a plain getter.
 * The static factories create or wrap rows from item_project_color through the data binding
 * library, using the default component when none is passed.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;

public abstract class ItemProjectColorBinding extends ViewDataBinding {
  /**
   * Each of the four fields starts null, and its getter returns it unchanged.
   */
  @Bindable
  protected String mColaboSrno;

  @Bindable
  protected String mColorCode;

  @Bindable
  protected String mSelectedCode;

  @Bindable
  protected com.brilalin.bizplay.collabo.project.ProjectListViewModel mViewModel;

  /**
   * No views are passed in, so the layout's views can be reached only through getRoot().
   */
  protected ItemProjectColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so how a new value reaches the layout is left to the concrete binding. Null is
   * permitted.
   */
  public abstract void setColaboSrno(@Nullable String colaboSrno);

  @Nullable
  public String getColaboSrno() {
    return mColaboSrno;
  }

  public abstract void setColorCode(@Nullable String colorCode);

  @Nullable
  public String getColorCode() {
    return mColorCode;
  }

  public abstract void setSelectedCode(@Nullable String selectedCode);

  @Nullable
  public String getSelectedCode() {
    return mSelectedCode;
  }

  public abstract void setViewModel(@Nullable com.brilalin.bizplay.collabo.project.ProjectListViewModel viewModel);

  @Nullable
  public com.brilalin.bizplay.collabo.project.ProjectListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the item is added to root at once. Either way, root's type shapes the
   * item's layout parameters.
   */
  @NonNull
  public static ItemProjectColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ItemProjectColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectColorBinding>inflateInternal(inflater, R.layout.item_project_color, root, attachToRoot, component);
  }

  /**
   * No parent is given, so root layout parameters from the file are not applied.
   */
  @NonNull
  public static ItemProjectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectColorBinding>inflateInternal(inflater, R.layout.item_project_color, null, false, component);
  }

  /**
   * The view must be the root of item_project_color; the result is cast to this class.
   */
  public static ItemProjectColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProjectColorBinding)bind(component, view, R.layout.item_project_color);
  }
}
