/*
 * Runs downloads as an s subclass whose manager is the shared one from DownloadManager. It posts a
 * separate notification for each download that reaches state 3 or 4.
 */
package com.velmenix.android.offline;

import android.app.Notification;

import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.ui.f_2;
import com.velmenix.android.NotificationIcons;
import com.velmenix.android.NotificationTitle;

import g.f.b.b.h1.i_2;
import g.f.b.b.h1.o_2;
import g.f.b.b.h1.s;
import g.f.b.b.m1.l0;
import g.f.b.b.m1.v;

import java.util.List;

public class VelmenixDownloadService extends s {

    private f_2 notificationManager;

    private static int notificationId = 2;

    public VelmenixDownloadService() {
        super(1, 1000L, "download_channel", NotificationTitle.channelName);
        // Resets the static counter, so each new service instance numbers its notifications from 2
        // again.
        notificationId = 2;
    }

    @Override
    protected o_2 f() {
        return DownloadManager.getDownloadManager(this);
    }

    @Override
    protected Notification g(List<i_2> downloads) {
        return notificationManager.e(NotificationIcons.smallIcon, null, null, downloads);
    }

    @Override
    protected void l(i_2 download) {
        if (download.b == 3) {
            Notification notification = notificationManager.a(NotificationIcons.smallIcon, null, l0.v(download.a.f));
            // The post-increment gives each posted notification a new id, for example 2 then 3, so
            // a later one does not replace an earlier one.
            v.b(this, notificationId++, notification);

        } else if (download.b == 4) {
            Notification notification = notificationManager.b(NotificationIcons.smallIcon, null, l0.v(download.a.f));
            v.b(this, notificationId++, notification);
        }
    }

    @Override
    protected PlatformScheduler i() {
        // Returns null when l0.a is below 21, leaving the service without a scheduler.
        return l0.a >= 21 ? new PlatformScheduler(this, 1) : null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created after super.onCreate(); g and l dereference this field, so they rely on onCreate
        // having run.
        notificationManager = new f_2(this, "download_channel");
    }

}
