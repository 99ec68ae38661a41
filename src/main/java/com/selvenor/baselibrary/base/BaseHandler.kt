package com.selvenor.baselibrary.base

import android.app.Activity
import android.os.Handler
import android.os.Looper

/**
 * 主线程Handler
 */
class BaseHandler(activity: Activity) : Handler(Looper.getMainLooper())
