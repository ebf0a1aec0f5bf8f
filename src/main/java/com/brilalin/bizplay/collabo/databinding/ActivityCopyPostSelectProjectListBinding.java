/*
 * Holds the views that the copy-post layout exposes to callers and gives static factories to
 * inflate or bind it. No variables are declared, so the concrete subclass in this document tracks
 * only its included toolbar. Each factory reaches ViewDataBinding with
 * R.layout.activity_copy_post_select_project_list, which chooses the concrete class.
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
 * Copy / share target screen: toolbar, tabs (project, chat) and pager.
 */
public abstract class ActivityCopyPostSelectProjectListBinding extends ViewDataBinding {
  @NonNull
  public final com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progressBar;

  /**
   * Binding of an included layout rather than a View: a separate ViewDataBinding with its own
   * dirty flags and rebind cycle.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  /**
   * No binding expression touches the TabLayout or the ViewPager2, so callers must configure both
   * directly.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tlSelectTab;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp2SelectPager;

  /**
   * Parameter order must match the casts the subclass applies to its mapped slots, because each
   * view is assigned purely by position.
   */
  protected ActivityCopyPostSelectProjectListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progressBar, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, com.google.android.material.tabs.TabLayout tlSelectTab, androidx.viewpager2.widget.ViewPager2 vp2SelectPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.simpleToolbar = simpleToolbar;
    this.tlSelectTab = tlSelectTab;
    this.vp2SelectPager = vp2SelectPager;
  }

  @NonNull
  public static ActivityCopyPostSelectProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is false, root is used only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCopyPostSelectProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is detached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCopyPostSelectProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads take the component as Object and pass it with the layout id
    // straight to inflateInternal.
    return ViewDataBinding.<ActivityCopyPostSelectProjectListBinding>inflateInternal(inflater, R.layout.activity_copy_post_select_project_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCopyPostSelectProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCopyPostSelectProjectListBinding>inflateInternal(inflater, R.layout.activity_copy_post_select_project_list, null, false, component);
  }

  public static ActivityCopyPostSelectProjectListBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout with the default component rather than inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCopyPostSelectProjectListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCopyPostSelectProjectListBinding)bind(component, view, R.layout.activity_copy_post_select_project_list);
  }
}
