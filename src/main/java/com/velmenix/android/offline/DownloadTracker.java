/*
 * Mirrors the download index as a map from each download's a.c URI to its latest i_2 record. The
 * constructor fills the map by reading the cursor from the g.f.b.b.h1.n_2 passed in. After that,
 * the o_2 callbacks a and b remove or replace entries and forward each event to every registered
 * Listener. getDownloadRequest answers lookups from that map without reading the index again.
 */
package com.velmenix.android.offline;

import android.content.Context;
import android.net.Uri;
import android.os.HandlerThread;

import com.velmenix.android.collection.Logger;

import g.f.b.b.h1.i_2;
import g.f.b.b.h1.k_2;
import g.f.b.b.h1.m_2;
import g.f.b.b.h1.o_2;
import g.f.b.b.h1.r_2;
import g.f.b.b.l1.n_2;
import g.f.b.b.w;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class DownloadTracker implements o_2.d_2 {

    private static final String TAG = "c";

    public interface Listener {

        void onDownloadRemoved(o_2 downloadManager, i_2 download);

        void onDownloadChanged(o_2 downloadManager, i_2 download);
    }

    private final n_2.a dataSourceFactory;
    private final g.f.b.b.h1.n_2 downloadManager;
    /**
     * Copy-on-write, so the callbacks can iterate listeners while the set changes without a
     * ConcurrentModificationException.
     */
    private final CopyOnWriteArraySet<Listener> listeners;
    private final HashMap<Uri, i_2> downloadsByUri;

    DownloadTracker(Context context, n_2.a dataSourceFactory, g.f.b.b.h1.n_2 downloadManager) {
        context.getApplicationContext();
        this.dataSourceFactory = dataSourceFactory;
        this.downloadManager = downloadManager;

        HandlerThread mediaInitHandlerThread = new HandlerThread("DownloadTracker");
        mediaInitHandlerThread.start();
        mediaInitHandlerThread.quit();

        listeners = new CopyOnWriteArraySet<>();
        downloadsByUri = new HashMap<>();

        com.google.android.exoplayer2.ui.e_2 tdf = new com.google.android.exoplayer2.ui.e_2(context.getResources());
        w rf = new w(context);
        rf.i(2);

        g.f.b.b.k1.d_2.d_3 dialogHelper = m_2.a_4;

        // Must come after downloadsByUri is assigned, because loading writes into it.
        loadDownloads();
    }

    private void loadDownloads() {
        // try-with-resources closes the cursor even when reading fails. An IOException leaves the
        // map holding whatever rows were read before it, and rows sharing a URI keep only the last
        // one read.
        try (k_2 loadedDownloads = downloadManager.a()) {
            while (loadedDownloads.moveToNext()) {
                i_2 download = loadedDownloads.j1();
                downloadsByUri.put(download.a.c, download);
            }
        } catch (IOException e) {
            Logger.warn(TAG, "Failed to query downloads", e);
        }
    }

    @Override
    public void a(o_2 downloadManager, i_2 download) {
        // The entry is removed before listeners run, so a listener calling getDownloadRequest
        // already finds no request for this URI.
        downloadsByUri.remove(download.a.c);
        for (Listener listener : listeners) {
            listener.onDownloadRemoved(downloadManager, download);
        }
    }

    @Override
    public void b(o_2 downloadManager, i_2 download) {
        downloadsByUri.put(download.a.c, download);

        for (Listener listener : listeners) {
            listener.onDownloadChanged(downloadManager, download);
        }
    }

    // no request is returned for a download in state 4
    public r_2 getDownloadRequest(Uri uri) {
        i_2 download = downloadsByUri.get(uri);
        // For example, an unknown URI yields null, while a record in any state other than 4 yields
        // its a field.
        return download != null && download.b != 4 ? download.a : null;
    }

    /**
     * No-op implementations of the remaining o_2 listener callbacks.
     */
    @Override
    public void d(o_2 manager) {

    }

    @Override
    public void c(o_2 manager, com.google.android.exoplayer2.scheduler.b requirements, int notMetRequirements) {

    }

    @Override
    public void e(o_2 manager) {

    }
}
