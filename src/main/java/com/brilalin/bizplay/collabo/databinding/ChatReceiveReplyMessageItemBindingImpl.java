/*
 * Concrete binding for the received reply message row. Two static tables tell mapBindings where
 * each included sub-layout and each view with an id lands in a 29-slot array. The constructor
 * assigns fields from that array, links the eleven nested bindings, and starts a full bind.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all
 * eleven nested bindings. One long, mDirtyFlags, read and written under a lock on this, records
 * pending work: bits 0 to 10 come from nested-binding change reports, and bit 11 marks a full
 * rebind. On that rebind, the four info sections are set to received mode before the nested
 * bindings execute.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class ChatReceiveReplyMessageItemBindingImpl extends ChatReceiveReplyMessageItemBinding {

    /**
     * For each container slot, this table lists the include layout names, the slots their bindings
     * occupy, and their layout ids. mapBindings uses it to create the nested bindings in place.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that are found by id rather than by tag or include.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are laid out as: 0 root, 1 to 6 include containers, 7 to 17 included bindings, 18
        // to 28 views found by id. So the array must hold 29 entries.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // Slot 1 (clItem) holds the reactions binding at slot 16 and the secret message binding at
        // slot 17, in the same order as the names.
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_reactions", "layout_chat_secret_message"},
            new int[] {16, 17},
            new int[] {R.layout.layout_chat_reactions,
                R.layout.layout_chat_secret_message});
        // Slot 2 (messageLayout) holds the user info binding at slot 7.
        sIncludes.setIncludes(2, 
            new String[] {"layout_chat_user_info"},
            new int[] {7},
            new int[] {R.layout.layout_chat_user_info});
        sIncludes.setIncludes(3, 
            new String[] {"layout_chat_info"},
            new int[] {8},
            new int[] {R.layout.layout_chat_info});
        // Slot 4 (layoutReplyContent) holds both the message body binding (slot 9) and the player
        // binding (slot 10).
        sIncludes.setIncludes(4, 
            new String[] {"layout_chat_message", "layout_player"},
            new int[] {9, 10},
            new int[] {R.layout.layout_chat_message,
                R.layout.layout_player});
        sIncludes.setIncludes(5, 
            new String[] {"layout_chat_info"},
            new int[] {11},
            new int[] {R.layout.layout_chat_info});
        // Slot 6 (clExtraContent) holds four includes. The link binding is at 12 with its info at
        // 13, and the file binding is at 14 with its info at 15. That is why the same
        // layout_chat_info name appears twice, at different slots.
        sIncludes.setIncludes(6, 
            new String[] {"layout_chat_link", "layout_chat_info", "layout_chat_google_file", "layout_chat_info"},
            new int[] {12, 13, 14, 15},
            new int[] {R.layout.layout_chat_link,
                R.layout.layout_chat_info,
                R.layout.layout_chat_google_file,
                R.layout.layout_chat_info});
        // Slots 18 to 28 are plain views located by these ids. For example, R.id.tv_reply_user
        // fills slot 25, which the constructor casts to AppCompatTextView for tvReplyUser.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_message_userphoto, 18);
        sViewsWithIds.put(R.id.iv_message_userphoto, 19);
        sViewsWithIds.put(R.id.cl_chatting_message_content, 20);
        sViewsWithIds.put(R.id.bg_layout_reply, 21);
        sViewsWithIds.put(R.id.layout_reply, 22);
        sViewsWithIds.put(R.id.cv_reply_thumb, 23);
        sViewsWithIds.put(R.id.iv_reply_thumb, 24);
        sViewsWithIds.put(R.id.tv_reply_user, 25);
        sViewsWithIds.put(R.id.tv_reply_content, 26);
        sViewsWithIds.put(R.id.iv_outer_reply, 27);
        sViewsWithIds.put(R.id.iv_outer_emoticon, 28);
    }

    /**
     * Walks root's hierarchy once through mapBindings, filling a 29-element array from the two
     * tables. The array constructor then casts each slot into a field.
     */
    public ChatReceiveReplyMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ChatReceiveReplyMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of locally observed fields, one per nested binding, matching
        // onFieldChange cases 0 to 10. Every cast index below must agree with the slot tables
        // above. For example, bindings[20] is clChattingMessageContent and bindings[0] is the
        // swipe layout root.
        super(bindingComponent, root, 11
            , (android.view.View) bindings[21]
            , (com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatGoogleFileBinding) bindings[14]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[15]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding) bindings[12]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[13]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding) bindings[9]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[11]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding) bindings[17]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.brilalin.bizplay.collabo.databinding.LayoutPlayerBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        // Clears the tags that located these tagged views (slots 0 to 6), so they carry no
        // leftover binding tag once mapping is done.
        this.chatMessageSwipeLayout.setTag(null);
        this.clExtraContent.setTag(null);
        this.clItem.setTag(null);
        this.clMessage.setTag(null);
        // Links each nested binding to this one as its containing binding, so they work as
        // children of this row.
        setContainedBinding(this.layoutFile);
        setContainedBinding(this.layoutFileMessageInfo);
        setContainedBinding(this.layoutLink);
        setContainedBinding(this.layoutLinkMessageInfo);
        setContainedBinding(this.layoutMessage);
        setContainedBinding(this.layoutMessageInfo);
        this.layoutOuterEmoticon.setTag(null);
        setContainedBinding(this.layoutOuterMessageInfo);
        setContainedBinding(this.layoutReactions);
        this.layoutReplyContent.setTag(null);
        setContainedBinding(this.layoutSecretMessage);
        setContainedBinding(this.layoutUserInfo);
        this.messageLayout.setTag(null);
        setContainedBinding(this.player);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 11 alone, and schedules the
        // first full bind.
        invalidateAll();
    }

    /**
     * Assigns, rather than ORs, the full-rebind bit, so any child-change bits are dropped. This
     * loses nothing, because executeBindings runs every nested binding on each pass anyway. Each
     * child is invalidated before one rebind is requested for the row.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        layoutUserInfo.invalidateAll();
        layoutMessageInfo.invalidateAll();
        layoutMessage.invalidateAll();
        player.invalidateAll();
        layoutOuterMessageInfo.invalidateAll();
        layoutLink.invalidateAll();
        layoutLinkMessageInfo.invalidateAll();
        layoutFile.invalidateAll();
        layoutFileMessageInfo.invalidateAll();
        layoutReactions.invalidateAll();
        layoutSecretMessage.invalidateAll();
        requestRebind();
    }

    /**
     * Reads this binding's flags under the lock first, then asks each child in turn and returns
     * true at the first pending one. It returns false only when this binding and all eleven
     * children are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (player.hasPendingBindings()) {
            return true;
        }
        if (layoutOuterMessageInfo.hasPendingBindings()) {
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

    /**
     * This binding declares no variables of its own, so nothing is stored, and any id returns
     * true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Sets the owner on this binding and then on every nested binding, so each included layout
     * observes under the same owner as the row.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutUserInfo.setLifecycleOwner(lifecycleOwner);
        layoutMessageInfo.setLifecycleOwner(lifecycleOwner);
        layoutMessage.setLifecycleOwner(lifecycleOwner);
        player.setLifecycleOwner(lifecycleOwner);
        layoutOuterMessageInfo.setLifecycleOwner(lifecycleOwner);
        layoutLink.setLifecycleOwner(lifecycleOwner);
        layoutLinkMessageInfo.setLifecycleOwner(lifecycleOwner);
        layoutFile.setLifecycleOwner(lifecycleOwner);
        layoutFileMessageInfo.setLifecycleOwner(lifecycleOwner);
        layoutReactions.setLifecycleOwner(lifecycleOwner);
        layoutSecretMessage.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change reported for local field localFieldId to the handler for that nested
     * binding, following the flag table below. An id outside 0 to 10 returns false, so no rebind
     * is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLinkMessageInfo((com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) object, fieldId);
            case 1 :
                return onChangeLayoutMessageInfo((com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) object, fieldId);
            case 2 :
                return onChangeLayoutOuterMessageInfo((com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) object, fieldId);
            case 3 :
                return onChangeLayoutFileMessageInfo((com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) object, fieldId);
            case 4 :
                return onChangeLayoutMessage((com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding) object, fieldId);
            case 5 :
                return onChangeLayoutLink((com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding) object, fieldId);
            case 6 :
                return onChangeLayoutSecretMessage((com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding) object, fieldId);
            case 7 :
                return onChangeLayoutUserInfo((com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding) object, fieldId);
            case 8 :
                return onChangeLayoutReactions((com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding) object, fieldId);
            case 9 :
                return onChangeLayoutFile((com.brilalin.bizplay.collabo.databinding.LayoutChatGoogleFileBinding) object, fieldId);
            case 10 :
                return onChangePlayer((com.brilalin.bizplay.collabo.databinding.LayoutPlayerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, sets bit 0 (0x1) and returns true. Any other field
     * id returns false and leaves the flags untouched.
     */
    private boolean onChangeLayoutLinkMessageInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding LayoutLinkMessageInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the message info section, using bit 1 (0x2).
     */
    private boolean onChangeLayoutMessageInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding LayoutMessageInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOuterMessageInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding LayoutOuterMessageInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFileMessageInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding LayoutFileMessageInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the message body binding, using bit 4 (0x10).
     */
    private boolean onChangeLayoutMessage(com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding LayoutMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLink(com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding LayoutLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSecretMessage(com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding LayoutSecretMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the user info binding, using bit 7 (0x80).
     */
    private boolean onChangeLayoutUserInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding LayoutUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutReactions(com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding LayoutReactions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFile(com.brilalin.bizplay.collabo.databinding.LayoutChatGoogleFileBinding LayoutFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the player binding, using bit 10 (0x400), the highest child bit below the
     * full-rebind bit 11.
     */
    public final boolean onChangePlayer(com.brilalin.bizplay.collabo.databinding.LayoutPlayerBinding Player, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock. A change reported while this
     * pass runs then sets fresh bits for the next pass instead of being wiped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 11 is set only by invalidateAll or by the all-ones starting value. For example,
        // flags 0x801 runs this block, while 0x001 (a link-info change alone) skips it. The four
        // info sections are therefore told they show a received message only on a full rebind.
        if ((dirtyFlags & 0x800L) != 0) {
            this.layoutFileMessageInfo.setIsSendMessage(false);
            this.layoutLinkMessageInfo.setIsSendMessage(false);
            this.layoutMessageInfo.setIsSendMessage(false);
            this.layoutOuterMessageInfo.setIsSendMessage(false);
        }
        // Every nested binding is executed on each pass whatever the snapshot holds, so a
        // child-change bit leads to no extra work here beyond what these calls do.
        executeBindingsOn(layoutUserInfo);
        executeBindingsOn(layoutMessageInfo);
        executeBindingsOn(layoutMessage);
        executeBindingsOn(player);
        executeBindingsOn(layoutOuterMessageInfo);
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
        flag 0 (0x1L): layoutLinkMessageInfo
        flag 1 (0x2L): layoutMessageInfo
        flag 2 (0x4L): layoutOuterMessageInfo
        flag 3 (0x8L): layoutFileMessageInfo
        flag 4 (0x10L): layoutMessage
        flag 5 (0x20L): layoutLink
        flag 6 (0x40L): layoutSecretMessage
        flag 7 (0x80L): layoutUserInfo
        flag 8 (0x100L): layoutReactions
        flag 9 (0x200L): layoutFile
        flag 10 (0x400L): player
        flag 11 (0x800L): null
    flag mapping end*/
}
