/*
 * Factory for push error codes. Each method builds a new ErrorInfo2 with a fixed code between
 * 10001 and 10008 and a matching message, so two calls never compare equal by reference.
 */
package push.error;

/**
 * 推送错误信息
 */
public class PushErrors {


    public static ErrorInfo2 connectFailed() {
        return new ErrorInfo2(10001, "连接失败");
    }

    public static ErrorInfo2 connectionClosed() {
        return new ErrorInfo2(10002, "连接断开");
    }


    public static ErrorInfo2 tokenEmpty() {
        return new ErrorInfo2(10004, "token为空");
    }


    public static ErrorInfo2 deviceUnsupportedAuth() {
        return new ErrorInfo2(10006, "设备不支持认证");
    }


    public static ErrorInfo2 authFailed() {
        return new ErrorInfo2(10007, "认证失败");
    }

    public static ErrorInfo2 authTimeout() {
        return new ErrorInfo2(10008, "认证超时");
    }
}
