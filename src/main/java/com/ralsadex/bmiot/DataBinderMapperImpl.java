/*
 * Maps Android layout resources to the data binding classes that wrap their inflated views, for
 * the androidx data binding runtime. A layout resource id goes through INTERNAL_LAYOUT_ID_LOOKUP
 * to a dense local id from 1 to 139. getDataBinder picks one of three switch methods by that local
 * id, checks the root view's tag against the expected tag string, and builds the matching binding.
 * getLayoutId does the reverse lookup from a tag string to a layout resource id.
 * convertBrIdToString turns a binding variable id into its name. collectDependencies hands the
 * runtime the mappers of the other modules so they can resolve layouts this mapper does not know.
 */
package com.ralsadex.bmiot;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.databinding.ActivateDeviceGuideFragmentBindingImpl;
import com.ralsadex.bmiot.databinding.ActivityDevelopLogInfoBindingImpl;
import com.ralsadex.bmiot.databinding.ActivityDeviceIntroductionBindingImpl;
import com.ralsadex.bmiot.databinding.ActivityGroupControlDetailBindingImpl;
import com.ralsadex.bmiot.databinding.ActivityGroupListBindingImpl;
import com.ralsadex.bmiot.databinding.ActivityHomeQuickSearchBindingImpl;
import com.ralsadex.bmiot.databinding.ActivityLightGroupAddBindingImpl;
import com.ralsadex.bmiot.databinding.ActivityLightGroupChooseBindingImpl;
import com.ralsadex.bmiot.databinding.ActivityNetInfoBindingImpl;
import com.ralsadex.bmiot.databinding.ActivityQuickSearchHelpBindingImpl;
import com.ralsadex.bmiot.databinding.BiometricCheckBindingImpl;
import com.ralsadex.bmiot.databinding.DeviceActiveInfoViewBindingImpl;
import com.ralsadex.bmiot.databinding.DeviceLockSettingActivityBindingImpl;
import com.ralsadex.bmiot.databinding.DeviceOtaHistoryBindingImpl;
import com.ralsadex.bmiot.databinding.DialogGroupControlEditDeviceBindingImpl;
import com.ralsadex.bmiot.databinding.DialogGroupControlTemperatureSelectBindingImpl;
import com.ralsadex.bmiot.databinding.DialogGroupControlWindSpeedSelectBindingImpl;
import com.ralsadex.bmiot.databinding.DialogGroupControlWorkModeSelectBindingImpl;
import com.ralsadex.bmiot.databinding.DialogGroupNoticeBindingImpl;
import com.ralsadex.bmiot.databinding.DialogQuickSearchConfignetStatusBindingImpl;
import com.ralsadex.bmiot.databinding.FamilyEditFragmentBindingImpl;
import com.ralsadex.bmiot.databinding.FamilyEditItemViewBindingImpl;
import com.ralsadex.bmiot.databinding.FamilyManageListBindingImpl;
import com.ralsadex.bmiot.databinding.FamilyManageListShareBindingImpl;
import com.ralsadex.bmiot.databinding.FamilyMemberAddBindingImpl;
import com.ralsadex.bmiot.databinding.FamilyMemberBindingImpl;
import com.ralsadex.bmiot.databinding.FamilyMsgBindingImpl;
import com.ralsadex.bmiot.databinding.FamilySearchBindingImpl;
import com.ralsadex.bmiot.databinding.FamilySearchSuccessBindingImpl;
import com.ralsadex.bmiot.databinding.FamilyShareBindingImpl;
import com.ralsadex.bmiot.databinding.FragmentGroupControlBindingImpl;
import com.ralsadex.bmiot.databinding.GroupControlDetailsEmptyLayoutBindingImpl;
import com.ralsadex.bmiot.databinding.IotAcitvityRoomIconUpdateBindingImpl;
import com.ralsadex.bmiot.databinding.IotActivityDevGeneralSetBindingImpl;
import com.ralsadex.bmiot.databinding.IotActivityDevSetBindingImpl;
import com.ralsadex.bmiot.databinding.IotActivityDeveloperBindingImpl;
import com.ralsadex.bmiot.databinding.IotActivityDeviceQrcodeBindingImpl;
import com.ralsadex.bmiot.databinding.IotActivityDeviceSharedUsersManagerBindingImpl;
import com.ralsadex.bmiot.databinding.IotActivityDeviceSortBindingImpl;
import com.ralsadex.bmiot.databinding.IotActivityDeviceUpgradeBindingImpl;
import com.ralsadex.bmiot.databinding.IotActivityFamilyManageBindingImpl;
import com.ralsadex.bmiot.databinding.IotActivityHandleNfcBindingImpl;
import com.ralsadex.bmiot.databinding.IotActivityHomeManageBindingImpl;
import com.ralsadex.bmiot.databinding.IotActivityLocationmanagerBindingImpl;
import com.ralsadex.bmiot.databinding.IotActivityLockSettingBindingImpl;
import com.ralsadex.bmiot.databinding.IotActivityMccDeviceUpgradeBindingImpl;
import com.ralsadex.bmiot.databinding.IotActivityMobileShareBindingImpl;
import com.ralsadex.bmiot.databinding.IotActivityNoviceGuidanceBindingImpl;
import com.ralsadex.bmiot.databinding.IotActivityPdfBindingImpl;
import com.ralsadex.bmiot.databinding.IotActivityPdfBindingLandImpl;
import com.ralsadex.bmiot.databinding.IotActivityRoomCreateBindingImpl;
import com.ralsadex.bmiot.databinding.IotActivityRoomManagerBindingImpl;
import com.ralsadex.bmiot.databinding.IotActivitySafeSetBindingImpl;
import com.ralsadex.bmiot.databinding.IotActivitySafeSettingBindingImpl;
import com.ralsadex.bmiot.databinding.IotActivitySafeTipBindingImpl;
import com.ralsadex.bmiot.databinding.IotActivityScOpendoorBindingImpl;
import com.ralsadex.bmiot.databinding.IotActivityScanResultBindingImpl;
import com.ralsadex.bmiot.databinding.IotActivitySetDevLocationBindingImpl;
import com.ralsadex.bmiot.databinding.IotActivitySetSafeCodeBindingImpl;
import com.ralsadex.bmiot.databinding.IotActivityVerifyPhoneBindingImpl;
import com.ralsadex.bmiot.databinding.IotActivityVerifyPwdProtectBindingImpl;
import com.ralsadex.bmiot.databinding.IotBigCardItemTemperatureBindingImpl;
import com.ralsadex.bmiot.databinding.IotBigCardItemType1BindingImpl;
import com.ralsadex.bmiot.databinding.IotBigCardItemType2BindingImpl;
import com.ralsadex.bmiot.databinding.IotBigCardItemType3BindingImpl;
import com.ralsadex.bmiot.databinding.IotBigCardItemTypeFirstBindingImpl;
import com.ralsadex.bmiot.databinding.IotBigCardItemTypeSecondBindingImpl;
import com.ralsadex.bmiot.databinding.IotBigCardVoiceViewBindingImpl;
import com.ralsadex.bmiot.databinding.IotCardAdBindingImpl;
import com.ralsadex.bmiot.databinding.IotCardHeadBindingImpl;
import com.ralsadex.bmiot.databinding.IotCardLightGroupBindingImpl;
import com.ralsadex.bmiot.databinding.IotCardMoreGroupBindingImpl;
import com.ralsadex.bmiot.databinding.IotDevActivityShareBindingImpl;
import com.ralsadex.bmiot.databinding.IotDevItemShareUserBindingImpl;
import com.ralsadex.bmiot.databinding.IotDeviceExecuteBtnBindingImpl;
import com.ralsadex.bmiot.databinding.IotDeviceListFragmentBindingImpl;
import com.ralsadex.bmiot.databinding.IotDeviceTabItemBindingImpl;
import com.ralsadex.bmiot.databinding.IotDialogUpgradeSubDescBindingImpl;
import com.ralsadex.bmiot.databinding.IotFamilyListItemBindingImpl;
import com.ralsadex.bmiot.databinding.IotFragmentBindingImpl;
import com.ralsadex.bmiot.databinding.IotFragmentBottomBarViewStubBindingImpl;
import com.ralsadex.bmiot.databinding.IotFragmentGroupControlBindingImpl;
import com.ralsadex.bmiot.databinding.IotFragmentTopBarViewStubBindingImpl;
import com.ralsadex.bmiot.databinding.IotHomeItemMovieBindingImpl;
import com.ralsadex.bmiot.databinding.IotHomeManageRoomAddBindingImpl;
import com.ralsadex.bmiot.databinding.IotHomeManageRoomBindingImpl;
import com.ralsadex.bmiot.databinding.IotHomeMovieFooterBindingImpl;
import com.ralsadex.bmiot.databinding.IotHybirdActivtyBindingImpl;
import com.ralsadex.bmiot.databinding.IotItemDeviceListBindingImpl;
import com.ralsadex.bmiot.databinding.IotItemDeviceSamllCardBindingImpl;
import com.ralsadex.bmiot.databinding.IotItemIconListBindingImpl;
import com.ralsadex.bmiot.databinding.IotItemMccDeviceUpgradeBindingImpl;
import com.ralsadex.bmiot.databinding.IotItemPhotovoltaicBindingImpl;
import com.ralsadex.bmiot.databinding.IotLayoutHomeWeatherBindingImpl;
import com.ralsadex.bmiot.databinding.IotLightGroupBindingImpl;
import com.ralsadex.bmiot.databinding.IotOtaDeviceStateBindingImpl;
import com.ralsadex.bmiot.databinding.IotOtaDeviceUserConfirmBindingImpl;
import com.ralsadex.bmiot.databinding.IotOtaDynamicEffectsBindingImpl;
import com.ralsadex.bmiot.databinding.IotOtaInfoTipsBindingImpl;
import com.ralsadex.bmiot.databinding.IotOtaItemHeadOperatorBindingImpl;
import com.ralsadex.bmiot.databinding.IotOtaSingleButtonButtonBindingImpl;
import com.ralsadex.bmiot.databinding.IotOtaSingleDeviceUpgradeLayoutBindingImpl;
import com.ralsadex.bmiot.databinding.IotQuickFragmentSortDistBindingImpl;
import com.ralsadex.bmiot.databinding.IotQuickFragmentSortNtvBindingImpl;
import com.ralsadex.bmiot.databinding.IotQuickFragmentSortTvBindingImpl;
import com.ralsadex.bmiot.databinding.IotQuickItemSortTabBindingImpl;
import com.ralsadex.bmiot.databinding.IotQuickSearchDialogBindingImpl;
import com.ralsadex.bmiot.databinding.IotQuickViewDistMultipleBindingImpl;
import com.ralsadex.bmiot.databinding.IotQuickViewDistSingleBindingImpl;
import com.ralsadex.bmiot.databinding.IotQuickViewMultiCategoryBindingImpl;
import com.ralsadex.bmiot.databinding.IotQuickViewNtvMultipleBindingImpl;
import com.ralsadex.bmiot.databinding.IotQuickViewNtvSingleBindingImpl;
import com.ralsadex.bmiot.databinding.IotQuickViewTvMultipleBindingImpl;
import com.ralsadex.bmiot.databinding.IotQuickViewTvSingleBindingImpl;
import com.ralsadex.bmiot.databinding.IotRnSettingBindingImpl;
import com.ralsadex.bmiot.databinding.IotSafeLockDeviceBindingImpl;
import com.ralsadex.bmiot.databinding.IotScanLayoutBindingImpl;
import com.ralsadex.bmiot.databinding.IotScpOtaGroupViewBindingImpl;
import com.ralsadex.bmiot.databinding.IotScpUpgradeListBindingImpl;
import com.ralsadex.bmiot.databinding.IotSingleDeviceOtaBindingImpl;
import com.ralsadex.bmiot.databinding.IotSmartItemDashboardLabelBindingImpl;
import com.ralsadex.bmiot.databinding.IotSmartItemDashboardOldBindingImpl;
import com.ralsadex.bmiot.databinding.IotSwitchBubbleNoticeViewBindingImpl;
import com.ralsadex.bmiot.databinding.IotTvLayoutQuickMultiBindingImpl;
import com.ralsadex.bmiot.databinding.IotTvLayoutQuickMultiItemBindingImpl;
import com.ralsadex.bmiot.databinding.IotTvLayoutQuickSingleBindingImpl;
import com.ralsadex.bmiot.databinding.IotVirtualDeviceListFragmentBindingImpl;
import com.ralsadex.bmiot.databinding.ItemDeviceLockSettingBindingImpl;
import com.ralsadex.bmiot.databinding.ItemDontShowBindingImpl;
import com.ralsadex.bmiot.databinding.MoreInfoBindingImpl;
import com.ralsadex.bmiot.databinding.MultiDeviceUpgradeBindingImpl;
import com.ralsadex.bmiot.databinding.QrScanBindingImpl;
import com.ralsadex.bmiot.databinding.ResetCodeBindingImpl;
import com.ralsadex.bmiot.databinding.RoomDevListBindingImpl;
import com.ralsadex.bmiot.databinding.SafeEnterBindingImpl;
import com.ralsadex.bmiot.databinding.SecretKeyActivityBindingImpl;
import com.ralsadex.bmiot.databinding.SingleDeviceOtaInfoBindingImpl;
import com.ralsadex.bmiot.databinding.SingleSelectCheckViewBindingImpl;
import com.ralsadex.bmiot.databinding.ViewPartingLayoutBindingImpl;
import com.ralsadex.bmiot.databinding.WarrantyCardInfoViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static lookup tables and stateless methods, so one instance can serve any number of
 * lookups. The tables are filled once when a class is first initialised and are never written
 * again. getDataBinder depends on three numbering rules: the LAYOUT_ constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, and the case labels in the internalGetViewDataBinding methods must
 * all agree. Each LAYOUT_ value must also sit in the range of the method that holds its case. A
 * mismatch makes getDataBinder return null for a layout it should handle.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and run without gaps up to 139, because SparseIntArray.get returns 0 for
   * a missing key and getDataBinder treats any value that is not above 0 as "unknown layout".
   * Giving any real layout the value 0 would make that layout unreachable. The numbers follow the
   * order of the layout resource names, not the order of the constant names below, which is why a
   * few values appear out of sequence.
   */
  private static final int LAYOUT_ACTIVATEDEVICEGUIDEFRAGMENT = 1;

  private static final int LAYOUT_ACTIVITYDEVELOPLOGINFO = 2;

  private static final int LAYOUT_ACTIVITYDEVICEINTRODUCTION = 3;

  /**
   * Its case builds DeviceOtaHistoryBindingImpl. Search by the case, not by the layout name, when
   * looking for the binding class a layout uses.
   */
  private static final int LAYOUT_ACTIVITYDEVICEOTAHISTORY = 4;

  private static final int LAYOUT_ACTIVITYGROUPCONTROLDETAIL = 5;

  private static final int LAYOUT_ACTIVITYGROUPLIST = 6;

  private static final int LAYOUT_ACTIVITYHOMEQUICKSEARCH = 7;

  private static final int LAYOUT_ACTIVITYLIGHTGROUPADD = 8;

  private static final int LAYOUT_ACTIVITYLIGHTGROUPCHOOSE = 9;

  /**
   * Its case builds MultiDeviceUpgradeBindingImpl, a class name that does not follow the layout
   * name activity_multi_device_upgrade.
   */
  private static final int LAYOUT_ACTIVITYMULTIDEVICEUPGRADE = 10;

  private static final int LAYOUT_ACTIVITYNETINFO = 11;

  /**
   * Its case builds QrScanBindingImpl for the layout activity_qr_scan.
   */
  private static final int LAYOUT_ACTIVITYQRSCAN = 12;

  private static final int LAYOUT_ACTIVITYQUICKSEARCHHELP = 13;

  /**
   * Its case builds SafeEnterBindingImpl for the layout activity_safe_enter_check.
   */
  private static final int LAYOUT_ACTIVITYSAFEENTERCHECK = 14;

  /**
   * Its case builds SingleDeviceOtaInfoBindingImpl for the layout activity_single_device_ota_info.
   */
  private static final int LAYOUT_ACTIVITYSINGLEDEVICEOTAINFO = 15;

  private static final int LAYOUT_DEVICEACTIVEINFOVIEW = 16;

  private static final int LAYOUT_DEVICELOCKSETTINGACTIVITY = 17;

  private static final int LAYOUT_DIALOGGROUPCONTROLEDITDEVICE = 18;

  private static final int LAYOUT_DIALOGGROUPCONTROLTEMPERATURESELECT = 19;

  private static final int LAYOUT_DIALOGGROUPCONTROLWINDSPEEDSELECT = 20;

  private static final int LAYOUT_DIALOGGROUPCONTROLWORKMODESELECT = 21;

  private static final int LAYOUT_DIALOGGROUPNOTICE = 22;

  private static final int LAYOUT_DIALOGQUICKSEARCHCONFIGNETSTATUS = 23;

  private static final int LAYOUT_FAMILYEDITFRAGMENT = 24;

  private static final int LAYOUT_FAMILYEDITITEMVIEW = 25;

  /**
   * The four family list layouts numbered 26 to 29 build FamilyManageListBindingImpl,
   * FamilyManageListShareBindingImpl, FamilyMemberAddBindingImpl and FamilyMemberBindingImpl. Each
   * of those class names drops part of its layout name.
   */
  private static final int LAYOUT_FAMILYMANAGELISTITEMVIEW = 26;

  private static final int LAYOUT_FAMILYMANAGELISTSHAREITEMVIEW = 27;

  private static final int LAYOUT_FAMILYMEMBERADDITEMVIEW = 28;

  private static final int LAYOUT_FAMILYMEMBERLISTVIEW = 29;

  /**
   * Its case builds FamilyMsgBindingImpl for the layout family_message_list_item_view.
   */
  private static final int LAYOUT_FAMILYMESSAGELISTITEMVIEW = 30;

  private static final int LAYOUT_FRAGMENTGROUPCONTROL = 31;

  private static final int LAYOUT_GROUPCONTROLDETAILSEMPTYLAYOUT = 32;

  private static final int LAYOUT_IOTACITVITYROOMICONUPDATE = 33;

  /**
   * The constant keeps the layout's spelling iot_activity_biometic, while its case builds
   * BiometricCheckBindingImpl. Searching for either spelling alone misses the other.
   */
  private static final int LAYOUT_IOTACTIVITYBIOMETIC = 34;

  private static final int LAYOUT_IOTACTIVITYDEVGENERALSET = 35;

  private static final int LAYOUT_IOTACTIVITYDEVSET = 36;

  private static final int LAYOUT_IOTACTIVITYDEVELOPER = 37;

  private static final int LAYOUT_IOTACTIVITYDEVICEQRCODE = 38;

  private static final int LAYOUT_IOTACTIVITYDEVICESHAREDUSERSMANAGER = 39;

  private static final int LAYOUT_IOTACTIVITYDEVICESORT = 40;

  private static final int LAYOUT_IOTACTIVITYDEVICEUPGRADE = 41;

  /**
   * Its case builds IotSingleDeviceOtaBindingImpl for the layout iot_activity_device_upgrade_new,
   * not a class named after the layout.
   */
  private static final int LAYOUT_IOTACTIVITYDEVICEUPGRADENEW = 42;

  private static final int LAYOUT_IOTACTIVITYFAMILYMANAGE = 43;

  /**
   * Values 44 and 45 build FamilySearchBindingImpl and FamilySearchSuccessBindingImpl for the
   * iot_activity_family_search_member and iot_activity_family_search_success layouts.
   */
  private static final int LAYOUT_IOTACTIVITYFAMILYSEARCHMEMBER = 44;

  private static final int LAYOUT_IOTACTIVITYFAMILYSEARCHSUCCESS = 45;

  private static final int LAYOUT_IOTACTIVITYHANDLENFC = 46;

  private static final int LAYOUT_IOTACTIVITYHOMEMANAGE = 47;

  private static final int LAYOUT_IOTACTIVITYLOCATIONMANAGER = 48;

  private static final int LAYOUT_IOTACTIVITYLOCKSETTING = 49;

  /**
   * Value 50 is the last one that internalGetViewDataBinding0 handles: (50 - 1) / 50 = 0.
   * Inserting a new layout before it pushes it to 51, and its case would then have to move to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_IOTACTIVITYMCCDEVICEUPGRADE = 50;

  /**
   * Value 51 is the first one routed to internalGetViewDataBinding1: (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_IOTACTIVITYMOBILESHARE = 51;

  private static final int LAYOUT_IOTACTIVITYNOVICEGUIDANCE = 52;

  /**
   * This is the only layout here with two variants, a default one and a landscape one. Both share
   * this single local id and this resource id. The binding class is chosen later by the root
   * view's tag.
   */
  private static final int LAYOUT_IOTACTIVITYPDF = 53;

  /**
   * Its case builds ResetCodeBindingImpl for the layout iot_activity_reset_code.
   */
  private static final int LAYOUT_IOTACTIVITYRESETCODE = 54;

  private static final int LAYOUT_IOTACTIVITYROOMCREATE = 55;

  private static final int LAYOUT_IOTACTIVITYROOMMANAGER = 56;

  private static final int LAYOUT_IOTACTIVITYSAFESET = 57;

  private static final int LAYOUT_IOTACTIVITYSAFESETTING = 58;

  private static final int LAYOUT_IOTACTIVITYSAFETIP = 59;

  /**
   * The value is 61 while the constant for iot_activity_sc_opendoor below is 60. Ordering follows
   * the layout names, and in "iot_activity_sc_opendoor" against "iot_activity_scan_result" the
   * underscore after "sc" sorts before the letter "a". The constant names lose their underscores
   * and so sort the other way.
   */
  private static final int LAYOUT_IOTACTIVITYSCANRESULT = 61;

  /**
   * The value 60 puts this layout just before the scan result layout, 61. Both values fall in
   * internalGetViewDataBinding1's range, so swapping the declarations changes nothing at run time.
   */
  private static final int LAYOUT_IOTACTIVITYSCOPENDOOR = 60;

  private static final int LAYOUT_IOTACTIVITYSETDEVLOCATION = 62;

  private static final int LAYOUT_IOTACTIVITYSETSAFECODE = 63;

  /**
   * Its case builds FamilyShareBindingImpl for the layout iot_activity_share_family.
   */
  private static final int LAYOUT_IOTACTIVITYSHAREFAMILY = 64;

  private static final int LAYOUT_IOTACTIVITYVERIFYPHONE = 65;

  private static final int LAYOUT_IOTACTIVITYVERIFYPWDPROTECT = 66;

  private static final int LAYOUT_IOTBIGCARDITEMTEMPERATURE = 67;

  private static final int LAYOUT_IOTBIGCARDITEMTYPE1 = 68;

  private static final int LAYOUT_IOTBIGCARDITEMTYPE2 = 69;

  private static final int LAYOUT_IOTBIGCARDITEMTYPE3 = 70;

  private static final int LAYOUT_IOTBIGCARDITEMTYPEFIRST = 71;

  private static final int LAYOUT_IOTBIGCARDITEMTYPESECOND = 72;

  private static final int LAYOUT_IOTBIGCARDVOICEVIEW = 73;

  private static final int LAYOUT_IOTCARDAD = 74;

  private static final int LAYOUT_IOTCARDHEAD = 75;

  private static final int LAYOUT_IOTCARDLIGHTGROUP = 76;

  private static final int LAYOUT_IOTCARDMOREGROUP = 77;

  private static final int LAYOUT_IOTDEVACTIVITYSHARE = 78;

  /**
   * Values 78 to 80 follow the layout names iot_dev_activity_share, iot_dev_item_share_user and
   * iot_device_execute_btn. "dev_" sorts before "devi" because the underscore comes before "i".
   * That is why the share user constant further down holds 79.
   */
  private static final int LAYOUT_IOTDEVICEEXECUTEBTN = 80;

  private static final int LAYOUT_IOTDEVICELISTFRAGMENT = 81;

  private static final int LAYOUT_IOTDEVICETABITEM = 82;

  /**
   * The value 79 sits between the share activity at 78 and the execute button at 80, although it
   * is declared after 82.
   */
  private static final int LAYOUT_IOTDEVITEMSHAREUSER = 79;

  private static final int LAYOUT_IOTDIALOGUPGRADESUBDESC = 83;

  private static final int LAYOUT_IOTFAMILYLISTITEM = 84;

  private static final int LAYOUT_IOTFRAGMENT = 85;

  private static final int LAYOUT_IOTFRAGMENTBOTTOMBARVIEWSTUB = 86;

  private static final int LAYOUT_IOTFRAGMENTGROUPCONTROL = 87;

  private static final int LAYOUT_IOTFRAGMENTTOPBARVIEWSTUB = 88;

  private static final int LAYOUT_IOTHOMEITEMMOVIE = 89;

  private static final int LAYOUT_IOTHOMEMANAGEROOM = 90;

  private static final int LAYOUT_IOTHOMEMANAGEROOMADD = 91;

  private static final int LAYOUT_IOTHOMEMOVIEFOOTER = 92;

  private static final int LAYOUT_IOTHYBIRDACTIVTY = 93;

  private static final int LAYOUT_IOTITEMDEVICELIST = 94;

  private static final int LAYOUT_IOTITEMDEVICESAMLLCARD = 95;

  private static final int LAYOUT_IOTITEMICONLIST = 96;

  private static final int LAYOUT_IOTITEMMCCDEVICEUPGRADE = 97;

  private static final int LAYOUT_IOTITEMPHOTOVOLTAIC = 98;

  private static final int LAYOUT_IOTLAYOUTHOMEWEATHER = 99;

  /**
   * Value 100 is the last one internalGetViewDataBinding1 handles: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_IOTLIGHTGROUP = 100;

  /**
   * Value 101 opens internalGetViewDataBinding2: (101 - 1) / 50 = 2. That method covers 101 to
   * 139.
   */
  private static final int LAYOUT_IOTOTADEVICESTATEVIEW = 101;

  private static final int LAYOUT_IOTOTADEVICEUSERCONFIRM = 102;

  private static final int LAYOUT_IOTOTADYNAMICEFFECTSLAYOUT = 103;

  private static final int LAYOUT_IOTOTAINFOTIPSLAYOUT = 104;

  private static final int LAYOUT_IOTOTAITEMHEADOPERATOR = 105;

  private static final int LAYOUT_IOTOTASINGLEBUTTONBUTTON = 106;

  private static final int LAYOUT_IOTOTASINGLEDEVICEUPGRADELAYOUT = 107;

  private static final int LAYOUT_IOTQUICKFRAGMENTSORTDIST = 108;

  private static final int LAYOUT_IOTQUICKFRAGMENTSORTNTV = 109;

  private static final int LAYOUT_IOTQUICKFRAGMENTSORTTV = 110;

  private static final int LAYOUT_IOTQUICKITEMSORTTAB = 111;

  private static final int LAYOUT_IOTQUICKSEARCHDIALOG = 112;

  private static final int LAYOUT_IOTQUICKVIEWDISTMULTIPLE = 113;

  private static final int LAYOUT_IOTQUICKVIEWDISTSINGLE = 114;

  private static final int LAYOUT_IOTQUICKVIEWMULTICATEGORY = 115;

  private static final int LAYOUT_IOTQUICKVIEWNTVMULTIPLE = 116;

  private static final int LAYOUT_IOTQUICKVIEWNTVSINGLE = 117;

  private static final int LAYOUT_IOTQUICKVIEWTVMULTIPLE = 118;

  private static final int LAYOUT_IOTQUICKVIEWTVSINGLE = 119;

  /**
   * Values 120 and 121 build IotRnSettingBindingImpl and MoreInfoBindingImpl. Neither class name
   * matches its layout name.
   */
  private static final int LAYOUT_IOTRNACTIVITYDEVGENERALSET = 120;

  private static final int LAYOUT_IOTRNACTIVITYMOREINFO = 121;

  private static final int LAYOUT_IOTSAFELOCKDEVICE = 122;

  /**
   * This layout and the bubble notice view at 128 are the only two that getDataBinder also accepts
   * as an array of root views. Their binding classes are built from a View array in both entry
   * points.
   */
  private static final int LAYOUT_IOTSCANLAYOUT = 123;

  private static final int LAYOUT_IOTSCPOTAGROUPVIEW = 124;

  private static final int LAYOUT_IOTSCPUPGRADELIST = 125;

  private static final int LAYOUT_IOTSMARTITEMDASHBOARDLABEL = 126;

  private static final int LAYOUT_IOTSMARTITEMDASHBOARDOLD = 127;

  /**
   * See the scan layout at 123: this layout is handled in both the single-view and the view-array
   * paths.
   */
  private static final int LAYOUT_IOTSWITCHBUBBLENOTICEVIEW = 128;

  private static final int LAYOUT_IOTTVLAYOUTQUICKMULTI = 129;

  private static final int LAYOUT_IOTTVLAYOUTQUICKMULTIITEM = 130;

  private static final int LAYOUT_IOTTVLAYOUTQUICKSINGLE = 131;

  private static final int LAYOUT_IOTVIRTUALDEVICELISTFRAGMENT = 132;

  private static final int LAYOUT_ITEMDEVICELOCKSETTING = 133;

  private static final int LAYOUT_ITEMDONTSHOW = 134;

  private static final int LAYOUT_SECRETKEYACTIVITY = 135;

  private static final int LAYOUT_SINGLESELECTCHECKVIEW = 136;

  /**
   * Its case builds RoomDevListBindingImpl for the layout user_activity_room_devlist.
   */
  private static final int LAYOUT_USERACTIVITYROOMDEVLIST = 137;

  private static final int LAYOUT_VIEWPARTINGLAYOUT = 138;

  /**
   * 139 is the highest local id, so the largest method index getDataBinder can compute is (139 -
   * 1) / 50 = 2. Adding a 151st layout would need a fourth dispatch method and a case 3 in
   * getDataBinder's switch.
   */
  private static final int LAYOUT_WARRANTYCARDINFOVIEW = 139;

  /**
   * Maps layout resource ids, which the build assigns and which are large and sparse, to the dense
   * local ids above. The capacity of 139 equals the number of put calls in the static block below,
   * so the array does not grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(139);

  static {
    // Runs once, during class initialisation and before any method can run. There is exactly one
    // entry per layout. The landscape variant of iot_activity_pdf needs no entry of its own
    // because both variants share one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activate_device_guide_fragment, LAYOUT_ACTIVATEDEVICEGUIDEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_develop_log_info, LAYOUT_ACTIVITYDEVELOPLOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_introduction, LAYOUT_ACTIVITYDEVICEINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_ota_history, LAYOUT_ACTIVITYDEVICEOTAHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_control_detail, LAYOUT_ACTIVITYGROUPCONTROLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_list, LAYOUT_ACTIVITYGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_quick_search, LAYOUT_ACTIVITYHOMEQUICKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_light_group_add, LAYOUT_ACTIVITYLIGHTGROUPADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_light_group_choose, LAYOUT_ACTIVITYLIGHTGROUPCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_device_upgrade, LAYOUT_ACTIVITYMULTIDEVICEUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_info, LAYOUT_ACTIVITYNETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_scan, LAYOUT_ACTIVITYQRSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_search_help, LAYOUT_ACTIVITYQUICKSEARCHHELP);
    // The value LAYOUT_ACTIVITYSAFEENTERCHECK, 14, sends this layout through (14 - 1) / 50 = 0 to
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe_enter_check, LAYOUT_ACTIVITYSAFEENTERCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_device_ota_info, LAYOUT_ACTIVITYSINGLEDEVICEOTAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_active_info_view, LAYOUT_DEVICEACTIVEINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_lock_setting_activity, LAYOUT_DEVICELOCKSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_control_edit_device, LAYOUT_DIALOGGROUPCONTROLEDITDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_control_temperature_select, LAYOUT_DIALOGGROUPCONTROLTEMPERATURESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_control_wind_speed_select, LAYOUT_DIALOGGROUPCONTROLWINDSPEEDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_control_work_mode_select, LAYOUT_DIALOGGROUPCONTROLWORKMODESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_notice, LAYOUT_DIALOGGROUPNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quick_search_confignet_status, LAYOUT_DIALOGQUICKSEARCHCONFIGNETSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_edit_fragment, LAYOUT_FAMILYEDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_edit_item_view, LAYOUT_FAMILYEDITITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_manage_list_item_view, LAYOUT_FAMILYMANAGELISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_manage_list_share_item_view, LAYOUT_FAMILYMANAGELISTSHAREITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_member_add_item_view, LAYOUT_FAMILYMEMBERADDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_member_list_view, LAYOUT_FAMILYMEMBERLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_message_list_item_view, LAYOUT_FAMILYMESSAGELISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_control, LAYOUT_FRAGMENTGROUPCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_control_details_empty_layout, LAYOUT_GROUPCONTROLDETAILSEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_acitvity_room_icon_update, LAYOUT_IOTACITVITYROOMICONUPDATE);
    // The resource name keeps the spelling "biometic"; the key must match the name the resource
    // class defines.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_biometic, LAYOUT_IOTACTIVITYBIOMETIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_dev_general_set, LAYOUT_IOTACTIVITYDEVGENERALSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_dev_set, LAYOUT_IOTACTIVITYDEVSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_developer, LAYOUT_IOTACTIVITYDEVELOPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_device_qrcode, LAYOUT_IOTACTIVITYDEVICEQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_device_shared_users_manager, LAYOUT_IOTACTIVITYDEVICESHAREDUSERSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_device_sort, LAYOUT_IOTACTIVITYDEVICESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_device_upgrade, LAYOUT_IOTACTIVITYDEVICEUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_device_upgrade_new, LAYOUT_IOTACTIVITYDEVICEUPGRADENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_family_manage, LAYOUT_IOTACTIVITYFAMILYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_family_search_member, LAYOUT_IOTACTIVITYFAMILYSEARCHMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_family_search_success, LAYOUT_IOTACTIVITYFAMILYSEARCHSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_handle_nfc, LAYOUT_IOTACTIVITYHANDLENFC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_home_manage, LAYOUT_IOTACTIVITYHOMEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_locationmanager, LAYOUT_IOTACTIVITYLOCATIONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_lock_setting, LAYOUT_IOTACTIVITYLOCKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_mcc_device_upgrade, LAYOUT_IOTACTIVITYMCCDEVICEUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_mobile_share, LAYOUT_IOTACTIVITYMOBILESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_novice_guidance, LAYOUT_IOTACTIVITYNOVICEGUIDANCE);
    // One entry covers both the default and the landscape iot_activity_pdf layouts. The variant is
    // decided only in internalGetViewDataBinding1, by comparing the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_pdf, LAYOUT_IOTACTIVITYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_reset_code, LAYOUT_IOTACTIVITYRESETCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_room_create, LAYOUT_IOTACTIVITYROOMCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_room_manager, LAYOUT_IOTACTIVITYROOMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_safe_set, LAYOUT_IOTACTIVITYSAFESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_safe_setting, LAYOUT_IOTACTIVITYSAFESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_safe_tip, LAYOUT_IOTACTIVITYSAFETIP);
    // Stored with 60, before the scan result entry with 61, matching the name order described at
    // the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_sc_opendoor, LAYOUT_IOTACTIVITYSCOPENDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_scan_result, LAYOUT_IOTACTIVITYSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_set_dev_location, LAYOUT_IOTACTIVITYSETDEVLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_set_safe_code, LAYOUT_IOTACTIVITYSETSAFECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_share_family, LAYOUT_IOTACTIVITYSHAREFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_verify_phone, LAYOUT_IOTACTIVITYVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_activity_verify_pwd_protect, LAYOUT_IOTACTIVITYVERIFYPWDPROTECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_big_card_item_temperature, LAYOUT_IOTBIGCARDITEMTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_big_card_item_type_1, LAYOUT_IOTBIGCARDITEMTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_big_card_item_type_2, LAYOUT_IOTBIGCARDITEMTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_big_card_item_type_3, LAYOUT_IOTBIGCARDITEMTYPE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_big_card_item_type_first, LAYOUT_IOTBIGCARDITEMTYPEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_big_card_item_type_second, LAYOUT_IOTBIGCARDITEMTYPESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_big_card_voice_view, LAYOUT_IOTBIGCARDVOICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_card_ad, LAYOUT_IOTCARDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_card_head, LAYOUT_IOTCARDHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_card_light_group, LAYOUT_IOTCARDLIGHTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_card_more_group, LAYOUT_IOTCARDMOREGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_dev_activity_share, LAYOUT_IOTDEVACTIVITYSHARE);
    // Stored with 79, so a lookup of this layout lands between the share activity, 78, and the
    // execute button, 80.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_dev_item_share_user, LAYOUT_IOTDEVITEMSHAREUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_device_execute_btn, LAYOUT_IOTDEVICEEXECUTEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_device_list_fragment, LAYOUT_IOTDEVICELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_device_tab_item, LAYOUT_IOTDEVICETABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_dialog_upgrade_sub_desc, LAYOUT_IOTDIALOGUPGRADESUBDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_family_list_item, LAYOUT_IOTFAMILYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_fragment, LAYOUT_IOTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_fragment_bottom_bar_view_stub, LAYOUT_IOTFRAGMENTBOTTOMBARVIEWSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_fragment_group_control, LAYOUT_IOTFRAGMENTGROUPCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_fragment_top_bar_view_stub, LAYOUT_IOTFRAGMENTTOPBARVIEWSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_home_item_movie, LAYOUT_IOTHOMEITEMMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_home_manage_room, LAYOUT_IOTHOMEMANAGEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_home_manage_room_add, LAYOUT_IOTHOMEMANAGEROOMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_home_movie_footer, LAYOUT_IOTHOMEMOVIEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_hybird_activty, LAYOUT_IOTHYBIRDACTIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_item_device_list, LAYOUT_IOTITEMDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_item_device_samll_card, LAYOUT_IOTITEMDEVICESAMLLCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_item_icon_list, LAYOUT_IOTITEMICONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_item_mcc_device_upgrade, LAYOUT_IOTITEMMCCDEVICEUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_item_photovoltaic, LAYOUT_IOTITEMPHOTOVOLTAIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_layout_home_weather, LAYOUT_IOTLAYOUTHOMEWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_light_group, LAYOUT_IOTLIGHTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_ota_device_state_view, LAYOUT_IOTOTADEVICESTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_ota_device_user_confirm, LAYOUT_IOTOTADEVICEUSERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_ota_dynamic_effects_layout, LAYOUT_IOTOTADYNAMICEFFECTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_ota_info_tips_layout, LAYOUT_IOTOTAINFOTIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_ota_item_head_operator, LAYOUT_IOTOTAITEMHEADOPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_ota_single_button_button, LAYOUT_IOTOTASINGLEBUTTONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_ota_single_device_upgrade_layout, LAYOUT_IOTOTASINGLEDEVICEUPGRADELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_quick_fragment_sort_dist, LAYOUT_IOTQUICKFRAGMENTSORTDIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_quick_fragment_sort_ntv, LAYOUT_IOTQUICKFRAGMENTSORTNTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_quick_fragment_sort_tv, LAYOUT_IOTQUICKFRAGMENTSORTTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_quick_item_sort_tab, LAYOUT_IOTQUICKITEMSORTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_quick_search_dialog, LAYOUT_IOTQUICKSEARCHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_quick_view_dist_multiple, LAYOUT_IOTQUICKVIEWDISTMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_quick_view_dist_single, LAYOUT_IOTQUICKVIEWDISTSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_quick_view_multi_category, LAYOUT_IOTQUICKVIEWMULTICATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_quick_view_ntv_multiple, LAYOUT_IOTQUICKVIEWNTVMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_quick_view_ntv_single, LAYOUT_IOTQUICKVIEWNTVSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_quick_view_tv_multiple, LAYOUT_IOTQUICKVIEWTVMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_quick_view_tv_single, LAYOUT_IOTQUICKVIEWTVSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_rn_activity_dev_general_set, LAYOUT_IOTRNACTIVITYDEVGENERALSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_rn_activity_more_info, LAYOUT_IOTRNACTIVITYMOREINFO);
    // Layouts from here to the end of the block, apart from the two multi-view layouts, reach
    // getDataBinder's index 2 and so internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_safe_lock_device, LAYOUT_IOTSAFELOCKDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_scan_layout, LAYOUT_IOTSCANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_scp_ota_group_view, LAYOUT_IOTSCPOTAGROUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_scp_upgrade_list, LAYOUT_IOTSCPUPGRADELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_smart_item_dashboard_label, LAYOUT_IOTSMARTITEMDASHBOARDLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_smart_item_dashboard_old, LAYOUT_IOTSMARTITEMDASHBOARDOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_switch_bubble_notice_view, LAYOUT_IOTSWITCHBUBBLENOTICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_tv_layout_quick_multi, LAYOUT_IOTTVLAYOUTQUICKMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_tv_layout_quick_multi_item, LAYOUT_IOTTVLAYOUTQUICKMULTIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_tv_layout_quick_single, LAYOUT_IOTTVLAYOUTQUICKSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_virtual_device_list_fragment, LAYOUT_IOTVIRTUALDEVICELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_lock_setting, LAYOUT_ITEMDEVICELOCKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dont_show, LAYOUT_ITEMDONTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.secret_key_activity, LAYOUT_SECRETKEYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_select_check_view, LAYOUT_SINGLESELECTCHECKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_room_devlist, LAYOUT_USERACTIVITYROOMDEVLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_parting_layout, LAYOUT_VIEWPARTINGLAYOUT);
    // The last put stores the highest local id, 139. Every value put here must have a matching
    // case in the internalGetViewDataBinding method for its range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warranty_card_info_view, LAYOUT_WARRANTYCARDINFOVIEW);
  }

  /**
   * Called by the data binding runtime with the resource id of the layout that was inflated and
   * the root of that layout. Returns null when this mapper does not know the layout, so the
   * runtime can ask the mappers from collectDependencies instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module's layout finds no key here, and SparseIntArray.get returns
    // 0 for it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only local ids from 1 to 139 exist, so the zero from a failed lookup skips straight to the
    // null return at the end.
    if(localizedLayoutId > 0) {
      // The tag on the root view names the layout variant that was inflated. It is compared as an
      // exact string in the cases below, and the pdf layout relies on it to choose between two
      // binding classes.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a variant. It fails here with a
      // RuntimeException instead of returning null, so a tagless view of a known layout never
      // falls through to other mappers.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because first layoutId starts from 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      // No default branch is needed while the highest local id is 139, because every id above 0
      // yields an index from 0 to 2.
      switch(methodIndex) {
        case 0: {
          // Handles local ids 1 to 50; each id in that range has a case there.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Handles local ids 51 to 100; each has a case there.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Handles local ids 101 to 139; each has a case there.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids this mapper does not own. It is also reached if a dispatch method
    // has no case for the id, which happens when a constant and its case end up in different
    // ranges.
    return null;
  }

  /**
   * Variant for layouts whose binding wraps several root views instead of one. Only the scan
   * layout and the bubble notice view are accepted here; every other layout, even one this mapper
   * knows, yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local-id translation as the single-view overload, with 0 again meaning "not
    // this mapper's layout".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are passed to the binding
      // constructor without any tag check here.
      final Object tag = views[0].getTag();
      // As in the single-view path, a known layout with an untagged first view throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches directly on the local id, without the block-of-50 split, since only two cases
      // exist.
      switch(localizedLayoutId) {
        case  LAYOUT_IOTSCANLAYOUT: {
          // The exact tag confirms the views really came from iot_scan_layout. Any other tag on a
          // known multi-view layout throws IllegalArgumentException, with the received tag in the
          // message.
          if ("layout/iot_scan_layout_0".equals(tag)) {
            return new IotScanLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for iot_scan_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IOTSWITCHBUBBLENOTICEVIEW: {
          // Same tag rule for the bubble notice view: the binding is built from the whole array
          // when the first view carries this tag.
          if ("layout/iot_switch_bubble_notice_view_0".equals(tag)) {
            return new IotSwitchBubbleNoticeViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for iot_switch_bubble_notice_view is invalid. Received: " + tag);
        }
      }
    }
    // Returned for unknown layouts and for known layouts that have no multi-view binding, such as
    // any local id other than 123 or 128.
    return null;
  }

  /**
   * Covers local ids 1 to 50, which getDataBinder sends here when (id - 1) / 50 is 0. Each case
   * compares the tag with the one string its layout is expected to carry, builds a new binding
   * over the view when they match, and throws IllegalArgumentException naming the layout and the
   * received tag when they do not. A new binding object is created on every call; nothing is
   * cached.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels are compile-time constants, so two LAYOUT_ constants with the same value in
    // this switch would fail to compile. The build therefore catches duplicate numbers only within
    // one method, not across methods.
    switch(internalId) {
      case  LAYOUT_ACTIVATEDEVICEGUIDEFRAGMENT: {
        // equals is called on the string literal, so a tag of any type, including a non-String
        // object, is compared without a cast and simply fails the match.
        if ("layout/activate_device_guide_fragment_0".equals(tag)) {
          return new ActivateDeviceGuideFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activate_device_guide_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVELOPLOGINFO: {
        if ("layout/activity_develop_log_info_0".equals(tag)) {
          return new ActivityDevelopLogInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_develop_log_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEINTRODUCTION: {
        if ("layout/activity_device_introduction_0".equals(tag)) {
          return new ActivityDeviceIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_introduction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEOTAHISTORY: {
        if ("layout/activity_device_ota_history_0".equals(tag)) {
          // The binding class name differs from the layout name here; the tag and the error
          // message still use the layout name.
          return new DeviceOtaHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_ota_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPCONTROLDETAIL: {
        if ("layout/activity_group_control_detail_0".equals(tag)) {
          return new ActivityGroupControlDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_control_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPLIST: {
        if ("layout/activity_group_list_0".equals(tag)) {
          return new ActivityGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEQUICKSEARCH: {
        if ("layout/activity_home_quick_search_0".equals(tag)) {
          return new ActivityHomeQuickSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_quick_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIGHTGROUPADD: {
        if ("layout/activity_light_group_add_0".equals(tag)) {
          return new ActivityLightGroupAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_light_group_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIGHTGROUPCHOOSE: {
        if ("layout/activity_light_group_choose_0".equals(tag)) {
          return new ActivityLightGroupChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_light_group_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMULTIDEVICEUPGRADE: {
        if ("layout/activity_multi_device_upgrade_0".equals(tag)) {
          // Builds MultiDeviceUpgradeBindingImpl; the tag and message keep the layout name
          // activity_multi_device_upgrade.
          return new MultiDeviceUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_device_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNETINFO: {
        if ("layout/activity_net_info_0".equals(tag)) {
          return new ActivityNetInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_net_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRSCAN: {
        if ("layout/activity_qr_scan_0".equals(tag)) {
          // Builds QrScanBindingImpl for activity_qr_scan.
          return new QrScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUICKSEARCHHELP: {
        if ("layout/activity_quick_search_help_0".equals(tag)) {
          return new ActivityQuickSearchHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_search_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAFEENTERCHECK: {
        if ("layout/activity_safe_enter_check_0".equals(tag)) {
          // Builds SafeEnterBindingImpl for activity_safe_enter_check.
          return new SafeEnterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_safe_enter_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSINGLEDEVICEOTAINFO: {
        if ("layout/activity_single_device_ota_info_0".equals(tag)) {
          // Builds SingleDeviceOtaInfoBindingImpl for activity_single_device_ota_info.
          return new SingleDeviceOtaInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_device_ota_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEACTIVEINFOVIEW: {
        if ("layout/device_active_info_view_0".equals(tag)) {
          return new DeviceActiveInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_active_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICELOCKSETTINGACTIVITY: {
        if ("layout/device_lock_setting_activity_0".equals(tag)) {
          return new DeviceLockSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_lock_setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGROUPCONTROLEDITDEVICE: {
        if ("layout/dialog_group_control_edit_device_0".equals(tag)) {
          return new DialogGroupControlEditDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_control_edit_device is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGROUPCONTROLTEMPERATURESELECT: {
        if ("layout/dialog_group_control_temperature_select_0".equals(tag)) {
          return new DialogGroupControlTemperatureSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_control_temperature_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGROUPCONTROLWINDSPEEDSELECT: {
        if ("layout/dialog_group_control_wind_speed_select_0".equals(tag)) {
          return new DialogGroupControlWindSpeedSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_control_wind_speed_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGROUPCONTROLWORKMODESELECT: {
        if ("layout/dialog_group_control_work_mode_select_0".equals(tag)) {
          return new DialogGroupControlWorkModeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_control_work_mode_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGROUPNOTICE: {
        if ("layout/dialog_group_notice_0".equals(tag)) {
          return new DialogGroupNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUICKSEARCHCONFIGNETSTATUS: {
        if ("layout/dialog_quick_search_confignet_status_0".equals(tag)) {
          return new DialogQuickSearchConfignetStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quick_search_confignet_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FAMILYEDITFRAGMENT: {
        if ("layout/family_edit_fragment_0".equals(tag)) {
          return new FamilyEditFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for family_edit_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FAMILYEDITITEMVIEW: {
        if ("layout/family_edit_item_view_0".equals(tag)) {
          return new FamilyEditItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for family_edit_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FAMILYMANAGELISTITEMVIEW: {
        if ("layout/family_manage_list_item_view_0".equals(tag)) {
          // This case and the next three build Family... bindings whose names are shorter than
          // their layout names; the tags keep the full layout names.
          return new FamilyManageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for family_manage_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FAMILYMANAGELISTSHAREITEMVIEW: {
        if ("layout/family_manage_list_share_item_view_0".equals(tag)) {
          return new FamilyManageListShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for family_manage_list_share_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FAMILYMEMBERADDITEMVIEW: {
        if ("layout/family_member_add_item_view_0".equals(tag)) {
          return new FamilyMemberAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for family_member_add_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FAMILYMEMBERLISTVIEW: {
        if ("layout/family_member_list_view_0".equals(tag)) {
          return new FamilyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for family_member_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FAMILYMESSAGELISTITEMVIEW: {
        if ("layout/family_message_list_item_view_0".equals(tag)) {
          // Builds FamilyMsgBindingImpl for family_message_list_item_view.
          return new FamilyMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for family_message_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPCONTROL: {
        if ("layout/fragment_group_control_0".equals(tag)) {
          return new FragmentGroupControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_control is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPCONTROLDETAILSEMPTYLAYOUT: {
        if ("layout/group_control_details_empty_layout_0".equals(tag)) {
          return new GroupControlDetailsEmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_control_details_empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTACITVITYROOMICONUPDATE: {
        if ("layout/iot_acitvity_room_icon_update_0".equals(tag)) {
          return new IotAcitvityRoomIconUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_acitvity_room_icon_update is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTACTIVITYBIOMETIC: {
        if ("layout/iot_activity_biometic_0".equals(tag)) {
          // The tag keeps the layout spelling "biometic" while the binding is
          // BiometricCheckBindingImpl.
          return new BiometricCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_biometic is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTACTIVITYDEVGENERALSET: {
        if ("layout/iot_activity_dev_general_set_0".equals(tag)) {
          return new IotActivityDevGeneralSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_dev_general_set is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTACTIVITYDEVSET: {
        if ("layout/iot_activity_dev_set_0".equals(tag)) {
          return new IotActivityDevSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_dev_set is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTACTIVITYDEVELOPER: {
        if ("layout/iot_activity_developer_0".equals(tag)) {
          return new IotActivityDeveloperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_developer is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTACTIVITYDEVICEQRCODE: {
        if ("layout/iot_activity_device_qrcode_0".equals(tag)) {
          return new IotActivityDeviceQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_device_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTACTIVITYDEVICESHAREDUSERSMANAGER: {
        if ("layout/iot_activity_device_shared_users_manager_0".equals(tag)) {
          return new IotActivityDeviceSharedUsersManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_device_shared_users_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTACTIVITYDEVICESORT: {
        if ("layout/iot_activity_device_sort_0".equals(tag)) {
          return new IotActivityDeviceSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_device_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTACTIVITYDEVICEUPGRADE: {
        if ("layout/iot_activity_device_upgrade_0".equals(tag)) {
          return new IotActivityDeviceUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_device_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTACTIVITYDEVICEUPGRADENEW: {
        if ("layout/iot_activity_device_upgrade_new_0".equals(tag)) {
          // The "_new" upgrade layout builds IotSingleDeviceOtaBindingImpl, not a class named
          // after the layout.
          return new IotSingleDeviceOtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_device_upgrade_new is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTACTIVITYFAMILYMANAGE: {
        if ("layout/iot_activity_family_manage_0".equals(tag)) {
          return new IotActivityFamilyManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_family_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTACTIVITYFAMILYSEARCHMEMBER: {
        if ("layout/iot_activity_family_search_member_0".equals(tag)) {
          // Search member and search success build FamilySearchBindingImpl and
          // FamilySearchSuccessBindingImpl.
          return new FamilySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_family_search_member is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTACTIVITYFAMILYSEARCHSUCCESS: {
        if ("layout/iot_activity_family_search_success_0".equals(tag)) {
          return new FamilySearchSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_family_search_success is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTACTIVITYHANDLENFC: {
        if ("layout/iot_activity_handle_nfc_0".equals(tag)) {
          return new IotActivityHandleNfcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_handle_nfc is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTACTIVITYHOMEMANAGE: {
        if ("layout/iot_activity_home_manage_0".equals(tag)) {
          return new IotActivityHomeManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_home_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTACTIVITYLOCATIONMANAGER: {
        if ("layout/iot_activity_locationmanager_0".equals(tag)) {
          return new IotActivityLocationmanagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_locationmanager is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTACTIVITYLOCKSETTING: {
        if ("layout/iot_activity_lock_setting_0".equals(tag)) {
          return new IotActivityLockSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_lock_setting is invalid. Received: " + tag);
      }
      // Local id 50, the last case this method handles; id 51 belongs to
      // internalGetViewDataBinding1.
      case  LAYOUT_IOTACTIVITYMCCDEVICEUPGRADE: {
        if ("layout/iot_activity_mcc_device_upgrade_0".equals(tag)) {
          return new IotActivityMccDeviceUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_mcc_device_upgrade is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50. getDataBinder never passes one, because every id in
    // this range has a case above.
    return null;
  }

  /**
   * Covers local ids 51 to 100, which getDataBinder sends here when (id - 1) / 50 is 1. Each case
   * follows the same pattern as internalGetViewDataBinding0: compare the tag exactly, build a new
   * binding on a match, throw IllegalArgumentException otherwise. The pdf case is the one place
   * where two tags are accepted for one layout.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_IOTACTIVITYMOBILESHARE: {
        if ("layout/iot_activity_mobile_share_0".equals(tag)) {
          return new IotActivityMobileShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_mobile_share is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTACTIVITYNOVICEGUIDANCE: {
        if ("layout/iot_activity_novice_guidance_0".equals(tag)) {
          return new IotActivityNoviceGuidanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_novice_guidance is invalid. Received: " + tag);
      }
      // Two tags are valid for this single local id. The default variant is checked first, then
      // the landscape one, and each builds its own binding class.
      case  LAYOUT_IOTACTIVITYPDF: {
        if ("layout/iot_activity_pdf_0".equals(tag)) {
          // The plain layout tag builds IotActivityPdfBindingImpl.
          return new IotActivityPdfBindingImpl(component, view);
        }
        // The "layout-land" tag builds IotActivityPdfBindingLandImpl. Both classes receive the
        // same component and view, so callers get the binding that matches the views actually
        // inflated.
        if ("layout-land/iot_activity_pdf_0".equals(tag)) {
          return new IotActivityPdfBindingLandImpl(component, view);
        }
        // Thrown only when the tag matches neither pdf variant.
        throw new IllegalArgumentException("The tag for iot_activity_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTACTIVITYRESETCODE: {
        if ("layout/iot_activity_reset_code_0".equals(tag)) {
          // Builds ResetCodeBindingImpl for iot_activity_reset_code.
          return new ResetCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_reset_code is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTACTIVITYROOMCREATE: {
        if ("layout/iot_activity_room_create_0".equals(tag)) {
          return new IotActivityRoomCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_room_create is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTACTIVITYROOMMANAGER: {
        if ("layout/iot_activity_room_manager_0".equals(tag)) {
          return new IotActivityRoomManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_room_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTACTIVITYSAFESET: {
        if ("layout/iot_activity_safe_set_0".equals(tag)) {
          return new IotActivitySafeSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_safe_set is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTACTIVITYSAFESETTING: {
        if ("layout/iot_activity_safe_setting_0".equals(tag)) {
          return new IotActivitySafeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_safe_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTACTIVITYSAFETIP: {
        if ("layout/iot_activity_safe_tip_0".equals(tag)) {
          return new IotActivitySafeTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_safe_tip is invalid. Received: " + tag);
      }
      // Local id 60 is listed before 61 here, following the layout name order described at the
      // constants.
      case  LAYOUT_IOTACTIVITYSCOPENDOOR: {
        if ("layout/iot_activity_sc_opendoor_0".equals(tag)) {
          return new IotActivityScOpendoorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_sc_opendoor is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTACTIVITYSCANRESULT: {
        if ("layout/iot_activity_scan_result_0".equals(tag)) {
          return new IotActivityScanResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_scan_result is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTACTIVITYSETDEVLOCATION: {
        if ("layout/iot_activity_set_dev_location_0".equals(tag)) {
          return new IotActivitySetDevLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_set_dev_location is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTACTIVITYSETSAFECODE: {
        if ("layout/iot_activity_set_safe_code_0".equals(tag)) {
          return new IotActivitySetSafeCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_set_safe_code is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTACTIVITYSHAREFAMILY: {
        if ("layout/iot_activity_share_family_0".equals(tag)) {
          // Builds FamilyShareBindingImpl for iot_activity_share_family.
          return new FamilyShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_share_family is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTACTIVITYVERIFYPHONE: {
        if ("layout/iot_activity_verify_phone_0".equals(tag)) {
          return new IotActivityVerifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_verify_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTACTIVITYVERIFYPWDPROTECT: {
        if ("layout/iot_activity_verify_pwd_protect_0".equals(tag)) {
          return new IotActivityVerifyPwdProtectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_activity_verify_pwd_protect is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTBIGCARDITEMTEMPERATURE: {
        if ("layout/iot_big_card_item_temperature_0".equals(tag)) {
          return new IotBigCardItemTemperatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_big_card_item_temperature is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTBIGCARDITEMTYPE1: {
        if ("layout/iot_big_card_item_type_1_0".equals(tag)) {
          return new IotBigCardItemType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_big_card_item_type_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTBIGCARDITEMTYPE2: {
        if ("layout/iot_big_card_item_type_2_0".equals(tag)) {
          return new IotBigCardItemType2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_big_card_item_type_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTBIGCARDITEMTYPE3: {
        if ("layout/iot_big_card_item_type_3_0".equals(tag)) {
          return new IotBigCardItemType3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_big_card_item_type_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTBIGCARDITEMTYPEFIRST: {
        if ("layout/iot_big_card_item_type_first_0".equals(tag)) {
          return new IotBigCardItemTypeFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_big_card_item_type_first is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTBIGCARDITEMTYPESECOND: {
        if ("layout/iot_big_card_item_type_second_0".equals(tag)) {
          return new IotBigCardItemTypeSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_big_card_item_type_second is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTBIGCARDVOICEVIEW: {
        if ("layout/iot_big_card_voice_view_0".equals(tag)) {
          return new IotBigCardVoiceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_big_card_voice_view is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTCARDAD: {
        if ("layout/iot_card_ad_0".equals(tag)) {
          return new IotCardAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_card_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTCARDHEAD: {
        if ("layout/iot_card_head_0".equals(tag)) {
          return new IotCardHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_card_head is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTCARDLIGHTGROUP: {
        if ("layout/iot_card_light_group_0".equals(tag)) {
          return new IotCardLightGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_card_light_group is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTCARDMOREGROUP: {
        if ("layout/iot_card_more_group_0".equals(tag)) {
          return new IotCardMoreGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_card_more_group is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTDEVACTIVITYSHARE: {
        if ("layout/iot_dev_activity_share_0".equals(tag)) {
          return new IotDevActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_dev_activity_share is invalid. Received: " + tag);
      }
      // Local id 79, listed between 78 and 80 in name order although its constant is declared
      // later.
      case  LAYOUT_IOTDEVITEMSHAREUSER: {
        if ("layout/iot_dev_item_share_user_0".equals(tag)) {
          return new IotDevItemShareUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_dev_item_share_user is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTDEVICEEXECUTEBTN: {
        if ("layout/iot_device_execute_btn_0".equals(tag)) {
          return new IotDeviceExecuteBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_device_execute_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTDEVICELISTFRAGMENT: {
        if ("layout/iot_device_list_fragment_0".equals(tag)) {
          return new IotDeviceListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_device_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTDEVICETABITEM: {
        if ("layout/iot_device_tab_item_0".equals(tag)) {
          return new IotDeviceTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_device_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTDIALOGUPGRADESUBDESC: {
        if ("layout/iot_dialog_upgrade_sub_desc_0".equals(tag)) {
          return new IotDialogUpgradeSubDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_dialog_upgrade_sub_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTFAMILYLISTITEM: {
        if ("layout/iot_family_list_item_0".equals(tag)) {
          return new IotFamilyListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_family_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTFRAGMENT: {
        if ("layout/iot_fragment_0".equals(tag)) {
          return new IotFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTFRAGMENTBOTTOMBARVIEWSTUB: {
        if ("layout/iot_fragment_bottom_bar_view_stub_0".equals(tag)) {
          return new IotFragmentBottomBarViewStubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_fragment_bottom_bar_view_stub is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTFRAGMENTGROUPCONTROL: {
        if ("layout/iot_fragment_group_control_0".equals(tag)) {
          return new IotFragmentGroupControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_fragment_group_control is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTFRAGMENTTOPBARVIEWSTUB: {
        if ("layout/iot_fragment_top_bar_view_stub_0".equals(tag)) {
          return new IotFragmentTopBarViewStubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_fragment_top_bar_view_stub is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTHOMEITEMMOVIE: {
        if ("layout/iot_home_item_movie_0".equals(tag)) {
          return new IotHomeItemMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_home_item_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTHOMEMANAGEROOM: {
        if ("layout/iot_home_manage_room_0".equals(tag)) {
          return new IotHomeManageRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_home_manage_room is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTHOMEMANAGEROOMADD: {
        if ("layout/iot_home_manage_room_add_0".equals(tag)) {
          return new IotHomeManageRoomAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_home_manage_room_add is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTHOMEMOVIEFOOTER: {
        if ("layout/iot_home_movie_footer_0".equals(tag)) {
          return new IotHomeMovieFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_home_movie_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTHYBIRDACTIVTY: {
        if ("layout/iot_hybird_activty_0".equals(tag)) {
          return new IotHybirdActivtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_hybird_activty is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTITEMDEVICELIST: {
        if ("layout/iot_item_device_list_0".equals(tag)) {
          return new IotItemDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_item_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTITEMDEVICESAMLLCARD: {
        if ("layout/iot_item_device_samll_card_0".equals(tag)) {
          return new IotItemDeviceSamllCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_item_device_samll_card is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTITEMICONLIST: {
        if ("layout/iot_item_icon_list_0".equals(tag)) {
          return new IotItemIconListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_item_icon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTITEMMCCDEVICEUPGRADE: {
        if ("layout/iot_item_mcc_device_upgrade_0".equals(tag)) {
          return new IotItemMccDeviceUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_item_mcc_device_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTITEMPHOTOVOLTAIC: {
        if ("layout/iot_item_photovoltaic_0".equals(tag)) {
          return new IotItemPhotovoltaicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_item_photovoltaic is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTLAYOUTHOMEWEATHER: {
        if ("layout/iot_layout_home_weather_0".equals(tag)) {
          return new IotLayoutHomeWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_layout_home_weather is invalid. Received: " + tag);
      }
      // Local id 100, the last case this method handles; id 101 goes to
      // internalGetViewDataBinding2.
      case  LAYOUT_IOTLIGHTGROUP: {
        if ("layout/iot_light_group_0".equals(tag)) {
          return new IotLightGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_light_group is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100, which getDataBinder never passes, since each id in
    // that range has a case.
    return null;
  }

  /**
   * Covers local ids 101 to 139, which getDataBinder sends here when (id - 1) / 50 is 2. The cases
   * follow the same tag-check-then-construct pattern as the other two methods. The two multi-view
   * layouts here wrap their single view in a one-element array, so they can use their array-taking
   * constructors.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Local id 101, the first case of this range.
      case  LAYOUT_IOTOTADEVICESTATEVIEW: {
        if ("layout/iot_ota_device_state_view_0".equals(tag)) {
          return new IotOtaDeviceStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_ota_device_state_view is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTOTADEVICEUSERCONFIRM: {
        if ("layout/iot_ota_device_user_confirm_0".equals(tag)) {
          return new IotOtaDeviceUserConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_ota_device_user_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTOTADYNAMICEFFECTSLAYOUT: {
        if ("layout/iot_ota_dynamic_effects_layout_0".equals(tag)) {
          return new IotOtaDynamicEffectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_ota_dynamic_effects_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTOTAINFOTIPSLAYOUT: {
        if ("layout/iot_ota_info_tips_layout_0".equals(tag)) {
          return new IotOtaInfoTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_ota_info_tips_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTOTAITEMHEADOPERATOR: {
        if ("layout/iot_ota_item_head_operator_0".equals(tag)) {
          return new IotOtaItemHeadOperatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_ota_item_head_operator is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTOTASINGLEBUTTONBUTTON: {
        if ("layout/iot_ota_single_button_button_0".equals(tag)) {
          return new IotOtaSingleButtonButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_ota_single_button_button is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTOTASINGLEDEVICEUPGRADELAYOUT: {
        if ("layout/iot_ota_single_device_upgrade_layout_0".equals(tag)) {
          return new IotOtaSingleDeviceUpgradeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_ota_single_device_upgrade_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTQUICKFRAGMENTSORTDIST: {
        if ("layout/iot_quick_fragment_sort_dist_0".equals(tag)) {
          return new IotQuickFragmentSortDistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_quick_fragment_sort_dist is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTQUICKFRAGMENTSORTNTV: {
        if ("layout/iot_quick_fragment_sort_ntv_0".equals(tag)) {
          return new IotQuickFragmentSortNtvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_quick_fragment_sort_ntv is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTQUICKFRAGMENTSORTTV: {
        if ("layout/iot_quick_fragment_sort_tv_0".equals(tag)) {
          return new IotQuickFragmentSortTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_quick_fragment_sort_tv is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTQUICKITEMSORTTAB: {
        if ("layout/iot_quick_item_sort_tab_0".equals(tag)) {
          return new IotQuickItemSortTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_quick_item_sort_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTQUICKSEARCHDIALOG: {
        if ("layout/iot_quick_search_dialog_0".equals(tag)) {
          return new IotQuickSearchDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_quick_search_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTQUICKVIEWDISTMULTIPLE: {
        if ("layout/iot_quick_view_dist_multiple_0".equals(tag)) {
          return new IotQuickViewDistMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_quick_view_dist_multiple is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTQUICKVIEWDISTSINGLE: {
        if ("layout/iot_quick_view_dist_single_0".equals(tag)) {
          return new IotQuickViewDistSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_quick_view_dist_single is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTQUICKVIEWMULTICATEGORY: {
        if ("layout/iot_quick_view_multi_category_0".equals(tag)) {
          return new IotQuickViewMultiCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_quick_view_multi_category is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTQUICKVIEWNTVMULTIPLE: {
        if ("layout/iot_quick_view_ntv_multiple_0".equals(tag)) {
          return new IotQuickViewNtvMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_quick_view_ntv_multiple is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTQUICKVIEWNTVSINGLE: {
        if ("layout/iot_quick_view_ntv_single_0".equals(tag)) {
          return new IotQuickViewNtvSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_quick_view_ntv_single is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTQUICKVIEWTVMULTIPLE: {
        if ("layout/iot_quick_view_tv_multiple_0".equals(tag)) {
          return new IotQuickViewTvMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_quick_view_tv_multiple is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTQUICKVIEWTVSINGLE: {
        if ("layout/iot_quick_view_tv_single_0".equals(tag)) {
          return new IotQuickViewTvSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_quick_view_tv_single is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTRNACTIVITYDEVGENERALSET: {
        if ("layout/iot_rn_activity_dev_general_set_0".equals(tag)) {
          // Builds IotRnSettingBindingImpl for iot_rn_activity_dev_general_set.
          return new IotRnSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_rn_activity_dev_general_set is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTRNACTIVITYMOREINFO: {
        if ("layout/iot_rn_activity_more_info_0".equals(tag)) {
          // Builds MoreInfoBindingImpl for iot_rn_activity_more_info.
          return new MoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_rn_activity_more_info is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTSAFELOCKDEVICE: {
        if ("layout/iot_safe_lock_device_0".equals(tag)) {
          return new IotSafeLockDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_safe_lock_device is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTSCANLAYOUT: {
        if ("layout/iot_scan_layout_0".equals(tag)) {
          // IotScanLayoutBindingImpl is built from a View array in both entry points. Here the
          // single root view becomes a one-element array, so both paths reach the same
          // constructor.
          return new IotScanLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for iot_scan_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTSCPOTAGROUPVIEW: {
        if ("layout/iot_scp_ota_group_view_0".equals(tag)) {
          return new IotScpOtaGroupViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_scp_ota_group_view is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTSCPUPGRADELIST: {
        if ("layout/iot_scp_upgrade_list_0".equals(tag)) {
          return new IotScpUpgradeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_scp_upgrade_list is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTSMARTITEMDASHBOARDLABEL: {
        if ("layout/iot_smart_item_dashboard_label_0".equals(tag)) {
          return new IotSmartItemDashboardLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_smart_item_dashboard_label is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTSMARTITEMDASHBOARDOLD: {
        if ("layout/iot_smart_item_dashboard_old_0".equals(tag)) {
          return new IotSmartItemDashboardOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_smart_item_dashboard_old is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTSWITCHBUBBLENOTICEVIEW: {
        if ("layout/iot_switch_bubble_notice_view_0".equals(tag)) {
          // Same one-element array wrapping as the scan layout, for the bubble notice view's
          // array-based binding.
          return new IotSwitchBubbleNoticeViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for iot_switch_bubble_notice_view is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTTVLAYOUTQUICKMULTI: {
        if ("layout/iot_tv_layout_quick_multi_0".equals(tag)) {
          return new IotTvLayoutQuickMultiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_tv_layout_quick_multi is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTTVLAYOUTQUICKMULTIITEM: {
        if ("layout/iot_tv_layout_quick_multi_item_0".equals(tag)) {
          return new IotTvLayoutQuickMultiItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_tv_layout_quick_multi_item is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTTVLAYOUTQUICKSINGLE: {
        if ("layout/iot_tv_layout_quick_single_0".equals(tag)) {
          return new IotTvLayoutQuickSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_tv_layout_quick_single is invalid. Received: " + tag);
      }
      case  LAYOUT_IOTVIRTUALDEVICELISTFRAGMENT: {
        if ("layout/iot_virtual_device_list_fragment_0".equals(tag)) {
          return new IotVirtualDeviceListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iot_virtual_device_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICELOCKSETTING: {
        if ("layout/item_device_lock_setting_0".equals(tag)) {
          return new ItemDeviceLockSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_lock_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDONTSHOW: {
        if ("layout/item_dont_show_0".equals(tag)) {
          return new ItemDontShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dont_show is invalid. Received: " + tag);
      }
      case  LAYOUT_SECRETKEYACTIVITY: {
        if ("layout/secret_key_activity_0".equals(tag)) {
          return new SecretKeyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for secret_key_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLESELECTCHECKVIEW: {
        if ("layout/single_select_check_view_0".equals(tag)) {
          return new SingleSelectCheckViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_select_check_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYROOMDEVLIST: {
        if ("layout/user_activity_room_devlist_0".equals(tag)) {
          // Builds RoomDevListBindingImpl for user_activity_room_devlist.
          return new RoomDevListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_room_devlist is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPARTINGLAYOUT: {
        if ("layout/view_parting_layout_0".equals(tag)) {
          return new ViewPartingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_parting_layout is invalid. Received: " + tag);
      }
      // Local id 139, the highest one, which is why getDataBinder needs no dispatch index above 2.
      case  LAYOUT_WARRANTYCARDINFOVIEW: {
        if ("layout/warranty_card_info_view_0".equals(tag)) {
          return new WarrantyCardInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for warranty_card_info_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 139, which getDataBinder never passes.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the layout resource id. It returns 0 for a null tag or a
   * tag this mapper does not list, and 0 tells the runtime the tag is not this mapper's.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before touching InnerLayoutIdLookup, so a null tag returns 0 without looking up null
    // in the map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here initialises that nested class, so its map of
    // 140 entries is built only when getLayoutId is first called with a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a missing Integer would throw
    // NullPointerException. A known tag such as "layout-land/iot_activity_pdf_0" returns the same
    // resource id as its default variant.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. It returns null for any id
   * outside 0 to 66, because SparseArray.get returns null for a missing key. Id 0 maps to "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call initialises InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the other modules, so the runtime can ask them about layouts and tags
   * that this mapper returns null or 0 for. Each call builds a new list with new mapper instances;
   * nothing is kept between calls. The list holds 23 mappers, matching the capacity passed to the
   * ArrayList.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    // The androidx base adapters mapper comes first; the rest follow in package name order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obbebex.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.bmiotcommon.DataBinderMapperImpl());
    result.add(new com.example.liblocation.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmad.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmconfignet.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdashboard.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdb.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdialog.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmearphones.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmgift.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmgroup.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmmessage.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmmusic.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmpush.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmreact.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmscreen.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmservice2.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmweb.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    // The caller owns the returned list; this class keeps no reference to it.
    return result;
  }

  /**
   * Nested holder for the binding variable names, indexed by their ids. Being nested, its static
   * block runs only when convertBrIdToString first reads sKeys, not when DataBinderMapperImpl is
   * loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 67 equals the number of entries, ids 0 through 66.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(67);

    static {
      // Ids are dense from 0 and assigned in alphabetical order of the names, with "_all" first
      // because the underscore sorts before the letters. An id passed to convertBrIdToString must
      // come from this same numbering, or it resolves to the wrong name or to null.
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
      // 66 is the highest id; convertBrIdToString returns null for anything larger.
      sKeys.put(26, "handler");
      sKeys.put(27, "handlers");
      sKeys.put(28, "hasCard");
      sKeys.put(29, "hasNewMessage");
      sKeys.put(30, "hasSc");
      sKeys.put(31, "hideEngineer");
      sKeys.put(32, "isAuth");
      sKeys.put(33, "isEditing");
      sKeys.put(34, "isElectricity");
      sKeys.put(35, "isInEditMode");
      sKeys.put(36, "isLocationSet");
      sKeys.put(37, "isLogin");
      sKeys.put(38, "isNetAvailable");
      sKeys.put(39, "isNormal");
      sKeys.put(40, "isSelected");
      sKeys.put(41, "isSticky");
      sKeys.put(42, "model");
      sKeys.put(43, "money");
      sKeys.put(44, "moneyDesc");
      sKeys.put(45, "moneyText");
      sKeys.put(46, "pageType");
      sKeys.put(47, "popupDTO");
      sKeys.put(48, "pro");
      sKeys.put(49, "range");
      sKeys.put(50, "recommendBean");
      sKeys.put(51, "resetInfo");
      sKeys.put(52, "showClear");
      sKeys.put(53, "showEngineer");
      sKeys.put(54, "showFail");
      sKeys.put(55, "showSearchHelp");
      sKeys.put(56, "showSubTitle");
      sKeys.put(57, "textContent");
      sKeys.put(58, "totalEnergyNum");
      sKeys.put(59, "unit");
      sKeys.put(60, "userInfo");
      sKeys.put(61, "username");
      sKeys.put(62, "viewModel");
      sKeys.put(63, "vm");
      sKeys.put(64, "waterHandler");
      sKeys.put(65, "wifiCallback");
      sKeys.put(66, "zigbeeBean");
    }
  }

  /**
   * Nested holder for the tag-to-resource-id map that getLayoutId reads. It holds the same tag
   * strings that the internalGetViewDataBinding cases compare against, so a tag added there should
   * be added here too.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 140 matches the entry count: one tag for each of the 139 layouts, plus the
     * landscape pdf tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(140);

    static {
      // Keys are the exact root view tags, values the layout resource ids. These are the same
      // resource ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a tag can be turned into a
      // resource id here and then into a local id there.
      sKeys.put("layout/activate_device_guide_fragment_0", R.layout.activate_device_guide_fragment);
      sKeys.put("layout/activity_develop_log_info_0", R.layout.activity_develop_log_info);
      sKeys.put("layout/activity_device_introduction_0", R.layout.activity_device_introduction);
      sKeys.put("layout/activity_device_ota_history_0", R.layout.activity_device_ota_history);
      sKeys.put("layout/activity_group_control_detail_0", R.layout.activity_group_control_detail);
      sKeys.put("layout/activity_group_list_0", R.layout.activity_group_list);
      sKeys.put("layout/activity_home_quick_search_0", R.layout.activity_home_quick_search);
      sKeys.put("layout/activity_light_group_add_0", R.layout.activity_light_group_add);
      sKeys.put("layout/activity_light_group_choose_0", R.layout.activity_light_group_choose);
      sKeys.put("layout/activity_multi_device_upgrade_0", R.layout.activity_multi_device_upgrade);
      sKeys.put("layout/activity_net_info_0", R.layout.activity_net_info);
      sKeys.put("layout/activity_qr_scan_0", R.layout.activity_qr_scan);
      sKeys.put("layout/activity_quick_search_help_0", R.layout.activity_quick_search_help);
      sKeys.put("layout/activity_safe_enter_check_0", R.layout.activity_safe_enter_check);
      sKeys.put("layout/activity_single_device_ota_info_0", R.layout.activity_single_device_ota_info);
      sKeys.put("layout/device_active_info_view_0", R.layout.device_active_info_view);
      sKeys.put("layout/device_lock_setting_activity_0", R.layout.device_lock_setting_activity);
      sKeys.put("layout/dialog_group_control_edit_device_0", R.layout.dialog_group_control_edit_device);
      sKeys.put("layout/dialog_group_control_temperature_select_0", R.layout.dialog_group_control_temperature_select);
      sKeys.put("layout/dialog_group_control_wind_speed_select_0", R.layout.dialog_group_control_wind_speed_select);
      sKeys.put("layout/dialog_group_control_work_mode_select_0", R.layout.dialog_group_control_work_mode_select);
      sKeys.put("layout/dialog_group_notice_0", R.layout.dialog_group_notice);
      sKeys.put("layout/dialog_quick_search_confignet_status_0", R.layout.dialog_quick_search_confignet_status);
      sKeys.put("layout/family_edit_fragment_0", R.layout.family_edit_fragment);
      sKeys.put("layout/family_edit_item_view_0", R.layout.family_edit_item_view);
      sKeys.put("layout/family_manage_list_item_view_0", R.layout.family_manage_list_item_view);
      sKeys.put("layout/family_manage_list_share_item_view_0", R.layout.family_manage_list_share_item_view);
      sKeys.put("layout/family_member_add_item_view_0", R.layout.family_member_add_item_view);
      sKeys.put("layout/family_member_list_view_0", R.layout.family_member_list_view);
      sKeys.put("layout/family_message_list_item_view_0", R.layout.family_message_list_item_view);
      sKeys.put("layout/fragment_group_control_0", R.layout.fragment_group_control);
      sKeys.put("layout/group_control_details_empty_layout_0", R.layout.group_control_details_empty_layout);
      sKeys.put("layout/iot_acitvity_room_icon_update_0", R.layout.iot_acitvity_room_icon_update);
      sKeys.put("layout/iot_activity_biometic_0", R.layout.iot_activity_biometic);
      sKeys.put("layout/iot_activity_dev_general_set_0", R.layout.iot_activity_dev_general_set);
      sKeys.put("layout/iot_activity_dev_set_0", R.layout.iot_activity_dev_set);
      sKeys.put("layout/iot_activity_developer_0", R.layout.iot_activity_developer);
      sKeys.put("layout/iot_activity_device_qrcode_0", R.layout.iot_activity_device_qrcode);
      sKeys.put("layout/iot_activity_device_shared_users_manager_0", R.layout.iot_activity_device_shared_users_manager);
      sKeys.put("layout/iot_activity_device_sort_0", R.layout.iot_activity_device_sort);
      sKeys.put("layout/iot_activity_device_upgrade_0", R.layout.iot_activity_device_upgrade);
      sKeys.put("layout/iot_activity_device_upgrade_new_0", R.layout.iot_activity_device_upgrade_new);
      sKeys.put("layout/iot_activity_family_manage_0", R.layout.iot_activity_family_manage);
      sKeys.put("layout/iot_activity_family_search_member_0", R.layout.iot_activity_family_search_member);
      sKeys.put("layout/iot_activity_family_search_success_0", R.layout.iot_activity_family_search_success);
      sKeys.put("layout/iot_activity_handle_nfc_0", R.layout.iot_activity_handle_nfc);
      sKeys.put("layout/iot_activity_home_manage_0", R.layout.iot_activity_home_manage);
      sKeys.put("layout/iot_activity_locationmanager_0", R.layout.iot_activity_locationmanager);
      sKeys.put("layout/iot_activity_lock_setting_0", R.layout.iot_activity_lock_setting);
      sKeys.put("layout/iot_activity_mcc_device_upgrade_0", R.layout.iot_activity_mcc_device_upgrade);
      sKeys.put("layout/iot_activity_mobile_share_0", R.layout.iot_activity_mobile_share);
      sKeys.put("layout/iot_activity_novice_guidance_0", R.layout.iot_activity_novice_guidance);
      // The default and the landscape pdf tags both map to R.layout.iot_activity_pdf. This is the
      // only resource id that appears twice as a value in this map.
      sKeys.put("layout/iot_activity_pdf_0", R.layout.iot_activity_pdf);
      // The "layout-land" prefix marks the landscape variant. getDataBinder uses the same string
      // to pick IotActivityPdfBindingLandImpl.
      sKeys.put("layout-land/iot_activity_pdf_0", R.layout.iot_activity_pdf);
      sKeys.put("layout/iot_activity_reset_code_0", R.layout.iot_activity_reset_code);
      sKeys.put("layout/iot_activity_room_create_0", R.layout.iot_activity_room_create);
      sKeys.put("layout/iot_activity_room_manager_0", R.layout.iot_activity_room_manager);
      sKeys.put("layout/iot_activity_safe_set_0", R.layout.iot_activity_safe_set);
      sKeys.put("layout/iot_activity_safe_setting_0", R.layout.iot_activity_safe_setting);
      sKeys.put("layout/iot_activity_safe_tip_0", R.layout.iot_activity_safe_tip);
      sKeys.put("layout/iot_activity_sc_opendoor_0", R.layout.iot_activity_sc_opendoor);
      sKeys.put("layout/iot_activity_scan_result_0", R.layout.iot_activity_scan_result);
      sKeys.put("layout/iot_activity_set_dev_location_0", R.layout.iot_activity_set_dev_location);
      sKeys.put("layout/iot_activity_set_safe_code_0", R.layout.iot_activity_set_safe_code);
      sKeys.put("layout/iot_activity_share_family_0", R.layout.iot_activity_share_family);
      sKeys.put("layout/iot_activity_verify_phone_0", R.layout.iot_activity_verify_phone);
      sKeys.put("layout/iot_activity_verify_pwd_protect_0", R.layout.iot_activity_verify_pwd_protect);
      sKeys.put("layout/iot_big_card_item_temperature_0", R.layout.iot_big_card_item_temperature);
      sKeys.put("layout/iot_big_card_item_type_1_0", R.layout.iot_big_card_item_type_1);
      sKeys.put("layout/iot_big_card_item_type_2_0", R.layout.iot_big_card_item_type_2);
      sKeys.put("layout/iot_big_card_item_type_3_0", R.layout.iot_big_card_item_type_3);
      sKeys.put("layout/iot_big_card_item_type_first_0", R.layout.iot_big_card_item_type_first);
      sKeys.put("layout/iot_big_card_item_type_second_0", R.layout.iot_big_card_item_type_second);
      sKeys.put("layout/iot_big_card_voice_view_0", R.layout.iot_big_card_voice_view);
      sKeys.put("layout/iot_card_ad_0", R.layout.iot_card_ad);
      sKeys.put("layout/iot_card_head_0", R.layout.iot_card_head);
      sKeys.put("layout/iot_card_light_group_0", R.layout.iot_card_light_group);
      sKeys.put("layout/iot_card_more_group_0", R.layout.iot_card_more_group);
      sKeys.put("layout/iot_dev_activity_share_0", R.layout.iot_dev_activity_share);
      sKeys.put("layout/iot_dev_item_share_user_0", R.layout.iot_dev_item_share_user);
      sKeys.put("layout/iot_device_execute_btn_0", R.layout.iot_device_execute_btn);
      sKeys.put("layout/iot_device_list_fragment_0", R.layout.iot_device_list_fragment);
      sKeys.put("layout/iot_device_tab_item_0", R.layout.iot_device_tab_item);
      sKeys.put("layout/iot_dialog_upgrade_sub_desc_0", R.layout.iot_dialog_upgrade_sub_desc);
      sKeys.put("layout/iot_family_list_item_0", R.layout.iot_family_list_item);
      sKeys.put("layout/iot_fragment_0", R.layout.iot_fragment);
      sKeys.put("layout/iot_fragment_bottom_bar_view_stub_0", R.layout.iot_fragment_bottom_bar_view_stub);
      sKeys.put("layout/iot_fragment_group_control_0", R.layout.iot_fragment_group_control);
      sKeys.put("layout/iot_fragment_top_bar_view_stub_0", R.layout.iot_fragment_top_bar_view_stub);
      sKeys.put("layout/iot_home_item_movie_0", R.layout.iot_home_item_movie);
      sKeys.put("layout/iot_home_manage_room_0", R.layout.iot_home_manage_room);
      sKeys.put("layout/iot_home_manage_room_add_0", R.layout.iot_home_manage_room_add);
      sKeys.put("layout/iot_home_movie_footer_0", R.layout.iot_home_movie_footer);
      sKeys.put("layout/iot_hybird_activty_0", R.layout.iot_hybird_activty);
      sKeys.put("layout/iot_item_device_list_0", R.layout.iot_item_device_list);
      sKeys.put("layout/iot_item_device_samll_card_0", R.layout.iot_item_device_samll_card);
      sKeys.put("layout/iot_item_icon_list_0", R.layout.iot_item_icon_list);
      sKeys.put("layout/iot_item_mcc_device_upgrade_0", R.layout.iot_item_mcc_device_upgrade);
      sKeys.put("layout/iot_item_photovoltaic_0", R.layout.iot_item_photovoltaic);
      sKeys.put("layout/iot_layout_home_weather_0", R.layout.iot_layout_home_weather);
      sKeys.put("layout/iot_light_group_0", R.layout.iot_light_group);
      sKeys.put("layout/iot_ota_device_state_view_0", R.layout.iot_ota_device_state_view);
      sKeys.put("layout/iot_ota_device_user_confirm_0", R.layout.iot_ota_device_user_confirm);
      sKeys.put("layout/iot_ota_dynamic_effects_layout_0", R.layout.iot_ota_dynamic_effects_layout);
      sKeys.put("layout/iot_ota_info_tips_layout_0", R.layout.iot_ota_info_tips_layout);
      sKeys.put("layout/iot_ota_item_head_operator_0", R.layout.iot_ota_item_head_operator);
      sKeys.put("layout/iot_ota_single_button_button_0", R.layout.iot_ota_single_button_button);
      sKeys.put("layout/iot_ota_single_device_upgrade_layout_0", R.layout.iot_ota_single_device_upgrade_layout);
      sKeys.put("layout/iot_quick_fragment_sort_dist_0", R.layout.iot_quick_fragment_sort_dist);
      sKeys.put("layout/iot_quick_fragment_sort_ntv_0", R.layout.iot_quick_fragment_sort_ntv);
      sKeys.put("layout/iot_quick_fragment_sort_tv_0", R.layout.iot_quick_fragment_sort_tv);
      sKeys.put("layout/iot_quick_item_sort_tab_0", R.layout.iot_quick_item_sort_tab);
      sKeys.put("layout/iot_quick_search_dialog_0", R.layout.iot_quick_search_dialog);
      sKeys.put("layout/iot_quick_view_dist_multiple_0", R.layout.iot_quick_view_dist_multiple);
      sKeys.put("layout/iot_quick_view_dist_single_0", R.layout.iot_quick_view_dist_single);
      sKeys.put("layout/iot_quick_view_multi_category_0", R.layout.iot_quick_view_multi_category);
      sKeys.put("layout/iot_quick_view_ntv_multiple_0", R.layout.iot_quick_view_ntv_multiple);
      sKeys.put("layout/iot_quick_view_ntv_single_0", R.layout.iot_quick_view_ntv_single);
      sKeys.put("layout/iot_quick_view_tv_multiple_0", R.layout.iot_quick_view_tv_multiple);
      sKeys.put("layout/iot_quick_view_tv_single_0", R.layout.iot_quick_view_tv_single);
      sKeys.put("layout/iot_rn_activity_dev_general_set_0", R.layout.iot_rn_activity_dev_general_set);
      sKeys.put("layout/iot_rn_activity_more_info_0", R.layout.iot_rn_activity_more_info);
      sKeys.put("layout/iot_safe_lock_device_0", R.layout.iot_safe_lock_device);
      // The two multi-view layouts are listed like every other layout. getLayoutId makes no
      // distinction between single-view and multi-view bindings.
      sKeys.put("layout/iot_scan_layout_0", R.layout.iot_scan_layout);
      sKeys.put("layout/iot_scp_ota_group_view_0", R.layout.iot_scp_ota_group_view);
      sKeys.put("layout/iot_scp_upgrade_list_0", R.layout.iot_scp_upgrade_list);
      sKeys.put("layout/iot_smart_item_dashboard_label_0", R.layout.iot_smart_item_dashboard_label);
      sKeys.put("layout/iot_smart_item_dashboard_old_0", R.layout.iot_smart_item_dashboard_old);
      sKeys.put("layout/iot_switch_bubble_notice_view_0", R.layout.iot_switch_bubble_notice_view);
      sKeys.put("layout/iot_tv_layout_quick_multi_0", R.layout.iot_tv_layout_quick_multi);
      sKeys.put("layout/iot_tv_layout_quick_multi_item_0", R.layout.iot_tv_layout_quick_multi_item);
      sKeys.put("layout/iot_tv_layout_quick_single_0", R.layout.iot_tv_layout_quick_single);
      sKeys.put("layout/iot_virtual_device_list_fragment_0", R.layout.iot_virtual_device_list_fragment);
      sKeys.put("layout/item_device_lock_setting_0", R.layout.item_device_lock_setting);
      sKeys.put("layout/item_dont_show_0", R.layout.item_dont_show);
      sKeys.put("layout/secret_key_activity_0", R.layout.secret_key_activity);
      sKeys.put("layout/single_select_check_view_0", R.layout.single_select_check_view);
      sKeys.put("layout/user_activity_room_devlist_0", R.layout.user_activity_room_devlist);
      sKeys.put("layout/view_parting_layout_0", R.layout.view_parting_layout);
      // The last of the 140 entries; every tag checked in the three dispatch methods and in the
      // array overload has an entry in this map.
      sKeys.put("layout/warranty_card_info_view_0", R.layout.warranty_card_info_view);
    }
  }
}
