package app.epg.channellist;

import static org.robolectric.Shadows.shadowOf;

import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.welravel.sportnews.application.SkySportsApplication;
import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.testing.Content;
import com.welravel.sportnews.testing.MainLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


/**
 * A content folder whose navigation document opens on a "TV" section of two tabs, the TV guide
 * (a liveTVList element of the given channels) and the sport list (a sportList element of the
 * given sports), with the guide's schedule documents; and the main screen started on it.
 */
public final class TvGuide {
    private TvGuide() {
    }

    /** A channel element of the guide: its title is "Channel id", then the attributes as given. */
    public static String channel(String id, String attributes) {
        return "{\"id\": " + (1000 + Integer.parseInt(id)) + ", \"type\": \"channel\", \"title\": \"Channel " + id
                + "\", \"attributes\": {\"channelId\": \"" + id + "\"" + (attributes.isEmpty() ? "" : ", " + attributes) + "}}";
    }

    /** An event starting the given seconds from now, of an hour; its synopsis is "About title". */
    public static String event(long fromNow, String uuid, String title) {
        return "{\"st\": " + (System.currentTimeMillis() / 1000 + fromNow) + ", \"d\": 3600, \"programmeuuid\": \""
                + uuid + "\", \"t\": \"" + title + "\", \"sy\": \"About " + title + "\"}";
    }

    public static Path folder(String channels, String sports) throws Exception {
        return folder("", channels, sports);
    }

    /** guideAttributes: more attributes of the guide's element (its inline banners). */
    public static Path folder(String guideAttributes, String channels, String sports) throws Exception {
        return Content.folder("", "{\"type\": \"root\", \"title\": \"Sport News\", \"items\": ["
                + "{\"id\": 1, \"type\": \"bottomBarMenu\", \"title\": \"Menu\", \"attributes\": {\"initialHomeView\": \"true\"}, \"items\": ["
                + " {\"id\": 11, \"type\": \"sections\", \"title\": \"TV\", \"attributes\": {\"initialHomeView\": \"true\"}, \"items\": ["
                + "  {\"id\": 111, \"type\": \"liveTVList\", \"title\": \"Live TV\", \"attributes\": {\"type\": \"NOW\"" + guideAttributes + "}, \"items\": [" + channels + "]},"
                + "  {\"id\": 112, \"type\": \"sportList\", \"title\": \"Sports\", \"items\": [" + sports + "]}]}]}]}");
    }

    /** Writes the schedule of today plus dayOffset for one chunk of channel ids ("101,102"). */
    public static void schedule(Path folder, int dayOffset, String ids, String channels) throws Exception {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, dayOffset);
        String date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(day.getTime());
        Path file = folder.resolve("schedule.example/hawk/linear/schedule/" + date + "/" + ids + ".json");
        Files.createDirectories(file.getParent());
        Files.write(file, ("{\"date\": \"" + date + "\", \"schedule\": [" + channels + "]}").getBytes(StandardCharsets.UTF_8));
    }

    /** The main screen on the served navigation, once the guide shows its list or its error. */
    public static MainActivity main() {
        ((SkySportsApplication) RuntimeEnvironment.getApplication()).getCommonComponent().getAppPreferences().setOnboarding(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        MainLooper.runUntil(() -> main.findViewById(R.id.viewFlipper) != null
                && ((ViewFlipper) main.findViewById(R.id.viewFlipper)).getDisplayedChild() != 0);
        return main;
    }

    public static RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.epg_data_recycler_view);
    }

    /** Taps the image of the guide's first card, as a viewer does to watch the channel. */
    public static void tapFirstChannel(MainActivity main) {
        list(main).getChildAt(0).findViewById(R.id.channel_image).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
