package pl.zennolia.android.launcher

import android.app.Activity
import android.app.Service
import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.view.WindowCallbackWrapper
import androidx.core.app.JobIntentService
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import pl.zennolia.android.R
import pl.zennolia.android.service.AppMessagingService
import pl.zennolia.android.ui.widget.AppCardWidgetProvider
import java.io.File
import java.time.Duration
import java.io.FileOutputStream
import java.util.UUID

/**
 * The app as a user meets it on a device: started from its launcher activity, driven by commands read from standard
 * input (see the README): click, swipe, type, back, restart, location, scan, widget, deeplink, push, idle, screen,
 * shot, quit. The commands act on the top-most window of the screen on top; the host answers permission requests
 * with Allow and runs the jobs the app enqueues.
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
    private var widgetId = 0
    private val display by lazy {
        app.resources.displayMetrics.let { Bitmap.createBitmap(it.widthPixels, it.heightPixels, Bitmap.Config.ARGB_8888) }
    }

    @Test
    fun run() {
        device()
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, -1)
        settle(1500)
        println("ready: ${top.javaClass.simpleName}")
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val (command, arg) = line.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            if (stack.isEmpty() && command in listOf("click", "swipe", "type", "back", "scan", "screen", "shot")) {
                println("no screen: restart starts the app")
                continue
            }
            try {
                when (command) {
                    "click" -> find(arg)?.let { touch(it, 0f, 0f) } ?: println("no view: $arg")
                    "swipe" -> swipe(arg.substringBeforeLast(" "), arg.substringAfterLast(" "))
                    "type" -> arg.split(" ", limit = 2).let { (find(it[0]) as? EditText)?.setText(it.getOrElse(1) { "" }) ?: println("no field: ${it[0]}") }
                    "back" -> key(KeyEvent.KEYCODE_BACK)
                    "restart" -> restart()
                    "location" -> arg.split(" ").let { location(it[0].toDouble(), it[1].toDouble()) }
                    "scan" -> scan(arg)
                    "widget" -> widget()
                    "deeplink" -> app.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(arg)).setPackage(app.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    "push" -> push(JSONObject(arg))
                    "idle" -> settle(arg.toLongOrNull() ?: 1000)
                    "screen" -> screen()
                    "shot" -> shot(File(arg))
                    "quit" -> break
                    else -> println("unknown command: $command")
                }
                settle(500)
                println("ok: ${stack.lastOrNull()?.controller?.get()?.javaClass?.simpleName ?: "no screen"}")
            } catch (e: Exception) {
                println("error: $e")
            }
        }
        close()
    }

    /** What a device gives the push SDK: WorkManager in the app's process, a validated network, and an FCM token. */
    private fun device() {
        // What work-runtime's startup provider does on a device, where manifest merging declares it
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).build())
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true))
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .apply { shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        // As Firebase on a first start: keeps the new token in its store (FirebaseMessaging.getToken answers from it),
        // then hands it to the app's messaging service.
        val token = "fcm-${UUID.randomUUID()}"
        val store = FirebaseMessaging::class.java.getDeclaredField("store").apply { isAccessible = true }.get(FirebaseMessaging.getInstance())
        (store.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(store) as SharedPreferences).edit()
            .putString("|T|${FirebaseApp.getInstance().options.gcmSenderId}|*", JSONObject().put("token", token)
                .put("appVersion", app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString())
                .put("timestamp", System.currentTimeMillis()).toString()).commit()
        Robolectric.buildService(AppMessagingService::class.java).create().get().onNewToken(token)
    }

    private fun start(intent: Intent, requestCode: Int) {
        if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") return allow(intent, requestCode)
        val component = intent.component ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.let {
            android.content.ComponentName(it.packageName, it.name)
        } ?: return println("no activity for $intent")
        intent.component = component
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) close()
        stack.lastOrNull()?.controller?.windowFocusChanged(false)?.pause()?.stop()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<Activity>
        stack.add(Screen(Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true), intent, requestCode))
    }

    private fun close() {
        stack.reversed().forEach { it.controller.pause().stop().destroy() }
        stack.clear()
    }

    /** The user taps Allow: the permissions are granted and the asking activity gets the answer, as from the system. */
    private fun allow(request: Intent, requestCode: Int) {
        val names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES") ?: emptyArray()
        shadowOf(app).grantPermissions(*names)
        println("allowed: ${names.joinToString()}")
        shadowOf(top).internalCallDispatchActivityResult("@android:requestPermissions:", requestCode, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { PackageManager.PERMISSION_GRANTED }))
    }

    /** Closes the app's screens (the app goes to the background) and starts it again from its launcher activity. */
    private fun restart() {
        close()
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        shadowOf(Looper.getMainLooper()).idle()
        while (shadowOf(app).nextStartedActivityForResult != null) shadowOf(app).nextStartedActivity
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, -1)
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
                if (index == stack.size) stack.lastOrNull()?.controller?.restart()?.resume()?.windowFocusChanged(true)
            }
            if (stack.isEmpty()) return println("the app closed")
            // The display draws each frame, which also runs the windows' scrolling (computeScroll)
            windows().filter { it.isDirty }.forEach { it.draw(Canvas(display)) }
            runJobs()
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
    }

    /** The system's job scheduler: runs the work enqueued for the app's JobIntentServices (WorkManager runs its own). */
    private fun runJobs() {
        val scheduler = app.getSystemService(JobScheduler::class.java)
        scheduler.allPendingJobs.map { Class.forName(it.service.className) to it.id }
            .filter { JobIntentService::class.java.isAssignableFrom(it.first) }.forEach { (type, id) ->
                scheduler.cancel(id)
                @Suppress("UNCHECKED_CAST")
                val service = Robolectric.buildService(type as Class<Service>).create()
                JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
                    .apply { isAccessible = true }.invoke(service.get(), Intent(app, type))
                service.destroy()
            }
    }

    /**
     * The windows of the screen on top, bottom first: the activity's own, then its dialogs, sheets and popups. A text
     * cursor's handles and its floating text toolbar are left out: on a device they are small marks beside the field,
     * and a tap elsewhere reaches the screen.
     */
    private fun windows(): List<View> {
        val decor = top.window.decorView
        @Suppress("UNCHECKED_CAST")
        val roots = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
            .get(WindowManagerGlobal.getInstance()) as List<View>
        return listOf(decor) + roots.toList().filter { it !== decor && it.visibility == View.VISIBLE && owner(it.context) === top && !cursorControl(it) }
    }

    private fun cursorControl(window: View) = views(window).any { view ->
        generateSequence<Class<*>>(view.javaClass) { it.superclass }.any { it.name == "android.widget.Editor\$HandleView" } ||
            view.id > 0 && runCatching { app.resources.getResourceName(view.id) }.getOrNull() == "android:id/floating_popup_container"
    }

    private fun owner(context: Context): Context =
        if (context is ContextWrapper && context !is Activity && context.baseContext != null) owner(context.baseContext) else context

    private fun views(view: View = windows().last()): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

    /** The view with that id name, or else with that text, seen in the top window. */
    private fun find(key: String): View? {
        val id = app.resources.getIdentifier(key, "id", app.packageName)
        return views().filter { it.isShown && it.getGlobalVisibleRect(Rect()) }.let { shown ->
            shown.firstOrNull { id != 0 && it.id == id } ?: shown.firstOrNull { (it as? TextView)?.text?.toString().equals(key, true) }
        }
    }

    /** A finger on the view's visible centre, moved by (dx, dy) of its size in ten steps, through the view's window. */
    private fun touch(view: View, dx: Float, dy: Float) {
        val r = Rect().also { view.getGlobalVisibleRect(it) }
        val from = PointF(r.exactCenterX() - dx * r.width() * 0.4f, r.exactCenterY() - dy * r.height() * 0.4f)
        val steps = if (dx == 0f && dy == 0f) 1 else 10
        val down = SystemClock.uptimeMillis()
        for (i in 0..steps) {
            val f = 0.8f * i / steps
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == steps) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, from.x + dx * r.width() * f, from.y + dy * r.height() * f, 0)
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    private fun swipe(key: String, direction: String) {
        val (dx, dy) = mapOf("left" to (-1f to 0f), "right" to (1f to 0f), "up" to (0f to -1f), "down" to (0f to 1f))[direction]
            ?: return println("direction: left, right, up or down")
        find(key)?.let { touch(it, dx, dy) } ?: println("no view: $key")
    }

    /** A key press on the device, to the top window. */
    private fun key(code: Int) {
        val root = windows().last()
        val now = SystemClock.uptimeMillis()
        root.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0))
        root.dispatchKeyEvent(KeyEvent(now, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0))
    }

    /** The device's location: its providers on, and a fresh fix from GPS. */
    private fun location(latitude: Double, longitude: Double) {
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setLocationEnabled(true)
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { locations.setProviderEnabled(it, true) }
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 5f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    /** The camera saw the code: the decoder's result goes to the scanner's barcode view, as its decoder thread sends it. */
    private fun scan(code: String) {
        val view = views().filterIsInstance<BarcodeView>().firstOrNull() ?: return println("no code scanner open")
        val handler = BarcodeView::class.java.getDeclaredField("resultHandler").apply { isAccessible = true }.get(view) as android.os.Handler
        Message.obtain(handler, com.google.zxing.client.android.R.id.zxing_decode_succeeded,
            BarcodeResult(Result(code, null, null, BarcodeFormat.EAN_13), null)).sendToTarget()
    }

    /** Places the loyalty card widget on a home screen (once) and prints its views as they are now. */
    private fun widget() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        if (widgetId == 0) widgetId = widgets.createWidget(AppCardWidgetProvider::class.java, R.layout.app_card_widget)
        println("widget: ${AppCardWidgetProvider::class.java.simpleName} #$widgetId")
        list(views(widgets.getViewFor(widgetId)))
    }

    private fun screen() {
        val window = windows().last()
        var callback = runCatching { window.javaClass.getDeclaredField("mWindow").apply { isAccessible = true }.get(window) as Window }
            .getOrNull()?.callback
        while (callback is WindowCallbackWrapper) callback = callback.wrapped
        println("activity: ${top.javaClass.name}")
        println("window: ${(callback ?: window).javaClass.name}")
        ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
        list(views(window).filter { it.getGlobalVisibleRect(Rect()) })
    }

    private fun list(views: List<View>) = views.filter { v -> generateSequence(v) { it.parent as? View }.all { it.visibility == View.VISIBLE } }.forEach { view ->
        val id = if (view.id > 0) runCatching { app.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        if (id != null || text != null) println("  ${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { ": $it" } ?: ""}")
    }

    /** The top window as drawn. */
    private fun shot(file: File) {
        val view = windows().last()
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
