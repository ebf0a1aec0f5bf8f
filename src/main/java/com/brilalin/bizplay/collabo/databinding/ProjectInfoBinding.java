/*
 * Declares handles for every view that the project_info layout exposes, along with the nested
 * toolbar binding and a bindable fragment reference. The constructor only stores the views it is
 * given, in the order of its parameters. The static inflate and bind helpers all resolve against
 * R.layout.project_info, so the framework picks the concrete subclass that maps the views and
 * implements setFragment.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment;

/**
 * 프로젝트 정보
 *
 */
public abstract class ProjectInfoBinding extends ViewDataBinding {

  /**
   * Fields run in alphabetical order, and the constructor parameters follow exactly that order. A
   * subclass passing views by position must keep the same sequence, and adding a view shifts every
   * later argument.
   */
  @NonNull
  public final ConstraintLayout clMenuRoutine;

  @NonNull
  public final ConstraintLayout clMenuTodo;

  @NonNull
  public final ConstraintLayout clProjectEdit;

  @NonNull
  public final ConstraintLayout clProjectPublicLink;

  /**
   * Divider and image handles; ivLine and ivLine2 are separate fields for two distinct views.
   */
  @NonNull
  public final ImageView dividerManagerSetting;

  @NonNull
  public final ImageView dividerProjectNote;

  @NonNull
  public final ImageView ivCoverImage;

  @NonNull
  public final ImageView ivInfoImage;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final ImageView ivProjectColorSetting;

  @NonNull
  public final LinearLayout llAdminMenu;

  @NonNull
  public final LinearLayout llAlarmListSetting;

  @NonNull
  public final LinearLayout llJoinParticipant;

  @NonNull
  public final LinearLayout llManagerSetting;

  @NonNull
  public final LinearLayout llMenuCategorySetting;

  @NonNull
  public final LinearLayout llMenuProjectChatting;

  @NonNull
  public final LinearLayout llMenuProjectNote;

  @NonNull
  public final LinearLayout llMenuProjectVideoMeeting;

  @NonNull
  public final LinearLayout llMenuRoutine;

  @NonNull
  public final LinearLayout llMenuTodo;

  @NonNull
  public final LinearLayout llParticipant;

  @NonNull
  public final LinearLayout llProjectAuthorSetting;

  @NonNull
  public final LinearLayout llProjectColorSetting;

  @NonNull
  public final LinearLayout llProjectContent;

  @NonNull
  public final LinearLayout llProjectDelete;

  @NonNull
  public final LinearLayout llProjectEdit;

  @NonNull
  public final LinearLayout llProjectExit;

  @NonNull
  public final LinearLayout llProjectFunction;

  @NonNull
  public final LinearLayout llProjectHide;

  @NonNull
  public final LinearLayout llProjectInviteSetting;

  @NonNull
  public final LinearLayout llProjectParticipant;

  @NonNull
  public final LinearLayout llProjectPublicLink;

  @NonNull
  public final LinearLayout llProjectShutdown;

  @NonNull
  public final LinearLayout llPushSetting;

  @NonNull
  public final LinearLayout llTeamFilterSetting;

  @NonNull
  public final LinearLayout llViewModeSetting;

  /**
   * Typed as ScrollView, so scroll calls can be made on this handle without a cast.
   */
  @NonNull
  public final ScrollView scrollView4;

  /**
   * This is the binding of an included layout rather than a View; the toolbar's own views are
   * reached through its fields.
   */
  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  /**
   * The TextView handles are typed as TextView, so text can be set on them directly without a
   * cast.
   */
  @NonNull
  public final TextView tvAlarmListYn;

  @NonNull
  public final TextView tvMenuProjectNote;

  @NonNull
  public final TextView tvProjectColorSetting;

  @NonNull
  public final TextView tvProjectContent;

  @NonNull
  public final TextView tvProjectHideYn;

  @NonNull
  public final TextView tvProjectInfo;

  @NonNull
  public final TextView tvProjectInviteApprovalYn;

  @NonNull
  public final TextView tvProjectParticipantCount;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final TextView tvPushAlarmYn;

  @NonNull
  public final TextView tvTeamFilterSetting;

  @NonNull
  public final TextView tvWaitJoin;

  /**
   * Typed as plain View, so only generic View calls such as setVisibility apply without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Written only through the subclass's setFragment; getFragment returns it and yields null until
   * a fragment has been set.
   */
  @Bindable
  protected ProjectInfoFragment mFragment;

