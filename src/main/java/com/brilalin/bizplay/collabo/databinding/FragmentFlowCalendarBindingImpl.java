/*
 * Fills the calendar binding's fields from a view tree and keeps the nested toolbar binding in
 * step with this one. A static table maps each view id to a slot in the array built by
 * mapBindings, and the constructor casts those slots into the base-class fields. Dirty state lives
 * in mDirtyFlags, which is read and written under the instance lock. Invalidation, pending checks,
 * the lifecycle owner and binding execution are each passed on to the toolbar binding. This class
 * sets no view values itself.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class FragmentFlowCalendarBindingImpl extends FragmentFlowCalendarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots, the same count passed to mapBindings. Slot 0 is the root, slot 1 the
        // container that includes the toolbar, slot 2 the toolbar binding, and slots 3 to 14 the
        // views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The view in slot 1 includes simple_toolbar, and that layout's binding is placed in slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"simple_toolbar"},
            new int[] {2},
            new int[] {R.layout.simple_toolbar});
        // Each id maps to the slot its view is written to. For example, R.id.rv_menu lands in
        // bindings[14] and becomes rvMenu.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.fab, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.fl_month_calendar, 6);
        sViewsWithIds.put(R.id.tv_month_calendar, 7);
        sViewsWithIds.put(R.id.fl_week_calendar, 8);
        sViewsWithIds.put(R.id.tv_week_calendar, 9);
        sViewsWithIds.put(R.id.fl_day_calendar, 10);
        sViewsWithIds.put(R.id.tv_day_calendar, 11);
        sViewsWithIds.put(R.id.fl_list_calendar, 12);
        sViewsWithIds.put(R.id.tv_list_calendar, 13);
        sViewsWithIds.put(R.id.rv_menu, 14);
    }

    public FragmentFlowCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 15-slot array that the other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentFlowCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the toolbar binding, matching case 0 in
        // onFieldChange. Slot 0 (the root) becomes drawerLayout and slot 1 becomes clContainer.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.brilalin.bizplay.collabo.comm.ui.CustomDrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.brilalin.bizplay.collabo.ScrollableWebView) bindings[3]
            );
        // These two views are found through layout tags rather than ids. Clearing the tags leaves
        // them as plain views once they are bound.
        this.clContainer.setTag(null);
        this.drawerLayout.setTag(null);
        // Registers the toolbar binding as a child so that it is rebound together with this one.
        setContainedBinding(this.simpleToolbar);
        // Tags the root with this binding, so a later lookup of the binding for the same view
        // returns this instance.
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, while bit 0x1 is raised by
                // onChangeSimpleToolbar.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately before the rebind
        // is scheduled.
        simpleToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if either this binding or the included toolbar has dirty bits.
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
        // Nothing is stored here. Any id, known or not, yields true, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same owner as this binding.
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding that setContainedBinding registered.
                return onChangeSimpleToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleToolbar(SimpleToolbarBinding SimpleToolbar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORed in so that an earlier 0x2 invalidation bit is kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so changes that arrive during execution
            // mark the binding dirty again.
            mDirtyFlags = 0;
        }
        // Applies any pending bindings of the included toolbar, which is the only work this
        // binding does.
        executeBindingsOn(simpleToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
