/*
 * Builds, once per process and under a class-wide lock, a single static o_2 instance and the
 * DownloadTracker that listens to it. Both are handed out through getDownloadManager and
 * getDownloadTracker, which each call initialize first. Initialization creates the g_2 writer from
 * the cache object and upgrades the two action files into it. It then builds the o_2 from that
 * writer and an index, creates the tracker from the manager's d() result and registers it with
 * b(). The class also supplies the cached data source factory the tracker is given.
 */
package com.velmenix.android.offline;

import android.content.Context;

import com.velmenix.android.collection.Logger;
import com.velmenix.android.offline.asset.OfflineAsset;

import g.f.b.b.h1.g_2;
import g.f.b.b.h1.h_2;
import g.f.b.b.h1.i_2;
import g.f.b.b.h1.o_2;
import g.f.b.b.l1.a0;
import g.f.b.b.l1.c0;
import g.f.b.b.l1.n_2;
import g.f.b.b.l1.o0.f_2;
import g.f.b.b.l1.u;
import g.f.b.b.l1.w;
import g.f.b.b.m1.l0;

import java.io.File;
import java.io.IOException;

/**
 * Lazily creates and holds the shared download manager and {@link DownloadTracker}.
 */
public class DownloadManager implements DownloadTracker.Listener {

    private static final String TAG = "e";

    // action files to restore download tracker
    private static ActionNames actionFiles;

    // download tracker
    private static DownloadTracker downloadTracker;

    // underlying download manager
    private static o_2 downloadManager;

    /**
     * Database provider backing the download index.
     */
    private static g.f.b.b.b1.b cache;
    /**
     * Cache used by {@link #getDownloadManager(Context)}.
     */
    private static g.f.b.b.l1.o0.b databaseProvider;

    private OfflineAsset delegate;
    private ActionCallback callback;

    /**
     * Wraps a u source, built from the context and the w upstream factory, in the f_2 produced by
     * createCacheFactory with the given database provider.
     */
    public static n_2.a createDataSourceFactory(Context context, g.f.b.b.l1.o0.b databaseProvider) {
        return createCacheFactory(new u(context, createUpstreamFactory(context)), databaseProvider);
    }

    private static c0.b createUpstreamFactory(Context context) {
        return new w(l0.Q(context, "MediaDownloader"));
    }

    private static f_2 createCacheFactory(u upstreamFactory, g.f.b.b.l1.o0.b databaseProvider) {
        return new f_2(databaseProvider, upstreamFactory, new a0(), null, 2, null);
    }

    /**
     * getExternalFilesDir returns null when shared storage is unavailable, so the app-private
     * files directory is used instead.
     */
    private static File getDownloadDirectory(Context context) {
        File downloadDirectory = context.getExternalFilesDir(null);

        return downloadDirectory == null ? context.getFilesDir() : downloadDirectory;
    }

    /**
     * Passes the static databaseProvider field, not a caller argument; once the manager exists the
     * provider is not consulted again.
     */
    static o_2 getDownloadManager(Context context) {
        initialize(context, databaseProvider);
        return downloadManager;
    }

    /**
     * The provider only takes effect on the call that performs initialization; later calls get the
     * already-built tracker whatever argument they pass.
     */
    public static DownloadTracker getDownloadTracker(Context context, g.f.b.b.l1.o0.b databaseProvider) {
        initialize(context, databaseProvider);
        return downloadTracker;
    }

    /**
     * @param context used to obtain files directory in {@code getDownloadDirectory}
     * @param databaseProvider used to build the downloader factory and the data source factory
     */
    private static synchronized void initialize(Context context, g.f.b.b.l1.o0.b databaseProvider) {

        if (actionFiles == null) {
            actionFiles = new ActionNames();
        }

        // Everything below runs once, because a non-null downloadManager means the tracker was
        // already built and registered.
        if (downloadManager == null) {

            if (cache == null) {
                cache = new g.f.b.b.b1.c(context);
            }

            g_2 actionFileWriter = new g_2(cache);

            // Both action files are upgraded into the writer before the o_2 is constructed from
            // it: the untracked one first with isTracked false, then the tracked one with true.
            upgradeActionFile(
                    context, actionFiles.actionsFileName, actionFileWriter, false);
            upgradeActionFile(
                    context, actionFiles.trackedActionsFileName, actionFileWriter, true);

            g.f.b.b.h1.u downloadIndex =
                    new g.f.b.b.h1.u(
                            databaseProvider,
                            createUpstreamFactory(context));

            downloadManager =
                    new o_2(
                            context.getApplicationContext(),
                            actionFileWriter,
                            new h_2(downloadIndex));

            // Built after the o_2 because it needs downloadManager.d(), then registered through
            // b() so it receives the callbacks that keep its URI map current.
            downloadTracker =
                    new DownloadTracker(
                            context.getApplicationContext(),
                            createDataSourceFactory(context, databaseProvider),
                            downloadManager.d());

            downloadManager.b(downloadTracker);

        }
    }

    private static void upgradeActionFile(
            Context context, String fileName, g_2 actionFileWriter, boolean isTracked) {

        // An IOException is logged and swallowed, so a failed upgrade of one file still lets
        // initialization go on to the other file and the manager.
        try {

            g.f.b.b.h1.f_2.b(
                    new File(getDownloadDirectory(context), fileName),
                    null,
                    actionFileWriter,
                    true,
                    isTracked);

        } catch (IOException e) {
            Logger.error(TAG, "Failed to upgrade action file: " + fileName, e);
        }
    }

    @Override
    public void onDownloadRemoved(o_2 downloadManager, i_2 download) {
        delegate.getListener();
        // never returns normally
        throw null;
    }

    @Override
    public void onDownloadChanged(o_2 downloadManager, i_2 download) {

        // With a null callback the change is ignored.
        if (callback != null) {
            delegate.getListener();
            // never returns normally
            throw null;
        }
    }
}
