/*
 * Declares the typed base for a data-bound project list row: two view references plus two bindable
 * variables, an item and a config view model, whose setters are abstract and supplied by the
 * generated implementation. Every inflate and bind factory ends in the data binding library's
 * inflateInternal or bind with this row's layout id, using the default binding component unless
 * one is passed. The getters return whatever the setters last stored and may be null.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel;

import core.model.CounselingProjectItem;

public abstract class CounselingProjectListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCounselingProjectName;

  /**
   * Protected so the implementation's setter can write it; it is read back through
   * getConfigViewModel and, in the implementation, only when the row is clicked.
   */
  @Bindable
  protected ConfigViewModel mConfigViewModel;

  @Bindable
  protected CounselingProjectItem mItem;

  public CounselingProjectListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llItem, TextView tvCounselingProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvCounselingProjectName = tvCounselingProjectName;
  }

  public abstract void setConfigViewModel(@Nullable ConfigViewModel configViewModel);

  @Nullable
  public ConfigViewModel getConfigViewModel() {
    return mConfigViewModel;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind, after which the
   * row's name text is refreshed from it.
   */
  public abstract void setItem(@Nullable CounselingProjectItem item);

  @Nullable
  public CounselingProjectItem getItem() {
    return mItem;
  }

  @NonNull
  public static CounselingProjectListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CounselingProjectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CounselingProjectListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CounselingProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null the inflated row is not attached, whatever attachToRoot says, because the
    // layout inflater needs a parent to attach to.
    return ViewDataBinding.<CounselingProjectListItemBinding>inflateInternal(inflater, R.layout.counseling_project_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CounselingProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CounselingProjectListItemBinding>inflateInternal(inflater, R.layout.counseling_project_list_item, null, false, component);
  }

  @Deprecated
  public static CounselingProjectListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a counseling_project_list_item layout; the library's
    // bind picks the binding class from the given layout id.
    return (CounselingProjectListItemBinding)bind(component, view, R.layout.counseling_project_list_item);
  }
}
