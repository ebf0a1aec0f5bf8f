/*
 * Wires the bomb-message time picker. Five text views get click listeners that route to the bound
 * fragment by a numeric source id. Four of them pass the fixed values 10, 15, 30 and 60 to
 * setBombMessageOption, and one passes the clicked view to onSelectBombMessageOption. Listeners
 * are attached on the full invalidation, and the fragment is read only when a click arrives, so a
 * fragment set later becomes the target without another bind.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

/**
 * 폭탄 메시지 보낼시 시간 선택 bottomsheet dialog
 */
public class FragmentChattingSecretMessageSelectBottomSheetDialogBindingImpl extends FragmentChattingSecretMessageSelectBottomSheetDialogBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the selected-message text view is mapped by id, to
        // slot 6, and slots 0 to 5 are found through layout tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_number_picker_selected_bomb_message, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Each listener carries the source id given at construction (mCallbackN uses id N), and that
     * id picks the branch in _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback2;

    public FragmentChattingSecretMessageSelectBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, numbered 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentChattingSecretMessageSelectBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.clSecretMessagePicker.setTag(null);
        // Slot 1 has no field in the base class and is kept here as mboundView1.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSeconds10.setTag(null);
        this.tvSeconds15.setTag(null);
        this.tvSeconds30.setTag(null);
        this.tvSeconds60.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is tested in executeBindings, so this full invalidation is what
                // attaches the click listeners.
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
        // 16 is the id for fragment; other ids return false. A value that is not the fragment type
        // fails at the cast.
        if (16 == variableId) {
            setFragment((com.brilalin.bizplay.collabo.chatting.bottomsheet.ChattingSecretMessageSelectBottomSheetDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.brilalin.bizplay.collabo.chatting.bottomsheet.ChattingSecretMessageSelectBottomSheetDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so the rebind that follows changes no
            // view; clicks pick up the new fragment on their own.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no field is observed.
        switch (localFieldId) {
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
        // Click ids map to views as follows: view 1 gets id 1, the 10-second view id 2, 15 seconds
        // id 3, 30 seconds id 4 and 60 seconds id 5.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.tvSeconds10.setOnClickListener(mCallback2);
            this.tvSeconds15.setOnClickListener(mCallback3);
            this.tvSeconds30.setOnClickListener(mCallback4);
            this.tvSeconds60.setOnClickListener(mCallback5);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 = fragment
        flag 1 = null
    flag mapping end*/

	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
		// Each branch copies mFragment to a local first, so it cannot change between the null
		// check and the call. With no fragment, the click is ignored.
		switch (sourceId) {
			// Id 4 comes from tvSeconds30 and selects 30.
			case 4: {
				// localize variables for thread safety
				// fragment
				com.brilalin.bizplay.collabo.chatting.bottomsheet.ChattingSecretMessageSelectBottomSheetDialogFragment fragment = mFragment;
				// fragment != null
				boolean fragmentJavaLangObjectNull = false;



				fragmentJavaLangObjectNull = (fragment) != (null);
				if (fragmentJavaLangObjectNull) {



					fragment.setBombMessageOption(((int) (30)));
				}
				break;
			}
			// Id 3 comes from tvSeconds15 and selects 15.
			case 3: {
				// localize variables for thread safety
				// fragment != null
				boolean fragmentJavaLangObjectNull = false;
				// fragment
				com.brilalin.bizplay.collabo.chatting.bottomsheet.ChattingSecretMessageSelectBottomSheetDialogFragment fragment = mFragment;



				fragmentJavaLangObjectNull = (fragment) != (null);
				if (fragmentJavaLangObjectNull) {




					fragment.setBombMessageOption(((int) (15)));
				}
				break;
			}
			// Id 5 comes from tvSeconds60 and selects 60.
			case 5: {
				// localize variables for thread safety
				// fragment != null
				boolean fragmentJavaLangObjectNull = false;
				// fragment
				com.brilalin.bizplay.collabo.chatting.bottomsheet.ChattingSecretMessageSelectBottomSheetDialogFragment fragment = mFragment;



				fragmentJavaLangObjectNull = (fragment) != (null);
				if (fragmentJavaLangObjectNull) {




					fragment.setBombMessageOption(((int) (60)));
				}
				break;
			}
			// Id 2 comes from tvSeconds10 and selects 10.
			case 2: {
				// localize variables for thread safety
				// fragment
				com.brilalin.bizplay.collabo.chatting.bottomsheet.ChattingSecretMessageSelectBottomSheetDialogFragment fragment = mFragment;
				// fragment != null
				boolean fragmentJavaLangObjectNull = false;



				fragmentJavaLangObjectNull = (fragment) != (null);
				if (fragmentJavaLangObjectNull) {



					fragment.setBombMessageOption(((int) (10)));
				}
				break;
			}
			// Id 1 comes from mboundView1 and passes the clicked view instead of a fixed number.
			case 1: {
				// localize variables for thread safety
				// fragment
				com.brilalin.bizplay.collabo.chatting.bottomsheet.ChattingSecretMessageSelectBottomSheetDialogFragment fragment = mFragment;
				// fragment != null
				boolean fragmentJavaLangObjectNull = false;



				fragmentJavaLangObjectNull = (fragment) != (null);
				if (fragmentJavaLangObjectNull) {
					fragment.onSelectBombMessageOption(callbackArg_0);
				}
				break;
			}
		}
	}
}
