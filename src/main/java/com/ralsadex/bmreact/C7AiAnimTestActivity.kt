/*
 * A test screen for a custom runway view. Once the view is laid out it loads one device category's
 * image files and layout, sizes a spacer from the reported bottom offset of the human figures, and
 * wires a seek bar that scales the content. Button taps switch between the open and closed state
 * and between the cabinet and wall-mounted categories, and each tap redraws the view. Tapping the
 * view starts a coroutine in lifecycleScope that moves three figures toward zero distance; each
 * restart cancels the previous job first.
 */
package com.ralsadex.bmreact

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmreact.databinding.BmreactActivityC7AiAnimTestBinding
import com.ralsadex.bmreact.device.rnpackage.apng.C7AiAnimViewInitData
import com.ralsadex.bmreact.device.rnpackage.apng.DeviceType
import com.ralsadex.bmreact.device.rnpackage.apng.LayoutInfo
import com.ralsadex.bmreact.widget.C7AiAnimView
import com.ralsadex.bmreact.widget.HumanLocation
import com.ralsadex.libbaseui.utils.DensityUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Registered under this ARouter path so the screen can be opened by path.
 */
@Route(path = "/bmreact/c7AiAnim")
class C7AiAnimTestActivity : BaseDataBindingActivity<BmreactActivityC7AiAnimTestBinding>() {
    val TAG = "C7AiAnimTestActivity"
    /**
     * Holds the running startAnimation coroutine, so a repeated tap cancels the walk in progress
     * before starting a new one.
     */
    private var job: Job? = null
    /**
     * Starting distance for every figure. With step 20, it takes 25 moving ticks to reach 0; the
     * two paused ticks bring the loop to 27 iterations.
     */
    private val DISTANCE = 500.0
    val step = 20

    /**
     * Kept apart from job, so only startAnimation2 cancels it.
     */
    private var job3: Job?= null

    private val screenWidth by lazy { DensityUtils.intDipToPx(375) }
    private val screenHeight by lazy { DensityUtils.intDipToPx(667) }

