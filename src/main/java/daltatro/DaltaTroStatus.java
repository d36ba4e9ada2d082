/*
 * Static handlers that turn data-channel JSON into viewer signals, plus a builder for the outgoing
 * status message. callbackDaltaTroStatus reports open success or failure to ViewerRtcApi only
 * while AudioCallListener is active, and on failure also stops that listener. onThirdPartStatus
 * maps a status field to a third-party open or close signal. sendDaltaTroStatus packs the session
 * id, enable flag and RTP timestamp, then sends the result over the given channel.
 */
package daltatro;

import handler.ComponentProvider;

import app.audio.AudioCallListener;

import live.viewer.ViewerRtcApi;


import org.json.JSONException;
import org.json.JSONObject;

import rtcevent.CloseResult;

import logging.Logger;

import tcl.webrtc.DataChannel;

import datachannel.MessageUtils;

public class DaltaTroStatus extends MessageUtils
{
    private static final String TAG = DaltaTroStatus.class.getSimpleName();

    public static void callbackDaltaTroStatus(JSONObject result, ComponentProvider componentProvider)
    {
        // optInt yields 0 when "ret" is missing or not numeric, so such a reply counts as success.
        int ret = result.optInt("ret");
        boolean isEnabled = componentProvider.getComponent(AudioCallListener.class).isActive();
        if (0 == ret)
        {
            // On success with audio inactive, nothing is signalled and nothing is logged.
            if (isEnabled)
            {
                componentProvider.getComponent(ViewerRtcApi.class).handleSignal(CloseResult.OPEN_SUCCESS);
            }
        }
        else
        {
            if (isEnabled)
            {
                componentProvider.getComponent(ViewerRtcApi.class).handleSignal(CloseResult.OPEN_FAIL);
                componentProvider.getComponent(AudioCallListener.class).onStopped();
            }
            else
            {
                Logger.warn(TAG, "callbackDaltaTroStatus, local audio is not enabled, return");
            }
        }
    }

    public static void onThirdPartStatus(JSONObject object, ComponentProvider componentProvider)
    {
        // Only status 1 opens; 0, a missing field (optInt gives 0) or any other value signals
        // close.
        int status = object.optInt("status");
        if (1 == status)
        {
            componentProvider.getComponent(ViewerRtcApi.class).handleSignal(CloseResult.THIRD_PART_OPEN);
        }
        else
        {
            componentProvider.getComponent(ViewerRtcApi.class).handleSignal(CloseResult.THIRD_PART_CLOSE);
        }
    }

    public static void sendDaltaTroStatus(boolean isOpen, long rtpTimestamp, String sessionId, DataChannel dataChannelCustom,
        String className)
    {
        JSONObject params = new JSONObject();
        try
        {
            params.put("sessionId", sessionId);
            params.put("enable", isOpen);
            params.put("rtpTimestamp", rtpTimestamp);
            String msg = MessageUtils.buildMessage("daltaTroStatus", params);
            // A null build result means nothing is sent; the warning tag is the caller's class
            // name followed by TAG.
            if (null == msg)
            {
                Logger.warn(className + TAG, "daltaTroStatus, msg is null, return");
                return;
            }
            sendMessage(msg, dataChannelCustom, className);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
}
