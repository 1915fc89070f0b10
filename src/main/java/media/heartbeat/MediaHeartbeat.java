/*
 * Turns a player's session, playback, ad, chapter and error calls into numbered commands. A
 * CommandQueue checks each command against its rules and runs its ordered list of handlers, and
 * those handlers drive the session, heartbeat and ad trackers. trackSessionStart builds a fresh
 * set of trackers for each session, and the end and complete commands tear it down. A map of state
 * flags records what is open, so rules can refuse out-of-order calls and handlers can close any
 * open ad, ad break or chapter. The first trackPlay of a session is held by a scheduled task, 250
 * ms by default, so that an ad break arriving soon after can be tracked as a preroll. Every
 * command goes through dispatchCommand under a single lock, which the scheduled play task also
 * takes.
 */
package media.heartbeat;

import media.heartbeat.sdk.core.Handler;
import media.heartbeat.sdk.core.Logger;
import media.heartbeat.sdk.core.plugin.TrackerModule;
import media.heartbeat.sdk.tracking.EventSender;
import media.heartbeat.sdk.tracking.EventSenderConfig;
import media.heartbeat.sdk.tracking.HeartbeatError;
import media.heartbeat.sdk.tracking.Reporter;
import media.heartbeat.sdk.tracking.plugins.analytics.AdBreakListener;
import media.heartbeat.sdk.tracking.plugins.analytics.SessionTracker;
import media.heartbeat.sdk.tracking.plugins.analytics.SessionTrackerConfig;
import media.heartbeat.sdk.tracking.plugins.heartbeat.AdTracker;
import media.heartbeat.sdk.tracking.plugins.heartbeat.AdTrackerConfig;
import media.heartbeat.sdk.tracking.plugins.heartbeat.AdTrackerListener;
import media.heartbeat.sdk.tracking.plugins.player.AdBreakData;
import media.heartbeat.sdk.tracking.plugins.player.AdData;
import media.heartbeat.sdk.tracking.plugins.player.ChapterData;
import media.heartbeat.sdk.tracking.plugins.player.HeartbeatTracker;
import media.heartbeat.sdk.tracking.plugins.player.HeartbeatTrackerConfig;
import media.heartbeat.sdk.tracking.plugins.player.MediaData;
import media.heartbeat.sdk.tracking.plugins.player.PlayerInfo;
import media.heartbeat.sdk.tracking.plugins.player.TrackerContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class used for Media Heartbeat tracking.
 */
public class MediaHeartbeat {

    /**
     * Enum of all supported MediaTypes by the library. The
     * MediaType is used as an input to create a valid VideoInfo
     * object.
     *
     * MediaHeartbeat.MediaType.Video
     * MediaHeartbeat.MediaType.Audio
     */
    public enum MediaType {
        /**
         * createVideoInfo passes Video to HeartbeatInfo.createVideo as its last argument; no shown
         * code passes Audio.
         */
        Video,
        Audio
    }

    /**
     * Interface used inside the library to get playhead position and Player info through the delegate methods getPlayheadPosition() and getPlayerInfo().
     *
     * Implementation of this interface must be passed to the MediaHeartbeat constructor.
     */
    public interface PlayerProvider {

        /**
         * Returns the media player info through the delegate.
         *
         * @return HeartbeatInfo object containing the MediaPlayerInfo necessary for tracking.
         */
        public HeartbeatInfo getPlayerInfo();


        /**
         * Returns the current playhead position through the delegate.
         *
         * @return The playhead position as Double.
         */
        public Double getPlayheadPosition();
    }

    /**
     * Keys of stateFlags, each naming something currently open. PlayPause is true while playing
     * and false after a pause. FPlayPause is set by the first play or pause of a session and is
     * never cleared until resetState, so it tells whether either has been tracked yet.
     */
    private enum StateFlag {
        Session,
        Media,
        AdBreak,
        Ad,
        Chapter,
        PlayPause,
        Buffer,
        Seek,
        FPlayPause
    }

    /**
     * Flag turns on/off all the logging mechanism.
     */
    private Boolean debugEnabled = false;

    /**
     * Holds the command ids registered in registerCommands with their rules and handlers. It is
     * built once in the constructor with the shared logger and is never replaced.
     */
    private CommandQueue commandQueue;
    private Logger logger;
    /**
     * These trackers are rebuilt by sessionStartHandler for every session and set back to null by
     * resetState. Handlers that call them depend on the sessionActiveCheck rules on their
     * commands.
     */
    private SessionTracker sessionTracker;
    private HeartbeatTracker heartbeatTracker;
    private AdTracker adTracker;
    private EventSender eventSender;
    /**
     * Runs deferredPlayHandler after prerollWaitingTime. resetState calls reset on it, so a play
     * still waiting from an earlier session is not meant to survive into the next one.
     */
    private Scheduler scheduler;

    /**
     * Thread locker.
     */
    private final Object lock;

    /**
     * Global tag used by the logger to print logs.
     */
    private String tag;

    /**
     * Keys into each command's context. A public method stores its arguments under them, and that
     * command's rules and handlers read them back, so both sides must use the same field.
     */
    private String mediaObjectKey = "key_media_object";
    private String adBreakObjectKey = "key_adbreak_object";
    private String adObjectKey = "key_ad_object";
    private String chapterObjectKey = "key_chapter_object";
    private String timedMetadataObjectKey = "key_timed_metadata_object";
    private String customMetadataKey = "key_custom_metadata";
    private String errorIdKey = "key_error_id";
    private String timedMetadataKey = "timedMetadata";

    /**
     * Tracker-facing data for the current media, ad break, ad and chapter. HeartbeatContext reads
     * these on each request, and each is null while that item is not open.
     */
    private MediaData mediaData;
    private AdBreakData adBreakData;
    private AdData adData;
    private ChapterData chapterData;
    /**
     * resetState replaces this with an empty map, so every flag reads false until a handler sets
     * it.
     */
    private HashMap<StateFlag, Boolean> stateFlags;
    /**
     * The caller's HeartbeatInfo objects for the open items. The NotCurrent rules compare a new
     * start call against them, and mediaObjectMap also supplies the SDK version override to the ad
     * tracker.
     */
    private HeartbeatInfo mediaObjectMap;
    private HeartbeatInfo adObjectMap;
    private HeartbeatInfo adBreakObjectMap;
    private HeartbeatInfo chapterObjectMap;
    /**
     * True from resetState until the first play is released or deferral is cancelled. While it is
     * true, playEventHandler intercepts play, pause, ad break, buffer and seek commands.
     */
    private boolean playDeferred;
    /**
     * Milliseconds to hold the first trackPlay. The value is 250 unless the media info carries a
     * Long under PrerollTrackingWaitingTime, and a value of zero or less turns deferral off.
     */
    private long prerollWaitingTime;
    /**
     * Set once the first trackPlay has been scheduled, so later events cancel or reschedule that
     * task instead of scheduling a new one. Only resetState clears it.
     */
    private boolean playScheduled;
    /**
     * True from the deferred trackPlay until playHandler runs. This lets a play cancelled by a
     * preroll break still be issued when that break ends.
     */
    private boolean pendingPlayback;
    /**
     * The handle returned by scheduler.schedule, which is passed back to scheduler.cancel. It is
     * null when no deferred play is waiting.
     */
    private Object scheduledPlayTask;
    /**
     * Set when an ad break starts inside the waiting window. The next AdStart or AdBreakComplete
     * clears it.
     */
    private boolean prerollPending;
    /**
     * Set by the DisableTracking command. resetState does not touch it, so once set, disabledCheck
     * keeps refusing trackSessionStart for the rest of this instance's life.
     */
    private boolean trackingDisabled;
    private PlayerProvider playerProvider;
    private HeartbeatConfig config;

    /**
     * Parameterized constructor.
     * Creates the MediaHeartbeat instance using the provided parameters.
     *
     * @param delegate - MediaHeartBeat delegate (DON'T PASS NULL).
     * @param config - MediaHeartBeat configuration (DON'T PASS NULL).
     */
    public MediaHeartbeat(PlayerProvider delegate, HeartbeatConfig config) {
        {
            // Both arguments are required. A null one throws java.lang.Error, which a catch
            // (Exception) block does not catch.
            if (delegate == null) {
                throw new Error("MediaHeartbeatDelegate cannot be NULL");
            }

            if (config == null) {
                throw new Error("MediaHeartbeatConfig cannot be NULL");
            }

            this.playerProvider = delegate;
            this.config = config;
            this.lock = new Object();
            this.logger = new Logger();
            tag = MediaHeartbeat.class.getSimpleName();
            debugEnabled = config.debugLogging;
            // The logger follows config.debugLogging once, here. The same flag is copied into
            // every tracker config at each session start.
            if (debugEnabled) {
                logger.enable();
            } else {
                logger.disable();
            }

            this.commandQueue = new CommandQueue(logger);
            this.scheduler = new Scheduler(logger);

            // resetState calls scheduler.reset, so it needs the scheduler created just above.
            // registerCommands must run before any public tracking call, because dispatchCommand
            // only finds ids registered there.
            resetState();
            registerCommands();
        }
    }

    //region API:trackSessionStart()

    /**
     * Creates a media object for a video.
     *
     * @param id    ID which represents the media
     * @param name  Name of the media currently playing
     * @param length    Original length of media
     * @param streamType    Stream type can be set to any string value
     * @return  HeartbeatInfo instance
     */

