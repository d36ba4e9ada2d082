/*
 * Receives batches of log records from Flutter and hands them to native code through printLog.
 * setup installs a handler on a named channel that takes the first message argument as a List of
 * LogItem and calls printLog. It then replies [null] on success, or with a wrapError list if
 * anything throws. AppLogApiCodec marks each LogItem with type byte 128 and carries it as the
 * five-element list from toList, with LogType sent as its integer index. LogItem setters reject
 * null for type, tag, source and writeToLocal, so both build and fromList fail with
 * IllegalStateException when one of these is missing.
 */
package com.ralsadex.resourceupdate.pigeons;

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
import java.util.List;

/** Generated class from Pigeon that represents Flutter messages that can be called from Java. */
@SuppressWarnings({"unused", "unchecked", "CodeBlock2Expr", "RedundantSuppression"})
public class IoTResourceUpdateLogApi {
  // Produces the three-element reply code, message, details: FlutterError supplies its own values,
  // while any other Throwable contributes its toString, simple class name, and cause with stack
  // trace.
  @NonNull
  protected static ArrayList<Object> wrapError(@NonNull Throwable exception) {
    ArrayList<Object> errorList = new ArrayList<>(3);
    if (exception instanceof FlutterError) {
      FlutterError error = (FlutterError) exception;
      errorList.add(error.code);
      errorList.add(error.getMessage());
      errorList.add(error.details);
    } else {
      errorList.add(exception.toString());
      errorList.add(exception.getClass().getSimpleName());
      errorList.add(
        "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
    }
    return errorList;
  }

  /**
   * Error class for passing custom error details to Flutter via a thrown PlatformException.
   */
  public static class FlutterError extends RuntimeException {

    /** The error code. */
    public final String code;

    /** The error details. Must be a datatype supported by the api codec. */
    public final Object details;

    public FlutterError(@NonNull String code, @Nullable String message, @Nullable Object details) {
      super(message);
      this.code = code;
      this.details = details;
    }
  }

  /** Generated class from Pigeon that represents data sent in messages. */
  public enum LogType {
    /**
     * Each index equals the constant's declaration position, which fromList relies on when it maps
     * a number back through values(); for example, 3 decodes to WARNING.
     */
    KEY_LOG(0),
    DEBUG(1),
    INFO(2),
    WARNING(3),
    ERROR(4);

    final int index;

    private LogType(final int index) {
      this.index = index;
    }
  }

  /**
   * Generated class from Pigeon that represents data sent in messages.
   *
   * This class should not be extended by any user class outside of the generated file.
   */
  public static final class LogItem {
    private @NonNull LogType type;

    public @NonNull LogType getType() {
      return type;
    }

    public void setType(@NonNull LogType setterArg) {
      // Rejecting null here is what makes build and fromList fail when the type is absent.
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"type\" is null.");
      }
      this.type = setterArg;
    }

    private @NonNull String tag;

    public @NonNull String getTag() {
      return tag;
    }

