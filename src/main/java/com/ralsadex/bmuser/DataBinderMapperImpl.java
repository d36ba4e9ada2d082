/*
 * Lets the AndroidX data binding runtime turn this module's data-bound layouts into binding
 * objects, and map between layout resource ids, root-view tags and binding-variable names.
 * getDataBinder converts a layout resource id into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the inflated root view carries the tag expected for that
 * layout, and only then builds the matching binding. getLayoutId goes the other way, from a tag
 * string to a resource id, through InnerLayoutIdLookup, and convertBrIdToString resolves variable
 * ids through InnerBrLookup. collectDependencies hands back mappers of other modules so the
 * runtime can also ask them about layouts this one does not own. Every table is static, filled
 * once in a static initializer and not written again by this class.
 */
package com.ralsadex.bmuser;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmuser.databinding.AboutUsActivityBindingImpl;
import com.ralsadex.bmuser.databinding.AccountSecurityActivityBindingImpl;
import com.ralsadex.bmuser.databinding.ActivityCustomServiceBindingImpl;
import com.ralsadex.bmuser.databinding.ActivityDefaultAvatarBindingImpl;
import com.ralsadex.bmuser.databinding.ActivityEditorIntroBindingImpl;
import com.ralsadex.bmuser.databinding.ActivityIndividuationBindingImpl;
import com.ralsadex.bmuser.databinding.ActivityMedalDetailBindingImpl;
import com.ralsadex.bmuser.databinding.ActivityModifyNickNameBindingImpl;
import com.ralsadex.bmuser.databinding.ActivityMyMallBindingImpl;
import com.ralsadex.bmuser.databinding.ActivityPersonalDataBindingImpl;
import com.ralsadex.bmuser.databinding.AddOrEditInvoiceActivityBindingImpl;
import com.ralsadex.bmuser.databinding.AvtivityMyServiceBindingImpl;
import com.ralsadex.bmuser.databinding.BindQQActivityBindingImpl;
import com.ralsadex.bmuser.databinding.BindWechatActivityBindingImpl;
import com.ralsadex.bmuser.databinding.BmuserSettingEditorBindingImpl;
import com.ralsadex.bmuser.databinding.DeviceLoginActivityBindingImpl;
import com.ralsadex.bmuser.databinding.DialogMerbersBindingImpl;
import com.ralsadex.bmuser.databinding.FeedbackActivityBindingImpl;
import com.ralsadex.bmuser.databinding.FragmentMyBindingImpl;
import com.ralsadex.bmuser.databinding.InvoiceListActivityBindingImpl;
import com.ralsadex.bmuser.databinding.IotSmartItemMessageEnterBindingImpl;
import com.ralsadex.bmuser.databinding.ItemCenterBannerBindingImpl;
import com.ralsadex.bmuser.databinding.ItemMyServiceParentBindingImpl;
import com.ralsadex.bmuser.databinding.ItemServiceSpeciesBindingImpl;
import com.ralsadex.bmuser.databinding.MessageActivityBindingImpl;
import com.ralsadex.bmuser.databinding.MessageListActivityBindingImpl;
import com.ralsadex.bmuser.databinding.MessageSettingActivityBindingImpl;
import com.ralsadex.bmuser.databinding.NoContentLayoutBindingImpl;
import com.ralsadex.bmuser.databinding.PasswordManagerActivityBindingImpl;
import com.ralsadex.bmuser.databinding.PermissionSettingInstructionsActivityBindingImpl;
import com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl;
import com.ralsadex.bmuser.databinding.PrivacySettingActivityBindingImpl;
import com.ralsadex.bmuser.databinding.SafeCenterActivityBindingImpl;
import com.ralsadex.bmuser.databinding.UserOrderStateItemBindingImpl;
import com.ralsadex.bmuser.databinding.UserServiceItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the layouts of this module; a new data-bound layout needs a new index constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder and an InnerLayoutIdLookup
 * entry, all using the same layout name and tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 35 without gaps and never use 0, because SparseIntArray.get
   * returns 0 for a missing key, so 0 has to keep meaning that a resource id does not belong to
   * this module.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 2;

  private static final int LAYOUT_ACTIVITYADDOREDITINVOICE = 3;

  private static final int LAYOUT_ACTIVITYBINDQQ = 4;

  private static final int LAYOUT_ACTIVITYBINDWECHAT = 5;

  private static final int LAYOUT_ACTIVITYCUSTOMSERVICE = 6;

  private static final int LAYOUT_ACTIVITYDEFAULTAVATAR = 7;

  private static final int LAYOUT_ACTIVITYDEVICELOGIN = 8;

  private static final int LAYOUT_ACTIVITYEDITORINTRO = 9;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 10;

  private static final int LAYOUT_ACTIVITYINDIVIDUATION = 11;

  private static final int LAYOUT_ACTIVITYINVOICELIST = 12;

  private static final int LAYOUT_ACTIVITYMEDALDETAIL = 13;

  private static final int LAYOUT_ACTIVITYMESSAGE = 14;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 15;

  private static final int LAYOUT_ACTIVITYMESSAGESETTING = 16;

  private static final int LAYOUT_ACTIVITYMODIFYNICKNAME = 17;

  private static final int LAYOUT_ACTIVITYMYMALL = 18;

  private static final int LAYOUT_ACTIVITYPASSWORDMANAGER = 19;

  private static final int LAYOUT_ACTIVITYPERMISSIONSETTINGINSTRUCTIONS = 20;

  private static final int LAYOUT_ACTIVITYPERSONALDATA = 21;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 22;

  private static final int LAYOUT_ACTIVITYSAFECENTER = 23;

  private static final int LAYOUT_AVTIVITYMYSERVICE = 24;

  private static final int LAYOUT_BMUSERSETTINGEDITOR = 25;

  private static final int LAYOUT_DIALOGMERBERS = 26;

  private static final int LAYOUT_FRAGMENTMY = 27;

  private static final int LAYOUT_IOTSMARTITEMMESSAGEENTER = 28;

  private static final int LAYOUT_ITEMCENTERBANNER = 29;

  private static final int LAYOUT_ITEMMYSERVICEPARENT = 30;

  private static final int LAYOUT_ITEMSERVICESPECIES = 31;

  private static final int LAYOUT_NOCONTENTLAYOUT = 32;

  private static final int LAYOUT_PERSONALSETTINGSACTIVITY = 33;

  private static final int LAYOUT_USERORDERSTATEITEM = 34;

  private static final int LAYOUT_USERSERVICEITEM = 35;

  /**
   * Key is the R.layout resource id, value is the local index. The initial capacity of 35 equals
   * the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Example: R.layout.activity_about_us maps to 1, so getDataBinder takes case
    // LAYOUT_ACTIVITYABOUTUS for that id. Each resource id must appear only once, or a later put
    // would overwrite the earlier index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_or_edit_invoice, LAYOUT_ACTIVITYADDOREDITINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_q_q, LAYOUT_ACTIVITYBINDQQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_wechat, LAYOUT_ACTIVITYBINDWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_service, LAYOUT_ACTIVITYCUSTOMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_default_avatar, LAYOUT_ACTIVITYDEFAULTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_login, LAYOUT_ACTIVITYDEVICELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_editor_intro, LAYOUT_ACTIVITYEDITORINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_individuation, LAYOUT_ACTIVITYINDIVIDUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_list, LAYOUT_ACTIVITYINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medal_detail, LAYOUT_ACTIVITYMEDALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_setting, LAYOUT_ACTIVITYMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_nick_name, LAYOUT_ACTIVITYMODIFYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_mall, LAYOUT_ACTIVITYMYMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_manager, LAYOUT_ACTIVITYPASSWORDMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_setting_instructions, LAYOUT_ACTIVITYPERMISSIONSETTINGINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_data, LAYOUT_ACTIVITYPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe_center, LAYOUT_ACTIVITYSAFECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avtivity_my_service, LAYOUT_AVTIVITYMYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bmuser_setting_editor, LAYOUT_BMUSERSETTINGEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_merbers, LAYOUT_DIALOGMERBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iot_smart_item_message_enter, LAYOUT_IOTSMARTITEMMESSAGEENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_center_banner, LAYOUT_ITEMCENTERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_service_parent, LAYOUT_ITEMMYSERVICEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_species, LAYOUT_ITEMSERVICESPECIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_content_layout, LAYOUT_NOCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_settings_activity, LAYOUT_PERSONALSETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_order_state_item, LAYOUT_USERORDERSTATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_service_item, LAYOUT_USERSERVICEITEM);
  }

  /**
   * Builds a binding for a layout that has one root view, or returns null when layoutId is not one
   * of this module's layouts; the component is passed unchanged into the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module, or any unknown id, yields 0 here, which skips the whole
    // block and reaches the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so a tagless view from a
      // foreign layout never triggers the exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A recognised layout whose root has no tag cannot be matched to a binding, so it fails at
        // once instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every local index from 1 to 35 has a case, and each case either returns a binding or
      // throws, so none falls through to the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // Calling equals on the literal keeps the check working when the tag is not a String;
          // such a tag just fails the comparison and reaches the exception.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new AboutUsActivityBindingImpl(component, view);
          }
          // Example: a view inflated from activity_about_us whose tag is
          // "layout/activity_feedback_0" lands here and the message includes the received tag.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
          if ("layout/activity_account_security_0".equals(tag)) {
            return new AccountSecurityActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDOREDITINVOICE: {
          if ("layout/activity_add_or_edit_invoice_0".equals(tag)) {
            return new AddOrEditInvoiceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_or_edit_invoice is invalid. Received: " + tag);
        }
        // The tag and the layout name both keep the spelling bind_q_q, and InnerLayoutIdLookup
        // uses the same string, so renaming one without the others breaks the match.
        case  LAYOUT_ACTIVITYBINDQQ: {
          if ("layout/activity_bind_q_q_0".equals(tag)) {
            return new BindQQActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_q_q is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDWECHAT: {
          if ("layout/activity_bind_wechat_0".equals(tag)) {
            return new BindWechatActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMSERVICE: {
          if ("layout/activity_custom_service_0".equals(tag)) {
            return new ActivityCustomServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEFAULTAVATAR: {
          if ("layout/activity_default_avatar_0".equals(tag)) {
            return new ActivityDefaultAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_default_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICELOGIN: {
          if ("layout/activity_device_login_0".equals(tag)) {
            return new DeviceLoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITORINTRO: {
          if ("layout/activity_editor_intro_0".equals(tag)) {
            return new ActivityEditorIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_editor_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new FeedbackActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDIVIDUATION: {
          if ("layout/activity_individuation_0".equals(tag)) {
            return new ActivityIndividuationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_individuation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICELIST: {
          if ("layout/activity_invoice_list_0".equals(tag)) {
            return new InvoiceListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDALDETAIL: {
          if ("layout/activity_medal_detail_0".equals(tag)) {
            return new ActivityMedalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medal_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new MessageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new MessageListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGESETTING: {
          if ("layout/activity_message_setting_0".equals(tag)) {
            return new MessageSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYNICKNAME: {
          if ("layout/activity_modify_nick_name_0".equals(tag)) {
            return new ActivityModifyNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMALL: {
          if ("layout/activity_my_mall_0".equals(tag)) {
            return new ActivityMyMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDMANAGER: {
          if ("layout/activity_password_manager_0".equals(tag)) {
            return new PasswordManagerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONSETTINGINSTRUCTIONS: {
          if ("layout/activity_permission_setting_instructions_0".equals(tag)) {
            return new PermissionSettingInstructionsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_setting_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALDATA: {
          if ("layout/activity_personal_data_0".equals(tag)) {
            return new ActivityPersonalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYSETTING: {
          if ("layout/activity_privacy_setting_0".equals(tag)) {
            return new PrivacySettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFECENTER: {
          if ("layout/activity_safe_center_0".equals(tag)) {
            return new SafeCenterActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_safe_center is invalid. Received: " + tag);
        }
        // The layout name is spelled avtivity_my_service in the constant, the tag, the binding
        // class and InnerLayoutIdLookup alike; all four have to change together.
        case  LAYOUT_AVTIVITYMYSERVICE: {
          if ("layout/avtivity_my_service_0".equals(tag)) {
            return new AvtivityMyServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for avtivity_my_service is invalid. Received: " + tag);
        }
        case  LAYOUT_BMUSERSETTINGEDITOR: {
          if ("layout/bmuser_setting_editor_0".equals(tag)) {
            return new BmuserSettingEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bmuser_setting_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMERBERS: {
          if ("layout/dialog_merbers_0".equals(tag)) {
            return new DialogMerbersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_merbers is invalid. Received: " + tag);
        }
        // Binding class names do not always follow the layout name word for word: fragment_my
        // gives FragmentMyBindingImpl, but activity_about_us gives AboutUsActivityBindingImpl, so
        // each case must name its class exactly.
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_IOTSMARTITEMMESSAGEENTER: {
          if ("layout/iot_smart_item_message_enter_0".equals(tag)) {
            return new IotSmartItemMessageEnterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for iot_smart_item_message_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCENTERBANNER: {
          if ("layout/item_center_banner_0".equals(tag)) {
            return new ItemCenterBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_center_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYSERVICEPARENT: {
          if ("layout/item_my_service_parent_0".equals(tag)) {
            return new ItemMyServiceParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_service_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICESPECIES: {
          if ("layout/item_service_species_0".equals(tag)) {
            return new ItemServiceSpeciesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_species is invalid. Received: " + tag);
        }
        case  LAYOUT_NOCONTENTLAYOUT: {
          if ("layout/no_content_layout_0".equals(tag)) {
            return new NoContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_content_layout is invalid. Received: " + tag);
        }
        // Here the layout name ends in activity rather than starting with it; the tag string still
        // follows the same "layout/<name>_0" pattern as every other case.
        case  LAYOUT_PERSONALSETTINGSACTIVITY: {
          if ("layout/personal_settings_activity_0".equals(tag)) {
            return new PersonalSettingsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_settings_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_USERORDERSTATEITEM: {
          if ("layout/user_order_state_item_0".equals(tag)) {
            return new UserOrderStateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_order_state_item is invalid. Received: " + tag);
        }
        // Last index, 35; a new layout added after this one would take 36 and would also have to
        // be put into INTERNAL_LAYOUT_ID_LOOKUP, or its case could never be reached.
        case  LAYOUT_USERSERVICEITEM: {
          if ("layout/user_service_item_0".equals(tag)) {
            return new UserServiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_service_item is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout, which lets the runtime try the mappers
    // listed by collectDependencies.
    return null;
  }

  /**
   * Array overload for layouts that inflate to several root views; it resolves the layout the same
   * way as the single-view overload but has no case to build a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns before views[0] is read, so an empty array does not throw an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 for an unknown id sends control straight to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout a tagless first view still throws, even though a tagged one would
        // only return null because no case matches.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any of this module's layouts with a tag the method falls
      // through and returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Converts a root-view tag such as "layout/fragment_my_0" back into its R.layout resource id,
   * returning 0 when the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 rather than passed to HashMap.get, keeping the same not-found
    // value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag of another module; the Integer is unboxed only after that
    // null check, which avoids a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/activity_my_mall_0" returns R.layout.activity_my_mall, while
    // "layout/activity_my_mall_1" is not in the map and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a binding-variable id; ids 0 to 35 have names, and
   * SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call with one mapper per dependency module, so the caller may
   * modify it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obbebex.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.bmiotcommon.DataBinderMapperImpl());
    result.add(new com.example.bmlogplatform.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmad.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdb.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdialog.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmpointcenter.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmpointtask.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmpush.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmsocialcircle.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table; as a static nested class it is initialised on first access,
   * so the table is only built when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 36 covers ids 0 through 35, all of which are filled below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Id 0 is the name the data binding library reserves for a change to all properties, so the
      // named variables start at 1.
      sKeys.put(0, "_all");
      // Names are listed in alphabetical order with consecutive ids; adding a variable means
      // giving it an id and name here that do not clash with an existing entry.
      sKeys.put(1, "address");
      sKeys.put(2, "bean");
      sKeys.put(3, "builder");
      sKeys.put(4, "buttonContent");
      sKeys.put(5, "currentDay");
      sKeys.put(6, "entity");
      sKeys.put(7, "exchangable");
      sKeys.put(8, "handler");
      sKeys.put(9, "hasCard");
      sKeys.put(10, "hideEngineer");
      sKeys.put(11, "invoiceType");
      sKeys.put(12, "isShowDaily");
      sKeys.put(13, "isShowNewer");
      sKeys.put(14, "isSign");
      sKeys.put(15, "item");
      sKeys.put(16, "money");
      sKeys.put(17, "moneyDesc");
      sKeys.put(18, "moneyText");
      sKeys.put(19, "msgViewModel");
      sKeys.put(20, "origin");
      sKeys.put(21, "point");
      sKeys.put(22, "pointRemain");
      sKeys.put(23, "pointValue");
      sKeys.put(24, "popupDTO");
      sKeys.put(25, "pro");
      sKeys.put(26, "range");
      sKeys.put(27, "showEngineer");
      sKeys.put(28, "showSubTitle");
      sKeys.put(29, "signDay");
      sKeys.put(30, "style");
      sKeys.put(31, "text");
      sKeys.put(32, "textContent");
      sKeys.put(33, "title");
      sKeys.put(34, "userPoint");
      // Highest id in the table; convertBrIdToString returns null for 36 and above.
      sKeys.put(35, "userViewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: maps each tag string to its resource id and, like
   * InnerBrLookup, is built on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 35 entries, one per local layout index, and each key must equal the literal compared
     * in the matching switch case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Example: "layout/activity_about_us_0" maps to R.layout.activity_about_us, and
      // INTERNAL_LAYOUT_ID_LOOKUP maps that id to 1, so getLayoutId and getDataBinder agree on the
      // same layout.
      sKeys.put("layout/activity_about_us_0", com.ralsadex.bmuser.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_security_0", com.ralsadex.bmuser.R.layout.activity_account_security);
      sKeys.put("layout/activity_add_or_edit_invoice_0", com.ralsadex.bmuser.R.layout.activity_add_or_edit_invoice);
      sKeys.put("layout/activity_bind_q_q_0", com.ralsadex.bmuser.R.layout.activity_bind_q_q);
      sKeys.put("layout/activity_bind_wechat_0", com.ralsadex.bmuser.R.layout.activity_bind_wechat);
      sKeys.put("layout/activity_custom_service_0", com.ralsadex.bmuser.R.layout.activity_custom_service);
      sKeys.put("layout/activity_default_avatar_0", com.ralsadex.bmuser.R.layout.activity_default_avatar);
      sKeys.put("layout/activity_device_login_0", com.ralsadex.bmuser.R.layout.activity_device_login);
      sKeys.put("layout/activity_editor_intro_0", com.ralsadex.bmuser.R.layout.activity_editor_intro);
      sKeys.put("layout/activity_feedback_0", com.ralsadex.bmuser.R.layout.activity_feedback);
      sKeys.put("layout/activity_individuation_0", com.ralsadex.bmuser.R.layout.activity_individuation);
      sKeys.put("layout/activity_invoice_list_0", com.ralsadex.bmuser.R.layout.activity_invoice_list);
      sKeys.put("layout/activity_medal_detail_0", com.ralsadex.bmuser.R.layout.activity_medal_detail);
      sKeys.put("layout/activity_message_0", com.ralsadex.bmuser.R.layout.activity_message);
      sKeys.put("layout/activity_message_list_0", com.ralsadex.bmuser.R.layout.activity_message_list);
      sKeys.put("layout/activity_message_setting_0", com.ralsadex.bmuser.R.layout.activity_message_setting);
      sKeys.put("layout/activity_modify_nick_name_0", com.ralsadex.bmuser.R.layout.activity_modify_nick_name);
      sKeys.put("layout/activity_my_mall_0", com.ralsadex.bmuser.R.layout.activity_my_mall);
      sKeys.put("layout/activity_password_manager_0", com.ralsadex.bmuser.R.layout.activity_password_manager);
      sKeys.put("layout/activity_permission_setting_instructions_0", com.ralsadex.bmuser.R.layout.activity_permission_setting_instructions);
      sKeys.put("layout/activity_personal_data_0", com.ralsadex.bmuser.R.layout.activity_personal_data);
      sKeys.put("layout/activity_privacy_setting_0", com.ralsadex.bmuser.R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_safe_center_0", com.ralsadex.bmuser.R.layout.activity_safe_center);
      sKeys.put("layout/avtivity_my_service_0", com.ralsadex.bmuser.R.layout.avtivity_my_service);
      sKeys.put("layout/bmuser_setting_editor_0", com.ralsadex.bmuser.R.layout.bmuser_setting_editor);
      sKeys.put("layout/dialog_merbers_0", com.ralsadex.bmuser.R.layout.dialog_merbers);
      sKeys.put("layout/fragment_my_0", com.ralsadex.bmuser.R.layout.fragment_my);
      sKeys.put("layout/iot_smart_item_message_enter_0", com.ralsadex.bmuser.R.layout.iot_smart_item_message_enter);
      sKeys.put("layout/item_center_banner_0", com.ralsadex.bmuser.R.layout.item_center_banner);
      sKeys.put("layout/item_my_service_parent_0", com.ralsadex.bmuser.R.layout.item_my_service_parent);
      sKeys.put("layout/item_service_species_0", com.ralsadex.bmuser.R.layout.item_service_species);
      sKeys.put("layout/no_content_layout_0", com.ralsadex.bmuser.R.layout.no_content_layout);
      sKeys.put("layout/personal_settings_activity_0", com.ralsadex.bmuser.R.layout.personal_settings_activity);
      sKeys.put("layout/user_order_state_item_0", com.ralsadex.bmuser.R.layout.user_order_state_item);
      // Last of the 35 tags; every tag here has exactly one matching case in getDataBinder and one
      // entry in INTERNAL_LAYOUT_ID_LOOKUP, and the three tables must stay in step.
      sKeys.put("layout/user_service_item_0", com.ralsadex.bmuser.R.layout.user_service_item);
    }
  }
}
