/*
 * Another concrete PushOpenActivity subclass, declared with no members of its own.
 */
package com.jalvito.user_com_flutter_sdk.notification

import i7.PushOpenActivity

class NotificationOpenActivityApiLevel22OrLower : PushOpenActivity()
