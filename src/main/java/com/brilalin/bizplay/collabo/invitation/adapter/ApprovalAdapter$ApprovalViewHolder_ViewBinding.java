package com.brilalin.bizplay.collabo.invitation.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Invite;
import com.brilalin.bizplay.collabo.invitation.InvitationActivity;
import com.brilalin.bizplay.collabo.invitation.item.ApprovalItem;
import com.brilalin.sws.comm.util.StringExtentionKt;
import java.util.ArrayList;
import android.text.Editable;
import android.text.TextWatcher;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Connects the @BindView fields and click/text handlers of ApprovalViewHolder to its views; unbind undoes them.
 */
public class ApprovalAdapter$ApprovalViewHolder_ViewBinding implements Unbinder {
  private ApprovalAdapter.ApprovalViewHolder target;
  private View viewll_ProjectItem;

  @UiThread
  public ApprovalAdapter$ApprovalViewHolder_ViewBinding(final ApprovalAdapter.ApprovalViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_ProjectItem, "field 'll_ProjectItem' and method 'onClick'");
    target.ll_ProjectItem = Utils.castView(view, R.id.ll_ProjectItem, "field 'll_ProjectItem'", LinearLayout.class);
    target.tv_ProjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_ProjectTitle, "field 'tv_ProjectTitle'", TextView.class);
    target.tv_ProjectInfo = Utils.findRequiredViewAsType(source, R.id.tv_ProjectInfo, "field 'tv_ProjectInfo'", TextView.class);
    target.tv_ProjectManager = Utils.findRequiredViewAsType(source, R.id.tv_ProjectManager, "field 'tv_ProjectManager'", TextView.class);
    target.tv_ProjectContent = Utils.findRequiredViewAsType(source, R.id.tv_ProjectContent, "field 'tv_ProjectContent'", TextView.class);
    view = source.findViewById(R.id.ll_ProjectItem);
    viewll_ProjectItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalAdapter.ApprovalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_ProjectItem = null;
    target.tv_ProjectTitle = null;
    target.tv_ProjectInfo = null;
    target.tv_ProjectManager = null;
    target.tv_ProjectContent = null;
    viewll_ProjectItem.setOnClickListener(null);
    viewll_ProjectItem = null;
  }
}
