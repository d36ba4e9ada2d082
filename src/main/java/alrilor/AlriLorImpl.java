/*
 * Turns messages arriving on a dispatcher channel into playback, download and file commands for
 * the RtcRoomApi component's metrics object. The constructor gets the channel by the registry's
 * string form and installs one callback. That callback's switch maps each message code to a
 * private helper and casts msg.obj to the helper's argument type. Each forwarding helper logs,
 * then forwards only when both the RtcRoomApi component and its metrics are present; otherwise it
 * logs a warning. The public release() also enters through this channel, as code 39.
 */
package alrilor;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import component.ComponentHost;
import component.ComponentRegistry;
import logging.Logger;
import module.DispatcherRegistry;
import module.MessageDispatcher;
import app.live.api.RtcRoomApi;
import playback.PlaybackListener;
import push.model.DownloadRequest;
import push.model.MessageInfo;

public class AlriLorImpl extends ComponentHost implements AlriLorApi
{
    /**
     * Channel that this object both listens on and, in release(), posts to.
     */
    private MessageDispatcher messageChannel;

    public AlriLorImpl(ComponentRegistry registry)
    {
        super(registry);
        // The channel is looked up by registry.toString(), not by the registry object itself.
        messageChannel = DispatcherRegistry.getInstance().getOrCreate(registry.toString());
        messageChannel.addCallback(new Handler.Callback()
        {
            @Override
            public boolean handleMessage(@NonNull Message msg)
            {
                // msg.obj is cast per code with no type check, so a payload of the wrong type
                // throws ClassCastException inside the callback.
                switch (msg.what)
                {
                case 40:
                    startDownload((DownloadRequest) msg.obj);
                    break;
                case 37:
                    pausePlay();
                    break;
                case 36:
                    seek((MessageInfo) msg.obj);
                    break;
                case 35:
                    // The Integer is unboxed for setPlaySpeed(int), so a null payload throws
                    // NullPointerException here.
                    setPlaySpeed((Integer) msg.obj);
                    break;
                case 38:
                    resumePlay();
                    break;
                case 41:
                    sendFile((byte[]) msg.obj);
                    break;
                case 33:
                    registerListener((PlaybackListener) msg.obj);
                    break;
                case 34:
                    unregisterListener((PlaybackListener) msg.obj);
                    break;
                case 39:
                    onRelease();
                    break;
                case 42:
                    // String.valueOf turns a null payload into the text "null", which is then
                    // passed on as the request id.
                    cancelDownload(String.valueOf(msg.obj));
                    break;
                // Codes 33 to 42 are all handled above; any other code is ignored silently.
                default:
                    break;
                }
                // Per Handler.Callback, false means further handling is not declined; this is
                // returned for every code, handled or not.
                return false;
            }
        });
    }

    /**
     * Log tag made of the registry's tag followed by a fixed suffix, rebuilt on each call.
     */
    private String tag()
    {
        return registry.getTag() + "SdCardAPIImpl";
    }

    private void cancelDownload(String requestId)
    {
        Logger.info(tag(), "cancelDownloadMp4 requestId = " + requestId);
        // Guard shared by every forwarding helper: without both the component and its metrics, the
        // command is dropped and the sender gets no error, only a warning log.
        if (null != getComponent(RtcRoomApi.class) && null != getComponent(RtcRoomApi.class).getMetrics())
        {
            getComponent(RtcRoomApi.class).getMetrics().cancelDownloadMp4(requestId);
        }
        else
        {
            Logger.warn(tag(), "cancelDownloadMp4, return");
        }
    }

    private void startDownload(DownloadRequest request)
    {
        // request is dereferenced before the guard, so a null DownloadRequest throws here even
        // when playback is unavailable.
        Logger.info(tag(), "startDownloadMp4 fileName = " + request.getFileName());
        if (null != getComponent(RtcRoomApi.class) && null != getComponent(RtcRoomApi.class).getMetrics())
        {
            getComponent(RtcRoomApi.class).getMetrics().startDownloadMp4(request);
        }
        else
        {
            Logger.warn(tag(), "startDownloadMp4, return");
        }
    }

    private void pausePlay()
    {
        Logger.info(tag(), "pausePlay");
        if (null != getComponent(RtcRoomApi.class) && null != getComponent(RtcRoomApi.class).getMetrics())
        {
            getComponent(RtcRoomApi.class).getMetrics().pausePlay();
        }
        else
        {
            Logger.warn(tag(), "pausePlay, return");
        }
    }

    private void setPlaySpeed(int speed)
    {
        Logger.info(tag(), "setPlaySpeed speed = " + speed);
        if (null != getComponent(RtcRoomApi.class) && null != getComponent(RtcRoomApi.class).getMetrics())
        {
            getComponent(RtcRoomApi.class).getMetrics().setPlaySpeed(speed);
        }
        else
        {
            Logger.warn(tag(), "setPlaySpeed, return");
        }
    }

    private void registerListener(PlaybackListener listener)
    {
        if (null != getComponent(RtcRoomApi.class) && null != getComponent(RtcRoomApi.class).getMetrics())
        {
            // Listener registration writes no info log; only the dropped case is logged.
            getComponent(RtcRoomApi.class).getMetrics().registerAlriLorListener(listener);
        }
        else
        {
            Logger.warn(tag(), "registerAlriLorListener, return");
        }
    }

    @Override
    public void release()
    {
        // Release is not done inline: it posts code 39 on the channel, and onRelease runs only
        // when the callback handles that message.
        Message message = Message.obtain();
        message.what = 39;
        messageChannel.sendMessage(message);
    }

    private void onRelease()
    {
        // Release handling only writes a log line; no field is cleared.
        Logger.info(tag(), "release");
    }

    private void resumePlay()
    {
        Logger.info(tag(), "resumePlay");
        if (null != getComponent(RtcRoomApi.class) && null != getComponent(RtcRoomApi.class).getMetrics())
        {
            getComponent(RtcRoomApi.class).getMetrics().resumePlay();
        }
        else
        {
            Logger.warn(tag(), "resumePlay, return");
        }
    }

    private void seek(MessageInfo messageInfo)
    {
        // messageInfo is dereferenced before the guard, so a null payload throws here.
        Logger.info(tag(), "seek timestamp = " + messageInfo.getTime());
        if (null != getComponent(RtcRoomApi.class) && null != getComponent(RtcRoomApi.class).getMetrics())
        {
            getComponent(RtcRoomApi.class).getMetrics().seek(messageInfo.getTime(), 0); // a push message carries no seek mode: the default one
        }
        else
        {
            Logger.warn(tag(), "seek, return");
        }
    }

    private void sendFile(byte[] data)
    {
        // Concatenating a byte[] logs its type and identity hash, not its contents.
        Logger.info(tag(), "sendFile data = " + data);
        if (null != getComponent(RtcRoomApi.class) && null != getComponent(RtcRoomApi.class).getMetrics())
        {
            getComponent(RtcRoomApi.class).getMetrics().sendFile(data);
        }
        else
        {
            Logger.warn(tag(), "sendFile, return");
        }
    }

    private void unregisterListener(PlaybackListener listener)
    {
        if (null != getComponent(RtcRoomApi.class) && null != getComponent(RtcRoomApi.class).getMetrics())
        {
            getComponent(RtcRoomApi.class).getMetrics().unRegisterAlriLorListener(listener);
        }
        else
        {
            Logger.warn(tag(), "unRegisterAlriLorListener, return");
        }
    }
}
