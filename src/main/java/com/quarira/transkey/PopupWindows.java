/*
 * Wraps an Android PopupWindow. A content view is set either directly or by inflating a layout id,
 * then show applies background, size and touch settings. onShow and onDismiss are empty hooks, and
 * show calls onShow before configuring, so subclasses can prepare first.
 */
package com.quarira.transkey;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.quarira.transkey.pattern.zhanghai.ErrorMessages;
import com.quarira.transkey.sha.HmacSha256;

public class PopupWindows {
	protected Context context;
	protected PopupWindow popupWindow;
	protected WindowManager windowManager;
	protected View contentView;
	protected Drawable backgroundDrawable = null;

	public void onShow() {
	}

	public void onDismiss() {
	}

	public void dismiss() {
		popupWindow.dismiss();
	}

	public PopupWindows(Context context) {
		this.context = context;

		popupWindow = new PopupWindow(context);
		windowManager = (WindowManager) context.getSystemService(HmacSha256.unmaskString(""));
	}

	public void setBackgroundDrawable(Drawable backgroundDrawable){
		this.backgroundDrawable = backgroundDrawable;
	}

	public void setContentView(View contentView) {
		this.contentView = contentView;
		// The view is also kept in a field, since show checks it and sets it again.
		popupWindow.setContentView(contentView);
	}

	public void setContentView(int contentView) {
		setContentView(((LayoutInflater) context
				.getSystemService(HmacSha256.unmaskString(""))).inflate(contentView, null));
	}

	public void setOnDismissListener(PopupWindow.OnDismissListener l) {
		popupWindow.setOnDismissListener(l);
	}

	public void show(int popupWidth) {
		if (contentView == null) {
			// show without a content view fails fast here.
			throw new IllegalStateException(ErrorMessages.decode(""));
		}

		onShow();
		if(backgroundDrawable == null){
			// With no drawable supplied, an empty BitmapDrawable is used instead.
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
		}else{
			popupWindow.setBackgroundDrawable(backgroundDrawable);
		}

		// Zero or negative width, e.g. 0 or -1, falls back to wrapping the content; height always
		// wraps.
		if(popupWidth>0){
			popupWindow.setWidth(popupWidth);
		}else{
			popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
		}
		popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

		popupWindow.setTouchable(true);
		// Not focusable and ignoring outside touches, so the popup does not take focus.
		popupWindow.setFocusable(false);
		popupWindow.setOutsideTouchable(false);

		popupWindow.setContentView(contentView);  
	}
}
