/*
 * Screen that loads one collaboration's join entries and shows them through JoinAdapter. onCreate
 * sets up the toolbar and the list, then refreshList() clears the shared list and sends
 * COLABO2_INVT_R003. The reply reaches msgTrRecv, which hands it to handleJoinResponse to fill the
 * list and redraw it. The adapter holds the same list instance as joinList, so both see every
 * change. On finish, the number of request rows is returned to the caller.
 */
package com.brilalin.bizplay.collabo.content.join;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_ParticipantList;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_R003_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_R003_RES;
import com.brilalin.sws.comm.tran.BizInterface;

import core.data.pref.BizPref;

import java.util.ArrayList;

public class JoinListActivity extends BaseActivity implements BizInterface{

    @BindView(R.id.ll_EmptyView)
    LinearLayout mEmptyView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tb_join_list)
    Toolbar tbJoinList;

    public ArrayList<JoinData> joinList = new ArrayList<JoinData>();

    public JoinAdapter adapter = null;
    public ComTran comTran;

    public Extra_ParticipantList extra;

    @Override
    public void finish() {

        // Counts only request rows (DATA_TYPE 1), skipping the title and explanation rows.
        // Example: a list of a title, three entries and an explanation has 5 items and yields 3.
        ArrayList<JoinData> list = new ArrayList<>();
        for(int i = 0; i<joinList.size(); i++) {
            // 1: join item view type
            if(joinList.get(i).getDATA_TYPE() == 1) {
                list.add(joinList.get(i));
            }
        }

        Intent intent = new Intent();
        intent.putExtra("JOIN_DATA_SIZE", list.size());
        // The result must be set before super.finish() for the caller to receive JOIN_DATA_SIZE.
        setResult(RESULT_OK, intent);

        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.join_list_activity);
        ButterKnife.bind(this);

        extra = new Extra_ParticipantList(JoinListActivity.this, getIntent());

        setSupportActionBar(tbJoinList);
        ActionBar supportActionBar = getSupportActionBar();
        if(supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle(R.string.PRJATTENDEE_A_045);
            if(extra != null && !TextUtils.isEmpty(extra.Param.getPROJECT_NAME())) {
                supportActionBar.setSubtitle(extra.Param.getPROJECT_NAME());
            }
            setThemeToolbar(tbJoinList);
        }

        // The adapter is built before refreshList() so the response has a target, and it receives
        // joinList itself, not a copy.
        adapter = new JoinAdapter(this, joinList, extra.Param.getCollaboSrNo());
        adapter.setEmptyView(mEmptyView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(JoinListActivity.this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);

        // This activity is its own callback, so replies come back to msgTrRecv; comTran must exist
        // before refreshList() sends.
        comTran = new ComTran(this, this);

        refreshList();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void msgTrSend(String TranCode) {
        try {
            // Only COLABO2_INVT_R003 is handled; other codes are ignored.
            if (TranCode.equals("COLABO2_INVT_R003")) {
                TX_COLABO2_INVT_R003_REQ data = new TX_COLABO2_INVT_R003_REQ(this, TranCode);

                data.setUSER_ID(BizPref.Config.INSTANCE.getUserId(this));
                data.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(this));
                data.setCOLABO_SRNO(extra.Param.getCollaboSrNo());

                comTran.msgTrSend(TranCode, data.getSendMessage());
            }
        }
        catch (Exception e) {
            ErrorUtils.DlgAlert(this, "오류가 발생하였습니다", e);
        }
    }

    @Override
    public void msgTrRecv(String TranCode, Object TxResponseData) {
        try {
            if (TranCode.equals("COLABO2_INVT_R003")) {
                TX_COLABO2_INVT_R003_RES result = new TX_COLABO2_INVT_R003_RES(this, TxResponseData, TranCode);
               handleJoinResponse(result);
            }
        }
        catch (Exception e) {
            ErrorUtils.DlgAlert(this, "오류가 발생하였습니다", e);
        }
    }

    @Override
    public void msgTrCancel(String TranCode) {

    }

    @Override
    public void msgTrError(String TranCode) throws Exception {

    }

    public void refreshList() {
        // Clears the old rows before the request so the reply's rows are not appended to them.
        joinList.clear();
        msgTrSend("COLABO2_INVT_R003");
    }

    public final void handleJoinResponse(TX_COLABO2_INVT_R003_RES result) {
        try {
            // Stores the project name from the reply's TTL in the extras.
            extra.Param.setPROJECT_NAME(result.getTTL());
            joinList.addAll(JoinData.convertToListFromTxMessage(result.getJOIN_REC()));

            // Title and explanation rows are added only when there is at least one entry, so an
            // empty reply leaves zero items and the empty view shows. Example: two records become
            // title, record, record, explanation.
            if(joinList.size() > 0){
                // 0: title view type, 2: explanation view type
                JoinData titleData = new JoinData();
                titleData.setDATA_TYPE(0);

                JoinData explanData = new JoinData();
                explanData.setDATA_TYPE(2);
                joinList.add(0, titleData);
                joinList.add(explanData);
            }
            // Passing the same list still triggers notifyDataSetChanged, which redraws the rows
            // and updates the empty view.
            adapter.setDataList(joinList);

        } catch (Exception e) {
            ErrorUtils.DlgAlert(this, "오류가 발생하였습니다", e);
        }
    }
}
