/*
 * Connects the fridge Flutter page and the app in both directions. PigeonDeviceApi.setUp registers
 * one channel per host method under a shared name prefix, each through handle. handle unpacks the
 * message's argument list, calls the implementation and replies with a one-element result list, or
 * with an error list from FridgeLogPigeons.wrapError. PigeonDeviceApiCodec writes DeviceInfo
 * results as tag 128 followed by the eleven fields in toList order. FridgeDeviceInfoUpdateApi goes
 * the other way: it sends name and room updates to the page and calls back once the page answers.
 */
package com.ralsadex.bmfluttercomm.fridge.pigeons;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;

/** Generated class from Pigeon: the fridge page's device api (Flutter -> app) and its update api (app -> Flutter). */
@SuppressWarnings({"unused", "unchecked", "CodeBlock2Expr", "RedundantSuppression"})
public class FridgeDeviceInfoPigeons {

  /** Actions the fridge page asks the app to run; sent as the constant's position. */
  public enum DeviceAction {
    EDIT_DEVICE_NAME(0),
    OPEN_DEVICE_ROOM(1),
    SHARE_DEVICE(2),
    OPEN_FIRMWARE_VERSION(3),
    OPEN_MORE_INFORMATION(4),
    OPEN_HELP_AND_FEEDBACK(5),
    RESET_DEVICE(6),
    REMOVE_DEVICE(7),
    CLOSE_FLUTTER(8),
    OPEN_APPOINTMENT_SERVICE(9),
    OPEN_SCHEME(10);

    /**
     * The wire value of the action, equal to the constant's declaration position: 0 for
     * EDIT_DEVICE_NAME up to 10 for OPEN_SCHEME.
     */
    final int index;

    private DeviceAction(final int index) {
      this.index = index;
    }
  }

  /** Generated class from Pigeon that represents data sent in messages. */
  public static final class DeviceInfo {
    /**
     * Any field may stay null, since each setter accepts null and build checks nothing.
     */
    private String locationName;
    private String locationId;
    private String firmwareVersion;
    private String newFirmwareVersionAvailable;
    private String masterId;
    private String bindTime;
    private String sn;
    private String otaFirmwareVersion;
    private String type;
    private String deviceType;
    private Map<String, Object> appInfo;

    /** Constructor is non-public to enforce null safety; use Builder. */
    DeviceInfo() {}

    public static final class Builder {
      /**
       * build returns this same instance rather than a copy. Setters called after build still
       * change the built object, and one Builder yields only one object.
       */
      private final DeviceInfo info = new DeviceInfo();

      public @NonNull Builder setLocationName(@Nullable String setterArg) { info.locationName = setterArg; return this; }

      public @NonNull Builder setLocationId(@Nullable String setterArg) { info.locationId = setterArg; return this; }

      public @NonNull Builder setFirmwareVersion(@Nullable String setterArg) { info.firmwareVersion = setterArg; return this; }

      public @NonNull Builder setNewFirmwareVersionAvailable(@Nullable String setterArg) { info.newFirmwareVersionAvailable = setterArg; return this; }

      public @NonNull Builder setMasterId(@Nullable String setterArg) { info.masterId = setterArg; return this; }

      public @NonNull Builder setBindTime(@Nullable String setterArg) { info.bindTime = setterArg; return this; }

      public @NonNull Builder setSn(@Nullable String setterArg) { info.sn = setterArg; return this; }

      public @NonNull Builder setOtaFirmwareVersion(@Nullable String setterArg) { info.otaFirmwareVersion = setterArg; return this; }

      public @NonNull Builder setType(@Nullable String setterArg) { info.type = setterArg; return this; }

      public @NonNull Builder setDeviceType(@Nullable String setterArg) { info.deviceType = setterArg; return this; }

      public @NonNull Builder setAppInfo(@Nullable Map<String, Object> setterArg) { info.appInfo = setterArg; return this; }

      public @NonNull DeviceInfo build() {
        return info;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      // This order is the wire format that the page reads by position, so sn is element 6. Adding,
      // removing or moving a field shifts every later index.
      ArrayList<Object> toListResult = new ArrayList<>(11);
      toListResult.add(locationName);
      toListResult.add(locationId);
      toListResult.add(firmwareVersion);
      toListResult.add(newFirmwareVersionAvailable);
      toListResult.add(masterId);
      toListResult.add(bindTime);
      toListResult.add(sn);
      toListResult.add(otaFirmwareVersion);
      toListResult.add(type);
      toListResult.add(deviceType);
      toListResult.add(appInfo);
      return toListResult;
    }
  }

  private static class PigeonDeviceApiCodec extends StandardMessageCodec {
    public static final PigeonDeviceApiCodec INSTANCE = new PigeonDeviceApiCodec();

    private PigeonDeviceApiCodec() {}

    @Override
    protected void writeValue(@NonNull ByteArrayOutputStream stream, Object value) {
      // A DeviceInfo is written as tag byte 128 followed by its toList result, which the standard
      // codec then writes as a plain list. Every other value gets the standard encoding.
      if (value instanceof DeviceInfo) {
        stream.write(128);
        writeValue(stream, ((DeviceInfo) value).toList());
      } else {
        super.writeValue(stream, value);
      }
    }
  }

  /** Generated interface from Pigeon that represents a handler of messages from Flutter. */
  public interface PigeonDeviceApi {

