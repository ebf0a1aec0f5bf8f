/*
 * Wires the sent-reply chat item: a SwipeLayout root (slot 0), five ConstraintLayouts that host
 * includes (slots 1 to 5), ten include bindings (slots 6 to 15), and ten plain views found by
 * resource id (slots 16 to 25). Each include is observed under a local field id from 0 to 9, and a
 * change to include id n sets dirty bit 1<<n, from 0x1 up to 0x200. Bit 0x400 marks a full
 * refresh. invalidateAll sets 0x400, and executeBindings then marks all four chat-info includes as
 * sent messages before rebinding every include. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all visit the ten includes in the same order.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ChatSendReplyMessageItemBindingImpl extends ChatSendReplyMessageItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 26 slots in total. The IncludedLayouts entries below cover only the five host
        // layouts (slots 1 to 5).
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // clItem (slot 1) hosts the reactions include (slot 14) and the secret-message include
        // (slot 15).
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_reactions", "layout_chat_secret_message"},
            new int[] {14, 15},
            new int[] {R.layout.layout_chat_reactions, R.layout.layout_chat_secret_message});
        // clMessage (slot 2) hosts the chat-info include that becomes layoutMessageInfo (slot 6).
        sIncludes.setIncludes(2, 
            new String[] {"layout_chat_info"},
            new int[] {6},
            new int[] {R.layout.layout_chat_info});
        // layoutReplyContent (slot 3) hosts the message include (slot 7) and the player include
        // (slot 8).
        sIncludes.setIncludes(3, 
            new String[] {"layout_chat_message", "layout_player"},
            new int[] {7, 8},
            new int[] {R.layout.layout_chat_message, R.layout.layout_player});
        // layoutOuterEmoticon (slot 4) hosts the chat-info include that becomes
        // layoutOuterMessageInfo (slot 9).
        sIncludes.setIncludes(4, 
            new String[] {"layout_chat_info"},
            new int[] {9},
            new int[] {R.layout.layout_chat_info});
        // clExtraContent (slot 5) hosts four includes. layout_chat_info appears twice, and the
        // distinct slots 11 and 13 keep the link info and file info bindings apart.
        sIncludes.setIncludes(5, 
            new String[] {"layout_chat_link", "layout_chat_info", "layout_chat_google_file", "layout_chat_info"},
            new int[] {10, 11, 12, 13},
            new int[] {R.layout.layout_chat_link, R.layout.layout_chat_info, R.layout.layout_chat_google_file, R.layout.layout_chat_info});
        // Slots 16 to 25 are found by R.id rather than by binding tags. For that reason, the
        // constructor does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_layout, 16);
        sViewsWithIds.put(R.id.cl_chatting_message_content, 17);
        sViewsWithIds.put(R.id.bg_layout_reply, 18);
        sViewsWithIds.put(R.id.layout_reply, 19);
        sViewsWithIds.put(R.id.cv_reply_thumb, 20);
        sViewsWithIds.put(R.id.iv_reply_thumb, 21);
        sViewsWithIds.put(R.id.tv_reply_user, 22);
        sViewsWithIds.put(R.id.tv_reply_content, 23);
        sViewsWithIds.put(R.id.iv_outer_reply, 24);
        sViewsWithIds.put(R.id.iv_outer_emoticon, 25);
    }
    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    public ChatSendReplyMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 here must match the capacity of sIncludes and the highest slot (25) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ChatSendReplyMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 10 covers the ten includes. Their local ids follow onFieldChange, not the
        // slot order: for example, local id 0 is layoutLinkMessageInfo, which sits in slot 11.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[18]
            , (com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatGoogleFileBinding) bindings[12]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[13]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding) bindings[10]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[11]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding) bindings[7]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[9]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.brilalin.bizplay.collabo.databinding.LayoutPlayerBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            );
        // Only the tagged views, the root and slots 1 to 5, have their binding tags cleared.
        this.chatMessageSwipeLayout.setTag(null);
        this.clExtraContent.setTag(null);
        this.clItem.setTag(null);
        this.clMessage.setTag(null);
        // Registers each of the ten includes as a child of this binding.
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
        setContainedBinding(this.player);
        // Stores this binding on the root view so that a later bind call on that view can find it.
        setRootTag(root);
        // This must run after every field is assigned, because invalidateAll calls into all ten
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is bit 10, just above the ten per-include bits 0x1 to 0x200. Assigning it,
                // rather than ORing it, drops any stale include bits.
                mDirtyFlags = 0x400L;
        }
        // The includes are invalidated outside the lock and in the same order that executeBindings
        // later rebinds them.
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

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked before any include is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first include that reports pending work.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner reaches all ten includes, so observable data inside each one uses the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id to include mapping is: 0 link info, 1 message info, 2 outer info, 3 file
        // info, 4 message, 5 link, 6 secret message, 7 reactions, 8 file, 9 player. An unknown id
        // returns false.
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
                return onChangeLayoutReactions((com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding) object, fieldId);
            case 8 :
                return onChangeLayoutFile((com.brilalin.bizplay.collabo.databinding.LayoutChatGoogleFileBinding) object, fieldId);
            case 9 :
                return onChangePlayer((com.brilalin.bizplay.collabo.databinding.LayoutPlayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLinkMessageInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding LayoutLinkMessageInfo, int fieldId) {
        // Only field id 0, the whole-object change id, counts. Any other id returns false and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Local id 0 gives bit 1<<0 = 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
                    // Local id 3 gives bit 1<<3 = 0x8.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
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
    private boolean onChangeLayoutReactions(com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding LayoutReactions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFile(com.brilalin.bizplay.collabo.databinding.LayoutChatGoogleFileBinding LayoutFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Local id 8 gives bit 1<<8 = 0x100.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayer(com.brilalin.bizplay.collabo.databinding.LayoutPlayerBinding Player, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Local id 9 gives 0x200, the highest per-include bit, one step below the
                    // full-refresh bit 0x400.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change that arrives during this pass
            // sets fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full refresh sets properties here. For example, flags of 0x10 (a message include
        // change) skip this block and reach the include rebinds below.
        if ((dirtyFlags & 0x400L) != 0) {
                // All four chat-info includes get the same value, so each one uses its
                // sent-message form.
                layoutFileMessageInfo.setIsSendMessage(true);
                layoutLinkMessageInfo.setIsSendMessage(true);
                layoutMessageInfo.setIsSendMessage(true);
                layoutOuterMessageInfo.setIsSendMessage(true);
        }
        // All ten includes are rebound on every pass, and each one applies only its own pending
        // changes.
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
}
