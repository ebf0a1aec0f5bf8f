/*
 * Declares the binding type for the approval reminder content layout: thirty view fields plus five
 * variables typed as Object. Only approvalButton, approvalList, imgRec, linkVisibility, progress,
 * progressVisibility, tvContent and tvTitle have narrower types. The other twenty-two are plain
 * View, so code that needs widget-specific calls on them must cast. Each variable has an abstract
 * setter and a getter that returns the stored field, and the inflate and bind overloads all end in
 * R.layout.approval_reminder_content.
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

public abstract class ApprovalReminderContentBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View allVisibility;

  @NonNull
  public final android.widget.Button approvalButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView approvalList;

  @NonNull
  public final android.view.View bombYn;

  @NonNull
  public final android.view.View chatPreviewCntn;

  @NonNull
  public final android.view.View chatPreviewImg;

  @NonNull
  public final android.view.View chatPreviewLink;

  @NonNull
  public final android.view.View chatPreviewTtl;

  @NonNull
  public final android.view.View cntn;

  @NonNull
  public final android.view.View currentSeek;

  @NonNull
  public final android.view.View elementsRec;

  @NonNull
  public final android.view.View failVisibility;

  @NonNull
  public final android.view.View fileRec;

  @NonNull
  public final android.widget.ImageView imgRec;

  @NonNull
  public final android.view.View isPlaying;

  @NonNull
  public final android.widget.LinearLayout linkVisibility;

  @NonNull
  public final android.view.View previewLink;

  @NonNull
  public final android.view.View prflVisibility;

  /**
   * Typed as the app's CustomMaterialProgressBar, so the element under R.id.progress must be that
   * class or a subclass.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progress;

  /**
   * A framework ProgressBar, separate from the custom progress field above.
   */
  @NonNull
  public final android.widget.ProgressBar progressVisibility;

  @NonNull
  public final android.view.View reactionRec;

  @NonNull
  public final android.view.View replyRec;

  @NonNull
  public final android.view.View roomChatSrno;

  @NonNull
  public final android.view.View searchHighlightBackground;

  @NonNull
  public final android.view.View sendLoadingVisibility;

  @NonNull
  public final android.view.View speed;

  @NonNull
  public final android.view.View timeVisibility;

  @NonNull
  public final android.view.View translationData;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Typed as Object, so setting it does no type check and readers of getChatPreviewGb must cast
   * the result themselves.
   */
  @Nullable
  protected Object mChatPreviewGb;

  @Nullable
  protected Object mChatPreviewType;

  @Nullable
  protected Object mChatPreviewVideo;

  /**
   * Object-typed like the other variables. A caller storing a number here must unbox it after
   * reading it back through getUploadFileCount.
   */
  @Nullable
  protected Object mUploadFileCount;

  @Nullable
  protected Object mUploadFileIndex;

  /**
   * Fields are assigned strictly in parameter order. Swapping two View arguments, such as bombYn
   * and cntn, compiles without error but points both fields at the wrong views.
   */
  protected ApprovalReminderContentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View allVisibility, android.widget.Button approvalButton, androidx.recyclerview.widget.RecyclerView approvalList, android.view.View bombYn, android.view.View chatPreviewCntn, android.view.View chatPreviewImg, android.view.View chatPreviewLink, android.view.View chatPreviewTtl, android.view.View cntn, android.view.View currentSeek, android.view.View elementsRec, android.view.View failVisibility, android.view.View fileRec, android.widget.ImageView imgRec, android.view.View isPlaying, android.widget.LinearLayout linkVisibility, android.view.View previewLink, android.view.View prflVisibility, com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progress, android.widget.ProgressBar progressVisibility, android.view.View reactionRec, android.view.View replyRec, android.view.View roomChatSrno, android.view.View searchHighlightBackground, android.view.View sendLoadingVisibility, android.view.View speed, android.view.View timeVisibility, android.view.View translationData, android.widget.TextView tvContent, android.widget.TextView tvTitle) {
    // _localFieldCount sets how many observable-field listener slots ViewDataBinding reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.allVisibility = allVisibility;
    this.approvalButton = approvalButton;
    this.approvalList = approvalList;
    this.bombYn = bombYn;
    this.chatPreviewCntn = chatPreviewCntn;
    this.chatPreviewImg = chatPreviewImg;
    this.chatPreviewLink = chatPreviewLink;
    this.chatPreviewTtl = chatPreviewTtl;
    this.cntn = cntn;
    this.currentSeek = currentSeek;
    this.elementsRec = elementsRec;
    this.failVisibility = failVisibility;
    this.fileRec = fileRec;
    this.imgRec = imgRec;
    this.isPlaying = isPlaying;
    this.linkVisibility = linkVisibility;
    this.previewLink = previewLink;
    this.prflVisibility = prflVisibility;
    this.progress = progress;
    this.progressVisibility = progressVisibility;
    this.reactionRec = reactionRec;
    this.replyRec = replyRec;
    this.roomChatSrno = roomChatSrno;
    this.searchHighlightBackground = searchHighlightBackground;
    this.sendLoadingVisibility = sendLoadingVisibility;
    this.speed = speed;
    this.timeVisibility = timeVisibility;
    this.translationData = translationData;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: the concrete binding decides what storing this value does.
   */
  public abstract void setChatPreviewGb(@Nullable Object chatPreviewGb);

  @Nullable
  public Object getChatPreviewGb() {
    return mChatPreviewGb;
  }

  public abstract void setChatPreviewType(@Nullable Object chatPreviewType);

  @Nullable
  public Object getChatPreviewType() {
    return mChatPreviewType;
  }

  public abstract void setChatPreviewVideo(@Nullable Object chatPreviewVideo);

  @Nullable
  public Object getChatPreviewVideo() {
    return mChatPreviewVideo;
  }

  public abstract void setUploadFileCount(@Nullable Object uploadFileCount);

  @Nullable
  public Object getUploadFileCount() {
    return mUploadFileCount;
  }

  public abstract void setUploadFileIndex(@Nullable Object uploadFileIndex);

  @Nullable
  public Object getUploadFileIndex() {
    return mUploadFileIndex;
  }

  @NonNull
  public static ApprovalReminderContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless set beforehand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApprovalReminderContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ApprovalReminderContentBinding>inflateInternal(inflater, R.layout.approval_reminder_content, root, attachToRoot, component);
  }

  @NonNull
  public static ApprovalReminderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApprovalReminderContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false create a detached view with no parent layout parameters.
    return ViewDataBinding.<ApprovalReminderContentBinding>inflateInternal(inflater, R.layout.approval_reminder_content, null, false, component);
  }

  public static ApprovalReminderContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApprovalReminderContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to come from approval_reminder_content.
    return (ApprovalReminderContentBinding)bind(component, view, R.layout.approval_reminder_content);
  }
}
