package dev.meldabex.dyntheme.service

import ipc.IThemeService
import ipc.ServiceDeathRecipient
import ipc.ThemeServiceProxy

import Vx.i_2
import Vx.v_2

import WA.Hc
import WA.`g$`

import settings.ThemeSettings

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.r_2

import dev.meldabex.dyntheme.CustomApplication

import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject

import kotlin.concurrent.withLock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ve.p_2

class ThemeServiceClient @Inject constructor(
    private val context: Context,
    private val themeSettings: ThemeSettings,
) : DefaultLifecycleObserver, ServiceConnection, v_2 {
    private val lock = ReentrantLock()
    private val connectedCondition = lock.newCondition()
    private val serviceIntent = Intent(context, ThemeService::class.java)

    var themeService: IThemeService? = null
    var startedForeground = false
    private var bound = false

    val listeners = ArrayList<ThemeStateListener>()

    fun interface ThemeStateListener {
        fun onServiceEnabledChanged(enabled: Boolean)
    }

    private object ServiceEnabledQuery : (IThemeService) -> Boolean {
        override fun invoke(service: IThemeService) = service.stop()
    }

    suspend fun queryServiceEnabled(): Boolean {
        val enabled = withContext(`g$`.A) {
            lock.withLock {
                // Block until onServiceConnected() has published the binder
                while (themeService == null) {
                    connectedCondition.await()
                }

                ServiceEnabledQuery(themeService!!)
            }
        }

        if (enabled) {
            CustomApplication.serviceState = null

            startedForeground = false

            listeners.forEach { it.onServiceEnabledChanged(false) }
        }

        return enabled
    }

    override fun j(state: Int, theme: Int) {
        i_2.u(this)
        startAndBindService()
    }

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        Objects.requireNonNull(p_2.A)
        coroutineScope.launch(`g$`.A) {
            lock.withLock {
                service.linkToDeath(ServiceDeathRecipient(this@ThemeServiceClient, service), 0)

                themeService = service.queryLocalInterface(
                    "dev.meldabex.dyntheme.service.IThemeService",
                ) as? IThemeService ?: ThemeServiceProxy(service)

                connectedCondition.signalAll()
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        Objects.requireNonNull(p_2.A)
        coroutineScope.launch(`g$`.A) {
            lock.withLock {
                themeService = null
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        connectIfNeeded()
    }

    override fun onStop(owner: LifecycleOwner) {
        if (startedForeground) {
            coroutineScope.launch {
                queryServiceEnabled()

                Objects.requireNonNull(p_2.A)
                context.unbindService(this@ThemeServiceClient)
            }
        } else if (bound) {
            bound = false
            Objects.requireNonNull(p_2.A)
            context.unbindService(this)
        }
    }

    private val coroutineScope: CoroutineScope
        get() = Hc.v(r_2.a)

    fun connectIfNeeded() {
        if (!themeSettings.isServiceEnabled()) {
            return
        }

        when (themeSettings.currentMode().ordinal) {
            0 -> {
                startAndBindService()
            }

            1 -> {
                if (!i_2.g()) {
                    startAndBindService()
                } else if (i_2.p() != 0) {
                    // Register for the callback in j(), which starts the service
                    i_2.A(this)
                    i_2.D(100)
                } else {
                    startAndBindService()
                }
            }
        }
    }

    private fun startAndBindService() {
        context.startForegroundService(serviceIntent)

        if (!themeSettings.isServiceEnabled()) {
            Objects.requireNonNull(p_2.A)
            return
        }

        Objects.requireNonNull(p_2.A)
        bound = true
        context.bindService(serviceIntent, this, Context.BIND_AUTO_CREATE or Context.BIND_ABOVE_CLIENT or
                Context.BIND_IMPORTANT)
    }
}
