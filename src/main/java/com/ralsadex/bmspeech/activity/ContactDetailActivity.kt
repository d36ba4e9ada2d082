/*
 * Lets the user set a remark name for one family member. The screen shows the member's icon, name
 * and phone, offers a flexbox list of candidate names, and submits the edited name from the
 * toolbar's right button. Submission goes through ContactsViewModel.updateName. Its result,
 * observed in initViewModel, either broadcasts the new name through EventTransManager and closes
 * the screen, or shows a same-name tip or a network toast. The same-name tip and the input tip are
 * never shown together, and a visible same-name tip blocks submission until the text changes or
 * the field gains focus.
 */
package com.ralsadex.bmspeech.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.ui.view.CjkLengthInputFilter
import com.ralsadex.bmcomm.utils.ImageLoader2
import com.ralsadex.bmcomm.utils.TouchHideHelper
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.adapter.ContactsDetailNameAdapter
import com.ralsadex.bmspeech.base.BaseSpeechActivity
import com.ralsadex.bmspeech.databinding.SpeechActivityUserDetailBinding
import com.ralsadex.bmspeech.model.bean.FamilyMembersOf
import com.ralsadex.bmspeech.viewmodel.ContactsViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.networkapi.errorhandler.ExceptionHandle

@Route(path = "/bmSpeech/voiceMemEdit")
class ContactDetailActivity : BaseSpeechActivity<SpeechActivityUserDetailBinding>() {


    @Autowired(name = "keyVoiceMemInfo")
    @JvmField
    var bean: FamilyMembersOf? = null


    @Autowired(name = "keyVoiceMemListInfo")
    @JvmField
    var familyMembers: List<FamilyMembersOf>? = null

    private val viewModel by viewModels<ContactsViewModel>()

    private val nameAdapter by lazy { ContactsDetailNameAdapter() }


    /**
     * Rejects a name that is blank after trimming, and any name while the same-name tip is shown.
     * Otherwise it shows the submit dialog, which is hidden again when updateNameLiveData reports
     * back.
     */
    private fun editName() {
        val newName = binding.etEditName.text.toString().trim()
        if (newName.isEmpty()) return
        if (binding.tvSameNameTip.visibility == View.VISIBLE) return
        showSubmitDialog()
        viewModel.updateName(bean?.userId, bean?.groupId, newName)
    }

    override fun initBinding() {
        showSuccess()
        TouchHideHelper.attachTouchHide(binding.root)
        ImageLoader2.loadCircleImage(this, bean?.userIcon ?: "", R.drawable.bmuser_home_avatar, binding.ivIcon)
        binding.tvUserName.text = bean?.groupUserNickName
        binding.etEditName.setText(bean?.groupUserNickName)
        binding.tvTel.text = bean?.phone

        // A null or false nickNameIsRepeat hides the tip.
        binding.tvSameNameTip.visibility = if (bean?.nickNameIsRepeat == true) View.VISIBLE else View.GONE
        //重名提示显示时隐藏输入提示
        if (binding.tvSameNameTip.visibility == View.VISIBLE) {
            binding.tvInputTip.setGone()
        }

        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        binding.rvNameList.layoutManager = layoutManager
        binding.rvNameList.adapter = nameAdapter
        binding.tvUserName.text = bean?.groupUserNickName
        // Setting the text fires afterTextChanged, so picking a name also swaps the same-name tip
        // for the input tip. The cursor then moves to the end.
        nameAdapter.selectCallback = { selectName ->
            binding.etEditName.setText(selectName)
            binding.etEditName.setSelection(binding.etEditName.text.toString().length)
        }
        // Assigning filters replaces any filters the field already had.
        binding.etEditName.filters = arrayOf(CjkLengthInputFilter(10))
        // This listener is attached after the initial setText, so the tip state chosen above
        // survives until the user edits.
        binding.etEditName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Any edit, including a picked name, clears the same-name tip so the name can be
            // submitted again.
            override fun afterTextChanged(p0: Editable?) {
                showInputTip()
            }
        })
        binding.etEditName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showInputTip()
            }
        }
    }

    /**
     * 显示输入提示
     */
    private fun showInputTip() {
        binding.tvSameNameTip.setGone()
        binding.tvInputTip.setVisible()
    }

    override fun initTitle() {
        super.initTitle()
        toolbarViewModel.titleLiveData.value =
            TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.voice_set_remark))
                .setLeftDrawableId(R.drawable.speech_ic_close)
                .setRightDrawableId(R.drawable.speech_ic_finish)
                .setBgColor(ContextCompat.getColor(this, R.color.transparent))
                .setRightListener {
                    editName()
                }
                .setLeftListener {
                    finish()
                }
                .build()
    }


    override fun initViewModel() {
        viewModel.nameListLiveData.observe(this) { result ->
            if (result.isSuccess) {
                // The adapter's list is replaced; a failed result or a null list leaves it
                // unchanged.
                result.getOrNull()?.let { nameList ->
                    nameAdapter.addDataListWithClear(nameList)
                }
            }
        }
        viewModel.updateNameLiveData.observe(this) { result ->
            hiddenSubmitDialog()
            if (result.isSuccess) {
                // Broadcasts the field's text as it stands when the result arrives, then closes
                // the screen.
                EventTransManager.getInstance().onUpdateUserName(binding.etEditName.text.toString())
                finish()
            } else {
                // Only a ResponseThrowable with code 20010 shows the same-name tip; every other
                // failure shows the network toast.
                if ((result.exceptionOrNull() as? ExceptionHandle.ResponseThrowable)?.code == 20010) {
                    binding.tvSameNameTip.setVisible()
                    binding.tvInputTip.setGone()
                } else {
                    ToastPlus.showShort(getString(R.string.speech_network_error))
                }
            }
        }
    }

    override fun loadData() {
        // Reads the list again as a Parcelable array list under the same key, replacing what
        // injection set. A missing extra sends an empty list to getConfig.
        familyMembers =
            intent.getParcelableArrayListExtra<FamilyMembersOf>("keyVoiceMemListInfo")
        viewModel.getConfig(familyMembers ?: emptyList())
    }

}
