/*
 * Converts between dp and px using the display density, and reads screen width and height in
 * pixels through WindowManager.
 */
package com.veldevel.yuntongnumber.module.login.config;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class AppUtils {

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public static int dp2px(Context context, float dpValue) {

        //获取当前手机的像素密度（1个dp对应几个px）
        float scale = 1;
        // If the density lookup throws, for example on a null context, the input is returned
        // truncated, as if density were 1.
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dpValue;
        }

        // Adding 0.5 before the int cast rounds positive results to nearest: 10dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f); // 四舍五入取整
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dp(Context context, float pxValue) {

        //获取当前手机的像素密度（1个dp对应几个px）
        float scale = 1;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) pxValue;
        }

        // Same rounding in reverse: 100px at density 3 gives 33.33 + 0.5, cast to 33.
        return (int) (pxValue / scale + 0.5f); // 四舍五入取整
    }

    /**
     * 获得手机屏幕宽度(PX)
     */
    public static int getPhoneWidthPixels(Context context) {
        WindowManager mWm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Without a WindowManager, dm stays a fresh DisplayMetrics, so the returned width is 0.
        if (mWm != null) {
            mWm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.widthPixels;
    }

    /**
     * 获得手机屏幕高度(PX)
     */
    public static int getPhoneHeightPixels(Context context) {
        WindowManager mWm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Same fallback as for width: no WindowManager means a height of 0.
        if (mWm != null) {
            mWm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.heightPixels;
    }
}
