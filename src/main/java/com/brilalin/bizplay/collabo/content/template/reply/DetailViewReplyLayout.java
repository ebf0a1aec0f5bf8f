/*
 * Shows a compact preview of up to two replies inside a post detail view, plus an optional group
 * of up to two pinned replies, and inflates its binding on first use. Callers set the count text,
 * project-end flag and click listener, then call setReplyData for regular replies and setReplyPin
 * for pinned ones. Both send each item through bindReplyItem, which fills the row picked by slot
 * "1" or "2" and a pin flag. A like tap sends COLABO2_REMARK_EMT_U001 through ComTran, and the
 * response updates the item, its row and any matching reply in the other list. The binding must
 * exist before relocationProfile or any like handling runs.
 */
package com.brilalin.bizplay.collabo.content.template.reply;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem;
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil;
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.content.ContentEmtListActivity;
import com.brilalin.bizplay.collabo.databinding.ContentTemplateReplySimpleviewItemBinding;
import com.brilalin.bizplay.collabo.databinding.ContentTemplateReplySimpleviewLayoutBinding;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REMARK_EMT_U001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REMARK_EMT_U001_RES;
import com.brilalin.sws.comm.debug.PrintLog;

import core.conf.Conf;
import core.data.pref.BizPref;
import core.model.TextSizeType;

import java.util.ArrayList;
import java.util.Objects;

public class DetailViewReplyLayout extends LinearLayout {
    /**
     * Found by unwrapping the constructor context in init; used for inflation, preferences, string
     * resources, dialogs and starting the reaction list screen.
     */
    public Activity activity;

    /**
     * Null until setReplyData or setReplyPin calls ensureBinding; every setter and
     * relocationProfile dereferences it directly.
     */
    public ContentTemplateReplySimpleviewLayoutBinding binding;

    /**
     * Regular replies from the last setReplyData call, held by reference; index 0 maps to reply1
     * and index 1 to reply2, and the like callback searches it when a pinned reply is liked.
     */
    public ArrayList<PostViewReplyItem> replies;

    /**
     * Pinned replies from the last setReplyPin call; index 0 maps to replyPin1 and index 1 to
     * replyPin2. It stays null until setReplyPin runs, and the like callback checks for that.
     */
    public ArrayList<PostViewReplyItem> pinReplies;

    /**
     * Total reply count as text, parsed by getReplyCount to size the more-replies counter.
     */
    public String replyCountText;

    /**
     * Copied from the anonymous-room flag of setReplyData; when true, tapping a reaction count
     * only logs and opens nothing.
     */
    public boolean isAnonymous = false;

