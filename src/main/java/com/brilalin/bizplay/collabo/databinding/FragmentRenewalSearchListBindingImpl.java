/*
 * Concrete binding for the renewal search list layout that wires four clickable frames to a
 * RenewalSearchListViewModel and passes toolbar work on to an included binding. The constructor
 * maps 21 slots, hands the typed views to the parent, and creates four click listeners numbered 1
 * to 4 that all call back into _internalCallbackOnClick on this object. setViewmodel stores the
 * model and sets bit 0x2; the click handlers read mViewmodel at click time, so a model set later
 * is used without reattaching listeners. executeBindings attaches the listeners only when the
 * layout-wide bit 0x4 is set, which invalidateAll does.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.searchlist.RenewalSearchListViewModel;

/**
 * Implementing the callback Listener lets every click listener below route to
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentRenewalSearchListBindingImpl extends FragmentRenewalSearchListBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots: the root at 0, the four frames at 1 to 4, the toolbar include at 5 inside the
        // root, and views found by id at 6 to 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0,
                new String[] {"simple_toolbar"},
                new int[] {5},
                new int[] {R.layout.simple_toolbar});
        // Only views reached by id are listed here; the root and the four frames at slots 0 to 4
        // are mapped as well, since the constructor reads those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_detail_search_group, 6);
        sViewsWithIds.put(R.id.ll_detail_search_gubun, 7);
        sViewsWithIds.put(R.id.tv_all, 8);
        sViewsWithIds.put(R.id.v_under_all, 9);
        sViewsWithIds.put(R.id.tv_project, 10);
        sViewsWithIds.put(R.id.v_under_project, 11);
        sViewsWithIds.put(R.id.tv_post_and_comment, 12);
        sViewsWithIds.put(R.id.v_under_post_and_comment, 13);
        sViewsWithIds.put(R.id.tv_participant, 14);
        sViewsWithIds.put(R.id.v_under_participant, 15);
        sViewsWithIds.put(R.id.fl_list_group, 16);
        sViewsWithIds.put(R.id.rv_search, 17);
        sViewsWithIds.put(R.id.ll_empty_view, 18);
        sViewsWithIds.put(R.id.ll_input_search_word, 19);
        sViewsWithIds.put(R.id.fl_progress, 20);
    }
    // values
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Each listener forwards to _internalCallbackOnClick with its number; executeBindings puts 1
     * on flAll, 2 on flProject, 3 on flPostAndComment and 4 on flParticipant.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public FragmentRenewalSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentRenewalSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single observed local field, the toolbar binding; the slots are cast in
        // the parent constructor's parameter order, not in slot order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            );
        this.clRoot.setTag(null);
        this.flAll.setTag(null);
        this.flParticipant.setTag(null);
        this.flPostAndComment.setTag(null);
        this.flProject.setTag(null);
        setContainedBinding(this.simpleToolbar);
        setRootTag(root);
        // listeners
        mCallback4 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        // Runs after the four listeners exist, so the first binding pass attaches real listener
        // objects.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the layout-wide bit that makes executeBindings attach the click
                // listeners; assigning it discards any earlier bits.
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
        // Only variable id 46 is accepted, the same id setViewmodel reports to
        // notifyPropertyChanged; any other id returns false so the caller knows it was not taken.
        if (46 == variableId) {
            // A value of another type passed with id 46 fails this cast with ClassCastException.
            setViewmodel((RenewalSearchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable RenewalSearchListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // executeBindings has no step keyed to 0x2, but the rebind requested below still runs
            // the toolbar's pending bindings.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 46 has changed.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so any LiveData it observes follows that owner too.
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding registered by setContainedBinding; other
                // local ids report no change.
                return onChangeSimpleToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding SimpleToolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1; returning true tells the caller a rebind is needed,
            // while other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor; an unknown id matches
        // no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                RenewalSearchListViewModel viewmodel = mViewmodel;



                // A click before setViewmodel, or after it was set to null, does nothing.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Source 1 is the listener on flAll.
                    viewmodel.all();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                RenewalSearchListViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Source 2 is the listener on flProject.
                    viewmodel.project();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                RenewalSearchListViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Source 3 is the listener on flPostAndComment.
                    viewmodel.postAndComment();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                RenewalSearchListViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Source 4 is the listener on flParticipant.
                    viewmodel.participant();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation (bit 0x4); a new viewmodel alone does not reattach,
            // and none is needed because the listeners read mViewmodel on each click.
            this.flAll.setOnClickListener(mCallback1);
            this.flParticipant.setOnClickListener(mCallback4);
            this.flPostAndComment.setOnClickListener(mCallback3);
            this.flProject.setOnClickListener(mCallback2);
        }
        // The toolbar runs on every pass, even when none of this binding's bits were set.
        executeBindingsOn(simpleToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleToolbar
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
