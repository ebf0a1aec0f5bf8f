/*
 * Holds final references to the eleven views of a gathered-post row: the container, the post type
 * image and text, the project title, title, image and file texts, the date, the inactive-comment
 * group with its count, and the remove image. This class declares no model variable, so whatever a
 * row shows is set through these view fields. The inflate and bind factories all end in the data
 * binding library with item_gathertogether_post, using the default component when none is passed.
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

/**
 * One post row of the gathered views.
 */
public abstract class ItemGathertogetherPostBinding extends ViewDataBinding {
  /**
   * Root view of the row; the concrete binding takes it from slot 0 of its mapped views.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clListContainer;

  @NonNull
  public final android.widget.TextView inactiveCommentCount;

  @NonNull
  public final android.widget.ImageView ivPostType;

  @NonNull
  public final android.widget.ImageView ivRemove;

  @NonNull
  public final android.widget.LinearLayout llInactiveComment;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvFile;

  @NonNull
  public final android.widget.TextView tvImage;

  @NonNull
  public final android.widget.TextView tvPostType;

  @NonNull
  public final android.widget.TextView tvProjectTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The parameter order must match the order in which the concrete binding passes its mapped
   * views. Swapping two views of the same type would still compile but would bind the wrong view.
   */
  protected ItemGathertogetherPostBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clListContainer, android.widget.TextView inactiveCommentCount, android.widget.ImageView ivPostType, android.widget.ImageView ivRemove, android.widget.LinearLayout llInactiveComment, android.widget.TextView tvDate, android.widget.TextView tvFile, android.widget.TextView tvImage, android.widget.TextView tvPostType, android.widget.TextView tvProjectTitle, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clListContainer = clListContainer;
    this.inactiveCommentCount = inactiveCommentCount;
    this.ivPostType = ivPostType;
    this.ivRemove = ivRemove;
    this.llInactiveComment = llInactiveComment;
    this.tvDate = tvDate;
    this.tvFile = tvFile;
    this.tvImage = tvImage;
    this.tvPostType = tvPostType;
    this.tvProjectTitle = tvProjectTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component; attachToRoot true adds the row to root immediately.
   */
  @NonNull
  public static ItemGathertogetherPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGathertogetherPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and handed through unchanged; null is accepted.
   */
  @NonNull
  @Deprecated
  public static ItemGathertogetherPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGathertogetherPostBinding>inflateInternal(inflater, R.layout.item_gathertogether_post, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGathertogetherPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGathertogetherPostBinding>inflateInternal(inflater, R.layout.item_gathertogether_post, null, false, component);
  }

  /**
   * The view must be the root of item_gathertogether_post; the returned binding is cast to this
   * class.
   */
  public static ItemGathertogetherPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGathertogetherPostBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGathertogetherPostBinding)bind(component, view, R.layout.item_gathertogether_post);
  }
}
