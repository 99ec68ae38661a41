/*
 * Shows a WeChat contact card fetched through MemberModel and lets the user save its QR image to
 * the device. initData starts the request, and the observer fills the views and stores the QR link
 * in contactQRUrl. The save button then goes through permissionStoreDialog, which either saves at
 * once or shows an explanation dialog whose button requests storage access. A grant leads to
 * saveQRImage, which decodes the image with Glide and passes it to ImageUtils.saveBitmap.
 * contactQRUrl is the only state these steps share, and it must be set by a successful response
 * before any save.
 */
package com.veldevel.yuntongnumber.module.My.activity

import android.Manifest
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.permission.getPermissionMultiple
import com.selvenor.baselibrary.permission.isPermissionsGranted
import com.selvenor.baselibrary.permission.setPermissionCallBacks
import com.selvenor.baselibrary.utils.AppTool
import com.selvenor.baselibrary.utils.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.ActivityContactUsBinding
import com.veldevel.yuntongnumber.module.My.viewModel.MemberModel

/**
 *联系我们
 */
class ContactUsActivity : BaseActivity<MemberModel, ActivityContactUsBinding>() {
    private val tag = "MemberActivity"
    //微信二维码地址
    var contactQRUrl: String? = ""

    /**
     * Checked together below Android 11 (API 30), and both must be granted for a direct save.
     */
    private val permissionList =
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

    //android11读取权限
    private val RPermissionList = arrayOf(
        Manifest.permission.MANAGE_EXTERNAL_STORAGE,
    )

    override fun initListener() {
        mBinding.btnBack.setOnClickListener { finish() }

        mBinding.btnSaveQr.setOnClickListener {
            // TextUtils.isEmpty is true for both null and "", so no dialog or request starts
            // before data has arrived.
            if (!TextUtils.isEmpty(contactQRUrl)) {
                permissionStoreDialog()
            }
        }

    }

    override fun initObserver() {
        mViewModel.conUSLiveData.observeState(this) {
            onSuccess {
                mBinding.run {
                    // Until each image loads, the avatar and QR views show the placeholder avatar.
                    Glide.with(this@ContactUsActivity)
                        .load(it.wxPortraitUrl)
                        .placeholder(R.mipmap.my_avatar)
                        .into(wxAvatar)
                    Glide.with(this@ContactUsActivity)
                        .load(it.wxQrcodeUrl)
                        .placeholder(R.mipmap.my_avatar)
                        .into(wxQrcode)
                    wxName.text = it.wxName //微信名
                    usTime.text = "工作日：${it.wxServiceTime}"
                    wxMsg.text = it.wxQrcodeInfo
                    // Stored after the views are filled; this is the link saveQRImage downloads
                    // again.
                    contactQRUrl = it.wxQrcodeUrl //保存微信二维码地址
                }

            }
            onFailed { _, _, _ ->

            }
            onComplete {
                // The progress indicator is dismissed here, in the completion callback.
                dismissProgress()
            }
        }

    }

    override fun initData() {
        // The response comes back through conUSLiveData, which initObserver watches.
        mViewModel.conUs()
    }
    override fun getLayoutResId(): Int {
        return R.layout.activity_contact_us
    }

    override fun initView() {

    }

    /**
     * 提示存储权限弹框
     */
    fun storePermissionWarmDialog() {
        var dialog = Dialog(this, R.style.DialogTheme)
        var view = View.inflate(this, R.layout.dialog_common, null)
        var tv_title = view.findViewById<TextView>(R.id.tv_title)
        var tv_content = view.findViewById<TextView>(R.id.tv_content)
        var tv_sure = view.findViewById<TextView>(R.id.tv_sure)
        var tv_cancel = view.findViewById<TextView>(R.id.tv_cancel)
        // tv_cancel gets the "去开启" label below, so this listener starts the request, choosing the
        // request by SDK level; tv_sure, labelled "取消", only closes the dialog.
        tv_cancel.setOnClickListener {
            dialog.dismiss()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                requestStorageSinglePermissions()
            } else {
                requestStoragePermissions()
            }
        }
        tv_sure.setOnClickListener { dialog.dismiss() }

        tv_title.text = "权限申请提示"
        tv_content.text = "需要授权开启储存权限，才能保存图片到手机相册"
        tv_sure.text = "取消"
        tv_cancel.text = "去开启"
        dialog.setContentView(view)
        // Touching outside does not close the dialog, so only the two buttons end it.
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window
        window!!.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.show()
    }


    /**
     * 申请存储权限
     */
    fun requestStoragePermissions() {
        // When every permission is granted, the QR is saved straight away. A permanent denial
        // opens the app settings through AppTool, and a plain denial does nothing.
        getPermissionMultiple(
            this, mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            permissionList, setPermissionCallBacks {
                setOnGrantedAllSuccess {
                    saveQRImage(contactQRUrl!!)
                }
                setOnDeniedNever { AppTool.goIntentSetting(this@ContactUsActivity) }
                setOnDenied { }
            }, false)
    }

    /**
     * android11新增读取权限
     */
    fun requestStorageSinglePermissions() {
        // Repeats the SDK check, so on devices below Android 11 this call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //申请权限
            getPermissionMultiple(
                this, mutableListOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE),
                RPermissionList, setPermissionCallBacks {
                    setOnGrantedAllSuccess {
                        saveQRImage(contactQRUrl!!)
                    }
                    setOnDeniedNever { AppTool.goIntentSetting(this@ContactUsActivity) }
                    setOnDenied { }
                }, false)
        }
    }

    /**
     * 请求存储权限
     */
    private fun permissionStoreDialog() {
        // On API 30 with MANAGE_EXTERNAL_STORAGE granted, the first branch saves. On API 29 with
        // both storage permissions granted, the second branch saves. Any other case, including API
        // 30 with only the older permissions, shows the explanation dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && isPermissionsGranted(
                this,
                RPermissionList
            )
        ) { //android11存储授权
            saveQRImage(contactQRUrl!!)
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && isPermissionsGranted(
                this,
                permissionList
            )
        ) {
            saveQRImage(contactQRUrl!!)
        } else {
            storePermissionWarmDialog()
        }
    }

    //保存二维码图片
    fun saveQRImage(qrUrl: String) {
        // Decodes to a Bitmap instead of into a view. DiskCacheStrategy.ALL keeps both the source
        // data and the decoded result on disk.
        Glide.with(this)
            .asBitmap()
            .load(qrUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Reached only after a successful decode; a failed load never calls this, so
                    // nothing is saved and no message appears.
                    ImageUtils.saveBitmap(resource, this@ContactUsActivity)
                }

                // Left empty because the bitmap is only handed on for saving and is not shown in
                // any view.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

}