    public static HeartbeatInfo createVideoInfo(String id, String name, Double length, String streamType) {
        // The media type is fixed to Video; the other arguments go to HeartbeatInfo.createVideo
        // unchanged.
        return HeartbeatInfo.createVideo(id, name, length, streamType, MediaType.Video);
    }

    /**
     * Creates a chapter object.
     *
     * @param number
     * @param offset
     * @param length
     * @param startTime Represents the start time of chapter
     * @return  HeartbeatInfo instance
     */
    public static HeartbeatInfo createChapterInfo(Long number, Double offset, Double length, Long startTime) {
        return HeartbeatInfo.createChapter(number, offset, length, startTime);
    }

    /**
     * Runs DisableTracking (20) and then trackSessionEnd (1) with one shared context. It holds the
     * lock across both so that no other command runs between them; Java monitors are reentrant, so
     * the nested lock in dispatchCommand does not block. If tracking is already disabled, command
     * 20 is refused but the session still ends.
     */
    private void disableAndEndSession() {
        synchronized (lock) {
            contextQueue c = CommandQueue.newCommand();
            dispatchCommand(20, c);
            dispatchCommand(1, c);
        }
    }

    /**
     * Listener given to the AdTracker. Errors are logged, and onFinish disables tracking and ends
     * the session, so owner must be set through attach before the tracker calls back.
     */
    private class MediaDelegate extends AdTrackerListener {
        MediaHeartbeat owner;

        @Override
        public void onError(HeartbeatError e) {
            owner.logError(e);
        }

        @Override
        public void onFinish() {
            owner.disableAndEndSession();
        }

        public void attach(MediaHeartbeat owner) {
            this.owner = owner;
        }
    }

    /**
     * Reporter passed to the EventSender; attach keeps no reference to the owner.
     */
    private class ReportingDelegate extends Reporter {
        public void attach(MediaHeartbeat owner) {
        }
    }

    /**
     * Listener given to the SessionTracker. Only errors are forwarded, and they are printed only
     * when debug logging is on.
     */
    private class AdBreakDelegate extends AdBreakListener {
        MediaHeartbeat owner;

        @Override
        public void onError(HeartbeatError e) {
            owner.logError(e);
        }

        public void attach(MediaHeartbeat owner) {
            this.owner = owner;
        }
    }

    /**
     * Errors from tracker callbacks are only logged. They are never rethrown or turned into
     * commands, and nothing prints unless debugLogging was set in the config.
     */
    private void logError(HeartbeatError error) {
        if (debugEnabled) {
            logger.error(error.getSource(), "ADBMediaHeartbeat Delegate Error: " + error.getMessage());
        }
    }

    /**
     * Returns the value stored under the SdkVersion key of the current media info as text. It
     * returns null when there is no media info or no such value. sessionStartHandler sets
     * mediaObjectMap before initAnalyticsTracker calls this, which is what lets a session's media
     * info carry the override.
     */
    private String getSdkVersion() {
        String version = null;
        if (mediaObjectMap != null && mediaObjectMap.get(contextDataKey.SdkVersion) != null) {
            version = mediaObjectMap.get(contextDataKey.SdkVersion).toString();
        }
        return version;
    }

    /**
     * The heartbeat tracker reads current data through this context. Each getter returns the outer
     * class's live field, so it reflects the latest handler's work, including null after a
     * complete or skip.
     */
    private class HeartbeatContext extends TrackerContext {
        public void attach(MediaHeartbeat owner) {
        }

        @Override
        public AdBreakData getAdBreakData() {
            return adBreakData;
        }

        @Override
        public AdData getAdData() {
            return adData;
        }

        @Override
        public ChapterData getChapterData() {
            return chapterData;
        }

        @Override
        public PlayerInfo getPlayerInfo() {
            // Returns null while the provider has no player info; otherwise it returns the
            // PlayerInfo built from the provider's HeartbeatInfo.
            if (playerProvider != null && playerProvider.getPlayerInfo() != null) {
                return playerProvider.getPlayerInfo().playerInfo();
            }

            return null;
        }

        @Override
        public MediaData getMediaData() {
            if (mediaData != null && playerProvider != null) {
                // The playhead is refreshed from the provider on every read, so the player never
                // has to push position updates. Without a session, mediaData is null and is
                // returned as it is.
                mediaData.playhead = playerProvider.getPlayheadPosition();
            }

            return mediaData;
        }
    }

    /**
     * Remove key value pair from map which does not have
     * a valid instance.
     */
    private void removeInvalidEntries(HashMap inputMap) {
        // Keys are collected first and removed in a second pass, because removing from a HashMap
        // while iterating its keySet can throw ConcurrentModificationException. An entry survives
        // only if it has a non-empty String key and a String value. For example, {"a":"x", "":"y",
        // "b":5} keeps only "a". The map is changed in place.
        ArrayList list = new ArrayList();
        for (Object key : inputMap.keySet()) {
            if (!(key instanceof String) ||
                    (((String) key).isEmpty()) ||
                    !(inputMap.get(key) instanceof String)) {
                list.add(key);
            }
        }

        for (Object key : list) {
            inputMap.remove(key);
        }
    }

    /**
     * A flag never set since the last resetState has no entry and counts as false.
     */
    private boolean isFlagSet(StateFlag flag) {
        if (stateFlags.get(flag) != null) {
            return stateFlags.get(flag).booleanValue();
        }

        return false;
    }

    /**
     * Method will merge both standard and custom metadata and will
     * remove invalid entries from standard metadata
     */
    private HashMap<String, String> mergeMetadata(Object standardMetadata, Object customMetadata) {
        // Custom entries go in first and standard entries second, so the standard value wins on a
        // duplicate key: custom {"k":"c"} with standard {"k":"s"} gives {"k":"s"}. Only the
        // standard map is filtered here, in place; custom maps are filtered earlier by
        // customMetadataHandler. Any argument that is not a HashMap is ignored, and a new map is
        // returned even when both arguments are ignored.
        HashMap<String, String> result = new HashMap<String, String>();

        if ((customMetadata != null) && (customMetadata instanceof HashMap)) {
            HashMap<String, String> metadata = (HashMap<String, String>) customMetadata;
            result.putAll(metadata);
        }

        if ((standardMetadata != null) && (standardMetadata instanceof HashMap)) {
            HashMap<String, String> metadata = (HashMap<String, String>) standardMetadata;
            removeInvalidEntries(metadata);
            result.putAll(metadata);
        }
        return result;
    }

    /**
     * Every command passes through here under lock, so public calls from different threads and the
     * scheduler's deferred play run one at a time. The public methods ignore the result of
     * execute.
     */
    private boolean dispatchCommand(int commandId, contextQueue context) {
        synchronized (lock) {
            return commandQueue.execute(commandId, context);
        }
    }

    /**
     * Clears everything a session owns: scheduled work through scheduler.reset, the flags, the
     * current items and the trackers. It also restores the play-deferral defaults of a 250 ms wait
     * with deferral on. trackingDisabled, config, the provider and the command table are left
     * alone, so registered commands keep working across sessions.
     */
    private void resetState() {
        this.scheduler.reset();
        this.stateFlags = new HashMap<StateFlag, Boolean>();
        this.mediaData = null;
        this.adBreakData = null;
        this.adData = null;
        this.chapterData = null;
        this.mediaObjectMap = null;
        this.adObjectMap = null;
        this.adBreakObjectMap = null;
        this.chapterObjectMap = null;
        this.playDeferred = true;
        this.prerollWaitingTime = 250;
        this.playScheduled = false;
        this.pendingPlayback = false;
        this.scheduledPlayTask = null;
        this.prerollPending = false;
        sessionTracker = null;
        heartbeatTracker = null;
        adTracker = null;
        eventSender = null;
    }

    private void setFlag(StateFlag flag, boolean value) {
        stateFlags.put(flag, value);
    }

    private void setupNoOp(ArrayList<TrackerModule> modules) {
        // No additional modules are registered here.
    }

