package com.veldevel.yuntongnumber.module.login.bean;

public class MoveInfoBean {


    /**
     * ok_button_text : 已更新，去查看
     * cancel_button_text : 取消
     * is_enable : true
     * html : <html lang=\"en\"><body>亲爱的用户,<br/>
     *         &nbsp;&nbsp;&nbsp;&nbsp;非常感谢您的长期支持,我们已更新appStore的账号,可在更新的App里查看,祝你生活愉快!
     *         <br/>雲通app</body></html>
     * new_appStore_url : null
     */

    public String ok_button_text;
    public String cancel_button_text;
    /**
     * Primitive boolean, so an unset value reads false, not null.
     */
    public boolean is_enable;
    public String html;
    /**
     * The sample shows null here, so callers must allow for it.
     */
    public String new_appStore_url;

}
