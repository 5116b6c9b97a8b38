/*
 * Draws the search drawable tinted with a given color, as a stateless shared three-argument
 * composable callback.
 */
package app.domain.search;

import app.compose.CompositionHandle;
import app.functions2.Transform3;
import app.graphics.ColorValue;
import app.support.ImageResolver;
import app.sync4.IconRenderer;
import kotlin.Unit;
import net.elrivex.mysos.R;

public final class SearchIconLambda implements Transform3 {
    public static final SearchIconLambda INSTANCE = new SearchIconLambda();

    @Override
    public Object apply(Object colorLong, Object composerHandle, Object flags) {
        long color = ((ColorValue) colorLong).value;
        CompositionHandle composer = (CompositionHandle) composerHandle;
        int flagsMask = ((Number) flags).intValue();
        // When neither bit 2 nor bit 4 is set, the composer is asked whether the color changed,
        // and the answer is recorded as 4 (changed) or 2 (unchanged).
        if ((flagsMask & 6) == 0) {
            flagsMask |= composer.changed(color)
                ? 4 : 2;
        }
        // Mask 19 keeps bits 16, 2 and 1. For example, flags 18 test false, and flags 20 mask to
        // 16 and test true.
        if (composer.shouldExecute(flagsMask & 1, (flagsMask & 19) != 18)) {
            // The color bits shift up 9 into the 0x1c00 range and are ORed with 0x38. For example,
            // flags 4 give 0x38 | 0x800.
            IconRenderer.Icon(ImageResolver.painterResource(R.drawable.ic_search, 0, composer), null, null, color, composer, 0x38 | flagsMask << 9 & 0x1c00, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
