/*
 * Robolectric test of the main screen's sport grid fed with three web sports elements. It waits
 * until the grid has bound all three cells and checks their order by numeric priority. It also
 * checks how each label is styled with and without an image. Then it taps the first cell and
 * checks that the web view activity receives that element.
 */
package app.feature.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.common.webview_container.WebViewActivity;
import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.testing.MainLooper;
import com.welravel.sportnews.testing.ServedContent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.epg.channellist.TvGuide;
import app.resources2.R;

@RunWith(RobolectricTestRunner.class)
public class SportListFragmentTest {
    @Rule
    public final ServedContent server = new ServedContent();

    /**
     * Builds one sports element of type web as JSON. Its link ends in the lower-cased title, so
     * "Tennis" links to .../tennis, and the attribute text goes inside the attributes object as
     * given.
     */
    private static String sport(int id, String title, String priority, String attributes) {
        return "{\"id\": " + id + ", \"type\": \"web\", \"title\": \"" + title + "\", \"priority\": \"" + priority
                + "\", \"link\": \"https://www.sportsapp.example/" + title.toLowerCase() + "\", \"attributes\": {" + attributes + "}}";
    }

    /**
     * The position is a child index in the laid-out grid; it matches the sorted order here only
     * because the test waits until all three children exist.
     */
    private static String label(RecyclerView grid, int position) {
        return ((TextView) grid.getChildAt(position).findViewById(R.id.sportItemFallbackText)).getText().toString();
    }

    @Test
    public void theSportsShowByPriorityAndATapOpensTheSportsElement() throws Exception {
        // Priorities compare as numbers: 2 before 10.
        String sports = sport(21, "Tennis", "10", "\"sportColor\": \"#00AA00\"") + ","
                + sport(22, "Football", "2", "\"fallback\": \"de.sky.sportnews:drawable/event_fallback\"") + ","
                + sport(23, "Golf", "5", "");
        server.serve(TvGuide.folder("", sports));

        MainActivity main = TvGuide.main();
        RecyclerView grid = main.findViewById(R.id.sportListRecycler);
        // Binding happens after content arrives, so the test loops until exactly three cells are
        // laid out.
        MainLooper.runUntil(() -> grid.getChildCount() == 3);

        // A bundled drawable shows the name as it is; without an image the name is a label on the
        // sport's colour.
        assertEquals("Football", label(grid, 0));
        // Golf (priority 5) and Tennis (priority 10) have no image, so their names show
        // upper-cased.
        assertEquals("GOLF", label(grid, 1));
        assertEquals("TENNIS", label(grid, 2));
        // "#00AA00" has no alpha digits, so the background comes out fully opaque as 0xFF00AA00.
        assertEquals(0xFF00AA00, ((ColorDrawable) grid.getChildAt(2).getBackground()).getColor());
        // The image view is INVISIBLE, not GONE, for a sport with only a colour.
        assertEquals(View.INVISIBLE, grid.getChildAt(2).findViewById(R.id.sportItemImage).getVisibility());

        // Cell 0 is Football, element id 22, which is why the started intent must carry 22.
        grid.getChildAt(0).performClick();
        MainLooper.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The whole navigation element travels as a serializable extra under "NAV_ELEMENT".
        assertEquals(22, ((NavigationElement) next.getSerializableExtra("NAV_ELEMENT")).getId());
    }
}
