package com.veldevel.yuntongnumber.module.phone.linphone.callback;

/**
 * 设备注册回调
 */
public abstract class RegistrationCallback {
    //设备注册成功
    public void registrationOk(){

    }
    //注册失败
    public void registrationFailed(){

    }

    //设备注册过程中
    public void registrationProgress(){

    }

    //设备未注册
    public void registrationNone(){

    }

    //注册清除
    public void registrationClear(){

    }

}
