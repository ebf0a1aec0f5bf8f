/*
 * Connects the non-voting list layout to a VotersStatusViewModel and a NonVotingListFragment.
 * Setters and LiveData change callbacks record what changed as bits in mDirtyFlags and then
 * request a rebind. executeBindings takes those bits, reads the view model's showEmptyView value
 * and passes it to adapters that drive the send-alarm container and the empty-state icon and text.
 * A tap on tvSendAlarm comes back into this object through the shared click listener and is
 * forwarded to the fragment's sendPushAlarm.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;

/**
 * Implementing the listener interface lets the single OnClickListener built in the constructor
 * call back into _internalCallbackOnClick.
 */
public class FragmentNonVotingListBindingImpl extends FragmentNonVotingListBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array; slots 5 to 7 are found by id, while slots 0
     * to 4 are the views whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_empty_view, 5);
        sViewsWithIds.put(R.id.rv_non_voting, 6);
        sViewsWithIds.put(R.id.v_shadow, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView ivEmptyIcon;
    @NonNull
    public final android.widget.TextView tvEmptyText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener sendAlarmClickListener;

    public FragmentNonVotingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers slots 0 through 7, which are the highest slot in sViewsWithIds
        // plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentNonVotingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and showEmptyView is the only one, as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Tags on the views at slots 0 to 4 are cleared so they no longer carry binding markers
        // once they are mapped.
        this.flSendAlarm.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivEmptyIcon = (android.widget.ImageView) bindings[1];
        this.ivEmptyIcon.setTag(null);
        this.tvEmptyText = (android.widget.TextView) bindings[2];
        this.tvEmptyText.setTag(null);
        this.tvSendAlarm.setTag(null);
        setRootTag(root);
        // listeners
        sendAlarmClickListener = new OnClickListener(this, 1);
        // The click listener, with source id 1, is created just before this call, and the
        // full-refresh flag set here is what later attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so any pending bits are replaced
                // by 0x8; because the 0xb mask includes 0x8, a full refresh still rereads
                // showEmptyView.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether it is the full refresh or a single variable, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 and 16 are the binding's variable ids; any other id returns false so the caller can
        // tell the variable does not belong to this layout.
        if (47 == variableId) {
            setVm((com.brilalin.bizplay.collabo.content.template.vote.VotersStatusViewModel) variable);
        }
        else if (16 == variableId) {
            setFragment((com.brilalin.bizplay.collabo.content.template.vote.NonVotingListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.brilalin.bizplay.collabo.content.template.vote.VotersStatusViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is set while holding the lock, so a concurrent executeBindings cannot read
            // and clear the flags between the read and the write.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.brilalin.bizplay.collabo.content.template.vote.NonVotingListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 falls outside the 0xb mask, so changing only the fragment never touches the
            // views; the fragment is read only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whatever LiveData was last registered in executeBindings, so
                // the cast matches that registration.
                return onChangeVmShowEmptyView((androidx.lifecycle.LiveData<com.brilalin.bizplay.collabo.content.template.vote.VotersStatusViewModel.EmptyType>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmShowEmptyView(androidx.lifecycle.LiveData<com.brilalin.bizplay.collabo.content.template.vote.VotersStatusViewModel.EmptyType> VmShowEmptyView, int fieldId) {
        // Only fieldId 0, meaning the observed value as a whole, marks showEmptyView dirty; any
        // other id is ignored and returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so a change arriving mid-bind
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.brilalin.bizplay.collabo.content.template.vote.VotersStatusViewModel.EmptyType> vmShowEmptyView = null;
        com.brilalin.bizplay.collabo.content.template.vote.VotersStatusViewModel vm = mVm;
        com.brilalin.bizplay.collabo.content.template.vote.VotersStatusViewModel.EmptyType vmShowEmptyViewGetValue = null;

        // 0xb is 0x1 | 0x2 | 0x8, so a new showEmptyView value, a new vm or a full refresh all
        // trigger the reread.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.showEmptyView
                    vmShowEmptyView = vm.getShowEmptyView();
                }
                // Registration runs even when vmShowEmptyView is null, so swapping or clearing vm
                // moves observation off the old LiveData.
                updateLiveDataRegistration(0, vmShowEmptyView);


                if (vmShowEmptyView != null) {
                    // read vm.showEmptyView.getValue()
                    vmShowEmptyViewGetValue = vmShowEmptyView.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // The value passed here is null when vm, its LiveData or the LiveData's value is
            // missing, and the adapters receive that null as is.
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindSendAlarmVisible(this.flSendAlarm, vmShowEmptyViewGetValue);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindEmptyViewType(this.ivEmptyIcon, vmShowEmptyViewGetValue);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindEmptyViewType(this.tvEmptyText, vmShowEmptyViewGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full refresh, because it never changes after
            // construction.
            this.tvSendAlarm.setOnClickListener(sendAlarmClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.brilalin.bizplay.collabo.content.template.vote.NonVotingListFragment fragment = mFragment;
        // The source id is not checked here, since only the listener with id 1 exists; when no
        // fragment has been set, the tap does nothing.
        boolean fragmentSendPushAlarmJavaLangObjectNull = false;
        // fragment != null



        fragmentSendPushAlarmJavaLangObjectNull = (fragment) != (null);
        if (fragmentSendPushAlarmJavaLangObjectNull) {


            fragment.sendPushAlarm();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showEmptyView
        flag 1 (0x2L): vm
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
