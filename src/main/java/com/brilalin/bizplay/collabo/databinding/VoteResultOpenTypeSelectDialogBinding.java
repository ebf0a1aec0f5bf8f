/*
 * Abstract data-binding type for vote_result_open_type_select_dialog, holding two ConstraintLayout
 * rows, clAfterEnd and clRealTime, and one bindable WriteVoteViewModel variable. setVm is left to
 * the concrete subclass, which stores the model and schedules a rebind that updates the rows from
 * it. getVm reads the stored field. The static inflate and bind methods create or attach an
 * instance for the layout id. The non-deprecated overloads forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

public abstract class VoteResultOpenTypeSelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAfterEnd;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRealTime;

  @Bindable
  protected com.brilalin.bizplay.collabo.content.template.vote.WriteVoteViewModel mVm;

  /**
   * The concrete class passes 1 for _localFieldCount, reserving one slot for the model's observed
   * LiveData.
   */
  protected VoteResultOpenTypeSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clAfterEnd, androidx.constraintlayout.widget.ConstraintLayout clRealTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAfterEnd = clAfterEnd;
    this.clRealTime = clRealTime;
  }

  @NonNull
  public static VoteResultOpenTypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoteResultOpenTypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the views join root or root only supplies layout parameters.
    return ViewDataBinding.<VoteResultOpenTypeSelectDialogBinding>inflateInternal(inflater, R.layout.vote_result_open_type_select_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static VoteResultOpenTypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoteResultOpenTypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VoteResultOpenTypeSelectDialogBinding>inflateInternal(inflater, R.layout.vote_result_open_type_select_dialog, null, false, component);
  }

  public static VoteResultOpenTypeSelectDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoteResultOpenTypeSelectDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (VoteResultOpenTypeSelectDialogBinding)bind(component, view, R.layout.vote_result_open_type_select_dialog);
  }

  /**
   * The subclass stores vm in mVm, marks it dirty and requests a rebind. A null vm is accepted and
   * leaves both rows unselected after that rebind.
   */
  public abstract void setVm(@Nullable com.brilalin.bizplay.collabo.content.template.vote.WriteVoteViewModel vm);

  @Nullable
  public com.brilalin.bizplay.collabo.content.template.vote.WriteVoteViewModel getVm() {
    // Returns what setVm last stored, or null before the first call.
    return mVm;
  }
}
