/*
 * Slices a text field's text around its selection, and turns a subtitle track's event times into
 * timed cue groups for a sink. emitCuesForTime starts at a requested time. It first emits a
 * partial group up to the next event, then every later event, and with outputAll wraps back to the
 * earlier events, ending with the piece before the start time.
 */
package app.support;

import java.util.List;

public abstract class TextRangeUtil {
    public static final app.text.StyledText getSelectedText(app.input.SaverRegistry saverRegistry) {
        return saverRegistry.text.subSequence(app.text.FlingState.min(saverRegistry.selection), app.text.FlingState.max(saverRegistry.selection));
    }

    public static final app.text.StyledText getTextAfterSelection(app.input.SaverRegistry saverRegistry, int n) {
        final int end = app.text.FlingState.max(saverRegistry.selection);
        // E.g. end 5 with n 3 ends the slice at 8, or sooner if the text is shorter.
        final int sum = end + n;
        // An overflowing sum is clamped to the text length
        return saverRegistry.text.subSequence(end, Math.min(((n ^ sum) & (end ^ sum)) < 0 ? saverRegistry.text.content.length() : sum, saverRegistry.text.content.length()));
    }

    public static final app.text.StyledText getTextBeforeSelection(app.input.SaverRegistry saverRegistry, int n) {
        final int start = app.text.FlingState.min(saverRegistry.selection);
        // E.g. start 3 with n 10 gives -7, which max raises to 0.
        final int difference = start - n;
        // An overflowing difference is clamped to zero
        return saverRegistry.text.subSequence(Math.max(0, ((start ^ difference) & (n ^ start)) < 0 ? 0 : difference), app.text.FlingState.min(saverRegistry.selection));
    }

    public static void emitCueAt(final app.subtitle.SubtitleTrack track, final int index, final app.task.Sink sink) {
        final long time = track.eventTime(index);
        final List cues = track.cuesAt(time);
        if (!cues.isEmpty()) {
            // An event with cues at the last index has no following time to give it a duration, so
            // it is rejected.
            if (index == track.eventTimeCount() - 1) {
                throw new IllegalStateException();
            }
            final long duration = track.eventTime(index + 1) - track.eventTime(index);
            // Two events at the same time give a zero duration, and the first is dropped.
            if (duration > 0L) {
                sink.accept(new app.subtitle.TimedCues(time, duration, cues));
            }
        }
    }

    public static void emitCuesForTime(final app.subtitle.SubtitleTrack track, final app.subtitle.CueOutputOptions options, final app.task.Sink sink) {
        int startIndex;
        // Long.MIN_VALUE + 1 marks an unset start time
        if (options.startTime == -9223372036854775807L) {
            startIndex = 0;
        }
        else {
            startIndex = track.nextEventTimeIndex(options.startTime);
            if (startIndex == -1) {
                startIndex = track.eventTimeCount();
            }
            // When the start time equals an event time, that event is kept for the forward pass
            // instead of being cut as a partial piece.
            if (startIndex > 0 && track.eventTime(startIndex - 1) == options.startTime) {
                --startIndex;
            }
        }
        boolean emittedPartial = false;
        if (options.startTime != -9223372036854775807L && startIndex < track.eventTimeCount()) {
            final List cues = track.cuesAt(options.startTime);
            final long nextTime = track.eventTime(startIndex);
            if (!cues.isEmpty() && options.startTime < nextTime) {
                sink.accept(new app.subtitle.TimedCues(options.startTime, nextTime - options.startTime, cues));
                emittedPartial = true;
            }
        }
        for (int index = startIndex; index < track.eventTimeCount(); ++index) {
            emitCueAt(track, index, sink);
        }
        if (options.outputAll) {
            if (emittedPartial) {
                // Stepping back keeps the event that contains the start time out of the
                // wrap-around loop; below, it is emitted only up to the start time. With events at
                // 0, 10 and 20, start 15 and startIndex 2, index 0 is emitted whole, then a piece
                // from 10 lasting 5.
                --startIndex;
            }
            for (int index = 0; index < startIndex; ++index) {
                emitCueAt(track, index, sink);
            }
            if (emittedPartial) {
                sink.accept(new app.subtitle.TimedCues(track.eventTime(startIndex), options.startTime - track.eventTime(startIndex), track.cuesAt(options.startTime)));
            }
        }
    }
}
