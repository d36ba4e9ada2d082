package com.bridavio.meetlib.http.response;

/**
 * The server's envelope of every answer: a code (0 when the request succeeded), its message and the
 * data.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
