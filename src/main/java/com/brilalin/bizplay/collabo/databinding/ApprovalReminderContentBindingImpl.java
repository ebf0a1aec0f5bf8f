/*
 * Binds the approval reminder content layout. mapBindings fills a 31-slot array, with slot 0
 * holding the root LinearLayout and slots 1 to 30 filled through sViewsWithIds; the constructor
 * passes slots 1 to 30 to the parent in order. The five setters only store their argument and do
 * not touch the dirty flags or request a rebind. executeBindings has no expressions to evaluate,
 * so stored values never reach the screen through this class. Dirty state is a single long guarded
 * by the instance lock.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ApprovalReminderContentBindingImpl extends ApprovalReminderContentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each slot number must match the cast at the same position in the constructor. For example,
    // R.id.progress maps to 19 and is cast to CustomMaterialProgressBar, so a view of another
    // class under that id would throw ClassCastException during construction.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.all_visibility, 1);
    sViewsWithIds.put(R.id.approval_button, 2);
    sViewsWithIds.put(R.id.approval_list, 3);
    sViewsWithIds.put(R.id.bomb_yn, 4);
    sViewsWithIds.put(R.id.chat_preview_cntn, 5);
    sViewsWithIds.put(R.id.chat_preview_img, 6);
    sViewsWithIds.put(R.id.chat_preview_link, 7);
    sViewsWithIds.put(R.id.chat_preview_ttl, 8);
    sViewsWithIds.put(R.id.cntn, 9);
    sViewsWithIds.put(R.id.current_seek, 10);
    sViewsWithIds.put(R.id.elements_rec, 11);
    sViewsWithIds.put(R.id.fail_visibility, 12);
    sViewsWithIds.put(R.id.file_rec, 13);
    sViewsWithIds.put(R.id.img_rec, 14);
    sViewsWithIds.put(R.id.is_playing, 15);
    sViewsWithIds.put(R.id.link_visibility, 16);
    sViewsWithIds.put(R.id.preview_link, 17);
    sViewsWithIds.put(R.id.prfl_visibility, 18);
    sViewsWithIds.put(R.id.progress, 19);
    sViewsWithIds.put(R.id.progress_visibility, 20);
    sViewsWithIds.put(R.id.reaction_rec, 21);
    sViewsWithIds.put(R.id.reply_rec, 22);
    sViewsWithIds.put(R.id.room_chat_srno, 23);
    sViewsWithIds.put(R.id.search_highlight_background, 24);
    sViewsWithIds.put(R.id.send_loading_visibility, 25);
    sViewsWithIds.put(R.id.speed, 26);
    sViewsWithIds.put(R.id.time_visibility, 27);
    sViewsWithIds.put(R.id.translation_data, 28);
    sViewsWithIds.put(R.id.tv_content, 29);
    sViewsWithIds.put(R.id.tv_title, 30);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 sets every bit, so the binding counts as pending from creation until executeBindings clears
   * it.
   */
  private long mDirtyFlags = -1L;

  public ApprovalReminderContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 is the root plus the thirty mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  private ApprovalReminderContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.Button) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.view.View) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[18]
        , (com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar) bindings[19]
        , (android.widget.ProgressBar) bindings[20]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[26]
        , (android.view.View) bindings[27]
        , (android.view.View) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that let mapBindings find the root. setRootTag then attaches this binding to
    // root for later bind lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules executeBindings; until that runs, hasPendingBindings
    // returns true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing the value, so setVariable never reaches the five
    // typed setters below.
    return true;
  }

  @Override
  public void setChatPreviewGb(@Nullable Object chatPreviewGb) {
    // Only stores the value. No dirty bit is set and no rebind is requested, so hasPendingBindings
    // does not change.
    this.mChatPreviewGb = chatPreviewGb;
  }

  @Override
  public void setChatPreviewType(@Nullable Object chatPreviewType) {
    this.mChatPreviewType = chatPreviewType;
  }

  @Override
  public void setChatPreviewVideo(@Nullable Object chatPreviewVideo) {
    this.mChatPreviewVideo = chatPreviewVideo;
  }

  @Override
  public void setUploadFileCount(@Nullable Object uploadFileCount) {
    // Stores the reference as given; nothing reads it in this class apart from the inherited
    // getter.
    this.mUploadFileCount = uploadFileCount;
  }

  @Override
  public void setUploadFileIndex(@Nullable Object uploadFileIndex) {
    this.mUploadFileIndex = uploadFileIndex;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered, so no field change triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags ends the pending state; nothing else is applied because no bound
      // expressions exist.
      mDirtyFlags = 0;
    }
  }
}
