/*
 * Binds a user-info screen's views to a UserInfoViewModel whose view state exposes five
 * StateFlows: app version, user profile, editor version, device id and editor-version visibility.
 * Each flow is registered under its own local field id, so an emission sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears those bits under the lock, re-reads only
 * the flows whose bits are set, and writes the values into TextViews and one visibility. Setting
 * the view model, or a full invalidation, sets a bit that every read mask includes, so everything
 * is re-read. The copy button's click goes through mCallback1 to the view model, and the included
 * toolbar binding is invalidated, given the lifecycle owner and bound together with this one.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.brilalin.bizplay.collabo.R;

/**
 * Implements the callback Listener so that mCallback1 can send copy-button clicks back into
 * _internalCallbackOnClick.
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one include: binding slot 0, the root, contains the simple_toolbar layout, and
     * its binding is stored in slot 12.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no expression get a slot here; tv_user_server_loc goes to slot 13
     * and is handed to the base class.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"simple_toolbar"},
            new int[] {12},
            new int[] { R.layout.simple_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_server_loc, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView deviceIdView;
    @NonNull
    public final android.widget.TextView userEmailView;
    @NonNull
    public final android.widget.TextView copyButton;
    @NonNull
    public final android.widget.TextView appVersionView;
    @NonNull
    public final android.widget.TextView editorVersionView;
    @NonNull
    public final android.widget.TextView gubunView;
    @NonNull
    public final android.widget.TextView emplIdView;
    @NonNull
    public final android.widget.TextView emplNmView;
    @NonNull
    public final android.widget.TextView emplUrlView;
    @NonNull
    public final android.widget.TextView userIdView;
    @NonNull
    public final android.widget.TextView userNmView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 14-element array, indexed by the slot
        // numbers used in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields are declared, ids 0 to 5, matching the cases in onFieldChange; slots 12
        // and 13 become the toolbar and server-location fields of the base class.
        super(bindingComponent, root, 6
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag that mapBindings used to find each view leaves the tags free for other
        // code; each bound view below gets the same treatment.
        this.rootLayout.setTag(null);
        this.deviceIdView = (android.widget.TextView) bindings[1];
        this.deviceIdView.setTag(null);
        this.userEmailView = (android.widget.TextView) bindings[10];
        this.userEmailView.setTag(null);
        this.copyButton = (android.widget.TextView) bindings[11];
        this.copyButton.setTag(null);
        this.appVersionView = (android.widget.TextView) bindings[2];
        this.appVersionView.setTag(null);
        this.editorVersionView = (android.widget.TextView) bindings[3];
        this.editorVersionView.setTag(null);
        this.gubunView = (android.widget.TextView) bindings[4];
        this.gubunView.setTag(null);
        this.emplIdView = (android.widget.TextView) bindings[5];
        this.emplIdView.setTag(null);
        this.emplNmView = (android.widget.TextView) bindings[6];
        this.emplNmView.setTag(null);
        this.emplUrlView = (android.widget.TextView) bindings[7];
        this.emplUrlView.setTag(null);
        this.userIdView = (android.widget.TextView) bindings[8];
        this.userIdView.setTag(null);
        this.userNmView = (android.widget.TextView) bindings[9];
        this.userNmView.setTag(null);
        // Marks the toolbar binding as a child, so it is executed from this binding's
        // executeBindings instead of scheduling its own pass.
        setContainedBinding(this.tbToolbar);
        // Tags the root so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so every view is filled and the click listener attached
        // before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x100 rather than OR-ing it in, replacing the all-ones initial value.
                // 0x100 belongs to no variable, and every mask tested in executeBindings includes
                // it, so this one bit forces every flow to be re-read and the copy-button listener
                // to be attached.
                mDirtyFlags = 0x100L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
        tbToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (tbToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 47 is routed to setVm and id 1 to setActivity; any other id returns false,
        // meaning this layout has no such variable.
        if (47 == variableId) {
            setVm((com.brilalin.bizplay.collabo.config.viewmodel.UserInfoViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((com.brilalin.bizplay.collabo.config.UserInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.brilalin.bizplay.collabo.config.viewmodel.UserInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is part of every flow's read mask (0x141, 0x142, 0x148, 0x150 and 0x160),
            // so a new view model makes executeBindings fetch and re-register all five flows from
            // its view state.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.brilalin.bizplay.collabo.config.UserInfoActivity Activity) {
        // Only the field is stored; no dirty bit is set and no rebind is requested, so setting the
        // activity by itself changes no view.
        this.mActivity = Activity;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the toolbar's observations follow the screen's lifecycle;
        // the StateFlow registrations made in executeBindings rely on the owner set here.
        tbToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration: 0 app version, 1 user
        // profile, 3 editor version, 4 device id, 5 visibility. Slot 2 is the toolbar. Returning
        // true tells the base class a dirty bit was set and a rebind is needed; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onAppVersionChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onUserProfileChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onSimpleToolbarChanged((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
            case 3 :
                return onEditorVersionChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 4 :
                return onDeviceIdChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 5 :
                return onEditorVersionVisibleChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << localFieldId (app version 0x1 through visibility 0x20) and reacts
     * only to fieldId 0, the whole-value change; any other field id is ignored and returns false.
     */
    public final boolean onAppVersionChanged(kotlinx.coroutines.flow.StateFlow<java.lang.String> AppVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUserProfileChanged(kotlinx.coroutines.flow.StateFlow<core.model.UserInfoItem> UserProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSimpleToolbarChanged(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding SimpleToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEditorVersionChanged(kotlinx.coroutines.flow.StateFlow<java.lang.String> EditorVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDeviceIdChanged(kotlinx.coroutines.flow.StateFlow<java.lang.String> DeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEditorVersionVisibleChanged(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> EditorVersionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a flow that emits during this pass
        // sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.brilalin.bizplay.collabo.config.viewmodel.UserInfoViewModel vm = mVm;
        // Every local starts as null, false or 0. A section skipped because its bit is clear
        // leaves its locals unused, since each view write below is guarded by the same mask as the
        // read that fills it.
        int vmViewStateEditorVersionViewVisibilityUserInfoViewStateIsEditorVersionVisible0 = 0;
        java.lang.String vmUserProfileGetValueUserInfoItemUserId = null;
        com.brilalin.bizplay.collabo.config.viewmodel.UserInfoViewModel.UserInfoViewState vmViewState = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> vmViewStateAppVersion = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmViewStateIsEditorVersionVisible = null;
        java.lang.String vmViewStateEditorVersionGetValueString = null;
        java.lang.String vmAppVersionGetValueString = null;
        java.lang.String vmUserProfileGetValueUserInfoItemGubun = null;
        java.lang.String vmUserProfileGetValueUserInfoItemEmplId = null;
        java.lang.String vmViewStateDeviceIdGetValueString = null;
        java.lang.String vmUserProfileGetValueUserInfoItemEmplNm = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> vmViewStateEditorVersion = null;
        core.model.UserInfoItem vmUserProfileGetValue = null;
        kotlinx.coroutines.flow.StateFlow<core.model.UserInfoItem> vmUserProfile = null;
        java.lang.String vmUserProfileGetValueUserInfoItemEmplUrl = null;
        java.lang.String vmUserProfileGetValueUserInfoItemUserEmail = null;
        java.lang.String vmUserProfileGetValueUserInfoItemUserNm = null;
        java.lang.Boolean vmViewStateIsEditorVersionVisibleGetValue = null;
        boolean vmViewStateIsEditorVersionVisibleGetValueBoolean = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> vmViewStateDeviceId = null;



        // 0x17b is every bit except the toolbar's 0x4, so a change that only touches the toolbar
        // skips reading the view model altogether.
        if ((dirtyFlags & 0x17bL) != 0) {


            if (vm != null) {
                // read vm.viewState
                vmViewState = vm.getViewState();
            }

            // 0x141 is app version 0x1, plus vm 0x40, plus full invalidation 0x100. For example,
            // if only the device id emitted, dirtyFlags is 0x10, and only the 0x150 section and
            // the device-id write run.
            if ((dirtyFlags & 0x141L) != 0) {

                // read vm.viewState.appVersion
                vmViewStateAppVersion = null;
                if (vmViewState != null) {
                    vmViewStateAppVersion = vmViewState.getAppVersion();
                }
                // Points slot 0 at the current flow. Passing null when there is no view state
                // drops the observation, so swapping the view model stops listening to the old
                // one.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmViewStateAppVersion);


                if (vmViewStateAppVersion != null) {
                    // read vm.viewState.appVersion.getValue()
                    vmAppVersionGetValueString = vmViewStateAppVersion.getValue();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                // read vm.viewState.userProfile
                vmUserProfile = null;
                if (vmViewState != null) {
                    vmUserProfile = vmViewState.getUserProfile();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmUserProfile);


                if (vmUserProfile != null) {
                    // read vm.viewState.userProfile.getValue()
                    vmUserProfileGetValue = vmUserProfile.getValue();
                }


                // A null profile leaves all seven strings null, and setText below then empties
                // those seven views.
                if (vmUserProfileGetValue != null) {
                    // read vm.viewState.userProfile.getValue().userId
                    vmUserProfileGetValueUserInfoItemUserId = vmUserProfileGetValue.getUserId();
                    // read vm.viewState.userProfile.getValue().emplId
                    vmUserProfileGetValueUserInfoItemEmplId = vmUserProfileGetValue.getEmplId();
                    // read vm.viewState.userProfile.getValue().userNm
                    vmUserProfileGetValueUserInfoItemUserNm = vmUserProfileGetValue.getUserNm();
                    // read vm.viewState.userProfile.getValue().userEmail
                    vmUserProfileGetValueUserInfoItemUserEmail = vmUserProfileGetValue.getUserEmail();
                    // read vm.viewState.userProfile.getValue().gubun
                    vmUserProfileGetValueUserInfoItemGubun = vmUserProfileGetValue.getGubun();
                    // read vm.viewState.userProfile.getValue().emplUrl
                    vmUserProfileGetValueUserInfoItemEmplUrl = vmUserProfileGetValue.getEmplUrl();
                    // read vm.viewState.userProfile.getValue().emplNm
                    vmUserProfileGetValueUserInfoItemEmplNm = vmUserProfileGetValue.getEmplNm();
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                // read vm.viewState.editorVersion
                vmViewStateEditorVersion = null;
                if (vmViewState != null) {
                    vmViewStateEditorVersion = vmViewState.getEditorVersion();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmViewStateEditorVersion);


                if (vmViewStateEditorVersion != null) {
                    // read vm.viewState.editorVersion.getValue()
                    vmViewStateEditorVersionGetValueString = vmViewStateEditorVersion.getValue();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                // read vm.viewState.deviceId
                vmViewStateDeviceId = null;
                if (vmViewState != null) {
                    vmViewStateDeviceId = vmViewState.getDeviceId();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmViewStateDeviceId);


                if (vmViewStateDeviceId != null) {
                    // read vm.viewState.deviceId.getValue()
                    vmViewStateDeviceIdGetValueString = vmViewStateDeviceId.getValue();
                }
            }
            // 0x160 covers visibility 0x20, vm 0x40 and full invalidation 0x100.
            if ((dirtyFlags & 0x160L) != 0) {

                // read vm.viewState.isEditorVersionVisible
                vmViewStateIsEditorVersionVisible = null;
                if (vmViewState != null) {
                    vmViewStateIsEditorVersionVisible = vmViewState.isEditorVersionVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmViewStateIsEditorVersionVisible);


                if (vmViewStateIsEditorVersionVisible != null) {
                    // read vm.viewState.isEditorVersionVisible.getValue()
                    vmViewStateIsEditorVersionVisibleGetValue = vmViewStateIsEditorVersionVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.viewState.isEditorVersionVisible.getValue())
                vmViewStateIsEditorVersionVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmViewStateIsEditorVersionVisibleGetValue);
            if((dirtyFlags & 0x160L) != 0) {
                if(vmViewStateIsEditorVersionVisibleGetValueBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.viewState.isEditorVersionVisible.getValue()) ? View.VISIBLE : View.GONE
                vmViewStateEditorVersionViewVisibilityUserInfoViewStateIsEditorVersionVisible0 = ((vmViewStateIsEditorVersionVisibleGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x150L) != 0) {

            // All writes follow all reads, and each is guarded by its own mask, so a view is
            // touched only when its source may have changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceIdView, vmViewStateDeviceIdGetValueString);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmailView, vmUserProfileGetValueUserInfoItemUserEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gubunView, vmUserProfileGetValueUserInfoItemGubun);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emplIdView, vmUserProfileGetValueUserInfoItemEmplId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emplNmView, vmUserProfileGetValueUserInfoItemEmplNm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emplUrlView, vmUserProfileGetValueUserInfoItemEmplUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIdView, vmUserProfileGetValueUserInfoItemUserId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNmView, vmUserProfileGetValueUserInfoItemUserNm);
        }
        // The listener is set only on full invalidation, which the constructor performs; setVm
        // alone does not set it again.
        if ((dirtyFlags & 0x100L) != 0) {

            this.copyButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appVersionView, vmAppVersionGetValueString);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editorVersionView, vmViewStateEditorVersionGetValueString);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            this.editorVersionView.setVisibility(vmViewStateEditorVersionViewVisibilityUserInfoViewStateIsEditorVersionVisible0);
        }
        // The toolbar is bound last, in the same pass, using the flags set by its own
        // invalidation.
        executeBindingsOn(tbToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.brilalin.bizplay.collabo.config.viewmodel.UserInfoViewModel vm = mVm;



        // mVm is read at click time, so a click before a view model is set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.copyText();
        }
    }
    // dirtyFlag 
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appVersion
        flag 1 (0x2L): userProfile
        flag 2 (0x4L): simpleToolbar
        flag 3 (0x8L): editorVersion
        flag 4 (0x10L): deviceId
        flag 5 (0x20L): editorVersionVisible
        flag 6 (0x40L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
