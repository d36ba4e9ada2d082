/*
 * Registers eighteen activity routes for the speech screens, all in group "bmspeech", each with
 * its own parameter-type map. Every map declares "productKey" and "deviceId" with type code 8 and
 * "key_device" with type code 10, and four routes add further keys. The maps are double-brace
 * HashMap subclasses created fresh on each loadInto call, so no two routes share a map instance
 * and editing one route's parameters leaves the others untouched. All entries use priority -1 and
 * extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmspeech.activity.CommandsActivity;
import com.ralsadex.bmspeech.activity.ContactDetailActivity;
import com.ralsadex.bmspeech.activity.NearbyWakeUpActivity;
import com.ralsadex.bmspeech.activity.SpeechEntranceActivity;
import com.ralsadex.bmspeech.activity.TimbreDetailActivity;
import com.ralsadex.bmspeech.activity.TimbreRecordActivity;
import com.ralsadex.bmspeech.activity.TimbreRecordPreActivity;
import com.ralsadex.bmspeech.activity.TimbreSwitchActivity;
import com.ralsadex.bmspeech.activity.TimbreTipsActivity;
import com.ralsadex.bmspeech.activity.VoiceCallDetailActivity;
import com.ralsadex.bmspeech.activity.VoiceCallEnterActivity;
import com.ralsadex.bmspeech.activity.VoiceCallRecordDetailActivity;
import com.ralsadex.bmspeech.activity.VoiceDetailActivity;
import com.ralsadex.bmspeech.activity.VoiceManagerActivity;
import com.ralsadex.bmspeech.activity.VoiceRecogniseActivity;
import com.ralsadex.bmspeech.activity.VoiceRecordActivity;
import com.ralsadex.bmspeech.activity.VoiceRecordPreActivity;
import com.ralsadex.bmspeech.activity.VoiceRecordResultActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state of its own; everything it knows is written into the map handed to loadInto.
 */
