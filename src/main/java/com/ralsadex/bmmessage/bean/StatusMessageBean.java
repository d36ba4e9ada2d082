/*
 * Immutable wrapper pairing a Status with optional data and an optional error. It can only be
 * built through the static factories because the constructor is private.
 */
package com.ralsadex.bmmessage.bean;

import androidx.annotation.Nullable;

import com.ralsadex.bmmessage.constants.Status;

public class StatusMessageBean<T> {
    public final Status status;
    @Nullable
    public final T data;
    @Nullable
    public final Throwable error;

    /**
     * The no-argument overloads of empty, error and loading pass null for data, and only error
     * sets the throwable.
     */
    public static <T> StatusMessageBean<T> empty(@Nullable T data) {
        return new StatusMessageBean<>(Status.Empty, data, null);
    }

    public static <T> StatusMessageBean<T> empty() {
        return empty(null);
    }

    public static <T> StatusMessageBean<T> error(@Nullable T data, @Nullable Throwable error) {
        return new StatusMessageBean<>(Status.Error, data, error);
    }

    public static <T> StatusMessageBean<T> error(@Nullable Throwable error) {
        return error(null, error);
    }

    public static <T> StatusMessageBean<T> loading(@Nullable T data) {
        return new StatusMessageBean<>(Status.Loading, data, null);
    }

    public static <T> StatusMessageBean<T> loading() {
        return loading(null);
    }

    public static <T> StatusMessageBean<T> content(T data) {
        return new StatusMessageBean<>(Status.Content, data, null);
    }

    private StatusMessageBean(Status status, @Nullable T data, @Nullable Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }
}
