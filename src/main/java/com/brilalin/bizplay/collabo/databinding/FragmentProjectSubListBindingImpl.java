/*
 * Binds the project sub-list fragment's layout to its fragment and view model. It keeps the
 * new-alarm card's visibility in step with the view model's LiveData and sends a click on that
 * card to the fragment's refreshProjectList. Setting the view or view model, or a change in the
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads the
 * flags, resets them to zero under the lock and does only the work those bits select. The fragment
 * and view model are read from fields when needed, so they may be set in any order.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class FragmentProjectSubListBindingImpl extends FragmentProjectSubListBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view to its slot in the bindings array. Slot 0 is the root and slot
        // 1 the alarm card, and neither is listed here, so mapBindings is asked for 9 slots in
        // all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.projectList, 6);
        sViewsWithIds.put(R.id.ll_EmptyView, 7);
        sViewsWithIds.put(R.id.tv_EmptyMessage, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentProjectSubListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices cast here must match sViewsWithIds. The 1 passed to super reserves one
     * observed-field slot, which executeBindings fills with the alarm-visibility LiveData under
     * local id 0.
     */
    public FragmentProjectSubListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mcvMainNewAlarm.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        // Sets the 0x8 bit so the first executeBindings both attaches the click listener and
        // computes the card's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x8 alone is enough because the 0xd visibility
                // mask includes it, so every binding step runs again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call, LiveData change or invalidateAll until the next
            // executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setView((com.brilalin.bizplay.collabo.project.ProjectSubListFragment) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.brilalin.bizplay.collabo.project.ProjectListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.brilalin.bizplay.collabo.project.ProjectSubListFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brilalin.bizplay.collabo.project.ProjectListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelNewAlarmVisibleChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Runs when the observed LiveData emits. Only fieldId 0 sets bit 0x1, and returning true tells
     * the base class that a rebind is needed.
     */
    public final boolean onViewModelNewAlarmVisibleChanged(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNewAlarmVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelNewAlarmVisibleGet = null;
        com.brilalin.bizplay.collabo.project.ProjectListViewModel viewModel = mViewModel;
        int viewModelNewAlarmVisible = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNewAlarmVisible1 = null;

        // Mask 0xd covers bits 0x1, 0x4 and 0x8. Example: after only setViewModel the flags are
        // 0x4, so visibility is recomputed, but 0x4 & 0x8 is 0 and the listener is not set again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.newAlarmVisible
                    viewModelNewAlarmVisible1 = viewModel.isNewAlarmVisible();
                }
                // Runs even when the LiveData is null, so slot 0 stops observing the previous
                // model's LiveData and follows only the current one.
                updateLiveDataRegistration(0, viewModelNewAlarmVisible1);


                if (viewModelNewAlarmVisible1 != null) {
                    // read viewModel.newAlarmVisible.getValue()
                    viewModelNewAlarmVisibleGet = viewModelNewAlarmVisible1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.newAlarmVisible.getValue())
                viewModelNewAlarmVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewAlarmVisibleGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mcvMainNewAlarm.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int is passed straight to setVisibility, so the LiveData must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mcvMainNewAlarm.setVisibility(viewModelNewAlarmVisible);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.brilalin.bizplay.collabo.project.ProjectSubListFragment view = mView;



        viewJavaLangObjectNull = (view) != (null);
        // If no fragment has been set, a click on the card does nothing.
        if (viewJavaLangObjectNull) {




            view.refreshProjectList();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newAlarmVisible
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
