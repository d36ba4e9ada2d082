/*
 * Connects the air conditioner's Flutter page and the app over BasicMessageChannels. setUp opens
 * one channel per DeviceInfoApi method, named by a shared prefix plus the method, and unpacks each
 * incoming argument list by position. It answers with a one-element list holding the result, or
 * with wrapError's three-element list. DeviceInfoApiCodec adds tags for the two message classes on
 * top of the standard codec and is shared by every channel in setUp. AcDeviceInfoUpdate runs the
 * other way, pushing a device name or room to Flutter on channels of its own.
 */
package com.ralsadex.bmfluttercomm.ac.pigeons;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/** Generated class from Pigeon: the air conditioner page's device info api (Flutter -> app) and its update api (app -> Flutter). */
@SuppressWarnings({"unused", "unchecked", "CodeBlock2Expr", "RedundantSuppression"})
public class AcPigeons {
  // The three entries are the exception's toString, its class simple name, and a details string
  // holding the cause and stack trace. Success replies built by replyWith and callbackFor have one
  // entry instead.
  @NonNull
  protected static ArrayList<Object> wrapError(@NonNull Throwable exception) {
    ArrayList<Object> errorList = new ArrayList<>(3);
    errorList.add(exception.toString());
    errorList.add(exception.getClass().getSimpleName());
    errorList.add(
        "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
    return errorList;
  }

  /** Native pages the Flutter page asks to open. */
  public enum NavType {
    /**
     * For every value, index equals ordinal. Nothing here decodes NavType, since navigateNative
     * receives the type as a raw Long.
     */
    CLOSE_FLUTTER(0),
    SCENE_DETAIL(1),
    ELECTRICITY_PRICES(2),
    RESET_DEVICE(3),
    SHOP_DETAIL(4),
    SERVICE_DETAIL(5),
    DEVICE_OTA(6),
    ROOM_SELECT(7),
    SHARE_DEVICE(8),
    HOME_LOCATION_PAGE(9),
    WEBVIEW_PAGE(10),
    ADD_FAMILY_MEMBER(11),
    OPEN_SCHEME(12),
    QQ_MUSIC(13),
    NOTIFICATION(14),
    AIR_INTELLIGENCE(15);

    public final int index;

    private NavType(final int index) {
      this.index = index;
    }
  }

  public enum PermissionType {
    LOCATION(0),
    SAVE_IMAGE(1),
    RECORD_AUDIO(2),
    NOTIFICATION(3);

    public final int index;

    private PermissionType(final int index) {
      this.index = index;
    }
  }

  /** Generated class from Pigeon that represents data sent in messages. */
  public static final class OpenLinkParams {
    private @Nullable String url;
    private @Nullable String scheme;
    private @Nullable String title;

    public @Nullable String getUrl() {
      return url;
    }

    public @Nullable String getScheme() {
      return scheme;
    }

    public @Nullable String getTitle() {
      return title;
    }

    /**
     * Fields are read by position: url at 0, scheme at 1, title at 2. A shorter list throws
     * IndexOutOfBoundsException, and a non-String entry throws ClassCastException during decoding.
     */
    static @NonNull OpenLinkParams fromList(@NonNull ArrayList<Object> list) {
      OpenLinkParams pigeonResult = new OpenLinkParams();
      pigeonResult.url = (String) list.get(0);
      pigeonResult.scheme = (String) list.get(1);
      pigeonResult.title = (String) list.get(2);
      return pigeonResult;
    }
  }

  /** Generated class from Pigeon that represents data sent in messages. */
  public static final class ExtraDeviceInfo {
    /**
     * None of these fields is checked for null, and the Builder accepts null for each, so any of
     * them can be sent to Flutter as null.
     */
    private String type;
    private String sn;
    private String locationId;
    private String masterId;
    private String bindTime;
    private String firmwareVersion;
    private String newFirmwareVersion;
    private String openDisturb;
    private String otaFirmwareVersion;
    private String locationName;
    private String ssid;
    private String appVersion;
    private String appChannel;
    private String userId;
    private String deviceType;

    /** Constructor is non-public to enforce null safety; use Builder. */
    ExtraDeviceInfo() {}

    /**
     * Setters write straight into the one instance that build returns, so calling build twice
     * gives the same object and later setter calls still change it.
     */
    public static final class Builder {
      private final ExtraDeviceInfo info = new ExtraDeviceInfo();

      public @NonNull Builder type(@Nullable String setterArg) { info.type = setterArg; return this; }

      public @NonNull Builder sn(@Nullable String setterArg) { info.sn = setterArg; return this; }

      public @NonNull Builder locationId(@Nullable String setterArg) { info.locationId = setterArg; return this; }

      public @NonNull Builder masterId(@Nullable String setterArg) { info.masterId = setterArg; return this; }

      public @NonNull Builder bindTime(@Nullable String setterArg) { info.bindTime = setterArg; return this; }

      public @NonNull Builder firmwareVersion(@Nullable String setterArg) { info.firmwareVersion = setterArg; return this; }

      public @NonNull Builder newFirmwareVersion(@Nullable String setterArg) { info.newFirmwareVersion = setterArg; return this; }

      public @NonNull Builder openDisturb(@Nullable String setterArg) { info.openDisturb = setterArg; return this; }

      public @NonNull Builder otaFirmwareVersion(@Nullable String setterArg) { info.otaFirmwareVersion = setterArg; return this; }

      public @NonNull Builder locationName(@Nullable String setterArg) { info.locationName = setterArg; return this; }

      public @NonNull Builder ssid(@Nullable String setterArg) { info.ssid = setterArg; return this; }

      public @NonNull Builder appVersion(@Nullable String setterArg) { info.appVersion = setterArg; return this; }

      public @NonNull Builder appChannel(@Nullable String setterArg) { info.appChannel = setterArg; return this; }

      public @NonNull Builder userId(@Nullable String setterArg) { info.userId = setterArg; return this; }

      public @NonNull Builder deviceType(@Nullable String setterArg) { info.deviceType = setterArg; return this; }

      public @NonNull ExtraDeviceInfo build() {
        return info;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // The entry order is the wire order, 15 entries from type to deviceType, so moving or adding
      // a field shifts every later position for the reader.
      ArrayList<Object> toListResult = new ArrayList<>(15);
      toListResult.add(type);
      toListResult.add(sn);
      toListResult.add(locationId);
      toListResult.add(masterId);
      toListResult.add(bindTime);
      toListResult.add(firmwareVersion);
      toListResult.add(newFirmwareVersion);
      toListResult.add(openDisturb);
      toListResult.add(otaFirmwareVersion);
      toListResult.add(locationName);
      toListResult.add(ssid);
      toListResult.add(appVersion);
      toListResult.add(appChannel);
      toListResult.add(userId);
      toListResult.add(deviceType);
      return toListResult;
    }
  }

  /** Asynchronous result of a host api call. */
  public interface Callback<T> {
    /**
     * Each call of success or error sends the reply for one Flutter call; until one of them is
     * called, the Dart side keeps waiting.
     */
    void success(@NonNull T result);

    void error(@NonNull Throwable error);
  }

  private static class DeviceInfoApiCodec extends StandardMessageCodec {
    /**
     * A single shared instance, returned by DeviceInfoApi.getCodec and used by every channel that
     * handle opens.
     */
    public static final DeviceInfoApiCodec INSTANCE = new DeviceInfoApiCodec();

    private DeviceInfoApiCodec() {}

    @Override
    protected Object readValueOfType(byte type, @NonNull ByteBuffer buffer) {
      switch (type) {
        // Tag 129 is an OpenLinkParams sent as its field list; every other tag goes to
        // StandardMessageCodec's built-in types.
        case (byte) 129:
          return OpenLinkParams.fromList((ArrayList<Object>) readValue(buffer));
        default:
          return super.readValueOfType(type, buffer);
      }
    }

    @Override
    protected void writeValue(@NonNull ByteArrayOutputStream stream, Object value) {
      // An ExtraDeviceInfo is written as tag 128 followed by its field list. Every other value,
      // OpenLinkParams included, goes to the standard writer, which throws for types it does not
      // know.
      if (value instanceof ExtraDeviceInfo) {
        stream.write(128);
        writeValue(stream, ((ExtraDeviceInfo) value).toList());
      } else {
        super.writeValue(stream, value);
      }
    }
  }

  /** Generated interface from Pigeon that represents a handler of messages from Flutter. */
  public interface DeviceInfoApi {

    @NonNull
    Boolean navigateNative(@NonNull Long type, @NonNull String params);

    @NonNull
    Boolean refreshDeviceList();

    void updateGoHomeModeSwitch();

    /**
     * Async methods take a Callback from callbackFor and can return at once. The Flutter call
     * completes only when the implementation calls success or error, possibly later and on another
     * thread.
     */
    void openLink(@NonNull OpenLinkParams params, @NonNull Callback<String> callback);

    @NonNull
    ExtraDeviceInfo loadExtraDeviceInfo();

    void openQQMusic(@NonNull Callback<Boolean> callback);

    void checkDeviceOta(@NonNull Callback<Boolean> callback);

    @NonNull
    Boolean subscribeTopic(@NonNull Boolean isSubscribe, @NonNull String topic);

    void sendAirMessage(@NonNull Boolean isSubscribe, @NonNull String message);

    void requestPermission(@NonNull PermissionType permissionType, @NonNull Callback<Boolean> callback);

    void checkPermission(@NonNull PermissionType permissionType, @NonNull Callback<Boolean> callback);

    void showAIBrainFloatWindow(@NonNull String airAiData);

    /** The codec used by DeviceInfoApi. */
    static @NonNull MessageCodec<Object> getCodec() {
      return DeviceInfoApiCodec.INSTANCE;
    }

    /** Sets up an instance of `DeviceInfoApi` to handle messages through the `binaryMessenger`. */
    static void setUp(@NonNull BinaryMessenger binaryMessenger, @Nullable DeviceInfoApi api) {
      // With a null api, each channel below has its handler cleared instead of set, so those
      // channel names stop answering.
      String prefix = "dev.flutter.pigeon.ac_device.DeviceInfoApi.";
      // StandardMessageCodec decodes a Dart int as Integer or Long depending on its size, so the
      // type is read through Number before longValue.
      handle(binaryMessenger, prefix + "navigateNative", api == null ? null : (args, reply) ->
          replyWith(reply, () -> api.navigateNative(((Number) args.get(0)).longValue(), (String) args.get(1))));
      handle(binaryMessenger, prefix + "refreshDeviceList", api == null ? null : (args, reply) ->
          replyWith(reply, api::refreshDeviceList));
      // Void methods still reply, with a one-element list holding null, so the Dart await
      // completes.
      handle(binaryMessenger, prefix + "updateGoHomeModeSwitch", api == null ? null : (args, reply) ->
          replyWith(reply, () -> {
            api.updateGoHomeModeSwitch();
            return null;
          }));
      handle(binaryMessenger, prefix + "openLink", api == null ? null : (args, reply) ->
          api.openLink((OpenLinkParams) args.get(0), callbackFor(reply)));
      handle(binaryMessenger, prefix + "loadExtraDeviceInfo", api == null ? null : (args, reply) ->
          replyWith(reply, api::loadExtraDeviceInfo));
      handle(binaryMessenger, prefix + "openQQMusic", api == null ? null : (args, reply) ->
          api.openQQMusic(callbackFor(reply)));
      handle(binaryMessenger, prefix + "checkDeviceOta", api == null ? null : (args, reply) ->
          api.checkDeviceOta(callbackFor(reply)));
      handle(binaryMessenger, prefix + "subscribeTopic", api == null ? null : (args, reply) ->
          replyWith(reply, () -> api.subscribeTopic((Boolean) args.get(0), (String) args.get(1))));
      handle(binaryMessenger, prefix + "sendAirMessage", api == null ? null : (args, reply) ->
          replyWith(reply, () -> {
            api.sendAirMessage((Boolean) args.get(0), (String) args.get(1));
            return null;
          }));
      // The permission is looked up by ordinal, values()[n], not by index; the two agree only
      // while the enum order stays 0 to 3. A number outside that range throws, and handle's catch
      // answers with an error.
      handle(binaryMessenger, prefix + "requestPermission", api == null ? null : (args, reply) ->
          api.requestPermission(PermissionType.values()[((Number) args.get(0)).intValue()], callbackFor(reply)));
      handle(binaryMessenger, prefix + "checkPermission", api == null ? null : (args, reply) ->
          api.checkPermission(PermissionType.values()[((Number) args.get(0)).intValue()], callbackFor(reply)));
      handle(binaryMessenger, prefix + "showAIBrainFloatWindow", api == null ? null : (args, reply) ->
          replyWith(reply, () -> {
            api.showAIBrainFloatWindow((String) args.get(0));
            return null;
          }));
    }
  }

  // One channel's work: it receives the decoded argument list and must answer through reply,
  // either directly via replyWith or later through a Callback.
  interface Handler {
    void handle(ArrayList<Object> args, BasicMessageChannel.Reply<Object> reply);
  }

  // A synchronous host call; its return value, null for void methods, becomes the single reply
  // entry.
  interface Call {
    Object call();
  }

  // Each call builds a new channel object. Registering on a name that already has a handler
  // replaces that handler, since the messenger keeps one handler per channel name.
  static void handle(BinaryMessenger binaryMessenger, String name, @Nullable Handler handler) {
    BasicMessageChannel<Object> channel =
        new BasicMessageChannel<>(binaryMessenger, name, DeviceInfoApi.getCodec());
    if (handler == null) {
      channel.setMessageHandler(null);
      return;
    }
    // No task queue is given, so the handler runs on the platform main thread, and a synchronous
    // host method blocks it while it runs.
    channel.setMessageHandler((message, reply) -> {
      try {
        // A call without arguments can arrive as null. It becomes an empty list, which
        // zero-argument methods never index.
        handler.handle(message == null ? new ArrayList<>() : (ArrayList<Object>) message, reply);
      } catch (Throwable exception) {
        // Any Throwable from casting, unpacking or a synchronous host call becomes an error reply.
        // An exception raised later inside an async implementation is not on this stack and is not
        // caught here.
        reply.reply(wrapError(exception));
      }
    });
  }

  // Calls the host method and replies at once. If call throws, nothing is sent here and handle's
  // catch sends the error list instead.
  static void replyWith(BasicMessageChannel.Reply<Object> reply, Call call) {
    ArrayList<Object> wrapped = new ArrayList<>();
    wrapped.add(0, call.call());
    reply.reply(wrapped);
  }

  // Adapts a channel reply for async methods. Flutter's engine accepts one reply per message and
  // throws on a second, so an implementation must call success or error exactly once.
  static <T> Callback<T> callbackFor(BasicMessageChannel.Reply<Object> reply) {
    return new Callback<T>() {
      public void success(T result) {
        ArrayList<Object> wrapped = new ArrayList<>();
        wrapped.add(0, result);
        reply.reply(wrapped);
      }

      public void error(Throwable error) {
        reply.reply(wrapError(error));
      }
    };
  }

  /** Generated class from Pigeon that represents Flutter messages that can be called from Java. */
  public static class AcDeviceInfoUpdate {
    private final @NonNull BinaryMessenger binaryMessenger;

    public AcDeviceInfoUpdate(@NonNull BinaryMessenger argBinaryMessenger) {
      this.binaryMessenger = argBinaryMessenger;
    }

    /** Public interface for sending reply. */
    @SuppressWarnings("UnknownNullness")
    public interface Reply<T> {
      void reply(T reply);
    }

    public void notifyDeviceName(@NonNull String nameArg, @NonNull Reply<Void> callback) {
      send("notifyDeviceName", nameArg, callback);
    }

    public void notifyDeviceRoom(@NonNull String roomArg, @NonNull Reply<Void> callback) {
      send("notifyDeviceRoom", roomArg, callback);
    }

    /**
     * Opens a fresh channel for each send, with the plain StandardMessageCodec since the only
     * argument is a String, and wraps that argument in a one-element list.
     */
    private void send(String method, Object arg, Reply<Void> callback) {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.ac_device.AcDeviceInfoUpdate." + method, new StandardMessageCodec());
      ArrayList<Object> args = new ArrayList<>();
      args.add(arg);
      // The callback always receives null. Flutter's answer is ignored, whether it is a result, an
      // error list, or null when no Dart handler is registered.
      channel.send(args, channelReply -> callback.reply(null));
    }
  }
}
