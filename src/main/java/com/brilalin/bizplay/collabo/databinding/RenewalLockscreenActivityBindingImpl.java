/*
 * Connects the lock screen layout to LockScreenViewModel by mapping the inflated views and keeping
 * each dot's selected state and the sub description text in step with LiveData values on the
 * model's view state. Number pad taps become addPassword calls, and the delete view removes a
 * character. State is shared through mDirtyFlags, a bit set where bits 0x1 to 0x10 stand for the
 * five observed LiveData values, 0x20 for a newly set model and 0x40 for a full rebind. Setters
 * and LiveData callbacks only set bits and request a rebind. executeBindings then reads and clears
 * the bits under the object lock and updates only the views whose bits were set.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;
import com.brilalin.bizplay.collabo.lockscreen.LockScreenViewModel;
import com.brilalin.bizplay.collabo.lockscreen.LockScreenViewState;
import com.brilalin.bizplay.collabo.viewmodel.BindingAdapters;

public class RenewalLockscreenActivityBindingImpl extends RenewalLockscreenActivityBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array (17, 18
     * and 19), just after the tagged views in slots 0 to 16.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_password_description1, 17);
        sViewsWithIds.put(R.id.ll_number_pad, 18);
        sViewsWithIds.put(R.id.tv_pad_cancel, 19);
    }
    // views
    @NonNull
    public final ConstraintLayout constraintLayout;
    /**
     * One listener per source id; each forwards to _internalCallbackOnClick with the id it was
     * built with, and that method picks the digit or the delete action.
     */
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback1;

    public RenewalLockscreenActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 20 slot array, indices 0 to 19, from the tagged
        // views and the sViewsWithIds table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public RenewalLockscreenActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots that onFieldChange handles. The indices follow the
        // layout: password1 to password4 are slots 2 to 5, tvPad1 to tvPad9 are 6 to 14, tvPad0 is
        // 15, rlPadDelete is 16 and tvPasswordDescription2 is 1.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[18]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[1]
            );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tags that were used to locate these views, leaving each view's tag
        // null for the app; views found through sViewsWithIds (llNumberPad, tvPadCancel,
        // tvPasswordDescription1) are not touched here.
        this.constraintLayout.setTag(null);
        this.password1.setTag(null);
        this.password2.setTag(null);
        this.password3.setTag(null);
        this.password4.setTag(null);
        this.rlPadDelete.setTag(null);
        this.tvPad0.setTag(null);
        this.tvPad1.setTag(null);
        this.tvPad2.setTag(null);
        this.tvPad3.setTag(null);
        this.tvPad4.setTag(null);
        this.tvPad5.setTag(null);
        this.tvPad6.setTag(null);
        this.tvPad7.setTag(null);
        this.tvPad8.setTag(null);
        this.tvPad9.setTag(null);
        this.tvPasswordDescription2.setTag(null);
        // Stores this binding on the root, so a later lookup on the same view finds this instance.
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 10);
        mCallback8 = new OnClickListener(this, 8);
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 9);
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 11);
        mCallback1 = new OnClickListener(this, 1);
        // invalidateAll sets the 0x40 bit, so the first executeBindings hands the listeners built
        // above to the views and reads every LiveData; the listeners must therefore exist before
        // this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x40 alone is enough: every mask tested in
                // executeBindings includes it, so all views and all LiveData registrations are
                // refreshed.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, which includes the time right after construction, because
            // invalidateAll leaves 0x40.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the variable id of lockScreenViewModel
        if (29 == variableId) {
            setLockScreenViewModel((LockScreenViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, so returning false tells the caller
            // the value was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLockScreenViewModel(@Nullable LockScreenViewModel LockScreenViewModel) {
        // There is no check against the current model, so setting the same instance still sets
        // 0x20 and forces the view state to be read again and the registrations renewed.
        this.mLockScreenViewModel = LockScreenViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of the bindable property; requestRebind then schedules the pass that
        // reads the new model.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateLiveDataRegistration: 0 is
        // subDescription, 1 passwordEnabled3, 2 passwordEnabled2, 3 passwordEnabled1 and 4
        // passwordEnabled4. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateSubDescription((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewStatePasswordEnabled3((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewStatePasswordEnabled2((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewStatePasswordEnabled1((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewStatePasswordEnabled4((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks its dirty bit only when fieldId is 0, the whole-value change a LiveData reports;
     * returning true makes the base class request a rebind. Slots map to bits in order: slot 1 to
     * 0x2, slot 2 to 0x4, slot 3 to 0x8 and slot 4 to 0x10.
     */
    public final boolean onChangeViewStateSubDescription(LiveData<String> ViewStateSubDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewStatePasswordEnabled3(LiveData<Boolean> ViewStatePasswordEnabled3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewStatePasswordEnabled2(LiveData<Boolean> ViewStatePasswordEnabled2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bits do not follow the digit order: passwordEnabled1 uses 0x8 while passwordEnabled3
     * uses 0x2, so read the masks in executeBindings by bit, not by name.
     */
    public final boolean onChangeViewStatePasswordEnabled1(LiveData<Boolean> ViewStatePasswordEnabled1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewStatePasswordEnabled4(LiveData<Boolean> ViewStatePasswordEnabled4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change that arrives while views are
        // updating sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewStateSubDescriptionGetValue = null;
        boolean viewStatePasswordEnabled3GetValue = false;
        boolean viewStatePasswordEnabled2GetValue = false;
        boolean viewStatePasswordEnabled1GetValue = false;
        // A local copy, so that the whole pass works with one model instance even if the setter
        // runs meanwhile.
        LockScreenViewModel lockScreenViewModel = mLockScreenViewModel;
        LiveData<Boolean> viewStatePasswordEnabled3 = null;
        LockScreenViewState viewState = null;
        LiveData<String> viewStateSubDescription = null;
        LiveData<Boolean> viewStatePasswordEnabled2 = null;
        LiveData<Boolean> viewStatePasswordEnabled1 = null;
        boolean viewStatePasswordEnabled4GetValue = false;
        LiveData<Boolean> viewStatePasswordEnabled4 = null;

        // 0x7f covers every bit; the view state is fetched once here and shared by the five blocks
        // below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // With no model, viewState stays null, so each LiveData below stays null and its
            // registration is cleared; the dots then get false and the text gets null.
            if (lockScreenViewModel != null) {
                // read lockScreenViewModel.viewState
                viewState = lockScreenViewModel.getViewState();
            }


            // 0x61 is 0x40, 0x20 and 0x1: a full rebind, a new model or a change in
            // subDescription. Example: if only passwordEnabled2 changed, dirtyFlags is 0x4, so 0x4
            // & 0x61 is 0 and this block is skipped, while 0x4 & 0x64 is nonzero and that block
            // runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewState != null) {
                        // read lockScreenViewModel.viewState.subDescription
                        viewStateSubDescription = viewState.getSubDescription();
                    }
                    // Runs even when the LiveData is null, so an earlier observer in slot 0 is
                    // dropped; a different instance replaces the old one as the watched source.
                    updateLiveDataRegistration(0, viewStateSubDescription);


                    if (viewStateSubDescription != null) {
                        // read lockScreenViewModel.viewState.subDescription.getValue()
                        viewStateSubDescriptionGetValue = viewStateSubDescription.getValue();
                    }
            }
            // 0x62 pairs bit 0x2 (passwordEnabled3) with the model and full rebind bits; the 0x64,
            // 0x68 and 0x70 blocks follow the same shape for their own bits.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewState != null) {
                        // read lockScreenViewModel.viewState.passwordEnabled3
                        viewStatePasswordEnabled3 = viewState.getPasswordEnabled3();
                    }
                    updateLiveDataRegistration(1, viewStatePasswordEnabled3);


                    // safeUnbox turns a null Boolean into false, so an unset value leaves this dot
                    // unselected.
                    if (viewStatePasswordEnabled3 != null) {
                        // read lockScreenViewModel.viewState.passwordEnabled3.getValue()
                        viewStatePasswordEnabled3GetValue = ViewDataBinding.safeUnbox(viewStatePasswordEnabled3.getValue());
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewState != null) {
                        // read lockScreenViewModel.viewState.passwordEnabled2
                        viewStatePasswordEnabled2 = viewState.getPasswordEnabled2();
                    }
                    updateLiveDataRegistration(2, viewStatePasswordEnabled2);


                    if (viewStatePasswordEnabled2 != null) {
                        // read lockScreenViewModel.viewState.passwordEnabled2.getValue()
                        viewStatePasswordEnabled2GetValue = ViewDataBinding.safeUnbox(viewStatePasswordEnabled2.getValue());
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewState != null) {
                        // read lockScreenViewModel.viewState.passwordEnabled1
                        viewStatePasswordEnabled1 = viewState.getPasswordEnabled1();
                    }
                    updateLiveDataRegistration(3, viewStatePasswordEnabled1);


                    if (viewStatePasswordEnabled1 != null) {
                        // read lockScreenViewModel.viewState.passwordEnabled1.getValue()
                        viewStatePasswordEnabled1GetValue = ViewDataBinding.safeUnbox(viewStatePasswordEnabled1.getValue());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewState != null) {
                        // read lockScreenViewModel.viewState.passwordEnabled4
                        viewStatePasswordEnabled4 = viewState.getPasswordEnabled4();
                    }
                    updateLiveDataRegistration(4, viewStatePasswordEnabled4);


                    if (viewStatePasswordEnabled4 != null) {
                        // read lockScreenViewModel.viewState.passwordEnabled4.getValue()
                        viewStatePasswordEnabled4GetValue = ViewDataBinding.safeUnbox(viewStatePasswordEnabled4.getValue());
                    }
            }
        }
        // Each dot is updated only under the same mask that read its value, so a dot whose bit is
        // clear keeps its state rather than taking the default false.
        if ((dirtyFlags & 0x68L) != 0) {

            BindingAdapters.setIsSelected(this.password1, viewStatePasswordEnabled1GetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            BindingAdapters.setIsSelected(this.password2, viewStatePasswordEnabled2GetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            BindingAdapters.setIsSelected(this.password3, viewStatePasswordEnabled3GetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            BindingAdapters.setIsSelected(this.password4, viewStatePasswordEnabled4GetValue);
        }
        // Listeners are attached only on a full rebind, because they read mLockScreenViewModel
        // when clicked and need no refresh when the model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.rlPadDelete.setOnClickListener(mCallback11);
            // Source ids start at 1, so tvPad0 uses id 10, which the click switch turns back into
            // addPassword(0); rlPadDelete uses 11.
            this.tvPad0.setOnClickListener(mCallback10);
            this.tvPad1.setOnClickListener(mCallback1);
            this.tvPad2.setOnClickListener(mCallback2);
            this.tvPad3.setOnClickListener(mCallback3);
            this.tvPad4.setOnClickListener(mCallback4);
            this.tvPad5.setOnClickListener(mCallback5);
            this.tvPad6.setOnClickListener(mCallback6);
            this.tvPad7.setOnClickListener(mCallback7);
            this.tvPad8.setOnClickListener(mCallback8);
            this.tvPad9.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null text, from a missing model, view state or value, is passed to
            // TextViewBindingAdapter.setText unchanged.
            TextViewBindingAdapter.setText(this.tvPasswordDescription2, viewStateSubDescriptionGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                LockScreenViewModel lockScreenViewModel = mLockScreenViewModel;
                // lockScreenViewModel != null
                boolean lockScreenViewModelJavaLangObjectNull = false;

                lockScreenViewModelJavaLangObjectNull = (lockScreenViewModel) != (null);
                if (lockScreenViewModelJavaLangObjectNull) {

                    lockScreenViewModel.addPassword(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                LockScreenViewModel lockScreenViewModel = mLockScreenViewModel;
                // lockScreenViewModel != null
                boolean lockScreenViewModelJavaLangObjectNull = false;

                lockScreenViewModelJavaLangObjectNull = (lockScreenViewModel) != (null);
                if (lockScreenViewModelJavaLangObjectNull) {

                    lockScreenViewModel.addPassword(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                LockScreenViewModel lockScreenViewModel = mLockScreenViewModel;
                // lockScreenViewModel != null
                boolean lockScreenViewModelJavaLangObjectNull = false;

                lockScreenViewModelJavaLangObjectNull = (lockScreenViewModel) != (null);
                if (lockScreenViewModelJavaLangObjectNull) {

                    lockScreenViewModel.addPassword(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                LockScreenViewModel lockScreenViewModel = mLockScreenViewModel;
                // lockScreenViewModel != null
                boolean lockScreenViewModelJavaLangObjectNull = false;

                lockScreenViewModelJavaLangObjectNull = (lockScreenViewModel) != (null);
                if (lockScreenViewModelJavaLangObjectNull) {

                    lockScreenViewModel.addPassword(4);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                LockScreenViewModel lockScreenViewModel = mLockScreenViewModel;
                // lockScreenViewModel != null
                boolean lockScreenViewModelJavaLangObjectNull = false;

                lockScreenViewModelJavaLangObjectNull = (lockScreenViewModel) != (null);
                if (lockScreenViewModelJavaLangObjectNull) {

                    lockScreenViewModel.addPassword(5);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                LockScreenViewModel lockScreenViewModel = mLockScreenViewModel;
                // lockScreenViewModel != null
                boolean lockScreenViewModelJavaLangObjectNull = false;

                lockScreenViewModelJavaLangObjectNull = (lockScreenViewModel) != (null);
                if (lockScreenViewModelJavaLangObjectNull) {

                    lockScreenViewModel.addPassword(6);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                LockScreenViewModel lockScreenViewModel = mLockScreenViewModel;
                // lockScreenViewModel != null
                boolean lockScreenViewModelJavaLangObjectNull = false;

                lockScreenViewModelJavaLangObjectNull = (lockScreenViewModel) != (null);
                if (lockScreenViewModelJavaLangObjectNull) {

                    lockScreenViewModel.addPassword(7);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                LockScreenViewModel lockScreenViewModel = mLockScreenViewModel;
                // lockScreenViewModel != null
                boolean lockScreenViewModelJavaLangObjectNull = false;

                lockScreenViewModelJavaLangObjectNull = (lockScreenViewModel) != (null);
                if (lockScreenViewModelJavaLangObjectNull) {

                    lockScreenViewModel.addPassword(8);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                LockScreenViewModel lockScreenViewModel = mLockScreenViewModel;
                // lockScreenViewModel != null
                boolean lockScreenViewModelJavaLangObjectNull = false;

                lockScreenViewModelJavaLangObjectNull = (lockScreenViewModel) != (null);
                if (lockScreenViewModelJavaLangObjectNull) {

                    lockScreenViewModel.addPassword(9);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                LockScreenViewModel lockScreenViewModel = mLockScreenViewModel;
                // lockScreenViewModel != null
                boolean lockScreenViewModelJavaLangObjectNull = false;

                lockScreenViewModelJavaLangObjectNull = (lockScreenViewModel) != (null);
                if (lockScreenViewModelJavaLangObjectNull) {

                    lockScreenViewModel.addPassword(0);
                }
                break;
            }
            // Deletion does not go through a view model method: it calls removeCharInputPassword
            // on the model's view state, after checking both the model and the view state for
            // null.
            case 11: {
                // localize variables for thread safety
                LockScreenViewModel lockScreenViewModel = mLockScreenViewModel;
                // lockScreenViewModel != null
                boolean lockScreenViewModelJavaLangObjectNull = false;
                // lockScreenViewModel.viewState
                LockScreenViewState lockScreenViewModelViewState = null;
                // lockScreenViewModel.viewState != null
                boolean lockScreenViewModelViewStateJavaLangObjectNull = false;

                lockScreenViewModelJavaLangObjectNull = (lockScreenViewModel) != (null);
                if (lockScreenViewModelJavaLangObjectNull) {

                    lockScreenViewModelViewState = lockScreenViewModel.getViewState();

                    lockScreenViewModelViewStateJavaLangObjectNull = (lockScreenViewModelViewState) != (null);
                    if (lockScreenViewModelViewStateJavaLangObjectNull) {

                        lockScreenViewModelViewState.removeCharInputPassword();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
