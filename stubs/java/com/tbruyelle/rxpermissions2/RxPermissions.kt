// Stand-in for RxPermissions 2 (com.github.tbruyelle:rxpermissions, JitPack only, not served by Maven Central), written
// from its callers (ui/common/LocationDelegate, ui/search/SearchActivity, ui/wines/WinesActivity,
// ui/clickandcollect/fragment/ClickAndCollectFragment): request(...) emits once, true when every permission is granted,
// false otherwise, asking the user through a headless fragment of the activity for the ones not granted yet.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxPermissions(private val activity: FragmentActivity) {

    companion object {
        private const val TAG = "RxPermissions"
        private const val REQUEST_CODE = 42
    }

    fun request(vararg permissions: String): Observable<Boolean> = Observable.defer {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            Observable.just(true)
        } else {
            val manager = activity.supportFragmentManager
            val fragment = manager.findFragmentByTag(TAG) as? RxPermissionsFragment
                ?: RxPermissionsFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
            val result = PublishSubject.create<Boolean>()
            fragment.pending = result
            fragment.requestPermissions(missing.toTypedArray(), REQUEST_CODE)
            result.take(1)
        }
    }

    /** Receives the answer of the system permission dialog for the activity. */
    class RxPermissionsFragment : Fragment() {
        var pending: PublishSubject<Boolean>? = null

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            pending?.onNext(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            pending?.onComplete()
            pending = null
        }
    }
}
