/*
 * Holds message-centre state for this module. Static references track the voice item playing on
 * each side and the message on show. Small values are persisted in one private SharedPreferences
 * file: a per-user delete flag, the last message id, a has-device flag and the device id list
 * joined with dashes. compareaResult reads back the list that setDeviceIds stored to decide
 * whether the device set changed. The class also builds video thumbnails.
 */
package com.ralsadex.bmmessage.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.ralsadex.bmdb.iot.entities.MessageCentreBean;
import com.ralsadex.bmdb.iot.entities.MessageDeviceInfo;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterDeviceVoiceViewHolder;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterUserVoiceViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

public class DeviceUtil {

    private static final String NAME = "com_ralsadex_message_sp";
    //当前用户端正在播放的语音
    public static volatile MsgCenterUserVoiceViewHolder CURUSERPLAYING;
    //当前机器端正在播放的语音
    public static volatile MsgCenterDeviceVoiceViewHolder CURDEVICEPLAYING;
    //当前正在展示message
    public static volatile MessageCentreBean CURMESSAGE;
    public static boolean popShow = false;

    /**
     * @param devices 设备列表
     * @param context
     * @return true:设备改变，false：设备无改变
     */
    public static boolean compareaResult(List<MessageDeviceInfo> devices, Context context) {
        // Returns true when the devices differ from the stored ids. Differing counts mean changed,
        // except when the new list is empty and nothing was stored: an empty stored string reads
        // back as [""], so that case counts as unchanged. With equal counts, changed means some
        // new id is missing from the stored ids. Stored "a-b" against [b, a] gives false, against
        // [a, c] gives true. Only containment is checked, so [a, a] against "a-b" gives false.
        List<String> newList = new ArrayList<>();
        for (MessageDeviceInfo device : devices) {
            newList.add(device.getDeviceId());
        }
        List<String> oldList = getDeviceIds(context);
        int lengthA = oldList.size();
        int lengthB = newList.size();
        boolean same = true;//判断是否相同的标记
        if (lengthA == lengthB || (lengthB == 0 && oldList.contains(""))) {//数量相同时逐个比较
            same = false;
            for (String s : newList) {
                if (!oldList.contains(s))//只要有一个元素不同即为不相同
                {
                    same = true;
                }
            }
        }
        return same;
    }

    public static Bitmap createVideoThumbnail(String pathOrUrl, int kind) {
        Bitmap b = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Remote schemes go through the overload that takes a header map; anything else is
            // treated as a local path. A null path throws inside the try, is caught as a
            // RuntimeException, and yields null.
            if (pathOrUrl.startsWith("http://")
                    || pathOrUrl.startsWith("https://")
                    || pathOrUrl.startsWith("widevine://")) {
                retriever.setDataSource(pathOrUrl, new Hashtable<String, String>());
            } else {
                retriever.setDataSource(pathOrUrl);
            }
            // Takes the sync frame closest to the start of the video.
            b = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // Released in finally so the retriever is freed even when setDataSource or frame
                // extraction throws.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (b == null) return null;

        if (kind == MediaStore.Images.Thumbnails.MINI_KIND) {
            // Scale down the bitmap if it's too large.
            int width = b.getWidth();
            int height = b.getHeight();
            int max = Math.max(width, height);
            // MINI_KIND scales so the longest side is 512. For example 1920x1080 uses scale
            // 512/1920, about 0.267, giving 512x288. Other kinds not matched below return the
            // frame at full size.
            if (max > 512) {
                float scale = 512f / max;
                int w = Math.round(scale * width);
                int h = Math.round(scale * height);
                b = Bitmap.createScaledBitmap(b, w, h, true);
            }
        } else if (kind == MediaStore.Images.Thumbnails.MICRO_KIND) {
            // MICRO_KIND center-crops to 96x96, and the flag recycles the full-size frame.
            b = ThumbnailUtils.extractThumbnail(b, 96, 96,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return b;
    }

    public static void setDeleteFirst(Context context, String userId) {
        SharedPreferences sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The key is per user, so each userId keeps its own flag. commit writes synchronously
        // before returning.
        editor.putBoolean("delete" + userId, true);
        //最后一定要记得提交数据
        editor.commit();

    }

    public static boolean getDeleteFirst(Context context, String userId) {
        SharedPreferences sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return sp.getBoolean("delete" + userId, false);

    }

    public static void setLastMsgId(Context context, String lastMsgId) {
        SharedPreferences sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("lastMsg", lastMsgId);
        //最后一定要记得提交数据
        editor.commit();

    }

    public static String getLastMsgId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return sp.getString("lastMsg", "");
    }

    public static void setHasDevice(Context context, Boolean hasDevice) {
        SharedPreferences sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // hasDevice is unboxed here, so passing null throws NullPointerException.
        editor.putBoolean("hasDevice", hasDevice);
        //最后一定要记得提交数据
        editor.commit();

    }

    public static void setDeviceIds(Context context, List<MessageDeviceInfo> devices) {
        StringBuilder deviceIds = new StringBuilder();
        // Joins ids with "-", so [a, b, c] is stored as "a-b-c" and an empty list as "".
        for (int i = 0; i < devices.size(); i++) {
            deviceIds.append(devices.get(i).getDeviceId());
            if (i != devices.size() - 1) {
                deviceIds.append("-");
            }
        }
        String buff = deviceIds.toString();
        SharedPreferences sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("deviceIds", buff);
        //最后一定要记得提交数据
        editor.commit();
    }

    public static List<String> getDeviceIds(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        String deviceIds = sp.getString("deviceIds", "");
        // Any id that contains "-" comes back as several entries. The returned list from
        // Arrays.asList has a fixed size, so add or remove throw.
        String[] split = deviceIds.split("-");
        return Arrays.asList(split.clone());
    }

    public static Boolean getHasDevice(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return sp.getBoolean("hasDevice", false);
    }
}
