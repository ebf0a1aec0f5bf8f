/*
 * Concrete binding for dev_chatting_right_menu that routes clicks on ten menu views to a
 * DevChattingFragment. The constructor maps the view tree into 16 slots, builds ten click
 * listeners with source ids 1 to 10, and calls invalidateAll. The first executeBindings then
 * attaches those listeners to their views. Later clicks arrive in _internalCallbackOnClick, which
 * picks the fragment method by source id. mDirtyFlags is guarded by this binding's monitor: bit
 * 0x1 marks a changed chattingCallback and bit 0x2 a full rebind.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class DevChattingRightMenuBindingImpl extends DevChattingRightMenuBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only five views are listed here, at slots 11 to 15. Slots 0 to 10 hold the root and the
        // ten clickable views, which mapBindings finds without entries in this map, so 16 slots
        // are requested in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_collect_menu, 11);
        sViewsWithIds.put(R.id.rv_participant, 12);
        sViewsWithIds.put(R.id.horizontal_divider2, 13);
        sViewsWithIds.put(R.id.rl_setting, 14);
        sViewsWithIds.put(R.id.horizontal_divider3, 15);
    }
    /**
     * Each of the ten listeners is created once in the constructor and reused; the number in its
     * name equals the source id that _internalCallbackOnClick receives.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public DevChattingRightMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public DevChattingRightMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers line up with listener ids: the view in slot n (1 to 10) gets the listener
        // built with id n. For example, llChatImage in slot 1 gets mCallback1 and
        // ivChattingSetting in slot 10 gets mCallback10. Slot 0 is the root and becomes
        // llChattingParticipantMenu.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // Clears the tags that mapping used on each clickable view and on the root; setRootTag
        // then attaches this binding to the root view.
        this.cvInviteParticipant.setTag(null);
        this.cvMoveProject.setTag(null);
        this.ivChattingAlarm.setTag(null);
        this.ivChattingFix.setTag(null);
        this.ivChattingRoomExit.setTag(null);
        this.ivChattingSetting.setTag(null);
        this.llChatFile.setTag(null);
        this.llChatImage.setTag(null);
        this.llChatLink.setTag(null);
        this.llChatNotice.setTag(null);
        this.llChattingParticipantMenu.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 10);
        mCallback8 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 7);
        mCallback2 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2 so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is assigned rather than ORed in. Because 0x2 alone triggers the only work
                // executeBindings does, a pending 0x1 adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either flag is set, for example from setChattingCallback (0x1) until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the only variable id this binding accepts, the same id that setChattingCallback
        // passes to notifyPropertyChanged. Any other id returns false, telling the caller the
        // value was not applied. A value of another type fails the cast with ClassCastException.
        if (6 == variableId) {
            setChattingCallback((com.brilalin.bizplay.collabo.chatting.DevChattingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChattingCallback(@Nullable com.brilalin.bizplay.collabo.chatting.DevChattingFragment ChattingCallback) {
        // The field is written first, and the flag is then ORed in under the monitor. A concurrent
        // executeBindings reads and clears mDirtyFlags under that same monitor, so the bit cannot
        // be lost between the two.
        this.mChattingCallback = ChattingCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with id 6, then schedules a rebind.
        notifyPropertyChanged(6);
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
            // Copies and clears the flags in one locked step, so a change flagged after this point
            // causes another pass rather than being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches listeners. A new callback sets 0x1 alone; then dirtyFlags
        // 0x1 & 0x2 is 0 and nothing is reattached. That is enough, because the listeners read
        // mChattingCallback when clicked, not when attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cvInviteParticipant.setOnClickListener(mCallback6);
            this.cvMoveProject.setOnClickListener(mCallback5);
            this.ivChattingAlarm.setOnClickListener(mCallback8);
            this.ivChattingFix.setOnClickListener(mCallback9);
            this.ivChattingRoomExit.setOnClickListener(mCallback7);
            this.ivChattingSetting.setOnClickListener(mCallback10);
            this.llChatFile.setOnClickListener(mCallback2);
            this.llChatImage.setOnClickListener(mCallback1);
            this.llChatLink.setOnClickListener(mCallback3);
            this.llChatNotice.setOnClickListener(mCallback4);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 comes from llChatImage.
            case 1: {
                // localize variables for thread safety
                // chattingCallback != null
                boolean chattingCallbackJavaLangObjectNull = false;
                // chattingCallback
                com.brilalin.bizplay.collabo.chatting.DevChattingFragment chattingCallback = mChattingCallback;



                // Reading the field once into a local means the null check and the call see the
                // same reference, even if setChattingCallback runs in between. With no callback
                // set, the click is ignored.
                chattingCallbackJavaLangObjectNull = (chattingCallback) != (null);
                if (chattingCallbackJavaLangObjectNull) {




                    chattingCallback.onClickImageCollect();
                }
                break;
            }
            // Source 2 comes from llChatFile, with the same null-guarded pattern.
            case 2: {
                // localize variables for thread safety
                // chattingCallback != null
                boolean chattingCallbackJavaLangObjectNull = false;
                // chattingCallback
                com.brilalin.bizplay.collabo.chatting.DevChattingFragment chattingCallback = mChattingCallback;



                chattingCallbackJavaLangObjectNull = (chattingCallback) != (null);
                if (chattingCallbackJavaLangObjectNull) {




                    chattingCallback.onClickFileCollect();
                }
                break;
            }
            // Source 3 comes from llChatLink.
            case 3: {
                // localize variables for thread safety
                // chattingCallback != null
                boolean chattingCallbackJavaLangObjectNull = false;
                // chattingCallback
                com.brilalin.bizplay.collabo.chatting.DevChattingFragment chattingCallback = mChattingCallback;



                chattingCallbackJavaLangObjectNull = (chattingCallback) != (null);
                if (chattingCallbackJavaLangObjectNull) {




                    chattingCallback.onClickLinkCollect();
                }
                break;
            }
            // Source 4 comes from llChatNotice.
            case 4: {
                // localize variables for thread safety
                // chattingCallback != null
                boolean chattingCallbackJavaLangObjectNull = false;
                // chattingCallback
                com.brilalin.bizplay.collabo.chatting.DevChattingFragment chattingCallback = mChattingCallback;



                chattingCallbackJavaLangObjectNull = (chattingCallback) != (null);
                if (chattingCallbackJavaLangObjectNull) {




                    chattingCallback.onClickNoticeCollect();
                }
                break;
            }
            // Source 5 comes from cvMoveProject.
            case 5: {
                // localize variables for thread safety
                // chattingCallback != null
                boolean chattingCallbackJavaLangObjectNull = false;
                // chattingCallback
                com.brilalin.bizplay.collabo.chatting.DevChattingFragment chattingCallback = mChattingCallback;



                chattingCallbackJavaLangObjectNull = (chattingCallback) != (null);
                if (chattingCallbackJavaLangObjectNull) {




                    chattingCallback.onClickMoveProject();
                }
                break;
            }
            // Source 6 comes from cvInviteParticipant.
            case 6: {
                // localize variables for thread safety
                // chattingCallback != null
                boolean chattingCallbackJavaLangObjectNull = false;
                // chattingCallback
                com.brilalin.bizplay.collabo.chatting.DevChattingFragment chattingCallback = mChattingCallback;



                chattingCallbackJavaLangObjectNull = (chattingCallback) != (null);
                if (chattingCallbackJavaLangObjectNull) {




                    chattingCallback.onClickInviteParticipant();
                }
                break;
            }
            // Source 7 comes from ivChattingRoomExit. Sources 7 to 10 all share onViewClick, so
            // the view argument is what tells them apart.
            case 7: {
                // localize variables for thread safety
                // chattingCallback != null
                boolean chattingCallbackJavaLangObjectNull = false;
                // chattingCallback
                com.brilalin.bizplay.collabo.chatting.DevChattingFragment chattingCallback = mChattingCallback;



                chattingCallbackJavaLangObjectNull = (chattingCallback) != (null);
                if (chattingCallbackJavaLangObjectNull) {




                    // callbackArg_0 is the view that was clicked, here ivChattingRoomExit.
                    chattingCallback.onViewClick(callbackArg_0);
                }
                break;
            }
            // Source 8 comes from ivChattingAlarm.
            case 8: {
                // localize variables for thread safety
                // chattingCallback != null
                boolean chattingCallbackJavaLangObjectNull = false;
                // chattingCallback
                com.brilalin.bizplay.collabo.chatting.DevChattingFragment chattingCallback = mChattingCallback;



                chattingCallbackJavaLangObjectNull = (chattingCallback) != (null);
                if (chattingCallbackJavaLangObjectNull) {




                    chattingCallback.onViewClick(callbackArg_0);
                }
                break;
            }
            // Source 9 comes from ivChattingFix.
            case 9: {
                // localize variables for thread safety
                // chattingCallback != null
                boolean chattingCallbackJavaLangObjectNull = false;
                // chattingCallback
                com.brilalin.bizplay.collabo.chatting.DevChattingFragment chattingCallback = mChattingCallback;



                chattingCallbackJavaLangObjectNull = (chattingCallback) != (null);
                if (chattingCallbackJavaLangObjectNull) {




                    chattingCallback.onViewClick(callbackArg_0);
                }
                break;
            }
            // Source 10 comes from ivChattingSetting.
            case 10: {
                // localize variables for thread safety
                // chattingCallback != null
                boolean chattingCallbackJavaLangObjectNull = false;
                // chattingCallback
                com.brilalin.bizplay.collabo.chatting.DevChattingFragment chattingCallback = mChattingCallback;



                chattingCallbackJavaLangObjectNull = (chattingCallback) != (null);
                if (chattingCallbackJavaLangObjectNull) {




                    // Skipped while no callback is set, as in every case above.
                    chattingCallback.onViewClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chattingCallback
        flag 1 (0x2L): null
    flag mapping end*/
}
