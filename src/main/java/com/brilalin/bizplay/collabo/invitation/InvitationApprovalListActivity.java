/*
 * Shows the paged list of project join requests waiting for approval and lets the user load more
 * by scrolling or start over by pulling to refresh. Requests go out through ComTran as
 * FLOW_JOIN_REQ_R002 in msgTrSend, and replies come back in msgTrRecv. msgTrRecv adds the records
 * to approvalItems, which is the same list the adapter shows, and updates the shared Pagination.
 * Pagination's in-flight flag stops the scroll listener from sending a second request while one is
 * pending. Its more-pages flag and page number decide whether a next page is asked for and which
 * one. An Otto bus subscription removes a request from the list once it has been approved
 * elsewhere.
 */
package com.brilalin.bizplay.collabo.invitation;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Invite;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.Pagination;
import com.brilalin.bizplay.collabo.invitation.adapter.ApprovalAdapter;
import com.brilalin.bizplay.collabo.invitation.item.ApprovalItem;
import com.brilalin.bizplay.collabo.otto.EventProvider;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_JOIN_REQ_R002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_JOIN_REQ_R002_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_JOIN_REQ_R002_RES_INVT_REC;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;

import core.data.pref.BizPref;

import java.util.ArrayList;

public class InvitationApprovalListActivity extends BaseActivity implements BizInterface {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rl_Back)
    RelativeLayout rl_Back;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.rv_InviteList)
    RecyclerView mRvInviteList;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    public ApprovalAdapter approvalAdapter;
    public ComTran comTran;
    /**
     * Shared by onResume, pull-to-refresh, the scroll listener and the response handler. It holds
     * the page number, page size, more-pages flag and in-flight flag.
     */
    public Pagination pagination = new Pagination();
    /**
     * The adapter is built on this list, and responses add to it without clearing it first, so
     * every reload clears it before sending.
     */
    public ArrayList<ApprovalItem> approvalItems = new ArrayList<ApprovalItem>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{

            setContentView(R.layout.invitation_approval_list_activity);
            ButterKnife.bind(this);
            // Registration lets DeleteApprovalItem receive Extra_Invite events; onDestroy
            // unregisters it to match.
            EventProvider.getInstance().register(this);

            setSupportActionBar(mToolbar);
            setThemeToolbar(mToolbar);

            tvToolbarTitle.setText(getString(R.string.HOME_A_045));

            rl_Back.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

            //데이터 받기
            comTran = new ComTran(this, this);

            //어답터 등록
            approvalAdapter = new ApprovalAdapter(this, approvalItems);

            //레이아웃 매니저
            LinearLayoutManager manager
                    = new LinearLayoutManager(this);

            //어답터, 레이아웃
            mRvInviteList.setAdapter(approvalAdapter);
            mRvInviteList.setLayoutManager(manager);
            // Reaching the bottom of the list is what triggers each next-page request.
            mRvInviteList.setOnScrollListener(scrollListener);

            mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    try{
                        //pagination 초대 수신 목록 init.
                        getPagination(InvitationApprovalListActivity.this).initialize();
                        // Pagination is reset and the list is cleared first, so the reply rebuilds
                        // the list from the start instead of adding to old rows. The spinner is
                        // stopped in msgTrRecv.
                        approvalItems.clear();

                        //새로 불러온다
                        requestApprovalList();

                    }catch(Exception e){
                        PrintLog.printException(e);
                    }
                }
            });

        }catch(Exception e){
            PrintLog.printException(e);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before teardown so bus events no longer reach a destroyed activity.
        EventProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        //pagination 초대 수신 목록 init.
        getPagination(InvitationApprovalListActivity.this).initialize();
        approvalItems.clear();

        requestApprovalList();
    }

    //참여 요청 목록 요청
    public final void requestApprovalList(){
        // Marks a request as in flight. The flag is cleared only in msgTrRecv after a response is
        // parsed.
        getPagination(InvitationApprovalListActivity.this).setTrSending(true);
        msgTrSend("FLOW_JOIN_REQ_R002");
    }

    //목록 끝까지 스크롤하면 다음 페이지를 요청한다
    public RecyclerView.OnScrollListener scrollListener =
            new RecyclerView.OnScrollListener(){

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // The child count is used as the number of visible rows. For example, first
                    // visible 10 plus 5 children equals a total of 15, so the end of the list has
                    // been reached.
                    int visibleItemCount    = recyclerView.getChildCount();
                    int totalItemCount      = recyclerView.getLayoutManager().getItemCount();
                    int firstVisibleItem    =
                            ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                    // Nothing is loaded by scrolling until the first page has arrived.
                    if(getApprovalItems(InvitationApprovalListActivity.this).size()==0)return;

                    if ((firstVisibleItem+visibleItemCount)==totalItemCount){
                        // A request is already pending, so scrolling further does not queue
                        // another.
                        if(getPagination(InvitationApprovalListActivity.this).getTrSending()) {
                            return;
                        }
                        if(getPagination(InvitationApprovalListActivity.this).getMorePageYN()){
                            getPagination(InvitationApprovalListActivity.this).setTrSending(true);
                            //다음 페이지 요청
                            requestApprovalList();
                        }
                    }
                }
            };

    /**
     * These static helpers read or act on the given activity instance. getApprovalItems returns
     * the live list as a raw ArrayList.
     */
    public static ArrayList getApprovalItems(InvitationApprovalListActivity activity) {
        return activity.approvalItems;
    }

    public static Pagination getPagination(InvitationApprovalListActivity activity){
        return activity.pagination;
    }

    /**
     * Sends a request with the current page number and does not reset pagination or the list.
     */
    public static void reloadApprovalList(InvitationApprovalListActivity activity){
        activity.requestApprovalList();
    }

    //승인했을 경우에 목록이 없어진다...
    @Subscribe
    public void DeleteApprovalItem(Extra_Invite extraInvite) {

        // The loop exits right after removing an item, so the list is not changed while it is
        // still being iterated. Only the first item with a matching COLABO_SRNO is removed.
        int index = 0;
        for(ApprovalItem approvalItem : approvalItems){
            if(approvalItem.getCOLABO_SRNO().equals(extraInvite.Param.getCollaboSrNo())){
                approvalItems.remove(index);
                approvalAdapter.notifyDataSetChanged();
                break ; //하나니까...
            }
            index ++;
        }
    }

    @Override
    public void msgTrSend(String action) {

        try {
            //매세지 만들고
            if (action.equals("FLOW_JOIN_REQ_R002")) {
                // The request carries the user id and registration timestamp from preferences,
                // plus the page number and page size from pagination.
                TX_FLOW_JOIN_REQ_R002_REQ msg = new TX_FLOW_JOIN_REQ_R002_REQ(this, action);

                msg.setUSER_ID(BizPref.Config.INSTANCE.getUserId(this));
                msg.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(this));
                msg.setPG_NO(getPagination(InvitationApprovalListActivity.this).getPageNo());
                msg.setPG_PER_CNT(getPagination(InvitationApprovalListActivity.this).getPageCnt());

                //커뮤니케이션
                comTran.msgTrSend("FLOW_JOIN_REQ_R002", msg.getSendMessage(), Boolean.TRUE);
            }
        }catch (Exception ex) {
            // Any failure while building or sending the request is shown to the user in an alert
            // dialog.
            ErrorUtils.DlgAlert(this, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", ex);
        }
    }

    @Override
    public void msgTrRecv(String action, Object actioninfo) {
        try {
            if (action.equals("FLOW_JOIN_REQ_R002")) {
                TX_FLOW_JOIN_REQ_R002_RES msg = new TX_FLOW_JOIN_REQ_R002_RES(this, actioninfo, action);
                TX_FLOW_JOIN_REQ_R002_RES_INVT_REC resConfigREC
                        = msg.getINVT_REC();
                // Turns the received invite records into ApprovalItem entries in approvalItems,
                // which the adapter is then given.
                ApprovalItem.convertToFLOW_JOIN_REQ_ROO2_RES_INVT_REC(approvalItems, resConfigREC);

                //업데이트 해준다...
                approvalAdapter.setList(approvalItems);

                //다음 페이지가 있는지 확인한다
                if(msg.getNEXT_YN().equals("Y")) {

                    // The page number moves forward only when the server reports NEXT_YN as "Y",
                    // so the next scroll request asks for the following page. Any other value
                    // stops further loading.
                    getPagination(InvitationApprovalListActivity.this).addPageNo();
                    getPagination(InvitationApprovalListActivity.this).setMorePageYN(true);
                }else {
                    getPagination(InvitationApprovalListActivity.this).setMorePageYN(false);
                }
                // The in-flight flag is cleared and the refresh spinner stopped once the response
                // has been processed.
                getPagination(InvitationApprovalListActivity.this).setTrSending(false);
                mSwipeRefresh.setRefreshing(false);
            }
        }catch (java.lang.Exception ex) {
            // Exceptions raised while parsing the response are shown to the user in an alert
            // dialog.
            ErrorUtils.DlgAlert(this, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", ex);
        }
    }

    @Override
    public void msgTrCancel(String action) {
        //취소
    }

    @Override
    public void msgTrError(String action) throws java.lang.Exception {
        //에러
    }
}
