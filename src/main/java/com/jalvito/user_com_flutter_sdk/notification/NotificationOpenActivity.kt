/*
 * Concrete subclass of PushOpenActivity that NotificationActionHandler's tap intents launch.
 */
package com.jalvito.user_com_flutter_sdk.notification

import i7.PushOpenActivity

class NotificationOpenActivity : PushOpenActivity()
