// Stand-in for Urban Airship's NotificationActionButtonInfo (the Airship SDK is not served): the
// tapped action button of a notification; the app reads nothing from it.
package com.urbanairship.push;

public class NotificationActionButtonInfo {
}
