/*
 * Holds direct references to the emoticon panel views of the chatting bottom layout, with no
 * variables or observation. inflate builds the view tree and then passes through bind. bind looks
 * up each required child by id and throws if one is absent, so a returned instance has every field
 * set.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilalin.bizplay.collabo.R;

public final class ChattingBottomViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final LinearLayout llEmoticon;

  @NonNull
  public final RecyclerView rvEmoticonList;

  @NonNull
  public final RecyclerView rvEmoticonPackageList;

  public ChattingBottomViewBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clBottom, @NonNull LinearLayout llEmoticon,
      @NonNull RecyclerView rvEmoticonList, @NonNull RecyclerView rvEmoticonPackageList) {
    this.root = root;
    this.clBottom = clBottom;
    this.llEmoticon = llEmoticon;
    this.rvEmoticonList = rvEmoticonList;
    this.rvEmoticonPackageList = rvEmoticonPackageList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChattingBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChattingBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent's layout params are applied without adding
    // the view; the explicit addView below attaches it. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.chatting_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChattingBottomViewBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    // The root view itself is clBottom, so root and clBottom refer to one ConstraintLayout. A root
    // of any other type fails this cast with ClassCastException.
    ConstraintLayout clBottom = (ConstraintLayout) rootView;

    id = R.id.ll_emoticon;
    // findChildViewById searches the descendants of rootView. Lookups run in field order, so the
    // first absent view is the one reported.
    LinearLayout llEmoticon = ViewBindings.findChildViewById(rootView, id);
    if (llEmoticon == null) {
      // The full resource name of the id goes into the message, so the missing view can be
      // identified.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.rv_emoticon_list;
    RecyclerView rvEmoticonList = ViewBindings.findChildViewById(rootView, id);
    if (rvEmoticonList == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.rv_emoticon_package_list;
    RecyclerView rvEmoticonPackageList = ViewBindings.findChildViewById(rootView, id);
    if (rvEmoticonPackageList == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ChattingBottomViewBinding((ConstraintLayout) rootView, clBottom, llEmoticon,
        rvEmoticonList, rvEmoticonPackageList);
  }
}
