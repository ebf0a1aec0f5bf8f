/*
 * Concrete binding for the note detail layout with no variables of its own. The only part that can
 * change is the included simple_toolbar binding. This binding forwards invalidation, the
 * pending-bindings check, the lifecycle owner and rebinds to that child, so the toolbar stays in
 * step with it. The views themselves are only found and stored in the constructor.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class FragmentNoteDetailBindingImpl extends FragmentNoteDetailBinding  {

    /**
     * The include table is sized to the 35 binding slots.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The view at slot 1 (layoutToolbar) holds an include tagged simple_toolbar; its binding
        // goes into slot 2 and is built from R.layout.simple_toolbar.
        sIncludes.setIncludes(1, 
            new String[] {"simple_toolbar"},
            new int[] {2},
            new int[] {com.brilalin.bizplay.collabo.R.layout.simple_toolbar});
        // Slots 3 to 34 are plain views found by id.
        sViewsWithIds.put(R.id.iv_see_more, 3);
        sViewsWithIds.put(R.id.tv_pass, 4);
        sViewsWithIds.put(R.id.tv_reply, 5);
        sViewsWithIds.put(R.id.layout_user_info, 6);
        sViewsWithIds.put(R.id.iv_user_photo, 7);
        sViewsWithIds.put(R.id.layout_user_name, 8);
        sViewsWithIds.put(R.id.tv_user_name, 9);
        sViewsWithIds.put(R.id.tv_user_position, 10);
        sViewsWithIds.put(R.id.tv_date_time, 11);
        sViewsWithIds.put(R.id.tv_user_team, 12);
        sViewsWithIds.put(R.id.iv_bookmark, 13);
        sViewsWithIds.put(R.id.layout_note_title, 14);
        sViewsWithIds.put(R.id.tv_note_title, 15);
        sViewsWithIds.put(R.id.layout_receive_user, 16);
        sViewsWithIds.put(R.id.tv_receive_user_title, 17);
        sViewsWithIds.put(R.id.ll_receive_user_list, 18);
        sViewsWithIds.put(R.id.tv_cc_user_title, 19);
        sViewsWithIds.put(R.id.ll_cc_user_list, 20);
        sViewsWithIds.put(R.id.cl_hide_cc_user, 21);
        sViewsWithIds.put(R.id.tv_hide_cc_user_title, 22);
        sViewsWithIds.put(R.id.ll_hide_cc_user_list, 23);
        sViewsWithIds.put(R.id.cl_file_column, 24);
        sViewsWithIds.put(R.id.tv_file_title, 25);
        sViewsWithIds.put(R.id.tv_file_hint, 26);
        sViewsWithIds.put(R.id.iv_file_arrow, 27);
        sViewsWithIds.put(R.id.layout_read, 28);
        sViewsWithIds.put(R.id.tv_read, 29);
        sViewsWithIds.put(R.id.tv_read_count, 30);
        sViewsWithIds.put(R.id.layout_content, 31);
        sViewsWithIds.put(R.id.wv_itsm, 32);
        sViewsWithIds.put(R.id.pb_webview, 33);
        sViewsWithIds.put(R.id.progressBar, 34);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentNoteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots cover index 0 for the root through index 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public FragmentNoteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the toolbar binding, observed as field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.brilalin.bizplay.collabo.widgets.SingleProfileView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.brilalin.bizplay.collabo.ScrollableWebView) bindings[32]
            );
        // Only layoutToolbar and the root carry tags to clear; every other view is found by id.
        this.layoutToolbar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This links the toolbar binding to this one as its container, so the toolbar's rebind
        // requests are routed through this binding.
        setContainedBinding(this.simpleToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh here also invalidates the toolbar, so both layouts rebind
                // together.
                mDirtyFlags = 0x2L;
        }
        simpleToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the toolbar also counts as pending for this binding.
        if (simpleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so any LiveData it observes follows this
        // binding's lifecycle.
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding, so changes it reports arrive here.
                return onChangeSimpleToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding SimpleToolbar, int fieldId) {
        // Only fieldId 0 marks the toolbar bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no view of this binding depends on
            // them; the call that follows only runs the toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(simpleToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
