/*
 * Gives typed access to the views of one inflated layout whose root is a FrameLayout, holding
 * thirty-two child views found by ID. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which looks up every
 * child in a fixed order and fails on the first one it cannot find. The private constructor only
 * stores the references, so an instance exists only after all lookups have succeeded, and getRoot
 * returns the same root view that bind was given.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmiot.R;

/**
 * Implements ViewBinding so that generic code can reach the layout root through getRoot without
 * knowing the concrete binding type.
 */
public final class LayoutGroupControlDetailsAirBoxBinding implements ViewBinding {
  /**
   * The root that was passed to bind. It is kept private, and callers reach it through getRoot,
   * which narrows its type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor. bind passes only lookups
   * that returned non-null, so none of these fields is null on a constructed instance.
   */
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ConstraintLayout clContentAirBox;

  @NonNull
  public final FrameLayout flContentAirBox;

  @NonNull
  public final Guideline glDivide;

  @NonNull
  public final TextView tvAirBoxName;

  @NonNull
  public final TextView tvCo2Desc;

  @NonNull
  public final TextView tvCo2Value;

  @NonNull
  public final TextView tvHumidityDesc;

  @NonNull
  public final TextView tvHumidityUnit;

  @NonNull
  public final TextView tvHumidityValue;

  @NonNull
  public final TextView tvNoContentAirBox;

  @NonNull
  public final TextView tvPm10Desc;

  @NonNull
  public final TextView tvPm10Unit;

  @NonNull
  public final TextView tvPm10Value;

  @NonNull
  public final TextView tvPm25Desc;

  @NonNull
  public final TextView tvPm25Unit;

  @NonNull
  public final TextView tvPm25Value;

  @NonNull
  public final TextView tvTemperatureDesc;

  @NonNull
  public final TextView tvTemperatureUnit;

  @NonNull
  public final TextView tvTemperatureValue;

  @NonNull
  public final TextView tvTvocDesc;

  @NonNull
  public final TextView tvTvocValue;

  @NonNull
  public final View vCo2Flag;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDivider4;

  @NonNull
  public final View vHumidityFlag;

  @NonNull
  public final View vPm10Flag;

  @NonNull
  public final View vPm25Flag;

  @NonNull
  public final View vTemperatureFlag;

  @NonNull
  public final View vTvocFlag;

