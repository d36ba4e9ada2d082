/*
 * Process-wide singleton holding step timeouts in milliseconds, keyed by integer type: 101 selects
 * the bind-device timeout (default 30 000) and 102 the find-device timeout (default 60 000). Any
 * other type reads 30 000, and writes to it are ignored.
 */
package com.ralsadex.libsoftap.action;

public class ActionTimeOutParam {
    public final static long DEFAULT_TIMEOUT = 30 * 1000L;

    private BindDevice bindDevice;
    private FindDevice findDevice;
    private static volatile ActionTimeOutParam instance;

    private ActionTimeOutParam() {
        this.bindDevice = new BindDevice();
        this.findDevice = new FindDevice();
    }

    public static ActionTimeOutParam get() {
        // Double-checked locking: the volatile field makes the constructed instance visible to
        // other threads, and the second check stops two threads racing to create it.
        if (instance == null) {
            synchronized (ActionTimeOutParam.class) {
                if (instance == null) {
                    instance = new ActionTimeOutParam();
                }
            }
        }
        return instance;
    }

    public long getParam(int type) {
        switch (type) {
            case 101:
                return bindDevice.getTimeOut();
            case 102:
                return findDevice.getTimeOut();
            default:
                return DEFAULT_TIMEOUT;
        }
    }

    /**
     * No range check is made, so 0 or a negative value is stored as is, and Future.get then times
     * out at once unless the action is already done.
     */
    public void setParam(int type, long timeOut) {
        switch (type) {
            case 101:
                bindDevice.setTimeOut(timeOut);
                break;
            case 102:
                findDevice.setTimeOut(timeOut);
                break;
            default:
                break;
        }
    }

    public static class BindDevice {
        private long timeOut = DEFAULT_TIMEOUT;

        public long getTimeOut() {
            return timeOut;
        }

        public void setTimeOut(long timeOut) {
            this.timeOut = timeOut;
        }
    }

    public static class FindDevice {
        /**
         * Twice the default, 60 000 ms.
         */
        private long timeOut = DEFAULT_TIMEOUT * 2;

        public long getTimeOut() {
            return timeOut;
        }

        public void setTimeOut(long timeOut) {
            this.timeOut = timeOut;
        }
    }
}