    /**
     * Builds a title with no divider line, a transparent background and a back arrow that finishes
     * the activity, then publishes it through the toolbar LiveData.
     */
    override fun initTitle() {
        super.initTitle()
        val titleBean = TitleBean.Build.newBuild()
            .setViewLineVisibility(View.GONE)
            .setBgColor(ContextCompat.getColor(this, R.color.transparent))
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener {
                finish()
            }
            .build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun getLayoutId(): Int {
        return R.layout.bmreact_activity_c7_ai_anim_test
    }

    override fun initViewModel() {


    }

    /**
     * Nothing is fetched; the page is marked as loaded straight away.
     */
    override fun loadData() {
        showSuccess()
    }


    override fun initBinding() {
        binding.runwayView.apply {

            setOnClickListener {
                startAnimation()
            }

            // Deferred with post so that category setup, the bottom listener and the seek bars run
            // after the view has been attached and laid out.
            post{
                updateCategory()
                setHumanLocationBottomY(object : C7AiAnimView.OnBottomYListener {
                    override fun onResult(bottomHeight: Int) {
                        Log.i(TAG, "setHumanBottomY: $bottomHeight")
                        binding.vBottom.let {
                            val marginLayoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                            // The reported height is treated as dp, so a value of 100 becomes a
                            // top margin of 100dp converted to pixels.
                            marginLayoutParams.topMargin = DensityUtils.intDipToPx(bottomHeight)
                            it.layoutParams = marginLayoutParams
                        }
                    }


                })

                setupSeekBars()
            }

        }

        binding.btnOpen.setOnClickListener {
            // The tag starts as null, so the first tap sets it to true (open), and each later tap
            // flips it.
            binding.btnOpen.tag = !(binding.btnOpen.tag == true)
            updateStatus(binding.btnOpen.tag as Boolean)
        }

        binding.btnCategory.setOnClickListener {
            // The tag starts as null, so the first tap picks CABINET. That is the category already
            // loaded by default, so the view only switches to WALL_MOUNTED on the second tap.
            binding.btnCategory.tag =
                if (binding.btnCategory.tag == DeviceType.CABINET) DeviceType.WALL_MOUNTED else DeviceType.CABINET
            updateCategory(binding.btnCategory.tag as DeviceType)
        }
    }

    private fun startAnimation() {
        job?.cancel()

        var startX1 = DISTANCE
        var startX2 = DISTANCE
        var startX3 = DISTANCE


        job = lifecycleScope.launch {
            // Parks all three figures at zero before the one-second pause, so each run starts from
            // the same reset state.
            binding.runwayView.setHumanLocations(
                listOf(
                    HumanLocation(0, 0.toInt()),
                    HumanLocation(0, 0),
                    HumanLocation(0, 0)
                )
            )

            delay(1000)
            // Counts ticks down from 10. When i is 8 or 7, the positions are redrawn without
            // moving, which gives a two-tick hold.
            var i = 10

            // Positions are drawn before they are decreased, so the drawn sequence is 500, 480,
            // 460, 460, 460, 440 … 20. At 500 ms per tick, one run takes about 13.5 s after the
            // first second.
            while (startX3 > 0) {
                Log.i("TAG", "startAnimation: $i, $startX1, $startX2, $startX3")
                binding.runwayView.setHumanLocations(
                    listOf(
                        HumanLocation(40, binding.runwayView.distanceToPx(startX1)),
                        HumanLocation(90, binding.runwayView.distanceToPx(startX2)),
                        HumanLocation(140, binding.runwayView.distanceToPx(startX3))
                    )
                )

                if (i != 8 && i != 7) {
                    startX1 -= step
                    startX2 -= step
                    startX3 -= step
                }
                --i
                delay(500)

            }

        }
    }


    /**
     * Runs the same 27-tick walk without the zero reset and with 1000 ms ticks, so one run takes
     * about 27 s.
     */
    private fun startAnimation2() {
        job3?.cancel()

        var startX1 = DISTANCE
        var startX2 = DISTANCE
        var startX3 = DISTANCE


        job3 = lifecycleScope.launch {
            var i = 10

            while (startX3 > 0) {
                Log.i("TAG", "startAnimation: $i, $startX1, $startX2, $startX3")
                binding.runwayView.setHumanLocations(
                    listOf(
                        HumanLocation(40, binding.runwayView.distanceToPx(startX1)),
                        HumanLocation(90, binding.runwayView.distanceToPx(startX2)),
                        HumanLocation(140, binding.runwayView.distanceToPx(startX3))
                    )
                )

                if (i != 8 && i != 7) {
                    startX1 -= step
                    startX2 -= step
                    startX3 -= step
                }
                --i
                delay(1000)

            }

        }
    }


    private fun setupSeekBars() {
        binding.clContent.post {
            binding.seekScale.max = 100
            binding.seekScale.progress = 0
            binding.seekScale.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // The fromUser check skips the programmatic reset to 0. Progress shrinks the
                    // container linearly: 30 gives a scale of 0.7, and 100 gives 0.
                    if (fromUser) {
                        binding.container.scaleX = 1 - (progress / 100f)
                        binding.container.scaleY = 1 - (progress / 100f)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
        }
    }


    /**
     * Picks the folder "c7", or "p7ultra" for wall-mounted, and a radar height of 500 or 400. It
     * builds every image URI under that folder, then hands over the data before applying the
     * layout for the same device type.
     */
    fun testInitApngUri(deviceType: DeviceType) {
        var category = "c7"
        if (deviceType == DeviceType.WALL_MOUNTED) {
            category = "p7ultra"
        }

        val radarHeight = if (deviceType == DeviceType.WALL_MOUNTED) 400 else 500
        val humanLeft1 = "file:///data/user/0/com.example.app/files/tcl_rn/test/ai_anim_view/${category}/ic_human_left_1.png"
        val humanRight1 = "file:///data/user/0/com.example.app/files/tcl_rn/test/ai_anim_view/${category}/ic_human_right_1.png"
        val humanCenter1 = "file:///data/user/0/com.example.app/files/tcl_rn/test/ai_anim_view/${category}/ic_human_center_1.png"
        val windCloseUri = "file:///data/user/0/com.example.app/files/tcl_rn/test/ai_anim_view/${category}/wind.png"
        val windOpenUri = "file:///data/user/0/com.example.app/files/tcl_rn/test/ai_anim_view/${category}/radar.png"
        val acBgUri = "file:///data/user/0/com.example.app/files/tcl_rn/test/ai_anim_view/${category}/bg_big.webp"
        val acOpenUri = "file:///data/user/0/com.example.app/files/tcl_rn/test/ai_anim_view/${category}/ac_open.webp"
        val acCloseUri = "file:///data/user/0/com.example.app/files/tcl_rn/test/ai_anim_view/${category}/ac_close.webp"
        val animViewData = C7AiAnimViewInitData(
            deviceType,
            acBgUri,
            acOpenUri,
            acCloseUri,
            humanLeft1,
            humanRight1,
            humanCenter1,
            windCloseUri,
            windOpenUri,
            radarHeight
        )

        binding.runwayView.apply {
            setInitData(animViewData)
            applyLayoutInfo(LayoutInfo.getLayoutInfo(animViewData.deviceType))
        }


    }

    /**
     * The default of CABINET serves the first call from initBinding. The label is the "当前" prefix
     * followed by the enum name.
     */
    fun updateCategory(deviceType: DeviceType = DeviceType.CABINET) {
        binding.btnCategory.text = "当前$deviceType"

        testInitApngUri(deviceType)
        Log.i(TAG, "updateCategory: ${binding.btnCategory.text}")
    }

    /**
     * The AC image and the radar are always switched together, so the two never show opposite
     * states from this button.
     */
    fun updateStatus(isOpen: Boolean) {
        if (isOpen) {
            binding.btnOpen.text = "当前开"

            binding.runwayView.setAcOpen(true)
            binding.runwayView.setRadarShown(true)
        } else {
            binding.btnOpen.text = "当前关"

            binding.runwayView.setAcOpen(false)
            binding.runwayView.setRadarShown(false)
        }

        Log.i(TAG, "updateStatus: ${binding.btnOpen.text}")
    }

}
