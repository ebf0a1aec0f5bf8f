/*
 * Wires a language selection sheet. Thirteen text views each get their own click listener, and
 * every listener forwards the tapped view to LanguageDialog.onViewClick. The only variable is the
 * dialog: setDialog stores it and raises bit 0x1, but executeBindings reacts only to the
 * full-refresh bit 0x2. As a result, the listeners are attached once and the dialog is looked up
 * at click time. The dialog must tell the languages apart by the View it receives, because the
 * source id is not passed on.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.config.LanguageDialog;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;

public class LanguageBottomDialogBindingImpl extends LanguageBottomDialogBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the container has an entry, and it lands in slot 14 of the fifteen-slot array;
        // slots 0 to 13 hold the root and the thirteen text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.language_container, 14);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback13;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;

    public LanguageBottomDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LanguageBottomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        // Slot 0 is the root LinearLayout, kept in its own field because the base constructor
        // takes only the container and the text views.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChinese.setTag(null);
        this.tvChineseRcn.setTag(null);
        this.tvChineseRtw.setTag(null);
        this.tvEnglishUk.setTag(null);
        this.tvEnglishUs.setTag(null);
        this.tvFrench.setTag(null);
        this.tvGerman.setTag(null);
        this.tvJapanese.setTag(null);
        this.tvKorean.setTag(null);
        this.tvLanguage.setTag(null);
        this.tvPortugalPt.setTag(null);
        this.tvSpanish.setTag(null);
        this.tvVietnam.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback8 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 9);
        mCallback12 = new OnClickListener(this, 12);
        mCallback11 = new OnClickListener(this, 11);
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback10 = new OnClickListener(this, 10);
        mCallback5 = new OnClickListener(this, 5);
        mCallback7 = new OnClickListener(this, 7);
        mCallback13 = new OnClickListener(this, 13);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Sets the flags to 0x2, so the first pass attaches all thirteen listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 14 is the id setDialog reports; any other id is ignored and returns false.
        if (14 == variableId) {
            setDialog((LanguageDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable LanguageDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so it only marks the binding as pending;
            // the listeners already attached pick up the new dialog when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared together under the lock, so a setDialog call arriving
            // mid-pass leaves its bit for another pass.
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full refresh; after setDialog alone the flags are 0x1, and
        // 0x1 & 0x2 = 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // The views are not paired with ids in order, e.g. tvKorean gets id 1 and tvLanguage
            // gets id 13; the handler below treats every id alike, so the ids do not tell views
            // apart.
            this.tvChinese.setOnClickListener(mCallback5);
            this.tvChineseRcn.setOnClickListener(mCallback6);
            this.tvChineseRtw.setOnClickListener(mCallback7);
            this.tvEnglishUk.setOnClickListener(mCallback2);
            this.tvEnglishUs.setOnClickListener(mCallback3);
            this.tvFrench.setOnClickListener(mCallback12);
            this.tvGerman.setOnClickListener(mCallback11);
            this.tvJapanese.setOnClickListener(mCallback4);
            this.tvKorean.setOnClickListener(mCallback1);
            this.tvLanguage.setOnClickListener(mCallback13);
            this.tvPortugalPt.setOnClickListener(mCallback8);
            this.tvSpanish.setOnClickListener(mCallback10);
            this.tvVietnam.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // All thirteen ids share one branch; an id outside 1 to 13 does nothing.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13: {
                // localize variables for thread safety
                LanguageDialog dialog = mDialog;

                // The dialog is read once into a local, so the null check and the call see the
                // same dialog; with no dialog set, the tap is dropped.
                if (dialog != null) {


                    dialog.onViewClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
