/*
 * Concrete binding for the name card popup layout. A static table assigns each of thirty-seven
 * view ids a slot from 1 to 37, and mapBindings walks the inflated tree to fill a 38-slot array.
 * The private constructor casts each slot into the parent's typed fields and keeps slot 0, the
 * root LinearLayout, for itself. No variables or observable fields exist, so the binding cycle
 * consists only of setting and clearing one dirty bit.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ParticipantNamecardPopupRenewalBindingImpl extends ParticipantNamecardPopupRenewalBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so sIncludes stays null and mapBindings only looks up views
    // by id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the order of the parent constructor's parameters; for example,
    // swipe_layout maps to 23, so bindings[23] is cast to SwipeBackLayout and passed as the 23rd
    // view argument.
    sViewsWithIds.put(R.id.btn_add_phone_number, 1);
    sViewsWithIds.put(R.id.btn_chatting, 2);
    sViewsWithIds.put(R.id.btn_close, 3);
    sViewsWithIds.put(R.id.btn_note, 4);
    sViewsWithIds.put(R.id.btn_profile, 5);
    sViewsWithIds.put(R.id.btn_report, 6);
    sViewsWithIds.put(R.id.btn_video_conference, 7);
    sViewsWithIds.put(R.id.fl_main_frame_layout, 8);
    sViewsWithIds.put(R.id.iv_extn_no, 9);
    sViewsWithIds.put(R.id.iv_user_photo, 10);
    sViewsWithIds.put(R.id.layout_bottom_buttons, 11);
    sViewsWithIds.put(R.id.layout_user_company_part_name, 12);
    sViewsWithIds.put(R.id.ll_cell_phone, 13);
    sViewsWithIds.put(R.id.ll_company_number, 14);
    sViewsWithIds.put(R.id.ll_day_off, 15);
    sViewsWithIds.put(R.id.ll_email, 16);
    sViewsWithIds.put(R.id.ll_extn_no, 17);
    sViewsWithIds.put(R.id.ll_id_number, 18);
    sViewsWithIds.put(R.id.ll_role, 19);
    sViewsWithIds.put(R.id.ll_slogan, 20);
    sViewsWithIds.put(R.id.ll_work_time, 21);
    sViewsWithIds.put(R.id.sw_slogan, 22);
    sViewsWithIds.put(R.id.swipe_layout, 23);
    sViewsWithIds.put(R.id.tv_company_number, 24);
    sViewsWithIds.put(R.id.tv_day_off, 25);
    sViewsWithIds.put(R.id.tv_email, 26);
    sViewsWithIds.put(R.id.tv_extn_no, 27);
    sViewsWithIds.put(R.id.tv_id_number, 28);
    sViewsWithIds.put(R.id.tv_phone_number, 29);
    sViewsWithIds.put(R.id.tv_role, 30);
    sViewsWithIds.put(R.id.tv_slogan, 31);
    sViewsWithIds.put(R.id.tv_user_company, 32);
    sViewsWithIds.put(R.id.tv_user_company_department, 33);
    sViewsWithIds.put(R.id.tv_user_company_part_name, 34);
    sViewsWithIds.put(R.id.tv_user_name, 35);
    sViewsWithIds.put(R.id.tv_user_position, 36);
    sViewsWithIds.put(R.id.tv_work_time, 37);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1L marks every bit dirty until the constructor's invalidateAll narrows it to bit 0.
   */
  private long mDirtyFlags = -1L;

  public ParticipantNamecardPopupRenewalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 38 is the root in slot 0 plus the 37 id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }

  private ParticipantNamecardPopupRenewalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast assumes the view under that id has the declared class; a layout change to a
    // different widget type throws ClassCastException here when a binding is created. Zero local
    // fields means no observable is ever registered, which matches onFieldChange returning false.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (android.widget.Button) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[21]
        , (androidx.appcompat.widget.SwitchCompat) bindings[22]
        , (com.custom.library.ui.SwipeBackLayout) bindings[23]
        , (android.widget.TextView) bindings[24]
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
        , (android.widget.TextView) bindings[37]);
    // Slot 0 is the layout root, cast to LinearLayout; it gets no public field, only this private
    // reference.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is used because there are no variables to track; requestRebind then schedules
      // executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True until the first executeBindings has run after construction or after a later
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id, so callers see each variable as accepted even though nothing is
    // stored or rebound.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag; with no expressions, there is nothing to write to the views.
      mDirtyFlags = 0;
    }
  }
}