    /**
     * No-op default, so displayReply can always attach a listener to the inflated root.
     */
    public OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // empty
        }
    };

    /**
     * Read on every like tap, so changing it after binding takes effect right away.
     */
    public boolean projectEnd = false;

    public DetailViewReplyLayout(Context context) {
        super(context);
        init(context);
    }

    public DetailViewReplyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DetailViewReplyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        // Inside a Hilt view or fragment the context wraps the activity; the activity is found under it.
        Context base = context;
        while (!(base instanceof Activity) && base instanceof android.content.ContextWrapper) {
            base = ((android.content.ContextWrapper) base).getBaseContext();
        }
        // The cast needs an Activity somewhere in the wrapper chain; a chain that ends on any
        // other kind of context throws ClassCastException here.
        this.activity = (Activity) base;
    }

    /**
     * The listener is stored for the inflated root and is not set on this layout itself.
     * displayReply attaches it on each call, so a listener set later applies only from the next
     * display. A null argument keeps the previous listener.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        if (onClickListener != null) {
            this.clickListener = onClickListener;
        }
    }

    public void setProjectEnd(boolean projectEnd) {
        this.projectEnd = projectEnd;
    }

    /**
     * Must be called before setReplyData, because displayReply reads this text to compute the
     * more-replies counter.
     */
    public void setReplyCount(String replyCountText) {
        this.replyCountText = replyCountText;
    }

    /**
     * Stores the list by reference, so the like callback later writes reaction fields into these
     * same items. It then creates the binding if needed, applies the user's text size and redraws.
     */
    public void setReplyData(
            ArrayList<PostViewReplyItem> replies,
            boolean isMentionPost,
            boolean isAnonymousRoom,
            boolean isRemarkReply,
            boolean enableTranslation,
            boolean enableRemarkPin
    ) {
        this.replies = replies;
        this.isAnonymous = isAnonymousRoom;

        ensureBinding();

        // MEDIUM keeps the size from the layout; any other setting writes the preference's pixel
        // size to the two regular content views. Pinned rows keep the layout size.
        if (!BizPref.Config.INSTANCE.getTextSizeType(this.activity).equals(TextSizeType.MEDIUM)) {
            this.binding.reply1.tvReplyContent1.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizPref.Config.INSTANCE.getTextSize(this.activity));
            this.binding.reply2.tvReplyContent1.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizPref.Config.INSTANCE.getTextSize(this.activity));
        }

        this.displayReply(isMentionPost, isRemarkReply, enableTranslation, enableRemarkPin);
    }

    /**
     * Runs once: it inflates with the activity's inflater, gives the root full width and wrapped
     * height, and appends it. Later calls do nothing.
     */
    public final void ensureBinding() {
        if (binding == null) {
            binding = ContentTemplateReplySimpleviewLayoutBinding.inflate(LayoutInflater.from(this.activity));
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT)
            );
            this.addView(binding.getRoot());
        }
    }

    /**
     * A null or empty list hides the whole block. Otherwise the counter subtracts 1 from the count
     * text for a mention post and 2 otherwise. Example: count "5" on a normal post gives 5 - 2 =
     * 3, shown as "(3)"; count "2" hides the counter.
     */
    public void displayReply(boolean isMentionPost, boolean isRemarkReply, boolean enableTranslation, boolean enableRemarkPin) {
        if (this.replies == null || this.replies.isEmpty()) {
            this.binding.getRoot().setVisibility(GONE);
            return;
        }

        this.binding.getRoot().setVisibility(VISIBLE);

        int topCount = isMentionPost ? 1 : 2;

        if (this.replies == null || this.replies.isEmpty()) {
            topCount = 0;
        }

        if (getReplyCount() > topCount) {
            String moreCount = "(" + (getReplyCount() - topCount) + ")";
            binding.clMoreView.setVisibility(VISIBLE);
            binding.tvMoreCount.setText(moreCount);
        } else {
            binding.clMoreView.setVisibility(GONE);
        }

        // The root, not this layout, gets the caller's listener, and it is set again on every
        // display so the latest stored listener is used.
        this.binding.getRoot().setOnClickListener(clickListener);

        // Both rows are hidden first so a row left over from an earlier, longer list disappears;
        // bindReplyItem makes each used row visible again.
        this.binding.reply1.llReply1.setVisibility(GONE);
        this.binding.reply2.llReply1.setVisibility(GONE);

        // Index 0 fills reply1 with position "1" and index 1 fills reply2 with "2"; items past the
        // second are not shown here.
        for (int i = 0; i < this.replies.size(); i++) {
            if (i >= 2) {
                break;
            }
            PostViewReplyItem item = this.replies.get(i);
            ContentTemplateReplySimpleviewItemBinding replyBinding = i == 0
                    ? this.binding.reply1
                    : this.binding.reply2;
            bindReplyItem(replyBinding, isRemarkReply, enableTranslation, enableRemarkPin, item, String.valueOf(i + 1), false);
        }
    }

    /**
     * Shows the pinned group with the pin background, then binds up to two pinned replies with pin
     * markers turned on. An empty list hides the group and its divider. If only one reply exists,
     * get(1) throws and the catch hides the second row; any other failure while binding a row also
     * hides that row.
     */
    public void setReplyPin(ArrayList<PostViewReplyItem> replies, boolean isRemarkReply, boolean enableTranslation) {
        ensureBinding();

        this.pinReplies = replies;

        this.binding.llPinReplyGroup.setVisibility(VISIBLE);
        this.binding.ivRemarkDivider.setVisibility(VISIBLE);
        // The background is set on every call, before the empty check, so the rows carry it
        // whenever the group is shown.
        this.binding.replyPin1.llRoot.setBackgroundColor(ContextCompat.getColor(this.binding.getRoot().getContext(), R.color.remark_pin_background_color));
        this.binding.replyPin2.llRoot.setBackgroundColor(ContextCompat.getColor(this.binding.getRoot().getContext(), R.color.remark_pin_background_color));

        if (replies.isEmpty()) {
            this.binding.llPinReplyGroup.setVisibility(GONE);
            this.binding.ivRemarkDivider.setVisibility(GONE);
        } else {
            // 첫번째 댓글
            try {
                this.binding.replyPin1.getRoot().setVisibility(VISIBLE);
                PostViewReplyItem postViewReplyItem = replies.get(0);
                bindReplyItem(this.binding.replyPin1, isRemarkReply, enableTranslation, true, postViewReplyItem, "1", true);
            } catch (Exception e) {
                this.binding.replyPin1.getRoot().setVisibility(GONE);
            }

            // 두번째 댓글
            try {
                this.binding.replyPin2.getRoot().setVisibility(VISIBLE);
                PostViewReplyItem postViewReplyItem = replies.get(1);
                bindReplyItem(this.binding.replyPin2, isRemarkReply, enableTranslation, true, postViewReplyItem, "2", true);
            } catch (Exception e) {
                this.binding.replyPin2.getRoot().setVisibility(GONE);
            }
        }
    }


    /**
     * Fills one row with photo, spanned content, pin marker, attachment indicators, like state,
     * handlers, date, writer name, and optionally the translation and nested-reply UI. position
     * "1" picks the slot-1 like setters and any other value picks slot 2, while isPin picks the
     * pinned rows in them. position and isPin must therefore match the binding passed in.
     */
    public final void bindReplyItem(
            ContentTemplateReplySimpleviewItemBinding replyBinding,
            boolean isRemarkReply,
            boolean enableTranslation,
            boolean enableRemarkPin,
            PostViewReplyItem item,
            String position,
            boolean isPin
    ) {
        {
            replyBinding.llReply1.setVisibility(VISIBLE);
            replyBinding.pvUserPhoto1.setProfile(item.getPRFL_PHTG());

            // Empty content hides the text view, but the text is still set below, and CNTN must
            // not be null because replaceAll is called on it.
            if (TextUtils.isEmpty(item.getCNTN())) {
                replyBinding.tvReplyContent1.setVisibility(GONE);
            } else {
                replyBinding.tvReplyContent1.setVisibility(VISIBLE);
            }

            // Each platform line separator, used as a regular expression, becomes a space, so
            // multi-line content previews on one line.
            String replyContent = item.getCNTN().replaceAll(System.getProperty("line.separator"), " ");

            SpannableStringBuilder builder = new SpannableStringBuilder(replyContent);
            SpannableStringBuilder spannable = UIUtils.Mention.getSpannable(this.activity, builder);

            // The return value is discarded, so only changes made to spannable itself reach the
            // text view.
            UIUtils.ModifyHistory.getModifyHistorySpannable(this.activity, spannable, modLabel -> null);
            replyBinding.tvReplyContent1.setText(spannable);

            // When pin support is on and the Conf flag is off, the pin icon always shows, with one
            // drawable for PIN_YN "Y" and another otherwise. With the flag on, the pin label shows
            // only on a pinned-group row whose item is pinned. In each branch the other view keeps
            // its earlier visibility.
            if (enableRemarkPin) {
                if (!Conf.isPosco()) {
                    replyBinding.ivRemarkPinCloud.setVisibility(VISIBLE);
                    if (Objects.equals(item.getPIN_YN(), "Y")) {
                        replyBinding.ivRemarkPinCloud.setImageResource(R.drawable.svg_if_033);
                    } else {
                        replyBinding.ivRemarkPinCloud.setImageResource(R.drawable.svg_if_034);
                    }
                } else {
                    if (isPin && Objects.equals(item.getPIN_YN(), "Y")) {
                        replyBinding.llRemarkPin.setVisibility(VISIBLE);
                    } else {
                        replyBinding.llRemarkPin.setVisibility(GONE);
                    }
                }
            } else {
                replyBinding.ivRemarkPinCloud.setVisibility(GONE);
                replyBinding.llRemarkPin.setVisibility(GONE);
            }

            // Both attachment lists must be non-null; only whether each is empty is checked here,
            // to show or hide its indicator.
            if (!item.getREMARK_IMG_ATTACH_REC().isEmpty()) {
                replyBinding.llReplyImageContent1.setVisibility(VISIBLE);
            } else {
                replyBinding.llReplyImageContent1.setVisibility(GONE);
            }

            if (!item.getREMARK_ATTACH_REC().isEmpty()) {
                replyBinding.llReplyFileContent1.setVisibility(VISIBLE);
            } else {
                replyBinding.llReplyFileContent1.setVisibility(GONE);
            }

            // Like state goes through the slot setters, so it lands on the row chosen by position
            // and isPin rather than directly on replyBinding.
            if (position.equals("1")) {
                this.setReplyEmtLike1(item.getEMT_SELF_YN(), isPin);
                this.setReplyEmtCount1(item.getEMT_CNT(), isPin);
            } else {
                this.setReplyEmtLike2(item.getEMT_SELF_YN(), isPin);
                this.setReplyEmtCount2(item.getEMT_CNT(), isPin);
            }

            // The handlers capture this item, slot and pin flag, so a later response updates the
            // same row this item was bound to.
            replyBinding.llReplyLike1.setOnClickListener(view -> onLikeClick(item, position, isPin, view));
            replyBinding.tvReplyEmtCnt1.setOnClickListener(view -> onEmtCountClick(item, view));

            String dispatchDateTime = item.getRGSN_DTTM();
            // RGSN_DTTM is formatted as a localized date-time using this view's context.
            DateFormatUtil dateFormatUtil = new DateFormatUtil.Builder()
                    .inputDateTime(dispatchDateTime)
                    .formatType(new DateFormatUtil.FormatType.DateTime())
                    .context(getContext())
                    .build();
            replyBinding.tvWriteDateTime1.setText(dateFormatUtil.getTranslatedTime());
            replyBinding.tvWriterName1.setText(item.getRGSR_NM());

            // Without translation, the status label and reply icon keep whatever state the layout
            // or an earlier bind left.
            if (enableTranslation) {
                // 시스템 댓글이거나 같은 언어면 번역 상태를 숨긴다.
                updateTranslationStatus(item, replyBinding.tvRemarkReply1, replyBinding.tvTranslateStatus1);
            }

            if (isRemarkReply) {
                // Moves llReplyMove1 from its current parent into llReplyContent1 at child index
                // 2, with 6dp top and bottom margins, and removes the like block's start margin.
                // llReplyContent1 must hold at least two other children, or the insert at index 2
                // throws. System replies then hide the reply label.
                if (replyBinding.llReplyMove1.getParent() instanceof ViewGroup) {
                    ((ViewGroup) replyBinding.llReplyMove1.getParent()).removeView(replyBinding.llReplyMove1);
                    ((MarginLayoutParams) replyBinding.llReplyMove1.getLayoutParams()).setMargins(0, UIUtils.dpToPx(activity, 6.0F), 0, UIUtils.dpToPx(activity, 6.0F));

                    ((MarginLayoutParams) replyBinding.llReplyLike1.getLayoutParams()).setMarginStart(0);
                    replyBinding.llReplyContent1.addView(replyBinding.llReplyMove1, 2);

                    if ("Y".equals(item.getSYSTEM_REMARK_YN())) {
                        replyBinding.tvRemarkReply1.setVisibility(GONE);
                    } else {
                        replyBinding.tvRemarkReply1.setVisibility(VISIBLE);
                    }
                }

                // 답글 댓글
                String replyCount = item.getREPLY_CNT();
                // REPLY_CNT must be empty or numeric, since other text makes parseInt throw.
                // Example: "3" shows the formatted more-replies label with 3. Empty or zero leaves
                // the label's visibility unchanged.
                if (!"".equals(replyCount) && Integer.parseInt(replyCount) > 0) {
                    replyBinding.tvReplyMore1.setText(String.format(activity.getString(R.string.POSTDETAIL_A_151), replyCount));
                    replyBinding.tvReplyMore1.setVisibility(VISIBLE);
                }
            }
        }
    }


    /**
     * Null, empty, non-numeric or out-of-int-range text all yield 0, so the counter simply hides.
     */
    public int getReplyCount() {
        try {
            return Integer.parseInt(this.replyCountText);
        } catch (Exception e) {
            return 0;
        }
    }


    /**
     * Opens the reaction list for this reply with its room, post and reply serial numbers in an
     * Extra_PostDetailView bundle. Anonymous rooms only get a log line.
     */
    public final void onEmtCountClick(PostViewReplyItem item, View view) {
        if (this.isAnonymous) {
            PrintLog.printSingleLog("SG2", "익명방이라서 접근불가");
            return;
        }

        Extra_PostDetailView extra = new Extra_PostDetailView();
        extra.Param.setCollaboSrNo(item.getCOLABO_SRNO());
        extra.Param.setCollaboPostSrno(item.getCOLABO_COMMT_SRNO());
        extra.Param.setCollaboRemarkSrno(item.getCOLABO_REMARK_SRNO());

        Intent intent = new Intent(activity, ContentEmtListActivity.class);
        intent.putExtras(extra.getBundle());
        activity.startActivity(intent);
    }


    /**
     * EMT_SELF_YN must not be null. "Y" sends EMT_CD "0" to remove the like, and any other value
     * sends "1" to add it. Nothing changes on screen until the server answers.
     */
    public final void onLikeClick(PostViewReplyItem item, String position, boolean isPin, View view) {
        // 업무 종료 시 좋아요 클릭금지
        if (projectEnd) {
            UIUtils.CollaboToast.makeText(view.getContext(), view.getContext().getString(R.string.POSTDETAIL_A_146), Toast.LENGTH_SHORT).show();
            return;
        }

        String emtSelfYn = item.getEMT_SELF_YN();
        String emt = "0";
        if (emtSelfYn.equals("Y")) {
            emt = "0";
        } else {
            emt = "1";
        }

        comTranMsg(item, "COLABO2_REMARK_EMT_U001", position, emt, isPin);
    }


    /**
     * 답글 좋아요 처리
     *
     * @param isPin 핀 답글 여부
     */
    public void comTranMsg(final PostViewReplyItem item, final String Trcode, final String position, String emt, boolean isPin) {
        // Only the COLABO2_REMARK_EMT_U001 code is handled; any other code sends nothing. The
        // request carries the user id, the stored RGSN_DTTM preference, the reply's three serial
        // numbers and the reaction code.
        TX_COLABO2_REMARK_EMT_U001_REQ req;
        ComTran cTran;
        try {
            if ("COLABO2_REMARK_EMT_U001".equals(Trcode)) {
                req = new TX_COLABO2_REMARK_EMT_U001_REQ(this.activity, "COLABO2_REMARK_EMT_U001");
                req.setUSER_ID(BizPref.Config.INSTANCE.getUserId(this.activity));
                req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(this.activity));
                req.setCOLABO_SRNO(item.getCOLABO_SRNO());
                req.setCOLABO_COMMT_SRNO(item.getCOLABO_COMMT_SRNO());
                req.setCOLABO_REMARK_SRNO(item.getCOLABO_REMARK_SRNO());
                req.setEMT_CD(emt);

                // The callback takes the response's EMT_SELF_YN and EMT_CNT as the new state for
                // the item and for the row it was bound to.
                cTran = new ComTran(this.activity, new BizInterfaceAdapter() {
                    @Override
                    public void msgTrRecv(String Trcode, Object mObject) {
                        try {
                            if (Trcode.equals("COLABO2_REMARK_EMT_U001")) {
                                TX_COLABO2_REMARK_EMT_U001_RES res = new TX_COLABO2_REMARK_EMT_U001_RES(DetailViewReplyLayout.this.activity, mObject, Trcode);
                                item.setEMT_SELF_YN(res.getEMT_SELF_YN());
                                item.setEMT_CNT(res.getEMT_CNT());

                                if ("1".equals(position)) {
                                    setReplyEmtLike1(res.getEMT_SELF_YN(), isPin);
                                    setReplyEmtCount1(res.getEMT_CNT(), isPin);
                                } else {
                                    setReplyEmtLike2(res.getEMT_SELF_YN(), isPin);
                                    setReplyEmtCount2(res.getEMT_CNT(), isPin);
                                }

                                // 반대쪽 목록(일반/핀)에 같은 댓글이 있으면 함께 갱신
                                ArrayList<PostViewReplyItem> list = isPin ? DetailViewReplyLayout.this.replies : DetailViewReplyLayout.this.pinReplies;

                                {
                                    // pinReplies is null until setReplyPin runs, so liking a
                                    // regular reply before then skips the search. A list shorter
                                    // than two makes get throw, which is logged and skipped.
                                    if (list != null) {
                                        try {
                                            PostViewReplyItem PostViewReplyItem = list.get(0);
                                            if (item.getCOLABO_REMARK_SRNO().equals(PostViewReplyItem.getCOLABO_REMARK_SRNO())) {
                                                PostViewReplyItem.setEMT_SELF_YN(res.getEMT_SELF_YN());
                                                PostViewReplyItem.setEMT_CNT(res.getEMT_CNT());

                                                setReplyEmtLike1(res.getEMT_SELF_YN(), !isPin);
                                                setReplyEmtCount1(res.getEMT_CNT(), !isPin);
                                            }
                                        } catch (Exception e) {
                                            PrintLog.printException(e);
                                        }

                                        try {
                                            PostViewReplyItem PostViewReplyItem = list.get(1);
                                            if (item.getCOLABO_REMARK_SRNO().equals(PostViewReplyItem.getCOLABO_REMARK_SRNO())) {
                                                PostViewReplyItem.setEMT_SELF_YN(res.getEMT_SELF_YN());
                                                PostViewReplyItem.setEMT_CNT(res.getEMT_CNT());

                                                setReplyEmtLike2(res.getEMT_SELF_YN(), !isPin);
                                                setReplyEmtCount2(res.getEMT_CNT(), !isPin);
                                            }
                                        } catch (Exception e) {
                                            PrintLog.printException(e);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any failure while parsing the response or updating views ends in an
                            // error dialog.
                            ErrorUtils.DlgAlert(DetailViewReplyLayout.this.activity, "오류가 발생하였습니다", e);
                        }
                    }
                });
                // The UI changes only in the callback above, after the server responds.
                cTran.msgTrSend("COLABO2_REMARK_EMT_U001", req.getSendMessage());
            }
        } catch (Exception e) {
            // Failures while building or sending the request also end in the error dialog.
            ErrorUtils.DlgAlert(this.activity, "오류가 발생하였습니다", e);
        }
    }


    /**
     * For slot 1 of the pinned or regular group, "Y" uses the selected drawable and the primary
     * button color on icon, label and count. Any other value, including null, uses the plain
     * drawable and a fixed hex color.
     */
    public void setReplyEmtLike1(String reply1EMTSelfYn, boolean isPin) {
        ContentTemplateReplySimpleviewItemBinding binding = isPin ? this.binding.replyPin1 : this.binding.reply1;

        if ("Y".equals(reply1EMTSelfYn)) {
            binding.ivReplyLike1.setImageResource(R.drawable.btn_reply_like_s);
            binding.tvLike1.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryButton));
            binding.tvReplyEmtCnt1.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryButton));
        } else {
            binding.ivReplyLike1.setImageResource(R.drawable.btn_reply_like);
            binding.tvLike1.setTextColor(Color.parseColor("#999999"));
            binding.tvReplyEmtCnt1.setTextColor(Color.parseColor("#999999"));
        }
    }


    /**
     * Slot-2 twin of setReplyEmtLike1; every item binding names its views with suffix 1, whatever
     * its slot.
     */
    public void setReplyEmtLike2(String reply2EMTSelfYn, boolean isPin) {
        ContentTemplateReplySimpleviewItemBinding binding = isPin ? this.binding.replyPin2 : this.binding.reply2;

        if ("Y".equals(reply2EMTSelfYn)) {
            binding.ivReplyLike1.setImageResource(R.drawable.btn_reply_like_s);
            binding.tvLike1.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryButton));
            binding.tvReplyEmtCnt1.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryButton));

        } else {
            binding.ivReplyLike1.setImageResource(R.drawable.btn_reply_like);
            binding.tvLike1.setTextColor(Color.parseColor("#999999"));
            binding.tvReplyEmtCnt1.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * The count text is shown as given and hidden only for the exact string "0"; empty or null
     * text stays visible.
     */
    public final void setReplyEmtCount1(String reply1EMTCnt, boolean isPin) {
        ContentTemplateReplySimpleviewItemBinding binding = isPin ? this.binding.replyPin1 : this.binding.reply1;

        binding.tvReplyEmtCnt1.setText(reply1EMTCnt);
        if ("0".equals(reply1EMTCnt)) {
            binding.tvReplyEmtCnt1.setVisibility(GONE);
        } else {
            binding.tvReplyEmtCnt1.setVisibility(VISIBLE);
        }
    }


    /**
     * Slot-2 twin of setReplyEmtCount1, with the same "0" rule.
     */
    public final void setReplyEmtCount2(String reply2EMTCnt, boolean isPin) {
        ContentTemplateReplySimpleviewItemBinding binding = isPin ? this.binding.replyPin2 : this.binding.reply2;

        binding.tvReplyEmtCnt1.setText(reply2EMTCnt);
        if ("0".equals(reply2EMTCnt)) {
            binding.tvReplyEmtCnt1.setVisibility(GONE);
        } else {
            binding.tvReplyEmtCnt1.setVisibility(VISIBLE);
        }
    }


    /**
     * The status shows only for a non-system reply whose LANG is set and differs, ignoring case,
     * from the translation code for the user's language. Example: LANG "EN" against code "en"
     * hides it. The status and the reply icon exclude each other: a shown status strips the icon
     * and padding, otherwise ic_reply gets 2dp padding.
     */
    public final void updateTranslationStatus(PostViewReplyItem item, TextView remarkReplyView, TextView translateStatusView) {
        String flowLanguage = BizPref.Config.INSTANCE.getFLOW_LANGUAGE(activity);
        String googleTranslationLanguage = LanguageUtil.INSTANCE.getGoogleTranslationLanguage(flowLanguage).toLowerCase();

        boolean isSystemReply = "Y".equals(item.getSYSTEM_REMARK_YN());
        // True for an empty LANG or one equal to the user's translation code, ignoring case.
        boolean isUnKnownLanguage = TextUtils.isEmpty(item.getLANG()) || item.getLANG().toLowerCase().equals(googleTranslationLanguage);
        boolean isVisibleTranslateStatus = !isSystemReply && !isUnKnownLanguage;

        translateStatusView.setVisibility(isVisibleTranslateStatus ? VISIBLE : GONE);
        if (isVisibleTranslateStatus) {
            // 답글 UI삭제
            remarkReplyView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            remarkReplyView.setCompoundDrawablePadding(0);
        } else {
            // 답글 UI표시
            remarkReplyView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_reply, 0, 0, 0);
            remarkReplyView.setCompoundDrawablePadding(CommonUtil.dpToPx(remarkReplyView.getContext(), 2));
        }
    }

    /**
     * Runs only under the profile-global layout setting and requires the binding to exist. On all
     * four rows it pins the writer name to the parent's top-start and puts the date/like row below
     * it. New LayoutParams replace the earlier ones, so any layout-file constraint not restated
     * here is dropped.
     */
    public void relocationProfile() {

        if (!ServiceUtil.INSTANCE.isProfileGlobalLayout(binding.getRoot().getContext()))
            return;

        // The 3dp top and 2dp bottom margins are converted once and shared by every date/like row.
        int profileTopMargin = CommonUtil.dpToPx(binding.getRoot().getContext(), 3);
        int profileBottomMargin = CommonUtil.dpToPx(binding.getRoot().getContext(), 2);

        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        params.topToTop = ConstraintSet.PARENT_ID;
        params.startToStart = ConstraintSet.PARENT_ID;
        binding.reply1.tvWriterName1.setLayoutParams(params);
        ConstraintLayout.LayoutParams llDateLikeLp = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        llDateLikeLp.startToStart = ConstraintSet.PARENT_ID;
        llDateLikeLp.topToBottom = binding.reply1.tvWriterName1.getId();
        llDateLikeLp.topMargin = profileTopMargin;
        llDateLikeLp.bottomMargin = profileBottomMargin;
        binding.reply1.llDateLike.setLayoutParams(llDateLikeLp);


        ConstraintLayout.LayoutParams params2 = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        params2.topToTop = ConstraintSet.PARENT_ID;
        params2.startToStart = ConstraintSet.PARENT_ID;
        binding.reply2.tvWriterName1.setLayoutParams(params2);
        ConstraintLayout.LayoutParams llDateLikeLp2 = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        llDateLikeLp2.startToStart = ConstraintSet.PARENT_ID;
        llDateLikeLp2.topToBottom = binding.reply2.tvWriterName1.getId();
        llDateLikeLp2.topMargin = profileTopMargin;
        llDateLikeLp2.bottomMargin = profileBottomMargin;
        binding.reply2.llDateLike.setLayoutParams(llDateLikeLp2);


        ConstraintLayout.LayoutParams paramsPin1 = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        paramsPin1.topToTop = ConstraintSet.PARENT_ID;
        paramsPin1.startToStart = ConstraintSet.PARENT_ID;
        binding.replyPin1.tvWriterName1.setLayoutParams(paramsPin1);
        ConstraintLayout.LayoutParams llDateLikePinLp1 = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        llDateLikePinLp1.startToStart = ConstraintSet.PARENT_ID;
        llDateLikePinLp1.topToBottom = binding.replyPin1.tvWriterName1.getId();
        llDateLikePinLp1.topMargin = profileTopMargin;
        llDateLikePinLp1.bottomMargin = profileBottomMargin;
        binding.replyPin1.llDateLike.setLayoutParams(llDateLikePinLp1);


        ConstraintLayout.LayoutParams paramsPin2 = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        paramsPin2.topToTop = ConstraintSet.PARENT_ID;
        paramsPin2.startToStart = ConstraintSet.PARENT_ID;
        binding.replyPin2.tvWriterName1.setLayoutParams(paramsPin2);
        ConstraintLayout.LayoutParams llDateLikePinLp2 = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        llDateLikePinLp2.startToStart = ConstraintSet.PARENT_ID;
        llDateLikePinLp2.topToBottom = binding.replyPin2.tvWriterName1.getId();
        llDateLikePinLp2.topMargin = profileTopMargin;
        llDateLikePinLp2.bottomMargin = profileBottomMargin;
        binding.replyPin2.llDateLike.setLayoutParams(llDateLikePinLp2);
    }
}
