/*
 * Turns an inflated layout view into its binding object for the eleven layouts of this module, and
 * answers reverse lookups from view tags to layout ids and from property ids to names.
 * getDataBinder first maps the Android layout resource id to a private index from 1 to 11 through
 * a static table, then checks that the view's tag matches the expected layout tag before building
 * the binding. getLayoutId and convertBrIdToString read two nested holder classes, whose tables
 * are filled on first use of each. collectDependencies hands the data binding framework the
 * mappers of thirteen other modules so their layouts can be resolved as well.
 */
package com.ralsadex.devices;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.devices.databinding.ActivityMyDevicesBindingImpl;
import com.ralsadex.devices.databinding.BindThirdDeviceActivityBindingImpl;
import com.ralsadex.devices.databinding.DeviceListActivityBindingImpl;
import com.ralsadex.devices.databinding.IotThirdDeviceFamilyListBindingImpl;
import com.ralsadex.devices.databinding.ItemMyDevicesBindingImpl;
import com.ralsadex.devices.databinding.ItemThirdDeviceBindingImpl;
import com.ralsadex.devices.databinding.ItemThirdDeviceDetailBindingImpl;
import com.ralsadex.devices.databinding.ItemThirdTextBindingImpl;
import com.ralsadex.devices.databinding.ThirdDeviceDetailActivityBindingImpl;
import com.ralsadex.devices.databinding.ThirdDeviceFamilyFragmentBindingImpl;
import com.ralsadex.devices.databinding.ThirdDevicesListActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state; every table is static and filled once when the class or its nested
 * holder is first initialized, so all instances share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indexes start at 1 because SparseIntArray.get returns 0 for a missing key, which lets
   * getDataBinder treat 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYMYDEVICES = 1;

  private static final int LAYOUT_BINDTHIRDDEVICEACTIVITY = 2;

  private static final int LAYOUT_DEVICELISTACTIVITY = 3;

  private static final int LAYOUT_IOTTHIRDDEVICEFAMILYLIST = 4;

  private static final int LAYOUT_ITEMMYDEVICES = 5;

  private static final int LAYOUT_ITEMTHIRDDEVICE = 6;

  private static final int LAYOUT_ITEMTHIRDDEVICEDETAIL = 7;

  private static final int LAYOUT_ITEMTHIRDTEXT = 8;

  private static final int LAYOUT_THIRDDEVICEDETAILACTIVITY = 9;

  private static final int LAYOUT_THIRDDEVICEFAMILYFRAGMENT = 10;

  private static final int LAYOUT_THIRDDEVICESLISTACTIVITY = 11;

  /**
   * Maps each R.layout id of this module to its private index; the capacity 11 matches the eleven
   * puts below. A layout id not put here, such as one from another module, reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_devices, LAYOUT_ACTIVITYMYDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_third_device_activity, LAYOUT_BINDTHIRDDEVICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_list_activity, LAYOUT_DEVICELISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_third_device_family_list, LAYOUT_IOTTHIRDDEVICEFAMILYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_devices, LAYOUT_ITEMMYDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_third_device, LAYOUT_ITEMTHIRDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_third_device_detail, LAYOUT_ITEMTHIRDDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_third_text, LAYOUT_ITEMTHIRDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.third_device_detail_activity, LAYOUT_THIRDDEVICEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.third_device_family_fragment, LAYOUT_THIRDDEVICEFAMILYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.third_devices_list_activity, LAYOUT_THIRDDEVICESLISTACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a view inflated from R.layout.item_third_text, the lookup yields 8 and the switch
    // reaches the item_third_text case; a layout id not in the table yields 0 and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag stops the method with a RuntimeException before any case is tried, so callers
      // get an exception rather than null for a known layout whose root view lacks its tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag string for its layout; a tag naming some other layout,
      // for example layout/item_my_devices_0 arriving with R.layout.item_third_text, throws
      // IllegalArgumentException that includes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMYDEVICES: {
          if("layout/activity_my_devices_0".equals(tag)) {
            return new ActivityMyDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDTHIRDDEVICEACTIVITY: {
          if("layout/bind_third_device_activity_0".equals(tag)) {
            return new BindThirdDeviceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_third_device_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICELISTACTIVITY: {
          if("layout/device_list_activity_0".equals(tag)) {
            return new DeviceListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_IOTTHIRDDEVICEFAMILYLIST: {
          if("layout/iot_third_device_family_list_0".equals(tag)) {
            return new IotThirdDeviceFamilyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for iot_third_device_family_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYDEVICES: {
          if("layout/item_my_devices_0".equals(tag)) {
            return new ItemMyDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHIRDDEVICE: {
          if("layout/item_third_device_0".equals(tag)) {
            return new ItemThirdDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_third_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHIRDDEVICEDETAIL: {
          if("layout/item_third_device_detail_0".equals(tag)) {
            return new ItemThirdDeviceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_third_device_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHIRDTEXT: {
          if("layout/item_third_text_0".equals(tag)) {
            return new ItemThirdTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_third_text is invalid. Received: " + tag);
        }
        case  LAYOUT_THIRDDEVICEDETAILACTIVITY: {
          if("layout/third_device_detail_activity_0".equals(tag)) {
            return new ThirdDeviceDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for third_device_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_THIRDDEVICEFAMILYFRAGMENT: {
          if("layout/third_device_family_fragment_0".equals(tag)) {
            return new ThirdDeviceFamilyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for third_device_family_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_THIRDDEVICESLISTACTIVITY: {
          if("layout/third_devices_list_activity_0".equals(tag)) {
            return new ThirdDevicesListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for third_devices_list_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's eleven; returning null lets the
    // framework try the dependency mappers instead.
    return null;
  }

  /**
   * Handles layouts bound from several root views; it reads the tag only from the first view and
   * throws if that tag is null. A null or empty array returns null before any lookup, and since
   * the switch has no cases, a known layout id with a tagged first view also ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here initializes it and fills its map on the first call; for
    // layout/item_my_devices_0 the result is R.layout.item_my_devices, and an unmapped tag gives
    // null, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Reads the name table by id, for example 2 gives bean; an id with no entry returns null,
    // which the caller must handle.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each entry is the mapper of another module; the initial capacity 13 equals the number of
    // adds, and dropping one means layouts of that module are no longer resolved through this
    // list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obbebex.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.bmiotcommon.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdb.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdialog.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmiot.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmreact.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmuser.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmweb.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property-name table used by convertBrIdToString; as a nested static class its map is
   * built only when first accessed. Its keys run from 0 to 84, 85 entries, matching the capacity
   * passed to SparseArray.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(85);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "bean");
      sKeys.put(3, "bleMeshBean");
      sKeys.put(4, "builder");
      sKeys.put(5, "buttonContent");
      sKeys.put(6, "callable");
      sKeys.put(7, "callback");
      sKeys.put(8, "canClick");
      sKeys.put(9, "canDelete");
      sKeys.put(10, "canEdit");
      sKeys.put(11, "choosedDate");
      sKeys.put(12, "clickEvent");
      sKeys.put(13, "clickable");
      sKeys.put(14, "curDevice");
      sKeys.put(15, "currentDay");
      sKeys.put(16, "currentMonth");
      sKeys.put(17, "dashboard");
      sKeys.put(18, "dayEnergyNum");
      sKeys.put(19, "device");
      sKeys.put(20, "editMode");
      sKeys.put(21, "elecHandler");
      sKeys.put(22, "empty");
      sKeys.put(23, "energyValueAvgNum");
      sKeys.put(24, "entity");
      sKeys.put(25, "exchangable");
      sKeys.put(26, "findDevNum");
      sKeys.put(27, "flag");
      sKeys.put(28, "handler");
      sKeys.put(29, "handlers");
      sKeys.put(30, "hasCard");
      sKeys.put(31, "hasNewMessage");
      sKeys.put(32, "hasSc");
      sKeys.put(33, "hideEngineer");
      sKeys.put(34, "invoiceType");
      sKeys.put(35, "isAuth");
      sKeys.put(36, "isEditing");
      sKeys.put(37, "isElectricity");
      sKeys.put(38, "isInEditMode");
      sKeys.put(39, "isLocationSet");
      sKeys.put(40, "isLogin");
      sKeys.put(41, "isNetAvailable");
      sKeys.put(42, "isNormal");
      sKeys.put(43, "isSelected");
      sKeys.put(44, "isShowDaily");
      sKeys.put(45, "isShowNewer");
      sKeys.put(46, "isSign");
      sKeys.put(47, "isSticky");
      sKeys.put(48, "item");
      sKeys.put(49, "model");
      sKeys.put(50, "money");
      sKeys.put(51, "moneyDesc");
      sKeys.put(52, "moneyText");
      sKeys.put(53, "msgViewModel");
      sKeys.put(54, "origin");
      sKeys.put(55, "pageType");
      sKeys.put(56, "point");
      sKeys.put(57, "pointRemain");
      sKeys.put(58, "pointValue");
      sKeys.put(59, "popupDTO");
      sKeys.put(60, "pro");
      sKeys.put(61, "range");
      sKeys.put(62, "recommendBean");
      sKeys.put(63, "resetInfo");
      sKeys.put(64, "showClear");
      sKeys.put(65, "showEngineer");
      sKeys.put(66, "showFail");
      sKeys.put(67, "showSearchHelp");
      sKeys.put(68, "showSubTitle");
      sKeys.put(69, "signDay");
      sKeys.put(70, "style");
      sKeys.put(71, "text");
      sKeys.put(72, "textContent");
      sKeys.put(73, "title");
      sKeys.put(74, "totalEnergyNum");
      sKeys.put(75, "unit");
      sKeys.put(76, "userInfo");
      sKeys.put(77, "userPoint");
      sKeys.put(78, "userViewModel");
      sKeys.put(79, "username");
      sKeys.put(80, "viewModel");
      sKeys.put(81, "vm");
      sKeys.put(82, "waterHandler");
      sKeys.put(83, "wifiCallback");
      sKeys.put(84, "zigbeeBean");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of the tag check in getDataBinder: each key is the exact tag string a case expects,
     * and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to a private index, so
     * the three places must list the same eleven layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_my_devices_0", com.ralsadex.devices.R.layout.activity_my_devices);
      sKeys.put("layout/bind_third_device_activity_0", com.ralsadex.devices.R.layout.bind_third_device_activity);
      sKeys.put("layout/device_list_activity_0", com.ralsadex.devices.R.layout.device_list_activity);
      sKeys.put("layout/iot_third_device_family_list_0", com.ralsadex.devices.R.layout.iot_third_device_family_list);
      sKeys.put("layout/item_my_devices_0", com.ralsadex.devices.R.layout.item_my_devices);
      sKeys.put("layout/item_third_device_0", com.ralsadex.devices.R.layout.item_third_device);
      sKeys.put("layout/item_third_device_detail_0", com.ralsadex.devices.R.layout.item_third_device_detail);
      sKeys.put("layout/item_third_text_0", com.ralsadex.devices.R.layout.item_third_text);
      sKeys.put("layout/third_device_detail_activity_0", com.ralsadex.devices.R.layout.third_device_detail_activity);
      sKeys.put("layout/third_device_family_fragment_0", com.ralsadex.devices.R.layout.third_device_family_fragment);
      sKeys.put("layout/third_devices_list_activity_0", com.ralsadex.devices.R.layout.third_devices_list_activity);
    }
  }
}
