/*
 * Binds the renewed settings screen: the logout button, close icon, banner row and build-version
 * label get four click listeners. All four forward the clicked view to
 * ConfigSettingFragment.onViewClick. This binding also holds the included toolbar's binding.
 * Setting the fragment marks a dirty bit and requests a rebind, but listeners are attached only on
 * the full-invalidate pass and read mFragment when a click arrives. Invalidation, pending-binding
 * checks, the lifecycle owner and every executeBindings pass are also passed to the toolbar
 * binding.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class ConfigSettingRenewalBindingImpl extends ConfigSettingRenewalBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 9 matches the bindings array; the root includes one simple_toolbar layout, whose
        // binding goes to slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"simple_toolbar"},
            new int[] {5},
            new int[] {R.layout.simple_toolbar});
        // The scroll view, the container and the recycler view are mapped by id into slots 6 to 8,
        // and none of them gets a listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.rv_setting, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ConfigSettingRenewalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and slots 1 to 4 are the tagged banner, close icon, version label and
        // logout button. Slot 5 is the toolbar binding and slots 6 to 8 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConfigSettingRenewalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves one watched slot, which onFieldChange treats as the
        // toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ScrollView) bindings[6]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.btLogout.setTag(null);
        this.ivClose.setTag(null);
        this.llBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the toolbar binding to this one, so its rebind requests are handled through this
        // binding.
        setContainedBinding(this.simpleToolbar);
        this.tvBuildVersion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        // Sets the full bit, so the first pass attaches the four listeners and binds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings tests, and assigning it drops any other
                // pending bits.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so a full rebind refreshes the included layout too.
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
        // Pending toolbar work counts as pending here, because this binding's pass runs it.
        if (simpleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id returns false.
        if (16 == variableId) {
            setFragment((com.brilalin.bizplay.collabo.config.ConfigSettingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brilalin.bizplay.collabo.config.ConfigSettingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings; the next click uses the new fragment,
            // because the handlers read mFragment at that point.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding shares the same lifecycle owner.
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding SimpleToolbar, int fieldId) {
        // Field id 0 from the toolbar sets bit 0x1 and returns true, which requests a rebind;
        // other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared in one locked step, so a bit set during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: btLogout gets mCallback15, whose id 4 goes to case 4 below, and tvBuildVersion
        // gets mCallback14, whose id is 3.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btLogout.setOnClickListener(mCallback15);
            this.ivClose.setOnClickListener(mCallback13);
            this.llBanner.setOnClickListener(mCallback12);
            this.tvBuildVersion.setOnClickListener(mCallback14);
        }
        // This runs on every pass, whatever the bits are, so the toolbar is rebound along with
        // this binding.
        executeBindingsOn(simpleToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four cases forward the clicked view to onViewClick when their copy of mFragment is
        // non-null; an id with no case does nothing.
        switch(sourceId) {
            // Id 4 comes from mCallback15, which is attached to btLogout.
            case 4: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.config.ConfigSettingFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from mCallback13, which is attached to ivClose.
            case 2: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.config.ConfigSettingFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from mCallback14, which is attached to tvBuildVersion.
            case 3: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.config.ConfigSettingFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            // Id 1 comes from mCallback12, which is attached to llBanner.
            case 1: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.config.ConfigSettingFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleToolbar
        flag 1 (0x2L): fragment
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
