/*
 * Binds the config screen layout to a ConfigViewModel and turns taps on its views into navigation
 * calls on that model. The constructor maps the inflated tree into a 50-slot array, passes the
 * views to ConfigBinding, registers the included shimmer layout as a child binding and builds
 * thirteen OnClickListener objects, each carrying a source id. invalidateAll sets dirty bit 0x8,
 * and the next executeBindings attaches those listeners. A tap then reaches
 * _internalCallbackOnClick, which switches on the id and calls the matching method on whatever
 * view model is set at that moment. mDirtyFlags is shared between the setters and the binding
 * pass, so each later read and write of it is done under synchronized(this).
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

/**
 * Implementing the callback Listener lets every OnClickListener built in the constructor call back
 * into _internalCallbackOnClick on this object with its own id.
 */
public class ConfigBindingImpl extends ConfigBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables cover 50 slots, indices 0 to 49. The view at slot 6, clShimmerRoot, contains
        // one include of shimmer_layout_config, and that include's binding is placed in slot 15
        // and becomes layoutShimmer.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(6, 
            new String[] {"shimmer_layout_config"},
            new int[] {15},
            new int[] {com.brilalin.bizplay.collabo.R.layout.shimmer_layout_config});
        // Maps view ids to slots 16 to 49 for views reached only by id. Slots 0 to 14 are not
        // listed here; the root sits at slot 0 and clShimmerRoot at slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title_bar, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.iv_logo, 18);
        sViewsWithIds.put(R.id.rlProfileImage, 19);
        sViewsWithIds.put(R.id.ll_profile, 20);
        sViewsWithIds.put(R.id.tv_user_position, 21);
        sViewsWithIds.put(R.id.ll_company, 22);
        sViewsWithIds.put(R.id.tv_company, 23);
        sViewsWithIds.put(R.id.verticalDivider, 24);
        sViewsWithIds.put(R.id.tvDepartment, 25);
        sViewsWithIds.put(R.id.ll_department, 26);
        sViewsWithIds.put(R.id.tv_department_line_break, 27);
        sViewsWithIds.put(R.id.iv_prfl_qr, 28);
        sViewsWithIds.put(R.id.rl_banner, 29);
        sViewsWithIds.put(R.id.tv_sign_up_team, 30);
        sViewsWithIds.put(R.id.tv_team_join, 31);
        sViewsWithIds.put(R.id.tv_request_sign_up, 32);
        sViewsWithIds.put(R.id.tv_approve, 33);
        sViewsWithIds.put(R.id.ll_menu, 34);
        sViewsWithIds.put(R.id.rv_menu, 35);
        sViewsWithIds.put(R.id.flAutoScrollBanner, 36);
        sViewsWithIds.put(R.id.autoScrollBannerList, 37);
        sViewsWithIds.put(R.id.bannerIndicator, 38);
        sViewsWithIds.put(R.id.ll_sub_menu, 39);
        sViewsWithIds.put(R.id.rv_sub_menu, 40);
        sViewsWithIds.put(R.id.llPortalMenu, 41);
        sViewsWithIds.put(R.id.rv_portal_menu, 42);
        sViewsWithIds.put(R.id.fl_krx_banner, 43);
        sViewsWithIds.put(R.id.iv_krx_banner, 44);
        sViewsWithIds.put(R.id.ll_config_etc_menu, 45);
        sViewsWithIds.put(R.id.rvCounselingProjectList, 46);
        sViewsWithIds.put(R.id.ll_psnm_mdm_release, 47);
        sViewsWithIds.put(R.id.iv_psnm_mdm_release, 48);
        sViewsWithIds.put(R.id.line_bottom_menu, 49);
    }
    // onClick listeners
    @Nullable
    public final android.view.View.OnClickListener mDashboardCallback;
    /**
     * Each listener field is final and is set once in the constructor. The number given to it
     * there selects the case that runs in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mRequestSignUpTeamCallback;
    @Nullable
    public final android.view.View.OnClickListener mSettingCallback;
    @Nullable
    public final android.view.View.OnClickListener mOrganizationCallback;
    @Nullable
    public final android.view.View.OnClickListener mContactUsCallback;
    @Nullable
    public final android.view.View.OnClickListener mProfileImageCallback;
    @Nullable
    public final android.view.View.OnClickListener mNoticeCallback;
    @Nullable
    public final android.view.View.OnClickListener mHelpCallback;
    @Nullable
    public final android.view.View.OnClickListener mEditProfileCallback;
    @Nullable
    public final android.view.View.OnClickListener mFlowNoticeCallback;
    @Nullable
    public final android.view.View.OnClickListener mDisconnectVpnCallback;
    @Nullable
    public final android.view.View.OnClickListener mSignUpTeamCallback;
    @Nullable
    public final android.view.View.OnClickListener mUserNameCallback;
    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Root view from slot 0. ConfigBinding has no field for it, so it is assigned here after the
     * super call.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clConfigRoot;
    /**
     * Slot 6, the container that holds the included shimmer layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clShimmerRoot;

    /**
     * mapBindings walks root and fills the 50 slots from view tags, the id table and the include
     * table. As a result, slot 15 holds the shimmer child binding before the array constructor
     * runs.
     */
    public ConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the count of observed local fields; it matches the single case in
     * onFieldChange, where layoutShimmer is field 0. Each cast expects its slot to hold exactly
     * that type, and a slot holding another type would throw ClassCastException here.
     */
    public ConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.brilalin.bizplay.collabo.comm.ui.CustomAutoScrollViewPager) bindings[37]
            , (com.brilalin.bizplay.collabo.config.CircleIndicator) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (com.brilalin.bizplay.collabo.widgets.SingleProfileView) bindings[7]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[5]
            , (com.brilalin.bizplay.collabo.databinding.ShimmerLayoutConfigBinding) bindings[15]
            , (android.view.View) bindings[49]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[24]
            );
        // Once mapping has found each of these views, its lookup tag is cleared so it no longer
        // stays on the view.
        this.clContactus.setTag(null);
        this.clHelp.setTag(null);
        this.clRequestSignUpTeam.setTag(null);
        this.clSignUpTeam.setTag(null);
        this.ivDashboard.setTag(null);
        this.ivDisconnectVpn.setTag(null);
        this.ivEditProfile.setTag(null);
        this.ivNotice.setTag(null);
        this.ivOrganization.setTag(null);
        this.ivProfileImage.setTag(null);
        this.ivSetting.setTag(null);
        // Makes layoutShimmer a child of this binding. The overrides below forward invalidateAll,
        // hasPendingBindings, executeBindings and setLifecycleOwner to it, which keeps the two in
        // step.
        setContainedBinding(this.layoutShimmer);
        this.llFlowNotice.setTag(null);
        // (parent view) 
        this.clConfigRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]; 
        this.clConfigRoot.setTag(null);
        this.clShimmerRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]; 
        this.clShimmerRoot.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this object instead of creating another.
        setRootTag(root);
        // listeners
        mDashboardCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        mRequestSignUpTeamCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 10);
        mSettingCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 5);
        mOrganizationCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        mContactUsCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 11);
        mProfileImageCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 6);
        mNoticeCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
        mHelpCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 12);
        mEditProfileCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 7);
        mFlowNoticeCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 13);
        mDisconnectVpnCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        mSignUpTeamCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 9);
        mUserNameCallback = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 8);
        // invalidate target to trigger bind observers.
        invalidateAll();
    }

    /**
     * Resets the flags to 0x8 alone, the only bit executeBindings tests, so the next pass attaches
     * every click listener. The child shimmer binding is invalidated as well before a rebind is
     * scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        layoutShimmer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or if the shimmer child still has work.
     * The lock guards only the read of mDirtyFlags, not the query to the child.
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
     * Id 10 stores the fragment and id 11 the view model. Any other id returns false, telling the
     * caller the variable was not applied. An object of the wrong type for id 10 or 11 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setConfigFragment((com.brilalin.bizplay.collabo.config.ConfigFragment) variable);
        }
        else if (11 == variableId) {
            setConfigViewModel((com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment only, with no dirty bit, notification or rebind, and nothing in this
     * class reads mConfigFragment.
     */
    @Override
    public void setConfigFragment(@Nullable com.brilalin.bizplay.collabo.config.ConfigFragment ConfigFragment) {
        this.mConfigFragment = ConfigFragment;
    }
    /**
     * Sets bit 0x4, notifies observers of property 11 and requests a rebind. Taps use the new
     * model at once because each click reads mConfigViewModel fresh; with null set, taps do
     * nothing.
     */
    @Override
    public void setConfigViewModel(@Nullable com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel ConfigViewModel) {
        this.mConfigViewModel = ConfigViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Only local field 0, the shimmer child, is observed. Any other id returns false, so no rebind
     * is requested for it.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutShimmer((com.brilalin.bizplay.collabo.databinding.ShimmerLayoutConfigBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported with fieldId 0 sets bit 0x1 and returns true, which schedules a rebind.
     * Other field ids return false and leave the flags alone.
     */
    public final boolean onChangeLayoutShimmer(com.brilalin.bizplay.collabo.databinding.ShimmerLayoutConfigBinding LayoutShimmer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags inside the lock, so a change that lands during the pass sets
     * fresh bits for the next one. Only bit 0x8 attaches listeners. For example, after
     * setConfigViewModel alone the flags are 0x4, 0x4 & 0x8 is 0, and the listeners set earlier
     * stay in place.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x8 is set only by invalidateAll, which the constructor calls, so the listeners are
        // attached on the first pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.clContactus.setOnClickListener(mContactUsCallback);
            this.clHelp.setOnClickListener(mHelpCallback);
            this.clRequestSignUpTeam.setOnClickListener(mRequestSignUpTeamCallback);
            this.clSignUpTeam.setOnClickListener(mSignUpTeamCallback);
            this.ivDashboard.setOnClickListener(mDashboardCallback);
            this.ivDisconnectVpn.setOnClickListener(mDisconnectVpnCallback);
            this.ivEditProfile.setOnClickListener(mEditProfileCallback);
            this.ivNotice.setOnClickListener(mNoticeCallback);
            this.ivOrganization.setOnClickListener(mOrganizationCallback);
            this.ivProfileImage.setOnClickListener(mProfileImageCallback);
            this.ivSetting.setOnClickListener(mSettingCallback);
            this.llFlowNotice.setOnClickListener(mFlowNoticeCallback);
            this.tvUserName.setOnClickListener(mUserNameCallback);
        }
        // The shimmer child is bound on every pass, whatever bits were set here.
        executeBindingsOn(layoutShimmer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1, from ivDisconnectVpn.
            case 1: {
                // localize variables for thread safety
                // configViewModel
                com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel configViewModel = mConfigViewModel;
                // configViewModel != null
                boolean configViewModelJavaLangObjectNull = false;



                configViewModelJavaLangObjectNull = (configViewModel) != (null);
                if (configViewModelJavaLangObjectNull) {



                    configViewModel.moveDisconnectVpn();
                }
                break;
            }
            // Id 2, from ivDashboard.
            case 2: {
                // localize variables for thread safety
                // configViewModel
                com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel configViewModel = mConfigViewModel;
                // configViewModel != null
                boolean configViewModelJavaLangObjectNull = false;



                configViewModelJavaLangObjectNull = (configViewModel) != (null);
                if (configViewModelJavaLangObjectNull) {



                    configViewModel.moveDashboard();
                }
                break;
            }
            // Id 3, from ivOrganization.
            case 3: {
                // localize variables for thread safety
                // configViewModel
                com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel configViewModel = mConfigViewModel;
                // configViewModel != null
                boolean configViewModelJavaLangObjectNull = false;



                configViewModelJavaLangObjectNull = (configViewModel) != (null);
                if (configViewModelJavaLangObjectNull) {



                    configViewModel.moveOrganization();
                }
                break;
            }
            // Id 4, from ivNotice; id 13 runs the same moveNotice.
            case 4: {
                // localize variables for thread safety
                // configViewModel
                com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel configViewModel = mConfigViewModel;
                // configViewModel != null
                boolean configViewModelJavaLangObjectNull = false;



                configViewModelJavaLangObjectNull = (configViewModel) != (null);
                if (configViewModelJavaLangObjectNull) {



                    configViewModel.moveNotice();
                }
                break;
            }
            // Id 5, from ivSetting, calls moveConfigSetting.
            case 5: {
                // localize variables for thread safety
                // configViewModel
                com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel configViewModel = mConfigViewModel;
                // configViewModel != null
                boolean configViewModelJavaLangObjectNull = false;



                configViewModelJavaLangObjectNull = (configViewModel) != (null);
                if (configViewModelJavaLangObjectNull) {



                    configViewModel.moveConfigSetting();
                }
                break;
            }
            // Id 6, from ivProfileImage; ids 7 and 8 call the same moveMyProfile.
            case 6: {
                // localize variables for thread safety
                // configViewModel
                com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel configViewModel = mConfigViewModel;
                // configViewModel != null
                boolean configViewModelJavaLangObjectNull = false;



                configViewModelJavaLangObjectNull = (configViewModel) != (null);
                if (configViewModelJavaLangObjectNull) {



                    configViewModel.moveMyProfile();
                }
                break;
            }
            // Id 7, from ivEditProfile.
            case 7: {
                // localize variables for thread safety
                // configViewModel
                com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel configViewModel = mConfigViewModel;
                // configViewModel != null
                boolean configViewModelJavaLangObjectNull = false;



                configViewModelJavaLangObjectNull = (configViewModel) != (null);
                if (configViewModelJavaLangObjectNull) {



                    configViewModel.moveMyProfile();
                }
                break;
            }
            // Id 8, from tvUserName.
            case 8: {
                // localize variables for thread safety
                // configViewModel
                com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel configViewModel = mConfigViewModel;
                // configViewModel != null
                boolean configViewModelJavaLangObjectNull = false;



                configViewModelJavaLangObjectNull = (configViewModel) != (null);
                if (configViewModelJavaLangObjectNull) {



                    configViewModel.moveMyProfile();
                }
                break;
            }
            // Id 9, from clSignUpTeam, calls moveTeamJoin.
            case 9: {
                // localize variables for thread safety
                // configViewModel
                com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel configViewModel = mConfigViewModel;
                // configViewModel != null
                boolean configViewModelJavaLangObjectNull = false;



                configViewModelJavaLangObjectNull = (configViewModel) != (null);
                if (configViewModelJavaLangObjectNull) {



                    configViewModel.moveTeamJoin();
                }
                break;
            }
            // Id 10, from clRequestSignUpTeam, calls moveInvitationSettings.
            case 10: {
                // localize variables for thread safety
                // configViewModel
                com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel configViewModel = mConfigViewModel;
                // configViewModel != null
                boolean configViewModelJavaLangObjectNull = false;



                configViewModelJavaLangObjectNull = (configViewModel) != (null);
                if (configViewModelJavaLangObjectNull) {



                    configViewModel.moveInvitationSettings();
                }
                break;
            }
            // Id 11, from clContactus, calls moveQAProject.
            case 11: {
                // localize variables for thread safety
                // configViewModel
                com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel configViewModel = mConfigViewModel;
                // configViewModel != null
                boolean configViewModelJavaLangObjectNull = false;



                configViewModelJavaLangObjectNull = (configViewModel) != (null);
                if (configViewModelJavaLangObjectNull) {



                    configViewModel.moveQAProject();
                }
                break;
            }
            // Id 12, from clHelp, calls moveCallCenter.
            case 12: {
                // localize variables for thread safety
                // configViewModel
                com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel configViewModel = mConfigViewModel;
                // configViewModel != null
                boolean configViewModelJavaLangObjectNull = false;



                configViewModelJavaLangObjectNull = (configViewModel) != (null);
                if (configViewModelJavaLangObjectNull) {



                    configViewModel.moveCallCenter();
                }
                break;
            }
            // Id 13, from llFlowNotice.
            case 13: {
                // localize variables for thread safety
                // configViewModel
                com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel configViewModel = mConfigViewModel;
                // configViewModel != null
                boolean configViewModelJavaLangObjectNull = false;



                configViewModelJavaLangObjectNull = (configViewModel) != (null);
                if (configViewModelJavaLangObjectNull) {



                    configViewModel.moveNotice();
                }
                break;
            }
        }
    }
    /**
     * Gives the shimmer child the same lifecycle owner, so both bindings observe under one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutShimmer.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): layoutShimmer
        flag 2 (0x4L): configViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
