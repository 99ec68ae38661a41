/*
 * Robolectric tests on a started app that is logged in as a test number. The first test drives one
 * request through success, empty, server failure and connection exception, and it checks that each
 * outcome reaches exactly one observer handler before onComplete. The second test checks the
 * permission callbacks for one grant and one denial.
 */
package com.selvenor.baselibrary

import android.Manifest
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.selvenor.baselibrary.http.bean.ApiSuccessResponse
import com.selvenor.baselibrary.http.observer.StateLiveData
import com.selvenor.baselibrary.permission.getPermissionMultiple
import com.selvenor.baselibrary.permission.setPermissionCallBacks
import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.module.login.viewModel.LoginViewModel
import com.veldevel.yuntongnumber.module.phone.viewModel.PhoneModel
import com.veldevel.yuntongnumber.startedApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseLibraryTest {
    /**
     * Creates a server account for this number and starts the app with its token already stored.
     */
    private val d = startedApp("13800138000")

    @After
    fun tearDown() = d.stop()

    /** Observes [live] on the screen as a view model's observer does; records which handlers ran. */
    private fun <T> record(live: StateLiveData<T>) = ArrayList<String>().also { seen ->
        live.observeState(d.top as LifecycleOwner) {
            onSuccess { seen += "success" }
            onEmpty { seen += "empty" }
            onFailed { code, error, _ -> seen += "failed $code $error" }
            onException { seen += "exception ${it.javaClass.simpleName}" }
            onComplete { seen += "complete" }
        }
    }

    @Test
    fun executeHttpGivesEachOutcomeToOneHandlerThenComplete() {
        // The view models come from Koin's global container, the same one the running app uses.
        val login = GlobalContext.get().get<LoginViewModel>()
        val phone = GlobalContext.get().get<PhoneModel>()
        val user = record(login.userLiveData)
        login.user()
        // Gives the backend real time to answer before the recorded handlers are checked.
        d.waitFor(1500)
        // the token the app keeps reaches the server through RetrofitClient: it answers that user
        assertEquals(listOf("success", "complete"), user)
        assertEquals("13800138000", (login.userLiveData.value as ApiSuccessResponse).response.phone)

        val calls = record(phone.callHisLiveData)
        phone.callHis()
        d.waitFor(1500)
        // The fresh account has no call history, so the request ends in onEmpty rather than
        // onSuccess.
        assertEquals(listOf("empty", "complete"), calls)

        // The server rejects the replaced token with code 3001 TOKEN_INVALID, which arrives
        // through onFailed.
        MVVMApplication.instance.token = "expired"
        user.clear()
        login.user()
        d.waitFor(1500)
        assertEquals(listOf("failed 3001 TOKEN_INVALID", "complete"), user)

        // Nothing listens on port 1 of localhost, so the connection is refused and onException
        // receives a ConnectException.
        System.setProperty("yuntong.api", "http://127.0.0.1:1")
        user.clear()
        login.user()
        d.waitFor(1500)
        assertEquals(listOf("exception ConnectException", "complete"), user)
    }

    @Test
    fun permissionCallbacksGrantedAndDenied() {
        val seen = ArrayList<String>()
        val cb = setPermissionCallBacks {
            setOnGrantedAllSuccess { seen += "granted" }
            setOnDenied { seen += "denied" }
        }
        getPermissionMultiple(d.top as FragmentActivity, mutableListOf(Manifest.permission.CAMERA), arrayOf(), cb, false)
        // Granting CAMERA lets the first request run its all-granted callback.
        d.grant(Manifest.permission.CAMERA)
        assertEquals(listOf("granted"), seen)
        getPermissionMultiple(d.top as FragmentActivity, mutableListOf(Manifest.permission.RECORD_AUDIO), arrayOf(), cb, false)
        // Granting nothing leaves RECORD_AUDIO refused, so the same callbacks report a denial.
        d.grant()
        assertEquals(listOf("granted", "denied"), seen)
    }
}
