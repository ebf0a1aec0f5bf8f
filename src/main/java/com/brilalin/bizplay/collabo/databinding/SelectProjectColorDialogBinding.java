/*
 * Abstract binding for a project color dialog. It exposes two container views and three bindable
 * variables: the string ColaboSrno, a selected-code string and a ProjectListViewModel. Callers set
 * the variables through abstract setters that a concrete subclass implements, and read them back
 * through getters that return the stored fields. Every inflate overload reaches inflateInternal
 * with this layout id, and the shorter forms supply DataBindingUtil's default component.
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

public abstract class SelectProjectColorDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llChangeBackgroundColor;

  @NonNull
  public final android.widget.RelativeLayout rlChangeBackgroundColor;

  @Bindable
  protected String mColaboSrno;

  @Bindable
  protected String mSelectedCode;

  @Bindable
  protected com.brilalin.bizplay.collabo.project.ProjectListViewModel mViewModel;

  /**
   * Both views are final and assigned once, from the subclass's mapped view array.
   */
  protected SelectProjectColorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llChangeBackgroundColor, android.widget.RelativeLayout rlChangeBackgroundColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChangeBackgroundColor = llChangeBackgroundColor;
    this.rlChangeBackgroundColor = rlChangeBackgroundColor;
  }

  /**
   * Abstract so the subclass can store the value and schedule whatever rebind its expressions
   * need.
   */
  public abstract void setColaboSrno(@Nullable String colaboSrno);

  @Nullable
  public String getColaboSrno() {
    // Returns null until setColaboSrno has been called.
    return mColaboSrno;
  }

  public abstract void setSelectedCode(@Nullable String selectedCode);

  @Nullable
  public String getSelectedCode() {
    // Returns null until setSelectedCode has been called.
    return mSelectedCode;
  }

  public abstract void setViewModel(@Nullable com.brilalin.bizplay.collabo.project.ProjectListViewModel viewModel);

  @Nullable
  public com.brilalin.bizplay.collabo.project.ProjectListViewModel getViewModel() {
    // Returns the model as stored. A null value is allowed.
    return mViewModel;
  }

  @NonNull
  public static SelectProjectColorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static SelectProjectColorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant passes through this one call with the layout id, so the returned
    // binding matches the inflated tree.
    return ViewDataBinding.<SelectProjectColorDialogBinding>inflateInternal(inflater, R.layout.select_project_color_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectProjectColorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectProjectColorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the root's layout_ attributes are not resolved.
    return ViewDataBinding.<SelectProjectColorDialogBinding>inflateInternal(inflater, R.layout.select_project_color_dialog, null, false, component);
  }

  public static SelectProjectColorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectProjectColorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of select_project_color_dialog. The result is cast back to this
    // type.
    return (SelectProjectColorDialogBinding)bind(component, view, R.layout.select_project_color_dialog);
  }
}
