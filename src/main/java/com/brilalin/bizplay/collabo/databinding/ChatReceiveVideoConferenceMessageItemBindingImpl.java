/*
 * Concrete binding for the received video-conference row. Its static tables tell mapBindings which
 * slot of a 26-element array each included layout and each view with an id lands in, and the
 * constructor hands those slots to the parent fields. It declares no variables; its only binding
 * work is setting isSendMessage to false on the message info layout after a full invalidation,
 * then running the four nested bindings. mDirtyFlags is the shared state: bits 0x1 to 0x8 record
 * which nested binding reported a change, and bit 0x10 records a full invalidation.
 */
package com.brilalin.bizplay.collabo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class ChatReceiveVideoConferenceMessageItemBindingImpl extends ChatReceiveVideoConferenceMessageItemBinding {

    /**
     * Maps each view that hosts include tags to the included layout names, their array slots and
     * their layout ids. The view at slot 1 (clItem) owns slots 6 and 7, slot 2 (messageLayout)
     * owns slot 4, and slot 3 (clMessage) owns slot 5.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by tag, each with its slot; slots 8 to 25 here
     * complement slots 0 to 7 from tags and includes.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the highest slot, 25, plus one, and it must match the count passed to mapBindings
        // in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_reactions", "layout_chat_secret_message"},
            new int[] {6, 7},
            new int[] {com.brilalin.bizplay.collabo.R.layout.layout_chat_reactions,
                com.brilalin.bizplay.collabo.R.layout.layout_chat_secret_message});
        sIncludes.setIncludes(2, 
            new String[] {"layout_chat_user_info"},
            new int[] {4},
            new int[] {com.brilalin.bizplay.collabo.R.layout.layout_chat_user_info});
        sIncludes.setIncludes(3, 
            new String[] {"layout_chat_info"},
            new int[] {5},
            new int[] {com.brilalin.bizplay.collabo.R.layout.layout_chat_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_message_userphoto, 8);
        sViewsWithIds.put(R.id.iv_message_userphoto, 9);
        sViewsWithIds.put(R.id.cl_chatting_message_content, 10);
        sViewsWithIds.put(R.id.cl_message_video, 11);
        sViewsWithIds.put(R.id.tv_video_title, 12);
        sViewsWithIds.put(R.id.ll_video_content, 13);
        sViewsWithIds.put(R.id.layout_video_titles, 14);
        sViewsWithIds.put(R.id.tv_video_date_title, 15);
        sViewsWithIds.put(R.id.tv_video_id_title, 16);
        sViewsWithIds.put(R.id.tv_video_hostkey_title, 17);
        sViewsWithIds.put(R.id.layout_video_values, 18);
        sViewsWithIds.put(R.id.tv_video_date, 19);
        sViewsWithIds.put(R.id.tv_video_id, 20);
        sViewsWithIds.put(R.id.tv_video_hostkey, 21);
        sViewsWithIds.put(R.id.cv_video, 22);
        sViewsWithIds.put(R.id.iv_video, 23);
        sViewsWithIds.put(R.id.iv_video_participate, 24);
        sViewsWithIds.put(R.id.tv_video_participate, 25);
    }

    public ChatReceiveVideoConferenceMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated root once, using both tables, and returns the filled
        // 26-slot array consumed by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ChatReceiveVideoConferenceMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes 4 local fields, one per included binding; their ids 0 to 3 are the cases handled
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[5]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding) bindings[6]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding) bindings[7]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            );
        // The four views located by tag, slots 0 to 3, have their tags reset to null once mapped;
        // views found by id are left as they are.
        this.chatMessageSwipeLayout.setTag(null);
        this.clItem.setTag(null);
        this.clMessage.setTag(null);
        // Registering each nested binding routes its changes to this one through onFieldChange;
        // without it, a change inside an included layout would not mark this row dirty.
        setContainedBinding(this.layoutMessageInfo);
        setContainedBinding(this.layoutReactions);
        setContainedBinding(this.layoutSecretMessage);
        setContainedBinding(this.layoutUserInfo);
        this.messageLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag, so the first executeBindings pass writes isSendMessage.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so bit 0x10 replaces any pending bits 0x1 to
                // 0x8. Nothing is lost, because executeBindings runs the nested bindings
                // regardless of those bits.
                mDirtyFlags = 0x10L;
        }
        // Nested bindings are invalidated too, so every included layout rebinds in the same pass.
        layoutUserInfo.invalidateAll();
        layoutMessageInfo.invalidateAll();
        layoutReactions.invalidateAll();
        layoutSecretMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or any nested one has work. Its own flags are checked
            // under the lock first, and the first nested binding with pending work ends the
            // search.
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
        if (layoutReactions.hasPendingBindings()) {
            return true;
        }
        if (layoutSecretMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No binding variables are declared for this layout; both arguments are ignored and true
        // is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each nested binding so the included layouts observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutUserInfo.setLifecycleOwner(lifecycleOwner);
        layoutMessageInfo.setLifecycleOwner(lifecycleOwner);
        layoutReactions.setLifecycleOwner(lifecycleOwner);
        layoutSecretMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 select the nested binding: 0 info, 1 secret message, 2 user info,
        // 3 reactions. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMessageInfo((com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSecretMessage((com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding) object, fieldId);
            case 2 :
                return onChangeLayoutUserInfo((com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding) object, fieldId);
            case 3 :
                return onChangeLayoutReactions((com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMessageInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding LayoutMessageInfo, int fieldId) {
        // Only fieldId 0 is acted on: it sets this binding's bit, 0x1 here, and returning true
        // lets the base class schedule a rebind. Any other fieldId returns false and leaves the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSecretMessage(com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding LayoutSecretMessage, int fieldId) {
        // Same rule as above, with bit 0x2 for the secret message layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutUserInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding LayoutUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutReactions(com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding LayoutReactions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared inside the lock, so a change reported while binding runs
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation writes isSendMessage. For example, dirtyFlags 0x2 from a secret
        // message change skips this step and only reruns the nested bindings below.
        if ((dirtyFlags & 0x10L) != 0) {
                this.layoutMessageInfo.setIsSendMessage(false);
        }
        // Each nested binding runs on every pass, whatever bits were set, in the order user info,
        // message info, reactions, secret message.
        executeBindingsOn(layoutUserInfo);
        executeBindingsOn(layoutMessageInfo);
        executeBindingsOn(layoutReactions);
        executeBindingsOn(layoutSecretMessage);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMessageInfo
        flag 1 (0x2L): layoutSecretMessage
        flag 2 (0x4L): layoutUserInfo
        flag 3 (0x8L): layoutReactions
        flag 4 (0x10L): null
    flag mapping end*/
}