    @NonNull
    Boolean refreshDeviceList();

    void showToast(@NonNull Boolean toastType, @NonNull String message);

    void startLoadingAnimation(@NonNull Map<String, Object> param);

    void stopLoadingAnimation();

    void dismissLoading();

    void cancelLoading();

    @NonNull
    Boolean dispatchAction(@NonNull Long action, @NonNull String payload);

    @NonNull
    Boolean acceptTopic(@NonNull Boolean subscribe, @NonNull String topic);

    @NonNull
    DeviceInfo loadExtraDeviceInfo();

    /** The codec used by PigeonDeviceApi. */
    static @NonNull MessageCodec<Object> getCodec() {
      // One shared codec instance serves every channel that handle creates, so DeviceInfo results
      // from any method are encoded the same way.
      return PigeonDeviceApiCodec.INSTANCE;
    }

    /** Sets up an instance of `PigeonDeviceApi` to handle messages through the `binaryMessenger`. */
    static void setUp(@NonNull BinaryMessenger binaryMessenger, @Nullable PigeonDeviceApi api) {
      String prefix = "dev.flutter.pigeon.fridge_device.PigeonDeviceApi.";
      // With a null api, each of the nine channels gets a null handler, which unregisters them all
      // at once.
      handle(binaryMessenger, prefix + "refreshDeviceList", api == null ? null : args -> api.refreshDeviceList());
      handle(binaryMessenger, prefix + "showToast", api == null ? null : args -> {
        api.showToast((Boolean) args.get(0), (String) args.get(1));
        // Void methods return null, which handle sends back as the one-element list holding null.
        return null;
      });
      handle(binaryMessenger, prefix + "startLoadingAnimation", api == null ? null : args -> {
        api.startLoadingAnimation((Map<String, Object>) args.get(0));
        return null;
      });
      handle(binaryMessenger, prefix + "stopLoadingAnimation", api == null ? null : args -> {
        api.stopLoadingAnimation();
        return null;
      });
      handle(binaryMessenger, prefix + "dismissLoading", api == null ? null : args -> {
        api.dismissLoading();
        return null;
      });
      handle(binaryMessenger, prefix + "cancelLoading", api == null ? null : args -> {
        api.cancelLoading();
        return null;
      });
      // The action id is read as a Number because the standard codec decodes small Dart integers
      // as Integer and larger ones as Long. Action 3 arrives as Integer 3 and is passed on as 3L.
      handle(binaryMessenger, prefix + "dispatchAction", api == null ? null : args ->
          api.dispatchAction(((Number) args.get(0)).longValue(), (String) args.get(1)));
      handle(binaryMessenger, prefix + "acceptTopic", api == null ? null : args ->
          api.acceptTopic((Boolean) args.get(0), (String) args.get(1)));
      handle(binaryMessenger, prefix + "loadExtraDeviceInfo", api == null ? null : args -> api.loadExtraDeviceInfo());
    }
  }

  interface Handler {
    Object handle(ArrayList<Object> args);
  }

  // Registers or clears the handler for one channel name. Each call builds a new channel object on
  // the given messenger, and setting a handler replaces any handler already set for that name.
  static void handle(BinaryMessenger binaryMessenger, String name, @Nullable Handler handler) {
    BasicMessageChannel<Object> channel =
        new BasicMessageChannel<>(binaryMessenger, name, PigeonDeviceApi.getCodec());
    if (handler == null) {
      channel.setMessageHandler(null);
      return;
    }
    channel.setMessageHandler((message, reply) -> {
      ArrayList<Object> wrapped = new ArrayList<>();
      try {
        // A null message, as sent for methods without arguments, becomes an empty list so those
        // handlers still run. A handler that throws, including on a failed cast, is answered with
        // the error list instead.
        wrapped.add(0, handler.handle(message == null ? new ArrayList<>() : (ArrayList<Object>) message));
      } catch (Throwable exception) {
        wrapped = FridgeLogPigeons.wrapError(exception);
      }
      reply.reply(wrapped);
    });
  }

  /** Generated class from Pigeon that represents Flutter messages that can be called from Java. */
  public static class FridgeDeviceInfoUpdateApi {
    private final @NonNull BinaryMessenger binaryMessenger;

    public FridgeDeviceInfoUpdateApi(@NonNull BinaryMessenger argBinaryMessenger) {
      this.binaryMessenger = argBinaryMessenger;
    }

    /** Public interface for sending reply. */
    @SuppressWarnings("UnknownNullness")
    public interface Reply<T> {
      void reply(T reply);
    }

    public void notifyDeviceNameUpdate(@NonNull String nameArg, @NonNull Reply<Void> callback) {
      send("notifyDeviceNameUpdate", nameArg, callback);
    }

    public void notifyDeviceRoomUpdate(@NonNull String roomArg, @NonNull Reply<Void> callback) {
      send("notifyDeviceRoomUpdate", roomArg, callback);
    }

    /**
     * Wraps the single argument in a list. When any reply comes back, the callback is called with
     * null without reading the reply's contents.
     */
    private void send(String method, Object arg, Reply<Void> callback) {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.fridge_device.FridgeDeviceInfoUpdateApi." + method, new StandardMessageCodec());
      ArrayList<Object> args = new ArrayList<>();
      args.add(arg);
      channel.send(args, channelReply -> callback.reply(null));
    }
  }
}
