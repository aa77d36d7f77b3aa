package com.galnetec.tqliulanqi.utils

import android.app.Activity
import android.os.Looper
import backend.Backend
import com.galnetec.tqliulanqi.AppConst
import com.galnetec.tqliulanqi.event.ActiveEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Activation through GetHttpDataUtil.setInstall against the backend stand-in on loopback. */
@RunWith(RobolectricTestRunner::class)
class InstallTest {

    private lateinit var backend: Backend
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).create().get() }
    private val events = mutableListOf<ActiveEvent>()

    @Subscribe
    fun onEvent(event: ActiveEvent) {
        events += event
    }

    @Before
    fun start() {
        backend = Backend.start()
        AppConst.AndroidId = "device-1"
        EventBus.getDefault().register(this)
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(this)
        backend.stop()
    }

    /** Runs setInstall and idles the main looper until its ActiveEvent arrives from the IO thread. */
    private fun install(): ActiveEvent {
        events.clear()
        GetHttpDataUtil.setInstall(activity, AppConst.INSTALL_FROM_SPLASH)
        val end = System.currentTimeMillis() + 10_000
        while (events.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return events.single()
    }

    @Test
    fun sameDeviceKeepsItsDjId() {
        assertTrue(install().isActive)
        val djId = UserInfoModel.getDjid()
        assertNotNull(djId)
        assertEquals(djId, GetHttpDataUtil.startRet.djId)
        assertTrue(install().isActive)
        assertEquals(djId, UserInfoModel.getDjid())
    }

    @Test
    fun errorAnswerAndNoServerPostFailure() {
        backend.installCode = 500
        val event = install()
        assertFalse(event.isActive)
        assertEquals(2, event.source)
        backend.stop()
        assertFalse(install().isActive)
        assertNull(UserInfoModel.getDjid())
    }
}
