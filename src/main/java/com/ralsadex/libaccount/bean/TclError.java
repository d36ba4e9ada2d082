/*
 * A Throwable carrying an error code, a message and optional extra data. SmsCodeError adds a
 * failed-attempt count, with checks for the fourth and the fifth failure.
 */
package com.ralsadex.libaccount.bean;

public class TclError extends Throwable {
    public String message;
    public String code;
    public Object data;                             // 统一个错误中带其他的参数

    /**
     * The message lives in this class's own field, not in Throwable's detail message, so read it
     * with getErrorMessage.
     */
    public TclError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "TclError{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                '}';
    }

    public String getCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * 错误次数处理
     */
    public static class SmsCodeError extends TclError{
        public int errorCount;

        public SmsCodeError(String code, String message, int errorCount){
            super(code, message);
            this.errorCount = errorCount;
        }

        /**
         * Leaves errorCount at 0, so neither fiveLock nor fourPrompts holds.
         */
        public SmsCodeError(String code, String message){
            super(code,message);
        }

        /**
         * Returns true from the fifth failure on.
         */
        public boolean fiveLock(){
            return errorCount > 4;
        }

        public boolean fourPrompts(){
            return 4 == errorCount;
        }
    }
}
