package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class CommPostViewLayoutEditorBindingImpl extends CommPostViewLayoutEditorBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.detail_view_reply_layout, 1);
    sViewsWithIds.put(R.id.fl_single_photo, 2);
    sViewsWithIds.put(R.id.iv_emt1, 3);
    sViewsWithIds.put(R.id.iv_emt2, 4);
    sViewsWithIds.put(R.id.iv_emt3, 5);
    sViewsWithIds.put(R.id.iv_image_view, 6);
    sViewsWithIds.put(R.id.iv_image_view_resized, 7);
    sViewsWithIds.put(R.id.iv_like, 8);
    sViewsWithIds.put(R.id.iv_stask_priority, 9);
    sViewsWithIds.put(R.id.iv_task_priority, 10);
    sViewsWithIds.put(R.id.layout_bottom_group, 11);
    sViewsWithIds.put(R.id.ll2photo_list, 12);
    sViewsWithIds.put(R.id.ll_add_task_charger_item_list, 13);
    sViewsWithIds.put(R.id.ll_add_task_charger_layout, 14);
    sViewsWithIds.put(R.id.ll_attach_file_list, 15);
    sViewsWithIds.put(R.id.ll_cancel_task_charger_layout, 16);
    sViewsWithIds.put(R.id.ll_completion_rate_setting_layout, 17);
    sViewsWithIds.put(R.id.ll_emt_view, 18);
    sViewsWithIds.put(R.id.ll_photo_list, 19);
    sViewsWithIds.put(R.id.ll_sadd_task_charger_item_list, 20);
    sViewsWithIds.put(R.id.ll_sadd_task_charger_layout, 21);
    sViewsWithIds.put(R.id.ll_sfinish_date_item, 22);
    sViewsWithIds.put(R.id.ll_sselect_task_priority_item, 23);
    sViewsWithIds.put(R.id.ll_sselected_task_priority, 24);
    sViewsWithIds.put(R.id.ll_stask_charger_item, 25);
    sViewsWithIds.put(R.id.ll_select_task_progress_status, 26);
    sViewsWithIds.put(R.id.ll_selected_finish_date, 27);
    sViewsWithIds.put(R.id.ll_selected_task_priority, 28);
    sViewsWithIds.put(R.id.ll_task_charger_layout, 29);
    sViewsWithIds.put(R.id.ll_task_charger_view, 30);
    sViewsWithIds.put(R.id.pb_itsm_webview, 31);
    sViewsWithIds.put(R.id.sc_completion_rate_setting, 32);
    sViewsWithIds.put(R.id.sc_completion_rate_setting_progress, 33);
    sViewsWithIds.put(R.id.sc_tag_list, 34);
    sViewsWithIds.put(R.id.schedule_layout, 35);
    sViewsWithIds.put(R.id.task_progress_bar, 36);
    sViewsWithIds.put(R.id.task_progress_text, 37);
    sViewsWithIds.put(R.id.tv_add_task_charger_text, 38);
    sViewsWithIds.put(R.id.tv_clear_section, 39);
    sViewsWithIds.put(R.id.tv_emt_view1, 40);
    sViewsWithIds.put(R.id.tv_emt_view2, 41);
    sViewsWithIds.put(R.id.tv_end_date, 42);
    sViewsWithIds.put(R.id.tv_is_table, 43);
    sViewsWithIds.put(R.id.tv_like, 44);
    sViewsWithIds.put(R.id.tv_more_view, 45);
    sViewsWithIds.put(R.id.tv_reply, 46);
    sViewsWithIds.put(R.id.tv_sfinish_date, 47);
    sViewsWithIds.put(R.id.tv_stask_priority, 48);
    sViewsWithIds.put(R.id.tv_stask_status, 49);
    sViewsWithIds.put(R.id.tv_stask_title, 50);
    sViewsWithIds.put(R.id.tv_select_task_priority, 51);
    sViewsWithIds.put(R.id.tv_select_task_progress_status, 52);
    sViewsWithIds.put(R.id.tv_selected_finish_date, 53);
    sViewsWithIds.put(R.id.tv_selected_start_date, 54);
    sViewsWithIds.put(R.id.tv_start_date, 55);
    sViewsWithIds.put(R.id.tv_task_priority, 56);
    sViewsWithIds.put(R.id.tv_task_status, 57);
    sViewsWithIds.put(R.id.tv_task_title, 58);
    sViewsWithIds.put(R.id.update_priority_view, 59);
    sViewsWithIds.put(R.id.wv_editor, 60);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CommPostViewLayoutEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
  }

  private CommPostViewLayoutEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (uk.co.senab.photoview.PhotoView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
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
        , (android.widget.ProgressBar) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.ProgressBar) bindings[33]
        , (androidx.recyclerview.widget.RecyclerView) bindings[34]
        , (android.widget.LinearLayout) bindings[35]
        , (android.widget.ProgressBar) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[45]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[49]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[51]
        , (android.widget.TextView) bindings[52]
        , (android.widget.TextView) bindings[53]
        , (android.widget.TextView) bindings[54]
        , (android.widget.TextView) bindings[55]
        , (android.widget.TextView) bindings[56]
        , (android.widget.TextView) bindings[57]
        , (android.widget.TextView) bindings[58]
        , (android.view.View) bindings[59]
        , (android.webkit.WebView) bindings[60]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
