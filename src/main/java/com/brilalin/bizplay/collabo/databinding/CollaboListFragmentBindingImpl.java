/*
 * Binds the collaboration list screen's views to a fragment, a ProjectListViewModel and a
 * MainViewModel through the Android data binding library. Setters and LiveData change callbacks
 * record what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, and it writes only the affected values into views.
 * Thirteen click listeners each route back into _internalCallbackOnClick with a source id, which
 * forwards the click to whatever fragment or main view model is set at that moment. The included
 * shimmer binding is invalidated, given the lifecycle owner and rebound together with this one.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;

public class CollaboListFragmentBindingImpl extends CollaboListFragmentBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    /**
     * Sized for 43 binding slots. Slot 1 (rootLayout) holds an include of
     * shimmer_layout_collabo_list, whose binding goes into slot 18. The constructor later casts
     * that slot to ShimmerLayoutCollaboListBinding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 19 to 42, so that mapBindings stores each view it finds at that
     * index. The constructor reads these slots by number, so a slot changed here must also change
     * there.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_layout_collabo_list"},
            new int[] {18},
            new int[] {com.brilalin.bizplay.collabo.R.layout.shimmer_layout_collabo_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cl_toolbar, 19);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_project_title, 20);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.v_top_line, 21);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.view_divider, 22);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.swipeRefreshLayout, 23);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.nestedScrollView, 24);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.layout_banner, 25);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_banner_text, 26);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_banner_arrow, 27);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_request_count, 28);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_join_request, 29);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.ll_view_type, 30);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.llfavorites, 31);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_favorites, 32);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.favoritesList, 33);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.llparticipant, 34);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.participantList, 35);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_EmptyMessage, 36);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_project_icon, 37);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.cl_category_header, 38);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.iv_user_photo, 39);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_user_name, 40);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.tv_company_name, 41);
        sViewsWithIds.put(com.brilalin.bizplay.collabo.R.id.rv_category, 42);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Each listener is built once in the constructor with a source id that differs from its field
     * suffix; for example, mCallback6 carries id 4. _internalCallbackOnClick switches on that id,
     * not on the field name.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;

    /**
     * Collects the layout's views into a 43-slot array with mapBindings, using the include and id
     * tables above. It then hands that array to the constructor below.
     */
    public CollaboListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    public CollaboListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, matching slots 0 to 5 used by onFieldChange
        // and updateLiveDataRegistration. Each bindings[n] cast must match the view type found in
        // slot n, or construction fails with a ClassCastException.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.brilalin.bizplay.collabo.comm.ui.CustomDrawerLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.brilalin.bizplay.collabo.widgets.SingleProfileView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.brilalin.bizplay.collabo.databinding.ShimmerLayoutCollaboListBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            );
        // Clears the tag that mapBindings used to locate each of these views, once their slots are
        // filled.
        this.AddFloatingMenuBackground.setTag(null);
        this.clJoinRequest.setTag(null);
        this.drawerLayout.setTag(null);
        this.flMainNewAlarm.setTag(null);
        this.flProjectButton.setTag(null);
        this.ivCompanylogo.setTag(null);
        this.ivKyowonGroupware.setTag(null);
        this.ivListType.setTag(null);
        this.ivMenu.setTag(null);
        this.ivOrganization.setTag(null);
        this.ivPbSearch.setTag(null);
        this.ivProjectType.setTag(null);
        this.ivTopSearch.setTag(null);
        // Registers this binding as the container of the shimmer binding, so rebind requests from
        // the shimmer are routed through this binding.
        setContainedBinding(this.layoutShimmer);
        this.llCreateProject.setTag(null);
        this.llEmptyView.setTag(null);
        this.llSearchOpenProject.setTag(null);
        // Slot 1 is the view that holds the shimmer include. Its field is declared in this class
        // rather than passed to the base constructor.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        // Tags the root view with this binding, so that later lookups of a binding from that view
        // return this object.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 8);
        // The second argument is the id that _internalCallbackOnClick switches on. For example,
        // mCallback8 gets id 1, and executeBindings attaches it to ivMenu, so tapping ivMenu calls
        // onClickMenu.
        mCallback6 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 12);
        mCallback7 = new OnClickListener(this, 11);
        mCallback3 = new OnClickListener(this, 5);
        mCallback8 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 13);
        mCallback9 = new OnClickListener(this, 6);
        mCallback5 = new OnClickListener(this, 2);
        mCallback10 = new OnClickListener(this, 9);
        mCallback12 = new OnClickListener(this, 7);
        mCallback11 = new OnClickListener(this, 3);
        mCallback13 = new OnClickListener(this, 10);
        // Sets the full-rebind bit, so the first executeBindings pass attaches the listeners and
        // reads every observable.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with just 0x200, a bit that every mask tested in executeBindings
     * includes, so the next pass refreshes all views. The shimmer binding is invalidated too,
     * because it is rebound in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        layoutShimmer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has unprocessed bits or the shimmer binding does. The
     * read is locked because setters and change handlers write mDirtyFlags under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Called when an observed value changes. localFieldId is the slot given to
     * updateLiveDataRegistration (0, 1, 2, 3 or 5), or 4 for layoutShimmer. A true result makes
     * the library request a rebind; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsNewAlarmVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmResponseLogoR001((androidx.lifecycle.LiveData<core.model.ResponseColabo2LogoR001Data>) object, fieldId);
            case 2 :
                return onChangeMainViewModelListViewType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsVisibleEmptyView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeLayoutShimmer((com.brilalin.bizplay.collabo.databinding.ShimmerLayoutCollaboListBinding) object, fieldId);
            case 5 :
                return onChangeVmIsVisibleProgressBar((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for fieldId 0, the id that a LiveData change is reported with. The five
     * handlers below follow the same pattern, each with its own bit.
     */
    public final boolean onChangeVmIsNewAlarmVisible(androidx.lifecycle.LiveData<java.lang.Integer> VmIsNewAlarmVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmResponseLogoR001(androidx.lifecycle.LiveData<core.model.ResponseColabo2LogoR001Data> VmResponseLogoR001, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMainViewModelListViewType(androidx.lifecycle.LiveData<java.lang.String> MainViewModelListViewType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmIsVisibleEmptyView(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsVisibleEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 appears in no mask tested by executeBindings. The shimmer views are instead updated
     * by executeBindingsOn(layoutShimmer), which runs on every pass.
     */
    public final boolean onChangeLayoutShimmer(com.brilalin.bizplay.collabo.databinding.ShimmerLayoutCollaboListBinding LayoutShimmer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmIsVisibleProgressBar(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsVisibleProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on to the shimmer binding as well. LiveData registered through
     * updateLiveDataRegistration only delivers changes while an owner is set, so both bindings
     * need one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutShimmer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a variable id to its setter: 16 to setFragment, 47 to setVm and 30 to
     * setMainViewModel. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setFragment((com.brilalin.bizplay.collabo.project.CollaboListFragment) variable);
        }
        else if (47 == variableId) {
            setVm((com.brilalin.bizplay.collabo.project.ProjectListViewModel) variable);
        }
        else if (30 == variableId) {
            setMainViewModel((com.brilalin.bizplay.collabo.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Click handlers read mFragment at the moment of the click, so a new fragment takes effect on
     * the next tap. Setting null turns every fragment-bound click into a no-op.
     */
    @Override
    public void setFragment(@Nullable com.brilalin.bizplay.collabo.project.CollaboListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x80 belongs to the 0x281, 0x282, 0x288 and 0x2a0 masks. A new vm therefore re-reads all
     * four of its LiveData, and the registrations move from the old vm's objects to the new ones.
     */
    @Override
    public void setVm(@Nullable com.brilalin.bizplay.collabo.project.ProjectListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Bit 0x100 falls in mask 0x304, so a new main view model re-registers on its list-type
     * LiveData and re-applies both type icons. Click ids 7 and 8 also read it at click time.
     */
    @Override
    public void setMainViewModel(@Nullable com.brilalin.bizplay.collabo.main.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, then works only on the local copy. A change
     * that lands mid-pass therefore sets fresh bits and requests another pass instead of being
     * lost. Values are read in the first half and written to views in the second, and each half is
     * guarded by the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String logoResponseData__android_databinding_observableGetValue_thumImgPath = null;
        androidx.lifecycle.LiveData<java.lang.String> mainViewModelListViewType = null;
        androidx.lifecycle.LiveData<core.model.ResponseColabo2LogoR001Data> vmResponseLogoR001 = null;
        java.lang.Boolean vmIsVisibleEmptyViewAndroidxLifecycleLiveDataValue = null;
        boolean safeUnboxVmIsVisibleEmptyView = false;
        java.lang.String mainViewModelListViewTypeAndroidxLifecycleLiveDataValue = null;
        core.model.ResponseColabo2LogoR001Data vmResponseLogoR001AndroidxLifecycleLiveDataValue = null;
        int vmIsVisibleEmptyViewAndroidxLifecycleLiveDataValueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsVisibleEmptyView = null;
        int vmIsVisibleProgressBarViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmIsVisibleProgressBarAndroidxLifecycleLiveDataValue = null;
        boolean safeUnboxVmIsVisibleProgressBar = false;
        int vmIsNewAlarmVisibleAndroidxLifecycleLiveDataValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsVisibleProgressBar = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmIsNewAlarmVisible = null;
        // vm and mainViewModel are read once into locals, so every expression in this pass sees
        // the same instances.
        com.brilalin.bizplay.collabo.project.ProjectListViewModel vm = mVm;
        com.brilalin.bizplay.collabo.main.MainViewModel mainViewModel = mMainViewModel;

        // 0x2ab is the union of the four vm masks below (0x281, 0x282, 0x288 and 0x2a0). The whole
        // vm block is skipped unless one of their bits is set.
        if ((dirtyFlags & 0x2abL) != 0) {
            // 0x281 is the full rebind 0x200, vm 0x80 or the alarm LiveData 0x1. A null vm
            // registers null in slot 0, which drops any earlier observer, and safeUnbox turns a
            // null Integer into 0.
            if ((dirtyFlags & 0x281L) != 0) {
                // read vm != null ? vm.isNewAlarmVisible() : null
                vmIsNewAlarmVisible = ((vm != null) ? vm.isNewAlarmVisible() : null);
                updateLiveDataRegistration(0, vmIsNewAlarmVisible);
                // read vm.isNewAlarmVisible().getValue()
                vmIsNewAlarmVisibleAndroidxLifecycleLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNewAlarmVisible != null ? vmIsNewAlarmVisible.getValue() : null);
            }
            // 0x282 is 0x200, 0x80 or the logo LiveData 0x2. A null vm, LiveData or value leaves
            // the thumbnail path null, and that null is still passed to bindLogoImage.
            if ((dirtyFlags & 0x282L) != 0) {
                // read vm != null ? vm.getResponseLogoR001() : null
                vmResponseLogoR001 = ((vm != null) ? vm.getResponseLogoR001() : null);
                updateLiveDataRegistration(1, vmResponseLogoR001);
                // read vm.getResponseLogoR001().getValue()
                vmResponseLogoR001AndroidxLifecycleLiveDataValue = (vmResponseLogoR001 != null) ? vmResponseLogoR001.getValue() : null;
                // read vm.getResponseLogoR001().getValue().thumImgPath
                logoResponseData__android_databinding_observableGetValue_thumImgPath = ((vmResponseLogoR001AndroidxLifecycleLiveDataValue != null) ? vmResponseLogoR001AndroidxLifecycleLiveDataValue.getThumImgPath() : null);
            }
            // 0x288 covers the empty-view LiveData. A null Boolean unboxes to false, so a missing
            // vm or unset value leads to GONE for llEmptyView.
            if ((dirtyFlags & 0x288L) != 0) {
                // read vm.isVisibleEmptyView()
                vmIsVisibleEmptyView = ((vm != null) ? vm.isVisibleEmptyView() : null);
                updateLiveDataRegistration(3, vmIsVisibleEmptyView);
                // read vm.isVisibleEmptyView().getValue()
                vmIsVisibleEmptyViewAndroidxLifecycleLiveDataValue = (vmIsVisibleEmptyView != null) ? vmIsVisibleEmptyView.getValue() : null;
                safeUnboxVmIsVisibleEmptyView = androidx.databinding.ViewDataBinding.safeUnbox(vmIsVisibleEmptyViewAndroidxLifecycleLiveDataValue);
                if(safeUnboxVmIsVisibleEmptyView) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // read vm.isVisibleEmptyView().getValue() ? View.VISIBLE : View.GONE
                vmIsVisibleEmptyViewAndroidxLifecycleLiveDataValueViewGONEViewVISIBLE = ((safeUnboxVmIsVisibleEmptyView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x2a0 covers the progress LiveData with the same null-to-false rule, so progressBar
            // stays GONE until the value is true.
            if ((dirtyFlags & 0x2a0L) != 0) {
                // read vm.isVisibleProgressBar()
                vmIsVisibleProgressBar = ((vm != null) ? vm.isVisibleProgressBar() : null);
                updateLiveDataRegistration(5, vmIsVisibleProgressBar);
                // read vm.isVisibleProgressBar().getValue()
                vmIsVisibleProgressBarAndroidxLifecycleLiveDataValue = (vmIsVisibleProgressBar != null) ? vmIsVisibleProgressBar.getValue() : null;
                safeUnboxVmIsVisibleProgressBar = androidx.databinding.ViewDataBinding.safeUnbox(vmIsVisibleProgressBarAndroidxLifecycleLiveDataValue);
                if(safeUnboxVmIsVisibleProgressBar) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // read vm.isVisibleProgressBar().getValue() ? View.VISIBLE : View.GONE
                vmIsVisibleProgressBarViewVISIBLEViewGONE = ((safeUnboxVmIsVisibleProgressBar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x304 is the full rebind 0x200, mainViewModel 0x100 or the list-type LiveData 0x4. It
        // sits outside the vm block because it depends only on mainViewModel.
        if ((dirtyFlags & 0x304L) != 0) {
                // read mainViewModel != null ? mainViewModel.getListViewType() : null
                mainViewModelListViewType = ((mainViewModel != null) ? mainViewModel.getListViewType() : null);
                updateLiveDataRegistration(2, mainViewModelListViewType);
                // read mainViewModel.getListViewType().getValue()
                mainViewModelListViewTypeAndroidxLifecycleLiveDataValue = (mainViewModelListViewType != null) ? mainViewModelListViewType.getValue() : null;
        }
        // The listener fields are final, so they are attached only on a full rebind (0x200), which
        // the constructor sets through invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            this.AddFloatingMenuBackground.setOnClickListener(mCallback13);
            this.clJoinRequest.setOnClickListener(mCallback9);
            // Tapping flMainNewAlarm runs source id 9, which calls the fragment's
            // refreshCollaboList.
            this.flMainNewAlarm.setOnClickListener(mCallback10);
            this.flProjectButton.setOnClickListener(mCallback4);
            this.ivKyowonGroupware.setOnClickListener(mCallback3);
            this.ivListType.setOnClickListener(mCallback1);
            this.ivMenu.setOnClickListener(mCallback8);
            this.ivOrganization.setOnClickListener(mCallback6);
            this.ivPbSearch.setOnClickListener(mCallback5);
            this.ivProjectType.setOnClickListener(mCallback12);
            this.ivTopSearch.setOnClickListener(mCallback11);
            this.llCreateProject.setOnClickListener(mCallback2);
            this.llSearchOpenProject.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // The Integer value is used directly as a visibility constant. A null value was
            // unboxed to 0, which equals View.VISIBLE, so the alarm frame shows in that case.
            this.flMainNewAlarm.setVisibility(vmIsNewAlarmVisibleAndroidxLifecycleLiveDataValue);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // The adapter receives the path even when it is null, so the adapter alone decides how
            // a missing logo is shown.
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindLogoImage(this.ivCompanylogo, logoResponseData__android_databinding_observableGetValue_thumImgPath);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Both icons are driven by the same list-type string, so a change updates ivListType
            // and ivProjectType together.
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindListTypeIcon(this.ivListType, mainViewModelListViewTypeAndroidxLifecycleLiveDataValue);
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindProjectTypeIcon(this.ivProjectType, mainViewModelListViewTypeAndroidxLifecycleLiveDataValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            this.llEmptyView.setVisibility(vmIsVisibleEmptyViewAndroidxLifecycleLiveDataValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            this.progressBar.setVisibility(vmIsVisibleProgressBarViewVISIBLEViewGONE);
        }
        // Lets the shimmer binding apply its own pending changes on every pass, whatever bits were
        // set here.
        executeBindingsOn(layoutShimmer);
    }

    /**
     * Single entry point for all thirteen listeners; sourceId is the id each listener was built
     * with. Every case copies the field into a local, null-checks it and makes one call, so a
     * click before the matching setter has run does nothing. Ids 7 and 8 go to the main view
     * model; all others go to the fragment.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // mFragment != null
                boolean mFragmentJavaLangObjectNull = false;
                // mFragment
                com.brilalin.bizplay.collabo.project.CollaboListFragment mFragment = this.mFragment;
                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {
                    mFragment.onClickMenu();
                }
                break;
            }
            case 2: {
                // mFragment
                com.brilalin.bizplay.collabo.project.CollaboListFragment mFragment = this.mFragment;
                // mFragment != null
                boolean mFragmentJavaLangObjectNull = false;
                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {
                    mFragment.onClickPbSearch();
                }
                break;
            }
            case 3: {
                // mFragment
                com.brilalin.bizplay.collabo.project.CollaboListFragment mFragment = this.mFragment;
                // mFragment != null
                boolean mFragmentJavaLangObjectNull = false;
                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {
                    mFragment.onClickTopSearch();
                }
                break;
            }
            case 4: {
                // mFragment != null
                boolean mFragmentJavaLangObjectNull = false;
                // mFragment
                com.brilalin.bizplay.collabo.project.CollaboListFragment mFragment = this.mFragment;
                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {
                    mFragment.onClickOrganization();
                }
                break;
            }
            case 5: {
                // mFragment != null
                boolean mFragmentJavaLangObjectNull = false;
                // mFragment
                com.brilalin.bizplay.collabo.project.CollaboListFragment mFragment = this.mFragment;
                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {
                    mFragment.onClickKyowonGroupware();
                }
                break;
            }
            case 6: {
                // mFragment != null
                boolean mFragmentJavaLangObjectNull = false;
                // mFragment
                com.brilalin.bizplay.collabo.project.CollaboListFragment mFragment = this.mFragment;
                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {
                    mFragment.onClickJoinRequest();
                }
                break;
            }
            // Id 7 belongs to ivProjectType's listener and passes "1".
            case 7: {
                // mMainViewModel
                com.brilalin.bizplay.collabo.main.MainViewModel mMainViewModel = this.mMainViewModel;
                // mMainViewModel != null
                boolean mMainViewModelJavaLangObjectNull = false;
                mMainViewModelJavaLangObjectNull = (mMainViewModel) != (null);
                if (mMainViewModelJavaLangObjectNull) {
                    mMainViewModel.setListViewType("1");
                }
                break;
            }
            // Id 8 belongs to ivListType's listener and passes "0".
            case 8: {
                // mMainViewModel != null
                boolean mMainViewModelJavaLangObjectNull = false;
                // mMainViewModel
                com.brilalin.bizplay.collabo.main.MainViewModel mMainViewModel = this.mMainViewModel;
                mMainViewModelJavaLangObjectNull = (mMainViewModel) != (null);
                if (mMainViewModelJavaLangObjectNull) {
                    mMainViewModel.setListViewType("0");
                }
                break;
            }
            case 9: {
                // mFragment
                com.brilalin.bizplay.collabo.project.CollaboListFragment mFragment = this.mFragment;
                // mFragment != null
                boolean mFragmentJavaLangObjectNull = false;
                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {
                    mFragment.refreshCollaboList();
                }
                break;
            }
            case 10: {
                // mFragment != null
                boolean mFragmentJavaLangObjectNull = false;
                // mFragment
                com.brilalin.bizplay.collabo.project.CollaboListFragment mFragment = this.mFragment;
                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {
                    mFragment.onClickFloatingMenuBackground();
                }
                break;
            }
            case 11: {
                // mFragment
                com.brilalin.bizplay.collabo.project.CollaboListFragment mFragment = this.mFragment;
                // mFragment != null
                boolean mFragmentJavaLangObjectNull = false;
                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {
                    mFragment.onClickSearchOpenProject();
                }
                break;
            }
            // Id 12 comes from llCreateProject's listener.
            case 12: {
                // mFragment
                com.brilalin.bizplay.collabo.project.CollaboListFragment mFragment = this.mFragment;
                // mFragment != null
                boolean mFragmentJavaLangObjectNull = false;
                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {
                    mFragment.onClickCreateFlow();
                }
                break;
            }
            // Id 13 comes from flProjectButton's listener, while id 10 above comes from
            // AddFloatingMenuBackground.
            case 13: {
                // mFragment
                com.brilalin.bizplay.collabo.project.CollaboListFragment mFragment = this.mFragment;
                // mFragment != null
                boolean mFragmentJavaLangObjectNull = false;
                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {
                    mFragment.onClickFloatingMenu();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isNewAlarmVisible()
        flag 1 (0x2L): vm.getResponseLogoR001()
        flag 2 (0x4L): mainViewModel.getListViewType()
        flag 3 (0x8L): vm.isVisibleEmptyView()
        flag 4 (0x10L): layoutShimmer
        flag 5 (0x20L): vm.isVisibleProgressBar()
        flag 6 (0x40L): fragment
        flag 7 (0x80L): vm
        flag 8 (0x100L): mainViewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): vm.isVisibleProgressBar().getValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.isVisibleProgressBar().getValue() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.isVisibleEmptyView().getValue() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): vm.isVisibleEmptyView().getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
