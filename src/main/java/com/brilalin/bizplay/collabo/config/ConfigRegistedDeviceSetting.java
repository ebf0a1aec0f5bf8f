/*
 * Shows the signed-in user's registered devices and lets them log out other devices. On create it
 * sends the FLOW_DEVICE_ACCESS_R001 query and opens a Socket.IO connection to the chatting URL.
 * The query response fills the fixed current-device row and adds one inflated row for each other
 * device. Tapping a row's delete label opens a confirm dialog whose positive button sends
 * FLOW_DEVICE_ACCESS_D001 for that device. The D001 response handler then emits a logout message
 * on the shared socket and removes the row; the socket lives until onDestroy disconnects it.
 */
package com.brilalin.bizplay.collabo.config;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DEVICE_ACCESS_D001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DEVICE_ACCESS_R001_REC;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DEVICE_ACCESS_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DEVICE_ACCESS_R001_RES;
import com.brilalin.sws.comm.debug.PrintLog;

import core.data.pref.BizPref;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

/**
 * 		Class			:	ConfigRegistedDeviceSetting.java
 *
 * 		Description		:	설정 > 등록 기기 관리 Activity
 *
 */
public class ConfigRegistedDeviceSetting extends BaseActivity {
	@BindView(R.id.currentDeviceContainer) LinearLayout currentDeviceContainer;
	@BindView(R.id.anotherDeviceContainer) LinearLayout anotherDeviceContainer;
	@BindView(R.id.deviceContainer) LinearLayout deviceContainer;
	@BindView(R.id.rl_Back) RelativeLayout rlBack;
	/**
	 * These four views belong to the current device's row in the activity layout; rows for other
	 * devices carry their own views with the same ids, looked up inside each inflated row in
	 * addRegistedDeviceView.
	 */
	@BindView(R.id.tvDevice) TextView tvDevice;
	@BindView(R.id.tvLastDate) TextView tvLastDate;
	@BindView(R.id.tvRegistedDate) TextView tvRegistedDate;
	@BindView(R.id.tvDelete) TextView tvDelete;
	@BindView(R.id.tvToolbarTitle) TextView tvToolbarTitle;
	@BindView(R.id.toolbar) Toolbar toolbar;
	@BindView(R.id.bottomHorizontalDivider) View bottomHorizontalDivider;
	/**
	 * Label prefixes that are joined to each formatted date with a single space before it is
	 * shown.
	 */
	@BindString(R.string.SETTING_A_082) String textLastAccessDate;
	@BindString(R.string.SETTING_A_083) String textRegistedDate;

	/**
	 * Set by connectSocket, used by the logout response handler to emit, and set back to null by
	 * disconnectSocket; it stays null if the chatting URL cannot be parsed.
	 */
	public Socket socket;

