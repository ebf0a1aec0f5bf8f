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
import android.text.TextWatcher;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Connects the @BindView fields and click/text handlers of DvsnListFragment to its views; unbind undoes them.
 */
public class DvsnListFragment_ViewBinding implements Unbinder {
  private DvsnListFragment target;
  private View viewbtn_InviteDvsn;
  private View viewll_SearchClose;
  private View viewet_SearchBar;
  private TextWatcher viewet_SearchBarTextWatcher;

  @UiThread
  public DvsnListFragment_ViewBinding(final DvsnListFragment target, View source) {
    this.target = target;

    View view;
    target.rlDvsnList = Utils.findRequiredViewAsType(source, R.id.rl_DvsnList, "field 'rlDvsnList'", RelativeLayout.class);
    target.rlDvsnSearchList = Utils.findRequiredViewAsType(source, R.id.rl_DvsnSearchList, "field 'rlDvsnSearchList'", RelativeLayout.class);
    target.lvDvsnListView = Utils.findRequiredViewAsType(source, R.id.lv_DvsnListView, "field 'lvDvsnListView'", ListView.class);
    target.lvDvsnSearchListView = Utils.findRequiredViewAsType(source, R.id.lv_DvsnSearchListView, "field 'lvDvsnSearchListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.et_SearchBar, "field 'etSearchBar' and method 'changedSearchText'");
    target.etSearchBar = Utils.castView(view, R.id.et_SearchBar, "field 'etSearchBar'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_InviteDvsn, "field 'btnInviteDvsn' and method 'onViewClick'");
    target.btnInviteDvsn = Utils.castView(view, R.id.btn_InviteDvsn, "field 'btnInviteDvsn'", Button.class);
    view = Utils.findRequiredView(source, R.id.ll_SearchClose, "field 'llSearchClose' and method 'onViewClick'");
    target.llSearchClose = Utils.castView(view, R.id.ll_SearchClose, "field 'llSearchClose'", LinearLayout.class);
    target.llSearchEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_SearchEmptyView, "field 'llSearchEmptyView'", LinearLayout.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_EmptyView, "field 'llEmptyView'", LinearLayout.class);
    target.tvSearchEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tv_SearchEmptyMessage, "field 'tvSearchEmptyMessage'", TextView.class);
    view = source.findViewById(R.id.btn_InviteDvsn);
    viewbtn_InviteDvsn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = source.findViewById(R.id.ll_SearchClose);
    viewll_SearchClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = source.findViewById(R.id.et_SearchBar);
    viewet_SearchBar = view;
    viewet_SearchBarTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.changedSearchText(Utils.castParam(p0, "onTextChanged", 0, "changedSearchText", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewet_SearchBarTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    DvsnListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlDvsnList = null;
    target.rlDvsnSearchList = null;
    target.lvDvsnListView = null;
    target.lvDvsnSearchListView = null;
    target.etSearchBar = null;
    target.btnInviteDvsn = null;
    target.llSearchClose = null;
    target.llSearchEmptyView = null;
    target.llEmptyView = null;
    target.tvSearchEmptyMessage = null;
    viewbtn_InviteDvsn.setOnClickListener(null);
    viewbtn_InviteDvsn = null;
    viewll_SearchClose.setOnClickListener(null);
    viewll_SearchClose = null;
    ((TextView) viewet_SearchBar).removeTextChangedListener(viewet_SearchBarTextWatcher);
    viewet_SearchBarTextWatcher = null;
    viewet_SearchBar = null;
  }
}
