package com.brilalin.bizplay.collabo.participant.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.ViewExtensionsKt;
import com.brilalin.bizplay.collabo.adapter.MessageHelper;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.participant.Participant;
import com.brilalin.bizplay.collabo.participant.ParticipantEmplSelectActivity;
import core.conf.Conf;
import java.util.ArrayList;
import android.text.Editable;
import android.text.TextWatcher;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Connects the @BindView fields and click/text handlers of ViewHolder to its views; unbind undoes them.
 */
public class EmplProfileAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmplProfileAdapter.ViewHolder target;
  private View viewemplItemLayout;

  @UiThread
  public EmplProfileAdapter$ViewHolder_ViewBinding(final EmplProfileAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.emplItemLayout, "field 'emplItemLayout' and method 'onItemViewClick'");
    target.emplItemLayout = Utils.castView(view, R.id.emplItemLayout, "field 'emplItemLayout'", LinearLayout.class);
    target.iv_UserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_UserPhoto, "field 'iv_UserPhoto'", ImageView.class);
    target.tv_Name = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tv_Name'", TextView.class);
    target.tv_JbclName = Utils.findRequiredViewAsType(source, R.id.tv_JbclName, "field 'tv_JbclName'", TextView.class);
    target.tv_Cmnm = Utils.findRequiredViewAsType(source, R.id.tv_Cmnm, "field 'tv_Cmnm'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    view = source.findViewById(R.id.emplItemLayout);
    viewemplItemLayout = view;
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
    EmplProfileAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emplItemLayout = null;
    target.iv_UserPhoto = null;
    target.tv_Name = null;
    target.tv_JbclName = null;
    target.tv_Cmnm = null;
    target.checkBox = null;
    viewemplItemLayout.setOnClickListener(null);
    viewemplItemLayout = null;
  }
}
