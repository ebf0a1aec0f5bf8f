/*
 * Binds the settings screen: ten rows, the close icon and the version label each get a click
 * listener, twelve in all. Every listener forwards the clicked view to
 * ConfigSettingFragment.onViewClick, and the fragment tells them apart from that view. An included
 * toolbar layout has its own binding held here, and invalidation, pending-binding checks, the
 * lifecycle owner and every executeBindings pass are passed down to it. Setting the fragment only
 * marks a dirty bit. The listeners are attached on the full-invalidate pass and look up mFragment
 * when a click arrives.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class ConfigSettingBindingImpl extends ConfigSettingBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 18 matches the bindings array. The root at index 0 includes one simple_toolbar
        // layout, whose binding is stored at slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"simple_toolbar"},
            new int[] {13},
            new int[] {R.layout.simple_toolbar});
        // Views found by id rather than by tag go to slots 14 to 17, and none of them gets a
        // listener here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llInviteEmplLayout, 14);
        sViewsWithIds.put(R.id.tvNotification, 15);
        sViewsWithIds.put(R.id.tvLanguage, 16);
        sViewsWithIds.put(R.id.tv_changeTestServer, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ConfigSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array holds 18 slots: the root at 0, tagged views at 1 to 12, the toolbar
        // binding at 13 and the id-mapped views at 14 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ConfigSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one watched slot, and onFieldChange treats slot 0 as the
        // toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        this.ivClose.setTag(null);
        this.llBanner.setTag(null);
        this.llChangeTestServer.setTag(null);
        this.llDisplaySetting.setTag(null);
        this.llEtcSetting.setTag(null);
        this.llHelp.setTag(null);
        this.llInviteEmpl.setTag(null);
        this.llLanguageSetting.setTag(null);
        this.llLogout.setTag(null);
        this.llNotificationSetting.setTag(null);
        this.llPrivateSetting.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the toolbar binding to this one, so rebind requests from the toolbar are handled
        // through this binding.
        setContainedBinding(this.simpleToolbar);
        this.tvApplicationVersion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 10);
        mCallback5 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 12);
        mCallback8 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 6);
        // Sets the full bit, so the first pass attaches all twelve listeners and binds the
        // toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, the only bit that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so a full rebind also refreshes the included layout.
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
        // Pending work in the toolbar counts as pending here, because this binding's pass is what
        // runs it.
        if (simpleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id returns false and leaves the state
        // unchanged.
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
            // Bit 0x2 is not tested in executeBindings, so a new fragment needs no rebinding work;
            // the listeners already attached read mFragment when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding shares this binding's lifecycle owner.
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding SimpleToolbar, int fieldId) {
        // Field id 0 from the toolbar sets bit 0x1 and returns true, which makes the library
        // request a rebind; other field ids are ignored. Bit 0x1 is not tested in executeBindings,
        // but the toolbar is rebound there on every pass anyway.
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
        // The bits are read and cleared in one locked step, so a bit set during the pass triggers
        // a later pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on the full-invalidate pass, and later passes caused by
        // setFragment leave them in place. Example: after the constructor the flags are 0x4, so
        // ivClose gets mCallback2, whose id 2 lands in case 2 below.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivClose.setOnClickListener(mCallback2);
            this.llBanner.setOnClickListener(mCallback1);
            this.llChangeTestServer.setOnClickListener(mCallback10);
            this.llDisplaySetting.setOnClickListener(mCallback6);
            this.llEtcSetting.setOnClickListener(mCallback8);
            this.llHelp.setOnClickListener(mCallback9);
            this.llInviteEmpl.setOnClickListener(mCallback3);
            this.llLanguageSetting.setOnClickListener(mCallback7);
            this.llLogout.setOnClickListener(mCallback11);
            this.llNotificationSetting.setOnClickListener(mCallback5);
            this.llPrivateSetting.setOnClickListener(mCallback4);
            this.tvApplicationVersion.setOnClickListener(mCallback12);
        }
        // This runs on every pass, whatever the bits are, so toolbar changes are applied together
        // with this binding's own.
        executeBindingsOn(simpleToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case does the same work: it copies mFragment once, skips the call if that copy is
        // null, and otherwise hands the clicked view to onViewClick. An id with no case is
        // ignored.
        switch(sourceId) {
            // Id 7 comes from mCallback7, which is attached to llLanguageSetting.
            case 7: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.config.ConfigSettingFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull;

                // The check and the call both use the local copy, so a setFragment call between
                // them cannot make the call run on null.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from mCallback3, which is attached to llInviteEmpl.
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
            // Id 9 comes from mCallback9, which is attached to llHelp.
            case 9: {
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
            // Id 10 comes from mCallback10, which is attached to llChangeTestServer.
            case 10: {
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
            // Id 5 comes from mCallback5, which is attached to llNotificationSetting.
            case 5: {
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
            // Id 1 comes from mCallback1, which is attached to llBanner.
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
            // Id 11 comes from mCallback11, which is attached to llLogout.
            case 11: {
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
            // Id 12 comes from mCallback12, which is attached to tvApplicationVersion.
            case 12: {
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
            // Id 8 comes from mCallback8, which is attached to llEtcSetting.
            case 8: {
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
            // Id 4 comes from mCallback4, which is attached to llPrivateSetting.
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
            // Id 2 comes from mCallback2, which is attached to ivClose.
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
            // Id 6 comes from mCallback6, which is attached to llDisplaySetting.
            case 6: {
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
