/*
 * Gives typed access to the views of the comm_post_view_layout_userinfo layout, whose root must be
 * a ConstraintLayout. Callers either inflate the layout through one of the two inflate methods or
 * pass an existing view to bind, and both paths end in bind. bind looks up each required child by
 * id and passes them all to the constructor. If any child is absent, bind throws instead of
 * returning a partial object, so every field of an instance it returns is non-null.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.widgets.SingleProfileView;

/**
 * Fields are final and set once in the constructor, so a binding keeps pointing at the same views
 * for its whole life; a freshly inflated tree needs a new binding.
 */
public final class CommPostViewLayoutUserinfoBinding implements ViewBinding {
  /**
   * Refers to the same object as clUserInfoGroup, since bind uses the root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUserInfoGroup;

  @NonNull
  public final ConstraintLayout clUserNameAndPosition;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final ImageView ivIsRemarkPin;

  @NonNull
  public final ImageView ivRangeType;

  @NonNull
  public final ImageView ivUpFix;

  @NonNull
  public final ImageView ivUserInfoDivider;

  @NonNull
  public final SingleProfileView ivUserPhoto;

  @NonNull
  public final LinearLayout llDateTimeRange;

  @NonNull
  public final FrameLayout llMyButtonGroup;

  @NonNull
  public final FrameLayout llUpFix;

  @NonNull
  public final LinearLayout llUserInfoAffiliation;

  @NonNull
  public final TextView tvReplyRegDate;

  @NonNull
  public final TextView tvReplyRegTime;

  @NonNull
  public final TextView tvReplyUserInfo;

  @NonNull
  public final TextView tvReplyUserName;

  @NonNull
  public final TextView tvReplyUserTeam;

  @NonNull
  public final TextView tvUserPosition;

  /**
   * Stores the references without checking them; bind is the path that guarantees each argument is
   * non-null and found under one root, so calling this directly gives up that guarantee.
   */
  public CommPostViewLayoutUserinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserInfoGroup, @NonNull ConstraintLayout clUserNameAndPosition,
      @NonNull ImageView ivDownArrow, @NonNull ImageView ivIsRemarkPin,
      @NonNull ImageView ivRangeType, @NonNull ImageView ivUpFix,
      @NonNull ImageView ivUserInfoDivider, @NonNull SingleProfileView ivUserPhoto,
      @NonNull LinearLayout llDateTimeRange, @NonNull FrameLayout llMyButtonGroup,
      @NonNull FrameLayout llUpFix, @NonNull LinearLayout llUserInfoAffiliation,
      @NonNull TextView tvReplyRegDate, @NonNull TextView tvReplyRegTime,
      @NonNull TextView tvReplyUserInfo, @NonNull TextView tvReplyUserName,
      @NonNull TextView tvReplyUserTeam, @NonNull TextView tvUserPosition) {
    this.rootView = rootView;
    this.clUserInfoGroup = clUserInfoGroup;
    this.clUserNameAndPosition = clUserNameAndPosition;
    this.ivDownArrow = ivDownArrow;
    this.ivIsRemarkPin = ivIsRemarkPin;
    this.ivRangeType = ivRangeType;
    this.ivUpFix = ivUpFix;
    this.ivUserInfoDivider = ivUserInfoDivider;
    this.ivUserPhoto = ivUserPhoto;
    this.llDateTimeRange = llDateTimeRange;
    this.llMyButtonGroup = llMyButtonGroup;
    this.llUpFix = llUpFix;
    this.llUserInfoAffiliation = llUserInfoAffiliation;
    this.tvReplyRegDate = tvReplyRegDate;
    this.tvReplyRegTime = tvReplyRegTime;
    this.tvReplyUserInfo = tvReplyUserInfo;
    this.tvReplyUserName = tvReplyUserName;
    this.tvReplyUserTeam = tvReplyUserTeam;
    this.tvUserPosition = tvUserPosition;
  }

  /**
   * Satisfies ViewBinding by returning the top-level ConstraintLayout, the view a caller adds to a
   * hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent LayoutInflater has no
   * container to build layout params from, so the root's layout_* attributes are dropped.
   */
  @NonNull
  public static CommPostViewLayoutUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommPostViewLayoutUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params and the
    // inflated root, not the parent, is returned; attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.comm_post_view_layout_userinfo, parent, false);
    // A true attachToParent requires a non-null parent, because the call below dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and stops at the first absent one, so only one id appears in
   * the error: with both iv_DownArrow and tv_user_position missing, the message names
   * iv_DownArrow.
   */
  @NonNull
  public static CommPostViewLayoutUserinfoBinding bind(@NonNull View rootView) {
    // Each missing child leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException before any
      // child lookup; the same cast root also serves as clUserInfoGroup.
      ConstraintLayout clUserInfoGroup = (ConstraintLayout) rootView;

      id = R.id.cl_user_name_and_position;
      // The typed result is assigned without a type check, so a view of another class under this
      // id fails with ClassCastException instead of being reported as missing.
      ConstraintLayout clUserNameAndPosition = ViewBindings.findChildViewById(rootView, id);
      if (clUserNameAndPosition == null) {
        break missingId;
      }

      id = R.id.iv_DownArrow;
      ImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.iv_is_remark_pin;
      ImageView ivIsRemarkPin = ViewBindings.findChildViewById(rootView, id);
      if (ivIsRemarkPin == null) {
        break missingId;
      }

      id = R.id.iv_RangeType;
      ImageView ivRangeType = ViewBindings.findChildViewById(rootView, id);
      if (ivRangeType == null) {
        break missingId;
      }

      id = R.id.iv_UpFix;
      ImageView ivUpFix = ViewBindings.findChildViewById(rootView, id);
      if (ivUpFix == null) {
        break missingId;
      }

      id = R.id.iv_user_info_divider;
      ImageView ivUserInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfoDivider == null) {
        break missingId;
      }

      id = R.id.iv_UserPhoto;
      SingleProfileView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.ll_date_time_range;
      LinearLayout llDateTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (llDateTimeRange == null) {
        break missingId;
      }

      id = R.id.ll_MyButtonGroup;
      FrameLayout llMyButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (llMyButtonGroup == null) {
        break missingId;
      }

      id = R.id.ll_UpFix;
      FrameLayout llUpFix = ViewBindings.findChildViewById(rootView, id);
      if (llUpFix == null) {
        break missingId;
      }

      id = R.id.ll_user_info_affiliation;
      LinearLayout llUserInfoAffiliation = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfoAffiliation == null) {
        break missingId;
      }

      id = R.id.tv_ReplyRegDate;
      TextView tvReplyRegDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyRegDate == null) {
        break missingId;
      }

      id = R.id.tv_ReplyRegTime;
      TextView tvReplyRegTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyRegTime == null) {
        break missingId;
      }

      id = R.id.tv_ReplyUserInfo;
      TextView tvReplyUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_ReplyUserName;
      TextView tvReplyUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyUserName == null) {
        break missingId;
      }

      id = R.id.tv_ReplyUserTeam;
      TextView tvReplyUserTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyUserTeam == null) {
        break missingId;
      }

      id = R.id.tv_user_position;
      TextView tvUserPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPosition == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; rootView is cast again, so the root
      // field and clUserInfoGroup share one object.
      return new CommPostViewLayoutUserinfoBinding((ConstraintLayout) rootView, clUserInfoGroup,
          clUserNameAndPosition, ivDownArrow, ivIsRemarkPin, ivRangeType, ivUpFix,
          ivUserInfoDivider, ivUserPhoto, llDateTimeRange, llMyButtonGroup, llUpFix,
          llUserInfoAffiliation, tvReplyRegDate, tvReplyRegTime, tvReplyUserInfo, tvReplyUserName,
          tvReplyUserTeam, tvUserPosition);
    }
    // Turns the numeric id left by the break into its full resource name of the form
    // package:id/entry, for example ending in id/iv_UpFix when that lookup failed, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled as a NullPointerException, so callers that catch this failure
    // must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
