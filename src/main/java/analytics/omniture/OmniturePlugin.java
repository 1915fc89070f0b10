package analytics.omniture;

import android.content.Context;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Component;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.model.MetadataObject;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;

import com.adobe.mobile.Config;
import com.adobe.mobile.Media;

import media.heartbeat.HeartbeatConfig;
import media.heartbeat.HeartbeatInfo;
import media.heartbeat.MediaHeartbeat;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@Emits(events = {"registerPlugin"})
@ListensFor(events = {
                "didSelectSource",
                "didSetVideo",
                "didPlay",
                "didPause",
                "didSeekTo",
                "progress",
                "completed",
                OmniturePlugin.ACTIVITY_STOPPED,
                OmniturePlugin.SET_HEARTBEAT_CONFIG_DATA,
                OmniturePlugin.COLLECT_LIFECYCLE_DATA,
                OmniturePlugin.PAUSE_COLLECT_LIFECYCLE_DATA})
public class OmniturePlugin extends AbstractComponent implements Component {

    public static final String TAG = "c";

    static final String ACTIVITY_STOPPED = "activityStopped";

    static final String SET_HEARTBEAT_CONFIG_DATA = "setHeartbeatConfigData";

    static final String COLLECT_LIFECYCLE_DATA = "collectLifecycleData";

    static final String PAUSE_COLLECT_LIFECYCLE_DATA = "pauseCollectLifecycleData";

    // With useHeartbeat set, heartbeatTracker is only assigned by the SET_HEARTBEAT_CONFIG_DATA
    // event. That event has to arrive before any session is opened, played, stopped or closed.
    private boolean useHeartbeat;
    private String currentMediaName;
    // -1 means no playhead position is known. A seek only sends its stop when this is 0 or more,
    // and closing a session resets it.
    private int lastPlayheadPosition = -1;
    private TrackingState trackingState;
    private VideoNameResolver nameResolver;
    private String reportSuite;
    private String playerName;
    private Map<String, String> sessionVars;
    private Media tracker;
    private MediaHeartbeat heartbeatTracker;
    private MediaHeartbeat.PlayerProvider heartbeatPositionSource;
    private Video video;
    private Source source;



    // CLOSED means no session, and OPEN means a session that is opened but not yet played. PLAYING
    // and STOPPED alternate on play and pause, and completion or a different video returns to
    // CLOSED.
    public enum TrackingState {
        CLOSED,
        OPEN,
        PLAYING,
        STOPPED
    }


    /**
     * Listens for the setting of a Video.
     */
    protected class SetVideoListener implements EventListener {
        @Override
        public void processEvent(Event event) {

            Video thisVideo = (Video) event.properties.get("video");
            String msg = "OnDidSetVideoListener. " + thisVideo;

            if (thisVideo == null) {
                return;
            }

            // Setting the same video again keeps the open session. openVideo2 then only refreshes
            // video and currentMediaName, since openSession opens nothing unless the state is
            // CLOSED.
            if (trackingState != TrackingState.CLOSED && video != null) {
                // Close the open session when a different video is set.
                if (thisVideo.equals(video) == false) {
                    closeVideo();
                }
            }

            openVideo2(thisVideo, buildTrackingProperties(thisVideo, event));
        }
    }

    /**
     * Listens for the selecting of a Source.
     */
    protected class SelectSourceListener implements EventListener {
        @Override
        public void processEvent(Event event) {
            Source thisSource = (Source) event.properties.get("source");
            if (thisSource != null) {
                source = thisSource;
            }
        }
    }


    /**
     * Build a Map of Video properties for passing to the openVideo method.
     */
    private Map<String, Object> buildTrackingProperties(
            Video thisVideo, Event event) {

        if (thisVideo == null) {
            return Collections.emptyMap();
        }

        // A Video that already has properties is used as is. With an empty map and a null event,
        // the empty map is returned, openSession finds no duration, and no session opens.
        Map<String, Object> props = thisVideo.getProperties();

        // If the Video has no properties yet, fall back to the event's
        // duration and the selected Source's URL.
        if (event != null && props.isEmpty()) {

            props = new HashMap<String, Object>();

            // Attempt to get duration.
            int durationFromEvent = event.getIntegerProperty("duration");
            // The event duration is in milliseconds and is only kept when positive; openSession
            // turns 95000 into 95 seconds.
            if (durationFromEvent > 0) {
                props.put("duration", durationFromEvent);
            }

            // Attempt to set video name from Source URL.
            if (source != null) {
                props.put("id", source.getUrl());
            }
        }

        return props;
    }


