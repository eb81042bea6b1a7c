package com.tv360.android

import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import androidx.media3.session.MediaSessionService
import org.robolectric.Shadows.shadowOf
import android.content.pm.PackageManager
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.StubServer
import java.io.File
import java.nio.file.Path
import java.util.concurrent.TimeUnit

/**
 * Does the host's part before a test: starts the manifest's content providers as a device does at start-up
 * (Firebase's and androidx-startup's), lets the media session services be bound as the system binds them,
 * and, unless [serve] is false, runs the stub server from stubs/ on the port that the build points the app at
 * (stub.port).
 */
class HostRule(private val dataFile: Path? = null, private val serve: Boolean = true) : ExternalResource() {
    lateinit var server: StubServer
    private val services = mutableListOf<org.robolectric.android.controller.ServiceController<Service>>()

    override fun before() {
        val app = RuntimeEnvironment.getApplication()
        for (provider in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(provider.name) as Class<ContentProvider>, provider.authority)
        }
        for (service in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES).services!!) {
            val type = Class.forName(service.name)
            if (!MediaSessionService::class.java.isAssignableFrom(type)) continue
            val intent = Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(app, service.name)
            @Suppress("UNCHECKED_CAST")
            val controller = Robolectric.buildService(type as Class<Service>, intent).create()
            services += controller
            val instance = controller.get()
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, service.name), instance.onBind(intent))
        }
        if (serve) server = if (dataFile == null) StubServer.start(PORT) else StubServer.start(PORT, dataFile)
    }

    override fun after() {
        // media3 keeps session ids process-wide: the next test's service may build its session only once this one's is released
        try {
            services.forEach { it.destroy() }
        } finally {
            if (serve) server.stop()
        }
    }

    companion object {
        val PORT = System.getProperty("stub.port", "8360").toInt()

        /** The stub's data file with [change] applied to its text. */
        fun dataWith(change: (String) -> String): Path {
            val file = File.createTempFile("data", ".json")
            file.writeText(change(File("stubs/data.json").readText()))
            return file.toPath()
        }
    }
}

/** Runs the main looper, moving its clock on, until [done] holds; network calls finish on their own threads. */
fun waitUntil(timeoutMillis: Long = 15000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!done()) {
        check(System.currentTimeMillis() < end) { "condition not reached in $timeoutMillis ms" }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
}
