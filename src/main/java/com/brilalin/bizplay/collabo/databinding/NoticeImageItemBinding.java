/*
 * Holds the views of the notice image item layout, found by id under a ConstraintLayout root.
 * inflate reads the layout and hands its root to bind. bind checks each required child in turn and
 * either returns a binding with all nine views or throws, naming the first id it could not find.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brilalin.bizplay.collabo.R;
import com.google.android.material.card.MaterialCardView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class NoticeImageItemBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNotice;

  @NonNull
  public final ConstraintLayout clNoticeContent;

  @NonNull
  public final ImageView ivLeftNotice;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivRightNotice;

  @NonNull
  public final MaterialCardView mcdBtnNotice;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private NoticeImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNotice, @NonNull ConstraintLayout clNoticeContent, @NonNull ImageView ivLeftNotice, @NonNull ImageView ivNotice, @NonNull ImageView ivRightNotice, @NonNull MaterialCardView mcdBtnNotice, @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNotice = btnNotice;
    this.clNoticeContent = clNoticeContent;
    this.ivLeftNotice = ivLeftNotice;
    this.ivNotice = ivNotice;
    this.ivRightNotice = ivRightNotice;
    this.mcdBtnNotice = mcdBtnNotice;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false applies the parent's layout params,
    // and the attach is then done here. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.notice_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeImageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id first, so on a break id holds the first missing view, and no later
    // view is looked up. For example, if tv_time is absent, the message names tv_time and tv_title
    // is never searched.
    missingId: {
      id = R.id.btn_notice;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id.
      TextView btnNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnNotice == null) {
        break missingId;
      }

      id = R.id.cl_notice_content;
      ConstraintLayout clNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (clNoticeContent == null) {
        break missingId;
      }

      id = R.id.iv_left_notice;
      ImageView ivLeftNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftNotice == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_right_notice;
      ImageView ivRightNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivRightNotice == null) {
        break missingId;
      }

      id = R.id.mcd_btn_notice;
      MaterialCardView mcdBtnNotice = ViewBindings.findChildViewById(rootView, id);
      if (mcdBtnNotice == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new NoticeImageItemBinding((ConstraintLayout) rootView, btnNotice, clNoticeContent, ivLeftNotice, ivNotice, ivRightNotice, mcdBtnNotice, tvContent, tvTime, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
