/*
 * Routes the Flutter device pages' navigation and back-press calls to a CommonDeviceHostApi
 * implementation. setUp registers three channels under one name prefix through handle, which
 * DevicePigeon also uses. handle decodes the argument list with the standard codec, runs the
 * handler and replies with a one-element result list or with the error list from wrapError.
 */
package com.ralsadex.bmfluttercomm.pigeons;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.ArrayList;

/** Generated class from Pigeon: the page calls every Flutter device page makes on the app. */
@SuppressWarnings({"unused", "unchecked", "CodeBlock2Expr", "RedundantSuppression"})
public class CommonDevicePigeon {
  @NonNull
  protected static ArrayList<Object> wrapError(@NonNull Throwable exception) {
    // The error reply has three entries in a fixed order: the exception's toString text, its
    // simple class name, and its cause followed by the stack trace.
    ArrayList<Object> errorList = new ArrayList<>(3);
    errorList.add(exception.toString());
    errorList.add(exception.getClass().getSimpleName());
    errorList.add(
        "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
    return errorList;
  }

  /** Generated interface from Pigeon that represents a handler of messages from Flutter. */
  public interface CommonDeviceHostApi {

    @NonNull
    Boolean openRoute(@NonNull String routePath);

    @NonNull
    Boolean finishActivity();

    void setBackPressedInterception(@NonNull Boolean release);

    /** Sets up an instance of `CommonDeviceHostApi` to handle messages through the `binaryMessenger`. */
    static void setUp(@NonNull BinaryMessenger binaryMessenger, @Nullable CommonDeviceHostApi api) {
      String prefix = "dev.flutter.pigeon.device_common.CommonDeviceHostApi.";
      // Passing a null api clears all three channels.
      handle(binaryMessenger, prefix + "openRoute", api == null ? null : args -> api.openRoute((String) args.get(0)));
      handle(binaryMessenger, prefix + "finishActivity", api == null ? null : args -> api.finishActivity());
      handle(binaryMessenger, prefix + "setBackPressedInterception", api == null ? null : args -> {
        api.setBackPressedInterception((Boolean) args.get(0));
        return null;
      });
    }
  }

  interface Handler {
    Object handle(ArrayList<Object> args);
  }

  static void handle(BinaryMessenger binaryMessenger, String name, @Nullable Handler handler) {
    BasicMessageChannel<Object> channel =
        new BasicMessageChannel<>(binaryMessenger, name, new StandardMessageCodec());
    if (handler == null) {
      channel.setMessageHandler(null);
      return;
    }
    channel.setMessageHandler((message, reply) -> {
      ArrayList<Object> wrapped = new ArrayList<>();
      try {
        // A message without arguments arrives as null and is handled as an empty list, so
        // getDeviceInfo and finishActivity run without arguments. Any throw, including a failed
        // cast, becomes the error reply.
        wrapped.add(0, handler.handle(message == null ? new ArrayList<>() : (ArrayList<Object>) message));
      } catch (Throwable exception) {
        wrapped = wrapError(exception);
      }
      reply.reply(wrapped);
    });
  }
}
