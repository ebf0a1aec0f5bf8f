/*
 * Binds the inflated views of a task-writing screen to a WriteTask3ViewModel held in mVm. It sends
 * clicks from nineteen views to view-model methods, and it shows or hides two routine text views
 * from the view model's isRoutineWrite LiveData. The static tables tell mapBindings where each
 * view sits; the constructors cast the resulting array by index, clear binding tags and create
 * numbered click listeners that all report back into _internalCallbackOnClick. setVm, the LiveData
 * observer and invalidateAll set bits in mDirtyFlags and schedule executeBindings, which snapshots
 * and clears those bits and then updates only the affected views. An included item_creating_ai
 * binding is invalidated, given the lifecycle owner and executed alongside this one.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the callback Listener interface lets each numbered OnClickListener built in the
 * constructor hand its click back to this object. _internalCallbackOnClick then picks the
 * view-model method by that listener's number.
 */
public class FragmentWriteTask3BindingImpl extends FragmentWriteTask3Binding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: the view at index 21 hosts an item_creating_ai layout,
     * and that layout's binding is placed at index 22 of the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array indices 23 to 92 for views located by id, not by a binding tag. Each
     * index is the slot the three-argument constructor later casts.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array holds 93 entries, indices 0 to 92, one per view this binding knows about. The
        // same count is passed to mapBindings, and every index used by the constructor must fall
        // below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(93);
        // The first argument, 21, is the parent view's index. The three parallel arrays hold one
        // entry per included layout and must stay the same length.
        sIncludes.setIncludes(21, 
            new String[] {"item_creating_ai"},
            new int[] {22},
            new int[] {com.brilalin.bizplay.collabo.R.layout.item_creating_ai});
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices start at 23 because slots 0 to 22 are already taken by tagged views and the
        // include. Each value in this table is distinct, so no two ids share an array slot.
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_container, 23);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cl_toolbar, 24);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.progress, 25);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.task_scroll_view, 26);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.et_task_title, 27);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.divider_task_title, 28);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_total_task_item, 29);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_select_task_status_item, 30);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_task_status_icon, 31);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_task_status, 32);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_task_status, 33);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_task_status_arrow, 34);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_add_task_charger_item, 35);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_add_task_charger_icon, 36);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_add_task_charger, 37);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_add_task_charger_layout, 38);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_add_task_charger_item_list, 39);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_add_task_charger_arrow, 40);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_select_start_date_item, 41);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_select_start_date_icon, 42);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_select_start_date, 43);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_selected_start_date, 44);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_select_start_date_arrow, 45);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_select_finish_date_item, 46);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_select_finish_date_icon, 47);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_select_finish_date, 48);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_selected_finish_date, 49);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_select_finish_date_arrow, 50);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_add_item_list, 51);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_select_task_progress_status_item, 52);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_select_task_progress_status_icon, 53);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_select_task_progress_status, 54);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_select_task_progress_status, 55);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.task_progress_bar, 56);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_task_progress, 57);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_select_task_progress_status_arrow, 58);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_select_task_priority_item, 59);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_select_task_priority_icon, 60);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_select_task_priority, 61);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_selected_task_priority, 62);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_task_priority, 63);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_task_priority, 64);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_select_task_priority_arrow, 65);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_select_section, 66);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_select_section_icon, 67);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_section_name, 68);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_select_section_arrow, 69);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_show_add_item_list, 70);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_show_add_item_list, 71);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cl_swv, 72);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.swv_edit_post, 73);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cl_sub_task_list, 74);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cl_sub_task_title, 75);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_sub_task_title, 76);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_sub_task_title, 77);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_sub_task_count, 78);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cv_sub_task_list, 79);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.rv_sub_task_list, 80);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_ai_subtask_recommend, 81);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cb_sub_task, 82);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_sub_task_count, 83);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_task_stt, 84);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.sub_task_checked_item, 85);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.sub_task_list_view, 86);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.persistent_sub_task_view, 87);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.task_mbo_view, 88);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_selected_task_state, 89);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_task_setting, 90);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.fl_task_setting, 91);
        // This last entry, 92, is the highest index, which is why the array size used above and in
        // mapBindings is 93.
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_select_end_date, 92);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Shown only while vm.isRoutineWrite holds true. It is read from index 11 of the bindings
     * array and made visible or gone in executeBindings.
     */
    @NonNull
    public final android.widget.TextView tvRoutineLabel;
    /**
     * Read from index 18. Its click listener carries source number 16, which ends in
     * vm.clickOpenWv.
     */
    @NonNull
    public final android.view.View viewOpenWv;
    /**
     * Read from index 8. It always gets the same visibility as tvRoutineLabel, because both come
     * from one computed value.
     */
    @NonNull
    public final android.widget.TextView tvRoutineDescription;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    /**
     * Each mCallbackN is created once in the constructor with source number N and attached to its
     * view during the first full rebind. Number 10 is attached to clSelectTaskProgressStatusItem
     * and calls clickProgressStatus.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    /**
     * Number 6 is attached to clSelectStartDateItem and calls clickStartDate.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    /**
     * Number 2 is attached to tvTitle and calls clickSetRange.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Number 18 is attached to btnAddSubTask and calls clickAddSubTask.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    /**
     * Number 17 is attached to tvSubTaskRemoveAll and calls removeAllSubTask.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    /**
     * Number 13 is attached to ivSelectSectionClose and calls clickSelectSectionClose.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    /**
     * Number 9 is attached to ivSelectFinishDateClose and calls clickFinishDateClose.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    /**
     * Number 5 is attached to clAddTaskChargerItem and calls clickTaskCharger.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    /**
     * Number 1 is attached to ivBack and calls clickBack.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Number 15 is attached to tvWvHint and calls clickOpenWv, the same method as number 16.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    /**
     * Number 11 is attached to clSelectTaskPriorityItem and calls clickSelectPriority.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    /**
     * Number 7 is attached to ivSelectStartDateClose and calls clickStartDateClose.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    /**
     * Number 3 is attached to tvSave and calls clickSave.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Number 19 is attached to mcvAiSubtaskRecommend through a plain setOnClickListener and calls
     * clickAiSubTask.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback19;
    /**
     * Number 16 is attached to viewOpenWv and calls clickOpenWv.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    /**
     * Number 12 is attached to clSelectSection and calls clickSelectSection.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    /**
     * Number 8 is attached to clSelectFinishDateItem and calls clickFinishDate.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    /**
     * Number 4 is attached to clSelectTaskStatusItem and calls clickTaskStatus.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    /**
     * Takes an already inflated root and delegates, so that every view is looked up once before
     * any field is assigned.
     */
    public FragmentWriteTask3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This resolves the views from the inflated hierarchy into an array of 93 entries. The
        // three-argument constructor then reads that array purely by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array must have at least 93 entries and hold the expected view type at each
     * index used here. A wrong type at any index makes its cast throw ClassCastException.
     */
    public FragmentWriteTask3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 for the included binding and id 1 for
        // vm.isRoutineWrite, matching the cases in onFieldChange. The casts below must stay in the
        // order of the superclass constructor's parameters.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[79]
            , (android.view.View) bindings[28]
            , (com.custom.library.ui.base.BaseEditText) bindings[27]
            , (com.brilalin.bizplay.collabo.databinding.ItemCreatingAiBinding) bindings[22]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar) bindings[25]
            , (com.brilalin.bizplay.collabo.chatting.swipe.SwipeRecyclerView) bindings[80]
            , (com.brilalin.bizplay.collabo.ScrollableWebView) bindings[73]
            , (android.widget.ProgressBar) bindings[56]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.CheckBox) bindings[82]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (androidx.recyclerview.widget.RecyclerView) bindings[86]
            , (android.view.View) bindings[87]
            , (android.view.View) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[90]
            , (android.widget.FrameLayout) bindings[91]
            , (android.widget.TextView) bindings[92]
            );
        // Clearing the tag on each bound view removes the marker used to find it during lookup, so
        // the tag is free again. Views reached only through sViewsWithIds get no setTag call here.
        this.btnAddSubTask.setTag(null);
        this.clAddTaskChargerItem.setTag(null);
        this.clSelectFinishDateItem.setTag(null);
        this.clSelectSection.setTag(null);
        this.clSelectStartDateItem.setTag(null);
        this.clSelectTaskPriorityItem.setTag(null);
        this.clSelectTaskProgressStatusItem.setTag(null);
        this.clSelectTaskStatusItem.setTag(null);
        this.clShowAddItemList.setTag(null);
        // Links the included item_creating_ai binding to this one. invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings all pass through to it as
        // well.
        this.setContainedBinding(this.itemAiSubtaskCreating);
        this.ivBack.setTag(null);
        this.ivSelectFinishDateClose.setTag(null);
        this.ivSelectSectionClose.setTag(null);
        this.ivSelectStartDateClose.setTag(null);
        // These four views are assigned here, not in the superclass, from indices 0, 11, 18 and 8.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRoutineLabel = (android.widget.TextView) bindings[11];
        this.tvRoutineLabel.setTag(null);
        this.viewOpenWv = (android.view.View) bindings[18];
        this.viewOpenWv.setTag(null);
        this.tvRoutineDescription = (android.widget.TextView) bindings[8];
        this.tvRoutineDescription.setTag(null);
        this.mcvAiSubtaskRecommend.setTag(null);
        this.tvSave.setTag(null);
        this.tvSubTaskRemoveAll.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWvHint.setTag(null);
        // Associates this binding with the root view, so the binding can be found from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback14 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 14);
        // Numbers 1 to 19 are each used once. The number passed here, not the field name, decides
        // which case of _internalCallbackOnClick runs on a click.
        mCallback10 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 10);
        mCallback6 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 18);
        mCallback17 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 17);
        mCallback13 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 13);
        mCallback9 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 9);
        mCallback5 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 15);
        mCallback11 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 11);
        mCallback7 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 19);
        mCallback16 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 16);
        mCallback12 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 12);
        mCallback8 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
        // Comes last, so every field above is set before the first pass. It replaces the all-ones
        // starting value of mDirtyFlags with 0x8 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x8 passes both the listener mask 0x8 and the
                // visibility mask 0xe in executeBindings, so any other pending bits add nothing.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, because a full rebind here must refresh it as
        // well.
        itemAiSubtaskCreating.invalidateAll();
        // Schedules a binding pass instead of calling executeBindings directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit here, or pending work in the include, counts as pending. The lock
            // matches the one held wherever mDirtyFlags is written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemAiSubtaskCreating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is accepted, the same id setVm announces through
        // notifyPropertyChanged. A value of the wrong type fails the cast, while null is passed
        // on. For any other id nothing changes and false is returned.
        if (47 == variableId) {
            setVm((com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTask3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTask3ViewModel Vm) {
        // The field is written outside the lock, while the flag is set inside it. executeBindings
        // and the click handler each read mVm into a local once, so a later change cannot swap it
        // partway through a call.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xe, so the next pass re-reads isRoutineWrite from the new
            // view model. It lies outside mask 0x8, so click listeners are not reattached; they
            // read mVm only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the include as well. LiveData such as isRoutineWrite is observed
        // by data binding only once a lifecycle owner is set.
        itemAiSubtaskCreating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the observed object was registered under: 0 for the include, and
        // 1 for vm.isRoutineWrite, registered through updateLiveDataRegistration(1, ...) in
        // executeBindings. A true result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemAiSubtaskCreating((com.brilalin.bizplay.collabo.databinding.ItemCreatingAiBinding) object, fieldId);
            case 1 :
                return onChangeVmIsRoutineWrite((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown ids are ignored and report no change.
        return false;
    }
    /**
     * Only a change reported as BR._all sets bit 0x1; any other field id returns false. Bit 0x1
     * lies outside both masks in executeBindings, so it leads only to the include being executed
     * through executeBindingsOn.
     */
    public final boolean onChangeItemAiSubtaskCreating(com.brilalin.bizplay.collabo.databinding.ItemCreatingAiBinding ItemAiSubtaskCreating, int fieldId) {
        if (fieldId == com.brilalin.bizplay.collabo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 when the LiveData reports BR._all, and that bit lies inside mask 0xe. For
     * example, when the value flips from false to true, bit 0x2 is set and the next pass shows
     * both routine text views.
     */
    private boolean onChangeVmIsRoutineWrite(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRoutineWrite, int fieldId) {
        if (fieldId == com.brilalin.bizplay.collabo.BR._all) {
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
        // Snapshots and clears under the lock, so flags set while this pass runs are kept for the
        // next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsRoutineWrite = null;
        java.lang.Boolean vmIsRoutineWriteGetValue = null;
        int vmIsRoutineWriteViewVISIBLEViewGONE = 0;
        // Read once, so a concurrent setVm cannot change the view model partway through this pass.
        com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTask3ViewModel vm = mVm;

        // Mask 0xe covers bit 0x2 (isRoutineWrite changed), 0x4 (vm replaced) and 0x8 (full
        // rebind). For example, after setVm alone the flags are 0x4, and 0x4 & 0xe is nonzero, so
        // this block runs while the 0x8 listener block is skipped.
        if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.isRoutineWrite
                    vmIsRoutineWrite = vm.isRoutineWrite();
                }
                // Runs even when vm is null, so observation moves to the current LiveData, or is
                // dropped when there is none. Local field id 1 is the id onFieldChange later
                // receives for it.
                updateLiveDataRegistration(1, vmIsRoutineWrite);

                // A null vm, a null LiveData or a null value all leave the boxed value null, and
                // safeUnbox turns null into false, so the routine views are then gone.
                if (vmIsRoutineWrite != null) {
                    // read vm.isRoutineWrite.getValue()
                    vmIsRoutineWriteGetValue = vmIsRoutineWrite.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRoutineWrite)
                boolean androidxDatabindingViewDataBindingSafeUnboxVmIsRoutineWrite = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRoutineWriteGetValue);
            // Records the chosen branch in the local flag copy: 0x20 when the value is true, 0x10
            // when it is false. These are the two visibility bits listed in the flag mapping.
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsRoutineWrite) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRoutineWrite) ? View.VISIBLE : View.GONE
                vmIsRoutineWriteViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsRoutineWrite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full rebind (bit 0x8), which invalidateAll sets. They
        // are therefore wired once after construction, not on every vm change.
        if ((dirtyFlags & 0x8L) != 0) {

            // Eighteen views go through setSingleClickListener; mcvAiSubtaskRecommend is the only
            // one set with a plain setOnClickListener.
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.btnAddSubTask, mCallback18);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.clAddTaskChargerItem, mCallback5);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.clSelectFinishDateItem, mCallback8);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.clSelectSection, mCallback12);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.clSelectStartDateItem, mCallback6);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.clSelectTaskPriorityItem, mCallback11);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.clSelectTaskProgressStatusItem, mCallback10);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.clSelectTaskStatusItem, mCallback4);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.clShowAddItemList, mCallback14);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.ivBack, mCallback1);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.ivSelectFinishDateClose, mCallback9);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.ivSelectSectionClose, mCallback13);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.ivSelectStartDateClose, mCallback7);
            // viewOpenWv (number 16) and tvWvHint (number 15) both end in clickOpenWv.
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.viewOpenWv, mCallback16);
            this.mcvAiSubtaskRecommend.setOnClickListener(mCallback19);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.tvSave, mCallback3);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.tvSubTaskRemoveAll, mCallback17);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.tvTitle, mCallback2);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.tvWvHint, mCallback15);
        }
        // Uses the same mask as the read block, so the visibility is applied only when it was
        // actually computed. Otherwise it would still hold its starting 0, which equals
        // View.VISIBLE and would show both views.
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvRoutineLabel.setVisibility(vmIsRoutineWriteViewVISIBLEViewGONE);
            this.tvRoutineDescription.setVisibility(vmIsRoutineWriteViewVISIBLEViewGONE);
        }
        // Runs whatever the flags are, so the included binding carries out its own pending work in
        // the same pass.
        executeBindingsOn(itemAiSubtaskCreating);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the OnClickListener; the clicked view passed in is not
        // used. Each case reads mVm into a local and calls its method only when that local is
        // non-null, so clicks before setVm, or after setVm(null), do nothing. A number with no
        // case is ignored.
        switch(sourceId) {
            // Comes from clShowAddItemList.
            case 14: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTask3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickAddItem();
                }
                break;
            }
            // Comes from clSelectTaskProgressStatusItem.
            case 10: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTask3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickProgressStatus();
                }
                break;
            }
            // Comes from clSelectStartDateItem.
            case 6: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTask3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickStartDate();
                }
                break;
            }
            // Comes from tvTitle.
            case 2: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTask3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickSetRange();
                }
                break;
            }
            // Comes from btnAddSubTask.
            case 18: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTask3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickAddSubTask();
                }
                break;
            }
            // Comes from tvSubTaskRemoveAll.
            case 17: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTask3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.removeAllSubTask();
                }
                break;
            }
            // Comes from ivSelectSectionClose.
            case 13: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTask3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickSelectSectionClose();
                }
                break;
            }
            // Comes from ivSelectFinishDateClose.
            case 9: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTask3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickFinishDateClose();
                }
                break;
            }
            // Comes from clAddTaskChargerItem.
            case 5: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTask3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickTaskCharger();
                }
                break;
            }
            // Comes from ivBack.
            case 1: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTask3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickBack();
                }
                break;
            }
            // Comes from tvWvHint, and gives the same result as case 16.
            case 15: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTask3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickOpenWv();
                }
                break;
            }
            // Comes from clSelectTaskPriorityItem.
            case 11: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTask3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickSelectPriority();
                }
                break;
            }
            // Comes from ivSelectStartDateClose.
            case 7: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTask3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickStartDateClose();
                }
                break;
            }
            // Comes from tvSave.
            case 3: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTask3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickSave();
                }
                break;
            }
            // Comes from mcvAiSubtaskRecommend, the only view wired with a plain click listener.
            case 19: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTask3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickAiSubTask();
                }
                break;
            }
            // Comes from viewOpenWv.
            case 16: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTask3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickOpenWv();
                }
                break;
            }
            // Comes from clSelectFinishDateItem.
            case 8: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTask3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickFinishDate();
                }
                break;
            }
            // Comes from clSelectSection.
            case 12: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTask3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickSelectSection();
                }
                break;
            }
            // Comes from clSelectTaskStatusItem.
            case 4: {
                // localize variables for thread safety
                // vm
                com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTask3ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickTaskStatus();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemAiSubtaskCreating
        flag 1 (0x2L): vm.isRoutineWrite
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.isRoutineWrite ? View.VISIBLE : View.GONE
        flag 5 (0x20L): vm.isRoutineWrite ? View.VISIBLE : View.GONE
    flag mapping end*/
}
