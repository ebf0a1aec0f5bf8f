/*
 * Binds the task filter screen layout. A static table gives each view a slot number, and the
 * constructor walks the inflated view tree into a 54-slot array. It then hands those slots to the
 * base class fields. The screen has no variables or expressions, so a rebind only clears the flag
 * word and forwards to the included toolbar binding. That toolbar binding is kept in step for
 * invalidation, pending checks and the lifecycle owner.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class TaskFilterActivityBindingImpl extends TaskFilterActivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The 54 slots are slot 0 for the root LinearLayout, slot 1 for the included toolbar, and
    // slots 2 to 53 for the 52 views with ids mapped below.
    sIncludes = new ViewDataBinding.IncludedLayouts(54);
    // Declares that the view at slot 0 includes the simple_toolbar layout, and that its binding
    // object goes into slot 1 rather than a plain view.
    sIncludes.setIncludes(0,
        new String[] {"simple_toolbar"},
        new int[] {1},
        new int[] {R.layout.simple_toolbar});
    // Each id's slot must match the array index cast in the private constructor. For example,
    // sw_project_end at 29 is read back as the SwitchCompat argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_end_all, 2);
    sViewsWithIds.put(R.id.rl_end_empty, 3);
    sViewsWithIds.put(R.id.rl_end_month, 4);
    sViewsWithIds.put(R.id.rl_end_today, 5);
    sViewsWithIds.put(R.id.rl_end_tomorrow, 6);
    sViewsWithIds.put(R.id.rl_filter_apply, 7);
    sViewsWithIds.put(R.id.rl_filter_init, 8);
    sViewsWithIds.put(R.id.rl_priority_high, 9);
    sViewsWithIds.put(R.id.rl_priority_low, 10);
    sViewsWithIds.put(R.id.rl_priority_none, 11);
    sViewsWithIds.put(R.id.rl_priority_normal, 12);
    sViewsWithIds.put(R.id.rl_priority_urgency, 13);
    sViewsWithIds.put(R.id.rl_project_end, 14);
    sViewsWithIds.put(R.id.rl_sort_end, 15);
    sViewsWithIds.put(R.id.rl_sort_priority, 16);
    sViewsWithIds.put(R.id.rl_sort_recent, 17);
    sViewsWithIds.put(R.id.rl_sort_stts, 18);
    sViewsWithIds.put(R.id.rl_start_all, 19);
    sViewsWithIds.put(R.id.rl_start_empty, 20);
    sViewsWithIds.put(R.id.rl_start_month, 21);
    sViewsWithIds.put(R.id.rl_start_today, 22);
    sViewsWithIds.put(R.id.rl_start_tomorrow, 23);
    sViewsWithIds.put(R.id.rl_stts_complete, 24);
    sViewsWithIds.put(R.id.rl_stts_feedback, 25);
    sViewsWithIds.put(R.id.rl_stts_hold, 26);
    sViewsWithIds.put(R.id.rl_stts_progress, 27);
    sViewsWithIds.put(R.id.rl_stts_request, 28);
    sViewsWithIds.put(R.id.sw_project_end, 29);
    sViewsWithIds.put(R.id.tv_end_all, 30);
    sViewsWithIds.put(R.id.tv_end_empty, 31);
    sViewsWithIds.put(R.id.tv_end_month, 32);
    sViewsWithIds.put(R.id.tv_end_today, 33);
    sViewsWithIds.put(R.id.tv_end_tomorrow, 34);
    sViewsWithIds.put(R.id.tv_priority_high, 35);
    sViewsWithIds.put(R.id.tv_priority_low, 36);
    sViewsWithIds.put(R.id.tv_priority_none, 37);
    sViewsWithIds.put(R.id.tv_priority_normal, 38);
    sViewsWithIds.put(R.id.tv_priority_urgency, 39);
    sViewsWithIds.put(R.id.tv_sort_end, 40);
    sViewsWithIds.put(R.id.tv_sort_priority, 41);
    sViewsWithIds.put(R.id.tv_sort_recent, 42);
    sViewsWithIds.put(R.id.tv_sort_stts, 43);
    sViewsWithIds.put(R.id.tv_start_all, 44);
    sViewsWithIds.put(R.id.tv_start_empty, 45);
    sViewsWithIds.put(R.id.tv_start_month, 46);
    sViewsWithIds.put(R.id.tv_start_today, 47);
    sViewsWithIds.put(R.id.tv_start_tomorrow, 48);
    sViewsWithIds.put(R.id.tv_stts_complete, 49);
    sViewsWithIds.put(R.id.tv_stts_feedback, 50);
    sViewsWithIds.put(R.id.tv_stts_hold, 51);
    sViewsWithIds.put(R.id.tv_stts_progress, 52);
    sViewsWithIds.put(R.id.tv_stts_request, 53);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with all bits set, so the binding counts as dirty from creation; the constructor's
   * invalidateAll then replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;

  public TaskFilterActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once using the include and id tables, filling the array that the
    // private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
  }

  private TaskFilterActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count handed to the base class. The casts assume the layout has a
    // view of each listed type at its mapped id.
    super(bindingComponent, root, 1
        , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.RelativeLayout) bindings[24]
        , (android.widget.RelativeLayout) bindings[25]
        , (android.widget.RelativeLayout) bindings[26]
        , (android.widget.RelativeLayout) bindings[27]
        , (android.widget.RelativeLayout) bindings[28]
        , (androidx.appcompat.widget.SwitchCompat) bindings[29]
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
        , (android.widget.TextView) bindings[53]);
    // Slot 0 is the root container. Its tag is cleared after mapping, and setRootTag then stores
    // this binding on the root view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the toolbar binding to this one as its container, so rebind requests from the toolbar
    // are routed through this binding.
    setContainedBinding(this.simpleToolbar);
    setRootTag(root);
    // Marks everything dirty so the first pending-bindings pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value means pending. The toolbar is invalidated too, so both are rebound on
      // the next pass.
      mDirtyFlags = 0x2L;
    }
    simpleToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Locks on this object, the same monitor invalidateAll and executeBindings use, so a read
    // never overlaps a write of the flags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar counts as pending for the whole screen.
    if (simpleToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every variable id without storing anything, since this layout holds no
    // variables.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar observes with the same owner as the screen.
    simpleToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed field causes a rebind; every change notification is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the toolbar pass runs. An invalidation arriving during that
      // pass therefore sets them again and stays pending.
      mDirtyFlags = 0;
    }
    // Runs the toolbar's own pending bindings; this binding has nothing of its own to apply.
    executeBindingsOn(simpleToolbar);
  }
}
