/*
 * Decides whether the active connection is slow cellular by reading ConnectivityManager's active
 * network info and its subtype.
 */
package com.veldevel.yuntongnumber.module.phone.linphone.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class LinphoneUtils {
    /** True on a slow mobile network (GPRS, EDGE, iDEN). */
    public static boolean checkIfNetworkHasLowBandwidth(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network, Wi-Fi or any other non-mobile type counts as not low-bandwidth.
        if (info == null || info.getType() != ConnectivityManager.TYPE_MOBILE) return false;
        int type = info.getSubtype();
        return type == TelephonyManager.NETWORK_TYPE_GPRS || type == TelephonyManager.NETWORK_TYPE_EDGE
                || type == TelephonyManager.NETWORK_TYPE_IDEN;
    }
}
