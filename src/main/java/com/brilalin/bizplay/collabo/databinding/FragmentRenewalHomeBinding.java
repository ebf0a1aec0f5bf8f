/*
 * Binds the home fragment layout, a LinearLayout root holding one ComposeView, without variables
 * or dirty tracking: inflate creates the view tree, and bind finds the single child by id and
 * wraps both views.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilalin.bizplay.collabo.R;

public final class FragmentRenewalHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView cvHome;

  public FragmentRenewalHomeBinding(@NonNull LinearLayout rootView, @NonNull ComposeView cvHome) {
    this.rootView = rootView;
    this.cvHome = cvHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenewalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenewalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_renewal_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenewalHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the error path, where the resource name
    // of the missing id goes into the exception message.
    missingId: {
      id = R.id.cv_home;
      ComposeView cvHome = ViewBindings.findChildViewById(rootView, id);
      if (cvHome == null) {
        break missingId;
      }

      // The view passed to bind must be a LinearLayout, or this cast throws.
      return new FragmentRenewalHomeBinding((LinearLayout) rootView, cvHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
