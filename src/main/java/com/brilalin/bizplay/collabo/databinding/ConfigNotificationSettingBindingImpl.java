/*
 * A concrete binding for config_notification_setting whose work is wiring rather than expressions:
 * it accepts no variables and binds no values of its own. At construction, mapBindings fills a
 * 50-slot array from the root using the include table and the id table. The constructor then
 * passes those slots to the base class in field order and registers the two included layouts as
 * children. After that, invalidation, pending checks, the lifecycle owner and execution are each
 * forwarded to both children, and a change reported by a child only sets a dirty bit that
 * schedules another pass.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class ConfigNotificationSettingBindingImpl extends ConfigNotificationSettingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and declares two includes: the toolbar layout fills slot 1 and the
        // notification-off layout slot 2. The size of 50 covers the root, the two includes and the
        // 47 id-mapped views in slots 3 to 49.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(0, 
            new String[] {"simple_toolbar", "config_channel_notification_off"},
            new int[] {1, 2},
            new int[] {R.layout.simple_toolbar, R.layout.config_channel_notification_off});
        // Maps each view id to its slot in the bindings array, and the constructor below reads the
        // same slots, so moving a view to another slot means changing both places. Example:
        // R.id.allNotificationSwitch maps to 3, and bindings[3] is the first view passed to the
        // base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.allNotificationSwitch, 3);
        sViewsWithIds.put(R.id.llNotification, 4);
        sViewsWithIds.put(R.id.flowNotificationSwitch, 5);
        sViewsWithIds.put(R.id.chatNotificationSwitch, 6);
        sViewsWithIds.put(R.id.llNote, 7);
        sViewsWithIds.put(R.id.noteNotificationSwitch, 8);
        sViewsWithIds.put(R.id.llChannelNotification, 9);
        sViewsWithIds.put(R.id.clChannelFlow, 10);
        sViewsWithIds.put(R.id.ivLeftFlow, 11);
        sViewsWithIds.put(R.id.tvFlow, 12);
        sViewsWithIds.put(R.id.swChannelFlow, 13);
        sViewsWithIds.put(R.id.clChannelChatting, 14);
        sViewsWithIds.put(R.id.ivLeftChatting, 15);
        sViewsWithIds.put(R.id.tvChatting, 16);
        sViewsWithIds.put(R.id.swChannelChatting, 17);
        sViewsWithIds.put(R.id.clChannelNote, 18);
        sViewsWithIds.put(R.id.ivLeftNote, 19);
        sViewsWithIds.put(R.id.tvNote, 20);
        sViewsWithIds.put(R.id.swChannelNote, 21);
        sViewsWithIds.put(R.id.llNotificationModeSetting, 22);
        sViewsWithIds.put(R.id.llNotificationModeSound, 23);
        sViewsWithIds.put(R.id.swNotificationModeSound, 24);
        sViewsWithIds.put(R.id.llNotificationModeVibration, 25);
        sViewsWithIds.put(R.id.swNotificationModeVibration, 26);
        sViewsWithIds.put(R.id.llNotificationSound, 27);
        sViewsWithIds.put(R.id.llNotificationSoundSetting, 28);
        sViewsWithIds.put(R.id.llNotificationInfo, 29);
        sViewsWithIds.put(R.id.llNotificationPopup, 30);
        sViewsWithIds.put(R.id.tvPopup, 31);
        sViewsWithIds.put(R.id.llAlarmPopupOption, 32);
        sViewsWithIds.put(R.id.soundSwitch, 33);
        sViewsWithIds.put(R.id.vibrateSwitch, 34);
        sViewsWithIds.put(R.id.llSnooze, 35);
        sViewsWithIds.put(R.id.snoozeSwitch, 36);
        sViewsWithIds.put(R.id.llNoDisturbDaySetting, 37);
        sViewsWithIds.put(R.id.tvDayOfWeekSettingExplain1, 38);
        sViewsWithIds.put(R.id.tvDayOfWeekSettingExplain2, 39);
        sViewsWithIds.put(R.id.tvSunday, 40);
        sViewsWithIds.put(R.id.tvMonday, 41);
        sViewsWithIds.put(R.id.tvTuesday, 42);
        sViewsWithIds.put(R.id.tvWednesday, 43);
        sViewsWithIds.put(R.id.tvThursday, 44);
        sViewsWithIds.put(R.id.tvFriday, 45);
        sViewsWithIds.put(R.id.tvSaturday, 46);
        sViewsWithIds.put(R.id.llNoDisturbTimeSetting, 47);
        sViewsWithIds.put(R.id.tvStartTime, 48);
        sViewsWithIds.put(R.id.tvEndTime, 49);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConfigNotificationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array indexed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    public ConfigNotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable local fields: 0 for simpleToolbar and 1 for
        // vNotificationOff, matching the cases in onFieldChange. The casts follow the base
        // constructor's parameter order, not slot order, which is why the indices jump around.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[36]
            , (androidx.appcompat.widget.SwitchCompat) bindings[33]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (com.brilalin.bizplay.collabo.databinding.ConfigChannelNotificationOffBinding) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[34]
            );
        // Slot 0 is the root itself; it is kept here because no field in the base class holds it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers both nested bindings as children of this one, so a rebind they request is
        // routed through this binding.
        setContainedBinding(this.simpleToolbar);
        setContainedBinding(this.vNotificationOff);
        setRootTag(root);
        // Sets bit 0x4 and invalidates both children, so the first pass also refreshes the
        // included layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        simpleToolbar.invalidateAll();
        vNotificationOff.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each child in turn, and returns true as soon
        // as one has work pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both children, so views inside the included layouts observe with the same
        // lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
        vNotificationOff.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar and 1 the notification-off binding. Any other id returns
        // false, which schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
            case 1 :
                return onChangeVNotificationOff((com.brilalin.bizplay.collabo.databinding.ConfigChannelNotificationOffBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding SimpleToolbar, int fieldId) {
        // Only field id 0 counts as a change: it sets bit 0x1 and returns true so a rebind is
        // scheduled. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVNotificationOff(com.brilalin.bizplay.collabo.databinding.ConfigChannelNotificationOffBinding VNotificationOff, int fieldId) {
        // Same rule as the toolbar handler, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are cleared without being read, because no view here depends on them. A pass
        // only runs the pending work in the two children, the toolbar first.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(simpleToolbar);
        executeBindingsOn(vNotificationOff);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleToolbar
        flag 1 (0x2L): vNotificationOff
        flag 2 (0x4L): null
    flag mapping end*/
}
