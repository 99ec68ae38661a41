/*
 * Shows the logged-in user's SMS history in a pull-to-refresh list and lets them select messages
 * and delete them. Data comes from PhoneModel.smsHis, and its success result is copied into the
 * shared smsBean.list. The adapter and the select-all, checkbox and delete handlers all read that
 * same list and flip flags on its items. An edit mode, switched on by btnEdit and off by btnClose,
 * sets isEdit, swaps the toolbar buttons, marks each item as editable and posts "hidden" or "show"
 * MessageEvents. The fragment registers on EventBus in initView and unregisters in onDestroy, and
 * reloads when it receives a "refresh" or "showWork" event.
 */
package com.veldevel.yuntongnumber.module.Main.fragment

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView
import com.selvenor.baselibrary.base.BaseFragment
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.selvenor.baselibrary.widget.shapeView.view.ShapeButton
import com.scwang.smart.refresh.header.ClassicsHeader
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.databinding.FragmentWorkBinding
import com.veldevel.yuntongnumber.event.MessageEvent
import com.veldevel.yuntongnumber.module.My.activity.MemberActivity
import com.veldevel.yuntongnumber.module.login.activity.LoginActivity
import com.veldevel.yuntongnumber.module.phone.activity.NewMessageActivity
import com.veldevel.yuntongnumber.module.phone.activity.SMSContentActivity
import com.veldevel.yuntongnumber.module.phone.activity.SMSPayActivity
import com.veldevel.yuntongnumber.module.phone.adapter.SMSListAdapter
import com.veldevel.yuntongnumber.module.phone.bean.SmsBean
import com.veldevel.yuntongnumber.module.phone.bean.SmsListBean
import com.veldevel.yuntongnumber.module.phone.viewModel.PhoneModel
import com.youth.banner.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WorkFragment : BaseFragment<PhoneModel, FragmentWorkBinding>() {

    /**
     * True only while edit mode is on. Item clicks are ignored while it is set, and btnClose or a
     * pull to refresh clears it.
     */
    private var isEdit = false

    override fun getLayoutResId(): Int = R.layout.fragment_work

    private var isCreated = false

    var mAdapter: SMSListAdapter? = null

    /**
     * Single list backing the adapter. Handlers change it in place and then notify the adapter,
     * because the adapter holds this exact list object.
     */
    var smsBean = SmsBean()

    override fun initView() {
        //注册
        EventBus.getDefault().register(this)
        setDatas()
        val header = ClassicsHeader(mBinding.smartRefreshLayout.context)
        mBinding.smartRefreshLayout.setRefreshHeader(header)
        // A pull to refresh reloads and also leaves edit mode, with the same view changes and
        // "show" event as btnClose. finishRefresh(1000) closes the header after a fixed delay
        // instead of waiting for the response.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            getDataList()
            mBinding.smartRefreshLayout.finishRefresh(1000)

            isEdit = false
            mBinding.newMes.visibility = View.VISIBLE
            mBinding.btnEdit.visibility = View.VISIBLE
            mBinding.btnCoin.visibility = View.VISIBLE
            mBinding.btnAllSelect.visibility = View.GONE
            mBinding.btnClose.visibility = View.GONE
            mBinding.editBottomView.visibility = View.GONE

            EventBus.getDefault().post(MessageEvent("show"))

            hiddenEditData()
        }

    }

    private fun setDatas() {
        // Each call builds a new adapter around smsBean.list. Listeners attached by initListener
        // to the previous adapter therefore do not carry over and must be set again.
        mAdapter = SMSListAdapter(smsBean.list)
        mBinding.fileListRv.adapter = mAdapter
        mAdapter?.setEmptyView(R.layout.mesage_empty)
        isCreated = true
    }

    override fun onResume() {
        super.onResume()
        // Without a token no request is made, and the list keeps whatever it last showed.
        val token = MVVMApplication.instance.token
        if (token.isNullOrEmpty()) {
            return
        }
        //获取短信列表数据
        mViewModel.smsHis()
    }

    override fun initListener() {

        // Both this button and newMes send the user to LoginActivity when no token is stored.
        mBinding.btnCoin.setOnClickListener {
            val token = MVVMApplication.instance.token
            if (!token.isNullOrEmpty()) {
                IntentUtils.startActivity(context, SMSPayActivity::class.java)
            } else {
                IntentUtils.startActivity(context, LoginActivity::class.java)
            }
        }

        mBinding.newMes.setOnClickListener {
            val token = MVVMApplication.instance.token
            if (token.isNullOrEmpty()) {
                //登录
                IntentUtils.startActivity(context, LoginActivity::class.java)
            } else {
                //发送短信
                IntentUtils.startActivity(context, NewMessageActivity::class.java)
            }
        }

        mBinding.btnEdit.setOnClickListener {

            //设置编辑状态
            isEdit = true

            mBinding.newMes.visibility = View.GONE
            mBinding.btnEdit.visibility = View.GONE
            mBinding.btnCoin.visibility = View.GONE

            mBinding.btnAllSelect.visibility = View.VISIBLE
            mBinding.btnClose.visibility = View.VISIBLE
            mBinding.editBottomView.visibility = View.VISIBLE

            // Delete controls start disabled in edit mode and are enabled only once the checkbox
            // handler or select-all finds at least one selected item.
            mBinding.editDelIcon.isEnabled = false
            mBinding.editDelText.isEnabled = false
            mBinding.editDelView.isEnabled = false

            // Sent to other EventBus subscribers. btnClose and pull to refresh post the matching
            // "show".
            EventBus.getDefault().post(MessageEvent("hidden"))

            showEditData()

        }
        mBinding.btnClose.setOnClickListener {

            //设置编辑状态
            isEdit = false

            mBinding.newMes.visibility = View.VISIBLE
            mBinding.btnEdit.visibility = View.VISIBLE
            mBinding.btnCoin.visibility = View.VISIBLE

            mBinding.btnAllSelect.visibility = View.GONE
            mBinding.btnClose.visibility = View.GONE
            mBinding.editBottomView.visibility = View.GONE

            EventBus.getDefault().post(MessageEvent("show"))

            hiddenEditData()

        }

        mBinding.btnAllSelect.setOnClickListener {
            // The button's own text records the mode, where "全选" means select all is next. With 3
            // items, the title becomes "已选择3个" and the text flips to "取消全选". With 0 items the
            // title reads 0 and delete stays disabled.
            if (mBinding.btnAllSelect.text == "全选") {
                //全选
                for (smsListBean in smsBean.list) {
                    smsListBean.isSelected = true
                }
                mAdapter?.notifyDataSetChanged()
                mBinding.fragmentTitle.text = "已选择${smsBean.list.size}个"
                mBinding.btnAllSelect.text = "取消全选"

                if (smsBean.list.isNotEmpty()) {
                    mBinding.editDelIcon.isEnabled = true
                    mBinding.editDelText.isEnabled = true
                    mBinding.editDelView.isEnabled = true
                } else {
                    mBinding.editDelIcon.isEnabled = false
                    mBinding.editDelText.isEnabled = false
                    mBinding.editDelView.isEnabled = false
                }

            } else {
                //取消全选

                for (smsListBean in smsBean.list) {
                    smsListBean.isSelected = false
                }
                mAdapter?.notifyDataSetChanged()
                mBinding.fragmentTitle.text = "短信"
                mBinding.btnAllSelect.text = "全选"

                mBinding.editDelIcon.isEnabled = false
                mBinding.editDelText.isEnabled = false
                mBinding.editDelView.isEnabled = false

            }
        }

        mBinding.editDelView.setOnClickListener {
            //删除
            showDelWarmDialog()
        }

        // Attached to whichever adapter exists at call time. Since every successful load replaces
        // the adapter, initObserver calls initListener again.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (isEdit) {
                return@setOnItemClickListener
            }

            val token = MVVMApplication.instance.token
            if (token.isNullOrEmpty()) {
                return@setOnItemClickListener
            }

            val bean = smsBean.list[position]

            //保存短信列表数据

            MVVMApplication.instance.smsArray = smsBean.list

            val receiveName = bean.receiveName
            val receivePhone = bean.receivePhone
            //进入详情页面
            val bundle = Bundle()
            bundle.putString("name", receiveName)
            bundle.putString("phone", receivePhone)
            IntentUtils.startActivity(context, SMSContentActivity::class.java, bundle)
        }

        mAdapter?.addChildClickViewIds(R.id.btn_file_check)

        // The checkbox's checked state is copied onto the item, then the count is rebuilt by
        // scanning the whole list. For example, 2 of 5 checked gives "已选择2个" with delete enabled,
        // and unchecking both gives 0, which disables delete.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = smsBean.list[position]
            if (view.id == R.id.btn_file_check) {
                val checkBox = view as CheckBox
                val check = checkBox.isChecked
                bean.isSelected = check

                var count = 0
                for (smsListBean in smsBean.list) {
                    if (smsListBean.isSelected) {
                        count = count.plus(1)
                    }
                }

                mBinding.fragmentTitle.text = "已选择${count}个"

                if (count > 0) {
                    mBinding.editDelIcon.isEnabled = true
                    mBinding.editDelText.isEnabled = true
                    mBinding.editDelView.isEnabled = true
                } else {
                    mBinding.editDelIcon.isEnabled = false
                    mBinding.editDelText.isEnabled = false
                    mBinding.editDelView.isEnabled = false
                }
            }
        }
    }

    /**
     * 编辑状态数据
     */
    private fun showEditData() {
        for (smsListBean in smsBean.list) {
            smsListBean.isEdit = true
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * 只更新不编辑状态
     */
    private fun hiddenEditData() {
        //处理数据再添加
        val list = arrayListOf<SmsListBean>()
        // The same item objects go back into smsBean.list in their original order with isEdit
        // cleared, so the adapter's list reference stays valid.
        list.addAll(smsBean.list)
        for (smsListBean in list) {
            smsListBean.isEdit = false
        }
        smsBean.list.clear()
        smsBean.list.addAll(list)

        //恢复item状态
        LogUtils.e(smsBean.list.toString())
        // Selections are dropped and the title and button text are reset, so the next select all
        // starts from "全选".
        for (smsListBean in smsBean.list) {
            smsListBean.isSelected = false
        }
        mAdapter?.notifyDataSetChanged()
        mBinding.fragmentTitle.text = "短信"
        mBinding.btnAllSelect.text = "全选"
    }

    override fun initObserver() {

        mViewModel.smsHisLiveData.observeState(this) {
            onSuccess {

                // The contents are replaced rather than the list object, because setDatas wraps
                // this same list in the new adapter.
                smsBean.list.clear()
                smsBean.list.addAll(it.list)
                setDatas()
                mAdapter?.notifyDataSetChanged()

                // Reattaches the item and child listeners to the adapter just created. The button
                // listeners are set again too, and each replaces the earlier one.
                initListener()
                // The new items carry no edit or selection state, so edit mode ends with them, as
                // it does on a pull to refresh.
                if (isEdit) mBinding.btnClose.performClick()

            }
        }

        // A success or an empty result is treated as a finished delete. Both show a toast, leave
        // edit mode through btnClose (which also clears selections) and reload.
        mViewModel.smsDelLiveData.observeState(this) {
            onSuccess {
                ToastUtils.show("删除成功")
                mBinding.btnClose.performClick()
                getDataList()
            }

            // On failure only the message is shown, and edit mode and the current selections stay
            // as they were.
            onFailed { code, errMsg, _ ->
                ToastUtils.show(errMsg)
            }
            onEmpty {
                ToastUtils.show("删除成功")
                mBinding.btnClose.performClick()
                getDataList()
            }

        }


    }

    override fun loadData() {

    }

    /**
     * Uses the same token guard as onResume, and is called after a delete and on EventBus reload
     * messages.
     */
    fun getDataList() {
        val token = MVVMApplication.instance.token
        if (token.isNullOrEmpty()) {
            return
        }
        //获取短信列表数据
        mViewModel.smsHis()
    }

    fun showDelWarmDialog() {
        val mDialog = context?.let { Dialog(it, R.style.DialogTheme) }
        val v = View.inflate(context, R.layout.dialog_common, null)
        val mTitle = v.findViewById<TextView>(R.id.tv_title)
        val mContent = v.findViewById<TextView>(R.id.tv_content)
        val btnSure: TextView = v.findViewById(R.id.tv_sure)
        val btnCancel: TextView = v.findViewById(R.id.tv_cancel)
        // The view named btnCancel is labelled "确定" and runs the deletion, while btnSure is
        // labelled "取消" and only dismisses the dialog.
        btnCancel.setOnClickListener {
            mDialog?.dismiss()
            //删除执行的方法
            var ids = ""
            for (dataBean in smsBean.list) {
                if (dataBean.isSelected) {
                    // Builds "id,id," from the selected items, and the substring then cuts the
                    // trailing comma. For example, ids 4 and 9 give "4,9," and then "4,9".
                    ids = ids + dataBean.id + ","
                }
            }
            //截取
            mViewModel.smsDel(ids.substring(0, ids.length - 1))
        }
        btnSure.setOnClickListener {
            mDialog?.dismiss()
        }
        mTitle.text = "提示"
        mContent.text = "确定要删除选中的短信吗？"
        btnSure.text = "取消"
        btnCancel.text = "确定"
        btnCancel.setTextColor(Color.parseColor("#F74C30"))
        mDialog?.setContentView(v)
        // Tapping outside does not close this dialog, so one of its two buttons must be pressed.
        mDialog?.setCanceledOnTouchOutside(false)
        val window = mDialog?.window
        window!!.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mDialog?.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        // Both messages trigger the same token-guarded reload.
        if (messageEvent.message == "refresh") {
            getDataList()
        } else if (messageEvent.message == "showWork") {
            getDataList()
        }
    }

    /**
     * Builds a centered, full-width dialog from dialog_vip. The confirm button dismisses it and
     * opens MemberActivity, while the close icon or a tap outside only dismisses it.
     */
    private fun vipDialog() {
        val mDialog = context?.let { Dialog(it, R.style.DialogTheme) }
        val v = View.inflate(context, R.layout.dialog_vip, null)

        val btnSure: ShapeButton = v.findViewById(R.id.btn_vip_sure)
        val btnClose: ImageButton = v.findViewById(R.id.tv_close)

        btnClose.setOnClickListener {
            mDialog?.dismiss()
        }

        btnSure.setOnClickListener {
            mDialog?.dismiss()
            IntentUtils.startActivity(context, MemberActivity::class.java)
        }

        mDialog?.setContentView(v)
        mDialog?.setCanceledOnTouchOutside(true)
        val window = mDialog?.window
        window!!.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mDialog?.show()
    }
}
