/*
 * Binds the fragment_air_intelligence_bak layout to final, typed references to its root and five
 * required views. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * each view up by id and only then calls the private constructor, so an instance exists only with
 * every field set. A missing view ends bind with a NullPointerException naming that id instead of
 * returning a partial binding.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;
import com.ralsadex.libbaseui.view.switchbutton.SwitchButton;

public final class FragmentAirIntelligenceBakBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout aiIntroArea;

  @NonNull
  public final SwitchButton btSwitch;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final SwitchButton switchIntelligence;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAirIntelligenceBakBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout aiIntroArea, @NonNull SwitchButton btSwitch,
      @NonNull ImageView ivDeviceIcon, @NonNull SwitchButton switchIntelligence,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aiIntroArea = aiIntroArea;
    this.btSwitch = btSwitch;
    this.ivDeviceIcon = ivDeviceIcon;
    this.switchIntelligence = switchIntelligence;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and has no container to resolve its
   * layout parameters against.
   */
  @NonNull
  public static FragmentAirIntelligenceBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirIntelligenceBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root, which bind requires; a given
    // parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_air_intelligence_bak, parent, false);
    // Because attaching happens here rather than in the inflater, attachToParent true needs a
    // non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirIntelligenceBakBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and id always holds the last one tried, so if both
      // ai_intro_area and toolbar are absent the message names ai_intro_area.
      id = R.id.ai_intro_area;
      LinearLayout aiIntroArea = ViewBindings.findChildViewById(rootView, id);
      if (aiIntroArea == null) {
        break missingId;
      }

      id = R.id.bt_switch;
      SwitchButton btSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btSwitch == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.switch_intelligence;
      SwitchButton switchIntelligence = ViewBindings.findChildViewById(rootView, id);
      if (switchIntelligence == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a CoordinatorLayout.
      return new FragmentAirIntelligenceBakBinding((CoordinatorLayout) rootView, aiIntroArea,
          btSwitch, ivDeviceIcon, switchIntelligence, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
