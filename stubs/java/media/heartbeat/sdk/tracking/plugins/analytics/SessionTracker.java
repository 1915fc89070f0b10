// Stand-in for the Adobe media heartbeat SDK's session tracker (not served): keeps the session's
// media, ad and chapter metadata, and reads the marketing cloud organisation from the Adobe SDK's
// configuration file (assets/ADBMobileConfig.json, "marketingCloud": {"org": ...}) as the SDK does;
// without it no session starts.
package media.heartbeat.sdk.tracking.plugins.analytics;

import android.content.Context;

import com.adobe.mobile.Config;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import media.heartbeat.sdk.core.plugin.TrackerModule;

public class SessionTracker extends TrackerModule {

    /**
     * The parts of the Adobe SDK's configuration file the session reads.
     */
    public static class JsonConfig {
        private final String marketingCloudOrgId;

        JsonConfig(String marketingCloudOrgId) {
            this.marketingCloudOrgId = marketingCloudOrgId;
        }

        public String getMarketingCloudOrgId() {
            return marketingCloudOrgId;
        }
    }

    private final AdBreakListener listener;
    private SessionTrackerConfig config;
    private Map<String, String> mediaMetadata = new HashMap<>();
    private Map<String, String> adMetadata = new HashMap<>();
    private Map<String, String> chapterMetadata = new HashMap<>();

    public SessionTracker(AdBreakListener listener) {
        this.listener = listener;
    }

    public void configure(SessionTrackerConfig config) {
        this.config = config;
    }

    /**
     * Null when the Adobe SDK has no context yet or the app ships no configuration file.
     */
    public JsonConfig getJsonConfig() {
        Context context = Config.getContext();
        if (context == null) {
            return null;
        }
        try (InputStream stream = context.getAssets().open("ADBMobileConfig.json")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int read; (read = stream.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, read);
            }
            JSONObject json = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            JSONObject marketingCloud = json.optJSONObject("marketingCloud");
            return new JsonConfig(marketingCloud != null ? marketingCloud.optString("org", null) : null);
        } catch (IOException | org.json.JSONException e) {
            return null;
        }
    }

    public void setMediaMetadata(HashMap<String, String> metadata) {
        mediaMetadata = new HashMap<>(metadata);
    }

    public void setAdMetadata(HashMap<String, String> metadata) {
        adMetadata = new HashMap<>(metadata);
    }

    public void setChapterMetadata(HashMap<String, String> metadata) {
        chapterMetadata = new HashMap<>(metadata);
    }

    public Map<String, String> getMediaMetadata() {
        return mediaMetadata;
    }
}
