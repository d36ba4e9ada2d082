/*
 * Shows a bottom-sheet dialog that lists the user's devices as possible data sources for a
 * whole-house temperature or TVOC reading, and lets the user choose one. A factory in the
 * companion object formats the header. The constructor then turns the devices into display rows
 * through buildSourceItems, reading each value from the device identifiers with fallbacks.
 * SourceAdapter draws the rows and keeps the single selected index, and the dialog reports a new
 * choice to onSourceChanged with the source key and the device id. When the sheet starts, the list
 * height is capped at six rows plus a peek of the next one; tapping a row's info area closes the
 * dialog and opens the device page.
 */
package com.ralsadex.bmiot.views.iotfragment

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.utils.IotUtils
import com.ralsadex.bmiot.utils.TextWidthAllocator
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmreact.utils.RnPathUtils
import app.appinfo.db.DeviceCache
import app.appinfo.db.AppInfoManager
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt
import org.json.JSONObject

/**
 * The constructor is private, so instances come only from the two factories, which set the titles
 * and sourceType together. canManageSource is a var because updateManageSourcePermission may
 * change it after construction.
 */
class WholeHouseDataSourceDialog private constructor(
    context: Context,
    private val titleText: String,
    private val subtitleText: String,
    private val sourceType: SourceType,
    devices: List<Device>,
    private val defaultSelectedDeviceId: String?,
    private var canManageSource: Boolean,
    private val onSourceChanged: ((String, String) -> Unit)? = null
) : BottomSheetDialog(context, R.style.BottomSheetDialogTheme) {

    /**
     * sourceKey is the first argument passed to onSourceChanged when a new source device is
     * picked.
     */
    private enum class SourceType(val sourceKey: String) {
        TEMPERATURE("currentTemperature"),
        TVOC("sensorTVOC")
    }

    /**
     * One list row. valueText is shown while the device is online and offlineValueText otherwise.
     * deviceId may be null; such a row can never be the default selection and never reaches the
     * callbacks.
     */
    private data class DataSourceItem(
        val deviceName: String,
        val roomName: String,
        val valueText: String,
        val offlineValueText: String,
        val iconUrl: String,
        val deviceId: String?,
        val isOnline: Boolean
    )

    companion object {
        /**
         * Texts used when an online device has no readable value in its identifiers.
         */
        private const val DEFAULT_ONLINE_TEMPERATURE = "26"
        private const val DEFAULT_ONLINE_TVOC = "2"
        private const val DISPLAY_PLACEHOLDER = "--"
        /**
         * With more rows than this, the list is capped and half a row (the peek height) of the
         * next item stays visible.
         */
        private const val MAX_VISIBLE_SOURCE_ITEM_COUNT = 6
        private const val MIN_TEXT_WIDTH_DP = 30f
        private const val SOURCE_ITEM_HEIGHT_DP = 70f
        private const val SOURCE_ITEM_PEEK_HEIGHT_DP = 35f

        fun createTemperatureDialog(
            context: Context,
            wholeHouseTemperature: String,
            devices: List<Device>,
            defaultSelectedDeviceId: String?,
            canManageSource: Boolean,
            onSourceChanged: ((String, String) -> Unit)?
        ): WholeHouseDataSourceDialog {
            // A null, blank or "null" reading becomes "--" before it goes into the title format.
            val displayTemperature = normalizeDisplayValue(wholeHouseTemperature)
            return WholeHouseDataSourceDialog(
                context = context,
                titleText = context.getString(R.string.iot_whole_house_temperature_title, displayTemperature),
                subtitleText = context.getString(R.string.iot_whole_house_temperature_subtitle),
                sourceType = SourceType.TEMPERATURE,
                devices = devices,
                defaultSelectedDeviceId = defaultSelectedDeviceId,
                canManageSource = canManageSource,
                onSourceChanged = onSourceChanged
            )
        }

        fun createTvocDialog(
            context: Context,
            tvocValue: String,
            tvocLevel: String,
            devices: List<Device>,
            defaultSelectedDeviceId: String?,
            canManageSource: Boolean,
            onSourceChanged: ((String, String) -> Unit)?
        ): WholeHouseDataSourceDialog {
            // A value such as "0.25" becomes "0.3". The level keeps an empty string empty instead
            // of turning it into "--".
            val displayValue = formatOneDecimal(normalizeDisplayValue(tvocValue))
            val displayLevel = normalizeDisplayValue(tvocLevel, showPlaceholder = false)
            return WholeHouseDataSourceDialog(
                context = context,
                titleText = context.getString(R.string.iot_whole_house_tvoc_title, displayValue, displayLevel),
                subtitleText = context.getString(R.string.iot_whole_house_tvoc_subtitle),
                sourceType = SourceType.TVOC,
                devices = devices,
                defaultSelectedDeviceId = defaultSelectedDeviceId,
                canManageSource = canManageSource,
                onSourceChanged = onSourceChanged
            )
        }

        /**
         * Skips devices that IotCommonUtils reports as shared and maps every other device to one
         * row, in input order. The name uses the nickname, then the device name, then a label
         * built from the device id. An empty location becomes "-", which the row binder treats as
         * no room. The offline text is computed once and shared by every row.
         */
        private fun buildSourceItems(
            context: Context,
            devices: List<Device>,
            sourceType: SourceType
        ): List<DataSourceItem> {
            val list = ArrayList<DataSourceItem>()
            val emptyValue = buildEmptyItemValue(context, sourceType)
            for (device in devices) {
                if (IotCommonUtils.isSharedDevice(device)) {
                    continue
                }
                val finalRoomAndDeviceName = if (TextUtils.isEmpty(device.nickName)) {
                    if (TextUtils.isEmpty(device.deviceName)) "设备-${device.deviceId ?: "-"}" else device.deviceName
                } else {
                    device.nickName
                }
                val finalRoomName = if (TextUtils.isEmpty(device.locationName)) "-" else device.locationName
                val finalValue = when (sourceType) {
                    SourceType.TEMPERATURE -> formatTemperatureItemValue(context, device)
                    SourceType.TVOC -> formatTvocItemValue(context, device)
                }
                val iconUrl = IotCommonUtils.getDeviceSmallIcon(device.productKey)
                list.add(
                    DataSourceItem(
                        deviceName = finalRoomAndDeviceName,
                        roomName = finalRoomName,
                        valueText = finalValue,
                        offlineValueText = emptyValue,
                        iconUrl = iconUrl,
                        deviceId = device.deviceId,
                        isOnline = IotCommonUtils.isDeviceShowOnline(device)
                    )
                )
            }
            return list
        }

        /**
         * Uses the same string resource as an online value, filled with "--".
         */
        private fun buildEmptyItemValue(context: Context, sourceType: SourceType): String {
            return when (sourceType) {
                SourceType.TEMPERATURE -> context.getString(
                    R.string.iot_whole_house_temperature_item_value,
                    DISPLAY_PLACEHOLDER
                )

                SourceType.TVOC -> context.getString(
                    R.string.iot_whole_house_tvoc_item_value,
                    DISPLAY_PLACEHOLDER
                )
            }
        }

        /**
         * Tries currentTemperature first, then temperature. If neither has a usable value, the
         * fixed default is shown. The text is used raw, without the one-decimal rounding applied
         * to TVOC.
         */
        private fun formatTemperatureItemValue(context: Context, device: Device): String {
            val valueText = findFirstIdentifierValue(
                device,
                listOf("currentTemperature", "temperature")
            ) ?: DEFAULT_ONLINE_TEMPERATURE
            return context.getString(R.string.iot_whole_house_temperature_item_value, valueText)
        }

        private fun formatTvocItemValue(context: Context, device: Device): String {
            val valueText = formatOneDecimal(readTvocValue(device) ?: DEFAULT_ONLINE_TVOC)
            return context.getString(R.string.iot_whole_house_tvoc_item_value, valueText)
        }

        /**
         * Returns the first identifier value, in list order, that is not blank.
         * readIdentifierValue has already dropped placeholder values such as "null" and "--".
         */
        private fun findFirstIdentifierValue(
            device: Device,
            identifiers: List<String>
        ): String? {
            for (identifier in identifiers) {
                val value = readIdentifierValue(device, identifier)
                if (!value.isNullOrBlank()) {
                    return value
                }
            }
            return null
        }

        /**
         * Returns null when the device lacks the identifier, when reading its value throws, or
         * when the value counts as empty under isEmptyValue.
         */
        private fun readIdentifierValue(device: Device, identifier: String): String? {
            val identifierInfo = IotUtils.getIdentifier(identifier, device.identifiers) ?: return null
            val value = try {
                identifierInfo.value
            } catch (e: Exception) {
                null
            }
            return value.takeUnless { isEmptyValue(it) }
        }

        /**
         * sensorTVOCValue is taken as it is. The other identifiers are checked in order and may
         * hold a JSON object, so their raw text goes through extractJsonValue first. For example,
         * sensorTVOC = {"value":null,"tvoc":0.4} gives "0.4".
         */
        private fun readTvocValue(device: Device): String? {
            readIdentifierValue(device, "sensorTVOCValue")?.let { return it }
            for (identifier in listOf("sensorTVOC", "tvocIndoor", "tvoc")) {
                val rawValue = readIdentifierValue(device, identifier) ?: continue
                val value = extractJsonValue(rawValue)
                if (!isEmptyValue(value)) {
                    return value
                }
            }
            return null
        }

        /**
         * After trimming, treats null, blank, "null" in any case, "--" and "- -" as no reading.
         */
        private fun isEmptyValue(value: String?): Boolean {
            if (value.isNullOrBlank()) {
                return true
            }
            val trimmed = value.trim()
            return trimmed.equals("null", ignoreCase = true) ||
                trimmed == DISPLAY_PLACEHOLDER ||
                trimmed == "- -"
        }

        /**
         * Maps null and "null" to "--". Blank text becomes "--", or an empty string when
         * showPlaceholder is false. Anything else comes back trimmed.
         */
        private fun normalizeDisplayValue(value: String?, showPlaceholder: Boolean = true): String {
            val trimmed = value?.trim() ?: return DISPLAY_PLACEHOLDER
            return when {
                trimmed.equals("null", ignoreCase = true) -> DISPLAY_PLACEHOLDER
                trimmed.isEmpty() -> if (showPlaceholder) DISPLAY_PLACEHOLDER else ""
                trimmed == DISPLAY_PLACEHOLDER -> DISPLAY_PLACEHOLDER
                else -> trimmed
            }
        }

        /**
         * Rounds numeric text to one decimal with half-up rounding and drops trailing zeros:
         * "2.35" gives "2.4", "3.04" gives "3", and "20" stays "20" because toPlainString avoids
         * exponent form. Non-numeric text such as "--" makes BigDecimal throw, and the method
         * falls back to normalizeDisplayValue.
         */
        private fun formatOneDecimal(value: String): String {
            val trimmed = value.trim()
            return try {
                BigDecimal(trimmed)
                    .setScale(1, RoundingMode.HALF_UP)
                    .stripTrailingZeros()
                    .toPlainString()
            } catch (e: Exception) {
                normalizeDisplayValue(value)
            }
        }

        // A JSON object value carries the reading under "value" or "tvoc"; other values are used as they are.
        private fun extractJsonValue(rawValue: String): String? {
            val trimmed = rawValue.trim()
            if (!trimmed.startsWith("{")) {
                return trimmed
            }
            return try {
                val json = JSONObject(trimmed)
                // JSONObject.NULL prints as "null", so a null "value" falls through to "tvoc". If
                // both keys are missing or null, the result is null. Malformed JSON returns the
                // trimmed text unchanged.
                json.opt("value")?.takeIf { it.toString() != "null" }?.toString()
                    ?: json.opt("tvoc")?.takeIf { it.toString() != "null" }?.toString()
            } catch (e: Exception) {
                trimmed
            }
        }
    }

    /**
     * Lets callers tell which factory built this dialog.
     */
    val isTemperatureDialog: Boolean
        get() = sourceType == SourceType.TEMPERATURE

    /**
     * Built during construction. Property initializers and init blocks run in declaration order,
     * so this must stay above the init block that binds the list.
     */
    private val sourceItems: List<DataSourceItem> = buildSourceItems(
        context = context,
        devices = devices,
        sourceType = sourceType
    )
    private var rvSource: RecyclerView? = null
    private var tvTitle: TextView? = null
    private var sourceAdapter: SourceAdapter? = null

    /**
     * The root is inflated without a parent and set as content; setupView then fills in the views.
     */
    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_whole_house_temperature_source, null)
        setContentView(rootView)
        setupView(rootView)
    }

    override fun onStart() {
        super.onStart()
        // Looks up the Material bottom-sheet container. Posting defers the height limit to a later
        // message-loop pass, once the sheet view is in place, and then asks the sheet to lay out
        // again with the new list height.
        val bottomSheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.post {
            limitSourceListHeight()
            bottomSheet.requestLayout()
        }
    }

    /**
     * Identical values are skipped so rows are not rebound for nothing. The adapter redraws all
     * rows to update checkbox enablement.
     */
    fun updateManageSourcePermission(canManageSource: Boolean) {
        if (this.canManageSource == canManageSource) {
            return
        }
        this.canManageSource = canManageSource
        sourceAdapter?.setCanManageSource(canManageSource)
    }

    /**
     * Replaces only the header text. tvTitle is set by setupView during construction, so this
     * works at any time afterwards.
     */
    fun updateTitle(newTitle: String) {
        tvTitle?.text = newTitle
    }

    private fun setupView(view: View) {
        val titleView = view.findViewById<TextView>(R.id.tv_title)!!
        tvTitle = titleView
        val tvSubtitle = view.findViewById<TextView>(R.id.tv_subtitle)!!
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_source)!!
        rvSource = recyclerView

        titleView.text = titleText
        tvSubtitle.text = subtitleText

        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter gets the same item list that the height calculation uses.
        sourceAdapter = SourceAdapter(
            items = sourceItems,
            defaultSelectedDeviceId = defaultSelectedDeviceId,
            canManageSource = canManageSource,
            onSelectChanged = { selectedItem ->
                val selectedDeviceId = selectedItem.deviceId
                if (!selectedDeviceId.isNullOrEmpty()) {
                    // sourceKey tells the receiver whether the choice is for temperature or TVOC.
                    onSourceChanged?.invoke(sourceType.sourceKey, selectedDeviceId)
                }
            },
            onDeviceInfoClick = { selectedItem ->
                selectedItem.deviceId
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        // The dialog is dismissed before the detail page opens. Nothing happens
                        // for an empty id.
                        dismiss()
                        openDeviceDetail(it)
                    }
            }
        )
        recyclerView.adapter = sourceAdapter
    }

    /**
     * Sets the RecyclerView height to a whole number of rows. At density 3 a row is 210 px: with 8
     * items the height is 210 × 6 + 105 = 1365 px, and with 4 items it is 840 px. An empty list
     * keeps its layout height.
     */
    private fun limitSourceListHeight() {
        val recyclerView = rvSource ?: return
        if (sourceItems.isEmpty()) {
            return
        }
        val density = context.resources.displayMetrics.density
        val itemHeight = (SOURCE_ITEM_HEIGHT_DP * density).roundToInt()
        val maxHeight = if (sourceItems.size > MAX_VISIBLE_SOURCE_ITEM_COUNT) {
            itemHeight * MAX_VISIBLE_SOURCE_ITEM_COUNT +
                (SOURCE_ITEM_PEEK_HEIGHT_DP * density).roundToInt()
        } else {
            itemHeight * sourceItems.size
        }
        // Avoids a redundant layout pass when onStart runs again and the height is unchanged.
        if (recyclerView.layoutParams.height == maxHeight) {
            return
        }
        recyclerView.layoutParams = recyclerView.layoutParams.apply {
            height = maxHeight
        }
        recyclerView.requestLayout()
    }

    /**
     * Returns without action if DeviceCache does not hold the device. Otherwise it passes the
     * device and its app info from AppInfoManager to RnPathUtils.
     */
    private fun openDeviceDetail(deviceId: String?) {
        if (deviceId.isNullOrEmpty()) {
            return
        }
        val device = DeviceCache.getInstance().findDeviceById(deviceId) ?: return
        RnPathUtils.go2H5AndRnActivity(device, AppInfoManager.getInstance().findByDeviceId(deviceId), context)
    }

    /**
     * Holds the single selection as an index into items, with -1 meaning none. A tap can move the
     * selection but never clears it.
     */
    private class SourceAdapter(
        private val items: List<DataSourceItem>,
        defaultSelectedDeviceId: String?,
        private var canManageSource: Boolean,
        private val onSelectChanged: (DataSourceItem) -> Unit,
        private val onDeviceInfoClick: (DataSourceItem) -> Unit
    ) : RecyclerView.Adapter<SourceAdapter.SourceViewHolder>() {

        // Only an online device can start out selected.
        private var selectedIndex = items.indexOfFirst {
            !defaultSelectedDeviceId.isNullOrEmpty() &&
                it.deviceId == defaultSelectedDeviceId &&
                it.isOnline
        }

        /**
         * notifyDataSetChanged rebinds every row, because checkbox enablement depends on this
         * flag.
         */
        fun setCanManageSource(canManageSource: Boolean) {
            if (this.canManageSource == canManageSource) {
                return
            }
            this.canManageSource = canManageSource
            notifyDataSetChanged()
        }

        class SourceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val cbSelect: CheckBox = itemView.findViewById(R.id.cb_select)!!
            val clDeviceInfo: View = itemView.findViewById(R.id.cl_device_info)!!
            private val ivDevice: ImageView = itemView.findViewById(R.id.iv_device_icon)!!
            private val llNameRoom: View = itemView.findViewById(R.id.ll_name_room)!!
            private val tvDeviceName: TextView = itemView.findViewById(R.id.tv_device_name)!!
            private val tvDivider: TextView = itemView.findViewById(R.id.tv_divider)!!
            private val tvRoomName: TextView = itemView.findViewById(R.id.tv_room_name)!!
            private val ivOfflineBadge: ImageView = itemView.findViewById(R.id.iv_offline_badge)!!
            private val tvValue: TextView = itemView.findViewById(R.id.tv_value)!!

            /**
             * A selected row's checkbox stays enabled but not clickable, so it cannot be
             * unchecked. Offline rows, and all rows when managing is not allowed, are dimmed to 30
             * percent.
             */
            fun bind(item: DataSourceItem, isSelected: Boolean, canManageSource: Boolean) {
                cbSelect.isChecked = isSelected
                cbSelect.visibility = View.VISIBLE
                cbSelect.isEnabled = canManageSource && item.isOnline
                cbSelect.isClickable = canManageSource && item.isOnline && !isSelected
                cbSelect.alpha = if (canManageSource && item.isOnline) 1f else 0.3f
                ivOfflineBadge.visibility = if (!item.isOnline) View.VISIBLE else View.GONE
                tvValue.text = if (item.isOnline) {
                    item.valueText
                } else {
                    item.offlineValueText
                }
                bindNameAndRoom(item.deviceName, item.roomName)
                // Glide's into(view) replaces any earlier load on a recycled holder, so a stale
                // icon is not shown.
                Glide.with(ivDevice).load(item.iconUrl).into(ivDevice)
            }

            /**
             * Limits are reset first because holders are recycled and may carry a maxWidth from an
             * earlier row. Widths are applied in a post so the row has been measured first. A room
             * of "-" or blank hides the divider and the room, and lets the name take the full
             * width.
             */
            private fun bindNameAndRoom(deviceName: String, roomName: String) {
                resetNameTextConstraints()
                tvDeviceName.text = deviceName
                if (roomName.isBlank() || roomName == "-") {
                    tvDivider.visibility = View.GONE
                    tvRoomName.visibility = View.GONE
                    llNameRoom.post {
                        val contentWidth = getNameRoomContentWidth()
                        if (contentWidth > 0f) {
                            tvDeviceName.maxWidth = contentWidth.roundToInt()
                        }
                    }
                } else {
                    tvDivider.visibility = View.VISIBLE
                    tvRoomName.visibility = View.VISIBLE
                    tvRoomName.text = roomName
                    llNameRoom.post {
                        applyHomeTitleTextAllocation(deviceName, roomName)
                    }
                }
            }

            /**
             * Splits the row width between name and room. Example: content is 300 px, "|" measures
             * 6 px with 8 px of margins, and the room has no margins, which leaves 286 px for both
             * texts. TextWidthAllocator divides that space using a 30 dp minimum. If nothing is
             * left after the divider, the name gets the whole width and the room gets none.
             */
            private fun applyHomeTitleTextAllocation(deviceName: String, roomName: String) {
                val contentWidth = getNameRoomContentWidth()
                if (contentWidth <= 0f) {
                    return
                }
                val dividerWidth = tvDivider.paint.measureText("|") + getHorizontalMargins(tvDivider)
                val textWidth = contentWidth - dividerWidth - getHorizontalMargins(tvRoomName)
                if (textWidth <= 0f) {
                    tvDeviceName.maxWidth = contentWidth.roundToInt()
                    tvRoomName.maxWidth = 0
                    return
                }
                val minTextWidth = MIN_TEXT_WIDTH_DP * tvDeviceName.resources.displayMetrics.density
                val widths = TextWidthAllocator.allocate(
                    deviceNaturalWidth = tvDeviceName.paint.measureText(deviceName),
                    roomNaturalWidth = tvRoomName.paint.measureText(roomName),
                    maxTextWidth = textWidth,
                    minTextWidth = minTextWidth
                )
                tvDeviceName.maxWidth = widths.deviceWidth.roundToInt()
                tvRoomName.maxWidth = widths.roomWidth.roundToInt()
            }

            /**
             * Width inside the padding, clamped at zero. An unmeasured layout yields 0, and
             * callers then skip sizing.
             */
            private fun getNameRoomContentWidth(): Float {
                return (llNameRoom.width - llNameRoom.paddingStart - llNameRoom.paddingEnd)
                    .coerceAtLeast(0)
                    .toFloat()
            }

            /**
             * Margins count as zero when the layout params do not carry margins.
             */
            private fun getHorizontalMargins(view: View): Float {
                val params = view.layoutParams as? ViewGroup.MarginLayoutParams
                return ((params?.marginStart ?: 0) + (params?.marginEnd ?: 0)).toFloat()
            }

            private fun resetNameTextConstraints() {
                tvDeviceName.maxWidth = Int.MAX_VALUE
                tvRoomName.maxWidth = Int.MAX_VALUE
            }
        }

        /**
         * The touch listener returns true for every event, so the CheckBox never toggles itself;
         * its state changes only through rebinding. position is captured at bind time, which holds
         * because rows are never inserted or moved.
         */
        override fun onBindViewHolder(holder: SourceViewHolder, position: Int) {
            val item = items[position]
            holder.bind(item, position == selectedIndex, canManageSource)
            holder.cbSelect.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP &&
                    canManageSource &&
                    position != selectedIndex &&
                    item.isOnline
                ) {
                    // The caller is told first, then the old row (if any) and the new one are
                    // rebound so their checkbox states swap.
                    val previousIndex = selectedIndex
                    selectedIndex = position
                    if (previousIndex != selectedIndex) {
                        onSelectChanged(items[position])
                        notifySourceItemChanged(previousIndex)
                        notifySourceItemChanged(selectedIndex)
                    }
                }
                true
            }
            // The info area opens the device page whatever the online state or manage rights.
            holder.clDeviceInfo.setOnClickListener {
                onDeviceInfoClick(item)
            }
        }

        /**
         * Guards against -1 when nothing was selected before.
         */
        private fun notifySourceItemChanged(position: Int) {
            if (position in items.indices) {
                notifyItemChanged(position)
            }
        }

        /**
         * The row is inflated against the parent without attaching, so its layout params come from
         * the RecyclerView.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SourceViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_whole_house_temperature_source, parent, false)
            return SourceViewHolder(view)
        }

        override fun getItemCount(): Int = items.size
    }
}