    /**
     * Listens for the completion of a Video.
     */
    protected class CompletedListener implements EventListener {
        @Override
        public void processEvent(Event event) {

            // Only a playing session is stopped first, at the full duration in seconds, so 125500
            // ms gives 125. The session is closed in every state.
            if (trackingState == TrackingState.PLAYING) {
                // Ensure we handle case where STOP event is not fired prior to COMPLETE.
                Integer endTime = Integer.valueOf(video.getDuration() / 1000);
                stop(endTime);

                if (useHeartbeat) {
                    heartbeatTracker.trackComplete();
                }
            }

            closeVideo();
        }
    }

    /**
     * Listens for Progress events.
     */
    protected class ProgressListener implements EventListener {
        @Override
        public void processEvent(Event event) {
            // Converts milliseconds to whole seconds by integer division, so 4999 gives 4.
            // Negative positions are ignored.
            Integer playheadOffset = Integer.valueOf(event.getIntegerProperty("playheadPosition") / 1000);
            if (playheadOffset != null && playheadOffset.intValue() >= 0) {
                lastPlayheadPosition = playheadOffset.intValue();
            }
        }
    }

    /**
     * Listens for the Video being played.
     */
    protected class PlayListener implements EventListener {
        @Override
        public void processEvent(Event event) {

            Integer playheadOffset = Integer.valueOf(event.getIntegerProperty("playheadPosition") / 1000);

            // A play after completion finds the state CLOSED, so the session is reopened for the
            // same video first. play2 only reports from OPEN or STOPPED.
            if (trackingState.equals((TrackingState.CLOSED)) && video != null) {
                openVideo2(video, buildTrackingProperties(video, event));
            }

            play2(playheadOffset);
        }
    }

    /**
     * Listens for the Video being paused.
     */
    protected class PauseListener implements EventListener {
        @Override
        public void processEvent(Event event) {

            Integer playheadOffset = Integer.valueOf(event.getIntegerProperty("playheadPosition") / 1000);
            // Only takes effect while PLAYING.
            stop(playheadOffset);
        }
    }

    /**
     * Listens for seeking.
     */
    protected class SeekListener implements EventListener {
        @Override
        public void processEvent(Event event) {

            String msg = "Tracking Seek Event: state=" + String.valueOf(trackingState) + " previous position=" + lastPlayheadPosition;

            // If we are playing, stop tracking playback before seeking.
            if (trackingState == TrackingState.PLAYING) {
                // Both calls are forced, so trackingState stays PLAYING. A seek in any other state
                // is not reported.
                if (lastPlayheadPosition >= 0) {
                    trackStop(Integer.valueOf(lastPlayheadPosition), true);
                }

                // seekPosition must be present as an Integer in milliseconds; a missing value
                // fails on the cast and unboxing.
                Integer newPosition = Integer.valueOf(((Integer)event.properties.get("seekPosition")).intValue() / 1000);
                if (newPosition != null && newPosition.intValue() >= 0) {
                    trackPlay(newPosition, true);
                }

                String endMsg = "End Tracking Seek Event: state=" + String.valueOf(trackingState)
                        + " currentPlaybackPosition=" + lastPlayheadPosition + " seekToPosition=" + newPosition;
            }
        }
    }

    
    protected class CollectLifecycleListener implements EventListener {
        @Override
        public void processEvent(Event event) {
            Config.collectLifecycleData();

        }
    }

    protected class PauseLifecycleListener implements EventListener {
        @Override
        public void processEvent(Event event) {
            Config.pauseCollectingLifecycleData();
        }
    }

