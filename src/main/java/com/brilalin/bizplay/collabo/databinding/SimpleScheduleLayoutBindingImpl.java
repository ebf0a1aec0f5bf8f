/*
 * Concrete binding for the schedule layout. The static map gives each of 56 view ids a slot, and
 * mapBindings walks the inflated tree into a 57-slot array. The constructor casts slots 1 to 56
 * into the base-class fields in order and keeps slot 0, the root LinearLayout, privately. It then
 * records itself on the root and marks itself dirty; because the layout binds no variables or
 * expressions, the scheduled executeBindings only clears mDirtyFlags. The dirty flag is the one
 * mutable field, and it is read and written under the instance lock.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class SimpleScheduleLayoutBindingImpl extends SimpleScheduleLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the parameter order of SimpleScheduleLayoutBinding's constructor:
    // btn_add_to_calendar is 1 and becomes its first view argument, and view_divider2 is 56 and
    // its last.
    sViewsWithIds.put(R.id.btn_add_to_calendar, 1);
    sViewsWithIds.put(R.id.cl_attend_view, 2);
    sViewsWithIds.put(R.id.cl_end_date, 3);
    sViewsWithIds.put(R.id.cl_recurrence, 4);
    sViewsWithIds.put(R.id.cl_schedule_memo, 5);
    sViewsWithIds.put(R.id.cl_schedule_webview, 6);
    sViewsWithIds.put(R.id.fl_google_map, 7);
    sViewsWithIds.put(R.id.iv_file_image, 8);
    sViewsWithIds.put(R.id.iv_photo, 9);
    sViewsWithIds.put(R.id.iv_video_icon, 10);
    sViewsWithIds.put(R.id.ll_add_attendance, 11);
    sViewsWithIds.put(R.id.ll_attach_file_item, 12);
    sViewsWithIds.put(R.id.ll_attached_files, 13);
    sViewsWithIds.put(R.id.ll_attendance, 14);
    sViewsWithIds.put(R.id.ll_attendance_count, 15);
    sViewsWithIds.put(R.id.ll_attendee_profiles, 16);
    sViewsWithIds.put(R.id.ll_button_group, 17);
    sViewsWithIds.put(R.id.ll_copy_link, 18);
    sViewsWithIds.put(R.id.ll_host_key, 19);
    sViewsWithIds.put(R.id.ll_host_key_copy_link, 20);
    sViewsWithIds.put(R.id.ll_place, 21);
    sViewsWithIds.put(R.id.ll_reminder, 22);
    sViewsWithIds.put(R.id.ll_video, 23);
    sViewsWithIds.put(R.id.swv_schedule, 24);
    sViewsWithIds.put(R.id.tv_active_content, 25);
    sViewsWithIds.put(R.id.tv_attend, 26);
    sViewsWithIds.put(R.id.tv_attend_button, 27);
    sViewsWithIds.put(R.id.tv_complete, 28);
    sViewsWithIds.put(R.id.tv_date_from, 29);
    sViewsWithIds.put(R.id.tv_date_to, 30);
    sViewsWithIds.put(R.id.tv_day_from, 31);
    sViewsWithIds.put(R.id.tv_day_to, 32);
    sViewsWithIds.put(R.id.tv_flow_video_title, 33);
    sViewsWithIds.put(R.id.tv_host_key_value, 34);
    sViewsWithIds.put(R.id.tv_incomplete, 35);
    sViewsWithIds.put(R.id.tv_not_attend, 36);
    sViewsWithIds.put(R.id.tv_not_attend_button, 37);
    sViewsWithIds.put(R.id.tv_place_name, 38);
    sViewsWithIds.put(R.id.tv_recurrence_detail, 39);
    sViewsWithIds.put(R.id.tv_recurrence_end_info, 40);
    sViewsWithIds.put(R.id.tv_reminder, 41);
    sViewsWithIds.put(R.id.tv_salse_gubun, 42);
    sViewsWithIds.put(R.id.tv_salse_name, 43);
    sViewsWithIds.put(R.id.tv_salse_title, 44);
    sViewsWithIds.put(R.id.tv_schedule_memo, 45);
    sViewsWithIds.put(R.id.tv_schedule_title, 46);
    sViewsWithIds.put(R.id.tv_see_all_attendee, 47);
    // These two ids keep the layout's mixed case, tv_StartDateDay and tv_StartDateMonth, so the
    // R.id names here must match it exactly.
    sViewsWithIds.put(R.id.tv_StartDateDay, 48);
    sViewsWithIds.put(R.id.tv_StartDateMonth, 49);
    sViewsWithIds.put(R.id.tv_time_from, 50);
    sViewsWithIds.put(R.id.tv_time_to, 51);
    sViewsWithIds.put(R.id.tv_undefined_attend, 52);
    sViewsWithIds.put(R.id.tv_undefined_button, 53);
    sViewsWithIds.put(R.id.tv_video_title, 54);
    sViewsWithIds.put(R.id.view_divider, 55);
    sViewsWithIds.put(R.id.view_divider2, 56);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public SimpleScheduleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 57 slots: index 0 for the root plus the 56 mapped ids. A slot whose id is absent from the
    // tree stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
  }

  private SimpleScheduleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields, since nothing observable is tracked. Each cast must match the class
    // inflated for that id; for example, slot 24 must be a WebView, or construction fails with
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.google.android.material.card.MaterialCardView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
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
        , (android.webkit.WebView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[49]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[51]
        , (android.widget.TextView) bindings[52]
        , (android.widget.TextView) bindings[53]
        , (android.widget.TextView) bindings[54]
        , (android.view.View) bindings[55]
        , (android.view.View) bindings[56]);
    // Slot 0 is the root LinearLayout, which the base class does not expose as a field; it is used
    // only for the tag reset below.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag once mapBindings has read it.
    this.mboundView0.setTag(null);
    // Records this binding on the root; SimpleScheduleLayoutBinding.bind reads it back through
    // DataBindingUtil.getBinding and returns this instance instead of binding again.
    setRootTag(root);
    // Called after all fields and tags are in place; it moves mDirtyFlags from all ones to 1 and
    // schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value means dirty, and 1 is the single bit this binding uses.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings through the binding framework rather than running it now, so
    // several invalidations before the next frame collapse into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings clears the flag: the value is 1 right after
      // the constructor and 0 after executePendingBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (0 were registered), so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // This is the only work of a rebind: there are no expressions to evaluate, so clearing the
      // flag is all that remains.
      mDirtyFlags = 0;
    }
  }
}
