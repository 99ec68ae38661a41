/*
 * Shows an HTML notice passed in through the launching intent and lets the user either close the
 * screen or start a system download of the file at the given address. Both initView and the move
 * button read the same "bundle" extra: "html" supplies the body text, and "new_appStore_url"
 * supplies the download address. downloadFile hands the request to the platform DownloadManager,
 * so the transfer goes on after finish() closes the activity.
 */
package com.veldevel.yuntongnumber.module.My.activity

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.widget.TextView
import android.widget.Toast
import com.selvenor.baselibrary.base.BaseActivity
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.databinding.ActivityMoveMemBinding
import com.veldevel.yuntongnumber.module.My.viewModel.MemberModel
import com.zzhoujay.richtext.RichText
import java.net.URLDecoder

class MoveMemActivity : BaseActivity<MemberModel, ActivityMoveMemBinding>() {
    private val tag = "MemberActivity"

    private var downloadId: Long = 0

    override fun initView() {
        val bundle = intent.getBundleExtra("bundle")

        if (bundle != null) {
            // When the intent carries no bundle, the text view keeps whatever the layout gives it.
            loadHtml(bundle.getString("html"), mBinding.textHtml)
        }

    }

    fun loadHtml(html: String?, textContent: TextView) {
        try {
            // Any exception from parsing or rendering is caught and only printed, so bad HTML
            // never crashes the screen.
            RichText.fromHtml(html).into(textContent);
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    override fun initData() {

    }

    override fun initObserver() {

    }

    override fun initListener() {
        mBinding.btnMemCancel.setOnClickListener {
            this@MoveMemActivity.finish()
        }

        mBinding.btnMemMove.setOnClickListener {
            val bundle = intent.getBundleExtra("bundle")
            val appStoreUrl = bundle?.getString("new_appStore_url")
            var uri = Uri.parse(appStoreUrl ?: "")
            // The file name is the last segment of the encoded path, URL-decoded. For example, the
            // path "/dl/app%20v2.apk" gives "app%20v2.apk", which decodes to "app v2.apk". A
            // missing address parses from "" and gives an empty name.
            val fileName =URLDecoder.decode(uri.encodedPath.orEmpty().substringAfterLast("/"), "UTF-8") // 对文件名解码
            if (!appStoreUrl.isNullOrEmpty()){
                // The decoded name is used both as the title and as the description, and appVer is
                // "", so the notification title is just the file name.
                downloadFile(appStoreUrl,fileName,fileName,"")

            }

            // The screen closes whether or not a download was queued.
            finish()
        }


    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_move_mem
    }

    /**
     * The body is empty and super is not called, so the back key does not run the superclass
     * behavior. The two buttons are the ways shown to leave.
     */
    override fun onBackPressed() {

    }
    /**
     * @param downloadUrl 下载的地址
     * @param fileName 文件名
     * @param appName 通知标题
     * @param appVer 追加在通知标题后的版本
     */
    fun downloadFile(downloadUrl: String, fileName: String, appName: String, appVer: String): Unit {
        try {
            val downloadManager = MVVMApplication.instance.context.getSystemService(DOWNLOAD_SERVICE) as DownloadManager

            val request = DownloadManager.Request(Uri.parse(downloadUrl))
            //设置文件名以及描述
            request.setTitle(appName + appVer)
            request.setDescription(fileName)
            //保存到公共下载目录
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            //通知栏可见，下载完成后仍显示
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            //允许在移动网络和wifi下下载
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)

            // enqueue returns the system's id for this download, and that id is kept in
            // downloadId.
            downloadId = downloadManager.enqueue(request)
            Toast.makeText(MVVMApplication.instance.context, "开始下载", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            println("下载失败 ########### ${e.message}")
            Toast.makeText(MVVMApplication.instance.context, "下载失败", Toast.LENGTH_SHORT).show()
        }
    }
}