    private void registerCommands() {
        // The play-event handlers are given to the queue apart from any command's handler list.
        // Both of them branch on the context's command id.
        commandQueue.setPlayEventHandlers(playEventHandler, playEventFollowUpHandler);

        //region SessionStart
        List<Rule> rules_sessionStart = new ArrayList<Rule>();
        // Command 0. disabledCheck and sessionActiveCheck are paired with false, so a start needs
        // tracking to be enabled and no session open; the validator is paired with true. The
        // handler order matters: sessionStartHandler builds the trackers, customMetadataHandler
        // filters the caller's map, and sessionStartMediaHandler then uses both.
        rules_sessionStart.add(CommandQueue.rule(disabledCheck, false, "MediaHeartbeat tracking is disabled for this publisher. Please contact Adobe Representative to enable tracking."));
        rules_sessionStart.add(CommandQueue.rule(sessionActiveCheck, false, "MediaHeartbeat is already in tracking session, call trackSessionEnd to end current tracking session."));
        rules_sessionStart.add(CommandQueue.rule(sessionStartValidator, true, "VideoInfo passed into trackSessionStart is invalid."));
        List<Handler> handlers_sessionStart = new ArrayList<Handler>();
        handlers_sessionStart.add(sessionStartHandler);
        handlers_sessionStart.add(customMetadataHandler);
        handlers_sessionStart.add(sessionStartMediaHandler);

        commandQueue.register(
                0,
                "API:trackSessionStart",
                rules_sessionStart,
                handlers_sessionStart
        );
        //endregion

        //region SessionEnd
        List<Rule> rules_sessionEnd = new ArrayList<Rule>();
        // Command 1 needs only an open session. Its handlers close items in nesting order (ad, ad
        // break, chapter, then media) before sessionCleanupHandler resets all state.
        // sessionCompleteHandler runs first to handle the case where trackComplete already ended
        // the media.
        rules_sessionEnd.add(CommandQueue.rule(sessionActiveCheck, true, "MediaHeartbeat is not in tracking session, call trackSessionStart to begin tracking session."));
        List<Handler> handlers_sessionEnd = new ArrayList<Handler>();
        handlers_sessionEnd.add(sessionCompleteHandler);
        handlers_sessionEnd.add(adSkipHandler);
        handlers_sessionEnd.add(adBreakCompleteHandler);
        handlers_sessionEnd.add(chapterSkipHandler);
        handlers_sessionEnd.add(mediaStartHandler);
        handlers_sessionEnd.add(sessionCleanupHandler);

        commandQueue.register(
                1,
                "API:trackSessionEnd",
                rules_sessionEnd,
                handlers_sessionEnd
        );
        //endregion

        //region Complete
        List<Rule> rules_complete = new ArrayList<Rule>();
        // Command 2 closes the same items as a session end but skips cleanup. This leaves Session
        // set with Media cleared, so later calls fail mediaActiveCheck until trackSessionEnd.
        rules_complete.add(CommandQueue.rule(sessionActiveCheck, true, "MediaHeartbeat is not in tracking session, call trackSessionStart to begin tracking session."));
        rules_complete.add(CommandQueue.rule(mediaActiveCheck, true, "MediaHeartbeat has completed tracking session, call trackSessionStart to begin a new tracking session."));
        List<Handler> handlers_complete = new ArrayList<Handler>();
        handlers_complete.add(adSkipHandler);
        handlers_complete.add(adBreakCompleteHandler);
        handlers_complete.add(chapterSkipHandler);
        handlers_complete.add(mediaStartHandler);

        commandQueue.register(
                2,
                "API:trackComplete",
                rules_complete,
                handlers_complete
        );
        //endregion

        //region DisableTracking
        List<Rule> rules_disableTracking = new ArrayList<Rule>();
        // Command 20 is accepted only while tracking is still enabled, so a second disable is
        // refused.
        rules_disableTracking.add(CommandQueue.rule(disabledCheck, false, "MediaHeartbeat tracking is disabled for this publisher. Please contact Adobe Representative to enable tracking."));
        List<Handler> handlers_disableTracking = new ArrayList<Handler>();
        handlers_disableTracking.add(disableTrackingHandler);

        commandQueue.register(
                20,
                "DisableTracking",
                rules_disableTracking,
                handlers_disableTracking
        );
        //endregion

        //region Error
        List<Rule> rules_error = new ArrayList<Rule>();
        // Command 5 takes its error id from the context under errorIdKey, and errorHandler
        // supplies a default when there is none.
        rules_error.add(CommandQueue.rule(sessionActiveCheck, true, "MediaHeartbeat is not in tracking session, call trackSessionStart to begin tracking session."));
        rules_error.add(CommandQueue.rule(mediaActiveCheck, true, "MediaHeartbeat has completed tracking session, call trackSessionStart to begin a new tracking session."));
        List<Handler> handlers_error = new ArrayList<Handler>();
        handlers_error.add(errorHandler);

        commandQueue.register(
                5,
                "API:trackError",
                rules_error,
                handlers_error
        );
        //endregion

        //region SessionEventTrackPlay
        List<Rule> rules_trackPlay = new ArrayList<Rule>();
        // Command 3 ends any open seek or buffer before playing, so trackPlay also serves as their
        // completion. adBreakWithoutAd blocks it while an ad break is open with no ad inside.
        rules_trackPlay.add(CommandQueue.rule(sessionActiveCheck, true, "MediaHeartbeat is not in tracking session, call trackSessionStart to begin tracking session."));
        rules_trackPlay.add(CommandQueue.rule(mediaActiveCheck, true, "MediaHeartbeat has completed tracking session, call trackSessionStart to begin a new tracking session."));
        rules_trackPlay.add(CommandQueue.rule(adBreakWithoutAd, true, "MediaHeartbeat is tracking an AdBreak but not tracking any Ad and will drop any calls to track player state (Play, Pause, Buffer or Seek) in this state."));
        List<Handler> handlers_trackPlay = new ArrayList<Handler>();
        handlers_trackPlay.add(seekCompleteHandler);
        handlers_trackPlay.add(bufferCompleteHandler);
        handlers_trackPlay.add(playHandler);

        commandQueue.register(
                3,
                "API:trackPlay",
                rules_trackPlay,
                handlers_trackPlay
        );
        //endregion

        //region SessionEventTrackPause
        List<Rule> rules_trackPause = new ArrayList<Rule>();
        // Unlike play, pause is refused while a buffer or seek is open instead of closing them.
        rules_trackPause.add(CommandQueue.rule(sessionActiveCheck, true, "MediaHeartbeat is not in tracking session, call trackSessionStart to begin tracking session."));
        rules_trackPause.add(CommandQueue.rule(mediaActiveCheck, true, "MediaHeartbeat has completed tracking session, call trackSessionStart to begin a new tracking session."));
        rules_trackPause.add(CommandQueue.rule(adBreakWithoutAd, true, "MediaHeartbeat is tracking an AdBreak but not tracking any Ad and will drop any calls to track player state (Play, Pause, Buffer or Seek) in this state."));
        rules_trackPause.add(CommandQueue.rule(bufferActiveCheck, false, "MediaHeartbeat is already tracking buffer events. We got a duplicate call to trackEvent(MediaHeartbeat.Event.BufferStart)."));
        rules_trackPause.add(CommandQueue.rule(seekActiveCheck, false, "MediaHeartbeat is already tracking seek events. We got a duplicate call to trackEvent(MediaHeartbeat.Event.SeekStart)."));
        List<Handler> handlers_trackPause = new ArrayList<Handler>();
        handlers_trackPause.add(pauseHandler);

        commandQueue.register(
                4,
                "API:trackPause",
                rules_trackPause,
                handlers_trackPause
        );
        //endregion

        //region BufferStart
        List<Rule> rules_bufferStart = new ArrayList<Rule>();
        // Buffer and seek starts each refuse while either one is open, so at most one of the two
        // is active at a time.
        rules_bufferStart.add(CommandQueue.rule(sessionActiveCheck, true, "MediaHeartbeat is not in tracking session, call trackSessionStart to begin tracking session."));
        rules_bufferStart.add(CommandQueue.rule(mediaActiveCheck, true, "MediaHeartbeat has completed tracking session, call trackSessionStart to begin a new tracking session."));
        rules_bufferStart.add(CommandQueue.rule(adBreakWithoutAd, true, "MediaHeartbeat is tracking an AdBreak but not tracking any Ad and will drop any calls to track player state (Play, Pause, Buffer or Seek) in this state."));
        rules_bufferStart.add(CommandQueue.rule(bufferActiveCheck, false, "MediaHeartbeat is already tracking buffer events. We got a duplicate call to trackEvent(MediaHeartbeat.Event.BufferStart)."));
        rules_bufferStart.add(CommandQueue.rule(seekActiveCheck, false, "MediaHeartbeat is already tracking seek events. We got a duplicate call to trackEvent(MediaHeartbeat.Event.SeekStart)."));
        List<Handler> handlers_bufferStart = new ArrayList<Handler>();
        handlers_bufferStart.add(bufferStartHandler);

        commandQueue.register(
                16,
                "API:trackEvent(BufferStart)",
                rules_bufferStart,
                handlers_bufferStart
        );
        //endregion

        //region BufferComplete
        List<Rule> rules_bufferComplete = new ArrayList<Rule>();
        // BufferComplete requires an open buffer; a stray complete is refused before
        // bufferCompleteHandler runs.
        rules_bufferComplete.add(CommandQueue.rule(sessionActiveCheck, true, "MediaHeartbeat is not in tracking session, call trackSessionStart to begin tracking session."));
        rules_bufferComplete.add(CommandQueue.rule(mediaActiveCheck, true, "MediaHeartbeat has completed tracking session, call trackSessionStart to begin a new tracking session."));
        rules_bufferComplete.add(CommandQueue.rule(adBreakWithoutAd, true, "MediaHeartbeat is tracking an AdBreak but not tracking any Ad and will drop any calls to track player state (Play, Pause, Buffer or Seek) in this state."));
        rules_bufferComplete.add(CommandQueue.rule(bufferActiveCheck, true, "MediaHeartbeat is currently not tracking buffer events, call trackEvent(MediaHeartbeat.Event.BufferStart) before BufferComplete."));
        List<Handler> handlers_bufferComplete = new ArrayList<Handler>();
        handlers_bufferComplete.add(bufferCompleteHandler);

        commandQueue.register(
                17,
                "API:trackEvent(BufferComplete)",
                rules_bufferComplete,
                handlers_bufferComplete
        );
        //endregion

        //region SeekStart
        List<Rule> rules_seekStart = new ArrayList<Rule>();
        // SeekStart mirrors BufferStart with the two checks listed in the opposite order.
        rules_seekStart.add(CommandQueue.rule(sessionActiveCheck, true, "MediaHeartbeat is not in tracking session, call trackSessionStart to begin tracking session."));
        rules_seekStart.add(CommandQueue.rule(mediaActiveCheck, true, "MediaHeartbeat has completed tracking session, call trackSessionStart to begin a new tracking session."));
        rules_seekStart.add(CommandQueue.rule(adBreakWithoutAd, true, "MediaHeartbeat is tracking an AdBreak but not tracking any Ad and will drop any calls to track player state (Play, Pause, Buffer or Seek) in this state."));
        rules_seekStart.add(CommandQueue.rule(seekActiveCheck, false, "MediaHeartbeat is already tracking seek events. We got a duplicate call to trackEvent(MediaHeartbeat.Event.SeekStart)."));
        rules_seekStart.add(CommandQueue.rule(bufferActiveCheck, false, "MediaHeartbeat is already tracking buffer events. We got a duplicate call to trackEvent(MediaHeartbeat.Event.BufferStart)."));
        List<Handler> handlers_seekStart = new ArrayList<Handler>();
        handlers_seekStart.add(seekStartHandler);

        commandQueue.register(
                14,
                "API:trackEvent(SeekStart)",
                rules_seekStart,
                handlers_seekStart
        );
        //endregion

        //region SeekComplete
        List<Rule> rules_seekEnd = new ArrayList<Rule>();
        // SeekComplete requires an open seek.
        rules_seekEnd.add(CommandQueue.rule(sessionActiveCheck, true, "MediaHeartbeat is not in tracking session, call trackSessionStart to begin tracking session."));
        rules_seekEnd.add(CommandQueue.rule(mediaActiveCheck, true, "MediaHeartbeat has completed tracking session, call trackSessionStart to begin a new tracking session."));
        rules_seekEnd.add(CommandQueue.rule(adBreakWithoutAd, true, "MediaHeartbeat is tracking an AdBreak but not tracking any Ad and will drop any calls to track player state (Play, Pause, Buffer or Seek) in this state."));
        rules_seekEnd.add(CommandQueue.rule(seekActiveCheck, true, "MediaHeartbeat is currently not tracking seek events, call trackEvent(MediaHeartbeat.Event.SeekStart) before SeekComplete."));
        List<Handler> handlers_seekEnd = new ArrayList<Handler>();
        handlers_seekEnd.add(seekCompleteHandler);

        commandQueue.register(
                15,
                "API:trackEvent(SeekComplete)",
                rules_seekEnd,
                handlers_seekEnd
        );
        //endregion

        //region AdBreakStart
        List<Rule> rules_adBreakStart = new ArrayList<Rule>();
        // Command 6 skips an open ad and completes an open break before starting the new one, so
        // back-to-back breaks need no explicit complete. Starting the break that is already
        // current is refused by adBreakNotCurrent.
        rules_adBreakStart.add(CommandQueue.rule(sessionActiveCheck, true, "MediaHeartbeat is not in tracking session, call trackSessionStart to begin tracking session."));
        rules_adBreakStart.add(CommandQueue.rule(mediaActiveCheck, true, "MediaHeartbeat has completed tracking session, call trackSessionStart to begin a new tracking session."));
        rules_adBreakStart.add(CommandQueue.rule(adBreakValidator, true, "AdBreakInfo passed into trackEvent(MediaHeartbeat.Event.AdBreakStart) is invalid."));
        rules_adBreakStart.add(CommandQueue.rule(adBreakNotCurrent, true, "MediaHeartbeat is currently tracking the AdBreak passed into trackEvent(MediaHeartbeat.Event.AdBreakStart)."));
        List<Handler> handlers_adBreakStart = new ArrayList<Handler>();
        handlers_adBreakStart.add(adSkipHandler);
        handlers_adBreakStart.add(adBreakCompleteHandler);
        handlers_adBreakStart.add(adBreakStartHandler);

        commandQueue.register(
                6,
                "API:trackEvent(AdBreakStart)",
                rules_adBreakStart,
                handlers_adBreakStart
        );
        //endregion

        //region AdBreakComplete
        List<Rule> rules_adBreakEnd = new ArrayList<Rule>();
        // An ad still open when its break completes is recorded as skipped, not completed, because
        // adSkipHandler runs first.
        rules_adBreakEnd.add(CommandQueue.rule(sessionActiveCheck, true, "MediaHeartbeat is not in tracking session, call trackSessionStart to begin tracking session."));
        rules_adBreakEnd.add(CommandQueue.rule(mediaActiveCheck, true, "MediaHeartbeat has completed tracking session, call trackSessionStart to begin a new tracking session."));
        rules_adBreakEnd.add(CommandQueue.rule(adBreakActiveCheck, true, "MediaHeartbeat is currently not tracking any AdBreak, call trackEvent(MediaHeartbeat.Event.AdBreakStart) to begin tracking AdBreak"));
        List<Handler> handlers_adBreakEnd = new ArrayList<Handler>();
        handlers_adBreakEnd.add(adSkipHandler);
        handlers_adBreakEnd.add(adBreakCompleteHandler);

        commandQueue.register(
                7,
                "API:trackEvent(AdBreakComplete)",
                rules_adBreakEnd,
                handlers_adBreakEnd
        );
        //endregion

        //region AdStart
        List<Rule> rules_adStart = new ArrayList<Rule>();
        // Ads need an open break. A new ad skips the one still open; adNotCurrent refuses the same
        // ad twice, so the skip only ever closes a different ad.
        rules_adStart.add(CommandQueue.rule(sessionActiveCheck, true, "MediaHeartbeat is not in tracking session, call trackSessionStart to begin tracking session."));
        rules_adStart.add(CommandQueue.rule(mediaActiveCheck, true, "MediaHeartbeat has completed tracking session, call trackSessionStart to begin a new tracking session."));
        rules_adStart.add(CommandQueue.rule(adBreakActiveCheck, true, "MediaHeartbeat is currently not tracking any AdBreak, call trackEvent(MediaHeartbeat.Event.AdBreakStart) to begin tracking AdBreak"));
        rules_adStart.add(CommandQueue.rule(adValidator, true, "AdInfo passed into trackEvent(MediaHeartbeat.Event.AdStart) is invalid."));
        rules_adStart.add(CommandQueue.rule(adNotCurrent, true, "MediaHeartbeat is currently tracking the AdBreak passed into trackEvent(MediaHeartbeat.Event.AdStart)."));
        List<Handler> handlers_adStart = new ArrayList<Handler>();
        handlers_adStart.add(adSkipHandler);
        handlers_adStart.add(customMetadataHandler);
        handlers_adStart.add(adStartHandler);

        commandQueue.register(
                8,
                "API:trackEvent(AdStart)",
                rules_adStart,
                handlers_adStart
        );
        //endregion

        //region AdComplete
        List<Rule> rules_adEnd = new ArrayList<Rule>();
        // AdComplete and AdSkip share the same rules and differ only in which tracker event their
        // handler sends.
        rules_adEnd.add(CommandQueue.rule(sessionActiveCheck, true, "MediaHeartbeat is not in tracking session, call trackSessionStart to begin tracking session."));
        rules_adEnd.add(CommandQueue.rule(mediaActiveCheck, true, "MediaHeartbeat has completed tracking session, call trackSessionStart to begin a new tracking session."));
        rules_adEnd.add(CommandQueue.rule(adBreakActiveCheck, true, "MediaHeartbeat is currently not tracking any AdBreak, call trackEvent(MediaHeartbeat.Event.AdBreakStart) to begin tracking AdBreak"));
        rules_adEnd.add(CommandQueue.rule(adActiveCheck, true, "MediaHeartbeat is currently not tracking any Ad, call trackEvent(MediaHeartbeat.Event.AdStart) to begin tracking Ad"));
        List<Handler> handlers_adEnd = new ArrayList<Handler>();
        handlers_adEnd.add(adCompleteHandler);

        commandQueue.register(
                9,
                "API:trackEvent(AdComplete)",
                rules_adEnd,
                handlers_adEnd
        );
        //endregion

        //region AdSkip
        List<Rule> rules_adSkip = new ArrayList<Rule>();
        rules_adSkip.add(CommandQueue.rule(sessionActiveCheck, true, "MediaHeartbeat is not in tracking session, call trackSessionStart to begin tracking session."));
        rules_adSkip.add(CommandQueue.rule(mediaActiveCheck, true, "MediaHeartbeat has completed tracking session, call trackSessionStart to begin a new tracking session."));
        rules_adSkip.add(CommandQueue.rule(adBreakActiveCheck, true, "MediaHeartbeat is currently not tracking any AdBreak, call trackEvent(MediaHeartbeat.Event.AdBreakStart) to begin tracking AdBreak"));
        rules_adSkip.add(CommandQueue.rule(adActiveCheck, true, "MediaHeartbeat is currently not tracking any Ad, call trackEvent(MediaHeartbeat.Event.AdStart) to begin tracking Ad"));
        List<Handler> handlers_adSkip = new ArrayList<Handler>();
        handlers_adSkip.add(adSkipHandler);

        commandQueue.register(
                10,
                "API:trackEvent(AdSkip)",
                rules_adSkip,
                handlers_adSkip
        );
        //endregion

        //region ChapterStart
        List<Rule> rules_chapterStart = new ArrayList<Rule>();
        // Chapters need no ad state. A new chapter skips the open one, mirroring AdStart.
        rules_chapterStart.add(CommandQueue.rule(sessionActiveCheck, true, "MediaHeartbeat is not in tracking session, call trackSessionStart to begin tracking session."));
        rules_chapterStart.add(CommandQueue.rule(mediaActiveCheck, true, "MediaHeartbeat has completed tracking session, call trackSessionStart to begin a new tracking session."));
        rules_chapterStart.add(CommandQueue.rule(chapterValidator, true, "ChapterInfo passed into trackEvent(MediaHeartbeat.Event.ChapterStart) is invalid."));
        rules_chapterStart.add(CommandQueue.rule(chapterNotCurrent, true, "MediaHeartbeat is currently tracking the Chapter passed into trackEvent(MediaHeartbeat.Event.ChapterStart)."));
        List<Handler> handlers_chapterStart = new ArrayList<Handler>();
        handlers_chapterStart.add(chapterSkipHandler);
        handlers_chapterStart.add(customMetadataHandler);
        handlers_chapterStart.add(chapterStartHandler);

        commandQueue.register(
                11,
                "API:trackEvent(ChapterStart)",
                rules_chapterStart,
                handlers_chapterStart
        );
        //endregion

        //region ChapterComplete
        List<Rule> rules_chapterEnd = new ArrayList<Rule>();
        // ChapterComplete and ChapterSkip share rules, like their ad counterparts.
        rules_chapterEnd.add(CommandQueue.rule(sessionActiveCheck, true, "MediaHeartbeat is not in tracking session, call trackSessionStart to begin tracking session."));
        rules_chapterEnd.add(CommandQueue.rule(mediaActiveCheck, true, "MediaHeartbeat has completed tracking session, call trackSessionStart to begin a new tracking session."));
        rules_chapterEnd.add(CommandQueue.rule(chapterActiveCheck, true, "MediaHeartbeat is currently not tracking any Chapter, call trackEvent(MediaHeartbeat.Event.ChapterStart) to begin tracking Chapter"));
        List<Handler> handlers_chapterEnd = new ArrayList<Handler>();
        handlers_chapterEnd.add(chapterCompleteHandler);

        commandQueue.register(
                12,
                "API:trackEvent(ChapterComplete)",
                rules_chapterEnd,
                handlers_chapterEnd
        );
        //endregion

        //region ChapterSkip
        List<Rule> rules_chapterSkip = new ArrayList<Rule>();
        rules_chapterSkip.add(CommandQueue.rule(sessionActiveCheck, true, "MediaHeartbeat is not in tracking session, call trackSessionStart to begin tracking session."));
        rules_chapterSkip.add(CommandQueue.rule(mediaActiveCheck, true, "MediaHeartbeat has completed tracking session, call trackSessionStart to begin a new tracking session."));
        rules_chapterSkip.add(CommandQueue.rule(chapterActiveCheck, true, "MediaHeartbeat is currently not tracking any Chapter, call trackEvent(MediaHeartbeat.Event.ChapterStart) to begin tracking Chapter"));
        List<Handler> handlers_chapterSkip = new ArrayList<Handler>();
        handlers_chapterSkip.add(chapterSkipHandler);

        commandQueue.register(
                13,
                "API:trackEvent(ChapterSkip)",
                rules_chapterSkip,
                handlers_chapterSkip
        );
        //endregion

        //region BitrateChange
        List<Rule> rules_bitrateChange = new ArrayList<Rule>();
        // Needs only an open session with active media; no player-state or ad rules apply.
        rules_bitrateChange.add(CommandQueue.rule(sessionActiveCheck, true, "MediaHeartbeat is not in tracking session, call trackSessionStart to begin tracking session."));
        rules_bitrateChange.add(CommandQueue.rule(mediaActiveCheck, true, "MediaHeartbeat has completed tracking session, call trackSessionStart to begin a new tracking session."));
        List<Handler> handlers_bitrateChange = new ArrayList<Handler>();
        handlers_bitrateChange.add(bitrateChangeHandler);

        commandQueue.register(
                18,
                "API:trackEvent(BitrateChange)",
                rules_bitrateChange,
                handlers_bitrateChange
        );
        //endregion

        //region TimedMetadataUpdate
        List<Rule> rules_timedMetadata = new ArrayList<Rule>();
        // The validator checks the timed metadata object and its String value before the handler
        // casts them.
        rules_timedMetadata.add(CommandQueue.rule(sessionActiveCheck, true, "MediaHeartbeat is not in tracking session, call trackSessionStart to begin tracking session."));
        rules_timedMetadata.add(CommandQueue.rule(mediaActiveCheck, true, "MediaHeartbeat has completed tracking session, call trackSessionStart to begin a new tracking session."));
        rules_timedMetadata.add(CommandQueue.rule(timedMetadataValidator, true, "TimedMetadata passed into trackEvent(MediaHeartbeat.Event.TimedMetadataUpdate) is invalid."));
        List<Handler> handlers_timedMetadata = new ArrayList<Handler>();
        handlers_timedMetadata.add(timedMetadataHandler);

        commandQueue.register(
                19,
                "API:trackEvent(TimedMetadataUpdate)",
                rules_timedMetadata,
                handlers_timedMetadata
        );
        //endregion
    }

