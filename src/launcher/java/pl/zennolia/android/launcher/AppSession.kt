package pl.zennolia.android.launcher

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import pl.zennolia.android.service.AppMessagingService
import java.io.File
import java.time.Duration
import java.io.FileOutputStream

/**
 * The app as a user meets it: started from its launcher activity, driven by commands read from standard input.
 * click ID|TEXT, type ID TEXT, back, deeplink URI, push JSON, idle [MS], screen, shot FILE, quit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class AppSession {
    private class Screen(val controller: ActivityController<out Activity>, val intent: Intent, val requestCode: Int)

    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<Screen>()
    private val top get() = stack.last().controller.get()

    @Test
    fun run() {
        // What work-runtime's startup provider does on a device, where manifest merging declares it
        WorkManager.initialize(app, Configuration.Builder().build())
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, -1)
        settle(1500)
        println("ready: ${top.javaClass.simpleName}")
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val (command, arg) = line.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            try {
                when (command) {
                    "click" -> find(arg)?.performClick() ?: println("no view: $arg")
                    "type" -> arg.split(" ", limit = 2).let { (find(it[0]) as? EditText)?.setText(it.getOrElse(1) { "" }) ?: println("no field: ${it[0]}") }
                    "back" -> top.onBackPressed()
                    "deeplink" -> app.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(arg)).setPackage(app.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    "push" -> push(JSONObject(arg))
                    "idle" -> settle(arg.toLongOrNull() ?: 1000)
                    "screen" -> screen()
                    "shot" -> shot(File(arg))
                    "quit" -> break
                    else -> println("unknown command: $command")
                }
                settle(500)
                println("ok: ${top.javaClass.simpleName}")
            } catch (e: Exception) {
                println("error: $e")
            }
        }
        stack.reversed().forEach { it.controller.pause().stop().destroy() }
    }

    private fun start(intent: Intent, requestCode: Int) {
        val component = intent.component ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.let {
            android.content.ComponentName(it.packageName, it.name)
        } ?: return println("no activity for $intent")
        intent.component = component
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.reversed().forEach { it.controller.pause().stop().destroy() }
            stack.clear()
        }
        stack.lastOrNull()?.controller?.pause()?.stop()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<Activity>
        stack.add(Screen(Robolectric.buildActivity(type, intent).setup(), intent, requestCode))
    }

    /** Runs the main looper until the app is quiet, starting the activities it asks for and closing finished ones. */
    private fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            while (true) {
                val next = shadowOf(app).nextStartedActivityForResult ?: break
                shadowOf(app).nextStartedActivity
                start(next.intent, next.requestCode)
            }
            stack.filter { it.controller.get().isFinishing }.forEach { finished ->
                val index = stack.indexOf(finished)
                val activity = finished.controller.get()
                finished.controller.pause().stop().destroy()
                stack.removeAt(index)
                val caller = stack.getOrNull(index - 1)
                if (caller != null && finished.requestCode >= 0) {
                    shadowOf(caller.controller.get()).receiveResult(finished.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
                }
                if (index == stack.size) stack.lastOrNull()?.controller?.restart()?.resume()
            }
            if (stack.isEmpty()) return println("the app closed")
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
    }

    private fun views(view: View = top.window.decorView): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

    private fun find(key: String): View? {
        val id = app.resources.getIdentifier(key, "id", app.packageName)
        return views().filter { it.isShown }.let { shown ->
            shown.firstOrNull { id != 0 && it.id == id } ?: shown.firstOrNull { (it as? TextView)?.text?.toString().equals(key, true) }
        }
    }

    private fun screen() {
        println("activity: ${top.javaClass.name}")
        views().filter { it.isShown }.forEach { view ->
            val id = if (view.id > 0) runCatching { app.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            if (id != null || text != null) println("  ${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { ": $it" } ?: ""}")
        }
    }

    private fun shot(file: File) {
        val view = top.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }

    /** Delivers a push message, given as its data fields, the way Firebase hands it to the app's messaging service. */
    private fun push(data: JSONObject) {
        val bundle = Bundle()
        data.keys().forEach { bundle.putString(it, data.getString(it)) }
        Robolectric.buildService(AppMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(bundle))
    }
}