  public ProjectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMenuRoutine, ConstraintLayout clMenuTodo, ConstraintLayout clProjectEdit,
      ConstraintLayout clProjectPublicLink, ImageView dividerManagerSetting,
      ImageView dividerProjectNote, ImageView ivCoverImage, ImageView ivInfoImage, ImageView ivLine,
      ImageView ivLine2, ImageView ivProjectColorSetting, LinearLayout llAdminMenu,
      LinearLayout llAlarmListSetting, LinearLayout llJoinParticipant,
      LinearLayout llManagerSetting, LinearLayout llMenuCategorySetting,
      LinearLayout llMenuProjectChatting, LinearLayout llMenuProjectNote,
      LinearLayout llMenuProjectVideoMeeting, LinearLayout llMenuRoutine, LinearLayout llMenuTodo,
      LinearLayout llParticipant, LinearLayout llProjectAuthorSetting,
      LinearLayout llProjectColorSetting, LinearLayout llProjectContent,
      LinearLayout llProjectDelete, LinearLayout llProjectEdit, LinearLayout llProjectExit,
      LinearLayout llProjectFunction, LinearLayout llProjectHide,
      LinearLayout llProjectInviteSetting, LinearLayout llProjectParticipant,
      LinearLayout llProjectPublicLink, LinearLayout llProjectShutdown, LinearLayout llPushSetting,
      LinearLayout llTeamFilterSetting, LinearLayout llViewModeSetting, ScrollView scrollView4,
      SimpleToolbarBinding simpleToolbar, TextView tvAlarmListYn, TextView tvMenuProjectNote,
      TextView tvProjectColorSetting, TextView tvProjectContent, TextView tvProjectHideYn,
      TextView tvProjectInfo, TextView tvProjectInviteApprovalYn, TextView tvProjectParticipantCount,
      TextView tvProjectTitle, TextView tvPushAlarmYn, TextView tvTeamFilterSetting,
      TextView tvWaitJoin, View viewLine) {
    // The local field count is passed up first, so the base class reserves that many observer
    // slots before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMenuRoutine = clMenuRoutine;
    this.clMenuTodo = clMenuTodo;
    this.clProjectEdit = clProjectEdit;
    this.clProjectPublicLink = clProjectPublicLink;
    this.dividerManagerSetting = dividerManagerSetting;
    this.dividerProjectNote = dividerProjectNote;
    this.ivCoverImage = ivCoverImage;
    this.ivInfoImage = ivInfoImage;
    this.ivLine = ivLine;
    this.ivLine2 = ivLine2;
    this.ivProjectColorSetting = ivProjectColorSetting;
    this.llAdminMenu = llAdminMenu;
    this.llAlarmListSetting = llAlarmListSetting;
    this.llJoinParticipant = llJoinParticipant;
    this.llManagerSetting = llManagerSetting;
    this.llMenuCategorySetting = llMenuCategorySetting;
    this.llMenuProjectChatting = llMenuProjectChatting;
    this.llMenuProjectNote = llMenuProjectNote;
    this.llMenuProjectVideoMeeting = llMenuProjectVideoMeeting;
    this.llMenuRoutine = llMenuRoutine;
    this.llMenuTodo = llMenuTodo;
    this.llParticipant = llParticipant;
    this.llProjectAuthorSetting = llProjectAuthorSetting;
    this.llProjectColorSetting = llProjectColorSetting;
    this.llProjectContent = llProjectContent;
    this.llProjectDelete = llProjectDelete;
    this.llProjectEdit = llProjectEdit;
    this.llProjectExit = llProjectExit;
    this.llProjectFunction = llProjectFunction;
    this.llProjectHide = llProjectHide;
    this.llProjectInviteSetting = llProjectInviteSetting;
    this.llProjectParticipant = llProjectParticipant;
    this.llProjectPublicLink = llProjectPublicLink;
    this.llProjectShutdown = llProjectShutdown;
    this.llPushSetting = llPushSetting;
    this.llTeamFilterSetting = llTeamFilterSetting;
    this.llViewModeSetting = llViewModeSetting;
    this.scrollView4 = scrollView4;
    // The toolbar binding is stored like the views; this constructor does nothing further to link
    // it.
    this.simpleToolbar = simpleToolbar;
    this.tvAlarmListYn = tvAlarmListYn;
    this.tvMenuProjectNote = tvMenuProjectNote;
    this.tvProjectColorSetting = tvProjectColorSetting;
    this.tvProjectContent = tvProjectContent;
    this.tvProjectHideYn = tvProjectHideYn;
    this.tvProjectInfo = tvProjectInfo;
    this.tvProjectInviteApprovalYn = tvProjectInviteApprovalYn;
    this.tvProjectParticipantCount = tvProjectParticipantCount;
    this.tvProjectTitle = tvProjectTitle;
    this.tvPushAlarmYn = tvPushAlarmYn;
    this.tvTeamFilterSetting = tvTeamFilterSetting;
    this.tvWaitJoin = tvWaitJoin;
    this.viewLine = viewLine;
  }

  /**
   * Abstract here, so the layout-specific subclass decides how the fragment is stored and applied.
   */
  public abstract void setFragment(@Nullable ProjectInfoFragment fragment);

  @Nullable
  public ProjectInfoFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ProjectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id is fixed, so every helper in this class can only produce a project_info
    // binding; this overload adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProjectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.project_info into the given parent and returns the binding
    // for its root. With attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<ProjectInfoBinding>inflateInternal(inflater, R.layout.project_info, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant that defers to the component overload with DataBindingUtil's default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without parent layout params.
    return ViewDataBinding.<ProjectInfoBinding>inflateInternal(inflater, R.layout.project_info, null, false, component);
  }

  public static ProjectInfoBinding bind(@NonNull View view) {
    // For a view already inflated from project_info, this returns its binding using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind helper returns a general ViewDataBinding.
    return (ProjectInfoBinding)bind(component, view, R.layout.project_info);
  }
}
