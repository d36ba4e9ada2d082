/*
 * Draws a center image with wind and radar animations over a background, plus up to three human
 * figures placed around it from angle and distance readings. Callers configure it through
 * setInitData or setImageUris and applyLayoutInfo, then feed positions to setHumanLocations. That
 * method posts a refresh which compares the readings with the previous list in
 * markChangedLocations, stores them, and hands each figure to placeHuman. Figures whose reading
 * changed play animated images from the stored URIs, and unchanged ones show static images; a
 * figure already shown slides to its new spot, while a hidden one fades in. The open state is kept
 * in the center image's tag so that later init data can apply it again, and Glide loads into views
 * track the last URI asked for each view.
 */
package com.ralsadex.bmreact.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralsadex.bmreact.R
import com.ralsadex.bmreact.device.rnpackage.apng.APngView2
import com.ralsadex.bmreact.device.rnpackage.apng.C7AiAnimViewInitData
import com.ralsadex.bmreact.device.rnpackage.apng.LayoutInfo
import com.ralsadex.libbaseui.utils.DensityUtils

class C7AiAnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Locations at this distance or less are hidden; with 0, only positive distances get placed.
     */
    private var minDistance = 0
    /**
     * Set on the first non-empty refresh, after which HUMAN_WIDTH and HUMAN_HEIGHT hold the first
     * figure's measured size instead of the dip defaults.
     */
    private var sizeMeasured = false
    /**
     * Together with maxAngle, this is the inclusive angle range in degrees; readings outside
     * 40..140 hide their figure, and both bounds are also passed to getType.
     */
    private var minAngle = 40
    private var maxAngle = 140
    private val humanViews = mutableListOf<APngView2>()
    private val humanLocations = mutableListOf<HumanLocation>()
    /**
     * Full-scale distance for distanceToPx; setInitData replaces it and falls back to 500 when no
     * distance is given.
     */
    private var maxDistance = 500
    /**
     * Top of the figure area; applyLayoutInfo overwrites it, and the next refresh adds
     * centerBottomOffset to it to get the base Y.
     */
    private var humanTopPx = DensityUtils.intDipToPx(344)
    private val centerBottomOffset by lazy {
        DensityUtils.dipToPx(50f)
    }

    private val screenWidth by lazy {
        ScreenUtils.getScreenWidth()
    }

    private val screenHeight by lazy {
        ScreenUtils.getScreenHeight()
    }

    private val widthSpace by lazy {
        DensityUtils.dipToPx(188f)
    }

    private val acMarginTop by lazy {
        DensityUtils.dipToPx(248f)
    }

    /**
     * Stays true until a refresh with at least one location; while it is true, changed figures get
     * static images and an empty update hides nothing.
     */
    private var firstUpdate = true

    interface OnBottomYListener {
        fun onResult(y: Int)
    }

    private val acContainer: ConstraintLayout

    private val centerAcImg: ImageView
    private val windAnimView: APngView2
    private val radarView: APngView2

    private val bgView: View
    private var humanLeftUri = ""
    private var humanCenterUri = ""
    private var humanRightUri = ""
    private var acWindUri = ""
    private var acRadarUri = ""
    private var acOpenUri = ""
    private var acCloseUri = ""

    /**
     * Dip defaults, used only until the first non-empty refresh measures the first figure.
     */
    private var HUMAN_HEIGHT = DensityUtils.dipToPx(123f)
    private var HUMAN_WIDTH = DensityUtils.dipToPx(86.5f)

    init {
        val rootView = inflate(context, R.layout.layout_run_way_view_group, this)

        bgView = rootView.findViewById<View>(R.id.view_bg)!!
        acContainer = rootView.findViewById<ConstraintLayout>(R.id.cl_content)!!

        val ivHumanLeft1 = rootView.findViewById<APngView2>(R.id.iv_human_left_1)!!
        val ivHumanLeft2 = rootView.findViewById<APngView2>(R.id.iv_human_left_2)!!
        val ivHumanLeft3 = rootView.findViewById<APngView2>(R.id.iv_human_left_3)!!

        humanViews.add(ivHumanLeft1)
        humanViews.add(ivHumanLeft2)
        humanViews.add(ivHumanLeft3)

        centerAcImg = rootView.findViewById<ImageView>(R.id.iv_center_ac)!!
        radarView = rootView.findViewById<APngView2>(R.id.iv_ac_radar)!!
        windAnimView = rootView.findViewById<APngView2>(R.id.iv_ac_wind)!!
        HUMAN_HEIGHT = DensityUtils.dipToPx(123f)
        HUMAN_WIDTH = DensityUtils.dipToPx(86.5f)
        // Lets figures draw outside this view's bounds while they move.
        clipChildren = false
    }

    private fun makeVisible(ivHuman: APngView2) {
        ivHuman.visibility = VISIBLE
    }

    fun setHumanLocations(list: List<HumanLocation>) {
        // View.post may be called from any thread; the refresh then runs on the UI thread, and it
        // is held until this view is attached.
        radarView.post {
            refreshHumanLocations(list)
        }
    }

    private fun refreshHumanLocations(list: List<HumanLocation>) {
        val locations = markChangedLocations(humanLocations, list)
        humanLocations.clear()
        humanLocations.addAll(locations)
        // An empty result hides shown figures, but not while firstUpdate is still true; this path
        // returns before firstUpdate is cleared.
        if (locations.isEmpty()) {
            for (view in humanViews) {
                if (view.visibility == VISIBLE) {
                    if (!firstUpdate)
                        view.visibility = View.GONE
                }
            }
            return
        }

        val isFirstUpdate = firstUpdate
        firstUpdate = false
        if (!sizeMeasured) {
            sizeMeasured = true
            HUMAN_WIDTH = humanViews[0].measuredWidth
            HUMAN_HEIGHT = humanViews[0].measuredHeight
        }

        // Figures are placed around the horizontal center of the container and a point
        // centerBottomOffset below humanTopPx.
        val baseX = acContainer.width / 2f

        val baseY = humanTopPx + centerBottomOffset + 0f
        val halfHumanWidth = HUMAN_WIDTH / 2
        // The full height, not half, is passed on, so each figure's bottom edge lands on the
        // computed point.
        val halfHumanHeight = HUMAN_HEIGHT

        // Nearer people and then lower types get a lower elevation.
        val sorted = locations.sortedWith(compareBy({ it.distance }, { it.getType(minAngle, maxAngle) }))

        // Views past the number of locations are hidden; with two locations, the third view is
        // hidden.
        for (i in locations.size until humanViews.size) {
            humanViews[i].visibility = GONE
        }

        locations.forEachIndexed { index, location ->
            if (index > 2) {
                return
            }
            // The rank in the sorted list becomes the draw elevation; of three figures at
            // different distances, the nearest gets 0 and the farthest gets 2.
            location.elevation = sorted.indexOf(location)
            val ivHuman = humanViews[index]
            if (location.angle < minAngle || location.angle > maxAngle || location.distance <= minDistance) {
                ivHuman.visibility = GONE
                return@forEachIndexed
            }

            // The last argument is view width over screen width: a 540 px view on a 1080 px screen
            // gives 0.5, which halves every distance.
            placeHuman(
                humanViews,
                location,
                baseX,
                baseY,
                halfHumanWidth,
                halfHumanHeight,
                index,
                isFirstUpdate,
                measuredWidth.toFloat() / screenWidth
            )
        }
    }

    private fun placeHuman(
        views: List<APngView2>,
        location: HumanLocation,
        baseX: Float,
        baseY: Float,
        halfWidth: Int,
        halfHeight: Int,
        index: Int,
        isFirstUpdate: Boolean,
        scale: Float
    ) {
        // Angle 90 gives 90°, cos 0 and sin 1, so the figure sits straight below the base point;
        // angle 60 gives 120°, cos −0.5, which moves x right by half the scaled distance, and y
        // down by 0.866 of it.
        val rad = Math.toRadians((180 - location.angle).toDouble())
        val x = if (location.distance > 0) (baseX - location.distance * Math.cos(rad) * scale - halfWidth).toFloat() else (baseX - halfWidth)
        val y = if (location.distance > 0) (baseY + (location.distance * Math.sin(rad)) * scale - halfHeight).toFloat() else baseY - halfHeight
        val ivHuman = views[index]
        // An unchanged reading pauses the animation and shows the static image for the figure's
        // type: 0 left, 1 right, 2 center.
        if (!location.isChanged) {
            ivHuman.pausePlay()
            when (location.getType(minAngle, maxAngle)) {
                0 -> ivHuman.loadStaticImage(R.mipmap.ic_static_human_left_1)
                1 -> ivHuman.loadStaticImage(R.mipmap.ic_static_human_right_1)
                2 -> ivHuman.loadStaticImage(R.mipmap.ic_static_human_center_1)
            }
        } else {
            // A changed reading shows the static image on the first update; later it resumes the
            // animation when the same URI is already loaded, or loads the URI for its type.
            when (location.getType(minAngle, maxAngle)) {
                0 -> {
                    if (isFirstUpdate) {
                        ivHuman.loadStaticImage(R.mipmap.ic_static_human_left_1)
                    } else {
                        if (ivHuman.isSameImage(humanLeftUri)) {
                            ivHuman.resumePlay()
                        } else {
                            ivHuman.loadImage(humanLeftUri)
                        }
                    }
                }

                1 -> {
                    if (isFirstUpdate) {
                        ivHuman.loadStaticImage(R.mipmap.ic_static_human_right_1)
                    } else {
                        if (ivHuman.isSameImage(humanRightUri)) {
                            ivHuman.resumePlay()
                        } else {
                            ivHuman.loadImage(humanRightUri)
                        }
                    }
                }

                2 -> {
                    if (isFirstUpdate) {
                        ivHuman.loadStaticImage(R.mipmap.ic_static_human_center_1)
                    } else {
                        if (ivHuman.isSameImage(humanCenterUri)) {
                            ivHuman.resumePlay()
                        } else {
                            ivHuman.loadImage(humanCenterUri)
                        }
                    }
                }
            }
        }

        ivHuman.alpha = 1f
        // A visible figure slides to its new spot over one second; a hidden one jumps there and
        // fades in.
        if (ivHuman.visibility == VISIBLE) {
            ivHuman.elevation = location.elevation.toFloat()
            ivHuman.animate().withStartAction { makeVisible(ivHuman) }.x(x).y(y).setDuration(1000)
                .start()
        } else {
            ivHuman.x = x
            ivHuman.y = y
            ivHuman.elevation = location.elevation.toFloat()
            fadeIn(ivHuman)
        }
    }

    /**
     * Starts transparent, makes the view visible and raises alpha to 1 over 200 ms, then asks for
     * a redraw.
     */
    private fun fadeIn(view: View) {
        view.alpha = 0f
        view.visibility = VISIBLE
        view.animate()
            .alpha(1f)
            .setDuration(200)
            .withEndAction {
                invalidateView(view)
            }
            .start()
    }

    private fun invalidateView(view: View) {
        view.postInvalidate()
    }

    // On a size change, an update where every location is zero during the first update yields no locations;
    // otherwise each new location is flagged as changed when it moved compared with the previous one.
    private fun markChangedLocations(
        oldLoc: List<HumanLocation>,
        newLocations: List<HumanLocation>
    ): List<HumanLocation> {
        // In this branch isChanged is left as the caller set it; for example, three new entries
        // all at angle 0 and distance 0 on the first update give an empty list, while any non-zero
        // reading or a later update returns the list as it is.
        if (oldLoc.size != newLocations.size) {
            newLocations.forEach {
                if (it.angle != 0 || it.distance != 0 || !firstUpdate) {
                    return newLocations
                }
            }
            return emptyList()
        }

        // Equal sizes pair entries by index, so reordering the same readings marks the moved
        // entries as changed.
        oldLoc.forEachIndexed { index, old ->
            newLocations[index].isChanged = old.angle != newLocations[index].angle || old.distance != newLocations[index].distance
        }

        return newLocations
    }

    /**
     * Puts the parent's pivot at its top center, so scaling the parent keeps that point fixed;
     * callers post it so the parent's width is known.
     */
    private fun setParentPivot() {
        (parent as? ViewGroup)?.let { p ->
            val px = p.width / 2f
            val py = 0f
            p.pivotX = px
            p.pivotY = py
        }
    }

    /**
     * Sets the same pivot as setParentPivot; setInitData is the caller.
     */
    private fun resetParentPivot() {
        (parent as? ViewGroup)?.let { p ->
            val px = p.width / 2f
            val py = 0f
            p.pivotX = px
            p.pivotY = py
        }
    }

    fun applyLayoutInfo(info: LayoutInfo?) {
        // A null info keeps the current layout.
        if (info == null) return

        setCenterAcLayout(
            info.ac.widthPx,
            info.ac.heightPx,
            info.ac.marginTopPx,
        )
        setWindLayout(
            info.wind.widthPx, info.wind.heightPx,
            info.wind.marginTopPx,
        )
        setRadarLayout(
            info.radar.widthPx, info.radar.heightPx,
            info.radar.marginTopPx,
        )

        // Takes effect on the next refresh from setHumanLocations.
        humanTopPx = info.humanTopPx
    }

    /**
     * Unlike setInitData, this leaves the open and close images and maxDistance alone.
     */
    fun setImageUris(
        humanLeftUri: String,
        humanCenterUri: String,
        humanRightUri: String,
        acWindUri: String,
        acRadarUri: String,
    ) {
        this.humanLeftUri = humanLeftUri
        this.humanCenterUri = humanCenterUri
        this.humanRightUri = humanRightUri
        this.acWindUri = acWindUri
        this.acRadarUri = acRadarUri

        windAnimView.loadImage(acWindUri)

        loadRadarImage(acRadarUri)

        post {
            setParentPivot()
        }
    }

    fun setInitData(initData: C7AiAnimViewInitData) {
        humanLeftUri = initData.humanLeftUri ?: ""
        humanCenterUri = initData.humanCenterUri ?: ""
        humanRightUri = initData.humanRightUri ?: ""
        acWindUri = initData.acWindUri ?: ""
        acRadarUri = initData.acRadarUri ?: ""
        acOpenUri = initData.acOpenUri ?: ""
        acCloseUri = initData.acCloseUri ?: ""
        maxDistance = initData.distance ?: 500

        val acBackgroundUri = initData.acBackgroundUri
        // Only a non-empty background URI is loaded; otherwise the current background stays.
        if ((acBackgroundUri?.length ?: 0) > 0) {

            loadImageInto(bgView, acBackgroundUri!!)

        }

        windAnimView.loadImage(acWindUri)
        loadRadarImage(acRadarUri)
        post {
            resetParentPivot()
        }
        // If setAcOpen already stored a state in the center image's tag, it runs again so that the
        // new open or close image is shown.
        if (acOpenUri.length > 0 || acCloseUri.length > 0) {
            val acOpen = centerAcImg.tag
            if (acOpen is Boolean) {
                setAcOpen(acOpen)
            }
        }
    }

    private fun hideRadar() {
        radarView.visibility = INVISIBLE
        // Alpha goes back to 1 after the fade, so the next show starts opaque.
        radarView.alpha = 1f
    }

    private fun loadRadarImage(acRadarUri: String) {
        // The loop limit is set again before every load, including reloads from setRadarShown.
        radarView.setLoopLimit(1)
        radarView.loadImage(acRadarUri)
    }

    fun setHumanLocationBottomY(listener: OnBottomYListener) {
        // One-shot: the listener removes itself on the first layout pass.
        radarView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                radarView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val location = IntArray(2)
                radarView.getLocationOnScreen(location)
                // Despite its name, centerY is the radar's top edge on screen.
                val centerY = location[1]
                // With the top at 600 px, a height of 300 px and a 150 px offset at density 3,
                // bottomY is 1050 px, which is reported as 350 dp.
                val bottomY = centerY + radarView.measuredHeight + centerBottomOffset
                listener.onResult(DensityUtils.pxToDip(bottomY.toFloat()))
            }
        })
    }

    fun setRadarShown(show: Boolean) {
        if (show) {
            // Cancelling stops a running fade-out, so its end action does not hide the radar
            // again.
            radarView.animate().cancel()
            radarView.alpha = 1f
            radarView.visibility = VISIBLE
            loadRadarImage(acRadarUri)
        } else {
            // Hiding stops playback first, then fades out over 300 ms before the view becomes
            // invisible.
            radarView.stopPlay()
            radarView.alpha = 1f
            radarView.animate()
                .alpha(0f)
                .setDuration(300)
                .withEndAction {
                    hideRadar()
                }
                .start()
        }
    }

    fun distanceToPx(distance: Double): Int {
        // With maxDistance 500, a distance of 250 gives half of 201 dp; at density 2 that is 201
        // px. A distance or maximum of zero or less gives 0, and toInt truncates.
        val distancePx = if (distance <= 0 || maxDistance <= 0) {
            0.0
        } else {
            DensityUtils.dipToPx(201f) * (distance / maxDistance)
        }
        return distancePx.toInt()
    }

    fun setRadarLayout(width: Int, height: Int, marginTop: Int) {
        // Each layout setter assumes ConstraintLayout params and assigns them back so that the
        // view lays out again.
        val layoutParams = radarView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = width
        layoutParams.height = height
        layoutParams.topMargin = marginTop
        radarView.layoutParams = layoutParams
    }

    fun setWindLayout(width: Int, height: Int, marginTop: Int) {
        val layoutParams = windAnimView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = width
        layoutParams.height = height
        layoutParams.topMargin = marginTop
        windAnimView.layoutParams = layoutParams
    }

    fun setAcOpen(open: Boolean) {
        // The tag records the state so that setInitData can apply it again.
        centerAcImg.tag = open
        if (open) {
            if (acOpenUri.length > 0) {
                loadImageInto(centerAcImg, acOpenUri)
            } else {
                centerAcImg.setImageResource(R.mipmap.ic_c7_ai_ac_open)
            }
            // Opening shows the wind view and reloads its animation; closing stops it and removes
            // the view from layout.
            windAnimView.visibility = VISIBLE
            windAnimView.loadImage(acWindUri)
        } else {
            windAnimView.stopPlay()
            windAnimView.visibility = GONE
            if (acCloseUri.length > 0) {
                loadImageInto(centerAcImg, acCloseUri)
            } else {
                centerAcImg.setImageResource(R.mipmap.ic_c7_ai_ac_close)
            }
        }
    }

    // The URI last asked for each view, so a late result of an earlier URI is ignored.
    private val loadingUris = HashMap<View, String>()

    // ImageViews get the drawable as their image, any other view as its background.
    private fun loadImageInto(imgView: View, uri: String) {
        loadingUris[imgView] = uri
        // The memory cache is allowed, but nothing is written to disk, so a URI missing from
        // memory is fetched again.
        Glide.with(context).load(uri).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // A result for an older URI of the same view is dropped; if open and then close
                // are requested quickly, only the close image is applied.
                if (loadingUris[imgView] != uri) return
                if (imgView is ImageView) {
                    imgView.setImageDrawable(resource)
                } else {
                    imgView.background = resource
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    fun setCenterAcLayout(width: Int, height: Int, marginTop: Int) {
        val layoutParams = centerAcImg.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = width
        layoutParams.height = height
        layoutParams.topMargin = marginTop
        centerAcImg.layoutParams = layoutParams
    }
}
