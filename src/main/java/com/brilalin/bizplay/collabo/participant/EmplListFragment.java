/*
 * Shows a paged list of employees and a separate paged search-result list, lets the user pick
 * people, and returns the picks to the host ParticipantEmplSelectActivity. onViewCreated binds the
 * views, builds one adapter and one Pagination per list, and sends the first FLOW_EMPL_R001 page
 * request. Full-list responses arrive in msgTrRecv, and search responses arrive in the anonymous
 * callback inside emplSearchSendData. Both paths go through fillParticipantList, which appends
 * rows, sets the more-page flag and advances the page number. Typing switches to the search list
 * and searches after a one-second pause. The selection itself lives in the activity and is copied
 * back here when the activity calls refreshInviteButton.
 */
package com.brilalin.bizplay.collabo.participant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.Pagination;
import com.brilalin.bizplay.collabo.participant.adapter.EmplProfileAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_EMPL_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_EMPL_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_EMPL_R001_RES_EMPL_REC;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;
import com.brilalin.sws.comm.util.ComUtil;

import core.data.pref.BizPref;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements BizInterface so that listTran delivers full-list responses to msgTrSend and msgTrRecv
 * here; searches use their own callback object instead.
 */
public class EmplListFragment extends Fragment implements BizInterface {

    public static final String FRAGMENT_TAG = "empl_list_fragment";

    /**
     * listTran is created once in onViewCreated, while searchTran is replaced on every search
     * request and cancelled by initSearchList.
     */
    public ComTran listTran;
    public ComTran searchTran;
    /**
     * Each Pagination tracks the page number, an in-flight flag and a more-pages flag for one
     * list, so paging through search results leaves the full list's position alone.
     */
    public Pagination listPagination = new Pagination();
    public Pagination searchPagination = new Pagination();
    /**
     * participants backs listAdapter and searchParticipants backs searchAdapter; responses append
     * to them, so each holds every page loaded since its last reset.
     */
    public ArrayList<Participant> participants = new ArrayList<>();
    public ArrayList<Participant> searchParticipants = new ArrayList<>();
    /**
     * Replaced by the activity's list in updateParticipantInviteButton, then cleared and handed
     * back to the activity in changeTabInitialize.
     */
    public ArrayList<Participant> selectedParticipants = new ArrayList<>();
    public EmplProfileAdapter listAdapter = null;
    public EmplProfileAdapter searchAdapter = null;

    /**
     * Holds only the most recently created timer; a new Timer is made for each non-empty text
     * change.
     */
    public Timer searchTimer = null;
    public boolean listReset = false;
    public boolean searchReset = false;

    @BindView(R.id.et_SearchBar)
    EditText etSearchBar;
    @BindView(R.id.ll_SearchClose)
    LinearLayout ll_SearchClose;
    @BindView(R.id.lv_EmplListView)
    RecyclerView lv_EmplListView;
    @BindView(R.id.lv_EmplSearchListView)
    RecyclerView lv_EmplSearchListView;
    @BindView(R.id.rl_EmplList)
    RelativeLayout rl_EmplList;
    @BindView(R.id.rl_EmplSearchList)
    RelativeLayout rl_EmplSearchList;
    @BindView(R.id.ll_EmptyView)
    LinearLayout ll_EmptyView;
    @BindView(R.id.ll_SearchEmptyView)
    LinearLayout ll_SearchEmptyView;
    @BindView(R.id.tv_SearchEmptyMessage)
    TextView tv_SearchEmptyMessage;
    @BindView(R.id.btn_InviteEmpl)
    Button btn_InviteEmpl;

