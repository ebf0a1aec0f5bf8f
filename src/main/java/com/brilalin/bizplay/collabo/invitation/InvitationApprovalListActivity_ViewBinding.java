package com.brilalin.bizplay.collabo.invitation;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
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
import android.text.Editable;
import android.text.TextWatcher;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Connects the @BindView fields and click/text handlers of InvitationApprovalListActivity to its views; unbind undoes them.
 */
public class InvitationApprovalListActivity_ViewBinding implements Unbinder {
  private InvitationApprovalListActivity target;


  @UiThread
  public InvitationApprovalListActivity_ViewBinding(InvitationApprovalListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationApprovalListActivity_ViewBinding(final InvitationApprovalListActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.rl_Back = Utils.findRequiredViewAsType(source, R.id.rl_Back, "field 'rl_Back'", RelativeLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.mRvInviteList = Utils.findRequiredViewAsType(source, R.id.rv_InviteList, "field 'mRvInviteList'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationApprovalListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.rl_Back = null;
    target.tvToolbarTitle = null;
    target.mRvInviteList = null;
    target.mSwipeRefresh = null;

  }
}
