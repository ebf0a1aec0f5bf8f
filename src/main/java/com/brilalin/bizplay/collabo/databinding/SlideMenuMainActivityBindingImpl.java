/*
 * Binds the slide-menu main screen's views to a MainViewModel. Views are located once into a
 * bindings array by index. Variable setters and LiveData changes set bits in mDirtyFlags, and
 * executeBindings reads and clears those bits so it refreshes only the affected views. Five
 * LiveData sources are observed through slots 0 to 4, and each sets its own bit when it changes.
 * Two click listeners are built in the constructor and attached whenever the 0x80 bit is set;
 * their clicks come back through _internalCallbackOnClick, which forwards to the view model when
 * one is present.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the two OnClickListener instances can report clicks,
 * tagged with source ids 1 and 2, back to this binding.
 */
public class SlideMenuMainActivityBindingImpl extends SlideMenuMainActivityBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by their id and stored at the given index of the bindings
        // array. Indices 6 to 17 are used here and 0 to 5 belong to tagged views, so the array
        // needs the 18 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clFrame, 6);
        sViewsWithIds.put(R.id.vp_main, 7);
        sViewsWithIds.put(R.id.cl_bottom_menu_bar, 8);
        sViewsWithIds.put(R.id.bottom_menu_bar_shadow, 9);
        sViewsWithIds.put(R.id.bottomMenuBar, 10);
        sViewsWithIds.put(R.id.fl_container_phone, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.cl_container, 13);
        sViewsWithIds.put(R.id.ll_empty_view, 14);
        sViewsWithIds.put(R.id.fl_container, 15);
        sViewsWithIds.put(R.id.rl_notice_popup, 16);
        sViewsWithIds.put(R.id.wv_load, 17);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 goes on clNotiBar and mCallback2 on flMainBottomMenuBarForeground; both are
     * created once and reused across rebinds.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public SlideMenuMainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 18 gives a slot to every index read in the next constructor, 0 through
        // 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public SlideMenuMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching LiveData slots 0 to 4 in
        // executeBindings. The casts must follow the parent constructor's parameter order; a wrong
        // index would hand a field a view of another type and throw ClassCastException.
        super(bindingComponent, root, 5
            , (com.brilalin.bizplay.collabo.comm.ui.BottomMenuTabBar) bindings[10]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (com.brilalin.bizplay.collabo.ScrollableWebView) bindings[17]
            );
        // Clears the tag that each tagged view carried for lookup while mapping, leaving getTag
        // free for other use.
        this.clNotiBar.setTag(null);
        this.container.setTag(null);
        this.flMainBottomMenuBarForeground.setTag(null);
        this.ivNotiIcon.setTag(null);
        this.tvNotiBtn.setTag(null);
        this.tvNotiMessage.setTag(null);
        // Links the root view to this binding so later binding lookups on the root find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first bind. The listeners must already exist
        // here, because that bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone is enough, because every read mask below
                // (0xc1, 0xc2, 0xc4, 0xc8, 0xd0) includes it, so all five values are re-read and
                // the listeners are reattached.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits added by setters after the last bind, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setActivity and id 44 to setViewModel. Any other id returns false,
        // telling the caller this layout has no such variable.
        if (1 == variableId) {
            setActivity((com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.brilalin.bizplay.collabo.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity Activity) {
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.brilalin.bizplay.collabo.main.MainViewModel ViewModel) {
        // Bit 0x40 is part of every read mask, so a new view model re-reads all five LiveData and
        // moves each observer registration to the new instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot maps to one
        // handler with its own dirty bit. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationBarColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeNotificationTitleMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNotificationResourceId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeNotificationButtonMessage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVisibleMainTabBottomMenuBarForeground((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNotificationBarColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNotificationBarColor, int fieldId) {
        // Only fieldId 0 counts as a value change; other ids return false and trigger no rebind.
        // Bit 0x1 makes the next bind recompute the bar background color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNotificationTitleMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelNotificationTitleMessage, int fieldId) {
        // Bit 0x2 refreshes both the message text and the visibility of the whole notification
        // bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNotificationResourceId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNotificationResourceId, int fieldId) {
        // Bit 0x4 reloads the icon drawable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNotificationButtonMessage(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNotificationButtonMessage, int fieldId) {
        // Bit 0x8 reloads the button label from its string resource.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisibleMainTabBottomMenuBarForeground(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVisibleMainTabBottomMenuBarForeground, int fieldId) {
        // Bit 0x10 recomputes the overlay's visibility.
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
        // Copies and clears the flags under the lock, so a change that arrives during the bind
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalin.bizplay.collabo.main.MainViewModel viewModel = mViewModel;
        java.lang.String viewModelNotificationTitleMessageGetValue = null;
        android.graphics.drawable.Drawable viewModelNotificationResourceIdDrawable = null;
        java.lang.String viewModelNotificationButtonMessageString = null;
        int viewModelNotificationTitleMessageVisibility = 0;
        int viewModelNotificationBarColorCopy = 0;
        int viewModelIsVisibleMainTabBottomMenuBarForegroundVisibility = 0;

        // 0xdf covers bits 0 to 4, 6 and 7. LiveData values are read only when at least one of
        // these bits is set.
        if ((dirtyFlags & 0xdfL) != 0) {
            // 0xc1 is the bar color's own bit 0x1 plus 0x40 (view model replaced) and 0x80 (full
            // invalidate). The other masks follow the same pattern.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel.notificationBarColor, a color resource id
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelNotificationBarColor = (viewModel != null) ? viewModel.getNotificationBarColor() : null;
                // Registering in slot 0 observes this LiveData and drops any earlier one in that
                // slot. With a null view model it only unregisters.
                updateLiveDataRegistration(0, viewModelNotificationBarColor);
                // safeUnbox turns a null value into 0, and that number is then passed to getColor
                // as the resource id.
                int viewModelNotificationBarColorResId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotificationBarColor != null ? viewModelNotificationBarColor.getValue() : null);
                // Resolves the color resource id into an ARGB int using the root view's context.
                viewModelNotificationBarColorCopy = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelNotificationBarColorResId);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel.notificationTitleMessage.getValue()
                androidx.lifecycle.LiveData<java.lang.String> viewModelNotificationTitleMessage = (viewModel != null) ? viewModel.getNotificationTitleMessage() : null;
                updateLiveDataRegistration(1, viewModelNotificationTitleMessage);
                viewModelNotificationTitleMessageGetValue = (viewModelNotificationTitleMessage != null) ? viewModelNotificationTitleMessage.getValue() : null;
                // TextUtils.isEmpty treats null and "" alike. For example, "" or no view model
                // gives GONE, while "Update" gives VISIBLE.
                boolean viewModelNotificationTitleMessageEmpty = android.text.TextUtils.isEmpty(viewModelNotificationTitleMessageGetValue);
                dirtyFlags |= viewModelNotificationTitleMessageEmpty ? 0x200L : 0x100L;
                viewModelNotificationTitleMessageVisibility = viewModelNotificationTitleMessageEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read viewModel.notificationResourceId, a drawable resource id
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelNotificationResourceId = (viewModel != null) ? viewModel.getNotificationResourceId() : null;
                updateLiveDataRegistration(2, viewModelNotificationResourceId);
                // A null value unboxes to 0, which becomes the drawable resource id passed to
                // getDrawable.
                int viewModelNotificationResourceIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotificationResourceId != null ? viewModelNotificationResourceId.getValue() : null);
                viewModelNotificationResourceIdDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelNotificationResourceIdGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read viewModel.notificationButtonMessage, a string resource id
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelNotificationButtonMessage = (viewModel != null) ? viewModel.getNotificationButtonMessage() : null;
                updateLiveDataRegistration(3, viewModelNotificationButtonMessage);
                // The integer is a string resource id; getString resolves it into the button
                // label.
                int viewModelNotificationButtonMessageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotificationButtonMessage != null ? viewModelNotificationButtonMessage.getValue() : null);
                viewModelNotificationButtonMessageString = getRoot().getContext().getString(viewModelNotificationButtonMessageGetValue);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // read viewModel.isVisibleMainTabBottomMenuBarForeground
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVisibleMainTabBottomMenuBarForeground = (viewModel != null) ? viewModel.isVisibleMainTabBottomMenuBarForeground() : null;
                updateLiveDataRegistration(4, viewModelIsVisibleMainTabBottomMenuBarForeground);
                // A null Boolean unboxes to false, so the overlay stays GONE unless the value is
                // exactly true.
                boolean viewModelIsVisibleMainTabBottomMenuBarForegroundGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibleMainTabBottomMenuBarForeground != null ? viewModelIsVisibleMainTabBottomMenuBarForeground.getValue() : null);
                dirtyFlags |= viewModelIsVisibleMainTabBottomMenuBarForegroundGetValue ? 0x800L : 0x400L;
                viewModelIsVisibleMainTabBottomMenuBarForegroundVisibility = viewModelIsVisibleMainTabBottomMenuBarForegroundGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Listeners are attached only on a full invalidate. They read mViewModel at click time, so
        // replacing the view model needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {
            this.clNotiBar.setOnClickListener(mCallback1);
            this.flMainBottomMenuBarForeground.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The resolved color int goes through BindingAdapters.toColorDrawable and is then set
            // as the bar's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clNotiBar, com.brilalin.bizplay.collabo.viewmodel.BindingAdapters.toColorDrawable(viewModelNotificationBarColorCopy));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Whether the title is empty decides the visibility of the whole bar, not just of the
            // message text.
            this.clNotiBar.setVisibility(viewModelNotificationTitleMessageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotiMessage, viewModelNotificationTitleMessageGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.flMainBottomMenuBarForeground.setVisibility(viewModelIsVisibleMainTabBottomMenuBarForegroundVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivNotiIcon, viewModelNotificationResourceIdDrawable);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotiBtn, viewModelNotificationButtonMessageString);
        }
    }
    /**
     * Shared click entry point for both listeners. Copying mViewModel into a local keeps the null
     * check and the call on the same instance, even if setViewModel runs between them.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Click on the notification bar; it does nothing while no view model is set.
            case 1:
            {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brilalin.bizplay.collabo.main.MainViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickUpdateNotificationSetting();
                }
                break;
            }
            // Click on the bottom-menu foreground overlay; it is likewise ignored without a view
            // model.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brilalin.bizplay.collabo.main.MainViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.callCloseMainTabFloatingMenuEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notificationBarColor
        flag 1 (0x2L): viewModel.notificationTitleMessage
        flag 2 (0x4L): viewModel.notificationResourceId
        flag 3 (0x8L): viewModel.notificationButtonMessage
        flag 4 (0x10L): viewModel.isVisibleMainTabBottomMenuBarForeground
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
