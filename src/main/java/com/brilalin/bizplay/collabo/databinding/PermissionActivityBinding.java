/*
 * Holds the root ConstraintLayout and four child views of the permission_activity layout, found
 * once by id so callers need no findViewById calls. inflate always inflates detached, attaches the
 * view by hand when asked, then delegates to bind. bind looks up each required child in a fixed
 * order and throws as soon as one is absent. Unlike the data binding classes beside it, it tracks
 * no dirty state or variables.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brilalin.bizplay.collabo.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class PermissionActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final RecyclerView rvContents;

  @NonNull
  public final TextView tvHowToUse;

  @NonNull
  public final TextView tvNeedPermission;

  private PermissionActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnConfirm, @NonNull RecyclerView rvContents, @NonNull TextView tvHowToUse, @NonNull TextView tvNeedPermission) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rvContents = rvContents;
    this.tvHowToUse = tvHowToUse;
    this.tvNeedPermission = tvNeedPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so parent's layout params
    // still apply. parent must be non-null when attachToParent is true, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.permission_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so on a break, id names the first missing
    // view. For example, if btn_confirm is found but rv_contents is not, the message reports
    // rv_contents and the later ids are never checked.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv_contents;
      RecyclerView rvContents = ViewBindings.findChildViewById(rootView, id);
      if (rvContents == null) {
        break missingId;
      }

      id = R.id.tv_how_to_use;
      TextView tvHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToUse == null) {
        break missingId;
      }

      id = R.id.tv_need_permission;
      TextView tvNeedPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPermission == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all four children exist.
      return new PermissionActivityBinding((ConstraintLayout) rootView, btnConfirm, rvContents, tvHowToUse, tvNeedPermission);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
