/*
 * Holds shared playback-navigation logic and several separate helpers behind one target field,
 * whose type is set by the constructor used. The navigation, duration and playing-state methods
 * cast this to ConsentNavigation. They read the timeline, window index, repeat and shuffle state
 * from it, then pass the chosen window and position to the abstract seekTo. Each method that uses
 * target casts it to the type it needs: Window for the duration and window checks, HashMap for
 * getOrCreate, ArrayList for source-info records, IndexCache for cached periods and
 * AppMeasurementImpl for releaseResources. A call on an instance whose target holds a different
 * type fails with ClassCastException.
 */
package app.service;

import android.content.Context;
import android.media.MediaCodecInfo;

import app.analytics.AppMeasurementImpl;
import app.analytics.Logger;
import app.analytics.TaskExecutor;
import app.analytics.TaskQueue;
import app.bridge.ConsentNavigation;
import app.check.Preconditions;
import app.codec.CodecException;
import androidx.compose.runtime.ComposerEmpty;
import app.compose.DataFactory;
import app.compose.DataLeaf;
import app.compose.StateFactory;
import app.cookie.CookieSource;
import app.error.ErrorFactory;
import app.event.EventRecord;
import app.health.Facility;
import app.index.IndexCache;
import app.index.IndexFactory;
import app.items.ItemSource;
import app.kotlin.Equality;
import app.analytics.AnalyticsLogger;
import app.media.MediaPeriodId;
import app.model.Item;
import app.player.Period;
import app.player.Player;
import app.player.Timeline;
import app.player.Window;
import app.task.ExecuteContinuation3;
import app.task3.VitalDataItem;
import app.tracking.AnalyticsTracker;

