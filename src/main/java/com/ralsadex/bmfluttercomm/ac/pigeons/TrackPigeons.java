package com.ralsadex.bmfluttercomm.ac.pigeons;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.ArrayList;
import java.util.Map;

/** Generated class from Pigeon: the air conditioner page's tracking events (Flutter -> app). */
@SuppressWarnings({"unused", "unchecked", "CodeBlock2Expr", "RedundantSuppression"})
public class TrackPigeons {

  /** Generated interface from Pigeon that represents a handler of messages from Flutter. */
  public interface TrackApi {

    void track(@NonNull String eventName, @Nullable Map<Object, Object> parameters);

    /** Sets up an instance of `TrackApi` to handle messages through the `binaryMessenger`. */
    static void setUp(@NonNull BinaryMessenger binaryMessenger, @Nullable TrackApi api) {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.ac_device.TrackApi.track", new StandardMessageCodec());
      if (api != null) {
        channel.setMessageHandler(
            (message, reply) -> {
              ArrayList<Object> wrapped = new ArrayList<>();
              ArrayList<Object> args = (ArrayList<Object>) message;
              try {
                api.track((String) args.get(0), (Map<Object, Object>) args.get(1));
                wrapped.add(0, null);
              } catch (Throwable exception) {
                wrapped = AcPigeons.wrapError(exception);
              }
              reply.reply(wrapped);
            });
      } else {
        channel.setMessageHandler(null);
      }
    }
  }
}
