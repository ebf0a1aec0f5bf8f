/*
 * Concrete binding for the received-emoticon row that maps 21 view and binding slots, wires ten
 * include bindings as children and tracks what needs rebinding in one bit mask. mapBindings fills
 * an array using the include and id tables from the static block, and the second constructor casts
 * those slots into the parent's fields. A child change reaches onFieldChange, which sets that
 * child's bit, while invalidateAll sets a separate full-refresh bit. executeBindings takes and
 * clears the mask under the instance lock, applies the not-sent flag only on a full refresh, then
 * runs every child.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class ChatReceiveEmoticonMessageItemBindingImpl extends ChatReceiveEmoticonMessageItemBinding {

    /**
     * For each parent slot, lists which include layouts sit inside it and at which array slots
     * their bindings are stored.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the total slot count: indexes 0 to 6 for tagged views, 7 to 16 for the ten
        // includes and 17 to 20 for views found by id. It must equal the length given to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Slot 1 (clItem) contains the reactions and secret-message includes, stored at slots 15
        // and 16.
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_reactions", "layout_chat_secret_message"},
            new int[] {15, 16},
            new int[] {com.brilalin.bizplay.collabo.R.layout.layout_chat_reactions,
                com.brilalin.bizplay.collabo.R.layout.layout_chat_secret_message});
        sIncludes.setIncludes(2, 
            new String[] {"layout_chat_user_info"},
            new int[] {7},
            new int[] {com.brilalin.bizplay.collabo.R.layout.layout_chat_user_info});
        // Slots 3 and 4 (layoutEmoticon and layoutOuterMessage) each hold one info include, at
        // slots 8 and 9, which become layoutMessageInfo and layoutOuterMessageInfo.
        sIncludes.setIncludes(3, 
            new String[] {"layout_chat_info"},
            new int[] {8},
            new int[] {com.brilalin.bizplay.collabo.R.layout.layout_chat_info});
        sIncludes.setIncludes(4, 
            new String[] {"layout_chat_info"},
            new int[] {9},
            new int[] {com.brilalin.bizplay.collabo.R.layout.layout_chat_info});
        sIncludes.setIncludes(5, 
            new String[] {"layout_chat_message"},
            new int[] {10},
            new int[] {com.brilalin.bizplay.collabo.R.layout.layout_chat_message});
        // Slot 6 (clExtraContent) holds four includes; the two layout_chat_info entries land at 12
        // and 14, which the constructor assigns to layoutLinkMessageInfo and
        // layoutFileMessageInfo, so each info block follows its link or file block.
        sIncludes.setIncludes(6, 
            new String[] {"layout_chat_link", "layout_chat_info", "layout_chat_google_file", "layout_chat_info"},
            new int[] {11, 12, 13, 14},
            new int[] {com.brilalin.bizplay.collabo.R.layout.layout_chat_link,
                com.brilalin.bizplay.collabo.R.layout.layout_chat_info,
                com.brilalin.bizplay.collabo.R.layout.layout_chat_google_file,
                com.brilalin.bizplay.collabo.R.layout.layout_chat_info});
        // Views that carry no binding tag are looked up by resource id and stored at slots 17 to
        // 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_message_userphoto, 17);
        sViewsWithIds.put(R.id.iv_message_userphoto, 18);
        sViewsWithIds.put(R.id.cl_message, 19);
        sViewsWithIds.put(R.id.iv_emoticon, 20);
    }

    /**
     * Used for a freshly inflated view: mapBindings walks the view tree once and returns the
     * 21-slot array consumed by the other constructor.
     */
    public ChatReceiveEmoticonMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ChatReceiveEmoticonMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local field ids, one per include, matching cases 0 to 9 in
        // onFieldChange. Each cast depends on the slot numbers in the static tables; for example
        // slot 0 is the root SwipeLayout and slot 19 is clMessage, found by id.
        super(bindingComponent, root, 10
            , (com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatGoogleFileBinding) bindings[13]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[14]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding) bindings[11]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[12]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding) bindings[10]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) bindings[9]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding) bindings[15]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding) bindings[16]
            , (com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The tags that marked slots 0 to 6 during mapping are no longer needed once the fields
        // hold the views, so they are cleared. setContainedBinding makes this binding the
        // container of each include, so a rebind the child requests goes through here.
        this.chatMessageSwipeLayout.setTag(null);
        this.clChattingMessageContent.setTag(null);
        this.clExtraContent.setTag(null);
        this.clItem.setTag(null);
        this.layoutEmoticon.setTag(null);
        setContainedBinding(this.layoutFile);
        setContainedBinding(this.layoutFileMessageInfo);
        setContainedBinding(this.layoutLink);
        setContainedBinding(this.layoutLinkMessageInfo);
        setContainedBinding(this.layoutMessage);
        setContainedBinding(this.layoutMessageInfo);
        this.layoutOuterMessage.setTag(null);
        setContainedBinding(this.layoutOuterMessageInfo);
        setContainedBinding(this.layoutReactions);
        setContainedBinding(this.layoutSecretMessage);
        setContainedBinding(this.layoutUserInfo);
        this.messageLayout.setTag(null);
        // Stores this binding on the root view, which is how a later lookup on that view finds it.
        setRootTag(root);
        // Must come last, after every field and child is set, because it touches each child
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR: only bit 0x400 remains and any per-child bits are dropped,
        // since the children are invalidated directly below.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        layoutUserInfo.invalidateAll();
        layoutMessageInfo.invalidateAll();
        layoutOuterMessageInfo.invalidateAll();
        layoutMessage.invalidateAll();
        layoutLink.invalidateAll();
        layoutLinkMessageInfo.invalidateAll();
        layoutFile.invalidateAll();
        layoutFileMessageInfo.invalidateAll();
        layoutReactions.invalidateAll();
        layoutSecretMessage.invalidateAll();
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, then children in a fixed order; the first pending one
        // returns true, so the result says only that something is pending, not what.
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
        if (layoutOuterMessageInfo.hasPendingBindings()) {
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
        // Sets the owner here and then passes the same owner to each of the ten includes.
        super.setLifecycleOwner(lifecycleOwner);
        layoutUserInfo.setLifecycleOwner(lifecycleOwner);
        layoutMessageInfo.setLifecycleOwner(lifecycleOwner);
        layoutOuterMessageInfo.setLifecycleOwner(lifecycleOwner);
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
        // localFieldId picks which include reported the change; an id outside 0 to 9 falls through
        // and returns false, so no rebind is requested.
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
                return onChangeLayoutOuterMessageInfo((com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) object, fieldId);
            case 7 :
                return onChangeLayoutFileMessageInfo((com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding) object, fieldId);
            case 8 :
                return onChangeLayoutMessage((com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding) object, fieldId);
            case 9 :
                return onChangeLayoutFile((com.brilalin.bizplay.collabo.databinding.LayoutChatGoogleFileBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the child dirty, here with bit 0x1; any other id returns false. A true
     * result makes ViewDataBinding request a rebind. The handlers below follow the same pattern,
     * each with its own bit from 0x2 to 0x200.
     */
    public final boolean onChangeLayoutLink(com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding LayoutLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSecretMessage(com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding LayoutSecretMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutLinkMessageInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding LayoutLinkMessageInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMessageInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding LayoutMessageInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutUserInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding LayoutUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutReactions(com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding LayoutReactions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutOuterMessageInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding LayoutOuterMessageInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutFileMessageInfo(com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBinding LayoutFileMessageInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutMessage(com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding LayoutMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 is the highest per-child bit; 0x400 above it is kept for the full refresh set by
     * invalidateAll.
     */
    public final boolean onChangeLayoutFile(com.brilalin.bizplay.collabo.databinding.LayoutChatGoogleFileBinding LayoutFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the mask under the lock means a change that arrives while
        // bindings run sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x400, and the constructor calls it, so this runs on the first
        // bind. A child-only change, e.g. mask 0x1 from layoutLink, skips the block and goes
        // straight to the child passes.
        if ((dirtyFlags & 0x400L) != 0) {
            // every info block in a received item is shown as not sent by this user
            Boolean isSendMessage = Boolean.FALSE;
            this.layoutFileMessageInfo.setIsSendMessage(isSendMessage);
            this.layoutLinkMessageInfo.setIsSendMessage(isSendMessage);
            this.layoutMessageInfo.setIsSendMessage(isSendMessage);
            this.layoutOuterMessageInfo.setIsSendMessage(isSendMessage);
        }
        // Every child is run whichever bit was set; executeBindingsOn leaves it to each child to
        // act on its own pending state.
        executeBindingsOn(layoutUserInfo);
        executeBindingsOn(layoutMessageInfo);
        executeBindingsOn(layoutOuterMessageInfo);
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
}
