/*
 * Chooses the width, height, frame rate and bitrate multiplier to request for a remote video
 * stream. computeRemoteVideoSize reads the stream's advertised resolutions and publish size
 * through StreamUtils and hands them to computeVideoSize. Streams with no resolution list whose
 * "from" attribute is "ios" get fixed values instead. computeVideoSize first sets a height window
 * [min, max]. Screen shares use 480 up to the local resolution size, with a floor of 720. Camera
 * streams use a profile type, or a window that moves down the fallback list as
 * SubscriptionOperator's subscription count grows. It then picks the best matching advertised
 * height and falls back to the publish size.
 */
package com.bridavio.meetlib.operator;

import android.text.TextUtils;

import com.bridavio.meetlib.constans.MeetConstans;
import com.bridavio.meetlib.constans.VideoContants;
import com.bridavio.meetlib.model.ResolutionBean;
import com.bridavio.meetlib.model.VideoWidthHeightFrameRateBean;
import com.bridavio.meetlib.util.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.conference.RemoteStream2;

public final class VideoSizeCalculator {

    // 候选高度：不超过本地分辨率的回退分辨率
    private static List<Integer> getCandidateHeights(boolean landscape) {
        // Keeps the order of MeetConstans.fallbackResolutionList, so the index-based picks in
        // selectMaxHeight and selectMinHeight depend on that order. The result is empty when every
        // entry exceeds the local size chosen by landscape.
        List<Integer> fallbackResolutionList = new ArrayList<>();
        int selectedResolution = ResolutionConfig.getResolutionSize(landscape);
        for (Integer resolution : MeetConstans.fallbackResolutionList) {
            if (selectedResolution < resolution) {
                continue;
            }
            fallbackResolutionList.add(resolution);
        }
        return fallbackResolutionList;
    }

    /**
     * Returns 0 when no frame-rate list is known. Screen shares get 6 whatever the list holds.
     * Camera streams get 15 if the list contains 15, otherwise 1; for example, a list [10, 30] for
     * a camera stream yields 1.
     */
    private static int selectFrameRate(boolean isScreenCast, List<Integer> availableFrameRateList) {
        int frameRate = 0;
        if (availableFrameRateList != null) {
            if (isScreenCast) {
                frameRate = 6;
            } else {
                frameRate = availableFrameRateList.contains(15) ? 15 : 1;
            }
        }
        return frameRate;
    }

    /**
     * A null stream returns the all-zero bean. In both calculated branches the stream's own
     * publish size is appended to the candidate list, and its width and height become the origin
     * values that computeVideoSize measures against.
     */
    public static VideoWidthHeightFrameRateBean computeRemoteVideoSize(String streamId, RemoteStream2 remoteStream2, VideoContants.RemoteVideoProfileType profiletype)
    {
        VideoWidthHeightFrameRateBean bean = new VideoWidthHeightFrameRateBean(0, 0, 0);

        if (remoteStream2 != null)
        {
            List<ResolutionBean> resolutionBeans = StreamUtils.getSupportedResolutions(remoteStream2);
            if (resolutionBeans.size() > 0)
            {
                int width = StreamUtils.getPublishWidth(remoteStream2);
                int height = StreamUtils.getPublishHeight(remoteStream2);
                resolutionBeans.add(new ResolutionBean(width, height));
                List<Integer> availableFrameRateList = StreamUtils.getSupportedFrameRates(remoteStream2);
                StreamUtils.getSupportedBitrates(remoteStream2);
                StreamUtils.getSupportedScales(remoteStream2);

                bean = computeVideoSize(streamId, resolutionBeans, height, availableFrameRateList, StreamUtils.isScreenCast(remoteStream2), width, profiletype);
            } else if ("ios".equals(getSourceFrom(remoteStream2)))
            {
                // Streams from an iOS source with no advertised resolutions skip the calculation.
                // Width and height are set to 3 and 4, or 9 and 16 for a screen cast, with frame
                // rate 6 for screen casts and 15 otherwise.
                bean.setWidth(3);
                bean.setHeight(4);
                if (StreamUtils.isScreenCast(remoteStream2))
                {
                    bean.setWidth(9);
                    bean.setHeight(16);
                }
                bean.setFramerate(StreamUtils.isScreenCast(remoteStream2) ? 6 : 15);
                bean.setBitrate(ResolutionConfig.getBitrateMultiplier());
                LogUtils.debugInfo("ios的视频流");
            } else {
                // Here the candidate list holds only the publish size, so every path through
                // computeVideoSize returns exactly that width and height.
                int width = StreamUtils.getPublishWidth(remoteStream2);
                int height = StreamUtils.getPublishHeight(remoteStream2);

                resolutionBeans.add(new ResolutionBean(width, height));
                List<Integer> availableFrameRateList = StreamUtils.getSupportedFrameRates(remoteStream2);
                StreamUtils.getSupportedBitrates(remoteStream2);
                StreamUtils.getSupportedScales(remoteStream2);

                bean = computeVideoSize(streamId, resolutionBeans, height, availableFrameRateList, StreamUtils.isScreenCast(remoteStream2), width, profiletype);
            }
        }

        return bean;
    }

