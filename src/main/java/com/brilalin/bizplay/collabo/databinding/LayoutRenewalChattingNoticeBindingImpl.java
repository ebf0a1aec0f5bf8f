/*
 * Routes taps on five views of the chat notice layout to a ChattingNoticeCallback. The constructor
 * maps a thirteen-slot array and clears tags. It then creates one click listener per source id, 1
 * to 5, each calling back into _internalCallbackOnClick, and requests a full pass. executeBindings
 * attaches those listeners only on a full pass. Because a tap reads mCallback at that moment, a
 * later setCallback needs no reattachment, and a null callback makes taps do nothing. Dirty flags
 * are changed under the instance lock, but mCallback is written outside it.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class LayoutRenewalChattingNoticeBindingImpl extends LayoutRenewalChattingNoticeBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the seven views without tap handling are listed, in slots 6 to 12. Slots 1 to 5
        // hold the five clickable views and slot 0 the root.
        sViewsWithIds.put(R.id.ll_chatting_notice, 6);
        sViewsWithIds.put(R.id.ll_chatting_notice_content, 7);
        sViewsWithIds.put(R.id.ll_chatting_notice_info, 8);
        sViewsWithIds.put(R.id.tv_chatting_notice_user_name, 9);
        sViewsWithIds.put(R.id.tv_chatting_notice_date, 10);
        sViewsWithIds.put(R.id.iv_chatting_notice_line, 11);
        sViewsWithIds.put(R.id.ll_chatting_notice_content_setting, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener openClickListener;
    @Nullable
    public final android.view.View.OnClickListener buttonClickListener;
    @Nullable
    public final android.view.View.OnClickListener contentClickListener;
    @Nullable
    public final android.view.View.OnClickListener foldClickListener;
    @Nullable
    public final android.view.View.OnClickListener neverLookClickListener;

    public LayoutRenewalChattingNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, five clickable views and the seven listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutRenewalChattingNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's field order. The line image (slot 11) comes first, then
        // the open image (slot 5) and so on.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Views absent from sViewsWithIds are found through their tags while mapping, and those
        // tags are cleared once the views are captured.
        this.ivChattingNoticeOpen.setTag(null);
        this.llChattingNoticeButton.setTag(null);
        // Slot 0 is the root, kept here because the parent declares no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvChattingNoticeContent.setTag(null);
        this.tvFold.setTag(null);
        this.tvNeverLook.setTag(null);
        setRootTag(root);
        // listeners
        openClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 5);
        buttonClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        contentClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        foldClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
        neverLookClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        // Runs after all five listeners exist, so the full pass it schedules attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit. Assigning rather than OR-ing drops the callback bit
                // 0x1, since a full pass covers it anyway.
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
        // Id 4 is the callback, the same id setCallback passes to notifyPropertyChanged. Any other
        // id returns false so the caller knows it was not taken.
        if (4 == variableId) {
            setCallback((com.brilalin.bizplay.collabo.chatting.listener.ChattingNoticeCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.brilalin.bizplay.collabo.chatting.listener.ChattingNoticeCallback Callback) {
        // Stored first so that any tap handled after this call sees the new callback.
        this.mCallback = Callback;
        synchronized(this) {
            // Sets only the callback bit. With 0x2 clear, the next pass attaches nothing, because
            // taps read mCallback directly. For example, flags 0x1 lead to a pass that only resets
            // them to 0.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that id 4, the callback, changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever forces a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change arriving during the pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after construction or invalidateAll, and the same five
        // listener objects are reused each time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivChattingNoticeOpen.setOnClickListener(this.openClickListener);
            this.llChattingNoticeButton.setOnClickListener(this.buttonClickListener);
            this.tvChattingNoticeContent.setOnClickListener(this.contentClickListener);
            this.tvFold.setOnClickListener(this.foldClickListener);
            this.tvNeverLook.setOnClickListener(this.neverLookClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given in the constructor: 1 content text, 2 button image, 3
        // never-look text, 4 fold text, 5 open image.
        switch(sourceId) {
            case 1: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.brilalin.bizplay.collabo.chatting.listener.ChattingNoticeCallback callback = mCallback;



                // Reading mCallback into a local first means the null test and the call use the
                // same reference even if setCallback replaces it in between.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onClickContent();
                }
                break;
            }
            case 2: {
                // callback
                com.brilalin.bizplay.collabo.chatting.listener.ChattingNoticeCallback callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    // Tapping the button image (id 2) asks the callback to expand.
                    callback.onClickExpand();
                }
                break;
            }
            case 3: {
                // callback
                com.brilalin.bizplay.collabo.chatting.listener.ChattingNoticeCallback callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    // Tapping the never-look text (id 3) reports a close.
                    callback.onClickClose();
                }
                break;
            }
            case 4: {
                // callback
                com.brilalin.bizplay.collabo.chatting.listener.ChattingNoticeCallback callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    // Tapping the fold text (id 4) calls onClickFold(true). The open image (id 5)
                    // below calls the same method with false.
                    callback.onClickFold(true);
                }
                break;
            }
            case 5: {
                // callback
                com.brilalin.bizplay.collabo.chatting.listener.ChattingNoticeCallback callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onClickFold(false);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
