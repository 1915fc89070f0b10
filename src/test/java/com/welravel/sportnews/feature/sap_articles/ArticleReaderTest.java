/*
 * Opens the native article screen for single articles served from the stub content and checks what
 * its list shows. open builds the intent the article list would send, with a one-item list parsed
 * from nothing but an id. texts flattens every TextView under a view into "text|" pieces, so an
 * assert can match where a text ends. The tests cover a full article and its full-screen image, an
 * article with its body paragraph stripped, and an id with no content, which ends on the view
 * flipper's error child.
 */
package com.welravel.sportnews.feature.sap_articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.feature.article_list.network.models.Article;
import com.welravel.sportnews.feature.sap_articles.fullscreen_images.FullscreenImageActivity;
import com.welravel.sportnews.testing.MainLooper;
import com.welravel.sportnews.testing.SampleContent;
import com.welravel.sportnews.testing.ServedContent;
import com.welravel.sportnews.testing.Views;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;

import de.sky.sportnews.R;

@RunWith(RobolectricTestRunner.class)
public class ArticleReaderTest {
    @Rule
    public final ServedContent server = new ServedContent();

    @Before
    public void serve() throws Exception {
        server.serve(Paths.get("stubs/server/content"));
    }

    /** The intent an article list item sends with native articles on (ArticleListFragment.onArticleClicked). */
    private static ArticleActivity open(int id) {
        // Only the id is set and other fields keep Gson defaults, so the screen must fetch the
        // article itself by that id.
        Article item = new Gson().fromJson("{\"id\":" + id + "}", Article.class);
        Intent intent = ArticleActivity.ArticleIntentFactory.createIntent(RuntimeEnvironment.getApplication(),
                List.<ConfigIndexItem>of(item), id, new NavigationElement());
        return Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
    }

    /**
     * Walks the tree depth-first; each TextView's text is followed by "|", so a check for "Cup
     * final report|" only matches text that ends there.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        // Views that are neither text nor groups add nothing.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    @Test
    public void anArticleShowsItsPartsAndItsImageOpensFullScreen() {
        ArticleActivity activity = open(201);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        MainLooper.runUntil(() -> list.getAdapter() != null);
        // Laid out 20000 tall so all five rows get view holders;
        // findViewHolderForAdapterPosition(4) below would be null for a row never laid out.
        Views.layOut(list, 20000);

        // Headline, hero image, standfirst, body text, image.
        assertEquals(5, list.getAdapter().getItemCount());
        String shown = texts(list);
        // The flattened text is the failure message, so a missing part shows what was actually
        // displayed.
        assertTrue(shown, shown.contains("Cup final report|"));
        assertTrue(shown, shown.contains("A header in extra time won the cup."));
        assertTrue(shown, shown.contains("The final was settled by a header."));

        // Position 4 is the inline image, the last of the five rows; clicking it starts the
        // full-screen viewer.
        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.imageView).performClick();
        Intent fullScreen = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullscreenImageActivity.class.getName(), fullScreen.getComponent().getClassName());

        FullscreenImageActivity viewer = Robolectric.buildActivity(FullscreenImageActivity.class, fullScreen).setup().get();
        TextView caption = viewer.findViewById(R.id.fullscreenCaption);
        assertEquals("The winning header", caption.getText().toString());
    }

    @Test
    public void anEmptyBodyTextLeavesTheOtherParts() throws Exception {
        // Article 202 is written into this content as article 201 without its body paragraph, then
        // served.
        Path content = SampleContent.copy();
        Path articles = content.resolve("api.example/editorial/article");
        Files.write(articles.resolve("202.json"), new String(Files.readAllBytes(articles.resolve("201.json")), StandardCharsets.UTF_8)
                .replace("<p>The final was settled by a header.</p>", "").getBytes(StandardCharsets.UTF_8));
        server.serve(content);
        ArticleActivity activity = open(202);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        MainLooper.runUntil(() -> list.getAdapter() != null);
        Views.layOut(list, 20000);

        // The headline still shows when the body text is empty.
        assertTrue(texts(list).contains("Cup final report|"));
    }

    @Test
    public void aFailedLoadShowsTheErrorState() {
        // Nothing is served for article 999, so its load fails.
        ArticleActivity activity = open(999);
        ViewFlipper flipper = activity.findViewById(R.id.viewFlipper);
        // Child 1 of the flipper is the error state, and the wait ends once it is the one
        // displayed.
        MainLooper.runUntil(() -> flipper.getDisplayedChild() == 1);

        assertEquals(1, flipper.getDisplayedChild());
    }
}
