/*
 * Binds the tenth popup layout to a BusinessPopup and routes taps on its payment button and close
 * frame to onClickTenthView. The constructor gathers five views, clears the lookup tags and marks
 * the binding dirty. setView stores the popup and sets bit 0x1. The next executeBindings consumes
 * the bits and attaches one shared listener to those two views, or removes it when there is no
 * popup.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.R;

public class BusinessPopupCaseTenBindingImpl extends BusinessPopupCaseTenBinding  {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		// The inner linear layout and the message text are both found by id, at slots 3 and 4.
		sViewsWithIds.put(R.id.ll_business_popup_case_ten, 3);
		sViewsWithIds.put(R.id.tv_update_detail_message_ten, 4);
	}

	// views
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	// listeners
	public OnClickListenerImpl mViewOnClickListener;

	public BusinessPopupCaseTenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	public BusinessPopupCaseTenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 3 and 4 reach the parent as a LinearLayout and a TextView, but this class changes
		// neither their tag nor their listener.
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatButton) bindings[2]
			, (android.widget.FrameLayout) bindings[1]
			, (android.widget.LinearLayout) bindings[3]
			, (android.widget.TextView) bindings[4]

		);
		this.btCheckPaymentTen.setTag(null);
		this.flPopupCloseTen.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Schedules the first pass with the bits set to 0x2.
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
		// Variable id 43 feeds setView; the cast throws ClassCastException if the value is not a
		// BusinessPopup.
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
			dirtyFlags = mDirtyFlags;
			// Clearing inside the lock lets a setView during this pass set bits for the following
			// pass.
			mDirtyFlags = 0;
		}
		com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup view = mView;
		android.view.View.OnClickListener viewOnClickListener = null;
		// Example: setView(null) after a bound popup leaves bits 0x1; the mask test passes but
		// view is null, so the listener stays null and both views lose their click handler.
		if ((dirtyFlags & 0x3L) != 0 && view != null) {
			// read view.onClickTenthView(selectedView)
			viewOnClickListener = (((mViewOnClickListener == null) ? (mViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickListener).setValue(view));
		}
		if ((dirtyFlags & 0x3L) != 0) {
			this.btCheckPaymentTen.setOnClickListener(viewOnClickListener);
			this.flPopupCloseTen.setOnClickListener(viewOnClickListener);
		}
	}
	// Listener Stub Implementations
	public static class OnClickListenerImpl implements android.view.View.OnClickListener {
		public com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup value;

		public OnClickListenerImpl setValue(com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup value) {
			// The same instance is reused across passes; only its target changes.
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			// Forwards the tapped view, so one handler can serve both the button and the close
			// frame.
			this.value.onClickTenthView(arg0);
		}
	}

	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
	flag mapping end*/
}
