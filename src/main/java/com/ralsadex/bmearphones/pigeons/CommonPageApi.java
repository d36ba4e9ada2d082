package com.ralsadex.bmearphones.pigeons;

import androidx.annotation.NonNull;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

/**
 * Generated class from Pigeon that represents Flutter messages that can be called from Java.
 */
public class CommonPageApi {
  private final @NonNull
  BinaryMessenger binaryMessenger;

  public CommonPageApi(@NonNull BinaryMessenger argBinaryMessenger) {
    this.binaryMessenger = argBinaryMessenger;
  }

  /**
   * The codec used by CommonPageApi.
   */
  static @NonNull
  MessageCodec<Object> getCodec() {
    return new StandardMessageCodec();
  }


  /**
   * Asks Flutter to pop the current page; the callback receives Flutter's answer.
   */
  public void popPage(@NonNull Reply<Boolean> callback) {
    // The channel name must match the Flutter side. popPage takes no arguments, so the message is
    // null.
    BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                    binaryMessenger, "dev.flutter.pigeon.flutter_common_sdk.CommonPageApi.popPage", getCodec());
    channel.send(
            null,
            channelReply -> {
              // The reply is cast straight to Boolean and may be null, for example when no handler
              // is registered on the Flutter side.
              @SuppressWarnings("ConstantConditions")
              Boolean output = (Boolean)channelReply;
              callback.reply(output);
            });
  }

  /**
   * Tells Flutter that the back key was pressed; the callback receives true when Flutter handled it
   * (by popping a route of its own), false when the host should go back.
   */
  public void onBackPressed(@NonNull Reply<Boolean> callback) {
    BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                    binaryMessenger, "dev.flutter.pigeon.flutter_common_sdk.CommonPageApi.onBackPressed", getCodec());
    channel.send(
            null,
            channelReply -> {
              @SuppressWarnings("ConstantConditions")
              Boolean output = (Boolean)channelReply;
              callback.reply(output);
            });
  }

  /**
   * Callback that receives the reply sent back by Flutter.
   */
  public interface Reply<T> {
    void reply(T reply);
  }
}
