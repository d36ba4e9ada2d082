package com.ralsadex.networkapi.errorhandler;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Turns any failure of a request into a ResponseThrowable with a code: the HTTP status for an
 * HTTP error, the server's code for a ServerException, else one of the codes of {@link ERROR}.
 */
public class ExceptionHandle {

    public static ResponseThrowable handleException(Throwable e) {
        ResponseThrowable ex;
        if (e instanceof ResponseThrowable) {
            ex = (ResponseThrowable) e;
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ex = new ResponseThrowable(e, httpException.code());
            ex.message = "网络错误";
        } else if (e instanceof ServerException) {
            ServerException serverException = (ServerException) e;
            // A numeric server code string is the code that callers compare; else the fixed code.
            int code = serverException.code;
            try {
                if (serverException.codeStr != null) {
                    code = Integer.parseInt(serverException.codeStr.trim());
                }
            } catch (NumberFormatException ignore) {
            }
            ex = new ResponseThrowable(serverException, code);
            ex.codeStr = serverException.codeStr;
            ex.message = serverException.message;
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            ex = new ResponseThrowable(e, ERROR.PARSE_ERROR);
            ex.message = "解析错误";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ResponseThrowable(e, ERROR.NETWORD_ERROR);
            ex.message = "连接失败";
        } else if (e instanceof SSLException) {
            ex = new ResponseThrowable(e, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = "连接超时";
        } else {
            ex = new ResponseThrowable(e, ERROR.UNKNOWN);
            ex.message = "未知错误";
        }
        return ex;
    }

    /**
     * 约定异常
     */
    public static class ERROR {
        public static final int UNKNOWN = 1000;
        public static final int PARSE_ERROR = 1001;
        public static final int NETWORD_ERROR = 1002;
        public static final int HTTP_ERROR = 1003;
        public static final int SSL_ERROR = 1005;
        public static final int TIMEOUT_ERROR = 1006;
    }

    public static class ResponseThrowable extends Exception {
        public int code;
        public String codeStr;
        public String message;

        public ResponseThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }

    /**
     * Thrown by an api's app error handler when the server answers with a failure: code is the
     * api's own code, codeStr the server's.
     */
    public static class ServerException extends RuntimeException {
        public int code;
        public String codeStr;
        public String message;

        @Override
        public String getMessage() {
            return message;
        }
    }
}
