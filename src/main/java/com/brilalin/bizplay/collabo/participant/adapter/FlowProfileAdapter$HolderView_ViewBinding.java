package com.brilalin.bizplay.collabo.participant.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.ViewExtensionsKt;
import com.brilalin.bizplay.collabo.comm.util.ContactUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.participant.Participant;
import com.brilalin.sws.comm.debug.PrintLog;
import java.util.ArrayList;
import java.util.List;
import android.text.Editable;
import android.text.TextWatcher;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Connects the @BindView fields and click/text handlers of HolderView to its views; unbind undoes them.
 */
public class FlowProfileAdapter$HolderView_ViewBinding implements Unbinder {
  private FlowProfileAdapter.HolderView target;
  private View viewitemViewLayout;

  @UiThread
  public FlowProfileAdapter$HolderView_ViewBinding(final FlowProfileAdapter.HolderView target, View source) {
    this.target = target;

    View view;
    target.iv_profile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'iv_profile'", ImageView.class);
    target.tv_nm = Utils.findRequiredViewAsType(source, R.id.tv_nm, "field 'tv_nm'", TextView.class);
    target.tv_SubDescription = Utils.findRequiredViewAsType(source, R.id.tv_SubDescription, "field 'tv_SubDescription'", TextView.class);
    target.chk = Utils.findRequiredViewAsType(source, R.id.chk, "field 'chk'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.itemViewLayout, "method 'onItemViewClick'");
    viewitemViewLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowProfileAdapter.HolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_profile = null;
    target.tv_nm = null;
    target.tv_SubDescription = null;
    target.chk = null;
    viewitemViewLayout.setOnClickListener(null);
    viewitemViewLayout = null;
  }
}
