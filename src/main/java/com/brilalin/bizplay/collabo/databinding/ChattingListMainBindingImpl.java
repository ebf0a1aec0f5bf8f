/*
 * Binds the chat list's main body, whose only bound behavior is routing clicks on two image views
 * to the fragment's onViewClick. setFragment stores the fragment and sets a dirty bit.
 * executeBindings later reads and clears the bits and reattaches the listener. The list, refresh
 * layout, empty view and create button are only looked up by id and carry no bindings here.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class ChattingListMainBindingImpl extends ChattingListMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sIncludes is null because this layout includes nothing. The five id-only views take
        // slots 3 to 7, and the two tagged image views take slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_ChattingList, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.rv_ChattingList, 5);
        sViewsWithIds.put(R.id.ll_EmptyChattingView, 6);
        sViewsWithIds.put(R.id.iv_CreateNewChatting, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mboundView0clickListener;

    public ChattingListMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ChattingListMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.brilalin.bizplay.collabo.chatting.swipe.SwipeRecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.AddFloatingButton.setTag(null);
        this.ivChatBotKyowonIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; executeBindings tests it together with the fragment
                // bit 0x1.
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
        // Only variable id 16 is accepted, and it goes to setFragment. Any other id returns false.
        if (16 == variableId) {
            setFragment((com.brilalin.bizplay.collabo.chatting.ChattingListFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brilalin.bizplay.collabo.chatting.ChattingListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Setting the bit before requestRebind makes the scheduled pass reattach the
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // Reading and zeroing under the lock keeps a setter that runs mid-pass from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalin.bizplay.collabo.chatting.ChattingListFragment fragment = mFragment;
        OnClickListenerImpl fragmentInt0 = null;

        // 0x3 covers both the fragment bit and the full-rebind bit, so either setFragment or
        // invalidateAll rebinds the listeners. With a null fragment, fragmentInt0 stays null and
        // both views lose their listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fragment != null) {
                    // read (fragment)::onViewClick
                    if (mboundView0clickListener == null) {
                        // Created once and reused; setValue points it at the current fragment.
                        mboundView0clickListener = new OnClickListenerImpl();
                    }
                    fragmentInt0 = mboundView0clickListener.setValue(fragment);
                }

            this.AddFloatingButton.setOnClickListener(fragmentInt0);
            this.ivChatBotKyowonIcon.setOnClickListener(fragmentInt0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.brilalin.bizplay.collabo.chatting.ChattingListFragment value;
        public OnClickListenerImpl setValue(com.brilalin.bizplay.collabo.chatting.ChattingListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the fragment. setValue never hands out this object while
            // value is null.
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
