/*
 * Binds the detail-view footer to a DetailViewFragment: it locates nine views and attaches two
 * click wrappers to the empty-view add and write layouts. Their taps are forwarded to
 * onClickEmptyViewAdd and write on the fragment. The fragment is read at tap time, so setFragment
 * only records it and raises bit 0x1, while invalidateAll's bit 0x2 is what makes executeBindings
 * attach the wrappers.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.detail.DetailViewFragment;

public class ContentDetailViewFooterBindingImpl extends ContentDetailViewFooterBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_EmptyViewAdd, 3);
        sViewsWithIds.put(R.id.ll_EmptyViewWrite, 4);
        sViewsWithIds.put(R.id.ll_empty_survey_form, 5);
        sViewsWithIds.put(R.id.ll_description, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.projectBottomMessage, 8);
    }
    @NonNull
    public final android.widget.LinearLayout emptyViewAddLayout;
    @NonNull
    public final android.widget.LinearLayout emptyViewWriteLayout;
    @Nullable
    public final View.OnClickListener writeClickListener;
    @Nullable
    public final View.OnClickListener emptyViewAddClickListener;

    public ContentDetailViewFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8. Slots 3 to 8 come from sViewsWithIds, while slots 1 and 2 are kept
        // as fields in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ContentDetailViewFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.flFooterView.setTag(null);
        // Slots 1 and 2 are the two clickable layouts and are held here, not in the superclass.
        this.emptyViewAddLayout = (android.widget.LinearLayout) bindings[1];
        this.emptyViewAddLayout.setTag(null);
        this.emptyViewWriteLayout = (android.widget.LinearLayout) bindings[2];
        this.emptyViewWriteLayout.setTag(null);
        setRootTag(root);
        // listeners
        writeClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        emptyViewAddClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first pass attaches both wrappers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending fragment bit, which executeBindings has no separate work
                // for.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 16 is the only one accepted; the value must be a DetailViewFragment or the
        // cast throws.
        if (16 == variableId) {
            setFragment((DetailViewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable DetailViewFragment Fragment) {
        // Clicks read this field on each tap, so changing the fragment needs no rebinding of the
        // layouts; null turns both taps into no-ops.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0 in the constructor), so this is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock so bits set concurrently are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh; a pass triggered by setFragment alone
        // finds only 0x1 and does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.emptyViewAddLayout.setOnClickListener(emptyViewAddClickListener);
            this.emptyViewWriteLayout.setOnClickListener(writeClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // An unknown id matches no case, and the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // The local copy keeps the null check and the call on one reference; with no
                // fragment set, the tap does nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickEmptyViewAdd();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                DetailViewFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // Same guard for the write layout's wrapper.
                if (fragmentJavaLangObjectNull) {




                    fragment.write();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
