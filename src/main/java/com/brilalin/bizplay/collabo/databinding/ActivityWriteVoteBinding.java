/*
 * Declares the write-vote layout's binding type. It has one final field for each id-bearing view,
 * plus two @Bindable slots for a WriteVoteViewModel and a WriteVoteActivity. The constructor only
 * stores the views it receives, so subclasses must pass them in its exact parameter order. The vm
 * and activity setters are abstract and left to the concrete binding, while the getters return the
 * protected fields directly. All static inflate and bind overloads end in
 * R.layout.activity_write_vote through ViewDataBinding.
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

public abstract class ActivityWriteVoteBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clVoteEndDate;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvAddContent;

  /**
   * Typed as the library's BaseEditText rather than EditText, so the view passed in must be a
   * BaseEditText or a subclass of it.
   */
  @NonNull
  public final com.custom.library.ui.base.BaseEditText etVoteDescription;

  @NonNull
  public final com.custom.library.ui.base.BaseEditText etVoteTitle;

  @NonNull
  public final android.widget.ImageView ivDate;

  @NonNull
  public final android.widget.ImageView ivText;

  @NonNull
  public final android.widget.ImageView ivVoteAddFree;

  @NonNull
  public final android.widget.ImageView ivVoteAnonymous;

  @NonNull
  public final android.widget.ImageView ivVoteEndDate;

  @NonNull
  public final android.widget.ImageView ivVoteEndDateArrow;

  @NonNull
  public final android.widget.ImageView ivVoteMultipleChoice;

  @NonNull
  public final android.widget.ImageView ivVoteOpenTiming;

  @NonNull
  public final android.widget.ImageView ivVoteOpenTimingArrow;

  @NonNull
  public final android.widget.ImageView ivVoteShowOnly;

  @NonNull
  public final android.widget.LinearLayout llVoteDescription;

  @NonNull
  public final android.widget.LinearLayout llVoteTitle;

  /**
   * Typed as the app's CustomMaterialProgressBar, so the layout element under this id must be that
   * class or a subclass.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progressbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVote;

  /**
   * These four fields are the platform android.widget.Switch, so only that class's API is
   * available on them without a cast.
   */
  @NonNull
  public final android.widget.Switch switchAddFree;

  @NonNull
  public final android.widget.Switch switchMultipleChoice;

  @NonNull
  public final android.widget.Switch switchVoteAnonymous;

  @NonNull
  public final android.widget.Switch switchVoteShowOnly;

  @NonNull
  public final android.widget.TextView tvOpenType;

  @NonNull
  public final android.widget.TextView tvRegistration;

  @NonNull
  public final android.widget.TextView tvVoteAddFree;

  @NonNull
  public final android.widget.TextView tvVoteAnonymous;

  @NonNull
  public final android.widget.TextView tvVoteEndDate;

  @NonNull
  public final android.widget.TextView tvVoteEndDateValue;

  @NonNull
  public final android.widget.TextView tvVoteMultipleChoice;

  @NonNull
  public final android.widget.TextView tvVoteOpenTiming;

  @NonNull
  public final android.widget.TextView tvVoteOpenTimingValue;

  @NonNull
  public final android.widget.TextView tvVoteShowOnly;

  /**
   * Null until setVm is called. getVm returns the field as is, so callers must handle null.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.content.template.vote.WriteVoteViewModel mVm;

  /**
   * Null until setActivity is called. getActivity returns it unchanged, so callers must be ready
   * for null.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.content.template.vote.WriteVoteActivity mActivity;

  /**
   * Parameter order decides which view ends up in which field. Views of the same type can be
   * swapped without a compile error; for example, passing ivVoteEndDate where ivDate is expected
   * compiles because both are ImageView, yet the fields would then point at the wrong views.
   */
  protected ActivityWriteVoteBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clToolbar, androidx.constraintlayout.widget.ConstraintLayout clVoteEndDate, com.google.android.material.card.MaterialCardView cvAddContent, com.custom.library.ui.base.BaseEditText etVoteDescription, com.custom.library.ui.base.BaseEditText etVoteTitle, android.widget.ImageView ivDate, android.widget.ImageView ivText, android.widget.ImageView ivVoteAddFree, android.widget.ImageView ivVoteAnonymous, android.widget.ImageView ivVoteEndDate, android.widget.ImageView ivVoteEndDateArrow, android.widget.ImageView ivVoteMultipleChoice, android.widget.ImageView ivVoteOpenTiming, android.widget.ImageView ivVoteOpenTimingArrow, android.widget.ImageView ivVoteShowOnly, android.widget.LinearLayout llVoteDescription, android.widget.LinearLayout llVoteTitle, com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progressbar, androidx.recyclerview.widget.RecyclerView rvVote, android.widget.Switch switchAddFree, android.widget.Switch switchMultipleChoice, android.widget.Switch switchVoteAnonymous, android.widget.Switch switchVoteShowOnly, android.widget.TextView tvOpenType, android.widget.TextView tvRegistration, android.widget.TextView tvVoteAddFree, android.widget.TextView tvVoteAnonymous, android.widget.TextView tvVoteEndDate, android.widget.TextView tvVoteEndDateValue, android.widget.TextView tvVoteMultipleChoice, android.widget.TextView tvVoteOpenTiming, android.widget.TextView tvVoteOpenTimingValue, android.widget.TextView tvVoteShowOnly) {
    // _localFieldCount tells ViewDataBinding how many observable-field listener slots to reserve
    // for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.clVoteEndDate = clVoteEndDate;
    this.cvAddContent = cvAddContent;
    this.etVoteDescription = etVoteDescription;
    this.etVoteTitle = etVoteTitle;
    this.ivDate = ivDate;
    this.ivText = ivText;
    this.ivVoteAddFree = ivVoteAddFree;
    this.ivVoteAnonymous = ivVoteAnonymous;
    this.ivVoteEndDate = ivVoteEndDate;
    this.ivVoteEndDateArrow = ivVoteEndDateArrow;
    this.ivVoteMultipleChoice = ivVoteMultipleChoice;
    this.ivVoteOpenTiming = ivVoteOpenTiming;
    this.ivVoteOpenTimingArrow = ivVoteOpenTimingArrow;
    this.ivVoteShowOnly = ivVoteShowOnly;
    this.llVoteDescription = llVoteDescription;
    this.llVoteTitle = llVoteTitle;
    this.progressbar = progressbar;
    this.rvVote = rvVote;
    this.switchAddFree = switchAddFree;
    this.switchMultipleChoice = switchMultipleChoice;
    this.switchVoteAnonymous = switchVoteAnonymous;
    this.switchVoteShowOnly = switchVoteShowOnly;
    this.tvOpenType = tvOpenType;
    this.tvRegistration = tvRegistration;
    this.tvVoteAddFree = tvVoteAddFree;
    this.tvVoteAnonymous = tvVoteAnonymous;
    this.tvVoteEndDate = tvVoteEndDate;
    this.tvVoteEndDateValue = tvVoteEndDateValue;
    this.tvVoteMultipleChoice = tvVoteMultipleChoice;
    this.tvVoteOpenTiming = tvVoteOpenTiming;
    this.tvVoteOpenTimingValue = tvVoteOpenTimingValue;
    this.tvVoteShowOnly = tvVoteShowOnly;
  }

  /**
   * Abstract, so the concrete binding decides how the view model is stored and applied to the
   * layout.
   */
  public abstract void setVm(@Nullable com.brilalin.bizplay.collabo.content.template.vote.WriteVoteViewModel vm);

  @Nullable
  public com.brilalin.bizplay.collabo.content.template.vote.WriteVoteViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract, so the concrete binding supplies how the activity reference is stored and used.
   */
  public abstract void setActivity(@Nullable com.brilalin.bizplay.collabo.content.template.vote.WriteVoteActivity activity);

  @Nullable
  public com.brilalin.bizplay.collabo.content.template.vote.WriteVoteActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityWriteVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityWriteVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to create layout parameters and the view stays
    // detached.
    return ViewDataBinding.<ActivityWriteVoteBinding>inflateInternal(inflater, R.layout.activity_write_vote, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the view is created without parent layout parameters and is not attached.
    return ViewDataBinding.<ActivityWriteVoteBinding>inflateInternal(inflater, R.layout.activity_write_vote, null, false, component);
  }

  public static ActivityWriteVoteBinding bind(@NonNull View view) {
    // Uses the default component, which follows the same null rule as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view was inflated from activity_write_vote.
    return (ActivityWriteVoteBinding)bind(component, view, R.layout.activity_write_vote);
  }
}
