/*
 * Implements the chat settings binding. A static table maps layout view ids to slots in the array
 * that the base class fills while walking the inflated tree, and the constructor casts those slots
 * into the inherited fields. The layout declares no variables, so the only work on rebind is
 * passing it down to the included toolbar binding. Changes from the toolbar arrive through
 * onFieldChange, are recorded as bit 0x1 in mDirtyFlags, and are cleared again by executeBindings.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ChatSettingActivityBindingImpl extends ChatSettingActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots match the count passed to mapBindings. Slot 0 is the root, slot 1 is the
        // included simple_toolbar, and slots 2 to 16 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Inside the root (index 0), the layout named simple_toolbar lands in slot 1 and is bound
        // with the simple_toolbar layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"simple_toolbar"},
            new int[] {1},
            new int[] {R.layout.simple_toolbar});
        // Each put links a view id to its slot. For example, R.id.sw_alarm goes to 6, which the
        // constructor reads as bindings[6] for swAlarm. The indices here and in the constructor
        // must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_chat_title, 2);
        sViewsWithIds.put(R.id.tv_chat_room_title, 3);
        sViewsWithIds.put(R.id.tv_setting_title, 4);
        sViewsWithIds.put(R.id.tv_alarm_title_value, 5);
        sViewsWithIds.put(R.id.sw_alarm, 6);
        sViewsWithIds.put(R.id.cl_chat_prev_message, 7);
        sViewsWithIds.put(R.id.tv_prev_chat_title_value, 8);
        sViewsWithIds.put(R.id.sw_prev_message, 9);
        sViewsWithIds.put(R.id.cl_chat_theme, 10);
        sViewsWithIds.put(R.id.tv_theme_setting_title, 11);
        sViewsWithIds.put(R.id.tv_theme_setting_value, 12);
        sViewsWithIds.put(R.id.layout_bottom_buttons, 13);
        sViewsWithIds.put(R.id.bt_all_send_out, 14);
        sViewsWithIds.put(R.id.bt_chat_exit, 15);
        sViewsWithIds.put(R.id.progress_bar, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 17 entries, which the second
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ChatSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, the toolbar, handled as
        // localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[1]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the toolbar as contained lets its rebinds be driven through this binding's
        // executeBindings.
        setContainedBinding(this.simpleToolbar);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any pending toolbar bit, which is harmless
                // because the toolbar is invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        simpleToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit here, or pending work in the toolbar below, counts as unfinished
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (simpleToolbar.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding SimpleToolbar, int fieldId) {
        // Only field id 0 from the toolbar marks this binding dirty. Any other id returns false,
        // so the change is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so both bindings observe with one lifecycle owner.
        this.simpleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no view here depends on a variable.
            // The toolbar then runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(simpleToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
