/*
 * Binds the chat list screen's root layout. It wires one click handler from the fragment to seven
 * toolbar and edit-mode views, passes the fragment down to the included main list binding, and
 * keeps the included list and shimmer bindings in step. Setters and child change callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and redraws just what they cover. The constructor must run mapBindings first,
 * because every view field comes from the slot array it fills, and it ends with invalidateAll so
 * the first pass binds everything.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilalin.bizplay.collabo.R;

public class ChattingListFragmentBindingImpl extends ChattingListFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds two included layouts whose bindings go to slots 8 and 9. The
        // array has 19 slots in all, which matches the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"chatting_list_main", "shimmer_layout_chatting_list"},
            new int[] {8, 9},
            new int[] {R.layout.chatting_list_main,
                R.layout.shimmer_layout_chatting_list});
        // Views with an id but no binding expression are found by id and placed in slots 10 to 18.
        // Slots 1 to 7 are the tagged views that receive click listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 10);
        sViewsWithIds.put(R.id.cl_toolbar, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.iv_alarm_on_off, 13);
        sViewsWithIds.put(R.id.cl_kywon, 14);
        sViewsWithIds.put(R.id.v_top_line, 15);
        sViewsWithIds.put(R.id.cl_edit_toolbar, 16);
        sViewsWithIds.put(R.id.tv_editchat, 17);
        sViewsWithIds.put(R.id.cl_edit_bottombar, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public OnClickListenerImpl mboundView0clickListener;

    public ChattingListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array indexed by slot, which the other
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ChattingListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields this binding observes: the shimmer include is field
        // 0 and the main include is field 1, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.brilalin.bizplay.collabo.databinding.ChattingListMainBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.brilalin.bizplay.collabo.databinding.ShimmerLayoutChattingListBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[15]
            );
        // Clearing the tag after mapping removes the binding marker that mapBindings used to find
        // this view.
        this.btChattingExit.setTag(null);
        // Registering the include lets its changes reach onFieldChange.
        setContainedBinding(this.chattingListMain);
        this.ivBack.setTag(null);
        this.ivKrxOption.setTag(null);
        this.ivKyowonGroupware.setTag(null);
        this.ivOrganization.setTag(null);
        this.ivSearch.setTag(null);
        setContainedBinding(this.layoutShimmer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEditchatChoiceCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full rebind, and executeBindings tests it together with the
                // fragment bit. Assigning it here overwrites the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own flags, so each one is invalidated separately before
        // requestRebind schedules the pass.
        chattingListMain.invalidateAll();
        layoutShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any bit set, or if either include still has
            // pending bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chattingListMain.hasPendingBindings()) {
            return true;
        }
        if (layoutShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 16 goes to setFragment and 47 goes to setVm. Any other id returns false, so
        // the caller knows it was not handled.
        if (16 == variableId) {
            setFragment((com.brilalin.bizplay.collabo.chatting.ChattingListFragment) variable);
        }
        else if (47 == variableId) {
            setVm((com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brilalin.bizplay.collabo.chatting.ChattingListFragment Fragment) {
        // The fragment is stored before bit 0x4 is set, so the scheduled executeBindings reads the
        // new value.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel Vm) {
        // Only stores the view model. No bit is set and no rebind is requested, and
        // executeBindings never reads mVm.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        chattingListMain.setLifecycleOwner(lifecycleOwner);
        layoutShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order given to the superclass: 0 is the shimmer include and 1
        // is the main include. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutShimmer((com.brilalin.bizplay.collabo.databinding.ShimmerLayoutChattingListBinding) object, fieldId);
            case 1 :
                return onChangeChattingListMain((com.brilalin.bizplay.collabo.databinding.ChattingListMainBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutShimmer(com.brilalin.bizplay.collabo.databinding.ShimmerLayoutChattingListBinding LayoutShimmer, int fieldId) {
        // Only field id 0, the id for the object as a whole, marks the shimmer bit. Returning true
        // tells the framework that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeChattingListMain(com.brilalin.bizplay.collabo.databinding.ChattingListMainBinding ChattingListMain, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a setter that runs during the
            // pass marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalin.bizplay.collabo.chatting.ChattingListFragment fragment = mFragment;
        OnClickListenerImpl fragmentInt0 = null;

        // 0x14 combines the fragment bit 0x4 and the full-rebind bit 0x10. After setFragment the
        // flags are 0x4, and 0x4 & 0x14 is nonzero. A shimmer-only change (0x1) gives 0 and skips
        // this block.
        if ((dirtyFlags & 0x14L) != 0 && fragment != null) {
            // read (fragment)::onViewClick
            if (mboundView0clickListener == null) {
                // One listener is created lazily and reused; setValue points it at the current
                // fragment.
                mboundView0clickListener = new OnClickListenerImpl();
            }
            fragmentInt0 = mboundView0clickListener.setValue(fragment);
        }
        // When fragment is null, fragmentInt0 stays null and all seven views have their listener
        // cleared. Otherwise they share one listener that passes the clicked view to onViewClick.
        if ((dirtyFlags & 0x14L) != 0) {
            this.btChattingExit.setOnClickListener(fragmentInt0);
            this.ivBack.setOnClickListener(fragmentInt0);
            this.ivKrxOption.setOnClickListener(fragmentInt0);
            this.ivKyowonGroupware.setOnClickListener(fragmentInt0);
            this.ivOrganization.setOnClickListener(fragmentInt0);
            this.ivSearch.setOnClickListener(fragmentInt0);
            this.tvEditchatChoiceCancel.setOnClickListener(fragmentInt0);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The main include receives the fragment under the same condition, so its own click
            // listeners follow.
            this.chattingListMain.setFragment(fragment);
        }
        // Included bindings run their pending work in this same pass.
        ViewDataBinding.executeBindingsOn(chattingListMain);
        ViewDataBinding.executeBindingsOn(layoutShimmer);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.brilalin.bizplay.collabo.chatting.ChattingListFragment value;
        public OnClickListenerImpl setValue(com.brilalin.bizplay.collabo.chatting.ChattingListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only while value is non-null, because setValue returns null instead of this
            // listener when value is null.
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): layoutShimmer
        flag 1 (0x2L): chattingListMain
        flag 2 (0x4L): fragment
        flag 4 (0x10L): null
    flag mapping end*/
}
