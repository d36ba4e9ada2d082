/*
 * Shows a centered custom toast with a message and a success or error icon, and can be called from
 * any thread. The public show methods resolve string resources through the application from
 * Utils.getApp() and pass the text to show, which drops empty text. customToastView then runs the
 * build step directly on the main thread, or posts it to the main-looper Handler.
 * customToastViewOnUIThread cancels the toast kept in the static field, inflates
 * square_toast_layout into a new one and shows it, so only the latest message stays on screen.
 * Error toasts always use the short duration.
 */
package com.ralsadex.libbaseui.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.Utils;

@Keep
public class SquareToast
{
    /**
     * The most recently created toast, kept so the next call can cancel it; it is read and
     * replaced only on the main thread.
     */
    private static Toast toast;
    /**
     * Bound to the main looper, so a Runnable posted from a background thread runs on the UI
     * thread.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    public static void showLong(@StringRes int text)
    {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showShort(@StringRes int text)
    {
        show(text, Toast.LENGTH_SHORT);
    }


    private static void show(@StringRes int text, int duration)
    {
        // The resource is resolved with the application's resources, so callers need no Context;
        // this path never shows the error icon.
        show(Utils.getApp().getResources().getText(text), duration,false);
    }


    public static void showLong(CharSequence text)
    {
        show(text, Toast.LENGTH_LONG,false);
    }

    public static void showShort(CharSequence text)
    {
        show(text, Toast.LENGTH_SHORT,false);
    }
    public static void showError(CharSequence text)
    {
        show(text, Toast.LENGTH_SHORT,true);
    }

    public static void showError(@StringRes int text)
    {
        show(Utils.getApp().getResources().getText(text), Toast.LENGTH_SHORT, true);
    }

    private static void show(CharSequence text, int duration,boolean isError)
    {
        // Null or zero-length text returns here, so the toast already on screen stays and is not
        // cancelled.
        if (TextUtils.isEmpty(text))
        {
            return;
        }
        customToastView(text, duration,isError);
    }

    // 不能被实例化
    private SquareToast()
    {
        super();
        throw new UnsupportedOperationException("不能被实例化");
    }


    private static void customToastView(CharSequence text, int duration,boolean isError){
        //判断是否为主线程 因为可能通过其他线程间接调用到此
        if(Looper.myLooper() == Looper.getMainLooper()){
            customToastViewOnUIThread(text, duration,isError);
        }else {
            //如果非主线程切回到主线程
            mHandler.post(()->{
                customToastViewOnUIThread(text, duration,isError);
            });
        }


    }

    private static void customToastViewOnUIThread(CharSequence text, int duration,boolean isError){


        Context context = Utils.getApp();

        // Cancelling first makes rapid calls replace the visible message instead of queueing one
        // toast after another.
        if (toast != null) {
            toast.cancel();
        }

        toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(com.ralsadex.libbaseui.R.layout.square_toast_layout, null);
        TextView textView = view.findViewById(com.ralsadex.libbaseui.R.id.tv_msg);
        ImageView iconLottie = view.findViewById(com.ralsadex.libbaseui.R.id.icon_lottie);

        // If the layout has no tv_msg, this returns after the old toast was cancelled and the
        // field replaced, so nothing is shown.
        if(textView == null){
           return;
        }
        // isError only picks the icon drawable; the text and layout are the same for both cases.
        if(isError){
            iconLottie.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(),com.ralsadex.libbaseui.R.drawable.square_toast_error,null));
        }else {
            iconLottie.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(),com.ralsadex.libbaseui.R.drawable.square_toast_success,null));
        }

        textView.setText(text);
        toast.setView(view);


       hookToast();

        // A failing show is only printed, so callers never see an exception from displaying the
        // toast.
        try {
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private static GradientDrawable getGradientDrawable(Context context, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0x99000000);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    // 空实现
    @SuppressLint("HandlerLeak")
    private static void hookToast() {
    }
}
