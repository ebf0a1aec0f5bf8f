/*
 * Connects the search list screen's layout to typed fields and routes four tab clicks to a
 * SearchListViewModel. The tab frames sit in slots 1 to 4. Each one gets its own OnClickListener
 * carrying a source id, and that listener calls back into _internalCallbackOnClick, which picks
 * all, project, post or participant on the view model. The listeners are attached in
 * executeBindings only when flag 0x4 is set, and invalidateAll sets it. setViewmodel only stores
 * the model and sets 0x2, because the callbacks read mViewmodel at click time. Toolbar changes,
 * lifecycle owner and each binding pass are forwarded to the nested toolbar binding.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class ContentSearchListBindingImpl extends ContentSearchListBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 24 slots: 0 is the root, 1 to 4 are the tab frames, which have no entry in the
        // id table, 5 is the included toolbar, and 6 to 23 are the views with ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"simple_toolbar"},
            new int[] {5},
            new int[] {R.layout.simple_toolbar});
        // Each id's slot index must match the position the constructor casts from, for example
        // slot 17 for the search field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_DetailSearchGroup, 6);
        sViewsWithIds.put(R.id.ll_DetailSearchGubun, 7);
        sViewsWithIds.put(R.id.tv_All, 8);
        sViewsWithIds.put(R.id.v_UnderAll, 9);
        sViewsWithIds.put(R.id.tv_Project, 10);
        sViewsWithIds.put(R.id.v_UnderProject, 11);
        sViewsWithIds.put(R.id.tv_Post, 12);
        sViewsWithIds.put(R.id.v_UnderPost, 13);
        sViewsWithIds.put(R.id.tv_Participant, 14);
        sViewsWithIds.put(R.id.v_UnderParticipant, 15);
        sViewsWithIds.put(R.id.rl_SearchGroup, 16);
        sViewsWithIds.put(R.id.et_SearchWord, 17);
        sViewsWithIds.put(R.id.iv_SearchClose, 18);
        sViewsWithIds.put(R.id.fl_ListGroup, 19);
        sViewsWithIds.put(R.id.rv_Recycler, 20);
        sViewsWithIds.put(R.id.ll_InputSearchWord, 21);
        sViewsWithIds.put(R.id.ll_EmptyView, 22);
        sViewsWithIds.put(R.id.frame_layout_progress, 23);
    }
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener postClickListener;
    @Nullable
    public final android.view.View.OnClickListener participantClickListener;
    @Nullable
    public final android.view.View.OnClickListener projectClickListener;
    @Nullable
    public final android.view.View.OnClickListener allClickListener;

    public ContentSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ContentSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields (the toolbar). Each cast's slot must match
        // the superclass parameter order, or the wrong view lands in a field.
        super(bindingComponent, root, 1
            , (com.brilalin.bizplay.collabo.comm.ui.CustomEditText) bindings[17]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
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
        // Only the tab frames and the root are cleared here; these are the views that did not come
        // from the id table.
        this.flAll.setTag(null);
        this.flParticipant.setTag(null);
        this.flPost.setTag(null);
        this.flProject.setTag(null);
        this.llRoot.setTag(null);
        setContainedBinding(this.simpleToolbar);
        setRootTag(root);
        // listeners
        postClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        // Source ids are 1 for all, 2 for project, 3 for post and 4 for participant, and they must
        // match the case labels in _internalCallbackOnClick.
        participantClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
        projectClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        allClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        // Running this last guarantees flag 0x4 is set, so the first binding pass attaches the
        // four click listeners created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 is the only one executeBindings tests. Assigning rather than OR-ing
                // drops pending 0x1 or 0x2 bits, which do not change any view here.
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
        // Only 46, the view model id, is accepted; any other id returns false so the caller knows
        // the variable was not set.
        if (46 == variableId) {
            setViewmodel((com.brilalin.bizplay.collabo.content.searchlist.SearchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.brilalin.bizplay.collabo.content.searchlist.SearchListViewModel Viewmodel) {
        // Storing the reference is enough for clicks, because each callback reads mViewmodel when
        // it fires and never needs the listeners reattached.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        // This schedules a binding pass. With only 0x2 set, that pass skips the listener block and
        // just rebinds the toolbar.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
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
        // Only fieldId 0, a change of the whole toolbar object, sets flag 0x1; any other field id
        // is ignored.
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
            // Copying and clearing under the lock means any flag set while this pass runs is kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after construction dirtyFlags is 0x4, and 0x4 & 0x4 is not zero, so the
        // listeners are attached. After only setViewmodel, dirtyFlags is 0x2, and 0x2 & 0x4 is 0,
        // so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.flAll.setOnClickListener(allClickListener);
            this.flParticipant.setOnClickListener(participantClickListener);
            this.flPost.setOnClickListener(postClickListener);
            this.flProject.setOnClickListener(projectClickListener);
        }
        // The toolbar is rebound on every pass, whatever this binding's own flags were.
        executeBindingsOn(simpleToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener that fired. An id outside 1 to 4 does nothing,
        // and the clicked view argument is not used.
        switch(sourceId) {
            case 3: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.brilalin.bizplay.collabo.content.searchlist.SearchListViewModel viewmodel = mViewmodel;



                // mViewmodel is read once into a local, so the null test and the call use the same
                // reference. A click before setViewmodel is silently dropped.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.post();
                }
                break;
            }
            // Participant tab, source id 4; same null guard as the other cases.
            case 4: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.brilalin.bizplay.collabo.content.searchlist.SearchListViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.participant();
                }
                break;
            }
            // Project tab, source id 2.
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.brilalin.bizplay.collabo.content.searchlist.SearchListViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.project();
                }
                break;
            }
            // All tab, source id 1.
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.brilalin.bizplay.collabo.content.searchlist.SearchListViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.all();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleToolbar
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
