/*
 * Application base that exposes itself through a static instance and holds session state: the last
 * touch time, token and oaid. Lifecycle callbacks keep AppActivityManager.activities and the most
 * recently started activity current. logOutActivity and workActivity put a type and a message into
 * a Bundle and pass it to IntentUtils with that activity.
 */
package com.selvenor.baselibrary.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.selvenor.baselibrary.utils.AppActivityManager
import com.selvenor.baselibrary.utils.IntentUtils

open class BaseApplication : Application() {
    /**
     * Same object as the companion instance once onCreate has run; the open getInstance returns
     * it.
     */
    private var baseApplication: BaseApplication? = null

    /**
     * Null until the first touch or timer start; BaseActivity's timer skips its check while it is
     * null.
     */
    var mLastActionTime: Long? = null
    /**
     * Reading this before any activity has started throws UninitializedPropertyAccessException,
     * which affects both methods below.
     */
    lateinit var stackTopActivity: Activity
    var token: String? = ""
    var oaid: String? = ""

    override fun onCreate() {
        super.onCreate()
        // Set before listeners are registered; the companion getInstance throws if called before
        // this runs.
        instance = this
        baseApplication = this
        addListener()
    }

    companion object {
        lateinit var instance: BaseApplication
        @JvmName("app")
        fun getInstance(): BaseApplication {
            return instance
        }
    }

    open fun getInstance(): BaseApplication? {
        return baseApplication
    }

    fun logOutActivity(message: String) {
        val bundle = Bundle()
        // The "type" value distinguishes the two flows: "signOut" here and "showWork" in
        // workActivity.
        bundle.putString("type", "signOut")
        bundle.putString("message", message)
        IntentUtils.logoutActivity(stackTopActivity, bundle)
    }

    fun workActivity(message: String) {
     val bundle = Bundle()
        bundle.putString("type", "showWork")
        bundle.putString("message", message)
        IntentUtils.workActivity(stackTopActivity,bundle)
    }

    private fun addListener() {
        registerActivityLifecycleCallbacks(
            object : ActivityLifecycleCallbacks {
                // Added on create and removed on destroy, so the list holds activities that are
                // not yet destroyed.
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { AppActivityManager.activities.add(activity) }

                override fun onActivityStarted(activity: Activity) {
                    // Updated on start, not resume, and never cleared on stop or destroy.
                    stackTopActivity = activity
                }

                override fun onActivityResumed(activity: Activity) {}

                override fun onActivityPaused(activity: Activity) {}

                override fun onActivityStopped(activity: Activity) {}

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

                override fun onActivityDestroyed(activity: Activity) { AppActivityManager.activities.remove(activity) }
            }
        )
    }
}
