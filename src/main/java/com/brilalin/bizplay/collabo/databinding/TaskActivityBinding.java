/*
 * Declares view references for the task_activity layout and the inflate and bind entry points that
 * return them, leaving variable handling to a subclass. Every inflate overload ends in
 * inflateInternal with R.layout.task_activity, and every bind overload ends in
 * ViewDataBinding.bind with the same id. The shorter forms supply DataBindingUtil's default
 * component. The constructor stores each view it receives in a final field. The one bindable
 * variable, a TaskMainFragment, is written through the abstract setFragment and read back from
 * mFragment by getFragment.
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

public abstract class TaskActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;

  @NonNull
  public final android.widget.FrameLayout flTaskContainer;

  @NonNull
  public final com.brilalin.bizplay.collabo.widgets.text.FlowTypingAnimationView ftaAiPrompt;

  @NonNull
  public final android.widget.ImageView ivAiDone;

  @NonNull
  public final android.widget.ImageView ivAiPrompt;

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

  @NonNull
  public final android.widget.LinearLayout llTask;

  /**
   * Two nested bindings are held, one for a project task toolbar and one for a simple toolbar.
   * Their views are reached through these objects rather than as direct fields of this class.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.ProjectTaskToolbarBinding projectTaskToolbar;

  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final android.widget.TextView tvTaskCount;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View vTopLine;

  /**
   * Null until something assigns it; getFragment returns whatever is stored here, including null.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.task.TaskMainFragment mFragment;

  /**
   * Arguments are assigned purely by position, and several share a type: seven ImageViews, two
   * ConstraintLayouts and two TextViews. Swapping two of the same type still compiles but wires a
   * field to the wrong view.
   */
  protected TaskActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRoot, androidx.constraintlayout.widget.ConstraintLayout clToolbar, android.widget.FrameLayout flTaskContainer, com.brilalin.bizplay.collabo.widgets.text.FlowTypingAnimationView ftaAiPrompt, android.widget.ImageView ivAiDone, android.widget.ImageView ivAiPrompt, android.widget.ImageView ivBack, android.widget.ImageView ivDropdownArrow, android.widget.ImageView ivFilter, android.widget.ImageView ivOpenTablet, android.widget.ImageView ivSearch, android.widget.LinearLayout llTask, com.brilalin.bizplay.collabo.databinding.ProjectTaskToolbarBinding projectTaskToolbar, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, android.widget.TextView tvTaskCount, android.widget.TextView tvTitle, android.view.View vTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clToolbar = clToolbar;
    this.flTaskContainer = flTaskContainer;
    this.ftaAiPrompt = ftaAiPrompt;
    this.ivAiDone = ivAiDone;
    this.ivAiPrompt = ivAiPrompt;
    this.ivBack = ivBack;
    this.ivDropdownArrow = ivDropdownArrow;
    this.ivFilter = ivFilter;
    this.ivOpenTablet = ivOpenTablet;
    this.ivSearch = ivSearch;
    this.llTask = llTask;
    this.projectTaskToolbar = projectTaskToolbar;
    this.simpleToolbar = simpleToolbar;
    this.tvTaskCount = tvTaskCount;
    this.tvTitle = tvTitle;
    this.vTopLine = vTopLine;
  }

  /**
   * Abstract, so the value reaches mFragment, and from there getFragment, only through what the
   * concrete subclass does here.
   */
  public abstract void setFragment(@Nullable com.brilalin.bizplay.collabo.task.TaskMainFragment fragment);

  @Nullable
  public com.brilalin.bizplay.collabo.task.TaskMainFragment getFragment() {
    return mFragment;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, a non-null root only
   * supplies layout params; a null root gives neither.
   */
  @NonNull
  public static TaskActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static TaskActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskActivityBinding>inflateInternal(inflater, R.layout.task_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TaskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<TaskActivityBinding>inflateInternal(inflater, R.layout.task_activity, null, false, component);
  }

  public static TaskActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for the task_activity layout id, so view should be
    // the root of that layout.
    return (TaskActivityBinding)bind(component, view, R.layout.task_activity);
  }
}
