/*
 * Gathers device and app identity values: an advertising id fetched through UMConfigure and cached
 * on BaseApplication.instance, version name and code, a random id kept in SPUtils, an id built
 * from Build fields, locale, model, manufacturer and the wlan0 hardware address. Only the
 * advertising id and the random id keep state across calls. The version readers disagree on
 * failure: getAppVersionName gives "1.0.0" and getAppVersionCode gives 1, while getVersionName
 * gives "" and getVersionCode gives 0.
 */
package com.selvenor.baselibrary.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import com.selvenor.baselibrary.base.BaseApplication
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener
import java.net.NetworkInterface
import java.util.Collections
import java.util.UUID

object DeviceUtils {
    /**
     * 尚未获取OAID时向友盟请求OAID
     */
    fun getOAID(context: Context) {
        // The id arrives in the listener later, so a call made before it returns still finds null
        // and sends another request; a null answer also leaves the next call free to ask again.
        if (BaseApplication.instance.oaid == null){
            UMConfigure.getOaid(context, object : OnGetOaidListener {
                override fun onGetOaid(oaid: String?) {
                    BaseApplication.instance.oaid = oaid
                }
            })
        }
    }

    fun getLanguage(context: Context): String {
        // Locale.toString joins language and country with an underscore, for example zh_CN.
        return context.resources.configuration.locale.toString()
    }

    fun getAppVersionName(): String {
        val packageManager = BaseApplication.instance.packageManager
        var pInfo: PackageInfo? = null
        return try {
            pInfo = packageManager.getPackageInfo(BaseApplication.instance.packageName, 0)
            pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "1.0.0"
        }
    }

    fun getAppVersionCode(): Int {
        val packageManager = BaseApplication.instance.packageManager
        var pInfo: PackageInfo? = null
        return try {
            pInfo = packageManager.getPackageInfo(BaseApplication.instance.packageName, 0)
            pInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            1
        }
    }

    fun getOrGenerateUUID(mContext: Context): String? {
        // The id lives under the "uuid" key of the shared SPUtils file, so it survives restarts
        // but is regenerated after SPUtils.clear or a data wipe.
        var uuid = SPUtils(mContext).get("uuid", "")
        if (uuid.isNullOrEmpty()) {
            uuid = UUID.randomUUID().toString()
            SPUtils(mContext).set("uuid", uuid)
        }
        return uuid
    }

    fun getUUid(): String {
        // Each of the 13 terms is a field length mod 10, so the sum lies in 0..117. A sum of 42
        // gives the string "3542", whose hash becomes the high 64 bits of the UUID.
        val m_szDevIDShort =
            "35" + (Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                    Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 +
                    Build.DISPLAY.length % 10 + Build.HOST.length % 10 +
                    Build.ID.length % 10 + Build.MANUFACTURER.length % 10 +
                    Build.MODEL.length % 10 + Build.PRODUCT.length % 10 +
                    Build.TAGS.length % 10 + Build.TYPE.length % 10 +
                    Build.USER.length % 10)
        try {
            // The field is read by reflection and its hash fills the low 64 bits. When the read
            // fails, the fixed word "serial" is used instead, so the low half is then the same on
            // every device.
            val serial = Build::class.java.getField("SERIAL").get(null).toString()

            // Go synthesizing a 32 digits UUID
            return UUID(
                m_szDevIDShort.hashCode().toLong(),
                serial.hashCode().toLong()
            ).toString()
        } catch (e: Exception) {
            // fallback when SERIAL is unavailable
            val serial = "serial"

            // Go synthesizing a 32 digits UUID
            return UUID(
                m_szDevIDShort.hashCode().toLong(),
                serial.hashCode().toLong()
            ).toString()
        }
    }

    /**
     * 获取当前版本名称
     */
    fun getVersionName(): String {
        var name = ""
        try {
            name =
                BaseApplication.instance.getPackageManager().getPackageInfo(
                    BaseApplication.instance.getPackageName(),
                    0
                ).versionName
            if (TextUtils.isEmpty(name) || name.isEmpty()) {
                return ""
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return name
    }

    /**
     * 获取应用的版本号
     */
    fun getVersionCode(context: Context): Int {
        var versionCode = 0
        try {
            val packageName = context.packageName
            val pm = context.packageManager
            val pi = pm.getPackageInfo(packageName, 0)
            versionCode = pi!!.versionCode
        } catch (e: Exception) {
            LogUtils.e(e)
        }

        return versionCode
    }

    /**
     * 获取手机的Android系统版本号
     */
    val systemVersion: String
        get() = Build.VERSION.RELEASE

    /**
     * @return 返回手机型号
     */
    fun getModel(): String {
        return Build.MODEL
    }

    /**
     * 获取手机制造商
     */
    fun getManufacturer(): String {
        return Build.MANUFACTURER
    }

    /**
     * 不再读取IMEI，始终返回空字符串
     */
    fun getIMEI(context: Context): String {
        return ""
    }

    /**
     * 读取wlan0网卡的MAC地址，格式为XX:XX:XX:XX:XX:XX
     */
    fun getNewMac(): String? {
        try {
            val all: List<NetworkInterface> =
                Collections.list(NetworkInterface.getNetworkInterfaces())
            for (nif in all) {
                // Only the interface named wlan0, in any letter case, is read. A missing
                // interface, or one with no hardware address, yields null.
                if (!nif.getName().equals("wlan0", ignoreCase = true)) continue

                val macBytes: ByteArray = nif.getHardwareAddress() ?: return null
                val mac = StringBuilder()
                for (b in macBytes) {
                    // %02X prints each byte as two uppercase hex digits, negative bytes included,
                    // so -1 becomes FF. The trailing colon is removed below, and an empty address
                    // gives an empty string.
                    mac.append(String.format("%02X:", b))
                }
                if (mac.length > 0) {
                    mac.deleteCharAt(mac.length - 1)
                }
                return mac.toString()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }
}
