/*
 * Binds the SpE9 popup layout to a BusinessPopup. Five views are collected when the binding is
 * built, and each setView call records a dirty bit and requests a rebind. executeBindings takes
 * and clears the bits under lock. It then sets one click listener, aimed at the current popup, on
 * the button, the close container and the contact text, and each click goes to onClickSPE9View.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class BusinessPopupCaseSpE9BindingImpl extends BusinessPopupCaseSpE9Binding  {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		// The subtitle, in slot 4, is the only view located by id; the other slots are matched by
		// tag.
		sViewsWithIds.put(R.id.tv_sub_title, 4);
	}

	// views
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	// listeners
	public OnClickListenerImpl mViewOnClickListener;

	public BusinessPopupCaseSpE9BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots: the root at 0 and four child views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	public BusinessPopupCaseSpE9BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot order differs from argument order: the button is slot 2 and the close container is
		// slot 1.
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatButton) bindings[2]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[4]
		);
		this.btnSpE9.setTag(null);
		this.flPopupCloseSpE9.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.tvContactCompanyAdminSpE9.setTag(null);
		setRootTag(root);
		// Sets the bits to 0x2, so a binding pass is pending from the start.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (43 == variableId) {
			setView((com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setView(@Nullable com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup View) {
		this.mView = View;
		synchronized (this) {
			// OR keeps an unconsumed 0x2, so both bits may be pending together.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(43);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Reading and zeroing in one locked step keeps a concurrent setView from being cleared
			// unseen.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup view = mView;
		android.view.View.OnClickListener viewOnClickListener = null;
		// If no popup is set yet, the listener stays null and the three views lose any click
		// handler.
		if ((dirtyFlags & 0x3L) != 0 && view != null) {
			// read view.onClickSPE9View(selectedView)
			viewOnClickListener = (((mViewOnClickListener == null) ? (mViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickListener).setValue(view));
		}
		if ((dirtyFlags & 0x3L) != 0) {
			this.btnSpE9.setOnClickListener(viewOnClickListener);
			this.flPopupCloseSpE9.setOnClickListener(viewOnClickListener);
			this.tvContactCompanyAdminSpE9.setOnClickListener(viewOnClickListener);
		}
	}
	// Listener Stub Implementations
	public static class OnClickListenerImpl implements android.view.View.OnClickListener {
		public com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup value;

		public OnClickListenerImpl setValue(com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup value) {
			this.value = value;
			// A null return means the caller attaches no listener at all.
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			// value is non-null here, since setValue returns this only for a non-null popup.
			this.value.onClickSPE9View(arg0);
		}
	}

	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
