/*
 * Declares the typed base for the picture editing screen's binding, holding one final reference
 * per view the layout exposes: the editor frame, the original image, the top and bottom menu bars,
 * the close and collect buttons, the emoticon list, an emoticon radio group, five FlowRadioText
 * options and three select groups. It defines no bindable variables, so it only provides views by
 * type. Every factory method resolves to the data binding library's inflateInternal or bind with
 * the custom_picture_edit_view layout id, using the default binding component unless one is given.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.widgets.FlowRadioReselectEnableGroup;
import com.brilalin.bizplay.collabo.widgets.FlowRadioText;

public abstract class CustomPictureEditViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEditor;

  @NonNull
  public final FlowRadioReselectEnableGroup flowRgEmoticonGroup;

  @NonNull
  public final ImageView imgBtnClose;

  /**
   * Typed as TextView despite its button-style name, so text and compound drawable calls are what
   * apply to it.
   */
  @NonNull
  public final TextView imgBtnCollect;

  @NonNull
  public final ImageView ivOriginImage;

  /**
   * A FrameLayout, not a LinearLayout as its prefix suggests; if the layout changes this type, the
   * implementation's cast must change with it.
   */
  @NonNull
  public final FrameLayout llBottomMenuBar;

  @NonNull
  public final LinearLayout llBrushSelectGroup;

  @NonNull
  public final LinearLayout llEditorSelectGroup;

  @NonNull
  public final LinearLayout llEmoticonSelectGroup;

  @NonNull
  public final LinearLayout llMainFrameLayout;

  @NonNull
  public final LinearLayout llTopMenuBar;

  @NonNull
  public final FlowRadioText rtBorabuki;

  @NonNull
  public final FlowRadioText rtFloki;

  @NonNull
  public final FlowRadioText rtFlosuni;

  @NonNull
  public final FlowRadioText rtLeechorok;

  @NonNull
  public final FlowRadioText rtPengflo;

  @NonNull
  public final RecyclerView rvEmoticonList;

  /**
   * The implementation passes views from its mapped slots in exactly this parameter order;
   * reordering here without mirroring its cast list either fails a cast or silently swaps views of
   * the same type.
   */
  public CustomPictureEditViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flEditor,
      FlowRadioReselectEnableGroup flowRgEmoticonGroup, ImageView imgBtnClose, TextView imgBtnCollect,
      ImageView ivOriginImage, FrameLayout llBottomMenuBar, LinearLayout llBrushSelectGroup,
      LinearLayout llEditorSelectGroup, LinearLayout llEmoticonSelectGroup,
      LinearLayout llMainFrameLayout, LinearLayout llTopMenuBar, FlowRadioText rtBorabuki,
      FlowRadioText rtFloki, FlowRadioText rtFlosuni, FlowRadioText rtLeechorok,
      FlowRadioText rtPengflo, RecyclerView rvEmoticonList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEditor = flEditor;
    this.flowRgEmoticonGroup = flowRgEmoticonGroup;
    this.imgBtnClose = imgBtnClose;
    this.imgBtnCollect = imgBtnCollect;
    this.ivOriginImage = ivOriginImage;
    this.llBottomMenuBar = llBottomMenuBar;
    this.llBrushSelectGroup = llBrushSelectGroup;
    this.llEditorSelectGroup = llEditorSelectGroup;
    this.llEmoticonSelectGroup = llEmoticonSelectGroup;
    this.llMainFrameLayout = llMainFrameLayout;
    this.llTopMenuBar = llTopMenuBar;
    this.rtBorabuki = rtBorabuki;
    this.rtFloki = rtFloki;
    this.rtFlosuni = rtFlosuni;
    this.rtLeechorok = rtLeechorok;
    this.rtPengflo = rtPengflo;
    this.rvEmoticonList = rvEmoticonList;
  }

  @NonNull
  public static CustomPictureEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; the four-argument form does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomPictureEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CustomPictureEditViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomPictureEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomPictureEditViewBinding>inflateInternal(inflater, R.layout.custom_picture_edit_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomPictureEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // applied until it is added to a parent.
    return ViewDataBinding.<CustomPictureEditViewBinding>inflateInternal(inflater, R.layout.custom_picture_edit_view, null, false, component);
  }

  @Deprecated
  public static CustomPictureEditViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomPictureEditViewBinding)bind(component, view, R.layout.custom_picture_edit_view);
  }
}
