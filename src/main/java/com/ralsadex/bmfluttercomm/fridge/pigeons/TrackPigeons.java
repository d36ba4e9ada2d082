package com.ralsadex.bmfluttercomm.fridge.pigeons;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.ArrayList;
import java.util.Map;

/** Generated class from Pigeon: the fridge page's tracking events (Flutter -> app). */
@SuppressWarnings({"unused", "unchecked", "CodeBlock2Expr", "RedundantSuppression"})
public class TrackPigeons {

  /** Generated interface from Pigeon that represents a handler of messages from Flutter. */
  public interface TrackEventApi {

    void trackEvent(@NonNull String trackEventName, @Nullable Map<Object, Object> properties);

    /** Sets up an instance of `TrackEventApi` to handle messages through the `binaryMessenger`. */
    static void setUp(@NonNull BinaryMessenger binaryMessenger, @Nullable TrackEventApi api) {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.fridge_device.TrackEventApi.trackEvent", new StandardMessageCodec());
      if (api != null) {
        channel.setMessageHandler(
            (message, reply) -> {
              ArrayList<Object> wrapped = new ArrayList<>();
              ArrayList<Object> args = (ArrayList<Object>) message;
              try {
                api.trackEvent((String) args.get(0), (Map<Object, Object>) args.get(1));
                wrapped.add(0, null);
              } catch (Throwable exception) {
                wrapped = FridgeLogPigeons.wrapError(exception);
              }
              reply.reply(wrapped);
            });
      } else {
        channel.setMessageHandler(null);
      }
    }
  }
}
