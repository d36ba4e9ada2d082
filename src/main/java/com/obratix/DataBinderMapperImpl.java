/*
 * Maps this module's layout resources to their binding classes and resolves tags and property ids
 * for the data binding library. getDataBinder first turns a resource id into a small local case
 * number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one
 * expected tag string before constructing the binding. getLayoutId goes the other way, from that
 * tag string back to the resource id. convertBrIdToString reads a separate id-to-name table, and
 * collectDependencies lists the mappers of other modules. The two nested holder classes fill their
 * tables in static initializers, which the JVM runs only when each holder is first used.
 */
package com.obratix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obratix.databinding.ActivityCalibrationIntroduceBindingImpl;
import com.obratix.databinding.ActivityCalibrationStartSettingBindingImpl;
import com.obratix.databinding.ActivitySettingSoundbarP9BindingImpl;
import com.obratix.databinding.ActivitySoundbarAudioVideoSyncBindingImpl;
import com.obratix.databinding.ActivitySoundbarBeosonicBindingImpl;
import com.obratix.databinding.ActivitySoundbarCarlibrationBindingImpl;
import com.obratix.databinding.ActivitySoundbarControlerBindingImpl;
import com.obratix.databinding.ActivitySoundbarSoundSettingBindingImpl;
import com.obratix.databinding.IotAddBleOnlyDeviceBindingImpl;
import com.obratix.databinding.IotMoreInfoBindingImpl;
import com.obratix.databinding.ItemSoundbarOtaUpdateSuccBindingImpl;
import com.obratix.databinding.ViewSoundbarDeviceNetworkingBindingImpl;
import com.obratix.databinding.ViewSoundbarFailedToConnectDeviceBindingImpl;
import com.obratix.databinding.ViewSoundbarSuccessfulNetworkConnectionBindingImpl;
import com.obratix.databinding.WifiCopyDelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold,
   * so 0 is reserved to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCALIBRATIONINTRODUCE = 1;

  private static final int LAYOUT_ACTIVITYCALIBRATIONSTARTSETTING = 2;

  private static final int LAYOUT_ACTIVITYCONFIGIOTADDBLEONLYDEVICE = 3;

  private static final int LAYOUT_ACTIVITYIOTMOREDEVICEINFO = 4;

  private static final int LAYOUT_ACTIVITYSETTINGSOUNDBARP9 = 5;

  private static final int LAYOUT_ACTIVITYSOUNDBARAUDIOVIDEOSYNC = 6;

  private static final int LAYOUT_ACTIVITYSOUNDBARBEOSONIC = 7;

  private static final int LAYOUT_ACTIVITYSOUNDBARCARLIBRATION = 8;

  private static final int LAYOUT_ACTIVITYSOUNDBARCONTROLER = 9;

  private static final int LAYOUT_ACTIVITYSOUNDBARSOUNDSETTING = 10;

  private static final int LAYOUT_CONFIGNETLAYOUTWIFICOPYTOSELECT = 11;

  private static final int LAYOUT_ITEMSOUNDBAROTAUPDATESUCC = 12;

  private static final int LAYOUT_VIEWSOUNDBARDEVICENETWORKING = 13;

  private static final int LAYOUT_VIEWSOUNDBARFAILEDTOCONNECTDEVICE = 14;

  private static final int LAYOUT_VIEWSOUNDBARSUCCESSFULNETWORKCONNECTION = 15;

  /**
   * Holds R.layout id to local case number; its capacity of 15 matches the 15 entries put below
   * and the 15 switch cases in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Every layout added here also needs a LAYOUT_ constant, a switch case in getDataBinder and a
    // tag entry in InnerLayoutIdLookup, or it is either ignored or rejected.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calibration_introduce, LAYOUT_ACTIVITYCALIBRATIONINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calibration_start_setting, LAYOUT_ACTIVITYCALIBRATIONSTARTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_config_iot_add_ble_only_device, LAYOUT_ACTIVITYCONFIGIOTADDBLEONLYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_iot_more_device_info, LAYOUT_ACTIVITYIOTMOREDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_soundbar_p9, LAYOUT_ACTIVITYSETTINGSOUNDBARP9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_soundbar_audio_video_sync, LAYOUT_ACTIVITYSOUNDBARAUDIOVIDEOSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_soundbar_beosonic, LAYOUT_ACTIVITYSOUNDBARBEOSONIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_soundbar_carlibration, LAYOUT_ACTIVITYSOUNDBARCARLIBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_soundbar_controler, LAYOUT_ACTIVITYSOUNDBARCONTROLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_soundbar_sound_setting, LAYOUT_ACTIVITYSOUNDBARSOUNDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confignet_layout_wifi_copy_toselect, LAYOUT_CONFIGNETLAYOUTWIFICOPYTOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_soundbar_ota_update_succ, LAYOUT_ITEMSOUNDBAROTAUPDATESUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_soundbar_device_networking, LAYOUT_VIEWSOUNDBARDEVICENETWORKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_soundbar_failed_to_connect_device, LAYOUT_VIEWSOUNDBARFAILEDTOCONNECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_soundbar_successful_network_connection, LAYOUT_VIEWSOUNDBARSUCCESSFULNETWORKCONNECTION);
  }

  /**
   * Binds a single-root layout: an unknown layoutId returns null so the caller can try another
   * mapper, while a known one either yields its binding or throws on a bad tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not put above this is 0, which the check below treats as not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view is what identifies which layout variant was inflated; without it
      // the binding cannot be chosen, so a null tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.activity_soundbar_beosonic gives case 7; a tag of
      // "layout/activity_soundbar_beosonic_0" builds ActivitySoundbarBeosonicBindingImpl, any
      // other tag throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCALIBRATIONINTRODUCE: {
          // Calling equals on the literal makes a non-String tag simply fail the match instead of
          // throwing a ClassCastException; the match must be exact, including the "_0" suffix.
          if ("layout/activity_calibration_introduce_0".equals(tag)) {
            return new ActivityCalibrationIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calibration_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALIBRATIONSTARTSETTING: {
          if ("layout/activity_calibration_start_setting_0".equals(tag)) {
            return new ActivityCalibrationStartSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calibration_start_setting is invalid. Received: " + tag);
        }
        // Binding class names do not always follow the layout name: this layout is bound by
        // IotAddBleOnlyDeviceBindingImpl, so renaming either side means editing this case by hand.
        case  LAYOUT_ACTIVITYCONFIGIOTADDBLEONLYDEVICE: {
          if ("layout/activity_config_iot_add_ble_only_device_0".equals(tag)) {
            return new IotAddBleOnlyDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_config_iot_add_ble_only_device is invalid. Received: " + tag);
        }
        // Same here: activity_iot_more_device_info is bound by IotMoreInfoBindingImpl.
        case  LAYOUT_ACTIVITYIOTMOREDEVICEINFO: {
          if ("layout/activity_iot_more_device_info_0".equals(tag)) {
            return new IotMoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_iot_more_device_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSOUNDBARP9: {
          if ("layout/activity_setting_soundbar_p9_0".equals(tag)) {
            return new ActivitySettingSoundbarP9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_soundbar_p9 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOUNDBARAUDIOVIDEOSYNC: {
          if ("layout/activity_soundbar_audio_video_sync_0".equals(tag)) {
            return new ActivitySoundbarAudioVideoSyncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_soundbar_audio_video_sync is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOUNDBARBEOSONIC: {
          if ("layout/activity_soundbar_beosonic_0".equals(tag)) {
            return new ActivitySoundbarBeosonicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_soundbar_beosonic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOUNDBARCARLIBRATION: {
          if ("layout/activity_soundbar_carlibration_0".equals(tag)) {
            return new ActivitySoundbarCarlibrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_soundbar_carlibration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOUNDBARCONTROLER: {
          if ("layout/activity_soundbar_controler_0".equals(tag)) {
            return new ActivitySoundbarControlerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_soundbar_controler is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOUNDBARSOUNDSETTING: {
          if ("layout/activity_soundbar_sound_setting_0".equals(tag)) {
            return new ActivitySoundbarSoundSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_soundbar_sound_setting is invalid. Received: " + tag);
        }
        // And confignet_layout_wifi_copy_toselect is bound by WifiCopyDelectBindingImpl.
        case  LAYOUT_CONFIGNETLAYOUTWIFICOPYTOSELECT: {
          if ("layout/confignet_layout_wifi_copy_toselect_0".equals(tag)) {
            return new WifiCopyDelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confignet_layout_wifi_copy_toselect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOUNDBAROTAUPDATESUCC: {
          if ("layout/item_soundbar_ota_update_succ_0".equals(tag)) {
            return new ItemSoundbarOtaUpdateSuccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_soundbar_ota_update_succ is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSOUNDBARDEVICENETWORKING: {
          if ("layout/view_soundbar_device_networking_0".equals(tag)) {
            return new ViewSoundbarDeviceNetworkingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_soundbar_device_networking is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSOUNDBARFAILEDTOCONNECTDEVICE: {
          if ("layout/view_soundbar_failed_to_connect_device_0".equals(tag)) {
            return new ViewSoundbarFailedToConnectDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_soundbar_failed_to_connect_device is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSOUNDBARSUCCESSFULNETWORKCONNECTION: {
          if ("layout/view_soundbar_successful_network_connection_0".equals(tag)) {
            return new ViewSoundbarSuccessfulNetworkConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_soundbar_successful_network_connection is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every case above either returns or throws.
    return null;
  }

  /**
   * Multi-root variant: it returns null in every path, so no layout of this module is bound from
   * several root views here, though a known layout still throws if the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string into its R.layout id, using 0 for both a null tag and a tag not in
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Checking for null before returning avoids the NullPointerException that unboxing a missing
    // entry would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for localId in InnerBrLookup, or null for any id outside 0 to 70
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the other modules this one depends on, so the library can also resolve
   * layouts and ids those modules own.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 12 matches the twelve mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.bmiotcommon.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmconfignet.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdb.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdialog.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmiot.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmnearstores.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmpush.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built only when sKeys is first read, so the names are not loaded
   * until convertBrIdToString is called.
   */
  private static class InnerBrLookup {
    /**
     * 71 names keyed 0 to 70 in alphabetical order after _all; this numbering is its own and is
     * what convertBrIdToString answers from.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(71);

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
      sKeys.put(15, "currentMonth");
      sKeys.put(16, "dashboard");
      sKeys.put(17, "dayEnergyNum");
      sKeys.put(18, "device");
      sKeys.put(19, "editMode");
      sKeys.put(20, "elecHandler");
      sKeys.put(21, "empty");
      sKeys.put(22, "energyValueAvgNum");
      sKeys.put(23, "entity");
      sKeys.put(24, "findDevNum");
      sKeys.put(25, "flag");
      sKeys.put(26, "handler");
      sKeys.put(27, "handlers");
      sKeys.put(28, "hasCard");
      sKeys.put(29, "hasNewMessage");
      sKeys.put(30, "hasSc");
      sKeys.put(31, "hideEngineer");
      sKeys.put(32, "isAuth");
      sKeys.put(33, "isConnected");
      sKeys.put(34, "isEditing");
      sKeys.put(35, "isElectricity");
      sKeys.put(36, "isInEditMode");
      sKeys.put(37, "isLocationSet");
      sKeys.put(38, "isLogin");
      sKeys.put(39, "isNetAvailable");
      sKeys.put(40, "isNewFirewareVersion");
      sKeys.put(41, "isNormal");
      sKeys.put(42, "isOwner");
      sKeys.put(43, "isSelected");
      sKeys.put(44, "isSticky");
      sKeys.put(45, "isSurportFeedback");
      sKeys.put(46, "model");
      sKeys.put(47, "money");
      sKeys.put(48, "moneyDesc");
      sKeys.put(49, "moneyText");
      sKeys.put(50, "pageType");
      sKeys.put(51, "popupDTO");
      sKeys.put(52, "pro");
      sKeys.put(53, "range");
      sKeys.put(54, "recommendBean");
      sKeys.put(55, "resetInfo");
      sKeys.put(56, "showClear");
      sKeys.put(57, "showEngineer");
      sKeys.put(58, "showFail");
      sKeys.put(59, "showSearchHelp");
      sKeys.put(60, "showSubTitle");
      sKeys.put(61, "textContent");
      sKeys.put(62, "totalEnergyNum");
      sKeys.put(63, "unit");
      sKeys.put(64, "userInfo");
      sKeys.put(65, "username");
      sKeys.put(66, "viewModel");
      sKeys.put(67, "vm");
      sKeys.put(68, "waterHandler");
      sKeys.put(69, "wifiCallback");
      sKeys.put(70, "zigbeeBean");
    }
  }

  /**
   * Holder for tag string to R.layout id, built on first use by getLayoutId; its keys must be
   * exactly the tag strings getDataBinder compares against, so a tag round-trips to the id that
   * INTERNAL_LAYOUT_ID_LOOKUP accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_calibration_introduce_0", R.layout.activity_calibration_introduce);
      sKeys.put("layout/activity_calibration_start_setting_0", R.layout.activity_calibration_start_setting);
      sKeys.put("layout/activity_config_iot_add_ble_only_device_0", R.layout.activity_config_iot_add_ble_only_device);
      sKeys.put("layout/activity_iot_more_device_info_0", R.layout.activity_iot_more_device_info);
      sKeys.put("layout/activity_setting_soundbar_p9_0", R.layout.activity_setting_soundbar_p9);
      sKeys.put("layout/activity_soundbar_audio_video_sync_0", R.layout.activity_soundbar_audio_video_sync);
      sKeys.put("layout/activity_soundbar_beosonic_0", R.layout.activity_soundbar_beosonic);
      sKeys.put("layout/activity_soundbar_carlibration_0", R.layout.activity_soundbar_carlibration);
      sKeys.put("layout/activity_soundbar_controler_0", R.layout.activity_soundbar_controler);
      sKeys.put("layout/activity_soundbar_sound_setting_0", R.layout.activity_soundbar_sound_setting);
      sKeys.put("layout/confignet_layout_wifi_copy_toselect_0", R.layout.confignet_layout_wifi_copy_toselect);
      sKeys.put("layout/item_soundbar_ota_update_succ_0", R.layout.item_soundbar_ota_update_succ);
      sKeys.put("layout/view_soundbar_device_networking_0", R.layout.view_soundbar_device_networking);
      sKeys.put("layout/view_soundbar_failed_to_connect_device_0", R.layout.view_soundbar_failed_to_connect_device);
      sKeys.put("layout/view_soundbar_successful_network_connection_0", R.layout.view_soundbar_successful_network_connection);
    }
  }
}
