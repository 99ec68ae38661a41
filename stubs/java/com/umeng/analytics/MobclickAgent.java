// Stand-in for Umeng analytics (its served SDK's classes can't be loaded by a JVM): page events go nowhere.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
