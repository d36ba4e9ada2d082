/*
 * Hosts a two-tab pager of contacts and call records, with a custom TextView per tab whose text
 * style changes on selection. A clear button appears only over a call records list that has data.
 * loadFragment wires the pager, tabs and selection listener, then jumps to the tab given by
 * keySpeechIndex. One CallRecordsFragment instance is shared by the pager, the clear action and
 * the tab tag check in showClearBtn. Clicks and page views are reported through SensorsTracker.
 */
package com.ralsadex.bmspeech.activity

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.base.BaseSpeechActivity
import com.ralsadex.bmspeech.base.BaseSpeechFragment
import com.ralsadex.bmspeech.databinding.SpeechActivityVoiceCallBinding
import com.ralsadex.bmspeech.fragment.CallRecordsFragment
import com.ralsadex.bmspeech.fragment.ContactsFragment
import com.ralsadex.libbaseui.utils.StatusBarUtils
import media.player.SensorsTracker
import media.player.SwitchStyleResolver

@Route(path = "/bmSpeech/voiceCallEnter")
class VoiceCallEnterActivity :BaseSpeechActivity<SpeechActivityVoiceCallBinding>(){

    /**
     * Kept as a string and parsed by getIndex, where 0 is contacts and 1 is call records.
     */
    @JvmField
    @Autowired(name = "keySpeechIndex")
    var initIndex :String = "0"


    /**
     * Reuses a CallRecordsFragment that the fragment manager already holds, as after recreation,
     * before creating a new one. This keeps the pager and the clear button on the same instance.
     */
    private val callRecordsFragment : CallRecordsFragment by lazy {
        supportFragmentManager.fragments.filterIsInstance<CallRecordsFragment>().firstOrNull()
            ?: CallRecordsFragment()
    }
    override fun initBinding() {
        showSuccess()
         loadFragment()
    }

    override fun initStyle() {
        initRNStyle("1")
        super.initStyle()
        binding.tabLayout.setSelectedTabIndicator(SwitchStyleResolver.getIndicatorLineDrawable())
        binding.tabLayout.setSelectedTabIndicatorColor(SwitchStyleResolver.getLinkColor())
    }

    override fun initTitle() {
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        // The tab row is pushed below the status bar only when it sits in a ConstraintLayout.
        // Otherwise its margin is left unchanged.
        val lp = binding.tabLayout.layoutParams as? ConstraintLayout.LayoutParams
        lp?.let {
            lp.topMargin = statusBarHeight
            binding.tabLayout.layoutParams = lp
        }
        binding.tvClear.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                // Clicks are turned off for 800 ms to drop repeated taps. The back button uses the
                // same guard.
                binding.tvClear.isClickable = false
                callRecordsFragment.clearAllRecord()
                val className = this@VoiceCallEnterActivity.javaClass.simpleName
                SensorsTracker.pageClickDefaults(className,"语音通话","通话记录","清空")
                binding.tvClear.postDelayed({
                    binding.tvClear.isClickable = true
                }, 800)
            }
        })
        binding.ivBack.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                binding.ivBack.isClickable = false
                finish()
                binding.ivBack.postDelayed({
                    binding.ivBack.isClickable = true
                }, 800)
            }
        })
    }

    override fun onStop() {
        super.onStop()
        val className = this@VoiceCallEnterActivity.javaClass.simpleName
        // The reported tab label is the contacts one for position 0 and the call records one for
        // any other position.
        val success = if(binding.tabLayout.selectedTabPosition == 0) "通讯录" else  "通话记录"
        SensorsTracker.pageViewDefaults(className,"语音通话",displayTime,success)
    }



    private fun changeTabSelected(tab : TabLayout.Tab, selected: Boolean){
        // Relies on the custom TextView that the mediator in loadFragment sets. A tab without one
        // would fail this cast.
        val textView = tab.customView as TextView
        if(selected){
            TextViewCompat.setTextAppearance(textView, R.style.TabLayoutSelectedTextSizeMedium)
            // The clear button shows only for a non-first tab and only when the records list has
            // data. Selecting contacts, for example, hides it.
            showClearBtn(tab.position != 0 && callRecordsFragment.hasAdapterData())
        }else{
            TextViewCompat.setTextAppearance(textView,R.style.TabLayoutUnSelectedTextSize18)
        }
    }


    private fun getIndex():Int{
        return try {
            // A non-numeric index such as "a" falls back to 0, the contacts tab.
            initIndex.toInt()
        }catch (e :NumberFormatException){
            0
        }
    }


    private fun loadFragment() {
        // Names are looked up by tab position, so the array needs an entry for each of the two
        // fragments.
        val tabsName = resources.getStringArray(R.array.speech_voice_call_tabs)
        val fragments = listOf<BaseSpeechFragment<*>>(
            ContactsFragment(),
            callRecordsFragment
        )
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            val textView = TextView(this@VoiceCallEnterActivity).apply {
                text = tabsName[position]
                // The tag lets showClearBtn tell which tab holds the call records fragment.
                tab.tag = fragments[position]
                isSingleLine = true
                includeFontPadding = false
                TextViewCompat.setTextAppearance(
                    this,
                    R.style.TabLayoutUnSelectedTextSize
                )
                gravity = Gravity.CENTER
            }
            tab.customView = textView
        }.attach()
        // This listener is added after attach, so the tab already selected at this point gets no
        // callback. The explicit call below styles it instead.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                changeTabSelected(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                changeTabSelected(tab, false)
            }
        })
        binding.tabLayout.getTabAt(getIndex())?.let {
            changeTabSelected(it, true)
        }
        // Jumps without animation. For index 1, the tab change then fires the listener for both
        // tabs.
        binding.pager.setCurrentItem(getIndex(), false)
    }

    fun showClearBtn(boolean: Boolean){
        binding?.run {
            // false always hides the button. true shows it only while the selected tab is the call
            // records tab, and otherwise leaves it as it is.
            if(!boolean){
                tvClear.visibility = View.GONE
            }else{
                 val tab = tabLayout.getTabAt(tabLayout.selectedTabPosition)
                if(tab?.tag == callRecordsFragment){
                    tvClear.visibility = View.VISIBLE
                }
            }
        }

    }
}
