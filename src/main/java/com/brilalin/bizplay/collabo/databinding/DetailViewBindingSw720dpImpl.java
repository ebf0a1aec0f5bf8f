/*
 * Binds a large-screen detail layout to a DetailViewModel and a DetailViewFragment. The
 * constructors find every view once through mapBindings, clear their binding tags, and create 25
 * click listeners that all route back into _internalCallbackOnClick with a numeric source id.
 * State changes travel through the mDirtyFlags bit set: setters, invalidateAll and the field
 * observers OR in bits under the instance lock and request a rebind. executeBindings later copies
 * and clears those bits and does only the work they select: attaching listeners on a full
 * invalidation, and showing or hiding the floating-menu background from the model's
 * isFloatingMenuOpened LiveData. The two included layouts, createPost and layoutShimmer, are child
 * bindings that receive this binding's invalidation, lifecycle owner and pending-binding checks,
 * and are executed after this binding's own work.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the generated Listener interface so that each callback OnClickListener created with
 * this binding as owner calls back into _internalCallbackOnClick. The view fields live in
 * DetailViewBinding and are filled by the super constructor call.
 */
public class DetailViewBindingSw720dpImpl extends DetailViewBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    /**
     * Read by mapBindings during construction. Both tables are static, so every instance shares
     * them, and changing an entry would change where every later instance looks for its views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id listed here to its slot in the bindings array. The slot numbers
     * must match the bindings[...] casts in the constructor: for example, toolbar at 32 is read
     * back as the LinearLayout at bindings[32].
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 77 is the size of the bindings array; every index used below, up to 76, must stay under
        // it, and the same count is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(77);
        // Slot 1 is the parent view that holds the includes. The tag names, target slots (30 and
        // 31) and layout resources are parallel arrays, so the nth entry of each describes the
        // same include. mapBindings stores the included bindings themselves in those slots, which
        // is why the constructor casts them to binding types.
        sIncludes.setIncludes(1, 
            new String[] {"content_detail_view_create_post", "shimmer_layout_detail_view"},
            new int[] {30, 31},
            new int[] {com.brilalin.bizplay.collabo.R.layout.content_detail_view_create_post,
                com.brilalin.bizplay.collabo.R.layout.shimmer_layout_detail_view});
        // Slots 28 and 29 hold bottom-sheet roots that the constructor wraps with bind(). The
        // entries from 32 to 76 are cast straight to view types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.invite_bottom_sheet, 28);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.invite_link_bottom_sheet, 29);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.toolbar, 32);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_Back, 33);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.rl_fold, 34);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_fold_fragment, 35);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.toolbar_title, 36);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.swipeRefreshLayout, 37);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.rv_list, 38);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_BottomLayout, 39);
        // Slot 40 is cast to the app's DetailBottomMenuBar view type, so the view with this id
        // must be of that class.
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.DetailBottomMenuBar, 40);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cl_floating_menu, 41);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_floating_item, 42);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_floating_warning, 43);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_floating_warning_1, 44);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_floating_warning_2, 45);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_edit_text, 46);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_edit3_text, 47);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_create_icon, 48);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_SeeReport, 49);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.fl_Graph, 50);
        // Slot 51 is cast to PieGraph and slot 50 to FrameLayout; the two casts depend on these
        // ids naming views of exactly those classes.
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.pg_TaskReport, 51);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_TaskCount, 52);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.rl_taskChart, 53);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_task_information, 54);
        // Each of the five task states takes four consecutive slots, from 55 through 74: icon,
        // label, count and percent. Inserting a view into a group means renumbering the slots
        // after it, the matching constructor casts and the array size.
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_request, 55);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_request, 56);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_requestCount, 57);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_requestPercent, 58);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_progress, 59);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_progress, 60);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_progressCount, 61);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_progressPercent, 62);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_feedback, 63);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_feedback, 64);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_feedbackCount, 65);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_feedbackPercent, 66);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_complete, 67);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_complete, 68);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_completeCount, 69);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_completePercent, 70);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_hold, 71);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_hold, 72);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_holdCount, 73);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_holdPercent, 74);
        // iv_move_top and iv_arrow_up take the last two slots, 75 and 76, which is why the array
        // size is 77.
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_move_top, 75);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_arrow_up, 76);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // callback
    @Nullable
    public final android.view.View.OnClickListener createTodoClickListener;
    /**
     * Each listener field is a callback OnClickListener tied to this binding and to one source id
     * from 1 to 25. The fields are final and created once, so executeBindings only needs to attach
     * them on a full invalidation.
     */
    @Nullable
    public final android.view.View.OnClickListener taskHoldClickListener;
    /**
     * Source id 17. It is attached to flProjectButton and reaches onClickFloatingMenu.
     */
    @Nullable
    public final android.view.View.OnClickListener floatingMenuClickListener;
    @Nullable
    public final android.view.View.OnClickListener createTaskClickListener;
    @Nullable
    public final android.view.View.OnClickListener inviteLayoutClickListener;
    @Nullable
    public final android.view.View.OnClickListener projectSearchClickListener;
    /**
     * Source id 9. It is attached to llCreateSchedule, and its click reaches
     * DetailViewFragment.onClickCalendar.
     */
    @Nullable
    public final android.view.View.OnClickListener createScheduleClickListener;
    @Nullable
    public final android.view.View.OnClickListener taskFeedbackClickListener;
    @Nullable
    public final android.view.View.OnClickListener projectSeemoreClickListener;
    @Nullable
    public final android.view.View.OnClickListener createSchedule3ClickListener;
    @Nullable
    public final android.view.View.OnClickListener taskCompleteClickListener;
    @Nullable
    public final android.view.View.OnClickListener taskRequestClickListener;
    /**
     * Source id 15. It is attached to llCreatePost and reaches onClickWrite.
     */
    @Nullable
    public final android.view.View.OnClickListener createPostClickListener;
    @Nullable
    public final android.view.View.OnClickListener projectChatClickListener;
    /**
     * Source id 7. It is attached to AddFloatingMenuBackground, the same view whose visibility
     * follows isFloatingMenuOpened.
     */
    @Nullable
    public final android.view.View.OnClickListener floatingMenuBackgroundClickListener;
    @Nullable
    public final android.view.View.OnClickListener taskProgressClickListener;
    @Nullable
    public final android.view.View.OnClickListener projectColorClickListener;
    @Nullable
    public final android.view.View.OnClickListener createEdit3PostClickListener;
    @Nullable
    public final android.view.View.OnClickListener createVoteClickListener;
    /**
     * Source id 18. It is attached to flTaskReportLayout, whereas taskReportClickListener, id 19,
     * goes on clTaskReport.
     */
    @Nullable
    public final android.view.View.OnClickListener taskReportCloseClickListener;
    @Nullable
    public final android.view.View.OnClickListener createEdit3TaskClickListener;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    @Nullable
    public final android.view.View.OnClickListener taskReportClickListener;
    @Nullable
    public final android.view.View.OnClickListener createEditPostClickListener;
    @Nullable
    public final android.view.View.OnClickListener projectVideoClickListener;


    /**
     * The root must come from this layout variant, because the slot numbers in the static tables
     * are fixed for it. A slot that mapBindings cannot fill stays null, which the bottom-sheet
     * null checks in the other constructor allow for.
     */
    public DetailViewBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the views once, fills the 77-slot array and hands it to the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks an array that has already been mapped. It casts each slot to the type the base class
     * expects, then clears tags, registers child bindings, tags the root, builds the listeners and
     * requests the first pass, in that order.
     */
    public DetailViewBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching cases 0 to 2 in onFieldChange:
        // the shimmer child, the create-post child and the isFloatingMenuOpened LiveData. The
        // three null arguments leave the matching base-class fields null for this binding, so any
        // code reaching those fields through this class gets null.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[8]
            , (com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar) bindings[40]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.brilalin.bizplay.collabo.databinding.ContentDetailViewCreatePostBinding) bindings[30]
            , null
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[18]
            , null
            , (android.widget.FrameLayout) bindings[19]
            , (bindings[28] != null) ? com.brilalin.bizplay.collabo.databinding.InviteBottomSheetBinding.bind((android.view.View) bindings[28]) : null
            , (bindings[29] != null) ? com.brilalin.bizplay.collabo.databinding.InviteLinkBottomSheetBinding.bind((android.view.View) bindings[29]) : null
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[55]
            , (com.brilalin.bizplay.collabo.databinding.ShimmerLayoutDetailViewBinding) bindings[31]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (com.brilalin.bizplay.collabo.task.chart.PieGraph) bindings[51]
            , null
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[76]
            );
        // Clearing a view's tag removes the marker that mapBindings used to locate it, which
        // leaves the tag free for other use once binding is set up.
        this.AddFloatingMenuBackground.setTag(null);
        this.btnProjectChat.setTag(null);
        this.btnProjectColor.setTag(null);
        this.btnProjectSearch.setTag(null);
        this.btnProjectSeemore.setTag(null);
        this.btnProjectVideo.setTag(null);
        this.clTaskReport.setTag(null);
        // Registers the include at slot 30 as a child of this binding, so a rebind that the child
        // requests is routed through this binding.
        setContainedBinding(this.createPost);
        this.flInviteLayout.setTag(null);
        this.flInviteLink.setTag(null);
        this.flLayout.setTag(null);
        this.flProjectButton.setTag(null);
        this.flTaskReportLayout.setTag(null);
        // Registers the shimmer include at slot 31 as a child in the same way.
        setContainedBinding(this.layoutShimmer);
        this.llCreateEdit3Post.setTag(null);
        this.llCreateEdit3Task.setTag(null);
        this.llCreateEditPost.setTag(null);
        this.llCreatePost.setTag(null);
        this.llCreateSchedule.setTag(null);
        this.llCreateSchedule3.setTag(null);
        this.llCreateTask.setTag(null);
        this.llCreateTodo.setTag(null);
        this.llCreateVote.setTag(null);
        this.llTaskComplete.setTag(null);
        this.llTaskFeedback.setTag(null);
        this.llTaskHold.setTag(null);
        this.llTaskProgress.setTag(null);
        this.llTaskRequest.setTag(null);
        // rootLayout is this class's own field, filled from slot 1 after super returns. Slot 1 is
        // the view named in setIncludes as the parent of both includes.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.rlBack.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        createTodoClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 11);
        // The second argument is the source id that _internalCallbackOnClick switches on. Each id
        // from 1 to 25 is used by exactly one listener, so reusing an id would send two views to
        // the same fragment method.
        taskHoldClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 24);
        floatingMenuClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 17);
        createTaskClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 12);
        inviteLayoutClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 25);
        projectSearchClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 5);
        createScheduleClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 9);
        taskFeedbackClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 22);
        projectSeemoreClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 6);
        createSchedule3ClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 10);
        taskCompleteClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 23);
        taskRequestClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 20);
        createPostClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 15);
        projectChatClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        floatingMenuBackgroundClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 7);
        taskProgressClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 21);
        projectColorClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
        createEdit3PostClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 16);
        createVoteClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 8);
        taskReportCloseClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 18);
        createEdit3TaskClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 13);
        backClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        taskReportClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 19);
        createEditPostClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 14);
        projectVideoClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        // Sets the all-invalidated bit and requests the first pass. Until executeBindings runs, no
        // listeners are attached and the floating-menu background keeps the visibility the layout
        // gave it.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and both children. The flags are assigned, not ORed, so
     * earlier bits are dropped. That loses nothing, because 0x20 selects both the listener branch
     * and the 0x2c visibility branch, which covers all of this binding's own work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Both children are invalidated before the single requestRebind, so their work is done in
        // the same pass through executeBindingsOn.
        createPost.invalidateAll();
        layoutShimmer.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or either child still has work queued. The checks run in
     * order and stop at the first pending one; only this binding's own flag read happens under the
     * lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (createPost.hasPendingBindings()) {
            return true;
        }
        if (layoutShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 47 and 16 are the variable ids for vm and fragment, the same ids the setters pass to
     * notifyPropertyChanged. Any other id leaves both fields untouched and returns false, so the
     * caller can tell the variable is not handled here. A value of the wrong type fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setVm((com.brilalin.bizplay.collabo.content.detail.DetailViewModel) variable);
        }
        else if (16 == variableId) {
            setFragment((com.brilalin.bizplay.collabo.content.detail.DetailViewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x8, which lies inside the 0x2c mask. The next
     * executeBindings therefore re-reads isFloatingMenuOpened from the new model and moves the
     * LiveData observation over to it. Passing null is allowed: that branch then drops the
     * observation and hides the background.
     */
    @Override
    public void setVm(@Nullable com.brilalin.bizplay.collabo.content.detail.DetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is outside every mask that executeBindings tests, so setting a fragment changes no
     * view. Clicks still pick up the new fragment at once, because each callback case reads
     * mFragment at click time.
     */
    @Override
    public void setFragment(@Nullable com.brilalin.bizplay.collabo.content.detail.DetailViewFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Passes the owner to both children after this binding, so LiveData observed inside either
     * include follows the same lifecycle. LiveData bindings depend on this owner for their updates
     * to be observed.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        createPost.setLifecycleOwner(lifecycleOwner);
        layoutShimmer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot a field was registered under: 0 for the shimmer child, 1 for the
     * create-post child and 2 for the LiveData registered by updateLiveDataRegistration(2, ...).
     * Returning true makes the base class request a rebind; an unknown slot returns false and
     * nothing happens.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutShimmer((com.brilalin.bizplay.collabo.databinding.ShimmerLayoutDetailViewBinding) object, fieldId);
            case 1 :
                return onChangeCreatePost((com.brilalin.bizplay.collabo.databinding.ContentDetailViewCreatePostBinding) object, fieldId);
            case 2 :
                return onChangeVmIsFloatingMenuOpened((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the object as a whole, sets bit 0x1. No mask in executeBindings
     * includes 0x1, so its effect is the rebind request, during which executeBindingsOn runs the
     * child.
     */
    private boolean onChangeLayoutShimmer(com.brilalin.bizplay.collabo.databinding.ShimmerLayoutDetailViewBinding LayoutShimmer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors the shimmer handler with bit 0x2, which is likewise outside the masks
     * executeBindings tests.
     */
    private boolean onChangeCreatePost(com.brilalin.bizplay.collabo.databinding.ContentDetailViewCreatePostBinding CreatePost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A LiveData emission arrives as fieldId 0 and sets 0x4, inside 0x2c. The next pass therefore
     * re-reads getValue() and rewrites the background's visibility.
     */
    private boolean onChangeVmIsFloatingMenuOpened(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsFloatingMenuOpened, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, then works only from the copy. A change
     * arriving mid-pass sets fresh bits and gets its own later pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalin.bizplay.collabo.content.detail.DetailViewModel vm = mVm;
        int vmIsFloatingMenuOpenedViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsFloatingMenuOpened = null;
        java.lang.Boolean vmIsFloatingMenuOpenedGetValue = null;
        boolean safeUnboxVmIsFloatingMenuOpenedGetValue = false;

        // 0x2c combines 0x20 (everything), 0x8 (vm replaced) and 0x4 (LiveData emitted). For
        // example, setVm alone gives 0x8, and 0x8 & 0x2c = 0x8, so this branch runs; setFragment
        // alone gives 0x10, and 0x10 & 0x2c = 0, so it is skipped.
        if ((dirtyFlags & 0x2cL) != 0) {



                if (vm != null) {
                    // read vm.isFloatingMenuOpened
                    vmIsFloatingMenuOpened = vm.isFloatingMenuOpened();
                }
                // Registering on each pass through this branch moves the observer from an old
                // model's LiveData to a new one. A null argument drops the observation on slot 2.
                updateLiveDataRegistration(2, vmIsFloatingMenuOpened);


                // A missing model or LiveData leaves the Boolean null, and safeUnbox turns null
                // into false, so the background ends up GONE.
                if (vmIsFloatingMenuOpened != null) {
                    // read vm.isFloatingMenuOpened.getValue()
                    vmIsFloatingMenuOpenedGetValue = vmIsFloatingMenuOpened.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isFloatingMenuOpened.getValue())
                safeUnboxVmIsFloatingMenuOpenedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsFloatingMenuOpenedGetValue);
            if((dirtyFlags & 0x2cL) != 0) {
                // Records the chosen branch in the local copy: 0x80 for true and 0x40 for false,
                // flags 7 and 6 in the mapping at the end of the class. For example, Boolean.TRUE
                // unboxes to true, sets 0x80 and yields View.VISIBLE; FALSE or null sets 0x40 and
                // yields View.GONE.
                if(safeUnboxVmIsFloatingMenuOpenedGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isFloatingMenuOpened.getValue()) ? View.VISIBLE : View.GONE
                vmIsFloatingMenuOpenedViewVISIBLEViewGONE = ((safeUnboxVmIsFloatingMenuOpenedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidation, which the constructor's
        // invalidateAll provides for the first pass. The listener fields never change, so later
        // passes have nothing new to attach.
        if ((dirtyFlags & 0x20L) != 0) {

            // The background overlay gets its click listener here and its visibility further down,
            // so it shows while the floating menu is open and sends taps to source id 7.
            this.AddFloatingMenuBackground.setOnClickListener(floatingMenuBackgroundClickListener);
            this.btnProjectChat.setOnClickListener(projectChatClickListener);
            this.btnProjectColor.setOnClickListener(projectColorClickListener);
            this.btnProjectSearch.setOnClickListener(projectSearchClickListener);
            this.btnProjectSeemore.setOnClickListener(projectSeemoreClickListener);
            this.btnProjectVideo.setOnClickListener(projectVideoClickListener);
            // clTaskReport and flTaskReportLayout take different listeners, ids 19 and 18,
            // reaching onClickTaskReport and onClickTaskReportClose respectively.
            this.clTaskReport.setOnClickListener(taskReportClickListener);
            this.flInviteLayout.setOnClickListener(inviteLayoutClickListener);
            this.flProjectButton.setOnClickListener(floatingMenuClickListener);
            this.flTaskReportLayout.setOnClickListener(taskReportCloseClickListener);
            this.llCreateEdit3Post.setOnClickListener(createEdit3PostClickListener);
            this.llCreateEdit3Task.setOnClickListener(createEdit3TaskClickListener);
            this.llCreateEditPost.setOnClickListener(createEditPostClickListener);
            this.llCreatePost.setOnClickListener(createPostClickListener);
            // llCreateSchedule and llCreateSchedule3 lead to onClickCalendar and onClickCalendar3,
            // through ids 9 and 10.
            this.llCreateSchedule.setOnClickListener(createScheduleClickListener);
            this.llCreateSchedule3.setOnClickListener(createSchedule3ClickListener);
            this.llCreateTask.setOnClickListener(createTaskClickListener);
            this.llCreateTodo.setOnClickListener(createTodoClickListener);
            this.llCreateVote.setOnClickListener(createVoteClickListener);
            this.llTaskComplete.setOnClickListener(taskCompleteClickListener);
            this.llTaskFeedback.setOnClickListener(taskFeedbackClickListener);
            this.llTaskHold.setOnClickListener(taskHoldClickListener);
            this.llTaskProgress.setOnClickListener(taskProgressClickListener);
            this.llTaskRequest.setOnClickListener(taskRequestClickListener);
            this.rlBack.setOnClickListener(backClickListener);
        }
        // Uses the same 0x2c test as the read above, so the visibility is written only when it was
        // computed in this pass. Otherwise the local keeps its initial 0, which equals
        // View.VISIBLE, and applying it would wrongly show the overlay.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.AddFloatingMenuBackground.setVisibility(vmIsFloatingMenuOpenedViewVISIBLEViewGONE);
        }
        // The children are executed after this binding's own views are updated, and this happens
        // on every pass, not only when a bit of this binding is set.
        executeBindingsOn(createPost);
        executeBindingsOn(layoutShimmer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id a listener field was built with. When no fragment has been set, every
        // case skips the call, so the click is dropped without error.
        switch(sourceId) {
            // Reached from llCreateTodo through createTodoClickListener; it calls onClickTodo.
            case 11: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.detail.DetailViewFragment fragment = mFragment;



                // The test and the call below both use the local copy, so the call always goes to
                // the fragment that passed the null check, even if mFragment changes meanwhile.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickTodo();
                }
                break;
            }
            // Reached from llTaskHold through taskHoldClickListener; it calls onClickTaskHold.
            case 24: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.detail.DetailViewFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickTaskHold();
                }
                break;
            }
            // Reached from flProjectButton through floatingMenuClickListener; it calls
            // onClickFloatingMenu.
            case 17: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.detail.DetailViewFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickFloatingMenu();
                }
                break;
            }
            // Reached from llCreateTask through createTaskClickListener; it calls onClickTask.
            case 12: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.detail.DetailViewFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickTask();
                }
                break;
            }
            // Reached from flInviteLayout through inviteLayoutClickListener; it calls
            // onClickInviteLayout.
            case 25: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.detail.DetailViewFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickInviteLayout();
                }
                break;
            }
            // Reached from btnProjectSearch through projectSearchClickListener; it calls
            // onClickProjectSearch.
            case 5: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.detail.DetailViewFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickProjectSearch();
                }
                break;
            }
            // Reached from llCreateSchedule; the fragment method it calls is onClickCalendar.
            case 9: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.detail.DetailViewFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickCalendar();
                }
                break;
            }
            // Reached from llTaskFeedback through taskFeedbackClickListener; it calls
            // onClickTaskFeedback.
            case 22: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.detail.DetailViewFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickTaskFeedback();
                }
                break;
            }
            // Reached from btnProjectSeemore; unlike the other cases, the fragment method it calls
            // is named onProjectSeemoreClick.
            case 6: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.detail.DetailViewFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onProjectSeemoreClick();
                }
                break;
            }
            // Reached from llCreateSchedule3; the fragment method it calls is onClickCalendar3.
            case 10: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.detail.DetailViewFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickCalendar3();
                }
                break;
            }
            // Reached from llTaskComplete through taskCompleteClickListener; it calls
            // onClickTaskComplete.
            case 23: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.detail.DetailViewFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickTaskComplete();
                }
                break;
            }
            // Reached from llTaskRequest through taskRequestClickListener; it calls
            // onClickTaskRequest.
            case 20: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.detail.DetailViewFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickTaskRequest();
                }
                break;
            }
            // Reached from llCreatePost; the fragment method it calls is onClickWrite.
            case 15: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.detail.DetailViewFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickWrite();
                }
                break;
            }
            // Reached from btnProjectChat through projectChatClickListener; it calls
            // onClickProjectChat.
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.detail.DetailViewFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickProjectChat();
                }
                break;
            }
            // Reached from AddFloatingMenuBackground, the overlay shown while the floating menu is
            // open; it calls onClickAddFloatingMenuBackground.
            case 7: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.detail.DetailViewFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickAddFloatingMenuBackground();
                }
                break;
            }
            // Reached from llTaskProgress through taskProgressClickListener; it calls
            // onClickTaskProgress.
            case 21: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.detail.DetailViewFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickTaskProgress();
                }
                break;
            }
            // Reached from btnProjectColor through projectColorClickListener; it calls
            // onClickProjectColor.
            case 4: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.detail.DetailViewFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickProjectColor();
                }
                break;
            }
            // Reached from llCreateEdit3Post; the fragment method it calls is onClickEditor3.
            case 16: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.detail.DetailViewFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickEditor3();
                }
                break;
            }
            // Reached from llCreateVote through createVoteClickListener; it calls onClickVote.
            case 8: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.detail.DetailViewFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickVote();
                }
                break;
            }
            // Reached from flTaskReportLayout; it calls onClickTaskReportClose, which is distinct
            // from case 19's onClickTaskReport.
            case 18: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.detail.DetailViewFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickTaskReportClose();
                }
                break;
            }
            // Reached from llCreateEdit3Task; the fragment method it calls is onClickTask3.
            case 13: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.detail.DetailViewFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickTask3();
                }
                break;
            }
            // Reached from rlBack through backClickListener; it calls onClickBackButton.
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.detail.DetailViewFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickBackButton();
                }
                break;
            }
            // Reached from clTaskReport through taskReportClickListener; it calls
            // onClickTaskReport.
            case 19: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.detail.DetailViewFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickTaskReport();
                }
                break;
            }
            // Reached from llCreateEditPost; the fragment method it calls is onClickEditor.
            case 14: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.detail.DetailViewFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickEditor();
                }
                break;
            }
            // Reached from btnProjectVideo through projectVideoClickListener; it calls
            // onClickProjectVideo.
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.detail.DetailViewFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickProjectVideo();
                }
                // This is the last case. A sourceId that matches none of the 25 cases leaves the
                // switch and returns without effect.
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutShimmer
        flag 1 (0x2L): createPost
        flag 2 (0x4L): vm.isFloatingMenuOpened
        flag 3 (0x8L): vm
        flag 4 (0x10L): fragment
        flag 5 (0x20L): all bindings invalidated
        flag 6 (0x40L): vm.isFloatingMenuOpened.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.isFloatingMenuOpened.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
