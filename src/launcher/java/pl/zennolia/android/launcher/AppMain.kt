package pl.zennolia.android.launcher

import org.junit.runner.JUnitCore
import org.junit.runner.Request
import pl.zennolia.stub.server.SdkApi
import pl.zennolia.stub.server.ShopServer
import kotlin.system.exitProcess

/**
 * Does the host's part: starts the API stand-in, points the app's hosts at it and runs the app under Robolectric
 * (AppSession), which reads the user's commands from standard input.
 */
object AppMain {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        val server = ShopServer().start()
        System.setProperty("zennolia.api.url", server.baseUrl())
        SdkApi.useFor(server)
        println("API stand-in: ${server.baseUrl()}")
        val result = JUnitCore().run(Request.method(AppSession::class.java, "run"))
        result.failures.forEach { println(it.trace) }
        server.stop()
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