    protected class HeartbeatConfigListener implements EventListener {
        @Override
        public void processEvent(Event event) {

            if (useHeartbeat) {
                // All six properties are required; a missing one fails on toString or on the
                // boolean cast.
                String trackingServer = event.properties.get("heartbeatTrackingServer").toString();
                String ovp = event.properties.get("heartbeatOVP").toString();
                String appVersion = event.properties.get("heartbeatAppVersion").toString();
                String channel = event.properties.get("heartbeatChannel").toString();
                boolean ssl = (boolean) event.properties.get("heartbeatSSL");
                boolean debug = (boolean) event.properties.get("heartbeatDebugLogging");

                HeartbeatConfig config = new HeartbeatConfig();
                config.trackingServer = trackingServer;
                config.channel = channel;
                config.appVersion = appVersion;
                config.ovp = ovp;
                config.playerName = playerName;
                config.ssl = ssl;
                config.debugLogging = debug;

                // Each config event replaces any earlier tracker, and trackingState is left as it
                // is.
                heartbeatTracker = new MediaHeartbeat(heartbeatPositionSource, config);
            }
        }
    }

    
    protected class ActivityStoppedListener implements EventListener {
        @Override
        public void processEvent(Event event) {
            // Nothing is tracked when the activity stops.
        }
    }



    /**
     * Listener for the plugin's didSelectSource event.
     */
    SelectSourceListener selectSourceListener;

    /**
     * Listener for the plugin's didSetVideo event.
     */
    SetVideoListener setVideoListener;

    /**
     * Listener for the plugin's didPlay event.
     */
    PlayListener playListener;

    /**
     * Listener for the plugin's didPause event.
     */
    PauseListener pauseListener;

    /**
     * Listener for the plugin's progress event.
     */
    ProgressListener progressListener;

    /**
     * Listener for the plugin's didSeekTo event.
     */
    SeekListener seekListener;

    /**
     * Listener for the plugin's completed event.
     */
    CompletedListener completedListener;

    /**
     * Listener for the plugin's {@link #COLLECT_LIFECYCLE_DATA}
     */
    CollectLifecycleListener collectLifecycleListener;

    /**
     * Listener for the plugin's {@link #PAUSE_COLLECT_LIFECYCLE_DATA}
     */
    PauseLifecycleListener pauseLifecycleListener;

    /**
     * Listener for the plugin's {@link #SET_HEARTBEAT_CONFIG_DATA}
     */
    HeartbeatConfigListener heartbeatConfigListener;

    /**
     * Listener for the plugin's {@link #ACTIVITY_STOPPED} event
     */
    ActivityStoppedListener activityStoppedListener;


    /**
     * This interface provides an extension point to compute a name for
     * a Video.
     */
    public interface VideoNameResolver {

        String getVideoName(Video aVideo, Source aSource);
    }

    // Names a video by its 'id' property first, then by the selected Source's URL, then by a fixed
    // placeholder.
    public static class DefaultNameResolver implements VideoNameResolver {

        @Override
        public String getVideoName(Video aVideo, Source aSource) {

            if (aVideo == null) {
                return "--video name unknown--";
            }

            Map<String, Object> props = aVideo.getProperties();
            aVideo.getSourceCollections();

            // First look for 'id' meta-data on the Video, and if set
            // then return it as the name.
            if (props != null && props.size() > 0) {

                Object idValue = props.get("id");

                if (idValue != null) {
                    return idValue.toString();
                }
            }

            // Otherwise, use the String URL of the last Source selected
            // for this Video.
            if (aSource != null && aSource.getUrl() != null) {
                return aSource.getUrl();
            }
            return "--video name unknown--";
        }
    }

    /**
     * @param eventEmitter The {@link EventEmitter}.
     * @param playerDescription Name of the player the plugin will be associated with
     *                          in Omniture.
     */
    public OmniturePlugin(EventEmitter eventEmitter, Context context,
                          String playerDescription,
                          String reportSuiteIds) {
        // Listeners are registered before registerPlugin is emitted. A null playerDescription
        // becomes "Default Player", while a null reportSuiteIds stays null.
        super(eventEmitter, OmniturePlugin.class);

        if (context == null) {
            throw new IllegalArgumentException("a valid Context is required for Omniture");
        }

        trackingState = TrackingState.CLOSED;

        reportSuite = reportSuiteIds;

        if (playerDescription == null) {
            playerDescription = "Default Player";
        }

        playerName = playerDescription;

        nameResolver = new DefaultNameResolver();

        Config.setContext(context);
        tracker = new Media();

        initializeListeners();

        // Broadcast Event to signal plugin registration with player.
        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("pluginName", "omniture");
        eventEmitter.emit("registerPlugin", properties);
    }

