/*
 * Shows the project categories the user can pick while creating a project. Once the view is
 * created, the fragment attaches an adapter to the list and sends the FLOW_PUB_CAT_R001 request
 * through ComTran, which holds this fragment as its BizInterface. The response handled in
 * msgTrRecv fills categoryItems, looks up the earlier choice passed in the "category" argument,
 * and hands both to the adapter. Back pops the fragment without changes. Complete passes the
 * adapter's checked item to CreateProjectActivity and then pops. The host activity is cast to
 * CreateProjectActivity, so the fragment only works inside that activity.
 */
package com.brilalin.bizplay.collabo.create;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.create.adapter.CreateProjectCategoryAdapter;
import com.brilalin.bizplay.collabo.create.data.ProjectCategoryItem;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_PUB_CAT_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_PUB_CAT_R001_RES;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;

import core.data.pref.BizPref;

import java.util.ArrayList;

public class CreateProjectCategoryFragment extends BaseFragment implements BizInterface {

    public static final String FRAGMENT_TAG = "CreateProjectCategoryFragment";
    /**
     * Argument key for the name of the category chosen earlier; findCategoryPosition compares it
     * with each item's CNTS_CATG_NM.
     */
    public static final String FRAGMENT_PARAM_CATEGORY = "category";

    /**
     * Assigned from getActivity() in onViewCreated and null before that; the request, response and
     * click code all use it, so they depend on the view having been created.
     */
    public Activity activity;

    public ComTran comTran;

    /**
     * Built in onViewCreated over the same categoryItems list that msgTrRecv later fills.
     */
    public CreateProjectCategoryAdapter categoryAdapter;

    /**
     * Shared with the adapter and passed to
     * ProjectCategoryItem.convertToFLOW_PUB_CAT_R001_RES_CATG_REC together with the response's
     * CATG_REC records.
     */
    public ArrayList<ProjectCategoryItem> categoryItems = new ArrayList<>();

    @BindView(R.id.ll_Titlebar)
    LinearLayout ll_Titlebar;

    @BindView(R.id.fl_Back)
    FrameLayout fl_Back;

    @BindView(R.id.fl_Complete)
    FrameLayout fl_Complete;

    @BindView(R.id.tv_Title)
    TextView tv_Title;

    @BindView(R.id.iv_Back)
    ImageView iv_Back;

    @BindView(R.id.tv_Complete)
    TextView tv_Complete;

    @BindView(R.id.rv_ProjectCategory)
    RecyclerView rv_ProjectCategory;


    /**
     * A cancelled request is ignored, and the list keeps whatever it showed before.
     */
    @Override
    public void msgTrCancel(String trcode) {

    }

    /**
     * Errors for a request are not handled here, so the list stays as it was.
     */
    @Override
    public void msgTrError(String trcode) throws Exception {

    }

    /**
     * 통신 매핑
     */
    @Override
    public void msgTrSend(String trCode) {
        // Only FLOW_PUB_CAT_R001 is built; any other code sends nothing. Exceptions are logged and
        // not rethrown, so the caller never sees a failure.
        try {
            if (trCode.equals("FLOW_PUB_CAT_R001")) {

                TX_FLOW_PUB_CAT_R001_REQ req = new TX_FLOW_PUB_CAT_R001_REQ(activity, trCode);

                // The request carries the user id and RGSN_DTTM that BizPref has stored, both read
                // through the activity.
                req.setUSER_ID(BizPref.Config.INSTANCE.getUserId(activity));
                req.setRGSN_DTTM(BizPref.Config.INSTANCE.getRGSN_DTTM(activity));

                comTran.msgTrSend(trCode, req.getSendMessage(), true);
            }
        } catch (Exception ex) {
            PrintLog.printException(ex);
        }
    }

    @Override
    public void msgTrRecv(String trCode, Object object) {
        // Parsing or conversion failures are logged and leave the adapter untouched.
        try {

            if (trCode.equals("FLOW_PUB_CAT_R001")) {
                TX_FLOW_PUB_CAT_R001_RES res = new TX_FLOW_PUB_CAT_R001_RES(activity, object, trCode);
                ProjectCategoryItem.convertToFLOW_PUB_CAT_R001_RES_CATG_REC(activity, categoryItems, res.getCATG_REC());
                // Must run after the conversion, because findCategoryPosition searches the filled
                // categoryItems to get the index of the earlier choice.
                categoryAdapter.setCategoryItemList(categoryItems, findCategoryPosition());
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @OnClick({R.id.fl_Back, R.id.fl_Complete})
    public void onClick(View view) {
        switch (view.getId()) {
            // Back leaves the project's category unchanged.
            case R.id.fl_Back:
                ((CreateProjectActivity)activity).getSupportFragmentManager().popBackStack();
                break;
            // Complete stores the adapter's checked item in the activity before popping.
            case R.id.fl_Complete:
                confirmCategorySelection();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_project_category, container, false);
        // Binds the annotated views to this fragment; it must happen before onViewCreated touches
        // them.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Applies the shared theme to the title bar, title, back icon and complete label.
            setThemeTitlebar(ll_Titlebar);
            setThemeTextView(tv_Title);
            setThemeBackIconView(iv_Back);
            setThemeTextView(tv_Complete);
            // Set first, because ComTran and the adapter are both built with it.
            activity = getActivity();
            comTran = new ComTran((FragmentActivity) activity, this);
            categoryAdapter = new CreateProjectCategoryAdapter(activity, categoryItems);
            rv_ProjectCategory.setLayoutManager(new LinearLayoutManager(activity));
            rv_ProjectCategory.setAdapter(categoryAdapter);
            // Sent last, after the adapter is attached, so the response has a list to update.
            msgTrSend("FLOW_PUB_CAT_R001");
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }


    /** 이전 선택된 카테고리 위치 찾기
     */
    public final int findCategoryPosition() {
        // getArguments() is called with no null check, so the fragment needs an arguments Bundle.
        // A missing key counts as no earlier choice. The scan returns the first item whose name
        // equals the stored one: for items [A, B, C] and category B, the result is 1. With no
        // match, or no argument, the result is 0, the first item.
        if (getArguments().getString(FRAGMENT_PARAM_CATEGORY) != null) {
            String category = getArguments().getString(FRAGMENT_PARAM_CATEGORY);
            for (int i = 0; i < categoryItems.size(); i++) {
                if (categoryItems.get(i).getCNTS_CATG_NM().equals(category)) {
                    return i;
                }
            }
        }
        return 0;
    }


    /** 카테고리 선택 완료
     */
    public final void confirmCategorySelection() {
        ((CreateProjectActivity)activity).setProjectCategoryItem(categoryAdapter.getCheckCategoryItem());
        ((CreateProjectActivity)activity).getSupportFragmentManager().popBackStack();
    }
}
