/*
 * Shows a secret string passed in by the caller and closes when the user taps next or the title's
 * back button. Callers open it through start, which puts the secret into the launching Intent
 * under KEY_SECRET, and initBinding reads it back from there.
 */
package com.ralsadex.bmiot.views.devicelock

import android.content.Context
import android.content.Intent
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.databinding.SecretKeyActivityBinding

class SecretKeyActivity : BaseDataBindingActivity<SecretKeyActivityBinding>() {
    companion object {
        private const val KEY_SECRET = "keySecret"

        /**
         * The secret may be null: the extra is still put, and the screen then shows an empty text.
         */
        fun start(context: Context, secret: String?) {
            val intent = Intent(context, SecretKeyActivity::class.java)
            intent.putExtra(KEY_SECRET, secret)
            context.startActivity(intent)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.secret_key_activity
    }

    override fun initBinding() {
        // Switches the page to its loaded state right away, because the only content comes from
        // the Intent and no data is loaded.
        showSuccess()
        binding.tvSecret.text = intent?.getStringExtra(KEY_SECRET)
        binding.tvNext.setOnClickListener {
            finish()
        }
    }

    override fun initTitle() {
        super.initTitle()
        // The title bar keeps its default look and only takes a left-button action that behaves
        // like the system back key.
        val bean = TitleBean.Build.newBuild().setLeftListener {
            onBackPressed()
        }.build()
        toolbarViewModel.titleLiveData.value = bean
    }

    override fun initViewModel() {

    }

    override fun loadData() {
    }


}
