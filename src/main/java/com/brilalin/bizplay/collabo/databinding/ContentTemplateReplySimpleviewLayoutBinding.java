/*
 * Wraps one inflated reply-preview layout so callers get typed references to its views instead of
 * repeated lookups. inflate creates the view tree and hands it to bind, which resolves each
 * required child by id, binds the four reply rows through the item binding's own bind, and passes
 * everything to the constructor. A required child that cannot be found stops bind with an
 * exception naming that id, so no binding is returned with a missing view. The root LinearLayout
 * is held twice, as rootView and llRoot.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilalin.bizplay.collabo.R;

public final class ContentTemplateReplySimpleviewLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMoreView;

  @NonNull
  public final ImageView ivRemarkDivider;

  @NonNull
  public final LinearLayout llPinReplyGroup;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView moreView;

  /**
   * Each of the four reply fields wraps an included row; that row's own views are reached through
   * this nested binding, not through fields on this class.
   */
  @NonNull
  public final ContentTemplateReplySimpleviewItemBinding reply1;

  @NonNull
  public final ContentTemplateReplySimpleviewItemBinding reply2;

  @NonNull
  public final ContentTemplateReplySimpleviewItemBinding replyPin1;

  @NonNull
  public final ContentTemplateReplySimpleviewItemBinding replyPin2;

  @NonNull
  public final TextView tvMoreCount;

  public ContentTemplateReplySimpleviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMoreView, @NonNull ImageView ivRemarkDivider,
      @NonNull LinearLayout llPinReplyGroup, @NonNull LinearLayout llRoot,
      @NonNull TextView moreView, @NonNull ContentTemplateReplySimpleviewItemBinding reply1,
      @NonNull ContentTemplateReplySimpleviewItemBinding reply2,
      @NonNull ContentTemplateReplySimpleviewItemBinding replyPin1,
      @NonNull ContentTemplateReplySimpleviewItemBinding replyPin2, @NonNull TextView tvMoreCount) {
    this.rootView = rootView;
    this.clMoreView = clMoreView;
    this.ivRemarkDivider = ivRemarkDivider;
    this.llPinReplyGroup = llPinReplyGroup;
    this.llRoot = llRoot;
    this.moreView = moreView;
    this.reply1 = reply1;
    this.reply2 = reply2;
    this.replyPin1 = replyPin1;
    this.replyPin2 = replyPin2;
    this.tvMoreCount = tvMoreCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so layout params that depend on a parent are not
   * applied to the root.
   */
  @NonNull
  public static ContentTemplateReplySimpleviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTemplateReplySimpleviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards by hand, so the returned binding's
    // root is the inflated layout rather than the parent; with attachToParent true the parent must
    // be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.content_template_reply_simpleview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTemplateReplySimpleviewLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a break leaves the labeled block it still
    // holds the id that was not found, and the exception message below names that exact view.
    int id;
    missingId: {
      id = R.id.cl_more_view;
      ConstraintLayout clMoreView = ViewBindings.findChildViewById(rootView, id);
      if (clMoreView == null) {
        break missingId;
      }

      id = R.id.iv_remark_divider;
      ImageView ivRemarkDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkDivider == null) {
        break missingId;
      }

      id = R.id.ll_pin_reply_group;
      LinearLayout llPinReplyGroup = ViewBindings.findChildViewById(rootView, id);
      if (llPinReplyGroup == null) {
        break missingId;
      }

      // No lookup is done here: llRoot is the root view itself, and this cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.more_view;
      TextView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.reply_1;
      View reply1 = ViewBindings.findChildViewById(rootView, id);
      if (reply1 == null) {
        break missingId;
      }
      // The row binding's bind runs only after its view was found; any exception it throws
      // propagates from here directly instead of through the missing-id message below.
      ContentTemplateReplySimpleviewItemBinding binding_reply1 = ContentTemplateReplySimpleviewItemBinding.bind(reply1);

      id = R.id.reply_2;
      View reply2 = ViewBindings.findChildViewById(rootView, id);
      if (reply2 == null) {
        break missingId;
      }
      ContentTemplateReplySimpleviewItemBinding binding_reply2 = ContentTemplateReplySimpleviewItemBinding.bind(reply2);

      id = R.id.reply_pin_1;
      View replyPin1 = ViewBindings.findChildViewById(rootView, id);
      if (replyPin1 == null) {
        break missingId;
      }
      ContentTemplateReplySimpleviewItemBinding binding_replyPin1 = ContentTemplateReplySimpleviewItemBinding.bind(replyPin1);

      id = R.id.reply_pin_2;
      View replyPin2 = ViewBindings.findChildViewById(rootView, id);
      if (replyPin2 == null) {
        break missingId;
      }
      ContentTemplateReplySimpleviewItemBinding binding_replyPin2 = ContentTemplateReplySimpleviewItemBinding.bind(replyPin2);

      id = R.id.tv_more_count;
      TextView tvMoreCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCount == null) {
        break missingId;
      }

      return new ContentTemplateReplySimpleviewLayoutBinding((LinearLayout) rootView, clMoreView,
          ivRemarkDivider, llPinReplyGroup, llRoot, moreView, binding_reply1, binding_reply2,
          binding_replyPin1, binding_replyPin2, tvMoreCount);
    }
    // Reached only through a break; getResourceName turns the numeric id left in id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
