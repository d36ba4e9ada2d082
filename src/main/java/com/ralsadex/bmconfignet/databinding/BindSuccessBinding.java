/*
 * Exposes typed references to eighteen views of layout config_activity_bind_success, among them a
 * RecyclerView, a CheckBox, three ItemView rows and a BindSuccessSceneView. It also offers static
 * factories that inflate that layout or bind a view already inflated from it. No bindable variable
 * is declared, so callers work only through the view fields. Every factory resolves to
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the concrete subclass fills
 * the fields through this constructor.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmcomm.ui.view.ItemView;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmscene.widgets.BindSuccessSceneView;

public abstract class BindSuccessBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, not a Button, so callers get only TextView and View methods such as
   * setOnClickListener.
   */
  @NonNull
  public final TextView btnGo;

  @NonNull
  public final CheckBox checkboxSingleVoice;

  @NonNull
  public final RecyclerView friendRecycler;

  @NonNull
  public final ImageView imgSingleVoiceHelp;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available.
   */
  @NonNull
  public final View itemDevLine;

  @NonNull
  public final ItemView itemDevLocation;

  @NonNull
  public final ItemView itemDevName;

  @NonNull
  public final RelativeLayout itemDevQrcode;

  @NonNull
  public final ImageView itemDevQrcodeArrow;

  @NonNull
  public final ItemView itemDevShare;

  @NonNull
  public final ConstraintLayout itemSingleVoice;

  @NonNull
  public final ImageView ivInstallImg;

  @NonNull
  public final LinearLayout layShareUser;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final TextView txtSingleVoiceNotice;

  @NonNull
  public final TextView txtSingleVoiceTitle;

  @NonNull
  public final BindSuccessSceneView vScene;

  /**
   * Also a plain View, limited to View methods.
   */
  @NonNull
  public final View viewIndicator;

  /**
   * Parameters follow alphabetical field order, not slot order. The subclass must cast each
   * bindings slot to match. Two arguments of the same type, such as txtSingleVoiceNotice and
   * txtSingleVoiceTitle, would still compile if swapped, so order errors show only at runtime.
   */
  protected BindSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGo, CheckBox checkboxSingleVoice, RecyclerView friendRecycler,
      ImageView imgSingleVoiceHelp, View itemDevLine, ItemView itemDevLocation,
      ItemView itemDevName, RelativeLayout itemDevQrcode, ImageView itemDevQrcodeArrow,
      ItemView itemDevShare, ConstraintLayout itemSingleVoice, ImageView ivInstallImg,
      LinearLayout layShareUser, LinearLayout llIndicator, TextView txtSingleVoiceNotice,
      TextView txtSingleVoiceTitle, BindSuccessSceneView vScene, View viewIndicator) {
    // Hands ViewDataBinding the component, the root and the observed-field count before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.checkboxSingleVoice = checkboxSingleVoice;
    this.friendRecycler = friendRecycler;
    this.imgSingleVoiceHelp = imgSingleVoiceHelp;
    this.itemDevLine = itemDevLine;
    this.itemDevLocation = itemDevLocation;
    this.itemDevName = itemDevName;
    this.itemDevQrcode = itemDevQrcode;
    this.itemDevQrcodeArrow = itemDevQrcodeArrow;
    this.itemDevShare = itemDevShare;
    this.itemSingleVoice = itemSingleVoice;
    this.ivInstallImg = ivInstallImg;
    this.layShareUser = layShareUser;
    this.llIndicator = llIndicator;
    this.txtSingleVoiceNotice = txtSingleVoiceNotice;
    this.txtSingleVoiceTitle = txtSingleVoiceTitle;
    this.vScene = vScene;
    this.viewIndicator = viewIndicator;
  }

  @NonNull
  public static BindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent set on DataBindingUtil, which is null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates config_activity_bind_success and returns the binding data binding
    // maps to that layout id.
    return ViewDataBinding.<BindSuccessBinding>inflateInternal(inflater, R.layout.config_activity_bind_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree detached.
    return ViewDataBinding.<BindSuccessBinding>inflateInternal(inflater, R.layout.config_activity_bind_success, null, false, component);
  }

  public static BindSuccessBinding bind(@NonNull View view) {
    // The view must be the root of a config_activity_bind_success layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (BindSuccessBinding)bind(component, view, R.layout.config_activity_bind_success);
  }
}
