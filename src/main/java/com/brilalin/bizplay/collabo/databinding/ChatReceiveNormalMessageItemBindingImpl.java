/*
 * Binds the received normal message item, which holds nine included sub-bindings: user info, a
 * text message with its info, a link with its info, a file with its info, reactions and a
 * secret-message block. The static tables place these and two views found by id into 17 slots for
 * mapBindings, and the constructor passes the slots to the base fields. A child change reported
 * through onFieldChange sets one of bits 0x1 to 0x100, and invalidateAll sets only 0x200.
 * executeBindings clears the bits, marks all three info blocks as not sent after a full
 * invalidation, then runs every child's bindings.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.BR;

public class ChatReceiveNormalMessageItemBindingImpl extends ChatReceiveNormalMessageItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Provides 17 slots, indices 0 to 16; the last two hold the user-photo views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Slot 1 hosts reactions at 13 and the secret message at 14; names, slots and layout ids
        // line up by position.
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_reactions", "layout_chat_secret_message"},
            new int[] {13, 14},
            new int[] {com.brilalin.bizplay.collabo.R.layout.layout_chat_reactions,
                com.brilalin.bizplay.collabo.R.layout.layout_chat_secret_message});
        // User info under slot 2 fills slot 6, and the chat-info include below under slot 3 fills
        // slot 7, the plain message info.
        sIncludes.setIncludes(2, 
            new String[] {"layout_chat_user_info"},
            new int[] {6},
            new int[] {com.brilalin.bizplay.collabo.R.layout.layout_chat_user_info});
        sIncludes.setIncludes(3, 
            new String[] {"layout_chat_info"},
            new int[] {7},
            new int[] {com.brilalin.bizplay.collabo.R.layout.layout_chat_info});
        // The text-message include under slot 4 fills slot 8.
        sIncludes.setIncludes(4, 
            new String[] {"layout_chat_message"},
            new int[] {8},
            new int[] {com.brilalin.bizplay.collabo.R.layout.layout_chat_message});
        // Slot 5 hosts four includes in order: link 9, its info 10, file 11, its info 12.
        // layout_chat_info appears twice, so only the slot number separates the link info (10)
        // from the file info (12).
        sIncludes.setIncludes(5, 
            new String[] {"layout_chat_link", "layout_chat_info", "layout_chat_google_file", "layout_chat_info"},
            new int[] {9, 10, 11, 12},
            new int[] {com.brilalin.bizplay.collabo.R.layout.layout_chat_link,
                com.brilalin.bizplay.collabo.R.layout.layout_chat_info,
                com.brilalin.bizplay.collabo.R.layout.layout_chat_google_file,
                com.brilalin.bizplay.collabo.R.layout.layout_chat_info});
        // Only the two user-photo views are found by id (slots 15 and 16). Slots 0 to 5 come from
        // tags and slots 6 to 14 from includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cv_message_userphoto, 15);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_message_userphoto, 16);
    }

    public ChatReceiveNormalMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ChatReceiveNormalMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed local fields, matching ids 0 to 8 in onFieldChange. The
        // casts follow the base constructor's order: for example, bindings[11] becomes layoutFile
        // and bindings[10] becomes layoutLinkMessageInfo. Moving an include to another slot
        // therefore means changing both the table and this list.
        super(bindingComponent, root, 9
            , (com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatGoogleFileBinding) bindings[11]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[12]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding) bindings[9]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[10]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding) bindings[8]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[7]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding) bindings[13]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding) bindings[14]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            );
        // These containers were found by their tags during mapping; the tags are cleared once that
        // is done.
        this.chatMessageSwipeLayout.setTag(null);
        this.clChattingMessageContent.setTag(null);
        this.clExtraContent.setTag(null);
        this.clItem.setTag(null);
        this.clMessage.setTag(null);
        // All nine includes are attached to this binding as contained bindings.
        setContainedBinding(this.layoutFile);
        setContainedBinding(this.layoutFileMessageInfo);
        setContainedBinding(this.layoutLink);
        setContainedBinding(this.layoutLinkMessageInfo);
        setContainedBinding(this.layoutMessage);
        setContainedBinding(this.layoutMessageInfo);
        setContainedBinding(this.layoutReactions);
        setContainedBinding(this.layoutSecretMessage);
        setContainedBinding(this.layoutUserInfo);
        this.messageLayout.setTag(null);
        // Stores this binding on the root view for later lookup, then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-rebind bit 0x200. Dropped child
                // bits are not lost work, because each child is invalidated right after.
                mDirtyFlags = 0x200L;
        }
        layoutUserInfo.invalidateAll();
        layoutMessageInfo.invalidateAll();
        layoutMessage.invalidateAll();
        layoutLink.invalidateAll();
        layoutLinkMessageInfo.invalidateAll();
        layoutFile.invalidateAll();
        layoutFileMessageInfo.invalidateAll();
        layoutReactions.invalidateAll();
        layoutSecretMessage.invalidateAll();
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then the children in the same order executeBindings
            // uses; the first child with pending work ends the search.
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
        if (layoutMessage.hasPendingBindings()) {
            return true;
        }
        if (layoutLink.hasPendingBindings()) {
            return true;
        }
        if (layoutLinkMessageInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutFile.hasPendingBindings()) {
            return true;
        }
        if (layoutFileMessageInfo.hasPendingBindings()) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each of the nine children gets the same owner as this item.
        super.setLifecycleOwner(lifecycleOwner);
        layoutUserInfo.setLifecycleOwner(lifecycleOwner);
        layoutMessageInfo.setLifecycleOwner(lifecycleOwner);
        layoutMessage.setLifecycleOwner(lifecycleOwner);
        layoutLink.setLifecycleOwner(lifecycleOwner);
        layoutLinkMessageInfo.setLifecycleOwner(lifecycleOwner);
        layoutFile.setLifecycleOwner(lifecycleOwner);
        layoutFileMessageInfo.setLifecycleOwner(lifecycleOwner);
        layoutReactions.setLifecycleOwner(lifecycleOwner);
        layoutSecretMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids do not follow field order: id 0 is the link and id 8 is the file. For example,
        // id 8 reaches onChangeLayoutFile and sets 0x100. Any id outside 0 to 8 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLink((com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSecretMessage((com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding) object, fieldId);
            case 2 :
                return onChangeLayoutLinkMessageInfo((com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) object, fieldId);
            case 3 :
                return onChangeLayoutMessageInfo((com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) object, fieldId);
            case 4 :
                return onChangeLayoutUserInfo((com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding) object, fieldId);
            case 5 :
                return onChangeLayoutReactions((com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding) object, fieldId);
            case 6 :
                return onChangeLayoutFileMessageInfo((com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) object, fieldId);
            case 7 :
                return onChangeLayoutMessage((com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding) object, fieldId);
            case 8 :
                return onChangeLayoutFile((com.brilalin.bizplay.collabo.databinding.LayoutChatGoogleFileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLink(com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding LayoutLink, int fieldId) {
        // Marks the link dirty only when all of its fields change; a single-field change returns
        // false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSecretMessage(com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding LayoutSecretMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLinkMessageInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding LayoutLinkMessageInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMessageInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding LayoutMessageInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutUserInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding LayoutUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutReactions(com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding LayoutReactions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares the LayoutChatInfoBinding type with two other handlers but owns bit 0x40, so the
     * three info blocks are tracked separately.
     */
    private boolean onChangeLayoutFileMessageInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding LayoutFileMessageInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMessage(com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding LayoutMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is the highest child bit; the next one, 0x200, is reserved for full invalidation.
     */
    private boolean onChangeLayoutFile(com.brilalin.bizplay.collabo.databinding.LayoutChatGoogleFileBinding LayoutFile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so bits set during binding lead to
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation (0x200, also part of the all-ones start value) pushes false
        // into the three info blocks. A pass with dirtyFlags 0x41, from the link and file info,
        // skips this block and only runs the children.
        if ((dirtyFlags & 0x200L) != 0) {
            this.layoutFileMessageInfo.setIsSendMessage(false);
            this.layoutLinkMessageInfo.setIsSendMessage(false);
            this.layoutMessageInfo.setIsSendMessage(false);
        }
        // Children run after the send flags are set, so all three info blocks bind with false in
        // this same pass.
        executeBindingsOn(layoutUserInfo);
        executeBindingsOn(layoutMessageInfo);
        executeBindingsOn(layoutMessage);
        executeBindingsOn(layoutLink);
        executeBindingsOn(layoutLinkMessageInfo);
        executeBindingsOn(layoutFile);
        executeBindingsOn(layoutFileMessageInfo);
        executeBindingsOn(layoutReactions);
        executeBindingsOn(layoutSecretMessage);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLink
        flag 1 (0x2L): layoutSecretMessage
        flag 2 (0x4L): layoutLinkMessageInfo
        flag 3 (0x8L): layoutMessageInfo
        flag 4 (0x10L): layoutUserInfo
        flag 5 (0x20L): layoutReactions
        flag 6 (0x40L): layoutFileMessageInfo
        flag 7 (0x80L): layoutMessage
        flag 8 (0x100L): layoutFile
        flag 9 (0x200L): null
    flag mapping end*/
}
