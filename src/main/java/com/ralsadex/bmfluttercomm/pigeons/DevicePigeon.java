package com.ralsadex.bmfluttercomm.pigeons;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.BinaryMessenger;

/** Generated class from Pigeon: the device a Flutter device page shows (Flutter -> app). */
@SuppressWarnings({"unused", "unchecked", "CodeBlock2Expr", "RedundantSuppression"})
public class DevicePigeon {

  /** Generated interface from Pigeon that represents a handler of messages from Flutter. */
  public interface DeviceHostApi {

    /** The page's device as JSON, or null when the page has none. */
    @Nullable
    String getDeviceInfo();

    /** Sets up an instance of `DeviceHostApi` to handle messages through the `binaryMessenger`. */
    static void setUp(@NonNull BinaryMessenger binaryMessenger, @Nullable DeviceHostApi api) {
      CommonDevicePigeon.handle(binaryMessenger, "dev.flutter.pigeon.device_common.DeviceHostApi.getDeviceInfo",
          api == null ? null : args -> api.getDeviceInfo());
    }
  }
}
