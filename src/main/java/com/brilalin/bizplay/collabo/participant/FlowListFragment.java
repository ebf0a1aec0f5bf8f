/*
 * Fragment showing a paged list of selectable participants fetched with the COLABO2_SENDIENCE_R102
 * transaction, plus a second paged list for search results driven by the search bar. Both lists go
 * through bindResponse, which turns a response into Participant rows, appends them and advances
 * that list's Pagination. Scrolling to the last row of either list requests the next page, but
 * only while no request is in flight and more pages remain. Typing waits one second, then resets
 * the search list and requests its first page; clearing the text switches back to the main list.
 * Selection changes go to the hosting ParticipantFlowSelectActivity, whose selected list drives
 * the invite button label.
 */
package com.brilalin.bizplay.collabo.participant;

import android.app.Activity;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.Pagination;
import com.brilalin.bizplay.collabo.participant.adapter.FlowProfileAdapter;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R102_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R102_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R102_RES_REC;
import com.brilalin.sws.comm.tran.BizInterface;
import com.brilalin.sws.comm.util.ComUtil;

import core.conf.Conf;
import core.data.pref.BizPref;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the BizInterface for main-list transactions through listTran, and as the row selection
 * listener for both adapters.
 */
public class FlowListFragment extends Fragment implements BizInterface, FlowProfileAdapter.OnItemSelectedListener {

    public static final String FRAGMENT_TAG = "FlowListFragment";

    public View rootView;
    public Button inviteButton;
    public RecyclerView searchListView;
    public RecyclerView listView;
    public TextView emptyMessageView;
    /**
     * Reloaded from the host activity each time updateSelectedLabel runs.
     */
    public ArrayList<Participant> selectedParticipants;

    public Activity activity;

    public ComTran listTran;

    /**
     * Backing list for the main adapter; bindResponse appends each page to it, so it grows page by
     * page.
     */
    public ArrayList<Participant> participants = null;
    public FlowProfileAdapter adapter = null;
    /**
     * Tracks the main list's page number, its more-pages flag and its in-flight flag.
     */
    public Pagination listPagination;

    /**
     * Search-side counterparts of the main list fields; initSearchListView replaces all three for
     * each new search.
     */
    public ArrayList<Participant> searchParticipants = null;
    public FlowProfileAdapter searchAdapter = null;
    public Pagination searchPagination;

    public EditText searchBar;
    /**
     * Pending delayed search; each non-empty edit cancels and replaces it.
     */
    public TimerTask searchTimerTask;
    public LinearLayout searchCloseLayout;
    /**
     * Current search text, empty when the bar is cleared; both the search request and the
     * main-list request send it as SRCH_WD.
     */
    public String searchWord = "";
    /**
     * A new transaction is created for each search request, and initSearchListView asks the
     * current one to cancel.
     */
    public ComTran searchTran;