    /**
     * Must be configured before returning, because sessionStartHandler reads the organization id
     * from this tracker's JSON config before building the rest.
     */
    private void initSessionTracker(ArrayList<TrackerModule> modules) {
        AdBreakDelegate sessionTrackerDelegate = new AdBreakDelegate();
        sessionTrackerDelegate.attach(this);
        SessionTrackerConfig sessionTrackerConfig = new SessionTrackerConfig();
        sessionTrackerConfig.channel = config.channel;
        sessionTrackerConfig.debugLogging = config.debugLogging;
        sessionTracker = new SessionTracker(sessionTrackerDelegate);
        sessionTracker.configure(sessionTrackerConfig);
        modules.add(sessionTracker);
    }

    /**
     * Null appVersion and ovp become empty strings. The SDK version override is applied only when
     * the media info carries a non-empty value under the SdkVersion key.
     */
    private void initAnalyticsTracker(ArrayList<TrackerModule> modules, String orgId) {
        MediaDelegate mediaDelegate = new MediaDelegate();
        mediaDelegate.attach(this);
        AdTrackerConfig adTrackerConfig = new AdTrackerConfig(config.trackingServer, orgId);
        adTrackerConfig.debugLogging = config.debugLogging;
        adTrackerConfig.ssl = config.ssl;
        adTrackerConfig.appVersion = config.appVersion != null ? config.appVersion : "";
        adTrackerConfig.ovp = config.ovp != null ? config.ovp : "";
        String sdkVersion = getSdkVersion();
        if (sdkVersion != null && sdkVersion.length() > 0) {
            adTrackerConfig.overrideSdkVersion = true;
            adTrackerConfig.sdkVersion = sdkVersion;
        }
        adTracker = new AdTracker(mediaDelegate);
        adTracker.configure(adTrackerConfig);
        modules.add(adTracker);
    }

