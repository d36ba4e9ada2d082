/*
 * Resolves data-binding requests for this module's layouts. A resource layout id is first mapped
 * to a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder then
 * checks the root view's tag against the one expected string for that layout and constructs the
 * matching binding class. The reverse direction, from a tag string back to a resource id, goes
 * through LayoutIdLookup, and binding property ids turn into names through BrIdLookup. The local
 * table, the switch and LayoutIdLookup all cover the same 47 layouts, so a layout added to one
 * must be added to the others with matching names and numbers.
 */
package com.ralsadex.bmconfignet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.databinding.ActivityBlesignalStrengthBindingImpl;
import com.ralsadex.bmconfignet.databinding.ActivityWifiHelperBindingImpl;
import com.ralsadex.bmconfignet.databinding.AddDeviceAutoSearchBindingImpl;
import com.ralsadex.bmconfignet.databinding.AddDeviceListBindingImpl;
import com.ralsadex.bmconfignet.databinding.AddRouterTipsBindingImpl;
import com.ralsadex.bmconfignet.databinding.BindHotSpotResultBindingImpl;
import com.ralsadex.bmconfignet.databinding.BindSuccessBindingImpl;
import com.ralsadex.bmconfignet.databinding.BleMeshConfigNetBindingImpl;
import com.ralsadex.bmconfignet.databinding.BleMeshConfigSucBindingImpl;
import com.ralsadex.bmconfignet.databinding.BodyFatScaleBindSuccessBindingImpl;
import com.ralsadex.bmconfignet.databinding.BodyFatScaleConfigNetBindingImpl;
import com.ralsadex.bmconfignet.databinding.ChoseOtherWifiBindingImpl;
import com.ralsadex.bmconfignet.databinding.ChoseWorkWifiBindingImpl;
import com.ralsadex.bmconfignet.databinding.CommActivityCommonWebBindingImpl;
import com.ralsadex.bmconfignet.databinding.ConfigDialogChooseOtherWifiBindingImpl;
import com.ralsadex.bmconfignet.databinding.ConfigFailRefreshLayoutBindingImpl;
import com.ralsadex.bmconfignet.databinding.ConfigFailResultLayoutBindingImpl;
import com.ralsadex.bmconfignet.databinding.ConfigItemBleMeshConfigNetBindingImpl;
import com.ralsadex.bmconfignet.databinding.ConfigItemZigbeeConfigNetBindingImpl;
import com.ralsadex.bmconfignet.databinding.ConfigNetHelpBindingImpl;
import com.ralsadex.bmconfignet.databinding.ConfigTypePopLayoutBindingImpl;
import com.ralsadex.bmconfignet.databinding.ConnectWifiGuidingImpl;
import com.ralsadex.bmconfignet.databinding.ConnectWifiHandBindingImpl;
import com.ralsadex.bmconfignet.databinding.DevListBindingImpl;
import com.ralsadex.bmconfignet.databinding.DevSearchBindingImpl;
import com.ralsadex.bmconfignet.databinding.DialogFindWifiPasswordBindingImpl;
import com.ralsadex.bmconfignet.databinding.DialogIxvaDexResetBindingImpl;
import com.ralsadex.bmconfignet.databinding.DialogSingleVoiceHelpBindingImpl;
import com.ralsadex.bmconfignet.databinding.DistributedConfigNetBindingImpl;
import com.ralsadex.bmconfignet.databinding.ItemResetDevNoDeviceFoundBindingImpl;
import com.ralsadex.bmconfignet.databinding.ItemResetDevSearchDeviceBindingImpl;
import com.ralsadex.bmconfignet.databinding.LayoutAddDevNoNetworkTipsBindingImpl;
import com.ralsadex.bmconfignet.databinding.LayoutAddDeviceSearchBindingImpl;
import com.ralsadex.bmconfignet.databinding.LayoutAddDeviceSearchStatusBindingImpl;
import com.ralsadex.bmconfignet.databinding.LayoutAddDeviceSearchTipsBindingImpl;
import com.ralsadex.bmconfignet.databinding.LayoutBleMeshConfignetBindingImpl;
import com.ralsadex.bmconfignet.databinding.LayoutIncludeBleMeshSearchTagsBindingImpl;
import com.ralsadex.bmconfignet.databinding.LayoutZigbeeConfignetBindingImpl;
import com.ralsadex.bmconfignet.databinding.LocalHyBirdBindingImpl;
import com.ralsadex.bmconfignet.databinding.ResetDevBindingImpl;
import com.ralsadex.bmconfignet.databinding.ReverseCodeConfigLayoutBindingImpl;
import com.ralsadex.bmconfignet.databinding.ReverseCodeScanLayoutBindingImpl;
import com.ralsadex.bmconfignet.databinding.ReverseConfigActivityBindingImpl;
import com.ralsadex.bmconfignet.databinding.SearchDeviceBindingImpl;
import com.ralsadex.bmconfignet.databinding.SubConfigBindingImpl;
import com.ralsadex.bmconfignet.databinding.ZigbeeConfigNetBindingImpl;
import com.ralsadex.bmconfignet.databinding.ZigbeeConfigSucBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here answers with null or 0 when a layout, tag or id is unknown, but throws once a
 * layout it owns arrives with a missing or wrong tag. A caller can therefore tell a layout that is
 * not handled here apart from one that is handled here but carries the wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers 1 to 47, one per layout. The switch in getDataBinder and the static block
     * below use the bare literals rather than these constants, so a constant and its literal must
     * be changed together.
     */
    private static final int LAYOUT_ACTIVITYADDDEVICELIST = 1;
    private static final int LAYOUT_ACTIVITYADDROUTERTIPS = 2;
    private static final int LAYOUT_ACTIVITYBINDHOTSPOTRESULT = 3;
    private static final int LAYOUT_ACTIVITYBLEMESHCONFIGNET = 4;
    private static final int LAYOUT_ACTIVITYBLEMESHCONFIGSUCCESS = 5;
    private static final int LAYOUT_ACTIVITYBLESIGNALSTRENGTH = 6;
    private static final int LAYOUT_ACTIVITYBODYFATSCALEBINDSUCCESS = 7;
    private static final int LAYOUT_ACTIVITYBODYFATSCALECONFIGNET = 8;
    private static final int LAYOUT_ACTIVITYCONFIGNETDISTRIBUTED = 9;
    private static final int LAYOUT_ACTIVITYCONFIGNETHELP = 10;
    private static final int LAYOUT_ACTIVITYCONFIGZIGBEESUCCESS = 11;
    private static final int LAYOUT_ACTIVITYCONNECTWIFIBYHAND = 12;
    private static final int LAYOUT_ACTIVITYCONNECTWIFIGUIDE = 13;
    private static final int LAYOUT_ACTIVITYLOCALHYBIRD = 14;
    private static final int LAYOUT_ACTIVITYSEARCHDEVICE = 15;
    private static final int LAYOUT_ACTIVITYWIFIHELPER = 16;
    private static final int LAYOUT_ACTIVITYZIGBEECONFIGNET = 17;
    private static final int LAYOUT_COMMACTIVITYCOMMONWEB = 18;
    private static final int LAYOUT_CONFIGACTIVITYBINDSUCCESS = 19;
    private static final int LAYOUT_CONFIGACTIVITYCHOSEDEVICEWORKWIFI = 20;
    private static final int LAYOUT_CONFIGACTIVITYCHOSEOTHERWIFI = 21;
    private static final int LAYOUT_CONFIGACTIVITYDEVSEARCH = 22;
    private static final int LAYOUT_CONFIGACTIVITYRESETDEV = 23;
    private static final int LAYOUT_CONFIGACTIVITYSUBDEVCONFIG = 24;
    private static final int LAYOUT_CONFIGDIALOGCHOOSEOTHERWIFI = 25;
    private static final int LAYOUT_CONFIGFAILREFRESHLAYOUT = 26;
    private static final int LAYOUT_CONFIGFAILRESULTLAYOUT = 27;
    private static final int LAYOUT_CONFIGFRAGMENTDEVLIST = 28;
    private static final int LAYOUT_CONFIGITEMADDDEVICELIST = 29;
    private static final int LAYOUT_CONFIGITEMBLEMESHCONFIGNET = 30;
    private static final int LAYOUT_CONFIGITEMZIGBEECONFIGNET = 31;
    private static final int LAYOUT_CONFIGTYPEPOPLAYOUT = 32;
    private static final int LAYOUT_DIALOGFINDWIFIPASSWORD = 33;
    private static final int LAYOUT_DIALOGIRREMOTERESET = 34;
    private static final int LAYOUT_DIALOGSINGLEVOICEHELP = 35;
    private static final int LAYOUT_ITEMRESETDEVNODEVICEFOUND = 36;
    private static final int LAYOUT_ITEMRESETDEVSEARCHDEVICE = 37;
    private static final int LAYOUT_LAYOUTADDDEVICESEARCH = 39;
    private static final int LAYOUT_LAYOUTADDDEVICESEARCHSTATUS = 40;
    private static final int LAYOUT_LAYOUTADDDEVICESEARCHTIPS = 41;
    /**
     * This constant is declared after the 39 to 41 ones yet holds 38. The numbers follow the order
     * of the layout file names, where "dev_" sorts before "device" because '_' is below 'i'. The
     * declarations follow the constant names, where "DEVI" sorts before "DEVN".
     */
    private static final int LAYOUT_LAYOUTADDDEVNONETWORKTIPS = 38;
    private static final int LAYOUT_LAYOUTBLEMESHCONFIGNET = 42;
    private static final int LAYOUT_LAYOUTINCLUDEBLEMESHSEARCHTAGS = 43;
    private static final int LAYOUT_LAYOUTZIGBEECONFIGNET = 44;
    private static final int LAYOUT_REVERSECODECONFIGLAYOUT = 45;
    private static final int LAYOUT_REVERSECODESCANLAYOUT = 46;
    private static final int LAYOUT_REVERSECONFIGACTIVITY = 47;
    /**
     * Maps an R.layout value to its local number, and its capacity of 47 equals the number of puts
     * below. SparseIntArray.get returns 0 for an absent key. Because local numbers start at 1, a 0
     * from this table can only mean the layout is not one of this module's.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

    static {
        // Each put pairs a layout resource with the number of the switch case that builds its
        // binding. For example, activity_add_device_list gets 1, so getDataBinder reaches case 1
        // and returns an AddDeviceListBindingImpl. A repeated key would replace the earlier value
        // and leave one case unreachable.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_device_list, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_router_tips, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_hot_spot_result, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ble_mesh_config_net, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ble_mesh_config_success, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blesignal_strength, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_body_fat_scale_bind_success, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_body_fat_scale_config_net, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_config_net_distributed, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_config_net_help, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_config_zigbee_success, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect_wifi_by_hand, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect_wifi_guide, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_hy_bird, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_device, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_helper, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zigbee_config_net, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comm_activity_common_web, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_activity_bind_success, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_activity_chose_device_work_wifi, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_activity_chose_other_wifi, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_activity_dev_search, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_activity_reset_dev, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_activity_sub_dev_config, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_dialog_choose_other_wifi, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_fail_refresh_layout, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_fail_result_layout, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_fragment_dev_list, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_item_add_device_list, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_item_ble_mesh_config_net, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_item_zigbee_config_net, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_type_pop_layout, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_find_wifi_password, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ir_remote_reset, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_voice_help, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reset_dev_no_device_found, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reset_dev_search_device, 37);
        // 38 is put before 39 here, matching the layout-name order, even though its constant is
        // declared after the ones for 39 to 41.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_dev_no_network_tips, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_device_search, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_device_search_status, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_device_search_tips, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ble_mesh_confignet, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_include_ble_mesh_search_tags, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_zigbee_confignet, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reverse_code_config_layout, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reverse_code_scan_layout, 46);
        // Last entry; the table now holds 47 keys with values 1 through 47 and no gaps, which is
        // what lets every value reach a case below.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reverse_config_activity, 47);
    }

    /**
     * Builds the binding for a single inflated root view. The steps are: translate layoutId to a
     * local number, return null when the layout is not in this module, require a tag on the view,
     * then let that layout's case compare the tag with its one expected string and construct the
     * binding on a match. For example, R.layout.config_type_pop_layout gives 32, and a tag of
     * "layout/config_type_pop_layout_0" then yields a ConfigTypePopLayoutBindingImpl built from
     * the given component and view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that is not in the table comes back as 0 here, not as an exception.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Returning null instead of throwing leaves the caller free to try another mapper, such as
        // one returned by collectDependencies, for layouts owned elsewhere.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is read only after the id check passed, so an untagged view of a foreign layout
        // still gets null rather than an exception.
        Object tag = view.getTag();
        // A layout owned here whose root view has no tag cannot be matched to any case, so this
        // fails with a RuntimeException instead of returning null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Every case accepts exactly one tag: the layout name with "layout/" before it and "_0"
        // after it, the same string LayoutIdLookup maps back to the resource id. Any other tag,
        // even for the right layout, throws IllegalArgumentException naming the layout and echoing
        // what was received. The literal's equals is called, so a tag that is not a String simply
        // fails the match.
        switch (localizedLayoutId) {
            // Binding class names do not always follow the layout name. Here
            // activity_add_device_list gets AddDeviceListBindingImpl, while case 29,
            // config_item_add_device_list, gets AddDeviceAutoSearchBindingImpl. The class must be
            // read from the case, not derived from the layout.
            case 1:
                if ("layout/activity_add_device_list_0".equals(tag)) {
                    return new AddDeviceListBindingImpl(component, view);
                }
                // This is reached only with a non-null tag that differs from the expected one, for
                // example a view tagged "layout/activity_add_router_tips_0" arriving with the id
                // of activity_add_device_list.
                throw new IllegalArgumentException("The tag for activity_add_device_list is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_add_router_tips_0".equals(tag)) {
                    return new AddRouterTipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_router_tips is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_bind_hot_spot_result_0".equals(tag)) {
                    return new BindHotSpotResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bind_hot_spot_result is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_ble_mesh_config_net_0".equals(tag)) {
                    return new BleMeshConfigNetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ble_mesh_config_net is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_ble_mesh_config_success_0".equals(tag)) {
                    return new BleMeshConfigSucBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ble_mesh_config_success is invalid. Received: " + tag);
            // This class keeps an Activity prefix that most others here drop, as does the one in
            // case 16. The mapping is one fixed class per case either way.
            case 6:
                if ("layout/activity_blesignal_strength_0".equals(tag)) {
                    return new ActivityBlesignalStrengthBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_blesignal_strength is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_body_fat_scale_bind_success_0".equals(tag)) {
                    return new BodyFatScaleBindSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_body_fat_scale_bind_success is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_body_fat_scale_config_net_0".equals(tag)) {
                    return new BodyFatScaleConfigNetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_body_fat_scale_config_net is invalid. Received: " + tag);
            // The layout is activity_config_net_distributed but the class is
            // DistributedConfigNetBindingImpl, with the words in another order.
            case 9:
                if ("layout/activity_config_net_distributed_0".equals(tag)) {
                    return new DistributedConfigNetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_config_net_distributed is invalid. Received: " + tag);
            case 10:
                if ("layout/activity_config_net_help_0".equals(tag)) {
                    return new ConfigNetHelpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_config_net_help is invalid. Received: " + tag);
            case 11:
                if ("layout/activity_config_zigbee_success_0".equals(tag)) {
                    return new ZigbeeConfigSucBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_config_zigbee_success is invalid. Received: " + tag);
            case 12:
                if ("layout/activity_connect_wifi_by_hand_0".equals(tag)) {
                    return new ConnectWifiHandBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_connect_wifi_by_hand is invalid. Received: " + tag);
            case 13:
                if ("layout/activity_connect_wifi_guide_0".equals(tag)) {
                    // ConnectWifiGuidingImpl lacks the BindingImpl suffix the other classes carry.
                    // It is still returned as a ViewDataBinding, as the method's return type
                    // requires.
                    return new ConnectWifiGuidingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_connect_wifi_guide is invalid. Received: " + tag);
            case 14:
                if ("layout/activity_local_hy_bird_0".equals(tag)) {
                    return new LocalHyBirdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_local_hy_bird is invalid. Received: " + tag);
            case 15:
                if ("layout/activity_search_device_0".equals(tag)) {
                    return new SearchDeviceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_device is invalid. Received: " + tag);
            case 16:
                if ("layout/activity_wifi_helper_0".equals(tag)) {
                    return new ActivityWifiHelperBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wifi_helper is invalid. Received: " + tag);
            case 17:
                if ("layout/activity_zigbee_config_net_0".equals(tag)) {
                    return new ZigbeeConfigNetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_zigbee_config_net is invalid. Received: " + tag);
            case 18:
                if ("layout/comm_activity_common_web_0".equals(tag)) {
                    return new CommActivityCommonWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for comm_activity_common_web is invalid. Received: " + tag);
            case 19:
                if ("layout/config_activity_bind_success_0".equals(tag)) {
                    return new BindSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for config_activity_bind_success is invalid. Received: " + tag);
            case 20:
                if ("layout/config_activity_chose_device_work_wifi_0".equals(tag)) {
                    return new ChoseWorkWifiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for config_activity_chose_device_work_wifi is invalid. Received: " + tag);
            case 21:
                if ("layout/config_activity_chose_other_wifi_0".equals(tag)) {
                    return new ChoseOtherWifiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for config_activity_chose_other_wifi is invalid. Received: " + tag);
            case 22:
                if ("layout/config_activity_dev_search_0".equals(tag)) {
                    return new DevSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for config_activity_dev_search is invalid. Received: " + tag);
            case 23:
                if ("layout/config_activity_reset_dev_0".equals(tag)) {
                    return new ResetDevBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for config_activity_reset_dev is invalid. Received: " + tag);
            case 24:
                if ("layout/config_activity_sub_dev_config_0".equals(tag)) {
                    return new SubConfigBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for config_activity_sub_dev_config is invalid. Received: " + tag);
            case 25:
                if ("layout/config_dialog_choose_other_wifi_0".equals(tag)) {
                    return new ConfigDialogChooseOtherWifiBindingImpl(component, view);
                }
                // Example of the failure path: a tag of "layout/config_fail_refresh_layout_0" here
                // throws with the message "The tag for config_dialog_choose_other_wifi is invalid.
                // Received: layout/config_fail_refresh_layout_0".
                throw new IllegalArgumentException("The tag for config_dialog_choose_other_wifi is invalid. Received: " + tag);
            case 26:
                if ("layout/config_fail_refresh_layout_0".equals(tag)) {
                    return new ConfigFailRefreshLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for config_fail_refresh_layout is invalid. Received: " + tag);
            case 27:
                if ("layout/config_fail_result_layout_0".equals(tag)) {
                    return new ConfigFailResultLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for config_fail_result_layout is invalid. Received: " + tag);
            // config_fragment_dev_list is bound by DevListBindingImpl. As in every case, the
            // returned object is built from the component and view passed in, with no other state
            // from this mapper.
            case 28:
                if ("layout/config_fragment_dev_list_0".equals(tag)) {
                    return new DevListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for config_fragment_dev_list is invalid. Received: " + tag);
            case 29:
                if ("layout/config_item_add_device_list_0".equals(tag)) {
                    return new AddDeviceAutoSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for config_item_add_device_list is invalid. Received: " + tag);
            case 30:
                if ("layout/config_item_ble_mesh_config_net_0".equals(tag)) {
                    return new ConfigItemBleMeshConfigNetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for config_item_ble_mesh_config_net is invalid. Received: " + tag);
            case 31:
                if ("layout/config_item_zigbee_config_net_0".equals(tag)) {
                    return new ConfigItemZigbeeConfigNetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for config_item_zigbee_config_net is invalid. Received: " + tag);
            case 32:
                if ("layout/config_type_pop_layout_0".equals(tag)) {
                    return new ConfigTypePopLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for config_type_pop_layout is invalid. Received: " + tag);
            case 33:
                if ("layout/dialog_find_wifi_password_0".equals(tag)) {
                    return new DialogFindWifiPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_find_wifi_password is invalid. Received: " + tag);
            // The layout dialog_ir_remote_reset is bound by DialogIxvaDexResetBindingImpl; the
            // exception text names the layout, not the class.
            case 34:
                if ("layout/dialog_ir_remote_reset_0".equals(tag)) {
                    return new DialogIxvaDexResetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ir_remote_reset is invalid. Received: " + tag);
            case 35:
                if ("layout/dialog_single_voice_help_0".equals(tag)) {
                    return new DialogSingleVoiceHelpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_single_voice_help is invalid. Received: " + tag);
            case 36:
                if ("layout/item_reset_dev_no_device_found_0".equals(tag)) {
                    return new ItemResetDevNoDeviceFoundBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_reset_dev_no_device_found is invalid. Received: " + tag);
            case 37:
                if ("layout/item_reset_dev_search_device_0".equals(tag)) {
                    return new ItemResetDevSearchDeviceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_reset_dev_search_device is invalid. Received: " + tag);
            // Case 38 follows 37 in numeric order here, although its constant is declared after
            // those for 39 to 41.
            case 38:
                if ("layout/layout_add_dev_no_network_tips_0".equals(tag)) {
                    return new LayoutAddDevNoNetworkTipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_add_dev_no_network_tips is invalid. Received: " + tag);
            case 39:
                if ("layout/layout_add_device_search_0".equals(tag)) {
                    return new LayoutAddDeviceSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_add_device_search is invalid. Received: " + tag);
            case 40:
                if ("layout/layout_add_device_search_status_0".equals(tag)) {
                    return new LayoutAddDeviceSearchStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_add_device_search_status is invalid. Received: " + tag);
            case 41:
                if ("layout/layout_add_device_search_tips_0".equals(tag)) {
                    return new LayoutAddDeviceSearchTipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_add_device_search_tips is invalid. Received: " + tag);
            case 42:
                if ("layout/layout_ble_mesh_confignet_0".equals(tag)) {
                    return new LayoutBleMeshConfignetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_ble_mesh_confignet is invalid. Received: " + tag);
            case 43:
                if ("layout/layout_include_ble_mesh_search_tags_0".equals(tag)) {
                    return new LayoutIncludeBleMeshSearchTagsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_include_ble_mesh_search_tags is invalid. Received: " + tag);
            case 44:
                if ("layout/layout_zigbee_confignet_0".equals(tag)) {
                    return new LayoutZigbeeConfignetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_zigbee_confignet is invalid. Received: " + tag);
            case 45:
                if ("layout/reverse_code_config_layout_0".equals(tag)) {
                    return new ReverseCodeConfigLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for reverse_code_config_layout is invalid. Received: " + tag);
            case 46:
                if ("layout/reverse_code_scan_layout_0".equals(tag)) {
                    return new ReverseCodeScanLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for reverse_code_scan_layout is invalid. Received: " + tag);
            // Last owned layout. Local numbers above 47 never come out of
            // INTERNAL_LAYOUT_ID_LOOKUP.
            case 47:
                if ("layout/reverse_config_activity_0".equals(tag)) {
                    return new ReverseConfigActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for reverse_config_activity is invalid. Received: " + tag);
            // This is not reached for ids that pass the lookup, since each value 1 to 47 put into
            // INTERNAL_LAYOUT_ID_LOOKUP has its own case. It keeps the method returning null
            // should a number be put into the table without a matching case.
            default:
                return null;
        }
    }

    /**
     * Variant for a layout whose root is made of several views. It returns null for a null or
     * empty array and for a layout not owned here, and throws if the first view has no tag. After
     * those checks it returns null for every layout, including the 47 this module owns.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Order matters in this condition: views is tested for null before its length is read, and
        // the table is consulted only when at least one view is present.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        // Only views[0] is examined; tags on later views are not looked at.
        if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Reverses the tag check in getDataBinder by turning a tag string into its resource id. For
     * example, "layout/config_fail_result_layout_0" gives R.layout.config_fail_result_layout. A
     * null tag or a string not in the map gives 0, the same not-found value that
     * INTERNAL_LAYOUT_ID_LOOKUP uses.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The assignment inside the condition does the map lookup only once. The first access to
        // LayoutIdLookup runs its static block, so the map is filled before get runs. The null
        // test covers both a null tag and a missing key before any unboxing.
        if (tag == null || (tmpVal = LayoutIdLookup.layoutIdByName.get(tag)) == null) {
            return 0;
        }
        // The map only ever stores boxed R.layout values, never null, so unboxing cannot fail once
        // the check above has passed.
        return tmpVal.intValue();
    }

    /**
     * Turns a binding property id into its name; for example, 35 gives "viewModel" and 0 gives
     * "_all". An id outside 0 to 38 returns null from SparseArray.get rather than throwing.
     */
    @Override
    public String convertBrIdToString(int brId) {
        return BrIdLookup.brNameById.get(brId);
    }

    /**
     * Lists the data-binding mappers of 15 other packages this module depends on, so that layouts
     * and property ids not known here can be looked up in them. A fresh list and fresh mapper
     * objects are created on every call. The initial capacity of 15 matches the number of adds, so
     * the list never has to grow.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(15);
        // The androidx base-adapters mapper comes first; the rest follow in the order added, one
        // per package named.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.obbebex.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.example.bmiotcommon.DataBinderMapperImpl());
        result.add(new com.luck.picture.lib.DataBinderMapperImpl());
        // The six mappers from here down to bmdialog belong to sibling packages under
        // com.ralsadex. Each resolves only its own layouts, in the same way this class does.
        result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
        result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
        result.add(new com.ralsadex.bmdb.DataBinderMapperImpl());
        result.add(new com.ralsadex.bmdialog.DataBinderMapperImpl());
        result.add(new com.ralsadex.bmearphones.DataBinderMapperImpl());
        result.add(new com.ralsadex.bmpush.DataBinderMapperImpl());
        result.add(new com.ralsadex.bmreact.DataBinderMapperImpl());
        result.add(new com.ralsadex.bmscene.DataBinderMapperImpl());
        result.add(new com.ralsadex.bmweb.DataBinderMapperImpl());
        result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
        return result;
    }

    /**
     * Property-id-to-name table used only by convertBrIdToString. As a nested static class, its
     * table is built on first use, not when DataBinderMapperImpl itself is loaded.
     */
    private static class BrIdLookup {
        /**
         * A capacity of 39 covers ids 0 through 38, one name each with no gaps.
         */
        static final SparseArray<String> brNameById = new SparseArray<>(39);

        static {
            // Id 0 is _all, the id the data-binding library uses for a change to every property of
            // an object. The real property names start at 1 and run in alphabetical order, so
            // inserting a name shifts every later id.
            brNameById.put(0, "_all");
            brNameById.put(1, "address");
            brNameById.put(2, "bean");
            brNameById.put(3, "bleMeshBean");
            brNameById.put(4, "builder");
            brNameById.put(5, "buttonContent");
            brNameById.put(6, "callback");
            brNameById.put(7, "choosedDate");
            brNameById.put(8, "currentMonth");
            brNameById.put(9, "dashboard");
            brNameById.put(10, "dayEnergyNum");
            brNameById.put(11, "device");
            brNameById.put(12, "elecHandler");
            brNameById.put(13, "energyValueAvgNum");
            brNameById.put(14, "entity");
            brNameById.put(15, "flag");
            brNameById.put(16, "handler");
            // Two ids can differ by one letter: 16 is "handler" and 17 is "handlers", and they
            // resolve to separate names.
            brNameById.put(17, "handlers");
            brNameById.put(18, "hasCard");
            brNameById.put(19, "hideEngineer");
            brNameById.put(20, "isAuth");
            brNameById.put(21, "isElectricity");
            brNameById.put(22, "isNetAvailable");
            brNameById.put(23, "pageType");
            brNameById.put(24, "popupDTO");
            brNameById.put(25, "pro");
            brNameById.put(26, "recommendBean");
            brNameById.put(27, "resetInfo");
            brNameById.put(28, "showClear");
            brNameById.put(29, "showEngineer");
            brNameById.put(30, "showFail");
            brNameById.put(31, "showSearchHelp");
            brNameById.put(32, "textContent");
            brNameById.put(33, "totalEnergyNum");
            brNameById.put(34, "unit");
            brNameById.put(35, "viewModel");
            brNameById.put(36, "waterHandler");
            brNameById.put(37, "wifiCallback");
            // The highest id is 38; convertBrIdToString returns null for 39 and above.
            brNameById.put(38, "zigbeeBean");
        }
    }

    /**
     * Tag-to-resource-id table behind getLayoutId, filled on first use like BrIdLookup. Each key
     * is exactly the tag tested in the matching case of getDataBinder. Renaming a layout therefore
     * means changing the key here, the literal in that case and the put in
     * INTERNAL_LAYOUT_ID_LOOKUP together.
     */
    private static class LayoutIdLookup {
        /**
         * A capacity of 47 rounds up to a 64-slot table with a resize threshold of 48 at the
         * default load factor, so the 47 puts below fit without a resize.
         */
        static final HashMap<String, Integer> layoutIdByName = new HashMap<>(47);

        static {
            // The tag "layout/activity_add_device_list_0" maps back to
            // R.layout.activity_add_device_list, which INTERNAL_LAYOUT_ID_LOOKUP in turn maps to
            // local number 1.
            layoutIdByName.put("layout/activity_add_device_list_0", R.layout.activity_add_device_list);
            layoutIdByName.put("layout/activity_add_router_tips_0", R.layout.activity_add_router_tips);
            layoutIdByName.put("layout/activity_bind_hot_spot_result_0", R.layout.activity_bind_hot_spot_result);
            layoutIdByName.put("layout/activity_ble_mesh_config_net_0", R.layout.activity_ble_mesh_config_net);
            layoutIdByName.put("layout/activity_ble_mesh_config_success_0", R.layout.activity_ble_mesh_config_success);
            layoutIdByName.put("layout/activity_blesignal_strength_0", R.layout.activity_blesignal_strength);
            layoutIdByName.put("layout/activity_body_fat_scale_bind_success_0", R.layout.activity_body_fat_scale_bind_success);
            layoutIdByName.put("layout/activity_body_fat_scale_config_net_0", R.layout.activity_body_fat_scale_config_net);
            layoutIdByName.put("layout/activity_config_net_distributed_0", R.layout.activity_config_net_distributed);
            layoutIdByName.put("layout/activity_config_net_help_0", R.layout.activity_config_net_help);
            layoutIdByName.put("layout/activity_config_zigbee_success_0", R.layout.activity_config_zigbee_success);
            layoutIdByName.put("layout/activity_connect_wifi_by_hand_0", R.layout.activity_connect_wifi_by_hand);
            layoutIdByName.put("layout/activity_connect_wifi_guide_0", R.layout.activity_connect_wifi_guide);
            layoutIdByName.put("layout/activity_local_hy_bird_0", R.layout.activity_local_hy_bird);
            layoutIdByName.put("layout/activity_search_device_0", R.layout.activity_search_device);
            layoutIdByName.put("layout/activity_wifi_helper_0", R.layout.activity_wifi_helper);
            layoutIdByName.put("layout/activity_zigbee_config_net_0", R.layout.activity_zigbee_config_net);
            layoutIdByName.put("layout/comm_activity_common_web_0", R.layout.comm_activity_common_web);
            layoutIdByName.put("layout/config_activity_bind_success_0", R.layout.config_activity_bind_success);
            layoutIdByName.put("layout/config_activity_chose_device_work_wifi_0", R.layout.config_activity_chose_device_work_wifi);
            layoutIdByName.put("layout/config_activity_chose_other_wifi_0", R.layout.config_activity_chose_other_wifi);
            layoutIdByName.put("layout/config_activity_dev_search_0", R.layout.config_activity_dev_search);
            layoutIdByName.put("layout/config_activity_reset_dev_0", R.layout.config_activity_reset_dev);
            layoutIdByName.put("layout/config_activity_sub_dev_config_0", R.layout.config_activity_sub_dev_config);
            layoutIdByName.put("layout/config_dialog_choose_other_wifi_0", R.layout.config_dialog_choose_other_wifi);
            layoutIdByName.put("layout/config_fail_refresh_layout_0", R.layout.config_fail_refresh_layout);
            layoutIdByName.put("layout/config_fail_result_layout_0", R.layout.config_fail_result_layout);
            layoutIdByName.put("layout/config_fragment_dev_list_0", R.layout.config_fragment_dev_list);
            layoutIdByName.put("layout/config_item_add_device_list_0", R.layout.config_item_add_device_list);
            layoutIdByName.put("layout/config_item_ble_mesh_config_net_0", R.layout.config_item_ble_mesh_config_net);
            layoutIdByName.put("layout/config_item_zigbee_config_net_0", R.layout.config_item_zigbee_config_net);
            layoutIdByName.put("layout/config_type_pop_layout_0", R.layout.config_type_pop_layout);
            layoutIdByName.put("layout/dialog_find_wifi_password_0", R.layout.dialog_find_wifi_password);
            // This key is the tag accepted by case 34 of getDataBinder.
            layoutIdByName.put("layout/dialog_ir_remote_reset_0", R.layout.dialog_ir_remote_reset);
            layoutIdByName.put("layout/dialog_single_voice_help_0", R.layout.dialog_single_voice_help);
            layoutIdByName.put("layout/item_reset_dev_no_device_found_0", R.layout.item_reset_dev_no_device_found);
            layoutIdByName.put("layout/item_reset_dev_search_device_0", R.layout.item_reset_dev_search_device);
            layoutIdByName.put("layout/layout_add_dev_no_network_tips_0", R.layout.layout_add_dev_no_network_tips);
            layoutIdByName.put("layout/layout_add_device_search_0", R.layout.layout_add_device_search);
            layoutIdByName.put("layout/layout_add_device_search_status_0", R.layout.layout_add_device_search_status);
            layoutIdByName.put("layout/layout_add_device_search_tips_0", R.layout.layout_add_device_search_tips);
            layoutIdByName.put("layout/layout_ble_mesh_confignet_0", R.layout.layout_ble_mesh_confignet);
            layoutIdByName.put("layout/layout_include_ble_mesh_search_tags_0", R.layout.layout_include_ble_mesh_search_tags);
            layoutIdByName.put("layout/layout_zigbee_confignet_0", R.layout.layout_zigbee_confignet);
            layoutIdByName.put("layout/reverse_code_config_layout_0", R.layout.reverse_code_config_layout);
            layoutIdByName.put("layout/reverse_code_scan_layout_0", R.layout.reverse_code_scan_layout);
            // The last entry mirrors case 47; with it the map holds the same 47 layouts as
            // INTERNAL_LAYOUT_ID_LOOKUP.
            layoutIdByName.put("layout/reverse_config_activity_0", R.layout.reverse_config_activity);
        }
    }
}
