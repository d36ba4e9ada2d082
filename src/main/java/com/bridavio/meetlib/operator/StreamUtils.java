/*
 * Static helpers that read RemoteStream2 data and pick streams out of the conference. The getters
 * walk null-checked chains from publicationSettings or subscriptionCapability.capabilityInfo and
 * fall back to 0 or a new empty list, so callers never receive null. A source type named
 * SCREEN_CAST marks a screen cast; a missing type with a source name marks audio only. The finders
 * iterate the list from getRemoteStreams and compare stream origins with the current conference's
 * hostId or selfId; mute state comes from MeetPersonManager's person list.
 */
package com.bridavio.meetlib.operator;

import android.text.TextUtils;

import com.bridavio.meetlib.model.MeetPersonBean;
import com.bridavio.meetlib.model.ResolutionBean;
import com.bridavio.meetlib.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.conference.ConferenceInfo;
import app.conference.ConferenceSession;
import app.conference.Publication2;
import app.conference.RemoteStream2;
import kty.base.IdHolder;

/**
 * 流工具类
 */
public final class StreamUtils {

  public static int getPublishWidth(RemoteStream2 remoteStream2) {
    // A result of 0 means no published resolution was found; the value is logged either way.
    int width = 0;
    if (remoteStream2 != null
        && remoteStream2.publicationSettings != null
        && remoteStream2.publicationSettings.resolution != null) {
      width = remoteStream2.publicationSettings.resolution.width;
    }
    LogUtils.debugInfo("width:" + width);
    return width;
  }

  public static int getPublishHeight(RemoteStream2 remoteStream2) {
    int height = 0;
    if (remoteStream2 != null
        && remoteStream2.publicationSettings != null
        && remoteStream2.publicationSettings.resolution != null) {
      height = remoteStream2.publicationSettings.resolution.height;
    }
    LogUtils.debugInfo("height:" + height);
    return height;
  }

  public static List<Integer> getSupportedFrameRates(RemoteStream2 remoteStream2) {
    if (remoteStream2 != null) {
      if (remoteStream2.subscriptionCapability != null
          && remoteStream2.subscriptionCapability.capabilityInfo != null
          && remoteStream2.subscriptionCapability.capabilityInfo.frameRates != null) {
        // The stream's own list object is returned, so changes made by the caller reach the
        // stream's capability data.
        return remoteStream2.subscriptionCapability.capabilityInfo.frameRates;
      }
    }
    // A fresh list is made on each call, so callers may modify the fallback freely.
    return new ArrayList<>();
  }

  public static List<Double> getSupportedScales(final RemoteStream2 remoteStream2) {
    if (remoteStream2 != null) {
      if (remoteStream2.subscriptionCapability != null
          && remoteStream2.subscriptionCapability.capabilityInfo != null
          && remoteStream2.subscriptionCapability.capabilityInfo.scales != null) {
        return remoteStream2.subscriptionCapability.capabilityInfo.scales;
      }
    }
    return new ArrayList<>();
  }

  /**
   * 获取该远端流所支持的码率
   */
  public static List<Integer> getSupportedBitrates(RemoteStream2 remoteStream2) {
    if (remoteStream2 != null) {
      if (remoteStream2.subscriptionCapability != null
          && remoteStream2.subscriptionCapability.capabilityInfo != null
          && remoteStream2.subscriptionCapability.capabilityInfo.bitrates != null) {
        return remoteStream2.subscriptionCapability.capabilityInfo.bitrates;
      }
    }
    return new ArrayList<>();
  }

