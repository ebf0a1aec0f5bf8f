/*
 * Binds the calendar screen layout. It maps 13 view slots into typed fields, one of them the
 * included toolbar at slot 6, and attaches five click listeners that pass every click to the
 * current fragment. invalidateAll and setFragment set bits in mDirtyFlags and request a rebind.
 * executeBindings then copies and clears those bits under the lock, attaches the listeners only
 * when bit 0x4 is set, and always rebinds the nested toolbar. Each click reads mFragment at click
 * time, so listeners attached once still reach a fragment swapped in later by setFragment.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.calendar.miraeasset.view.CalendarMainFragment;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;

public class CalendarActivityBindingImpl extends CalendarActivityBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 13 matches the slot count given to mapBindings. setIncludes on index 0 says the
        // root view holds the simple_toolbar layout, and that its binding goes in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"simple_toolbar"},
            new int[] {6},
            new int[] {R.layout.simple_toolbar});
        // Maps the ids of views without binding expressions to fixed slots 7 to 12, so mapBindings
        // knows where to put them in the bindings array. Slots 0 to 5 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_today, 7);
        sViewsWithIds.put(R.id.tv_MonthTitle, 8);
        sViewsWithIds.put(R.id.calendarPager, 9);
        sViewsWithIds.put(R.id.iv_collapse, 10);
        sViewsWithIds.put(R.id.rv_scheduleList, 11);
        sViewsWithIds.put(R.id.recycler_empty_view, 12);
    }
    // views
    @NonNull
    public final LinearLayout llRoot;
    // listeners
    @Nullable
    public final View.OnClickListener addFloatingButtonClickListener;
    /**
     * Each listener field is built once in the constructor and attached in executeBindings. Which
     * view was clicked reaches _internalCallbackOnClick only as the listener's source id.
     */
    @Nullable
    public final View.OnClickListener nextMonthClickListener;
    @Nullable
    public final View.OnClickListener collapseClickListener;
    @Nullable
    public final View.OnClickListener todayClickListener;
    @Nullable
    public final View.OnClickListener preMonthClickListener;

    /**
     * This constructor is for an inflated view. mapBindings walks the root hierarchy and returns a
     * 13-slot array, which the other constructor unpacks. The slot numbers must agree with
     * sIncludes and sViewsWithIds.
     */
    public CalendarActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public CalendarActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included toolbar binding, watched as
        // local field 0 in onFieldChange. Each cast relies on its slot holding that view type; a
        // mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[5]
            , (ViewPager) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[11]
            , (SimpleToolbarBinding) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views, which leaves each view's tag
        // free for other uses.
        this.AddFloatingButton.setTag(null);
        this.ivNextMonth.setTag(null);
        this.ivPreMonth.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rlCollapse.setTag(null);
        this.rlToday.setTag(null);
        // Registers the toolbar binding as a child of this binding. Its invalidation, pending
        // state and execution are still forwarded by hand below.
        setContainedBinding(this.simpleToolbar);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        addFloatingButtonClickListener = new OnClickListener(this, 5);
        // The source ids map as follows: 1 is the today row, 2 the previous month, 3 the next
        // month, 4 collapse, and 5 the floating add button listener created just above.
        nextMonthClickListener = new OnClickListener(this, 3);
        collapseClickListener = new OnClickListener(this, 4);
        todayClickListener = new OnClickListener(this, 1);
        preMonthClickListener = new OnClickListener(this, 2);
        // Sets bit 0x4 so that the first executeBindings attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so it replaces every pending bit with 0x4. That
                // costs nothing, because 0x4 is the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the toolbar, so its bindings run again when executeBindingsOn reaches
        // it.
        simpleToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. Pending work in the toolbar counts
        // as pending here too.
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
        // 16 is the only variable id this binding accepts. Any other id changes nothing and
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (16 == variableId) {
            setFragment((CalendarMainFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable CalendarMainFragment Fragment) {
        // Because clicks read mFragment directly, the new fragment handles the next click even
        // before any rebind has run.
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 marks the fragment as changed. executeBindings does not test it, so the
            // rebind this triggers leaves the listeners alone and only rebinds the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included toolbar, so anything it observes follows the same
        // lifecycle.
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed. Any other field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onSimpleToolbarChange((SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSimpleToolbarChange(SimpleToolbarBinding SimpleToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the library's whole-object id. It sets bit 0x1 and returns true so
            // that a rebind is scheduled; any other property change returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and zeroes them in one locked step. Bits set by another thread
            // while the work below runs stay in mDirtyFlags for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirtyFlags is 0x4 and 0x4 & 0x4 is nonzero, so the
        // listeners are attached. After only setFragment, dirtyFlags is 0x2 and 0x2 & 0x4 is 0, so
        // they are left as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.AddFloatingButton.setOnClickListener(addFloatingButtonClickListener);
            this.ivNextMonth.setOnClickListener(nextMonthClickListener);
            this.ivPreMonth.setOnClickListener(preMonthClickListener);
            this.rlCollapse.setOnClickListener(collapseClickListener);
            this.rlToday.setOnClickListener(todayClickListener);
        }
        // Runs the toolbar's pending bindings after this binding's own, whatever bits were set.
        executeBindingsOn(simpleToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // All five cases do the same thing. The source id only says which listener fired, and the
        // clicked view itself goes on to the fragment as callbackArg_0.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                CalendarMainFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // If no fragment has been set, the click is dropped without any error.
                if (fragmentJavaLangObjectNull) {
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                CalendarMainFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                CalendarMainFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                CalendarMainFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment
                CalendarMainFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleToolbar
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
