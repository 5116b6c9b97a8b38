/*
 * A DensityOps whose density and font scale are both fixed at 1.
 */
package app.ruler;

import app.ruler.util.DensityOps;

public final class UnitDensity implements DensityOps {
    @Override
    public final float getDensity() {
        return 1.0F;
    }

    @Override
    public final float getFontScale() {
        return 1.0F;
    }
}
