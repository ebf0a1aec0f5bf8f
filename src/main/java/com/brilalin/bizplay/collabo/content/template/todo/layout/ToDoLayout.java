/*
 * Renders a post's to-do checklist inside a custom view and keeps its counter and progress bar in
 * step with checkbox taps. bindToDoData stores the items and post identifiers, inflates the root
 * layout only on the first call, and then calls renderToDoList. renderToDoList rebuilds every row,
 * counts total and completed items, and wires each checkbox and profile photo. A checkbox tap
 * checks project-end and write-permission rules, adjusts completeCount, refreshes the display
 * through updateProgress, and calls sendToDoStatus, whose response handler restyles the text and
 * broadcasts the change. showMoreView, hideMoreView and setTitleTextIsSelectable dereference
 * rootLayout or titleTextView, so they need bindToDoData to have run first.
 */
package com.brilalin.bizplay.collabo.content.template.todo.layout;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ui.screen.routine.DialogUtil;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem;
import com.brilalin.bizplay.collabo.comm.data.NameCardDefaultValue;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.ParticipantsNameCardPopup;
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayoutRxEventBus;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoItemData;
import com.brilalin.bizplay.collabo.project.ProjectConst;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_TODO_U101_REQ;
import com.brilalin.bizplay.collabo.widgets.SingleProfileView;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST;
import com.brilalin.sws.comm.util.Convert;

import core.conf.Conf;
import core.data.pref.BizPref;
import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

import app.dateformat.DateFormatHelper;

/**
 * Marked for field injection so that getFuncDeployListUseCase is already populated when initialize
 * reads it from the constructors.
 */
@AndroidEntryPoint
public class ToDoLayout extends Hilt_ToDoLayout {
    /**
     * Set only when the view is built with an Activity context; inflation, toasts, resources and
     * startActivity in this class all go through it.
     */
    public Activity activity;

    /**
     * Stays null until the first bindToDoData; that null check is what prevents the layout from
     * being inflated and added twice.
     */
    @Nullable
    public ConstraintLayout rootLayout = null;
    /**
     * Mixed list: entries of view type 2 feed the title, and all others become checklist rows; the
     * positions stored in checkbox tags index into this full list.
     */
    public ArrayList<ToDoItemData> toDoItems;
    public PostViewItem postViewItem;
    /**
     * When true, checklist rows from the fourth onward are hidden but still counted in totalCount
     * and completeCount.
     */
    public boolean limitToThreeItems = false;
    public String collaboSrno = "";
    public String postSrno = "";
    /**
     * Reset to zero at the start of every render, then changed by one on each accepted checkbox
     * tap.
     */
    public int completeCount = 0;
    /**
     * Counts only non-type-2 entries, so it is the denominator used for the progress percentage.
     */
    public int totalCount = 0;
    /**
     * Assigned in bindToDoData on first inflation; remains null before then.
     */
    public TextView titleTextView;
    /**
     * Fetched once in initialize; its WRITE_AUTHORITY_SEPARATE value decides which manager flag
     * governs checkbox edits.
     */
    public FUNC_DEPLOY_LIST funcDeployList;

    /**
     * One timestamp for the whole view, so the 500 ms debounce applies across all profile photos,
     * not per row.
     */
    public long lastClickTime = 0;

    @Inject public GetFuncDeployListUseCase getFuncDeployListUseCase;