    /**
     * Takes the module list instead of being added to it, so it is built last, after every tracker
     * it sends for is already in the list.
     */
    private void initEventSender(ArrayList<TrackerModule> modules) {
        ReportingDelegate reportingDelegate = new ReportingDelegate();
        reportingDelegate.attach(this);
        EventSenderConfig eventSenderConfig = new EventSenderConfig();
        eventSenderConfig.debugLogging = config.debugLogging;
        eventSender = new EventSender(reportingDelegate, modules);
        eventSender.configure(eventSenderConfig);
    }

    /**
     * The context handed to the heartbeat tracker is its only way to read current media, ad and
     * chapter data.
     */
    private void initHeartbeat(ArrayList<TrackerModule> modules) {
        HeartbeatContext heartbeatContext = new HeartbeatContext();
        heartbeatContext.attach(this);
        HeartbeatTrackerConfig heartbeatTrackerConfig = new HeartbeatTrackerConfig();
        heartbeatTrackerConfig.debugLogging = config.debugLogging;
        heartbeatTracker = new HeartbeatTracker(heartbeatContext);
        heartbeatTracker.configure(heartbeatTrackerConfig);
        modules.add(heartbeatTracker);
    }

    //endregion

    //region ContextData Keys

    private class contextDataKey {
        /**
         * contextDataValueSDKVersion
         */
        public static final String SdkVersion = "a.__pttvsdkVersion";
        /**
         * Keys read from caller-supplied HeartbeatInfo objects; StreamType is also written into
         * the merged media metadata. Values under them are type-checked before use: Boolean for
         * MediaResumed and GranularAdTracking, Long for the waiting time, and HashMap for the
         * metadata maps.
         */
        public static final String MediaResumed = "resumed";
        public static final String PrerollTrackingWaitingTime = "preroll_tracking_waiting_time";
        public static final String StandardMediaMetadata = "media_standard_content_metadata";
        public static final String GranularAdTracking = "granular_ad_tracking";
        public static final String StandardAdMetadata = "media_standard_ad_metadata";
        public static final String StreamType = "a.media.streamType";
    }

    //endregion

    //region Public API

    public void trackSessionStart(HeartbeatInfo videoInfo, Map<String, String> standardMediaMetadata) {
        // The metadata map is copied only when it is a HashMap, so later changes by the caller do
        // not reach the session, and other Map types become null. The copy goes under
        // customMetadataKey. A null or non-HeartbeatInfo videoInfo fails sessionStartValidator.
        logger.trace(tag, "#trackSessionStart");
        HashMap<String, String> customMediaMetadata = null;
        if ((standardMediaMetadata != null) && (standardMediaMetadata instanceof HashMap)) {
            customMediaMetadata = new HashMap<String, String>(standardMediaMetadata);
        }
        contextQueue c = CommandQueue.newCommand();
        c.put(mediaObjectKey, videoInfo);
        c.put(customMetadataKey, customMediaMetadata);
        dispatchCommand(0, c);
    }

    public void trackPlay() {
        // The call may not reach the tracker at once, because playEventHandler normally defers the
        // first play of a session.
        logger.trace(tag, "#trackPlay");
        dispatchCommand(3, CommandQueue.newCommand());
    }

