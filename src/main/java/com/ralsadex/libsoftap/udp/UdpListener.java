/*
 * Provides the receive loop shared by the UDP searchers. run opens an unbound DatagramSocket,
 * optionally attaches it to an Android Network, enables address reuse and binds it to listenPort.
 * It then passes each non-empty, trimmed datagram to onDataReceived on the same thread. exit sets
 * done and closes the socket, which makes a blocked receive throw; the exception is logged and the
 * loop ends. setNetwork takes effect only if called before the thread reaches bindSocket.
 */
package com.ralsadex.libsoftap.udp;

import android.net.Network;
import android.text.TextUtils;

import com.ralsadex.libsoftap.util.TLogUtils;
import com.ralsadex.libsoftap.util.ThreadUtils;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;

public abstract class UdpListener implements Runnable {
    private volatile boolean done = false;
    /**
     * One buffer is reused for every datagram; DatagramSocket truncates longer datagrams to 2048
     * bytes.
     */
    private final ByteBuffer buffer = ByteBuffer.allocate(2048);
    private int listenPort;
    private DatagramSocket ds;
    private final String mTag;
    private Network mNetwork;

    public UdpListener(int listenPort, String tag) {
        this.listenPort = listenPort;
        this.mTag = tag;
    }

    public void close() {
        if (ds != null) {
            ds.close();
            ds = null;
        }
    }

    public void exit() {
        done = true;
        close();
    }

    public abstract void onDataReceived(String data, SocketAddress from);

    @Override
    public void run() {
        TLogUtils.dTag(mTag, " LISTEN START >>> " + listenPort);
        try {
            // Creating the socket unbound lets the network binding and the reuse flag be applied
            // before bind, which is when they must be set.
            ds = new DatagramSocket(null);
            if (mNetwork != null) {
                TLogUtils.dTag(mTag, "udp--> network");
                mNetwork.bindSocket(ds);
            }
            ds.setReuseAddress(true);
            ds.bind(new InetSocketAddress(listenPort));

            DatagramPacket dp = new DatagramPacket(buffer.array(), buffer.capacity());
            while (!done) {
                ds.receive(dp);
                String msg = new String(dp.getData(), dp.getOffset(), dp.getLength()).trim();
                TLogUtils.dTag(mTag, "RECEIVE DATA : " + msg);
                if (!TextUtils.isEmpty(msg)) {
                    onDataReceived(msg, dp.getSocketAddress());
                }
            }
        } catch (Exception e) {
            TLogUtils.wTag(mTag, " LISTEN ERROR : " + e.getMessage());
        } finally {
            close();
        }
        TLogUtils.dTag(mTag, " LISTEN END <<<  " + listenPort);
    }

    public void setNetwork(Network network) {
        this.mNetwork = network;
    }

    public void start() {
        ThreadUtils.execute(this);
    }
}
