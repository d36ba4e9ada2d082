/*
 * Handles the handshake and status parsing for a device connection. On open it sends a
 * ProtocolRequest built from the MediaInfo2 config. A later reply with code 159 is split on ">>",
 * and its fields are copied into the DeviceConnection; the session is then marked started and
 * ready is reported. The started flag decides whether a later failure is reported as a connect
 * failure or as a lost session. Every callback report is posted to MainExecutor.
 */
package com.ralsadex.tcastsdk.mediacontroller.core.protocol;

import com.ralsadex.tcastsdk.mediacontroller.MediaInfo2;
import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;
import com.ralsadex.tcastsdk.mediacontroller.core.command.ProtocolRequest;
import com.ralsadex.tcastsdk.util.AppLogger;

/*
  收到协议的回复命令后,对状态进行判定
 */
public final class ProtocolHandler implements ProtocolListener {
    private ProtocolCallback callback;
    /**
     * Set only after a 159 reply parses without error. It is volatile so a write made on one
     * thread is seen by reads on another.
     */
    private volatile boolean started = false;
    private DeviceConnection api;
    private MediaInfo2 config;

    private void reportReady() {
        if (callback != null) {
            callback.onReady();
        }
    }

    /**
     * 接口上报
     */
    private void reportStatus(final int errId, final String reason) {
        if (callback != null) {
            callback.onStatus(errId, reason);
        }
    }

    /**
     * A failure before the ready reply is reported as exception id 4 with no exception object.
     */
    private void reportConnectFailure() {
        if (callback != null) {
            callback.onException(4, null);
        }
    }

    /**
     * 接口上报
     */
    private void reportFailure(int errno, String p1) {
        if (callback != null) {
            callback.onFailure(errno, p1);
        }
    }

    /**
     * 接口上报
     */
    private void reportError(final int errno, final Exception exception) {
        if (callback != null) {
            callback.onException(errno, exception);
        }
    }

    public ProtocolHandler(DeviceConnection dc, MediaInfo2 config, ProtocolCallback callback) {
        api = dc;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final void onOpen() {
        // The handshake carries the app id, protocol version "1" and a client id from the config.
        // Only a 159 reply, handled in onMessage, completes it.
        ProtocolRequest request = new ProtocolRequest();
        request.appId = config.getAppId();
        request.version = "1";
        request.clientId = this.config.getPlayState();

        AppLogger.logInfo("ProtocolHandlerV6","TEST_androidId = mConfig.getUuid() = "+this.config.getPlayState());
        api.send(request);
    }

    /**
     * 收到协议的消息回复进行判定
     */
    @Override
    public final void onMessage(String msg) {
        if (msg != null) {
            String[] args = msg.split(">>");
            try {
                final int code = Integer.parseInt(args[0]);
                if (code == 159) {
                    api.setTcastName(args[1]);
                    // Every field after the name is optional and read only if present, so a reply
                    // with just a code and a name still completes the handshake.
                    if (args.length > 2) {
                        String[] networks = args[2].split(":");
                        // The network field must be exactly "type:address". A value with more than
                        // one colon, such as "wifi:fe80::1", sets neither part.
                        if (networks.length == 2) {
                            api.setNetworkType(networks[0]);
                            api.setIpv4(networks[1]);
                        }
                        if (args.length > 3) {
                            api.setLed(args[3]);
                        }
                        if (args.length > 4) {
                            api.setDeviceSn(args[4]);
                        }
                        if (args.length > 5) {
                            api.setDeviceType(args[5]);
                        }
                        if (args.length > 6) {
                            String volume = args[6];
                            // An empty volume field maps to -1. A non-numeric one throws
                            // NumberFormatException, which skips all later fields and the ready
                            // report.
                            if (null == volume || "".equals(volume)) {
                                api.setVolume(-1);
                            } else {
                                int v = Integer.parseInt(args[6]);
                                api.setVolume(v);
                            }
                        }
                        // State fields are upper-cased with the default locale, so "playing" is
                        // stored as "PLAYING".
                        if (args.length > 7) {
                            api.setPlayState(args[7].toUpperCase());
                        }
                        if (args.length > 8) {
                            api.setActionType(args[8].toUpperCase());
                        }
                        if (args.length > 9) {
                            api.setActionState(args[9].toUpperCase());
                        }
                        if (args.length > 10) {
                            api.setActionMode(args[10].toUpperCase());
                        }
                        if (args.length > 11) {
                            api.setDeviceMac(args[11]);
                        }
                        if (args.length > 12) {
                            api.setFirmwareVersion(args[12]);
                        }
                        if (args.length > 13) {
                            api.setKeyType(args[13]);
                        }
                        if (args.length > 14) {
                            api.setDeviceAddress(args[14]);
                        }
                        if (args.length > 15) {
                            api.setDeviceInfo(args[15]);
                        }
                        if (args.length > 16) {
                            api.setIpv6(args[16]);
                        }
                        if (args.length > 17) {
                            api.setRemoteControl(args[17]);
                        }
                        if (args.length > 18) {
                            api.setWifiStatus(args[18]);
                        }
                    }

                    // Reached only if no field threw. Every 159 message reports ready again, even
                    // when started is already true.
                    started = true;
                    //回调onReady接口
                    MainExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            reportReady();
                        }
                    });
                }
            } catch (Exception e) {
                AppLogger.logErrorTagged("ProtocolHandlerV6", "protocol invalid:" + e.getMessage());
            }
        }
    }

    /**
     * 尚未收到就绪回复时上报连接失败，否则重置状态并上报断开
     */
    @Override
    public final void onFailure(int errno, String p1) {
        // Before the handshake completes, the given errno and reason are replaced by a connect
        // failure.
        if (!started) {
            MainExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    reportConnectFailure();
                }
            });
            return;
        }

        // Clearing started means the next failure counts as a connect failure again. The volume -2
        // differs from the -1 used for an empty volume field.
        started = false;
        api.setVolume(-2);
        MainExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                reportFailure(errno, p1);
            }
        });
    }

    /**
     * Close and error events are forwarded without changing started.
     */
    @Override
    public final void onClose(int errno, String p1) {
        MainExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                reportStatus(errno, p1);
            }
        });
    }

    @Override
    public final void onError(final int errno, final Exception exception) {
        MainExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                reportError(errno, exception);
            }
        });
    }
}