public class ARouter$$Group$$bmSpeech implements IRouteGroup {
  /**
   * Adds entries to the caller's map without clearing it; with eighteen distinct keys it grows the
   * map by up to eighteen entries, and any entry already stored under one of these keys is
   * replaced.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The four clone-timbre routes (detail, pre-record, record, tips) differ only in key, path and
    // target class; their parameter maps hold the same three keys and codes.
    atlas.put("/bmSpeech/cloneTimbreDetail", RouteMeta.build(RouteType.ACTIVITY, TimbreDetailActivity.class, "/bmspeech/clonetimbredetail", "bmspeech", new HashMap<String, Integer>() {{put("productKey", 8); put("key_device", 10); put("deviceId", 8); }}, -1, -2147483648));
    atlas.put("/bmSpeech/cloneTimbrePreRecord", RouteMeta.build(RouteType.ACTIVITY, TimbreRecordPreActivity.class, "/bmspeech/clonetimbreprerecord", "bmspeech", new HashMap<String, Integer>() {{put("productKey", 8); put("key_device", 10); put("deviceId", 8); }}, -1, -2147483648));
    atlas.put("/bmSpeech/cloneTimbreRecord", RouteMeta.build(RouteType.ACTIVITY, TimbreRecordActivity.class, "/bmspeech/clonetimbrerecord", "bmspeech", new HashMap<String, Integer>() {{put("productKey", 8); put("key_device", 10); put("deviceId", 8); }}, -1, -2147483648));
    atlas.put("/bmSpeech/cloneTimbreTips", RouteMeta.build(RouteType.ACTIVITY, TimbreTipsActivity.class, "/bmspeech/clonetimbretips", "bmspeech", new HashMap<String, Integer>() {{put("productKey", 8); put("key_device", 10); put("deviceId", 8); }}, -1, -2147483648));
    // The nearby wake-up list takes only the three common parameters, like most routes in this
    // group.
    atlas.put("/bmSpeech/nearbyWakeUpList", RouteMeta.build(RouteType.ACTIVITY, NearbyWakeUpActivity.class, "/bmspeech/nearbywakeuplist", "bmspeech", new HashMap<String, Integer>() {{put("productKey", 8); put("key_device", 10); put("deviceId", 8); }}, -1, -2147483648));
    // The voice call route declares five parameters: besides the common three it adds
    // "keyVoiceCallType" with type code 3 and "device" with type code 10, so "device" and
    // "key_device" carry the same code.
    atlas.put("/bmSpeech/voiceCall", RouteMeta.build(RouteType.ACTIVITY, VoiceCallDetailActivity.class, "/bmspeech/voicecall", "bmspeech", new HashMap<String, Integer>() {{put("keyVoiceCallType", 3); put("productKey", 8); put("device", 10); put("key_device", 10); put("deviceId", 8); }}, -1, -2147483648));
    // "keySpeechIndex" is declared with type code 8, the same code as productKey and deviceId,
    // giving this route four parameters.
    atlas.put("/bmSpeech/voiceCallEnter", RouteMeta.build(RouteType.ACTIVITY, VoiceCallEnterActivity.class, "/bmspeech/voicecallenter", "bmspeech", new HashMap<String, Integer>() {{put("keySpeechIndex", 8); put("productKey", 8); put("key_device", 10); put("deviceId", 8); }}, -1, -2147483648));
    // Route keys here are not named after their classes: voiceChange leads to
    // TimbreSwitchActivity, voiceList to SpeechEntranceActivity and voiceMemEdit to
    // ContactDetailActivity, so trace a route by its key.
    atlas.put("/bmSpeech/voiceChange", RouteMeta.build(RouteType.ACTIVITY, TimbreSwitchActivity.class, "/bmspeech/voicechange", "bmspeech", new HashMap<String, Integer>() {{put("productKey", 8); put("key_device", 10); put("deviceId", 8); }}, -1, -2147483648));
    atlas.put("/bmSpeech/voiceCommand", RouteMeta.build(RouteType.ACTIVITY, CommandsActivity.class, "/bmspeech/voicecommand", "bmspeech", new HashMap<String, Integer>() {{put("productKey", 8); put("key_device", 10); put("deviceId", 8); }}, -1, -2147483648));
    atlas.put("/bmSpeech/voiceInfo", RouteMeta.build(RouteType.ACTIVITY, VoiceDetailActivity.class, "/bmspeech/voiceinfo", "bmspeech", new HashMap<String, Integer>() {{put("productKey", 8); put("key_device", 10); put("deviceId", 8); }}, -1, -2147483648));
    atlas.put("/bmSpeech/voiceList", RouteMeta.build(RouteType.ACTIVITY, SpeechEntranceActivity.class, "/bmspeech/voicelist", "bmspeech", new HashMap<String, Integer>() {{put("productKey", 8); put("key_device", 10); put("deviceId", 8); }}, -1, -2147483648));
    atlas.put("/bmSpeech/voiceManage", RouteMeta.build(RouteType.ACTIVITY, VoiceManagerActivity.class, "/bmspeech/voicemanage", "bmspeech", new HashMap<String, Integer>() {{put("productKey", 8); put("key_device", 10); put("deviceId", 8); }}, -1, -2147483648));
    // Adds "keyVoiceMemListInfo" with type code 11 and "keyVoiceMemInfo" with type code 10, giving
    // five parameters; this is the only route in the group using code 11.
    atlas.put("/bmSpeech/voiceMemEdit", RouteMeta.build(RouteType.ACTIVITY, ContactDetailActivity.class, "/bmspeech/voicememedit", "bmspeech", new HashMap<String, Integer>() {{put("keyVoiceMemListInfo", 11); put("keyVoiceMemInfo", 10); put("productKey", 8); put("key_device", 10); put("deviceId", 8); }}, -1, -2147483648));
    atlas.put("/bmSpeech/voicePrint", RouteMeta.build(RouteType.ACTIVITY, VoiceRecogniseActivity.class, "/bmspeech/voiceprint", "bmspeech", new HashMap<String, Integer>() {{put("productKey", 8); put("key_device", 10); put("deviceId", 8); }}, -1, -2147483648));
    atlas.put("/bmSpeech/voiceRecord", RouteMeta.build(RouteType.ACTIVITY, VoiceRecordActivity.class, "/bmspeech/voicerecord", "bmspeech", new HashMap<String, Integer>() {{put("productKey", 8); put("key_device", 10); put("deviceId", 8); }}, -1, -2147483648));
    // "keyVoiceCallRecordDetail" with type code 10 is put after the common keys; HashMap does not
    // keep insertion order, so the order of these put calls carries no meaning.
    atlas.put("/bmSpeech/voiceRecordDetail", RouteMeta.build(RouteType.ACTIVITY, VoiceCallRecordDetailActivity.class, "/bmspeech/voicerecorddetail", "bmspeech", new HashMap<String, Integer>() {{put("productKey", 8); put("key_device", 10); put("deviceId", 8); put("keyVoiceCallRecordDetail", 10); }}, -1, -2147483648));
    atlas.put("/bmSpeech/voiceRecordResult", RouteMeta.build(RouteType.ACTIVITY, VoiceRecordResultActivity.class, "/bmspeech/voicerecordresult", "bmspeech", new HashMap<String, Integer>() {{put("productKey", 8); put("key_device", 10); put("deviceId", 8); }}, -1, -2147483648));
    // voiceRegister targets VoiceRecordPreActivity, while voiceRecord targets VoiceRecordActivity
    // and voiceRecordResult targets VoiceRecordResultActivity.
    atlas.put("/bmSpeech/voiceRegister", RouteMeta.build(RouteType.ACTIVITY, VoiceRecordPreActivity.class, "/bmspeech/voiceregister", "bmspeech", new HashMap<String, Integer>() {{put("productKey", 8); put("key_device", 10); put("deviceId", 8); }}, -1, -2147483648));
  }
}
