/*
 * Holds typed, final references to the views of the create-project-option screen so callers can
 * reach each row, icon and status text without calling findViewById. The static bind and inflate
 * methods hand the layout id R.layout.fragment_create_project_option to ViewDataBinding, which
 * builds the concrete subclass. That subclass then passes every view back through the constructor,
 * which assigns the fields. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(), so the no-component and component forms end in the same
 * two ViewDataBinding calls.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class FragmentCreateProjectOptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAuthorReadPost;

  @NonNull
  public final ConstraintLayout clAuthorWritePost;

  @NonNull
  public final ConstraintLayout clAuthorWriteReply;

  @NonNull
  public final ConstraintLayout clCoEditingPermissions;

  @NonNull
  public final ConstraintLayout clFileDown;

  @NonNull
  public final ConstraintLayout clFileView;

  @NonNull
  public final ConstraintLayout clFileViewAndDown;

  @NonNull
  public final ConstraintLayout clNoticeTypeImage;

  @NonNull
  public final ConstraintLayout clNoticeTypeText;

  @NonNull
  public final ConstraintLayout clPinReply;

  @NonNull
  public final ConstraintLayout clPostModDelAuthYn;

  @NonNull
  public final ConstraintLayout clReplyModDelAuthYn;

  @NonNull
  public final FrameLayout flNoticeTypeImage;

  @NonNull
  public final FrameLayout flNoticeTypeText;

  @NonNull
  public final ImageView ivNoticeTypeImage;

  @NonNull
  public final ImageView ivNoticeTypeText;

  @NonNull
  public final TextView layoutDelAuth;

  /**
   * A nested binding rather than a view: the toolbar's own views are reached through this object,
   * and its binding state is tracked separately from this class.
   */
  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final TextView tvAuthorReadPostSatus;

  @NonNull
  public final TextView tvAuthorWritePostStatus;

  @NonNull
  public final TextView tvAuthorWriteReplyStatus;

  @NonNull
  public final TextView tvCoEditingPermissions;

  @NonNull
  public final TextView tvFileDownStatus;

  @NonNull
  public final TextView tvFileViewAndDownStatus;

  @NonNull
  public final TextView tvFileViewStatus;

  @NonNull
  public final TextView tvNoticeTypeImage;

  @NonNull
  public final TextView tvNoticeTypeText;

  @NonNull
  public final TextView tvPinReply;

  @NonNull
  public final TextView tvPostModDelAuthYn;

  @NonNull
  public final TextView tvPostModDelAuthYnDescription;

  @NonNull
  public final TextView tvPostModDelAuthYnStatus;

  @NonNull
  public final TextView tvPostReadAuth;

  @NonNull
  public final TextView tvPostReadAuthDescription;

  @NonNull
  public final TextView tvReplyModDelAuthYn;

  @NonNull
  public final TextView tvReplyModDelAuthYnDescription;

  @NonNull
  public final TextView tvReplyModDelAuthYnStatus;

  /**
   * The views arrive by position, and the subclass passes them in exactly this order. Many
   * neighbours share a type (for example, 18 consecutive TextView parameters), so reordering or
   * inserting a parameter would compile but put the wrong view into a field.
   */
  public FragmentCreateProjectOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAuthorReadPost,
      ConstraintLayout clAuthorWritePost, ConstraintLayout clAuthorWriteReply,
      ConstraintLayout clCoEditingPermissions, ConstraintLayout clFileDown,
      ConstraintLayout clFileView, ConstraintLayout clFileViewAndDown,
      ConstraintLayout clNoticeTypeImage, ConstraintLayout clNoticeTypeText,
      ConstraintLayout clPinReply, ConstraintLayout clPostModDelAuthYn,
      ConstraintLayout clReplyModDelAuthYn, FrameLayout flNoticeTypeImage,
      FrameLayout flNoticeTypeText, ImageView ivNoticeTypeImage, ImageView ivNoticeTypeText,
      TextView layoutDelAuth, SimpleToolbarBinding simpleToolbar, TextView tvAuthorReadPostSatus,
      TextView tvAuthorWritePostStatus, TextView tvAuthorWriteReplyStatus,
      TextView tvCoEditingPermissions, TextView tvFileDownStatus,
      TextView tvFileViewAndDownStatus, TextView tvFileViewStatus, TextView tvNoticeTypeImage,
      TextView tvNoticeTypeText, TextView tvPinReply, TextView tvPostModDelAuthYn,
      TextView tvPostModDelAuthYnDescription, TextView tvPostModDelAuthYnStatus,
      TextView tvPostReadAuth, TextView tvPostReadAuthDescription, TextView tvReplyModDelAuthYn,
      TextView tvReplyModDelAuthYnDescription, TextView tvReplyModDelAuthYnStatus) {
    // _localFieldCount tells ViewDataBinding how many observed fields the subclass will watch.
    // Here that is 1, the included toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAuthorReadPost = clAuthorReadPost;
    this.clAuthorWritePost = clAuthorWritePost;
    this.clAuthorWriteReply = clAuthorWriteReply;
    this.clCoEditingPermissions = clCoEditingPermissions;
    this.clFileDown = clFileDown;
    this.clFileView = clFileView;
    this.clFileViewAndDown = clFileViewAndDown;
    this.clNoticeTypeImage = clNoticeTypeImage;
    this.clNoticeTypeText = clNoticeTypeText;
    this.clPinReply = clPinReply;
    this.clPostModDelAuthYn = clPostModDelAuthYn;
    this.clReplyModDelAuthYn = clReplyModDelAuthYn;
    this.flNoticeTypeImage = flNoticeTypeImage;
    this.flNoticeTypeText = flNoticeTypeText;
    this.ivNoticeTypeImage = ivNoticeTypeImage;
    this.ivNoticeTypeText = ivNoticeTypeText;
    this.layoutDelAuth = layoutDelAuth;
    this.simpleToolbar = simpleToolbar;
    this.tvAuthorReadPostSatus = tvAuthorReadPostSatus;
    this.tvAuthorWritePostStatus = tvAuthorWritePostStatus;
    this.tvAuthorWriteReplyStatus = tvAuthorWriteReplyStatus;
    this.tvCoEditingPermissions = tvCoEditingPermissions;
    this.tvFileDownStatus = tvFileDownStatus;
    this.tvFileViewAndDownStatus = tvFileViewAndDownStatus;
    this.tvFileViewStatus = tvFileViewStatus;
    this.tvNoticeTypeImage = tvNoticeTypeImage;
    this.tvNoticeTypeText = tvNoticeTypeText;
    this.tvPinReply = tvPinReply;
    this.tvPostModDelAuthYn = tvPostModDelAuthYn;
    this.tvPostModDelAuthYnDescription = tvPostModDelAuthYnDescription;
    this.tvPostModDelAuthYnStatus = tvPostModDelAuthYnStatus;
    this.tvPostReadAuth = tvPostReadAuth;
    this.tvPostReadAuthDescription = tvPostReadAuthDescription;
    this.tvReplyModDelAuthYn = tvReplyModDelAuthYn;
    this.tvReplyModDelAuthYnDescription = tvReplyModDelAuthYnDescription;
    this.tvReplyModDelAuthYnStatus = tvReplyModDelAuthYnStatus;
  }

  /**
   * Equivalent to bind(view, DataBindingUtil.getDefaultComponent()); use this overload unless a
   * custom binding component is needed.
   */
  public static FragmentCreateProjectOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateProjectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the usual LayoutInflater rule: when it is true, the inflated tree is
    // added to root; when it is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateProjectOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind checks the view against this layout id. The cast assumes the view
    // hierarchy was inflated from fragment_create_project_option.
    return (FragmentCreateProjectOptionBinding)bind(component, view, R.layout.fragment_create_project_option);
  }

  @Deprecated
  @NonNull
  public static FragmentCreateProjectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, so no separate
    // bind call is needed afterwards.
    return (FragmentCreateProjectOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_project_option, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateProjectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view's layout params are not resolved
    // against any container until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateProjectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCreateProjectOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_project_option, null, false, component);
  }
}