  /**
   * Private so that instances come only from bind. It runs no checks of its own and relies on bind
   * having found every view, with arguments in the same order as the fields are declared.
   */
  private LayoutGroupControlDetailsAirBoxBinding(@NonNull FrameLayout rootView,
      @NonNull Space bottomSpace, @NonNull ConstraintLayout clContentAirBox,
      @NonNull FrameLayout flContentAirBox, @NonNull Guideline glDivide,
      @NonNull TextView tvAirBoxName, @NonNull TextView tvCo2Desc, @NonNull TextView tvCo2Value,
      @NonNull TextView tvHumidityDesc, @NonNull TextView tvHumidityUnit,
      @NonNull TextView tvHumidityValue, @NonNull TextView tvNoContentAirBox,
      @NonNull TextView tvPm10Desc, @NonNull TextView tvPm10Unit, @NonNull TextView tvPm10Value,
      @NonNull TextView tvPm25Desc, @NonNull TextView tvPm25Unit, @NonNull TextView tvPm25Value,
      @NonNull TextView tvTemperatureDesc, @NonNull TextView tvTemperatureUnit,
      @NonNull TextView tvTemperatureValue, @NonNull TextView tvTvocDesc,
      @NonNull TextView tvTvocValue, @NonNull View vCo2Flag, @NonNull View vDivider,
      @NonNull View vDivider2, @NonNull View vDivider3, @NonNull View vDivider4,
      @NonNull View vHumidityFlag, @NonNull View vPm10Flag, @NonNull View vPm25Flag,
      @NonNull View vTemperatureFlag, @NonNull View vTvocFlag) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.clContentAirBox = clContentAirBox;
    this.flContentAirBox = flContentAirBox;
    this.glDivide = glDivide;
    this.tvAirBoxName = tvAirBoxName;
    this.tvCo2Desc = tvCo2Desc;
    this.tvCo2Value = tvCo2Value;
    this.tvHumidityDesc = tvHumidityDesc;
    this.tvHumidityUnit = tvHumidityUnit;
    this.tvHumidityValue = tvHumidityValue;
    this.tvNoContentAirBox = tvNoContentAirBox;
    this.tvPm10Desc = tvPm10Desc;
    this.tvPm10Unit = tvPm10Unit;
    this.tvPm10Value = tvPm10Value;
    this.tvPm25Desc = tvPm25Desc;
    this.tvPm25Unit = tvPm25Unit;
    this.tvPm25Value = tvPm25Value;
    this.tvTemperatureDesc = tvTemperatureDesc;
    this.tvTemperatureUnit = tvTemperatureUnit;
    this.tvTemperatureValue = tvTemperatureValue;
    this.tvTvocDesc = tvTvocDesc;
    this.tvTvocValue = tvTvocValue;
    this.vCo2Flag = vCo2Flag;
    this.vDivider = vDivider;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vDivider4 = vDivider4;
    this.vHumidityFlag = vHumidityFlag;
    this.vPm10Flag = vPm10Flag;
    this.vPm25Flag = vPm25Flag;
    this.vTemperatureFlag = vTemperatureFlag;
    this.vTvocFlag = vTvocFlag;
  }

  /**
   * Returns the root stored at construction, typed as FrameLayout rather than View so callers need
   * no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML get no container to
   * apply to and the view is left unattached. The caller must add it to a view tree.
   */
  @NonNull
  public static LayoutGroupControlDetailsAirBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView and a null parent throws NullPointerException there.
   */
  @NonNull
  public static LayoutGroupControlDetailsAirBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent
    // instead of the new root, and bind would then search and cast the wrong view. Passing parent
    // still lets the root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.layout_group_control_details_air_box, parent, false);
    if (attachToParent) {
      // Adding the root after inflation gives the same tree as attaching during inflation, while
      // root still refers to the inflated layout.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first ID it cannot find, and throws ClassCastException
   * if rootView is not a FrameLayout.
   */
  @NonNull
  public static LayoutGroupControlDetailsAirBoxBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it still names the view that was not
    // found, and the error message below relies on that.
    int id;
    // The labeled block serves as a single failure exit: each null lookup breaks out to the code
    // after the block, while a complete run returns from inside it and never reaches the throw.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first in this
      // sequence is reported. For example, if both tv_co2_value and v_tvoc_flag were absent, id
      // would hold tv_co2_value at the break and the message would name that ID.
      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.cl_content_air_box;
      ConstraintLayout clContentAirBox = ViewBindings.findChildViewById(rootView, id);
      if (clContentAirBox == null) {
        break missingId;
      }

      id = R.id.fl_content_air_box;
      FrameLayout flContentAirBox = ViewBindings.findChildViewById(rootView, id);
      if (flContentAirBox == null) {
        break missingId;
      }

      id = R.id.gl_divide;
      Guideline glDivide = ViewBindings.findChildViewById(rootView, id);
      if (glDivide == null) {
        break missingId;
      }

      id = R.id.tv_air_box_name;
      TextView tvAirBoxName = ViewBindings.findChildViewById(rootView, id);
      if (tvAirBoxName == null) {
        break missingId;
      }

      id = R.id.tv_co2_desc;
      TextView tvCo2Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvCo2Desc == null) {
        break missingId;
      }

      id = R.id.tv_co2_value;
      TextView tvCo2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvCo2Value == null) {
        break missingId;
      }

      id = R.id.tv_humidity_desc;
      TextView tvHumidityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityDesc == null) {
        break missingId;
      }

      id = R.id.tv_humidity_unit;
      TextView tvHumidityUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityUnit == null) {
        break missingId;
      }

      id = R.id.tv_humidity_value;
      TextView tvHumidityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityValue == null) {
        break missingId;
      }

      id = R.id.tv_no_content_air_box;
      TextView tvNoContentAirBox = ViewBindings.findChildViewById(rootView, id);
      if (tvNoContentAirBox == null) {
        break missingId;
      }

      id = R.id.tv_pm10_desc;
      TextView tvPm10Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvPm10Desc == null) {
        break missingId;
      }

      id = R.id.tv_pm10_unit;
      TextView tvPm10Unit = ViewBindings.findChildViewById(rootView, id);
      if (tvPm10Unit == null) {
        break missingId;
      }

      id = R.id.tv_pm10_value;
      TextView tvPm10Value = ViewBindings.findChildViewById(rootView, id);
      if (tvPm10Value == null) {
        break missingId;
      }

      // The IDs tv_pm2_5_desc, tv_pm2_5_unit, tv_pm2_5_value and v_pm2_5_flag are bound to fields
      // named tvPm25Desc, tvPm25Unit, tvPm25Value and vPm25Flag, so a text search for one spelling
      // will not find the other.
      id = R.id.tv_pm2_5_desc;
      TextView tvPm25Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvPm25Desc == null) {
        break missingId;
      }

      id = R.id.tv_pm2_5_unit;
      TextView tvPm25Unit = ViewBindings.findChildViewById(rootView, id);
      if (tvPm25Unit == null) {
        break missingId;
      }

      id = R.id.tv_pm2_5_value;
      TextView tvPm25Value = ViewBindings.findChildViewById(rootView, id);
      if (tvPm25Value == null) {
        break missingId;
      }

      id = R.id.tv_temperature_desc;
      TextView tvTemperatureDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureDesc == null) {
        break missingId;
      }

      id = R.id.tv_temperature_unit;
      TextView tvTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.tv_temperature_value;
      TextView tvTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureValue == null) {
        break missingId;
      }

      id = R.id.tv_tvoc_desc;
      TextView tvTvocDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTvocDesc == null) {
        break missingId;
      }

      id = R.id.tv_tvoc_value;
      TextView tvTvocValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTvocValue == null) {
        break missingId;
      }

      // If a view behind one of the typed IDs above has a different class, the assignment throws
      // ClassCastException instead of breaking to the error path. These View-typed lookups cannot
      // fail that way and accept any widget class.
      id = R.id.v_co2_flag;
      View vCo2Flag = ViewBindings.findChildViewById(rootView, id);
      if (vCo2Flag == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_divider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.v_divider3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.v_divider4;
      View vDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider4 == null) {
        break missingId;
      }

      id = R.id.v_humidity_flag;
      View vHumidityFlag = ViewBindings.findChildViewById(rootView, id);
      if (vHumidityFlag == null) {
        break missingId;
      }

      id = R.id.v_pm10_flag;
      View vPm10Flag = ViewBindings.findChildViewById(rootView, id);
      if (vPm10Flag == null) {
        break missingId;
      }

      id = R.id.v_pm2_5_flag;
      View vPm25Flag = ViewBindings.findChildViewById(rootView, id);
      if (vPm25Flag == null) {
        break missingId;
      }

      id = R.id.v_temperature_flag;
      View vTemperatureFlag = ViewBindings.findChildViewById(rootView, id);
      if (vTemperatureFlag == null) {
        break missingId;
      }

      id = R.id.v_tvoc_flag;
      View vTvocFlag = ViewBindings.findChildViewById(rootView, id);
      if (vTvocFlag == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups have succeeded. The argument order must match the
      // constructor's parameter list, because many adjacent parameters share a type and a swap
      // would still compile.
      return new LayoutGroupControlDetailsAirBoxBinding((FrameLayout) rootView, bottomSpace,
          clContentAirBox, flContentAirBox, glDivide, tvAirBoxName, tvCo2Desc, tvCo2Value,
          tvHumidityDesc, tvHumidityUnit, tvHumidityValue, tvNoContentAirBox, tvPm10Desc,
          tvPm10Unit, tvPm10Value, tvPm25Desc, tvPm25Unit, tvPm25Value, tvTemperatureDesc,
          tvTemperatureUnit, tvTemperatureValue, tvTvocDesc, tvTvocValue, vCo2Flag, vDivider,
          vDivider2, vDivider3, vDivider4, vHumidityFlag, vPm10Flag, vPm25Flag, vTemperatureFlag,
          vTvocFlag);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It throws
    // Resources.NotFoundException if the ID has no name in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers get an immediate failure that names the
    // absent view instead of a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
