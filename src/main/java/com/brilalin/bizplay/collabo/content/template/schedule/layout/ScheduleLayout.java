/*
 * Renders one schedule, always the first entry of the list it is given, as either a compact card
 * or a detailed panel. The chosen layout is inflated once, and every later setScheduleData call
 * rebinds that same view. Binding reads the schedule, the owning post item and the feature-flag
 * list, then wires taps that send server transactions through ComTran: a video-conference link
 * lookup whose reply is routed by meeting provider, attendance updates, the HEC_SCHD_API send and
 * a detail reload. For editor-template posts the body is drawn in a WebView through a JavaScript
 * bridge. The mode must be set through setSimpleView before the first setScheduleData, and the
 * detailed-view setters only work after a detailed bind, because they cast the current view
 * holder.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.layout;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.domain.entity.ecommerce.ProductInfoItem;
import com.google.gson.Gson;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.ViewExtensionsKt;
import com.brilalin.bizplay.collabo.adapter.CustomLinkMovementMethod;
import com.brilalin.bizplay.collabo.adapter.item.AttachImageFileItem;
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem;
import com.brilalin.bizplay.collabo.adapter.MessageHelper;
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.CommonCalendarUtil;
import com.brilalin.bizplay.collabo.comm.callback.AndroidBridgeEditor;
import com.brilalin.bizplay.collabo.comm.callback.DrawReqData;
import com.brilalin.bizplay.collabo.comm.callback.EventType;
import com.brilalin.bizplay.collabo.comm.callback.FileResData;
import com.brilalin.bizplay.collabo.comm.callback.MapResData;
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView;
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayoutCallback;
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayoutRxEventBus;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ConvertUtil;
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil;
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.comm.util.VideoMeetUtil;
import com.brilalin.bizplay.collabo.config.KrxConferenceBrowserFragment;
import com.brilalin.bizplay.collabo.content.gallery.PictureView;
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView;
import com.brilalin.bizplay.collabo.content.post.PostDetailDebugEvent;
import com.brilalin.bizplay.collabo.content.template.schedule.AttendList;
import com.brilalin.bizplay.collabo.content.template.schedule.model.ATTEND_LIST_ITEM;
import com.brilalin.bizplay.collabo.content.template.schedule.model.RecurrenceData;
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleData;
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleDateTime;
import com.brilalin.bizplay.collabo.databinding.AttachFileItemBinding;
import com.brilalin.bizplay.collabo.databinding.FullScheduleAttendeeProfileViewBinding;
import com.brilalin.bizplay.collabo.databinding.FullScheduleLayoutBinding;
import com.brilalin.bizplay.collabo.databinding.SimpleScheduleLayoutBinding;
import com.brilalin.bizplay.collabo.participant.TaskChargerSelectActivity;
import com.brilalin.bizplay.collabo.project.ProjectConst;
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESULT_MSG;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SCHD_C001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_VIDEO_CONFERENCE_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_VIDEO_CONFERENCE_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_SCHD_ATD_U002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_HEC_SCHD_API_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_HEC_SCHD_API_RES;
import com.brilalin.bizplay.collabo.video.VideoMeet;
import com.brilalin.bizplay.collabo.web.WebBrowser;
import com.brilalin.sws.comm.crypto.AES256Util;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST;
import com.brilalin.sws.comm.util.Convert;
import com.brilalin.sws.comm.util.StringExtentionKt;

import core.conf.Conf;
import core.data.pref.BizPref;
import core.model.TextSizeType;

import dagger.hilt.android.AndroidEntryPoint;

import app.dateformat.DateFormatHelper;

import com.data.repository.chat.ChatErrorLogger;

import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hilt supplies clipboardManager to this view; the detailed view's copy-link and host-key buttons
 * write to it, while the compact view's copy button fetches the clipboard service itself.
 */
@AndroidEntryPoint
public class ScheduleLayout extends Hilt_ScheduleLayout {

	/**
	 * Set from the constructor Context; every dialog, intent launch, string lookup and preference
	 * read in this class goes through it, so the view must be built with an Activity context or
	 * the cast in bindActivity throws ClassCastException.
	 */
	public Activity activity;
	/**
	 * Inflated and added as the only child on the first setScheduleData call; later calls reuse it
	 * and only rebind its contents.
	 */
	public View scheduleView;
	
	/**
	 * Assigned only by bindFullView, so it stays null in compact mode; onDetachedFromWindow relies
	 * on that null to skip WebView cleanup.
	 */
	public FullScheduleLayoutBinding fullBinding;
	
	//일정 추가 성공시 콜백
	public ActivityResultLauncher<Intent> addAttendListLauncher;

	/**
	 * Decides both which layout is inflated and which bind method runs; it is read for inflation
	 * only on the first setScheduleData, so it must be set before that call.
	 */
	public boolean isSimpleView = true;
	/**
	 * Turned on by setRoutineInvisibleLayout; when true, openAttendList opens the attendee list
	 * even with no attendees and reports IS_ROUTINE_WRITE to it.
	 */
	public boolean isRoutine = false;

	/**
	 * Only element 0 is ever read, by the bind methods, sendAttendStatus,
	 * setRoutineInvisibleLayout and the video routing adapter for its host key.
	 */
	public ArrayList<ScheduleData> scheduleList;
	
	/**
	 * Replaced with a fresh holder on every bind: SimpleScheduleViewHolder in compact mode,
	 * FullScheduleViewHolder in detailed mode; the setters and the HEC reply cast it to the
	 * detailed type.
	 */
	public ScheduleViewHolder viewHolder;

	/**
	 * collaboSrno and postSrno identify the post for the attendance update, the detail reload and
	 * the post-changed broadcast after a server reply.
	 */
	public String collaboSrno = "";
	/**
	 * Copied from the first schedule's VIDEO_ORG; VideoMeet.Companion.of turns it into the
	 * provider constant that picks icons, titles and the join route.
	 */
	public String videoOrg = "";
	public String postSrno = "";

    /**
     * Result code 3000 is used when the attendee list opens and when the detailed view's video
     * routing launches screens for result, so the hosting activity can recognise the return.
     */
    public final int requestCode = 3000;

	/**
	 * Feature flags in string form: a non-empty getter value turns a feature on, an empty one
	 * turns it off. The bind methods read it without a null check, so it must be passed non-null.
	 */
	public FUNC_DEPLOY_LIST funcDeployList;
	
	
	/**
	 * Source of the template type, project status, attachment lists and the HTML body drawn by the
	 * editor WebView; extraPostDetailView is optional and only adds repeat extras to the
	 * attendee-list intent.
	 */
	public PostViewItem postViewItem;
	public Extra_PostDetailView extraPostDetailView;

	public final int unitSpacing = 200;
	/**
	 * Attendee profile marks use these by STATUS: "1" attendColor, "2" notAttendColor, "3"
	 * placeholderColor; the select-button methods use attendColor, notAttendColor,
	 * undefinedTextColor and whiteColor for button text.
	 */
	public final int attendColor = Color.parseColor("#00B695");
	public final int notAttendColor = Color.parseColor("#FB2A2A");
	public final int grayColor = Color.parseColor("#777777");
	public final int undefinedTextColor = Color.parseColor("#555555");
	public final int placeholderColor = Color.parseColor("#999999");
	public final int whiteColor = Color.parseColor("#FFFFFF");
	
	/**
	 * Passed to UIUtils.displayAttachFileList for attachment taps; krxSaehaClickListener replaces
	 * the detailed view's provider-title handler when the SAEHA flag is set;
	 * postViewLayoutCallback is null-checked before each use.
	 */
	public OnClickListener fileClickListener = null;
	public OnClickListener krxSaehaClickListener = null;
	public PostViewLayoutCallback postViewLayoutCallback = null;
	/**
	 * Written by the detailed view's copy-link and host-key copy handlers.
	 */
	@Inject
	public ClipboardManager clipboardManager;
	/**
	 * Receives debug timing events before the editor page load and before each DRAW call; when
	 * null, those events are skipped.
	 */
	@Nullable public Function1<PostDetailDebugEvent, Unit> onEventListener = null;