    public static VideoWidthHeightFrameRateBean computeVideoSize(String streamId,
                                                                 List<ResolutionBean> resolutionBeans, int originHeight,
                                                                 List<Integer> availableFrameRateList, boolean isScreenOpen,
                                                                 int originWidth, VideoContants.RemoteVideoProfileType profiletype)
    {
        VideoWidthHeightFrameRateBean bean = new VideoWidthHeightFrameRateBean(0, 0, 0);

        // min and max bound the accepted height. min stays 0 when a profile type supplies only
        // max, so every height up to max passes the lower bound.
        int min = 0;
        int max = 0;


        if (isScreenOpen)
        {
            // 共享流：最小480，最大取本地分辨率且不低于720

            LogUtils.debugInfo("计算共享流");

            // Uses the local landscape resolution size unless the stream is portrait (height
            // greater than width). For example, a local size of 540 still gives max 720, while
            // 1080 gives max 1080.
            int localSize = ResolutionConfig.getResolutionSize(true);
            if (originHeight > originWidth)
            {
                localSize = ResolutionConfig.getResolutionSize(false);
            }
            min = 480;

            if (localSize >= 720)
            {
                max = localSize;
            }
            else
            {
                max = 720;
            }
        }
        else
        {
            // Both branches on streamId compute the same window; the non-empty branch also logs
            // and calls SubscriptionOperator.getInstance.
            if (TextUtils.isEmpty(streamId))
            {
                if (profiletype == null)
                {
                    // A stream counts as landscape when its width exceeds its height; a square
                    // stream takes the portrait path.
                    if (originHeight < originWidth)
                    {
                        min = selectMinHeight(true);
                    }
                    else
                    {
                        min = selectMinHeight(false);
                    }
                    if (originHeight < originWidth)
                    {
                        max = selectMaxHeight(true);
                    }
                    else
                    {
                        max = selectMaxHeight(false);
                    }
                }
                else
                {
                    // With a profile type, max is the profile's height for landscape streams and
                    // its width otherwise, while min stays 0.
                    if (originHeight < originWidth)
                    {
                        max = profiletype.height;
                    }
                    else
                    {
                        max = profiletype.width;
                    }
                }
            }
            else
            {
                SubscriptionOperator.getInstance();
                LogUtils.debugInfo("当前不存在720P以上的视频了：" + streamId);

                if (profiletype == null)
                {
                    if (originHeight < originWidth)
                    {
                        min = selectMinHeight(true);
                    }
                    else
                    {
                        min = selectMinHeight(false);
                    }
                    if (originHeight < originWidth)
                    {
                        max = selectMaxHeight(true);
                    }
                    else
                    {
                        max = selectMaxHeight(false);
                    }
                }
                else
                {
                    if (originHeight < originWidth)
                    {
                        max = profiletype.height;
                    }
                    else
                    {
                        max = profiletype.width;
                    }
                }
            }
        }


        LogUtils.debugInfo("----------->开始计算分辨率:最小：" + min);
        LogUtils.debugInfo("----------->开始计算分辨率:最大：" + max);


        // Collects the height of every candidate, including the appended publish size. Duplicate
        // heights are kept and do not change which height is chosen.
        List<Integer> canUse = new ArrayList<>();
        for (ResolutionBean resolutionBean : resolutionBeans)
        {
            canUse.add(resolutionBean.getHeight());
        }
        LogUtils.debugInfo("originHeight:" + originHeight);
        LogUtils.debugInfo("max:" + max);

        // 在 [min, max] 内且不超过原始高度的候选高度
        List<Integer> fitCloseHeight = new ArrayList<>();
        for (Integer h : canUse)
        {
            if (h <= max && h >= min)
            {
                // An unknown origin height of 0 rejects every candidate here, which pushes the
                // choice to the fallback search below.
                if (originHeight == 0 || h > originHeight)
                {
                    continue;
                }
                fitCloseHeight.add(h);
            }
        }

        int resultHeight = 0;

        if (fitCloseHeight.size() > 0)
        {

            // Takes the largest height that fits the window without exceeding the origin. For
            // example, candidates [1080, 720, 480] with origin 720 and window [360, 720] give 720.
            resultHeight = Collections.max(fitCloseHeight);
            LogUtils.debugInfo("进入了最小的:" + resultHeight);
        }
        if (resultHeight == 0)
        {
            // 没有合适的高度时，取不低于 min 的最小高度
            List<Integer> fitFarHeight = new ArrayList<>();
            // Takes the smallest height at or above min, even if it exceeds max or the origin. For
            // example, candidates [1080, 720] with min 480 and origin 0 give 720.
            for (Integer h : canUse)
            {
                if (h >= min)
                {
                    fitFarHeight.add(h);
                }
            }
            if (fitFarHeight.size() > 0)
            {
                LogUtils.debugInfo("进入了最大的");
                resultHeight = Collections.min(fitFarHeight);
            }
        }
        if (resultHeight != 0)
        {
            // The loop has no break, so when several candidates share the chosen height the last
            // one's width wins. This lets the appended publish size take precedence over an
            // advertised entry of equal height.
            for (int i = 0; i < resolutionBeans.size(); i++)
            {
                ResolutionBean resolutionBean = resolutionBeans.get(i);
                if (resolutionBean != null && resolutionBean.getHeight() == resultHeight)
                {
                    bean.setWidth(resolutionBean.getWidth());
                    bean.setHeight(resolutionBean.getHeight());
                    bean.setBitrate(ResolutionConfig.getBitrateMultiplier());
                    bean.setFramerate(selectFrameRate(isScreenOpen, availableFrameRateList));
                }
            }
        }

        // 仍未匹配时使用原始宽高
        if (bean.getWidth() == 0 || bean.getHeight() == 0)
        {
            // Reached when no height was chosen or the matched entry had a zero dimension. The
            // bitrate multiplier and frame rate are set the same way as in the matched case.
            bean.setWidth(originWidth);
            bean.setHeight(originHeight);
            bean.setBitrate(ResolutionConfig.getBitrateMultiplier());
            bean.setFramerate(selectFrameRate(isScreenOpen, availableFrameRateList));
        }

        return bean;
    }

