/*
 * Binds one portal list entry: the item's app name, thumbnail and short description fill two text
 * views and an image, and a tap on the root layout is forwarded to the config screen's
 * onClickPortal with the current item. Setters store their variable, set a dirty bit and request a
 * rebind. executeBindings later copies and clears the bits under the object lock and pushes only
 * the values those bits call for. The click listener is attached on the full-invalidate pass, and
 * it reads mView and mData only when the tap happens.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class ConfigPortalItemBindingImpl extends ConfigPortalItemBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding tags are found by id and stored in slots 4 and 5 of the bindings
        // array, after the tagged slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_icon, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ConfigPortalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the bindings array: slot 0 is the root, slots 1 to 3 are the tagged icon and
        // text views, and slots 4 and 5 are the card and the divider mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConfigPortalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view has its tag cleared, and setRootTag then records this binding on the
        // root view.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit, so the first executeBindings pass fills the texts and the
        // image and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced. 0x4 alone
                // passes both tests in executeBindings (0x4 & 0x6 and 0x4 & 0x4), so everything is
                // rebound.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 43 or 12 returns false, so the caller can see that the variable was
        // not taken.
        if (43 == variableId) {
            setView((com.brilalin.bizplay.collabo.config.ConfigFragment) variable);
        }
        else if (12 == variableId) {
            setData((com.brilalin.bizplay.collabo.config.adapter.item.PortalItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.brilalin.bizplay.collabo.config.ConfigFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is in neither the 0x6 nor the 0x4 mask, so a new view alone causes no view
            // updates. It takes effect through the click handler, which reads mView at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.brilalin.bizplay.collabo.config.adapter.item.PortalItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and zeroed in one locked step. A setter that runs during the
            // pass sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalin.bizplay.collabo.config.adapter.item.PortalItem data = mData;
        java.lang.String dataAppName = null;
        java.lang.String dataThumbnail = null;
        java.lang.String dataShortDesc = null;

        // 0x6 combines the data bit 0x2 and the full bit 0x4. For example, setData alone leaves
        // 0x2, and 0x2 & 0x6 = 2, so all three values are read. A null item leaves them null, and
        // the views receive those nulls.
        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.appName
                    dataAppName = data.getAppName();
                    // read data.thumbnail
                    dataThumbnail = data.getThumbnail();
                    // read data.shortDesc
                    dataShortDesc = data.getShortDesc();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.bindPortalThumbnail(this.ivIcon, dataThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataShortDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataAppName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only on a full invalidate; passes caused by setData or setView keep the
            // listener already attached.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull;
        // sourceId is not checked because only one listener, with id 1, is created. A null mView
        // makes the tap do nothing, and a null mData is passed on unchanged.
        com.brilalin.bizplay.collabo.config.adapter.item.PortalItem data = mData;
        com.brilalin.bizplay.collabo.config.ConfigFragment view = mView;

        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.onClickPortal(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
