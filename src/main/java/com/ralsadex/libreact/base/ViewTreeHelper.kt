/*
 * Writes debug dumps through TLog: an indented, recursive listing of a View hierarchy and a list
 * of the app's live Activities. Each public call draws a fresh sequence from TLog.genSeq() and
 * uses it as the tag for every line it logs, so the lines of one dump can be grouped. The Activity
 * list is read by reflection from ActivityThread's mActivities map. If the ActivityThread cannot
 * be obtained, or the reflection throws, dumpRecentTasks logs only the base Activity of the first
 * app task instead.
 */
package com.ralsadex.libreact.base

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralsadex.liblog.TLog

/**
 * 打印 ViewTree 和 Activity 栈用于调试
 * @param maxDepth ViewTree 最大递归深度，超过此深度停止打印以避免堆栈溢出（默认 15）
 */
class ViewTreeHelper(private val maxDepth: Int = 15) {
    
    /**
     * 通过反射获取当前的 ActivityThread，失败时返回 null
     */
    private fun getActivityThread(s: String): Any? {
        try {
            // 使用反射获取当前的 ActivityThread
            val activityThreadClass = Class.forName("android.app.ActivityThread")
            val currentActivityThreadMethod = activityThreadClass.getDeclaredMethod("currentActivityThread")
            currentActivityThreadMethod.isAccessible = true
            // currentActivityThread is static, so invoke gets a null receiver; any reflection
            // failure is logged and ends in the null return below.
            return currentActivityThreadMethod.invoke(null)
        } catch (e: Exception) {
            TLog.e(s,"获取 ActivityThread 失败",e)
        }
        return null
    }

    /**
     * 根据 View 的 ID 获取ID名称（如果存在）
     */
    private fun getViewIdName(view: View): String {
        // 检查 id 是否有效（-1 表示 NO_ID）
        if (view.id == View.NO_ID) {
            return "NO_ID"
        }
        return try {
            val resources: Resources = view.resources
            // Yields the entry name without its type prefix, so a view declared as @+id/title logs
            // as title; an id with no resource entry throws and falls back to hex, e.g. id 255
            // gives 0xff.
            resources.getResourceEntryName(view.id)
        } catch (e: Throwable) {
            "0x" + Integer.toHexString(view.id)
        }
    }

    /**
     * 使用 ActivityManager 获取最近任务（仅包含当前应用的任务）
     * 注意：这个方法打印的是最近任务的根 Activity，不一定是完整的 Activity 栈
     */
    private fun dumpRecentTasks(activity: Activity, s: String) {
        try {
            // The safe cast yields null instead of throwing when the service is not an
            // ActivityManager, and that case is logged as a warning.
            val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            if (activityManager == null) {
                TLog.w(s,"无法获取 ActivityManager")
                return
            }
            
            // 获取当前应用的任务
            @Suppress("DEPRECATION")
            val tasks = activityManager.appTasks
            if (tasks.isNotEmpty()) {
                // Only the first entry of appTasks is logged, always as index 0 marked current,
                // using its base intent's component; an empty list or a null base intent logs
                // nothing.
                val currentTask = tasks[0]
                val taskInfo = currentTask.taskInfo
                if (taskInfo?.baseIntent != null) {
                    val baseActivity = taskInfo.baseIntent.component
                    val className = baseActivity?.className ?: "unknown"
                    TLog.i(s,"[0] $className (current)")
                }
            }
            
        } catch (e: Exception) {
            TLog.e(s,"使用 ActivityManager 获取 Activity 栈失败",e)
        }
    }
    