    /**
     * Each of the three constructors calls initialize after super, so activity and funcDeployList
     * are set whichever way the view is created.
     */
    public ToDoLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initialize(context);
    }

    public ToDoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize(context);
    }

    public ToDoLayout(Context context) {
        super(context);

        initialize(context);
    }

    /**
     * 초기화
     *
     * @param context 설정
     */
    public final void initialize(Context context) {
        // With a non-Activity context, activity stays null.
        if (context instanceof Activity)
            activity = (Activity) context;

        // The result is cached for the view's lifetime; permission checks in the click handlers
        // use this stored value.
        funcDeployList = getFuncDeployListUseCase.invoke(true);

    }


    /**
     * Shows every checklist row.
     */
    public void setToDoItemDatas(ArrayList<ToDoItemData> toDoItems, String collaboSrno, String postSrno, PostViewItem postViewItem) {

        bindToDoData(toDoItems, collaboSrno, postSrno, false, postViewItem);
    }

    /**
     * Same binding, but only the first three checklist rows are visible.
     */
    public void setToDoItemDatasLimit3Length(ArrayList<ToDoItemData> toDoItems, String collaboSrno, String postSrno, PostViewItem postViewItem) {

        bindToDoData(toDoItems, collaboSrno, postSrno, true, postViewItem);
    }

    /**
     * Reveals the "more" label, attaches the caller's click handler, and tightens the bottom
     * padding to 4dp so the label sits close to the card edge.
     */
    public void showMoreView(OnClickListener onClickListener) {
        TextView tvToDoMore = (TextView) rootLayout.findViewById(R.id.tv_todo_more);
        tvToDoMore.setVisibility(VISIBLE);
        tvToDoMore.setOnClickListener(onClickListener);
        int paddingPixel = CommonUtil.getDp(4);
        rootLayout.setPadding(0, 0, 0, paddingPixel);
    }

    /**
     * Reverses showMoreView: hides the label, removes the last row's underline, and restores a
     * 15dp bottom padding.
     */
    public void hideMoreView() {
        TextView textView = (TextView) rootLayout.findViewById(R.id.tv_todo_more);
        textView.setVisibility(GONE);
        LinearLayout ll_ToDoList = (LinearLayout) rootLayout.findViewById(R.id.ll_ToDoList);
        // With no rows, getChildAt(-1) returns null and the resulting exception is swallowed,
        // leaving only the label and padding changes.
        try {
            View lastItem = ll_ToDoList.getChildAt(ll_ToDoList.getChildCount() - 1);
            lastItem.findViewById(R.id.v_under_line).setVisibility(GONE);
        } catch (Exception e) {
        }
        int paddingPixel = CommonUtil.getDp(15);
        rootLayout.setPadding(0, 0, 0, paddingPixel);
    }

    /**
     * Stores all arguments as shared state first, because renderToDoList and the click handlers
     * read these fields rather than parameters.
     */
    public final void bindToDoData(ArrayList<ToDoItemData> toDoItems, String collaboSrno, String postSrno, boolean limitToThreeItems, PostViewItem postViewItem) {
        this.toDoItems = toDoItems;
        this.collaboSrno = collaboSrno;
        this.postSrno = postSrno;
        this.limitToThreeItems = limitToThreeItems;
        this.postViewItem = postViewItem;

        if (rootLayout == null) {
            // Inflated without a parent, so layout params and margins are set explicitly before
            // addView.
            rootLayout = (ConstraintLayout) View.inflate(activity, R.layout.comm_todo_layout, null);
            int marginPixel = CommonUtil.getDp(10);
            int marginBottomPixel = CommonUtil.getDp(20);
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are 10dp on the left, top and right, and 20dp at the bottom.
            mLayoutParams.setMargins(marginPixel, marginPixel, marginPixel, marginBottomPixel);

            rootLayout.setLayoutParams(mLayoutParams);
            titleTextView = rootLayout.findViewById(R.id.tv_ToDoSubject);
            addView(rootLayout);
        }

        renderToDoList(postViewItem);
    }

    public final void renderToDoList(PostViewItem postViewItem) {
        completeCount = 0;
        totalCount = 0;

        TextView tvTodoCount = (TextView) rootLayout.findViewById(R.id.tv_ToDoCount);
        TextView tv_ProgressText = (TextView) rootLayout.findViewById(R.id.tv_ProgressText);
        ProgressBar progressBar = (ProgressBar) rootLayout.findViewById(R.id.progressBar);
        LinearLayout ll_ToDOList = (LinearLayout) rootLayout.findViewById(R.id.ll_ToDoList);
        // Clears the previous rows so a re-render does not duplicate them.
        ll_ToDOList.removeAllViews();

        // index counts only checklist rows and drives the three-row limit; ii is the position in
        // the full list and is used for tags and server ids.
        int index = 0;
        int ii = 0;
        while (ii < toDoItems.size()) {
            ToDoItemData toDoItemData = toDoItems.get(ii);
            // View type 2 supplies the title text and creates no row; if several such entries
            // exist, the last one's text remains.
            if (toDoItemData.getViewType() == 2) {
                TextView tvToDoSubject = (TextView) rootLayout.findViewById(R.id.tv_ToDoSubject);
                // When isSimplyView is true, the title is clamped to one line; otherwise it can
                // grow to 100 lines.
                if (postViewItem.isSimplyView())
                    tvToDoSubject.setMaxLines(1);
                else
                    tvToDoSubject.setMaxLines(100);
                tvToDoSubject.setText(toDoItemData.getToDoText());
                // When Conf.IS_BGF is set, the title text cannot be selected.
                if (Conf.IS_BGF) {
                    tvToDoSubject.setTextIsSelectable(false);
                }

            } else {
                totalCount++;

                final View toDoView = View.inflate(activity, R.layout.content_template_todo_view_item, null);
                CheckBox chkTodomenu = (CheckBox) toDoView.findViewById(R.id.chk_Status);
                TextView tvToDoText = (TextView) toDoView.findViewById(R.id.tv_ToDo);
                TextView tvToDoDeadlineDate = (TextView) toDoView.findViewById(R.id.tv_DeadlineDate);
                SingleProfileView ivAssistant = (SingleProfileView) toDoView.findViewById(R.id.iv_AssistantPhoto);
                LinearLayout ll_todolist = (LinearLayout) toDoView.findViewById(R.id.ll_todolist);

                // Example: for [title, a, b, c, d] with the limit on, a, b and c take index 0 to 2
                // and stay visible, while d has index 3 and is set to GONE.
                if (limitToThreeItems && index >= 3)
                    toDoView.setVisibility(GONE);

                index++;
                if (postViewItem.isSimplyView())
                    tvToDoText.setMaxLines(2);
                else
                    tvToDoText.setMaxLines(100);

                //chkTodomenu에 대한 클릭 리스너
                final int itemIndex = ii;
                // The position and text view travel as tags on the checkbox, so the handler reads
                // them from the clicked view.
                chkTodomenu.setTag(R.id.list_index, ii);
                chkTodomenu.setTag(R.id.tv_ToDo, tvToDoText);
                chkTodomenu.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        try {
                            // By the time onClick runs, the CheckBox has already toggled itself,
                            // so setChecked(!isChecked) is what reverts a rejected tap.
                            if (ProjectConst.INSTANCE.isProjectEnd(postViewItem.getSTATUS())) {
                                /*
                                 * 종료된 프로젝트는 수정 불가능토록 처리
                                 */
                                chkTodomenu.setChecked(!chkTodomenu.isChecked());
                                UIUtils.CollaboToast.makeText(view.getContext(), view.getContext().getString(R.string.POSTDETAIL_A_146), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // When WRITE_AUTHORITY_SEPARATE is non-empty, MNGR_WR_CM_YN is
                            // checked; otherwise MNGR_WR_YN is. In both cases a "Y" flag without
                            // MNGR_DSNC equal to "Y" reverts the tap.
                            if (!TextUtils.isEmpty(funcDeployList.getWRITE_AUTHORITY_SEPARATE())) {
                                if ("Y".equals(postViewItem.getMNGR_WR_CM_YN()) && !"Y".equals(postViewItem.getMNGR_DSNC())) {
                                    chkTodomenu.setChecked(!chkTodomenu.isChecked());
                                    UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.PRJDETAIL_A_122), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else {
                                if ("Y".equals(postViewItem.getMNGR_WR_YN()) && !"Y".equals(postViewItem.getMNGR_DSNC())) {
                                    chkTodomenu.setChecked(!chkTodomenu.isChecked());
                                    UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.PRJDETAIL_A_122), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            // The count is updated locally before any server reply; for example,
                            // with 2 of 5 done, checking a third shows 3/5 and 60%.
                            CheckBox chk = (CheckBox) view;
                            if (chk.isChecked())
                                completeCount++;
                            else
                                completeCount--;
                            updateProgress(tvTodoCount, tv_ProgressText, progressBar);
                            int clickedItemIndex = (int) view.getTag(R.id.list_index);
                            // Any exception from building or sending the request falls into the
                            // catch below, which shows an alert dialog.
                            sendToDoStatus(clickedItemIndex, chk.isChecked(), (TextView) view.getTag(R.id.tv_ToDo));
                            // The list's status is updated right after the send call, without
                            // waiting for the reply, so a later re-render reflects this tap.
                            toDoItems.get(clickedItemIndex).setSTTS(chk.isChecked() ? "Y" : "N");
                        } catch (Exception e) {
                            ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e);
                        }

                    }
                });

                ll_todolist.setTag(R.id.list_index, ii);

                // Only "Y" counts as complete; any other value, including null, shows as
                // unchecked.
                if ("Y".equals(toDoItemData.getSTTS())) {
                    completeCount++;
                    chkTodomenu.setChecked(true);
                    UIUtils.setToDoCompleteOnTextView(tvToDoText, true);
                } else {
                    chkTodomenu.setChecked(false);
                    UIUtils.setToDoCompleteOnTextView(tvToDoText, false);
                }
                // The text size comes from preferences and is applied in pixels, not sp.
                tvToDoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizPref.Config.INSTANCE.getTextSize(activity));

                // 지정된 호스트의 URL이면 하이퍼링크로 표시
                if (toDoItemData.getToDoText().startsWith("http://docs.portal.example") || toDoItemData.getToDoText().startsWith("https://docs.portal.example")) {
                    SpannableStringBuilder spannable = new SpannableStringBuilder(toDoItemData.getToDoText());
                    UIUtils.getUrlLinkSpannable(getContext(), spannable);

                    tvToDoText.setMovementMethod(LinkMovementMethod.getInstance());
                    tvToDoText.setText(spannable);
                } else {

                    tvToDoText.setText(toDoItemData.getToDoText());
                }

                bindDeadlineDate(tvToDoDeadlineDate, toDoItemData.getDeadlineDate(), toDoItemData.getSTTS());

                // getAssistant() must be non-null here, because its photo URL is read for every
                // row.
                ivAssistant.setProfile(toDoItemData.getAssistant().getUserPhotoUrl());
                ivAssistant.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 연속 클릭 방어로직
                        if (SystemClock.elapsedRealtime() - lastClickTime < 500) { // .5초
                            return;
                        } else {
                            lastClickTime = SystemClock.elapsedRealtime();
                        }

                        ToDoItemData mToDoItemData = toDoItems.get(itemIndex);
                        // The first argument uses the phone number, falling back to the email when
                        // the phone is empty.
                        NameCardDefaultValue rqstUserNm = new NameCardDefaultValue(TextUtils.isEmpty(mToDoItemData.getAssistant().getOUT_RCVR_PHONE())? mToDoItemData.getAssistant().getOUT_RCVR_EMAIL():mToDoItemData.getAssistant().getOUT_RCVR_PHONE(), "", mToDoItemData.getAssistant().getOUT_RCVR_EMAIL(), mToDoItemData.getAssistant().getOUT_RCVR_PHONE(), true);
                        Intent intent = new Intent(activity, ParticipantsNameCardPopup.class);
                        intent.putExtra("TARGET_USER_ID", mToDoItemData.getAssistant().getRQST_USER_ID());
                        intent.putExtra("RCVR_USER_NM", rqstUserNm);
                        activity.startActivity(intent);
                    }
                });


                /* todo 더보기 유무에 따라 todo item 밑줄 컨트롤 */
                if (ii == toDoItems.size() - 1) {
                    TextView tvToDoMore = (TextView) rootLayout.findViewById(R.id.tv_todo_more);
                    View underLine = toDoView.findViewById(R.id.v_under_line);
                    underLine.setVisibility(tvToDoMore.getVisibility());
                }

                // Rows get 15dp side margins and no vertical margin.
                int marginsFromInt = CommonUtil.getDp(15);
                LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mLayoutParams.setMargins(marginsFromInt, 0, marginsFromInt, 0);
                ll_ToDOList.addView(toDoView, mLayoutParams);
            }
            ii++;
        }
        // Runs once after the loop, so the counter and bar reflect the counts rebuilt during this
        // render.
        updateProgress(tvTodoCount, tv_ProgressText, progressBar);
    }

    /**
     * 데드라인 날짜를 표시한다.
     * 완료되지 않은 항목만 기한 경과 여부에 따라 색깔을 바꾼다.
     *
     * @param tvDeadLineDate
     * @param deadLineDate
     * @param stts
     */
    public final void bindDeadlineDate(TextView tvDeadLineDate, String deadLineDate, String stts) {
        /* 데드라인이 없을 때 처리 */
        if (TextUtils.isEmpty(deadLineDate) || Convert.getNumber(deadLineDate).length() < 8) {
            // Hidden when the value is empty or Convert.getNumber of it is shorter than eight
            // characters.
            tvDeadLineDate.setVisibility(GONE);
        } else {

            tvDeadLineDate.setVisibility(VISIBLE);
            // Truncates the original string, not the getNumber result, to its first eight
            // characters.
            deadLineDate = deadLineDate.substring(0, 8);
            // 완료하지 않았으면서 데드라인이 오늘보다 빠르면 Red
            if ("N".equals(stts)) {
                // This is a string comparison with today(), so "today or later" keeps the default
                // color and anything earlier gets the overdue color. Colors are set only when the
                // status is "N".
                if (deadLineDate.compareTo(Convert.ComDate.today()) >= 0) {
                    tvDeadLineDate.setTextColor(activity.getResources().getColor(R.color.default_datetime_color));
                } else {
                    tvDeadLineDate.setTextColor(activity.getResources().getColor(R.color.over_deadline_date));
                }
            }

            // 시간 표시 없이 날짜만 출력
            String deadlineDateStr = DateFormatHelper.createDateBuilder(deadLineDate)
                    .formatType(new DateFormatUtil.FormatType.DateDay())
                    .context(getContext())
                    .build()
                    .getTranslatedTime();

            // For languages other than Korean and Japanese, the label comes first followed by " -
            // " and the date; for Korean and Japanese, the label is appended directly after the
            // date.
            if(!(LanguageUtil.INSTANCE.isFlowLanguageKorea(getContext()) || LanguageUtil.INSTANCE.isFlowLanguageJapan(getContext()))){
                deadlineDateStr = activity.getString(R.string.COMM_A_021) + " - " + deadlineDateStr;
            }else{
                deadlineDateStr = new StringBuilder(deadlineDateStr).append(activity.getString(R.string.COMM_A_021)).toString();
            }
            tvDeadLineDate.setText(deadlineDateStr);

        }
    }

    /**
     * Sends the new status for the item at index in the full list, identified by collaboration id,
     * post id, list id and item id, with STTS set to "Y" or "N".
     */
    public final void sendToDoStatus(int index, final boolean checked, final TextView tvToDoText) throws Exception {
        TX_COLABO2_TODO_U101_REQ tx_COLABO2_TODO_U101_REQ = new TX_COLABO2_TODO_U101_REQ(activity, "COLABO2_TODO_U101");
        tx_COLABO2_TODO_U101_REQ.setUSERID(BizPref.Config.INSTANCE.getUserId(activity));
        tx_COLABO2_TODO_U101_REQ.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));
        tx_COLABO2_TODO_U101_REQ.setCOLABO_SRNO(collaboSrno);
        tx_COLABO2_TODO_U101_REQ.setCOLABO_COMMT_SRNO(postSrno);
        tx_COLABO2_TODO_U101_REQ.setCOLABO_TODO_LIST_SRNO(toDoItems.get(index).getCOLABO_TODO_LIST_SRNO());
        tx_COLABO2_TODO_U101_REQ.setCOLABO_TODO_SRNO(toDoItems.get(index).getCOLABO_TODO_SRNO());
        tx_COLABO2_TODO_U101_REQ.setSTTS(checked ? "Y" : "N");

        ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
            @Override
            public void msgTrRecv(String TR_CODE, Object data) {
                // The strike-through style changes only after the server responds, while the
                // checkbox and counter already changed on tap.
                UIUtils.setToDoCompleteOnTextView(tvToDoText, checked);

                ((BaseActivity) activity).sendBroadcastPostDataChanged(
                        activity,
                        "COLABO2_TODO_U101",
                        collaboSrno,
                        postSrno);
                PostViewLayoutRxEventBus.INSTANCE.sendRefreshRemarkEvent();
            }
        });
        // The third argument is passed as false.
        comTran.msgTrSend("COLABO2_TODO_U101", tx_COLABO2_TODO_U101_REQ.getSendMessage(), false);
    }

    /**
     * Uses float division, so with totalCount 0 the result is NaN or Infinity, which casts to 0 or
     * clamps to 100. Example: 1 of 3 gives 33.33, truncated to 33.
     */
    public final int calcProgressPercent(float completeCount) {
        float per = (completeCount / totalCount) * 100;
        return (int) Math.min(per, 100);
    }

    public final void animateProgress(ProgressBar progressBar, int targetValue) {
        // Animates from the bar's current progress to the target over 100 ms with deceleration.
        ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", targetValue);
        animation.setDuration(100);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }

    public final void updateProgress(TextView tvTodoCount, TextView tv_ProgressText, ProgressBar progressBar) {
        // 상태가 변경될 때마다 프로그래스바, 카운트 업데이트
        String countText = String.format(activity.getString(R.string.POSTDETAIL_A_076), completeCount, totalCount);
        PrintLog.printSingleLog("ToDoLayout", "countText >>> "+ countText.length());

        SpannableString ss = new SpannableString(countText);
        String completeCntStr = String.valueOf(completeCount).trim();
        // The span offsets assume the formatted text begins with the completed count. For example,
        // with 12 done, characters 0 to 1 get the first color and characters 2 to 4 get the
        // second.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor( "#333333")), 0, completeCntStr.length(), 0);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor( "#DDDDDD")), completeCntStr.length(), completeCntStr.length() + 3, 0);

        tvTodoCount.setText(ss);
        // The label and the bar use the same percentage, computed twice from unchanged fields.
        tv_ProgressText.setText(calcProgressPercent(completeCount) + "%");
        animateProgress(progressBar, calcProgressPercent(completeCount));
    }


    /**
     * titleTextVIew 글씨 선택 설정 변경
     * @param selectable - true/false
     */
    public void setTitleTextIsSelectable(boolean selectable) {
        // Requires titleTextView, which is null before the first bindToDoData.
        titleTextView.setTextIsSelectable(selectable);
    }

    /**
     * 블록 뷰를 표시해 터치 시 안내 다이얼로그를 띄운다.
     */
    public void setRoutineInvisibleLayout() {
        // Does nothing before rootLayout is inflated; any exception is logged instead of thrown.
        try {

            if (rootLayout != null) {
                View approvalWebViewBlockView = rootLayout.findViewById(R.id.v_block);
                if (approvalWebViewBlockView != null) {
                    // Making the block view visible means its click handler receives taps and
                    // shows the dialog.
                    approvalWebViewBlockView.setVisibility(VISIBLE);
                    approvalWebViewBlockView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DialogUtil.showContentDialog(new MaterialDialog.Builder(view.getContext()), R.string.ROUTINE_A_098, R.string.ANOT_A_001);
                        }
                    });
                }

            }


        } catch (Exception e) {
            PrintLog.printErrorLog("RoutineBlock", "Routine Visibility Setting Not Enable");
        }

    }
}
