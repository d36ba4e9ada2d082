/*
 * Filters repeated taps with static timestamps that are shared by every caller in the process.
 * isFastClickWithin uses one global time window, isFastClickById keeps a time per view id in a
 * SparseArray with a fixed 2000 ms window, and isFastClickViewWithin also checks that the tap is
 * on the same view as the last one. isFastClickWithin and isFastClickViewWithin read and write the
 * same lastClickTime, so an accepted call to either one moves the window of the other. The disable
 * helpers work differently: they turn off clickable and restore it later with View.postDelayed.
 */
package com.ralsadex.libbaseui.utils;

import android.util.SparseArray;
import android.view.View;

/*
一次频繁点击的判断
 */
public class ClickUtils {
    //通过viewId 区分View来跳过
    private static final SparseArray<Long> lastClickTimes = new SparseArray<>();

    // 上次点击的时间
    private static long lastClickTime;
    /**
     * Id of the view from the last accepted isFastClickViewWithin call, compared together with
     * lastClickTime.
     */
    private static int lastClickViewId;

    /**
     * 判断是否为快速点击，间隔为600毫秒
     *
     * @return 如果认为用户手动快速点击，则返回true，否则返回false
     */
    public static boolean isFastClick() {
        return isFastClickWithin(600);
    }

    /**
     * 点击布局中ID相同的View 通过 viewId 区分，间隔为2000毫秒
     * @param viewId 需要过滤的View
     * @return 如果认为用户手动快速点击，则返回true， 否则返回false
     *
     */
    public static boolean isFastClickById(int viewId) {
        //通过ID来识别View
        Long lastClickTime = lastClickTimes.get(viewId);
        // A rejected tap does not update the map, so the window counts from the last accepted tap:
        // stored 1000, now 2500 gives 1500 <= 2000, which returns true.
        if (lastClickTime != null && System.currentTimeMillis() - lastClickTime <= 2000) {
            return true;
        } else {
            lastClickTimes.put(viewId, System.currentTimeMillis());
            return false;
        }
    }


    /**
     * 通过时间判断
     * @param timeMillis 可接受的快速点击间隔时间
     * @return 如果认为用户手动快速点击，则返回true，否则返回false
     */
    public static boolean isFastClickWithin(long timeMillis) {
        // The lastClickTime > 0 check lets the very first call pass. With 600 ms and an accepted
        // tap at 10000, a tap at 10600 is fast (the bound is inclusive) and one at 10601 is
        // accepted and stored.
        if (lastClickTime > 0 && System.currentTimeMillis() - lastClickTime <= timeMillis) {
            return true;
        } else {
            lastClickTime = System.currentTimeMillis();
            return false;
        }
    }

    /**
     * 判断同一个View是否为快速点击，间隔为600毫秒
     *
     * @param v 需要过滤的View
     * @return 如果认为用户手动快速点击，则返回true，否则返回false
     */
    public static boolean isFastClickView(View v) {
        return isFastClickViewWithin(v, 600);
    }

    /**
     * 如果是快点并且是同一个View，返回TRUE，否则返回FALSE
     *
     * @param v 要检查的View对象
     * @param timeMillis 点击间隔时间，单位为毫秒
     * @return 是否为快速点击
     */
    public static boolean isFastClickViewWithin(View v, long timeMillis) {
        // A view with no id returns View.NO_ID, so all views without an id count as the same view
        // here.
        int viewId = v.getId();
        long time = System.currentTimeMillis();
        // Unlike isFastClickWithin this bound is strict and uses Math.abs, and a tap on a
        // different view always passes and becomes the new last view.
        if (Math.abs(time - lastClickTime) < timeMillis && viewId == lastClickViewId) return true;

        lastClickTime = time;
        lastClickViewId = viewId;
        return false;
    }


    /**
     * 默认间隔时间防抖
     * @param view 要禁用点击事件的View对象
     */
    public static void disableClickTemporarily(View view) {
        disableClickFor(view, 600);
    }


    /**
     * 防抖
     * @param view           要禁用点击事件的View对象
     * @param delayMillis 禁用点击事件的延迟时间，单位为毫秒
     */
    public static void disableClickFor(View view, long delayMillis) {
        view.setClickable(false);
        // A second call before the delay ends posts a second Runnable, so the first one re-enables
        // the view early.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, delayMillis);
    }


    /**
     * 指定两个View在一段时间内禁用点击事件
     * @param view1            要禁用点击事件的第一个View对象
     * @param view2            要禁用点击事件的第二个View对象
     * @param delayMillis 禁用点击事件的延迟时间，单位为毫秒
     */
    public static void disableClicksFor(View view1, View view2, long delayMillis) {
        view1.setClickable(false);
        view2.setClickable(false);
        // One Runnable posted on view1 re-enables both views, so the timing follows view1's
        // message queue.
        view1.postDelayed(new Runnable() {
            @Override
            public void run() {
                view1.setClickable(true);
                view2.setClickable(true);
            }
        }, delayMillis);
    }

}
