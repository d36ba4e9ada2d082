/*
 * Data-binding mapper for this module. It answers binding requests, layout-tag lookups and
 * id-to-name lookups from its own static tables. Its collectDependencies returns mappers for
 * eleven other modules and libraries, so their layouts and ids are resolved too. Both
 * getDataBinder overloads return null after a tag check on listed layouts, while getLayoutId and
 * convertBrIdToString fall back to 0 and null for unknown keys.
 */
package com.ralsadex.qpairbox;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a positive internal index. SparseIntArray.get gives 0 for an id
   * with no entry, and the checks below treat 0 as a layout not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A listed layout whose root view has no tag throws a RuntimeException; otherwise null is
    // returned, meaning this mapper created no binding.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
        return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
        // For a multi-root layout, only the first view's tag is checked.
        if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
        return 0;
    }
    // A missing tag gives null, which the ternary turns into 0, so unboxing never throws.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry in BrIdLookup, such as 67 or any
    // negative id.
    String tmpVal = BrIdLookup.brIds.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 11 matches the eleven mappers added; they are returned in this order for
    // the framework to consult as well.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obbebex.DataBinderMapperImpl());
    result.add(new com.example.bmiotcommon.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmconfignet.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdb.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdialog.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmiot.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmreact.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    return result;
  }

  private static class BrIdLookup {
    /**
     * Holds ids 0 through 66 mapped to their variable names: 67 entries, the same as the initial
     * capacity.
     */
    static final SparseArray<String> brIds = new SparseArray<String>(67);

    static {
      brIds.put(0, "_all");
      brIds.put(1, "address");
      brIds.put(2, "bean");
      brIds.put(3, "bleMeshBean");
      brIds.put(4, "builder");
      brIds.put(5, "buttonContent");
      brIds.put(6, "callable");
      brIds.put(7, "callback");
      brIds.put(8, "canClick");
      brIds.put(9, "canDelete");
      brIds.put(10, "canEdit");
      brIds.put(11, "choosedDate");
      brIds.put(12, "clickEvent");
      brIds.put(13, "clickable");
      brIds.put(14, "curDevice");
      brIds.put(15, "currentMonth");
      brIds.put(16, "dashboard");
      brIds.put(17, "dayEnergyNum");
      brIds.put(18, "device");
      brIds.put(19, "editMode");
      brIds.put(20, "elecHandler");
      brIds.put(21, "empty");
      brIds.put(22, "energyValueAvgNum");
      brIds.put(23, "entity");
      brIds.put(24, "findDevNum");
      brIds.put(25, "flag");
      brIds.put(26, "handler");
      brIds.put(27, "handlers");
      brIds.put(28, "hasCard");
      brIds.put(29, "hasNewMessage");
      brIds.put(30, "hasSc");
      brIds.put(31, "hideEngineer");
      brIds.put(32, "isAuth");
      brIds.put(33, "isEditing");
      brIds.put(34, "isElectricity");
      brIds.put(35, "isInEditMode");
      brIds.put(36, "isLocationSet");
      brIds.put(37, "isLogin");
      brIds.put(38, "isNetAvailable");
      brIds.put(39, "isNormal");
      brIds.put(40, "isSelected");
      brIds.put(41, "isSticky");
      brIds.put(42, "model");
      brIds.put(43, "money");
      brIds.put(44, "moneyDesc");
      brIds.put(45, "moneyText");
      brIds.put(46, "pageType");
      brIds.put(47, "popupDTO");
      brIds.put(48, "pro");
      brIds.put(49, "range");
      brIds.put(50, "recommendBean");
      brIds.put(51, "resetInfo");
      brIds.put(52, "showClear");
      brIds.put(53, "showEngineer");
      brIds.put(54, "showFail");
      brIds.put(55, "showSearchHelp");
      brIds.put(56, "showSubTitle");
      brIds.put(57, "textContent");
      brIds.put(58, "totalEnergyNum");
      brIds.put(59, "unit");
      brIds.put(60, "userInfo");
      brIds.put(61, "username");
      brIds.put(62, "viewModel");
      brIds.put(63, "vm");
      brIds.put(64, "waterHandler");
      brIds.put(65, "wifiCallback");
      brIds.put(66, "zigbeeBean");
    }
  }

  private static class LayoutIdLookup {
    /**
     * Tag-to-layout-id table read by getLayoutId; a tag with no entry gives 0.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
