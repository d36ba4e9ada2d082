/*
 * Renders one group-control card in a RecyclerView: the group name, a status line whose wording,
 * highlight colour and font depend on the group's control type and device counts, a type-specific
 * icon and background, and a function area whose enabled state follows the group's power, empty
 * and offline flags. Instances come only from create(), which inflates the item layout. Each
 * bind() call fills the views, wires the click handlers and swaps the observer on the view model's
 * result stream. Because it swaps the observer, a recycled holder reacts only to results for the
 * entity it currently shows.
 */
package com.ralsadex.bmiot.adapter.groupcontrol

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlEntity
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlMainResult
import com.ralsadex.bmiot.viewmodel.groupcontrol.MainGroupControlVM
import com.ralsadex.bmiot.widgets.GroupControlFuncArea
import com.ralsadex.bmiot.views.groupcontrol.GroupControlDetailActivity
import com.ralsadex.libbaseui.utils.dp

/**
 * The constructor is private, so create() is the only way to build a holder with its view model.
 */
class MainGroupControlVH private constructor(
    val view: View,
    val vm: MainGroupControlVM
) :
    RecyclerView.ViewHolder(view) {
    /**
     * Each view is looked up once, on first access, without locking, so access has to stay on the
     * main thread; the !! throws if the inflated layout lacks the id.
     */
    private val groupNameText: TextView by lazy(LazyThreadSafetyMode.NONE) { view.findViewById<TextView>(R.id.tv_group_name)!! }
    private val groupSituation: TextView by lazy(LazyThreadSafetyMode.NONE) { view.findViewById<TextView>(R.id.tv_group_situation)!! }
    private val cardBackground: View by lazy(LazyThreadSafetyMode.NONE) { view.findViewById<View>(R.id.csl_bg)!! }
    private val cardIcon: ImageView by lazy(LazyThreadSafetyMode.NONE) { view.findViewById<ImageView>(R.id.iv_group_control_icon)!! }
    private val gcfFunc: GroupControlFuncArea by lazy(LazyThreadSafetyMode.NONE) { view.findViewById<GroupControlFuncArea>(R.id.gcf_func)!! }

    /**
     * Holds the observer registered by the latest bind() so that the next bind() can detach it; it
     * is null before the first bind.
     */
    private var resultObserver: Observer<GroupControlMainResult>? = null


    /**
     * Highlights the leading number in the eco status text, so the format strings are expected to
     * start with that number; for example, a count of 12 spans characters 0 to 2.
     */
    private fun getEcoSituationSpannable(
        count: Int,
        entity: GroupControlEntity,
        context: Context
    ): SpannableString {
        val resources = context.resources
        return if (count == 0) {
            // Unlike the other types, an eco group with no opened devices still gets a highlighted
            // number, taken from closedDeviceCount instead of count.
            val allCount = entity.closedDeviceCount
            SpannableString(
                resources.getString(
                    R.string.group_control_card_eco_all_closed_air_condition,
                    allCount
                )
            ).apply {
                setSpan(
                    ForegroundColorSpan(
                        resources.getColor(
                            R.color.color_7064EA,
                            null
                        )
                    ), 0, allCount.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    metricAffectingSpan(context), 0, allCount.toString().length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            SpannableString(
                resources.getString(
                    R.string.group_control_card_eco_opened_air_condition,
                    count
                )
            ).apply {
                setSpan(
                    ForegroundColorSpan(
                        resources.getColor(
                            R.color.color_7064EA,
                            null
                        )
                    ), 0, count.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    metricAffectingSpan(context), 0, count.toString().length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * With zero opened devices the result is a plain string with no spans; otherwise the count is
     * coloured green and given the medium font.
     */
    private fun getFreshAirSituationSpannable(count: Int, context: Context): CharSequence {
        val resources = context.resources
        return if (count == 0) {
            resources.getString(R.string.group_control_card_fresh_all_closed_air_condition)
        } else {
            SpannableString(
                resources.getString(
                    R.string.group_control_card_fresh_opened_air_condition,
                    count
                )
            ).apply {
                setSpan(
                    ForegroundColorSpan(
                        resources.getColor(
                            R.color.color_38B47D,
                            null
                        )
                    ), 0, count.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    metricAffectingSpan(context), 0, count.toString().length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * The checks run in order: empty first, then all offline, then the per-type count text. An
     * empty group that is also offline therefore shows the empty message.
     */
    private fun getGroupSituationTxt(context: Context, entity: GroupControlEntity): CharSequence {
        val resources = context.resources
        if (entity.empty) {
            return resources.getString(R.string.group_control_card_empty_air_condition)
        } else if (entity.allOffLine) {
            return resources.getString(R.string.group_control_card_offline_air_condition)
        } else {
            val count = entity.openedDeviceCount
            // Any identifier other than the three known ones falls back to the power-switch
            // wording.
            when (entity.centralControlIdentifier) {
                "powerSwitch" -> {
                    return getPowerSituationSpannable(count, context)
                }
                "newWind" -> {
                    return getFreshAirSituationSpannable(count, context)
                }
                "ECO" -> {
                    return getEcoSituationSpannable(count, entity, context)
                }
                else -> {
                    return getPowerSituationSpannable(count, context)
                }
            }
        }
    }

    /**
     * Same pattern as the fresh-air text, but the opened count is coloured blue.
     */
    private fun getPowerSituationSpannable(count: Int, context: Context): CharSequence {
        val resources = context.resources
        return if (count == 0) {
            resources.getString(R.string.group_control_card_all_closed_air_condition)
        } else {
            val openedSituationTxt = resources.getString(
                R.string.group_control_card_opened_air_condition,
                count
            )
            SpannableString(openedSituationTxt).apply {
                setSpan(
                    ForegroundColorSpan(
                        resources.getColor(
                            R.color.color_4D79FF,
                            null
                        )
                    ), 0, count.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    metricAffectingSpan(context), 0, count.toString().length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    // TypefaceSpan(Typeface) needs API 28; older versions fall back to bold text.
    private fun metricAffectingSpan(context: Context): Any {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // A new Typeface is loaded from the assets on every call, so each formatted status
            // text loads the font file again.
            TypefaceSpan(Typeface.createFromAsset(context.assets, "fonts/DIN-Medium.otf"))
        } else {
            StyleSpan(Typeface.BOLD)
        }
    }

    /**
     * Fills the card from the entity and must run each time the holder is bound. onClick receives
     * the group id, its identifier and the requested open state from the function area.
     */
    fun bind(entity: GroupControlEntity, onClick: (String, String, Boolean) -> Unit) {
        groupNameText.text = entity.centralControlName
        groupSituation.text = getGroupSituationTxt(itemView.context, entity)
        // Unknown identifiers get the fresh-air icon and card, the same as "newWind". Every branch
        // applies a 16dp corner radius.
        when (entity.centralControlIdentifier) {
            "ECO" -> {
                cardIcon.setImageResource(R.mipmap.ic_group_control_eco_icon)
                cardBackground.setRoundCorners(16f.dp.toInt())
                cardBackground.setBackgroundResource(R.mipmap.ic_group_control_eco_card)
            }
            "powerSwitch" -> {
                cardBackground.setBackgroundResource(R.mipmap.ic_group_control_power_card)
                cardBackground.setRoundCorners(16f.dp.toInt())
                cardIcon.setImageResource(R.mipmap.ic_group_control_power_icon)
            }
            "newWind" -> {
                cardIcon.setImageResource(R.mipmap.ic_group_control_fresh_air_icon)
                cardBackground.setRoundCorners(16f.dp.toInt())
                cardBackground.setBackgroundResource(R.mipmap.ic_group_control_fresh_air_card)
            }
            else -> {
                cardIcon.setImageResource(R.mipmap.ic_group_control_fresh_air_icon)
                cardBackground.setRoundCorners(16f.dp.toInt())
                cardBackground.setBackgroundResource(R.mipmap.ic_group_control_fresh_air_card)
            }
        }
        // Only an explicit true counts as all powered off; null or false fall through. When it is
        // true, this replaces the status text set above and disables the function area.
        if (entity.allPowerOff == true) {
            groupSituation.text =
                itemView.context.getString(R.string.group_control_card_all_closed_air_condition)
            gcfFunc.setEnableModel(false)
        } else {
            if (entity.empty) {
                gcfFunc.setEnableModel(false)
            } else {
                // A non-empty group is enabled unless all of its devices are offline.
                gcfFunc.setEnableModel(!entity.allOffLine)
            }
        }
        // The lambdas capture this entity. Rebinding replaces both listeners, so clicks always
        // report the current group.
        gcfFunc.setFuncClickListener { isOpen -> onClick(entity.centralControlId, entity.centralControlIdentifier, isOpen) }
        itemView.setOnClickListener { GroupControlDetailActivity.start(it.context, entity.centralControlId, entity.centralControlName) }
        // Detaches the previous entity's observer; without this, results for an earlier group
        // would keep updating this recycled card.
        resultObserver?.let { vm.groupControlResult.removeObserver(it) }
        val observer = Observer<GroupControlMainResult> {
            if (entity.centralControlId == it.centralControlId) {
                // A result is applied only when its group id matches. An open request is passed as
                // 0 and a close request as 1.
                gcfFunc.setExecuteResult(it.result, if (it.isOpen) 0 else 1)
            }
        }
        resultObserver = observer
        // The item's context must be a LifecycleOwner, such as the hosting activity, or the cast
        // throws. The observer stops when that owner's lifecycle is destroyed.
        vm.groupControlResult.observe(itemView.context as LifecycleOwner, observer)
    }

    fun recycled() {

    }

    companion object {
        /**
         * The layout is inflated with attachToRoot false because RecyclerView attaches item views
         * itself; parent only supplies the layout parameters.
         */
        fun create(vm: MainGroupControlVM, context: Context, parent: ViewGroup): MainGroupControlVH {
            return LayoutInflater.from(context).inflate(R.layout.item_main_group_control, parent, false).run {
                MainGroupControlVH(this, vm)
            }
        }
    }
}
