package com.veldevel.yuntongnumber

import host.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val d = AppDriver()

    @After
    fun tearDown() = d.stop()

    @Test
    fun launcherShowsSplashThenAgreementOnFirstRun() {
        d.launch()
        assertEquals("SplashActivity", d.top.javaClass.simpleName)
        d.waitFor(2500)
        assertEquals("AgreementActivity", d.top.javaClass.simpleName)
    }
}
