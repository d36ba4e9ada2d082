/*
 * Keeps a live table of TVs keyed by IP address, filled both by the UDP scan and by addDevice, and
 * tells a ScanListener as TVs appear, change, answer again or go silent. startScan launches one
 * daemon worker that runs scan, which loops sending the probe, receiving answers and handing each
 * to onAnswer; each time it probes it also calls dropSilent. The worker's identity in the volatile
 * worker field is the run flag: stopScan clears it and the loop exits at its next check, so a
 * later startScan can run a new worker while the old one winds down. connections and lastSeen are
 * concurrent maps shared between the worker and callers on other threads.
 */
package com.ralsadex.tcastsdk.mediacontroller.discovery;

import com.ralsadex.tcastsdk.mediacontroller.MediaInfo2;
import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo;
import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;
import com.ralsadex.tcastsdk.util.AppLogger;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds TVs on the local network: every period seconds it broadcasts a probe to the configured
 * address and port, and each answer ("name>>functionCode>>softwareVersion") names a TV at the
 * sender's address. A TV that stays silent for three periods is reported lost.
 */
public class DeviceScanner {
    private static final String TAG = "DeviceScanner";

    /**
     * Callbacks run on the scan worker thread: onFound for the first answer from an IP not yet in
     * the table, onInfoChanged when a later answer changes name, function code or software
     * version, onNotice for an unchanged answer, and onLost when dropSilent removes a silent TV
     * that is not connected.
     */
    public interface ScanListener {
        void onFound(DeviceConnection deviceConnection);

        void onLost(DeviceConnection deviceConnection);

        void onInfoChanged(DeviceConnection deviceConnection);

        void onNotice(DeviceConnection deviceConnection);
    }

    /**
     * TV connections keyed by the IP string; addDevice and onAnswer create entries, while
     * removeDevice and dropSilent remove them.
     */
    private final Map<String, DeviceConnection> connections = new ConcurrentHashMap<>();
    /**
     * Millisecond time each IP was last heard from or added; dropSilent compares these times with
     * its cutoff.
     */
    private final Map<String, Long> lastSeen = new ConcurrentHashMap<>();
    private MediaInfo2 config;
    /**
     * The running scan thread, or null; scan keeps looping only while this still points at its own
     * thread.
     */
    private volatile Thread worker;
    /**
     * -1 until the first startScan; it then holds the period of the latest start, and stopScan
     * leaves it unchanged.
     */
    private volatile int scanPeriod = -1;

    public static DeviceScanner create() {
        return new DeviceScanner();
    }

    public void setConfig(MediaInfo2 config) {
        this.config = config;
    }

    public int getScanPeriod() {
        return scanPeriod;
    }

    public DeviceConnection getConnection(String ip) {
        return ip == null ? null : connections.get(ip);
    }

    /**
     * Returns a copy, so callers can iterate it while the worker adds or removes entries.
     */
    public Map<String, DeviceConnection> getConnections() {
        return new HashMap<>(connections);
    }

    /** Adds a TV known from elsewhere; returns the info of its connection. */
    public TCLDeviceInfo addDevice(TCLDeviceInfo info) {
        if (info == null || info.getIp() == null) {
            return null;
        }
        // An existing connection for the IP is kept and its info is returned, so the fields of the
        // passed info are used only when a new connection is made.
        DeviceConnection connection = connections.get(info.getIp());
        if (connection == null) {
            connection = new DeviceConnection(info, port());
            connections.put(info.getIp(), connection);
        }
        // Counting the add as a sighting means a TV that never answers is dropped at the first
        // probe at least three periods later.
        lastSeen.put(info.getIp(), System.currentTimeMillis());
        return connection.getDeviceInfo();
    }

    public boolean removeDevice(TCLDeviceInfo info) {
        if (info == null || info.getIp() == null) {
            return false;
        }
        // Both maps are cleared for the IP; the result reports only whether a connection was
        // present, and no listener is told.
        lastSeen.remove(info.getIp());
        return connections.remove(info.getIp()) != null;
    }

    private int port() {
        // Without a config, connections are made with port 0.
        return config != null ? config.getPort() : 0;
    }

    /** Starts scanning; false when a scan already runs or there is no config. */
    public synchronized boolean startScan(int period, ScanListener listener) {
        // scan reads config on the worker thread, so setConfig has to come before startScan; a
        // second start while a scan runs is refused rather than opening a second socket.
        if (worker != null || config == null) {
            return false;
        }
        scanPeriod = period;
        Thread thread = new Thread(() -> scan(period, listener), TAG);
        thread.setDaemon(true);
        worker = thread;
        thread.start();
        return true;
    }

