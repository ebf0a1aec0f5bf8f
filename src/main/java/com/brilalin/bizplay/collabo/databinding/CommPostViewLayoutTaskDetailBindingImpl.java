/*
 * Concrete data binding for the task-detail post layout. At construction it maps every view with
 * an id in the inflated tree into an 80-slot array, casts each slot to its widget type and passes
 * them to the parent constructor. The layout declares no variables and no observable fields, so
 * the binding methods only manage one dirty flag. The constructor sets that flag through
 * invalidateAll, requestRebind schedules executeBindings, and executeBindings clears the flag
 * without touching any view. hasPendingBindings reports whether the flag is still set.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class CommPostViewLayoutTaskDetailBindingImpl extends CommPostViewLayoutTaskDetailBinding {

  /**
   * No included layouts are declared, so mapBindings receives null here and walks only this
   * layout's own views.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view resource id to its slot in the bindings array; slot 0 is kept for the root,
   * which is why the numbering starts at 1.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the bindings[] indices used in the private constructor:
    // cl_section lands in slot 1, which becomes the first view argument and is cast to
    // ConstraintLayout. Moving an id to another slot without changing the cast list passes the
    // wrong view, or fails with ClassCastException.
    sViewsWithIds.put(R.id.cl_section, 1);
    sViewsWithIds.put(R.id.cl_task_status_item, 2);
    sViewsWithIds.put(R.id.detail_view_reply_layout, 3);
    sViewsWithIds.put(R.id.fl_single_photo, 4);
    sViewsWithIds.put(R.id.iv_emt1, 5);
    sViewsWithIds.put(R.id.iv_emt2, 6);
    sViewsWithIds.put(R.id.iv_emt3, 7);
    sViewsWithIds.put(R.id.iv_image_view, 8);
    sViewsWithIds.put(R.id.iv_image_view_resized, 9);
    sViewsWithIds.put(R.id.iv_like, 10);
    sViewsWithIds.put(R.id.iv_stask_priority, 11);
    sViewsWithIds.put(R.id.iv_select_finish_date, 12);
    sViewsWithIds.put(R.id.iv_select_section_arrow, 13);
    sViewsWithIds.put(R.id.iv_select_start_date, 14);
    sViewsWithIds.put(R.id.iv_task_priority, 15);
    sViewsWithIds.put(R.id.layout_bottom_group, 16);
    sViewsWithIds.put(R.id.ll2photo_list, 17);
    sViewsWithIds.put(R.id.ll_add_task_charger_item, 18);
    sViewsWithIds.put(R.id.ll_add_task_charger_item_list, 19);
    sViewsWithIds.put(R.id.ll_add_task_charger_layout, 20);
    sViewsWithIds.put(R.id.ll_attach_file_list, 21);
    sViewsWithIds.put(R.id.ll_cancel_task_charger_layout, 22);
    sViewsWithIds.put(R.id.ll_completion_rate_setting_layout, 23);
    sViewsWithIds.put(R.id.ll_emt_view, 24);
    sViewsWithIds.put(R.id.ll_photo_list, 25);
    sViewsWithIds.put(R.id.ll_sadd_task_charger_item_list, 26);
    sViewsWithIds.put(R.id.ll_sadd_task_charger_layout, 27);
    sViewsWithIds.put(R.id.ll_sfinish_date_item, 28);
    sViewsWithIds.put(R.id.ll_sselect_task_priority_item, 29);
    sViewsWithIds.put(R.id.ll_sselected_task_priority, 30);
    sViewsWithIds.put(R.id.ll_stask_charger_item, 31);
    sViewsWithIds.put(R.id.ll_select_finish_date_item, 32);
    sViewsWithIds.put(R.id.ll_select_start_date_item, 33);
    sViewsWithIds.put(R.id.ll_select_task_priority_item, 34);
    sViewsWithIds.put(R.id.ll_select_task_progress_status, 35);
    sViewsWithIds.put(R.id.ll_select_task_progress_status_item, 36);
    sViewsWithIds.put(R.id.ll_selected_finish_date, 37);
    sViewsWithIds.put(R.id.ll_selected_finish_date_close, 38);
    sViewsWithIds.put(R.id.ll_selected_section_close, 39);
    sViewsWithIds.put(R.id.ll_selected_start_date, 40);
    sViewsWithIds.put(R.id.ll_selected_start_date_close, 41);
    sViewsWithIds.put(R.id.ll_selected_task_priority, 42);
    sViewsWithIds.put(R.id.ll_show_add_item_list, 43);
    sViewsWithIds.put(R.id.ll_task_charger_layout, 44);
    sViewsWithIds.put(R.id.ll_task_charger_view, 45);
    sViewsWithIds.put(R.id.sc_completion_rate_setting, 46);
    sViewsWithIds.put(R.id.sc_completion_rate_setting_progress, 47);
    sViewsWithIds.put(R.id.sc_tag_list, 48);
    sViewsWithIds.put(R.id.schedule_layout, 49);
    sViewsWithIds.put(R.id.task_progress_bar, 50);
    sViewsWithIds.put(R.id.task_progress_text, 51);
    sViewsWithIds.put(R.id.tv_add_task_charger_text, 52);
    sViewsWithIds.put(R.id.tv_clear_section, 53);
    sViewsWithIds.put(R.id.tv_emt_view1, 54);
    sViewsWithIds.put(R.id.tv_emt_view2, 55);
    sViewsWithIds.put(R.id.tv_end_date, 56);
    sViewsWithIds.put(R.id.tv_is_table, 57);
    sViewsWithIds.put(R.id.tv_like, 58);
    sViewsWithIds.put(R.id.tv_more_view, 59);
    sViewsWithIds.put(R.id.tv_reply, 60);
    sViewsWithIds.put(R.id.tv_sfinish_date, 61);
    sViewsWithIds.put(R.id.tv_stask_priority, 62);
    sViewsWithIds.put(R.id.tv_stask_status, 63);
    sViewsWithIds.put(R.id.tv_stask_title, 64);
    sViewsWithIds.put(R.id.tv_section_name, 65);
    sViewsWithIds.put(R.id.tv_select_finish_date, 66);
    sViewsWithIds.put(R.id.tv_select_start_date, 67);
    sViewsWithIds.put(R.id.tv_select_task_priority, 68);
    sViewsWithIds.put(R.id.tv_select_task_progress_status, 69);
    sViewsWithIds.put(R.id.tv_selected_finish_date, 70);
    sViewsWithIds.put(R.id.tv_selected_start_date, 71);
    sViewsWithIds.put(R.id.tv_start_date, 72);
    sViewsWithIds.put(R.id.tv_task_priority, 73);
    sViewsWithIds.put(R.id.tv_task_status, 74);
    sViewsWithIds.put(R.id.tv_task_title, 75);
    sViewsWithIds.put(R.id.update_priority_view, 76);
    sViewsWithIds.put(R.id.v_add_item_line, 77);
    sViewsWithIds.put(R.id.v_task_block, 78);
    // wv_editor takes the highest slot, 79, so the array needs 80 entries, which is the count
    // passed to mapBindings.
    sViewsWithIds.put(R.id.wv_editor, 79);
  }

  /**
   * Root LinearLayout of the layout, taken from slot 0; it has no entry in sViewsWithIds and is
   * held here rather than passed to the parent.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's closing invalidateAll call overwrites it with
   * 0x1. Only that bit is ever written, and 0 means nothing is pending. Reads and writes take the
   * instance lock so invalidateAll, hasPendingBindings and executeBindings see a consistent value.
   */
  private long mDirtyFlags = -1L;

  public CommPostViewLayoutTaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and fills a fresh 80-slot array: the root goes
    // into slot 0 and each view whose id is in sViewsWithIds goes into the slot given there. A
    // slot whose view is not found stays null and is passed on as null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
  }

  private CommPostViewLayoutTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observable local fields; there are none, so onFieldChange has nothing
    // to handle. The casts run over slots 1 to 79 in the parameter order of the parent
    // constructor, so both lists must change together.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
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
        , (android.view.View) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[25]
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
        , (android.widget.LinearLayout) bindings[39]
        , (android.widget.LinearLayout) bindings[40]
        , (android.widget.LinearLayout) bindings[41]
        , (android.widget.LinearLayout) bindings[42]
        , (android.widget.LinearLayout) bindings[43]
        , (android.widget.LinearLayout) bindings[44]
        , (android.widget.LinearLayout) bindings[45]
        , (android.widget.TextView) bindings[46]
        , (android.widget.ProgressBar) bindings[47]
        , (androidx.recyclerview.widget.RecyclerView) bindings[48]
        , (android.widget.LinearLayout) bindings[49]
        , (android.widget.ProgressBar) bindings[50]
        , (android.widget.TextView) bindings[51]
        , (android.widget.TextView) bindings[52]
        , (android.widget.TextView) bindings[53]
        , (android.widget.TextView) bindings[54]
        , (android.widget.TextView) bindings[55]
        , (android.widget.TextView) bindings[56]
        , (android.widget.TextView) bindings[57]
        , (android.widget.TextView) bindings[58]
        , (android.widget.TextView) bindings[59]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
        , (android.widget.TextView) bindings[61]
        , (android.widget.TextView) bindings[62]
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
        , (android.widget.TextView) bindings[73]
        , (android.widget.TextView) bindings[74]
        , (android.widget.TextView) bindings[75]
        , (android.view.View) bindings[76]
        , (android.view.View) bindings[77]
        , (android.view.View) bindings[78]
        , (android.webkit.WebView) bindings[79]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag on the root, which mapBindings has already read during the walk, so the tag
    // is free for other use.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding and later bind calls on
    // the same view find it.
    setRootTag(root);
    // Must come last, after every field is assigned, because it marks the binding dirty and
    // schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x1 rather than or-ing bits is enough because the flag has a single bit.
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings for a later frame rather than running it on this
    // call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so the id and value are ignored; true comes back for any id and
    // nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, with a local field count of 0, so no change is reacted to and
    // no rebind is requested.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass: with no expressions to evaluate, the views keep what
      // inflation gave them and callers update them directly.
      mDirtyFlags = 0;
    }
  }
}
