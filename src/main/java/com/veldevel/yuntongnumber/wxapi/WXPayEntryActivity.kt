/*
 * Receives WeChat SDK results. onCreate and onNewIntent hand the intent to IWXAPI.handleIntent,
 * which calls back into onResp. A pay response whose errCode equals WX_PAY_SUCCESS posts a
 * "paySuccess" MessageEvent on the default EventBus. Every response then closes the activity.
 */
package com.veldevel.yuntongnumber.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.veldevel.yuntongnumber.event.MessageEvent
import com.veldevel.yuntongnumber.utils.ICommonKey
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, ICommonKey.Value.WEICHAT_APP_ID)
        // If handleIntent reports that it did not handle the intent, the activity closes at once.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so that getIntent returns the latest one.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    /**
     * Requests from WeChat are ignored.
     */
    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == ICommonKey.Value.WX_PAY_SUCCESS) {
            EventBus.getDefault().post(MessageEvent("paySuccess"))
        }
        finish()
    }
}
