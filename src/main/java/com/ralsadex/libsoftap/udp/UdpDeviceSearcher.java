/*
 * Runs one device search per instance. start opens a DevSearchListener on UDP port 10074 and a
 * UdpSender that broadcasts a single request text to port 10075 a bounded number of times. When a
 * timeout is given with a SearchTimeoutCallback, it also starts a TimeoutThread. Replies are
 * parsed into DeviceInfo objects and pushed to the callback as they arrive, never as one final
 * result. stop and the timeout check both synchronize on the instance, and the timeout fires only
 * if the same search is still running. The sender stops by itself after its last send, but the
 * listener keeps running until stop.
 */
package com.ralsadex.libsoftap.udp;

import com.ralsadex.libsoftap.UdpResponseParser;
import com.ralsadex.libsoftap.bean.DeviceInfo;
import com.ralsadex.libsoftap.util.TLogUtils;
import com.ralsadex.libsoftap.util.ThreadUtils;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class UdpDeviceSearcher {
    private static final String TAG = "softap";
    /**
     * Set after the worker threads are started and cleared by stop; the timeout thread reads it
     * under the instance lock.
     */
    private volatile boolean running = false;
    private final boolean isFindSubDev;
    private final String gatewayId;
    private final String randomCode;
    private final String softApMac;
    private DevSearchListener mListener;
    private UdpSender mUdpSender;

    /**
     * Passed to the XML parser on each reply, so a listener set mid-search applies only to later
     * replies.
     */
    BiReporterListener mBiReporterListener;

    public void searchDevices(long timeout, SearchTimeoutCallback callback) {
        start(timeout, callback);
    }

    /**
     * With a timeout of 0 no TimeoutThread is created, so the listener runs until stop is called.
     */
    public void searchDevices(SearchCallback callback) {
        start(0, callback);
    }

    private UdpDeviceSearcher(boolean isSub, String gatewayId, String softApMac, String randomCode) {
        this.isFindSubDev = isSub;
        this.gatewayId = gatewayId;
        this.softApMac = softApMac;
        this.randomCode = randomCode;
    }

    /**
     * Sub-device mode: replies are reported one device at a time, and the sender uses a 1 second
     * interval for up to 120 sends.
     */
    public static UdpDeviceSearcher createForSubSearch(String gatewayId, String randomCode) {
        return new UdpDeviceSearcher(true, gatewayId, null, randomCode);
    }

    /**
     * Wi-Fi mode: the random code is empty, and the given value is kept as softApMac for the
     * request factory.
     */
    public static UdpDeviceSearcher createForWifiSearch(String ssidXY_) {
        return new UdpDeviceSearcher(false, null, ssidXY_, "");
    }

    private void start(long timeout, SearchCallback callback) {
        mListener = new DevSearchListener(10074, callback);
        mListener.start();
        mUdpSender = new UdpSender();
        mUdpSender.start();
        // A timeout is armed only when it is positive and the callback can receive onTimeout; a
        // plain SearchCallback given a timeout gets none.
        if (timeout > 0 && callback instanceof SearchTimeoutCallback) {
            TimeoutThread timeoutThread =
                    new TimeoutThread(timeout, (SearchTimeoutCallback) callback);
            timeoutThread.start();
        }
        running = true;
    }

    public void setBiReporterListener(BiReporterListener listener) {
        this.mBiReporterListener = listener;
    }

    /**
     * Synchronized so it cannot interleave with the timeout check; each part is nulled after exit,
     * so a second call does nothing more.
     */
    public synchronized void stop() {
        if (mListener != null) {
            mListener.exit();
            mListener = null;
        }
        if (mUdpSender != null) {
            mUdpSender.exit();
            mUdpSender = null;
        }
        running = false;
    }

    public interface SearchCallback {
        void onSearchFinished(List<DeviceInfo> devices);
    }

    public interface SearchTimeoutCallback extends SearchCallback {
        void onTimeout();
    }

    public interface BiReporterListener {
        int TYPE_INVALID = 1;
        int TYPE_ERROR_FLAG = 2;

        void report(String step, String des, int type);
    }

    /**
     * An inner class, so it reads isFindSubDev and mBiReporterListener from the enclosing search
     * at the time each reply arrives.
     */
    public class DevSearchListener extends UdpListener {
        private final SearchCallback mCallback;
        /**
         * Accumulates Wi-Fi-mode results. Duplicates merge only as far as DeviceInfo's equals and
         * hashCode allow, and list order follows HashSet iteration, not arrival.
         */
        private final Set<DeviceInfo> mDeviceSet = new HashSet<>();

        public DevSearchListener(int listenPort, SearchCallback mCallback) {
            super(listenPort, TAG);
            this.mCallback = mCallback;
        }

        public List<DeviceInfo> getDevices() {
            return new ArrayList<>(mDeviceSet);
        }

        @Override
        public void onDataReceived(String data, SocketAddress addr) {
            DeviceInfo info = null;
            // JSON replies are recognised by productKey, and XML replies by step or resetFlag.
            if (data.contains("productKey")) {
                TLogUtils.dTag(TAG, "onDataReceived: parseJsonDeviceInfo");
                info = UdpResponseParser.parseJsonDeviceInfo(data);
            } else if (data.contains("step") || data.contains("resetFlag")) {
                TLogUtils.dTag(TAG, "onDataReceived: parseXmlDeviceInfo");
                info = UdpResponseParser.parseXmlDeviceInfo(data, isFindSubDev, mBiReporterListener);
            }
            if (info != null) {
                if (isFindSubDev) {
                    TLogUtils.dTag(TAG, "onDataReceived: isFindSubDev = true");
                    if (mCallback != null) {
                        mCallback.onSearchFinished(Collections.singletonList(info));
                    }
                } else {
                    TLogUtils.dTag(TAG, "onDataReceived: isFindSubDev = false");
                    // Each reply triggers a callback with a fresh snapshot of everything found so
                    // far: replies from A, B, then A again give [A], then [A, B], then [A, B]
                    // again if the two A entries are equal.
                    mDeviceSet.add(info);
                    if (mCallback != null) {
                        mCallback.onSearchFinished(new ArrayList<>(mDeviceSet));
                    }
                }
            } else {
                TLogUtils.dTag(TAG, "onDataReceived: info == null");
            }
        }
    }

    public class TimeoutThread implements Runnable {
        private final long timeout;
        private final SearchTimeoutCallback mSearchCallback;
        private final CountDownLatch mCountDownLatch = new CountDownLatch(1);
        /**
         * Captured when start builds the thread object, right after mListener was replaced, so it
         * identifies the search this timeout belongs to.
         */
        private final DevSearchListener mSearchListener = mListener;

        private TimeoutThread(long timeout, SearchTimeoutCallback callback) {
            this.timeout = timeout;
            this.mSearchCallback = callback;
        }

        @Override
        public void run() {
            try {
                // Waits up to timeout milliseconds unless the latch is released; an interrupt also
                // ends the wait, and the timeout check below still runs.
                mCountDownLatch.await(timeout, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            boolean timedOut;
            synchronized (UdpDeviceSearcher.this) {
                // The timeout applies only if the search is still running and mListener is still
                // the one captured at creation. A stop, or a new start that replaced the listener,
                // turns this into a no-op.
                timedOut = running && mListener == mSearchListener;
                if (timedOut) {
                    stop();
                }
            }
            if (timedOut) {
                // Called after the lock is released, so the callback runs without holding the
                // searcher's monitor.
                mSearchCallback.onTimeout();
            }
        }

        public void start() {
            ThreadUtils.execute(this);
        }
    }


    /**
     * Builds one request text from the enclosing search's settings and broadcasts it repeatedly
     * until exit or the send limit.
     */
    public class UdpSender implements Runnable {
        private final static String LOG_TAG = "softap";
        private final SearchWordFactory mFactory;
        private int sendNum = 0;
        private boolean done = false;
        private MulticastSocket mMulticastSocket;

        public UdpSender() {
            mFactory = new SearchWordFactory(isFindSubDev);
            mFactory.setGatewayId(gatewayId);
            mFactory.setSoftApMac(softApMac);
            mFactory.setRandomCode(randomCode);
        }

        public void close() {
            if (mMulticastSocket != null) {
                mMulticastSocket.close();
                mMulticastSocket = null;
            }
        }

        public void exit() {
            done = true;
            close();
        }

        @Override
        public void run() {
            TLogUtils.dTag(LOG_TAG, "sendBroadcast start >>>");
            InetAddress targetAddr;
            int max;
            try {
                long intervalMillis;
                targetAddr = InetAddress.getByName("255.255.255.255");
                mMulticastSocket = new MulticastSocket();
                // Sub-device search sends 120 times, 1 second apart; Wi-Fi search sends 100 times,
                // 1.5 seconds apart.
                if (isFindSubDev) {
                    max = 120;
                    intervalMillis = 1000;
                } else {
                    max = 100;
                    intervalMillis = 1500;
                }
                // createWords(false) is passed, so Wi-Fi search always sends the XML request, and
                // sub-device search sends the searchSubDevice request.
                String sendDat = mFactory.createWords(false);
                byte[] sendBytes = sendDat.getBytes();
                DatagramPacket dp = new DatagramPacket(sendBytes, sendBytes.length, targetAddr, 10075);
                while (!done) {
                    // A failed send is logged and counted like a successful one, so send errors
                    // still move the loop toward its limit.
                    try {
                        if (mMulticastSocket != null) {
                            mMulticastSocket.send(dp);
                            TLogUtils.dTag(LOG_TAG, "findDevice:: send success....." + sendDat);
                        } else {
                            TLogUtils.dTag(LOG_TAG, "mMulticastSocket is null");
                        }
                    } catch (Exception ee) {
                        TLogUtils.dTag(LOG_TAG, "findDevice:: send exception....." + ee.getMessage());
                        ee.printStackTrace();
                    }

                    sendNum++;
                    // No sleep follows the last send. With max 100, the 100th send makes sendNum
                    // 100 and ends the loop, so the sends span 99 intervals: 148.5 seconds in
                    // Wi-Fi mode, or 119 seconds in sub-device mode.
                    if (sendNum < max) {
                        try {
                            Thread.sleep(intervalMillis);
                        } catch (InterruptedException e) {
                            // An interrupt only cuts the current wait short; the loop carries on
                            // until done is set or the limit is reached.
                            e.printStackTrace();
                        }
                    } else {
                        done = true;
                    }
                }//end of while loop.

            } catch (Exception e) {
                e.printStackTrace();
                TLogUtils.dTag(LOG_TAG, "findDevice:: Exception..." + e.getMessage());
            } finally {
                TLogUtils.dTag(LOG_TAG, "finally close");
                close();
            }
            TLogUtils.dTag(LOG_TAG, "sendBroadcast end <<<");
        }

        public void start() {
            ThreadUtils.execute(this);
        }
    }
}
