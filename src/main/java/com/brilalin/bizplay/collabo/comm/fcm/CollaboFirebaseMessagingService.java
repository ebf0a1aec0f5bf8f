/*
 * Receives Firebase Cloud Messaging data messages for the signed-in user, turns each data map into
 * a PushMessage, and routes it to a forced logout, a silent drop, or badge and notification
 * updates. onMessageReceived copies every known key (empty string when the key is absent), checks
 * that the recipient matches the stored user id, and then either delays the message through
 * savePendingPush or hands it straight to updatePushMessage. Both paths call updateBadge first;
 * when _show_yn is "Y" they then call updateNotification and showPushPopup. State shared between
 * pushes lives in BizPref: the pending message JSON, the last-message flag, the stored post badge
 * count and the comma-separated id lists.
 */
package com.brilalin.bizplay.collabo.comm.fcm;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.brilalin.bizplay.collabo.Collabo;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.fcm.item.PushMessage;
import com.brilalin.bizplay.collabo.comm.util.LogoutService;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.eventbus.BottomBadgeCountEventBus;
import com.brilalin.bizplay.collabo.holder.TemporaryDataHolder;
import com.brilalin.bizplay.collabo.project.CollaboListEventBus;
import com.brilalin.sws.comm.core.OsVersions;
import com.brilalin.sws.comm.debug.PrintLog;

