/*
 * Holds a version update's name, APK download URL and remark entries as public fields.
 */
package com.veldevel.yuntongnumber.module.login.bean;

import java.util.List;

public class VersionUpdateBean {
    public String name;
    public String apkUrl;
    public List<ChildrenBean> children;

    public static class ChildrenBean {
        public String remark;
    }
}