    public OmniturePlugin(EventEmitter eventEmitter, Context context,
                          String playerDescription,
                          String reportSuiteIds, BaseVideoView videoView, boolean useHeartbeat) {
        // The delegated constructor has already registered the listeners. useHeartbeat and
        // heartbeatPositionSource are set only afterwards, and videoView is only used when
        // useHeartbeat is true.
        this(eventEmitter, context, playerDescription, reportSuiteIds);

        this.useHeartbeat = useHeartbeat;
        if (useHeartbeat) {
            heartbeatPositionSource = new PlayheadPositionProvider(videoView);
        }
    }

    /**
     * Creates the event listeners and registers them.
     */
    protected void initializeListeners() {

        selectSourceListener = new SelectSourceListener();
        setVideoListener = new SetVideoListener();
        playListener = new PlayListener();
        pauseListener = new PauseListener();
        seekListener = new SeekListener();
        progressListener = new ProgressListener();
        completedListener = new CompletedListener();
        collectLifecycleListener = new CollectLifecycleListener();
        pauseLifecycleListener = new PauseLifecycleListener();

        heartbeatConfigListener = new HeartbeatConfigListener();

        activityStoppedListener = new ActivityStoppedListener();

        addListener("didSelectSource", selectSourceListener);
        addListener("didSetVideo", setVideoListener);
        addListener("didPlay", playListener);
        addListener("didPause", pauseListener);
        addListener("didSeekTo", seekListener);
        addListener("progress", progressListener);
        addListener("completed", completedListener);
        addListener(ACTIVITY_STOPPED, activityStoppedListener);


        addListener(COLLECT_LIFECYCLE_DATA, collectLifecycleListener);
        addListener(PAUSE_COLLECT_LIFECYCLE_DATA, pauseLifecycleListener);
        addListener(SET_HEARTBEAT_CONFIG_DATA, heartbeatConfigListener);
    }

    /**
     * Track the closing of a session.
     */
    protected void closeVideo() {
        String msg = "closeCurrentVideo()." +
                " TrackingState=" + trackingState +
                ", currentMediaName=" + currentMediaName;


        // Does nothing when no session is open or no name was resolved. Otherwise it closes the
        // session and forgets the last playhead position.
        if (trackingState != TrackingState.CLOSED &&
                currentMediaName != null) {

            String closeMsg = "Closing Omniture session: state="
                    + trackingState + " name=" + currentMediaName;

            if (useHeartbeat) {
                heartbeatTracker.trackSessionEnd();
            } else {
                Media.close(currentMediaName);
            }
            trackingState = TrackingState.CLOSED;
            lastPlayheadPosition = -1;
        }
    }

    /**
     * Track the creation of a session using the plugin's session variables.
     *
     * @param thisVideo The Video that the session is tracking
     * @param props     The properties of the Video
     */
    protected void openVideo2(Video thisVideo, Map<String, Object> props) {

        openSession(thisVideo, props, sessionVars);
    }