    public void setTag(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"tag\" is null.");
      }
      this.tag = setterArg;
    }

    /**
     * message is the only field with no null check, so a LogItem may carry a null message.
     */
    private @Nullable String message;

    public @Nullable String getMessage() {
      return message;
    }

    public void setMessage(@Nullable String setterArg) {
      this.message = setterArg;
    }

    private @NonNull String source;

    public @NonNull String getSource() {
      return source;
    }

    public void setSource(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"source\" is null.");
      }
      this.source = setterArg;
    }

    private @NonNull Boolean writeToLocal;

    public @NonNull Boolean getWriteToLocal() {
      return writeToLocal;
    }

    public void setWriteToLocal(@NonNull Boolean setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"writeToLocal\" is null.");
      }
      this.writeToLocal = setterArg;
    }

    /** Constructor is non-public to enforce null safety; use Builder. */
    LogItem() {}

    /**
     * Holds values that may still be null; build passes each through the checking setters in the
     * order type, tag, message, source, writeToLocal. For example, a builder missing both tag and
     * source fails on tag with the message Nonnull field "tag" is null.
     */
    public static final class Builder {

      private @Nullable LogType type;

      public @NonNull Builder setType(@NonNull LogType setterArg) {
        this.type = setterArg;
        return this;
      }

      private @Nullable String tag;

      public @NonNull Builder setTag(@NonNull String setterArg) {
        this.tag = setterArg;
        return this;
      }

      private @Nullable String message;

      public @NonNull Builder setMessage(@Nullable String setterArg) {
        this.message = setterArg;
        return this;
      }

      private @Nullable String source;

      public @NonNull Builder setSource(@NonNull String setterArg) {
        this.source = setterArg;
        return this;
      }

      private @Nullable Boolean writeToLocal;

      public @NonNull Builder setWriteToLocal(@NonNull Boolean setterArg) {
        this.writeToLocal = setterArg;
        return this;
      }

      public @NonNull LogItem build() {
        LogItem pigeonReturn = new LogItem();
        pigeonReturn.setType(type);
        pigeonReturn.setTag(tag);
        pigeonReturn.setMessage(message);
        pigeonReturn.setSource(source);
        pigeonReturn.setWriteToLocal(writeToLocal);
        return pigeonReturn;
      }
    }

    @NonNull
    ArrayList<Object> toList() {
      ArrayList<Object> toListResult = new ArrayList<>(5);
      // LogType is sent as its index, for example WARNING becomes 3. The null guard only matters
      // for a LogItem whose type was never set, since setType itself refuses null.
      toListResult.add(type == null ? null : type.index);
      toListResult.add(tag);
      toListResult.add(message);
      toListResult.add(source);
      toListResult.add(writeToLocal);
      return toListResult;
    }

    static @NonNull LogItem fromList(@NonNull ArrayList<Object> list) {
      LogItem pigeonResult = new LogItem();
      Object type = list.get(0);
      // Going through Number accepts the decoded integer whether it arrives as Integer or Long. An
      // index outside 0 to 4 throws ArrayIndexOutOfBoundsException, and a null entry throws
      // NullPointerException before setType runs.
      pigeonResult.setType(LogType.values()[((Number) type).intValue()]);
      Object tag = list.get(1);
      pigeonResult.setTag((String) tag);
      Object message = list.get(2);
      pigeonResult.setMessage((String) message);
      Object source = list.get(3);
      pigeonResult.setSource((String) source);
      Object writeToLocal = list.get(4);
      // A null writeToLocal entry reaches setWriteToLocal and raises IllegalStateException, as do
      // null tag and source entries.
      pigeonResult.setWriteToLocal((Boolean) writeToLocal);
      return pigeonResult;
    }
  }

  // Adds LogItem as custom type 128 on top of the standard codec; every other value, including the
  // enclosing argument list, uses the standard encoding.
  private static class AppLogApiCodec extends StandardMessageCodec {
    public static final AppLogApiCodec INSTANCE = new AppLogApiCodec();

    private AppLogApiCodec() {}
    @Override
    protected Object readValueOfType(byte type, @NonNull ByteBuffer buffer) {
      switch (type) {
        case (byte)128:
          // The payload after tag 128 is the five-element field list, which LogItem.fromList
          // validates as it rebuilds the item.
          return LogItem.fromList((ArrayList<Object>) readValue(buffer));
        default:
          return super.readValueOfType(type, buffer);
      }
    }
    @Override
    protected void writeValue(@NonNull ByteArrayOutputStream stream, Object value) {
      if (value instanceof LogItem) {
        stream.write(128);
        // The field list is a plain ArrayList, so this recursive call falls to the standard
        // encoder rather than re-entering the LogItem branch.
        writeValue(stream, ((LogItem) value).toList());
      } else {
        super.writeValue(stream, value);
      }
    }
  }

  /**
   * Logging api
   *
   * Generated interface from Pigeon that represents a handler of messages from Flutter.
   */
  public interface appLogApi {

    /** Print log detail. */
    void printLog(@NonNull List<LogItem> logItems);

    /** The codec used by appLogApi. */
    @NonNull
    static MessageCodec<Object> getCodec() {
      // Returns the single shared instance, so encoding and decoding of LogItem stay consistent on
      // this channel.
      return AppLogApiCodec.INSTANCE;
    }

    /** Sets up an instance of `appLogApi` to handle messages through the `binaryMessenger`. */
    static void setup(@NonNull BinaryMessenger binaryMessenger, @Nullable appLogApi api) {
      {
        // The channel name must be identical on both ends for log batches to reach this handler.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger,
                "dev.flutter.pigeon.flutter_resource_update.AppLogApi.printLog",
                getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // Holds the success reply; on failure it is replaced wholesale by the error list.
                ArrayList<Object> wrapped = new ArrayList<>();
                // The message is the argument list, and its element 0 is the item list already
                // decoded into LogItem objects by the codec. These casts come before the try, so a
                // failure here is not turned into an error reply.
                ArrayList<Object> args = (ArrayList<Object>) message;
                List<LogItem> logItemsArg = (List<LogItem>) args.get(0);
                try {
                  api.printLog(logItemsArg);
                  // printLog returns nothing, so success is reported as the one-element list
                  // [null].
                  wrapped.add(0, null);
                } catch (Throwable exception) {
                  wrapped = wrapError(exception);
                }
                reply.reply(wrapped);
              });
        } else {
          // A null api clears the handler, so messages on this name are no longer handled here.
          channel.setMessageHandler(null);
        }
      }
    }
  }
}
