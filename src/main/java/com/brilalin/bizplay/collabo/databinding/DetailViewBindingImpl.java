/*
 * Binds the detail screen's inflated view tree to a DetailViewModel and a DetailViewFragment. The
 * static tables tell mapBindings where each view and each of five included layouts lands in an
 * 80-slot array, and the constructor hands those slots to the parent's fields. Changes arrive
 * through setVm, setFragment or the two observed Boolean LiveData values and are recorded as bits
 * in mDirtyFlags. executeBindings later takes those bits under the object lock and sets the
 * visibility of AddFloatingMenuBackground and progressBar. Click listeners are attached only on a
 * full invalidation, and each one carries a numeric source id that _internalCallbackOnClick maps
 * to a fragment method, using whatever fragment is set at click time.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.brilalin.bizplay.collabo.R;

/**
 * The class is also the Listener for every click callback, so all 25 listener objects share one
 * dispatch method and read the single mFragment field.
 */
public class DetailViewBindingImpl extends DetailViewBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    /**
     * Records which slots hold included layouts and which slot each include sits under;
     * mapBindings reads it to place those layouts' bindings in slots 30 through 34.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that carry an id but no binding expression, so mapBindings
     * can place them in slots 35 through 79.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 80 is the size of the bindings array. It must equal the count passed to mapBindings in
        // the first constructor, and every index used below must stay under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(80);
        // The two bottom sheets under the root are binding layouts too; they land at 31 and 32.
        sIncludes.setIncludes(0,
            new String[] {"invite_link_bottom_sheet", "dialog_project_close"},
            new int[] {31, 32},
            new int[] {R.layout.invite_link_bottom_sheet, R.layout.dialog_project_close});
        // The invite sheet sits inside fl_invite_layout (binding 27) and lands at 30.
        sIncludes.setIncludes(27,
            new String[] {"invite_bottom_sheet"},
            new int[] {30},
            new int[] {R.layout.invite_bottom_sheet});
        // Binding 1 is rootLayout. The create-post content and the shimmer placeholder included
        // under it land at 33 and 34, and these two are the only includes this class invalidates,
        // checks and executes itself.
        sIncludes.setIncludes(1, 
            new String[] {"content_detail_view_create_post", "shimmer_layout_detail_view"},
            new int[] {33, 34},
            new int[] {R.layout.content_detail_view_create_post,
                R.layout.shimmer_layout_detail_view});
        // Each put pairs a view id with a slot, and the slot must match the index the second
        // constructor casts. For example, R.id.rv_list goes to 41, and bindings[41] becomes the
        // RecyclerView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 35);
        sViewsWithIds.put(R.id.iv_Back, 36);
        sViewsWithIds.put(R.id.rl_fold, 37);
        sViewsWithIds.put(R.id.iv_fold_fragment, 38);
        sViewsWithIds.put(R.id.toolbar_title, 39);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 40);
        sViewsWithIds.put(R.id.rv_list, 41);
        sViewsWithIds.put(R.id.ll_BottomLayout, 42);
        sViewsWithIds.put(R.id.DetailBottomMenuBar, 43);
        sViewsWithIds.put(R.id.cl_floating_menu, 44);
        sViewsWithIds.put(R.id.ll_floating_item, 45);
        sViewsWithIds.put(R.id.ll_floating_warning, 46);
        sViewsWithIds.put(R.id.tv_floating_warning_1, 47);
        sViewsWithIds.put(R.id.tv_floating_warning_2, 48);
        sViewsWithIds.put(R.id.tv_edit_text, 49);
        sViewsWithIds.put(R.id.tv_edit3_text, 50);
        sViewsWithIds.put(R.id.iv_create_icon, 51);
        sViewsWithIds.put(R.id.tv_SeeReport, 52);
        sViewsWithIds.put(R.id.fl_Graph, 53);
        sViewsWithIds.put(R.id.pg_TaskReport, 54);
        sViewsWithIds.put(R.id.tv_TaskCount, 55);
        sViewsWithIds.put(R.id.rl_taskChart, 56);
        sViewsWithIds.put(R.id.ll_task_information, 57);
        sViewsWithIds.put(R.id.iv_request, 58);
        sViewsWithIds.put(R.id.tv_request, 59);
        sViewsWithIds.put(R.id.tv_requestCount, 60);
        sViewsWithIds.put(R.id.tv_requestPercent, 61);
        sViewsWithIds.put(R.id.iv_progress, 62);
        sViewsWithIds.put(R.id.tv_progress, 63);
        sViewsWithIds.put(R.id.tv_progressCount, 64);
        sViewsWithIds.put(R.id.tv_progressPercent, 65);
        sViewsWithIds.put(R.id.iv_feedback, 66);
        sViewsWithIds.put(R.id.tv_feedback, 67);
        sViewsWithIds.put(R.id.tv_feedbackCount, 68);
        sViewsWithIds.put(R.id.tv_feedbackPercent, 69);
        sViewsWithIds.put(R.id.iv_complete, 70);
        sViewsWithIds.put(R.id.tv_complete, 71);
        sViewsWithIds.put(R.id.tv_completeCount, 72);
        sViewsWithIds.put(R.id.tv_completePercent, 73);
        sViewsWithIds.put(R.id.iv_hold, 74);
        sViewsWithIds.put(R.id.tv_hold, 75);
        sViewsWithIds.put(R.id.tv_holdCount, 76);
        sViewsWithIds.put(R.id.tv_holdPercent, 77);
        sViewsWithIds.put(R.id.iv_move_top, 78);
        // The last id takes slot 79, the top of the 80-slot range. Adding a view here means
        // raising the 80 both in the IncludedLayouts size and in the mapBindings call.
        sViewsWithIds.put(R.id.iv_arrow_up, 79);
    }
    // dirty flag bits, see the flag mapping at the end of the class
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each of these 25 listeners is created once in the constructor, with a source id equal to its
     * name's suffix (14 here), and forwards its click to _internalCallbackOnClick on this object.
     * executeBindings attaches each one to a view according to that number.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback23;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback21;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback19;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback24;
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    @Nullable
    public final android.view.View.OnClickListener mCallback25;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    /**
     * The constructor assigns these fields in a different order from their declarations, so the id
     * in the name decides the handler, not the position.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback22;

    /**
     * Inflation entry point. mapBindings walks the view tree once and returns the 80-slot array
     * used by the other constructor.
     */
    public DetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and casts each slot to the type the parent's field expects. A
     * slot holding the wrong view type fails with ClassCastException here, during inflation.
     */
    public DetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local field slots, matching localFieldId 0 to 3 in
        // onFieldChange. The arguments follow the parent's parameter order, not slot order, so
        // bindings[9] comes first and bindings[79] last.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[9]
            , (com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar) bindings[43]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.brilalin.bizplay.collabo.databinding.ContentDetailViewCreatePostBinding) bindings[33]
            , (com.brilalin.bizplay.collabo.databinding.DialogProjectCloseBinding) bindings[32]
            , (android.widget.FrameLayout) bindings[53]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[20]
            , (com.brilalin.bizplay.collabo.databinding.InviteBottomSheetBinding) bindings[30]
            , (com.brilalin.bizplay.collabo.databinding.InviteLinkBottomSheetBinding) bindings[31]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[58]
            , (com.brilalin.bizplay.collabo.databinding.ShimmerLayoutDetailViewBinding) bindings[34]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (com.brilalin.bizplay.collabo.task.chart.PieGraph) bindings[54]
            , (com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[79]
            );
        // Views that mapBindings found through their layout tags have those tags cleared once the
        // field holds them. Id-only views such as rvList do not appear in this list.
        this.AddFloatingMenuBackground.setTag(null);
        this.btnProjectChat.setTag(null);
        this.btnProjectColor.setTag(null);
        this.btnProjectSearch.setTag(null);
        this.btnProjectSeemore.setTag(null);
        this.btnProjectVideo.setTag(null);
        this.clTaskReport.setTag(null);
        // Marks createPost as contained in this binding. This binding then drives it through
        // invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindingsOn.
        setContainedBinding(this.createPost);
        this.flInviteLayout.setTag(null);
        this.flInviteLink.setTag(null);
        this.flLayout.setTag(null);
        this.flProjectButton.setTag(null);
        this.flProjectClose.setTag(null);
        this.flTaskReportLayout.setTag(null);
        // layoutShimmer is contained the same way. The other three includes are not contained by
        // this class, so their state is not checked here.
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
        // rootLayout is a field of this class rather than the parent, so it is read here from slot
        // 1, the slot the static block names as parent of the create-post and shimmer includes.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.rlBack.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback14 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 14);
        // Each listener gets its own number as source id and this object as target. The ids 1 to
        // 25 are the case labels in _internalCallbackOnClick, so renumbering one breaks the route
        // from view to fragment method.
        mCallback6 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 8);
        mCallback3 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 23);
        mCallback1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 21);
        mCallback10 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 10);
        mCallback18 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 18);
        mCallback15 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 15);
        mCallback12 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 12);
        mCallback4 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 7);
        mCallback19 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 19);
        mCallback9 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 9);
        mCallback17 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 17);
        mCallback5 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 5);
        mCallback24 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 24);
        mCallback20 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 20);
        mCallback25 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 25);
        mCallback13 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 13);
        mCallback11 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 11);
        mCallback16 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 16);
        mCallback22 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 22);
        // This runs last so that the full-rebind bit 0x40 is set only once all listeners and view
        // fields exist. The first executeBindings then attaches every listener and sets both
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The contained bindings keep their own flags, so they are invalidated separately.
        // requestRebind comes after them so that one scheduled pass covers all three.
        createPost.invalidateAll();
        layoutShimmer.invalidateAll();
        requestRebind();
    }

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

    @Override
    public void setVm(@Nullable com.brilalin.bizplay.collabo.content.detail.DetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.brilalin.bizplay.collabo.content.detail.DetailViewFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        createPost.setLifecycleOwner(lifecycleOwner);
        layoutShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutShimmer((com.brilalin.bizplay.collabo.databinding.ShimmerLayoutDetailViewBinding) object, fieldId);
            case 1 :
                return onChangeCreatePost((com.brilalin.bizplay.collabo.databinding.ContentDetailViewCreatePostBinding) object, fieldId);
            case 2 :
                return onChangeVmIsFloatingMenuOpened((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsVisibleProgressBar((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0 and then sets bit 0x2. No mask in executeBindings includes 0x2, so
     * the bit shows up in hasPendingBindings without touching this binding's own views.
     */
    public final boolean onChangeCreatePost(com.brilalin.bizplay.collabo.databinding.ContentDetailViewCreatePostBinding CreatePost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change in the floating-menu LiveData sets 0x4. In executeBindings, 0x4 is in 0x54 but not
     * in 0x58, so only AddFloatingMenuBackground is recomputed.
     */
    public final boolean onChangeVmIsFloatingMenuOpened(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsFloatingMenuOpened, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 is in 0x58 but not in 0x54, so a progress change updates progressBar alone. For example,
     * a value of true gives 0x8, then 0x8 & 0x58 = 0x8, and progressBar becomes VISIBLE.
     */
    private boolean onChangeVmIsVisibleProgressBar(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsVisibleProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x1 for the shimmer binding. Like 0x2, this bit lies outside every mask in
     * executeBindings.
     */
    public final boolean onChangeLayoutShimmer(com.brilalin.bizplay.collabo.databinding.ShimmerLayoutDetailViewBinding LayoutShimmer, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are only applied when their mask matches, because each setVisibility
        // below is guarded by the same mask as the computation that fills it.
        int vmIsFloatingMenuOpenedViewVISIBLEViewGONE = 0;
        com.brilalin.bizplay.collabo.content.detail.DetailViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsVisibleProgressBar = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsFloatingMenuOpened = null;
        java.lang.Boolean vmIsVisibleProgressBarGet = null;
        boolean vmIsFloatingMenuOpenedViewVISIBLEViewGONE1 = false;
        int vmIsVisibleProgressBarViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmIsFloatingMenuOpenedGet = null;

        // 0x5c combines 0x4, 0x8, 0x10 and 0x40, the only bits that affect either visibility. A
        // pass with only 0x1, 0x2 or 0x20 set skips ahead to the listener and include steps.
        if ((dirtyFlags & 0x5cL) != 0) {


            // 0x54 is 0x4 | 0x10 | 0x40: the floating-menu LiveData fired, vm was replaced, or a
            // full rebind was requested. For example, after setVm alone, 0x10 & 0x54 = 0x10, so
            // this block runs.
            if ((dirtyFlags & 0x54L) != 0) {
                    if (vm != null) {
                        // read vm.isFloatingMenuOpened
                        vmIsFloatingMenuOpened = vm.isFloatingMenuOpened();
                    }
                    // Slot 2 is re-registered on every such pass with whatever the current model
                    // returns, null included, so observation follows a replaced model or LiveData.
                    updateLiveDataRegistration(2, vmIsFloatingMenuOpened);


                    // A null LiveData or an unset value leaves the Boolean null, and safeUnbox
                    // turns null into false, so the menu background stays GONE until the value is
                    // true.
                    if (vmIsFloatingMenuOpened != null) {
                        // read vm.isFloatingMenuOpened.getValue()
                        vmIsFloatingMenuOpenedGet = vmIsFloatingMenuOpened.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isFloatingMenuOpened.getValue())
                    vmIsFloatingMenuOpenedViewVISIBLEViewGONE1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsFloatingMenuOpenedGet);
                if((dirtyFlags & 0x54L) != 0) {
                    if(vmIsFloatingMenuOpenedViewVISIBLEViewGONE1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isFloatingMenuOpened.getValue()) ? View.VISIBLE : View.GONE
                    vmIsFloatingMenuOpenedViewVISIBLEViewGONE = ((vmIsFloatingMenuOpenedViewVISIBLEViewGONE1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x58 is 0x8 | 0x10 | 0x40, the same pattern for the progress bar, using LiveData
            // slot 3.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.isVisibleProgressBar
                        vmIsVisibleProgressBar = vm.isVisibleProgressBar();
                    }
                    // Registering slot 3 is what makes later progress values arrive through
                    // onChangeVmIsVisibleProgressBar.
                    updateLiveDataRegistration(3, vmIsVisibleProgressBar);


                    // As with the menu, a null LiveData or value unboxes to false, which gives
                    // GONE.
                    if (vmIsVisibleProgressBar != null) {
                        // read vm.isVisibleProgressBar.getValue()
                        vmIsVisibleProgressBarGet = vmIsVisibleProgressBar.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isVisibleProgressBar.getValue())
                    boolean vmIsVisibleProgressBarViewVISIBLEViewGONE1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsVisibleProgressBarGet);
                if((dirtyFlags & 0x58L) != 0) {
                    if(vmIsVisibleProgressBarViewVISIBLEViewGONE1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isVisibleProgressBar.getValue()) ? View.VISIBLE : View.GONE
                    vmIsVisibleProgressBarViewVISIBLEViewGONE = ((vmIsVisibleProgressBarViewVISIBLEViewGONE1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Only a full invalidation (0x40) reaches this block, and since the listener objects
            // never change, passes caused by vm or LiveData leave them in place. Each view gets
            // the listener whose id selects its case, e.g. rlBack with id 1 calls
            // onClickBackButton.
            this.AddFloatingMenuBackground.setOnClickListener(mCallback7);
            this.btnProjectChat.setOnClickListener(mCallback3);
            this.btnProjectColor.setOnClickListener(mCallback4);
            this.btnProjectSearch.setOnClickListener(mCallback5);
            this.btnProjectSeemore.setOnClickListener(mCallback6);
            this.btnProjectVideo.setOnClickListener(mCallback2);
            this.clTaskReport.setOnClickListener(mCallback19);
            this.flInviteLayout.setOnClickListener(mCallback25);
            this.flProjectButton.setOnClickListener(mCallback17);
            this.flTaskReportLayout.setOnClickListener(mCallback18);
            this.llCreateEdit3Post.setOnClickListener(mCallback16);
            this.llCreateEdit3Task.setOnClickListener(mCallback13);
            this.llCreateEditPost.setOnClickListener(mCallback14);
            this.llCreatePost.setOnClickListener(mCallback15);
            this.llCreateSchedule.setOnClickListener(mCallback9);
            this.llCreateSchedule3.setOnClickListener(mCallback10);
            this.llCreateTask.setOnClickListener(mCallback12);
            this.llCreateTodo.setOnClickListener(mCallback11);
            this.llCreateVote.setOnClickListener(mCallback8);
            this.llTaskComplete.setOnClickListener(mCallback23);
            this.llTaskFeedback.setOnClickListener(mCallback22);
            this.llTaskHold.setOnClickListener(mCallback24);
            this.llTaskProgress.setOnClickListener(mCallback21);
            this.llTaskRequest.setOnClickListener(mCallback20);
            this.rlBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // This runs under the same mask as the computation. The default 0 is View.VISIBLE, so
            // a looser guard could show the background after an unrelated pass.
            this.AddFloatingMenuBackground.setVisibility(vmIsFloatingMenuOpenedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Guarded by 0x58 for the same reason, so a menu-only change leaves the progress bar
            // as it was.
            this.progressBar.setVisibility(vmIsVisibleProgressBarViewVISIBLEViewGONE);
        }
        // The contained bindings run their own pending work after this binding's views are
        // updated.
        executeBindingsOn(createPost);
        executeBindingsOn(layoutShimmer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 14 comes from mCallback14, which is attached to llCreateEditPost.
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
            // Id 6 comes from mCallback6 on btnProjectSeemore.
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
            // Id 8 comes from mCallback8 on llCreateVote.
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
            // Id 3 comes from mCallback3 on btnProjectChat.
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
            // Id 23 comes from mCallback23 on llTaskComplete.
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
            // Id 1 comes from mCallback1 on rlBack.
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
            // Id 21 comes from mCallback21 on llTaskProgress.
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
            // Id 10 comes from mCallback10 on llCreateSchedule3, while id 9 on llCreateSchedule
            // calls onClickCalendar instead.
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
            // Id 18 comes from mCallback18 on flTaskReportLayout, the layout around the report,
            // not from clTaskReport, which uses id 19.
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
            // Id 15 comes from mCallback15 on llCreatePost.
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
            // Id 12 comes from mCallback12 on llCreateTask.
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
            // Id 4 comes from mCallback4 on btnProjectColor.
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
            // Id 2 comes from mCallback2 on btnProjectVideo.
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
                break;
            }
            // Id 7 comes from mCallback7 on AddFloatingMenuBackground, the view whose visibility
            // follows the floating-menu LiveData, so this id only fires while that view is shown.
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
            // Id 19 comes from mCallback19 on clTaskReport.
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
            // Id 9 comes from mCallback9 on llCreateSchedule.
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
            // Id 17 comes from mCallback17 on flProjectButton.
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
            // Id 5 comes from mCallback5 on btnProjectSearch.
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
            // Id 24 comes from mCallback24 on llTaskHold.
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
            // Id 20 comes from mCallback20 on llTaskRequest.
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
            // Id 25 comes from mCallback25 on flInviteLayout, the parent slot of the included
            // invite sheet.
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
            // Id 13 comes from mCallback13 on llCreateEdit3Task.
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
            // Id 11 comes from mCallback11 on llCreateTodo.
            case 11: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.detail.DetailViewFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onClickTodo();
                }
                break;
            }
            // Id 16 comes from mCallback16 on llCreateEdit3Post.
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
            // Id 22 comes from mCallback22 on llTaskFeedback.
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
        }
    }
    /* flag mapping
        flag 0 (0x1L): layoutShimmer
        flag 1 (0x2L): createPost
        flag 2 (0x4L): vm.isFloatingMenuOpened
        flag 3 (0x8L): vm.isVisibleProgressBar
        flag 4 (0x10L): vm
        flag 5 (0x20L): fragment
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.isVisibleProgressBar.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.isVisibleProgressBar.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.isFloatingMenuOpened.getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.isFloatingMenuOpened.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
