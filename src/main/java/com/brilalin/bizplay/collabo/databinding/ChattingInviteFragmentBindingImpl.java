/*
 * Implements the chat invite screen binding, whose one variable is the ChattingInviteFragment that
 * receives clicks. A static table maps ids to slots of the array that mapBindings fills, and the
 * constructor casts those slots into inherited fields and creates two click callbacks.
 * executeBindings attaches the callbacks to the close and invite views on a full invalidation.
 * Each callback reads the current fragment only when a click arrives, so setFragment just records
 * the value and schedules a rebind. Toolbar changes and fragment sets are tracked as bits in
 * mDirtyFlags.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ChattingInviteFragmentBindingImpl extends ChattingInviteFragmentBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are sixteen slots. Slot 0 is the root. Slots 1 and 2 are the close layout and the
        // invite button, which have no entry below. Slot 3 is the included toolbar, and slots 4 to
        // 15 are the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"simple_toolbar"},
            new int[] {3},
            new int[] {R.layout.simple_toolbar});
        sViewsWithIds = new SparseIntArray();
        // A view's slot here must equal the index the constructor reads. For example,
        // rv_cnpl_list_view at 10 becomes the RecyclerView argument cast from bindings[10].
        sViewsWithIds.put(R.id.ll_search_layout, 4);
        sViewsWithIds.put(R.id.iv_search_icon, 5);
        sViewsWithIds.put(R.id.et_search_bar, 6);
        sViewsWithIds.put(R.id.rl_cnpl_list, 7);
        sViewsWithIds.put(R.id.ll_empty_view, 8);
        sViewsWithIds.put(R.id.tv_empty_message, 9);
        sViewsWithIds.put(R.id.rv_cnpl_list_view, 10);
        sViewsWithIds.put(R.id.rl_cnpl_search_list, 11);
        sViewsWithIds.put(R.id.ll_search_empty_view, 12);
        sViewsWithIds.put(R.id.tv_search_empty_message, 13);
        sViewsWithIds.put(R.id.rv_search_cnpl_list_view, 14);
        sViewsWithIds.put(R.id.ll_progress_bar, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public ChattingInviteFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ChattingInviteFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for the toolbar, reported as localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.custom.library.ui.base.BaseEditText) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the tags on the click targets and the root removes the markers mapBindings used
        // to find them, so these views keep no mapping tag after binding.
        this.btnInviteCnpl.setTag(null);
        this.llSearchClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.simpleToolbar);
        setRootTag(root);
        // listeners
        mCallback4 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        // This must run after the callbacks exist, since the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation and is the only bit that makes executeBindings
                // attach listeners.
                mDirtyFlags = 0x4L;
        }
        simpleToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (simpleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id this binding uses for the fragment variable, the same value later passed to
        // notifyPropertyChanged. Any other id is rejected with false.
        if (16 == variableId) {
            setFragment((com.brilalin.bizplay.collabo.chatting.ChattingInviteFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brilalin.bizplay.collabo.chatting.ChattingInviteFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets bit 0x2, which executeBindings does not test. The listeners need no rebinding
            // because the callbacks read mFragment at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding SimpleToolbar, int fieldId) {
        // Toolbar field id 0 sets bit 0x1 and returns true. Other ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.simpleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a change that arrives during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on full invalidation, as requested from the constructor. A
        // later setFragment alone sets 0x2 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnInviteCnpl.setOnClickListener(mCallback5);
            this.llSearchClose.setOnClickListener(mCallback4);
        }
        executeBindingsOn(simpleToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingInviteFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // A null fragment, for example on a click before setFragment, makes the click do
                // nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Both cases pass the clicked view, so the fragment must tell the close layout
                    // from the invite button by the view itself.
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // fragment
                com.brilalin.bizplay.collabo.chatting.ChattingInviteFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleToolbar
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
