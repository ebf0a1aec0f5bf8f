/*
 * Wraps the comm_edittext_layout layout with view binding, exposing its LinearLayout root and one
 * EditText, and checks at bind time that the EditText exists.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class CommEdittextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  private CommEdittextLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.comm_edittext_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommEdittextLayoutBinding bind(@NonNull View rootView) {
    // An explicit null check gives a clear message instead of a failure inside findViewById.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    EditText editText = rootView.findViewById(R.id.editText);
    if (editText == null) {
      // A missing EditText is reported with its resource name; the root is then cast to
      // LinearLayout, which throws ClassCastException for any other root type.
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.editText));
    }
    return new CommEdittextLayoutBinding((LinearLayout) rootView, editText);
  }
}
