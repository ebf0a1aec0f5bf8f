/*
 * Connects the vote-writing screen's views to a WriteVoteViewModel and a WriteVoteActivity. Ten
 * LiveData values flow into the views, and two text fields and four switches flow back into the
 * same LiveData. Changes are kept as bits in mDirtyFlags: setVm, setActivity, invalidateAll and
 * the per-field handlers reached through onFieldChange set bits. executeBindings takes and clears
 * those bits under the instance lock, then re-reads and re-observes only the LiveData whose bit,
 * or the view-model or full-invalidate bit, is set, before pushing values through
 * VoteBindingAdapterKt. Clicks route through _internalCallbackOnClick, which reads mVm or
 * mActivity when the click happens. The inverse listeners write edits back, which marks bits and
 * triggers another pass.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

/**
 * Implementing the click Listener interface lets every OnClickListener built in the constructor
 * call back into this one object with its own source id.
 */
public class ActivityWriteVoteBindingImpl extends ActivityWriteVoteBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    /**
     * Assigned null in the static block, so mapBindings resolves every view from this layout's own
     * hierarchy with no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the Object[] that mapBindings fills, so views found by id
     * land at known indices.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id values and values are array indices; every index here must be unique and
        // below the array size of 40 passed in the first constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 23 reaches the superclass as bindings[23], cast to CustomMaterialProgressBar, so
        // this id must belong to a view of that type or the cast fails.
        sViewsWithIds.put(R.id.progressbar, 23);
        sViewsWithIds.put(R.id.cl_toolbar, 24);
        sViewsWithIds.put(R.id.ll_vote_title, 25);
        sViewsWithIds.put(R.id.ll_vote_description, 26);
        // rv_vote lands in slot 27, which the second constructor casts to RecyclerView.
        sViewsWithIds.put(R.id.rv_vote, 27);
        sViewsWithIds.put(R.id.cl_vote_end_date, 28);
        sViewsWithIds.put(R.id.iv_vote_end_date, 29);
        sViewsWithIds.put(R.id.tv_vote_end_date, 30);
        sViewsWithIds.put(R.id.iv_vote_multiple_choice, 31);
        sViewsWithIds.put(R.id.iv_vote_anonymous, 32);
        sViewsWithIds.put(R.id.iv_vote_add_free, 33);
        sViewsWithIds.put(R.id.tv_vote_add_free, 34);
        sViewsWithIds.put(R.id.iv_vote_show_only, 35);
        sViewsWithIds.put(R.id.tv_vote_show_only, 36);
        sViewsWithIds.put(R.id.iv_vote_open_timing, 37);
        sViewsWithIds.put(R.id.tv_vote_open_timing, 38);
        // 39 is the highest slot used; the 40-slot array leaves exactly room for indices 0 through
        // 39.
        sViewsWithIds.put(R.id.iv_vote_open_timing_arrow, 39);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Back arrow taken from slot 1; its click goes through mCallback5, which carries source id 1
     * and calls activity.onClickBackButton.
     */
    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * Its enabled state follows vm.isEnableView through bindIsEnable, refreshed only when the view
     * model is replaced or everything is invalidated.
     */
    @NonNull
    public final android.widget.TextView tvVoteOptionLabel;
    /**
     * Tapping it goes through mCallback3, source id 6, which calls activity.onClickResultOpenType.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clResultOpenType;
    /**
     * Clicks go through mCallback1, source id 3, to vm.onClickTextType; it is also passed to
     * bindIsEnable.
     */
    @NonNull
    public final android.widget.LinearLayout llTextType;
    /**
     * Only bindIsEnable touches this view; it has no click listener.
     */
    @NonNull
    public final android.widget.TextView tvTextType;
    /**
     * Clicks go through mCallback4, source id 4, to vm.onClickDateType.
     */
    @NonNull
    public final android.widget.LinearLayout llDateType;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback field below is final and assigned once in the constructor. The number given to
     * its OnClickListener, not the digit in the field name, selects the case in
     * _internalCallbackOnClick; this one carries 4.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Carries source id 5 and is attached to cvAddContent, so a tap calls vm.addVoteItem.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Carries source id 1; attached to ivBack.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    /**
     * Carries source id 6; attached to clResultOpenType.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Carries source id 2 and is attached to tvOpenType, so a tap calls vm.onPostOpenTypeClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    /**
     * Inflation-time entry point: mapBindings walks root once, filling a 40-slot array from the
     * bound views and from sViewsWithIds, then hands that array to the second constructor.
     */
    public ActivityWriteVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Reads each view out of bindings by index, so every index used here must match a slot that
     * mapBindings filled.
     */
    public ActivityWriteVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observation slots; it matches localFieldId 0 through 9 in
        // onFieldChange and the slot numbers given to updateLiveDataRegistration in
        // executeBindings.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.custom.library.ui.base.BaseEditText) bindings[5]
            , (com.custom.library.ui.base.BaseEditText) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.Switch) bindings[19]
            , (android.widget.Switch) bindings[16]
            , (android.widget.Switch) bindings[18]
            , (android.widget.Switch) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[36]
            );
        // Clears the tag each bound view carried into inflation, now that mapBindings has placed
        // the view in its slot.
        this.cvAddContent.setTag(null);
        this.etVoteDescription.setTag(null);
        this.etVoteTitle.setTag(null);
        this.ivDate.setTag(null);
        this.ivText.setTag(null);
        this.ivVoteEndDateArrow.setTag(null);
        // Slot 0 is the layout root; it is kept as its own field because the superclass list does
        // not include it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.tvVoteOptionLabel = (android.widget.TextView) bindings[11];
        this.tvVoteOptionLabel.setTag(null);
        this.clResultOpenType = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.clResultOpenType.setTag(null);
        this.llTextType = (android.widget.LinearLayout) bindings[6];
        this.llTextType.setTag(null);
        this.tvTextType = (android.widget.TextView) bindings[8];
        this.tvTextType.setTag(null);
        this.llDateType = (android.widget.LinearLayout) bindings[9];
        this.llDateType.setTag(null);
        this.switchAddFree.setTag(null);
        this.switchMultipleChoice.setTag(null);
        this.switchVoteAnonymous.setTag(null);
        this.switchVoteShowOnly.setTag(null);
        this.tvOpenType.setTag(null);
        this.tvRegistration.setTag(null);
        this.tvVoteAnonymous.setTag(null);
        this.tvVoteEndDateValue.setTag(null);
        this.tvVoteMultipleChoice.setTag(null);
        this.tvVoteOpenTimingValue.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        // Every listener wraps this object plus a source id; ids 1 through 6 are each used exactly
        // once, and each maps to one case in _internalCallbackOnClick.
        mCallback4 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 6);
        mCallback6 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        // Runs last, so the first pass sees every callback already assigned; the 0x1000 bit it
        // sets is the only bit that makes executeBindings attach click and change listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x1000 is part of every mask executeBindings tests, so
                // this single bit makes every block run. The only bit that can be dropped is
                // 0x800, which no mask reads.
                mDirtyFlags = 4096L;
        }
        // Schedules a pass rather than running executeBindings here, so several invalidations in a
        // row collapse into one update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the activity bit 0x800, even though a pass
            // with only that bit updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 and 1 are the same ids setVm and setActivity pass to notifyPropertyChanged. Any other
        // id returns false and changes nothing. A value of the wrong type fails the cast with
        // ClassCastException.
        if (47 == variableId) {
            setVm((com.brilalin.bizplay.collabo.content.template.vote.WriteVoteViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((com.brilalin.bizplay.collabo.content.template.vote.WriteVoteActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.brilalin.bizplay.collabo.content.template.vote.WriteVoteViewModel Vm) {
        // Bit 0x400 is in every view-model mask, so a new view model makes the next pass re-read
        // all ten LiveData values and move each observation slot onto the new objects; a null view
        // model clears them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that the view-model variable changed, then schedules
        // a pass.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.brilalin.bizplay.collabo.content.template.vote.WriteVoteActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No mask in executeBindings contains 0x800, so a new activity changes no view; the
            // activity is read only when a click reaches case 1 or case 6.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and slots 0 through
        // 9 map one to one to bits 0x1 through 0x200. For example, slot 5 reaches
        // onVoteResultOpenTypeChanged, which sets 0x20. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onVoteEndDateChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onUploadEnableChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onVoteTypeChanged((androidx.lifecycle.MutableLiveData<com.brilalin.bizplay.collabo.content.template.vote.model.VoteType>) object, fieldId);
            case 3 :
                return onVoteAddFreeChanged((androidx.lifecycle.MutableLiveData<com.brilalin.bizplay.collabo.content.template.vote.VoteOption>) object, fieldId);
            case 4 :
                return onVoteShowOnlyMeChanged((androidx.lifecycle.MutableLiveData<com.brilalin.bizplay.collabo.content.template.vote.VoteOption>) object, fieldId);
            case 5 :
                return onVoteResultOpenTypeChanged((androidx.lifecycle.MutableLiveData<com.brilalin.bizplay.collabo.content.template.vote.ResultOpenType>) object, fieldId);
            case 6 :
                return onVoteTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onVoteMultipleChoiceChanged((androidx.lifecycle.MutableLiveData<com.brilalin.bizplay.collabo.content.template.vote.VoteOption>) object, fieldId);
            case 8 :
                return onVoteAnonymousChanged((androidx.lifecycle.MutableLiveData<com.brilalin.bizplay.collabo.content.template.vote.VoteOption>) object, fieldId);
            case 9 :
                return onVoteDescriptionChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler has the same shape. fieldId 0 sets the handler's one bit and returns true,
     * which tells the base class to schedule a rebind. Any other fieldId returns false and leaves
     * the flags untouched. Here the bit is 0x1, which refreshes the end-date arrow and text.
     */
    public final boolean onVoteEndDateChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VoteEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the enabled state of tvRegistration.
     */
    public final boolean onUploadEnableChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UploadEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes both type icons and, as a side effect, re-reads vm.isEnableView for them.
     */
    public final boolean onVoteTypeChanged(androidx.lifecycle.MutableLiveData<com.brilalin.bizplay.collabo.content.template.vote.model.VoteType> VoteType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives switchAddFree only; the same switch writes back through
     * switchAddFreeVoteOptionAttrChanged.
     */
    public final boolean onVoteAddFreeChanged(androidx.lifecycle.MutableLiveData<com.brilalin.bizplay.collabo.content.template.vote.VoteOption> VoteAddFree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives switchVoteShowOnly, which writes back into voteShowOnlyMe.
     */
    public final boolean onVoteShowOnlyMeChanged(androidx.lifecycle.MutableLiveData<com.brilalin.bizplay.collabo.content.template.vote.VoteOption> VoteShowOnlyMe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only tvVoteOpenTimingValue.
     */
    public final boolean onVoteResultOpenTypeChanged(androidx.lifecycle.MutableLiveData<com.brilalin.bizplay.collabo.content.template.vote.ResultOpenType> VoteResultOpenType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 sets etVoteTitle's text. Typing in that field comes back here too, because
     * etVoteTitleandroidTextAttrChanged calls setValue on the same LiveData.
     */
    public final boolean onVoteTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VoteTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives switchMultipleChoice.
     */
    public final boolean onVoteMultipleChoiceChanged(androidx.lifecycle.MutableLiveData<com.brilalin.bizplay.collabo.content.template.vote.VoteOption> VoteMultipleChoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives switchVoteAnonymous.
     */
    public final boolean onVoteAnonymousChanged(androidx.lifecycle.MutableLiveData<com.brilalin.bizplay.collabo.content.template.vote.VoteOption> VoteAnonymous, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 sets etVoteDescription's text.
     */
    public final boolean onVoteDescriptionChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VoteDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the same lock the setters use means bits set while
        // the views are being updated stay for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.brilalin.bizplay.collabo.content.template.vote.VoteOption> vmVoteMultipleChoice = null;
        androidx.lifecycle.LiveData<com.brilalin.bizplay.collabo.content.template.vote.VoteOption> vmVoteAnonymous = null;
        com.brilalin.bizplay.collabo.content.template.vote.model.VoteType vmVoteTypeGetValue = null;
        java.lang.String vmVoteEndDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmUploadEnable = null;
        com.brilalin.bizplay.collabo.content.template.vote.VoteOption vmVoteShowOnlyMeGetValue = null;
        boolean vmIsEnableView = false;
        androidx.lifecycle.LiveData<java.lang.String> vmVoteTitle = null;
        androidx.lifecycle.LiveData<com.brilalin.bizplay.collabo.content.template.vote.VoteOption> vmVoteShowOnlyMe = null;
        androidx.lifecycle.LiveData<com.brilalin.bizplay.collabo.content.template.vote.model.VoteType> vmVoteType = null;
        androidx.lifecycle.LiveData<com.brilalin.bizplay.collabo.content.template.vote.ResultOpenType> vmVoteResultOpenType = null;
        java.lang.String vmVoteTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmVoteDescription = null;
        androidx.lifecycle.LiveData<com.brilalin.bizplay.collabo.content.template.vote.VoteOption> vmVoteAddFree = null;
        java.lang.String vmVoteDescriptionGetValue = null;
        com.brilalin.bizplay.collabo.content.template.vote.ResultOpenType vmVoteResultOpenTypeGetValue = null;
        // mVm is read once into a local, so a setVm during this pass cannot mix two view models;
        // every read below uses this snapshot.
        com.brilalin.bizplay.collabo.content.template.vote.WriteVoteViewModel vm = mVm;
        com.brilalin.bizplay.collabo.content.template.vote.VoteOption vmVoteAddFreeGetValue = null;
        java.lang.Boolean vmUploadEnableGetValue = null;
        com.brilalin.bizplay.collabo.content.template.vote.VoteOption vmVoteMultipleChoiceGetValue = null;
        com.brilalin.bizplay.collabo.content.template.vote.VoteOption vmVoteAnonymousGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmVoteEndDate = null;

        // 0x17ff covers bits 0 through 10 and bit 12, leaving out only the activity bit. For
        // example, dirtyFlags 0x800 gives 0x800 & 0x17ff = 0, so nothing is read, and no later
        // block fires either.
        if ((dirtyFlags & 0x17ffL) != 0) {


            // Each block's mask is 0x1400 plus its own bit, so it runs when that LiveData changed,
            // the view model was replaced, or everything was invalidated. For example, only 0x1
            // set gives 0x1 & 0x1401 = 0x1, and the other nine reads are skipped.
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (vm != null) {
                        // read vm.voteEndDate
                        vmVoteEndDate = vm.getVoteEndDate();
                    }
                    // Moves observation slot 0 to the current LiveData and drops the previous one;
                    // with a null view model the slot is left unobserved.
                    updateLiveDataRegistration(0, vmVoteEndDate);


                    // getValue is null until the LiveData is first set; that null is passed on to
                    // both end-date adapters.
                    if (vmVoteEndDate != null) {
                        // read vm.voteEndDate.getValue()
                        vmVoteEndDateGetValue = vmVoteEndDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x1402L) != 0) {

                    if (vm != null) {
                        // read vm.uploadEnable
                        vmUploadEnable = vm.getUploadEnable();
                    }
                    // Slot 1 must match the localFieldId that onFieldChange sends to
                    // onUploadEnableChanged.
                    updateLiveDataRegistration(1, vmUploadEnable);


                    // The Boolean may be null here; it is unboxed later with safeUnbox.
                    if (vmUploadEnable != null) {
                        // read vm.uploadEnable.getValue()
                        vmUploadEnableGetValue = vmUploadEnable.getValue();
                    }
            }
            if ((dirtyFlags & 0x1404L) != 0) {

                    // isEnableView is a plain getter, not LiveData, so no slot observes it. It is
                    // re-read only when this block runs, that is, when voteType changed, the view
                    // model was replaced, or everything was invalidated.
                    if (vm != null) {
                        // read vm.isEnableView
                        vmIsEnableView = vm.isEnableView();
                        // read vm.voteType
                        vmVoteType = vm.getVoteType();
                    }
                    updateLiveDataRegistration(2, vmVoteType);


                    if (vmVoteType != null) {
                        // read vm.voteType.getValue()
                        vmVoteTypeGetValue = vmVoteType.getValue();
                    }
            }
            // Slot 3 and bit 0x8 belong together; changing one without the other would mark the
            // wrong views dirty.
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (vm != null) {
                        // read vm.voteAddFree
                        vmVoteAddFree = vm.getVoteAddFree();
                    }
                    updateLiveDataRegistration(3, vmVoteAddFree);


                    if (vmVoteAddFree != null) {
                        // read vm.voteAddFree.getValue()
                        vmVoteAddFreeGetValue = vmVoteAddFree.getValue();
                    }
            }
            // The view-model property is voteShowOnlyMe, while the switch it feeds is named
            // switchVoteShowOnly.
            if ((dirtyFlags & 0x1410L) != 0) {

                    if (vm != null) {
                        // read vm.voteShowOnlyMe
                        vmVoteShowOnlyMe = vm.getVoteShowOnlyMe();
                    }
                    updateLiveDataRegistration(4, vmVoteShowOnlyMe);


                    if (vmVoteShowOnlyMe != null) {
                        // read vm.voteShowOnlyMe.getValue()
                        vmVoteShowOnlyMeGetValue = vmVoteShowOnlyMe.getValue();
                    }
            }
            // Holds a ResultOpenType rather than a VoteOption, unlike the four switch-backed
            // values.
            if ((dirtyFlags & 0x1420L) != 0) {

                    if (vm != null) {
                        // read vm.voteResultOpenType
                        vmVoteResultOpenType = vm.getVoteResultOpenType();
                    }
                    updateLiveDataRegistration(5, vmVoteResultOpenType);


                    if (vmVoteResultOpenType != null) {
                        // read vm.voteResultOpenType.getValue()
                        vmVoteResultOpenTypeGetValue = vmVoteResultOpenType.getValue();
                    }
            }
            // Slot 6; the value read here goes to etVoteTitle further down.
            if ((dirtyFlags & 0x1440L) != 0) {

                    if (vm != null) {
                        // read vm.voteTitle
                        vmVoteTitle = vm.getVoteTitle();
                    }
                    updateLiveDataRegistration(6, vmVoteTitle);


                    if (vmVoteTitle != null) {
                        // read vm.voteTitle.getValue()
                        vmVoteTitleGetValue = vmVoteTitle.getValue();
                    }
            }
            // Slot 7, read for switchMultipleChoice.
            if ((dirtyFlags & 0x1480L) != 0) {

                    if (vm != null) {
                        // read vm.voteMultipleChoice
                        vmVoteMultipleChoice = vm.getVoteMultipleChoice();
                    }
                    updateLiveDataRegistration(7, vmVoteMultipleChoice);


                    if (vmVoteMultipleChoice != null) {
                        // read vm.voteMultipleChoice.getValue()
                        vmVoteMultipleChoiceGetValue = vmVoteMultipleChoice.getValue();
                    }
            }
            // Slot 8, read for switchVoteAnonymous.
            if ((dirtyFlags & 0x1500L) != 0) {

                    if (vm != null) {
                        // read vm.voteAnonymous
                        vmVoteAnonymous = vm.getVoteAnonymous();
                    }
                    updateLiveDataRegistration(8, vmVoteAnonymous);


                    if (vmVoteAnonymous != null) {
                        // read vm.voteAnonymous.getValue()
                        vmVoteAnonymousGetValue = vmVoteAnonymous.getValue();
                    }
            }
            // Slot 9; this mask 0x1600 is reused unchanged by the setText block below.
            if ((dirtyFlags & 0x1600L) != 0) {

                    if (vm != null) {
                        // read vm.voteDescription
                        vmVoteDescription = vm.getVoteDescription();
                    }
                    updateLiveDataRegistration(9, vmVoteDescription);


                    if (vmVoteDescription != null) {
                        // read vm.voteDescription.getValue()
                        vmVoteDescriptionGetValue = vmVoteDescription.getValue();
                    }
            }
        }
        // Listeners are attached only on a full-invalidation pass. Replacing the view model alone
        // does not reattach them, and it does not need to, because callbacks read mVm when they
        // fire.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.cvAddContent.setOnClickListener(mCallback2);
            // The three nulls leave the before, on and after text callbacks unset, so the only
            // work per edit is the inverse listener copying the text into vm.voteDescription.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVoteDescription, null, null, null, etVoteDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVoteTitle, null, null, null, etVoteTitleandroidTextAttrChanged);
            // mCallback5 carries source id 1, so the back arrow lands in the activity branch of
            // _internalCallbackOnClick.
            this.ivBack.setOnClickListener(mCallback5);
            this.clResultOpenType.setOnClickListener(mCallback3);
            this.llTextType.setOnClickListener(mCallback1);
            this.llDateType.setOnClickListener(mCallback4);
            // Hooks each switch to its inverse listener, so a toggle writes a VoteOption into the
            // matching LiveData.
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.setCheckChangedListener(this.switchAddFree, switchAddFreeVoteOptionAttrChanged);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.setCheckChangedListener(this.switchMultipleChoice, switchMultipleChoiceVoteOptionAttrChanged);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.setCheckChangedListener(this.switchVoteAnonymous, switchVoteAnonymousVoteOptionAttrChanged);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.setCheckChangedListener(this.switchVoteShowOnly, switchVoteShowOnlyVoteOptionAttrChanged);
            this.tvOpenType.setOnClickListener(mCallback6);
        }
        // The text comes from the snapshot taken in the 0x1600 read block. After the user types,
        // this block runs with the string the user just entered, because the inverse listener
        // stored it.
        if ((dirtyFlags & 0x1600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVoteDescription, vmVoteDescriptionGetValue);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVoteTitle, vmVoteTitleGetValue);
        }
        // Both icons receive the same VoteType and enable flag; bindVoteType decides what each one
        // shows.
        if ((dirtyFlags & 0x1404L) != 0) {

            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindVoteType(this.ivDate, vmVoteTypeGetValue, vmIsEnableView);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindVoteType(this.ivText, vmVoteTypeGetValue, vmIsEnableView);
        }
        // The arrow icon and the date text are driven from the same possibly null string.
        if ((dirtyFlags & 0x1401L) != 0) {

            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindVoteEndDateIcon(this.ivVoteEndDateArrow, vmVoteEndDateGetValue);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindVoteEndDate(this.tvVoteEndDateValue, vmVoteEndDateGetValue);
        }
        // 0x1400 has no per-field bit, so this block runs only on view-model replacement or full
        // invalidation. Both of those also pass the 0x1404 read block, so vmIsEnableView has just
        // been read. Only the multiple-choice and anonymous switches go through
        // bindOptionSwitchIsEnable; the add-free and show-only switches do not.
        if ((dirtyFlags & 0x1400L) != 0) {

            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindIsEnable(this.tvVoteOptionLabel, vmIsEnableView);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindIsEnable(this.llTextType, vmIsEnableView);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindIsEnable(this.tvTextType, vmIsEnableView);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindIsEnable(this.llDateType, vmIsEnableView);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindOptionSwitchIsEnable(this.switchMultipleChoice, vmIsEnableView);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindOptionSwitchIsEnable(this.switchVoteAnonymous, vmIsEnableView);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindIsEnable(this.tvVoteAnonymous, vmIsEnableView);
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindIsEnable(this.tvVoteMultipleChoice, vmIsEnableView);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            // Pushes the add-free VoteOption into its switch; changeVoteOption in the matching
            // inverse listener reads the switch state back.
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.convertResultOpenType(this.switchAddFree, vmVoteAddFreeGetValue);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.convertResultOpenType(this.switchMultipleChoice, vmVoteMultipleChoiceGetValue);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.convertResultOpenType(this.switchVoteAnonymous, vmVoteAnonymousGetValue);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            // Driven by voteShowOnlyMe, bit 0x10.
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.convertResultOpenType(this.switchVoteShowOnly, vmVoteShowOnlyMeGetValue);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            // safeUnbox turns a null Boolean into false, so bindUploadButtonEnable receives false
            // until uploadEnable holds a value.
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.bindUploadButtonEnable(this.tvRegistration, androidx.databinding.ViewDataBinding.safeUnbox(vmUploadEnableGetValue));
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            // Same adapter name as the switch blocks, but here it receives a TextView and a
            // ResultOpenType.
            com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.convertResultOpenType(this.tvVoteOpenTimingValue, vmVoteResultOpenTypeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with. Ids 1 and 6 go to the
        // activity, and ids 2 through 5 go to the view model; any other id does nothing. The
        // clicked view in callbackArg_0 is not used.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brilalin.bizplay.collabo.content.template.vote.WriteVoteViewModel vm = mVm;



                // The view model is read when the click happens, so a click before setVm, or after
                // setting it to null, is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Reached from llTextType.
                    vm.onClickTextType();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.vote.WriteVoteViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Reached from llDateType.
                    vm.onClickDateType();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.vote.WriteVoteViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Reached from cvAddContent.
                    vm.addVoteItem();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity
                com.brilalin.bizplay.collabo.content.template.vote.WriteVoteActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // The activity is read only here and in case 6, which is why setActivity needs no
                // view update.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickBackButton();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.brilalin.bizplay.collabo.content.template.vote.WriteVoteActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Reached from clResultOpenType.
                    activity.onClickResultOpenType();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brilalin.bizplay.collabo.content.template.vote.WriteVoteViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Reached from tvOpenType.
                    vm.onPostOpenTypeClick();
                }
                break;
            }
        }
    }
    // two-way binding listeners: copy the view state back into the view model
    public androidx.databinding.InverseBindingListener etVoteDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the edited text into vm.voteDescription. If the view model or its LiveData is
        // null, the edit is dropped and the LiveData keeps its old value. setValue fires
        // observation slot 9, which sets bit 0x200 and schedules a pass.
        @Override
        public void onChange() {
            // Inverse of vm.voteDescription.getValue()
            //         is vm.voteDescription.setValue((java.lang.String) callbackArg_0)
            java.lang.String etVoteDescriptionandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVoteDescription);
            // vm
            com.brilalin.bizplay.collabo.content.template.vote.WriteVoteViewModel vm = mVm;
            // vm.voteDescription != null
            boolean vmVoteDescriptionJavaLangObjectNull = false;
            // vm.voteDescription
            androidx.lifecycle.MutableLiveData<java.lang.String> vmVoteDescription = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmVoteDescription = vm.getVoteDescription();

                vmVoteDescriptionJavaLangObjectNull = (vmVoteDescription) != (null);
                if (vmVoteDescriptionJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread; the text watcher calls this
                    // from the EditText on that thread.
                    vmVoteDescription.setValue(((java.lang.String) (etVoteDescriptionandroidTextAttrChanged)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener etVoteTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the description listener for the title, feeding slot 6 and bit 0x40.
        @Override
        public void onChange() {
            // Inverse of vm.voteTitle.getValue()
            //         is vm.voteTitle.setValue((java.lang.String) callbackArg_0)
            java.lang.String etVoteTitleandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVoteTitle);
            // vm.voteTitle != null
            boolean vmVoteTitleJavaLangObjectNull = false;
            // vm.voteTitle
            androidx.lifecycle.MutableLiveData<java.lang.String> vmVoteTitle = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.brilalin.bizplay.collabo.content.template.vote.WriteVoteViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmVoteTitle = vm.getVoteTitle();

                vmVoteTitleJavaLangObjectNull = (vmVoteTitle) != (null);
                if (vmVoteTitleJavaLangObjectNull) {




                    vmVoteTitle.setValue(((java.lang.String) (etVoteTitleandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * changeVoteOption turns the switch state into a VoteOption. The value is written without
     * comparing it to the current one, so every toggle triggers a pass.
     */
    public androidx.databinding.InverseBindingListener switchAddFreeVoteOptionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.voteAddFree.getValue()
            com.brilalin.bizplay.collabo.content.template.vote.VoteOption switchAddFreeVoteOption = com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.changeVoteOption(switchAddFree);
            // vm.voteAddFree != null
            boolean vmVoteAddFreeJavaLangObjectNull = false;
            // vm.voteAddFree
            androidx.lifecycle.MutableLiveData<com.brilalin.bizplay.collabo.content.template.vote.VoteOption> vmVoteAddFree = null;
            // vm
            com.brilalin.bizplay.collabo.content.template.vote.WriteVoteViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmVoteAddFree = vm.getVoteAddFree();

                vmVoteAddFreeJavaLangObjectNull = (vmVoteAddFree) != (null);
                if (vmVoteAddFreeJavaLangObjectNull) {


                    vmVoteAddFree.setValue((switchAddFreeVoteOption));
                }
            }
        }
    };
    /**
     * Feeds slot 7 and bit 0x80; the next pass pushes the stored value back into
     * switchMultipleChoice.
     */
    public androidx.databinding.InverseBindingListener switchMultipleChoiceVoteOptionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.voteMultipleChoice.getValue()
            com.brilalin.bizplay.collabo.content.template.vote.VoteOption switchMultipleChoiceVoteOption = com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.changeVoteOption(switchMultipleChoice);
            // vm
            com.brilalin.bizplay.collabo.content.template.vote.WriteVoteViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.voteMultipleChoice != null
            boolean vmVoteMultipleChoiceJavaLangObjectNull = false;
            // vm.voteMultipleChoice
            androidx.lifecycle.MutableLiveData<com.brilalin.bizplay.collabo.content.template.vote.VoteOption> vmVoteMultipleChoice = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmVoteMultipleChoice = vm.getVoteMultipleChoice();

                vmVoteMultipleChoiceJavaLangObjectNull = (vmVoteMultipleChoice) != (null);
                if (vmVoteMultipleChoiceJavaLangObjectNull) {


                    vmVoteMultipleChoice.setValue((switchMultipleChoiceVoteOption));
                }
            }
        }
    };
    /**
     * Feeds slot 8 and bit 0x100 for switchVoteAnonymous.
     */
    public androidx.databinding.InverseBindingListener switchVoteAnonymousVoteOptionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.voteAnonymous.getValue()
            com.brilalin.bizplay.collabo.content.template.vote.VoteOption switchVoteAnonymousVoteOption = com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.changeVoteOption(switchVoteAnonymous);
            // vm.voteAnonymous != null
            boolean vmVoteAnonymousJavaLangObjectNull = false;
            // vm.voteAnonymous
            androidx.lifecycle.MutableLiveData<com.brilalin.bizplay.collabo.content.template.vote.VoteOption> vmVoteAnonymous = null;
            // vm
            com.brilalin.bizplay.collabo.content.template.vote.WriteVoteViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmVoteAnonymous = vm.getVoteAnonymous();

                vmVoteAnonymousJavaLangObjectNull = (vmVoteAnonymous) != (null);
                if (vmVoteAnonymousJavaLangObjectNull) {


                    vmVoteAnonymous.setValue((switchVoteAnonymousVoteOption));
                }
            }
        }
    };
    /**
     * The switch named switchVoteShowOnly writes into vm.voteShowOnlyMe, observation slot 4 and
     * bit 0x10.
     */
    public androidx.databinding.InverseBindingListener switchVoteShowOnlyVoteOptionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.voteShowOnlyMe.getValue()
            com.brilalin.bizplay.collabo.content.template.vote.VoteOption switchVoteShowOnlyVoteOption = com.brilalin.bizplay.collabo.content.template.vote.adapter.VoteBindingAdapterKt.changeVoteOption(switchVoteShowOnly);
            // vm
            com.brilalin.bizplay.collabo.content.template.vote.WriteVoteViewModel vm = mVm;
            // vm.voteShowOnlyMe != null
            boolean vmVoteShowOnlyMeJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.voteShowOnlyMe
            androidx.lifecycle.MutableLiveData<com.brilalin.bizplay.collabo.content.template.vote.VoteOption> vmVoteShowOnlyMe = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmVoteShowOnlyMe = vm.getVoteShowOnlyMe();

                vmVoteShowOnlyMeJavaLangObjectNull = (vmVoteShowOnlyMe) != (null);
                if (vmVoteShowOnlyMeJavaLangObjectNull) {


                    // A null view model or a null voteShowOnlyMe drops the toggle, so the switch
                    // and the stored value can differ until the next full pass.
                    vmVoteShowOnlyMe.setValue((switchVoteShowOnlyVoteOption));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.voteEndDate
        flag 1 (0x2L): vm.uploadEnable
        flag 2 (0x4L): vm.voteType
        flag 3 (0x8L): vm.voteAddFree
        flag 4 (0x10L): vm.voteShowOnlyMe
        flag 5 (0x20L): vm.voteResultOpenType
        flag 6 (0x40L): vm.voteTitle
        flag 7 (0x80L): vm.voteMultipleChoice
        flag 8 (0x100L): vm.voteAnonymous
        flag 9 (0x200L): vm.voteDescription
        flag 10 (0x400L): vm
        flag 11 (0x800L): activity
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}
