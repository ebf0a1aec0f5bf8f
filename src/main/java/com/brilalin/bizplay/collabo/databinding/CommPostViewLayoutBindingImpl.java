/*
 * Builds the concrete binding for comm_post_view_layout. It finds every view with an id in one
 * pass and feeds them to the parent's constructor. A static table maps each view id to a slot in a
 * 103-entry array. mapBindings walks the inflated tree to fill slot 0 with the root and slots 1 to
 * 102 with the mapped views. The private constructor then casts each slot to its field type in
 * parameter order. With no variables or observed fields, the dirty-flag cycle uses a single bit:
 * invalidateAll sets it and schedules a pass, and executeBindings clears it without touching any
 * view.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class CommPostViewLayoutBindingImpl extends CommPostViewLayoutBinding {

  /**
   * Null because mapBindings gets no table of included layouts. The two nested bindings are built
   * in the constructor instead, from the plain views in slots 1 and 20.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view's resource id to its slot in the bindings array. Each slot value must be unique
   * and lie between 1 and 102, below the array size of 103 passed to mapBindings. Slot 0 is kept
   * for the root view.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Example: the view with id layout_user_info goes to slot 1, and the constructor passes
    // bindings[1] to CommPostViewLayoutUserinfoBinding.bind.
    sViewsWithIds.put(R.id.layout_user_info, 1);
    sViewsWithIds.put(R.id.cl_post_option, 2);
    sViewsWithIds.put(R.id.detail_view_reply_layout, 3);
    sViewsWithIds.put(R.id.fl_single_photo, 4);
    sViewsWithIds.put(R.id.iv_emt1, 5);
    sViewsWithIds.put(R.id.iv_emt2, 6);
    sViewsWithIds.put(R.id.iv_emt3, 7);
    sViewsWithIds.put(R.id.iv_image_view, 8);
    sViewsWithIds.put(R.id.iv_image_view_resized, 9);
    sViewsWithIds.put(R.id.iv_like, 10);
    sViewsWithIds.put(R.id.iv_range_type, 11);
    sViewsWithIds.put(R.id.iv_reply_separator, 12);
    sViewsWithIds.put(R.id.iv_stask_priority, 13);
    sViewsWithIds.put(R.id.iv_schedule_separator, 14);
    sViewsWithIds.put(R.id.iv_task_priority, 15);
    sViewsWithIds.put(R.id.iv_up_fix, 16);
    sViewsWithIds.put(R.id.iv_user_info_divider, 17);
    sViewsWithIds.put(R.id.iv_user_photo, 18);
    sViewsWithIds.put(R.id.layout_attach_list, 19);
    sViewsWithIds.put(R.id.layout_bottom_group, 20);
    sViewsWithIds.put(R.id.layout_editor, 21);
    sViewsWithIds.put(R.id.layout_link_preview, 22);
    sViewsWithIds.put(R.id.layout_map_simple, 23);
    sViewsWithIds.put(R.id.layout_photo_list, 24);
    sViewsWithIds.put(R.id.layout_reply, 25);
    sViewsWithIds.put(R.id.layout_schedule, 26);
    sViewsWithIds.put(R.id.layout_subtask_list, 27);
    sViewsWithIds.put(R.id.layout_task_detail, 28);
    sViewsWithIds.put(R.id.layout_task_simple, 29);
    sViewsWithIds.put(R.id.layout_todo, 30);
    sViewsWithIds.put(R.id.ll2photo_list, 31);
    sViewsWithIds.put(R.id.ll_add_task_charger_item_list, 32);
    sViewsWithIds.put(R.id.ll_add_task_charger_layout, 33);
    sViewsWithIds.put(R.id.ll_attach_file_list, 34);
    sViewsWithIds.put(R.id.ll_cancel_task_charger_layout, 35);
    sViewsWithIds.put(R.id.ll_completion_rate_setting_layout, 36);
    sViewsWithIds.put(R.id.ll_emt_view, 37);
    sViewsWithIds.put(R.id.ll_group_item, 38);
    sViewsWithIds.put(R.id.ll_my_button_group, 39);
    sViewsWithIds.put(R.id.ll_photo_list, 40);
    sViewsWithIds.put(R.id.ll_post_content, 41);
    sViewsWithIds.put(R.id.ll_post_detail_content, 42);
    sViewsWithIds.put(R.id.ll_sadd_task_charger_item_list, 43);
    sViewsWithIds.put(R.id.ll_sadd_task_charger_layout, 44);
    sViewsWithIds.put(R.id.ll_sfinish_date_item, 45);
    sViewsWithIds.put(R.id.ll_sselect_task_priority_item, 46);
    sViewsWithIds.put(R.id.ll_sselected_task_priority, 47);
    sViewsWithIds.put(R.id.ll_stask_charger_item, 48);
    sViewsWithIds.put(R.id.ll_select_task_progress_status, 49);
    sViewsWithIds.put(R.id.ll_selected_finish_date, 50);
    sViewsWithIds.put(R.id.ll_selected_task_priority, 51);
    sViewsWithIds.put(R.id.ll_task_charger_layout, 52);
    sViewsWithIds.put(R.id.ll_task_charger_view, 53);
    sViewsWithIds.put(R.id.ll_title, 54);
    sViewsWithIds.put(R.id.ll_user_info_affiliation, 55);
    sViewsWithIds.put(R.id.ll_vote, 56);
    sViewsWithIds.put(R.id.rv_auto_project, 57);
    sViewsWithIds.put(R.id.sc_completion_rate_setting, 58);
    sViewsWithIds.put(R.id.sc_completion_rate_setting_progress, 59);
    sViewsWithIds.put(R.id.sc_tag_list, 60);
    sViewsWithIds.put(R.id.schedule_layout, 61);
    sViewsWithIds.put(R.id.task_progress_bar, 62);
    sViewsWithIds.put(R.id.task_progress_text, 63);
    sViewsWithIds.put(R.id.tv_add_task_charger_text, 64);
    sViewsWithIds.put(R.id.tv_clear_section, 65);
    sViewsWithIds.put(R.id.tv_emt_view1, 66);
    sViewsWithIds.put(R.id.tv_emt_view2, 67);
    sViewsWithIds.put(R.id.tv_end_date, 68);
    sViewsWithIds.put(R.id.tv_is_table, 69);
    sViewsWithIds.put(R.id.tv_like, 70);
    sViewsWithIds.put(R.id.tv_more_view, 71);
    sViewsWithIds.put(R.id.tv_remark_count, 72);
    // Example: tv_reply goes to slot 73, and the constructor casts bindings[73] to
    // AppCompatTextView for the tvReply field. Putting any other slot here would store the wrong
    // view or fail the cast.
    sViewsWithIds.put(R.id.tv_reply, 73);
    sViewsWithIds.put(R.id.tv_reply_reg_date, 74);
    sViewsWithIds.put(R.id.tv_reply_reg_time, 75);
    sViewsWithIds.put(R.id.tv_reply_user_info, 76);
    sViewsWithIds.put(R.id.tv_reply_user_name, 77);
    sViewsWithIds.put(R.id.tv_reply_user_team, 78);
    sViewsWithIds.put(R.id.tv_sfinish_date, 79);
    sViewsWithIds.put(R.id.tv_stask_priority, 80);
    sViewsWithIds.put(R.id.tv_stask_status, 81);
    sViewsWithIds.put(R.id.tv_stask_title, 82);
    sViewsWithIds.put(R.id.tv_select_task_priority, 83);
    sViewsWithIds.put(R.id.tv_select_task_progress_status, 84);
    sViewsWithIds.put(R.id.tv_selected_finish_date, 85);
    sViewsWithIds.put(R.id.tv_selected_start_date, 86);
    sViewsWithIds.put(R.id.tv_start_date, 87);
    sViewsWithIds.put(R.id.tv_task_priority, 88);
    sViewsWithIds.put(R.id.tv_task_status, 89);
    sViewsWithIds.put(R.id.tv_task_title, 90);
    sViewsWithIds.put(R.id.tv_title, 91);
    sViewsWithIds.put(R.id.tv_user_position, 92);
    sViewsWithIds.put(R.id.update_priority_view, 93);
    sViewsWithIds.put(R.id.wv_editor, 94);
    sViewsWithIds.put(R.id.wv_webview, 95);
    // Slots 96 to 102 follow the parent's field order, not alphabetical order. Adding a view means
    // taking the next free slot, raising the array size, and adding a constructor argument in the
    // matching position.
    sViewsWithIds.put(R.id.ll_content_body, 96);
    sViewsWithIds.put(R.id.cl_reminder, 97);
    sViewsWithIds.put(R.id.tv_reminder, 98);
    sViewsWithIds.put(R.id.tv_translate_status, 99);
    sViewsWithIds.put(R.id.tv_remark, 100);
    sViewsWithIds.put(R.id.tv_read_count, 101);
    sViewsWithIds.put(R.id.ll_read, 102);
  }

  /**
   * The root LinearLayout from slot 0. It is kept only so its tag can be cleared after mapping.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit set of binding passes still waiting to run, guarded by this object's lock. It starts with
   * all bits set, so it is already non-zero before the constructor's invalidateAll narrows it to
   * the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  /**
   * Entry point used when the mapper builds this binding. mapBindings scans root once using
   * sViewsWithIds and returns the 103-slot array that the private constructor reads. A slot whose
   * id was not found in the tree stays null.
   */
  public CommPostViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 103, sIncludes, sViewsWithIds));
  }

  /**
   * Passes 0 as the local field count because nothing observable is tracked. The two nested
   * bindings are created only when their slot is non-null. Every other slot is cast directly, so a
   * view of an unexpected class throws ClassCastException here.
   */
  private CommPostViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (bindings[1] != null) ? com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutUserinfoBinding.bind((View) bindings[1]) : null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.brilalin.bizplay.collabo.content.template.reply.DetailViewReplyLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (uk.co.senab.photoview.PhotoView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (com.brilalin.bizplay.collabo.widgets.SingleProfileView) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (bindings[20] != null) ? com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutBottomBinding.bind((View) bindings[20]) : null
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.LinearLayout) bindings[35]
        , (android.widget.LinearLayout) bindings[36]
        , (android.widget.LinearLayout) bindings[37]
        , (android.widget.LinearLayout) bindings[38]
        , (android.widget.FrameLayout) bindings[39]
        , (android.widget.LinearLayout) bindings[40]
        , (android.widget.LinearLayout) bindings[41]
        , (android.widget.LinearLayout) bindings[42]
        , (android.widget.LinearLayout) bindings[43]
        , (android.widget.LinearLayout) bindings[44]
        , (android.widget.LinearLayout) bindings[45]
        , (android.widget.LinearLayout) bindings[46]
        , (android.widget.LinearLayout) bindings[47]
        , (android.widget.LinearLayout) bindings[48]
        , (android.widget.LinearLayout) bindings[49]
        , (android.widget.LinearLayout) bindings[50]
        , (android.widget.LinearLayout) bindings[51]
        , (android.widget.LinearLayout) bindings[52]
        , (android.widget.LinearLayout) bindings[53]
        , (android.widget.LinearLayout) bindings[54]
        , (android.widget.LinearLayout) bindings[55]
        , (android.widget.LinearLayout) bindings[56]
        , (androidx.recyclerview.widget.RecyclerView) bindings[57]
        , (android.widget.TextView) bindings[58]
        , (android.widget.ProgressBar) bindings[59]
        , (androidx.recyclerview.widget.RecyclerView) bindings[60]
        , (android.widget.LinearLayout) bindings[61]
        , (android.widget.ProgressBar) bindings[62]
        , (android.widget.TextView) bindings[63]
        , (android.widget.TextView) bindings[64]
        , (android.widget.TextView) bindings[65]
        , (android.widget.TextView) bindings[66]
        , (android.widget.TextView) bindings[67]
        , (android.widget.TextView) bindings[68]
        , (android.widget.TextView) bindings[69]
        , (android.widget.TextView) bindings[70]
        , (android.widget.TextView) bindings[71]
        , (android.widget.TextView) bindings[72]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
        , (android.widget.TextView) bindings[74]
        , (android.widget.TextView) bindings[75]
        , (android.widget.TextView) bindings[76]
        , (android.widget.TextView) bindings[77]
        , (android.widget.TextView) bindings[78]
        , (android.widget.TextView) bindings[79]
        , (android.widget.TextView) bindings[80]
        , (android.widget.TextView) bindings[81]
        , (android.widget.TextView) bindings[82]
        , (android.widget.TextView) bindings[83]
        , (android.widget.TextView) bindings[84]
        , (android.widget.TextView) bindings[85]
        , (android.widget.TextView) bindings[86]
        , (android.widget.TextView) bindings[87]
        , (android.widget.TextView) bindings[88]
        , (android.widget.TextView) bindings[89]
        , (android.widget.TextView) bindings[90]
        , (android.widget.TextView) bindings[91]
        , (android.widget.TextView) bindings[92]
        , (android.view.View) bindings[93]
        , (android.webkit.WebView) bindings[94]
        , (android.webkit.WebView) bindings[95]
        , (android.widget.LinearLayout) bindings[96]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[97]
        , (android.widget.TextView) bindings[98]
        , (android.widget.TextView) bindings[99]
        , (android.widget.TextView) bindings[100]
        , (android.widget.TextView) bindings[101]
        , (android.widget.LinearLayout) bindings[102]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag now that mapping has already read the tree.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so later lookups from that view return this same
    // binding.
    setRootTag(root);
    // Runs after every field is set, so the first scheduled pass never sees a half-built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags happens under this same lock, here and in
    // hasPendingBindings and executeBindings.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Called outside the lock. requestRebind schedules the pass for later instead of running
    // executeBindings inline.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
