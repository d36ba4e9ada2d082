/*
 * Writes and reads plain text on the system clipboard through the ClipboardManager taken from the
 * given Context. Each method wraps its work in a try/catch that only prints the stack trace, so
 * failures never reach the caller. The copy methods then call ToastPlus.showShort, either with a
 * fixed message or with a hint from the caller. Because that call comes after setPrimaryClip, no
 * toast is shown when the copy throws. getClipboardText reads only the first item of the current
 * clip.
 */
package com.ralsadex.libbaseui.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.Nullable;

import com.ralsadex.libbaseui.toast.ToastPlus;

public class ClipboardUtils {

    // 清除剪贴板
    public static void clearClipboard(Context context) {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Clearing sets an empty plain-text clip with a null label; it does not remove the
            // clip.
            ClipData data = ClipData.newPlainText(null,"");
            clipboardManager.setPrimaryClip(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void copyText(Context context, String text) {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData data = ClipData.newPlainText(null, text);
            clipboardManager.setPrimaryClip(data);
            // The fixed message is shown only after setPrimaryClip has returned without an
            // exception.
            ToastPlus.showShort("复制成功");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void copyTextWithToast(Context context, String text, String hint) {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData data = ClipData.newPlainText(null, text);
            clipboardManager.setPrimaryClip(data);
            ToastPlus.showShort(hint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    public static String getClipboardText(Context context) {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Returns null when there is no manager, no clip or an empty clip, or when the first
            // item has no text, such as an item that holds only a URI or an Intent.
            if (clipboardManager != null) {
                ClipData clipData = clipboardManager.getPrimaryClip();
                if (clipData != null && clipData.getItemCount() > 0) {
                    ClipData.Item item = clipData.getItemAt(0);
                    if (item != null) {
                        CharSequence text = item.getText();
                        if (text != null) {
                            return text.toString();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also reached after a caught exception, so null does not tell the caller whether the
        // clipboard was empty or the read failed.
        return null;
    }

}