    public synchronized void stopScan() {
        Thread thread = worker;
        // Clearing worker is what stops the loop; it compares this field with its own thread and
        // does not check the interrupt flag.
        worker = null;
        if (thread != null) {
            thread.interrupt();
        }
    }

    private void scan(int period, ScanListener listener) {
        // Periods below one second are raised to one; for period 5 the probe goes out every 5000
        // ms and TVs unheard for 15000 ms are dropped.
        long periodMillis = Math.max(1, period) * 1000L;
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setBroadcast(true);
            // The 500 ms receive timeout keeps the loop from blocking, so it sends the next probe
            // on time and notices stopScan within about half a second.
            socket.setSoTimeout(500);
            // The probe bytes and target address are built once per scan, so a later setConfig
            // does not change them for a running scan.
            byte[] probe = (config.getAppId() + ">>" + config.getDeviceIp()).getBytes(StandardCharsets.UTF_8);
            InetAddress target = InetAddress.getByName(config.getServerUrl());
            // Starting at 0 makes the first pass send at once.
            long nextProbe = 0;
            byte[] buffer = new byte[2048];
            while (worker == Thread.currentThread()) {
                long now = System.currentTimeMillis();
                if (now >= nextProbe) {
                    socket.send(new DatagramPacket(probe, probe.length, target, config.getPort()));
                    nextProbe = now + periodMillis;
                    // Silence is judged only when a probe goes out, against a cutoff three periods
                    // before now.
                    dropSilent(now - 3 * periodMillis, listener);
                }
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(packet);
                } catch (SocketTimeoutException e) {
                    // A timeout only means no answer yet; the loop goes back to recheck the stop
                    // flag and the probe time.
                    continue;
                }
                String ip = packet.getAddress().getHostAddress();
                // trim drops surrounding whitespace such as a trailing newline before the answer
                // is split.
                String answer = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8).trim();
                onAnswer(ip, answer, listener);
            }
        } catch (Exception e) {
            // Any socket or lookup failure ends the scan; worker is cleared only if it is still
            // this thread, so a newer scan started meanwhile keeps running.
            AppLogger.logErrorTagged(TAG, "scan stopped:" + e.getMessage());
            synchronized (this) {
                if (worker == Thread.currentThread()) {
                    worker = null;
                }
            }
        }
    }

    private void onAnswer(String ip, String answer, ScanListener listener) {
        String[] parts = answer.split(">>");
        // Any datagram from the IP counts as a sighting, even one that does not follow the
        // name>>code>>version form.
        lastSeen.put(ip, System.currentTimeMillis());
        DeviceConnection connection = connections.get(ip);
        if (connection == null) {
            TCLDeviceInfo info = new TCLDeviceInfo();
            info.setIp(ip);
            apply(info, parts);
            connection = new DeviceConnection(info, port());
            connections.put(ip, connection);
            // On a first answer the parsed fields go into the new info before onFound is called.
            listener.onFound(connection);
        } else if (apply(connection.getDeviceInfo(), parts)) {
            listener.onInfoChanged(connection);
        } else {
            listener.onNotice(connection);
        }
    }

    /** Copies an answer into info; true when something changed. */
    private static boolean apply(TCLDeviceInfo info, String[] parts) {
        boolean changed = false;
        // Fields past the parts given keep their values: "Den>>A1" sets only name and function
        // code, and an answer without ">>" sets only the name.
        if (parts.length > 0 && !parts[0].equals(info.getName())) {
            info.setName(parts[0]);
            changed = true;
        }
        if (parts.length > 1 && !parts[1].equals(info.getFunctionCode())) {
            info.setFunctionCode(parts[1]);
            changed = true;
        }
        if (parts.length > 2 && !parts[2].equals(info.getSoftwareVersion())) {
            info.setSoftwareVersion(parts[2]);
            changed = true;
        }
        return changed;
    }

    private void dropSilent(long before, ScanListener listener) {
        // Removing through the iterator is allowed on a ConcurrentHashMap and does not disturb
        // puts made meanwhile by other threads.
        Iterator<Map.Entry<String, Long>> it = lastSeen.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Long> entry = it.next();
            if (entry.getValue() < before) {
                it.remove();
                DeviceConnection connection = connections.remove(entry.getKey());
                // A TV that is still connected is not reported lost, and its connection is put
                // back; its lastSeen entry stays removed, so it is timed again only after its next
                // answer or addDevice.
                if (connection != null && !connection.isConnected()) {
                    listener.onLost(connection);
                } else if (connection != null) {
                    connections.put(entry.getKey(), connection);
                }
            }
        }
    }
}