    @Override
    public void onDestroyView() {
        // Stops the latest scheduled search so it does not fire and touch views after they are
        // gone.
        if(searchTimer != null) {
            searchTimer.cancel();
        }
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.participant_empl_select_activity_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before any use of the view fields below.
        ButterKnife.bind(this, view);

        listTran = new ComTran(getActivity(), this);
        etSearchBar.addTextChangedListener(new SearchWordTextChanged(getActivity()));

        ll_SearchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etSearchBar.setText("");
                ll_SearchClose.setVisibility(View.GONE);
            }
        });

        btn_InviteEmpl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reuses the launching intent as the result and carries the current selection
                // under the "ParticipantEmplSelectActivity" key.
                Intent intent = getActivity().getIntent();
                intent.putParcelableArrayListExtra("ParticipantEmplSelectActivity", selectedParticipants);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });

        // Adapters and layout managers must be in place before the scroll listeners and the first
        // request, because responses call adapter.setList.
        initEmplList();
        initSearchList();

        // 전체 리스트 view 스크롤 이벤트
        addScrollEventOfEmplListView();

        // 검색 리스트 view 스크롤 이벤트
        addScrollEventOfEmplSearchListView();

        // Loads the first page. listPagination was just initialized, so msgTrSend sends it with
        // compulsion set to true.
        msgTrSend("FLOW_EMPL_R001");

        ( (ParticipantEmplSelectActivity)getActivity() ).setChattingInviteFragmentInterface(this::refreshInviteButton);
    }

    /**
     * Registered with the activity in onViewCreated and called back by it to re-read the selection
     * and relabel the button.
     */
    public final void refreshInviteButton() {
        updateParticipantInviteButton();
    }

    private void updateParticipantInviteButton() {
        btn_InviteEmpl.setVisibility(View.VISIBLE);
        selectedParticipants = ((ParticipantEmplSelectActivity)getActivity()).getSelectedParticipants();

        // defaultCount is the number of selected people besides the last one. With one selected it
        // is 0, and the label shows that person's name. With three selected it is 2, and the label
        // shows the last person's name and "2". With none it is -1, so the isEmpty branch hides
        // the button that was made visible above.
        int defaultCount = selectedParticipants.size() -1;
        if( defaultCount == 0 ) {
            btn_InviteEmpl.setText(String.format(getString(R.string.PRJATTENDEE_A_038), selectedParticipants.get(defaultCount).getFLNM()));
        } else if( defaultCount > 0 ) {
            btn_InviteEmpl.setText(String.format(getString(R.string.PRJATTENDEE_A_039), selectedParticipants.get(defaultCount).getFLNM(), Integer.toString(defaultCount)));
        } else if( selectedParticipants.isEmpty() ) {
            btn_InviteEmpl.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the fragment when the user switches tabs. It clears the search text, unmarks each
     * selected person found in the loaded full list, empties the selection and pushes the empty
     * list to the activity.
     */
    public void changeTabInitialize() {
        etSearchBar.setText("");

        for(int index=0; index<selectedParticipants.size(); index++) {
            // indexOf matches by equals, and people not among the loaded pages are skipped.
            if(participants.indexOf(selectedParticipants.get(index)) > -1)
                participants.get(participants.indexOf(selectedParticipants.get(index))).setSelected(false);
        }
        selectedParticipants.clear();

        // 채팅방 참여자 초대 리스트 set
        ( (ParticipantEmplSelectActivity)getActivity() ).setSelectedParticipants(selectedParticipants);

        listAdapter.notifyDataSetChanged();

        updateParticipantInviteButton();
    }

    /**
     * Starts the full list again from its first page, with a new adapter over the same
     * participants list.
     */
    private void initEmplList() {
        listReset = false;
        listAdapter = new EmplProfileAdapter(getActivity(), participants);
        listPagination.initialize();
        participants.clear();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        lv_EmplListView.setHasFixedSize(true);
        lv_EmplListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        lv_EmplListView.setLayoutManager(linearLayoutManager);
        lv_EmplListView.setAdapter(listAdapter);
    }

    private void initSearchList() {
        // Cancels an in-flight search so its late response cannot append old results to the list
        // cleared below.
        if( searchTran != null ) {
            searchTran.requestCancel("FLOW_EMPL_R001");
        }
        searchReset = false;
        searchAdapter = new EmplProfileAdapter(getActivity(), searchParticipants);
        searchPagination.initialize();
        searchParticipants.clear();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        lv_EmplSearchListView.setHasFixedSize(true);
        lv_EmplSearchListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        lv_EmplSearchListView.setLayoutManager(linearLayoutManager);
        lv_EmplSearchListView.setAdapter(searchAdapter);
    }

    public void addScrollEventOfEmplListView() {
        lv_EmplListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The list counts as scrolled to the end when the first visible position plus the
                // visible child count equals the item count. For example, 15 + 5 == 20 with 20
                // items requests the next page.
                int childCount = recyclerView.getChildCount();
                int itemCount = recyclerView.getLayoutManager().getItemCount();
                int currentPos = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // Nothing is paged from scrolling until the first page has filled the list.
                if( participants.size() == 0 ) return;

                if (currentPos + childCount == itemCount) {
                    // Scroll events keep firing near the bottom, so the in-flight flag keeps the
                    // same page from being requested twice.
                    if( listPagination.getTrSending() == true ) {
                        return;
                    }

                    if( listPagination.getMorePageYN() == true ) {
                        msgTrSend("FLOW_EMPL_R001");
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) { }
        });
    }

    public void addScrollEventOfEmplSearchListView() {
        lv_EmplSearchListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int childCount = recyclerView.getChildCount();
                int itemCount = recyclerView.getLayoutManager().getItemCount();
                int currentPos = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                if( searchParticipants.size() == 0 ) return;

                if (currentPos + childCount == itemCount) {
                    if( searchPagination.getTrSending() == true ) {
                        return;
                    }

                    if( searchPagination.getMorePageYN() == true ) {
                        // Pages with the bar's current text, and only while the bar is not empty.
                        if( !TextUtils.isEmpty(etSearchBar.getText().toString()) ) {
                            emplSearchSendData(etSearchBar.getText().toString());
                        }
                    }

                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) { }
        });
    }

    /**
     * Sends one search page request for userName on a fresh ComTran. The response is parsed into
     * searchParticipants through fillParticipantList, and then the in-flight flag is cleared. A
     * failure while building or sending the request shows an alert.
     */
    public void emplSearchSendData(String userName) {
        try {
            searchTran = new ComTran(getActivity(), new BizInterface() {
                @Override
                public void msgTrSend(String recvTrcode) {
                }

                @Override
                public void msgTrRecv(String strKey, Object recvMsg) {
                    try {
                        TX_FLOW_EMPL_R001_RES resMsg = new TX_FLOW_EMPL_R001_RES(getActivity(), recvMsg, strKey);
                        fillParticipantList(resMsg, searchAdapter, searchParticipants, searchPagination, true);
                        searchPagination.setTrSending(false);
                    } catch (Exception e) {
                        ErrorUtils.DlgAlert(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
                    }
                }

                @Override
                public void msgTrCancel(String trcode) {
                }

                @Override
                public void msgTrError(String trcode) throws Exception {
                }
            });

            // Turns off ComTran's shared exception dialog for this transaction; errors caught here
            // go through ErrorUtils.DlgAlert instead.
            searchTran.setUseCommonExceptionDialog(false);

            TX_FLOW_EMPL_R001_REQ query = new TX_FLOW_EMPL_R001_REQ(getActivity(), "FLOW_EMPL_R001");
            query.setUSER_ID(BizPref.Config.INSTANCE.getUserId(getActivity()));
            query.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(getActivity()));
            query.setSRCH_WD(userName);
            query.setPG_NO(searchPagination.getPageNo());
            query.setPG_PER_CNT(searchPagination.getPageCnt());

            // The in-flight flag is set before sending, so the scroll listener cannot start a
            // second request for this page.
            searchPagination.setTrSending(true);
            searchTran.msgTrSend("FLOW_EMPL_R001", query.getSendMessage(), Boolean.FALSE);
        } catch (Exception e) {
            ErrorUtils.DlgAlert(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }

    /**
     * Debounces typing. An empty bar switches straight back to the full list, and any other text
     * shows the search list and schedules a search for one second after the last change.
     */
    public class SearchWordTextChanged implements TextWatcher {
        public Activity activity;
        public TimerTask pendingTask;

        public SearchWordTextChanged(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(final CharSequence charSequence, int i, int i1, int i2) {

            if (TextUtils.isEmpty(charSequence)) {
                rl_EmplSearchList.setVisibility(View.GONE);
                rl_EmplList.setVisibility(View.VISIBLE);
                ll_SearchClose.setVisibility(View.GONE);
                // Hands the full list back to listAdapter when the search text is cleared.
                listAdapter.setList(participants);
            } else {
                rl_EmplSearchList.setVisibility(View.VISIBLE);
                rl_EmplList.setVisibility(View.GONE);
                tv_SearchEmptyMessage.setVisibility(View.GONE);
                ll_SearchClose.setVisibility(View.VISIBLE);

                // Cancelling the previous task means only the last change within a second triggers
                // a search. Typing three letters quickly schedules three tasks, two are cancelled,
                // and one search runs for the whole word.
                if ( pendingTask != null ) {
                    pendingTask.cancel();
                }

                pendingTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Timer tasks run on a background thread, so the view and adapter work is
                        // posted to the UI thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Clears old results and resets the search to its first page
                                // before each new search word.
                                initSearchList();
                                emplSearchSendData(charSequence.toString());
                            }
                        });
                    }
                };

                searchTimer = new Timer();
                searchTimer.schedule(pendingTask, 1000);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    public EditText getEditText() {
        return etSearchBar;
    }

    /**
     * Handles only FLOW_EMPL_R001 and sends the full list's current page. compulsion is true only
     * when the page number is 1 or lower: page "1" gives true and page "2" gives false. A
     * non-numeric page string makes parseInt throw, which is logged and nothing is sent.
     */
    @Override
    public void msgTrSend(String recvTrcode) {
        try {
            if( recvTrcode.equals("FLOW_EMPL_R001") ) {
                TX_FLOW_EMPL_R001_REQ query = new TX_FLOW_EMPL_R001_REQ(getActivity(), recvTrcode);
                query.setUSER_ID(BizPref.Config.INSTANCE.getUserId(getActivity()));
                query.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(getActivity()));
                query.setPG_NO(listPagination.getPageNo());
                query.setPG_PER_CNT(listPagination.getPageCnt());
                boolean compulsion = false;
                if(Integer.parseInt(listPagination.getPageNo()) <= 1) {
                    compulsion = true;
                }
                listTran.msgTrSend(recvTrcode, query.getSendMessage(), compulsion);
                // The in-flight flag is set only after msgTrSend returns, so if the send throws,
                // the flag stays unset.
                listPagination.setTrSending(true);
            }
        }catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void msgTrRecv(String recvTrcode, Object recvMsg) {
        try {
            if( recvTrcode.equals("FLOW_EMPL_R001") ) {
                TX_FLOW_EMPL_R001_RES resMsg = new TX_FLOW_EMPL_R001_RES(getActivity(), recvMsg, recvTrcode);
                // fillParticipantList catches its own exceptions, so the in-flight flag below is
                // cleared even when parsing fails.
                fillParticipantList(resMsg, listAdapter, participants, listPagination, false);
                listPagination.setTrSending(false);
            }
        }catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void msgTrError(String trcode) throws Exception {
    }

    @Override
    public void msgTrCancel(String trcode) {
    }

    /**
     * Walks the response records from the start, maps each one to a new unselected Participant and
     * appends it to the given list without checking for duplicates. It then sets the more-pages
     * flag and advances the page number. An exception shows an alert and leaves the page number
     * where it was.
     */
    public final void fillParticipantList(TX_FLOW_EMPL_R001_RES resMsg, EmplProfileAdapter adapter, ArrayList<Participant> Participants, Pagination pagination, boolean searchMode) {
        try {
            TX_FLOW_EMPL_R001_RES_EMPL_REC emplRec = resMsg.getEMPL_REC();
            emplRec.moveFirst();

            while(!emplRec.isEOR()) {
                Participant participant = new Participant();

                participant.setUSER_ID(emplRec.getUSER_ID());
                participant.setPRFL_PHTG(emplRec.getPRFL_PHTG());
                participant.setFLNM(emplRec.getFLNM());
                participant.setCLPH_NO(emplRec.getCLPH_NO());
                participant.setCLPH_NTL_CD(emplRec.getCLPH_NTNL_CD());
                participant.setDVSN_NM(emplRec.getDVSN_NM());
                participant.setCMNM(emplRec.getCMNM());

                // JBCL_NM 이 우선 나오고 없으면 RSPT_NM 이 나옴.
                if (TextUtils.isEmpty(emplRec.getJBCL_NM())) {
                    participant.setJBCL_NM(emplRec.getRSPT_NM());
                } else {
                    participant.setJBCL_NM(emplRec.getJBCL_NM());
                }
                participant.setEML(emplRec.getEML());
                participant.setFLOW_USER_YN(emplRec.getFLOW_USER_YN());
                participant.setDAYOFF_AUTO_YN(emplRec.getDAYOFF_AUTO_YN());
                participant.setDAYOFF_CD(emplRec.getDAYOFF_CD());
                participant.setDAYOFF_NM(emplRec.getDAYOFF_NM());
                participant.setDAYOFF_COLOR(emplRec.getDAYOFF_COLOR());
                participant.setWORKING_TIME(emplRec.getWORKING_TIME());
                participant.setCHARGE_JOB_NM(emplRec.getCHARGE_JOB_NM());
                participant.setPART_NM(emplRec.getPART_NM());
                participant.setSelected(false);

                Participants.add(participant);

                emplRec.moveNext();
            }

            // The size includes rows from earlier pages, so the message appears only when the
            // search found nobody at all.
            if(searchMode && Participants.size() == 0) {
                tv_SearchEmptyMessage.setVisibility(View.VISIBLE);
            }

            if( searchMode ){
                adapter.setEmptyView(ll_EmptyView);
            } else {
                adapter.setEmptyView(ll_SearchEmptyView);
            }

            adapter.setList(Participants);

            // NEXT_YN of "N" ends paging, and any other value allows another page. A null value
            // throws here and is caught below.
            if(resMsg.getNEXT_YN().equals("N")) {
                pagination.setMorePageYN(false);
            } else {
                pagination.setMorePageYN(true);
            }

            // Advancing after each response is what lets the next request ask for the following
            // page.
            pagination.addPageNo();
        } catch (Exception e) {
            ErrorUtils.DlgAlert(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }

    /**
     * Hides the soft keyboard that the search bar opened.
     */
    public void softkeyboardHide() {
        ComUtil.softkeyboardHide(getActivity(), etSearchBar);
    }
}
