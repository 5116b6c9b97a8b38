/*
 * Holds a tab's left edge, width and content width. The right edge is derived only in toString, as
 * left plus width.
 */
package app.ui;

/**
 * タブの左端・幅・中身の幅を保持する不変クラス。
 */
public final class TabPosition {
    public final float left;
    public final float width;
    public final float contentWidth;

    public TabPosition(float left, float width, float contentWidth) {
        this.left = left;
        this.width = width;
        this.contentWidth = contentWidth;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is reference identity, so two positions with the same three numbers are not
        // equal.
        return this == other;
    }

    @Override
    public final int hashCode() {
        // Multiplies the hash of left by 31, combines it with width through n.e0_2.a, then adds
        // the hash of contentWidth.
        return Float.hashCode(this.contentWidth) + n.e0_2.a(this.width, Float.hashCode(this.left) * 31, 31);
    }

    @Override
    public final String toString() {
        String format = l5.f_2.c(this.left);
        // For left 10 and width 40, the printed right value is formatted from 50.
        String format2 = l5.f_2.c(this.left + this.width);
        String format3 = l5.f_2.c(this.width);
        String format4 = l5.f_2.c(this.contentWidth);
        return ge.p_2.n(u.w_2.j("TabPosition(left=", format, ", right=", format2, ", width="), format3, ", contentWidth=", format4, ")");
    }
}
