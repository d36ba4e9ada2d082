/*
 * Answers a single Flutter request for device extra info over a named message channel. setUp
 * installs a handler that calls loadExtraDeviceInfo and replies with a one-element list holding
 * the result. If the call throws, the handler replies with a three-element error list built by
 * wrapError instead. The private codec writes a ResourceUpdateExtraInfo as type byte 128 followed
 * by the fourteen-element list from toList, and reads it back through fromList. Both directions
 * depend on the same field positions. Passing a null api to setUp removes the handler from that
 * channel.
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

/** Generated class from Pigeon that represents Flutter messages that can be called from Java. */
@SuppressWarnings({"unused", "unchecked", "CodeBlock2Expr", "RedundantSuppression"})
public class IoTResourceUpdateDeviceApi {
  // Builds the three-element error reply in the order code, message, details. A FlutterError
  // supplies its own values; any other Throwable is described by its toString, its simple class
  // name, and its cause plus stack trace.
  @NonNull
  protected static ArrayList<Object> wrapError(@NonNull Throwable exception) {
    ArrayList<Object> errorList = new ArrayList<>(3);
    // A FlutterError keeps its caller-chosen code and details, so the receiving side sees exactly
    // what was thrown rather than a generic description.
    if (exception instanceof FlutterError) {
      FlutterError error = (FlutterError) exception;
      errorList.add(error.code);
      errorList.add(error.getMessage());
      errorList.add(error.details);
    } else {
      // For new IllegalStateException("bad"), the first element is
      // "java.lang.IllegalStateException: bad" and the second is "IllegalStateException".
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

    /**
     * The message goes to RuntimeException, so wrapError reads it back through getMessage; code
     * and details are stored as given, and details must be encodable by the codec used for the
     * reply.
     */
    public FlutterError(@NonNull String code, @Nullable String message, @Nullable Object details) {
      super(message);
      this.code = code;
      this.details = details;
    }
  }

  /**
   * Device info api
   *
   * Generated interface from Pigeon that represents a handler of messages from Flutter.
   */
  public interface ResourceUpdateDeviceApi {

    /**
     * Called once per incoming message on this channel; the returned record becomes the reply
     * payload, and anything it throws is caught by the handler and reported through wrapError.
     */
    @NonNull
    ResourceUpdateExtraInfo loadExtraDeviceInfo();

    /** The codec used by ResourceUpdateDeviceApi. */
    @NonNull
    static MessageCodec<Object> getCodec() {
      // Returns the shared singleton, so every channel built by setUp encodes and decodes with the
      // same type-128 rule.
      return ResourceUpdateDeviceApiCodec.INSTANCE;
    }

    /**
     * Sets up an instance of `ResourceUpdateDeviceApi` to handle messages through the `binaryMessenger`.
     */
    static void setUp(@NonNull BinaryMessenger binaryMessenger, @Nullable ResourceUpdateDeviceApi api) {
      {
        // Flutter matches channels by this exact string, so both ends must use the same name for
        // the request to arrive here.
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger,
                "dev.flutter.pigeon.flutter_resource_update.ResourceUpdateDeviceApi.loadExtraDeviceInfo",
                getCodec());
        // A non-null api replaces any earlier handler on this channel name; a null api falls
        // through to clearing it.
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // The incoming message is never read, because loadExtraDeviceInfo takes no
                // arguments.
                ArrayList<Object> wrapped = new ArrayList<>();
                try {
                  ResourceUpdateExtraInfo output = api.loadExtraDeviceInfo();
                  // On success the reply is a one-element list; a null output would still be sent
                  // as [null].
                  wrapped.add(0, output);
                } catch (Throwable exception) {
                  // The success list is discarded and replaced, so an error reply always has three
                  // elements, never one.
                  wrapped = wrapError(exception);
                }
                // Exactly one reply is sent per message on both the success and the failure path.
                reply.reply(wrapped);
              });
        } else {
          // Unregisters the handler, so later messages on this name get no native answer from this
          // class.
          channel.setMessageHandler(null);
        }
      }
    }
  }
  // Extends StandardMessageCodec with one custom type, leaving every other value to the standard
  // encoding.
  private static class ResourceUpdateDeviceApiCodec extends StandardMessageCodec {
    /**
     * The constructor is private, so this instance is the only one and getCodec always returns it.
     */
    public static final ResourceUpdateDeviceApiCodec INSTANCE = new ResourceUpdateDeviceApiCodec();

    private ResourceUpdateDeviceApiCodec() {}
    @Override
    protected Object readValueOfType(byte type, @NonNull ByteBuffer buffer) {
      switch (type) {
        // After tag 128 the payload is the record's field list, read with the standard readValue
        // and rebuilt by fromList.
        case (byte)128:
          return ResourceUpdateExtraInfo.fromList((ArrayList<Object>) readValue(buffer));
        default:
          // Any other type byte is decoded by the standard codec unchanged.
          return super.readValueOfType(type, buffer);
      }
    }
    @Override
    protected void writeValue(@NonNull ByteArrayOutputStream stream, Object value) {
      // Only ResourceUpdateExtraInfo is intercepted; strings, lists and other values take the
      // standard path.
      if (value instanceof ResourceUpdateExtraInfo) {
        stream.write(128);
        // The nested list is not a ResourceUpdateExtraInfo, so this recursive call reaches the
        // standard list encoding rather than looping back here.
        writeValue(stream, ((ResourceUpdateExtraInfo) value).toList());
      } else {
        super.writeValue(stream, value);
      }
    }
  }

  /**
   * Generated class from Pigeon that represents data sent in messages.
   *
   * This class should not be extended by any user class outside of the generated file.
   */
  public static final class ResourceUpdateExtraInfo {
    private @NonNull String panguHost;

    public @NonNull String getPanguHost() {
      return panguHost;
    }

    public void setPanguHost(@NonNull String setterArg) {
      this.panguHost = setterArg;
    }

    private @NonNull String awsHost;

    public @NonNull String getAwsHost() {
      return awsHost;
    }

    public void setAwsHost(@NonNull String setterArg) {
      this.awsHost = setterArg;
    }

    private @Nullable String userId;

    public @Nullable String getUserId() {
      return userId;
    }

    public void setUserId(@Nullable String setterArg) {
      this.userId = setterArg;
    }

    private @NonNull String ssoToken;

    public @NonNull String getSsoToken() {
      return ssoToken;
    }

    public void setSsoToken(@NonNull String setterArg) {
      this.ssoToken = setterArg;
    }

    private @NonNull String appId;

    public @NonNull String getAppId() {
      return appId;
    }

    public void setAppId(@NonNull String setterArg) {
      this.appId = setterArg;
    }

    private @NonNull String tHomeVersion;

    public @NonNull String getTHomeVersion() {
      return tHomeVersion;
    }

    public void setTHomeVersion(@NonNull String setterArg) {
      this.tHomeVersion = setterArg;
    }

    private @NonNull String language;

    public @NonNull String getLanguage() {
      return language;
    }

    public void setLanguage(@NonNull String setterArg) {
      this.language = setterArg;
    }

    private @NonNull String appVersion;

    public @NonNull String getAppVersion() {
      return appVersion;
    }

    public void setAppVersion(@NonNull String setterArg) {
      this.appVersion = setterArg;
    }

    private @NonNull String countryCode;

    public @NonNull String getCountryCode() {
      return countryCode;
    }

    public void setCountryCode(@NonNull String setterArg) {
      this.countryCode = setterArg;
    }

    private @NonNull String timeZone;

    public @NonNull String getTimeZone() {
      return timeZone;
    }

    public void setTimeZone(@NonNull String setterArg) {
      this.timeZone = setterArg;
    }

    private @NonNull String abbr;

    public @NonNull String getAbbr() {
      return abbr;
    }

    public void setAbbr(@NonNull String setterArg) {
      this.abbr = setterArg;
    }

    private @NonNull String ssoID;

    public @NonNull String getSsoID() {
      return ssoID;
    }

    public void setSsoID(@NonNull String setterArg) {
      this.ssoID = setterArg;
    }

    private @NonNull String structType;

    public @NonNull String getStructType() {
      return structType;
    }

    public void setStructType(@NonNull String setterArg) {
      this.structType = setterArg;
    }

    private @NonNull String iotCenterHost;

    public @NonNull String getIotCenterHost() {
      return iotCenterHost;
    }

    public void setIotCenterHost(@NonNull String setterArg) {
      this.iotCenterHost = setterArg;
    }

    /**
     * Collects fields through chained setters that each return this; build copies all fourteen
     * values into a new record, and calling build again yields a separate record with the same
     * values.
     */
    public static final class Builder {

      private @Nullable String panguHost;

      public @NonNull Builder setPanguHost(@NonNull String setterArg) {
        this.panguHost = setterArg;
        return this;
      }

      private @Nullable String awsHost;

      public @NonNull Builder setAwsHost(@NonNull String setterArg) {
        this.awsHost = setterArg;
        return this;
      }

      private @Nullable String userId;

      public @NonNull Builder setUserId(@Nullable String setterArg) {
        this.userId = setterArg;
        return this;
      }

      private @Nullable String ssoToken;

      public @NonNull Builder setSsoToken(@NonNull String setterArg) {
        this.ssoToken = setterArg;
        return this;
      }

      private @Nullable String appId;

      public @NonNull Builder setAppId(@NonNull String setterArg) {
        this.appId = setterArg;
        return this;
      }

      private @Nullable String tHomeVersion;

      public @NonNull Builder setTHomeVersion(@NonNull String setterArg) {
        this.tHomeVersion = setterArg;
        return this;
      }

      private @Nullable String language;

      public @NonNull Builder setLanguage(@NonNull String setterArg) {
        this.language = setterArg;
        return this;
      }

      private @Nullable String appVersion;

      public @NonNull Builder setAppVersion(@NonNull String setterArg) {
        this.appVersion = setterArg;
        return this;
      }

      private @Nullable String countryCode;

      public @NonNull Builder setCountryCode(@NonNull String setterArg) {
        this.countryCode = setterArg;
        return this;
      }

      private @Nullable String timeZone;

      public @NonNull Builder setTimeZone(@NonNull String setterArg) {
        this.timeZone = setterArg;
        return this;
      }

      private @Nullable String abbr;

      public @NonNull Builder setAbbr(@NonNull String setterArg) {
        this.abbr = setterArg;
        return this;
      }

      private @Nullable String ssoID;

      public @NonNull Builder setSsoID(@NonNull String setterArg) {
        this.ssoID = setterArg;
        return this;
      }

      private @Nullable String structType;

      public @NonNull Builder setStructType(@NonNull String setterArg) {
        this.structType = setterArg;
        return this;
      }

      private @Nullable String iotCenterHost;

      public @NonNull Builder setIotCenterHost(@NonNull String setterArg) {
        this.iotCenterHost = setterArg;
        return this;
      }

      public @NonNull ResourceUpdateExtraInfo build() {
        // The record has no declared constructor, so the implicit public no-argument one creates
        // it with every field null until the setters below run.
        ResourceUpdateExtraInfo pigeonReturn = new ResourceUpdateExtraInfo();
        pigeonReturn.setPanguHost(panguHost);
        pigeonReturn.setAwsHost(awsHost);
        pigeonReturn.setUserId(userId);
        pigeonReturn.setSsoToken(ssoToken);
        pigeonReturn.setAppId(appId);
        pigeonReturn.setTHomeVersion(tHomeVersion);
        pigeonReturn.setLanguage(language);
        pigeonReturn.setAppVersion(appVersion);
        pigeonReturn.setCountryCode(countryCode);
        pigeonReturn.setTimeZone(timeZone);
        pigeonReturn.setAbbr(abbr);
        pigeonReturn.setSsoID(ssoID);
        pigeonReturn.setStructType(structType);
        pigeonReturn.setIotCenterHost(iotCenterHost);
        return pigeonReturn;
      }
    }

    /**
     * Fixes the wire order from index 0 (panguHost) to 13 (iotCenterHost); fromList reads the same
     * indices, so reordering one side without the other swaps fields on decode.
     */
    @NonNull
    ArrayList<Object> toList() {
      // The capacity of 14 equals the field count, so the list never resizes.
      ArrayList<Object> toListResult = new ArrayList<>(14);
      toListResult.add(panguHost);
      toListResult.add(awsHost);
      toListResult.add(userId);
      toListResult.add(ssoToken);
      toListResult.add(appId);
      toListResult.add(tHomeVersion);
      toListResult.add(language);
      toListResult.add(appVersion);
      toListResult.add(countryCode);
      toListResult.add(timeZone);
      toListResult.add(abbr);
      toListResult.add(ssoID);
      toListResult.add(structType);
      toListResult.add(iotCenterHost);
      return toListResult;
    }

    /**
     * Reads positions 0 to 13 and casts each to String. A null entry leaves that field null, a
     * list shorter than fourteen throws IndexOutOfBoundsException, and a non-String entry throws
     * ClassCastException.
     */
    static @NonNull ResourceUpdateExtraInfo fromList(@NonNull ArrayList<Object> list) {
      ResourceUpdateExtraInfo pigeonResult = new ResourceUpdateExtraInfo();
      Object panguHost = list.get(0);
      pigeonResult.setPanguHost((String) panguHost);
      Object awsHost = list.get(1);
      pigeonResult.setAwsHost((String) awsHost);
      Object userId = list.get(2);
      pigeonResult.setUserId((String) userId);
      Object ssoToken = list.get(3);
      pigeonResult.setSsoToken((String) ssoToken);
      Object appId = list.get(4);
      pigeonResult.setAppId((String) appId);
      Object tHomeVersion = list.get(5);
      pigeonResult.setTHomeVersion((String) tHomeVersion);
      Object language = list.get(6);
      pigeonResult.setLanguage((String) language);
      Object appVersion = list.get(7);
      pigeonResult.setAppVersion((String) appVersion);
      Object countryCode = list.get(8);
      pigeonResult.setCountryCode((String) countryCode);
      Object timeZone = list.get(9);
      pigeonResult.setTimeZone((String) timeZone);
      Object abbr = list.get(10);
      pigeonResult.setAbbr((String) abbr);
      Object ssoID = list.get(11);
      pigeonResult.setSsoID((String) ssoID);
      Object structType = list.get(12);
      pigeonResult.setStructType((String) structType);
      Object iotCenterHost = list.get(13);
      pigeonResult.setIotCenterHost((String) iotCenterHost);
      return pigeonResult;
    }
  }
}