import com.google.android.gms.internal.measurement.b6_2;
import com.google.crypto.tink.shaded.protobuf.a_2;
import com.google.crypto.tink.shaded.protobuf.c0_2;
import com.google.crypto.tink.shaded.protobuf.i_2;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class PlayerBase implements Player, TaskQueue {

    /**
     * Set once by a constructor: a Window, ArrayList, mutable Boolean state, HashMap, IndexCache,
     * AppMeasurementImpl, codec capabilities or any object passed in; stays null after the
     * no-argument constructor.
     */
    public Object target;

    /**
     * Returns target cast to Facility, so it only works on an instance built with the Object
     * constructor around a Facility.
     */
    public Facility getSession() {
        return (Facility) target;
    }

    /**
     * Runs only the player's thread check; seekToNext and seekToPrevious fall back to this when
     * they pick no other window.
     */
    public void seekToDefaultPosition() {
        ConsentNavigation player = (ConsentNavigation) this;
        player.ensureThread();
    }

    /**
     * Appends a source-info record only when key equals ComposerEmpty.Empty; any other key leaves
     * the record list as it was.
     */
    public void addMatchingSourceInfo(int priority, Object key, DataFactory source, Object fallback) {
        if (!Equality.areEqual(key, ComposerEmpty.Empty)) return;
        addSourceInfo(priority, source, null);
    }

    /**
     * Returns the value for key, calling createValue only on the first request; the check and
     * insert both run under the map's lock, so two threads cannot both create a value for one key.
     */
    public Object getOrCreate(Object key) {
        HashMap map = (HashMap) target;
        synchronized (map) {
            // Uses containsKey rather than a null check, so a null from createValue is stored and
            // later returned without calling createValue again.
            if (!map.containsKey(key)) {
                Object value = createValue(key);
                ((HashMap) target).put(key, value);
                return value;
            }
            return ((HashMap) target).get(key);
        }
    }

    /**
     * Moves to the next window of the current timeline under the shuffle and repeat settings. An
     * empty timeline or a playing ad goes straight to seekToDefaultPosition. With no next window,
     * a live and dynamic item is seeked again in its own window; any other item falls back.
     */
    public void seekToNext() {
        ConsentNavigation player = (ConsentNavigation) this;
        if (player.getCurrentTimeline().isEmpty() || player.isPlayingAd()) {
            seekToDefaultPosition();
            return;
        }
        Timeline timeline = player.getCurrentTimeline();
        int nextWindowIndex;
        if (timeline.isEmpty()) {
            nextWindowIndex = -1;
        } else {
            int currentWindowIndex = player.getCurrentWindowIndex();
            player.ensureThread();
            int repeatMode = player.repeatMode;
            // Repeat mode 1 is mapped to 0 for navigation, so the index is computed as if repeat
            // were off for that mode; other modes, such as 2, pass through unchanged.
            int navigationRepeatMode = repeatMode == 1 ? 0 : repeatMode;
            player.ensureThread();
            // A result of -1 means there is no next window.
            nextWindowIndex = timeline.getNextWindowIndex(currentWindowIndex, player.shuffleModeEnabled, navigationRepeatMode);
        }
        if (nextWindowIndex != -1) {
            // The next index is computed again from the current timeline before the seek is
            // chosen.
            Timeline timeline2 = player.getCurrentTimeline();
            int nextWindowIndex2;
            if (timeline2.isEmpty()) {
                nextWindowIndex2 = -1;
            } else {
                int currentWindowIndex = player.getCurrentWindowIndex();
                player.ensureThread();
                int repeatMode = player.repeatMode;
                int navigationRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                player.ensureThread();
                nextWindowIndex2 = timeline2.getNextWindowIndex(currentWindowIndex, player.shuffleModeEnabled, navigationRepeatMode);
            }
            if (nextWindowIndex2 == -1) {
                seekToDefaultPosition();
            } else if (nextWindowIndex2 == player.getCurrentWindowIndex()) {
                seekTo(player.getCurrentWindowIndex(), -9223372036854775807L, true);
            } else {
                seekTo(nextWindowIndex2, -9223372036854775807L, false);
            }
            return;
        }
        // Reached only when no next window exists.
        if (isCurrentMediaItemLive() && isCurrentMediaItemDynamic()) {
            seekTo(player.getCurrentWindowIndex(), -9223372036854775807L, false);
            return;
        }
        seekToDefaultPosition();
    }

    /**
     * Reports whether the player's event flags have the entry for eventType set, after the thread
     * check.
     */
    public boolean isEventHandled(int eventType) {
        ConsentNavigation player = (ConsentNavigation) this;
        player.ensureThread();
        return player.eventFlags.flags.set.get(eventType);
    }

    /**
     * Returns the unknown-time marker for an empty timeline. Otherwise it converts the window's
     * durationUs to milliseconds, e.g. 2500000 µs gives 2500 ms.
     */
    public long getDuration() {
        ConsentNavigation player = (ConsentNavigation) this;
        Timeline timeline = player.getCurrentTimeline();
        return timeline.isEmpty() ? -9223372036854775807L : ExecuteContinuation3.usToMs(timeline.getWindow(player.getCurrentWindowIndex(), (Window) target, 0L).durationUs);
    }

    /**
     * Chooses between the previous window and a restart of the current window. A live item that is
     * not seekable goes to the previous window when one exists. Otherwise the previous window is
     * used only while the position is at most maxSeekToPreviousPositionMs. For example, with a
     * limit of 3000 ms, a position of 2000 ms goes back a window and 5000 ms restarts the current
     * window at 0.
     */
    public void seekToPrevious() {
        ConsentNavigation player = (ConsentNavigation) this;
        if (player.getCurrentTimeline().isEmpty() || player.isPlayingAd()) {
            seekToDefaultPosition();
            return;
        }
        Timeline timeline = player.getCurrentTimeline();
        int previousWindowIndex;
        if (timeline.isEmpty()) {
            previousWindowIndex = -1;
        } else {
            int currentWindowIndex = player.getCurrentWindowIndex();
            player.ensureThread();
            int repeatMode = player.repeatMode;
            int navigationRepeatMode = repeatMode == 1 ? 0 : repeatMode;
            player.ensureThread();
            previousWindowIndex = timeline.getPreviousWindowIndex(currentWindowIndex, player.shuffleModeEnabled, navigationRepeatMode);
        }
        boolean hasPrevWindow = previousWindowIndex != -1;
        // Live items without seek support return inside this branch and never reach the position
        // check below.
        if (isCurrentMediaItemLive() && !isCurrentMediaItemSeekable()) {
            if (hasPrevWindow) {
                Timeline timeline2 = player.getCurrentTimeline();
                int previousWindowIndex2;
                if (timeline2.isEmpty()) {
                    previousWindowIndex2 = -1;
                } else {
                    int currentWindowIndex = player.getCurrentWindowIndex();
                    player.ensureThread();
                    int repeatMode = player.repeatMode;
                    int navigationRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                    player.ensureThread();
                    previousWindowIndex2 = timeline2.getPreviousWindowIndex(currentWindowIndex, player.shuffleModeEnabled, navigationRepeatMode);
                }
                if (previousWindowIndex2 == -1) {
                    seekToDefaultPosition();
                } else if (previousWindowIndex2 == player.getCurrentWindowIndex()) {
                    seekTo(player.getCurrentWindowIndex(), -9223372036854775807L, true);
                } else {
                    seekTo(previousWindowIndex2, -9223372036854775807L, false);
                }
            } else {
                seekToDefaultPosition();
            }
            return;
        }
        if (hasPrevWindow) {
            long positionMs = player.getPositionMs();
            player.ensureThread();
            // Equality counts as going back: a position exactly at the limit still selects the
            // previous window.
            if (positionMs <= player.maxSeekToPreviousPositionMs) {
                Timeline timeline3 = player.getCurrentTimeline();
                int previousWindowIndex3;
                if (timeline3.isEmpty()) {
                    previousWindowIndex3 = -1;
                } else {
                    int currentWindowIndex = player.getCurrentWindowIndex();
                    player.ensureThread();
                    int repeatMode = player.repeatMode;
                    int navigationRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                    player.ensureThread();
                    previousWindowIndex3 = timeline3.getPreviousWindowIndex(currentWindowIndex, player.shuffleModeEnabled, navigationRepeatMode);
                }
                if (previousWindowIndex3 == -1) {
                    seekToDefaultPosition();
                } else if (previousWindowIndex3 == player.getCurrentWindowIndex()) {
                    seekTo(player.getCurrentWindowIndex(), -9223372036854775807L, true);
                } else {
                    seekTo(previousWindowIndex3, -9223372036854775807L, false);
                }
                return;
            }
        }
        // Reached with no previous window, or with a position past the limit; restarts the current
        // window at 0 ms.
        seekTo(player.getCurrentWindowIndex(), 0L, false);
    }

    /**
     * This check and the two below give false for an empty timeline. Otherwise each reads one flag
     * of the current window, fetched with target as the Window argument, so target must be a
     * Window (constructor case 2).
     */
    public boolean isCurrentMediaItemDynamic() {
        ConsentNavigation player = (ConsentNavigation) this;
        Timeline timeline = player.getCurrentTimeline();
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentWindowIndex(), (Window) target, 0L).isDynamic;
    }

    public boolean isCurrentMediaItemLive() {
        ConsentNavigation player = (ConsentNavigation) this;
        Timeline timeline = player.getCurrentTimeline();
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentWindowIndex(), (Window) target, 0L).isLive();
    }

    public boolean isCurrentMediaItemSeekable() {
        ConsentNavigation player = (ConsentNavigation) this;
        Timeline timeline = player.getCurrentTimeline();
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentWindowIndex(), (Window) target, 0L).isSeekable;
    }

    /**
     * True only in playback state 3 with playWhenReady set and suppression reason 0; if any of
     * these fails the result is false.
     */
    public boolean isPlaying() {
        ConsentNavigation player = (ConsentNavigation) this;
        if (player.getPlaybackState() == 3 && player.getPlayWhenReady()) {
            player.ensureThread();
            if (player.playbackInfo.suppressionReason == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the shared immutable empty map, so callers cannot add entries to it.
     */
    public Map getMetadata() {
        return Collections.emptyMap();
    }

    /**
     * Seeks within the current window to the current position plus positionMs, clamped to the
     * known duration and to 0. For example, at 8000 ms with positionMs 5000 and a 10000 ms
     * duration the target is 10000; at 3000 ms with -10000 it is 0.
     */
    public void seekToOffset(int offset, long positionMs) {
        ConsentNavigation player = (ConsentNavigation) this;
        long seekPositionMs = player.getPositionMs() + positionMs;
        player.ensureThread();
        long j;
        // During an ad, the clamp uses the playing ad's duration, found through its period by uid
        // and its ad group and index, instead of the content duration.
        if (player.isPlayingAd()) {
            MediaPeriodId mediaPeriodId = player.playbackInfo.periodId;
            Timeline timeline = player.playbackInfo.timeline;
            Object obj = mediaPeriodId.periodUid;
            Period period = player.tempPeriod;
            timeline.getPeriodByUid(obj, period);
            j = ExecuteContinuation3.usToMs(period.getAdDurationUs(mediaPeriodId.adGroupIndex, mediaPeriodId.adIndexInAdGroup));
        } else {
            j = player.getDuration();
        }
        // Clamp to the duration only when it is known.
        if (j != -9223372036854775807L) {
            seekPositionMs = Math.min(seekPositionMs, j);
        }
        // The lower bound of 0 applies even when the duration is unknown, so a negative sum always
        // becomes 0.
        seekTo(player.getCurrentWindowIndex(), Math.max(seekPositionMs, 0L), false);
    }

    /**
     * Shuts the measurement task executor down through AppMeasurementImpl, then releases it;
     * target must be the AppMeasurementImpl from that constructor.
     */
    public void releaseResources() {
        AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) target;
        TaskExecutor taskExecutor = appMeasurementImpl.taskExecutor;
        AppMeasurementImpl.shutdown(taskExecutor);
        taskExecutor.release();
    }

    /**
     * This override and the four after it throw NullPointerException on every call, since throw
     * null throws that exception.
     */
    @Override
    public Logger getLogger() {
        throw null;
    }

    @Override
    public TaskExecutor getEngine() {
        throw null;
    }

    @Override
    public AnalyticsLogger getDataSource() {
        throw null;
    }

    @Override
    public Context getContext() {
        throw null;
    }

    @Override
    public CookieSource getCookieSource() {
        throw null;
    }

    /**
     * Depth-first search for fallback among the descendants of source. A null children list counts
     * as a match and records one entry at depth. A DataLeaf equal to fallback, or a nested
     * DataFactory whose own search succeeds, records an entry at depth 0. Each level on the path
     * to a match therefore adds one record; a match inside a grandchild adds two. Any child of
     * another type throws IllegalStateException.
     */
    public boolean hasSourceInfo(int depth, DataFactory source, Object fallback) {
        ArrayList arrayList = source.children;
        if (arrayList == null) {
            addSourceInfo(depth, source, null);
            return true;
        }
        int size = arrayList.size();
        // Stops at the first matching child; later children are not visited.
        for (int i = 0; i < size; i++) {
            Object obj = arrayList.get(i);
            if (obj instanceof DataLeaf) {
                if (obj.equals(fallback)) {
                    addSourceInfo(0, source, obj);
                    return true;
                }
            } else if (obj instanceof DataFactory) {
                if (hasSourceInfo(depth, (DataFactory) obj, fallback)) {
                    addSourceInfo(0, source, obj);
                    return true;
                }
            } else {
                throw new IllegalStateException(ErrorFactory.withPrefix(obj, "Unexpected child source info "));
            }
        }
        // No match adds no records.
        return false;
    }

    /**
     * Appends an EventRecord built from depth alone; target must be the ArrayList from constructor
     * case 9.
     */
    public void addSourceInfo(int depth, DataFactory source, Object fallback) {
        EventRecord eventRecord = new EventRecord(depth, null, null);
        ((ArrayList) target).add(eventRecord);
    }

    /**
     * Returns the resolved periods stored under cacheSize in the IndexCache held in target. On a
     * miss it resolves each item against durationMs and stores the list. A hit returns the stored
     * list whatever durationMs is passed, and every caller gets the same list object.
     */
    public List getCachedPeriods(ItemSource itemSource, int cacheSize, long durationMs) {
        IndexCache indexCache = (IndexCache) this.target;
        List list2 = (List) indexCache.get(cacheSize);
        if (list2 != null) {
            return list2;
        }
        List itemsForIndex = itemSource.getItems(cacheSize);
        // Sized to the item count, so adding every resolved item never grows the list.
        ArrayList periodsList = new ArrayList(itemsForIndex.size());
        int itemsSize = itemsForIndex.size();
        for (int i = 0; i < itemsSize; i++) {
            periodsList.add(((Item) itemsForIndex.get(i)).resolve(durationMs));
        }
        indexCache.put(cacheSize, periodsList);
        return periodsList;
    }

    public abstract Object getSnapshot();

    public abstract a_2 parseFrom(i_2 codedInput) throws c0_2;

    /**
     * Receives every seek chosen above: a window index, a position in ms or the unknown-time
     * marker, and a flag that is true only when the chosen window equals the current one.
     */
    public abstract void seekTo(int windowIndex, long positionMs, boolean resetPosition);

    public abstract void setSource(Object mediaPeriodId);

    public abstract void setListener(AnalyticsTracker analyticsTracker);

    public abstract void reset();

    public abstract void setConfig(a_2 protoMessage) throws GeneralSecurityException;

    public abstract void setListenerInternal(VitalDataItem vitalDataItem);

    /**
     * Called by getOrCreate at most once per key, while the map's lock is held.
     */
    public abstract Object createValue(Object key);

    public abstract a_2 mergeValue(a_2 protoMessage);

    public abstract String getName();

    public abstract Object getValue();

    /**
     * Wraps any object as target; the methods that cast target decide which types work.
     */
    public PlayerBase(Object obj) {
        this.target = obj;
    }

    /**
     * Picks target by code: 2 gives a Window, 9 an ArrayList, 10 a mutable state holding false, 11
     * a HashMap, and any other value, such as 0, a new IndexCache.
     */
    public PlayerBase(int i) {
        switch (i) {
            case 2:
                this.target = new Window();
                return;
            case 9:
                this.target = new ArrayList();
                return;
            case 10:
                this.target = StateFactory.mutableStateOf(Boolean.FALSE);
                return;
            case 11:
                this.target = new HashMap();
                return;
            default:
                IndexCache indexCache = IndexFactory.DEFAULT;
                this.target = new IndexCache();
                return;
        }
    }

    public PlayerBase(AppMeasurementImpl appMeasurementImpl) {
        // Rejects a null AppMeasurementImpl before storing it, so releaseResources never sees a
        // null target.
        Preconditions.checkNotNull(appMeasurementImpl);
        this.target = appMeasurementImpl;
    }

    /**
     * Stores the codec's capabilities for the MIME type str; a RuntimeException from the lookup is
     * wrapped in a CodecException whose message names the type, then rethrown.
     */
    public PlayerBase(MediaCodecInfo mediaCodecInfo, String str) {
        try {
            MediaCodecInfo.CodecCapabilities capabilitiesForType = mediaCodecInfo.getCapabilitiesForType(str);
            // A null result throws NullPointerException inside the try, so it is wrapped the same
            // way.
            Objects.requireNonNull(capabilitiesForType);
            this.target = capabilitiesForType;
        } catch (RuntimeException e) {
            // The throw keyword here only satisfies the compiler; sneakyThrow itself always
            // throws.
            throw sneakyThrow(new CodecException(b6_2.j("Unable to get CodecCapabilities for mime: ", str), e));
        }
    }

    /**
     * Leaves target null, so every method that dereferences target fails on such an instance.
     */
    public PlayerBase() {
    }

    // Lets a checked exception escape without a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and not checked at runtime, so the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
