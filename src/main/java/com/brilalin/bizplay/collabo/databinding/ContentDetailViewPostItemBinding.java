/*
 * Gives typed access to the thirteen id-bearing views of the content_detail_view_post_item layout.
 * The layout has no variables, so this class exposes views only and has no getter or setter. The
 * inflate overloads create the view tree and bind attaches to an existing one; both return this
 * type with every field set once by the protected constructor. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ContentDetailViewPostItemBinding extends ViewDataBinding {
  /**
   * One of two ConstraintLayout fields. This one is filled from the view with id cl_inout_item,
   * and clListContainer from cl_list_container.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clInoutItem;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clListContainer;

  @NonNull
  public final android.widget.ImageView ivIsRemarkPin;

  @NonNull
  public final android.widget.ImageView ivReadYn;

  @NonNull
  public final android.widget.ImageView ivType;

  @NonNull
  public final android.widget.LinearLayout llReply;

  /**
   * A custom view type from the app's comm.ui package, so what can be done with it depends on that
   * class and not on a platform widget.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.comm.ui.PostViewLayout postViewLayout;

  @NonNull
  public final android.widget.TextView tvAuthor;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvIcon;

  @NonNull
  public final android.widget.TextView tvParticipantInOutComment;

  @NonNull
  public final android.widget.TextView tvReplyCount;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Thirteen view arguments, stored unchanged. Three ImageViews and six TextViews sit next to each
   * other, so passing them out of order would still compile but would bind fields to the wrong
   * views.
   */
  protected ContentDetailViewPostItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clInoutItem, androidx.constraintlayout.widget.ConstraintLayout clListContainer, android.widget.ImageView ivIsRemarkPin, android.widget.ImageView ivReadYn, android.widget.ImageView ivType, android.widget.LinearLayout llReply, com.brilalin.bizplay.collabo.comm.ui.PostViewLayout postViewLayout, android.widget.TextView tvAuthor, android.widget.TextView tvDate, android.widget.TextView tvIcon, android.widget.TextView tvParticipantInOutComment, android.widget.TextView tvReplyCount, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInoutItem = clInoutItem;
    this.clListContainer = clListContainer;
    this.ivIsRemarkPin = ivIsRemarkPin;
    this.ivReadYn = ivReadYn;
    this.ivType = ivType;
    this.llReply = llReply;
    this.postViewLayout = postViewLayout;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
    this.tvIcon = tvIcon;
    this.tvParticipantInOutComment = tvParticipantInOutComment;
    this.tvReplyCount = tvReplyCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ContentDetailViewPostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so every parented inflate
    // goes through one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDetailViewPostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates content_detail_view_post_item under the given parent, and attaches the result to it
    // only when attachToRoot is true.
    return ViewDataBinding.<ContentDetailViewPostItemBinding>inflateInternal(inflater, R.layout.content_detail_view_post_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContentDetailViewPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDetailViewPostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the root is returned detached, and no layout parameters
    // from a parent are applied.
    return ViewDataBinding.<ContentDetailViewPostItemBinding>inflateInternal(inflater, R.layout.content_detail_view_post_item, null, false, component);
  }

  public static ContentDetailViewPostItemBinding bind(@NonNull View view) {
    // Uses the default component, so it behaves like the two-argument bind with DataBindingUtil's
    // default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentDetailViewPostItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from content_detail_view_post_item, because
    // the binding is looked up by that layout id.
    return (ContentDetailViewPostItemBinding)bind(component, view, R.layout.content_detail_view_post_item);
  }
}
