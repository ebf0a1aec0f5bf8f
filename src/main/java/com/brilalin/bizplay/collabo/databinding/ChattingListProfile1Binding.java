/*
 * Binds the chatting_list_profile1 views with view binding rather than data binding, keeping a
 * card view and an image view found by id. The inflate method attaches the layout's views to the
 * given parent and then binds the parent itself, so getRoot returns that parent. The bind method
 * looks up each required id in turn and fails with a NullPointerException naming the first id it
 * cannot find.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brilalin.bizplay.collabo.R;
import com.google.android.material.card.MaterialCardView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ChattingListProfile1Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView cvProfile1;

  @NonNull
  public final ImageView ivProfile1;

  private ChattingListProfile1Binding(@NonNull View rootView, @NonNull MaterialCardView cvProfile1, @NonNull ImageView ivProfile1) {
    this.rootView = rootView;
    this.cvProfile1 = cvProfile1;
    this.ivProfile1 = ivProfile1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChattingListProfile1Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The check throws NullPointerException("parent") even though the parameter is annotated
    // @NonNull, because the binding needs a parent to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the result to parent because parent is
    // non-null. The search therefore runs over parent, which becomes the binding's root.
    inflater.inflate(R.layout.chatting_list_profile1, parent);
    return bind(parent);
  }

  @NonNull
  public static ChattingListProfile1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing resource. For
    // example, if cv_profile1 is found but iv_profile1 is not, id stays R.id.iv_profile1.
    missingId: {
      id = R.id.cv_profile1;
      MaterialCardView cvProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile1 == null) {
        break missingId;
      }

      id = R.id.iv_profile1;
      ImageView ivProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile1 == null) {
        break missingId;
      }

      return new ChattingListProfile1Binding(rootView, cvProfile1, ivProfile1);
    }
    // getResourceName turns the numeric id into a package:id/name string, so the message names the
    // missing view readably, for example ending in id/iv_profile1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