    /**
     * 获取终端来源（attributes 中的 from）
     */
    public static String getSourceFrom(RemoteStream2 stream)
    {
        // Returns the attributes entry under "from" cast to String. It returns an empty string
        // when the stream, its attributes or that entry is missing. A value that is not a String
        // throws ClassCastException.
        if (stream != null && stream.getAttributes() != null
                && stream.getAttributes().get("from") != null)
        {
            return (String) stream.getAttributes().get("from");
        }
        else
        {
            return "";
        }
    }


    // 根据订阅数量选择最大高度
    private static int selectMaxHeight(boolean landscape)
    {
        // Index 0 is the default. With more than three candidates, the pick moves down the list as
        // subscriptions grow: up to 1 takes index 0, 2 takes index 1, 3 or 4 take index 2, and
        // more take index 3. For example, candidates [1080, 720, 540, 360] with 3 subscriptions
        // give 540.
        List<Integer> fallbackResolutionList = getCandidateHeights(landscape);

        int maxValue = fallbackResolutionList.get(0);
        try
        {
            if (fallbackResolutionList.size() > 3)
            {
                int subSize = SubscriptionOperator.getInstance().subscriptions.size();
                if (subSize <= 1)
                {
                    maxValue = fallbackResolutionList.get(0);
                }
                else if (subSize <= 2)
                {
                    maxValue = fallbackResolutionList.get(1);
                }
                else if (subSize <= 4)
                {
                    maxValue = fallbackResolutionList.get(2);
                }
                else
                {
                    maxValue = fallbackResolutionList.get(3);
                }
            }
        }
        catch (Exception e)
        {
            // Any exception inside the try leaves the value picked so far, which is index 0.
            e.printStackTrace();
        }
        return maxValue;
    }

    // 根据订阅数量选择最小高度
    private static int selectMinHeight(boolean landscape)
    {
        // Sits one step further down the list than selectMaxHeight for the same count: up to 1
        // subscription takes index 1, 2 takes index 2, 3 or 4 take index 3, and more take the last
        // entry. With three or fewer candidates it uses index 0, the same as the max. For example,
        // candidates [1080, 720, 540, 360] with 2 subscriptions give min 540 against max 720.
        List<Integer> fallbackResolutionList = getCandidateHeights(landscape);

        int minValue = fallbackResolutionList.get(0);

        try
        {
            if (fallbackResolutionList.size() > 3)
            {
                int subSize = SubscriptionOperator.getInstance().subscriptions.size();
                if (subSize <= 1)
                {
                    minValue = fallbackResolutionList.get(1);
                }
                else if (subSize <= 2)
                {
                    minValue = fallbackResolutionList.get(2);
                }
                else if (subSize <= 4)
                {
                    minValue = fallbackResolutionList.get(3);
                }
                else
                {
                    minValue = fallbackResolutionList.get(fallbackResolutionList.size() - 1);
                }
            }
        }
        catch (Exception e)
        {
            // Any exception inside the try leaves the index-0 value that was set before it.
            e.printStackTrace();
        }
        return minValue;
    }
}
