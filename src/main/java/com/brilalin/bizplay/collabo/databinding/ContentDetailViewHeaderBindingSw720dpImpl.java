/*
 * Binds one layout's views and two included sub-layouts, then forwards rebind work to those
 * children. The static tables direct mapBindings to place each view in a 51-slot array, which the
 * constructor unpacks into the base class's typed fields. Each child is attached and the root
 * tagged before everything is marked dirty. onFieldChange turns a whole-object change in a child
 * into a bit of mDirtyFlags. executeBindings resets those bits and executes the children, since no
 * expressions of this class's own are bound.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentDetailViewHeaderBindingSw720dpImpl extends ContentDetailViewHeaderBinding  {

    /**
     * Include table sized to the 51-slot array that mapBindings fills; every slot index used here
     * must be below 51.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(51);
        // The root at slot 0 holds both includes: public-link goes to slot 1 and create-post to
        // slot 2, matched by array position across names, indices and layout ids.
        sIncludes.setIncludes(0, 
            new String[] {"content_detail_view_public_link", "content_detail_view_create_post"},
            new int[] {1, 2},
            new int[] {com.brilalin.bizplay.collabo.R.layout.content_detail_view_public_link,
                com.brilalin.bizplay.collabo.R.layout.content_detail_view_create_post});
        // Assigns view ids to slots 3 through 50; these are the indices the second constructor
        // reads.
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
     * mapBindings walks the tree under root and returns the filled 51-slot array for the second
     * constructor.
     */
    public ContentDetailViewHeaderBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type actually at that slot, otherwise ClassCastException is
     * thrown here.
     */
    public ContentDetailViewHeaderBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, one per included binding; arguments follow the base
        // constructor's parameter order rather than slot order, e.g. slot 11 comes first and slot
        // 2 is the create-post binding.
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
        // Sets this binding as container of each included binding.
        setContainedBinding(this.createPost);
        setContainedBinding(this.layoutPublicLink);
        // Slot 0 is the root LinearLayout itself, not an entry of sViewsWithIds.
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag once the slots are filled.
        this.rootContainer.setTag(null);
        // Attaches this binding to the root view for later lookup from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass reaches both children; the all-ones initial
        // mDirtyFlags becomes 0x4.
        invalidateAll();
    }

    /**
     * Sets only the invalidateAll bit 0x4, discarding child bits, invalidates both children, then
     * requests a rebind.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's monitor in this class.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutPublicLink.invalidateAll();
        createPost.invalidateAll();
        requestRebind();
    }

    /**
     * Own dirty bits are checked under the lock first; otherwise either child's pending work makes
     * this true.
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
     * No variables exist, so any id and value are ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Shares the owner with both children so all three observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutPublicLink.setLifecycleOwner(lifecycleOwner);
        createPost.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * 0 means the create-post binding and 1 the public-link binding; an unknown local field id
     * returns false so nothing is rebound.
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
     * A whole-object change (field id 0) sets bit 0x1 and returns true; any other field id is
     * ignored. Example: flags 0x2 plus this change become 0x3.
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
     * Whole-object change sets bit 0x2; from 0x4 the flags become 0x6 and a rebind is wanted.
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
     * No own expressions: resets the flags and runs the children's pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting first lets a change reported while the children run mark its bit again
            // rather than be lost.
            mDirtyFlags = 0;
        }
        // Public-link is executed before create-post.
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
