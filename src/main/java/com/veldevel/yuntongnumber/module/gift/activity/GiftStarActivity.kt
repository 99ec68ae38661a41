/*
 * Offers a reward for a five-star rating of the app and then claims it. On load it asks GiftModel
 * for the reward status and shows the promised reward; the star button sends the user to the
 * rating flow through launchAppRating. The application-wide counter `num` tracks those trips: each
 * launch raises it, and onResume either asks the user to confirm (at 1) or resets it and claims
 * the reward through giftStar (at 2). After a successful claim the cached status is set to "1", so
 * later taps show only the already-participated dialog.
 */
package com.veldevel.yuntongnumber.module.gift.activity

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selvenor.baselibrary.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.app.MVVMApplication.Companion.instance
import com.veldevel.yuntongnumber.databinding.ActivityGiftStarBinding
import com.veldevel.yuntongnumber.module.gift.bean.StarStatusBean
import com.veldevel.yuntongnumber.module.gift.view.launchAppRating
import com.veldevel.yuntongnumber.module.gift.viewModel.GiftModel

class GiftStarActivity : BaseActivity<GiftModel, ActivityGiftStarBinding>() {
    private val tag = "GiftStarActivity"
    /**
     * Last status returned by giftStarState; it stays null until that request succeeds. A state of
     * "1" makes the star button show showMarkDialog instead of launching the rating flow.
     */
    var status: StarStatusBean? = null
    override fun initView() {
        ImmersionBar.with(this)
            .fitsSystemWindows(isFitsSystemWindows)
            .statusBarDarkFont(true)
            .titleBar(mBinding.barView)
            .navigationBarColor(android.R.color.transparent)
            .init()
        // Resets the shared counter so a value left from an earlier visit is not taken as a return
        // from the rating flow.
        instance.num = 0


    }



    override fun initListener() {



        mBinding.backIcon.setOnClickListener {

            finish()
        }


        mBinding.btnStar.setOnClickListener {

            // While status is null (request pending or failed) this check is false, so the rating
            // flow still launches.
            if (status?.state=="1"){
                showMarkDialog()
                return@setOnClickListener
            }

            // Raised before launching so that onResume sees 1 when the user comes back.
            instance.num++
            launchAppRating(this)

        }
    }

    override fun onResume() {
        super.onResume()
        // Trace: a first tap moves num from 0 to 1, and returning shows the check dialog.
        // Confirming there launches again and moves num to 2; the next return resets it to 0 and
        // sends the claim. Declining resets it to 0. Any other value does nothing.
        if (instance.num == 1) {
            showCheckDialog()
        }else if (instance.num == 2){
            instance.num = 0
            mViewModel.giftStar()
        }
    }



    override fun initObserver() {


        mViewModel.giftStarStateLiveData.observeState(this) {
            onSuccess { data ->

                status=data

                // Shows the promised reward built from type, unit and value.
                mBinding.tvStar.text=get5StarString(data)

                if (data.state=="0"){

                }else{


                }
            }
            onFailed { code, error, message ->


            }
        }

        mViewModel.giftStarLiveData.observeState(this) {
            onSuccess {


                // Marks the reward as taken locally so the next tap shows the already-participated
                // dialog without a new request; this has no effect if status is null.
                status?.state="1"

                showSuccessDialog()

            }
            onFailed { code, error, message ->


            }
        }
    }

    override fun initData() {


        mViewModel.giftStarState()

    }


