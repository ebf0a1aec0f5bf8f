/*
 * Binds the post-detail screen's layout to a PostDetailFragment. The view tree is mapped once into
 * a 31-slot array whose entries become the inherited view fields. Four click listeners forward
 * taps to the fragment, and three included bindings (toolbar, public link, shimmer) are driven
 * alongside this one. The shared state is one dirty-flag word, always read and written while
 * synchronized on this binding: setFragment, invalidateAll and the include change handlers set
 * bits in it, and executeBindings takes and clears it in one step. Listeners are attached only
 * when the full-invalidate bit 0x10 is set, while the fragment they call is read at click time.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;

/**
 * The Listener contract is met by _internalCallbackOnClick, which switches on the ids 1 to 4 that
 * the constructor gives to its four OnClickListener instances.
 */
public class ContentPostDetailViewBindingImpl extends ContentPostDetailViewBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 31 matches the slot count passed to mapBindings. Each setIncludes call names
        // the slot of the parent view, then the included layout names, the slots their bindings
        // will take and their layout ids. Slot 1 (layoutContent) holds the public-link and shimmer
        // includes at 8 and 9, and slot 2 (rlTitleBar) holds the toolbar at 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, 
            new String[] {"content_detail_view_public_link", "shimmer_layout_post_detail"},
            new int[] {8, 9},
            new int[] {com.brilalin.bizplay.collabo.R.layout.content_detail_view_public_link,
                com.brilalin.bizplay.collabo.R.layout.shimmer_layout_post_detail});
        sIncludes.setIncludes(2, 
            new String[] {"simple_toolbar"},
            new int[] {7},
            new int[] {com.brilalin.bizplay.collabo.R.layout.simple_toolbar});
        // Maps each resource id to its slot in the bindings array, here slots 10 to 30. Slots 0 to
        // 6 are the root and the six views whose tags the constructor clears, and 7 to 9 are the
        // includes, so the two tables together account for all 31 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSubTaskTitle, 10);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 11);
        sViewsWithIds.put(R.id.nestedScrollView, 12);
        sViewsWithIds.put(R.id.llScrollPostDetailContent, 13);
        sViewsWithIds.put(R.id.headerViewByPost, 14);
        sViewsWithIds.put(R.id.cl_reply_filter_title, 15);
        sViewsWithIds.put(R.id.tg_reply_filter, 16);
        sViewsWithIds.put(R.id.btn_reply_filter_all, 17);
        sViewsWithIds.put(R.id.btn_reply_filter_remark, 18);
        sViewsWithIds.put(R.id.divider_reply_filter_title, 19);
        sViewsWithIds.put(R.id.rv_remark_pin, 20);
        sViewsWithIds.put(R.id.iv_remark_divider, 21);
        sViewsWithIds.put(R.id.cl_more_view, 22);
        sViewsWithIds.put(R.id.tv_more_count, 23);
        sViewsWithIds.put(R.id.rvReplyList, 24);
        sViewsWithIds.put(R.id.cl_after_more_view, 25);
        sViewsWithIds.put(R.id.tv_after_more_count, 26);
        sViewsWithIds.put(R.id.fl_empty_reply, 27);
        sViewsWithIds.put(R.id.lv_attachList, 28);
        sViewsWithIds.put(R.id.editor, 29);
        sViewsWithIds.put(R.id.tv_debug_view, 30);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * With mCallback2 above and the two fields below, built once in the constructor with ids 2, 3,
     * 1 and 4 and attached to views by executeBindings.
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback4;

    /**
     * Walks root once through mapBindings to fill the 31 slots from sIncludes and sViewsWithIds,
     * then delegates to the array constructor.
     */
    public ContentPostDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 is the local field count, one per include observed through onFieldChange ids 0 to 2.
     * Each cast picks, by position, the slot that feeds one inherited field. Many arguments share
     * a type, so a slot that disagrees with the tables above would still compile and bind the
     * wrong view.
     */
    public ContentPostDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[19]
            , (com.linkedin.android.spyglass.ui.wrappers.ReplyEditorView) bindings[29]
            , (android.widget.FrameLayout) bindings[27]
            , (com.brilalin.bizplay.collabo.comm.ui.PostViewLayout) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.brilalin.bizplay.collabo.databinding.ContentDetailViewPublicLinkBinding) bindings[8]
            , (com.brilalin.bizplay.collabo.databinding.ShimmerLayoutPostDetailBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ListView) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (com.brilalin.bizplay.collabo.widgets.FlowButtonToggleGroup) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags on the views in slots 1 to 6 and on the root, none of which appear in
        // sViewsWithIds.
        this.layoutContent.setTag(null);
        // Makes this binding the container of each include; their work is then run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.layoutPublicLink);
        setContainedBinding(this.layoutShimmer);
        this.llSubTaskTitleGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlTitleBar.setTag(null);
        setContainedBinding(this.simpleToolbar);
        this.tvAfterMoreReply.setTag(null);
        this.tvMoreViewPreReply.setTag(null);
        this.tvMoveProject.setTag(null);
        // Stores this binding on root, so a later bind on the same view returns this instance.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        // The ids given here must match the cases in _internalCallbackOnClick; mCallback4 on the
        // line above uses id 4.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Leaves only the 0x10 bit pending, which is what makes the first executeBindings attach
        // these four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so the all-ones start value, or bits from setFragment
                // and the includes, give way to 0x10 alone. Nothing is lost, because
                // executeBindings runs the includes on every pass anyway.
                mDirtyFlags = 0x10L;
        }
        // The includes are reset as well, so each one rebinds fully when executeBindingsOn reaches
        // it.
        simpleToolbar.invalidateAll();
        layoutPublicLink.invalidateAll();
        layoutShimmer.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work if this binding has any bit set or any include still has pending bindings;
        // the local check takes the same lock as every writer of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (simpleToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutPublicLink.hasPendingBindings()) {
            return true;
        }
        if (layoutShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 16 is the fragment; every other id returns false and changes nothing. A
        // non-null value that is not a PostDetailFragment fails the cast with ClassCastException.
        boolean variableSet = true;
        if (16 == variableId) {
            setFragment((com.brilalin.bizplay.collabo.content.post.PostDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brilalin.bizplay.collabo.content.post.PostDetailFragment Fragment) {
        // The field is written outside the lock and bit 0x8 inside it. No branch of
        // executeBindings tests 0x8, so a new fragment, or null, takes effect through
        // _internalCallbackOnClick, which reads mFragment on each click.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 16 changed, before the rebind is
        // requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to all three includes, so they follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
        layoutPublicLink.setLifecycleOwner(lifecycleOwner);
        layoutShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 stand for the public-link, shimmer and toolbar includes,
        // matching the 0x1, 0x2 and 0x4 bits; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPublicLink((com.brilalin.bizplay.collabo.databinding.ContentDetailViewPublicLinkBinding) object, fieldId);
            case 1 :
                return onChangeLayoutShimmer((com.brilalin.bizplay.collabo.databinding.ShimmerLayoutPostDetailBinding) object, fieldId);
            case 2 :
                return onChangeSimpleToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the change, setting 0x1 and returning true; any other field id is
     * ignored. The two handlers below follow the same rule with 0x2 and 0x4.
     */
    public final boolean onChangeLayoutPublicLink(com.brilalin.bizplay.collabo.databinding.ContentDetailViewPublicLinkBinding LayoutPublicLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutShimmer(com.brilalin.bizplay.collabo.databinding.ShimmerLayoutPostDetailBinding LayoutShimmer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding SimpleToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags in one locked step, so a bit set while views are being
        // updated survives for the next pass instead of being wiped afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate attaches listeners. For example, flags of 0x8 from setFragment
        // alone give 0x8 & 0x10 = 0, so this block is skipped and the listeners already on the
        // views stay.
        if ((dirtyFlags & 0x10L) != 0) {
            this.llSubTaskTitleGroup.setOnClickListener(mCallback2);
            this.tvAfterMoreReply.setOnClickListener(mCallback4);
            this.tvMoreViewPreReply.setOnClickListener(mCallback3);
            this.tvMoveProject.setOnClickListener(mCallback1);
        }
        // Runs every include on each pass, whatever bits were set, in toolbar, public-link,
        // shimmer order.
        executeBindingsOn(simpleToolbar);
        executeBindingsOn(layoutPublicLink);
        executeBindingsOn(layoutShimmer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mFragment once into a local, so the null check and the call see the same
        // fragment even if setFragment runs meanwhile. It then passes the clicked view to
        // onViewClick; with no fragment set, the click does nothing. An id outside 1 to 4 matches
        // no case and has no effect.
        switch(sourceId) {
            // Id 1 comes from tvMoveProject.
            case 1: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.post.PostDetailFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from llSubTaskTitleGroup.
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.post.PostDetailFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from tvMoreViewPreReply.
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brilalin.bizplay.collabo.content.post.PostDetailFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from tvAfterMoreReply.
            case 4: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.post.PostDetailFragment fragment = mFragment;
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout_public_link
        flag 1 (0x2L): layout_shimmer
        flag 2 (0x4L): simpleToolbar
        flag 3 (0x8L): fragment
        flag 4 (0x10L): null
    flag mapping end*/
}