    /**
     * Track the creation of a session.
     *
     * @param thisVideo        The Video that the session is tracking
     * @param props            The properties of the Video; its duration is in milliseconds
     * @param sessionVariables Variables passed to the heartbeat session
     */
    protected void openSession(Video thisVideo, Map<String, Object> props, Map<String, String> sessionVariables) {

        if (props == null) throw new IllegalArgumentException("Video properties Map must not be null");

        // video and currentMediaName are updated before the state check, so they change even when
        // no session opens.
        video = thisVideo;

        currentMediaName = nameResolver.getVideoName(video, source);

        Integer duration = MetadataObject.getIntegerProperty(props, "duration");
        Object idObj = props.get("id");
        String videoId = idObj == null ? null : idObj.toString();
        // Omniture duration is in seconds
        Integer durationSeconds = duration != null ? duration.intValue()/1000 : -1;
        // The id only reaches the heartbeat video info.
        if (videoId == null || videoId.isEmpty())
            videoId = "unknown";

        String msg = "openVideo()." +
                " TrackingState=" + trackingState +
                ", currentMediaName=" + currentMediaName +
                ", duration=" + durationSeconds +
                ", video=" + video;

        // Opens only from CLOSED with a resolved name and a known duration; otherwise the state
        // stays unchanged.
        if (trackingState == TrackingState.CLOSED &&
                currentMediaName != null &&
                durationSeconds != -1) {

            String openMsg = "Opening Omniture session: state="
                    + trackingState + " name=" + currentMediaName + " duration=" + durationSeconds + " player=" + playerName;


            if (useHeartbeat) {
                HeartbeatInfo videoInfo = MediaHeartbeat.createVideoInfo(currentMediaName, videoId, (double) durationSeconds.intValue(), "vod");
                heartbeatTracker.trackSessionStart(videoInfo, sessionVariables);
                trackingState = TrackingState.OPEN;
            } else {
                // The result callback is empty, and the state becomes OPEN without waiting for it.
                Media.open(Media.settingsWith(currentMediaName, durationSeconds.intValue(), playerName, reportSuite), result -> {
                });
                trackingState = TrackingState.OPEN;
            }
        } else if (trackingState != TrackingState.CLOSED) {
            String stateMsg = "could not open Omniture session as incorrect state encountered: state="
                    + trackingState;
        } else {
            String fieldsMsg = "could not open Omniture session"
                    + " as the Video was missing some required fields:"
                    + " name=" + currentMediaName
                    + " duration=" + durationSeconds;
        }
    }


    /**
     * @param offsetInSeconds The playhead position in seconds
     */
    protected void play2(Integer offsetInSeconds) {
        trackPlay(offsetInSeconds, false);
    }

    /**
     * Track a Video play event.
     *
     * @param offsetInSeconds The playhead position in seconds
     * @param isForce         Track regardless of the state and keep the state unchanged
     */
    protected void trackPlay(Integer offsetInSeconds, boolean isForce) {

        String msg = "play()." +
                " TrackingState=" + trackingState +
                ", currentMediaName=" + currentMediaName +
                ", position="  + offsetInSeconds;

        // An unforced play is reported from OPEN or STOPPED with a resolved name, so repeated
        // plays while PLAYING are not reported twice. A forced play skips these checks and keeps
        // the state, and a null offset is never reported.
        boolean isPlayable = trackingState == TrackingState.OPEN
                || trackingState == TrackingState.STOPPED;
        isPlayable = isPlayable && currentMediaName != null;

        if ((isForce || isPlayable) && offsetInSeconds != null) {

            String playMsg = "Tracking play: state=" + trackingState +
                    " name=" + currentMediaName + " offset=" +
                    offsetInSeconds;

            // The heartbeat call carries no offset.
            if (useHeartbeat) {
                heartbeatTracker.trackPlay();
            } else {
                Media.play(currentMediaName, offsetInSeconds.doubleValue());
            }

            if (!isForce) {
                trackingState = TrackingState.PLAYING;
            }
        }
    }

    /**
     * @param offsetInSeconds The playhead position in seconds
     */
    protected void stop(Integer offsetInSeconds) {

        trackStop(offsetInSeconds, false);
    }

    /**
     * Track a Video stopped event.
     *
     * @param offsetInSeconds The playhead position in seconds
     * @param isForce         Track regardless of the state and keep the state unchanged
     */
    protected void trackStop(Integer offsetInSeconds, boolean isForce) {

        String msg = "stopPlayback()." +
                " TrackingState=" + trackingState +
                ", currentMediaName=" + currentMediaName +
                ", position="  + offsetInSeconds;

        // An unforced stop is reported only from PLAYING. Forced stops skip the check and keep the
        // state.
        boolean isStoppable = trackingState == TrackingState.PLAYING
                && currentMediaName != null;
        if ((isForce || isStoppable) && offsetInSeconds != null) {

            String stopMsg = "Tracking stop event: state=" + trackingState +
                    " name=" + currentMediaName + " offset=" +
                    offsetInSeconds;

            if (useHeartbeat) {
                heartbeatTracker.trackPause();
            } else {
                Media.stop(currentMediaName, offsetInSeconds.doubleValue());
            }

            if (!isForce) {
                trackingState = TrackingState.STOPPED;
            }
        }
    }
}