	/***************************************************************************************************************************
	 * 
	 * 		오버라이딩 함수 
	 * 
	 ***************************************************************************************************************************/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.config_registed_device);
		// Binding must follow setContentView, because ButterKnife looks the annotated views up in
		// the layout that has just been inflated.
		ButterKnife.bind(this);

		// Starts the device query and the socket before the toolbar is set up; the device rows are
		// filled only later, when the query response arrives.
		initData();

		initView();
	}
	
	@Override
    public void onStart() {
        super.onStart();

    }
	
	@Override
	public void onDestroy() {
		// Closes the socket opened in onCreate so the connection does not outlive this screen.
		disconnectSocket();

		super.onDestroy();
	}

	/***************************************************************************************************************************
	 * 
	 * 		기타 함수 
	 * 
	 ***************************************************************************************************************************/
	private void initData() {
		loadRegistedDevices();

		connectSocket();
	}
	
	private void initView() {
		setSupportActionBar(toolbar);
		ActionBar ab = getSupportActionBar();
		if(ab != null) {
			// The title comes from the custom tvToolbarTitle view, so the action bar's own title
			// and up arrow are turned off.
			ab.setDisplayShowTitleEnabled(false);
			ab.setDisplayHomeAsUpEnabled(false);
		}

		rlBack.setVisibility(View.VISIBLE);
		// The custom back row goes through the back-pressed dispatcher, so it behaves like the
		// system back button.
		rlBack.setOnClickListener(this::onBackClicked);

		String theme = BizPref.Config.INSTANCE.getTHEME(this);
		UIUtils.setToolbarBackground(this, toolbar, theme);
		UIUtils.setSimpleToolbar(tvToolbarTitle, R.string.SETTING_A_077, theme);

		// The current device's row hides its delete label and divider, so this screen offers no
		// logout for the device in use.
		tvDelete.setVisibility(View.GONE);
		bottomHorizontalDivider.setVisibility(View.GONE);
	}

	private void onBackClicked(View v) {
		getOnBackPressedDispatcher().onBackPressed();
	}

	public final void connectSocket() {
		try {
			// socket setting
			OkHttpClient client = new OkHttpClient.Builder().build();

			IO.Options opts = new IO.Options();
			// The same OkHttpClient serves both the HTTP polling transport and the WebSocket
			// transport.
			opts.callFactory = client;
			opts.webSocketFactory = client;

			// socket init with opts
			socket = IO.socket(BizPref.Config.INSTANCE.getChattingUrl(this), opts);
			socket.connect();
		}
		catch(URISyntaxException e) {
			// A malformed chatting URL is only logged; socket keeps its previous value and no
			// connection is made.
			PrintLog.printException(e);
		}
	}

	private void disconnectSocket() {
		try {
			PrintLog.printSingleLog("dev", "Socket OFF");
			if(socket != null) {
				socket.disconnect();
				// Clearing the field makes a second call a no-op.
				socket = null;
			}
		}
		catch(Exception ex) {
			PrintLog.printException(ex);
		}
	}

	/***************************************************************************************************************************
	 *
	 * 		비지니스 로직 함수
	 *
	 ***************************************************************************************************************************/
	public final String formatDeviceName(String deviceName) {
		// Splits on underscores and keeps the first and last tokens: "A_B_C" gives "A (C)", while
		// a name with no underscore such as "X" gives "X (X)".
		String[] tokens = deviceName.split("\\_");

		deviceName = tokens[0] + " ("+tokens[tokens.length - 1] + ")";

		return deviceName;
	}

	/**
	 * 단말 로그아웃 요청
	 */
	public final void logoutDevice(final DeviceAccess deviceAccess) {
		try {
			TX_FLOW_DEVICE_ACCESS_D001_REQ request = new TX_FLOW_DEVICE_ACCESS_D001_REQ(this, "FLOW_DEVICE_ACCESS_D001");
			request.setUSER_ID(BizPref.Config.INSTANCE.getUserId(this));
			request.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(this));
			request.setSRCH_USER_ID(BizPref.Config.INSTANCE.getUserId(this));

			// Unlike the query, which sends this device's own id, the logout request carries the
			// id of the device being removed.
			request.setDUID(deviceAccess.duid);

			ComTran comTran = new ComTran(this, new BizInterfaceAdapter() {
				@Override
				public void msgTrRecv(String trCode, Object msg) {
					super.msgTrRecv(trCode, msg);

					// Runs when the D001 response arrives. It tells other socket clients about the
					// logout, keyed by the user id as room and by the removed DUID, and then
					// updates the list.
					try {
						JSONObject jsonObject = new JSONObject();
						jsonObject.put("CHAT_CODE", "LOGOUT0001");
						jsonObject.put("ROOM_SRNO", BizPref.Config.INSTANCE.getUserId(ConfigRegistedDeviceSetting.this));

						jsonObject.put("DUID", deviceAccess.duid);
						socket.emit("sendMessage", jsonObject);

						// Removes the row that was stored in the DeviceAccess when the row was
						// built.
						deviceContainer.removeView(deviceAccess.view);

						int childCount = deviceContainer.getChildCount();
						// If the last other-device row is removed, childCount is 0 and the whole
						// other-devices section is hidden; with rows left, it stays visible.
						anotherDeviceContainer.setVisibility(childCount > 0 ? View.VISIBLE : View.GONE);
					}
					catch(Exception e) {
						PrintLog.printException(e);
					}
				}
			});
			comTran.msgTrSend("FLOW_DEVICE_ACCESS_D001", request.getSendMessage(), true);
		}
		catch(Exception ex) {
			PrintLog.printException(ex);
		}
	}

	/**
	 * 등록 기기 조회
	 */
	public final void loadRegistedDevices() {
		try {
			TX_FLOW_DEVICE_ACCESS_R001_REQ request = new TX_FLOW_DEVICE_ACCESS_R001_REQ(this, "FLOW_DEVICE_ACCESS_R001");
			request.setUSER_ID(BizPref.Config.INSTANCE.getUserId(this));
			request.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(this));
			request.setSRCH_USER_ID(BizPref.Config.INSTANCE.getUserId(this));

			// The query sends this device's own id, so the response can be matched against it at
			// the comparison below.
			request.setDUID(BizPref.Device.INSTANCE.getDEVICE_ID(this));

			ComTran comTran = new ComTran(this, new BizInterfaceAdapter() {
				@Override
				public void msgTrRecv(String trCode, Object msg) {
					super.msgTrRecv(trCode, msg);

					try {
						TX_FLOW_DEVICE_ACCESS_R001_RES response = new TX_FLOW_DEVICE_ACCESS_R001_RES(ConfigRegistedDeviceSetting.this, msg, trCode);
						TX_FLOW_DEVICE_ACCESS_R001_REC DUID_REC = response.getDUID_REC();

						// Walks the record set until its end-of-record flag is set, advancing with
						// moveNext; an empty set skips the loop and leaves no rows.
						while(DUID_REC.isEOR() != true) {
							String deviceName = formatDeviceName(DUID_REC.getDUID_NM());
							// Access and registration times are given as UTC and turned into
							// display text by DateFormatUtil before the label prefix is added.
							String lastAccessDate = new DateFormatUtil.Builder()
									.inputDateTime(DUID_REC.getUTC_ACCESS_DTTM())
									.formatType(new DateFormatUtil.FormatType.DateTime())
									.context(getBaseContext()).isUTCTime(true).build()
									.getTranslatedTime();

							lastAccessDate = textLastAccessDate + " " + lastAccessDate;

							String registedDate = new DateFormatUtil.Builder()
									.inputDateTime(DUID_REC.getUTC_RGSN_DTTM())
									.formatType(new DateFormatUtil.FormatType.DateTime())
									.context(getBaseContext()).isUTCTime(true).build()
									.getTranslatedTime();

							registedDate = textRegistedDate + " " + registedDate;

							// The record whose DUID equals this device's id fills the fixed
							// current-device row, and every other record becomes a removable row.
							if(DUID_REC.getDUID().equals(BizPref.Device.INSTANCE.getDEVICE_ID(ConfigRegistedDeviceSetting.this))) {
								setCurrentDeviceInfo(deviceName, lastAccessDate, registedDate);
							}
							else {
								addRegistedDeviceView(deviceName, lastAccessDate, registedDate, DUID_REC.getDUID());
							}

							DUID_REC.moveNext();
						}

						// Visibility is judged by the record count: 1 record shows only the
						// current-device section, 3 show both sections, and 0 hide both.
						int length = DUID_REC.getLength();

						anotherDeviceContainer.setVisibility(length > 1 ? View.VISIBLE : View.GONE);
						currentDeviceContainer.setVisibility(length > 0 ? View.VISIBLE : View.GONE);
					}
					catch(Exception e) {
						PrintLog.printException(e);
					}
				}
			});
			comTran.msgTrSend("FLOW_DEVICE_ACCESS_R001", request.getSendMessage(), true);
		}
		catch(Exception ex) {
			PrintLog.printException(ex);
		}
	}

	/***************************************************************************************************************************
	 *
	 * 		UI 함수
	 *
	 ***************************************************************************************************************************/
	public final void addRegistedDeviceView(final String deviceName, String lastAccessDate, String registedDate, String duid) {
		// Inflated with no parent; the row is attached to deviceContainer only at the end of this
		// method.
		View registedDeviceView = View.inflate(ConfigRegistedDeviceSetting.this, R.layout.registed_device_view, null);

		TextView tvDevice = (TextView) registedDeviceView.findViewById(R.id.tvDevice);
		tvDevice.setText(deviceName);

		TextView tvLastDate = (TextView) registedDeviceView.findViewById(R.id.tvLastDate);
		tvLastDate.setText(lastAccessDate);

		TextView tvRegistedDate = (TextView) registedDeviceView.findViewById(R.id.tvRegistedDate);
		tvRegistedDate.setText(registedDate);

		TextView tvDelete = (TextView) registedDeviceView.findViewById(R.id.tvDelete);
		tvDelete.setVisibility(View.VISIBLE);

		DeviceAccess deviceAccess = new DeviceAccess(registedDeviceView, deviceName, duid);

		// The DeviceAccess is stored on both the row and its delete label, so the click handler
		// can read the target from the clicked view's tag.
		registedDeviceView.setTag(deviceAccess);
		tvDelete.setTag(deviceAccess);
		tvDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DeviceAccess deviceAccess = (DeviceAccess) v.getTag();

				// The dialog text is the device name followed directly by the confirm string.
				String deleteMessage = deviceAccess.deviceName + getString(R.string.SETTING_A_081);
				MaterialDialog dialog = new MaterialDialog.Builder(ConfigRegistedDeviceSetting.this)
						.content(deleteMessage)
						.positiveText(R.string.ANOT_A_001)
						.onPositive(new MaterialDialog.SingleButtonCallback() {
							@Override
							public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
								// Logout is sent only from the positive button; the negative
								// button just closes the dialog.
								logoutDevice(deviceAccess);
							}
						}).negativeText(R.string.ANOT_A_002)
						.show();
			}
		});

		deviceContainer.addView(registedDeviceView);
	}

	public final void setCurrentDeviceInfo(String deviceName, String lastAccessDate, String registedDate) {
		tvDevice.setText(deviceName);
		tvLastDate.setText(lastAccessDate);
		tvRegistedDate.setText(registedDate);
		// INVISIBLE keeps the delete label's space in the row, unlike the GONE used in initView.
		tvDelete.setVisibility(View.INVISIBLE);
	}

	/**
	 * 삭제할 단말 정보를 저장하는 객체
	 */
	public class DeviceAccess {
		/**
		 * view is the row to remove after logout, deviceName is used in the confirm dialog, and
		 * duid goes into both the D001 request and the socket message.
		 */
		public View view;
		public String deviceName;
		public String duid;

		public DeviceAccess(View view, String deviceName, String duid) {
			this.view = view;
			this.deviceName = deviceName;
			this.duid = duid;
		}
	}
}
