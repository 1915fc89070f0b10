/*
 * Swaps Robolectric's job scheduler implementation for one that, on enqueue with a work item,
 * creates the target service and hands the item's intent to JobIntentService.onHandleWork on a new
 * thread. It returns success at once, without waiting for the work.
 */
package com.welravel.sportnews.testing;

import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import java.lang.reflect.Method;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

/**
 * The device's job scheduler for Robolectric, whose own scheduler only records jobs: work that a
 * JobIntentService enqueues runs on a background thread, as the device runs it.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class ShadowRunningJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {

    @Override
    @Implementation
    public int enqueue(JobInfo job, JobWorkItem work) {
        try {
            // The job's component names the service class. It must extend Service, or asSubclass
            // throws ClassCastException, which is not caught here. setupService creates the
            // service through Robolectric.
            Class<? extends Service> type = Class.forName(job.getService().getClassName()).asSubclass(Service.class);
            Service service = Robolectric.setupService(type);
            Method onHandleWork = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
            // onHandleWork is protected, so it has to be made accessible before it can be called
            // on the service from here.
            onHandleWork.setAccessible(true);
            Thread worker = new Thread(() -> {
                try {
                    onHandleWork.invoke(service, work.getIntent());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }, "job-intent-work");
            worker.start();
            return JobScheduler.RESULT_SUCCESS;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
