/*
 * Provides typed references for the fragment_routine_info layout. These are a nested
 * SimpleToolbarBinding, an empty-state ConstraintLayout, a CustomMaterialProgressBar, a
 * RecyclerView and an introduction link text. No variables are bindable. inflate builds the layout
 * and bind wraps an existing root; the overloads without a component forward to the deprecated
 * ones with DataBindingUtil's default component.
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

public abstract class FragmentRoutineInfoBinding extends ViewDataBinding {
  /**
   * A nested binding, not a View; the toolbar's own views are reached through it.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEmptyView;

  @NonNull
  public final com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRoutineInfo;

  @NonNull
  public final android.widget.TextView tvIntroduceLink;

  /**
   * Keeps the nested toolbar binding and the four views already located by the subclass in their
   * final fields.
   */
  protected FragmentRoutineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, androidx.constraintlayout.widget.ConstraintLayout clEmptyView, com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progressBar, androidx.recyclerview.widget.RecyclerView rvRoutineInfo, android.widget.TextView tvIntroduceLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleToolbar = simpleToolbar;
    this.clEmptyView = clEmptyView;
    this.progressBar = progressBar;
    this.rvRoutineInfo = rvRoutineInfo;
    this.tvIntroduceLink = tvIntroduceLink;
  }

  @NonNull
  public static FragmentRoutineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root only supplies layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoutineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout by R.layout.fragment_routine_info and forwards the component unchanged.
    return ViewDataBinding.<FragmentRoutineInfoBinding>inflateInternal(inflater, R.layout.fragment_routine_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoutineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoutineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and attachToRoot false return a detached view for the caller to attach.
    return ViewDataBinding.<FragmentRoutineInfoBinding>inflateInternal(inflater, R.layout.fragment_routine_info, null, false, component);
  }

  public static FragmentRoutineInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoutineInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches the view against the fragment_routine_info layout id and casts the result to this
    // type.
    return (FragmentRoutineInfoBinding)bind(component, view, R.layout.fragment_routine_info);
  }
}
