/*
 * Handles the reply to a video conference lookup and opens the meeting. msgTrRecv wraps the
 * payload in TX_COLABO2_VIDEO_CONFERENCE_R001_RES, parses its RESULT_MSG JSON with Gson, then
 * picks a launch path. When Conf.isEnableKTBizMeet() is true it uses a link from VideoMeetUtil;
 * otherwise the path depends on the VideoMeet type derived from the layout's videoOrg. For
 * ZOOM_JWT, ZOOM, GOOGLE_MEET and JITSI, the meeting's registrant starts or hosts the meeting
 * while other users get the join URL.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.layout;

import android.content.Intent;
import android.net.Uri;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayoutCallback;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.VideoMeetUtil;
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESULT_MSG;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_VIDEO_CONFERENCE_R001_RES;
import com.brilalin.bizplay.collabo.video.VideoMeet;
import com.brilalin.bizplay.collabo.web.WebBrowser;
import com.brilalin.sws.comm.debug.PrintLog;

import core.conf.Conf;
import core.data.pref.BizPref;

import java.net.URISyntaxException;

class ScheduleLayout$5 extends BizInterfaceAdapter {
    public final ScheduleLayout this$0;

    public ScheduleLayout$5(ScheduleLayout scheduleLayout) {
        this.this$0 = scheduleLayout;
    }

    /**
     * Builds an intent from an intent-scheme URI string, adds CATEGORY_BROWSABLE and clears any
     * component and selector named in the string. The launch can then resolve only to activities
     * that accept browsable intents.
     */
    private static Intent parseBrowsableUri(String uri) throws URISyntaxException {
        Intent intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        return intent;
    }

    @Override
    public void msgTrRecv(String tranCd, Object o) {
        super.msgTrRecv(tranCd, o);

        try {
            TX_COLABO2_VIDEO_CONFERENCE_R001_RES res = new TX_COLABO2_VIDEO_CONFERENCE_R001_RES(ScheduleLayout.getActivity(this.this$0), o, "COLABO2_VIDEO_CONFERENCE_R001");
            // If the payload or JSON cannot be parsed, the exception reaches the outer catch,
            // which only logs it, so nothing opens.
            RESULT_MSG resultMsg = (RESULT_MSG) new Gson().fromJson(res.getRESULT_MSG(), RESULT_MSG.class);
            Intent intent;
            try {
                // In this mode the VideoMeet type is ignored. The link is built from the
                // reservation id and the current user's id and name.
                if (Conf.isEnableKTBizMeet()) {
                    intent=Intent.parseUri(VideoMeetUtil.INSTANCE.getJoinVideoMeetLink(resultMsg.get_RESERVATION_ID(),
                            BizPref.Config.INSTANCE.getUserId(this.this$0.activity), BizPref.Config.INSTANCE.getUserNm(this.this$0.activity)),
                            Intent.URI_INTENT_SCHEME);
                    this.this$0.activity.startActivity(intent);
                }
                else {
                    // A type that matches none of the branches below opens nothing.
                    VideoMeet type = VideoMeet.Companion.of(this.this$0.videoOrg);
                    if (type == VideoMeet.ZOOM_JWT) {
                        // Only the meeting's registrant hosts, through postViewLayoutCallback, and
                        // nothing happens if that callback is null. Every other user gets the join
                        // URL in an external browsable app.
                        if (resultMsg.get_VC_RGSR_ID().equals(BizPref.Config.INSTANCE.getUserId(this.this$0.activity))) {
                            PostViewLayoutCallback postViewLayoutCallback = this.this$0.postViewLayoutCallback;
                            if (postViewLayoutCallback != null) {
                                postViewLayoutCallback.joinVideoMeet(type, resultMsg.get_RESERVATION_ID());
                            }
                        } else {
                            intent = parseBrowsableUri(resultMsg.get_JOIN_URL());
                            this.this$0.activity.startActivity(intent);
                        }
                    } else {
                        if (type == VideoMeet.TEAMS || type == VideoMeet.TEAMS_JWT) {
                            intent = parseBrowsableUri(resultMsg.get_JOIN_URL());
                            this.this$0.activity.startActivity(intent);
                        } else if (type == VideoMeet.ZOOM) {
                            // Under Conf.IS_KYOWON no meeting URL is opened. Instead a dialog is
                            // shown whose positive button is handled by ScheduleLayout$5$1.
                            if (Conf.IS_KYOWON) {
                                (new MaterialDialog.Builder(this.this$0.activity))
                                        .content(R.string.CHAT_A_KYOWON_001)
                                        .positiveText(R.string.ANOT_A_001)
                                        .onPositive(new ScheduleLayout$5$1(this)).show();
                            } else {
                                // Both cases open the in-app WebBrowser with KEY_URL; the
                                // registrant gets the start URL and other users get the join URL.
                                if (resultMsg.get_VC_RGSR_ID().equals(BizPref.Config.INSTANCE.getUserId(this.this$0.activity))) {
                                    Intent intent2 = new Intent(this.this$0.activity, WebBrowser.class);
                                    intent2.putExtra("KEY_URL", resultMsg.get_START_URL());
                                    this.this$0.activity.startActivity(intent2);
                                } else {
                                    Intent intent2 = new Intent(this.this$0.activity, WebBrowser.class);
                                    intent2.putExtra("KEY_URL", resultMsg.get_JOIN_URL());
                                    this.this$0.activity.startActivity(intent2);
                                }
                            }

                        } else if (type == VideoMeet.WEBEX || type == VideoMeet.WEBEX_JWT) {
                            (new MaterialDialog.Builder(this.this$0.activity))
                                    .content(R.string.CHAT_A_JOINS_020)
                                    .positiveText(R.string.ANOT_A_001)
                                    .onPositive(new ScheduleLayout$5$2(this, resultMsg)).show();
                        } else if (type == VideoMeet.GOOGLE_MEET) {
                            // The registrant gets the start URL and everyone else the join URL,
                            // both launched as browsable intents. JITSI below follows the same
                            // rule.
                            if (resultMsg.get_VC_RGSR_ID().equals(BizPref.Config.INSTANCE.getUserId(this.this$0.activity))) {
                                intent = parseBrowsableUri(resultMsg.get_START_URL());
                                this.this$0.activity.startActivity(intent);
                            } else {
                                intent = parseBrowsableUri(resultMsg.get_JOIN_URL());
                                this.this$0.activity.startActivity(intent);
                            }

                        } else if (type == VideoMeet.JITSI) {
                            if (resultMsg.get_VC_RGSR_ID().equals(BizPref.Config.INSTANCE.getUserId(this.this$0.activity))) {
                                intent = parseBrowsableUri(resultMsg.get_START_URL());
                                this.this$0.activity.startActivity(intent);
                            } else {
                                intent = parseBrowsableUri(resultMsg.get_JOIN_URL());
                                this.this$0.activity.startActivity(intent);
                            }

                        }
                    }
                }
            } catch (Exception e) {
                // Any failure in the launch paths falls back by mode. With
                // Conf.isEnableKTBizMeet() false, the join URL opens through
                // CommonUtil.openBrowser. With it true, a fixed store page opens through
                // ACTION_VIEW. If this fallback also throws, the outer catch logs the exception.
                if (!Conf.isEnableKTBizMeet()) {
                    CommonUtil.openBrowser(this.this$0.activity, resultMsg.get_JOIN_URL());
                } else {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=zone.meetboda"));
                    this.this$0.activity.startActivity(intent);
                }
            }

        } catch (Exception e) {
            PrintLog.printException(e);
        }

    }
}
