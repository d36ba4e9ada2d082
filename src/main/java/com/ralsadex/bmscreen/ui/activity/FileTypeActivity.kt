/*
 * Shows one tile per document type with a count of matching local files, and opens the file list
 * for the tapped type. On Android 11 and later, both loading and tapping first need all-files
 * access from Environment.isExternalStorageManager(). Without it, a dialog sends the user to the
 * system settings page, and onActivityResult reloads once access is granted. Counts come from
 * FileDirectoryLoader groups whose id equals an entry of FileUtils.previewExtensions. The index
 * order of that list (ppt, pdf, word, excel, txt) also decides which FILE_TYPE each tile sends.
 */
package com.ralsadex.bmscreen.ui.activity

import page.PageTitle
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import callback.ActiveSceneScreen
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ActivityFileTypeBinding
import com.ralsadex.bmscreen.utils.FileUtils
import com.ralsadex.bmscreen.widget.filter.entity.NormalFile
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter
import app.chat.MessageList
import loader.FileDirectoryLoader

@PageTitle("文档投屏类型页")
@Route(path = "/bmscreen/fileType")
class FileTypeActivity : TVBaseActivity<ActivityFileTypeBinding>(), ActiveSceneScreen {

    private var titleBean: TitleBean? = null

    override fun initBinding() {
        // Data binding sends tile clicks to TypeClickHandler.onTypeClick. Icons and titles are set
        // here, while counts are filled in only after loading.
        binding.setHandler(TypeClickHandler())
        binding.layPpt.iv.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_file_ppt))
        binding.layPpt.tvTitle.text = getString(R.string.str_type_ppt)
        binding.layPdf.iv.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_file_pdf))
        binding.layPdf.tvTitle.text = getString(R.string.str_type_pdf)
        binding.layWord.iv.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_file_word))
        binding.layWord.tvTitle.text = getString(R.string.str_type_word)
        binding.layExcel.iv.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_file_excel))
        binding.layExcel.tvTitle.text = getString(R.string.str_type_excel)
        binding.layTxt.iv.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_file_txt))
        binding.layTxt.tvTitle.text = getString(R.string.str_type_txt)
    }

    override fun initTitle() {
        super.initTitle()
        titleBean = TitleBean.Build.newBuild().setMainTitle("文档投屏").setLeftDrawableId(R.drawable.title_back_black).setViewLineVisibility(View.GONE)
            .setLeftListener({
                onBackPressed()
            }).build()
        toolbarViewModel.getTitleLiveData().setValue(titleBean)
    }

    override fun initViewModel() {

    }

    override fun loadData() {
        // Content is shown before loading, so the tiles appear even when permission is missing or
        // the load returns nothing.
        showSuccess()
        // Below Android 11, loading goes ahead without the all-files check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                load()
            } else {
                showAndroid11PlusPermissionDialog()
            }
        } else {
            load()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_file_type
    }

    /**
     * For example, a group with 3 items gives str_file_size filled with 3, while null or empty
     * items give str_file_size_0.
     */
    private fun getText(list: MessageList<NormalFile>): String {
        return if (isNoEmpty(list)) {
            getString(R.string.str_file_size, list.items.size)
        } else {
            getString(R.string.str_file_size_0)
        }
    }

    /**
     * Any view other than the first four tiles maps to previewExtensions[4], and so does the txt
     * tile.
     */
    private fun getType(view: View): String {
        val typeList = FileUtils.previewExtensions
        return when (view.id) {
            R.id.lay_ppt -> {
                typeList[0]
            }
            R.id.lay_pdf -> {
                typeList[1]
            }
            R.id.lay_word -> {
                typeList[2]
            }
            R.id.lay_excel -> {
                typeList[3]
            }
            else -> {
                typeList[4]
            }
        }
    }

    private fun isNoEmpty(list: MessageList<NormalFile>): Boolean {
        return list.items != null && list.items.size > 0
    }

    private fun load() {
        FileDirectoryLoader.load(this@FileTypeActivity, { list ->
            refreshData(list)
        }, FileUtils.documentExtensions)
    }

    private fun refreshData(list: List<MessageList<NormalFile>>) {
        // An empty result leaves every tile's count text untouched.
        if (list.isEmpty()) {
            return
        }
        list.forEach {
            // This needs an exact id match, unlike the substring match on the list screen; a group
            // whose id matches no extension is skipped.
            when (it.id) {
                FileUtils.previewExtensions[0] -> {
                    binding.layPpt.tvContent.setText(getText(it))
                }
                FileUtils.previewExtensions[1] -> {
                    binding.layPdf.tvContent.setText(getText(it))
                }
                FileUtils.previewExtensions[2] -> {
                    binding.layWord.tvContent.setText(getText(it))
                }
                FileUtils.previewExtensions[3] -> {
                    binding.layExcel.tvContent.setText(getText(it))
                }
                FileUtils.previewExtensions[4] -> {
                    binding.layTxt.tvContent.setText(getText(it))
                }
            }
        }
    }

    inner class TypeClickHandler {
        fun onTypeClick(view: View) {
            // Repeated fast clicks are dropped before any permission check or navigation.
            if (ClickUtils.isFastClick()) return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Access is checked on every click, not only at load time, so a tap without it
                // reopens the dialog instead of navigating.
                if(!Environment.isExternalStorageManager()) {
                    showAndroid11PlusPermissionDialog()
                    return
                }
            }
            // The chosen extension is passed under FILE_TYPE, the key that FileListActivity reads.
            TclRouter.getInstance()
                .build("/screen/fileScreen")
                .withString("FILE_TYPE", getType(view))
                .navigation(this@FileTypeActivity)
        }
    }

    companion object {
        /**
         * Request code for the settings screen; onActivityResult doesn't compare against it.
         */
        const val REQUEST_CODE_MANAGER_EXTERNAL = 101
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun showAndroid11PlusPermissionDialog() {
        // Because setDismissOnClick is false, each button has to dismiss the dialog itself.
        CommonDialog.HorizontalOptionBuilder(this)
            .setTitle("文件权限申请")
            .setContent("文档投屏需要授予文件管理权限")
            .setRightText("去设置")
            .setLeftText("拒绝")
            .setCanceledOnTouchOutside(false)
            .setDismissOnClick(false)
            .setListener(object : DualClickListener<CommonDialog> {
                // Declining only closes the dialog, so nothing loads and the counts stay as they
                // were.
                override fun onClickLeft(dialog: CommonDialog?) {
                    dialog?.dismiss()
                }

                override fun onClickRight(dialog: CommonDialog?) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                    // The package URI makes Settings open the all-files access page for this app
                    // alone.
                    val uri = Uri.fromParts("package", this@FileTypeActivity.packageName, null)
                    intent.data = uri
                    dialog?.dismiss()
                    startActivityForResult(intent, REQUEST_CODE_MANAGER_EXTERNAL)
                }

            })
            .build()
            .show()
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads whenever access is now granted, whatever the request or result code.
        if (Environment.isExternalStorageManager()) {
            load()
        }
    }

    override fun changeTitle(status: Boolean) {
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

}
