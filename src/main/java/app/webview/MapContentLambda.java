/*
 * Packs every value the web page header needs into one composable callback, so the header can be
 * passed around as content and drawn later. The constructor only stores its arguments. Apply casts
 * the first argument to the composer and calls the header with all stored values in constructor
 * order, plus a fixed changed-flags value.
 */
package app.webview;

import java.util.Map;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;
import core.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * All fields are final, so one instance always redraws the header with the same inputs; new values
 * need a new instance.
 */
public final class MapContentLambda implements Transform2 {
    public final boolean DynamicExtra;
    public final Transform3 FragmentManager;
    public final Map GifInfo;
    public final boolean IsOverlapping;
    public final Producer0 MyLooper;
    public final Transform1 SyncStrategy;
    public final Transform1 di;
    public final Producer0 getMessage;
    public final Producer0 getNativeTextureId;
    public final Transform1 getOptions;
    public final Producer0 getStream;
    public final Transform1 initializeMeasurement;
    public final Transform1 initializeMetrics;
    public final Producer0 ioRead;
    public final Producer0 readMicros;
    public final String toJson;
    public final boolean trailingFlag;
    public final Transform1 trailingCallback;

    /**
     * Each field must be filled from its matching parameter position, because apply hands the
     * fields on by position and several share a type, so a swap still compiles but passes the
     * wrong callback.
     */
    public MapContentLambda(Map map, String str, boolean z, Producer0 producer0, Transform1 transform1, Producer0 producer02, Transform1 transform12, Transform3 transform3, Producer0 producer03, Producer0 producer04, Producer0 producer05, Transform1 transform13, boolean z2, boolean z3, Producer0 producer06, Transform1 transform14, Transform1 transform15, Transform1 transform16, int i) {
        this.GifInfo = map;
        this.toJson = str;
        this.IsOverlapping = z;
        this.MyLooper = producer0;
        this.SyncStrategy = transform1;
        this.readMicros = producer02;
        this.getOptions = transform12;
        this.FragmentManager = transform3;
        this.getMessage = producer03;
        this.getNativeTextureId = producer04;
        this.getStream = producer05;
        this.initializeMeasurement = transform13;
        this.DynamicExtra = z2;
        this.trailingFlag = z3;
        this.ioRead = producer06;
        this.di = transform14;
        this.initializeMetrics = transform15;
        this.trailingCallback = transform16;
    }

    @Override // app.functions2.Transform2
    public final Object apply(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int key1 = ComposerKt.key(1);
        // The second argument, the incoming changed flags, is not read; the header always receives
        // the fixed key instead.
        MapScreenKt.WebPageHeader(this.GifInfo, this.toJson, this.IsOverlapping, this.MyLooper, this.SyncStrategy, this.readMicros, this.getOptions, this.FragmentManager, this.getMessage, this.getNativeTextureId, this.getStream, this.initializeMeasurement, this.DynamicExtra, this.trailingFlag, this.ioRead, this.di, this.initializeMetrics, this.trailingCallback, $composer, key1);
        return Unit.INSTANCE;
    }
}
