/*
 * Binds six password views, two description texts and eleven keypad views to a
 * LockScreenSetViewModel. Eight LiveData values read from the model's viewState set the selected
 * state of password1 to password6 and the text of the two description views. Keypad clicks go back
 * to the model. Updates happen in two steps: setLockScreenSetViewModel, onFieldChange and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. Later, executeBindings takes
 * and clears those bits and writes only the views whose bits were set. Each click listener carries
 * a source id, and _internalCallbackOnClick turns that id into addPassword with a digit, or into
 * removing one entered character.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class RenewalLockscreenSetActivityBindingImpl extends RenewalLockscreenSetActivityBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so this is null.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three layout ids that no expression uses to fixed binding slots 20 to 22.
        // mapBindings places those views at these indices, and the constructor reads them back
        // from the same slots, so an index changed here must also change there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_not_setting, 20);
        sViewsWithIds.put(R.id.ll_number_pad, 21);
        sViewsWithIds.put(R.id.tv_pad_cancel, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener tvPad6ClickListener;
    /**
     * The eleven listeners are created once in the constructor and differ only in the source id
     * they carry. They are attached to views only when bit 0x200 is set.
     */
    @Nullable
    public final android.view.View.OnClickListener tvPad2ClickListener;
    @Nullable
    public final android.view.View.OnClickListener tvPad0ClickListener;
    @Nullable
    public final android.view.View.OnClickListener tvPad7ClickListener;
    @Nullable
    public final android.view.View.OnClickListener tvPad3ClickListener;
    @Nullable
    public final android.view.View.OnClickListener tvPad8ClickListener;
    @Nullable
    public final android.view.View.OnClickListener tvPad4ClickListener;
    @Nullable
    public final android.view.View.OnClickListener padDeleteClickListener;
    @Nullable
    public final android.view.View.OnClickListener tvPad5ClickListener;
    @Nullable
    public final android.view.View.OnClickListener tvPad1ClickListener;
    @Nullable
    public final android.view.View.OnClickListener tvPad9ClickListener;

    /**
     * mapBindings walks the root view into an array of 23 slots, indices 0 to 22, which the
     * three-argument constructor then casts to the view types the superclass expects.
     */
    public RenewalLockscreenSetActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public RenewalLockscreenSetActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable slots, 0 to 7, used by
        // updateLiveDataRegistration and onFieldChange. The bindings indices that follow must line
        // up with the superclass parameter order, or a cast fails at runtime or a field gets the
        // wrong view.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.password1.setTag(null);
        this.password2.setTag(null);
        this.password3.setTag(null);
        this.password4.setTag(null);
        this.password5.setTag(null);
        this.password6.setTag(null);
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
        this.tvPasswordDescription1.setTag(null);
        this.tvPasswordDescription2.setTag(null);
        // Links this binding to its root view.
        setRootTag(root);
        // listeners
        this.tvPad6ClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 6);
        // Keys 1 to 9 use their own digit as the source id, key 0 uses 10, and the delete view
        // uses 11. _internalCallbackOnClick switches on these same ids, so case 10 is the one that
        // sends addPassword(0).
        this.tvPad2ClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        this.tvPad0ClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 10);
        this.tvPad7ClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 7);
        this.tvPad3ClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        this.tvPad8ClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 8);
        this.tvPad4ClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
        this.padDeleteClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 11);
        this.tvPad5ClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 5);
        this.tvPad1ClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        this.tvPad9ClickListener = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 9);
        // Called last, once views and listeners exist, so that the first executeBindings fills
        // every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 28 is accepted. Any other id returns false and changes nothing. Passing a
     * non-null object of another type with id 28 throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setLockScreenSetViewModel((com.brilalin.bizplay.collabo.lockscreen.LockScreenSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting 0x100 under the lock, so the next executeBindings sees the
     * new model. 0x100 is in every LiveData mask, so all eight LiveData are re-read and
     * re-registered from the new model's viewState. A null model leaves viewState null, so every
     * password view gets false and both texts get null.
     */
    public void setLockScreenSetViewModel(@Nullable com.brilalin.bizplay.collabo.lockscreen.LockScreenSetViewModel LockScreenSetViewModel) {
        this.mLockScreenSetViewModel = LockScreenSetViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPasswordEnabled2Changed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSubDescriptionChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onPasswordEnabled6Changed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onPasswordEnabled4Changed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onPasswordEnabled3Changed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onPasswordEnabled1Changed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onPasswordEnabled5Changed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onDescriptionChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other fieldId leaves the flags alone and
     * returns false. The next seven handlers follow the same pattern, each with its own bit from
     * the flag mapping.
     */
    public final boolean onPasswordEnabled2Changed(androidx.lifecycle.LiveData<java.lang.Boolean> PasswordEnabled2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubDescriptionChanged(androidx.lifecycle.LiveData<java.lang.String> SubDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPasswordEnabled6Changed(androidx.lifecycle.LiveData<java.lang.Boolean> PasswordEnabled6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPasswordEnabled4Changed(androidx.lifecycle.LiveData<java.lang.Boolean> PasswordEnabled4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPasswordEnabled3Changed(androidx.lifecycle.LiveData<java.lang.Boolean> PasswordEnabled3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPasswordEnabled1Changed(androidx.lifecycle.LiveData<java.lang.Boolean> PasswordEnabled1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPasswordEnabled5Changed(androidx.lifecycle.LiveData<java.lang.Boolean> PasswordEnabled5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 matches only the Description section and the tvPasswordDescription1 write, so a
     * text change refreshes just that view.
     */
    public final boolean onDescriptionChanged(androidx.lifecycle.LiveData<java.lang.String> Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
        // Locals start at null or false. A view is only written under the same mask as the section
        // that computes its value, so these defaults are never applied to a view for a skipped
        // section.
        java.lang.String SubDescriptionLiveDataGetValue = null;
        java.lang.Boolean PasswordEnabled2LiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> PasswordEnabled4LiveData = null;
        java.lang.Boolean PasswordEnabled5LiveDataGetValue = null;
        boolean PasswordEnabled3LiveDataGetValueJavaLangObjectNull = false;
        boolean PasswordEnabled1LiveDataGetValueJavaLangObjectNull = false;
        java.lang.Boolean PasswordEnabled6LiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> PasswordEnabled5LiveData = null;
        boolean PasswordEnabled6LiveDataGetValueJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> PasswordEnabled3LiveData = null;
        boolean PasswordEnabled4LiveDataGetValueJavaLangObjectNull = false;
        java.lang.Boolean PasswordEnabled3LiveDataGetValue = null;
        java.lang.String DescriptionLiveDataGetValue = null;
        com.brilalin.bizplay.collabo.lockscreen.LockScreenSetViewModel lockScreenSetViewModel = mLockScreenSetViewModel;
        com.brilalin.bizplay.collabo.lockscreen.LockScreenSetViewState viewState = null;
        boolean PasswordEnabled2LiveDataGetValueJavaLangObjectNull = false;
        boolean PasswordEnabled5LiveDataGetValueJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> PasswordEnabled6LiveData = null;
        java.lang.Boolean PasswordEnabled4LiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> SubDescriptionLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> PasswordEnabled1LiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> PasswordEnabled2LiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> DescriptionLiveData = null;
        java.lang.Boolean PasswordEnabled1LiveDataGetValue = null;

        // 0x3ff covers all ten bits. viewState is therefore read whenever any bit is set, even if
        // only one LiveData changed.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if (lockScreenSetViewModel != null) {
                // read viewModel.viewState
                viewState = lockScreenSetViewModel.getViewState();
            }


            // Each section mask is its own bit plus 0x300, meaning the model was replaced or
            // everything was invalidated. Example: PasswordEnabled2 changes, so onFieldChange sets
            // 0x1. Then 0x1 & 0x301 is non-zero and this section runs, while 0x1 & 0x302 is zero
            // and SubDescription is skipped, so below only password2 is written.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewState != null) {
                        // read viewModel.viewState.PasswordEnabled2
                        PasswordEnabled2LiveData = viewState.getPasswordEnabled2();
                    }
                    // Slot 0 here is the same localFieldId that case 0 of onFieldChange handles.
                    // Registration also runs when the LiveData is null, as happens with a null
                    // model or viewState.
                    updateLiveDataRegistration(0, PasswordEnabled2LiveData);


                    // getValue can be null when no value has been set. safeUnbox then turns null
                    // into false, so password2 is shown unselected.
                    if (PasswordEnabled2LiveData != null) {
                        // read viewModel.viewState.PasswordEnabled2.getValue()
                        PasswordEnabled2LiveDataGetValue = PasswordEnabled2LiveData.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.viewState.PasswordEnabled2.getValue())
                    PasswordEnabled2LiveDataGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(PasswordEnabled2LiveDataGetValue);
            }
            // SubDescription is a String and is not unboxed; a null value is passed to setText as
            // null.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewState != null) {
                        // read viewModel.viewState.SubDescription
                        SubDescriptionLiveData = viewState.getSubDescription();
                    }
                    updateLiveDataRegistration(1, SubDescriptionLiveData);


                    if (SubDescriptionLiveData != null) {
                        // read viewModel.viewState.SubDescription.getValue()
                        SubDescriptionLiveDataGetValue = SubDescriptionLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewState != null) {
                        // read viewModel.viewState.PasswordEnabled6
                        PasswordEnabled6LiveData = viewState.getPasswordEnabled6();
                    }
                    updateLiveDataRegistration(2, PasswordEnabled6LiveData);


                    if (PasswordEnabled6LiveData != null) {
                        // read viewModel.viewState.PasswordEnabled6.getValue()
                        PasswordEnabled6LiveDataGetValue = PasswordEnabled6LiveData.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.viewState.PasswordEnabled6.getValue())
                    PasswordEnabled6LiveDataGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(PasswordEnabled6LiveDataGetValue);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewState != null) {
                        // read viewModel.viewState.PasswordEnabled4
                        PasswordEnabled4LiveData = viewState.getPasswordEnabled4();
                    }
                    updateLiveDataRegistration(3, PasswordEnabled4LiveData);


                    if (PasswordEnabled4LiveData != null) {
                        // read viewModel.viewState.PasswordEnabled4.getValue()
                        PasswordEnabled4LiveDataGetValue = PasswordEnabled4LiveData.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.viewState.PasswordEnabled4.getValue())
                    PasswordEnabled4LiveDataGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(PasswordEnabled4LiveDataGetValue);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewState != null) {
                        // read viewModel.viewState.PasswordEnabled3
                        PasswordEnabled3LiveData = viewState.getPasswordEnabled3();
                    }
                    updateLiveDataRegistration(4, PasswordEnabled3LiveData);


                    if (PasswordEnabled3LiveData != null) {
                        // read viewModel.viewState.PasswordEnabled3.getValue()
                        PasswordEnabled3LiveDataGetValue = PasswordEnabled3LiveData.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.viewState.PasswordEnabled3.getValue())
                    PasswordEnabled3LiveDataGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(PasswordEnabled3LiveDataGetValue);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewState != null) {
                        // read viewModel.viewState.PasswordEnabled1
                        PasswordEnabled1LiveData = viewState.getPasswordEnabled1();
                    }
                    updateLiveDataRegistration(5, PasswordEnabled1LiveData);


                    if (PasswordEnabled1LiveData != null) {
                        // read viewModel.viewState.PasswordEnabled1.getValue()
                        PasswordEnabled1LiveDataGetValue = PasswordEnabled1LiveData.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.viewState.PasswordEnabled1.getValue())
                    PasswordEnabled1LiveDataGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(PasswordEnabled1LiveDataGetValue);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewState != null) {
                        // read viewModel.viewState.PasswordEnabled5
                        PasswordEnabled5LiveData = viewState.getPasswordEnabled5();
                    }
                    updateLiveDataRegistration(6, PasswordEnabled5LiveData);


                    if (PasswordEnabled5LiveData != null) {
                        // read viewModel.viewState.PasswordEnabled5.getValue()
                        PasswordEnabled5LiveDataGetValue = PasswordEnabled5LiveData.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.viewState.PasswordEnabled5.getValue())
                    PasswordEnabled5LiveDataGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(PasswordEnabled5LiveDataGetValue);
            }
            // Description follows the same pattern as SubDescription, with slot 7 and bit 0x80.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewState != null) {
                        // read viewModel.viewState.Description
                        DescriptionLiveData = viewState.getDescription();
                    }
                    updateLiveDataRegistration(7, DescriptionLiveData);


                    if (DescriptionLiveData != null) {
                        // read viewModel.viewState.Description.getValue()
                        DescriptionLiveDataGetValue = DescriptionLiveData.getValue();
                    }
            }
        }
        // The writes come after all reads and are ordered password1 to password6, not by bit. Each
        // write uses the same mask as the section that computed its value.
        if ((dirtyFlags & 0x320L) != 0) {

            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setIsSelected(this.password1, PasswordEnabled1LiveDataGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setIsSelected(this.password2, PasswordEnabled2LiveDataGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setIsSelected(this.password3, PasswordEnabled3LiveDataGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setIsSelected(this.password4, PasswordEnabled4LiveDataGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setIsSelected(this.password5, PasswordEnabled5LiveDataGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.setIsSelected(this.password6, PasswordEnabled6LiveDataGetValueJavaLangObjectNull);
        }
        // Only invalidateAll sets 0x200, so a new model does not re-attach listeners. The click
        // callbacks read mLockScreenSetViewModel at click time, so they keep working after the
        // model is swapped.
        if ((dirtyFlags & 0x200L) != 0) {

            this.rlPadDelete.setOnClickListener(padDeleteClickListener);
            this.tvPad0.setOnClickListener(tvPad0ClickListener);
            this.tvPad1.setOnClickListener(tvPad1ClickListener);
            this.tvPad2.setOnClickListener(tvPad2ClickListener);
            this.tvPad3.setOnClickListener(tvPad3ClickListener);
            this.tvPad4.setOnClickListener(tvPad4ClickListener);
            this.tvPad5.setOnClickListener(tvPad5ClickListener);
            this.tvPad6.setOnClickListener(tvPad6ClickListener);
            this.tvPad7.setOnClickListener(tvPad7ClickListener);
            this.tvPad8.setOnClickListener(tvPad8ClickListener);
            this.tvPad9.setOnClickListener(tvPad9ClickListener);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Runs for bits 0x80, 0x100 or 0x200. A null Description value or a null model passes
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPasswordDescription1, DescriptionLiveDataGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPasswordDescription2, SubDescriptionLiveDataGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. An id not listed here does
        // nothing.
        switch(sourceId) {
            // The model field is read once into a local, so the null check and the call use the
            // same object. A click before any model is set, or after it is set to null, is
            // ignored.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brilalin.bizplay.collabo.lockscreen.LockScreenSetViewModel viewModel = mLockScreenSetViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addPassword(1);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brilalin.bizplay.collabo.lockscreen.LockScreenSetViewModel viewModel = mLockScreenSetViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addPassword(6);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brilalin.bizplay.collabo.lockscreen.LockScreenSetViewModel viewModel = mLockScreenSetViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addPassword(7);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brilalin.bizplay.collabo.lockscreen.LockScreenSetViewModel viewModel = mLockScreenSetViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addPassword(8);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brilalin.bizplay.collabo.lockscreen.LockScreenSetViewModel viewModel = mLockScreenSetViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addPassword(9);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brilalin.bizplay.collabo.lockscreen.LockScreenSetViewModel viewModel = mLockScreenSetViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addPassword(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brilalin.bizplay.collabo.lockscreen.LockScreenSetViewModel viewModel = mLockScreenSetViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addPassword(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brilalin.bizplay.collabo.lockscreen.LockScreenSetViewModel viewModel = mLockScreenSetViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addPassword(4);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brilalin.bizplay.collabo.lockscreen.LockScreenSetViewModel viewModel = mLockScreenSetViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addPassword(5);
                }
                break;
            }
            // The zero key carries id 10 but adds digit 0.
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brilalin.bizplay.collabo.lockscreen.LockScreenSetViewModel viewModel = mLockScreenSetViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addPassword(0);
                }
                break;
            }
            // The delete view goes to the viewState, not the model. Both the model and its
            // viewState must be non-null, or the click is ignored.
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brilalin.bizplay.collabo.lockscreen.LockScreenSetViewModel viewModel = mLockScreenSetViewModel;
                // viewModel.viewState
                com.brilalin.bizplay.collabo.lockscreen.LockScreenSetViewState viewModelViewState = null;
                // viewModel.viewState != null
                boolean viewModelViewStateJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();

                    viewModelViewStateJavaLangObjectNull = (viewModelViewState) != (null);
                    if (viewModelViewStateJavaLangObjectNull) {




                        viewModelViewState.removeCharInputPassword();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState.PasswordEnabled2
        flag 1 (0x2L): viewModel.viewState.SubDescription
        flag 2 (0x4L): viewModel.viewState.PasswordEnabled6
        flag 3 (0x8L): viewModel.viewState.PasswordEnabled4
        flag 4 (0x10L): viewModel.viewState.PasswordEnabled3
        flag 5 (0x20L): viewModel.viewState.PasswordEnabled1
        flag 6 (0x40L): viewModel.viewState.PasswordEnabled5
        flag 7 (0x80L): viewModel.viewState.Description
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
