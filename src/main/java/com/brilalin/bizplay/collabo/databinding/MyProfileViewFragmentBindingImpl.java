/*
 * Binds the profile screen layout to 42 child views (image views, row containers and text views)
 * plus its root LinearLayout, without any variables or expressions. Construction resolves every
 * view once through the id table, then invalidateAll marks the binding dirty and asks for a
 * rebind. executeBindings only takes and clears the dirty flags under the lock, so a pass changes
 * nothing on screen. Screen code reaches the views through the fields of the parent binding class.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class MyProfileViewFragmentBindingImpl extends MyProfileViewFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The value given to each id is its slot in the bindings array. Slot 0 is the root, and
        // slots 1 to 42 must follow the order of the super constructor's arguments: 1 and 2 are
        // image views, 3 to 15 relative layouts and 16 to 42 text views. Changing a number here
        // without changing the cast list would hand a view to the wrong field or make the cast
        // fail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivEditPhoto, 1);
        sViewsWithIds.put(R.id.iv_my_photo, 2);
        sViewsWithIds.put(R.id.rlCancelPremium, 3);
        sViewsWithIds.put(R.id.rlCellPhoneNo, 4);
        sViewsWithIds.put(R.id.rlCompanyName, 5);
        sViewsWithIds.put(R.id.rlCompanyNo, 6);
        sViewsWithIds.put(R.id.rlEmail, 7);
        sViewsWithIds.put(R.id.rlName, 8);
        sViewsWithIds.put(R.id.rlPositionName, 9);
        sViewsWithIds.put(R.id.rlSlogan, 10);
        sViewsWithIds.put(R.id.rlTeamName, 11);
        sViewsWithIds.put(R.id.rl_work_place, 12);
        sViewsWithIds.put(R.id.rlWorkRole, 13);
        sViewsWithIds.put(R.id.rlWorkStatus, 14);
        sViewsWithIds.put(R.id.rlWorkTime, 15);
        sViewsWithIds.put(R.id.tv_cell_phone_no, 16);
        sViewsWithIds.put(R.id.tv_CompanyName, 17);
        sViewsWithIds.put(R.id.tv_company_no, 18);
        sViewsWithIds.put(R.id.tvDropOutFlow, 19);
        sViewsWithIds.put(R.id.tv_Email, 20);
        sViewsWithIds.put(R.id.tv_Name, 21);
        sViewsWithIds.put(R.id.tv_position_name, 22);
        sViewsWithIds.put(R.id.tv_register_cell_phone_no, 23);
        sViewsWithIds.put(R.id.tv_slogan, 24);
        sViewsWithIds.put(R.id.tv_TeamName, 25);
        sViewsWithIds.put(R.id.tv_title_cell_phone_no, 26);
        sViewsWithIds.put(R.id.tv_title_company_name, 27);
        sViewsWithIds.put(R.id.tv_title_company_no, 28);
        sViewsWithIds.put(R.id.tv_title_email, 29);
        sViewsWithIds.put(R.id.tv_title_name, 30);
        sViewsWithIds.put(R.id.tv_title_position_name, 31);
        sViewsWithIds.put(R.id.tv_title_slogan, 32);
        sViewsWithIds.put(R.id.tv_title_team_name, 33);
        sViewsWithIds.put(R.id.tv_title_work_place, 34);
        sViewsWithIds.put(R.id.tv_title_work_role, 35);
        sViewsWithIds.put(R.id.tv_title_work_status, 36);
        sViewsWithIds.put(R.id.tv_title_work_time, 37);
        sViewsWithIds.put(R.id.tvUserName, 38);
        sViewsWithIds.put(R.id.tv_work_place, 39);
        sViewsWithIds.put(R.id.tv_work_role, 40);
        sViewsWithIds.put(R.id.tv_work_status, 41);
        sViewsWithIds.put(R.id.tv_work_time, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyProfileViewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the array length: the root slot plus the 42 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private MyProfileViewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The localFieldCount of 0 means no observable fields are tracked. Each cast throws
        // ClassCastException if the layout gives that id a different view type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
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
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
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
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once the views are mapped; setRootTag then ties this
        // binding to the root, so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so a flag written on another thread is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields there are no cases, so every change notice is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset inside the lock, so a flag set by another thread during
            // the pass stays for the next one; the copy is not read further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
