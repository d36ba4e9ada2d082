/*
 * Binds one post from a feed list into a card: author, content text, up to three cover images with
 * an image count, an optional product score block, and comment, like and share controls. bindUI is
 * the single entry point and fans out to loadCoverImage, loadProductInfo and loadBottom; the
 * public setCommentNum, setLikeNum and setLikeState can also be called on their own to refresh
 * counters after an action. Every view is set in both branches of each case, so a recycled holder
 * never keeps values from an earlier post. onViewRecycled stops any running like animation and
 * vibration.
 */
package com.ralsadex.bmdiscover.ui.viewholder

import android.content.Context
import android.os.Vibrator
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmcomm.utils.LikeViewUtils
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.ItemRecommendCommentBinding
import com.ralsadex.bmdiscover.model.bean.PostListDataBean
import com.ralsadex.bmdiscover.ui.base.BaseBindingViewHolder
import com.ralsadex.bmdiscover.utils.checkLogin
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.view.FixedRatioImageView
import ui.drawable.PlaceholderDrawable

open class CommentListVH(inflater: LayoutInflater, parent: ViewGroup, private val fragment: BaseDataBindingFragment<*>) :
    BaseBindingViewHolder<PostListDataBean, ItemRecommendCommentBinding>(
    ItemRecommendCommentBinding.inflate(inflater, parent, false)
) {
    companion object {
        /**
         * INVISIBLE rather than GONE keeps the cover's slot in the layout, so one or two images
         * keep their place in the row; the null drawable stops a recycled holder from showing an
         * old image.
         */
        private fun clearCoverView(ivPic: FixedRatioImageView) {
            ivPic.visibility = View.INVISIBLE
            ivPic.clearVariable()
            ivPic.setImageDrawable(null)
        }
    }

    /**
     * Built once per holder and shared by all three cover views.
     */
    private val placeHolderDrawable by lazy {
        PlaceholderDrawable(binding.root.context, 0xfff4f5f7.toInt())
    }

    /**
     * When this is null, taps still go through checkLogin and tracking but no callback is made.
     */
    var commentListListener: PostActionListener? = null

    override fun bindUI(data: PostListDataBean, position: Int) {
        val rootView = binding.root
        setShadow(rootView)
        binding.tvName.text = data.nickName
        // The Kotlin literal is the regex \n, so newline characters are removed, e.g. "a\nb"
        // becomes "ab"; a null content gives null text.
        binding.tvContent.text = data.postContent?.replace("\\n".toRegex(), "")
        val defaultDrawable = ContextCompat.getDrawable(
            binding.ivHead.context, R.drawable.ic_discover_head_default
        )
        binding.ivHead.loadImage(data.userProfilePhoto, defaultDrawable)

        loadCoverImage(data)
        loadProductInfo(data)
        loadBottom(data, position)
    }

    /**
     * Zero or negative shows a text label at 10dp, 1..999 shows the number at 14dp, and 1000 or
     * more shows "1w+" at 14dp, e.g. 1500 gives "1w+". Text size is set in every branch because a
     * recycled view may still have the other size.
     */
    fun setCommentNum(commentNum: Int) {
        val commentTxt = when {
            commentNum <= 0 -> {
                binding.tvComment.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                binding.tvComment.context.getString(R.string.discover_comment_txt)
            }
            commentNum in 1..999 -> {
                binding.tvComment.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                commentNum.toString()
            }
            else -> {
                binding.tvComment.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                "1w+"
            }
        }
        binding.tvComment.text = commentTxt
    }

    fun setLikeNum(s: String?) {
        // A null or non-numeric string counts as 0, so "abc" shows the zero-like label.
        val likeNum = s?.toIntOrNull() ?: 0
        val likeTxt = when {
            likeNum <= 0 -> {
                binding.tvLike.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                binding.tvLike.context.getString(R.string.discover_comment_like)
            }
            likeNum in 1..999 -> {
                binding.tvLike.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                likeNum.toString()
            }
            else -> {
                binding.tvLike.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                "1w+"
            }
        }
        binding.tvLike.text = likeTxt
    }

    fun setLikeState(status: Int) {
        // Only status 0 gives the not-liked icon; any other value shows the liked icon.
        binding.ivLike.setImageResource(
            if (status == 0) R.drawable.ic_discover_post_un_like
            else R.drawable.ic_discover_post_like
        )
    }

    private fun loadAllCover(data: PostListDataBean) {
        loadCover1(data)
        loadCover2(data)
        loadCover3(data)
    }

    /**
     * Listeners are set again on each bind so the lambdas capture this bind's data and position,
     * not those of an earlier post.
     */
    private fun loadBottom(data: PostListDataBean, position: Int) {
        setCommentNum(data.commentNum)
        setLikeNum(data.likeNumTwo)
        // likeStatus must be non-null here; the !! throws otherwise.
        setLikeState(data.likeStatus!!)

        binding.clContent.setOnClickListener {
            checkLogin(it, {
                commentListListener?.onItemChildLongClick(it, data, position, true)
            }, fragment)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.llComment.setOnClickListener {
            checkLogin(it, {
                commentListListener?.onItemChildLongClick(it, data, position, false)
            }, fragment)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.clProductScore.setOnClickListener {
            checkLogin(it, {
                commentListListener?.onItemClick(it, data, position)
            }, fragment)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.llLike.setOnClickListener {
            // While the like animation runs, the tap is only tracked and returns, so repeated taps
            // send no extra like action until it finishes.
            if (binding.lavLike.isAnimating) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            checkLogin(it, {
                // The animation and vibration play only when liking, not when unliking; the
                // listener is called in both cases.
                if (data.likeStatus == 0) {  //未点赞时
                    LikeViewUtils.playLikeAnimation(binding.lavLike, mVibrator)
                }
                commentListListener?.onItemChildClick(it, data, position)
            }, fragment)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        LikeViewUtils.bindLikeViews(binding.lavLike, binding.ivLike)
        binding.llShare.setOnClickListener {
            checkLogin(it, {
                commentListListener?.onItemLongClick(it, data, position)
            }, fragment)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * loadCover1 to loadCover3 read fixed indexes, so they may only run when imageList has at
     * least that many entries, which loadCoverImage ensures.
     */
    private fun loadCover1(data: PostListDataBean) {
        loadCoverImg(binding.ivCover1, data.imageList[0])
    }

    private fun loadCover2(data: PostListDataBean) {
        loadCoverImg(binding.ivCover2, data.imageList[1])
    }

    private fun loadCover3(data: PostListDataBean) {
        loadCoverImg(binding.ivCover3, data.imageList[2])
    }

    private fun loadCoverImage(data: PostListDataBean) {
        if (data.imageList.isEmpty()) {
            binding.tvPicCount.visibility = View.GONE
            binding.ivCover3.visibility = View.GONE
            binding.ivCover2.visibility = View.GONE
            binding.ivCover1.visibility = View.GONE
        } else {
            // For 1 or 2 images the unused slots are cleared; only lists longer than three show
            // the count, e.g. five images fill all three covers and show "5".
            when (data.imageList.size) {
                1 -> {
                    clearCoverView(binding.ivCover2)
                    clearCoverView(binding.ivCover3)
                    binding.tvPicCount.visibility = View.GONE
                    loadCover1(data)
                }

                2 -> {
                    clearCoverView(binding.ivCover3)
                    binding.tvPicCount.visibility = View.GONE
                    loadCover1(data)
                    loadCover2(data)
                }

                3 -> {
                    binding.tvPicCount.visibility = View.GONE
                    loadAllCover(data)
                }

                else -> {
                    binding.tvPicCount.visibility = View.VISIBLE
                    binding.tvPicCount.text = data.imageList.size.toString()
                    loadAllCover(data)
                }
            }
        }
    }

    private fun loadCoverImg(ivCoverImg: FixedRatioImageView, imgUrl: String) {
        // Set visible on each load because an earlier bind may have hidden this view.
        ivCoverImg.visibility = View.VISIBLE
        ivCoverImg.loadImage(imgUrl, placeHolderDrawable)
    }

    private fun loadProductInfo(data: PostListDataBean) {
        val productInfo = data.productInfo
        if (productInfo == null) {
            binding.clProductScore.visibility = View.GONE
        } else {
            productInfo.let {
                binding.clProductScore.visibility = View.VISIBLE
                binding.tvProductName.text = it.productName

                // A positive score shows the score and a count capped at 99999: a larger count
                // uses a fixed string resource instead of the number. Both branches set the bottom
                // margin (2dp here, 0 below) so a recycled view never keeps the other value.
                if (it.productScoreDouble > 0) {
                    binding.tvProductScore.visibility = View.VISIBLE
                    binding.tvProductScore.text = it.productScore
                    val commentTimes = if (it.commentNum > 99999) {
                        binding.tvPeopleNumber.context.getString(R.string.discover_comment_max_number)
                    } else {
                        it.commentNum.toString()
                    }
                    binding.tvPeopleNumber.text = String.format(
                        binding.tvPeopleNumber.context.getString(R.string.discover_comment_number),
                        commentTimes
                    )
                    val params: ViewGroup.MarginLayoutParams = binding.tvPeopleNumber.layoutParams as ViewGroup.MarginLayoutParams
                    params.bottomMargin = DensityUtils.dipToPx(2f)
                    binding.tvPeopleNumber.layoutParams = params
                } else {
                    binding.tvProductScore.visibility = View.GONE
                    binding.tvPeopleNumber.text =
                        binding.tvPeopleNumber.context.getString(R.string.discover_comment_none_number)
                    val params: ViewGroup.MarginLayoutParams = binding.tvPeopleNumber.layoutParams as ViewGroup.MarginLayoutParams
                    params.bottomMargin = 0
                    binding.tvPeopleNumber.layoutParams = params
                }
                // A new placeholder is made on each bind, unlike the shared cover placeholder.
                binding.ivProduct.loadImage(it.homeCardImg, PlaceholderDrawable(binding.ivProduct.context))
            }
        }
    }

    /**
     * Taken from the parent's context on first use and passed to the like animation.
     */
    internal val mVibrator: Vibrator by lazy {
        parent.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        if (binding.lavLike.isAnimating) {
            binding.lavLike.cancelAnimation()
        }
        binding.lavLike.removeAllAnimatorListeners()
        // Reading mVibrator here creates it if this holder never played a like.
        mVibrator.cancel()
    }
}