    /**
     * In this layout the ids and labels are swapped: tv_sure is labelled as cancel and resets the
     * counter, while tv_cancel is labelled as confirm-again and relaunches the rating flow.
     */
    fun showCheckDialog() {

        val dialog = Dialog(this, R.style.DialogTheme)
        //填充对话框的布局
        val inflate = View.inflate(this, R.layout.dialog_common, null)

        val tv_title =
            inflate.findViewById<TextView>(R.id.tv_title)
        val tv_content =
            inflate.findViewById<TextView>(R.id.tv_content)
        val tv_sure = inflate.findViewById<TextView>(R.id.tv_sure)
        val tv_cancel =
            inflate.findViewById<TextView>(R.id.tv_cancel)

        tv_cancel.setOnClickListener(View.OnClickListener {
            dialog?.dismiss()

            // The counter is raised in the same delayed runnable as the launch, so it is already 2
            // when the activity resumes and onResume sends the claim.
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                // 延迟 300 毫秒，执行方法
               launchAppRating(this)
                instance.num++
            }, 300)



        })
        tv_sure.setOnClickListener(View.OnClickListener {

            instance.num=0

            dialog?.dismiss()

        })

        tv_title.text="提示"
        tv_content.text="系统尚未检测到您是否已经提交五星好评，请确认您的操作。"
        tv_content.textAlignment=View.TEXT_ALIGNMENT_CENTER;
        tv_sure.text="取消"

        tv_cancel.text="再次确认"
        tv_cancel.setTextColor(resources.getColor(R.color.blue))
        //将布局设置给Dialog
        dialog.setContentView(inflate)
        // Turned off so that a tap outside the dialog cannot close it without a choice, which
        // would leave num at 1.
        dialog.setCanceledOnTouchOutside(false)
        //获取Dialog所在的窗体
        val dialogWindow = dialog.window!!
        //设置Dialog居中显示
        dialogWindow.setGravity(Gravity.CENTER)
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle) //设置窗口弹出动画
        //设置窗体宽度
        dialogWindow.setLayout( ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)

        dialog.show()
    }


    /**
     * Single-button dialog shown when status.state is "1"; it only dismisses itself.
     */
    fun showMarkDialog() {

        val dialog = Dialog(this, R.style.DialogTheme)
        //填充对话框的布局
        val inflate = View.inflate(this, R.layout.dialog_common_one, null)
        val tv_title =
            inflate.findViewById<TextView>(R.id.tv_title)
        val tv_content =
            inflate.findViewById<TextView>(R.id.tv_content)

        val tv_cancel =
            inflate.findViewById<TextView>(R.id.tv_cancel)

        tv_cancel.setOnClickListener(View.OnClickListener {
           if (dialog!=null){

               dialog?.dismiss()
           }

        })

        tv_title.text="提示"
        tv_content.text="您已参加过此活动了，把这机会让给别人吧~"
        tv_cancel.setTextColor(resources.getColor(R.color.blue))
        //将布局设置给Dialog
        dialog.setContentView(inflate)
        tv_content.textAlignment=View.TEXT_ALIGNMENT_CENTER;
        dialog.setCanceledOnTouchOutside(false)
        //获取Dialog所在的窗体
        val dialogWindow = dialog.window!!
        //设置Dialog居中显示
        dialogWindow.setGravity(Gravity.CENTER)
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle) //设置窗口弹出动画
        //设置窗体宽度
        dialogWindow.setLayout( ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)

        dialog.show()
    }


    /**
     * Shown after giftStar succeeds, with text built by getGiftString from the cached status.
     */
    fun showSuccessDialog() {

        val dialog = Dialog(this, R.style.DialogTheme)
        //填充对话框的布局
        val inflate = View.inflate(this, R.layout.dialog_common_one, null)
        val tv_title =
            inflate.findViewById<TextView>(R.id.tv_title)
        val tv_content =
            inflate.findViewById<TextView>(R.id.tv_content)

        val tv_cancel =
            inflate.findViewById<TextView>(R.id.tv_cancel)

        tv_cancel.setOnClickListener(View.OnClickListener {
            if (dialog!=null){

                dialog?.dismiss()
            }

        })

        tv_title.text="提示"

        // status stays null when the star status request failed.
        tv_content.text=status?.let { getGiftString(it) }

        tv_cancel.setTextColor(resources.getColor(R.color.blue))
        //将布局设置给Dialog
        dialog.setContentView(inflate)
        tv_content.textAlignment=View.TEXT_ALIGNMENT_CENTER;
        dialog.setCanceledOnTouchOutside(false)
        //获取Dialog所在的窗体
        val dialogWindow = dialog.window!!
        //设置Dialog居中显示
        dialogWindow.setGravity(Gravity.CENTER)
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle) //设置窗口弹出动画
        //设置窗体宽度
        dialogWindow.setLayout( ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)

        dialog.show()
    }

    /**
     * Maps type "VIP" to the membership label and any other type to points, and unit "DAY" to the
     * day suffix and any other unit to nothing. Example: value 7, unit "DAY", type "VIP" gives
     * 恭喜您获得7天VIP会员权限.
     */
    private fun getGiftString(data: StarStatusBean):String{
        val type= if (data.type=="VIP"){
            "VIP会员"
        }else{
            "积分"
        }
        val unit= if (data.unit=="DAY"){
            "天"
        }else{
            ""
        }
        return "恭喜您获得${data.value}${unit}${type}权限"
    }

    /**
     * Uses the same type and unit mapping as getGiftString but phrases the text as a promise.
     * Example: value 100 with a non-DAY unit and non-VIP type gives 好评后可获得100积分.
     */
    internal fun get5StarString(data: StarStatusBean):String{

        val type= if (data.type=="VIP"){
            "VIP会员"
        }else{
            "积分"
        }

        val unit= if (data.unit=="DAY"){
            "天"
        }else{
            ""
        }

        return "好评后可获得${data.value}${unit}${type}"
    }


    override fun getLayoutResId() = R.layout.activity_gift_star


}
