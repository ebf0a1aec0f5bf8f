/*
 * Binds one chat search result row. setVm and setData, or setVariable, each set a dirty bit and
 * request a rebind. executeBindings later puts the item's profile photo, sender name, date and
 * message text into the row's views. The message highlight uses the view model's search word and
 * its elastic-search flag, so it depends on both variables. A tap goes through mCallback28 to
 * _internalCallbackOnClick, which gives the item's room chat serial to the view model. mDirtyFlags
 * is the state shared by the setters and the binding pass, and it is guarded by synchronizing on
 * this.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRenewalChattingSearchBindingImpl extends ItemRenewalChattingSearchBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback28;

    public ItemRenewalChattingSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root plus five tagged child views into a six-slot array: index
        // 0 is the root and 1 to 5 go to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemRenewalChattingSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are registered, which is why
        // onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each captured view has its lookup tag cleared once it is held in a field.
        this.clChattingSearchItem.setTag(null);
        this.ivProfileImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChattingContent.setTag(null);
        this.tvRgsnDttm.setTag(null);
        this.tvUserName.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback28 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet it is enough: every mask in executeBindings (0x7, 0x6, 0x4)
                // includes it, so the first pass binds every view and attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 maps to vm and 12 to data; any other id is ignored and reported as false without
        // touching state.
        if (47 == variableId) {
            setVm((com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingSearchViewModel) variable);
        }
        else if (12 == variableId) {
            setData((com.brilalin.bizplay.collabo.chatting.model.ChatSearchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks the view model dirty. It is set under the same lock executeBindings
            // uses to read and clear the flags, so a change made during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.brilalin.bizplay.collabo.chatting.model.ChatSearchItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 feeds both the 0x6 blocks (photo, name, date) and the 0x7 blocks
            // (highlighted message).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setter that runs after this point
        // sets its bit again and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingSearchViewModel vm = mVm;
        com.brilalin.bizplay.collabo.chatting.model.ChatSearchItem data = mData;
        java.lang.String dataCntn = null;
        com.brilalin.bizplay.collabo.chatting.model.ChatSearchState vmChattingSearchState = null;
        java.lang.String dataRgsnDttm = null;
        java.lang.String vmSearchWord = null;
        java.lang.String dataPrflPhtg = null;
        boolean vmChattingSearchStateElasticSearchEnabled = false;
        java.lang.String dataRgsrNm = null;

        // Mask 0x7 covers vm, data and invalidateAll because the highlight needs values from both
        // variables. Example: after only setVm the flags are 0x1, so this block and the highlight
        // run while the 0x6 and 0x4 blocks are skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.chattingSearchState
                    vmChattingSearchState = vm.getChattingSearchState();
                    // read vm.searchWord
                    vmSearchWord = vm.getSearchWord();
                }


                if (data != null) {
                    // read data.cntn
                    dataCntn = data.getCntn();
                }


                // When vm or its search state is null, the elastic-search flag passed to the
                // highlight stays false.
                if (vmChattingSearchState != null) {
                    // read vm.chattingSearchState.elasticSearchEnabled
                    vmChattingSearchStateElasticSearchEnabled = vmChattingSearchState.isElasticSearchEnabled();
                }
        }
        // Photo, name and date depend only on data, so a change to the view model alone (0x1)
        // skips them.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.rgsrNm
                    dataRgsrNm = data.getRgsrNm();
                    // read data.rgsnDttm
                    dataRgsnDttm = data.getRgsnDttm();
                    // read data.prflPhtg
                    dataPrflPhtg = data.getPrflPhtg();
                }
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the first pass or after a
        // full invalidation, not on every item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clChattingSearchItem.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs even when data is null, so each adapter receives null rather than being
            // skipped.
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindImage(this.ivProfileImage, dataPrflPhtg);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindChatDateTime(this.tvRgsnDttm, dataRgsnDttm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, dataRgsrNm);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindKeywordHighlight(this.tvChattingContent, dataCntn, vmSearchWord, vmChattingSearchStateElasticSearchEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingSearchViewModel vm = mVm;
        // vm.onClickChattingSearchMessageItem()
        boolean vmOnClickChattingSearchMessageItemJavaLangObjectNull = false;
        // vm
        vmOnClickChattingSearchMessageItemJavaLangObjectNull = (vm) != (null);
        // A tap does nothing when no view model is set.
        if (vmOnClickChattingSearchMessageItemJavaLangObjectNull) {


            com.brilalin.bizplay.collabo.chatting.model.ChatSearchItem data = mData;
            boolean dataRoomChatSrnoJavaLangObjectNull = false;
            // data
            dataRoomChatSrnoJavaLangObjectNull = (data) != (null);
            // A tap is also ignored without an item; the room chat serial itself may still be null
            // and is passed on as is.
            if (dataRoomChatSrnoJavaLangObjectNull) {


                // data.roomChatSrno
                java.lang.String dataRoomChatSrno = data.getRoomChatSrno();

                vm.onClickChattingSearchMessageItem(dataRoomChatSrno);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