    /**
     * 递归打印 ViewGroup 树
     */
    private fun dumpView(view: View, depth: Int,s: String) {
        // 防止堆栈溢出：如果递归深度超过最大深度，停止递归
        if (depth >= maxDepth) {
            // At the limit the view is still logged, with class, id and child count only, and its
            // children are skipped; with the default maxDepth of 15, views at depth 15 are the
            // deepest printed.
            val indent = "  ".repeat(depth) + if(depth <= 0)"" else "└─ "
            val className = view.javaClass.simpleName
            val idName = getViewIdName(view)
            val sb = StringBuilder()
            sb.append(indent)
            sb.append(className)
            if (idName.isNotEmpty()) {
                sb.append(" [id=$idName]")
            }
            if(view is ViewGroup){
                sb.append(" [children=${view.childCount}]")
            }
            sb.append(" [maxDepth reached, stopped]")
            TLog.i(s,sb.toString())
            return
        }
        
        // Two spaces per level plus a branch mark below the root, e.g. depth 2 gives four spaces
        // then └─, while depth 0 has no mark.
        val indent = "  ".repeat(depth) + if(depth <= 0)"" else "└─ "
        val className = view.javaClass.simpleName
        val idName = getViewIdName(view)
        
        // 获取 View 尺寸信息
        val width = view.width
        val height = view.height
        val measuredWidth = view.measuredWidth
        val measuredHeight = view.measuredHeight
        
        // 获取视觉属性信息
        val alpha = view.alpha
        // Any value other than VISIBLE or INVISIBLE is printed as GONE.
        val visibility = when (view.visibility) {
            View.VISIBLE -> "VISIBLE"
            View.INVISIBLE -> "INVISIBLE"
            else -> "GONE"
        }
        
        // 构建日志信息：类名 [id] [可见性] [透明度] [尺寸] [文本内容] [子元素数量]
        val sb = StringBuilder()
        sb.append(indent)
        sb.append(className)
        
        // 添加 ID 信息
        if (idName.isNotEmpty()) {
            sb.append(" [id=$idName]")
        }
        
        // 添加可见性
        sb.append(" [visibility=$visibility]")
        
        // 添加透明度（如果不是完全不透明）
        if (alpha != 1.0f) {
            sb.append(" [alpha=$alpha]")
        }
        
        // 添加尺寸信息
        sb.append(" [size=${width}x${height}]")
        // Measured size is added only when it differs from the laid-out size, e.g. size=0x0
        // alongside measured=100x40.
        if (measuredWidth != width || measuredHeight != height) {
            sb.append(" [measured=${measuredWidth}x${measuredHeight}]")
        }
        
        // 如果是 TextView，添加文本信息（防止超长）
        if (view is TextView) {
            val text = view.text?.toString()?.trim()
            if (!text.isNullOrEmpty()) {
                // Text is trimmed, then cut to 15 characters plus ..., so a 20-character string
                // shows its first 15; blank text adds no field.
                val displayText = if (text.length > 15) text.substring(0, 15) + "..." else text
                sb.append(" [text=\"$displayText\"]")
            }
        }
        
        // 如果是 ViewGroup，添加子元素数量
        if (view is ViewGroup) {
            sb.append(" [children=${view.childCount}]")
        }
        
        // The parent's line is logged before recursing, giving pre-order output with children in
        // index order at depth + 1.
        TLog.i(s,sb.toString())
        
        if (view is ViewGroup) {
            val childCount = view.childCount
            for (i in 0 until childCount) {
                val child = view.getChildAt(i)
                dumpView(child, depth + 1,s)
            }
        }
    }
    
    /**
     * 打印 Activity 栈（任务列表）
     * 使用 ActivityThread 的 mActivities 字段获取所有已注册的 Activity
     * @param currentActivity 当前 Activity，用于标记当前项
     */
    fun dumpActivityStack(currentActivity: Activity) {
        val s = "ViewTreeHelper.${TLog.genSeq()}"
        TLog.i(s,"========== Activity Stack Start ==========")
        
        try {
            // 尝试使用 ActivityThread 的方式
            val activityThread = getActivityThread(s)
            if (activityThread == null) {
                // This path returns before the End marker is logged.
                TLog.w(s,"无法获取 ActivityThread，尝试使用 ActivityManager 方法")
                dumpRecentTasks(currentActivity, s)
                return
            }
            
            // 获取 mActivities 字段
            val activityThreadClass = Class.forName("android.app.ActivityThread")
            // The map's values are ActivityThread's per-Activity records, each read through its
            // activity field below.
            val mActivitiesField = activityThreadClass.getDeclaredField("mActivities")
            mActivitiesField.isAccessible = true
            val mActivities = mActivitiesField.get(activityThread)
            
            // mActivities 为 Map 时遍历其中的记录
            if (mActivities is Map<*, *>) {
                // 收集所有 Activity 的完整信息
                val allActivities = mActivities.values.mapNotNull { record ->
                    val activityField = record!!.javaClass.getDeclaredField("activity")
                    activityField.isAccessible = true
                    val activity = activityField.get(record) as? Activity
                    // Finishing or destroyed Activities are dropped, and the one equal to
                    // currentActivity is flagged; indices follow the map's iteration order.
                    activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { validActivity ->
                        val className = validActivity.javaClass.name
                        val isCurrent = validActivity == currentActivity
                        ActivityInfo(className, isCurrent)
                    }
                }.toList()
                
                if (allActivities.isEmpty()) {
                    TLog.i(s,"Activity Stack: (empty)")
                } else {
                    // 打印所有 Activity 的完整信息
                    allActivities.forEachIndexed { index, activityInfo ->
                        val marker = if (activityInfo.isCurrent) " (current)" else ""
                        TLog.i(s,"[$index] ${activityInfo.name}$marker")
                    }
                }
            }
            
        } catch (e: Exception) {
            TLog.e(s,"打印 Activity 栈失败，使用备用方法", e)
            // Any exception in the reflective path, such as a missing field, falls back to the
            // recent-task dump, after which the End marker is still logged.
            dumpRecentTasks(currentActivity,s)
        }
        
        TLog.i(s,"========== Activity Stack End ==========")
    }
    
    /**
     * 打印 ViewTree
     */
    fun dumpViewTree(view: View?) {
        val s = "ViewTreeHelper.${TLog.genSeq()}"
        if(view == null){
            TLog.i(s, "ViewTree: rootView is null")
            return
        }
        TLog.i(s,"========== ViewTree Start ==========")
        // Recursion starts at depth 0, so the root is unindented and counts toward maxDepth.
        dumpView(view, 0,s)
        TLog.i(s,"========== ViewTree End ==========")
    }

    /**
     * name is the fully qualified class name; isCurrent selects the (current) marker.
     */
    private data class ActivityInfo(val name: String, val isCurrent: Boolean)
}
