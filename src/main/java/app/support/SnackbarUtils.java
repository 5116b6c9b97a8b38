/*
 * A themed snackbar composable and a parser that reads a 33-bit timestamp from a packet at a given
 * offset.
 */
package app.support;

import app.compose.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.functions2.Producer0;
import app.lang.Intrinsics;
import app.layout.ColumnLayout;
import app.lazy.SnackbarUpdate;
import app.modifier.ModifierCompanion;
import app.runtime.ComposerKt;
import app.shapes.ClipShape;
import app.elvotra.LambdaDispatcher;
import app.sync4.SnackbarData;
import app.sync4.SnackbarKt;
import app.task.PacketReader;

public abstract class SnackbarUtils {
    /**
     * Only snackbarData feeds the change bits, and the restart block keeps onDismiss so that
     * recomposition passes it back. The body uses padding 8 and 16, corner radius 10 and the
     * theme's main text colour.
     */
    public static final void showSnackbar(SnackbarData snackbarData, Producer0 producer0, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(snackbarData, "snackbarData");
        Intrinsics.checkNotNullParameter(producer0, "onDismiss");
        composer.startRestartGroup(1641991885);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(snackbarData) ? 4 : 2);
        } else {
            i2 = i;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            SnackbarKt.Snackbar(ColumnLayout.withPadding(ModifierCompanion.Default, 8, 16), null, null, ClipShape.rounded(10), ((SosColors) composer.consume(SosTheme.shapeCache)).semanticsColor.mainText, 0L, 0L, 0L, ComposerKt.rememberComposableLambda(-1708928920, new LambdaDispatcher(27, snackbarData), composer), composer, 805306374, 462);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new SnackbarUpdate(i, 16, snackbarData, producer0);
        }
    }

    /**
     * Returns the sentinel -9223372036854775807 whenever a check fails. The packet at offset i
     * needs at least 5 bytes, header bit 23 clear, header bits 8 to 20 equal to i2 and bit 5 set.
     * It must then pass two flag reads before six bytes are read.
     */
    public static long readPacketTimestamp(PacketReader packetReader, int i, int i2) {
        packetReader.seek(i);
        if (packetReader.remaining() < 5) {
            return -9223372036854775807L;
        }
        int rawHeader = packetReader.readHeader();
        if ((8388608 & rawHeader) != 0) {
            return -9223372036854775807L;
        }
        int i3 = (2096896 & rawHeader) >> 8;
        if (i3 != i2 || (rawHeader & 32) == 0) {
            return -9223372036854775807L;
        }
        if (packetReader.readFlags() < 7 || packetReader.remaining() < 7) {
            return -9223372036854775807L;
        }
        if ((packetReader.readFlags() & 16) == 0) {
            return -9223372036854775807L;
        }
        byte[] bArr = new byte[6];
        packetReader.readBytes(0, 6, bArr);
        // Bytes 0 to 3 fill bits 32 down to 1, and the top bit of byte 4 becomes bit 0. For
        // example, bytes 0, 0, 0, 1, 0x80 give 2 + 1 = 3.
        return (((long) bArr[4]) & 255) >> 7 | ((((long) bArr[1]) & 255) << 17) | ((((long) bArr[2]) & 255) << 9) | ((((long) bArr[0]) & 255) << 25) | ((((long) bArr[3]) & 255) << 1);
    }
}
