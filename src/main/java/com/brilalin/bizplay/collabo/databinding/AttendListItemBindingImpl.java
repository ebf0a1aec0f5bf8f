/*
 * Binds an attendee list row to three variables: a view model that decides which parts of the row
 * are visible, the Participant being shown, and the adapter that handles taps. The setters set
 * bits 0x1 (vm), 0x2 (data) and 0x4 (adapter), and invalidateAll sets 0x8 for a full refresh.
 * executeBindings recomputes visibility when vm, data or a full refresh is pending (mask 0xb) and
 * the participant's text when data or a full refresh is pending (mask 0xa). It attaches the single
 * click listener only on a full refresh. A tap reads the current adapter and participant and asks
 * the adapter to show a name popup for that participant's user id.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class AttendListItemBindingImpl extends AttendListItemBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 13 are located by id. Slots 0 to 8 are the root plus the views whose tags the
        // constructor clears, which makes fourteen slots in all.
        sViewsWithIds.put(R.id.single_profile_view, 9);
        sViewsWithIds.put(R.id.linearLayout2, 10);
        sViewsWithIds.put(R.id.iv_participant_setting, 11);
        sViewsWithIds.put(R.id.iv_Line, 12);
        sViewsWithIds.put(R.id.iv_Line_fill_parent, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener participantAreaClickListener;

    public AttendListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public AttendListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.brilalin.bizplay.collabo.widgets.MaterialSingleProfileMarkView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.clParticipantArea.setTag(null);
        this.ivDivider.setTag(null);
        this.llCompanyInfo.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvDvsnName.setTag(null);
        this.tvJbclName.setTag(null);
        this.tvParticipantAdmin.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        participantAreaClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        // Runs after the listener exists, because the full-refresh pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks 0xb and 0xa and is the bit that triggers listener
                // setup, so a single pass fills in every view.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // 47, 12 and 2 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (47 == variableId) {
            setVm((com.brilalin.bizplay.collabo.content.template.schedule.model.AttendListViewModel) variable);
        }
        else if (12 == variableId) {
            setData((com.brilalin.bizplay.collabo.participant.Participant) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.brilalin.bizplay.collabo.content.template.schedule.adapter.AttendListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.brilalin.bizplay.collabo.content.template.schedule.model.AttendListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.brilalin.bizplay.collabo.participant.Participant Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 falls inside both 0xb and 0xa, because the visibility checks take data as an
            // argument and the text views read from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.brilalin.bizplay.collabo.content.template.schedule.adapter.AttendListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 lies outside every mask in executeBindings. The adapter is read only when the
            // row is tapped, so changing it needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalin.bizplay.collabo.content.template.schedule.model.AttendListViewModel vm = mVm;
        java.lang.String dataCMNM = null;
        com.brilalin.bizplay.collabo.participant.Participant data = mData;
        java.lang.String dataDVSNNM = null;
        java.lang.String dataFLNM = null;
        int vmIsCompanyVisibleDataDataGoneAndroidVisibleAndroidGone = 0;
        boolean dataJavaLangObjectNull = false;
        java.lang.String dataJBCLNM = null;
        int vmIsAdminVisibleDataDataGoneAndroidVisibleAndroidGone = 0;
        int vmIsLineVisibleDataDataGoneAndroidVisibleAndroidGone = 0;
        boolean vmIsCompanyVisibleDataData = false;
        boolean vmIsAdminVisibleDataData = false;
        boolean vmIsLineVisibleDataData = false;

        // 0xb is vm, data or a full refresh, the three cases that can change the vm's answers.
        if ((dirtyFlags & 0xbL) != 0) {


                // When vm is null the three booleans stay false, so the divider, the company info
                // and the admin label all end up GONE.
                if (vm != null) {
                    // read vm.isAdminVisible(data)
                    vmIsAdminVisibleDataData = vm.isAdminVisible(data);
                    // read vm.isLineVisible(data)
                    vmIsLineVisibleDataData = vm.isLineVisible(data);
                    // read vm.isCompanyVisible(data)
                    vmIsCompanyVisibleDataData = vm.isCompanyVisible(data);
                }
            if ((dirtyFlags & 0xbL) != 0) {
                if(vmIsAdminVisibleDataData) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if(vmIsLineVisibleDataData) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if(vmIsCompanyVisibleDataData) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read vm.isAdminVisible(data) ? android.view.View.VISIBLE : android.view.View.GONE
                vmIsAdminVisibleDataDataGoneAndroidVisibleAndroidGone = (vmIsAdminVisibleDataData) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read vm.isLineVisible(data) ? android.view.View.VISIBLE : android.view.View.GONE
                vmIsLineVisibleDataDataGoneAndroidVisibleAndroidGone = (vmIsLineVisibleDataData) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read vm.isCompanyVisible(data) ? android.view.View.VISIBLE : android.view.View.GONE
                vmIsCompanyVisibleDataDataGoneAndroidVisibleAndroidGone = (vmIsCompanyVisibleDataData) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0xa is data or a full refresh. With a null participant all four strings stay null, and
        // the text views are given null.
        if ((dirtyFlags & 0xaL) != 0) {

                // read data != null
                dataJavaLangObjectNull = (data) != (null);

                // read data != null ? data.CMNM : null
                dataCMNM = ((dataJavaLangObjectNull) ? (data.getCMNM()) : null);
                // read data != null ? data.DVSNNM : null
                dataDVSNNM = ((dataJavaLangObjectNull) ? (data.getDVSN_NM()) : null);
                // read data != null ? data.FLNM : null
                dataFLNM = ((dataJavaLangObjectNull) ? (data.getFLNM()) : null);
                // read data != null ? data.JBCLNM : null
                dataJBCLNM = ((dataJavaLangObjectNull) ? (data.getJBCL_NM()) : null);
        }

        // The listener is final, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.clParticipantArea.setOnClickListener(participantAreaClickListener);
        }
        // Uses the same mask as the computation. Locals that were not computed would still be 0,
        // which equals View.VISIBLE, and must not be applied.
        if ((dirtyFlags & 0xbL) != 0) {
            this.ivDivider.setVisibility(vmIsLineVisibleDataDataGoneAndroidVisibleAndroidGone);
            this.llCompanyInfo.setVisibility(vmIsCompanyVisibleDataDataGoneAndroidVisibleAndroidGone);
            this.tvParticipantAdmin.setVisibility(vmIsAdminVisibleDataDataGoneAndroidVisibleAndroidGone);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The company name comes from CMNM, the department from DVSN_NM, the job class from
            // JBCL_NM, and the user name from FLNM.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, dataCMNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDvsnName, dataDVSNNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJbclName, dataJBCLNM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, dataFLNM);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.brilalin.bizplay.collabo.participant.Participant data = mData;
        boolean adapterJavaLangObjectNull = false;
        com.brilalin.bizplay.collabo.content.template.schedule.adapter.AttendListAdapter adapter = mAdapter;
        boolean adapterJavaLangObjectNullDataJavaLangObjectNull = false;

        adapterJavaLangObjectNull = (adapter) != (null);
        // Both the adapter and the participant must be set. For example, a tap before setAdapter
        // has been called does nothing.
        adapterJavaLangObjectNullDataJavaLangObjectNull = (adapterJavaLangObjectNull) && ((data) != (null));
        if (adapterJavaLangObjectNullDataJavaLangObjectNull) {

            java.lang.String dataGetUSERID = data.getUSER_ID();

            adapter.showNamePopup(dataGetUSERID);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
