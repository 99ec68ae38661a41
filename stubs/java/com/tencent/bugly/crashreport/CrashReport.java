// Stand-in for Tencent Bugly's crash reporter (its served SDK posts to its own service as soon as it starts): no reporting service here.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean debug) {
    }
}
