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
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Connects the @BindView fields and click/text handlers of EmplListFragment to its views; unbind undoes them.
 */
public class EmplListFragment_ViewBinding implements Unbinder {
  private EmplListFragment target;


  @UiThread
  public EmplListFragment_ViewBinding(final EmplListFragment target, View source) {
    this.target = target;

    View view;
    target.etSearchBar = Utils.findRequiredViewAsType(source, R.id.et_SearchBar, "field 'etSearchBar'", EditText.class);
    target.ll_SearchClose = Utils.findRequiredViewAsType(source, R.id.ll_SearchClose, "field 'll_SearchClose'", LinearLayout.class);
    target.lv_EmplListView = Utils.findRequiredViewAsType(source, R.id.lv_EmplListView, "field 'lv_EmplListView'", RecyclerView.class);
    target.lv_EmplSearchListView = Utils.findRequiredViewAsType(source, R.id.lv_EmplSearchListView, "field 'lv_EmplSearchListView'", RecyclerView.class);
    target.rl_EmplList = Utils.findRequiredViewAsType(source, R.id.rl_EmplList, "field 'rl_EmplList'", RelativeLayout.class);
    target.rl_EmplSearchList = Utils.findRequiredViewAsType(source, R.id.rl_EmplSearchList, "field 'rl_EmplSearchList'", RelativeLayout.class);
    target.ll_EmptyView = Utils.findRequiredViewAsType(source, R.id.ll_EmptyView, "field 'll_EmptyView'", LinearLayout.class);
    target.ll_SearchEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_SearchEmptyView, "field 'll_SearchEmptyView'", LinearLayout.class);
    target.tv_SearchEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tv_SearchEmptyMessage, "field 'tv_SearchEmptyMessage'", TextView.class);
    target.btn_InviteEmpl = Utils.findRequiredViewAsType(source, R.id.btn_InviteEmpl, "field 'btn_InviteEmpl'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmplListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchBar = null;
    target.ll_SearchClose = null;
    target.lv_EmplListView = null;
    target.lv_EmplSearchListView = null;
    target.rl_EmplList = null;
    target.rl_EmplSearchList = null;
    target.ll_EmptyView = null;
    target.ll_SearchEmptyView = null;
    target.tv_SearchEmptyMessage = null;
    target.btn_InviteEmpl = null;

  }
}
