/*
 * Keeps two text views of the right-hand dashboard layout in step with a DashboardItemViewModel,
 * showing its right data LiveData in tvDashboardRight and its right unit LiveData in
 * tvDashboardRightUnit. setDashboard and the LiveData observers only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads those bits, re-fetches and re-registers only the
 * LiveData they touch, and writes the text. Every flag update and the snapshot taken in
 * executeBindings synchronize on this object.
 */
package com.ralsadex.bmscene.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmdashboard.viewmodel.DashboardItemViewModel;
import com.ralsadex.bmscene.BR;
import com.ralsadex.bmscene.R;

public class SceneDashboardRightBindingImpl extends SceneDashboardRightBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only the image and description views get ids here, at slots 3 and 4; slot 0 is the root
    // layout and slots 1 and 2 hold the two bound text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_dashboard_right, 3);
    sViewsWithIds.put(R.id.tv_dashboard_right_description, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags;

  public SceneDashboardRightBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a five-slot array, which the private constructor then unpacks into typed
    // view fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SceneDashboardRightBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the count of locally observed fields: field 0 is the data LiveData and field 1 the
    // unit LiveData, matching the ids used in onFieldChange and updateLiveDataRegistration.
    super(bindingComponent, root, 2, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
    this.mDirtyFlags = -1;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag((Object) null);
    this.tvDashboardRight.setTag((Object) null);
    this.tvDashboardRightUnit.setTag((Object) null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x8 alone forces a full rebind, because the masks 0x0d and 0x0e in executeBindings
      // both include it; it replaces the -1 set in the constructor.
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  /**
   * localFieldId 0 is the data LiveData and 1 is the unit LiveData, as registered in
   * executeBindings; any other id reports no change.
   */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeDashboardRightDashboardData((MutableLiveData<String>) object, fieldId);
      case 1:
        return onChangeDashboardRightDashboardUnit((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeDashboardRightDashboardData(
      MutableLiveData<String> dashboardRightDashboardData, int fieldId) {
    // Only a whole-object change (BR._all) marks bit 0x1; other field ids are ignored and return
    // false.
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDashboardRightDashboardUnit(
      MutableLiveData<String> dashboardRightDashboardUnit, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        // Bit 0x2 makes executeBindings refresh only the unit text.
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  
  public void setDashboard(@Nullable DashboardItemViewModel Dashboard) {
    this.mDashboard = Dashboard;
    synchronized (this) {
      // Bit 0x4 is in both 0x0d and 0x0e, so a new view model refreshes both texts and moves both
      // LiveData registrations over to its LiveData.
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.dashboard);
    super.requestRebind();
  }

  protected void executeBindings() {
    String dashboardRightDashboardUnitGet = null;
    LiveData<String> dashboardRightDashboardData = null;
    String dashboardRightDashboardDataGet = null;
    LiveData<String> dashboardRightDashboardUnit = null;
    long dirtyFlags;
    synchronized (this) {
      // Because the flags are taken and cleared under the lock, a change marked while binding runs
      // stays set for the next pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    DashboardItemViewModel dashboard = this.mDashboard;
    if ((0x0fL & dirtyFlags) != 0) {
      // Example: a data LiveData update sets 0x1. Since 0x1 & 0x0d is nonzero but 0x1 & 0x0e is
      // zero, only the data LiveData is re-read and only tvDashboardRight is rewritten.
      if ((dirtyFlags & 0x0dL) != 0) {
        if (dashboard != null) {
          dashboardRightDashboardData = dashboard.getRightDashboardData();
        }
        // Registration runs before the value is read, so later updates to this LiveData reach
        // onFieldChange as field 0; with a null dashboard the text view is set to null.
        updateLiveDataRegistration(0, dashboardRightDashboardData);
        if (dashboardRightDashboardData != null) {
          dashboardRightDashboardDataGet = dashboardRightDashboardData.getValue();
        }
      }
      if ((dirtyFlags & 0x0eL) != 0) {
        if (dashboard != null) {
          dashboardRightDashboardUnit = dashboard.getRightDashboardUnit();
        }
        updateLiveDataRegistration(1, dashboardRightDashboardUnit);
        if (dashboardRightDashboardUnit != null) {
          dashboardRightDashboardUnitGet = dashboardRightDashboardUnit.getValue();
        }
      }
    }
    if ((0x0dL & dirtyFlags) != 0) {
      TextViewBindingAdapter.setText(this.tvDashboardRight, dashboardRightDashboardDataGet);
    }
    if ((0x0eL & dirtyFlags) != 0) {
      TextViewBindingAdapter.setText(this.tvDashboardRightUnit, dashboardRightDashboardUnitGet);
    }
  }
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the dashboard variable is accepted; any other id returns false and leaves the binding
    // unchanged.
    if (BR.dashboard == variableId) {
      setDashboard((DashboardItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