    public void trackPause() {
        // A pause before the first play, or while the first play is scheduled, turns deferral off
        // in playEventHandler.
        logger.trace(tag, "#trackPause");
        dispatchCommand(4, CommandQueue.newCommand());
    }

    public void trackComplete() {
        // The session stays open after this; trackSessionEnd is still needed to release state.
        logger.trace(tag, "#trackComplete");
        dispatchCommand(2, CommandQueue.newCommand());
    }

    public void trackSessionEnd() {
        // Safe to call after trackComplete, because sessionCompleteHandler then only resets state.
        logger.trace(tag, "#trackSessionEnd");
        dispatchCommand(1, CommandQueue.newCommand());
    }

    //endregion

    //region contextQueue handlers

    private Condition disabledCheck = new Condition() {
        // The state conditions ignore their parameter. Only the validators and NotCurrent checks
        // read the command's context.
        @Override
        public boolean call(Object param) {
            return trackingDisabled;
        }
    };

    private Condition sessionActiveCheck = new Condition() {
        @Override
        public boolean call(Object param) {
            return isFlagSet(StateFlag.Session);
        }
    };

    private Condition mediaActiveCheck = new Condition() {
        @Override
        public boolean call(Object param) {
            return isFlagSet(StateFlag.Media);
        }
    };

    private Condition adActiveCheck = new Condition() {
        @Override
        public boolean call(Object param) {
            return isFlagSet(StateFlag.Ad);
        }
    };

    private Condition adBreakActiveCheck = new Condition() {
        @Override
        public boolean call(Object param) {
            return isFlagSet(StateFlag.AdBreak);
        }
    };

    private Condition chapterActiveCheck = new Condition() {
        @Override
        public boolean call(Object param) {
            return isFlagSet(StateFlag.Chapter);
        }
    };

    private Condition bufferActiveCheck = new Condition() {
        @Override
        public boolean call(Object param) {
            return isFlagSet(StateFlag.Buffer);
        }
    };

    private Condition seekActiveCheck = new Condition() {
        @Override
        public boolean call(Object param) {
            return isFlagSet(StateFlag.Seek);
        }
    };

    private Condition sessionStartValidator = new Condition() {
        @Override
        public boolean call(Object param) {
            // Only the type of the media object decides the result. Badly typed entries are only
            // warned about, and sessionStartMediaHandler ignores them by repeating the same
            // instanceof checks.
            contextQueue context = (contextQueue) param;
            Object mediaObject = context.get(mediaObjectKey);
            // Validations for MediaObject

            if (mediaObject instanceof HeartbeatInfo) {
                // MediaObject = video obj
                HeartbeatInfo media = (HeartbeatInfo) context.get(mediaObjectKey);

                // If MediaResumed is not valid object instance
                if (media.get(contextDataKey.MediaResumed) != null && !(media.get(contextDataKey.MediaResumed) instanceof Boolean)) {
                    logger.warn(tag, "Ignoring value set for MediaResumed in MediaObject as we expect a valid Boolean value");
                }

                // If PrerollTrackingWaitingTime is not valid object instance
                if (media.get(contextDataKey.PrerollTrackingWaitingTime) != null && !(media.get(contextDataKey.PrerollTrackingWaitingTime) instanceof Long)) {
                    logger.warn(tag, "Ignoring value set for PrerollTrackingWaitingTime in MediaObject as we expect a valid Long value");
                }

                // If StandardMediaMetadata is not an object
                if (media.get(contextDataKey.StandardMediaMetadata) != null && !(media.get(contextDataKey.StandardMediaMetadata) instanceof HashMap)) {
                    logger.warn(tag, "Ignoring value set for StandardMediaMetadata in MediaObject as we expect a valid HashMap instance");
                }

                return true;
            } else {
                return false;
            }
        }
    };

    private Condition adBreakValidator = new Condition() {
        @Override
        public boolean call(Object param) {
            contextQueue context = (contextQueue) param;
            Object adBreakObject = context.get(adBreakObjectKey);

            // Any HeartbeatInfo passes; its contents are not checked.
            if (adBreakObject instanceof HeartbeatInfo) {
                return true;
            } else {
                return false;
            }
        }
    };

    private Condition adBreakNotCurrent = new Condition() {
        @Override
        public boolean call(Object param) {
            contextQueue context = (contextQueue) param;
            // Returns false only when the break passed in equals the current one by isEqual. With
            // no current break, every start passes. The cast relies on adBreakValidator being
            // listed ahead of it.
            HeartbeatInfo adBreak = (HeartbeatInfo) context.get(adBreakObjectKey);
            return !(adBreakObjectMap != null && adBreakObjectMap.isEqual(adBreak));
        }
    };

    private Condition adValidator = new Condition() {
        @Override
        public boolean call(Object param) {
            contextQueue context = (contextQueue) param;
            Object adObject = context.get(adObjectKey);
            // As with the media object, only the type decides the result, and badly typed entries
            // are warned about and then ignored by adStartHandler.
            if (adObject instanceof HeartbeatInfo) {
                // Validations for adObject

                HeartbeatInfo ad = (HeartbeatInfo) context.get(adObjectKey);

                // If GranularAdTracking is not valid object instance
                if (ad.get(contextDataKey.GranularAdTracking) != null && !(ad.get(contextDataKey.GranularAdTracking) instanceof Boolean)) {
                    logger.warn(tag, "Ignoring value set for GranularAdTracking in AdObject as we expect a valid Boolean value");
                }

                // If StandardAdMetadata is not an object
                if (ad.get(contextDataKey.StandardAdMetadata) != null && !(ad.get(contextDataKey.StandardAdMetadata) instanceof HashMap)) {
                    logger.warn(tag, "Ignoring value set for StandardAdMetadata in MediaObject as we expect a valid HashMap instance");
                }

                return true;
            } else {
                return false;
            }
        }
    };

    private Condition adNotCurrent = new Condition() {
        @Override
        public boolean call(Object param) {
            contextQueue context = (contextQueue) param;
            HeartbeatInfo ad = (HeartbeatInfo) context.get(adObjectKey);
            // Same comparison as adBreakNotCurrent, made against the current ad.
            return !(adObjectMap != null && adObjectMap.isEqual(ad));
        }
    };

    private Condition chapterValidator = new Condition() {
        @Override
        public boolean call(Object param) {
            contextQueue context = (contextQueue) param;
            // Any HeartbeatInfo passes as a chapter.
            if (context.get(chapterObjectKey) instanceof HeartbeatInfo) {
                return true;
            } else {
                return false;
            }
        }
    };

    private Condition chapterNotCurrent = new Condition() {
        @Override
        public boolean call(Object param) {
            contextQueue context = (contextQueue) param;
            HeartbeatInfo chapter = (HeartbeatInfo) context.get(chapterObjectKey);
            // Same comparison as adBreakNotCurrent, made against the current chapter.
            return !(chapterObjectMap != null && chapterObjectMap.isEqual(chapter));
        }
    };

    private Condition timedMetadataValidator = new Condition() {
        @Override
        public boolean call(Object param) {
            contextQueue context = (contextQueue) param;
            // Passes only a HeartbeatInfo whose timedMetadata entry is a String, which is what
            // timedMetadataHandler casts it to.
            if (context.get(timedMetadataObjectKey) instanceof HeartbeatInfo) {
                HeartbeatInfo obj = (HeartbeatInfo) context.get(timedMetadataObjectKey);
                if (obj.get(timedMetadataKey) instanceof String) {
                    return true;
                }
            }
            return false;
        }
    };

    private Condition adBreakWithoutAd = new Condition() {
        @Override
        public boolean call(Object param) {
            // True when no break is open, or when a break is open with an ad playing in it. It is
            // false only for a break with no current ad. Paired with true, it keeps player-state
            // calls out of the gap between ads.
            return !isFlagSet(StateFlag.AdBreak) || isFlagSet(StateFlag.Ad);
        }
    };

    private Handler customMetadataHandler = new Handler() {
        @Override
        public Object call(Object param) {
            contextQueue context = (contextQueue) param;
            // Filters the custom map in place, before the start handler that merges it. A null or
            // non-HashMap entry is left for mergeMetadata to ignore.
            if (context.get(customMetadataKey) != null && context.get(customMetadataKey) instanceof HashMap) {
                removeInvalidEntries((HashMap) context.get(customMetadataKey));
            }
            return null;
        }
    };

    private Handler deferredPlayHandler = new Handler() {
        @Override
        public Object call(Object param) {
            // Runs from the scheduler after the waiting time. playDeferred is checked again under
            // lock because a pause or ad break may have turned deferral off just before the task
            // fired. Clearing it before dispatching command 3 lets playEventHandler pass that play
            // through instead of scheduling it again.
            synchronized (lock) {
                if (!playDeferred) {
                    return null;
                }
                logger.debug(tag, "Executing deferred API:trackPlay.");
                playDeferred = false;
                scheduledPlayTask = null;
                dispatchCommand(3, CommandQueue.newCommand());
            }
            return null;
        }
    };

