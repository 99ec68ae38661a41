/*
 * Opens this app's details page in an app store installed on the device, or shows a short failure
 * toast if no store can be opened. launchAppRating builds a store-package-to-URI table, reads the
 * installed package names and asks getMarketPackageByBrand for the brand's own store. It then
 * walks the table in its declared order, since mapOf keeps insertion order, and starts the first
 * store that qualifies. launchUrl opens any URL with a plain view intent.
 */
package com.veldevel.yuntongnumber.module.gift.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast

fun launchAppRating(context: Context) {
    val packageName = context.packageName
    val marketUriMap = mapOf(
        "com.xiaomi.market" to "market://details?id=$packageName#comment",
        "com.huawei.appmarket" to "appmarket://details?id=$packageName#Comment",
        "com.hihonor.appmarket" to "appmarket://details?id=$packageName",
        "com.oppo.market" to "market://details?id=$packageName",
        "com.heytap.market" to "market://details?id=$packageName",
        "com.bbk.appstore" to "market://details?id=$packageName",
        "com.meizu.mstore" to "market://details?id=$packageName",
        "com.baidu.appsearch" to "market://details?id=$packageName",
        "com.qihoo.appstore" to "market://details?id=$packageName",
        "com.aliyun.wireless.vos.appstore" to "market://details?id=$packageName",
        "com.lenovo.leos.appstore" to "market://details?id=$packageName",
        "com.tencent.android.qqdownloader" to "market://details?id=$packageName#comment",
        "com.wandoujia.phoenix2" to "wandoujia://details?id=$packageName",
        "com.sogou.androidtool" to "market://details?id=$packageName",
        "com.transsion.appstore" to "market://details?id=$packageName",
        "com.sec.android.app.samsungapps" to "samsungapps://ProductDetail/$packageName",
        "com.android.vending" to "market://details?id=$packageName" // Google Play
    )

    val installedPackages = context.packageManager.getInstalledPackages(0).map { it.packageName }
    val token = getMarketPackageByBrand()
    for ((pkg, uri) in marketUriMap) {
        // With a brand store known, only that store qualifies, so if it is missing no other store
        // is tried; e.g. Build.BRAND "vivo" accepts only "com.bbk.appstore". For an unknown brand,
        // every installed store in the table qualifies.
        if ((token != null && installedPackages.contains(pkg) && pkg.contains(token)) ||
            (token == null && installedPackages.contains(pkg))) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
                    // Pins the intent to this store so another app registered for the same scheme
                    // cannot take it.
                    setPackage(pkg)
                    // Needed because the caller may pass a non-activity Context.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    Toast.makeText(context, "打开市场失败", Toast.LENGTH_SHORT).show()
}

/**
 * Returns null for brands not listed. Oppo devices get "com.oppo.market" below API 29 (Q) and
 * "com.heytap.market" from Q on.
 */
private fun getMarketPackageByBrand(): String? {
    val brand = android.os.Build.BRAND.lowercase()
    return when (brand) {
        "huawei" -> "com.huawei.appmarket"
        "xiaomi" -> "com.xiaomi.market"
        "oppo" -> if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) "com.oppo.market" else "com.heytap.market"
        "vivo" -> "com.bbk.appstore"
        "samsung" -> "com.sec.android.app.samsungapps"
        "meizu" -> "com.meizu.mstore"
        "lenovo" -> "com.lenovo.leos.appstore"
        else -> null
    }
}

/**
 * Adds no NEW_TASK flag, so this needs an activity Context.
 */
private fun launchUrl(context: Context, url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    context.startActivity(intent)
}
