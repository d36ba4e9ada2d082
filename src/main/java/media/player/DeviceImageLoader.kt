/*
 * Swaps images for the current device type: each tag listed in the speech_images string array
 * names an ImageView, and the drawable named tag, underscore, device type replaces its image when
 * such a resource exists. The device type is read from Settings2 on every access, so results
 * follow the current setting.
 */
package media.player

import android.view.View
import android.widget.ImageView
import com.ralsadex.bmspeech.R

/**
 * 设备图片加载工具类
 *
 * 根据不同设备类型显示不同图片
 */
object DeviceImageLoader {

    // 常量
    private const val TYPE_DRAWABLE = "drawable"

    // 属性
    private val deviceType: String
        get() = Settings2.getInstance().currentDeviceType

    /**
     * 应用所有带tag的图片
     * 根据当前设备类型设置图片
     *
     * @param v 要应用图片的视图
     */
    fun applyAllImages(v: View) {
        // findViewWithTag returns only the first view carrying a tag, so a tag repeated in the
        // layout updates one view.
        v.resources.getStringArray(R.array.speech_images).toList()
            .forEach { tag ->
                applyTaggedImage(v, tag)
            }
    }

    // ==== 设备工具类 ====

    /**
     * 判断设备类型是否为4
     */
    fun isDeviceType4() = "4" == Settings2.getInstance().currentDeviceType

    /**
     * 判断设备类型是否为2
     */
    fun isDeviceType2() = "2" == Settings2.getInstance().currentDeviceType

    /**
     * 判断设备类型是否为3
     */
    fun isDeviceType3() = "3" == Settings2.getInstance().currentDeviceType

    /**
     * 获取设备后缀标签
     */
    fun tagWithDeviceType(tag: String) = "${tag}_${deviceType}"

    /**
     * 应用带标签的图片
     */
    private fun applyTaggedImage(view: View, tag: String) {
        // runCatching swallows any exception from the lookup or setImageResource, so one bad tag
        // does not stop the loop over the others.
        view.findViewWithTag<ImageView>(tag)?.runCatching {
            val imageSource = drawableId(view, tag)

            // getIdentifier returns 0 when no drawable has that name, so the image set in the
            // layout stays.
            if (imageSource != 0) {
                setImageResource(imageSource)
            }
        }
    }

    /**
     * 获取资源ID
     */
    private fun drawableId(view: View, tag: String): Int {
        // Example: tag "speech_bg" with device type "2" looks up the drawable "speech_bg_2".
        val tagWithDeviceType = tagWithDeviceType(tag)

        return getResourceId(view, TYPE_DRAWABLE, tagWithDeviceType)
    }

    /**
     * 通过资源类型获取资源ID
     */
    private fun getResourceId(view: View, resType: String, resName: String): Int {
        return view.resources.getIdentifier(
            resName,
            resType,
            view.context.packageName
        )
    }
}
