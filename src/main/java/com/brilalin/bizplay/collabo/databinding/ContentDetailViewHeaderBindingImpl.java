/*
 * Wires a layout's views and two included sub-layouts into one binding object and keeps their
 * rebinding in step. The static tables tell mapBindings where each view lands in a 51-slot array.
 * The constructor hands those slots to the base class, attaches the two included bindings, tags
 * the root and marks everything dirty. A whole-object change reported for either child sets a bit
 * in mDirtyFlags through onFieldChange. executeBindings clears the bits and runs the children's
 * pending bindings, because the class binds no expressions of its own.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentDetailViewHeaderBindingImpl extends ContentDetailViewHeaderBinding  {

    /**
     * Describes layouts pulled in by include tags; it is sized to the same 51 slots mapBindings
     * fills, so every slot index used below must stay under 51.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(51);
        // Slot 0, the root view, holds both includes: the public-link layout lands in slot 1 and
        // the create-post layout in slot 2, with names, slot indices and layout ids paired by
        // position across the three arrays.
        sIncludes.setIncludes(0, 
            new String[] {"content_detail_view_public_link", "content_detail_view_create_post"},
            new int[] {1, 2},
            new int[] {com.brilalin.bizplay.collabo.R.layout.content_detail_view_public_link,
                com.brilalin.bizplay.collabo.R.layout.content_detail_view_create_post});
        // Maps view ids to slots 3 to 50, the indices the constructor below reads back out of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cl_project_header, 3);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_badge, 4);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.survey_badge, 5);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.shutdown_badge, 6);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.external_badge, 7);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cl_title, 8);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_Title, 9);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_Bookmark, 10);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cl_project_description, 11);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_ProjectContent, 12);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_descriptionMore, 13);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_project_join_count, 14);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_ProjectInfo, 15);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_ProjectInfo, 16);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cv_PartUserPhoto0, 17);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_PartUserPhoto0, 18);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cv_PartUserPhoto1, 19);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_PartUserPhoto1, 20);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cv_PartUserPhoto2, 21);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_PartUserPhoto2, 22);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cv_PartUserPhoto3, 23);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_PartUserPhoto3, 24);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cv_PartUserPhoto4, 25);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_PartUserPhoto4, 26);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cv_PartUserPhoto5, 27);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_PartUserPhoto5, 28);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.fl_more, 29);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cv_close_date, 30);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_close_date, 31);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cv_invite_button, 32);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cl_projectreport, 33);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_task_report, 34);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_ReportCount, 35);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tagDivider, 36);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_TagItem, 37);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.hs_HotTagList, 38);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_TagList, 39);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_AlarmLayout, 40);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_not_read, 41);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_AlarmBadgeCount, 42);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_alarm_read, 43);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_AlarmList, 44);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_AlramMore, 45);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_PinLayout, 46);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_PinCount_text, 47);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_PinCount, 48);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_TopicList, 49);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_TopicMore, 50);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootContainer;

    /**
     * Inflation path: mapBindings walks the view tree under root and returns the filled 51-slot
     * array, which the second constructor unpacks.
     */
    public ContentDetailViewHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match the view type found at that slot, or the constructor throws
     * ClassCastException.
     */
    public ContentDetailViewHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, one per included binding. Arguments follow
        // the base constructor's parameter order, not slot order, so the first is slot 11 and the
        // create-post binding is slot 2.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.brilalin.bizplay.collabo.databinding.ContentDetailViewCreatePostBinding) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (com.custom.library.ui.BadgeView) bindings[7]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.HorizontalScrollView) bindings[38]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[15]
            , (com.brilalin.bizplay.collabo.databinding.ContentDetailViewPublicLinkBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[49]
            , (com.custom.library.ui.BadgeView) bindings[6]
            , (com.custom.library.ui.BadgeView) bindings[5]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[50]
            );
        // Makes this binding the container of each included binding.
        setContainedBinding(this.createPost);
        setContainedBinding(this.layoutPublicLink);
        // Slot 0 is the root LinearLayout, filled by mapBindings from the root itself rather than
        // through sViewsWithIds.
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag now that the slot array has been filled.
        this.rootContainer.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Starts with everything dirty so the first executeBindings pass reaches both children;
        // this replaces the all-ones starting value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    /**
     * Forces a full rebind: sets only the invalidateAll bit 0x4, dropping any child bits,
     * invalidates both children, then asks for executeBindings to be scheduled.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the flag updaters below also change under this same
        // monitor.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutPublicLink.invalidateAll();
        createPost.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or either child still has pending work; its own flags
     * are checked first under the lock, the children outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPublicLink.hasPendingBindings()) {
            return true;
        }
        if (createPost.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared: the value is ignored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner on to both children so they observe under the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutPublicLink.setLifecycleOwner(lifecycleOwner);
        createPost.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is treated as the create-post binding and 1 as the public-link binding; any
     * other id returns false, meaning no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateCreatePostFlag(((com.brilalin.bizplay.collabo.databinding.ContentDetailViewCreatePostBinding) object), fieldId);
            case 1 :
                return updatePublicLinkFlag(((com.brilalin.bizplay.collabo.databinding.ContentDetailViewPublicLinkBinding) object), fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a whole-object change, sets bit 0x1 and returns true; a specific field id
     * returns false. For example, with flags at 0x4 after invalidateAll, a whole-object change
     * here leaves 0x5.
     */
    private boolean updateCreatePostFlag(com.brilalin.bizplay.collabo.databinding.ContentDetailViewCreatePostBinding CreatePost, int fieldId) {
        switch (fieldId) {
            case 0: { // BR._all
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for the public-link child using bit 0x2: starting from 0, a whole-object change
     * sets the flags to 0x2 and hasPendingBindings then reports true.
     */
    private boolean updatePublicLinkFlag(com.brilalin.bizplay.collabo.databinding.ContentDetailViewPublicLinkBinding LayoutPublicLink, int fieldId) {
        switch (fieldId) {
            case 0: { // BR._all
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Has no expressions of its own, so it only resets the flags and runs what the two children
     * have pending.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the children run means a change flagged during their pass sets its
            // bit again instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the public-link child's pending bindings, then the create-post child's.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutPublicLink);
        androidx.databinding.ViewDataBinding.executeBindingsOn(createPost);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createPost
        flag 1 (0x2L): layoutPublicLink
        flag 2 (0x4L): set by invalidateAll
    flag mapping end*/
}
