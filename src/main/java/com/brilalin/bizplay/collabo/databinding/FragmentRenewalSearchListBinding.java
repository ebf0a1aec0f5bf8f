/*
 * Gives typed access to the fragment_renewal_search_list layout and one bindable
 * RenewalSearchListViewModel. The views include a nested SimpleToolbarBinding and a search-word
 * input row. They also cover four category groups (all, project, post and comment, participant),
 * each made of a FrameLayout, a TextView and an underline View. The rest are a detail-search area,
 * a progress container, an empty view and the results RecyclerView. Instances come from inflate or
 * bind, where each short overload hands DataBindingUtil's default component to the deprecated
 * overload that takes it as Object. The view model is assigned through the abstract setViewmodel
 * and read back through getViewmodel.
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
import com.brilalin.bizplay.collabo.content.searchlist.RenewalSearchListViewModel;

public abstract class FragmentRenewalSearchListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDetailSearchGroup;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.FrameLayout flAll;

  @NonNull
  public final android.widget.FrameLayout flListGroup;

  @NonNull
  public final android.widget.FrameLayout flParticipant;

  @NonNull
  public final android.widget.FrameLayout flPostAndComment;

  @NonNull
  public final android.widget.FrameLayout flProgress;

  @NonNull
  public final android.widget.FrameLayout flProject;

  @NonNull
  public final android.widget.LinearLayout llDetailSearchGubun;

  @NonNull
  public final android.widget.LinearLayout llEmptyView;

  @NonNull
  public final android.widget.LinearLayout llInputSearchWord;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearch;

  /**
   * A nested binding for the toolbar; its views are reached through it, not through this class.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final android.widget.TextView tvAll;

  @NonNull
  public final android.widget.TextView tvParticipant;

  @NonNull
  public final android.widget.TextView tvPostAndComment;

  @NonNull
  public final android.widget.TextView tvProject;

  @NonNull
  public final android.view.View vUnderAll;

  @NonNull
  public final android.view.View vUnderParticipant;

  @NonNull
  public final android.view.View vUnderPostAndComment;

  @NonNull
  public final android.view.View vUnderProject;

  /**
   * getViewmodel returns this field unchanged, so it is null until it has been assigned.
   */
  @Bindable
  protected RenewalSearchListViewModel mViewmodel;

  /**
   * Receives all 21 views and the nested toolbar binding already located by the subclass, and
   * keeps each in the final field of the same name.
   */
  protected FragmentRenewalSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clDetailSearchGroup, androidx.constraintlayout.widget.ConstraintLayout clRoot, android.widget.FrameLayout flAll, android.widget.FrameLayout flListGroup, android.widget.FrameLayout flParticipant, android.widget.FrameLayout flPostAndComment, android.widget.FrameLayout flProgress, android.widget.FrameLayout flProject, android.widget.LinearLayout llDetailSearchGubun, android.widget.LinearLayout llEmptyView, android.widget.LinearLayout llInputSearchWord, androidx.recyclerview.widget.RecyclerView rvSearch, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, android.widget.TextView tvAll, android.widget.TextView tvParticipant, android.widget.TextView tvPostAndComment, android.widget.TextView tvProject, android.view.View vUnderAll, android.view.View vUnderParticipant, android.view.View vUnderPostAndComment, android.view.View vUnderProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetailSearchGroup = clDetailSearchGroup;
    this.clRoot = clRoot;
    this.flAll = flAll;
    this.flListGroup = flListGroup;
    this.flParticipant = flParticipant;
    this.flPostAndComment = flPostAndComment;
    this.flProgress = flProgress;
    this.flProject = flProject;
    this.llDetailSearchGubun = llDetailSearchGubun;
    this.llEmptyView = llEmptyView;
    this.llInputSearchWord = llInputSearchWord;
    this.rvSearch = rvSearch;
    this.simpleToolbar = simpleToolbar;
    this.tvAll = tvAll;
    this.tvParticipant = tvParticipant;
    this.tvPostAndComment = tvPostAndComment;
    this.tvProject = tvProject;
    this.vUnderAll = vUnderAll;
    this.vUnderParticipant = vUnderParticipant;
    this.vUnderPostAndComment = vUnderPostAndComment;
    this.vUnderProject = vUnderProject;
  }

  /**
   * Abstract, so the subclass decides how the view model is stored and whether assigning it
   * requests a rebind.
   */
  public abstract void setViewmodel(@Nullable RenewalSearchListViewModel viewmodel);

  @Nullable
  public RenewalSearchListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentRenewalSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root only supplies layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentRenewalSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is resolved by R.layout.fragment_renewal_search_list, and the component is passed
    // through as Object.
    return ViewDataBinding.<FragmentRenewalSearchListBinding>inflateInternal(inflater, R.layout.fragment_renewal_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRenewalSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenewalSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root with attachToRoot false returns an unattached view that the caller must add
    // itself.
    return ViewDataBinding.<FragmentRenewalSearchListBinding>inflateInternal(inflater, R.layout.fragment_renewal_search_list, null, false, component);
  }

  public static FragmentRenewalSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRenewalSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches the view against the fragment_renewal_search_list layout id and casts the result to
    // this type.
    return (FragmentRenewalSearchListBinding)bind(component, view, R.layout.fragment_renewal_search_list);
  }
}