    private Handler playEventHandler = new Handler() {
        @Override
        public Object call(Object param) {
            contextQueue context = (contextQueue) param;
            int eventId = context.getId();

            // Once deferral is off, this handler does nothing, so after the first play is settled
            // every command passes untouched.
            if (playDeferred) {
                if (!playScheduled) {
                    // Before any play is scheduled, an ad break or pause ends deferral, so a later
                    // trackPlay goes straight through. The first trackPlay is instead scheduled
                    // for prerollWaitingTime, its own command has drop() called, and playback is
                    // marked pending.
                    switch (eventId) {
                        case 6: // AdBreakStart
                            logger.debug(tag, "Received trackEvent(AdBreakStart) before first trackPlay.");
                            playDeferred = false;
                            return null;
                        case 4: // trackPause
                            logger.debug(tag, "Received trackPause before first trackPlay.");
                            playDeferred = false;
                            return null;
                        case 3: // trackPlay
                            logger.debug(tag, "Deferring API:trackPlay for " + prerollWaitingTime + " ms.");
                            playScheduled = true;
                            pendingPlayback = true;
                            // With the default 250 ms, a trackPlay at t=0 schedules
                            // deferredPlayHandler for t=250. An AdBreakStart at t=100 then lands
                            // in the branch below and turns the play into a pending preroll.
                            scheduledPlayTask = scheduler.schedule(deferredPlayHandler, prerollWaitingTime);
                            context.drop();
                            return null;
                        default:
                            return null;
                    }
                } else {
                    switch (eventId) {
                        case 6: // AdBreakStart
                            logger.debug(tag, "Received API:trackEvent(AdBreakStart) within " + prerollWaitingTime + " ms after API:trackPlay. We will track this as preroll AdBreak.");
                            // The timer is cancelled but pendingPlayback stays true and
                            // prerollPending is set. playEventFollowUpHandler then starts play at
                            // the first ad, or at the break's completion if no ad comes.
                            scheduler.cancel(scheduledPlayTask);
                            scheduledPlayTask = null;
                            playDeferred = false;
                            prerollPending = true;
                            return null;
                        case 4: // trackPause
                            // The pause then runs normally and sets FPlayPause, so the pending
                            // play is never issued later.
                            logger.debug(tag, "Cancelling scheduled API:trackPlay because of API:trackPause call.");
                            scheduler.cancel(scheduledPlayTask);
                            scheduledPlayTask = null;
                            playDeferred = false;
                            return null;
                        case 16: // BufferStart
                        case 14: // SeekStart
                            logger.debug(tag, "Cancelling scheduled API:trackPlay because of SeekStart/BufferStart event");
                            // Only the timer is cancelled, and playDeferred stays true. For
                            // example, a SeekStart at t=200 cancels the t=250 play, and the
                            // SeekComplete below schedules a fresh 250 ms wait from its own time.
                            scheduler.cancel(scheduledPlayTask);
                            scheduledPlayTask = null;
                            return null;
                        case 17: // BufferComplete
                        case 15: // SeekComplete
                            logger.debug(tag, "Rescheduled API:trackPlay after SeekComplete/BufferComplete event");
                            scheduledPlayTask = scheduler.schedule(deferredPlayHandler, prerollWaitingTime);
                            return null;
                        case 3: // trackPlay
                            // Repeated trackPlay calls inside the window add nothing; the one
                            // scheduled play covers them.
                            logger.debug(tag, "Dropping API:trackPlay as we already have a API:trackPlay scheduled.");
                            context.drop();
                            return null;
                        default:
                            return null;
                    }
                }
            }

            return null;
        }
    };

    private Handler playEventFollowUpHandler = new Handler() {
        @Override
        public Object call(Object param) {
            contextQueue context = (contextQueue) param;
            int eventId = context.getId();

            // An AdStart inside a preroll break starts play here. Because playHandler sets
            // FPlayPause, the AdStart check just below does not play a second time.
            if (prerollPending) {
                if (eventId == 8) {
                    // AdStart within the preroll AdBreak starts the pending play.
                    playHandler.call(context);
                    prerollPending = false;
                } else if (eventId == 7) {
                    // AdBreakComplete ends the preroll wait.
                    prerollPending = false;
                }
            }

            // An AdStart before any play or pause also calls playHandler, so the heartbeat tracker
            // sees a play for the first ad even without a trackPlay call.
            if (eventId == 8 && !isFlagSet(StateFlag.FPlayPause)) {
                playHandler.call(context);
            }

            // This case most likely happens tracking Preroll AdBreak without any Ads.
            if (!playDeferred && pendingPlayback && (eventId == 17 ||
                    eventId == 15 || eventId == 7) &&
                    !isFlagSet(StateFlag.FPlayPause) && !isFlagSet(StateFlag.Buffer) && !isFlagSet(StateFlag.Seek)) {
                // For example, trackPlay is deferred, an AdBreakStart at 100 ms cancels it, and
                // the break completes with no ads. Command 7 then finds playDeferred false,
                // pendingPlayback true and no play, pause, buffer or seek, so the held play is
                // issued here.
                logger.debug(tag, "Executing pending API:trackPlay. This case most likely happens tracking Preroll AdBreak without any Ads.");
                playHandler.call(context);
            }

            return null;
        }
    };

    private Handler sessionStartHandler = new Handler() {
        @Override
        public Object call(Object param) {
            contextQueue context = (contextQueue) param;

            // Starts from clean state, so anything left from a previous session is discarded.
            // mediaObjectMap is set before the trackers are built so that initAnalyticsTracker can
            // read the SDK version from it.
            resetState();
            mediaObjectMap = (HeartbeatInfo) context.get(mediaObjectKey);

            ArrayList<TrackerModule> modules = new ArrayList<>();
            initSessionTracker(modules);

            String orgId = null;
            if (sessionTracker != null && sessionTracker.getJsonConfig() != null) {
                orgId = sessionTracker.getJsonConfig().getMarketingCloudOrgId();
            }
            // Without an organization id, the trackers built so far are discarded by resetState
            // and drop() is called on the command. The Session flag stays false, so later calls
            // are refused as being outside a session.
            if (orgId == null || orgId.length() == 0) {
                logger.error(tag, "Marketing Cloud Organization ID is not defined in the json config");
                resetState();
                context.drop();
                return null;
            }

            // The heartbeat tracker enters the list before the ad tracker, and the event sender is
            // built last because it takes the finished list.
            initHeartbeat(modules);
            initAnalyticsTracker(modules, orgId);
            setupNoOp(modules);
            initEventSender(modules);
            return null;
        }
    };

    private Handler sessionStartMediaHandler = new Handler() {
        @Override
        public Object call(Object param) {
            contextQueue context = (contextQueue) param;
            HeartbeatInfo media = (HeartbeatInfo) context.get(mediaObjectKey);

            mediaObjectMap = media;

            // Create proper Media from valid object
            mediaData = media.mediaData();
            // playerName is always a non-null string for the trackers, here and in
            // adBreakStartHandler.
            mediaData.playerName = config.playerName != null ? config.playerName : "";

            if (media.get(contextDataKey.MediaResumed) != null && (media.get(contextDataKey.MediaResumed) instanceof Boolean)) {
                mediaData.resumed = (Boolean) media.get(contextDataKey.MediaResumed);
            }

            if (media.get(contextDataKey.PrerollTrackingWaitingTime) != null && (media.get(contextDataKey.PrerollTrackingWaitingTime) instanceof Long)) {
                prerollWaitingTime = (Long) media.get(contextDataKey.PrerollTrackingWaitingTime);
                // Zero or a negative Long turns deferral off, so the first trackPlay reaches the
                // tracker at once. For example, 0 gives playDeferred false, while 500 keeps
                // deferral with a 500 ms wait.
                if (prerollWaitingTime <= 0) {
                    playDeferred = false;
                }
            }

            Object customMetadata = context.get(customMetadataKey);
            Object standardMediaMetadata = media.get(contextDataKey.StandardMediaMetadata);
            HashMap<String, String> mediaMetadata = mergeMetadata(standardMediaMetadata, customMetadata);
            // The stream type from the media data is always written, and it overwrites any key of
            // the same name from either metadata map.
            mediaMetadata.put(contextDataKey.StreamType, mediaData.streamType);
            sessionTracker.setMediaMetadata(mediaMetadata);

            // Session start precedes media start. The flags are set last, after the trackers have
            // been told.
            heartbeatTracker.trackSessionStart();
            heartbeatTracker.trackMediaStart();

            setFlag(StateFlag.Session, true);
            setFlag(StateFlag.Media, true);
            return null;
        }
    };

    private Handler sessionCompleteHandler = new Handler() {
        @Override
        public Object call(Object param) {
            contextQueue context = (contextQueue) param;
            // If media is still active, trackComplete was not called and the remaining end
            // handlers close everything. Otherwise trackComplete already ended the media, so state
            // is reset here and drop() is called on the command.
            if (mediaActiveCheck.call(context)) {
                return null;
            }
            logger.debug(tag, "API:trackComplete has already cleaned up Heartbeat instance.");
            sessionCleanupHandler.call(context);
            context.drop();
            return null;
        }
    };

    private Handler sessionCleanupHandler = new Handler() {
        @Override
        public Object call(Object param) {
            resetState();
            return null;
        }
    };

    private Handler mediaStartHandler = new Handler() {
        @Override
        public Object call(Object param) {
            contextQueue context = (contextQueue) param;
            // Ends the media rather than starting it. trackMediaEnd is told whether this is a
            // completion (command 2) or a session end, and it receives a ReleaseCallback that
            // holds the current sender and tracker.
            boolean isComplete = context.getId() == 2;

            if (isFlagSet(StateFlag.Media)) {
                // Media end is reported only once per session, because the flag is cleared right
                // after.
                heartbeatTracker.trackMediaEnd(new ReleaseCallback(eventSender, heartbeatTracker), isComplete);
            }

            setFlag(StateFlag.Media, false);
            return null;
        }
    };

