/*
 * Fills a lazy column with five rows, one for each stored title in order from title1 to title5,
 * each wrapped as a composable ValueAction. The kind picks which ValueAction variants are used:
 * kind 0 uses codes 0 to 4, and any other kind uses 21 to 25.
 */
package app.navigation;

import base.Unit;

import app.functions2.Transform1;

import jvm.Intrinsics;

import app.runtime.ComposableLambda;

import lazy.LazyColumnScope;

public final class LazyListContent implements Transform1 {
    public final int kind;
    /**
     * The five titles are fixed at construction and read by apply on every call.
     */
    public final String title1;
    public final String title2;
    public final String title3;
    public final String title4;
    public final String title5;

    public LazyListContent(String str, String str2, String str3, String str4, String str5, int i) {
        this.kind = i;
        this.title1 = str;
        this.title2 = str2;
        this.title3 = str3;
        this.title4 = str4;
        this.title5 = str5;
    }

    @Override
    public final Object apply(Object obj) {
        // The local names do not follow field order: str4 and str5 hold title1 and title2, while
        // str, str2 and str3 hold title3 to title5.
        int i2 = this.kind;
        Unit unit = Unit.INSTANCE;
        String str = this.title3;
        String str2 = this.title4;
        String str3 = this.title5;
        String str4 = this.title1;
        String str5 = this.title2;
        switch (i2) {
            case 0:
                LazyColumnScope lazyColumn = (LazyColumnScope) obj;
                // Throws a null-parameter exception if the column scope is null, before any row is
                // added.
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                // Rows appear in the order they are added, so title1 comes first; each
                // ComposableLambda carries its own fixed key.
                LazyColumnScope.item(lazyColumn, new ComposableLambda(748906524, new ValueAction(str4, 0), true));
                LazyColumnScope.item(lazyColumn, new ComposableLambda(-1740411579, new ValueAction(str5, 1), true));
                LazyColumnScope.item(lazyColumn, new ComposableLambda(2069610468, new ValueAction(str, 2), true));
                LazyColumnScope.item(lazyColumn, new ComposableLambda(1584665219, new ValueAction(str2, 3), true));
                LazyColumnScope.item(lazyColumn, new ComposableLambda(1099719970, new ValueAction(str3, 4), true));
                break;
            default:
                LazyColumnScope lazyColumn2 = (LazyColumnScope) obj;
                Intrinsics.checkNotNullParameter(lazyColumn2, "$this$LazyColumn");
                // Same five titles in the same order, paired with ValueAction variants 21 to 25
                // instead of 0 to 4.
                LazyColumnScope.item(lazyColumn2, new ComposableLambda(-134606686, new ValueAction(str4, 21), true));
                LazyColumnScope.item(lazyColumn2, new ComposableLambda(1790086873, new ValueAction(str5, 22), true));
                LazyColumnScope.item(lazyColumn2, new ComposableLambda(-1238809638, new ValueAction(str, 23), true));
                LazyColumnScope.item(lazyColumn2, new ComposableLambda(27261147, new ValueAction(str2, 24), true));
                LazyColumnScope.item(lazyColumn2, new ComposableLambda(1293331932, new ValueAction(str3, 25), true));
                break;
        }
        return unit;
    }
}