	/**
	 * All three constructors call bindActivity, so activity is set before any bind method runs.
	 */
	public ScheduleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		bindActivity(context, attrs);
	}

	public ScheduleLayout(Context context) {
		super(context);
		bindActivity(context, null);
	}

	public ScheduleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		bindActivity(context, attrs);
	}

	private void bindActivity(Context context, AttributeSet attrs) {
		activity = (Activity) context;
	}
	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// WebView resources are released only after a detailed bind, and the release is skipped
		// while the fold-horizontal device option is on, which leaves the WebView alive across a
		// detach in that mode.
		if (fullBinding != null && !BizPref.DeviceOption.INSTANCE.getIsFoldHorizontal(activity)) {
			ViewExtensionsKt.destroyResource(fullBinding.swvSchedule);
		}
	}

	/**
	 * 상세보기 일정 표시
	 */
	public void setScheduleData(
			ArrayList<ScheduleData> scheduleList,
			String collaboSrno,
			String postSrno, 
			PostViewItem postViewItem,
			Extra_PostDetailView extraPostDetailView,
			boolean isCacheClear,
			FUNC_DEPLOY_LIST funcDeployList) {
		// Fields are stored before binding because the bind methods and the click handlers they
		// install read them later instead of taking parameters.
		this.funcDeployList = funcDeployList;
		this.scheduleList = scheduleList;
		// Element 0 is read here before either bind method checks for an empty list, so at least
		// one schedule is required.
		this.videoOrg = scheduleList.get(0).getVIDEO_ORG();
		this.collaboSrno = collaboSrno;
		this.postSrno = postSrno;
		this.postViewItem = postViewItem;
		this.extraPostDetailView = extraPostDetailView;
		
		// Inflation happens once; isSimpleView is read here only on the first call, and later
		// calls rebind the existing view.
		if(null == scheduleView) {
			if(isSimpleView)
				scheduleView = View.inflate(activity, R.layout.simple_schedule_layout, null);
			else
				scheduleView = View.inflate(activity, R.layout.full_schedule_layout, null);
			// Full width with height wrapped to content, so the card grows with title lines,
			// attendee rows and memo text.
			LinearLayout.LayoutParams params  = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, 
					ViewGroup.LayoutParams.WRAP_CONTENT);
			scheduleView.setLayoutParams(params);
			addView(scheduleView);
		}
		
		// Dispatches on the same flag used for inflation, so the binding class matches the
		// inflated layout as long as the flag did not change between calls.
		if(isSimpleView)
			bindSimpleView();
		else
			bindFullView(isCacheClear);
	}

	/**
	 * 일정 요약 정보 표시 (상세보기, 리스트 선택뷰)
	 */
	public final void bindSimpleView() {
		// An empty or null list leaves whatever the view showed before untouched.
		if(null == scheduleList || scheduleList.size() == 0)
			return;

		try {
			// STTG_DTTM and FNSH_DTTM are digit strings laid out as yyyyMMddHHmm; the helper
			// methods require at least 12 characters and convert them to local time before
			// slicing.
			ScheduleData scheData = scheduleList.get(0);
			
			viewHolder = new SimpleScheduleViewHolder();
			SimpleScheduleLayoutBinding binding = SimpleScheduleLayoutBinding.bind(scheduleView);
			((SimpleScheduleViewHolder) viewHolder).simpleBinding = binding;

			String startDate = scheData.getSTTG_DTTM();
			String endDate = scheData.getFNSH_DTTM();

			binding.tvStartDateMonth.setText(formatYearMonth(startDate));
			binding.tvStartDateDay.setText(formatDay(startDate));
			binding.tvScheduleTitle.setText(scheData.getTTL());
			// The compact card keeps the title on one line, while the detailed view allows up to
			// 100.
			binding.tvScheduleTitle.setMaxLines(1);


			String allDayYN = scheData.getALL_DAY_YN();
			// Both triples hold (date text, second slot, time text); the shown builders always
			// leave the second slot empty, so tvDayFrom and tvDayTo end up blank.
			Triple<String, String, String> fromTriple = getStartDateTriple(allDayYN, startDate, endDate);
			Triple<String, String, String> toTriple = getEndDateTriple(allDayYN, startDate, endDate);

			binding.tvDateFrom.setText(fromTriple.getFirst());
			binding.tvDayFrom.setText(fromTriple.getSecond());
			binding.tvTimeFrom.setText(fromTriple.getThird());

			// The end row disappears when the end triple's date is empty, which happens for
			// invalid timestamps and for any schedule that starts and ends on the same local day.
			if (TextUtils.isEmpty(toTriple.getFirst())) {
				binding.clEndDate.setVisibility(View.GONE);
			} else {
				binding.clEndDate.setVisibility(View.VISIBLE);
				binding.tvDateTo.setText(toTriple.getFirst());
				binding.tvDayTo.setText(toTriple.getSecond());
				binding.tvTimeTo.setText(toTriple.getThird());
			}

			// The attendance row is shown whenever at least one attendee record exists, regardless
			// of the counts.
			if (scheData.getATTENDENCE_REC().size() > 0) {
				binding.llAttendance.setVisibility(View.VISIBLE);
			} else {
				binding.llAttendance.setVisibility(View.GONE);
			}

			// 일정 참여 정보 설정
			String atd_cnt = scheData.getATD_ATTEND_CNT();
			// The compact card shows the three counts as raw strings; the detailed view instead
			// normalises them through toIntOrZero.
			String nAtd_cnt = scheData.getATD_NONATTEND_CNT();
			String undifined_cnt = scheData.getATD_UNDEFINED_CNT();

			binding.tvAttend.setText(atd_cnt);
			binding.tvNotAttend.setText(nAtd_cnt);
			binding.tvUndefinedAttend.setText(undifined_cnt);

			// With the IS_KSFC flag and both LOCATION_ID and LOCATION_STATUS present, the place
			// reads LOCATION followed by the status in parentheses, for example "Room 3" and
			// "Booked" give "Room 3(Booked)"; otherwise PLACE is used as is.
			String location = Conf.IS_KSFC && !TextUtils.isEmpty(scheData.getLOCATION_ID()) && !TextUtils.isEmpty(scheData.getLOCATION_STATUS()) ?
					(scheData.getLOCATION() + "(" + scheData.getLOCATION_STATUS() + ")") :
					scheData.getPLACE();

			if (TextUtils.isEmpty(location)) {
				binding.llPlace.setVisibility(View.GONE);
			} else {
				binding.llPlace.setVisibility(View.VISIBLE);
				binding.tvPlaceName.setText(location);
			}
			// The divider is hidden only when both the place row and the attendance row are
			// hidden, and it shows when either one is visible.
			if (binding.llPlace.getVisibility() != View.VISIBLE && binding.llAttendance.getVisibility() != View.VISIBLE) {
				binding.viewDivider.setVisibility(View.GONE);
			} else {
				binding.viewDivider.setVisibility(View.VISIBLE);
			}

			//화상회의
			binding.tvVideoTitle.setOnClickListener(
					view -> openSimpleVideoConference(scheData, view)
			);
			// tvVideoTitle, wired just above, opens the encrypted web entry page; this
			// provider-title tap first fetches the meeting record with
			// COLABO2_VIDEO_CONFERENCE_R001 and then launches by provider with plain
			// startActivity, unlike the detailed view, which goes through requestScheduleIntent.
			binding.tvFlowVideoTitle.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// The lookup is keyed by the schedule's VC_SRNO and signed with the stored
						// user id and RGSN_DTTM.
						TX_COLABO2_VIDEO_CONFERENCE_R001_REQ tran = new TX_COLABO2_VIDEO_CONFERENCE_R001_REQ(activity, "COLABO2_VIDEO_CONFERENCE_R001");
						tran.setUSER_ID(BizPref.Config.INSTANCE.getUserId(activity));
						tran.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
						tran.setVC_SRNO(scheData.getVC_SRNO());

						new ComTran(activity, new BizInterfaceAdapter() {
							@Override
							public void msgTrRecv(String trname, Object bizMsg) {
								super.msgTrRecv(trname, bizMsg);
								try {
									TX_COLABO2_VIDEO_CONFERENCE_R001_RES tran = new TX_COLABO2_VIDEO_CONFERENCE_R001_RES(activity, bizMsg, "COLABO2_VIDEO_CONFERENCE_R001");
									// RESULT_MSG arrives as a JSON string and Gson maps it into
									// the reservation id, registrant id and start and join URLs
									// used below.
									RESULT_MSG result_msg = new Gson().fromJson(tran.getRESULT_MSG(), RESULT_MSG.class);
									try {
										// When Conf.isEnableKTBizMeet() is on, the provider
										// setting is ignored and the join link is built from the
										// reservation id and the current user's id and name.
										if(Conf.isEnableKTBizMeet()){
											//Meetboda 실행 및 마켓 이동
											Intent intent = parseBrowsableIntent(VideoMeetUtil.INSTANCE.getJoinVideoMeetLink(
													result_msg.get_RESERVATION_ID(),
													BizPref.Config.INSTANCE.getUserId(activity),
													BizPref.Config.INSTANCE.getUserNm(activity)));
											activity.startActivity(intent);
										}else{
											// Every branch below compares the constant from
											// videoOrg; a provider with no branch, or SAEHA
											// without its conditions, ends with no action.
											VideoMeet videoMeet =  VideoMeet.Companion.of(videoOrg);
											if(videoMeet == VideoMeet.ZOOM_JWT){
												//Zoom 실행하거나 마켓이동
												if(result_msg.get_VC_RGSR_ID().equals(BizPref.Config.INSTANCE.getUserId(activity))){
													if (postViewLayoutCallback != null) {
														postViewLayoutCallback.joinVideoMeet(videoMeet, result_msg.get_RESERVATION_ID());
													}
												}else{
													Intent intent = parseBrowsableIntent(result_msg.get_JOIN_URL());
													activity.startActivity(intent);
												}
											}else if (videoMeet == VideoMeet.TEAMS_JWT || videoMeet == VideoMeet.TEAMS) {
												Intent intent = parseBrowsableIntent(result_msg.get_JOIN_URL());
												activity.startActivity(intent);
											} else if(videoMeet == VideoMeet.ZOOM){
												// With the IS_KYOWON flag, ZOOM meetings only offer
												// a dialog whose confirm opens the provider's
												// sign-in page in the external browser.
												if (Conf.IS_KYOWON) {
													new MaterialDialog.Builder(activity)
															.content(R.string.CHAT_A_KYOWON_001)
															.positiveText(R.string.ANOT_A_001)
															.onPositive((dialog, which) -> {
																CommonUtil.openBrowser(activity, "https://zoom.us/ko/signin#/login");
															})
															.show();
												} else if(result_msg.get_VC_RGSR_ID().equals(BizPref.Config.INSTANCE.getUserId(activity))){
													// The registrant gets START_URL and everyone else
													// JOIN_URL, both shown in the in-app WebBrowser
													// under KEY_URL.
													Intent intent = new Intent(activity, WebBrowser.class);
													intent.putExtra("KEY_URL", result_msg.get_START_URL());
													activity.startActivity(intent);
												}else{
													Intent intent = new Intent(activity, WebBrowser.class);
													intent.putExtra("KEY_URL", result_msg.get_JOIN_URL());
													activity.startActivity(intent);
												}
											} else if ((videoMeet == VideoMeet.WEBEX) || (videoMeet == VideoMeet.WEBEX_JWT)){
												// WEBEX and WEBEX_JWT ask for confirmation first; an
												// error while parsing or launching inside the
												// confirm handler is only logged.
												new MaterialDialog.Builder(activity)
														.content(R.string.CHAT_A_JOINS_020)
														.positiveText(R.string.ANOT_A_001)
														.onPositive((dialog, which) -> {
															try {
																Intent intent = parseBrowsableIntent(result_msg.get_JOIN_URL());
																activity.startActivity(intent);
															} catch (Exception e) {
																PrintLog.printException(e);
															}
														})
														.show();
											} else if (Conf.IS_KRX && (videoMeet == VideoMeet.SAEHA) && !TextUtils.isEmpty(funcDeployList.getSAEHA_VIDEO_CONFERENCE())) {
												// SAEHA opens a dialog URL built from the user id
												// and the schedule's HOST_KEY, but only when IS_KRX
												// is set and the SAEHA flag is non-empty.
												String url = KrxConferenceBrowserFragment.Companion.getDialogUrl(activity,  BizPref.Config.INSTANCE.getUserId(activity), scheData.getHOST_KEY());
												Intent intent = new Intent(activity, WebBrowser.class);
												intent.putExtra("KEY_URL", url);
												activity.startActivity(intent);
											}  else if(videoMeet == VideoMeet.GOOGLE_MEET){
												// GOOGLE_MEET and the JITSI branch below share one
												// rule: the registrant opens START_URL and others
												// open JOIN_URL, each as a browsable intent.
												if(result_msg.get_VC_RGSR_ID().equals(BizPref.Config.INSTANCE.getUserId(activity))) {
													Intent intent = parseBrowsableIntent(result_msg.get_START_URL());
													activity.startActivity(intent);
												} else {
													Intent intent = parseBrowsableIntent(result_msg.get_JOIN_URL());
													activity.startActivity(intent);
												}
											} else if(videoMeet == VideoMeet.JITSI){
												if(result_msg.get_VC_RGSR_ID().equals(BizPref.Config.INSTANCE.getUserId(activity))) {
													Intent intent = parseBrowsableIntent(result_msg.get_START_URL());
													activity.startActivity(intent);
												} else {
													Intent intent = parseBrowsableIntent(result_msg.get_JOIN_URL());
													activity.startActivity(intent);
												}
											}
										}
									} catch (Exception e) {
										// Any failure while routing, such as a malformed URI, a
										// null field or no activity to handle the intent, falls
										// back in this order: the SAEHA dialog URL under IS_KRX
										// with the SAEHA flag, otherwise JOIN_URL in the external
										// browser, or a store page for the meeting app when
										// Conf.isEnableKTBizMeet() is on.
										PrintLog.printException(e);
										if (Conf.IS_KRX && !TextUtils.isEmpty(funcDeployList.getSAEHA_VIDEO_CONFERENCE())) {
											String url = KrxConferenceBrowserFragment.Companion.getDialogUrl(activity,  BizPref.Config.INSTANCE.getUserId(activity), scheData.getHOST_KEY());
											Intent intent = new Intent(activity, WebBrowser.class);
											intent.putExtra("KEY_URL", url);
											activity.startActivity(intent);
										} else  if (!Conf.isEnableKTBizMeet()) {
											CommonUtil.openBrowser(activity, result_msg.get_JOIN_URL());
										} else {
											Intent intent = new Intent(Intent.ACTION_VIEW);
											intent.setData(Uri.parse("market://details?id=zone.meetboda"));
											activity.startActivity(intent);
										}
									}
								} catch (Exception e) {
									// Failures while decoding the response are logged only, so the
									// tap produces no visible result.
									PrintLog.printException(e);
								}
							}
						}).msgTrSend("COLABO2_VIDEO_CONFERENCE_R001", tran.getSendMessage(), false);
					} catch (Exception e) {
						PrintLog.printException(e);
					}
				}
			});

			// The compact card offers copy-link only under IS_MIRAE_ASSET; the tap fetches the
			// meeting record again and copies JOIN_URL, showing the toast just before the
			// clipboard write.
			if (Conf.IS_MIRAE_ASSET) {
				binding.llCopyLink.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							TX_COLABO2_VIDEO_CONFERENCE_R001_REQ tran = new TX_COLABO2_VIDEO_CONFERENCE_R001_REQ(activity, "COLABO2_VIDEO_CONFERENCE_R001");
							tran.setUSER_ID(BizPref.Config.INSTANCE.getUserId(activity));
							tran.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
							tran.setVC_SRNO(scheData.getVC_SRNO());

							new ComTran(activity, new BizInterfaceAdapter(){
								@Override
								public void msgTrRecv(String trname, Object bizMsg) {
									super.msgTrRecv(trname, bizMsg);

									try {
										TX_COLABO2_VIDEO_CONFERENCE_R001_RES tran = new TX_COLABO2_VIDEO_CONFERENCE_R001_RES(activity, bizMsg, "COLABO2_VIDEO_CONFERENCE_R001");
										RESULT_MSG result_msg = new Gson().fromJson(tran.getRESULT_MSG(), RESULT_MSG.class);

										UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.POSTDETAIL_A_075), Toast.LENGTH_SHORT).show();

										// This path reads the clipboard service from the activity
										// rather than the injected clipboardManager.
										ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
										ClipData clip = ClipData.newPlainText("", result_msg.get_JOIN_URL());
										clipboard.setPrimaryClip(clip);
									}catch (Exception e){
										PrintLog.printException(e);
									}
								}
							}).msgTrSend("COLABO2_VIDEO_CONFERENCE_R001", tran.getSendMessage(), false);
						}catch (Exception e){
							PrintLog.printException(e);
						}
					}
				});

				// Copy-link shows only for a real meeting, meaning VC_SRNO is non-empty and not
				// "0", and only when the VIDEO_CONFERENCE flag is set.
				UIUtils.setVeiwVisibility(binding.llCopyLink, !TextUtils.isEmpty(scheData.getVC_SRNO()) && !"0".equals(scheData.getVC_SRNO()) && !TextUtils.isEmpty(funcDeployList.getVIDEO_CONFERENCE()));
			}else{
				binding.llCopyLink.setVisibility(GONE);
			}

			binding.tvVideoTitle.setText(scheData.getVC_TTL());

			// The icon and label are chosen by the first match in this order:
			// Conf.isEnableKTBizMeet(), IS_KYOWON, the SAEHA flag, then the provider from
			// videoOrg; a provider outside the listed ones gets the generic icon and label.
			String videoMeetTitle = "";
			if (Conf.isEnableKTBizMeet()){
				binding.ivVideoIcon.setImageResource(R.drawable.ktmeeticon);
				videoMeetTitle = activity.getString(R.string.WSCHD_A_050);
			}else if(Conf.IS_KYOWON){
				binding.ivVideoIcon.setImageResource(R.drawable.ic_video_meet);
				videoMeetTitle = activity.getString(R.string.WSCHD_A_054);
			} else if (!TextUtils.isEmpty(funcDeployList.getSAEHA_VIDEO_CONFERENCE())) {
				binding.ivVideoIcon.setImageResource(R.drawable.ic_video_meet);
				videoMeetTitle = activity.getString(R.string.CHAT_A_KRX_045);
			} else {
				VideoMeet videoMeet = VideoMeet.Companion.of(videoOrg);
				if ((videoMeet == VideoMeet.ZOOM) || (videoMeet == VideoMeet.ZOOM_JWT)) {
					binding.ivVideoIcon.setImageResource(R.drawable.ic_zoom);
					videoMeetTitle = activity.getString(R.string.WSCHD_A_038);
				} else if ((videoMeet == VideoMeet.TEAMS) || (videoMeet == VideoMeet.TEAMS_JWT)) {
					binding.ivVideoIcon.setImageResource(R.drawable.ic_teams);
					if (Conf.IS_MIRAE_ASSET)
						videoMeetTitle = activity.getString(R.string.WSCHD_A_MIRAEASSET_001);
					else
						videoMeetTitle = activity.getString(R.string.WSCHD_A_053);
				} else if ((videoMeet == VideoMeet.WEBEX) || (videoMeet == VideoMeet.WEBEX_JWT)) {
					binding.ivVideoIcon.setImageResource(R.drawable.ic_webex);
					videoMeetTitle = activity.getString(R.string.WSCHD_A_056);
				} else if (videoMeet == VideoMeet.GOOGLE_MEET) {
					binding.ivVideoIcon.setImageResource(R.drawable.ic_google_meet);
					videoMeetTitle = activity.getString(R.string.WSCHD_A_065);
				} else if (videoMeet == VideoMeet.JITSI) {
					binding.ivVideoIcon.setImageResource(R.drawable.ic_zoom);
					videoMeetTitle = activity.getString(R.string.WSCHD_A_054);
				} else {
					binding.ivVideoIcon.setImageResource(R.drawable.ic_video_meet);
					videoMeetTitle = activity.getString(R.string.WSCHD_A_054);
				}
			}
			binding.tvFlowVideoTitle.setText(videoMeetTitle);
			// enable is true when there is no meeting, so VC_SRNO of "" or "0" hides the video
			// row; for example "1024" shows it.
			boolean enable = TextUtils.isEmpty(scheData.getVC_SRNO()) || "0".equals(scheData.getVC_SRNO());
			UIUtils.setVeiwVisibility(binding.llVideo, !enable);
			// The second divider copies the video row's visibility so it never shows without that
			// row.
			binding.viewDivider2.setVisibility(binding.llVideo.getVisibility());

			// SECO_VIDEO_CONFERENCE takes precedence and shows the meeting title; otherwise either
			// of the other two conference flags shows the provider label. With no flag both titles
			// hide, although llVideo can still be visible.
			if (!TextUtils.isEmpty(funcDeployList.getSECO_VIDEO_CONFERENCE())) {
				binding.tvVideoTitle.setVisibility(View.VISIBLE);
				binding.tvFlowVideoTitle.setVisibility(View.GONE);
			} else if (!TextUtils.isEmpty(funcDeployList.getVIDEO_CONFERENCE()) || !TextUtils.isEmpty(funcDeployList.getSAEHA_VIDEO_CONFERENCE())) {
				binding.tvFlowVideoTitle.setVisibility(View.VISIBLE);
				binding.tvVideoTitle.setVisibility(View.GONE);

			} else {
				binding.tvVideoTitle.setVisibility(View.GONE);
				binding.tvFlowVideoTitle.setVisibility(View.GONE);
			}

		} catch (Exception e) {
			// Any exception during binding is logged under the schedule tag and reported in an
			// alert dialog, leaving the card partly bound.
			ChatErrorLogger.logException("displaySimpleScheduleLayout // ", e, "schdlog");
			ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e);
		}
	}

	/**
	 * 일정 상세 정보 표시 (상세보기)
	 */
	public final void bindFullView(boolean isCacheClear) {
		// An empty or null list leaves the previous content and fullBinding as they were.
		if (null == scheduleList || scheduleList.size() == 0) return;

		try {
			ScheduleData scheData = scheduleList.get(0);

			viewHolder = new FullScheduleViewHolder();
			FullScheduleLayoutBinding binding = FullScheduleLayoutBinding.bind(scheduleView);
			((FullScheduleViewHolder) viewHolder).fullBinding = binding;
			// The field copy lets onDetachedFromWindow reach the WebView without casting
			// viewHolder.
			fullBinding = binding;

			String startDate = scheData.getSTTG_DTTM();
			String endDate = scheData.getFNSH_DTTM();

			binding.tvStartDateMonth.setText(formatYearMonth(startDate));
			binding.tvStartDateDay.setText(formatDay(startDate));

			binding.tvScheduleTitle.setText(scheData.getTTL());
			binding.tvScheduleTitle.setMaxLines(100);


			String allDayYN = scheData.getALL_DAY_YN();
			Triple<String, String, String> fromTriple = getStartDateTriple(allDayYN, startDate, endDate);
			Triple<String, String, String> toTriple = getEndDateTriple(allDayYN, startDate, endDate);

			binding.tvDateFrom.setText(fromTriple.getFirst());
			binding.tvDayFrom.setText(fromTriple.getSecond());
			binding.tvTimeFrom.setText(fromTriple.getThird());

			if (TextUtils.isEmpty(toTriple.getFirst())) {
				binding.clEndDate.setVisibility(GONE);
			} else {
				binding.clEndDate.setVisibility(View.VISIBLE);
				binding.tvDateTo.setText(toTriple.getFirst());
				binding.tvDayTo.setText(toTriple.getSecond());
				binding.tvTimeTo.setText(toTriple.getThird());
			}

			// The recurrence row needs a first RECURRENCE_DATA entry with a non-empty REPEAT_ID;
			// the end-info line is hidden separately when CommonCalendarUtil returns an empty
			// string.
			if (scheData.getRECURRENCE_DATA().size() > 0) {
				RecurrenceData recurrenceData = scheData.getRECURRENCE_DATA().get(0);
				if (!TextUtils.isEmpty(recurrenceData.getREPEAT_ID())) {
					binding.clRecurrence.setVisibility(View.VISIBLE);
					String recurrenceDetail = CommonCalendarUtil.INSTANCE.getRepeatDetail(getContext(), recurrenceData);
					String recurrenceEndInfo = CommonCalendarUtil.INSTANCE.getRepeatEndInfo(getContext(), recurrenceData);
					if(recurrenceEndInfo.isEmpty()){
						binding.tvRecurrenceEndInfo.setVisibility(View.GONE);
					}else{
						binding.tvRecurrenceEndInfo.setVisibility(View.VISIBLE);
					}
					binding.tvRecurrenceDetail.setText(recurrenceDetail);
					binding.tvRecurrenceEndInfo.setText(recurrenceEndInfo);
				} else {
					binding.clRecurrence.setVisibility(View.GONE);
				}
			} else {
				binding.clRecurrence.setVisibility(View.GONE);
			}

			String atd_cnt = scheData.getATD_ATTEND_CNT();
			String nAtd_cnt = scheData.getATD_NONATTEND_CNT();
			String undifined_cnt = scheData.getATD_UNDEFINED_CNT();

			// The whole attendance section depends on the MOBIS_EWS_SCHEDULE flag; when it is
			// empty, counts, profiles and the status buttons are all hidden.
			if (TextUtils.isEmpty(funcDeployList.getMOBIS_EWS_SCHEDULE())) {
				binding.clAttendView.setVisibility(GONE);
			} else {
				binding.clAttendView.setVisibility(View.VISIBLE);
				// Counts go through toIntOrZero and back to text before display, unlike the
				// compact card, which shows the raw strings.
				binding.tvAttend.setText(String.valueOf(StringExtentionKt.toIntOrZero(atd_cnt)));
				binding.tvNotAttend.setText(String.valueOf(StringExtentionKt.toIntOrZero(nAtd_cnt)));
				binding.tvUndefinedAttend.setText(String.valueOf(StringExtentionKt.toIntOrZero(undifined_cnt)));

				// The count row opens the attendee flow; the see-all link, the profile strip and
				// the add-attendance row all route here through performClick, so openAttendList is
				// the single entry point.
				binding.llAttendanceCount.setOnClickListener(
						view -> openAttendList(scheData, view)
				);
				binding.tvSeeAllAttendee.setOnClickListener(
						view -> seeAllAttendeeClick(binding, view)
				);

				ArrayList<ATTEND_LIST_ITEM> attendeeList = scheData.getATTENDENCE_REC();
				LayoutInflater inflater = LayoutInflater.from(getContext());

				binding.llAttendeeProfiles.setOnClickListener(view -> attendeeProfilesClick(binding, view));
				// Profiles from an earlier bind are removed first so repeated binds do not stack
				// duplicates.
				binding.llAttendeeProfiles.removeAllViews();

				if (scheData.getATTENDENCE_REC().size() > 0) {
					String myUserId = BizPref.Config.INSTANCE.getUserId(activity);

					binding.llAttendanceCount.setVisibility(View.VISIBLE);
					binding.viewDivider.setVisibility(View.VISIBLE);
					// The status buttons start hidden and appear only when the current user's id
					// matches some ATTENDENCE_ID, so only invitees can answer.
					binding.llButtonGroup.setVisibility(View.GONE);
					for (ATTEND_LIST_ITEM item : attendeeList) {
						if (myUserId.equals(item.getATTENDENCE_ID())) {
							binding.llButtonGroup.setVisibility(View.VISIBLE);
						}
					}
					binding.llAddAttendance.setVisibility(View.GONE);
					binding.tvSeeAllAttendee.setVisibility(View.VISIBLE);
					binding.llAttendeeProfiles.setVisibility(View.VISIBLE);


					// 마지막으로 추가된 프로필 뷰 (더보기 아이콘 표시용)
					FullScheduleAttendeeProfileViewBinding previousBinding = null;


					// At most six profiles (indexes 0 to 5) are added. When a seventh record
					// exists, the last added profile gets the more icon and the loop stops, so 9
					// attendees show 6 faces with the icon, while exactly 6 show no icon.
					for (int i = 0; i < attendeeList.size(); i++) {

						ATTEND_LIST_ITEM item = attendeeList.get(i);

						String id = item.getATTENDENCE_ID();
						String status = item.getSTATUS();

						// The current user's saved STATUS fills the matching button: "1" attend,
						// "2" not attend, "3" undecided. This check runs only for records the loop
						// reaches, which are the first seven.
						if (id.equals(myUserId)) {
							switch (status) {
								case "1":
									binding.tvAttendButton.setBackground(getResources().getDrawable(R.drawable.rounded_corners_4dp_white));
									binding.tvAttendButton.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.color_schedule_attend));
									binding.tvAttendButton.setTextColor(whiteColor);
									break;
								case "2":
									binding.tvNotAttendButton.setBackground(getResources().getDrawable(R.drawable.rounded_corners_4dp_white));
									binding.tvNotAttendButton.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.color_schedule_not_attend));
									binding.tvNotAttendButton.setTextColor(whiteColor);
									break;
								case "3":
									binding.tvUndefinedButton.setBackground(getResources().getDrawable(R.drawable.rounded_corners_4dp_white));
									binding.tvUndefinedButton.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.color_schedule_undefined_attend));
									binding.tvUndefinedButton.setTextColor(whiteColor);
									break;
							}
						}

						// Inflated without attaching, so the view joins the strip only if the
						// six-profile cap below has not been reached.
						FullScheduleAttendeeProfileViewBinding bindingView = FullScheduleAttendeeProfileViewBinding.inflate(inflater, binding.llAttendeeProfiles, false);
						bindingView.singleProfileView.setProfile(item.getPRFL_PHTG());
						bindingView.singleProfileView.setMarkVisibility(View.VISIBLE);


						// An unknown STATUS makes the mark INVISIBLE rather than GONE, so the
						// profile keeps its size.
						switch (status) {
							case "1":
								bindingView.singleProfileView.setMarkColor(attendColor);
								break;
							case "2":
								bindingView.singleProfileView.setMarkColor(notAttendColor);
								break;
							case "3":
								bindingView.singleProfileView.setMarkColor(placeholderColor);
								break;
							default:
								bindingView.singleProfileView.setMarkVisibility(View.INVISIBLE);
								break;
						}

						if (i >= 6) {
							if (previousBinding != null) {
								previousBinding.singleProfileView.showMoreIcon();
							}
							break;
						}
						binding.llAttendeeProfiles.addView(bindingView.getRoot());
						previousBinding = bindingView;
					}
				} else if (scheData.getATTENDENCE_REC().size() == 0) {
					binding.llButtonGroup.setVisibility(View.GONE);
					binding.llAddAttendance.setVisibility(View.VISIBLE);
					binding.llAddAttendance.setOnClickListener(view -> addAttendanceClick(binding, view));
					binding.btnAddToCalendar.setVisibility(View.VISIBLE);
					binding.llAttendanceCount.setVisibility(GONE);
					binding.viewDivider.setVisibility(View.GONE);
					binding.tvSeeAllAttendee.setVisibility(View.GONE);
					binding.llAttendeeProfiles.setVisibility(GONE);
				}

			}

			// This uses the same location rule as the compact card, but llPlace is reset again
			// near the end of this method from PLACE alone, which decides its final visibility.
			String location = Conf.IS_KSFC && !TextUtils.isEmpty(scheData.getLOCATION_ID()) && !TextUtils.isEmpty(scheData.getLOCATION_STATUS()) ?
					(scheData.getLOCATION() + "(" + scheData.getLOCATION_STATUS() + ")") :
					scheData.getPLACE();

			if (TextUtils.isEmpty(location)) {
				binding.llPlace.setVisibility(View.GONE);
			} else {
				binding.llPlace.setVisibility(View.VISIBLE);
				binding.tvPlaceName.setText(location);
			}

			// Both completion toggles only restyle the two labels locally and then call
			// requestScheduleDetail, whose request carries only the user and post identifiers.
			binding.tvIncomplete.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					binding.tvComplete.setBackgroundColor(getResources().getColor(R.color.transparent));
					binding.tvIncomplete.setBackgroundColor(getResources().getColor(R.color.color_33000000));
					binding.tvComplete.setTextColor(getResources().getColor(R.color.color_33000000));
					binding.tvIncomplete.setTextColor(getResources().getColor(R.color.project_bg_color_0));
					requestScheduleDetail();
				}
			});

			binding.tvComplete.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					binding.tvComplete.setBackgroundColor(getResources().getColor(R.color.floating_button_color_flow));
					binding.tvIncomplete.setBackgroundColor(getResources().getColor(R.color.transparent));
					binding.tvComplete.setTextColor(getResources().getColor(R.color.project_bg_color_0));
					binding.tvIncomplete.setTextColor(getResources().getColor(R.color.color_33000000));
					requestScheduleDetail();
				}
			});

			// 화상회의 타이틀 설정
			String vcTitle = scheData.getVC_TTL();
			binding.tvVideoTitle.setText(vcTitle);

			// The selection order matches the compact card; the WEBEX branch also reveals the
			// host-key row with HOST_KEY for copying.
			String videoMeetTitle = "";
			if (Conf.isEnableKTBizMeet()){
				binding.ivVideoIcon.setImageResource(R.drawable.ktmeeticon);
				videoMeetTitle = activity.getString(R.string.WSCHD_A_050);
			}else if(Conf.IS_KYOWON){
				binding.ivVideoIcon.setImageResource(R.drawable.ic_video_meet);
				videoMeetTitle = activity.getString(R.string.WSCHD_A_054);
			} else if (!TextUtils.isEmpty(funcDeployList.getSAEHA_VIDEO_CONFERENCE())) {
				binding.ivVideoIcon.setImageResource(R.drawable.ic_video_meet);
				videoMeetTitle = activity.getString(R.string.CHAT_A_KRX_045);
			} else {
				VideoMeet videoMeet = VideoMeet.Companion.of(videoOrg);
				if ((videoMeet == VideoMeet.ZOOM) || (videoMeet == VideoMeet.ZOOM_JWT)) {
					binding.ivVideoIcon.setImageResource(R.drawable.ic_zoom);
					videoMeetTitle = activity.getString(R.string.WSCHD_A_038);
				} else if ((videoMeet == VideoMeet.TEAMS) || (videoMeet == VideoMeet.TEAMS_JWT)) {
					binding.ivVideoIcon.setImageResource(R.drawable.ic_teams);
					if (Conf.IS_MIRAE_ASSET)
						videoMeetTitle = activity.getString(R.string.WSCHD_A_MIRAEASSET_001);
					else
						videoMeetTitle = activity.getString(R.string.WSCHD_A_053);
				} else if ((videoMeet == VideoMeet.WEBEX) || (videoMeet == VideoMeet.WEBEX_JWT)) {
					binding.ivVideoIcon.setImageResource(R.drawable.ic_webex);
					videoMeetTitle = activity.getString(R.string.WSCHD_A_056);
					binding.llHostKey.setVisibility(View.VISIBLE);
					binding.tvHostKeyValue.setText(scheData.getHOST_KEY());
				} else if (videoMeet == VideoMeet.GOOGLE_MEET) {
					binding.ivVideoIcon.setImageResource(R.drawable.ic_google_meet);
					videoMeetTitle = activity.getString(R.string.WSCHD_A_065);
				} else if (videoMeet == VideoMeet.JITSI) {
					binding.ivVideoIcon.setImageResource(R.drawable.ic_zoom);
					videoMeetTitle = activity.getString(R.string.WSCHD_A_054);
				} else {
					binding.ivVideoIcon.setImageResource(R.drawable.ic_video_meet);
					videoMeetTitle = activity.getString(R.string.WSCHD_A_054);
				}
			}
			binding.tvFlowVideoTitle.setText(videoMeetTitle);
			boolean enable = TextUtils.isEmpty(scheData.getVC_SRNO()) || "0".equals(scheData.getVC_SRNO());
			// The video row hides for VC_SRNO of "" or "0"; setRoutineInvisibleLayout may hide it
			// again later.
			UIUtils.setVeiwVisibility(binding.llVideo, !enable);

			//화상회의 타이틀 표시
			if (!TextUtils.isEmpty(funcDeployList.getSECO_VIDEO_CONFERENCE())) {
				binding.tvVideoTitle.setVisibility(View.VISIBLE);
				binding.tvFlowVideoTitle.setVisibility(View.GONE);
			} else if (!TextUtils.isEmpty(funcDeployList.getVIDEO_CONFERENCE())) {
				binding.tvFlowVideoTitle.setVisibility(View.VISIBLE);
				binding.tvVideoTitle.setVisibility(View.GONE);
			} else if (!TextUtils.isEmpty(funcDeployList.getSAEHA_VIDEO_CONFERENCE())) {
				binding.tvFlowVideoTitle.setVisibility(View.VISIBLE);
				binding.tvVideoTitle.setVisibility(View.GONE);
			} else {
				binding.tvVideoTitle.setVisibility(View.GONE);
				binding.tvFlowVideoTitle.setVisibility(View.GONE);
			}


			//화상회의 타이틀 클릭 리스너
			binding.tvVideoTitle.setOnClickListener(
					view -> openVideoConference(scheData, view)
			);


			//화상회의 플로이공 클릭 리스너
			if (!TextUtils.isEmpty(funcDeployList.getSAEHA_VIDEO_CONFERENCE())) {
				binding.tvFlowVideoTitle.setOnClickListener(krxSaehaClickListener);
			} else {
				// Without SAEHA, the tap runs the COLABO2_VIDEO_CONFERENCE_R001 lookup handled by
				// SVideoConferenceR001BizInterfaceAdapter.
				binding.tvFlowVideoTitle.setOnClickListener(
						view -> requestVideoConferenceLink(scheData, view)
				);
			}

			// Copy-link fetches the meeting record and puts JOIN_URL on the injected clipboard;
			// request or parse failures are logged and nothing is copied.
			binding.llCopyLink.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						TX_COLABO2_VIDEO_CONFERENCE_R001_REQ tran = new TX_COLABO2_VIDEO_CONFERENCE_R001_REQ(activity, "COLABO2_VIDEO_CONFERENCE_R001");
						tran.setUSER_ID(BizPref.Config.INSTANCE.getUserId(activity));
						tran.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
						tran.setVC_SRNO(scheData.getVC_SRNO());

						new ComTran(activity, new BizInterfaceAdapter(){
							@Override
							public void msgTrRecv(String trname, Object bizMsg) {
								super.msgTrRecv(trname, bizMsg);

								try {
									TX_COLABO2_VIDEO_CONFERENCE_R001_RES tran = new TX_COLABO2_VIDEO_CONFERENCE_R001_RES(activity, bizMsg, "COLABO2_VIDEO_CONFERENCE_R001");
									RESULT_MSG result_msg = new Gson().fromJson(tran.getRESULT_MSG(), RESULT_MSG.class);

									UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.POSTDETAIL_A_075), Toast.LENGTH_SHORT).show();

									ClipData clip = ClipData.newPlainText("flow clip label" , result_msg.get_JOIN_URL());
									clipboardManager.setPrimaryClip(clip);
								}catch (Exception e){
									PrintLog.printException(e);
								}
							}
						}).msgTrSend("COLABO2_VIDEO_CONFERENCE_R001", tran.getSendMessage(), false);
					}catch (Exception e){
						PrintLog.printException(e);
					}
				}
			});

			// The host key is copied straight from the schedule without a server call, and the
			// toast follows the clipboard write.
			binding.llHostKeyCopyLink.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						ClipData clip = ClipData.newPlainText("flow clip label" , scheData.getHOST_KEY());
						clipboardManager.setPrimaryClip(clip);
						UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.POSTDETAIL_A_075), Toast.LENGTH_SHORT).show();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			// 일정 리마인더 설정
			String reminderValue = scheData.getPRE_ALAM();
			// getReminderText returns "" for a PRE_ALAM value not found in the resource array; if
			// it throws, the outer catch logs the error and every binding after this line is
			// skipped. The row hides when PRE_ALAM is "0".
			binding.tvReminder.setText(getReminderText(reminderValue));
			UIUtils.setVeiwVisibility(binding.llReminder, !"0".equals(scheData.getPRE_ALAM()));

			// 일정 본문 설정
			String templateType = postViewItem.getTMPL_TYPE();

			// Template type "93" marks an editor post: the plain memo is hidden and the HTML body
			// is drawn in the WebView container, which only this branch makes visible.
			if (TextUtils.equals("93", templateType)) {
				// 에디터 형태의 일정 본문: 웹뷰 표시, 일반 메모 뷰 숨김
				binding.clScheduleMemo.setVisibility(GONE);
				loadScheduleWebView(binding, isCacheClear);

			}

			else {
				// A memo that starts with either fixed documentation URL prefix gets clickable
				// link spans and is shown only when not empty.
				if (scheData.getMEMO().startsWith("http://docs.example") ||
					scheData.getMEMO().startsWith("https://docs.example")){
					
					SpannableStringBuilder spannable = new SpannableStringBuilder(scheData.getMEMO());
					UIUtils.getUrlLinkSpannable(getContext(), spannable);
					binding.tvScheduleMemo.setMovementMethod(LinkMovementMethod.getInstance());
					binding.tvScheduleMemo.setText(spannable);
					
					UIUtils.setVeiwVisibility(binding.clScheduleMemo, !TextUtils.isEmpty(scheData.getMEMO()));
				}
				else {
					// 기존 참조하던 심플 일정 메모 형태로 표시
					if (Conf.IS_KRX) {
						// Under IS_KRX and IS_KSFC the memo is parsed for HTML tags into styled
						// spans; the KSFC branch also adds file and image attachments here, while
						// KRX adds them after the memo block.
						SpannableStringBuilder templateHtml = UIUtils.getHtmlTagWithHtmlTagLocationArray(scheData.getMEMO(), new ArrayList<>());
						binding.tvScheduleMemo.setText(templateHtml);
					} else if (Conf.IS_KSFC) {
						SpannableStringBuilder templateHtml = UIUtils.getHtmlTagWithHtmlTagLocationArray(scheData.getMEMO(), new ArrayList<>());
						binding.tvScheduleMemo.setText(templateHtml);

						// 첨부파일 및 이미지 표시
						UIUtils.displayAttachFileList(activity,
								fileClickListener,
								postViewItem.getATTACH_REC(),
								binding.llAttachedFiles,
								postViewItem,
								true,
								funcDeployList);
						addImageAttachments(
								binding.llAttachedFiles,
								postViewItem.getIMG_ATTACH_REC()
						);

						// The attachment container shows when there is at least one file or one
						// image.
						if (postViewItem.getATTACH_REC().size() > 0 || postViewItem.getIMG_ATTACH_REC().size() > 0) {
							binding.llAttachedFiles.setVisibility(View.VISIBLE);
						} else {
							binding.llAttachedFiles.setVisibility(View.GONE);
						}

						boolean showMemo = !TextUtils.isEmpty(scheData.getMEMO());
						if(postViewItem.getATTACH_REC().size() > 0){
							showMemo = true;
						}
						UIUtils.setVeiwVisibility(binding.clScheduleMemo, showMemo);
					}

					else {
						binding.tvScheduleMemo.setText(scheData.getMEMO());
					}
					UIUtils.setVeiwVisibility(binding.clScheduleMemo, !TextUtils.isEmpty(scheData.getMEMO()));
				}

			}


			// This applies to every memo branch and runs last, so it replaces the
			// LinkMovementMethod set for link memos with CustomLinkMovementMethod.
			binding.tvScheduleMemo.setMovementMethod(CustomLinkMovementMethod.Companion.getInstance());

			// 첨부 파일 & 이미지 표시
			if (Conf.IS_KRX) {
				// KRX attachments are appended after the memo; addImageAttachments does not clear
				// the container, so each rebind appends another set of image rows.
				UIUtils.displayAttachFileList(activity, fileClickListener, postViewItem.getATTACH_REC(), binding.llAttachedFiles, postViewItem, true, funcDeployList);
				addImageAttachments(binding.llAttachedFiles, postViewItem.getIMG_ATTACH_REC());
				if (postViewItem.getATTACH_REC().size() > 0 || postViewItem.getIMG_ATTACH_REC().size() > 0) {
					binding.llAttachedFiles.setVisibility(View.VISIBLE);
				} else {
					binding.llAttachedFiles.setVisibility(GONE);
				}
				boolean showMemo = !TextUtils.isEmpty(scheData.getMEMO());
				if(postViewItem.getATTACH_REC().size() > 0){
					showMemo = true;
				}
				UIUtils.setVeiwVisibility(binding.clScheduleMemo, showMemo);
			}


			//일정구분
			String scheduleGB = scheData.getSCHEDULE_GB();
			// SCHEDULE_GB codes O, I, P and D map to fixed Korean category labels; any other code
			// leaves the label empty. A null code makes the switch throw, and the outer catch then
			// skips the rest of the binding.
			String scheduleCategory = "";

			switch (scheduleGB) {
				case "O":
					//대면영업활동(외근)
					scheduleCategory = "대면영업활동(외근)";
					break;
				case "I":
					//대면영업활동(내방)
					scheduleCategory = "대면영업활동(내방)";
					break;
				case "P":
					//설명회 및 SGP
					scheduleCategory = "설명회 및 SGP";
					break;
				case "D":
					//기타(비영업활동)
					scheduleCategory = "기타(비영업활동)";
					break;
			}


			String customerType = scheData.getCUSTOMER_TYPE();
			// CUSTOMER_TYPE codes P, C, E and D map to fixed Korean customer labels; any other
			// code leaves the text empty.
			String customerCategory = "";

			switch (customerType) {
				case "P":
					customerCategory = "잠재고객";
					break;
				case "C":
					customerCategory = "가망고객";
					break;
				case "E":
					customerCategory = "기존고객";
					break;
				case "D":
					//기타
					customerCategory = "기타";
					break;
			}


			binding.tvSalseTitle.setText(scheduleCategory);
			binding.tvSalseGubun.setText(customerCategory);
			binding.tvSalseName.setText(scheData.getCUSTOMER_INFO());
			binding.tvActiveContent.setText(scheData.getACTIVITY_CONTENT());


			// Only "Y" marks the schedule complete; every other value, including "", styles the
			// incomplete label as selected.
			String completeYn = scheData.getCOMPLETE_YN();

			if (completeYn.equals("Y")) {
				binding.tvComplete.setBackgroundColor(getResources().getColor(R.color.floating_button_color_flow));
				binding.tvIncomplete.setBackgroundColor(getResources().getColor(R.color.transparent));
				binding.tvComplete.setTextColor(getResources().getColor(R.color.project_bg_color_0));
				binding.tvIncomplete.setTextColor(getResources().getColor(R.color.color_33000000));

			} else {
				binding.tvComplete.setBackgroundColor(getResources().getColor(R.color.transparent));
				binding.tvIncomplete.setBackgroundColor(getResources().getColor(R.color.color_33000000));

				binding.tvComplete.setTextColor(getResources().getColor(R.color.color_33000000));
				binding.tvIncomplete.setTextColor(getResources().getColor(R.color.project_bg_color_0));

			}

			// 화상회의 링크 보여주기
			boolean enableTitle = !TextUtils.isEmpty(scheData.getVC_SRNO()) && !"0".equals(scheData.getVC_SRNO()) && !TextUtils.isEmpty(funcDeployList.getSECO_VIDEO_CONFERENCE());
			// This re-evaluates tvVideoTitle so it shows only for a real meeting with the SECO
			// flag set, overriding the earlier visibility chain.
			UIUtils.setVeiwVisibility(binding.tvVideoTitle, enableTitle);

			// Copy-link hides under Conf.isEnableKTBizMeet(), IS_KYOWON, or an enterprise SECO
			// build; otherwise it needs a real VC_SRNO and the VIDEO_CONFERENCE flag.
			if (Conf.isEnableKTBizMeet() || Conf.IS_KYOWON) {
				binding.llCopyLink.setVisibility(GONE);
			} else if (Conf.IS_ENTERPRISE && CommonUtil.isSeco(getContext())) {
				// 초대링크복사 제거
				binding.llCopyLink.setVisibility(GONE);
			} else {
				enable = !TextUtils.isEmpty(scheData.getVC_SRNO()) && !"0".equals(scheData.getVC_SRNO()) && !TextUtils.isEmpty(funcDeployList.getVIDEO_CONFERENCE());
				UIUtils.setVeiwVisibility(binding.llCopyLink, enable);
			}
			// The project-ended state is captured once per bind, so the status buttons keep this
			// snapshot until the next bind.
			boolean isProjectEnd = ProjectConst.INSTANCE.isProjectEnd(postViewItem.getSTATUS());

			// 참석 안 함에 따른 일정 참석 현황 변화 및 문구 변화 적용
			binding.tvAttendButton.setOnClickListener(
					view -> selectAttendButton(isProjectEnd, binding, view)
			);
			binding.tvNotAttendButton.setOnClickListener(
					view -> selectNotAttendButton(isProjectEnd, binding, view)
			);
			binding.tvUndefinedButton.setOnClickListener(
					view -> selectUndefinedButton(isProjectEnd, binding, view)
			);

			ServiceUtil serviceUtil = ServiceUtil.INSTANCE;

			// Title selection is turned off when either service setting disables long-press on
			// text; nothing in this method turns it back on.
			if (serviceUtil.isDisableTitleTextLongClick(getContext()) || serviceUtil.isDisableTextLongClick(getContext())) {
				binding.tvScheduleTitle.setTextIsSelectable(false);
			}

			// With the HEC_SEND_SCHD flag the button text tells whether the schedule was already
			// sent: an empty EWS_SID means not yet sent.
			if (!TextUtils.isEmpty(funcDeployList.getHEC_SEND_SCHD())) {
				if (TextUtils.isEmpty(scheData.getEWS_SID())) {
					binding.btnAddToCalendar.setText(R.string.POSTDETAIL_A_128);
				} else {
					binding.btnAddToCalendar.setText(R.string.POSTDETAIL_A_127);
				}
			}

			// This runs after the location block, so llPlace and the map frame finally follow
			// PLACE alone.
			if (!TextUtils.isEmpty(scheData.getPLACE())) {
				binding.llPlace.setVisibility(View.VISIBLE);
				binding.flGoogleMap.setVisibility(View.VISIBLE);
			} else {
				binding.llPlace.setVisibility(View.GONE);
				binding.flGoogleMap.setVisibility(View.GONE);
			}

			binding.btnAddToCalendar.setOnClickListener(
					view -> onAddToCalendarClick(scheData, view)
			);
		} catch (Exception e) {
			// Errors are only logged, with no dialog as in the compact card, so the panel may stay
			// partly bound.
			ChatErrorLogger.logException("hoxy err: ", e, "schdlog");
		}
	}

	/**
	 * 일정 화면을 클릭했을 때 처리되는 로직
	 * @param scheData  클릭한 일정의 데이터
	 */

	public final void openAttendList(ScheduleData scheData, View view) {
		// With attendees, or in routine mode, the full attendee list opens for result; with none,
		// the attendee picker opens through addAttendListLauncher, which must already be set,
		// unless the project has ended, in which case a toast is shown instead.
		if (scheData.getATTENDENCE_REC().size() != 0 || isRoutine) {
			Intent intent = new Intent(activity, AttendList.class);
			intent.putExtra("COLABO_SRNO", scheData.getCOLABO_SRNO());
			intent.putExtra("COLABO_COMMT_SRNO", scheData.getCOLABO_COMMT_SRNO());
			// MEETING_KEY is added only when both the SAEHA flag and a HOST_KEY are present.
			intent.putExtra("ROUTINE_POST_SRNO", scheData.getROUTINE_POST_SRNO()); // 일과 일정의 루틴 post srno 추가
			intent.putExtra("IS_ROUTINE_WRITE", isRoutine);
			if (!TextUtils.isEmpty(funcDeployList.getSAEHA_VIDEO_CONFERENCE()) && !TextUtils.isEmpty(scheData.getHOST_KEY())){
				intent.putExtra("MEETING_KEY" , scheData.getHOST_KEY());
			}
			
			// 반복 일정의 경우 추가 데이터 전송
			if(null != extraPostDetailView) {
				// Repeat id and repeat date-time are forwarded only when the detail extras were
				// supplied to setScheduleData.
				intent.putExtra("Extra.REPEAT_ID", extraPostDetailView.Param.getREPEAT_ID());
				intent.putExtra("Extra.REPEAT_DTTM", extraPostDetailView.Param.getREPEAT_DTTM());
			}
			
			boolean isProjectEnd = ProjectConst.INSTANCE.isProjectEnd(postViewItem.getSTATUS());
			intent.putExtra("PROJECT_END", isProjectEnd);
			activity.startActivityForResult(intent, requestCode);
		} else {
			boolean isOverdue = ProjectConst.INSTANCE.isProjectEnd(postViewItem.getSTATUS());
			if (isOverdue) {
				showProjectEndedToast();
				return;
			}

			Intent intent = new Intent(activity, TaskChargerSelectActivity.class);
			intent.putExtra("TYPE", "SCHEDULE_WRITE");
			intent.putExtra("COLABO_SRNO", scheData.getCOLABO_SRNO());
			// The current attendee list, empty in this branch, is passed as the picker's initial
			// selection under the WriteScheduleActivity key.
			intent.putParcelableArrayListExtra("WriteScheduleActivity", scheData.getATTENDENCE_REC());
			addAttendListLauncher.launch(intent);
		}
	}
	
	/**
	 * With the HEC_SEND_SCHD flag the tap sends the schedule only while EWS_SID is empty, so a
	 * schedule already sent ignores further taps; without the flag a device calendar insert screen
	 * opens.
	 */
	public final void onAddToCalendarClick(ScheduleData scheData, View view) {
		if(!TextUtils.isEmpty(funcDeployList.getHEC_SEND_SCHD())){
			if (TextUtils.isEmpty((scheData.getEWS_SID()))) {
				sendHecSchedule(scheData);
			}
		}else{
			insertCalendarEvent(scheData);
		}
	}

	/**
	 * Sends HEC_SCHD_API for the schedule's post. On result code "OK" it relabels the button, sets
	 * EWS_SID to "0" so onAddToCalendarClick stops resending, and broadcasts the post change. The
	 * toast appears on every reply while the activity is not finishing.
	 */
	public final void sendHecSchedule(final ScheduleData scheduleData) {
		try {
			ComTran tran = new ComTran(activity, new BizInterfaceAdapter(){
				@Override
				public void msgTrRecv(String trname, Object bizMsg) {
					super.msgTrRecv(trname, bizMsg);
					try {
						TX_HEC_SCHD_API_RES hec_schd_api_res = new TX_HEC_SCHD_API_RES(activity, bizMsg, trname);

						// The relabel casts viewHolder to the detailed holder, so this reply
						// expects the view to still be in detailed mode.
						if ("OK".equals(hec_schd_api_res.getRESULT_CD())) {
							((FullScheduleViewHolder) viewHolder).fullBinding.btnAddToCalendar.setText(R.string.POSTDETAIL_A_127);
							scheduleData.setEWS_SID("0");
							((BaseActivity) activity).sendBroadcastPostDataChanged(activity, trname, collaboSrno, postSrno);
							PostViewLayoutRxEventBus.INSTANCE.sendRefreshRemarkEvent();
						}

						if (!activity.isFinishing()) {
							UIUtils.CollaboToast.makeText(activity, R.string.POSTDETAIL_A_127, Toast.LENGTH_SHORT).show();
						}
					} catch (Exception e) {
						PrintLog.printException(ScheduleLayout.class.getCanonicalName(), e);
					}
				}
			});

			TX_HEC_SCHD_API_REQ tx_hec_schd_api_req = new TX_HEC_SCHD_API_REQ(activity, "HEC_SCHD_API");
			tx_hec_schd_api_req.setUSER_ID(BizPref.Config.INSTANCE.getUserId(activity));
			tx_hec_schd_api_req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
			tx_hec_schd_api_req.setCOLABO_SRNO(scheduleData.getCOLABO_SRNO());
			tx_hec_schd_api_req.setCOLABO_COMMT_SRNO(scheduleData.getCOLABO_COMMT_SRNO());

			tran.msgTrSend("HEC_SCHD_API", tx_hec_schd_api_req.getSendMessage(), true);
		} catch (Exception e) {
			PrintLog.printException(ScheduleLayout.class.getCanonicalName(), e);
		}
	}

	public final void insertCalendarEvent(ScheduleData scheduleData) {
		// Title, place, memo and all-day flag always go into the insert intent; begin and end
		// times are added only for timestamps of at least 12 characters.
		Intent calendarEvent = new Intent(Intent.ACTION_INSERT);
		calendarEvent.setType("vnd.android.cursor.item/event");
		calendarEvent.putExtra(Events.TITLE, scheduleData.getTTL());
		calendarEvent.putExtra(Events.EVENT_LOCATION, scheduleData.getPLACE());
		calendarEvent.putExtra(Events.DESCRIPTION, scheduleData.getMEMO());
		calendarEvent.putExtra(Events.ALL_DAY, "Y".equals(scheduleData.getALL_DAY_YN()));

		try {
			if (!TextUtils.isEmpty(scheduleData.getSTTG_DTTM()) && scheduleData.getSTTG_DTTM().length() >= 12) {
				// Each timestamp is converted to local time, split by ScheduleDateTime into
				// fields, and set on a Calendar whose milliseconds become the begin or end extra.
				String sttgDttm = DateFormatUtil.Companion.getGlobalToLocalDate(scheduleData.getSTTG_DTTM());
				ScheduleDateTime stddt = new ScheduleDateTime(sttgDttm);
				Calendar moum_start_dt = Calendar.getInstance();
				moum_start_dt.set(stddt.getYear(), stddt.getMonth(), stddt.getDay(), stddt.getHour(), stddt.getMinute());
				calendarEvent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, moum_start_dt.getTimeInMillis());
			}

			if (!TextUtils.isEmpty(scheduleData.getFNSH_DTTM()) && scheduleData.getFNSH_DTTM().length() >= 12) {
				String fnshDttm = DateFormatUtil.Companion.getGlobalToLocalDate(scheduleData.getFNSH_DTTM());
				ScheduleDateTime eddt = new ScheduleDateTime(fnshDttm);
				Calendar moum_end_dt = Calendar.getInstance();
				moum_end_dt.set(eddt.getYear(), eddt.getMonth(), eddt.getDay(), eddt.getHour(), eddt.getMinute());
				calendarEvent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, moum_end_dt.getTimeInMillis());
			}

			// The detail reload request is sent before the calendar screen is launched.
			requestScheduleDetail();

			activity.startActivity(calendarEvent);

		} catch (Exception e) {
			// When no calendar app handles the insert, a toast explains it; every exception,
			// including that one, is also reported through ErrorUtils.
			if (e instanceof android.content.ActivityNotFoundException)
				MessageHelper.showToast(activity, R.string.POSTDETAIL_A_099, activity, Toast.LENGTH_SHORT);

			ErrorUtils.SendException(e);
		}
	}

	// =====================================================
	// UI 바인딩 관련
	// =====================================================
	public final void bindDateGroup(View scheduleView, String sttgDttm) {
		// Returns without changes unless Convert.getNumber of the text has at least 8 characters.
		try {
			if (TextUtils.isEmpty(sttgDttm) || Convert.getNumber(sttgDttm).length() < 8)
				return;

			String sttgDttmLocal = DateFormatUtil.Companion.getGlobalToLocalDate(sttgDttm);
			TextView dateView = scheduleView.findViewById(R.id.tv_StartDateMonth);
			TextView dayView = scheduleView.findViewById(R.id.tv_StartDateDay);

			String dt;
			String day;
			// Under US English the month label is the short month name formatted from the current
			// date; other languages take the month digits of the schedule.
			if (LanguageUtil.INSTANCE.getLocaleFromLanguage(BizPref.Config.INSTANCE.getFLOW_LANGUAGE(activity)).equals(Locale.US)) {
				SimpleDateFormat sdf = new SimpleDateFormat("MMM", LanguageUtil.INSTANCE.getLocaleFromLanguage(BizPref.Config.INSTANCE.getFLOW_LANGUAGE(activity)));
				dt = String.format(getResources().getString(R.string.POSTDETAIL_A_102), sdf.format(new Date()));
				// The regex strips leading zeros but keeps a lone digit: "05" becomes "5", "10"
				// stays "10", "00" becomes "0".
				day = sttgDttmLocal.substring(6, 8).replaceFirst("^0+(?!$)", "");
			} else {
				dt = String.format(getResources().getString(R.string.POSTDETAIL_A_102), sttgDttmLocal.substring(4, 6).replaceFirst("^0+(?!$)", ""));
				day = sttgDttmLocal.substring(6, 8).replaceFirst("^0+(?!$)", "");
			}

			dateView.setText(dt);
			dayView.setText(day);

		} catch (Exception e) {
			PrintLog.printException(e);
		}
	}


	/**
	 * Returns the weekday in parentheses, for example "(Tue)", from the first 8 local characters,
	 * or "" for short input.
	 */
	public final String getWeekdayLabel(String sttgDttm) {
		if (TextUtils.isEmpty(sttgDttm) || Convert.getNumber(sttgDttm).length() < 8)
			return "";

		String sttgDttmLocal = DateFormatUtil.Companion.getGlobalToLocalDate(sttgDttm);
		String day = sttgDttmLocal.substring(0, 8);

		return "(" + ConvertUtil.Companion.getDayOfWeek(getContext(), day) + ")";
	}

	/**
	 * Delegates entirely to DateFormatHelper with the Day format and this view's context; unlike
	 * its siblings it does no length check.
	 */
	public final String formatDay(String dateTimeText) {
		return DateFormatHelper.createDateBuilder(dateTimeText)
				.formatType(new DateFormatUtil.FormatType.Day())
				.context(getContext())
				.build().getTranslatedTime();
	}

	/**
	 * The formatter is built before the length check, but for input whose Convert.getNumber result
	 * is under 8 characters it returns "" without reading it.
	 */
	public final String formatYearMonth(String dateTimeText) {
		DateFormatUtil formatUtil = DateFormatHelper.createDateBuilder(dateTimeText)
				.formatType(new DateFormatUtil.FormatType.YearWithShortMonth())
				.context(getContext())
				.build();

		if (TextUtils.isEmpty(dateTimeText) || Convert.getNumber(dateTimeText).length() < 8) {
			return "";
		}

		return formatUtil.getTranslatedTime();
	}

	/**
	 * Slices the local yyyyMMdd part into dashes, for example local 202403051430 gives
	 * "2024-03-05"; the start and end triples compare these strings to decide whether a schedule
	 * stays within one day.
	 */
	public final String formatDashedDate(String dateTimeText) {
		if (TextUtils.isEmpty(dateTimeText) || Convert.getNumber(dateTimeText).length() < 8) {
			return "";
		}

		String localDate = DateFormatUtil.Companion.getGlobalToLocalDate(dateTimeText);
		return localDate.substring(0, 4) + "-" + localDate.substring(4, 6) + "-" + localDate.substring(6, 8);
	}

	/**
	 * Slices hours and minutes from the local value, for example 202403051430 gives "14:30".
	 */
	public final String formatTime(String dateTimeText) {
		if (TextUtils.isEmpty(dateTimeText) || Convert.getNumber(dateTimeText).length() < 8) {
			return "";
		}

		String localDate = DateFormatUtil.Companion.getGlobalToLocalDate(dateTimeText);
		return localDate.substring(8, 10) + ":" + localDate.substring(10, 12);
	}

	/**
	 * The IS_KTWORKS_INHOUSE flag takes priority; otherwise the icon changes only when the title
	 * contains the literal checked text, case-sensitive, and is left unchanged in every other
	 * case.
	 */
	public final void bindZoomIcon(ImageView iv_ZoomIcon, String videoConfTitle) {
		// 회의 아이콘 표시
		if (Conf.IS_KTWORKS_INHOUSE) {
			iv_ZoomIcon.setImageDrawable(getResources().getDrawable(R.drawable.ktmeeticon));
		} else if (videoConfTitle.contains("Zoom")) {
			iv_ZoomIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_zoom_20));
		}
	}

	//이미지 첨부 표시 기능 추가
	public final void addImageAttachments(LinearLayout containerLayout, ArrayList<AttachImageFileItem> images) {
		// Each image gets its own attachment row: the file row is hidden, the photo is loaded
		// center-cropped by Glide from ATCH_URL, and a tap opens a single-photo viewer (1 of 1,
		// download off), with PictureView chosen when PICTURE_PAGING_AOS is set and
		// ProjectPictureView otherwise.
		for (int i = 0; i < images.size(); i++) {
			AttachImageFileItem item = images.get(i);
			AttachFileItemBinding binding = AttachFileItemBinding.inflate(LayoutInflater.from(activity));
			Glide.with(binding.ivFileImage.getContext())
					.load(item.getATCH_URL())
					.centerCrop()
					.into(binding.ivPhoto);

			binding.llAttachFileItem.setVisibility(GONE);
			binding.ivPhoto.setVisibility(View.VISIBLE);

			binding.ivPhoto.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Context context = v.getContext();
					Intent intent = new Intent(context, !TextUtils.isEmpty(funcDeployList.getPICTURE_PAGING_AOS()) ? PictureView.class : ProjectPictureView.class);
					Extra_ProjectPicture mExtra = new Extra_ProjectPicture();
					mExtra.Param.setPHOTO_CURRENT_NUM(1);
					mExtra.Param.setPHOTO_TOTAL_NUM(1);
					mExtra.Param.setIS_DOWNLOAD(false);

					intent.putExtra("CHAT_BOT_IMAGE_URL", item.getATCH_URL());
					intent.putExtras(mExtra.getBundle());
					context.startActivity(intent);
				}
			});

			containerLayout.addView(binding.getRoot());
		}
	}

	/**
	 * Builds a query with the user id, RGSN_DTTM, VC_SRNO, version 131 and the user name, encrypts
	 * the whole string with AES256Util under the stored key, and opens the server's
	 * video-conference entry page in the in-app WebBrowser.
	 */
	public final void openVideoConference(ScheduleData scheData, View view) {
		try {
			Intent intent = new Intent(activity, WebBrowser.class);
			String param = "USER_ID=" + BizPref.Config.INSTANCE.getUserId(activity) +
					"&RGSN_DTTM=" + BizPref.Config.INSTANCE.getRGSN_DTTM(activity) +
					"&VC_SRNO=" + scheData.getVC_SRNO() +
					"&M_VER=131" +
					"&USER_NM=" + BizPref.Config.INSTANCE.getUserNm(activity);
			param = AES256Util.aesEncode(param, BizPref.Config.INSTANCE.getUserIdKey());

			String bizServerUrl = BizPref.Config.INSTANCE.getBizDomainUrl(activity);
			PrintLog.printSingleLog("vclog", "url >> " + bizServerUrl + "/flow_enter_video_conference.act");

			intent.putExtra("KEY_URL", bizServerUrl + "/flow_enter_video_conference.act?" + param);
			activity.startActivity(intent);

		} catch (Exception e) {
			PrintLog.printException(e);
		}
	}

	/**
	 * Sends the COLABO2_VIDEO_CONFERENCE_R001 lookup; the reply is routed by
	 * SVideoConferenceR001BizInterfaceAdapter, and errors while building the request are logged
	 * only.
	 */
	public final void requestVideoConferenceLink(ScheduleData scheData, View v) {
		try {
			TX_COLABO2_VIDEO_CONFERENCE_R001_REQ tran = new TX_COLABO2_VIDEO_CONFERENCE_R001_REQ(activity, "COLABO2_VIDEO_CONFERENCE_R001");
			tran.setUSER_ID(BizPref.Config.INSTANCE.getUserId(activity));
			tran.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
			tran.setVC_SRNO(scheData.getVC_SRNO());

			new ComTran(activity, new ScheduleLayout.SVideoConferenceR001BizInterfaceAdapter()).msgTrSend("COLABO2_VIDEO_CONFERENCE_R001", tran.getSendMessage(), false);
		} catch (Exception e) {
			PrintLog.printException(e);
		}
	}

	/**
	 * Parses an intent-scheme or plain URI, adds the BROWSABLE category and clears component and
	 * selector, so the result resolves only through its action, data and categories. A malformed
	 * URI throws URISyntaxException, which callers catch for their fallback.
	 */
	private Intent parseBrowsableIntent(String uri) throws URISyntaxException {
		Intent intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
		intent.addCategory(Intent.CATEGORY_BROWSABLE);
		intent.setComponent(null);
		intent.setSelector(null);
		return intent;
	}

	/**
	 * Routes the meeting record by provider with the same rules as the compact card's inline
	 * handler, but launches through requestScheduleIntent, and reads the SAEHA host key from the
	 * first schedule in scheduleList.
	 */
	private class SVideoConferenceR001BizInterfaceAdapter extends BizInterfaceAdapter {
		/**
		 * The dialog cannot be dismissed by tapping outside; confirm opens the provider's sign-in
		 * page in the external browser and cancel only closes it.
		 */
		private void showVideoConferencingDialog() {
			new MaterialDialog.Builder(activity)
					.icon(getResources().getDrawable(R.drawable.ic_zoom_trans))
					.title("화상회의")
					.content("ZOOM 로그인이 필요합니다. ZOOM 로그인 페이지로 이동하시겠습니까?")
					.cancelable(false)
					.positiveText("확인")
					.negativeText("취소")
					.onPositive(
							(dialog, which) -> {
								CommonUtil.openBrowser(activity, "https://zoom.us/ko/signin#/login");
							}
					)
					.show();
		}

		/**
		 * KSFC builds start the screen directly; all others start it for result with requestCode
		 * 3000.
		 */
		private void requestScheduleIntent(Intent intent) {
			if (Conf.isKSFCBuild(getContext())) {
				activity.startActivity(intent);
			} else {
				activity.startActivityForResult(intent, requestCode);
			}
		}

		@Override
		public void msgTrRecv(String trname, Object bizMsg) {
			super.msgTrRecv(trname, bizMsg);
			try {
				TX_COLABO2_VIDEO_CONFERENCE_R001_RES tran = new TX_COLABO2_VIDEO_CONFERENCE_R001_RES(activity, bizMsg, "COLABO2_VIDEO_CONFERENCE_R001");

				RESULT_MSG result_msg = new Gson().fromJson(tran.getRESULT_MSG(), RESULT_MSG.class);

				try {

					// When Conf.isEnableKTBizMeet() is on, the provider setting is ignored and the
					// link is built from the reservation id and the current user's id and name.
					if (Conf.isEnableKTBizMeet()) {     //접속
						Intent intent = parseBrowsableIntent(VideoMeetUtil.INSTANCE.getJoinVideoMeetLink(
								result_msg.get_RESERVATION_ID(),
								BizPref.Config.INSTANCE.getUserId(activity),
								BizPref.Config.INSTANCE.getUserNm(activity)));
						requestScheduleIntent(intent);
					} else {
						VideoMeet videoMeet = VideoMeet.Companion.of(videoOrg);
						// TEAMS and TEAMS_JWT always open JOIN_URL, whoever registered the
						// meeting.
						if ((videoMeet == VideoMeet.TEAMS) || (videoMeet == VideoMeet.TEAMS_JWT)) {
							Intent intent = parseBrowsableIntent(result_msg.get_JOIN_URL());
							requestScheduleIntent(intent);
						} else if (videoMeet == VideoMeet.ZOOM) {
							//host
							if (Conf.IS_KYOWON) {
								// Under IS_KYOWON a ZOOM meeting is not launched; only the sign-in
								// dialog appears. Otherwise the registrant gets START_URL and
								// others JOIN_URL in the in-app browser.
								showVideoConferencingDialog();
							} else if (result_msg.get_VC_RGSR_ID().equals(BizPref.Config.INSTANCE.getUserId(activity))) {
								Intent intent = new Intent(activity, WebBrowser.class);
								intent.putExtra("KEY_URL", result_msg.get_START_URL());
								requestScheduleIntent(intent);
							}
							else {
								Intent intent = new Intent(activity, WebBrowser.class);
								intent.putExtra("KEY_URL", result_msg.get_JOIN_URL());
								requestScheduleIntent(intent);
							}
						}else if (videoMeet == VideoMeet.ZOOM_JWT) {
							//host
							if(result_msg.get_VC_RGSR_ID().equals(BizPref.Config.INSTANCE.getUserId(activity))){
								// ZOOM_JWT hosts start the meeting through the callback by
								// reservation id, and nothing happens when no callback is set;
								// other users open JOIN_URL.
								if (postViewLayoutCallback != null) {
									postViewLayoutCallback.joinVideoMeet(videoMeet, result_msg.get_RESERVATION_ID());
								}
							}
							else{
								Intent intent = parseBrowsableIntent(result_msg.get_JOIN_URL());
								requestScheduleIntent(intent);
							}
						} else if ((videoMeet == VideoMeet.WEBEX) || (videoMeet == VideoMeet.WEBEX_JWT)) {
							// WEBEX variants ask for confirmation before the join URL is launched;
							// parse or launch errors inside the handler are only logged.
							new MaterialDialog.Builder(activity)
									.content(R.string.CHAT_A_JOINS_020)
									.positiveText(R.string.ANOT_A_001)
									.onPositive((dialog, which) -> {
										try {
											Intent intent = parseBrowsableIntent(result_msg.get_JOIN_URL());
											requestScheduleIntent(intent);
										} catch (Exception e) {
											PrintLog.printException(e);
										}
									})
									.show();
						} else if (Conf.IS_KRX && (videoMeet == VideoMeet.SAEHA) && !TextUtils.isEmpty(funcDeployList.getSAEHA_VIDEO_CONFERENCE())) {
							// SAEHA is handled only with IS_KRX and the SAEHA flag; any provider
							// not listed here gets no action.
							String url = KrxConferenceBrowserFragment.Companion.getDialogUrl(activity,  BizPref.Config.INSTANCE.getUserId(activity), scheduleList.get(0).getHOST_KEY());
							Intent intent = new Intent(activity, WebBrowser.class);
							intent.putExtra("KEY_URL", url);
							requestScheduleIntent(intent);
						} else if(videoMeet == VideoMeet.GOOGLE_MEET){
							if(result_msg.get_VC_RGSR_ID().equals(BizPref.Config.INSTANCE.getUserId(activity))) {
								Intent intent = parseBrowsableIntent(result_msg.get_START_URL());
								requestScheduleIntent(intent);
							} else {
								Intent intent = parseBrowsableIntent(result_msg.get_JOIN_URL());
								requestScheduleIntent(intent);
							}
						}else if(videoMeet == VideoMeet.JITSI){
							if(result_msg.get_VC_RGSR_ID().equals(BizPref.Config.INSTANCE.getUserId(activity))) {
								Intent intent = parseBrowsableIntent(result_msg.get_START_URL());
								requestScheduleIntent(intent);
							} else {
								Intent intent = parseBrowsableIntent(result_msg.get_JOIN_URL());
								requestScheduleIntent(intent);
							}
						}
					}
				} catch (Exception e) {
					// Routing failures fall back to the SAEHA dialog URL, then JOIN_URL in the
					// external browser, or, with Conf.isEnableKTBizMeet(), a store page for the
					// meeting app launched through requestScheduleIntent.
					PrintLog.printException(e);
					if (Conf.IS_KRX && !TextUtils.isEmpty(funcDeployList.getSAEHA_VIDEO_CONFERENCE())) {
						String url = KrxConferenceBrowserFragment.Companion.getDialogUrl(activity, BizPref.Config.INSTANCE.getUserId(activity), scheduleList.get(0).getHOST_KEY());
						Intent intent = new Intent(activity, WebBrowser.class);
						intent.putExtra("KEY_URL", url);
						requestScheduleIntent(intent);
					} else if (!Conf.isEnableKTBizMeet()) {
						CommonUtil.openBrowser(activity, result_msg.get_JOIN_URL());
					} else {
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(Uri.parse("market://details?id=zone.meetboda"));
						requestScheduleIntent(intent);
					}
				}

			} catch (Exception e) {
				PrintLog.printException(e);
			}
		}
	}
	/**
	 * Builds the same encrypted entry URL as openVideoConference and is wired to the compact
	 * card's meeting title.
	 */
	public final void openSimpleVideoConference(ScheduleData scheData, View view) {
		try {
			Intent intent = new Intent(activity, WebBrowser.class);
			String param = "USER_ID=" + BizPref.Config.INSTANCE.getUserId(activity) +
					"&RGSN_DTTM=" + BizPref.Config.INSTANCE.getRGSN_DTTM(activity) +
					"&VC_SRNO=" + scheData.getVC_SRNO() +
					"&M_VER=131" +
					"&USER_NM=" + BizPref.Config.INSTANCE.getUserNm(activity);
			param = AES256Util.aesEncode(param , BizPref.Config.INSTANCE.getUserIdKey());

			String bizServerUrl = BizPref.Config.INSTANCE.getBizDomainUrl(activity);
			PrintLog.printSingleLog("vclog", "url >> " + bizServerUrl + "/flow_enter_video_conference.act");

			intent.putExtra("KEY_URL", bizServerUrl + "/flow_enter_video_conference.act?" + param);
			activity.startActivity(intent);

		} catch (Exception e) {
			PrintLog.printException(e);
		}
	}



	/**
	 * schedule_reminder_minute and schedule_reminder must list matching entries, since the matched
	 * index in the first picks the text in the second. An unmatched value returns "". Index 0 puts
	 * the "before" word first; any other index strips the unit word and, unless the language is
	 * English, appends a space and "before".
	 */
	public final String getReminderText(String value) throws Exception {
		String before = getResources().getString(R.string.POSTDETAIL_A_100);
		String unit = getResources().getString(R.string.POSTDETAIL_A_101);

		String[] dataArr = getResources().getStringArray(R.array.schedule_reminder_minute);
		String[] textArr = getResources().getStringArray(R.array.schedule_reminder);

		int pos = -1;
		for (int i = 0; i < dataArr.length; i++) {
			if (dataArr[i].equals(value)) {
				pos = i;
				break;
			}
		}

		// 일치하는 값이 없으면 빈 문자열
		if (pos == -1) {
			return "";
		}

		if (pos != 0) {
			if (LanguageUtil.INSTANCE.isFlowLanguageEnglish(activity)) {
				value = textArr[pos].replace(unit, "");
			} else {
				value = textArr[pos].replace(unit, "") + " " + before;
			}
		} else {
			value = before + " " + textArr[pos];
		}

		return value;
	}

	/**
	 * Nothing is sent when the current user's record already has the requested status. Otherwise
	 * FLOW_SCHD_ATD_U002 carries the post ids and status, and any reply broadcasts the post change
	 * and a refresh event. The button styling is applied by the caller before this request and is
	 * not undone on failure.
	 */
	public final void sendAttendStatus(String status) {
		try {
			ScheduleData scheduleData = scheduleList.get(0);
			for (int i = 0; i < scheduleData.getATTENDENCE_REC().size(); i++) {
				ATTEND_LIST_ITEM item = scheduleData.getATTENDENCE_REC().get(i);
				if (item.getATTENDENCE_ID().equals(BizPref.Config.INSTANCE.getUserId(activity)) && item.getSTATUS().equals(status))
					return;
			}

			ComTran tran = new ComTran(activity, new BizInterfaceAdapter() {
				@Override
				public void msgTrRecv(String trname, Object bizMsg) {
					super.msgTrRecv(trname, bizMsg);
					 ((BaseActivity) activity).sendBroadcastPostDataChanged(activity, trname, collaboSrno, postSrno);
					 PostViewLayoutRxEventBus.INSTANCE.sendRefreshRemarkEvent();
				}
			});

			TX_FLOW_SCHD_ATD_U002_REQ tx_flow_schd_atd_u002_req = new TX_FLOW_SCHD_ATD_U002_REQ(activity, "FLOW_SCHD_ATD_U002");
			tx_flow_schd_atd_u002_req.setUSER_ID(BizPref.Config.INSTANCE.getUserId(activity));
			tx_flow_schd_atd_u002_req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
			tx_flow_schd_atd_u002_req.setCOLABO_SRNOD(collaboSrno);
			tx_flow_schd_atd_u002_req.setCOLABO_COMMT_SRNO(postSrno);
			tx_flow_schd_atd_u002_req.setSTATUS(status);

			tran.msgTrSend("FLOW_SCHD_ATD_U002", tx_flow_schd_atd_u002_req.getSendMessage(), true);
		} catch (Exception e) {
			PrintLog.printException(e);
		}
	}

	/**
	 * With isCacheClear the bridge page is assumed to be loaded already and DRAW is sent at once;
	 * otherwise the page is loaded, the WebView configured and the bridge registered, and DRAW
	 * runs from onPageFinished.
	 */
	public final void loadScheduleWebView(FullScheduleLayoutBinding binding, boolean isCacheClear) {
		binding.clScheduleWebview.setVisibility(View.VISIBLE);
		if (isCacheClear) {
			// Text size maps MEDIUM to NORMAL and LARGE to LIGHT_LARGE; any other setting,
			// including null, sends LARGE.
			String etTextSize = "LARGE";
			TextSizeType textSizeType = BizPref.Config.INSTANCE.getTextSizeType(getContext());

			if (textSizeType == TextSizeType.MEDIUM) {
				etTextSize = "NORMAL";
			} else if (textSizeType == TextSizeType.LARGE) {
				etTextSize = "LIGHT_LARGE";
			}

			if (onEventListener != null)
				onEventListener.invoke(new PostDetailDebugEvent.OnDrawCall(System.currentTimeMillis(), "에디터 DRAW 호출 : "));
			// DRAW carries the user, tenant, registration time, post ids, HTML body, text size,
			// server language and file-access flag so the editor page renders this post.
			binding.swvSchedule.runBridge(EventType.DRAW.name(),
					new DrawReqData(BizPref.Config.INSTANCE.getUserId(getContext()),
							postViewItem.getUSE_INTT_ID(),
							postViewItem.getRGSR_DTTM(),
							postViewItem.getCOLABO_SRNO(),
							postViewItem.getCOLABO_COMMT_SRNO(),
							postViewItem.getHTML_CNTN(),
							etTextSize,
							LanguageUtil.INSTANCE.getFlowServerLanguage(!TextUtils.isEmpty(funcDeployList.getBETA_LANG_EN_US()), BizPref.Config.INSTANCE.getFLOW_LANGUAGE(activity)),
							postViewItem.getFILE_ACCESS_PERMISSION_YN(),
							false)
			);


		} else {
			// A pending cache-clear preference wipes cache and history once and is then reset, so
			// later loads reuse the cache.
			if (BizPref.Config.INSTANCE.getIsEditorCacheClear(getContext())) {
				binding.swvSchedule.clearCache(true);
				binding.swvSchedule.clearHistory();
				BizPref.Config.INSTANCE.putIsEditorCacheClear(getContext(), false);
			}

			if (onEventListener != null)
				onEventListener.invoke(new PostDetailDebugEvent.OnLoadUrl(System.currentTimeMillis(), "에디터 최초 로드 : "));

			binding.swvSchedule.loadUrl(BizPref.Config.INSTANCE.getBizDomainUrl(getContext()) + "bridge/origin", AndroidBridgeEditor.Companion.getURL_HEADERS());
			binding.swvSchedule.getSettings().setJavaScriptEnabled(true);
			binding.swvSchedule.getSettings().setDomStorageEnabled(true);
			binding.swvSchedule.getSettings().setBuiltInZoomControls(false);
			binding.swvSchedule.getSettings().setDisplayZoomControls(false);
			// Cached resources are used when present, even if expired, and the network is used
			// only when they are absent.
			binding.swvSchedule.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
			// Text zoom is fixed at 100 percent so the system font scale does not resize the page;
			// size comes only from the DRAW parameter.
			binding.swvSchedule.getSettings().setTextZoom(100);

			// The bridge callback handles page events: scroll focus toggles WebView touch, product
			// mentions go to postViewLayoutCallback when set, the map request does nothing, and
			// file and image taps are posted on PostViewLayoutRxEventBus with the post item.
			AndroidBridgeEditor.EditorCallback editorCallback = new AndroidBridgeEditor.EditorCallback() {
				@Override
				public void handleScrollFocus(boolean isBlock) {
					binding.swvSchedule.setIsTouchEnable(isBlock);
				}

				@Override
				public void onClickProductMention(@NonNull ProductInfoItem selectedProductItem) {
					if(postViewLayoutCallback != null)
						postViewLayoutCallback.checkProductInfo(selectedProductItem);
				}

				@Override
				public void openMapDialog(@NonNull MapResData mapResData) {
				}


				@Override
				public void openFile(@NonNull FileResData selectedFileResData) {
					Intent intent = new Intent();
					intent.putExtra("ATCH_SRNO", selectedFileResData.getAtchSrno());
					intent.putExtra("FILE_IDNT_ID", selectedFileResData.getFileIdntId());
					intent.putExtra("FILE_NM", selectedFileResData.getFileNm());
					intent.putExtra("FILE_SIZE", selectedFileResData.getFileSize());
					intent.putExtra("FILE_DOWN_URL", selectedFileResData.getFileDownUrl());

					PostViewLayoutRxEventBus.INSTANCE.sendDownloadFile(intent, postViewItem);
				}

				@Override
				public void openImage(@NonNull Intent selectedIntent) {
					PostViewLayoutRxEventBus.INSTANCE.sendClickImage(selectedIntent, postViewItem);
				}
			};

			// The page reaches this bridge under the name AndroidBridgeEditor; it receives the
			// post item, the callback, the lifecycle owner of the root view, the debug listener
			// and the feature flags.
			binding.swvSchedule.addJavascriptInterface(new AndroidBridgeEditor(getContext(), postViewItem,
					editorCallback,
					null,
					ViewTreeLifecycleOwner.get(binding.getRoot()),
					onEventListener,
					funcDeployList), "AndroidBridgeEditor");

			binding.swvSchedule.setWebViewClient(new WebViewClient() {

				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
					// DRAW is skipped for empty URLs, about:blank and a missing context, and it
					// runs again each time a real page finishes loading.
					if (!TextUtils.isEmpty(url) && !url.contains("about:blank") && getContext() != null) {
						try {
							String etTextSize = "LARGE";
							TextSizeType textSizeType = BizPref.Config.INSTANCE.getTextSizeType(getContext());

							if (textSizeType == TextSizeType.MEDIUM) {
								etTextSize = "NORMAL";
							} else if (textSizeType == TextSizeType.LARGE) {
								etTextSize = "LIGHT_LARGE";
							}

							if (onEventListener != null)
								onEventListener.invoke(new PostDetailDebugEvent.OnDrawCall(System.currentTimeMillis(), "에디터 DRAW 호출 : "));

							binding.swvSchedule.runBridge(EventType.DRAW.name(),
									new DrawReqData(BizPref.Config.INSTANCE.getUserId(getContext()),
										postViewItem.getUSE_INTT_ID(),
										postViewItem.getRGSR_DTTM(),
										postViewItem.getCOLABO_SRNO(),
										postViewItem.getCOLABO_COMMT_SRNO(),
										postViewItem.getHTML_CNTN(),
										etTextSize,
										LanguageUtil.INSTANCE.getFlowServerLanguage(!TextUtils.isEmpty(funcDeployList.getBETA_LANG_EN_US()), BizPref.Config.INSTANCE.getFLOW_LANGUAGE(activity)),
										postViewItem.getFILE_ACCESS_PERMISSION_YN(),
										false)
								);
						} catch (Exception e) {
							PrintLog.printException(e);
						}
					}
				}
			});
		}
	}


	/**********************************************************************
	 * Description : 일정 데이터 다시 조회
	 ***********************************************************************/
	public final void requestScheduleDetail() {
		// Sends COLABO2_SCHD_C001 for this post; the reply handler only calls the base adapter, so
		// nothing in this class is updated with the result.
		try {
			ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
				@Override
				public void msgTrRecv(String trname, Object bizMsg) {
					super.msgTrRecv(trname, bizMsg);
				}
			});

			TX_COLABO2_SCHD_C001_REQ tx = new TX_COLABO2_SCHD_C001_REQ(activity, "COLABO2_SCHD_C001");
			tx.setUSERID(BizPref.Config.INSTANCE.getUserId(activity));
			tx.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
			tx.setCOLABOSRNO(collaboSrno);
			tx.setCOLABO_COMMT_SRNO(postSrno);

			comTran.msgTrSend("COLABO2_SCHD_C001",tx.getSendMessage(), false);

		} catch (Exception e) {
			ErrorUtils.SendException(e);
		}
	}


	/**
	 * For local 202403050900 to 202403051030 timed, this gives (date text, "", "09:00~10:30") in
	 * the Time format. Timed across days gives only the start time plus "~". All-day on one day
	 * gives the all-day label, and all-day across days gives "~". Either timestamp under 12
	 * characters returns three empty strings.
	 */
	public final Triple<String, String, String> getStartDateTriple(String allDayYN, String startDate, String endDate) {
		if (TextUtils.isEmpty(startDate) || startDate.length() < 12) {
			return new Triple<>("", "", "");
		}

		if (TextUtils.isEmpty(endDate) || endDate.length() < 12) {
			return new Triple<>("", "", "");
		}

		String startDashedDate = formatDashedDate(startDate);
		String endDashedDate = formatDashedDate(endDate);

		DateFormatUtil startDate12Format =
				DateFormatHelper.createDateBuilder(startDate)
						.formatType(new DateFormatUtil.FormatType.DateDay())
						.context(getContext())
						.build();

		if ("Y".equals(allDayYN)) {
			if (startDashedDate.equals(endDashedDate)) {
				return new Triple<>(startDate12Format.getTranslatedTime(), "", activity.getString(R.string.WSCHD_A_003));
			} else {
				return new Triple<>(startDate12Format.getTranslatedTime(), "", "~");
			}
		} else {
			DateFormatUtil endDate12Format =
					DateFormatHelper.createDateBuilder(endDate)
							.formatType(new DateFormatUtil.FormatType.Time())
							.context(getContext())
							.build();

			// The DateDay formatter is built from startDate; the dates are compared as dashed
			// local strings from formatDashedDate.
			String startDateText = startDate12Format.getTranslatedTime();
			// changeInputData switches this same formatter from DateDay to Time, so the date text
			// must be read into startDateText before this call.
			startDate12Format.changeInputData(new DateFormatUtil.FormatType.Time(), null);
			String startTimeText = startDate12Format.getTranslatedTime();

			if (startDashedDate.equals(endDashedDate)) {
				String startTimeWithTilde  = new StringBuilder().append(startTimeText).append("~").toString();
				return new Triple<>(startDateText, "", startTimeWithTilde + endDate12Format.getTranslatedTime());
			} else {
				String startTimeWithTilde = startTimeText + "~";
				return new Triple<>(startDateText, "", startTimeWithTilde);
			}

		}
	}

	/**
	 * Works with getStartDateTriple: on a single local day it returns three empty strings, which
	 * hides the end row. Across days, all-day gives (end date, "", ""), and timed gives (end date,
	 * "", end time), for example 202403061000 gives the end date and "10:00".
	 */
	public final Triple<String, String, String> getEndDateTriple(String allDayYN, String startDate, String endDate) {
		if (TextUtils.isEmpty(startDate) || startDate.length() < 12) {
			return new Triple<>("", "", "");
		}

		if (TextUtils.isEmpty(endDate) || endDate.length() < 12) {
			return new Triple<>("", "", "");
		}

		String startDashedDate = formatDashedDate(startDate);
		String endDashedDate = formatDashedDate(endDate);

		if ("Y".equals(allDayYN)) {
			if (startDashedDate.equals(endDashedDate)) {
				return new Triple<>("", "", "");
			} else {
				DateFormatUtil dateFormatUtil =
						DateFormatHelper.createDateBuilder(endDate)
								.formatType(new DateFormatUtil.FormatType.DateDay())
								.context(getContext())
								.build();

				return new Triple<>(dateFormatUtil.getTranslatedTime(), "", "");
			}
		} else {
			if (startDashedDate.equals(endDashedDate)) {
				return new Triple<>("", "", "");
			} else {
				DateFormatUtil dateFormatUtil =
						DateFormatHelper.createDateBuilder(endDate)
								.formatType(new DateFormatUtil.FormatType.DateDay())
								.context(getContext())
								.build();

				String endDateText = dateFormatUtil.getTranslatedTime();
				dateFormatUtil.changeInputData(new DateFormatUtil.FormatType.Time(), null);
				String endTimeText = dateFormatUtil.getTranslatedTime();

				return new Triple<>(endDateText, "", endTimeText);
			}
		}
	}


	/**
	 * Produces one display string with FormatUtil: same-day all-day gives "date, all-day label",
	 * all-day across days gives "start ~" and the end date on a new line, same-day timed gives the
	 * date then "start ~ end" times on a new line, and timed across days gives "date, time ~" and
	 * "date, time" on two lines.
	 */
	public final String formatDateRange(String allDayYN, String startDate, String endDate) throws Exception {
		if (TextUtils.isEmpty(startDate) || startDate.length() < 12) {
			return "";
		}

		if (TextUtils.isEmpty(endDate) || endDate.length() < 12) {
			return "";
		}

		startDate = DateFormatUtil.Companion.getGlobalToLocalDate(startDate);
		endDate = DateFormatUtil.Companion.getGlobalToLocalDate(endDate);

		String scheStartYYYYMMDD = startDate.substring(0, 8);
		String scheEndYYYYMMDD = endDate.substring(0, 8);
		String scheStartHHmm = startDate.substring(8, 12);
		String scheEndHHmm = endDate.substring(8, 12);

		if ("Y".equals(allDayYN)) {
			if (scheStartYYYYMMDD.equals(scheEndYYYYMMDD)) {
				return FormatUtil.getDate(activity, scheStartYYYYMMDD) + ", " + activity.getString(R.string.WSCHD_A_003);
			} else {
				return FormatUtil.getDate(activity, scheStartYYYYMMDD) + " ~ \n" +
						FormatUtil.getDate(activity, scheEndYYYYMMDD);
			}
		} else {
			if (scheStartYYYYMMDD.equals(scheEndYYYYMMDD)) {
				return FormatUtil.getDate(activity, scheStartYYYYMMDD) + "\n" +
						FormatUtil.getTime(activity, scheStartHHmm) + " ~ " + FormatUtil.getTime(activity, scheEndHHmm);
			} else {
				return FormatUtil.getDate(activity, scheStartYYYYMMDD) + ", " + FormatUtil.getTime(activity, scheStartHHmm) + " ~ \n" +
						FormatUtil.getDate(activity, scheEndYYYYMMDD) + ", " + FormatUtil.getTime(activity, scheEndHHmm);
			}
		}
	}


	/**
	 * When the project is closed only a toast appears. Otherwise the attend button gets the filled
	 * style, the other two the outlined style with coloured text, and status "1" is sent; the two
	 * sibling methods below do the same for "2" and "3".
	 */
	public final void selectAttendButton(boolean isProjectClosed,  FullScheduleLayoutBinding binding, View v) {
		if (isProjectClosed) {
			showProjectEndedToast();
			return;
		}
		binding.tvAttendButton.setBackground(getResources().getDrawable(R.drawable.rounded_corners_4dp_white));
		binding.tvAttendButton.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.color_schedule_attend));
		binding.tvAttendButton.setTextColor(whiteColor);

		binding.tvNotAttendButton.setBackground(getResources().getDrawable(R.drawable.rounded_border_4px_white));
		binding.tvNotAttendButton.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.color_schedule_not_attend));
		binding.tvNotAttendButton.setTextColor(notAttendColor);

		binding.tvUndefinedButton.setBackground(getResources().getDrawable(R.drawable.rounded_border_4px_white));
		binding.tvUndefinedButton.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.color_schedule_undefined_attend));
		binding.tvUndefinedButton.setTextColor(undefinedTextColor);

		sendAttendStatus("1");
	}

	public final void selectNotAttendButton(boolean isProjectClosed,  FullScheduleLayoutBinding binding, View v) {
		if (isProjectClosed) {
			showProjectEndedToast();
			return;
		}
		binding.tvNotAttendButton.setBackground(getResources().getDrawable(R.drawable.rounded_corners_4dp_white));
		binding.tvNotAttendButton.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.color_schedule_not_attend));
		binding.tvNotAttendButton.setTextColor(whiteColor);


		binding.tvUndefinedButton.setBackground(getResources().getDrawable(R.drawable.rounded_border_4px_white));
		binding.tvUndefinedButton.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.color_schedule_undefined_attend));
		binding.tvUndefinedButton.setTextColor(undefinedTextColor);

		binding.tvAttendButton.setBackground(getResources().getDrawable(R.drawable.rounded_border_4px_white));
		binding.tvAttendButton.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.color_schedule_attend));
		binding.tvAttendButton.setTextColor(attendColor);

		sendAttendStatus("2");
	}

	public final void selectUndefinedButton(boolean isProjectClosed,  FullScheduleLayoutBinding binding, View v) {
		if (isProjectClosed) {
			showProjectEndedToast();
			return;
		}

		binding.tvUndefinedButton.setBackground(getResources().getDrawable(R.drawable.rounded_corners_4dp_white));
		binding.tvUndefinedButton.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.color_schedule_undefined_attend));
		binding.tvUndefinedButton.setTextColor(whiteColor);

		binding.tvNotAttendButton.setBackground(getResources().getDrawable(R.drawable.rounded_border_4px_white));
		binding.tvNotAttendButton.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.color_schedule_not_attend));
		binding.tvNotAttendButton.setTextColor(notAttendColor);

		binding.tvAttendButton.setBackground(getResources().getDrawable(R.drawable.rounded_border_4px_white));
		binding.tvAttendButton.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.color_schedule_attend));
		binding.tvAttendButton.setTextColor(attendColor);

		sendAttendStatus("3");
	}

	/**
	 * Shown when a project-ended post is tapped for attendance, or when adding attendees is
	 * attempted after the project ended.
	 */
	private void showProjectEndedToast() {
		UIUtils.CollaboToast.makeText(getContext(), getContext().getString(R.string.POSTDETAIL_A_146), Toast.LENGTH_SHORT).show();
	}

	


	/**
	 * This helper and the two below all forward taps to llAttendanceCount, so the add-attendance
	 * row, see-all link and profile strip share openAttendList.
	 */
	public static void addAttendanceClick(FullScheduleLayoutBinding binding, View v) {
		binding.llAttendanceCount.performClick();
	}

	public static void seeAllAttendeeClick(FullScheduleLayoutBinding binding, View v) {
		binding.llAttendanceCount.performClick();
	}

	public static void attendeeProfilesClick(FullScheduleLayoutBinding binding, View v) {
		binding.llAttendanceCount.performClick();
	}
	

	public final void bindAttendCounts(ScheduleData scheduleData, int[] attendeeProfileViews) {
		((FullViewHolder) viewHolder).attendSummaryLayout.setVisibility(View.GONE);
		((FullViewHolder) viewHolder).hecSendButton.setVisibility(View.VISIBLE);
		((FullViewHolder) viewHolder).attendCountLayout.setVisibility(View.VISIBLE);

		((FullViewHolder) viewHolder).attendDetailText.setVisibility(View.VISIBLE);
		((FullViewHolder) viewHolder).attendNoteText.setVisibility(View.VISIBLE);
		((FullViewHolder) viewHolder).attendeeLayout.setVisibility(View.VISIBLE);


		((FullViewHolder) viewHolder).attendCountText.setText(String.format(activity.getString(R.string.WSCHD_A_040), scheduleData.getATD_CNT()));
		((FullViewHolder) viewHolder).attendCountText.setPaintFlags(0x0000);
		((FullViewHolder) viewHolder).attendCountText.setPaintFlags(Paint.ANTI_ALIAS_FLAG);

		((FullViewHolder) viewHolder).attendDetailText.setText(
				String.format(activity.getString(R.string.WSCHD_A_041), scheduleData.getATD_ATTEND_CNT(), scheduleData.getATD_NONATTEND_CNT(), scheduleData.getATD_UNDEFINED_CNT()));

		// Recolouring starts at index 0 for English text and at index 3 for other languages, then
		// runs to the end of the count text.
		int startIndex;
		if (LanguageUtil.INSTANCE.isFlowLanguageEnglish(activity)) {
			startIndex = 0;
		} else {
			startIndex = 3;
		}
		UIUtils.changeTextViewColor(((FullViewHolder) viewHolder).attendCountText, startIndex, ((FullViewHolder) viewHolder).attendCountText.getText().length());


		((FullViewHolder) viewHolder).attendLabelView.setBackground(getResources().getDrawable(R.drawable.gray_circle_background));
		((FullViewHolder) viewHolder).attendLabelView.setTextColor(getResources().getColor(R.color.default_text_color_505050));

		((FullViewHolder) viewHolder).notAttendLabelView.setBackground(getResources().getDrawable(R.drawable.gray_circle_background));
		((FullViewHolder) viewHolder).notAttendLabelView.setTextColor(getResources().getColor(R.color.default_text_color_505050));

		((FullViewHolder) viewHolder).undefinedLabelView.setBackground(getResources().getDrawable(R.drawable.gray_circle_background));
		((FullViewHolder) viewHolder).undefinedLabelView.setTextColor(getResources().getColor(R.color.default_text_color_505050));

		// Hides the first five ids in attendeeProfileViews, so the array needs at least five
		// entries.
		for (int i = 0; i < 5; i++) {
			scheduleView.findViewById(attendeeProfileViews[i]).setVisibility(View.GONE);
		}

	}

	/**
	 * 참석 대상자 정보 설정 (콜백 이벤트)
	 */
	public void setAddAttendListLauncher(ActivityResultLauncher<Intent> addAttendListLauncher) {
		// This launcher opens the attendee picker from openAttendList when a schedule has no
		// attendees.
		this.addAttendListLauncher = addAttendListLauncher;
	}

	/**
	 * Takes effect for inflation only when called before the first setScheduleData.
	 */
	public void setSimpleView(boolean value) {
		this.isSimpleView = value;
	}

	/**
	 * Ignored in compact mode. Otherwise it marks the view as routine and hides the calendar
	 * button, status buttons and all video rows. It casts viewHolder, so it must follow a detailed
	 * bind.
	 */
	public void setRoutineInvisibleLayout() {
		if (isSimpleView) {
			return;
		}

		FullScheduleLayoutBinding binding = ((FullScheduleViewHolder) viewHolder).fullBinding;

		isRoutine = true;
		if (null != binding) {
			binding.btnAddToCalendar.setVisibility(View.GONE);
			binding.viewDivider2.setVisibility(View.INVISIBLE);
			binding.llButtonGroup.setVisibility(View.GONE);
			binding.tvVideoTitle.setVisibility(View.GONE);
			binding.tvFlowVideoTitle.setVisibility(View.GONE);
			binding.llVideo.setVisibility(View.GONE);

			try {
				// The attendance section is hidden only when there are no attendees; an empty or
				// null schedule list is logged and leaves it as bound.
				if (scheduleList.get(0).getATTENDENCE_REC().size() == 0) {
					binding.clAttendView.setVisibility(View.GONE);
				}
			} catch (IndexOutOfBoundsException e) {
				PrintLog.printException(e);
			} catch (NullPointerException e) {
				PrintLog.printException(e);
			} catch (Exception e) {
				PrintLog.printException(e);
			}
		}
	}

	/**
	 * Only the detailed layout has a tappable place name and map frame, so this method and the
	 * next do nothing in compact mode; both cast viewHolder and need a detailed bind first.
	 */
	public void setPlaceNameClickListener(OnClickListener mapOpenAreaClickListener) {
		if (!isSimpleView) {
			FullScheduleLayoutBinding binding = ((FullScheduleViewHolder) viewHolder).fullBinding;
			binding.tvPlaceName.setOnClickListener(mapOpenAreaClickListener);
		}
	}

	public void setVisibilityGoogleMapLayout(int visibility) {
		if (!isSimpleView) {
			FullScheduleLayoutBinding binding = ((FullScheduleViewHolder) viewHolder).fullBinding;
			binding.flGoogleMap.setVisibility(visibility);
		}
	}

	/**
	 * Used only when the SAEHA flag is set, and read at bind time, so it must be set before
	 * setScheduleData to take effect.
	 */
	public void setKrxSaehaClickListener(OnClickListener onClickListener) {
		krxSaehaClickListener = onClickListener;
	}

	public void setFileClickListener(OnClickListener fileClickListener) {
		this.fileClickListener = fileClickListener;
	}

	public void setPostViewLayoutCallback(PostViewLayoutCallback postViewLayoutCallback) {
		this.postViewLayoutCallback = postViewLayoutCallback;
	}

	public void setOnEventListener(@Nullable Function1<PostDetailDebugEvent, Unit> listener) {
		onEventListener = listener;
	}


	/**
	 * Holds the generated binding for the compact layout so later code can reach it through
	 * viewHolder.
	 */
	public class SimpleScheduleViewHolder extends ScheduleViewHolder {

		public SimpleScheduleLayoutBinding simpleBinding;
	}

	/**
	 * Holds the detailed binding that setRoutineInvisibleLayout, the map setters and the HEC reply
	 * reach through viewHolder.
	 */
	public class FullScheduleViewHolder extends ScheduleViewHolder {

		public FullScheduleLayoutBinding fullBinding;

	}

	public class SimpleViewHolder extends ScheduleViewHolder {
		public TextView simpleTitleText;
		public TextView simpleMemoText;

		public View divider;
	}

	public class ScheduleViewHolder {
		public TextView titleView;
		public TextView detailView;
		public ImageView iconView;
		public TextView labelView;
		public TextView valueView;

		public TextView subtitleView;
		public LinearLayout rowLayout;
		public LinearLayout containerLayout;

		/**
		 * Applies the stored text size in pixels to each of title, subtitle and detail that is
		 * set; null views are skipped.
		 */
		public void applyTextSize() {
			if (titleView != null) {
				titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizPref.Config.INSTANCE.getTextSize(activity));
			}
			if (subtitleView != null) {
				subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizPref.Config.INSTANCE.getTextSize(activity));
			}
			if (detailView != null) {
				detailView.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizPref.Config.INSTANCE.getTextSize(activity));
			}
		}
	}

	/**
	 * Bundles the plain views that bindAttendCounts reads through viewHolder.
	 */
	public class FullViewHolder extends ScheduleViewHolder {
		public TextView titleText;
		public TextView memoText;

		public ImageView attendIconView;
		public TextView attendCountText;
		public TextView attendDetailText;
		public TextView attendNoteText;

		public ConstraintLayout attendCountLayout;
		public ConstraintLayout attendSummaryLayout;
		public ConstraintLayout rootLayout;

		public LinearLayout attendeeLayout;

		public Button hecSendButton;


		public TextView attendLabelView;
		public TextView notAttendLabelView;
		public TextView undefinedLabelView;
		public FrameLayout mapFrame;

		public LinearLayout placeLayout;
		public TextView placeText;


		public TextView dateText;
		public TextView dayText;
		public TextView timeText;

		public TextView salesTitleText;
		public TextView salesGubunText;
		public TextView salesNameText;

		/**
		 * Runs the base resize first, then resizes the title and memo text when they are set.
		 */
		@Override
		public void applyTextSize() {
			super.applyTextSize();
			if (titleText != null) {
				titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizPref.Config.INSTANCE.getTextSize(activity));
			}
			if (memoText != null) {
				memoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizPref.Config.INSTANCE.getTextSize(activity));
			}
		}
	}

}
