/*
 * Wires this chat item layout to its views: it maps the inflated tree into 22 slots, hands them to
 * the parent constructor, and drives the two included layouts, user info and message info. State
 * lives in mDirtyFlags: bit 0x1 is the message info binding, 0x2 is user info and 0x4 is a full
 * refresh. invalidateAll, setLifecycleOwner and hasPendingBindings forward to both includes.
 * executeBindings clears the flags and, on a full refresh, pushes the one fixed value to the
 * message info include. It then runs both includes' pending bindings.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ItemChatReceiveAlarmCalendarBindingImpl extends ItemChatReceiveAlarmCalendarBinding {

    /**
     * Slot 1 (clContent) is the parent of two includes: layout_chat_user_info fills slot 2 and
     * layout_chat_info fills slot 3, matching the casts of bindings[2] and bindings[3] in the
     * constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_user_info", "layout_chat_info"},
            new int[] {2, 3},
            new int[] {com.brilalin.bizplay.collabo.R.layout.layout_chat_user_info,
                com.brilalin.bizplay.collabo.R.layout.layout_chat_info});
        // These views are found by android:id rather than by tag, each into its own slot from 4 to
        // 21; together with slots 0 to 3 this gives the 22 entries that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cv_profile, 4);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_profile, 5);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cl_content_message, 6);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_state, 7);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_see_detail, 8);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.divider, 9);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_title, 10);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_date, 11);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_date, 12);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_place, 13);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_place, 14);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_attendee, 15);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_attendee, 16);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.space, 17);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_attend_buttons, 18);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.btn_attend, 19);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.btn_not_attend, 20);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.btn_undefined, 21);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemChatReceiveAlarmCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 22 must be the highest slot index plus one, or reading bindings[21] in
        // the next constructor would throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ItemChatReceiveAlarmCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: slot 0 is layoutMessageInfo and slot 1 is layoutUserInfo,
        // the two ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[3]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Space) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find these views, so they do not stay on the
        // views.
        this.clContent.setTag(null);
        // Registers this binding as each include's container, so a rebind requested by an include
        // is routed through this binding.
        setContainedBinding(this.layoutMessageInfo);
        setContainedBinding(this.layoutUserInfo);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil.getBinding or bind on
        // that view returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x4 alone makes executeBindings apply
                // everything, so the other bits need not be kept.
                mDirtyFlags = 0x4L;
        }
        // Each included binding keeps its own flags, so both are invalidated here as well;
        // requestRebind then schedules a single pass for this binding.
        layoutUserInfo.invalidateAll();
        layoutMessageInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending when this binding has any flag set or either include still has
            // work; the checks run in that order and stop at the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutUserInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutMessageInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No id is read or stored: true is returned for any variableId, and nothing in the binding
        // changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes, so their lifecycle-aware data follows this
        // item's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutUserInfo.setLifecycleOwner(lifecycleOwner);
        layoutMessageInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which include changed; any id other than 0 or 1 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMessageInfo((com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) object, fieldId);
            case 1 :
                return onChangeLayoutUserInfo((com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMessageInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding LayoutMessageInfo, int fieldId) {
        // Only fieldId 0 of the include marks this binding dirty with 0x1; any other field id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutUserInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding LayoutUserInfo, int fieldId) {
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
            // The flags are copied and cleared together under the lock, so a change marked while
            // this pass runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full refresh (bit 0x4) pushes false to setIsSendMessage; a change coming from an
        // include (0x1 or 0x2) skips this step because that value is constant.
        if ((dirtyFlags & 0x4L) != 0) {
                this.layoutMessageInfo.setIsSendMessage(false);
        }
        // Runs each include's pending bindings on every pass, whatever the flags, user info first
        // and then message info.
        executeBindingsOn(layoutUserInfo);
        executeBindingsOn(layoutMessageInfo);
    }
    /**
     * All bits start set, but the constructor's invalidateAll replaces this with 0x4 before the
     * first pass, because field initializers run before the constructor body.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: layoutMessageInfo
        0x2L: layoutUserInfo
        0x4L: invalidate all
    flag mapping end*/
}