    private void setupListScroll() {
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = recyclerView.getChildCount();
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // Skip while the list has no rows yet, for example before the first page arrives.
                if (participants.size() == 0) {
                    return;
                }
                // Load the next page once the last row is on screen: with first visible position
                // 15, 5 attached children and 20 items, 15 + 5 == 20 triggers it.
                if ((firstVisibleItemPosition + visibleItemCount) == totalItemCount) {
                    // A page request is still in flight; msgTrRecv clears this flag after binding.
                    if (listPagination.getTrSending()) {
                        return;
                    }
                    if (listPagination.getMorePageYN()) {
                        msgTrSend("COLABO2_SENDIENCE_R102");
                    }
                }
            }
        });
    }

    private void setupSearchScroll() {
        searchListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = recyclerView.getChildCount();
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (searchParticipants.size() == 0) {
                    return;
                }
                // Same end-of-list check as the main list, but paging goes through requestSearch
                // and searchPagination.
                if ((firstVisibleItemPosition + visibleItemCount) == totalItemCount) {
                    if (searchPagination.getTrSending()) {
                        return;
                    }
                    if (searchPagination.getMorePageYN()) {
                        requestSearch();
                    }
                }
            }
        });
    }

    public FlowListFragment() {}

    private void initListView() {
        participants = new ArrayList<>();
        // Each adapter receives the host activity's selected-participant list; the cast requires
        // the fragment to be hosted by ParticipantFlowSelectActivity.
        adapter = new FlowProfileAdapter(participants, ((ParticipantFlowSelectActivity)requireActivity()).getSelectedParticipants());
        adapter.setOnItemSelectedListener(this);
        listPagination = new Pagination();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        listView.setHasFixedSize(true);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        listView.setLayoutManager(linearLayoutManager);
        listView.setAdapter(adapter);
    }

    private void initSearchListView() {
        // Asks the previous search transaction to cancel before the list it would fill is replaced
        // below.
        if (searchTran != null)
            searchTran.requestCancel("COLABO2_SENDIENCE_R102");
        searchParticipants = new ArrayList<>();
        searchAdapter = new FlowProfileAdapter(searchParticipants, ((ParticipantFlowSelectActivity)requireActivity()).getSelectedParticipants());
        searchAdapter.setOnItemSelectedListener(this);
        searchPagination = new Pagination();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        searchListView.setHasFixedSize(true);
        searchListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        searchListView.setLayoutManager(linearLayoutManager);
        searchListView.setAdapter(searchAdapter);
    }

    private void requestSearch() {
        try {
            // Each request gets its own callback, so search responses are bound to the search list
            // and do not pass through this fragment's msgTrRecv.
            searchTran = new ComTran(getActivity(), new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String s, Object o) {
                    try {
                        bindResponse(new TX_COLABO2_SENDIENCE_R102_RES(getActivity(), o, s), searchListView, searchAdapter, searchParticipants, searchPagination, rootView.findViewById(R.id.ll_SearchEmptyView));
                        // The search results are shown, and the main list hidden, only after a
                        // response has been bound.
                        rootView.findViewById(R.id.rl_ParticipantSearchList).setVisibility(View.VISIBLE);
                        rootView.findViewById(R.id.rl_ParticipantList).setVisibility(View.GONE);
                        // Clearing the in-flight flag lets the search scroll listener request the
                        // next page.
                        searchPagination.setTrSending(false);
                    } catch (Exception e) {
                        ErrorUtils.DlgAlert(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
                    }
                }
            });
            searchTran.setUseCommonExceptionDialog(false);
            TX_COLABO2_SENDIENCE_R102_REQ stxr = new TX_COLABO2_SENDIENCE_R102_REQ(getActivity(), "COLABO2_SENDIENCE_R102");
            stxr.setUSER_ID(BizPref.Config.INSTANCE.getUserId(getActivity()));
            stxr.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(getActivity()));
            stxr.setPG_NO(searchPagination.getPageNo());
            stxr.setSRCH_WD(searchWord);
            // Marked in flight before sending, so scroll events cannot start a duplicate page
            // request.
            searchPagination.setTrSending(true);
            // The third argument is true only for the first page, when the page number is 1 or
            // lower.
            searchTran.msgTrSend("COLABO2_SENDIENCE_R102",
                    stxr.getSendMessage()
                    , Integer.parseInt(searchPagination.getPageNo())<=1);
        } catch (Exception e) {
            ErrorUtils.DlgAlert(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }

    /**
     * Appends every record of a response to participantList, refreshes the given view, and updates
     * pagination. The main list and the search list both use it, each passing its own view,
     * adapter, list, pagination and empty view.
     */
    public final void bindResponse(TX_COLABO2_SENDIENCE_R102_RES stxr, RecyclerView listView, FlowProfileAdapter listAdapter, List<Participant> participantList, Pagination pagination, View emptyView) {
        try {
            TX_COLABO2_SENDIENCE_R102_RES_REC sendience_R102_RES_REC = stxr.getSENDIENCE_REC();
            // Walks the record set from its first row to the end of records.
            sendience_R102_RES_REC.moveFirst();
            while (!sendience_R102_RES_REC.isEOR()) {
                Participant participant = new Participant();
                participant.setPRFL_PHTG(sendience_R102_RES_REC.getPRFL_PHTG());
                participant.setCMNM(sendience_R102_RES_REC.getCMNM());
                participant.setDVSN_NM(sendience_R102_RES_REC.getDVSN_NM());
                // RCVR_NM and RCVR_ID become the participant's name and user id.
                participant.setFLNM(sendience_R102_RES_REC.getRCVR_NM());
                participant.setEML(sendience_R102_RES_REC.getEML());
                participant.setCLPH_NO(sendience_R102_RES_REC.getCLPH_NO());
                participant.setUSER_ID(sendience_R102_RES_REC.getRCVR_ID());
                participant.setRCVR_GB(sendience_R102_RES_REC.getRCVR_GB());
                participant.setCNT(sendience_R102_RES_REC.getCNT());
                participant.setJBCL_NM(sendience_R102_RES_REC.getJBCL_NM());
                // New rows start unselected.
                participant.setSelected(false);
                participantList.add(participant);
                sendience_R102_RES_REC.moveNext();
            }
            listAdapter.setEmptyView(emptyView);
            // Attach the adapter if the view has none; otherwise pass the grown list to the
            // existing adapter.
            if (listView.getAdapter() == null) {
                listView.setAdapter(listAdapter);
            } else {
                listAdapter.setLists(participantList);
            }
            // Any NEXT_YN value other than "N" leaves paging open.
            if (stxr.getNEXT_YN().equals("N")) {
                pagination.setMorePageYN(false);
            } else {
                pagination.setMorePageYN(true);
            }
            // The page number advances after every bound response, so the next request asks for
            // the following page.
            pagination.addPageNo();
        } catch (Exception e) {
            ErrorUtils.DlgAlert(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.participant_flow_select_activity_fragment, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getActivity();

        // Main-list pages only; responses come back through this fragment's msgTrRecv.
        listTran = new ComTran(getActivity(), this);

        inviteButton = rootView.findViewById(R.id.btn_InviteParticipant);
        // Stays hidden until updateSelectedLabel runs.
        inviteButton.setVisibility(View.GONE);

        inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ParticipantFlowSelectActivity)getActivity()).inviteParticipantAndFinish();
            }
        });

        listView = rootView.findViewById(R.id.lv_participant);

        searchListView = rootView.findViewById(R.id.rv_participantSearch);

        emptyMessageView = rootView.findViewById(R.id.tv_EmptyMessage);
        emptyMessageView.setText(String.format(getString(R.string.PRJATTENDEE_A_043), getString(Conf.getAppName())));

        // At start the main list is visible and the search list is hidden.
        rootView.findViewById(R.id.rl_ParticipantSearchList).setVisibility(View.GONE);
        rootView.findViewById(R.id.rl_ParticipantList).setVisibility(View.VISIBLE);

        // The lists must be set up before the scroll listeners are added, because those listeners
        // read the lists and their pagination.
        initListView();
        initSearchListView();

        setupListScroll();
        setupSearchScroll();

        searchBar = rootView.findViewById(R.id.searchBar);
        if (Conf.IS_BGF) {
            searchBar.setHint(R.string.PRJDETAIL_A_126);
        } else {
            searchBar.setHint(String.format(getString(R.string.PRJATTENDEE_A_042), getString(Conf.getAppName())));
        }

        searchCloseLayout = rootView.findViewById(R.id.ll_SearchClose);
        searchCloseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires afterTextChanged with an empty value, and that brings
                // back the main list.
                searchBar.setText("");
                searchCloseLayout.setVisibility(View.GONE);
            }
        });
        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    rootView.findViewById(R.id.rl_ParticipantSearchList).setVisibility(View.GONE);
                    rootView.findViewById(R.id.rl_ParticipantList).setVisibility(View.VISIBLE);
                    searchCloseLayout.setVisibility(View.GONE);
                    searchWord ="";
                    // Rebinds the main adapter to the main list's rows.
                    adapter.setLists(participants);
                } else {
                    searchCloseLayout.setVisibility(View.VISIBLE);
                    searchWord = editable.toString();
                    // Each keystroke cancels the previous pending search, so only the last edit in
                    // a one-second window starts a request.
                    if (searchTimerTask != null) {
                        searchTimerTask.cancel();
                    }
                    // Debounce: start the search one second after the last edit
                    searchTimerTask = new TimerTask() {
                        public void run() {
                            try {
                                // The TimerTask runs on a Timer thread, so the list reset and the
                                // request, which touch views, are posted to the UI thread.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        initSearchListView();
                                        requestSearch();
                                    }
                                });
                            } catch (Exception e) {
                                ErrorUtils.DlgAlert(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
                            }
                        }
                    };
                    new Timer().schedule(searchTimerTask, 1000);
                }
            }
        });

        ((ParticipantFlowSelectActivity)activity).setChattingInviteFragmentInterface(()->updateSelectedLabel());

        // Requests the first main-list page; later pages come from the scroll listener.
        msgTrSend("COLABO2_SENDIENCE_R102");
    }

    public final void updateSelectedLabel() {
        // Shown first, then hidden below only when nothing is selected.
        inviteButton.setVisibility(View.VISIBLE);
        selectedParticipants = ((ParticipantFlowSelectActivity)getActivity()).getSelectedParticipants();
        // size is both the index of the last selected participant and the count of the others.
        // With 3 selected, size is 2 and the label names the last one plus 2. With one selected,
        // size is 0. With none, size is -1 and the button is hidden.
        int size = selectedParticipants.size()-1;
        if (size == 0) {
            inviteButton.setText(String.format(getString(R.string.PRJATTENDEE_A_038), selectedParticipants.get(size).getFLNM()));
        } else if (size > 0) {
            inviteButton.setText(String.format(getString(R.string.PRJATTENDEE_A_039), selectedParticipants.get(size).getFLNM(), Integer.toString(size)));
        } else if (selectedParticipants.isEmpty()) {
            inviteButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void msgTrSend(String trcode) {
        try {
            // Only COLABO2_SENDIENCE_R102 is handled; any other code does nothing.
            if (trcode.equals("COLABO2_SENDIENCE_R102")) {
                TX_COLABO2_SENDIENCE_R102_REQ stxr = new TX_COLABO2_SENDIENCE_R102_REQ(getActivity(), trcode);
                stxr.setUSER_ID(BizPref.Config.INSTANCE.getUserId(getActivity()));
                stxr.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(getActivity()));
                stxr.setPG_NO(listPagination.getPageNo());
                // Uses the current searchWord, which is empty unless the search bar holds text.
                stxr.setSRCH_WD(searchWord);
                listPagination.setTrSending(true);
                listTran.msgTrSend(trcode, stxr.getSendMessage(), Integer.parseInt(listPagination.getPageNo())<=1);
            }
        } catch (Exception e) {
            ErrorUtils.DlgAlert(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }

    @Override
    public void msgTrRecv(String trcode, Object recvMessage) {
        try {
            if (trcode.equals("COLABO2_SENDIENCE_R102")) {
                // Binds into the main list with ll_EmptyView; the search list uses
                // ll_SearchEmptyView instead.
                bindResponse(new TX_COLABO2_SENDIENCE_R102_RES(getActivity(), recvMessage, trcode), listView, adapter, participants, listPagination, rootView.findViewById(R.id.ll_EmptyView));
                // Clears the in-flight flag set in msgTrSend, so scrolling can request the next
                // page.
                listPagination.setTrSending(false);
            }
        } catch (Exception e) {
            ErrorUtils.DlgAlert(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }

    @Override
    public void msgTrCancel(String errorCode) {

    }

    @Override
    public void msgTrError(String trcode) throws Exception {
    }

    /**
     * Uses the activity captured in onViewCreated, so it only works once the view has been
     * created.
     */
    public void softkeyboardHide() {
        ComUtil.softkeyboardHide(activity, searchBar);
    }

    /**
     * Row selection changes from either adapter go to the host activity's selection layout.
     */
    @Override
    public void onSelected(Participant p) {
        ((ParticipantFlowSelectActivity)requireActivity()).addParticipantOnSelectListLayout(p);
    }

    @Override
    public void onUnselected(Participant p) {
        ((ParticipantFlowSelectActivity)requireActivity()).removeParticipantOnSelectListLayout(p);
    }
}
