/*
 * Binds the view mode selection screen, which has two TextViews, feed and list. Their left
 * drawables show which mode the view model's feed LiveData selects, and their clicks are passed to
 * the activity as a one-letter type code. Setting vm or view sets a dirty bit and requests a
 * rebind. executeBindings then reads vm.isFeed(), registers that LiveData in observer slot 0 so
 * later value changes come back through onFieldChange as bit 0x1, and swaps the drawables. Click
 * listeners are attached only on a full rebind, and they read mView only when a click happens, so
 * a later setView applies without attaching them again.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.BR;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;

public class ActivitySettingViewModeBindingImpl extends ActivitySettingViewModeBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, tvFeed 1, tvList 2 and the simple_toolbar include 3. There is no id
        // map, so slots 1 and 2 come from the views' binding tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"simple_toolbar"},
            new int[] {3},
            new int[] {com.brilalin.bizplay.collabo.R.layout.simple_toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener feedClickListener;
    @Nullable
    public final android.view.View.OnClickListener listClickListener;

    public ActivitySettingViewModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivitySettingViewModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for the vm.feed LiveData and slot 1
        // for the toolbar binding.
        super(bindingComponent, root, 2
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.simpleToolbar);
        // Clears the binding tags that mapBindings used to find the two TextViews.
        this.tvFeed.setTag(null);
        this.tvList.setTag(null);
        setRootTag(root);
        // Each listener carries a source id, 2 for list and 1 for feed, which
        // _internalCallbackOnClick switches on to pick the mode letter.
        listClickListener = new OnClickListener(this, 2);
        feedClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, 0x10, which is part of the 0x15 mask, so the next
                // pass recomputes the drawables and attaches the listeners.
                mDirtyFlags = 0x10L;
        }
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
        if (simpleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 47 is the vm variable and 43 is the view variable, matching the ids passed to
        // notifyPropertyChanged in the setters; any other id returns false.
        if (47 == variableId) {
            setVm((com.brilalin.bizplay.collabo.content.DetailViewModeSelectViewModel) variable);
        }
        else if (43 == variableId) {
            setView((com.brilalin.bizplay.collabo.content.DetailViewModeSelectActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Does not observe the LiveData itself; registration happens in executeBindings once the flag
     * 0x4 triggers a pass.
     */
    public void setVm(@Nullable com.brilalin.bizplay.collabo.content.DetailViewModeSelectViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding as an Observable that the vm property changed, then
        // schedules a rebind.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is outside the 0x15 mask, so a new view starts no drawable work; clicks simply read
     * the new mView.
     */
    public void setView(@Nullable com.brilalin.bizplay.collabo.content.DetailViewModeSelectActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFeed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSimpleToolbar((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmFeed(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        // Any change reported for the feed LiveData arrives as BR._all and sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSimpleToolbar(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding SimpleToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads mVm once into a local so the whole pass works with a single view model instance.
        long dirtyFlags = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmFeed = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmFeedGetValue = false;
        com.brilalin.bizplay.collabo.content.DetailViewModeSelectViewModel vm = mVm;
        android.graphics.drawable.Drawable vmFeedTvFeedAndroidDrawableBtn005AndroidDrawableBtn004NoneJavaLangObjectNullVmFeedTvListAndroidDrawableBtn004NoneAndroidDrawableBtn005 = null;
        android.graphics.drawable.Drawable vmFeedTvListAndroidDrawableBtn004NoneAndroidDrawableBtn005JavaLangObjectNullVmFeedTvListAndroidDrawableBtn004NoneAndroidDrawableBtn005 = null;

        synchronized(this) {
            // Copies and clears the flags under the lock, so changes arriving during the pass mark
            // a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x15 joins bits 0x1 (feed value), 0x4 (vm) and 0x10 (full rebind); a change to only
        // the view or the toolbar skips the drawable work.
        if ((dirtyFlags & 0x15L) != 0) {



                    if (vm != null) {
                        // read vm.feed
                        vmFeed = vm.isFeed();
                    }
                    // Replaces whatever LiveData slot 0 observed before; a null vm leaves vmFeed
                    // null, and slot 0 then observes nothing.
                    updateLiveDataRegistration(0, vmFeed);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.feed.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmFeedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmFeed != null ? vmFeed.getValue() : null);
            if((dirtyFlags & 0x15L) != 0) {
                // safeUnbox turns null into false, so a missing vm, missing LiveData or unset
                // value all select list mode. If feed is true, tvFeed gets btn_005 and tvList gets
                // btn_004_none; if false, the two are swapped.
                if(androidxDatabindingViewDataBindingSafeUnboxVmFeedGetValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.feed.getValue()) ? @drawable/btn_005 : @drawable/btn_004_none
                vmFeedTvFeedAndroidDrawableBtn005AndroidDrawableBtn004NoneJavaLangObjectNullVmFeedTvListAndroidDrawableBtn004NoneAndroidDrawableBtn005 = ((androidxDatabindingViewDataBindingSafeUnboxVmFeedGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvFeed.getContext(), R.drawable.btn_005)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvFeed.getContext(), R.drawable.btn_004_none)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.feed.getValue()) ? @drawable/btn_004_none : @drawable/btn_005
                vmFeedTvListAndroidDrawableBtn004NoneAndroidDrawableBtn005JavaLangObjectNullVmFeedTvListAndroidDrawableBtn004NoneAndroidDrawableBtn005 = ((androidxDatabindingViewDataBindingSafeUnboxVmFeedGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvList.getContext(), R.drawable.btn_004_none)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvList.getContext(), R.drawable.btn_005)));
        }
        // Applies the two chosen drawables as the left compound drawables of the feed and list
        // TextViews.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvFeed, vmFeedTvFeedAndroidDrawableBtn005AndroidDrawableBtn004NoneJavaLangObjectNullVmFeedTvListAndroidDrawableBtn004NoneAndroidDrawableBtn005);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvList, vmFeedTvListAndroidDrawableBtn004NoneAndroidDrawableBtn005JavaLangObjectNullVmFeedTvListAndroidDrawableBtn004NoneAndroidDrawableBtn005);
        }
        // Listeners are final fields, so attaching them on a full rebind only is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvFeed.setOnClickListener(feedClickListener);
            this.tvList.setOnClickListener(listClickListener);
        }
        // Runs any pending bindings of the included toolbar after this layout's own work.
        executeBindingsOn(simpleToolbar);
    }
    /**
     * Source id 1 sends clickViewType("F") and 2 sends clickViewType("L"); the clicked View
     * argument is not used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewJavaLangObjectNull = false;
                com.brilalin.bizplay.collabo.content.DetailViewModeSelectActivity view = mView;
                // With no view set, the click is ignored instead of throwing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickViewType(String.valueOf('F'));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewJavaLangObjectNull = false;
                com.brilalin.bizplay.collabo.content.DetailViewModeSelectActivity view = mView;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickViewType(String.valueOf('L'));
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x10.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.feed
        flag 1 (0x2L): simpleToolbar
        flag 2 (0x4L): vm
        flag 3 (0x8L): view
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
