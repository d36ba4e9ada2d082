/*
 * An exception that carries a category code (timeout, error, cancel or interrupt) and, optionally,
 * action and reason numbers. The static factories choose the code. getMessage formats its text by
 * that code, and isBindByElse and isGetBindCodeFail search that formatted text.
 */
package com.ralsadex.libsoftap.api;

import com.ralsadex.libsoftap.util.TLogUtils;

public class ConfigException extends Exception {
    public static final int TIMEOUT = 1;
    public static final int ERROR = 2;
    public static final int CANCELLED = 3;
    public static final int INTERRUPT = 4;
    public static final String GET_BIND_CODE_FAIL = "getBindCodeFail";
    private static final String DEVICE_HAS_BIND = "10108";
    private final int code;
    /**
     * Both stay 0 unless the four-argument constructor set them.
     */
    private volatile int action;
    private volatile int reason;

    public ConfigException(String message, int code) {
        super(message);
        this.code = code;
    }

    public ConfigException(String message, int code, int action, int reason) {
        super(message);
        this.code = code;
        this.action = action;
        this.reason = reason;
    }

    public static ConfigException error(String message) {
        return new ConfigException(message, ERROR);
    }

    public static ConfigException error(String message, int action, int reason) {
        return new ConfigException(message, ERROR, action, reason);
    }

    public static ConfigException cancel(String message) {
        return new ConfigException(message, CANCELLED);
    }

    public static ConfigException interrupt(String message) {
        return new ConfigException(message, INTERRUPT);
    }

    public static ConfigException timeout() {
        return new ConfigException("超时", TIMEOUT);
    }

    public int getAction() {
        // Logs on every call, so callers that read the action often will fill the log.
        TLogUtils.dTag("softap", "get action =" + action);
        return action;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        // Any code other than the three fixed ones keeps the original text, so error("x") gives
        // "[2, x]"; TIMEOUT, CANCELLED and INTERRUPT drop the original message.
        switch (code) {
            default:
                return "[" + code + ", " + super.getMessage() + "]";
            case ConfigException.TIMEOUT:
                return "超时";
            case ConfigException.CANCELLED:
                return "取消";
            case ConfigException.INTERRUPT:
                return "打断";
        }
    }

    public int getReason() {
        return reason;
    }

    public boolean isBindByElse() {
        // The original text survives only in the default branch, so a timeout, cancel or interrupt
        // exception never matches here.
        return getMessage().contains(DEVICE_HAS_BIND);
    }

    public boolean isGetBindCodeFail() {
        return getMessage().contains(GET_BIND_CODE_FAIL);
    }

}
