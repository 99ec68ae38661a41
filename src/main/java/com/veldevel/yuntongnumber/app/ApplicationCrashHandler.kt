/*
 * Installs a process-wide handler for uncaught exceptions that sends the user to the home screen
 * and kills the app's process. The singleton is created lazily and acts only after init is called
 * with a context; init keeps the previous default handler and registers itself in its place. When
 * a crash occurs, handleException starts a separate thread with a Looper, and that thread calls
 * restartApp while the crashing thread sleeps.
 */
package com.veldevel.yuntongnumber.app

import android.content.Context
import android.content.Intent
import android.os.Looper

class ApplicationCrashHandler private constructor() : Thread.UncaughtExceptionHandler {
    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = null
    private var mContext: Context? = null

    companion object {
        @Volatile //保证不会有两个实例
        private var myCrashHandler: ApplicationCrashHandler? = null

        val instance: ApplicationCrashHandler?
            get() {
                if (myCrashHandler == null) {
                    // Double-checked locking: the volatile field and the second null check inside
                    // the lock make concurrent first callers share one instance.
                    synchronized(ApplicationCrashHandler::class.java) {
                        if (myCrashHandler == null) {
                            myCrashHandler = ApplicationCrashHandler()
                        }
                    }
                }
                return myCrashHandler
            }
    }

    fun init(ctx: Context) {
        mContext = ctx
        //获取系统默认的UncaughtException处理器
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        //设置该CrashHandler为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    /**
     *
     * 这个是最关键的函数，当程序中有未被捕获的异常，系统将会自动调用#uncaughtException方法
     * thread为出现未捕获异常的线程，ex为未捕获的异常，有了这个ex，我们就可以得到异常信息。
     */
    override fun uncaughtException(t: Thread, e: Throwable) {
        // e is non-null, so handleException always starts the restart thread and returns true; the
        // 3-second sleep keeps this thread alive while that thread ends the process.
        if (!handleException(e) && mDefaultHandler != null) {
            //如果用户没有处理则让系统默认的异常处理器来处理
            mDefaultHandler!!.uncaughtException(t, e)
        } else {
            try {
                Thread.sleep(3000)
            } catch (e1: InterruptedException) {
                e1.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    /**
     * 自定义错误处理：另起线程重启应用.
     */
    private fun handleException(ex: Throwable?): Boolean {
        if (ex == null) {
            return false
        }

        // The Looper is prepared so that code in restartApp which needs one does not fail on this
        // new thread; restartApp ends the process before loop() would run.
        Thread {
            Looper.prepare() // 为该线程准备 Looper
            restartApp()
            Looper.loop()
        }.start()
        return true
    }

    fun restartApp() {
        val intent = Intent("android.intent.action.MAIN")
        intent.addCategory(Intent.CATEGORY_HOME)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // If init was never called, the context is null and no activity starts, but the process is
        // still killed.
        mContext?.startActivity(intent)
        android.os.Process.killProcess(android.os.Process.myPid())
        System.exit(0)
    }
}
