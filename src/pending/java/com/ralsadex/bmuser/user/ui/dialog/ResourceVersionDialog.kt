package com.ralsadex.bmuser.user.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralsadex.bmuser.databinding.UserDialogResourceVersionBinding
import com.ralsadex.bmuser.databinding.UserItemResourceVersionBinding
import com.ralsadex.bmcomm.utils.DensityUtils

/**
 * 额外资源版本弹窗
 * 显示模块和版本号列表
 */
class ResourceVersionDialog(
    context: Context,
    private val versionList: List<Map<String, String>> // [{"module": "inspect", "version": "1.0.0"}, ...]
) : Dialog(context) {

    private lateinit var binding: UserDialogResourceVersionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserDialogResourceVersionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // The window can be null before attachment. A transparent background lets the layout draw
        // its own frame. Width is 70% of the screen, e.g. 1080 px gives 756 px.
        window?.let { win ->
            win.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val screenWidth = DensityUtils.screenWidth(win.context)
            win.setLayout((screenWidth * 0.7f).toInt(),
                         ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        setupViews()
    }

    private fun setupViews() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // An empty list shows only tvEmpty and skips the height adjustment.
        if (versionList.isEmpty()) {
            binding.rvVersions.visibility = View.GONE
            binding.tvEmpty.visibility = View.VISIBLE
        } else {
            binding.rvVersions.visibility = View.VISIBLE
            binding.tvEmpty.visibility = View.GONE

            binding.rvVersions.layoutManager = LinearLayoutManager(context)
            binding.rvVersions.adapter = ResourceVersionAdapter(versionList)

            // 在RecyclerView布局完成后调整高度
            binding.rvVersions.post {
                adjustListHeight()
            }
        }
    }

    /**
     * 动态调整列表高度
     * 列表高度不超过屏幕高度的50%，超出部分列表内部滚动
     */
    private fun adjustListHeight() {
        val recyclerView = binding.rvVersions
        if (versionList.isEmpty()) return

        // 使用RecyclerView的实际宽度，如果还没布局完成，使用屏幕宽度的70%
        val itemWidth = if (recyclerView.width > 0) {
            recyclerView.width
        } else {
            val screenWidth = DensityUtils.screenWidth(context)
            (screenWidth * 0.7f).toInt()
        }

        // For example, a 2400 px tall screen caps the list at 1200 px.
        val maxHeight = (DensityUtils.screenHeight(context) * 0.5f).toInt() // 最大高度为屏幕的50%

        // 计算所有item的高度总和
        val inflater = LayoutInflater.from(context)
        var totalHeight = 0
        // Each row is inflated off-screen and never attached. It is measured at the exact list
        // width with unbounded height, so wrapped text adds to the total. Missing keys become
        // empty text, as in ViewHolder.bind, so measured rows match the rows shown.
        versionList.forEach { item ->
            val binding = UserItemResourceVersionBinding.inflate(inflater, recyclerView, false)

            // 设置数据
            binding.tvModule.text = item["module"] ?: ""
            binding.tvVersion.text = item["version"] ?: ""

            // 测量item高度，使用实际宽度
            binding.root.measure(
                android.view.View.MeasureSpec.makeMeasureSpec(itemWidth, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED)
            )
            totalHeight += binding.root.measuredHeight

        }

        // 限制列表高度
        val finalHeight = totalHeight.coerceAtMost(maxHeight)

        // 设置RecyclerView高度
        val layoutParams = recyclerView.layoutParams
        // The height is capped, e.g. ten 150 px rows (1500 px) clamp to 1200 px and the rest
        // scrolls inside the list.
        layoutParams.height = finalHeight
        recyclerView.layoutParams = layoutParams

        // 如果总高度超过最大高度，允许滚动
        recyclerView.isNestedScrollingEnabled = totalHeight > maxHeight

        // 强制刷新布局
        recyclerView.requestLayout()
    }

    companion object

    /**
     * 版本列表适配器
     */
    private class ResourceVersionAdapter(
        private val items: List<Map<String, String>>
    ) : RecyclerView.Adapter<ResourceVersionAdapter.ViewHolder>() {

        class ViewHolder(
            private val binding: UserItemResourceVersionBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            /**
             * This must set the same fields as adjustListHeight, or the measured heights stop
             * matching the shown rows.
             */
            fun bind(item: Map<String, String>) {
                binding.tvModule.text = item["module"] ?: ""
                binding.tvVersion.text = item["version"] ?: ""
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = UserItemResourceVersionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int = items.size
    }
}
