/*
 * Builds pinned home-screen shortcuts that open HomeActivity for a device or a scene, and routes a
 * device launch to its page. addShortcut returns early when a shortcut with the same user-prefixed
 * id is already pinned. Otherwise it loads an icon with Glide and hands the bitmap, or null, to
 * createShortcut, which asks the launcher to pin the shortcut. getUserPrefix is used by both
 * createShortcut and isShortcutPinned, so they build the same id.
 */
package com.tortator

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.fragment.app.FragmentActivity
import com.obbebex.viewmodel.AccountManager
import com.tortator.broadcast.ShortcutCreateBroadcastReceiver
import com.tortator.dialog.ShortcutPermissionDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.galvavia.utils.ChatMmkvStore
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmmain.HomeActivity
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.liblog.TLog
import navigation.Router
import app.permission.ShortcutPermission

object ShortcutsHelper {

    fun getHomeName(): String {
        val nickName = AccountManager.getInstance().nickName
        return String.format("%s 的家", nickName)
    }

    /**
     * Success is toasted at once only when the shortcut is already pinned. Otherwise the icon
     * loads asynchronously, and createShortcut runs when a bitmap is delivered to
     * onResourceReady, or with the default icon when loading fails.
     */
    fun addShortcut(context: Context, id: String, url: String, name: String, actionType: String) {
        TLog.d("TCLShortcutsHelper", "===id:$id。name:$name ===")

        // 1. 检查是否已固定（系统 API 检查）
        if (isShortcutPinned(context, id, name)) {
            // No new pin request is made here, so the permission dialog and the launcher prompt
            // are both skipped.
            ToastPlus.showShort("添加成功")
            return
        }

        // 2. 创建快捷方式
        val tabIndex: Int = HomeActivity.DEFAULT_TAB_INDEX

        // Using CLEAR_TASK with NEW_TASK makes the launch replace any existing task. Any
        // actionType other than the device action is treated as a scene, with the id stored under
        // sceneId. This action is later copied into the pin callback, so it also decides which
        // event the receiver fires.
        val targetIntent = Intent(context, HomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            if (actionType == "com.ralsadex.shortcuts.devices.CLICK") {
                action = "com.ralsadex.shortcuts.devices.CLICK"
                putExtra("deviceId", id) // 设备id
            } else {
                action = "com.ralsadex.shortcuts.scene.CLICK"
                putExtra("sceneId", id)
            }
        }

        // 使用 Glide 加载图标
        Glide.with(context)
            .asBitmap()
            .load(url)
            .placeholder(R.drawable.tcl_logo)
            .error(R.drawable.tcl_logo)
            .into(object : CustomTarget<Bitmap?>() {
                // Glide delivers this callback on the main thread, and the dialog fragment that
                // createShortcut shows must be shown from that thread.
                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap?>?) {
                    createShortcut(context, name, bitmap, targetIntent, id)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // A null bitmap makes createShortcut use the bundled logo instead, so a failed
                    // load still ends in a pin request.
                    createShortcut(context, name, null, targetIntent, id)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    // 获取 userId 作为快捷方式 id 的前缀，为空时返回空串
    fun getUserPrefix(): String {
        return IotCommonUtils.getUserId() ?: ""
    }

    /**
     * The context must be a FragmentActivity because it is cast to one to show the dialog; any
     * other Context throws ClassCastException. The pin request does not wait for the dialog, since
     * both happen in the same call.
     */
    fun createShortcut(
        context: Context,
        name: String,
        icon: Bitmap?,
        actionIntent: Intent,
        id: String
    ) {
        // 显示权限对话框
        ShortcutPermissionDialog {
            val permission = ShortcutPermission(context)
            permission.requestPermission()
        }.show((context as FragmentActivity).supportFragmentManager, "ShortcutPermissionDialog")

        // 动态定义icon
        val iconCompat: IconCompat = if (icon == null) {
            IconCompat.createWithResource(context, R.drawable.tcl_logo)
        } else {
            IconCompat.createWithBitmap(icon)
        }

        // 1.) 设置一个唯一id，一个短标签shortLabel，和一个长标签longLabel
        val uniqueId: String = getUserPrefix() + id //用户前缀 + id
        // With prefix u7 and id 42, the shortcut id is u742; with no user, it is just 42.
        val shortcutInfo = ShortcutInfoCompat.Builder(context, uniqueId)
            .setShortLabel(name)
            .setAlwaysBadged()
            .setIcon(iconCompat)
            .setIntent(actionIntent)
            .setLongLabel(name)
            .build()

        //2）固定结果的回调广播，显式指定接收者
        val callbackIntent = Intent(actionIntent.action)
        // The explicit component limits delivery to ShortcutCreateBroadcastReceiver, and the
        // copied action lets it tell a device pin from a scene pin.
        callbackIntent.setComponent(
            ComponentName(
                context,
                ShortcutCreateBroadcastReceiver::class.java
            )
        )

        // PendingIntent identity ignores extras, so every call with the same action and request
        // code 0 resolves to one PendingIntent. FLAG_ONE_SHOT lets it fire only once.
        val pinnedShortcutCallbackIntent = PendingIntent.getBroadcast(
            context, 0, callbackIntent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        //3）申请固定快捷方式
        val shortcutCallbackIntentSender = pinnedShortcutCallbackIntent.intentSender

        // A true result only means that a launcher supporting pinning received the request. The
        // callback broadcast is sent only if the pin then succeeds.
        val result = ShortcutManagerCompat.requestPinShortcut(
            context,
            shortcutInfo,
            shortcutCallbackIntentSender
        )
        TLog.d(
            ShortcutsHelper::class.java.simpleName,
            "创建快捷方式：" + result
        )
    }

    /**
     * Returns true only when a pinned shortcut's id equals the user prefix plus id. A shortcut
     * that only shares the label does not change the result.
     */
    fun isShortcutPinned(context: Context, id: String, name: String = ""): Boolean {
        // getSystemService returns null where ShortcutManager is unavailable, and the safe calls
        // then lead to false.
        val shortcutManager = context.getSystemService(ShortcutManager::class.java)
        val pinnedShortcuts = shortcutManager?.pinnedShortcuts
        if (pinnedShortcuts != null) {
            var hasSamePrefixWithDifferentId = false
            for (shortcut in pinnedShortcuts) {
                // 1.该 ID 是否被精确命中
                if (shortcut.id == (getUserPrefix() + id)) {
                    return true // ID 完全一样，Pin 成功
                }
                // 2. 收集状态：是否存在名称相同的快捷方式
                if (name == shortcut.shortLabel) {
                    hasSamePrefixWithDifferentId = true
                }
            }
            try {
                // vivo、旧版本华为
                if (hasSamePrefixWithDifferentId && isVivoOrOldHuawei()) {
                    throw RuntimeException("huawei shortcut exit with same label")
                }
            } catch (e: Exception) {
            }
        }
        return false
    }

    fun isUserAuthorized(): Boolean {
        return ChatMmkvStore.isShortcutsModule(getUserPrefix())
    }

    /**
     * Waits 1000 ms on the main thread and then checks isUserAuthorized, so nothing opens if the
     * check is false. If the deviceId extra is missing, the value is null and is passed on
     * unchanged.
     */
    fun jumpToDevicePage(context: Context, intent: Intent) {
        TLog.d(
            "TCLShortcutsHelper",
            "SHORTCUTS_DEVICES_ACTION  jumpToDevicePage" + intent.action
        )
        ThreadUtils2.runOnMainThreadDelayed(1000) {
            if (!isUserAuthorized()) {
                return@runOnMainThreadDelayed
            }
            // 快捷方式启动设备页面
            val extraDeviceId = intent.getStringExtra("deviceId")
            CommonApiProvider.getCommonApi2(context, Router::class.java)
                .openPage(extraDeviceId, context)
        }
    }

    // 检查是否为 VIVO 或旧版本华为
    private fun isVivoOrOldHuawei(): Boolean {
        return ("vivo".contains(Build.MANUFACTURER) || ("huawei".contains(Build.MANUFACTURER) && 27 >= Build.VERSION.SDK_INT))
    }
}
