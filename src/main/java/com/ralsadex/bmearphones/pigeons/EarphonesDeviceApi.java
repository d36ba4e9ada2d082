/*
 * Registers native handlers for three Flutter calls, loadExtraDeviceInfo, navigateNativePage and
 * refreshDeviceList, and defines the EarphonesExtraDeviceInfo record that the first call returns.
 * setUp binds one BasicMessageChannel per call. On each channel, EarphonesCodec decodes the
 * incoming message, the handler method runs, and the reply is a list: [result] on success, or the
 * three-element list from wrapError if a Throwable is caught. EarphonesExtraDeviceInfo travels as
 * a tagged 21-element list of strings, built by toList and read back by fromList in the same index
 * order. The builder and fromList both assign every field through setters that reject null.
 */
package com.ralsadex.bmearphones.pigeons;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.liblog.TLog;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

/**
 * Generated class from Pigeon that represents Flutter messages that can be called from Java.
 */
@SuppressWarnings("ALL")
public class EarphonesDeviceApi {

  /** Generated class from Pigeon that represents data sent in messages. */
  public static final class EarphonesExtraDeviceInfo {
    /**
     * Every setter in this class throws IllegalStateException on null instead of storing it, and
     * this is how build() and fromList require all 21 fields to be present. For example, a builder
     * with every field set except mac fails at setMac with the message Nonnull field "mac" is
     * null.
     */
    private @NonNull String accessToken;
    public void setAccessToken(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"accessToken\" is null.");
      }
      this.accessToken = setterArg;
    }

    private @NonNull String deviceId;
    public void setDeviceId(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"deviceId\" is null.");
      }
      this.deviceId = setterArg;
    }

    private @NonNull String deviceName;
    public void setDeviceName(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"deviceName\" is null.");
      }
      this.deviceName = setterArg;
    }

    private @NonNull String masterId;
    public void setMasterId(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"masterId\" is null.");
      }
      this.masterId = setterArg;
    }

    private @NonNull String bindTime;
    public void setBindTime(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"bindTime\" is null.");
      }
      this.bindTime = setterArg;
    }

    private @NonNull String sn;
    public void setSn(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"sn\" is null.");
      }
      this.sn = setterArg;
    }

    private @NonNull String type;
    public void setType(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"type\" is null.");
      }
      this.type = setterArg;
    }

    private @NonNull String mac;
    public void setMac(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"mac\" is null.");
      }
      this.mac = setterArg;
    }

    private @NonNull String host;
    public void setHost(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"host\" is null.");
      }
      this.host = setterArg;
    }

    private @NonNull String hostType;
    public void setHostType(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"hostType\" is null.");
      }
      this.hostType = setterArg;
    }

    private @NonNull String from;
    public void setFrom(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"from\" is null.");
      }
      this.from = setterArg;
    }

    private @NonNull String countryCode;
    public void setCountryCode(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"countryCode\" is null.");
      }
      this.countryCode = setterArg;
    }

    private @NonNull String THomeVersion;
    public void setTHomeVersion(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"THomeVersion\" is null.");
      }
      this.THomeVersion = setterArg;
    }

    private @NonNull String userId;
    public void setUserId(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"userId\" is null.");
      }
      this.userId = setterArg;
    }

    private @NonNull String appId;
    public void setAppId(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"appId\" is null.");
      }
      this.appId = setterArg;
    }

    private @NonNull String cloudType;
    public void setCloudType(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"cloudType\" is null.");
      }
      this.cloudType = setterArg;
    }

    private @NonNull String ssoToken;
    public void setSsoToken(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"ssoToken\" is null.");
      }
      this.ssoToken = setterArg;
    }

    private @NonNull String appVersion;
    public void setAppVersion(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"appVersion\" is null.");
      }
      this.appVersion = setterArg;
    }

    private @NonNull String tChannel;
    public void setTChannel(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"tChannel\" is null.");
      }
      this.tChannel = setterArg;
    }

    private @NonNull String tAppBuildVersion;
    public void setTAppBuildVersion(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"tAppBuildVersion\" is null.");
      }
      this.tAppBuildVersion = setterArg;
    }

    private @NonNull String tAppVersion;
    public void setTAppVersion(@NonNull String setterArg) {
      if (setterArg == null) {
        throw new IllegalStateException("Nonnull field \"tAppVersion\" is null.");
      }
      this.tAppVersion = setterArg;
    }

    /** Constructor is non-public to enforce null safety; use Builder. */
    EarphonesExtraDeviceInfo() {}

    /** Tokens are masked so that the text can be logged safely. */
    @Override
    public @NonNull String toString() {
      // Only accessToken and ssoToken are masked. The other 19 fields print as stored, and setUp
      // passes this text to TLog.d after each loadExtraDeviceInfo call.
      return "EarphonesExtraDeviceInfo{accessToken='***', deviceId='" + deviceId
          + "', deviceName='" + deviceName
          + "', masterId='" + masterId
          + "', bindTime='" + bindTime
          + "', sn='" + sn
          + "', type='" + type
          + "', mac='" + mac
          + "', host='" + host
          + "', hostType='" + hostType
          + "', from='" + from
          + "', countryCode='" + countryCode
          + "', THomeVersion='" + THomeVersion
          + "', userId='" + userId
          + "', appId='" + appId
          + "', cloudType='" + cloudType
          + "', ssoToken='***', appVersion='" + appVersion
          + "', tChannel='" + tChannel
          + "', tAppBuildVersion='" + tAppBuildVersion
          + "', tAppVersion='" + tAppVersion
          + "'}";
    }

    /**
     * Collects values in nullable fields without any checks, so the with... calls may come in any
     * order and may be repeated, with the last value winning. All validation happens in build().
     */
    public static final class EarphonesExtraDeviceInfoBuilder {
      private @Nullable String accessToken;
      public @NonNull EarphonesExtraDeviceInfoBuilder withAccessToken(@NonNull String setterArg) {
        this.accessToken = setterArg;
        return this;
      }
      private @Nullable String deviceId;
      public @NonNull EarphonesExtraDeviceInfoBuilder withDeviceId(@NonNull String setterArg) {
        this.deviceId = setterArg;
        return this;
      }
      private @Nullable String deviceName;
      public @NonNull EarphonesExtraDeviceInfoBuilder withDeviceName(@NonNull String setterArg) {
        this.deviceName = setterArg;
        return this;
      }
      private @Nullable String masterId;
      public @NonNull EarphonesExtraDeviceInfoBuilder withMasterId(@NonNull String setterArg) {
        this.masterId = setterArg;
        return this;
      }
      private @Nullable String bindTime;
      public @NonNull EarphonesExtraDeviceInfoBuilder withBindTime(@NonNull String setterArg) {
        this.bindTime = setterArg;
        return this;
      }
      private @Nullable String sn;
      public @NonNull EarphonesExtraDeviceInfoBuilder withSn(@NonNull String setterArg) {
        this.sn = setterArg;
        return this;
      }
      private @Nullable String type;
      public @NonNull EarphonesExtraDeviceInfoBuilder withType(@NonNull String setterArg) {
        this.type = setterArg;
        return this;
      }
      private @Nullable String mac;
      public @NonNull EarphonesExtraDeviceInfoBuilder withMac(@NonNull String setterArg) {
        this.mac = setterArg;
        return this;
      }
      private @Nullable String host;
      public @NonNull EarphonesExtraDeviceInfoBuilder withHost(@NonNull String setterArg) {
        this.host = setterArg;
        return this;
      }
      private @Nullable String hostType;
      public @NonNull EarphonesExtraDeviceInfoBuilder withHostType(@NonNull String setterArg) {
        this.hostType = setterArg;
        return this;
      }
      private @Nullable String from;
      public @NonNull EarphonesExtraDeviceInfoBuilder withFrom(@NonNull String setterArg) {
        this.from = setterArg;
        return this;
      }
      private @Nullable String countryCode;
      public @NonNull EarphonesExtraDeviceInfoBuilder withCountryCode(@NonNull String setterArg) {
        this.countryCode = setterArg;
        return this;
      }
      private @Nullable String THomeVersion;
      public @NonNull EarphonesExtraDeviceInfoBuilder withTHomeVersion(@NonNull String setterArg) {
        this.THomeVersion = setterArg;
        return this;
      }
      private @Nullable String userId;
      public @NonNull EarphonesExtraDeviceInfoBuilder withUserId(@NonNull String setterArg) {
        this.userId = setterArg;
        return this;
      }
      private @Nullable String appId;
      public @NonNull EarphonesExtraDeviceInfoBuilder withAppId(@NonNull String setterArg) {
        this.appId = setterArg;
        return this;
      }
      private @Nullable String cloudType;
      public @NonNull EarphonesExtraDeviceInfoBuilder withCloudType(@NonNull String setterArg) {
        this.cloudType = setterArg;
        return this;
      }
      private @Nullable String ssoToken;
      public @NonNull EarphonesExtraDeviceInfoBuilder withSsoToken(@NonNull String setterArg) {
        this.ssoToken = setterArg;
        return this;
      }
      private @Nullable String appVersion;
      public @NonNull EarphonesExtraDeviceInfoBuilder withAppVersion(@NonNull String setterArg) {
        this.appVersion = setterArg;
        return this;
      }
      private @Nullable String tChannel;
      public @NonNull EarphonesExtraDeviceInfoBuilder withTChannel(@NonNull String setterArg) {
        this.tChannel = setterArg;
        return this;
      }
      private @Nullable String tAppBuildVersion;
      public @NonNull EarphonesExtraDeviceInfoBuilder withTAppBuildVersion(@NonNull String setterArg) {
        this.tAppBuildVersion = setterArg;
        return this;
      }
      private @Nullable String tAppVersion;
      public @NonNull EarphonesExtraDeviceInfoBuilder withTAppVersion(@NonNull String setterArg) {
        this.tAppVersion = setterArg;
        return this;
      }
      /** Constructs the EarphonesExtraDeviceInfo */
      public @NonNull EarphonesExtraDeviceInfo build() {
        // Copies each collected value through the matching setter. build() therefore either
        // returns an object with all 21 fields non-null or throws IllegalStateException naming the
        // first missing field in this order.
        EarphonesExtraDeviceInfo pigeonReturn = new EarphonesExtraDeviceInfo();
        pigeonReturn.setAccessToken(this.accessToken);
        pigeonReturn.setDeviceId(this.deviceId);
        pigeonReturn.setDeviceName(this.deviceName);
        pigeonReturn.setMasterId(this.masterId);
        pigeonReturn.setBindTime(this.bindTime);
        pigeonReturn.setSn(this.sn);
        pigeonReturn.setType(this.type);
        pigeonReturn.setMac(this.mac);
        pigeonReturn.setHost(this.host);
        pigeonReturn.setHostType(this.hostType);
        pigeonReturn.setFrom(this.from);
        pigeonReturn.setCountryCode(this.countryCode);
        pigeonReturn.setTHomeVersion(this.THomeVersion);
        pigeonReturn.setUserId(this.userId);
        pigeonReturn.setAppId(this.appId);
        pigeonReturn.setCloudType(this.cloudType);
        pigeonReturn.setSsoToken(this.ssoToken);
        pigeonReturn.setAppVersion(this.appVersion);
        pigeonReturn.setTChannel(this.tChannel);
        pigeonReturn.setTAppBuildVersion(this.tAppBuildVersion);
        pigeonReturn.setTAppVersion(this.tAppVersion);
        return pigeonReturn;
      }
    }

    /**
     * Lays the fields out in 21 fixed positions that fromList reads back by index: accessToken is
     * position 0, sn position 5, ssoToken position 16 and tAppVersion position 20. Any reordering
     * here must be mirrored in fromList.
     */
    @NonNull ArrayList<Object> toList() {
      ArrayList<Object> toListResult = new ArrayList<Object>(21);
      toListResult.add(accessToken);
      toListResult.add(deviceId);
      toListResult.add(deviceName);
      toListResult.add(masterId);
      toListResult.add(bindTime);
      toListResult.add(sn);
      toListResult.add(type);
      toListResult.add(mac);
      toListResult.add(host);
      toListResult.add(hostType);
      toListResult.add(from);
      toListResult.add(countryCode);
      toListResult.add(THomeVersion);
      toListResult.add(userId);
      toListResult.add(appId);
      toListResult.add(cloudType);
      toListResult.add(ssoToken);
      toListResult.add(appVersion);
      toListResult.add(tChannel);
      toListResult.add(tAppBuildVersion);
      toListResult.add(tAppVersion);
      return toListResult;
    }

    /**
     * Rebuilds the object by position, casting each element to String and passing it to the
     * setter. A list shorter than 21 elements throws IndexOutOfBoundsException, a non-string
     * element throws ClassCastException, and a null element throws IllegalStateException.
     */
    static @NonNull EarphonesExtraDeviceInfo fromList(@NonNull ArrayList<Object> list) {
      EarphonesExtraDeviceInfo pigeonResult = new EarphonesExtraDeviceInfo();
      Object accessToken = list.get(0);
      pigeonResult.setAccessToken((String)accessToken);
      Object deviceId = list.get(1);
      pigeonResult.setDeviceId((String)deviceId);
      Object deviceName = list.get(2);
      pigeonResult.setDeviceName((String)deviceName);
      Object masterId = list.get(3);
      pigeonResult.setMasterId((String)masterId);
      Object bindTime = list.get(4);
      pigeonResult.setBindTime((String)bindTime);
      Object sn = list.get(5);
      pigeonResult.setSn((String)sn);
      Object type = list.get(6);
      pigeonResult.setType((String)type);
      Object mac = list.get(7);
      pigeonResult.setMac((String)mac);
      Object host = list.get(8);
      pigeonResult.setHost((String)host);
      Object hostType = list.get(9);
      pigeonResult.setHostType((String)hostType);
      Object from = list.get(10);
      pigeonResult.setFrom((String)from);
      Object countryCode = list.get(11);
      pigeonResult.setCountryCode((String)countryCode);
      Object tHomeVersion = list.get(12);
      pigeonResult.setTHomeVersion((String)tHomeVersion);
      Object userId = list.get(13);
      pigeonResult.setUserId((String)userId);
      Object appId = list.get(14);
      pigeonResult.setAppId((String)appId);
      Object cloudType = list.get(15);
      pigeonResult.setCloudType((String)cloudType);
      Object ssoToken = list.get(16);
      pigeonResult.setSsoToken((String)ssoToken);
      Object appVersion = list.get(17);
      pigeonResult.setAppVersion((String)appVersion);
      Object tChannel = list.get(18);
      pigeonResult.setTChannel((String)tChannel);
      Object tAppBuildVersion = list.get(19);
      pigeonResult.setTAppBuildVersion((String)tAppBuildVersion);
      Object tAppVersion = list.get(20);
      pigeonResult.setTAppVersion((String)tAppVersion);
      return pigeonResult;
    }
  }

  /**
   * Extends the standard codec with one custom type. An EarphonesExtraDeviceInfo is written as the
   * tag byte 128 followed by its toList() list, and when that tag is read back, the next value is
   * decoded as a list and handed to fromList. Every other value falls through to
   * StandardMessageCodec.
   */
  private static class EarphonesCodec extends StandardMessageCodec {
    public static final EarphonesCodec INSTANCE = new EarphonesCodec();

    /**
     * The private constructor leaves INSTANCE as the only instance, and all three channels share
     * it.
     */
    private EarphonesCodec() {}

    @Override
    protected Object readValueOfType(byte type, @NonNull ByteBuffer buffer) {
      switch (type) {
        case (byte)128:
          // readValue decodes the nested list with this same codec, so its string elements come
          // back as ordinary values before fromList checks them.
          return EarphonesExtraDeviceInfo.fromList((ArrayList<Object>) readValue(buffer));
        default:
          return super.readValueOfType(type, buffer);
      }
    }
    @Override
    protected void writeValue(@NonNull ByteArrayOutputStream stream, Object value) {
      if (value instanceof EarphonesExtraDeviceInfo) {
        // This tag must equal the case matched in readValueOfType. The recursive writeValue call
        // then encodes the list in the standard list format.
        stream.write(128);
        writeValue(stream, ((EarphonesExtraDeviceInfo) value).toList());
      } else {
        super.writeValue(stream, value);
      }
    }
  }

  /**
   * Implemented by native code. Each method runs inside the channel handler that setUp registers,
   * and its return value becomes element 0 of the reply list, while anything it throws becomes a
   * wrapError reply.
   */
  public interface EarphonesDeviceApiHandler {
    /** 从原生记载额外耳机信息 返回值EarphonesExtraDeviceInfo */
    @NonNull EarphonesExtraDeviceInfo loadExtraDeviceInfo();
    /** flutter跳转到原声页面方法 */
    @NonNull Boolean navigateNativePage(@NonNull Long nativePath, @NonNull String json);
    /** 刷新设备列表接口 */
    @NonNull Boolean refreshDeviceList();

    /** The codec used by EarphonesDeviceApiHandler. */
    static @NonNull MessageCodec<Object> getCodec() {
      // Returns the same stateless codec object on every call, so the channels created in setUp
      // all encode with it.
      return EarphonesCodec.INSTANCE;
    }

    /** Sets up an instance of `EarphonesDeviceApiHandler` to handle messages through the `binaryMessenger`. */
    @SuppressWarnings("UnnecessaryLambda")
    static void setUp(@NonNull BinaryMessenger binaryMessenger, @Nullable EarphonesDeviceApiHandler api) {
      {
        // Each call gets its own channel under a distinct name, and all three channels use
        // getCodec().
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.flutter_earphones.EarphonesDeviceApi.loadExtraDeviceInfo", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // The reply is always a list: [output] on success, or replaced whole by the
                // three-element error list when the handler throws.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                try {
                  EarphonesExtraDeviceInfo output = api.loadExtraDeviceInfo();
                  // output.toString() masks the two token fields before logging. A null return
                  // from the handler would throw here and be caught, producing an error reply.
                  TLog.d("flutter调用原声loadExtraDeviceInfo方法 "+output.toString());
                  wrapped.add(0, output);
                } catch (Throwable exception) {
                  wrapped = EarphonesDeviceApi.wrapError(exception);
                }
                reply.reply(wrapped);
              });
        } else {
          // Passing null for api detaches the handler on this channel, and the other two blocks do
          // the same.
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.flutter_earphones.EarphonesDeviceApi.navigateNativePage", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                ArrayList<Object> wrapped = new ArrayList<Object>();
                // Arguments arrive as a list in call order. They are unpacked outside the try, so
                // an exception from a malformed message is not converted by wrapError.
                ArrayList<Object> args = (ArrayList<Object>) message;
                // The standard codec decodes an integer as Integer when it fits in 32 bits and as
                // Long otherwise, so the value is read as Number and widened with longValue(). For
                // example, a path of 2 arrives as Integer 2 and is passed on as 2L; a null
                // argument stays null.
                Number nativePathArg = (Number)args.get(0);
                String jsonArg = (String)args.get(1);
                try {
                  TLog.d("flutter调用原声navigateNativePage方法 nativePathArg "+nativePathArg + "jsonArg :"+jsonArg);
                  Boolean output = api.navigateNativePage((nativePathArg == null) ? null : nativePathArg.longValue(), jsonArg);
                  TLog.d("flutter调用原声navigateNativePage方法 "+output);
                  wrapped.add(0, output);
                } catch (Throwable exception) {
                  wrapped = EarphonesDeviceApi.wrapError(exception);
                }
                reply.reply(wrapped);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
      {
        BasicMessageChannel<Object> channel =
            new BasicMessageChannel<>(
                binaryMessenger, "dev.flutter.pigeon.flutter_earphones.EarphonesDeviceApi.refreshDeviceList", getCodec());
        if (api != null) {
          channel.setMessageHandler(
              (message, reply) -> {
                // refreshDeviceList takes no arguments, so the incoming message is not read, just
                // as with loadExtraDeviceInfo.
                ArrayList<Object> wrapped = new ArrayList<Object>();
                try {
                  Boolean output = api.refreshDeviceList();
                  TLog.d("flutter调用原声refreshDeviceList方法 "+output);
                  wrapped.add(0, output);
                } catch (Throwable exception) {
                  wrapped = EarphonesDeviceApi.wrapError(exception);
                }
                reply.reply(wrapped);
              });
        } else {
          channel.setMessageHandler(null);
        }
      }
    }
  }
  /**
   * Turns a Throwable into the [code, message, details] list that is sent back in place of a
   * result. An EarphonesFlutterError supplies its own three values; any other throwable is
   * described by its toString, its simple class name, and its cause plus stack trace. For example,
   * an IllegalStateException with message Nonnull field "mac" is null. and no cause yields
   * ["java.lang.IllegalStateException: Nonnull field "mac" is null.", "IllegalStateException",
   * "Cause: null, Stacktrace: ..."].
   */
  @NonNull
  protected static ArrayList<Object> wrapError(@NonNull Throwable exception) {
    ArrayList<Object> errorList = new ArrayList<Object>(3);
    if (exception instanceof EarphonesFlutterError) {
      EarphonesFlutterError error = (EarphonesFlutterError) exception;
      errorList.add(error.code);
      errorList.add(error.getMessage());
      errorList.add(error.details);
    } else {
      errorList.add(exception.toString());
      errorList.add(exception.getClass().getSimpleName());
      errorList.add("Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
    }
    return errorList;
  }
  /**
   * Navigation page id
   */
  public enum DevicePage {
    DEMO_PAGE1(0),
    DEMO_PAGE2(1),
    DEVICE_LIST_PAGE(2),
    SUGGESTION_PAGE(3);

    /**
     * A numeric position carried by each page constant. The values 0 to 3 are set explicitly, so
     * reordering the constants leaves them fixed instead of following ordinal().
     */
    final int index;

    private DevicePage(final int index) {
      this.index = index;
    }
  }

  /** Error whose code, message and details are sent back to Flutter in a channel reply. */
  public static class EarphonesFlutterError extends RuntimeException {

    /** The error code. */
    public String code;

    /** The error details. Must be a datatype supported by the api codec. */
    public Object details;

  }
}
