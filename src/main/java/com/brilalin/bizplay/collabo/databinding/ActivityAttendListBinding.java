/*
 * Typed access to the toolbar, back button, progress bar, list and two text views of
 * activity_attend_list. It also holds two layout variables: an AttendListViewModel and the
 * AttendList screen. The views are fixed at construction, while the variables are set through the
 * abstract setters and read back from the protected fields by the getters. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, which returns the concrete subclass.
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

public abstract class ActivityAttendListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.widget.TextView tvChangeParticipant;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Bindable marks vm as a layout variable; getVm returns this field as it is.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.content.template.schedule.model.AttendListViewModel mVm;

  /**
   * Read back by getView; null is allowed.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.content.template.schedule.AttendList mView;

  /**
   * _localFieldCount is the number of observable objects the subclass watches; the views arrive
   * already cast to their types.
   */
  protected ActivityAttendListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clToolbar, android.widget.ImageView ivBack, com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progressBar, androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvChangeParticipant, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.tvChangeParticipant = tvChangeParticipant;
    this.tvTitle = tvTitle;
  }

  /**
   * getVm reads mVm, so an implementation must store the value there for getVm to return it.
   */
  public abstract void setVm(@Nullable com.brilalin.bizplay.collabo.content.template.schedule.model.AttendListViewModel vm);

  @Nullable
  public com.brilalin.bizplay.collabo.content.template.schedule.model.AttendListViewModel getVm() {
    return mVm;
  }

  /**
   * Same contract as setVm: getView returns whatever mView holds.
   */
  public abstract void setView(@Nullable com.brilalin.bizplay.collabo.content.template.schedule.AttendList view);

  @Nullable
  public com.brilalin.bizplay.collabo.content.template.schedule.AttendList getView() {
    return mView;
  }

  @NonNull
  public static ActivityAttendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The four-argument form is deprecated, so callers should use this one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityAttendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttendListBinding>inflateInternal(inflater, R.layout.activity_attend_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttendListBinding>inflateInternal(inflater, R.layout.activity_attend_list, null, false, component);
  }

  public static ActivityAttendListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_attend_list, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class, and the result is cast to this
    // type.
    return (ActivityAttendListBinding)bind(component, view, R.layout.activity_attend_list);
  }
}
