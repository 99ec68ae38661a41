package com.veldevel.yuntongnumber.module.phone.linphone.callback;

import org.linphone.core.Call;

/**
 * 电话回调
 */
public abstract class PhoneCallback {
    //来电
    public void incomingCall(Call call, String message){

    }
    //播出准备工作
    public void outgoingInit(Call call, String message){

    }

    //通话接通
    public void callConnected(Call call, String message){

    }

    //通话时挂断
    public void callEnd(Call call, String message){

    }

    //通话挂断释放资源
    public void callReleased(Call call, String message){

    }
    /// 呼叫错误
    public void error(String message){

    }
}
