/*
 * Declares the typed view references and two bindable variables for the activity_edit_post layout,
 * plus static factories that inflate or bind that layout. Each overload without a component
 * fetches DataBindingUtil's default component and delegates to a deprecated overload. That
 * overload hands R.layout.activity_edit_post to ViewDataBinding's inflateInternal or bind and
 * casts the result to this type. The setters for vm and activity are abstract, while the getters
 * here return whatever the protected fields currently hold.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.R;

public abstract class ActivityEditPostBinding extends ViewDataBinding {
  /**
   * Every view field is public and final, assigned once by the constructor from the parameter of
   * the same name, so none can be replaced after construction.
   */
  @NonNull
  public final android.widget.FrameLayout containerSearchPlace;

  @NonNull
  public final android.widget.FrameLayout flAttach;

  @NonNull
  public final android.widget.FrameLayout flBold;

  @NonNull
  public final android.widget.FrameLayout flCamera;

  @NonNull
  public final android.widget.FrameLayout flGallery;

  @NonNull
  public final android.widget.FrameLayout flItalic;

  @NonNull
  public final android.widget.FrameLayout flMap;

  @NonNull
  public final android.widget.FrameLayout flMarkUpFrame;

  @NonNull
  public final android.widget.FrameLayout flStrike;

  @NonNull
  public final android.widget.FrameLayout flTextMarkUp;

  @NonNull
  public final android.widget.FrameLayout flTextMarkUpCancel;

  @NonNull
  public final android.widget.FrameLayout flUnderLine;

  /**
   * ImageView references, held the same way as the frames above; this class attaches no behaviour
   * to them.
   */
  @NonNull
  public final android.widget.ImageView ivAttach;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivBold;

  @NonNull
  public final android.widget.ImageView ivCamera;

  @NonNull
  public final android.widget.ImageView ivGallery;

  @NonNull
  public final android.widget.ImageView ivItalic;

  @NonNull
  public final android.widget.ImageView ivLine;

  @NonNull
  public final android.widget.ImageView ivMap;

  @NonNull
  public final android.widget.ImageView ivStrike;

  @NonNull
  public final android.widget.ImageView ivUnderLine;

  @NonNull
  public final android.widget.LinearLayout llBottomButtonFrame;

  @NonNull
  public final android.widget.LinearLayout llBottomMarkUpButton;

  @NonNull
  public final android.widget.LinearLayout llBottomNormalButton;

  @NonNull
  public final android.widget.LinearLayout llContentsGroup;

  /**
   * Typed with the app's own progress bar class rather than a platform widget, so callers get that
   * class's API without a cast.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progress;

  /**
   * The field is spelled recycerView; callers and the subclass constructor must use that exact
   * spelling.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycerView;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.RelativeLayout rlSave;

  @NonNull
  public final android.widget.RelativeLayout rlTitleBar;

  /**
   * Held apart from the _root view given to the super constructor; nothing in this class links the
   * two, so getRoot() and rootView are not assumed to be the same object.
   */
  @NonNull
  public final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView tvAttachBadge;

  @NonNull
  public final android.widget.TextView tvGalleryBadge;

  @NonNull
  public final android.widget.TextView tvMapBadge;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUpload;

  /**
   * Bindable variable storage; it stays null until a subclass writes it, and getVm returns it
   * unchanged.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModel mVm;

  /**
   * Same pattern as mVm for the activity reference; getActivity returns null until it is written.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.content.post.EditPostActivity mActivity;

  /**
   * Takes each view in the same order as the field declarations, so a subclass must pass them
   * positionally in that order; _localFieldCount tells ViewDataBinding how many observable fields
   * it will track.
   */
  protected ActivityEditPostBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout containerSearchPlace, android.widget.FrameLayout flAttach, android.widget.FrameLayout flBold, android.widget.FrameLayout flCamera, android.widget.FrameLayout flGallery, android.widget.FrameLayout flItalic, android.widget.FrameLayout flMap, android.widget.FrameLayout flMarkUpFrame, android.widget.FrameLayout flStrike, android.widget.FrameLayout flTextMarkUp, android.widget.FrameLayout flTextMarkUpCancel, android.widget.FrameLayout flUnderLine, android.widget.ImageView ivAttach, android.widget.ImageView ivBack, android.widget.ImageView ivBold, android.widget.ImageView ivCamera, android.widget.ImageView ivGallery, android.widget.ImageView ivItalic, android.widget.ImageView ivLine, android.widget.ImageView ivMap, android.widget.ImageView ivStrike, android.widget.ImageView ivUnderLine, android.widget.LinearLayout llBottomButtonFrame, android.widget.LinearLayout llBottomMarkUpButton, android.widget.LinearLayout llBottomNormalButton, android.widget.LinearLayout llContentsGroup, com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progress, androidx.recyclerview.widget.RecyclerView recycerView, android.widget.RelativeLayout rlBack, android.widget.RelativeLayout rlSave, android.widget.RelativeLayout rlTitleBar, android.widget.FrameLayout rootView, android.widget.TextView tvAttachBadge, android.widget.TextView tvGalleryBadge, android.widget.TextView tvMapBadge, android.widget.TextView tvTitle, android.widget.TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSearchPlace = containerSearchPlace;
    this.flAttach = flAttach;
    this.flBold = flBold;
    this.flCamera = flCamera;
    this.flGallery = flGallery;
    this.flItalic = flItalic;
    this.flMap = flMap;
    this.flMarkUpFrame = flMarkUpFrame;
    this.flStrike = flStrike;
    this.flTextMarkUp = flTextMarkUp;
    this.flTextMarkUpCancel = flTextMarkUpCancel;
    this.flUnderLine = flUnderLine;
    this.ivAttach = ivAttach;
    this.ivBack = ivBack;
    this.ivBold = ivBold;
    this.ivCamera = ivCamera;
    this.ivGallery = ivGallery;
    this.ivItalic = ivItalic;
    this.ivLine = ivLine;
    this.ivMap = ivMap;
    this.ivStrike = ivStrike;
    this.ivUnderLine = ivUnderLine;
    this.llBottomButtonFrame = llBottomButtonFrame;
    this.llBottomMarkUpButton = llBottomMarkUpButton;
    this.llBottomNormalButton = llBottomNormalButton;
    this.llContentsGroup = llContentsGroup;
    this.progress = progress;
    this.recycerView = recycerView;
    this.rlBack = rlBack;
    this.rlSave = rlSave;
    this.rlTitleBar = rlTitleBar;
    this.rootView = rootView;
    this.tvAttachBadge = tvAttachBadge;
    this.tvGalleryBadge = tvGalleryBadge;
    this.tvMapBadge = tvMapBadge;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
  }

  /**
   * Abstract: the concrete subclass decides how a new view model is stored and applied, and getVm
   * only reflects it once mVm is written.
   */
  public abstract void setVm(@Nullable com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModel vm);

  @Nullable
  public com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModel getVm() {
    return mVm;
  }

  public abstract void setActivity(@Nullable com.brilalin.bizplay.collabo.content.post.EditPostActivity activity);

  @Nullable
  public com.brilalin.bizplay.collabo.content.post.EditPostActivity getActivity() {
    return mActivity;
  }

  /**
   * Convenience entry point that supplies DataBindingUtil's default component and forwards to the
   * four-argument overload.
   */
  @NonNull
  public static ActivityEditPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityEditPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_edit_post under root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<ActivityEditPostBinding>inflateInternal(inflater, R.layout.activity_edit_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached with no parent layout
    // params, and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityEditPostBinding>inflateInternal(inflater, R.layout.activity_edit_post, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ActivityEditPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding to bind the view as R.layout.activity_edit_post and casts the result to
    // this type.
    return (ActivityEditPostBinding)bind(component, view, R.layout.activity_edit_post);
  }
}
