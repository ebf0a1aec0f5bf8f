/*
 * Gives typed access to the post detail screen built from content_post_detail_view: reply filter
 * buttons, the reply editor, the post header, the attachment and reply lists, and the scroll and
 * refresh containers. Three members, layoutPublicLink, layoutShimmer and simpleToolbar, are
 * bindings of included layouts rather than views. The single variable is a PostDetailFragment, set
 * through the abstract setFragment. Every inflate and bind overload ends in ViewDataBinding with
 * this layout id.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.linkedin.android.spyglass.ui.wrappers.ReplyEditorView;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayout;
import com.brilalin.bizplay.collabo.content.post.PostDetailFragment;
import com.brilalin.bizplay.collabo.widgets.FlowButtonToggleGroup;

public abstract class ContentPostDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReplyFilterAll;

  @NonNull
  public final MaterialButton btnReplyFilterRemark;

  @NonNull
  public final ConstraintLayout clAfterMoreView;

  @NonNull
  public final ConstraintLayout clMoreView;

  @NonNull
  public final ConstraintLayout clReplyFilterTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dividerReplyFilterTitle;

  /**
   * Kept as the imported ReplyEditorView type so its editor methods need no cast.
   */
  @NonNull
  public final ReplyEditorView editor;

  @NonNull
  public final FrameLayout flEmptyReply;

  @NonNull
  public final PostViewLayout headerViewByPost;

  @NonNull
  public final ImageView ivRemarkDivider;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * A nested binding, not a View: its views are reached through its own fields and its root
   * through getRoot().
   */
  @NonNull
  public final ContentDetailViewPublicLinkBinding layoutPublicLink;

  /**
   * Also a nested binding; the shimmer layout's views are fields of that binding, not of this one.
   */
  @NonNull
  public final ShimmerLayoutPostDetailBinding layoutShimmer;

  @NonNull
  public final LinearLayout llScrollPostDetailContent;

  @NonNull
  public final LinearLayout llSubTaskTitleGroup;

  /**
   * lvAttachList is a ListView while rvRemarkPin and rvReplyList are RecyclerViews, so they take
   * different adapter types.
   */
  @NonNull
  public final ListView lvAttachList;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvRemarkPin;

  @NonNull
  public final RecyclerView rvReplyList;

  /**
   * Nested toolbar binding, reached the same way as layoutPublicLink.
   */
  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FlowButtonToggleGroup tgReplyFilter;

  @NonNull
  public final TextView tvAfterMoreCount;

  @NonNull
  public final TextView tvAfterMoreReply;

  @NonNull
  public final TextView tvDebugView;

  @NonNull
  public final TextView tvMoreCount;

  @NonNull
  public final TextView tvMoreViewPreReply;

  @NonNull
  public final TextView tvMoveProject;

  @NonNull
  public final TextView tvSubTaskTitle;

  /**
   * The only bindable variable here; implementations assign it in setFragment, and getFragment
   * simply returns it.
   */
  @Bindable
  protected PostDetailFragment mFragment;

  /**
   * The argument order must match what the implementation passes; swapping two views of the same
   * type, such as the TextViews, would still compile but bind the wrong widgets.
   */
  public ContentPostDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnReplyFilterAll, MaterialButton btnReplyFilterRemark,
      ConstraintLayout clAfterMoreView, ConstraintLayout clMoreView,
      ConstraintLayout clReplyFilterTitle, View dividerReplyFilterTitle, ReplyEditorView editor,
      FrameLayout flEmptyReply, PostViewLayout headerViewByPost, ImageView ivRemarkDivider,
      ConstraintLayout layoutContent, ContentDetailViewPublicLinkBinding layoutPublicLink,
      ShimmerLayoutPostDetailBinding layoutShimmer, LinearLayout llScrollPostDetailContent,
      LinearLayout llSubTaskTitleGroup, ListView lvAttachList, NestedScrollView nestedScrollView,
      RelativeLayout rlTitleBar, RecyclerView rvRemarkPin, RecyclerView rvReplyList,
      SimpleToolbarBinding simpleToolbar, SwipeRefreshLayout swipeRefreshLayout,
      FlowButtonToggleGroup tgReplyFilter, TextView tvAfterMoreCount, TextView tvAfterMoreReply,
      TextView tvDebugView, TextView tvMoreCount, TextView tvMoreViewPreReply,
      TextView tvMoveProject, TextView tvSubTaskTitle) {
    // _localFieldCount goes to ViewDataBinding so it can size its observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReplyFilterAll = btnReplyFilterAll;
    this.btnReplyFilterRemark = btnReplyFilterRemark;
    this.clAfterMoreView = clAfterMoreView;
    this.clMoreView = clMoreView;
    this.clReplyFilterTitle = clReplyFilterTitle;
    this.dividerReplyFilterTitle = dividerReplyFilterTitle;
    this.editor = editor;
    this.flEmptyReply = flEmptyReply;
    this.headerViewByPost = headerViewByPost;
    this.ivRemarkDivider = ivRemarkDivider;
    this.layoutContent = layoutContent;
    this.layoutPublicLink = layoutPublicLink;
    this.layoutShimmer = layoutShimmer;
    this.llScrollPostDetailContent = llScrollPostDetailContent;
    this.llSubTaskTitleGroup = llSubTaskTitleGroup;
    this.lvAttachList = lvAttachList;
    this.nestedScrollView = nestedScrollView;
    this.rlTitleBar = rlTitleBar;
    this.rvRemarkPin = rvRemarkPin;
    this.rvReplyList = rvReplyList;
    this.simpleToolbar = simpleToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tgReplyFilter = tgReplyFilter;
    this.tvAfterMoreCount = tvAfterMoreCount;
    this.tvAfterMoreReply = tvAfterMoreReply;
    this.tvDebugView = tvDebugView;
    this.tvMoreCount = tvMoreCount;
    this.tvMoreViewPreReply = tvMoreViewPreReply;
    this.tvMoveProject = tvMoveProject;
    this.tvSubTaskTitle = tvSubTaskTitle;
  }

  /**
   * Implementations must store the fragment and request a rebind; assigning mFragment directly
   * would not refresh the layout.
   */
  public abstract void setFragment(@Nullable PostDetailFragment fragment);

  @Nullable
  public PostDetailFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ContentPostDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated screen is added to root; the default
    // DataBindingComponent is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentPostDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentPostDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here, with the layout id and an optional component.
    return ViewDataBinding.<ContentPostDetailViewBinding>inflateInternal(inflater, R.layout.content_post_detail_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContentPostDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and attachToRoot false.
    return ViewDataBinding.<ContentPostDetailViewBinding>inflateInternal(inflater, R.layout.content_post_detail_view, null, false, component);
  }

  public static ContentPostDetailViewBinding bind(@NonNull View view) {
    // Binds with the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentPostDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of an inflated content_post_detail_view; the cast narrows
    // the library's general result.
    return (ContentPostDetailViewBinding)bind(component, view, R.layout.content_post_detail_view);
  }
}
