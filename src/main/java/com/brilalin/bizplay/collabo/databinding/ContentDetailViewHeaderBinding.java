/*
 * Declares the header layout's view references and the static entry points that inflate or bind
 * R.layout.content_detail_view_header. The constructor fills each final field once with the view
 * passed for it, so the references stay fixed for the life of the binding object. Two fields,
 * createPost and layoutPublicLink, are themselves bindings, letting callers reach a nested
 * layout's own binding, such as its setWriteListener, through this object. The short inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated overloads, which hand
 * the layout id to ViewDataBinding to do the work.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.custom.library.ui.BadgeView;
import com.google.android.material.card.MaterialCardView;
import com.brilalin.bizplay.collabo.R;

/**
 * Abstract; callers get instances of this type from the inflate and bind methods below.
 */
public abstract class ContentDetailViewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProjectDescription;

  @NonNull
  public final ConstraintLayout clProjectHeader;

  @NonNull
  public final ConstraintLayout clProjectreport;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Binding for the nested create-post layout; its setWriteListener decides where that panel's
   * taps go.
   */
  @NonNull
  public final ContentDetailViewCreatePostBinding createPost;

  @NonNull
  public final MaterialCardView cvCloseDate;

  @NonNull
  public final MaterialCardView cvInviteButton;

  /**
   * cvPartUserPhoto0 to cvPartUserPhoto5 and ivPartUserPhoto0 to ivPartUserPhoto5 form two
   * parallel series with suffixes 0 to 5, six fields in each.
   */
  @NonNull
  public final MaterialCardView cvPartUserPhoto0;

  @NonNull
  public final MaterialCardView cvPartUserPhoto1;

  @NonNull
  public final MaterialCardView cvPartUserPhoto2;

  @NonNull
  public final MaterialCardView cvPartUserPhoto3;

  @NonNull
  public final MaterialCardView cvPartUserPhoto4;

  @NonNull
  public final MaterialCardView cvPartUserPhoto5;

  /**
   * externalBadge, shutdownBadge and surveyBadge are the header's three BadgeView references.
   */
  @NonNull
  public final BadgeView externalBadge;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final HorizontalScrollView hsHotTagList;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivDescriptionMore;

  @NonNull
  public final ImageView ivPartUserPhoto0;

  @NonNull
  public final ImageView ivPartUserPhoto1;

  @NonNull
  public final ImageView ivPartUserPhoto2;

  @NonNull
  public final ImageView ivPartUserPhoto3;

  @NonNull
  public final ImageView ivPartUserPhoto4;

  @NonNull
  public final ImageView ivPartUserPhoto5;

  @NonNull
  public final ImageView ivProjectInfo;

  /**
   * Second nested binding, for the public-link layout.
   */
  @NonNull
  public final ContentDetailViewPublicLinkBinding layoutPublicLink;

  @NonNull
  public final LinearLayout llAlarmLayout;

  @NonNull
  public final LinearLayout llAlarmList;

  @NonNull
  public final LinearLayout llBadge;

  @NonNull
  public final LinearLayout llPinLayout;

  @NonNull
  public final LinearLayout llProjectJoinCount;

  @NonNull
  public final LinearLayout llTagItem;

  @NonNull
  public final LinearLayout llTagList;

  @NonNull
  public final LinearLayout llTopicList;

  @NonNull
  public final BadgeView shutdownBadge;

  @NonNull
  public final BadgeView surveyBadge;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tagDivider;

  @NonNull
  public final TextView tvAlarmBadgeCount;

  @NonNull
  public final TextView tvAlarmRead;

  @NonNull
  public final TextView tvAlramMore;

  @NonNull
  public final TextView tvCloseDate;

  @NonNull
  public final TextView tvNotRead;

  @NonNull
  public final TextView tvPinCount;

  @NonNull
  public final TextView tvPinCountText;

  @NonNull
  public final TextView tvProjectContent;

  @NonNull
  public final TextView tvProjectInfo;

  @NonNull
  public final TextView tvReportCount;

  @NonNull
  public final TextView tvTaskReport;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicMore;

  /**
   * Parameters follow the order in which the fields are declared, so callers must pass views in
   * exactly this order. Swapping two views of the same type still compiles but stores each in the
   * other's field.
   */
  public ContentDetailViewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProjectDescription, ConstraintLayout clProjectHeader,
      ConstraintLayout clProjectreport, ConstraintLayout clTitle,
      ContentDetailViewCreatePostBinding createPost, MaterialCardView cvCloseDate,
      MaterialCardView cvInviteButton, MaterialCardView cvPartUserPhoto0,
      MaterialCardView cvPartUserPhoto1, MaterialCardView cvPartUserPhoto2,
      MaterialCardView cvPartUserPhoto3, MaterialCardView cvPartUserPhoto4,
      MaterialCardView cvPartUserPhoto5, BadgeView externalBadge, FrameLayout flMore,
      HorizontalScrollView hsHotTagList, ImageView ivBookmark, ImageView ivDescriptionMore,
      ImageView ivPartUserPhoto0, ImageView ivPartUserPhoto1, ImageView ivPartUserPhoto2,
      ImageView ivPartUserPhoto3, ImageView ivPartUserPhoto4, ImageView ivPartUserPhoto5,
      ImageView ivProjectInfo, ContentDetailViewPublicLinkBinding layoutPublicLink,
      LinearLayout llAlarmLayout, LinearLayout llAlarmList, LinearLayout llBadge,
      LinearLayout llPinLayout, LinearLayout llProjectJoinCount, LinearLayout llTagItem,
      LinearLayout llTagList, LinearLayout llTopicList, BadgeView shutdownBadge,
      BadgeView surveyBadge, View tagDivider, TextView tvAlarmBadgeCount, TextView tvAlarmRead,
      TextView tvAlramMore, TextView tvCloseDate, TextView tvNotRead, TextView tvPinCount,
      TextView tvPinCountText, TextView tvProjectContent, TextView tvProjectInfo,
      TextView tvReportCount, TextView tvTaskReport, TextView tvTitle, TextView tvTopicMore) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is stored unchanged in the field of the same name.
    this.clProjectDescription = clProjectDescription;
    this.clProjectHeader = clProjectHeader;
    this.clProjectreport = clProjectreport;
    this.clTitle = clTitle;
    this.createPost = createPost;
    this.cvCloseDate = cvCloseDate;
    this.cvInviteButton = cvInviteButton;
    this.cvPartUserPhoto0 = cvPartUserPhoto0;
    this.cvPartUserPhoto1 = cvPartUserPhoto1;
    this.cvPartUserPhoto2 = cvPartUserPhoto2;
    this.cvPartUserPhoto3 = cvPartUserPhoto3;
    this.cvPartUserPhoto4 = cvPartUserPhoto4;
    this.cvPartUserPhoto5 = cvPartUserPhoto5;
    this.externalBadge = externalBadge;
    this.flMore = flMore;
    this.hsHotTagList = hsHotTagList;
    this.ivBookmark = ivBookmark;
    this.ivDescriptionMore = ivDescriptionMore;
    this.ivPartUserPhoto0 = ivPartUserPhoto0;
    this.ivPartUserPhoto1 = ivPartUserPhoto1;
    this.ivPartUserPhoto2 = ivPartUserPhoto2;
    this.ivPartUserPhoto3 = ivPartUserPhoto3;
    this.ivPartUserPhoto4 = ivPartUserPhoto4;
    this.ivPartUserPhoto5 = ivPartUserPhoto5;
    this.ivProjectInfo = ivProjectInfo;
    this.layoutPublicLink = layoutPublicLink;
    this.llAlarmLayout = llAlarmLayout;
    this.llAlarmList = llAlarmList;
    this.llBadge = llBadge;
    this.llPinLayout = llPinLayout;
    this.llProjectJoinCount = llProjectJoinCount;
    this.llTagItem = llTagItem;
    this.llTagList = llTagList;
    this.llTopicList = llTopicList;
    this.shutdownBadge = shutdownBadge;
    this.surveyBadge = surveyBadge;
    this.tagDivider = tagDivider;
    this.tvAlarmBadgeCount = tvAlarmBadgeCount;
    this.tvAlarmRead = tvAlarmRead;
    this.tvAlramMore = tvAlramMore;
    this.tvCloseDate = tvCloseDate;
    this.tvNotRead = tvNotRead;
    this.tvPinCount = tvPinCount;
    this.tvPinCountText = tvPinCountText;
    this.tvProjectContent = tvProjectContent;
    this.tvProjectInfo = tvProjectInfo;
    this.tvReportCount = tvReportCount;
    this.tvTaskReport = tvTaskReport;
    this.tvTitle = tvTitle;
    this.tvTopicMore = tvTopicMore;
  }

  @NonNull
  public static ContentDetailViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentDetailViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the view is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ContentDetailViewHeaderBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentDetailViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; the returned binding still
    // refers to the header's own views.
    return ViewDataBinding.<ContentDetailViewHeaderBinding>inflateInternal(inflater, R.layout.content_detail_view_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContentDetailViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ContentDetailViewHeaderBinding>inflateInternal(inflater, R.layout.content_detail_view_header, null, false, component);
  }

  @Deprecated
  public static ContentDetailViewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view; the cast to this type
    // relies on view being the root of the header layout.
    return (ContentDetailViewHeaderBinding)bind(component, view, R.layout.content_detail_view_header);
  }
}
