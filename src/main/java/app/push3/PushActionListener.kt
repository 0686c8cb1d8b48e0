/*
 * Callback contract receiving a dispatched push action, with its source message when known.
 */
package app.push3

import android.content.Context
import push.action.Action

interface PushActionListener {

    fun onPushAction(context: Context, action: Action, pushMessage: PushMessage?)
}
