/*
 * Binding type for project_task_toolbar that exposes its twelve views and one bindable variable
 * holding a TaskMainFragment. That variable lives in mFragment, which this class never writes; a
 * subclass sets it through its setFragment implementation, and getFragment only returns the stored
 * value. Instances come from the inflate and bind overloads, each ending in a ViewDataBinding call
 * with R.layout.project_task_toolbar. The shorter forms supply the default binding component.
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

public abstract class ProjectTaskToolbarBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivDropdownArrow;

  @NonNull
  public final android.widget.ImageView ivFilter;

  @NonNull
  public final android.widget.ImageView ivOpenTablet;

  @NonNull
  public final android.widget.ImageView ivSearch;

  /**
   * llTask is typed as ConstraintLayout, while llTitle below is a LinearLayout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llTask;

  @NonNull
  public final android.widget.LinearLayout llTitle;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  @NonNull
  public final android.widget.TextView tvTaskCount;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View vTopLine;

  @Bindable
  protected com.brilalin.bizplay.collabo.task.TaskMainFragment mFragment;

  /**
   * Takes the views in a fixed order, which a subclass must match when it pulls them out of its
   * bindings array. All twelve fields are final.
   */
  protected ProjectTaskToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clToolbar, android.widget.ImageView ivBack, android.widget.ImageView ivDropdownArrow, android.widget.ImageView ivFilter, android.widget.ImageView ivOpenTablet, android.widget.ImageView ivSearch, androidx.constraintlayout.widget.ConstraintLayout llTask, android.widget.LinearLayout llTitle, android.widget.TextView tvSubtitle, android.widget.TextView tvTaskCount, android.widget.TextView tvTitle, android.view.View vTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.ivDropdownArrow = ivDropdownArrow;
    this.ivFilter = ivFilter;
    this.ivOpenTablet = ivOpenTablet;
    this.ivSearch = ivSearch;
    this.llTask = llTask;
    this.llTitle = llTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTaskCount = tvTaskCount;
    this.tvTitle = tvTitle;
    this.vTopLine = vTopLine;
  }

  /**
   * Abstract, so each concrete subclass decides how a new fragment is stored and when the views
   * refresh.
   */
  public abstract void setFragment(@Nullable com.brilalin.bizplay.collabo.task.TaskMainFragment fragment);

  @Nullable
  public com.brilalin.bizplay.collabo.task.TaskMainFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ProjectTaskToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ProjectTaskToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the toolbar is added to root; with false, root only lends its layout
    // parameters.
    return ViewDataBinding.<ProjectTaskToolbarBinding>inflateInternal(inflater, R.layout.project_task_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectTaskToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectTaskToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so size or margin attributes on the toolbar's root are not applied
    // until the caller adds it to a container.
    return ViewDataBinding.<ProjectTaskToolbarBinding>inflateInternal(inflater, R.layout.project_task_toolbar, null, false, component);
  }

  public static ProjectTaskToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectTaskToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result, which was looked up with this layout id, to this type.
    return (ProjectTaskToolbarBinding)bind(component, view, R.layout.project_task_toolbar);
  }
}