    /**
     * Keeps its own references because session end runs sessionCleanupHandler right after
     * mediaStartHandler, and that nulls the fields. The callback can still destroy the heartbeat
     * tracker and the event sender whenever trackMediaEnd invokes it, after which it clears both
     * references.
     */
    private class ReleaseCallback implements Handler {
        EventSender sender;
        HeartbeatTracker heartbeat;

        ReleaseCallback(EventSender sender, HeartbeatTracker heartbeat) {
            this.sender = sender;
            this.heartbeat = heartbeat;
        }

        @Override
        public Object call(Object param) {
            heartbeat.destroy();
            heartbeat = null;
            sender.destroy();
            sender = null;
            return null;
        }
    }

    private Handler disableTrackingHandler = new Handler() {
        @Override
        public Object call(Object param) {
            logger.error(tag, "#_cmdDisableTracking: ADBMediaHeartbeat Tracking Disabled Remotely.");
            // The flag outlives resetState, so only a new MediaHeartbeat instance can track again.
            trackingDisabled = true;
            return null;
        }
    };

    private Handler bufferStartHandler = new Handler() {
        @Override
        public Object call(Object param) {
            // The buffer flag set here is what makes pause, seek start and another buffer start
            // refuse until buffer complete or play.
            heartbeatTracker.trackBufferStart();
            setFlag(StateFlag.Buffer, true);
            return null;
        }
    };

    private Handler bufferCompleteHandler = new Handler() {
        @Override
        public Object call(Object param) {
            // The check lets trackPlay run this handler when no buffer is open without sending a
            // stray completion.
            if (isFlagSet(StateFlag.Buffer)) {
                heartbeatTracker.trackBufferComplete();
            }
            setFlag(StateFlag.Buffer, false);
            return null;
        }
    };

    private Handler seekStartHandler = new Handler() {
        @Override
        public Object call(Object param) {
            heartbeatTracker.trackSeekStart();
            setFlag(StateFlag.Seek, true);
            return null;
        }
    };

    private Handler seekCompleteHandler = new Handler() {
        @Override
        public Object call(Object param) {
            // Same guard as bufferCompleteHandler, needed because trackPlay runs this handler too.
            if (isFlagSet(StateFlag.Seek)) {
                heartbeatTracker.trackSeekComplete();
            }
            setFlag(StateFlag.Seek, false);
            return null;
        }
    };

    private Handler playHandler = new Handler() {
        @Override
        public Object call(Object param) {
            // Called both as command 3's handler and directly from playEventFollowUpHandler. It
            // marks a play as tracked through FPlayPause and clears pendingPlayback, so a held
            // play is not issued twice.
            heartbeatTracker.trackPlay();
            setFlag(StateFlag.PlayPause, true);
            setFlag(StateFlag.FPlayPause, true);
            pendingPlayback = false;
            return null;
        }
    };

    private Handler pauseHandler = new Handler() {
        @Override
        public Object call(Object param) {
            // Pause also counts as the first play-state event, which stops AdStart and the
            // pending-play path from starting play later.
            heartbeatTracker.trackPause();
            setFlag(StateFlag.PlayPause, false);
            setFlag(StateFlag.FPlayPause, true);
            return null;
        }
    };

    private Handler adBreakStartHandler = new Handler() {
        @Override
        public Object call(Object param) {
            contextQueue context = (contextQueue) param;
            HeartbeatInfo adBreak = (HeartbeatInfo) context.get(adBreakObjectKey);

            // adBreakStartHandler runs after any open break was completed earlier in the same
            // command, so the current data always belongs to a single break.
            adBreakObjectMap = adBreak;

            // Create proper AdBreak from valid object
            adBreakData = adBreak.adBreakData();
            adBreakData.playerName = config.playerName != null ? config.playerName : "";

            heartbeatTracker.trackAdBreakStart();
            setFlag(StateFlag.AdBreak, true);
            return null;
        }
    };

    private Handler adBreakCompleteHandler = new Handler() {
        @Override
        public Object call(Object param) {
            // Data is cleared even when no break is open, because session end, complete and
            // AdBreakStart run this handler without any rule on the break. The tracker is told
            // only if a break was open.
            adBreakObjectMap = null;
            adBreakData = null;

            if (isFlagSet(StateFlag.AdBreak)) {
                heartbeatTracker.trackAdBreakComplete();
            }
            setFlag(StateFlag.AdBreak, false);
            return null;
        }
    };

    private Handler adStartHandler = new Handler() {
        @Override
        public Object call(Object param) {
            contextQueue context = (contextQueue) param;
            HeartbeatInfo ad = (HeartbeatInfo) context.get(adObjectKey);

            adObjectMap = ad;

            // Create proper Ad from valid object
            adData = ad.adData();

            // Granular tracking is applied only for a real Boolean; any other value was already
            // warned about by adValidator and stays at its default here.
            if (ad.get(contextDataKey.GranularAdTracking) != null && (ad.get(contextDataKey.GranularAdTracking) instanceof Boolean)) {
                adData.granularTracking = (Boolean) ad.get(contextDataKey.GranularAdTracking);
            }

            Object customMetadata = context.get(customMetadataKey);
            Object standardAdMetadata = ad.get(contextDataKey.StandardAdMetadata);
            HashMap<String, String> adMetadata = mergeMetadata(standardAdMetadata, customMetadata);
            // StreamType is removed after merging so the media-level key never appears in ad
            // metadata.
            adMetadata.remove(contextDataKey.StreamType);
            sessionTracker.setAdMetadata(adMetadata);
            heartbeatTracker.trackAdStart();
            setFlag(StateFlag.Ad, true);
            return null;
        }
    };

    private Handler adCompleteHandler = new Handler() {
        @Override
        public Object call(Object param) {
            adObjectMap = null;
            adData = null;

            // Complete and skip differ only in the tracker event. Both clear the current ad first,
            // so a later AdStart of the same ad is no longer refused.
            if (isFlagSet(StateFlag.Ad)) {
                heartbeatTracker.trackAdComplete();
            }
            setFlag(StateFlag.Ad, false);
            return null;
        }
    };

    private Handler adSkipHandler = new Handler() {
        @Override
        public Object call(Object param) {
            adObjectMap = null;
            adData = null;

            // Runs without rules from session end, complete, AdBreakStart, AdBreakComplete and
            // AdStart, which is why it checks the flag before telling the tracker.
            if (isFlagSet(StateFlag.Ad)) {
                heartbeatTracker.trackAdSkip();
            }
            setFlag(StateFlag.Ad, false);
            return null;
        }
    };

    private Handler chapterStartHandler = new Handler() {
        @Override
        public Object call(Object param) {
            contextQueue context = (contextQueue) param;
            HeartbeatInfo chapter = (HeartbeatInfo) context.get(chapterObjectKey);

            chapterObjectMap = chapter;

            // Create proper Chapter from valid object
            chapterData = chapter.chapterData();

            Object customMetadata = context.get(customMetadataKey);
            // Chapters take only custom metadata; no standard chapter metadata key is read.
            HashMap<String, String> chapterMetadata = mergeMetadata(null, customMetadata);
            chapterMetadata.remove(contextDataKey.StreamType);
            sessionTracker.setChapterMetadata(chapterMetadata);

            heartbeatTracker.trackChapterStart();
            setFlag(StateFlag.Chapter, true);
            return null;
        }
    };

    private Handler chapterCompleteHandler = new Handler() {
        @Override
        public Object call(Object param) {
            chapterObjectMap = null;
            chapterData = null;

            if (isFlagSet(StateFlag.Chapter)) {
                // As with ads, the current chapter is forgotten before the tracker is told, so
                // HeartbeatContext returns null for it from then on.
                heartbeatTracker.trackChapterComplete();
            }
            setFlag(StateFlag.Chapter, false);
            return null;
        }
    };

    private Handler chapterSkipHandler = new Handler() {
        @Override
        public Object call(Object param) {
            chapterObjectMap = null;
            chapterData = null;

            if (isFlagSet(StateFlag.Chapter)) {
                // Also runs without rules from ChapterStart, complete and session end, so the flag
                // guard prevents a skip event when no chapter is open.
                heartbeatTracker.trackChapterSkip();
            }
            setFlag(StateFlag.Chapter, false);
            return null;
        }
    };

    private Handler errorHandler = new Handler() {
        @Override
        public Object call(Object param) {
            contextQueue context = (contextQueue) param;
            String errorId = (String) context.get(errorIdKey);
            // A missing or empty id becomes "unknown_error_id", so the tracker always receives a
            // non-empty id.
            if (errorId == null || errorId.isEmpty()) {
                errorId = "unknown_error_id";
            }
            heartbeatTracker.trackError(errorId);
            return null;
        }
    };

    private Handler bitrateChangeHandler = new Handler() {
        @Override
        public Object call(Object param) {
            // No values travel with this command; the heartbeat tracker is only told that a change
            // happened.
            heartbeatTracker.trackBitrateChange();
            return null;
        }
    };

    private Handler timedMetadataHandler = new Handler() {
        @Override
        public Object call(Object param) {
            contextQueue context = (contextQueue) param;
            HeartbeatInfo obj = (HeartbeatInfo) context.get(timedMetadataObjectKey);
            // The cast is backed by timedMetadataValidator, which requires a String under this
            // key.
            String metadata = (String) obj.get(timedMetadataKey);
            heartbeatTracker.trackTimedMetadata(metadata);
            return null;
        }
    };

    //endregion
}
