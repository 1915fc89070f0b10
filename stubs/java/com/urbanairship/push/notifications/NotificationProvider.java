// Stand-in for Urban Airship's NotificationProvider (the Airship SDK is not served): the type a
// push manager takes to build notifications; the stand-in builds none.
package com.urbanairship.push.notifications;

public interface NotificationProvider {
}