import core.conf.Conf;
import core.data.pref.BizPref;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class CollaboFirebaseMessagingService extends Hilt_CollaboFirebaseMessagingService {

	public final static String LOG_TAG = "PUSH";

	public final String notificationGroup = "FLOW";
	public final String PUSH_MESSAGE = "_d";
	public final String PUSH_USER_ID = "_relation_key";
	public final String PUSH_CONTROL_CODE = "_c";
	public final String PUSH_BADGE = "_badge";
	public final String PUSH_SHOW_YN = "_show_yn";
	public final String PUSH_SEND_DTTM = "_send_dttm";

	public final String PUSH_ROOM_SRNO = "_room_srno";
	public final String PUSH_CHAT_BADGE = "_chat_badge";
	public final String PUSH_LETTER_BADGE = "_letter_badge";
	public final String PUSH_LETTER_SRNO = "_letter_srno";

	public final String PUSH_SOUND = "_sound";
	public final String PUSH_MAIL_ID = "_mail_id";
	public final String PUSH_MAIL_CHANGE_KEY = "_mail_change_key";
	public final String PUSH_MAIL_SUBSCRIPTION_ID = "_subscription_id";

	public final String PUSH_MOVE_URL = "_move_url";
	public final String PUSH_TTL = "_ttl";
	public final String PUSH_MAIL_ACCOUNT = "_mail_account";

	public final String ROOM_CHAT_NM = "_room_chat_nm";

	public final String PUS_NOTI_GB = "_noti_gb";
	// 작성자명
	public final String PUSH_SEND_FLNM = "_send_flnm";
	// 협업번호
	public final String PUSH_COLABO_SRNO = "_colabo_srno";

	/**
	 * Holds the whole data map of the most recent message as text. It is overwritten on every
	 * accepted push and is read here only for logging.
	 */
	public String push_message = "";

	@Inject
	public AudioManager audioManager;
	@Inject
	public ActivityManager activityManager;
	@Inject
	public NotificationManager notificationManager;
	@Inject
	public NotificationManagerCompat notificationManagerCompat;
	@Inject
	public FlowNotificationManager flowNotificationManager;
	@Inject
	public LogoutService logoutService;
	/**
	 * Runs once per incoming data message. Any exception from parsing, preferences or notification
	 * calls is caught at the bottom and only logged, so one bad message never reaches Firebase as
	 * a crash.
	 */
	@Override
	public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
		try
		{
			PrintLog.printSingleLog(LOG_TAG, "login type: " + BizPref.Config.INSTANCE.getLogintype(getApplicationContext()));
			// Messages are ignored while no login type is stored, which means nobody is signed in,
			// unless the DB finance build flag is on. In that build every message is processed.
			if( !("").equals(BizPref.Config.INSTANCE.getLogintype(getApplicationContext())) || Conf.IS_DBFINANCE) {

				PushMessage pushMessage = new PushMessage();
				// Every field defaults to "" instead of null. The later equals, contains and split
				// calls on _c, _d and _relation_key rely on this and would throw on a missing key
				// otherwise.
				pushMessage._d = (remoteMessage.getData().containsKey(PUSH_MESSAGE)) ? remoteMessage.getData().get(PUSH_MESSAGE) : ("");
				pushMessage._relation_key = (remoteMessage.getData().containsKey(PUSH_USER_ID)) ? remoteMessage.getData().get(PUSH_USER_ID) : ("");
				pushMessage._c = (remoteMessage.getData().containsKey(PUSH_CONTROL_CODE)) ? remoteMessage.getData().get(PUSH_CONTROL_CODE) : ("");
				pushMessage._badge = (remoteMessage.getData().containsKey(PUSH_BADGE)) ? remoteMessage.getData().get(PUSH_BADGE) : ("");
				pushMessage._chat_badge = (remoteMessage.getData().containsKey(PUSH_CHAT_BADGE)) ? remoteMessage.getData().get(PUSH_CHAT_BADGE) : ("");
				pushMessage._show_yn = (remoteMessage.getData().containsKey(PUSH_SHOW_YN)) ? remoteMessage.getData().get(PUSH_SHOW_YN) : ("");
				pushMessage._send_dttm = (remoteMessage.getData().containsKey(PUSH_SEND_DTTM)) ? remoteMessage.getData().get(PUSH_SEND_DTTM) : ("");
				pushMessage._room_srno = (remoteMessage.getData().containsKey(PUSH_ROOM_SRNO)) ? remoteMessage.getData().get(PUSH_ROOM_SRNO) : ("");

				pushMessage._sound = (remoteMessage.getData().containsKey(PUSH_SOUND)) ? remoteMessage.getData().get(PUSH_SOUND) : ("");
				pushMessage._mail_id = (remoteMessage.getData().containsKey(PUSH_MAIL_ID)) ? remoteMessage.getData().get(PUSH_MAIL_ID) : ("");
				pushMessage._mail_change_key = (remoteMessage.getData().containsKey(PUSH_MAIL_CHANGE_KEY)) ? remoteMessage.getData().get(PUSH_MAIL_CHANGE_KEY) : ("");
				pushMessage._subscription_id = (remoteMessage.getData().containsKey(PUSH_MAIL_SUBSCRIPTION_ID)) ? remoteMessage.getData().get(PUSH_MAIL_SUBSCRIPTION_ID) : ("");

				pushMessage._move_url = (remoteMessage.getData().containsKey(PUSH_MOVE_URL)) ? remoteMessage.getData().get(PUSH_MOVE_URL) : ("");
				pushMessage._ttl = (remoteMessage.getData().containsKey(PUSH_TTL)) ? remoteMessage.getData().get(PUSH_TTL) : ("");
				pushMessage._mail_account = (remoteMessage.getData().containsKey(PUSH_MAIL_ACCOUNT)) ? remoteMessage.getData().get(PUSH_MAIL_ACCOUNT) : ("");

				pushMessage._room_chat_nm = (remoteMessage.getData().containsKey(ROOM_CHAT_NM)) ? remoteMessage.getData().get(ROOM_CHAT_NM) : ("");
				pushMessage._noti_gb = (remoteMessage.getData().containsKey(PUS_NOTI_GB)) ? remoteMessage.getData().get(PUS_NOTI_GB) : ("");
				pushMessage._colabo_srno = (remoteMessage.getData().containsKey(PUSH_COLABO_SRNO)) ? remoteMessage.getData().get(PUSH_COLABO_SRNO) : ("");
				pushMessage._send_flnm = (remoteMessage.getData().containsKey(PUSH_SEND_FLNM)) ? remoteMessage.getData().get(PUSH_SEND_FLNM) : ("");

				pushMessage._letter_badge = (remoteMessage.getData().containsKey(PUSH_LETTER_BADGE)) ? remoteMessage.getData().get(PUSH_LETTER_BADGE) : ("");
				pushMessage._letter_srno = (remoteMessage.getData().containsKey(PUSH_LETTER_SRNO)) ? remoteMessage.getData().get(PUSH_LETTER_SRNO) : ("");

				push_message = remoteMessage.getData().toString();

				// KRX 일정 권한 코드에 번호 부분을 채움
				if(Conf.IS_KRX && pushMessage._c.equals("CALENDAR_AUTHORIZE|")){
					// Turns "CALENDAR_AUTHORIZE|" into "CALENDAR_AUTHORIZE|0|0". This gives
					// updateNotification a numeric second field, so split("\\|")[1] yields "0"
					// instead of failing the parse.
					pushMessage._c += "0|0";
				}

				PrintLog.printSingleLog(LOG_TAG, "CollaboFirebaseMessagingService // push_message priority >> " + remoteMessage.getPriority());
				PrintLog.printSingleLog(LOG_TAG, "CollaboFirebaseMessagingService // push_message originalPriority >> " + remoteMessage.getOriginalPriority());
				PrintLog.printSingleLog(LOG_TAG, "CollaboFirebaseMessagingService // push_message >> " + push_message);
				PrintLog.printSingleLog("sjk", "CollaboFirebaseMessagingService pushMessage _d :" + pushMessage._d + " _room_srno :" + pushMessage._room_srno);
				PrintLog.printSingleLog(LOG_TAG, "CollaboFirebaseMessagingService // noti_gb >> " + pushMessage._noti_gb);
				PrintLog.printSingleLog(LOG_TAG, "CollaboFirebaseMessagingService // subscriptionId >> " + pushMessage._subscription_id);
				PrintLog.printSingleLog(LOG_TAG, "CollaboFirebaseMessagingService // pushMessage _d >> " + pushMessage._d);
				PrintLog.printSingleLog(LOG_TAG, "CollaboFirebaseMessagingService // pushMessage _relation_key >> " + pushMessage._relation_key);
				PrintLog.printSingleLog(LOG_TAG, "CollaboFirebaseMessagingService // pushMessage _c >> " + pushMessage._c);
				PrintLog.printSingleLog(LOG_TAG, "CollaboFirebaseMessagingService // pushMessage _badge >> " + pushMessage._badge);
				PrintLog.printSingleLog(LOG_TAG, "CollaboFirebaseMessagingService // pushMessage _chat_badge >> " + pushMessage._chat_badge);
				PrintLog.printSingleLog(LOG_TAG, "CollaboFirebaseMessagingService // pushMessage _show_yn >> " + pushMessage._show_yn);
				PrintLog.printSingleLog(LOG_TAG, "CollaboFirebaseMessagingService // pushMessage _send_dttm >> " + pushMessage._send_dttm);

				PrintLog.printSingleLog(LOG_TAG, "CollaboFirebaseMessagingService // pushMessage _sound >> " + pushMessage._sound);
				PrintLog.printSingleLog(LOG_TAG, "CollaboFirebaseMessagingService // pushMessage _room_srno >> " + pushMessage._room_srno);
				PrintLog.printSingleLog(LOG_TAG, "CollaboFirebaseMessagingService // pushMessage _mail_id >> " + pushMessage._mail_id);
				PrintLog.printSingleLog(LOG_TAG, "CollaboFirebaseMessagingService // pushMessage _mail_change_key >> " + pushMessage._mail_change_key);
				PrintLog.printSingleLog(LOG_TAG, "CollaboFirebaseMessagingService // pushMessage _subscription_id >> " + pushMessage._subscription_id);

				PrintLog.printSingleLog(LOG_TAG, "CollaboFirebaseMessagingService // pushMessage _move_url >> " + pushMessage._move_url);
				PrintLog.printSingleLog(LOG_TAG, "CollaboFirebaseMessagingService // pushMessage _ttl >> " + pushMessage._ttl);
				PrintLog.printSingleLog(LOG_TAG, "CollaboFirebaseMessagingService // pushMessage _mail_account >> " + pushMessage._mail_account);
				PrintLog.printSingleLog(LOG_TAG, "CollaboFirebaseMessagingService // pushMessage _room_chat_nm >> " + pushMessage._room_chat_nm);
				PrintLog.printSingleLog(LOG_TAG, "CollaboFirebaseMessagingService // pushMessage _letter_srno >> " + pushMessage._letter_srno);
				PrintLog.printSingleLog(LOG_TAG, "CollaboFirebaseMessagingService // pushMessage _letter_badge >> " + pushMessage._letter_badge);

				String myUserId = BizPref.Config.INSTANCE.getUserId(getApplicationContext());

				// 푸시 수신자 아이디 == 내 아이디 일때만 푸시 처리
				if (pushMessage._relation_key.equals(myUserId) || Conf.IS_DBFINANCE) {

					// A control code of exactly "LOGIN|1|1" signs the user out and stops here, so
					// no badge or notification is produced. _d selects the reason: "OVERLAP_LOGIN"
					// gives OTHER_DEVICE_LOGOUT, "LOGIN_SECURITY_LIMIT_MOBILE" passes through
					// unchanged, and anything else gives FORCED_LOGOUT.
					if(("LOGIN|1|1").equals(pushMessage._c))
					{
						String logoutType = "FORCED_LOGOUT";
						if (pushMessage._d.equals("OVERLAP_LOGIN")){
							logoutType = "OTHER_DEVICE_LOGOUT";
						}
						else if (pushMessage._d.equals("LOGIN_SECURITY_LIMIT_MOBILE")){
							logoutType = "LOGIN_SECURITY_LIMIT_MOBILE";
						}
						logout(logoutType);
						return;
					}

					// Suppresses a chat push only when all of these hold: the app is in the
					// foreground, MaterialSlideMenuActivity is on top, and the room the user has
					// entered equals the push's _room_srno. The isEmpty check keeps an empty
					// entered room from matching a push that has no room number.
					String selectedChattingRoomSrno = TemporaryDataHolder.INSTANCE.getEnteredChattingRoomSrno();
					if (pushMessage._c.contains("CHAT_DTL") && ((Collabo)getApplicationContext()).isForeGround()) {
						String currentActivityName = getTopActivityName();
						if (currentActivityName.equals("MaterialSlideMenuActivity")) {
							if(selectedChattingRoomSrno.equals(pushMessage._room_srno) && !selectedChattingRoomSrno.isEmpty()) {
								PrintLog.printSingleLog(LOG_TAG, "chatting push block !! ");
								// for chatting push block
								PrintLog.printSingleLog("sjk", "block before save/update :" + pushMessage);
								return;
							}
						}
					}
					// With the last-message flag at "Y", the push goes through the one-second
					// pending check. Otherwise it is applied at once. updatePushMessage resets the
					// flag to "N", so after that later pushes take the direct path until the flag
					// becomes "Y" again.
					boolean lastMessageYn = "Y".equals(BizPref.Push.INSTANCE.getLastMessageYn(getApplicationContext()));

					if (lastMessageYn) {
						savePendingPush(pushMessage);
					}
					else {
						updatePushMessage(pushMessage);
					}
				}
			}
		} catch (Exception e) {
			PrintLog.printException(e);
		}
	}

	/**
	 * Stores each refreshed FCM token and sets the refresh flag to "Y" for whatever code reads
	 * these preferences.
	 */
	@Override
	public void onNewToken(@NonNull String s) {
		super.onNewToken(s);
		BizPref.Config.INSTANCE.putFcmToken(this, s);
		BizPref.Config.INSTANCE.putFcmTokenRefreshYn(this, "Y");
	}

	/**
	 * Delays a push by 1000 ms so that only the latest of a quick burst is shown. Each push
	 * overwrites the single saved JSON slot. When the timer fires, this push is applied only if
	 * its _send_dttm still matches the saved one, or if the slot no longer parses to a message. A
	 * push without _send_dttm cannot be compared, so it is processed immediately and the pending
	 * slot is left untouched.
	 */
	public final void savePendingPush(PushMessage pushMessage) {
		try {
			if (TextUtils.isEmpty(pushMessage._send_dttm)) {
				processPushMessage(pushMessage);
				return;
			}

			BizPref.Push.INSTANCE.putPushMessage(getApplicationContext(), new Gson().toJson(pushMessage));

			// The runnable goes to the main looper, so the check and any notification or popup
			// work it triggers run on the UI thread, not the messaging thread. The captured
			// pushMessage is this call's own instance, so the timestamp comparison sees the value
			// it had when it was saved.
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
				@Override
				public void run() {
					try {
						String savedMessage = BizPref.Push.INSTANCE.getPushMessage(getApplicationContext());
						PushMessage savedPushMessage = new Gson().fromJson(savedMessage, PushMessage.class);
						// Gson returns null for an empty string, which is the value
						// updatePushMessage writes after it applies a message. This branch
						// therefore still applies this push after an earlier timer has already
						// emptied the slot.
						if ( savedPushMessage == null) {
							retryUpdatePushMessage(pushMessage);
						}
						else {
							String saved_send_dttm = savedPushMessage._send_dttm;
							if (pushMessage._send_dttm.equals(saved_send_dttm)) {
								retryUpdatePushMessage(pushMessage);
							}
						}
					} catch (Exception e) {
						PrintLog.printException(e);
					}
				}
			}, 1000);
		}
		catch (Exception e) {
			PrintLog.printException(e);
		}
	}

	/**
	 * Always reports false; nothing in this class reads it.
	 */
	public final boolean isSuppressed() {
		return false;
	}

	/**
	 * Keeps a comma-separated list of post ids in preferences, skipping ids the list already
	 * contains. For example, stored "12,34" plus id "56" becomes "12,34,56", while id "34" leaves
	 * "12,34". An empty list stores the id alone. Preference errors are logged and the list is
	 * left as it was.
	 */
	public final void addPushFlowId(String id) {
		try {
			String list = BizPref.Push.INSTANCE.getPushFlowIdList(this);
			if (!TextUtils.isEmpty(list)) {
				id =  (list.contains(id)) ? list : list + "," + id;
			}

			BizPref.Push.INSTANCE.putPushFlowIdList(this, id);
		}
		catch (Exception e) {
			PrintLog.printException(e);
		}
	}

	/**
	 * Same comma-joined, duplicate-skipping bookkeeping as addPushFlowId, applied to the note id
	 * list.
	 */
	public final void addPushNoteId(String id) {
		try {
			String list = BizPref.Push.INSTANCE.getPushNotificationNoteIdList(this);
			if (!TextUtils.isEmpty(list)) {
				id =  (list.contains(id)) ? list : list + "," + id;
			}

			BizPref.Push.INSTANCE.putPushNotificationNoteIdList(this, id);
		}
		catch (Exception e) {
			PrintLog.printException(e);
		}
	}

	/**
	 * Same bookkeeping for chat room numbers; updateNotification passes the raw _room_srno of each
	 * chat push.
	 */
	public final void addPushChatId(String roomId) {
		try {
			String list = BizPref.Push.INSTANCE.getPushNotificationChatIdList(this);
			if (!TextUtils.isEmpty(list)) {
				roomId =  (list.contains(roomId)) ? list : list + "," + roomId;
			}

			BizPref.Push.INSTANCE.putPushNotificationChatIdList(this, roomId);
		}
		catch (Exception e) {
			PrintLog.printException(e);
		}
	}

	/**
	 * Resolves the sound key through FlowNotificationManager into a raw resource and plays it with
	 * a new MediaPlayer. It is called only from a main-looper post on devices below Android O,
	 * where the notification itself carries no channel sound.
	 */
	public final void playNotificationSound(String soundID) {
		int soundId = flowNotificationManager.getChannelNotificationSound(soundID);
		MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), soundId);
		mediaPlayer.start();
	}

	/**
	 * Hands the reason string chosen in onMessageReceived to LogoutService.
	 */
	public final void logout(String logoutType) {
		logoutService.logoutByPush(logoutType);
	}

	/**
	 * Surfaces the message outside the notification shade, depending on the screen-on preference.
	 * "2" disables this completely. On Android O and later, nothing is displayed; the code only
	 * wakes the screen briefly when it is off or the popup activity is already on top. Below O, a
	 * screen that is on shows a toast unless the preference is "1", and a screen that is off or
	 * already showing the popup gets PushPopupActivity.
	 */
	public final void showPushPopup(PushMessage pushMessage) throws Exception{

		String message = pushMessage._d;
		String controlCode = pushMessage._c;
		String subMessage = pushMessage._room_srno;

		if (TextUtils.isEmpty(message))
			return;

		if (BizPref.Push.INSTANCE.getPushScreenOnType(this).equals("2"))
			return;

		PowerManager powerManager = (PowerManager)this.getSystemService(POWER_SERVICE);
		if(OsVersions.INSTANCE.isGreaterThanOrEqualsO()) {
			if (!powerManager.isInteractive() || getTopActivityName().equals(PushPopupActivity.class.getSimpleName())) {
				// Acquiring and then releasing at once is enough, because ACQUIRE_CAUSES_WAKEUP
				// turns the screen on and ON_AFTER_RELEASE keeps it lit for a moment after
				// release.
				PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "com.morningmate.flow:WAKELOCK");
				wakeLock.acquire();
				wakeLock.release();
			}
		}
		else {
			// isScreenOn is the pre-O check for an awake screen. When the popup is already on top,
			// the code falls through to start it again so that SINGLE_TOP delivers the new extras
			// to it.
			if (powerManager.isScreenOn() && !getTopActivityName().equals(PushPopupActivity.class.getSimpleName())) {
				if (BizPref.Push.INSTANCE.getPushScreenOnType(this).equals("1"))
					return;
				// Toasts must be created on a looper thread, so the PushToast is built and shown
				// on the main looper, using _ttl as its title text.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						PushToast pushToast = new PushToast(getApplicationContext());
						pushToast.showToast(message, pushMessage._ttl, Toast.LENGTH_SHORT);
					}
				});
			}
			else {
				Intent it = new Intent(this, PushPopupActivity.class);
				it.putExtra(PUSH_TTL, pushMessage._ttl);
				it.putExtra(PUSH_MESSAGE, message);
				it.putExtra(PUSH_CONTROL_CODE, controlCode);
				it.putExtra(PUSH_ROOM_SRNO, subMessage);
				it.putExtra(PUSH_MOVE_URL, pushMessage._move_url);
				it.putExtra("PUSH_ITEM_ID", pushMessage._mail_id);
				// NEW_TASK is required to start an activity from a service context. SINGLE_TOP
				// makes an existing PushPopupActivity on top receive the new intent instead of
				// stacking a copy.
				it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(it);
			}
		}
	}

	/**
	 * Returns the simple class name of the top activity in this app's first task. For example,
	 * "a.b.PushPopupActivity" is split on dots and becomes "PushPopupActivity". The result is ""
	 * when there are no tasks, the task has no top activity, or the lookup throws, so callers can
	 * compare it with equals without a null check.
	 */
	public final String getTopActivityName(){
		try
		{
			List<ActivityManager.AppTask> activityList = activityManager.getAppTasks();

			if(activityList.isEmpty()) return "";
			if (activityList.get(0).getTaskInfo().topActivity == null) {
				return "";
			}

			String activityName = activityList.get(0).getTaskInfo().topActivity.getClassName();
			String[] activityPath = activityName.split("\\.");
			int lastInx = activityPath.length - 1;
			String className = activityPath[lastInx];

			return className;
		} catch (Exception e) {
			PrintLog.printException(e);
		}

		return "";
	}

	/**
	 * Timer path from savePendingPush; it applies the message exactly as updatePushMessage does.
	 */
	private void retryUpdatePushMessage(PushMessage pushMessage) {
		updatePushMessage(pushMessage);
	}

	/**
	 * Applies the push and then empties the pending JSON slot and sets the last-message flag to
	 * "N". Because updateBadge runs first in the same try, a badge value that cannot be parsed
	 * skips the notification and popup and also leaves the pending state unreset.
	 */
	public final void updatePushMessage(PushMessage pushMessage) {

		try {
			updateBadge(pushMessage);
			if ("Y".equals(pushMessage._show_yn)) {
				updateNotification(pushMessage);
				showPushPopup(pushMessage);
			}
			PrintLog.printSingleLog("sjk", "updatePushMessage before putPushMessage, putLastMessageYn :" + pushMessage._d);
			BizPref.Push.INSTANCE.putPushMessage(getApplicationContext(), "");
			BizPref.Push.INSTANCE.putLastMessageYn(getApplicationContext(), "N");
		} catch (Exception e) {
			PrintLog.printException(e);
		}
	}

	/**
	 * Same badge, notification and popup steps as updatePushMessage, but the pending slot and the
	 * last-message flag are left untouched. savePendingPush uses it for pushes that have no send
	 * time.
	 */
	public final void processPushMessage(PushMessage pushMessage) {
		try {
			updateBadge(pushMessage);
			if ("Y".equals(pushMessage._show_yn)) {
				updateNotification(pushMessage);
				showPushPopup(pushMessage);
			}
		} catch (Exception e) {
			PrintLog.printException(e);
		}
	}

	/**
	 * Recomputes the launcher badge from the three counts, clears notification groups that the
	 * server reports as read, and notifies in-app listeners. An empty count counts as 0, and a
	 * non-numeric one throws to the caller. For example, _badge "3", _chat_badge "2" and an empty
	 * _letter_badge set the icon badge to 5.
	 */
	public final void updateBadge(PushMessage pushMessage) throws Exception{

		String badge = pushMessage._badge;
		String chatBadge = pushMessage._chat_badge;
		String letterBadge = pushMessage._letter_badge;
		String controlCode = pushMessage._c;

		int summaryNotiId = flowNotificationManager.getSUMMARY_NOTI_ID();
		String tagNotiId = flowNotificationManager.getTAG_NOTI_ID();
		int notificationBadgeCount = 0;
		int chatBadgeCount = 0;
		int letterBadgeCount = 0;
		if (!TextUtils.isEmpty(badge)) {
			notificationBadgeCount = Integer.parseInt(badge);
		}

		if (!TextUtils.isEmpty(chatBadge)) {
			chatBadgeCount = Integer.parseInt(chatBadge);
		}

		if (!TextUtils.isEmpty(letterBadge)) {
			letterBadgeCount = Integer.parseInt(letterBadge);
		}

		//메세지 배지 카운트 수 처리
		int messageBadgeCount = notificationBadgeCount + chatBadgeCount + letterBadgeCount;
		UIUtils.setBadge(getApplicationContext(),String.valueOf(messageBadgeCount));

		PrintLog.printSingleLog("sds", "updateBadge // pushMessage._c >> " + pushMessage._c);
		PrintLog.printSingleLog("sds", "updateBadge // controlCode >> " + controlCode);
		PrintLog.printSingleLog("sds", "updateBadge // notification >> " + notificationBadgeCount);
		PrintLog.printSingleLog("sds", "updateBadge // chat >> " + chatBadgeCount);
		PrintLog.printSingleLog("sds", "updateBadge // letter >> " + letterBadgeCount);

		PrintLog.printSingleLog("sds", "updateBadge // tagNotiId >> " + tagNotiId);

		// A count of zero for the category of this push marks the whole category read. A chat push
		// with chat count 0 clears the chat notifications, and any other push with a notification
		// count of 0 clears the post notifications. Letter pushes with a letter count of 0
		// additionally clear note notifications.
		if (!TextUtils.isEmpty(controlCode) && controlCode.contains("CHAT_DTL") && chatBadgeCount == 0) {
			PrintLog.printSingleLog("sds", "updateBadge // cancelAll >> 1");
			((Collabo) getApplication()).clearPushNotificationChatAllRead();
		}
		else if (!TextUtils.isEmpty(controlCode) && !controlCode.contains("CHAT_DTL") && notificationBadgeCount == 0) {
			PrintLog.printSingleLog("sds", "updateBadge // cancelAll >> 2");
			((Collabo) getApplication()).clearPushNotificationAlarmAllRead();
		}
		if ( !TextUtils.isEmpty( controlCode ) && controlCode.contains("LETTER_DTL") && letterBadgeCount == 0 ){
			((Collabo) getApplication()).clearPushNotificationNoteAllRead();
		}

		// With every count at zero, the tagged group summary is cancelled and then every
		// notification of the app, so no empty group header is left behind.
		if(chatBadgeCount == 0 && notificationBadgeCount == 0 && letterBadgeCount == 0){
			notificationManagerCompat.cancel(tagNotiId, summaryNotiId);
			notificationManagerCompat.cancelAll();

			PrintLog.printSingleLog("sds", "updateBadge // summary clear !!! ");
		}

		// When unread items remain, only the entries for this control code are cleared, through
		// the app object. This uses contains on controlCode, which holds "" rather than null when
		// the key was absent.
		if (controlCode.contains("CHAT_DTL") && chatBadgeCount != 0)
			((Collabo) getApplication()).clearPushNotificationChatting(controlCode);
		else if (!controlCode.contains("CHAT_DTL") && notificationBadgeCount != 0)
			((Collabo) getApplication()).clearPushNotificationPost(controlCode);

		// getActiveNotifications needs API 23, and this check stays within that. When nothing is
		// left showing, cancelAll is called once more to make sure no orphan summary remains.
		if (OsVersions.INSTANCE.isGreaterThanOrEqualsN_MR1()) {
			if ( notificationManager.getActiveNotifications().length == 0 ) {
				notificationManager.cancelAll();

				PrintLog.printSingleLog("sds", "updateBadge // all clear !!! ");
			}
		}

		// Event routing follows the first match in order: CHAT_DTL, then POST_DTL or SURVEY_DTL,
		// then LETTER_DTL, then any other code ending in "_DTL". Codes matching none of these send
		// no event.
		if (controlCode.contains("CHAT_DTL")) {
			BottomBadgeCountEventBus.INSTANCE.sendChatBadgeUpdateEvent();
		}
		else if (controlCode.contains("POST_DTL") || controlCode.contains("SURVEY_DTL")) {
			// A missing or malformed _badge counts as 0 here instead of throwing. The new alarm
			// event fires only when the count has grown. For example, stored "2" and a push badge
			// of "5" fire the event and then store "5"; a push badge of "1" stores "1" without the
			// event.
			int badgeCount = 0;
			try { badgeCount = Integer.parseInt(pushMessage._badge); } catch (Exception e) { badgeCount = 0; }

			if (badgeCount > Integer.parseInt(BizPref.Push.INSTANCE.getBADGE_COUNT(this))) {
				CollaboListEventBus.INSTANCE.sendShowNewAlarmEvent();
			}

			BizPref.Push.INSTANCE.putBADGE_COUNT(this, Integer.toString(badgeCount));

			BottomBadgeCountEventBus.INSTANCE.sendAllBadgeUpdateEvent();
		}
		else if (controlCode.contains("LETTER_DTL")) {
			BottomBadgeCountEventBus.INSTANCE.sendNoteBadgeUpdateEvent();
		}
		else if(controlCode.endsWith("_DTL")){
			BottomBadgeCountEventBus.INSTANCE.sendAllBadgeUpdateEvent();
		}
	}

	/**
	 * Posts the system notification for a push whose message text is not empty. The channel comes
	 * from FlowNotificationManager, which may also adjust the channel for the requested sound. The
	 * notification id is derived from the control code, which lets a newer push about the same
	 * room or item replace the older one.
	 */
	public final void updateNotification(PushMessage pushMessage) throws Exception{

		String message = pushMessage._d;
		String controlCode = pushMessage._c;
		String subMessage = pushMessage._room_srno;
		String sound = pushMessage._sound;

		if (TextUtils.isEmpty(message)) {
			return;
		}

		int summaryNotiId = flowNotificationManager.getSUMMARY_NOTI_ID();
		String tagNotiId = flowNotificationManager.getTAG_NOTI_ID();
		String channelId = flowNotificationManager.getChannelIdAndCheckEditNotificationChannel(controlCode, sound);
		int notiId = 0;

		// Chooses the notification id. Chat pushes use the room number, so "1001" gives id 1001.
		// Other pushes use the second "|" field, so "X_DTL|77" gives 77. KRX calendar
		// authorization requests always use 0. If parsing fails, the error is only logged, notiId
		// stays 0, and the id lists are not updated, but the notification is still posted.
		try {
			if ( controlCode.contains("CHAT_DTL")){

				notiId = Integer.parseInt(subMessage);

				addPushChatId(subMessage);
				((Collabo)getApplicationContext()).setPushNotificationChatParameter(controlCode);
			}

			else{
				notiId = Integer.parseInt(controlCode.split("\\|")[1]);

				if ( controlCode.contains("LETTER_DTL") ){
					addPushNoteId(controlCode.split("\\|")[1]);
					((Collabo)getApplicationContext()).setPushNotificationNoteParameter(controlCode);
				}
				else{

					// KRX 일정 권한 요청일 때 노티 id 를 0으로 처리
					if(Conf.IS_KRX && controlCode.contains("CALENDAR_AUTHORIZE")){
						notiId = 0;
					}
					else if(Conf.IS_KRX && controlCode.contains("CALENDAR_DTL")){
						String[] temp = controlCode.split("\\|");
						notiId = Integer.parseInt(temp[1]);
						addPushFlowId(temp[1]);
						((Collabo)getApplicationContext()).setPushNotificationParameter(controlCode);
					}
					else{
						addPushFlowId(controlCode.split("\\|")[1]);
						((Collabo)getApplicationContext()).setPushNotificationParameter(controlCode);
					}
				}
			}
		}
		catch (NullPointerException e) {
			PrintLog.printSingleLog("SG2", "updateNotification error : " + e.getMessage());
		}
		catch (Exception e){
			PrintLog.printSingleLog("SG2", "updateNotification error : " + e.getMessage());
		}

		PrintLog.printSingleLog("sds", "updateNotification >> "
				+ "notiId >> " + notiId
				+ " // "
				+ "channelId >> " + channelId
				+ " // "
				+ "controlCode >> " + controlCode
				+ " // "
				+ "roomSrno >> " + subMessage );

		NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
		NotificationCompat.Builder summaryBuilder = new NotificationCompat.Builder(this, channelId);

		// CLEAR_TOP brings the app back to an existing PushEmptyActivity with the control code and
		// room number rather than stacking another one.
		Intent intent = new Intent(this, PushEmptyActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra(PUSH_CONTROL_CODE, controlCode);
		intent.putExtra(PUSH_ROOM_SRNO, subMessage);

		//스와이프 클릭시 이벤트 처리
		Intent dataIntent = new Intent();
		dataIntent.putExtra(PUSH_CONTROL_CODE, controlCode);
		dataIntent.putExtra(PUSH_ROOM_SRNO, subMessage);

		// Both PendingIntents use notiId as the request code, so each id keeps its own intent.
		// FLAG_CANCEL_CURRENT replaces the extras of an earlier push with the same id, and
		// FLAG_IMMUTABLE is required when targeting Android 12 and later.
		PendingIntent pending = PendingIntent.getActivity(this, notiId, intent,
				PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		//스와이프 클릭시 이벤트 처리
		PendingIntent deleteIntent = PendingIntent.getBroadcast(this, notiId, dataIntent,
				PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		if (OsVersions.INSTANCE.isGreaterThanOrEqualsO()) {
			// On Android O and later, sound and vibration come from the channel. Each push is a
			// child of the FLOW group. The public version is built from the builder as it is at
			// that point in the chain, before the content intent and color are set, and is what
			// the lock screen shows.
			builder.setSmallIcon(R.drawable.push_icon)
					.setContentTitle(pushMessage._ttl)
					.setStyle(new NotificationCompat.BigTextStyle().bigText(message))
					.setContentText(message)
					.setLights(7736220, 1000, 500)
					.setGroup(notificationGroup) // 그룹 묶음
					.setAutoCancel(true) // 앱 실행시 알림 사라지게 함
					.setDeleteIntent(deleteIntent) //스와이프 클릭시 이벤트 처리
					.setPublicVersion(builder.build()) //잠금 화면에 보여주는 알림 창 커스터마이징 기능
					.setContentIntent(pending);

			if (Conf.IS_FLOW || Conf.IS_ENTERPRISE)
				builder.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
			else if (Conf.IS_MORNING_MATE)
				builder.setColor(ContextCompat.getColor(this, R.color.splash_bg_morning_mate));
			else if (Conf.IS_KRX)
				builder.setColor(ContextCompat.getColor(this, R.color.colorKrxPrimary));

			if ( controlCode.contains("CHAT_DTL") && !TextUtils.isEmpty( pushMessage._room_chat_nm )){
				builder.setSubText( pushMessage._room_chat_nm );
			}

			// The group summary uses GROUP_ALERT_CHILDREN so that only the child alerts, and the
			// summary stays quiet when it is reposted on every push.
			summaryBuilder.setSmallIcon(R.drawable.push_icon)
					.setGroup(notificationGroup)
					.setGroupSummary(true)
					.setAutoCancel(true) // 앱 실행시 알림 사라지게 함
					.setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
					.setContentIntent(pending);

			if (Conf.IS_FLOW || Conf.IS_ENTERPRISE)
				summaryBuilder.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
			else if (Conf.IS_MORNING_MATE)
				summaryBuilder.setColor(ContextCompat.getColor(this, R.color.splash_bg_morning_mate));

			// 노티바 요약 표시하기 위한 요약 메시지 객체
			Notification summaryNotification = summaryBuilder.build();
			// The child and the summary share one tag. The summary always uses the same id, so
			// each push updates one summary instead of adding another, and updateBadge can cancel
			// it with the same tag and id pair.
			notificationManagerCompat.notify(tagNotiId, notiId, builder.build());
			notificationManagerCompat.notify(tagNotiId, summaryNotiId, summaryNotification);
		} else {

			// Below Android O there are no channels or grouping. The builder is plain, and
			// vibration and sound are applied by hand from the ringer mode and the user's
			// preferences.
			builder.setSmallIcon(R.drawable.push_icon)
					.setContentTitle(pushMessage._ttl)
					.setStyle(new NotificationCompat.BigTextStyle().bigText(message))
					.setContentText(message)
					.setLights(7736220, 1000, 500)
					.setAutoCancel(true)
					.setContentIntent(pending);

			if (Conf.IS_FLOW || Conf.IS_ENTERPRISE)
				builder.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
			else if (Conf.IS_MORNING_MATE)
				builder.setColor(ContextCompat.getColor(this, R.color.splash_bg_morning_mate));

			if ( controlCode.contains("CHAT_DTL") && !TextUtils.isEmpty( pushMessage._room_chat_nm )){
				builder.setSubText( pushMessage._room_chat_nm );
			}

			PrintLog.printSingleLog( LOG_TAG, "updateNotification // audioManager.getRingerMode() >> " + audioManager.getRingerMode() );
			// Silent mode matches no case, so the notification shows without vibration or sound.
			// Vibrate mode vibrates only when the vibrate preference is "Y". In normal mode, the
			// vibrate preference alone decides vibration, and the sound preference independently
			// starts playNotificationSound on the main looper.
			switch (audioManager.getRingerMode()) {
				case AudioManager.RINGER_MODE_VIBRATE:
					PrintLog.printSingleLog( LOG_TAG, "updateNotification // audioManager.getRingerMode() >> no 11" );

					if (BizPref.Push.INSTANCE.getPushVibrateYN(this).equals("Y")) {
						builder.setDefaults(Notification.DEFAULT_VIBRATE);
					}
					break;
				case AudioManager.RINGER_MODE_NORMAL:
					PrintLog.printSingleLog(LOG_TAG, "updateNotification // audioManager.getRingerMode() >> sound vibe 22");
					if (BizPref.Push.INSTANCE.getPushVibrateYN(this).equals("Y") && BizPref.Push.INSTANCE.getPushSoundYN(this).equals("Y")) {
						PrintLog.printSingleLog(LOG_TAG, "updateNotification // audioManager.getRingerMode() >> all ");
						builder.setDefaults(Notification.DEFAULT_VIBRATE);
					} else if (BizPref.Push.INSTANCE.getPushVibrateYN(this).equals("Y")) {
						PrintLog.printSingleLog(LOG_TAG, "updateNotification // audioManager.getRingerMode() >> vibe");
						builder.setDefaults(Notification.DEFAULT_VIBRATE);
					} else if (BizPref.Push.INSTANCE.getPushSoundYN(this).equals("Y")) {
						PrintLog.printSingleLog(LOG_TAG, "updateNotification // audioManager.getRingerMode() >> only sound ");
					}

					if (BizPref.Push.INSTANCE.getPushSoundYN(this).equals("Y")) {
						new Handler(getMainLooper()).post(() -> {
							playNotificationSound(sound);
						});
						PrintLog.printSingleLog(LOG_TAG, "updateNotification // audioManager.getRingerMode() >> sound play ");
					}
					break;
			}

			// Posted without a tag, unlike on Android O and later. A later push with the same
			// notiId replaces this one.
			notificationManagerCompat.notify(notiId, builder.build());
		}
	}

}
