/*
 * Connects the write-task screen's layout to a WriteTaskFragment so that taps on eighteen views
 * reach fragment methods. The constructor collects the layout's views into a 79-slot array by
 * index and passes them up to the superclass fields. It then creates one OnClickListener per tap
 * target, each holding this object and a numeric source id. executeBindings attaches those
 * listeners once the 0x2 dirty flag is set, which invalidateAll does. A tap comes back through
 * _internalCallbackOnClick, which switches on the source id and calls the matching fragment
 * method, but only if a fragment has been set. setFragment only stores the fragment and marks flag
 * 0x1, because each callback reads mFragment at the moment of the tap.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

/**
 * Implementing Listener lets every OnClickListener created in the constructor send its click back
 * to this object. The listener passes along its source id, and _internalCallbackOnClick uses that
 * id to pick the fragment method.
 */
public class FragmentWriteTaskBindingImpl extends FragmentWriteTaskBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts to resolve. mapBindings receives
     * it as such.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. mapBindings uses it to find views by id,
     * and the constructor then reads each view back from that slot.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 19 to 78 are filled by id through this table. Slots 0 to 18 are the views the
        // constructor later clears tags on and wires to clicks.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 19 is the first slot filled by id. Each slot number here must match the index the
        // constructor casts, or the superclass field receives the wrong view.
        sViewsWithIds.put(R.id.cl_toolbar, 19);
        sViewsWithIds.put(R.id.task_scroll_view, 20);
        sViewsWithIds.put(R.id.et_task_title, 21);
        sViewsWithIds.put(R.id.divider_task_title, 22);
        sViewsWithIds.put(R.id.ll_total_task_item, 23);
        sViewsWithIds.put(R.id.ll_select_task_status_item, 24);
        sViewsWithIds.put(R.id.iv_task_status_icon, 25);
        sViewsWithIds.put(R.id.iv_task_status, 26);
        sViewsWithIds.put(R.id.tv_task_status, 27);
        sViewsWithIds.put(R.id.iv_task_status_arrow, 28);
        sViewsWithIds.put(R.id.ll_add_task_charger_item, 29);
        sViewsWithIds.put(R.id.iv_add_task_charger_icon, 30);
        sViewsWithIds.put(R.id.tv_add_task_charger, 31);
        sViewsWithIds.put(R.id.ll_add_task_charger_layout, 32);
        sViewsWithIds.put(R.id.ll_add_task_charger_item_list, 33);
        sViewsWithIds.put(R.id.iv_add_task_charger_arrow, 34);
        sViewsWithIds.put(R.id.ll_select_start_date_item, 35);
        sViewsWithIds.put(R.id.iv_select_start_date_icon, 36);
        sViewsWithIds.put(R.id.tv_select_start_date, 37);
        sViewsWithIds.put(R.id.tv_selected_start_date, 38);
        sViewsWithIds.put(R.id.iv_select_start_date_arrow, 39);
        sViewsWithIds.put(R.id.ll_select_finish_date_item, 40);
        sViewsWithIds.put(R.id.iv_select_finish_date_icon, 41);
        sViewsWithIds.put(R.id.tv_select_finish_date, 42);
        sViewsWithIds.put(R.id.tv_selected_finish_date, 43);
        sViewsWithIds.put(R.id.iv_select_finish_date_arrow, 44);
        sViewsWithIds.put(R.id.ll_add_item_list, 45);
        sViewsWithIds.put(R.id.ll_select_task_progress_status_item, 46);
        sViewsWithIds.put(R.id.iv_select_task_progress_status_icon, 47);
        sViewsWithIds.put(R.id.tv_select_task_progress_status, 48);
        sViewsWithIds.put(R.id.ll_select_task_progress_status, 49);
        sViewsWithIds.put(R.id.task_progress_bar, 50);
        sViewsWithIds.put(R.id.tv_task_progress, 51);
        sViewsWithIds.put(R.id.iv_select_task_progress_status_arrow, 52);
        sViewsWithIds.put(R.id.ll_select_task_priority_item, 53);
        sViewsWithIds.put(R.id.iv_select_task_priority_icon, 54);
        sViewsWithIds.put(R.id.tv_select_task_priority, 55);
        sViewsWithIds.put(R.id.ll_selected_task_priority, 56);
        sViewsWithIds.put(R.id.iv_task_priority, 57);
        sViewsWithIds.put(R.id.tv_task_priority, 58);
        sViewsWithIds.put(R.id.iv_select_task_priority_arrow, 59);
        sViewsWithIds.put(R.id.ll_select_section, 60);
        sViewsWithIds.put(R.id.iv_select_section_icon, 61);
        sViewsWithIds.put(R.id.tv_section_name, 62);
        sViewsWithIds.put(R.id.iv_select_section_arrow, 63);
        sViewsWithIds.put(R.id.iv_show_add_item_list, 64);
        sViewsWithIds.put(R.id.tv_show_add_item_list, 65);
        sViewsWithIds.put(R.id.custom_editor, 66);
        sViewsWithIds.put(R.id.ll_drop_link_preview, 67);
        sViewsWithIds.put(R.id.cl_sub_task_list, 68);
        sViewsWithIds.put(R.id.cl_sub_task_title, 69);
        sViewsWithIds.put(R.id.iv_sub_task_title, 70);
        sViewsWithIds.put(R.id.tv_sub_task_title, 71);
        sViewsWithIds.put(R.id.tv_sub_task_count, 72);
        sViewsWithIds.put(R.id.cv_sub_task_list, 73);
        sViewsWithIds.put(R.id.rv_sub_task_list, 74);
        sViewsWithIds.put(R.id.ll_bottom_bar, 75);
        sViewsWithIds.put(R.id.cl_bottom_bar, 76);
        sViewsWithIds.put(R.id.tv_gallery_badge, 77);
        // Slot 78 is the highest, so the array size of 79 passed to mapBindings in the constructor
        // just fits. Adding a view here needs a new slot and a larger count there too.
        sViewsWithIds.put(R.id.tv_attach_badge, 78);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback32;
    /**
     * The number in a callback field's name differs from the source id it carries. For example,
     * mCallback32 carries id 16 and mCallback3 carries id 1, so read the constructor to trace a
     * tap.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback30;
    @Nullable
    public final android.view.View.OnClickListener mCallback33;
    @Nullable
    public final android.view.View.OnClickListener mCallback31;
    @Nullable
    public final android.view.View.OnClickListener mCallback28;
    @Nullable
    public final android.view.View.OnClickListener mCallback26;
    @Nullable
    public final android.view.View.OnClickListener mCallback29;
    @Nullable
    public final android.view.View.OnClickListener mCallback27;
    @Nullable
    public final android.view.View.OnClickListener mCallback24;
    @Nullable
    public final android.view.View.OnClickListener mCallback22;
    @Nullable
    public final android.view.View.OnClickListener mCallback25;
    @Nullable
    public final android.view.View.OnClickListener mCallback23;
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    @Nullable
    public final android.view.View.OnClickListener mCallback21;
    @Nullable
    public final android.view.View.OnClickListener mCallback19;
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    /**
     * Carries source id 1 and is attached to ivBack. A tap there therefore lands in case 1 and
     * calls clickBack.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root view and fills a 79-slot array of views, using sViewsWithIds for
     * slots 19 to 78. It then hands the array to the constructor below.
     */
    public FragmentWriteTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass expects, in the superclass parameter order. The
     * 0 is the number of observed local fields, which is why onFieldChange has nothing to handle.
     */
    public FragmentWriteTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.linkedin.android.spyglass.ui.wrappers.PostEditorView) bindings[66]
            , (com.google.android.material.card.MaterialCardView) bindings[73]
            , (android.view.View) bindings[22]
            , (com.custom.library.ui.base.BaseEditText) bindings[21]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[23]
            , (com.brilalin.bizplay.collabo.chatting.swipe.SwipeRecyclerView) bindings[74]
            , (android.widget.ProgressBar) bindings[50]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            );
        // Once mapBindings has located these views, their tags are reset to null here. The root's
        // tag is then set by setRootTag.
        this.btnAddSubTask.setTag(null);
        this.clAddTaskChargerItem.setTag(null);
        this.clSelectFinishDateItem.setTag(null);
        this.clSelectSection.setTag(null);
        this.clSelectStartDateItem.setTag(null);
        this.clSelectTaskPriorityItem.setTag(null);
        this.clSelectTaskProgressStatusItem.setTag(null);
        this.clSelectTaskStatusItem.setTag(null);
        this.clShowAddItemList.setTag(null);
        this.ivAttach.setTag(null);
        this.ivBack.setTag(null);
        this.ivCamera.setTag(null);
        this.ivGallery.setTag(null);
        this.ivSelectFinishDateClose.setTag(null);
        this.ivSelectSectionClose.setTag(null);
        this.ivSelectStartDateClose.setTag(null);
        // The root layout at slot 0 has no superclass field, so this class keeps it. Its tag is
        // cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        this.tvTitle.setTag(null);
        // Ties the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback32 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 16);
        // Creation order does not matter; only the pairing of field and id does. For example, this
        // listener carries id 3 and is set on tvSave, so a tap calls _internalCallbackOnClick(3,
        // view), hits case 3 and runs clickSave.
        mCallback19 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 17);
        mCallback20 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 14);
        mCallback25 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 9);
        mCallback31 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 15);
        mCallback26 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 10);
        mCallback18 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        // mCallback3 gets id 1, the lowest id. The ids run from 1 to 18 with no gaps, one per case
        // in _internalCallbackOnClick.
        mCallback3 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 12);
        mCallback23 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 7);
        mCallback29 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 13);
        mCallback24 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 8);
        mCallback21 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 5);
        // mCallback16 gets id 18 and goes on ivAttach, so that tap reaches case 18 and calls
        // clickAttach.
        mCallback16 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 18);
        mCallback27 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 11);
        mCallback22 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 6);
        // Sets flag 0x2 so that the first executeBindings attaches every click listener. Until
        // then no view responds to taps.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // executeBindings reads and clears mDirtyFlags under the same lock. Because of that, a
        // flag set from another thread is not lost between the read and the reset.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (16 == variableId) {
            setFragment((com.brilalin.bizplay.collabo.content.template.task.WriteTaskFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brilalin.bizplay.collabo.content.template.task.WriteTaskFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 16 changed. The rebind that follows sees
        // only flag 0x1, so no view is touched.
        notifyPropertyChanged(16);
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
        // Only flag 0x2, from invalidateAll, causes work. A fragment change alone (0x1) skips this
        // block because the listeners never hold the fragment.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each view gets the listener whose source id leads to its fragment method. Pairing a
            // view with the wrong callback field would silently run another action.
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.btnAddSubTask, mCallback31);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.clAddTaskChargerItem, mCallback21);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.clSelectFinishDateItem, mCallback24);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.clSelectSection, mCallback28);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.clSelectStartDateItem, mCallback22);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.clSelectTaskPriorityItem, mCallback27);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.clSelectTaskProgressStatusItem, mCallback26);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.clSelectTaskStatusItem, mCallback20);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.clShowAddItemList, mCallback30);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.ivAttach, mCallback16);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.ivBack, mCallback3);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.ivCamera, mCallback32);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.ivGallery, mCallback33);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.ivSelectFinishDateClose, mCallback25);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.ivSelectSectionClose, mCallback29);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.ivSelectStartDateClose, mCallback23);
            // tvSave gets mCallback19 (id 3), which leads to clickSave. tvTitle on the next line
            // gets mCallback18 (id 2), which leads to clickToolbarTitle.
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.tvSave, mCallback19);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setSingleClickListener(this.tvTitle, mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the listener that fired. An id with no case does nothing, and
        // the clicked view argument is not used by any case.
        switch(sourceId) {
            case 16: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.template.task.WriteTaskFragment fragment = mFragment;

                // Copying mFragment into a local first means a setFragment(null) that runs between
                // the check and the call cannot cause a NullPointerException. With no fragment
                // set, the tap does nothing. This case is reached from ivCamera through
                // mCallback32.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.clickCamera();
                }
                break;
            }
            // Reached from clShowAddItemList through mCallback30.
            case 14: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.template.task.WriteTaskFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.clickAddItem();
                }
                break;
            }
            // Reached from ivGallery through mCallback33.
            case 17: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.template.task.WriteTaskFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.clickGallery();
                }
                break;
            }
            // Reached from btnAddSubTask through mCallback31.
            case 15: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.template.task.WriteTaskFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.clickAddSubTask();
                }
                break;
            }
            // Reached from clSelectSection through mCallback28.
            case 12: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.template.task.WriteTaskFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.clickSelectSection();
                }
                break;
            }
            // Reached from clSelectTaskProgressStatusItem through mCallback26.
            case 10: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.template.task.WriteTaskFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.clickTaskProgress();
                }
                break;
            }
            // Reached from ivSelectSectionClose through mCallback29.
            case 13: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.template.task.WriteTaskFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.clickSelectSectionClose();
                }
                break;
            }
            // Reached from clSelectTaskPriorityItem through mCallback27.
            case 11: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.template.task.WriteTaskFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.clickTaskPriority();
                }
                break;
            }
            // Reached from clSelectFinishDateItem through mCallback24.
            case 8: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.template.task.WriteTaskFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.clickFinishDate();
                }
                break;
            }
            // Reached from clSelectStartDateItem through mCallback22.
            case 6: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.template.task.WriteTaskFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.clickStartDate();
                }
                break;
            }
            // Reached from ivSelectFinishDateClose through mCallback25.
            case 9: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.template.task.WriteTaskFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.clickFinishDateClose();
                }
                break;
            }
            // Reached from ivSelectStartDateClose through mCallback23.
            case 7: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.template.task.WriteTaskFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.clickStartDateClose();
                }
                break;
            }
            // Reached from clSelectTaskStatusItem through mCallback20.
            case 4: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.template.task.WriteTaskFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.clickTaskStatus();
                }
                break;
            }
            // Reached from tvTitle through mCallback18.
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.template.task.WriteTaskFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.clickToolbarTitle();
                }
                break;
            }
            // Reached from clAddTaskChargerItem through mCallback21.
            case 5: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.template.task.WriteTaskFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.clickTaskCharger();
                }
                break;
            }
            // Reached from tvSave through mCallback19. Like every case, it does nothing while
            // mFragment is null.
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.template.task.WriteTaskFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.clickSave();
                }
                break;
            }
            // Reached from ivAttach through mCallback16.
            case 18: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.template.task.WriteTaskFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.clickAttach();
                }
                break;
            }
            // Reached from ivBack through mCallback3, the only listener with id 1.
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.template.task.WriteTaskFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.clickBack();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
