/*
 * Launches the server once and caches its URL in a JVM-wide system property. Every call then
 * overrides the MyApi single, so code built by Koin talks to the local server.
 */
package com.velnerel.wallpaperrr

import com.velnerel.wallpaperrr.data.net.MyApi
import java.io.File
import java.io.IOException
import java.net.URL
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/** Starts the API server stand-in (stubs/server) once per JVM and points the app's MyApi at it. */
object TestServer {
    private const val KEY = "wallpaperrr.testServer"

    @Synchronized
    fun start(): String {
        val url = System.getProperty(KEY) ?: launch().also { System.setProperty(KEY, it) }
        // Skipped when Koin has not started; override = true replaces the MyApi that is already
        // registered.
        if (GlobalContext.getOrNull() != null) loadKoinModules(module(override = true) { single { MyApi.create(url) } })
        return url
    }

    private fun launch(): String {
        val java = File(System.getProperty("java.home"), "bin/java").path
        // Runs the Java source file directly with the running JVM's java binary. Merging stderr
        // means a startup error becomes the first line read and is reported through error(line).
        val process = ProcessBuilder(java, "stubs/server/WallpaperServer.java", "0", "stubs/server/data")
            .redirectErrorStream(true).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroyForcibly() })
        val line = process.inputStream.bufferedReader().readLine() ?: error("server stand-in did not start")
        val url = Regex("http://\\S+/").find(line)?.value ?: error(line)
        // Tries up to 100 times, 100 ms apart (about 10 s), until api/gif/types answers.
        repeat(100) {
            try {
                URL(url + "api/gif/types").readText()
                return url
            } catch (e: IOException) {
                Thread.sleep(100)
            }
        }
        error("server stand-in does not answer at $url")
    }
}
