/*
 * A layout result with zero width and height, an empty alignment-line map and nothing to release
 * on dispose.
 */
package app.ruler;

import java.util.Map;

import app.layout.LayoutResult;
import app.nav.DefaultNavTransition;

public final class EmptyLayoutResult implements LayoutResult {
    @Override
    public Map getAlignmentLines() {
        return DefaultNavTransition.EMPTY_MAP;
    }

    @Override
    public void dispose() {
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public int getWidth() {
        return 0;
    }
}
