/*
 * Robolectric test that GlideRequestsProvider.get returns the app's generated GlideRequests for
 * the application context. It also checks that chaining placeholder, error and centerCrop still
 * yields a GlideRequestBuilder holding both resource ids. Glide is torn down after each test so
 * its singleton does not carry over.
 */
package com.daldelia.apps.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlideRequestsProviderTest {

    @After
    public void tearDown() {
        // Glide keeps a process-wide instance; tearing it down makes the next test build it again.
        Glide.tearDown();
    }

    /** Glide finds the generated module, so with(context) hands out the app's GlideRequests. */
    @Test
    public void getReturnsGlideRequestsWhoseLoadChainsStayGlideRequestBuilders() {
        Application context = RuntimeEnvironment.getApplication();

        GlideRequests requests = GlideRequestsProvider.get(context);
        GlideRequestBuilder<Drawable> builder = requests.load("https://img.example/a/384x216/a.jpg")
                .placeholder(android.R.drawable.ic_menu_gallery)
                .error(android.R.drawable.ic_delete)
                .centerCrop();

        // assertSame on the classes demands the exact generated types, not just compatible ones.
        assertSame(GlideRequests.class, requests.getClass());
        assertSame(GlideRequestBuilder.class, builder.getClass());
        assertEquals(android.R.drawable.ic_menu_gallery, builder.getPlaceholderId());
        assertEquals(android.R.drawable.ic_delete, builder.getErrorId());
    }
}