  /**
   * 获取当前远端流所支持的全部分辨率
   */
  public static List<ResolutionBean> getSupportedResolutions(RemoteStream2 stream) {
    List<ResolutionBean> supportList = new ArrayList<>();
    // Starts empty, so the loop below does nothing when any link of the capability chain is null.
    List<HashMap<String, Integer>> maps = new ArrayList<>();
    if (stream != null) {
      if (stream.subscriptionCapability != null
          && stream.subscriptionCapability.capabilityInfo != null
          && stream.subscriptionCapability.capabilityInfo.resolutions != null) {
        maps = stream.subscriptionCapability.capabilityInfo.resolutions;
      }
    }
    for (HashMap<String, Integer> map : maps) {
      if (map != null) {
        // An exception while building one bean is printed, and only that entry is dropped.
        try {
          // Entries missing either key are skipped. For example,
          // [{width:1280,height:720},{width:640}] yields a single 1280x720 bean.
          if (map.get("width") != null && map.get("height") != null) {
            supportList.add(new ResolutionBean(map.get("width"), map.get("height")));
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }

    return supportList;
  }

  public static boolean isScreenCast(final RemoteStream2 stream) {
    // A SCREEN_CAST source counts unless a type attribute is present and differs from video. For
    // example, type=audio gives false, while no attributes or type=video gives true.
    return stream != null
        && stream.getStreamSourceInfo() != null
        && stream.getStreamSourceInfo().sourceType != null
        && "SCREEN_CAST"
        .equals(stream.getStreamSourceInfo().sourceType.name())
        && (stream.getAttributes() == null
        || stream.getAttributes().get("type") == null
        || isVideoType(stream));
  }

  public static ConferenceSession releasePublication() {
    // Resets the session only when a conference client exists; the method returns null in every
    // case.
    try {
      if (ConferenceClient.getInstance().conferenceClient != null) {
        ConferenceClient.getInstance().resetSession();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public static boolean hasScreenCastStream() {
    List<RemoteStream2> remoteStreams = getRemoteStreams();
    // An exception while iterating the list makes the answer false.
    try {
      for (RemoteStream2 stream2 : remoteStreams) {
        if (isScreenCast(stream2)) {
          return true;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  public static RemoteStream2 findMainStream() {
    try {
      List<RemoteStream2> remoteStreams = getRemoteStreams();
      ConferenceInfo conferenceInfo = MeetPersonManager.getInstance().getCurrentConference();
      for (RemoteStream2 stream2 : remoteStreams) {
        // Only streams with a non-empty origin are considered, and only while a current conference
        // is known.
        if (stream2 != null
            && !TextUtils.isEmpty(stream2.origin())
            && conferenceInfo != null) {
          // An audio-only stream qualifies by host origin alone. Other streams also need a source
          // type that is not SCREEN_CAST, so a stream without source info never matches.
          if (StreamUtils.isAudioOnly(stream2)) {
            if (stream2.origin().equals(conferenceInfo.hostId)) {
              return stream2;
            }
          } else if (stream2.getStreamSourceInfo() != null
              && stream2.getStreamSourceInfo().sourceType != null
              && !"SCREEN_CAST"
              .equals(stream2.getStreamSourceInfo().sourceType.name())
              && stream2.origin().equals(conferenceInfo.hostId)) {
            return stream2;
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public static boolean isStreamUnavailable(String id) {
    List<RemoteStream2> remoteStreams = getRemoteStreams();
    RemoteStream2 remoteStream = null;
    try {
      for (RemoteStream2 stream2 : remoteStreams) {
        // An empty id matches nothing and leaves remoteStream null.
        if (!TextUtils.isEmpty(id)) {
          if (stream2 != null && id.equals(stream2.id())) {
            remoteStream = stream2;
            break;
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Unavailable means not found, or found without source info or without a source name.
    return remoteStream == null || remoteStream.getStreamSourceInfo() == null || remoteStream.getStreamSourceInfo().sourceName == null;
  }

  public static RemoteStream2 findStreamById(String id) {
    List<RemoteStream2> remoteStreams = getRemoteStreams();
    try {
      for (RemoteStream2 stream2 : remoteStreams) {
        // Returns the first match in list order; an empty id or no match gives null.
        if (!TextUtils.isEmpty(id)) {
          if (stream2 != null && id.equals(stream2.id())) {
            return stream2;
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  private static List<RemoteStream2> getRemoteStreams() {
    // Builds a fresh list after resetting the ConferenceClient session. A failing reset is only
    // printed, and the list is returned as built here.
    List<RemoteStream2> reList = new ArrayList<>();
    try {
      ConferenceClient.getInstance().resetSession();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return reList;
  }

  public static boolean isStreamVideoOn(String streamId) {
    LogUtils.debugInfo("当前的流id:" + streamId);
    boolean videoOn = false;
    // True only for a person whose stream id matches and whose video is not muted; an empty id
    // gives false.
    for (MeetPersonBean personPO : MeetPersonManager.getInstance().personList) {
      if (!TextUtils.isEmpty(streamId)) {
        if (personPO != null && streamId.equals(personPO.getStreamId()) && !personPO.isVideoMute()) {
          videoOn = true;
          break;
        }
      }
    }
    return videoOn;
  }

  public static RemoteStream2 findOriginStream() {
    try {
      List<RemoteStream2> remoteStreams = getRemoteStreams();
      ConferenceInfo conferenceInfo = MeetPersonManager.getInstance().getCurrentConference();
      for (RemoteStream2 stream2 : remoteStreams) {
        // Unlike findMainStream, a host stream with no source info or no source type also
        // qualifies here, audio-only streams included.
        if (stream2 != null && !TextUtils.isEmpty(stream2.origin()) && conferenceInfo != null) {
          if (stream2.origin().equals(conferenceInfo.hostId)) {
            if (stream2.getStreamSourceInfo() == null
                || stream2.getStreamSourceInfo().sourceType == null
                || !"SCREEN_CAST"
                .equals(stream2.getStreamSourceInfo().sourceType.name())) {
              return stream2;
            }
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 获取当前的屏幕共享流
   */
  public static RemoteStream2 findScreenCastStream() {
    List<RemoteStream2> remoteStreams = getRemoteStreams();
    try {
      for (RemoteStream2 stream2 : remoteStreams) {
        // The first SCREEN_CAST stream in list order is returned. Unlike isScreenCast, attributes
        // are not checked here.
        if (stream2 != null && stream2.getStreamSourceInfo() != null
            && stream2.getStreamSourceInfo().sourceType != null
            && "SCREEN_CAST"
            .equals(stream2.getStreamSourceInfo().sourceType.name())) {
          return stream2;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public static RemoteStream2 releaseLocalCapture() {
    try {
      // Same reset as releasePublication; the method returns null in every case.
      if (ConferenceClient.getInstance().conferenceClient != null) {
        ConferenceClient.getInstance().resetSession();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public static boolean isStreamVideoActive(RemoteStream2 stream) {
    boolean videoOn = false;
    try {
      // Screen casts count as active without consulting mute state.
      if (StreamUtils.isScreenCast(stream)) {
        return true;
      }
      // With a null stream or an empty or null person list, the result stays false.
      if (stream != null && MeetPersonManager.getInstance().personList != null && MeetPersonManager
          .getInstance().personList.size() > 0) {
        for (MeetPersonBean personPO : MeetPersonManager.getInstance().personList) {
          if (personPO != null
              && !TextUtils.isEmpty(personPO.getStreamId())
              && personPO.getStreamId().equals(stream.id())
              && !personPO.isVideoMute()) {
            videoOn = true;
            break;
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return videoOn;
  }

  public static boolean isAudioOnly(final RemoteStream2 stream) {
    // Audio only means source info with no source type but with a source name, so such a stream is
    // never a screen cast.
    return stream != null
        && stream.getStreamSourceInfo() != null
        && stream.getStreamSourceInfo().sourceType == null
        && stream.getStreamSourceInfo().sourceName != null;
  }

  private static boolean isVideoType(final RemoteStream2 stream) {
    // True only when the type attribute is exactly the string video.
    return stream != null
        && stream.getAttributes() != null
        && "video".equals(stream.getAttributes().get("type"));
  }

  /**
   * The key-frame intervals the remote stream offers to subscribers; empty when it states none.
   */
  public static List<Integer> getKeyFrameIntervalList(RemoteStream2 remoteStream2) {
    if (remoteStream2 != null && remoteStream2.subscriptionCapability != null
        && remoteStream2.subscriptionCapability.capabilityInfo != null
        && remoteStream2.subscriptionCapability.capabilityInfo.keyFrameIntervals != null) {
      return remoteStream2.subscriptionCapability.capabilityInfo.keyFrameIntervals;
    }
    return new ArrayList<>();
  }

  /**
   * This device's own camera or audio stream as the conference lists it: the first stream that
   * originates from the own participant (the conference's selfId) and is no screen cast.
   */
  public static IdHolder findMyStream() {
    ConferenceInfo conferenceInfo = MeetPersonManager.getCurrentConference();
    // Without a current conference or a self id, no stream can be attributed to this device.
    if (conferenceInfo == null || TextUtils.isEmpty(conferenceInfo.selfId)) {
      return null;
    }
    for (RemoteStream2 stream : getRemoteStreams()) {
      // Because isScreenCast honours the type attribute, a SCREEN_CAST stream whose type attribute
      // is not video is still accepted as the own stream.
      if (stream != null && conferenceInfo.selfId.equals(stream.origin()) && !isScreenCast(stream)) {
        return stream;
      }
    }
    // Null when no stream from this participant qualifies.
    return null;
  }

  /**
   * The conference's stream of the own publication (same id), or null when nothing is published.
   */
  public static IdHolder findMyPublishedStream() {
    // publication is set by VideoPublishTask after a successful publish and cleared by
    // CloseVideoTask.
    Publication2 publication = PublishManager.getInstance().publication;
    if (publication == null || TextUtils.isEmpty(publication.getId())) {
      return null;
    }
    // findStreamById returns null when no stream in its list has that id.
    return findStreamById(publication.getId());
  }
}
