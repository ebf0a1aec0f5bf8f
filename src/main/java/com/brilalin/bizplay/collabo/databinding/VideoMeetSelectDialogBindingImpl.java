/*
 * Builds the dialog binding's views from the dialog layout. A static table assigns each of 27 view
 * ids a slot, and mapBindings collects the views into a 28-slot array with the root in slot 0. The
 * constructor hands the slots to the base class in its parameter order. With no variables and no
 * observed fields, the dirty flag only records that a first bind was requested, and
 * executeBindings clears it without changing any view.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class VideoMeetSelectDialogBindingImpl extends VideoMeetSelectDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots run in triples of container, icon and label. For example, ids in slots 1, 2 and 3
        // form one option, and 4, 5 and 6 the next.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_zoom, 1);
        sViewsWithIds.put(R.id.iv_zoom, 2);
        sViewsWithIds.put(R.id.tv_zoom, 3);
        sViewsWithIds.put(R.id.cl_zoom_jwt, 4);
        sViewsWithIds.put(R.id.iv_zoom_jwt, 5);
        sViewsWithIds.put(R.id.tv_zoom_jwt, 6);
        sViewsWithIds.put(R.id.cl_zoom_web, 7);
        sViewsWithIds.put(R.id.iv_zoom_web, 8);
        sViewsWithIds.put(R.id.tv_zoom_web, 9);
        sViewsWithIds.put(R.id.cl_google_meet, 10);
        sViewsWithIds.put(R.id.iv_google_meet, 11);
        sViewsWithIds.put(R.id.tv_google_meet, 12);
        sViewsWithIds.put(R.id.cl_teams, 13);
        sViewsWithIds.put(R.id.iv_teams, 14);
        sViewsWithIds.put(R.id.tv_teams, 15);
        sViewsWithIds.put(R.id.cl_teams_jwt, 16);
        sViewsWithIds.put(R.id.iv_teams_jwt, 17);
        sViewsWithIds.put(R.id.tv_teams_jwt, 18);
        sViewsWithIds.put(R.id.cl_webex, 19);
        sViewsWithIds.put(R.id.iv_webex, 20);
        sViewsWithIds.put(R.id.tv_webex, 21);
        sViewsWithIds.put(R.id.cl_webex_jwt, 22);
        sViewsWithIds.put(R.id.iv_webex_jwt, 23);
        sViewsWithIds.put(R.id.tv_webex_jwt, 24);
        sViewsWithIds.put(R.id.cl_jitsi, 25);
        sViewsWithIds.put(R.id.iv_jitsi, 26);
        sViewsWithIds.put(R.id.tv_jitsi, 27);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public VideoMeetSelectDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Needs 28 slots: slot 0 for the root plus the 27 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public VideoMeetSelectDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed. The first argument takes slot 10
        // because the base constructor lists containers alphabetically, not in slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // The root is a LinearLayout. Its tag is cleared after capture, like other tagged views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the single flag so a bind pass is scheduled. That pass has no view updates to
        // make.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, and no variable or field can set any other.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so the value is ignored and true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. Nothing else follows, because no view here
        // depends on data.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
