/*
 * A support-message dialog that inflates its own layout and binds a close icon, a message field
 * and a send button. On send, it submits the typed text plus a device-info footer as a
 * COLABO2_COMMT_C101 transaction, tagged with the stored user id and RGSN_DTTM. When the reply
 * arrives, the dialog closes if it is still showing and a snackbar confirms. showDialog requests
 * the soft keyboard once the window is visible.
 */
package com.brilalin.bizplay.collabo.config;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_C101_REQ;
import com.brilalin.sws.comm.debug.PrintLog;

import core.data.pref.BizPref;

public class SupportDialog extends AlertDialog {
	public Context context;
	public Activity activity;

	@BindView(R.id.ivClose) ImageView ivClose;
	@BindView(R.id.etMessage) EditText etMessage;
	@BindView(R.id.btn_Send) Button btnSend;

	public SupportDialog(@NonNull Context context) {
		super(context);
		this.context = context;
		// The context is cast to Activity, so the dialog must be built with an Activity context or
		// this throws ClassCastException. setActivity can later swap the activity used for
		// strings, preferences and the transaction.
		this.activity = (Activity) context;
		View view = View.inflate(context, R.layout.support_dialog_view, null);
		ButterKnife.bind(this, view);
		setView(view);
	}

	public final String getDeviceInfo() throws Exception {
		// The footer starts with two newlines to separate it from the typed message. It then lists
		// the OS release, the device model, and a fixed app version with build number, each after
		// a localized label.
		String deviceInfo = "\n"
				+ "\n" + activity.getString(R.string.MORE_A_043) + Build.VERSION.RELEASE
				+ "\n" + activity.getString(R.string.MORE_A_044) + Build.MODEL
				+ "\n" + activity.getString(R.string.MORE_A_045) + "1.4.7" + String.format(" (Build %d)", 131)
				+ "\n";
		return deviceInfo;
	}

	public void showDialog() {
		this.setOnShowListener(new OnShowListener() {
			@Override
			public void onShow(DialogInterface dialog) {
				// This runs in onShow so the EditText belongs to a visible window when the
				// keyboard is requested.
				InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.showSoftInput(etMessage, InputMethodManager.SHOW_IMPLICIT);
				}
			}
		});

		this.show();
	}

	@OnClick({R.id.btn_Send, R.id.ivClose})
	public void onViewClick(View view) {
		switch (view.getId()) {
			case R.id.ivClose:
				this.dismiss();
				break;

			case R.id.btn_Send:
				// With an empty field, nothing is sent and the dialog stays open.
				if (etMessage.getText().length() > 0) {
					sendSupportMessage();
				}
				break;
		}
	}

	public final void sendSupportMessage() {

		try {
			TX_COLABO2_COMMT_C101_REQ TR_COLABO2_COMMT_C101 = new TX_COLABO2_COMMT_C101_REQ(activity, "COLABO2_COMMT_C101");

			TR_COLABO2_COMMT_C101.setUSERID(BizPref.Config.INSTANCE.getUserId(activity));
			TR_COLABO2_COMMT_C101.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
			TR_COLABO2_COMMT_C101.setCOLABO_GB("1");
			// The body is the raw text followed by the footer. If building the request throws, the
			// catch below logs it and nothing is sent.
			TR_COLABO2_COMMT_C101.setCNTN(etMessage.getText().toString() + getDeviceInfo());

			ComTran ComTr = new ComTran(activity, new BizInterfaceAdapter() {
				@Override
				public void msgTrRecv(String sCode, Object aobjData) {
					super.msgTrRecv(sCode, aobjData);

					// Skips dismiss if the dialog was already closed before the reply arrived.
					if (isShowing()) {
						dismiss();
					}
					UIUtils.showSnackBar(activity, activity.getString(R.string.MORE_A_042));
				}
			});


			ComTr.msgTrSend("COLABO2_COMMT_C101", TR_COLABO2_COMMT_C101.getSendMessage(), true);
		} catch (Exception e) {
			PrintLog.printException(e);
		}
	}

	@OnTextChanged(value = R.id.etMessage, callback = OnTextChanged.Callback.TEXT_CHANGED)
	public void onTextChanged(Editable editable) {
		// This only changes the color as feedback; the empty-text check in onViewClick is what
		// actually blocks sending.
		btnSend.setTextColor((editable.length() > 0) ?
				activity.getResources().getColor(R.color.enable_button_text_color) :
				activity.getResources().getColor(R.color.default_text_color_gray));
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}
}
