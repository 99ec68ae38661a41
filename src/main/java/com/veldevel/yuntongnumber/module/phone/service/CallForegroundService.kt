/*
 * Keeps the app running during a call by making this a foreground service with an ongoing,
 * low-importance call notification, and by holding a partial CPU wake lock and a high-performance
 * Wi-Fi lock. Callers use the companion start and stop, which send an Intent carrying an action
 * that onStartCommand routes to startKeepAlive or stopKeepAlive. The lock handles live in
 * companion fields, so they are shared by every instance of the service. Each acquire step returns
 * early while its lock is held, and each release step clears its field, so a later start creates a
 * fresh lock. onDestroy releases both locks as well, which covers the service being destroyed
 * without a stop action.
 */
package com.veldevel.yuntongnumber.module.phone.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.IBinder
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import com.veldevel.yuntongnumber.R

/**
 * 通话保持前台服务
 * 在通话期间运行前台服务，提供通知栏显示，防止系统杀死进程
 */
class CallForegroundService : Service() {

    companion object {
        private const val CHANNEL_ID = "call_keep_alive"
        private const val NOTIFICATION_ID = 10086
        private const val ACTION_START = "call_keep_alive_start"
        private const val ACTION_STOP = "call_keep_alive_stop"

        // 静态持有锁
        private var wakeLock: PowerManager.WakeLock? = null
        private var wifiLock: WifiManager.WifiLock? = null

        /**
         * 启动通话保持前台服务
         */
        fun start(context: Context) {
            val intent = Intent(context, CallForegroundService::class.java).apply {
                action = ACTION_START
            }
            // A service started this way must call startForeground soon after, and startKeepAlive
            // does that first.
            context.startForegroundService(intent)
        }

        /**
         * 停止通话保持前台服务
         */
        fun stop(context: Context) {
            val intent = Intent(context, CallForegroundService::class.java).apply {
                action = ACTION_STOP
            }
            // Stopping goes through onStartCommand rather than stopService, so the locks are
            // released before stopSelf; if the service is not running, this creates it only for it
            // to stop itself.
            context.startService(intent)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START -> startKeepAlive()
            ACTION_STOP -> stopKeepAlive()
        }
        // A sticky restart delivers a null intent, which matches neither branch, so it neither
        // shows the notification nor takes a lock.
        return START_STICKY // 服务被杀后自动重启
    }

    private fun startKeepAlive() {
        // 启动前台服务 + 通知（显示通话中状态）
        startForeground(NOTIFICATION_ID, buildNotification())

        // 持有 WakeLock，防止 CPU 休眠
        acquireWakeLock()

        // 持有 WifiLock，防止 WiFi 休眠
        acquireWifiLock()
    }


    /**
     * 停止保活：释放锁 + 停止前台服务
     */
    private fun stopKeepAlive() {
        releaseWifiLock()
        releaseWakeLock()
        // Passing true also removes the ongoing notification.
        stopForeground(true)
        stopSelf()
    }

    /**
     * 构建前台通知
     */
    private fun buildNotification(): android.app.Notification {
        // Android 8.0+ 需要创建通知渠道
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            CHANNEL_ID,
            "通话保持",
            NotificationManager.IMPORTANCE_LOW // 低优先级，不发出声音
        )
        // Creating a channel whose ID already exists is allowed, so this can safely run on every
        // start.
        notificationManager.createNotificationChannel(channel)

        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("通话中")
            .setContentText("通话保持后台运行")
            .setSmallIcon(R.drawable.icon_logo)
            .setOngoing(true) // 不可滑动清除
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .build()

    }

    /**
     * 获取 WakeLock，防止 CPU 休眠
     * 防御性编程：最多只持有一个 WakeLock
     */
    private fun acquireWakeLock() {
        // 防止重复获取：已持有则直接返回
        if (wakeLock?.isHeld == true) return

        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "CallForegroundService:WakeLock"
        )
        // Acquired with no timeout, so the CPU stays awake until releaseWakeLock runs.
        wakeLock?.acquire()
    }

    /**
     * 释放 WakeLock
     */
    private fun releaseWakeLock() {
        if (wakeLock?.isHeld == true) {
            wakeLock?.release()
        }
        // Cleared even when the lock was not held, so the next acquire builds a new lock.
        wakeLock = null
    }

    /**
     * 获取 WifiLock，防止 WiFi 休眠
     * 防御性编程：最多只持有一个 WifiLock
     */

    private fun acquireWifiLock() {
        // 防止重复获取：已持有则直接返回
        if (wifiLock?.isHeld == true) return

        val wifiManager = applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiLock = wifiManager.createWifiLock(
            WifiManager.WIFI_MODE_FULL_HIGH_PERF,
            "CallForegroundService:WifiLock"
        )

        // 关闭引用计数，一次 release 即可释放
        wifiLock?.setReferenceCounted(false)

        wifiLock?.acquire()
    }

    /**
     * 释放 WifiLock
     */
    private fun releaseWifiLock() {
        if (wifiLock?.isHeld == true) {
            wifiLock?.release()
        }
        wifiLock = null
    }

    override fun onDestroy() {
        releaseWifiLock()
        releaseWakeLock()
        super.onDestroy()
    }
}
