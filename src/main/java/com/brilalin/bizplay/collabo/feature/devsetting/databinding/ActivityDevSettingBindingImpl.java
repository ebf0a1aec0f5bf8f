/*
 * Concrete binding for the developer-settings layout; it declares no variables and no observable
 * fields. The constructor runs mapBindings over the root with sViewsWithIds to fill a five-slot
 * array, casts the slots into the parent's view fields, records the binding on the root and calls
 * invalidateAll. The long dirtyFlags marks whether a rebind is pending: invalidateAll sets it to 1
 * and requests a rebind, executeBindings clears it to 0, and hasPendingBindings reports whether it
 * is nonzero. Every read and write of dirtyFlags happens inside synchronized (this), so these
 * three methods can run on different threads.
 */
package com.brilalin.bizplay.collabo.feature.devsetting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.feature.devsetting.R;

public class ActivityDevSettingBindingImpl extends ActivityDevSettingBinding {

    //region fields
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is not in this table; mapBindings fills it with the root layout, which is why indices
     * start at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts nonzero, so hasPendingBindings reports true before the first executeBindings.
     */
    public long dirtyFlags = -1;

    // Maps view ids to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.cl_toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rv_contents, 4);
    }
    //endregion

    //region constructor
    public ActivityDevSettingBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // 5 is the array size: slot 0 for the root plus one slot for each of the four ids in
        // sViewsWithIds.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        5,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    public ActivityDevSettingBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The indices must match the static table: slot 4 is rv_contents and slot 3 is tv_title,
        // even though the parent constructor takes the RecyclerView before the TextView.
        super(
                bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[2],
                (RecyclerView) bindings[4],
                (TextView) bindings[3]
        );

        // Slot 0 holds the root view as a ConstraintLayout; its tag is cleared once the binding
        // has mapped it.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // Records this binding on the root view.
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests the first rebind.
        invalidateAll();
    }
    //endregion

    //region Binding fields
    @NonNull
    public final ConstraintLayout rootLayout;
    //endregion

    //region Override functions
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without storing the variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no binding expressions to evaluate, so executing bindings only clears the
        // pending state.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    //endregion
}
