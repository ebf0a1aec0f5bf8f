/*
 * Binds the contact-admin screen with two-way text binding between etInput and the view model's
 * inputData LiveData, and makes the upload area clickable only when that text is non-empty. The
 * dirty bits are 0x1 for inputData changes, 0x2 for toolbar changes, 0x4 for a new view model and
 * 0x8 for a full invalidation. When 0x1, 0x4 or 0x8 is set, executeBindings reads the LiveData
 * again, registers it as local field 0, and pushes the text and the clickable state. On 0x8 it
 * also installs a text watcher whose inverse listener writes edits back. The included toolbar
 * receives invalidation, the lifecycle owner and execution.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.custom.library.ui.base.BaseEditText;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;
import com.brilalin.bizplay.collabo.contactadmin.viewmodel.ContactAdminViewModel;

public class ActivityContactAdminBindingImpl extends ActivityContactAdminBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The array has 7 slots, and the root in slot 0 includes simple_toolbar, which is placed
        // in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"simple_toolbar"},
                new int[]{3},
                new int[]{R.layout.simple_toolbar});
        // Slots 1 and 2 have no entry here; the constructor reads them as clUpload and etInput.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_upload, 4);
        sViewsWithIds.put(R.id.cl_progressbar, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    // Writes the edited text back to viewModel.inputData
    public InverseBindingListener inputBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Takes the current text as a String and stores it in inputData; if the view model or
            // its LiveData is null, the edit is not stored.
            String inputText = TextViewBindingAdapter.getTextString(etInput);
            ContactAdminViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelInputData = viewModel.getInputData();
                if (viewModelInputData != null) {
                    // Setting the value notifies the LiveData's observers, which include this
                    // binding's registration as local field 0.
                    viewModelInputData.setValue(inputText);
                }
            }
        }
    };

    public ActivityContactAdminBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityContactAdminBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: inputData is field 0 and the toolbar is field 1.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[1]
                , (BaseEditText) bindings[2]
                , (CustomMaterialProgressBar) bindings[6]
                , (SimpleToolbarBinding) bindings[3]
                , (TextView) bindings[4]
        );
        this.clUpload.setTag(null);
        this.etInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.simpleToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 also drives the one-time text watcher installation in executeBindings.
            mDirtyFlags = 0x8L;
        }
        simpleToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 44 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false.
        if (44 == variableId) {
            setViewModel((ContactAdminViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactAdminViewModel ViewModel) {
        // The field is assigned before the flag is raised, so the pass that follows reads the new
        // model.
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onInputDataChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onToolbarChanged((SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 raises bit 0x1; other ids return false.
     */
    public final boolean onInputDataChanged(MutableLiveData<String> ViewModelInputData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onToolbarChanged(SimpleToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCanUpload = false;
        String viewModelInputDataJavaLangObjectValue = null;
        ContactAdminViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelInputData = null;

        // The mask 0xd is 0x1 | 0x4 | 0x8; a change that only sets the toolbar bit 0x2 skips this
        // block and only runs the toolbar.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.inputData
                    viewModelInputData = viewModel.getInputData();
                }
                // This replaces the LiveData watched as local field 0, so later values of the
                // current model's inputData reach onInputDataChanged.
                updateLiveDataRegistration(0, viewModelInputData);

                if (viewModelInputData != null) {
                    // read viewModel.inputData.value
                    viewModelInputDataJavaLangObjectValue = viewModelInputData.getValue();
                }

                // read !(viewModel.inputData.value.empty)
                viewModelCanUpload = !(((viewModelInputDataJavaLangObjectValue != null) ? viewModelInputDataJavaLangObjectValue.isEmpty() : false));
        }
        // Worked example: with the value "" the check isEmpty gives true and clickable becomes
        // false; with "abc" it gives false and clickable becomes true.
        if ((dirtyFlags & 0xdL) != 0) {
            this.clUpload.setClickable(viewModelCanUpload);
            // The same text goes back into etInput, so the view reflects values set on the
            // LiveData from elsewhere.
            TextViewBindingAdapter.setText(this.etInput, viewModelInputDataJavaLangObjectValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is installed only on full invalidation, and the inverse listener is its
            // only callback.
            TextViewBindingAdapter.setTextWatcher(this.etInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inputBindingListener);
        }
        // The toolbar's bindings run after this binding's own, on every pass.
        ViewDataBinding.executeBindingsOn(simpleToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
