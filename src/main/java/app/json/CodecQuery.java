/*
 * Wraps a single codec string and exposes it in three ways: as SQL text, as a suffix added by
 * transform, or as the result of reading codec fields from a byte buffer.
 */
package app.json;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.google.android.gms.internal.measurement.TextJoiner;

import app.delegate.TaggedDelegate;
import media.ParsableBytes;
import progress.ProgressIndicator;
import richtext.StyledText;
import richtext.StyledTextBuilder;
import textinput.ContactViewModel;
import textinput.ExecuteContinuation3;

public final class CodecQuery implements SupportSQLiteQuery, ContactViewModel {
    public String codecString;

    public CodecQuery(String codecString) {
        this.codecString = codecString;
    }

    /**
     * Skips two bytes, then takes the codec number from the top seven bits of the next byte. The
     * six-bit level is built from that byte's low bit followed by the next byte's top five bits.
     * Codec values other than 4, 5, 7, 8, 9 and 10 yield null.
     */
    public static CodecQuery fromBitBuffer(ParsableBytes bitBuffer) {
        bitBuffer.skipBytes(2);
        int firstByte = bitBuffer.readUnsignedByte();
        int codec = firstByte >> 1;
        // Example: bytes 0x0B and 0x08 give codec 5, high 32 and level bits 1, so the level is 33.
        int high = (firstByte & 1) << 5;
        int secondByte = bitBuffer.readUnsignedByte();
        int levelBits = (secondByte >> 3) & 31;
        int level = high | levelBits;

        String codecFamily;
        if (codec == 4 || codec == 5 || codec == 7 || codec == 8) {
            codecFamily = "dvhe";
        } else if (codec == 9) {
            codecFamily = "dvav";
        } else if (codec == 10) {
            codecFamily = "dav1";
        } else {
            return null;
        }

        // A value below 10 gets a zero after the dot, so codec 5 is written as .05.
        String levelSep = level < 10 ? ".0" : ".";
        String codecSep = codec < 10 ? ".0" : ".";
        StringBuilder sb = ProgressIndicator.builderOf(codecFamily);
        sb.append(codecSep).append(codec);
        String string = TextJoiner.appendAndBuild(level, levelSep, sb);
        return new CodecQuery(string);
    }

    @Override
    public ExecuteContinuation3 transform(StyledText text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        StyledText result;
        // Empty text is passed through unchanged. Otherwise the codec string is appended after the
        // text.
        if (text.text.length() == 0) {
            result = text;
        } else {
            String str = this.codecString;
            StyledText prefix = new StyledText(str);
            StyledTextBuilder builder = new StyledTextBuilder(text);
            builder.append(prefix);
            result = builder.build();
        }
        TaggedDelegate taggedDelegate = new TaggedDelegate(28, text);
        return new ExecuteContinuation3(result, taggedDelegate);
    }

    @Override
    public void bindTo(SupportSQLiteProgram query) {
    }

    @Override
    public String getSql() {
        return this.codecString;
    }

    public CodecQuery() {
    }
}
