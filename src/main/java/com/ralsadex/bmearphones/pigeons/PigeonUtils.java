/*
 * Registers native handlers for three Flutter calls, closeFlutter, openNewPage and
 * setInteractivePopGesture, each on its own BasicMessageChannel using a plain
 * StandardMessageCodec. Each handler unpacks the argument list when there is one and calls the
 * CommonDeviceApi implementation. It replies with a one-element list holding the result, or with
 * the three-element list from wrapError if the call throws. Calling setUp with a null api removes
 * all three handlers.
 */
package com.ralsadex.bmearphones.pigeons;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

public class PigeonUtils {
    public interface CommonDeviceApi {

        /** The codec used by CommonDeviceApi. */
        static @NonNull
        MessageCodec<Object> getCodec() {
            // Creates a new plain codec on each call. The arguments and results here are strings
            // and booleans, which the standard codec encodes without custom type tags.
            return new StandardMessageCodec();
        }

        /** 打开新页面 */
        @NonNull
        Boolean openNewPage(@NonNull String args);

        /** 设置流手势可用性 */
        void setInteractivePopGesture(@NonNull Boolean args);

        /**
         * Closes the current Flutter page.
         */
        @NonNull
        Boolean closeFlutter();

        /** Sets up an instance of `CommonDeviceApi` to handle messages through the `binaryMessenger`. */
        @SuppressWarnings("UnnecessaryLambda")
        static void setUp(@NonNull BinaryMessenger binaryMessenger, @Nullable CommonDeviceApi api) {
            {
                // closeFlutter reads no arguments, so the message content is ignored and only the
                // returned Boolean is sent back as [output].
                BasicMessageChannel<Object> channel =
                        new BasicMessageChannel<>(
                                binaryMessenger, "dev.flutter.pigeon.flutter_common_sdk.CommonDeviceApi.closeFlutter", getCodec());
                if (api != null) {
                    channel.setMessageHandler(
                            (message, reply) -> {
                                ArrayList<Object> wrapped = new ArrayList<>();

                                try {
                                    Boolean output =
                                            api.closeFlutter();
                                    wrapped.add(0, output);
                                } catch (Throwable exception) {
                                    wrapped = PigeonUtils.wrapError(exception);
                                }
                                reply.reply(wrapped);
                            });
                } else {
                    // A null api clears this channel's handler, as the other two blocks do.
                    channel.setMessageHandler(null);
                }
            }
            {
                BasicMessageChannel<Object> channel =
                        new BasicMessageChannel<>(
                                binaryMessenger, "dev.flutter.pigeon.flutter_common_sdk.CommonDeviceApi.openNewPage", getCodec());
                if (api != null) {
                    channel.setMessageHandler(
                            (message, reply) -> {
                                ArrayList<Object> wrapped = new ArrayList<>();
                                // The single argument is element 0 of the argument list. It is
                                // cast outside the try, so a non-string value is not turned into
                                // an error reply.
                                ArrayList<Object> args = (ArrayList<Object>) message;
                                String argsArg = (String) args.get(0);
                                try {
                                    Boolean output = api.openNewPage(argsArg);
                                    wrapped.add(0, output);
                                } catch (Throwable exception) {
                                    wrapped = PigeonUtils.wrapError(exception);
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
                                binaryMessenger,
                                "dev.flutter.pigeon.flutter_common_sdk.CommonDeviceApi.setInteractivePopGesture",
                                getCodec());
                if (api != null) {
                    channel.setMessageHandler(
                            (message, reply) -> {
                                ArrayList<Object> wrapped = new ArrayList<>();
                                ArrayList<Object> args = (ArrayList<Object>) message;
                                Boolean argsArg = (Boolean) args.get(0);
                                try {
                                    api.setInteractivePopGesture(argsArg);
                                    // setInteractivePopGesture returns nothing, so success is
                                    // reported as [null] and failure as the wrapError list.
                                    wrapped.add(0, null);
                                } catch (Throwable exception) {
                                    wrapped = PigeonUtils.wrapError(exception);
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
     * Builds the same [code, message, details] shape as the earphones API. A CommonFlutterError
     * gives its public code, getMessage() and details; any other throwable gives its toString, its
     * simple class name, and its cause plus stack trace. For example, a ClassCastException with no
     * cause becomes [its toString text, "ClassCastException", "Cause: null, Stacktrace: ..."].
     */
    @NonNull
    protected static ArrayList<Object> wrapError(@NonNull Throwable exception) {
        ArrayList<Object> errorList = new ArrayList<>(3);
        if (exception instanceof CommonFlutterError) {
            CommonFlutterError error = (CommonFlutterError) exception;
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

    /** Error whose code, message and details are sent back to Flutter in a channel reply. */
    public static class CommonFlutterError extends RuntimeException {

        /** The error code. */
        public String code;

        /** The error details. Must be a datatype supported by the api codec. */
        public Object details;

    }
}
