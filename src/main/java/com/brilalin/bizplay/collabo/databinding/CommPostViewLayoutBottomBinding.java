/*
 * Holds typed references to the views of the comm_post_view_layout_bottom layout, so callers can
 * reach them without looking each one up again. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up six child views by resource ID in a fixed order and builds the
 * holder only when every one of them exists. The root must be a LinearLayout, because bind casts
 * it to that type. All fields are final, so a binding keeps the same view objects for its whole
 * life.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brilalin.bizplay.collabo.R;

public final class CommPostViewLayoutBottomBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout llLike;

  @NonNull
  public final android.widget.LinearLayout llWriteReply;

  @NonNull
  public final android.widget.LinearLayout llBookmark;

  @NonNull
  public final android.widget.TextView tvBookmark;

  @NonNull
  public final android.widget.ImageView ivBookmark;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPostOptionButtonGroup;

  private CommPostViewLayoutBottomBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout llLike, @NonNull android.widget.LinearLayout llWriteReply, @NonNull android.widget.LinearLayout llBookmark, @NonNull android.widget.TextView tvBookmark, @NonNull android.widget.ImageView ivBookmark, @NonNull androidx.constraintlayout.widget.ConstraintLayout clPostOptionButtonGroup) {
    this.rootView = rootView;
    this.llLike = llLike;
    this.llWriteReply = llWriteReply;
    this.llBookmark = llBookmark;
    this.tvBookmark = tvBookmark;
    this.ivBookmark = ivBookmark;
    this.clPostOptionButtonGroup = clPostOptionButtonGroup;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommPostViewLayoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached to any hierarchy, so the caller must add getRoot()
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommPostViewLayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards. This keeps root as the
    // layout's own top view rather than the parent, which bind needs both for the child lookups
    // and for the LinearLayout cast.
    View root = inflater.inflate(R.layout.comm_post_view_layout_bottom, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommPostViewLayoutBottomBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so the failure path can name the exact view that
    // was not found.
    int id;
    // Labeled block: any missing view breaks out to the exception below, and reaching the return
    // means all six were found.
    missingId: {
      id = R.id.ll_like;
      android.widget.LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }
      id = R.id.ll_write_reply;
      android.widget.LinearLayout llWriteReply = ViewBindings.findChildViewById(rootView, id);
      if (llWriteReply == null) {
        break missingId;
      }
      id = R.id.ll_bookmark;
      android.widget.LinearLayout llBookmark = ViewBindings.findChildViewById(rootView, id);
      if (llBookmark == null) {
        break missingId;
      }
      id = R.id.tv_bookmark;
      android.widget.TextView tvBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmark == null) {
        break missingId;
      }
      id = R.id.iv_bookmark;
      android.widget.ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }
      id = R.id.cl_post_option_button_group;
      androidx.constraintlayout.widget.ConstraintLayout clPostOptionButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (clPostOptionButtonGroup == null) {
        break missingId;
      }
      // Throws ClassCastException if the given root is not a LinearLayout.
      return new CommPostViewLayoutBottomBinding((android.widget.LinearLayout) rootView, llLike, llWriteReply, llBookmark, tvBookmark, ivBookmark, clPostOptionButtonGroup);
    }
    // For example, if ll_bookmark is absent, id still holds R.id.ll_bookmark here, and
    // getResourceName turns it into a name of the form package:id/ll_bookmark for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
