/*
 * Declares the typed view fields of a reply row and the static ways to get one. inflate builds the
 * row from content_post_detail_view_reply_item and returns its binding, and bind wraps a view
 * already inflated from that layout. Each field is final and set once by the constructor from
 * views a concrete subclass supplies. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one explicitly.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.brilalin.bizplay.collabo.R;

/**
 * Abstract: callers obtain instances only through inflate or bind, which return the concrete
 * binding for this layout.
 */
public abstract class ContentPostDetailViewReplyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomHorizontalDivider;

  @NonNull
  public final ImageView bottomHorizontalDivider2;

  @NonNull
  public final ConstraintLayout clAfterReplyMore;

  @NonNull
  public final ConstraintLayout clContents;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clPrevReplyMore;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final MaterialCardView cvUserPhoto;

  @NonNull
  public final ImageView ivRemarkPin;

  @NonNull
  public final ImageView ivRemarkPinCloud;

  @NonNull
  public final ImageView ivReplyLike;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final LinearLayout llReplyContent;

  @NonNull
  public final LinearLayout llReplyFileContent;

  @NonNull
  public final LinearLayout llReplyImageContent;

  @NonNull
  public final LinearLayout llReplyLike;

  @NonNull
  public final RelativeLayout rlReplyImageContent;

  @NonNull
  public final RecyclerView rvRemarkReply;

  @NonNull
  public final TextView tvAfterMore;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPrevMore;

  @NonNull
  public final TextView tvRemarkReply;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyEmtCnt;

  @NonNull
  public final TextView tvReplyMore;

  @NonNull
  public final AppCompatTextView tvTranslateStatus;

  @NonNull
  public final TextView tvWriteDateTime;

  @NonNull
  public final TextView tvWriterName;

  /**
   * Parameters follow the alphabetical order of the fields and are matched by position only. Many
   * share a type, so two views passed in swapped order would compile and bind each field to the
   * wrong view. _localFieldCount goes to the superclass as the number of observed fields.
   */
  public ContentPostDetailViewReplyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bottomHorizontalDivider,
      ImageView bottomHorizontalDivider2, ConstraintLayout clAfterReplyMore,
      ConstraintLayout clContents, ConstraintLayout clItem, ConstraintLayout clPrevReplyMore,
      ConstraintLayout clTop, MaterialCardView cvUserPhoto, ImageView ivRemarkPin,
      ImageView ivRemarkPinCloud, ImageView ivReplyLike, ImageView ivUserPhoto,
      LinearLayout llReplyContent, LinearLayout llReplyFileContent, LinearLayout llReplyImageContent,
      LinearLayout llReplyLike, RelativeLayout rlReplyImageContent, RecyclerView rvRemarkReply,
      TextView tvAfterMore, TextView tvLike, TextView tvPrevMore, TextView tvRemarkReply,
      TextView tvReplyContent, TextView tvReplyEmtCnt, TextView tvReplyMore,
      AppCompatTextView tvTranslateStatus, TextView tvWriteDateTime, TextView tvWriterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomHorizontalDivider = bottomHorizontalDivider;
    this.bottomHorizontalDivider2 = bottomHorizontalDivider2;
    this.clAfterReplyMore = clAfterReplyMore;
    this.clContents = clContents;
    this.clItem = clItem;
    this.clPrevReplyMore = clPrevReplyMore;
    this.clTop = clTop;
    this.cvUserPhoto = cvUserPhoto;
    this.ivRemarkPin = ivRemarkPin;
    this.ivRemarkPinCloud = ivRemarkPinCloud;
    this.ivReplyLike = ivReplyLike;
    this.ivUserPhoto = ivUserPhoto;
    this.llReplyContent = llReplyContent;
    this.llReplyFileContent = llReplyFileContent;
    this.llReplyImageContent = llReplyImageContent;
    this.llReplyLike = llReplyLike;
    this.rlReplyImageContent = rlReplyImageContent;
    this.rvRemarkReply = rvRemarkReply;
    this.tvAfterMore = tvAfterMore;
    this.tvLike = tvLike;
    this.tvPrevMore = tvPrevMore;
    this.tvRemarkReply = tvRemarkReply;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyEmtCnt = tvReplyEmtCnt;
    this.tvReplyMore = tvReplyMore;
    this.tvTranslateStatus = tvTranslateStatus;
    this.tvWriteDateTime = tvWriteDateTime;
    this.tvWriterName = tvWriterName;
  }

  @NonNull
  public static ContentPostDetailViewReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the row is added to root at once; pass false when root is a
   * RecyclerView, which attaches its rows itself.
   */
  @NonNull
  public static ContentPostDetailViewReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPostDetailViewReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated and which binding is returned; the component is
    // passed through untyped.
    return ViewDataBinding.<ContentPostDetailViewReplyItemBinding>inflateInternal(inflater, R.layout.content_post_detail_view_reply_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentPostDetailViewReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attach.
    return ViewDataBinding.<ContentPostDetailViewReplyItemBinding>inflateInternal(inflater, R.layout.content_post_detail_view_reply_item, null, false, component);
  }

  /**
   * view must be the root inflated from content_post_detail_view_reply_item, since the lookup is
   * keyed by that layout id.
   */
  public static ContentPostDetailViewReplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentPostDetailViewReplyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is made for this class's own layout.
    return (ContentPostDetailViewReplyItemBinding)bind(component, view, R.layout.content_post_detail_view_reply_item);
  }
}
