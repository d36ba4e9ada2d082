/*
 * Runs a repeating LAN device search. start launches a sender and a receiver: the sender
 * broadcasts a search request to UDP port 10075 every 1.5 seconds, alternating between the XML and
 * JSON forms, and the receiver on port 10074 parses replies into DeviceInfo objects for a
 * SearchListener. The running pair lives in static fields, so there is one search per process, and
 * start first stops any previous one. The sender has no send limit; it keeps going until stop, an
 * interrupt or a send error ends it.
 */
package com.ralsadex.libsoftap.udp;

import com.ralsadex.libsoftap.UdpResponseParser;
import com.ralsadex.libsoftap.bean.DeviceInfo;
import com.ralsadex.libsoftap.util.TLogUtils;
import com.ralsadex.libsoftap.util.ThreadUtils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketAddress;
import java.net.UnknownHostException;

public class LocalUdpSearcher {
    /**
     * Hold the current search so that stop can reach it; both are replaced on each start and
     * cleared by stop.
     */
    private static SearchReceiver sReceiver;
    private static SearchSender sSender;

    private static final String TAG = "softap";

    private final static int SEND_INTERVAL = 1500;

    /**
     * Calling stop first means a second start never leaves an earlier sender or receiver running
     * alongside the new one.
     */
    public static void start(SearchListener listener) {
        stop();
        SearchReceiver receiver = new SearchReceiver(listener);
        receiver.start();
        sReceiver = receiver;

        SearchSender sender = new SearchSender();
        sender.start();
        sSender = sender;
    }

    public static void stop() {
        if (sReceiver != null) {
            // The listener is cleared before exit so that replies parsed from now on are dropped
            // rather than delivered, even if the receive loop has not ended yet.
            sReceiver.mListener = null;
            sReceiver.exit();
            sReceiver = null;
        }

        if (sSender != null) {
            sSender.exit();
            sSender = null;
        }
    }

    /**
     * Builds both request packets once, then sends one of them per interval from a single thread
     * until done is set.
     */
    public static class SearchSender implements Runnable {
        private SearchWordFactory mFactory;
        private volatile boolean done = false;
        private MulticastSocket mSocket;
        private final Object mLock = new Object();

        private SearchSender() {
            mFactory = new SearchWordFactory(false);
        }

        private DatagramPacket buildSendPacket(String msg) throws UnknownHostException {
            byte[] buffer = msg.getBytes();
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            packet.setAddress(InetAddress.getByName("255.255.255.255"));
            packet.setPort(10075);
            return packet;
        }

        private void close() {
            synchronized (mLock) {
                if (mSocket != null) {
                    mSocket.close();
                    mSocket = null;
                }
            }
        }

        /**
         * Because run holds mLock for its whole loop, the close here waits until run leaves its
         * synchronized block, so exit can block its caller for roughly one send interval.
         */
        public void exit() {
            done = true;
            close();
        }

        @Override
        public void run() {
            TLogUtils.dTag(TAG,"search start >>> ");
            synchronized (mLock) {
                try {
                    mSocket = new MulticastSocket();
                    final String xmlStr = mFactory.createWords(false);
                    final String jsonStr = mFactory.createWords(true);
                    DatagramPacket xmlPacket = buildSendPacket(xmlStr);
                    DatagramPacket jsonPacket = buildSendPacket(jsonStr);
                    // pos starts at 1, so odd counts send XML and even counts send JSON: packets
                    // go XML, JSON, XML and so on, one per 1.5 seconds.
                    int pos = 1;
                    while (!done) {
                        // alternate between the XML and the JSON search request
                        if (pos++ % 2 != 0) {
                            if (mSocket != null) {
                                mSocket.send(xmlPacket);
                            }
                        } else {
                            if (mSocket != null) {
                                mSocket.send(jsonPacket);
                            }
                        }
                        try {
                            Thread.sleep(SEND_INTERVAL);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            // An interrupt ends the search; the finally block still closes the
                            // socket.
                            break;
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    close();
                }
            }
            TLogUtils.dTag(TAG,"search end <<< ");
        }

        public void start() {
            ThreadUtils.execute(this);
        }
    }

    /**
     * Listens on port 10074 and hands each recognised reply to whatever listener is current at
     * that moment.
     */
    public static class SearchReceiver extends UdpListener {
        private volatile SearchListener mListener;

        public SearchReceiver(SearchListener listener) {
            super(10074, TAG);
            mListener = listener;
        }

        @Override
        public void onDataReceived(String data, SocketAddress addr) {
            DeviceInfo device = null;
            // Replies containing productKey are parsed as JSON and those containing resetFlag as
            // XML; anything else, or a reply the parser returns null for, is ignored.
            if (data.contains("productKey")) {
                device = UdpResponseParser.parseJsonDeviceInfo(data);
            } else if (data.contains("resetFlag")) {
                device = UdpResponseParser.parseXmlDeviceInfo(data,false);
            }
            // Reading the volatile field once means a stop between the check and the call cannot
            // turn it into a null dereference.
            SearchListener listener = mListener;
            if (device != null && listener != null) {
                listener.onSearched(device);
            }
        }
    }

    public interface SearchListener {
        void onSearched(DeviceInfo device);
    }
}
