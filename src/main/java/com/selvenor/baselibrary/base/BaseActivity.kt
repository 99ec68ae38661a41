/*
 * Base for screens that pair a data-binding layout with a view model resolved through Koin.
 * onCreate fixes the order: the saved-state hook, window and status bar setup, content binding,
 * view model resolution, then the subclass hooks for views, listeners, observers and data. Every
 * touch records its time on the application object and drops taps that come too soon. A one-second
 * timer started on resume logs the user out once that time is over five minutes old and a token is
 * set.
 */
package com.selvenor.baselibrary.base

import android.os.Bundle
import android.view.MotionEvent
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

import com.selvenor.baselibrary.Constants
import com.selvenor.baselibrary.widget.ProgressDialog
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent

import java.util.Timer
import java.util.TimerTask

import kotlin.reflect.KClass

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * BaseActivity
 *
 */
@Suppress("IMPLICIT_CAST_TO_ANY", "MemberVisibilityCanBePrivate")
abstract class BaseActivity<T : ViewModel, M : ViewDataBinding?> :AppCompatActivity() {

    private var progressDialog: ProgressDialog? = null

    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    lateinit var mViewModel: T
    /**
     * JvmName renames the generated getter so it does not clash on the JVM with the explicit
     * getMBinding below.
     */
    @get:JvmName("binding") lateinit var mBinding: M & Any
    fun getMBinding() = mBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate; the default returns the bundle unchanged, and the result
        // is ignored here.
        getSavedInstanceState(savedInstanceState)
        super.onCreate(savedInstanceState)

        // Window features must be requested before content is set, so this precedes
        // setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setStatusBar()
        // Binding is assigned before initViewModel and the init hooks so they can use it.
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId())

        initViewModel()
        initView()
        initListener()
        initObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; startTimer cancels any earlier timer first.
        startTimer()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    abstract fun getLayoutResId(): Int

    protected open fun getSavedInstanceState(savedInstanceState: Bundle?) = savedInstanceState

    protected open fun isTranStatusBar() = true

    protected open fun isFitsSystemWindows() = false

    protected open fun isDarkFont() = false
    /**
     * JvmName keeps these getters from clashing on the JVM with the open functions of the same
     * name.
     */
    protected val isFitsSystemWindows: Boolean @JvmName("fitsSystemWindows") get() = isFitsSystemWindows()
    protected val isDarkFont: Boolean @JvmName("darkFont") get() = isDarkFont()


    /**
     * 初始化沉溺式状态栏
     */
    protected open fun setStatusBar() {
        // Fits-system-windows comes from the subclass hook, while the dark status bar font is
        // always on.
        if (isTranStatusBar()) {
            ImmersionBar.with(this)
                .fitsSystemWindows(isFitsSystemWindows())
                .statusBarDarkFont(true)
                .navigationBarColor(android.R.color.transparent)
                .init()
        }
    }

    protected open fun isFastClickEnable() = true

    protected open fun shouldFilterFastClick(ev: MotionEvent?) = true

    private fun initViewModel() {
        // Reads the first type argument of the class's direct supertype. For example, class
        // MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() resolves
        // MainViewModel. A class one level further down would read its own parent's arguments
        // instead.
        mViewModel = getViewModel(clazz = (javaClass.kotlin.supertypes[0].arguments[0].type!!.classifier as KClass<ViewModel>)) as T
    }

    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * 初始化监听
     */
    abstract fun initListener()

    /**
     * 初始化LiveData监听
     */
    abstract fun initObserver()

    /**
     * 初始化数据
     */
    abstract fun initData()

    fun showProgress() {
        // Created once and reused on later calls.
        if (progressDialog == null) progressDialog = ProgressDialog(this)
        progressDialog?.show()
    }

    fun dismissProgress() {
        progressDialog?.dismiss()
    }

    /**
     * Starts at 0, so the first tap's difference is huge and it is accepted.
     */
    private var lastClickTime: Long = 0

    /**
     * 防重点击
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Every touch event feeds the idle timer, whether or not it is later dropped.
        BaseApplication.getInstance().mLastActionTime = System.currentTimeMillis()
        // Only ACTION_DOWN is filtered, so the moves and ups of an accepted gesture pass through.
        if (isFastClickEnable() && shouldFilterFastClick(ev) && ev?.action == MotionEvent.ACTION_DOWN) {
            // Returning true consumes the touch so no view receives it.
            if (isFastClick()) return true
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun isFastClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - lastClickTime
        // Example: last accepted at 1000, tap at 1400 gives a difference of 400, which falls in
        // 0..500, so the tap is dropped; a tap at 1600 gives 600 and is accepted. A negative
        // difference, from a clock moved back, is accepted.
        val isFastClick = timeDiff in 0..Constants.MIN_CLICK_DELAY_TIME
        if (!isFastClick)
            // Only accepted taps move the reference, so rapid taps are measured from the last
            // accepted one.
            lastClickTime = currentTime
        return isFastClick
    }

    protected fun startTimer() {
        // 避免重复启动时旧的定时器继续运行
        stopTimer()
        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                //超过五分钟无操作就调用登出方法
                if (BaseApplication.getInstance() != null && BaseApplication.getInstance().mLastActionTime != null && BaseApplication.getInstance().token != "" && BaseApplication.getInstance().token != null) {
                    // 1000 * 30 * 10 = 300000 ms, which is five minutes.
                    if (System.currentTimeMillis() - BaseApplication.getInstance().mLastActionTime!! > 1000 * 30 * 10) {
                        BaseApplication.getInstance()
                            .logOutActivity(message = "Login information has expired, please log in again!")
                        // Cancelling after logout keeps the task from firing again each second.
                        stopTimer()
                    }
                }
            }
        }
        // Resetting the action time makes each resume start a fresh idle period.
        BaseApplication.getInstance().mLastActionTime = System.currentTimeMillis()
        // No delay, then every 1000 ms on the Timer's own background thread, so logOutActivity is
        // called off the main thread.
        timer?.schedule(timerTask, 0, 1000)
    }

    protected fun stopTimer() {
        timer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer and dialog are released here because they would otherwise outlive the
        // activity.
        stopTimer()
        dismissProgress()
        progressDialog = null
    }

}
