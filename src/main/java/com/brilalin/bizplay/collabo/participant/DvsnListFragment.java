/*
 * Shows a department picker: a lazily loaded, expandable department tree plus a debounced, paged
 * keyword search, and hands the chosen participants back to the hosting activity. The tree is
 * fetched one level at a time with FLOW_DVSN_R001. createDvsnItems splices each reply into
 * treeItems, the whole flattened tree in display order, and records children per upper code in
 * childrenByDvsnCd. Later expansions of cached nodes are then served locally by
 * collectSubtreeItems. updateVisibleList inserts or removes rows in visibleList, which backs the
 * tree adapter. Typed text is searched with FLOW_DVSN_R002 after a one-second pause, and further
 * pages load on scroll into searchResults.
 */
package com.brilalin.bizplay.collabo.participant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.Pagination;
import com.brilalin.bizplay.collabo.participant.adapter.DvsnProfileAdapter;
import com.brilalin.bizplay.collabo.participant.adapter.DvsnSearchAdapter;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R001_RES_DVSN_REC;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R002_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R002_RES_DVSN_REC;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.util.ComUtil;

import core.data.pref.BizPref;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Views are bound in onCreateView and the adapters are created in onViewCreated, so the tree,
 * search and selection handlers all rely on both having run.
 */
public class DvsnListFragment extends Fragment {

    public static final String FRAGMENT_TAG = "dvsn_list_fragment";

    public View rootView = null;

    @BindView(R.id.rl_DvsnList) RelativeLayout rlDvsnList;
    @BindView(R.id.rl_DvsnSearchList) RelativeLayout rlDvsnSearchList;
    @BindView(R.id.lv_DvsnListView) ListView lvDvsnListView;
    @BindView(R.id.lv_DvsnSearchListView) ListView lvDvsnSearchListView;
    @BindView(R.id.et_SearchBar) EditText etSearchBar;
    @BindView(R.id.btn_InviteDvsn) Button btnInviteDvsn;
    @BindView(R.id.ll_SearchClose) LinearLayout llSearchClose;
    @BindView(R.id.ll_SearchEmptyView) LinearLayout llSearchEmptyView;
    @BindView(R.id.ll_EmptyView) LinearLayout llEmptyView;
    @BindView(R.id.tv_SearchEmptyMessage) TextView tvSearchEmptyMessage;

    public Timer searchTimer = null;// 키보드 두드린 이후 1초간 입력 없으면 조회
    public TimerTask searchTask = null;
    /**
     * Keys include real department codes and the synthetic EmployeeGroup and ContactGroup codes; a
     * present key makes expandDvsnTreeView gather the children from treeItems instead of sending a
     * request.
     */
    public HashMap<String, ArrayList<Participant>> childrenByDvsnCd = new HashMap<String, ArrayList<Participant>>();// 하위 항목 리스트 (상위 부서코드, 하위 항목)
    public ArrayList<Participant> visibleList = new ArrayList<Participant>();// 화면에 붙여주는 용도의 flatten list
    /**
     * Whole loaded tree flattened in display order: each node is followed by its descendants,
     * collapsed ones included, with depth held in TREE_LEVEL; collectSubtreeItems walks it to find
     * a subtree.
     */
    public ArrayList<Participant> treeItems = new ArrayList<Participant>();
    public ArrayList<Participant> searchResults = new ArrayList<Participant>();
    /**
     * Replaced by the activity's list in updateParticipantInviteButton; it is what the invite
     * button returns and what search rows are checked against.
     */
    public ArrayList<Participant> selectedParticipants = new ArrayList<Participant>();

