/*
 * View binding for the photovoltaic_center_view layout, whose root is a CustomShadowLayout.
 * inflate creates the tree and hands it to bind. bind resolves thirty views by id, in the order
 * the fields are declared, and builds the binding only if every one is found. The first absent id
 * is turned into its resource name and thrown as a NullPointerException, so callers get either a
 * fully populated binding or an exception.
 */
package com.ralsadex.bmphotovoltaic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmphotovoltaic.R;
import com.ralsadex.libbaseui.view.CustomShadowLayout;

public final class PhotovoltaicCenterViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CustomShadowLayout.
   */
  @NonNull
  private final CustomShadowLayout rootView;

  /**
   * The Group fields are ConstraintLayout helpers: setting a Group's visibility applies it to each
   * view that the Group references in the layout.
   */
  @NonNull
  public final Group groupHasIncome;

  @NonNull
  public final ImageView icSingleEnergy;

  /**
   * Declared as a plain View, so callers have no widget-specific methods on it without casting.
   */
  @NonNull
  public final View imgSingleStation;

  @NonNull
  public final ConstraintLayout layoutSingleEnergy;

  @NonNull
  public final LinearLayout llGeneratedEnergy;

  @NonNull
  public final LinearLayout llStationIncome;

  @NonNull
  public final Group multiGroup;

  @NonNull
  public final Group singleGroup;

  @NonNull
  public final View singleLine;

  @NonNull
  public final TextView tvEstimatedArrival;

  @NonNull
  public final TextView tvGenerateElectricityToday;

  @NonNull
  public final TextView tvGenerateElectricityYesterday;

  @NonNull
  public final TextView tvGeneratedEnergyTitle;

  @NonNull
  public final TextView tvIncomeTitle;

  @NonNull
  public final TextView tvLeftDays;

  @NonNull
  public final TextView tvLightToday;

  @NonNull
  public final TextView tvLightYesterday;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPowerIncome;

  @NonNull
  public final TextView tvPowerUnit;

  @NonNull
  public final TextView tvSingleEnergy;

  @NonNull
  public final TextView tvSingleEnergyUnit;

  @NonNull
  public final TextView tvSingleLocation;

  @NonNull
  public final TextView tvSingleStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnderConstructionTip;

  @NonNull
  public final ConstraintLayout viewGeneratedEnergy;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ConstraintLayout viewStationIncome;

  /**
   * Form with no parent: the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static PhotovoltaicCenterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotovoltaicCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent and
    // leaves attaching to addView below.
    View root = inflater.inflate(R.layout.photovoltaic_center_view, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Returns the same root instance passed to the constructor; it does not look the view up again.
   */
  @Override
  @NonNull
  public CustomShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so bind is the only way to create an instance, and every argument has passed its null
   * check before it is assigned.
   */
  private PhotovoltaicCenterViewBinding(@NonNull CustomShadowLayout rootView,
      @NonNull Group groupHasIncome, @NonNull ImageView icSingleEnergy,
      @NonNull View imgSingleStation, @NonNull ConstraintLayout layoutSingleEnergy,
      @NonNull LinearLayout llGeneratedEnergy, @NonNull LinearLayout llStationIncome,
      @NonNull Group multiGroup, @NonNull Group singleGroup, @NonNull View singleLine,
      @NonNull TextView tvEstimatedArrival, @NonNull TextView tvGenerateElectricityToday,
      @NonNull TextView tvGenerateElectricityYesterday, @NonNull TextView tvGeneratedEnergyTitle,
      @NonNull TextView tvIncomeTitle, @NonNull TextView tvLeftDays, @NonNull TextView tvLightToday,
      @NonNull TextView tvLightYesterday, @NonNull TextView tvLocation,
      @NonNull TextView tvPowerIncome, @NonNull TextView tvPowerUnit,
      @NonNull TextView tvSingleEnergy, @NonNull TextView tvSingleEnergyUnit,
      @NonNull TextView tvSingleLocation, @NonNull TextView tvSingleStatus,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvUnderConstructionTip, @NonNull ConstraintLayout viewGeneratedEnergy,
      @NonNull View viewLine, @NonNull ConstraintLayout viewStationIncome) {
    this.rootView = rootView;
    this.groupHasIncome = groupHasIncome;
    this.icSingleEnergy = icSingleEnergy;
    this.imgSingleStation = imgSingleStation;
    this.layoutSingleEnergy = layoutSingleEnergy;
    this.llGeneratedEnergy = llGeneratedEnergy;
    this.llStationIncome = llStationIncome;
    this.multiGroup = multiGroup;
    this.singleGroup = singleGroup;
    this.singleLine = singleLine;
    this.tvEstimatedArrival = tvEstimatedArrival;
    this.tvGenerateElectricityToday = tvGenerateElectricityToday;
    this.tvGenerateElectricityYesterday = tvGenerateElectricityYesterday;
    this.tvGeneratedEnergyTitle = tvGeneratedEnergyTitle;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvLeftDays = tvLeftDays;
    this.tvLightToday = tvLightToday;
    this.tvLightYesterday = tvLightYesterday;
    this.tvLocation = tvLocation;
    this.tvPowerIncome = tvPowerIncome;
    this.tvPowerUnit = tvPowerUnit;
    this.tvSingleEnergy = tvSingleEnergy;
    this.tvSingleEnergyUnit = tvSingleEnergyUnit;
    this.tvSingleLocation = tvSingleLocation;
    this.tvSingleStatus = tvSingleStatus;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUnderConstructionTip = tvUnderConstructionTip;
    this.viewGeneratedEnergy = viewGeneratedEnergy;
    this.viewLine = viewLine;
    this.viewStationIncome = viewStationIncome;
  }

  /**
   * Accepts any View whose subtree holds all thirty ids; the root must be a CustomShadowLayout,
   * which only the cast at the end checks.
   */
  @NonNull
  public static PhotovoltaicCenterViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the block knows which one failed.
    int id;
    // Breaking out of this labeled block skips construction and falls through to the error path.
    missingId: {
      id = R.id.group_has_income;
      // findChildViewById searches the root's children and their subtrees, so these ids may sit at
      // any depth below the root, but the root's own id is never matched.
      Group groupHasIncome = ViewBindings.findChildViewById(rootView, id);
      if (groupHasIncome == null) {
        break missingId;
      }

      id = R.id.ic_single_energy;
      // The generic result is cast to the declared type; a view with this id but another class
      // throws ClassCastException, not the missing-view exception.
      ImageView icSingleEnergy = ViewBindings.findChildViewById(rootView, id);
      if (icSingleEnergy == null) {
        break missingId;
      }

      id = R.id.img_single_station;
      // Declared as View, so this lookup accepts any widget type that carries the id.
      View imgSingleStation = ViewBindings.findChildViewById(rootView, id);
      if (imgSingleStation == null) {
        break missingId;
      }

      id = R.id.layout_single_energy;
      ConstraintLayout layoutSingleEnergy = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleEnergy == null) {
        break missingId;
      }

      id = R.id.ll_generated_energy;
      // The two LinearLayouts are checked in turn; if both are missing, only ll_generated_energy
      // appears in the message.
      LinearLayout llGeneratedEnergy = ViewBindings.findChildViewById(rootView, id);
      if (llGeneratedEnergy == null) {
        break missingId;
      }

      id = R.id.ll_station_income;
      LinearLayout llStationIncome = ViewBindings.findChildViewById(rootView, id);
      if (llStationIncome == null) {
        break missingId;
      }

      id = R.id.multi_group;
      // Groups are Views in the hierarchy, so they are found by id like any other widget.
      Group multiGroup = ViewBindings.findChildViewById(rootView, id);
      if (multiGroup == null) {
        break missingId;
      }

      id = R.id.single_group;
      Group singleGroup = ViewBindings.findChildViewById(rootView, id);
      if (singleGroup == null) {
        break missingId;
      }

      id = R.id.single_line;
      View singleLine = ViewBindings.findChildViewById(rootView, id);
      if (singleLine == null) {
        break missingId;
      }

      id = R.id.tv_estimated_arrival;
      // This starts eighteen consecutive TextView lookups ending at tv_under_construction_tip;
      // each match must be a TextView or a subclass of it.
      TextView tvEstimatedArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedArrival == null) {
        break missingId;
      }

      id = R.id.tv_generate_electricity_today;
      TextView tvGenerateElectricityToday = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateElectricityToday == null) {
        break missingId;
      }

      id = R.id.tv_generate_electricity_yesterday;
      TextView tvGenerateElectricityYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateElectricityYesterday == null) {
        break missingId;
      }

      id = R.id.tv_generated_energy_title;
      TextView tvGeneratedEnergyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneratedEnergyTitle == null) {
        break missingId;
      }

      id = R.id.tv_income_title;
      TextView tvIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_left_days;
      TextView tvLeftDays = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDays == null) {
        break missingId;
      }

      id = R.id.tv_light_today;
      TextView tvLightToday = ViewBindings.findChildViewById(rootView, id);
      if (tvLightToday == null) {
        break missingId;
      }

      id = R.id.tv_light_yesterday;
      TextView tvLightYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvLightYesterday == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_power_income;
      TextView tvPowerIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerIncome == null) {
        break missingId;
      }

      id = R.id.tv_power_unit;
      // Adding a required view means adding a field, a constructor parameter, a lookup here and an
      // argument in the return below, all kept in the same order.
      TextView tvPowerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerUnit == null) {
        break missingId;
      }

      id = R.id.tv_single_energy;
      TextView tvSingleEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleEnergy == null) {
        break missingId;
      }

      id = R.id.tv_single_energy_unit;
      TextView tvSingleEnergyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleEnergyUnit == null) {
        break missingId;
      }

      id = R.id.tv_single_location;
      TextView tvSingleLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleLocation == null) {
        break missingId;
      }

      id = R.id.tv_single_status;
      TextView tvSingleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // R.id.tv_title comes from this module's R class, so it is the same integer the article item
      // binding looks up under that name.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_under_construction_tip;
      TextView tvUnderConstructionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderConstructionTip == null) {
        break missingId;
      }

      id = R.id.view_generated_energy;
      ConstraintLayout viewGeneratedEnergy = ViewBindings.findChildViewById(rootView, id);
      if (viewGeneratedEnergy == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_station_income;
      // This is the last lookup; reaching the return below means all thirty views were found.
      ConstraintLayout viewStationIncome = ViewBindings.findChildViewById(rootView, id);
      if (viewStationIncome == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a CustomShadowLayout throws
      // ClassCastException even after all lookups have succeeded.
      return new PhotovoltaicCenterViewBinding((CustomShadowLayout) rootView, groupHasIncome,
          icSingleEnergy, imgSingleStation, layoutSingleEnergy, llGeneratedEnergy, llStationIncome,
          multiGroup, singleGroup, singleLine, tvEstimatedArrival, tvGenerateElectricityToday,
          tvGenerateElectricityYesterday, tvGeneratedEnergyTitle, tvIncomeTitle, tvLeftDays,
          tvLightToday, tvLightYesterday, tvLocation, tvPowerIncome, tvPowerUnit, tvSingleEnergy,
          tvSingleEnergyUnit, tvSingleLocation, tvSingleStatus, tvStatus, tvTitle,
          tvUnderConstructionTip, viewGeneratedEnergy, viewLine, viewStationIncome);
    }
    // Reached only after a break; for example, if tv_status is missing, getResourceName yields a
    // name ending in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
