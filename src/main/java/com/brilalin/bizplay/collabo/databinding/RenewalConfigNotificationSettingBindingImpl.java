/*
 * Concrete binding for the notification settings screen. Two static tables give every view its
 * slot in a 48-entry array: sIncludes places the root at 0 and the two included layouts at 1 and
 * 2, and sViewsWithIds puts each view that has an id in slots 3 to 47. mapBindings walks the view
 * tree once to fill the array, and the second constructor casts each slot into the field the base
 * class expects. The layout has no variables or expressions, so mDirtyFlags, guarded by
 * synchronizing on this, only tracks whether the two included bindings must run again, and every
 * lifecycle call is forwarded to them.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RenewalConfigNotificationSettingBindingImpl extends RenewalConfigNotificationSettingBinding {

    /**
     * Records that the root container at slot 0 includes the simple_toolbar and
     * config_channel_notification_off layouts; the name, slot and layout id arrays line up by
     * position, so toolbar is slot 1 and the off view slot 2.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 48 slots: 1 root, 2 includes and 45 id-bearing views (slots 3 to 47); the count must
        // match the 48 passed to mapBindings or slots would be missing.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(0, 
            new String[] {"simple_toolbar", "config_channel_notification_off"},
            new int[] {1, 2},
            new int[] {com.brilalin.bizplay.collabo.R.layout.simple_toolbar,
                com.brilalin.bizplay.collabo.R.layout.config_channel_notification_off});
        // Each entry maps a view id to its slot, e.g. allNotificationSwitch to 3, so mapBindings
        // stores that view at bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.allNotificationSwitch, 3);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.llNotification, 4);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.flowNotificationSwitch, 5);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.chatNotificationSwitch, 6);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.llNote, 7);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.noteNotificationSwitch, 8);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.llChannelNotification, 9);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.clChannelFlow, 10);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tvFlow, 11);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.swChannelFlow, 12);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.clChannelChatting, 13);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tvChatting, 14);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.swChannelChatting, 15);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.clChannelNote, 16);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tvNote, 17);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.swChannelNote, 18);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.layout_notification_push_content, 19);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_notification_push_content, 20);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_push_content, 21);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.llNotificationModeSetting, 22);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.llNotificationModeSound, 23);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.swNotificationModeSound, 24);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.llNotificationModeVibration, 25);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.swNotificationModeVibration, 26);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.llNotificationSound, 27);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.llNotificationSoundSetting, 28);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.llNotificationInfo, 29);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.llNotificationPopup, 30);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tvPopup, 31);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.llSnooze, 32);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.snoozeSwitch, 33);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.llNoDisturbDaySetting, 34);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tvDayOfWeekSettingExplain1, 35);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tvDayOfWeekSettingExplain2, 36);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_week_group, 37);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tvMonday, 38);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tvTuesday, 39);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tvWednesday, 40);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tvThursday, 41);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tvFriday, 42);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tvSaturday, 43);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tvSunday, 44);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.llNoDisturbTimeSetting, 45);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tvStartTime, 46);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tvEndTime, 47);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Fills the slot array from the view tree, then hands it to the second constructor, which does
     * all field assignment.
     */
    public RenewalConfigNotificationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed as local field count reserves observer slots 0 and 1, which onFieldChange uses
     * for vNotificationOff and simpleToolbar.
     */
    public RenewalConfigNotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: e.g. the third
        // argument, clChannelChatting, is bindings[13], because sViewsWithIds maps that id to 13.
        // A cast to the wrong type would throw ClassCastException here.
        super(bindingComponent, root, 2
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.Switch) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.Switch) bindings[8]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[1]
            , (android.widget.Switch) bindings[33]
            , (android.widget.Switch) bindings[15]
            , (android.widget.Switch) bindings[12]
            , (android.widget.Switch) bindings[18]
            , (android.widget.Switch) bindings[24]
            , (android.widget.Switch) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (com.brilalin.bizplay.collabo.databinding.ConfigChannelNotificationOffBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears whatever tag the inflated root carried before this binding sets its own tag on
        // the root view.
        this.mboundView0.setTag(null);
        // Registering each include as a contained binding makes this object its parent, so rebind
        // requests from the child are routed through here.
        setContainedBinding(this.simpleToolbar);
        setContainedBinding(this.vNotificationOff);
        // Stores this binding on the root view so a later bind on the same view can find this
        // object instead of mapping the tree again.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the included bindings run at
        // least once even if no change ever arrives.
        invalidateAll();
    }

    /**
     * Sets flag 2 (0x4), which is tied to no observed object and exists to force a full pass;
     * hasPendingBindings then reports true until executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        simpleToolbar.invalidateAll();
        vNotificationOff.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either included binding still has work; the included ones are
     * checked outside the lock because they guard their own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (simpleToolbar.hasPendingBindings()) {
            return true;
        }
        if (vNotificationOff.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored; every id is accepted and reported as
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner to both includes so any lifecycle-aware observation inside them
     * follows this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
        vNotificationOff.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId picks the observed object, 0 for vNotificationOff and 1 for simpleToolbar; any
     * other id returns false, and a true result makes the base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVNotificationOff((com.brilalin.bizplay.collabo.databinding.ConfigChannelNotificationOffBinding) object, fieldId);
            case 1 :
                return onChangeSimpleToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVNotificationOff(com.brilalin.bizplay.collabo.databinding.ConfigChannelNotificationOffBinding VNotificationOff, int fieldId) {
        // Only field id 0 is acted on; any other field id leaves the flags untouched and reports
        // no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding SimpleToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared before the includes run, so a change that arrives during execution sets
     * its flag again and is picked up by the next pass instead of being erased.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings now rather than waiting for its own
        // scheduled pass.
        executeBindingsOn(simpleToolbar);
        executeBindingsOn(vNotificationOff);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VNotificationOff
        flag 1 (0x2L): simpleToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