    public DvsnProfileAdapter profileAdapter = null;
    public DvsnSearchAdapter searchAdapter = null;
    /**
     * Replaced for each new search; sendDvsnSearchRequest compares identities to drop replies that
     * belong to a replaced instance.
     */
    public Pagination pagination;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.participant_dvsn_select_activity_fragment, container,
                false);
        // Binding must happen here, before onViewCreated uses the bound list views.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @OnClick({R.id.btn_InviteDvsn, R.id.ll_SearchClose})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_InviteDvsn:
                // The result reuses the intent that started the host activity, adding the
                // selection under the simple name of ParticipantEmplSelectActivity, then closes
                // the activity with RESULT_OK.
                Intent intent = getActivity().getIntent();
                intent.putParcelableArrayListExtra(
                        ParticipantEmplSelectActivity.class.getSimpleName(), selectedParticipants);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
            case R.id.ll_SearchClose:
                //검색 리스트 비우기
                etSearchBar.setText("");
                // The empty text already switches back to the tree through changedSearchText;
                // replacing pagination here also makes any search reply still in flight be
                // ignored, because its captured pagination no longer matches.
                resetSearchState();
                break;
        }
    }

    @OnTextChanged(value = R.id.et_SearchBar, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void changedSearchText(Editable editable) {
        String s = editable.toString();

        // Empty text rebinds the tree adapter to visibleList and returns before any search is
        // scheduled.
        if (TextUtils.isEmpty(s)) {
            rlDvsnSearchList.setVisibility(View.GONE);
            rlDvsnList.setVisibility(View.VISIBLE);
            llSearchClose.setVisibility(View.GONE);
            profileAdapter.setList(visibleList);

            return;
        }

        // Non-empty text shows the search panel and hides the no-result message until a reply
        // decides whether it is needed.
        rlDvsnSearchList.setVisibility(View.VISIBLE);
        rlDvsnList.setVisibility(View.GONE);
        tvSearchEmptyMessage.setVisibility(View.GONE);
        llSearchClose.setVisibility(View.VISIBLE);

        // Debounce: each keystroke cancels the pending search and schedules a new one 1000 ms
        // later. The task runs on the Timer thread, so the list reset and request move to the UI
        // thread. Each keystroke also creates a new Timer, and only the last one is cancelled in
        // onDestroy.
        if(searchTask != null) {
            searchTask.cancel();
        }

        searchTask = new TimerTask() {
            @Override
            public void run() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //pagination 초기화
                        pagination = new Pagination();
                        searchResults.clear();
                        sendDvsnSearchRequest(s);
                    }
                });
            }
        };
        searchTimer = new Timer();
        searchTimer.schedule(searchTask, 1000);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both adapters get the same list instances the fragment later mutates, so inserts and
        // removals in visibleList and searchResults are what the lists show.
        profileAdapter = new DvsnProfileAdapter(getActivity(), DvsnListFragment.this, visibleList);
        lvDvsnListView.setAdapter(profileAdapter);

        searchAdapter = new DvsnSearchAdapter(getActivity(), DvsnListFragment.this, searchResults);
        lvDvsnSearchListView.setAdapter(searchAdapter);

        //pagination 초기화
        pagination = new Pagination();
        searchResults.clear();
        // Registered once; the listener reads the current pagination field on every scroll, so
        // later searches reuse it.
        addScrollEventOfDvsnSearchListView();

        // With the cache still empty, this sends a root request; the returned departments get
        // level 1 and are appended, since position is -1.
        expandDvsnTreeView("", 1, -1);
    }

    private void resetSearchState() {
        pagination = new Pagination();
        searchResults.clear();
    }

    public void softkeyboardHide() {
        ComUtil.softkeyboardHide(getActivity(), etSearchBar);
    }

    /**
     * 상위 부서 트리뷰 접기
     * @param DVSN_CD
     */
    public void collapseDvsnTreeView(String DVSN_CD) {
        // Collapsing collects every descendant of the node, expanded or not, and marks the node
        // collapsed; no position is needed for removal.
        ArrayList<Participant> list = collectSubtreeItems(DVSN_CD, false);

        updateVisibleList(list, -1, false);
    }

    /**
     * position is where the new rows start in visibleList and treeLevel is the depth given to
     * returned departments; the reply handler captures both, because the children are only known
     * once it arrives.
     */
    public void expandDvsnTreeView(String DVSN_CD, final int treeLevel, final int position) {
        try {
            if (childrenByDvsnCd.containsKey(DVSN_CD) == true) {
                // Cached children are gathered from treeItems with no request, and
                // collectSubtreeItems also sets the node's EXPAND flag.
                ArrayList<Participant> list = collectSubtreeItems(DVSN_CD, true);

                updateVisibleList(list, position, true);
            } else {// 하위 부서 요청을 전달하려면 상위 부서 정보가 필요함. 하나의 응답으로 부서 데이터 여러 개가 동시에 옴.

                // 부서 정보 요청
                TX_FLOW_DVSN_R001_REQ req = new TX_FLOW_DVSN_R001_REQ(getActivity(), "FLOW_DVSN_R001");
                req.setUSER_ID(BizPref.Config.INSTANCE.getUserId(getActivity()));
                req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(getActivity()));
                req.setDVSN_CD(DVSN_CD);
                ComTran comTran = new ComTran(getActivity(), new BizInterfaceAdapter() {
                    @Override
                    public void msgTrRecv(String trName, Object Msg) {
                        super.msgTrRecv(trName, Msg);
                        try {
                            // A failure while parsing is only logged, leaving the tree unchanged.
                            TX_FLOW_DVSN_R001_RES_DVSN_REC rec = new TX_FLOW_DVSN_R001_RES(getActivity(), Msg, trName).getDVSN_REC();
                            updateVisibleList(createDvsnItems(rec, treeLevel), position, true);
                        } catch (Exception e) {
                            PrintLog.printException(e);
                        }
                    }
                });
                // The last argument is true only for the root request, when DVSN_CD is empty.
                comTran.msgTrSend("FLOW_DVSN_R001",
                        req.getSendMessage(),
                        DVSN_CD.equals("") ? true : false
                );
            }
        } catch(Exception e) {
            // Failures while building or sending the request show an error dialog.
            ErrorUtils.DlgAlert(getActivity(), "오류가 발생하였습니다", e);
        }
    }

    public void updateCheckBox(Participant item, int position, boolean isSelected) {
        // With a known row, that row of visibleList is set directly, but only when the code also
        // exists in treeItems.
        if (position >= 0) {
            for (int i = 0; i < treeItems.size(); i++) {
                if (treeItems.get(i).getDVSN_CD().equals(item.getDVSN_CD())) {
                    visibleList.get(position).setSelected(isSelected);
                    treeItems.get(i).setSelected(isSelected);
                    break;
                }
            }
        } else {
            // Without a row, one index walks both lists: visibleList is checked only at indexes up
            // to the first treeItems match, where the walk stops. For example, with the match at
            // treeItems index 4, visibleList rows 0 to 4 are checked.
            for (int i = 0; i < treeItems.size(); i++) {
                if (visibleList.size() > i && visibleList.get(i).getDVSN_CD().equals(item.getDVSN_CD())) {
                    visibleList.get(i).setSelected(isSelected);
                }
                if (treeItems.get(i).getDVSN_CD().equals(item.getDVSN_CD())) {
                    treeItems.get(i).setSelected(isSelected);
                    break;
                }
            }
        }

        profileAdapter.notifyDataSetChanged();
    }

    public final void updateVisibleList(ArrayList<Participant> list, int position, boolean isExpand) {
        // A null list, as returned after an error, changes nothing.
        if (list != null) {
            if (isExpand == true) {// 펼치기
                if (position >= 0) {// 펼쳤으니 아래에 리스트 붙여주세요(상위 부서 리스트 이후에 추가시켜주세요)
                    // Inserting at position keeps the children directly under their parent row;
                    // position -1 appends, as for the root load.
                    visibleList.addAll(position, list);
                } else {
                    visibleList.addAll(list);
                }
            } else {// 접기
                // removeAll drops every entry equal to one in list, by Participant's equals; rows
                // that are not shown are simply not found.
                visibleList.removeAll(list);
            }

            profileAdapter.setList(visibleList);
        }
    }

    /**
     * 상위 부서 하위에 있는 부서와 직원 항목을 모아서 리턴함 (펼칠 때는 접혀 있는 하위 부서의 항목은 제외)
     */
    public final ArrayList<Participant> collectSubtreeItems(String DVSN_CD, boolean isExpand) {
        ArrayList<Participant> list = new ArrayList<Participant>();// treeItems에서 하위 부서, 직원 데이터만 모아서 보내줄 용도
        // Level of the node named by DVSN_CD, -1 until it is found; the walk ends at the next row
        // with that level, a later sibling.
        int upperTreeLevel = -1;
        // Level of a collapsed descendant whose children are cached, -1 when none; while set,
        // deeper rows are skipped on expand.
        int closedTreeLevel = -1;

        try {
            for (int i = 0; i < treeItems.size(); i++) {

                // Checked first, so the walk ends at the node's next sibling before anything from
                // it is added.
                if (upperTreeLevel == treeItems.get(i).getTREE_LEVEL()) {
                    break;
                }

                // Rows are collected only after the node is found; the node itself is matched last
                // in the loop body, so it is never added to its own list.
                if (upperTreeLevel > 0) {
                    if (treeItems.get(i).getTREE_LEVEL() > upperTreeLevel) {
                        if (isExpand == true) {
                            // Reaching a row at the collapsed descendant's level means its hidden
                            // rows are past, so collecting resumes. Example: A(1), B(2, collapsed,
                            // cached), C(3), D(2); expanding A adds B and sets closedTreeLevel 2,
                            // skips C, resets at D and adds D, returning [B, D].
                            if (closedTreeLevel > 0 && closedTreeLevel == treeItems.get(i).getTREE_LEVEL()) {
                                closedTreeLevel = -1;
                            }

                            if (closedTreeLevel == -1) {
                                list.add(treeItems.get(i));
                            }

                            // A collapsed row is still added itself; only its cached children are
                            // hidden. A collapsed row without cached children sets nothing, so the
                            // rows after it keep being collected.
                            if (treeItems.get(i).isEXPAND() == false) {// 접혀 있는 하위 부서의 항목은 건너뜀
                                if (closedTreeLevel == -1) {
                                    if (childrenByDvsnCd.containsKey(treeItems.get(i).getDVSN_CD()) == true) {// 하위 항목을 이미 받아온 부서
                                        closedTreeLevel = treeItems.get(i).getTREE_LEVEL();// 접힌 부서의 레벨 기억
                                    }
                                }
                            }
                        } else {// 접기
                            // Collapsing takes every deeper row, so hidden grandchildren are
                            // removed too; removeAll passes over those not shown.
                            list.add(treeItems.get(i));
                        }
                    }
                }

                if (upperTreeLevel == -1) {
                    if (treeItems.get(i).getDVSN_CD().equals(DVSN_CD)) {
                        upperTreeLevel = treeItems.get(i).getTREE_LEVEL();

                        // Later expansions read this flag to decide whether to hide this node's
                        // subtree.
                        treeItems.get(i).setEXPAND(isExpand);
                    }
                }
            }

            return list;
        } catch (Exception e) {
            // On error the dialog is shown and null is returned, which updateVisibleList treats as
            // no change.
            ErrorUtils.DlgAlert(getActivity(), "오류가 발생하였습니다", e);
        }

        return null;
    }

    /**
     * 부서 items 생성
     * @param txRec
     */
    public final ArrayList<Participant> createDvsnItems(TX_FLOW_DVSN_R001_RES_DVSN_REC txRec, int level) {
        // Upper code read from the first record; it names the node the new rows go under in
        // treeItems and keys the department cache.
        String upperDvsnCd = "";

        try {
            ArrayList<Participant> list = new ArrayList<Participant>();// 부서 받아와서 리스트에 붙일 용도
            ArrayList<Participant> dvsnList = new ArrayList<Participant>(); // 부서 리스트
            ArrayList<Participant> groupList = new ArrayList<Participant>();// 그룹 리스트(EG)
            ArrayList<Participant> contactList = new ArrayList<Participant>();// 연락 그룹 리스트(CG)

            txRec.moveFirst();

            upperDvsnCd = txRec.getHGRN_DVSN_CD();// 상위 부서코드

            //받은 부서 목록 while문 돌면서 리스트에 넣어줌
            while (txRec.isEOR() == false) {
                Participant participant = new Participant();
                participant.setDVSN_CD(txRec.getDVSN_CD());
                participant.setDVSN_NM(txRec.getDVSN_NM());
                participant.setITEM_TYPE(Participant.ITEM_TYPE_EMPL_DVSN_LIST);
                participant.setRCVR_GB(txRec.getGUBUN());
                participant.setHGRN_DVSN_CD(txRec.getHGRN_DVSN_CD());
                participant.setCHILD_CNT(txRec.getCHILD_CNT());
                participant.setFLOW_CNT(txRec.getFLOW_CNT());
                participant.setTREE_LEVEL(txRec.getGUBUN().equals("ED") ? level : 2);//부서 gubun값 = ED 이면 tree_level 현재 level 부여 그외 2 부여
                participant.setEXPAND(false);
                participant.setSelected(false);

                // EG and CG records become group items, with GRP_CD and GRP_NM copied from the
                // department fields; any other GUBUN value is treated as a department.
                if (txRec.getGUBUN().equals("EG")) {
                    participant.setGRP_CD(txRec.getDVSN_CD());
                    participant.setGRP_NM(txRec.getDVSN_NM());

                    groupList.add(participant);
                } else if (txRec.getGUBUN().equals("CG")) {
                    participant.setGRP_CD(txRec.getDVSN_CD());
                    participant.setGRP_NM(txRec.getDVSN_NM());

                    contactList.add(participant);
                } else {
                    dvsnList.add(participant);
                }

                txRec.moveNext();
            }

            if (dvsnList.size() > 0) {//넘어온 부서정보가 있을 시 해당 리스트에 추가
                // Departments are cached under upperDvsnCd only when the first one has a non-empty
                // upper code and the key is new, so an existing cache entry is never overwritten.
                list.addAll(dvsnList);
                //Map에 해당 부서 넣어줌.
                if (dvsnList.get(0).getHGRN_DVSN_CD().equals("") == false && childrenByDvsnCd.containsKey(upperDvsnCd) == false) {//상위 부서가 있는 경우
                    childrenByDvsnCd.put(upperDvsnCd, dvsnList);
                }
            }

            if (groupList.size() > 0) {
                // Groups get one synthetic header row at level 1 coded EmployeeGroup, whose
                // CHILD_CNT is the group count, e.g. three EG records give "3". The groups
                // themselves are cached under that code and are left out of the returned list, so
                // they appear only when the header is expanded.
                Participant participant = new Participant();
                participant.setDVSN_CD("EmployeeGroup");
                participant.setDVSN_NM(getString(R.string.PRJATTENDEE_A_034));
                participant.setITEM_TYPE(Participant.ITEM_TYPE_EMPL_DVSN_LIST);
                participant.setRCVR_GB("ED");
                participant.setCHILD_CNT(String.valueOf(groupList.size()));
                participant.setTREE_LEVEL(1);
                participant.setEXPAND(false);
                participant.setSelected(false);
                list.add(participant);

                if (childrenByDvsnCd.containsKey(participant.getDVSN_CD()) == false) {//GroupCode가 map에 없다면
                    childrenByDvsnCd.put(participant.getDVSN_CD(), groupList);//해당 그룹리스트를 put
                }
            }

            if (contactList.size() > 0) {
                // Same header scheme for CG records, under the code ContactGroup.
                Participant participant = new Participant();
                participant.setDVSN_CD("ContactGroup");
                participant.setDVSN_NM(getString(R.string.PRJATTENDEE_A_035));
                participant.setITEM_TYPE(Participant.ITEM_TYPE_EMPL_DVSN_LIST);
                participant.setRCVR_GB("ED");
                participant.setCHILD_CNT(String.valueOf(contactList.size()));
                participant.setTREE_LEVEL(1);
                participant.setEXPAND(false);
                participant.setSelected(false);
                list.add(participant);

                if (childrenByDvsnCd.containsKey(participant.getDVSN_CD()) == false) {//ContactGroup이 map에 없다면
                    childrenByDvsnCd.put(participant.getDVSN_CD(), contactList);
                }
            }

            // First load: treeItems gets the returned rows plus group children after their
            // headers. Example: two departments and three EG records give list [D1, D2,
            // EmployeeGroup] and treeItems [D1, D2, EmployeeGroup, G1, G2, G3].
            if (treeItems.size() == 0) {
                treeItems.addAll(list);

                // Walking backward keeps each insertion from shifting the indexes still to be
                // visited; index 0 is not visited.
                for (int i = treeItems.size() - 1; i > 0; i--) {
                    if (contactList.size() > 0 && treeItems.get(i).getDVSN_CD().equals("ContactGroup")) {
                        treeItems.addAll(i + 1, contactList);//ContactGroup에 해당하는 하위리스트 집어넣음
                    }

                    if (groupList.size() > 0 && treeItems.get(i).getDVSN_CD().equals("EmployeeGroup")) {
                        treeItems.addAll(i + 1, groupList);//EmployeeGroup에 해당하는 하위리스트 집어넣음
                    }
                }
            } else {
                // Later loads insert the rows right after their upper node in treeItems; if no
                // node has that code, treeItems stays as it is.
                for (int i = 0; i < treeItems.size(); i++) {
                    if (treeItems.get(i).getDVSN_CD().equals(upperDvsnCd)) {
                        treeItems.addAll(i + 1, list);

                        break;
                    }
                }
            }

            // The returned rows are what updateVisibleList shows; group children are not among
            // them.
            return list;
        } catch (Exception e) {
            // Errors are only logged and null is returned, which leaves visibleList unchanged.
            PrintLog.printException(e);
        }

        return null;
    }

    /*
     * 부서 검색
     * */
    public final void sendDvsnSearchRequest(final String string) {
        try {
            TX_FLOW_DVSN_R002_REQ req = new TX_FLOW_DVSN_R002_REQ(getActivity(), "FLOW_DVSN_R002");
            req.setUSER_ID(BizPref.Config.INSTANCE.getUserId(getActivity()));
            req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(getActivity()));
            req.setSRCH_WD(string);
            req.setPG_NO(pagination.getPageNo());
            req.setPG_PER_CNT(pagination.getPageCnt());
            // Marks a page request as in flight so the scroll listener does not ask for the same
            // page again.
            pagination.setTrSending(true);
            // Captured so the reply can tell whether it still belongs to the current search.
            final Pagination sentPagination = pagination;

            ComTran comTran = new ComTran(getActivity(), new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trName, Object Msg) {
                    super.msgTrRecv(trName, Msg);
                    // A newer search replaced the pagination, so this reply belongs to earlier text.
                    if (sentPagination != pagination) {
                        return;
                    }
                    try {
                        appendSearchResults(
                                new TX_FLOW_DVSN_R002_RES(getActivity(), Msg, trName), searchAdapter, searchResults, pagination);
                        // Cleared only after the page is appended and the page number advanced, so
                        // the next scroll request asks for the following page.
                        pagination.setTrSending(false);
                    } catch(Exception e) {
                        PrintLog.printException(e);
                    }
                }
            });
            comTran.msgTrSend("FLOW_DVSN_R002",
                    req.getSendMessage(),
                    false
            );

        } catch(Exception e) {
            ErrorUtils.DlgAlert(getActivity(), "오류가 발생하였습니다", e);
        }
    }

    /**
     * Appends one page of results to list, redraws the search adapter and updates pagination from
     * the reply.
     */
    public final void appendSearchResults(TX_FLOW_DVSN_R002_RES resMsg, DvsnSearchAdapter adapter, ArrayList<Participant> list, Pagination pagination) {
        try {
            TX_FLOW_DVSN_R002_RES_DVSN_REC txRec = resMsg.getDVSN_REC();

            txRec.moveFirst();

            //받은 부서 목록 while문 돌면서 리스트에 넣어줌
            while (txRec.isEOR() == false) {
                Participant participant = new Participant();
                participant.setDVSN_CD(txRec.getDVSN_CD());
                participant.setDVSN_NM(txRec.getDVSN_NM());
                participant.setITEM_TYPE(Participant.ITEM_TYPE_EMPL_DVSN_LIST);
                participant.setRCVR_GB(txRec.getGUBUN());
                participant.setFLOW_CNT(txRec.getFLOW_CNT());
                // A row is checked when selectedParticipants holds an equal entry, so earlier
                // picks stay checked across pages and searches.
                participant.setSelected(selectedParticipants.indexOf(participant) >= 0 ? true : false);//담아놨던 참여자들 체크표시

                list.add(participant);
                txRec.moveNext();
            }

            // Because list accumulates across pages, the message shows only when no page so far
            // has returned a row.
            if (list.size() == 0) {//검색 결과 없을 시
                tvSearchEmptyMessage.setVisibility(View.VISIBLE);
            }
            lvDvsnSearchListView.setEmptyView(llSearchEmptyView);

            adapter.setList(list);

            // Only NEXT_YN equal to N ends paging; any other value keeps more pages available.
            if (resMsg.getNEXT_YN().equals("N")) {
                pagination.setMorePageYN(false);
            } else {
                pagination.setMorePageYN(true);
            }
            // Advanced after each reply, so the next request asks for the following page.
            pagination.addPageNo();
        } catch (Exception e) {
            ErrorUtils.DlgAlert(getActivity(), "오류가 발생하였습니다", e);
        }
    }

    public void addScrollEventOfDvsnSearchListView() {
        /*
         * 부서 검색 list
         * */
        lvDvsnSearchListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Requests when the first visible row is within 30 rows of the end: with 40 rows
                // loaded, firstVisibleItem 11 passes, since 40 - 30 = 10 < 11. A short list passes
                // at once, so the checks below decide.
                if (totalItemCount - 30 < firstVisibleItem) {// 페이지 맨 끝 하단 도달하기 30개 이전에 데이터 요청
                    if (pagination.getMorePageYN() && pagination.getTrSending() == false && TextUtils.isEmpty(etSearchBar.getText().toString()) == false) {
                        // 추가 가능 여부( 다음 페이지 존재 여부 확인), tr요청중 여부 확인, edittext가 공백이 아닌지 확인
                        sendDvsnSearchRequest(etSearchBar.getText().toString());
                    }
                }
            }
        });
    }

    public void updateParticipantInviteButton() {
        btnInviteDvsn.setVisibility(View.VISIBLE);
        // The selection is read from the activity on each call, replacing this field.
        selectedParticipants = ((ParticipantEmplSelectActivity) getActivity()).getSelectedParticipants();
        // size counts the picks other than the last: one pick gives 0 and shows that pick's name;
        // three picks give 2 and show the last pick's name together with 2.
        int size = selectedParticipants.size() - 1;

        if (size == 0) {
            btnInviteDvsn.setText(String.format(getString(R.string.PRJATTENDEE_A_032), selectedParticipants.get(size).getDVSN_NM()));
        } else if (size > 0) {
            btnInviteDvsn.setText(String.format(getString(R.string.PRJATTENDEE_A_033), selectedParticipants.get(size).getDVSN_NM(), Integer.toString(size)));
        } else {
            // Only an empty selection hides the button.
            if (selectedParticipants.isEmpty()) {
                btnInviteDvsn.setVisibility(View.GONE);
            }
        }
    }

    //탭 변경 초기화
    public void changeTabInitialize() {
        // Emptying the search text returns the view to the tree through changedSearchText.
        etSearchBar.setText("");

        // Each pick is unchecked in treeItems and visibleList by its equal entry; then the emptied
        // list is handed back to the activity.
        for (int i = 0; i < selectedParticipants.size(); i++) {
            if(treeItems.indexOf(selectedParticipants.get(i)) >= 0) {
                treeItems.get(treeItems.indexOf(selectedParticipants.get(i))).setSelected(false);
            }
            if(visibleList.indexOf(selectedParticipants.get(i)) >= 0) {
                visibleList.get(visibleList.indexOf(selectedParticipants.get(i))).setSelected(false);
            }
        }
        selectedParticipants.clear();
        ((ParticipantEmplSelectActivity) getActivity()).setSelectedParticipants(selectedParticipants);

        profileAdapter.notifyDataSetChanged();

        // With the selection now empty, this hides the invite button.
        updateParticipantInviteButton();
    }

    @Override
    public void onDestroy() {
        if(searchTimer != null) {
            searchTimer.cancel();
        }
        super.onDestroy();
    }

    public EditText getEditText() {
        return etSearchBar;
    }
}
