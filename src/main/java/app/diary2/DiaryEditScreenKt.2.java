/*
 * Builds parts of a diary edit screen through a composer API: an image tile with a placeholder
 * overlay, a header with a label and a flowing row of items, a like button, a video player hosted
 * in an Android view, and a click dispatcher for media items. Each of the four composable methods
 * opens a restart group and derives a dirty bitmask from `$changed` and per-argument comparisons.
 * It then either emits nodes or skips to the group end, and finally registers a lambda on the
 * restart scope so the composer can rerun it with the same arguments. Every emitted layout node
 * follows the same order: start a reusable node, create or reuse it, then set measure policy,
 * locals, key hash and modifier, and close it with `end(true)`. VideoPlayer keeps its player,
 * lifecycle observer and view factory in remembered slots so recompositions reuse them.
 */
package app.diary2;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;
import app.actions.ScreenContentLambda;
import app.checks.Checks;
import app.collect.ArrayBackedList;
import app.collect.FrozenList;
import app.collect.ListCursor;
import app.compose.NodeHashes;
import app.database.dao.DaoTaskCallable;
import app.draw.DrawModifiers;
import app.exo.HolderSnapshot;
import app.exo.PlayerBuilder;
import app.exo.PlayerImpl;
import app.exo.PlayerState;
import app.exo.PlaylistSnapshot;
import app.exo.SetSourcesMessage;
import app.exo.SourceHolder;
import app.exomedia.ClipBuilder;
import app.exomedia.ClipProps;
import app.exomedia.LiveBuilder;
import app.exomedia.LiveProps;
import app.exomedia.MediaEntry;
import app.exomedia.MediaMeta;
import app.exomedia.PlaybackConfig;
import app.exomedia.RequestInfo;
import app.exomedia.SeekPositionException;
import app.exoutil.StateChecks;
import app.exoutil.TimeUtil;
import family.ActionTask;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.SosTypographyTheme;
import app.foundation.Foundation;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform3;
import app.graphics.Shapes;
import app.health.DiaryImageInfo;
import app.health.DiaryInfo;
import app.health.MediaType;
import app.image.AsyncImages;
import app.image.ImageRequestBuilder;
import app.image.ImageRequestData;
import app.layout.Arrangements;
import app.layout.BoxScopeImpl;
import app.layout.Boxes;
import app.layout.ColumnPolicy;
import app.layout.Columns;
import app.layout.FillModifier;
import app.layout.Layouts;
import app.layout.RowPolicy;
import app.layout.Rows;
import app.layout.Sizes;
import app.lazy.LikeStateLambda;
import app.material.TextViews;
import app.measure.ContentScales;
import app.measure.LayoutPolicy;
import app.media.PlayerCallback;
import app.node.NodeAction;
import app.node.NodeFactory;
import app.node.NodeOps;
import app.node.NodeSetter;
import app.node.UiNode;
import app.platform.PlatformLocals;
import app.runtime.ComposableLambda;
import app.runtime.ComposableLambdas;
import app.runtime.ComposeOps;
import app.runtime.Composers;
import androidx.compose.runtime.EmptyMarker;
import app.runtime.LocalValues;
import app.runtime.RestartScope;
import app.runtime.UiComposer;
import app.shape.CornerShapes;
import app.shape.RoundedShape;
import app.elvotra.ElvoTraLambda;
import app.source.MediaSourceRef;
import app.source.ShuffleSequence;
import app.support.ImageResolver;
import app.support.StringResolver;
import app.support.TestTags;
import app.ui.Alignments;
import app.ui.BoxAlignment;
import app.ui.EmptyModifier;
import app.ui.ModifierMaterializer;
import app.ui.UiModifier;
import app.ui.VerticalAlignment;
import app.viewinterop.AndroidViews;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.elrivex.mysos.R;

public abstract class DiaryEditScreenKt {
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_MASK = 0;
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_MODE = 0;
    public static final ComposableLambda ImageStyle;
    public static final ComposableLambda VideoStyle;

    /**
     * Emits a column holding a box sized to fit two tiles per screen row. The box shows the bitmap
     * cropped to rounded corners, plus an overlay with the change-image icon that is opaque only
     * when the bitmap is null.
     */
    public static final void ChangeImage(Context context, Bitmap bitmap, UiComposer $composer, int $changed) {
        Checks.checkNotNullParameter(context, "context");
        $composer.startRestartGroup(-2146668577);
        // Each argument takes a slot of bits: 4, 32 or 256 flags a change, and 2, 16 or 128 flags
        // no change, for context, bitmap and the icon id respectively.
        int dirty = $changed | ($composer.changedInstance(context) ? 4 : 2) | ($composer.changedInstance(bitmap) ? 32 : 16)
                | ($composer.changedInt(R.drawable.ic_change_image) ? 256 : 128);
        // 0x93 masks bit 0 plus each slot's no-change bit. The result equals 146 (2+16+128) only
        // when all three slots are unchanged and bit 0 is clear, so any change forces execution.
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            float padding = 16;
            // Example: with screenWidthDp 360, tileSize is (360 - (16*2 + 8)) / 2 = 160, and
            // iconSize below is 160 / 3.6, about 44.4.
            float columns = 2;
            // Two tiles per row across the screen width
            float tileSize = (((Configuration) $composer.consume(PlatformLocals.LOCAL_CONFIGURATION)).screenWidthDp
                    - (padding * columns + 8)) / columns;
            float iconSize = tileSize / 3.6F;
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier columnModifier = Sizes.width(base, tileSize);
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, $composer, 0);
            // The hash of the composer's compound key is stored on the node through SET_KEY_HASH
            // and then applied by APPLY_KEY_HASH.
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalValues locals = $composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize($composer, columnModifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            // When inserting, a fresh node is created from the constructor; otherwise the node
            // already at this position is reused. The setters that follow then write into
            // whichever node is current, so they must come after this step.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            ComposeOps.set($composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            ComposeOps.set($composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            ComposeOps.setKeyHash($composer, keyHashValue, setKeyHash);
            NodeAction applyKeyHash = NodeOps.APPLY_KEY_HASH;
            ComposeOps.applyKeyHash($composer, applyKeyHash);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            ComposeOps.set($composer, setModifier, materialized);
            BoxAlignment topStart = Alignments.TOP_START;
            LayoutPolicy boxPolicy = Boxes.measurePolicy(topStart, false);
            // The inner box repeats the same node sequence with a top-start box policy and the
            // unmodified base modifier.
            int boxKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalValues boxLocals = $composer.currentLocals();
            UiModifier boxModifier = ModifierMaterializer.materialize($composer, base);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeOps.set($composer, setMeasurePolicy, boxPolicy);
            ComposeOps.set($composer, setLocals, boxLocals);
            NodeHashes.setKeyHash(boxKeyHash, $composer, setKeyHash, $composer, applyKeyHash);
            ComposeOps.set($composer, setModifier, boxModifier);
            // The loaded image is clipped to a 16-unit rounded corner and sized to the full tile.
            UiModifier imageModifier = Sizes.size(DrawModifiers.clip(base, CornerShapes.rounded(padding)), tileSize);
            ImageRequestBuilder builder = new ImageRequestBuilder(context);
            // The bitmap itself is the request data. A null bitmap still builds a request, and the
            // overlay below covers that case.
            builder.data = bitmap;
            ImageRequestData request = builder.build();
            FillModifier fillMaxSize = Sizes.FILL_MAX_SIZE;
            BoxAlignment center = Alignments.CENTER;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // The placeholder overlay is only visible while no bitmap is set
            UiModifier overlayModifier = DrawModifiers.alpha(Foundation.background(
                    Sizes.size(DrawModifiers.clip(boxScope.align(fillMaxSize, center), CornerShapes.rounded(padding)), tileSize),
                    ((SosColors) $composer.consume(SosTheme.LOCAL_COLORS)).imagePlaceholder, Shapes.RECTANGLE),
                    bitmap == null ? 1.0F : 0.0F);
            LayoutPolicy overlayPolicy = Boxes.measurePolicy(topStart, false);
            int overlayKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalValues overlayLocals = $composer.currentLocals();
            UiModifier overlayMaterialized = ModifierMaterializer.materialize($composer, overlayModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeOps.set($composer, setMeasurePolicy, overlayPolicy);
            ComposeOps.set($composer, setLocals, overlayLocals);
            NodeHashes.setKeyHash(overlayKeyHash, $composer, setKeyHash, $composer, applyKeyHash);
            ComposeOps.set($composer, setModifier, overlayMaterialized);
            // `dirty >> 6 & 0xe` moves the icon-id slot (bits 7 to 9) into bits 1 to 3, so the
            // resolver receives that argument's change state. The icon is sized to iconSize and
            // centered within the overlay.
            Foundation.image(ImageResolver.resolve(R.drawable.ic_change_image, dirty >> 6 & 0xe, $composer), null,
                    boxScope.align(Sizes.size(base, iconSize), center).then(fillMaxSize), null,
                    null, 0.0F, $composer, 56, 120);
            // Closes the overlay node before the async image is emitted as the box's next child.
            $composer.end(true);
            AsyncImages.asyncImage(request, null, imageModifier, null, AsyncImages.rememberDefaults($composer), null,
                    ContentScales.CROP, $composer, 48, 31720);
            // The first end closes the inner box and the second closes the outer column, matching
            // the two startReusableNode calls above.
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // The scope is non-null only when the composer may need to rerun this group. The stored
        // lambda carries `$changed`, context and bitmap so the rerun can rebuild the call.
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenContentLambda($changed, 18, context, bitmap);
        }
    }

    /**
     * Emits a full-size column containing the image label in the theme's label color and
     * typography, then an 8-unit spacer. When diaryInfo is non-null, a flow row of items built
     * from it follows.
     */
    public static final void HeaderImage(UiModifier modifier, DiaryInfo diaryInfo, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(-418533120);
        // OR-ing in 6 sets both bits of the first slot, so only the diaryInfo slot (32 for
        // changed, 16 for unchanged) can trigger execution.
        int dirty = $changed | 6 | ($composer.changedInstance(diaryInfo) ? 32 : 16);
        UiModifier base;
        // 0x13 keeps bit 0 and the no-change bits of the first two slots. Because the first slot
        // is forced, the value is 18 unless diaryInfo changed or bit 0 is set.
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The context is read from the composition locals rather than passed in, and is handed
            // to each flow-row item.
            Context context = (Context) $composer.consume(PlatformLocals.LOCAL_CONTEXT);
            FillModifier fillMaxSize = Sizes.FILL_MAX_SIZE;
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalValues locals = $composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize($composer, fillMaxSize);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeOps.set($composer, NodeOps.SET_MEASURE_POLICY, columnPolicy);
            ComposeOps.set($composer, NodeOps.SET_LOCALS, locals);
            ComposeOps.setKeyHash($composer, keyHash, NodeOps.SET_KEY_HASH);
            ComposeOps.applyKeyHash($composer, NodeOps.APPLY_KEY_HASH);
            ComposeOps.set($composer, NodeOps.SET_MODIFIER, materialized);
            TextViews.text(StringResolver.resolve(R.string.lb_image, $composer), null,
                    ((SosColors) $composer.consume(SosTheme.LOCAL_COLORS)).label, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((SosTypography) $composer.consume(SosTypographyTheme.LOCAL_TYPOGRAPHY)).label, $composer, 0, 0, 131066);
            float spacing = 8;
            base = EmptyModifier.INSTANCE;
            Layouts.spacer($composer, Sizes.height(base, spacing));
            // The two branches use replace groups with different keys, so switching between null
            // and non-null diaryInfo swaps group content instead of matching it positionally. The
            // null branch emits an empty group.
            if (diaryInfo == null) {
                $composer.startReplaceGroup(787286015);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(787286016);
                // The row fills the width, with 8-unit spacing on one axis and 16 on the other.
                // Its content lambda is remembered under a fixed key and built from diaryInfo and
                // context.
                Layouts.flowRow(Sizes.fillMaxWidth(base, 1.0F), Arrangements.spacedBy(spacing), Arrangements.spacedBy(16), null, 2, 0,
                        ComposableLambdas.remember(-2027141497, new DateItem(1, diaryInfo, context), $composer), $composer, 1597878, 40);
                $composer.end(false);
            }
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
            // On the skip path, the caller's modifier is what the restart lambda receives. After a
            // full run it receives the empty modifier.
            base = modifier;
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenContentLambda($changed, 17, base, diaryInfo);
        }
    }

    /**
     * Emits a rounded, bordered row with a like icon and the like count, and routes clicks to
     * onLikeClick through a remembered callback. Once the diary counts as liked, the button
     * switches to accent colors and stops accepting clicks.
     */
    public static final void LikeButton(DiaryInfo diary, Transform1 onLikeClick, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(-1846286812);
        int dirty;
        // The slot is computed only when the caller's bits 1 and 2 are both zero. Bit 3 selects
        // identity comparison (changedInstance) over equality (changed) for the diary.
        if (($changed & 6) == 0) {
            dirty = $changed | ((($changed & 8) == 0 ? $composer.changed(diary) : $composer.changedInstance(diary)) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        // The callback slot is computed only when the caller left bits 4 and 5 empty, and it is
        // always compared by identity.
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changedInstance(onLikeClick) ? 32 : 16;
        }
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) $composer.consume(PlatformLocals.LOCAL_CONTEXT);
            boolean liked;
            // Only a non-null diary whose liked field equals 1 counts as liked. A null diary or
            // any other value renders the unliked state.
            if (diary != null && (diary.liked == 1 ? 1 : 0) == 1) {
                liked = true;
            } else {
                liked = false;
            }
            float borderWidth = 1;
            long borderColor;
            if (liked) {
                // Each color choice reads the theme inside its own replace group with a distinct
                // key, so the liked and unliked branches stay separate groups. The border is
                // accent when liked and outline otherwise.
                $composer.startReplaceGroup(-460123119);
                borderColor = ((SosColors) $composer.consume(SosTheme.LOCAL_COLORS)).accent;
            } else {
                $composer.startReplaceGroup(-460121929);
                borderColor = ((SosColors) $composer.consume(SosTheme.LOCAL_COLORS)).outline;
            }
            $composer.end(false);
            float cornerRadius = 20;
            RoundedShape shape = CornerShapes.rounded(cornerRadius);
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier bordered = Foundation.border(base, borderWidth, borderColor, shape);
            long backgroundColor;
            if (liked) {
                $composer.startReplaceGroup(-460116591);
                // When liked, the fill uses the same accent as the border; otherwise it is the
                // surface color.
                backgroundColor = ((SosColors) $composer.consume(SosTheme.LOCAL_COLORS)).accent;
            } else {
                $composer.startReplaceGroup(-460115407);
                backgroundColor = ((SosColors) $composer.consume(SosTheme.LOCAL_COLORS)).surface;
            }
            $composer.end(false);
            UiModifier clipped = DrawModifiers.clip(Foundation.background(bordered, backgroundColor, CornerShapes.rounded(cornerRadius)),
                    CornerShapes.rounded(cornerRadius));
            // A post that is already liked can't be clicked again
            boolean enabled = !liked;
            // `(dirty & 0x70) == 32` is true only when the onLikeClick slot reports a change. The
            // remembered callback is rebuilt on that condition, on a new context instance, or when
            // the slot is empty; otherwise the same instance is reused.
            boolean invalid = (dirty & 0x70) == 32 | $composer.changedInstance(context);
            Object remembered = $composer.rememberedValue();
            if (invalid || remembered == Composers.EMPTY) {
                remembered = new ActionTask(16, onLikeClick, context);
                $composer.updateRememberedValue(remembered);
            }
            Producer0 onClick = (Producer0) remembered;
            String countText = null;
            // Passing `!liked` as the enabled flag disables the click handler once the diary is
            // liked.
            UiModifier clickable = Foundation.clickable(clipped, enabled, null, onClick, 14);
            float gap = 4;
            // Padding of 12 and 4 goes inside the clickable area, so the padded region also
            // responds to clicks.
            UiModifier padded = Layouts.padding(clickable, 12, gap);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // The row starts its children at the start edge and centers them vertically; 48 is the
            // flags value passed with the policy.
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.START, centerVertically, $composer, 48);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalValues locals = $composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize($composer, padded);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeOps.set($composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
            ComposeOps.set($composer, NodeOps.SET_LOCALS, locals);
            ComposeOps.setKeyHash($composer, keyHash, NodeOps.SET_KEY_HASH);
            ComposeOps.applyKeyHash($composer, NodeOps.APPLY_KEY_HASH);
            ComposeOps.set($composer, NodeOps.SET_MODIFIER, materialized);
            // The icon resource depends on liked, so the icon flips as soon as the diary's liked
            // field becomes 1.
            Foundation.image(ImageResolver.resolve(liked ? R.drawable.ic_like_button_liked : R.drawable.ic_like_button, 0, $composer), null, null, null,
                    null, 0.0F, $composer, 56, 124);
            Layouts.spacer($composer, Sizes.requiredWidth(base, gap));
            // The count comes straight from likeCount; for example, 7 renders as "7". A null diary
            // leaves countText null, and the next line turns that into an empty label.
            if (diary != null) {
                countText = String.valueOf(diary.likeCount);
            }
            String label = countText == null ? "" : countText;
            long textColor;
            // When liked, the text uses the surface color to stand out against the accent fill;
            // otherwise it uses the normal text color.
            if (liked) {
                $composer.startReplaceGroup(-430372299);
                textColor = ((SosColors) $composer.consume(SosTheme.LOCAL_COLORS)).surface;
            } else {
                $composer.startReplaceGroup(-430371120);
                textColor = ((SosColors) $composer.consume(SosTheme.LOCAL_COLORS)).text;
            }
            $composer.end(false);
            TextViews.text(label, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((SosTypography) $composer.consume(SosTypographyTheme.LOCAL_TYPOGRAPHY)).button, $composer, 0, 0, 131066);
            // Closes the row node opened above; the icon, spacer and text are its three children.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LikeStateLambda($changed, 12, diary, onLikeClick);
        }
    }

    /**
     * Hosts a Media3 player for videoUri inside an Android view that fills the box, and ties a
     * callback to lifecycleOwner through a disposable effect. The player is built and prepared
     * only when its remembered slot is empty; later recompositions reuse the stored instance.
     */
    public static final void VideoPlayer(UiModifier modifier, Context context, String videoUri,
            LifecycleOwner lifecycleOwner, UiComposer $composer, int $changed) {
        Checks.checkNotNullParameter(modifier, "modifier");
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(videoUri, "videoUri");
        Checks.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        $composer.startRestartGroup(-1022776665);
        // Four slots: modifier (4/2), context (32/16), videoUri (256/128) and lifecycleOwner
        // (2048/1024). Modifier and videoUri are compared by equality, the other two by identity.
        int dirty = $changed | ($composer.changed(modifier) ? 4 : 2) | ($composer.changedInstance(context) ? 32 : 16)
                | ($composer.changed(videoUri) ? 256 : 128)
                | ($composer.changedInstance(lifecycleOwner) ? 2048 : 1024);
        // 0x493 masks bit 0 and the four no-change bits. The sum 1170 (2+16+128+1024) means every
        // argument is unchanged and bit 0 is clear, which is the only case that skips.
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object remembered = $composer.rememberedValue();
            EmptyMarker emptyMarker = Composers.EMPTY;
            if (remembered == emptyMarker) {
                // Builds the player, sets the video as its only media item and prepares it
                PlayerBuilder builder = new PlayerBuilder(context);
                // A builder may produce only one player. checkState fails on a second use, and the
                // flag is set before construction.
                StateChecks.checkState(!builder.built);
                builder.built = true;
                PlayerImpl impl = new PlayerImpl(builder);
                Uri uri = Uri.parse(videoUri);
                ClipBuilder clipBuilder = new ClipBuilder();
                ListCursor emptyCursor = FrozenList.EMPTY_CURSOR;
                ArrayBackedList emptyList = ArrayBackedList.EMPTY;
                List list = Collections.EMPTY_LIST;
                ArrayBackedList noSubtitles = ArrayBackedList.EMPTY;
                LiveBuilder liveBuilder = new LiveBuilder();
                RequestInfo requestInfo = RequestInfo.EMPTY;
                // The config exists only when parsing yields a URI. The time argument,
                // Long.MIN_VALUE + 1, is the value Media3 uses for an unset time.
                PlaybackConfig playbackConfig = uri != null ? new PlaybackConfig(uri, null, null, list, noSubtitles, -9223372036854775807L) : null;
                // The playlist has exactly one entry, which carries the clip, live and request
                // defaults plus the playback config.
                ArrayBackedList items = FrozenList.of(new MediaEntry("", new ClipProps(clipBuilder), playbackConfig, new LiveProps(liveBuilder), MediaMeta.EMPTY, requestInfo));
                impl.verifyThread();
                ArrayList sources = new ArrayList<>();
                // Each entry is turned into a media source by the player's source factory before
                // any playlist state changes.
                for (int index = 0; index < items.size; index++) {
                    MediaEntry entry = (MediaEntry) items.get(index);
                    sources.add(impl.sourceFactory.create(entry));
                }
                impl.verifyThread();
                impl.windowIndexOf(impl.playbackInfo);
                impl.currentPosition();
                impl.pendingAcks++;
                ArrayList holders = impl.holders;
                // Any existing holders are removed from the end backwards, and then the shuffle
                // order drops their indices.
                if (!holders.isEmpty()) {
                    int size = holders.size();
                    for (int index = size - 1; index >= 0; index--) {
                        holders.remove(index);
                    }
                    ShuffleSequence oldOrder = impl.shuffleOrder;
                    int[] shuffled = oldOrder.order;
                    int[] kept = new int[shuffled.length - size];
                    int removed = 0;
                    // Indices below size are removed, other non-negative indices shift down by
                    // size, and negative values are kept as they are. Example: with size 2, order
                    // [3, 0, 2, 1] becomes [1, 0].
                    for (int index = 0; index < shuffled.length; index++) {
                        int value = shuffled[index];
                        if (value >= 0 && value < size) {
                            removed++;
                        } else {
                            int target = index - removed;
                            if (value >= 0) {
                                value -= size;
                            }
                            kept[target] = value;
                        }
                    }
                    // The new order's random generator is seeded from the old one's next long, so
                    // it stays deterministic given the old generator.
                    impl.shuffleOrder = new ShuffleSequence(kept, new Random(oldOrder.random.nextLong()));
                }
                ArrayList newHolders = new ArrayList<>();
                for (int index = 0; index < sources.size(); index++) {
                    // Each source gets a holder, and a snapshot of that holder's uid and source is
                    // inserted at the same index in the player's holder list.
                    SourceHolder holder = new SourceHolder((MediaSourceRef) sources.get(index), impl.lazyPreparation);
                    newHolders.add(holder);
                    holders.add(index, new HolderSnapshot(holder.uid, holder.source));
                }
                // The shuffle order grows by the number of new holders before the timeline
                // snapshot is built from holders and order.
                impl.shuffleOrder = impl.shuffleOrder.insert(newHolders.size());
                PlaylistSnapshot timeline = new PlaylistSnapshot(holders, impl.shuffleOrder);
                boolean timelineEmpty = timeline.isEmpty();
                int windowCount = timeline.windowCount;
                // A non-empty timeline with a window count of -1 or below is rejected before any
                // state changes.
                if (!timelineEmpty && -1 >= windowCount) {
                    throw new SeekPositionException();
                }
                int firstWindow = timeline.firstWindowIndex(impl.shuffleEnabled);
                // The first window honors the shuffle setting, and its start position is unset.
                // maskTimeline combines the current info with the new timeline and that period
                // position.
                PlayerState state = impl.maskTimeline(impl.playbackInfo, timeline, impl.periodPosition(timeline, firstWindow, -9223372036854775807L));
                int playbackState = state.playbackState;
                // With a valid first window and a state other than 1 (idle in Media3's numbering),
                // the state becomes 2 (buffering) if the window lies inside a non-empty timeline,
                // and 4 (ended) otherwise.
                if (firstWindow != -1 && playbackState != 1) {
                    if (!timeline.isEmpty() && firstWindow < windowCount) {
                        playbackState = 2;
                    } else {
                        playbackState = 4;
                    }
                }
                PlayerState masked = PlayerImpl.withState(state, playbackState);
                long startPositionUs = TimeUtil.msToUs(-9223372036854775807L);
                ShuffleSequence order = impl.shuffleOrder;
                // The new holders, order, first window and start position go to the internal
                // player's handler as message 17. That message is handled asynchronously, while
                // updateInfo below applies the computed state at once.
                impl.internalPlayer.handler.obtainMessage(17, new SetSourcesMessage(newHolders, order, firstWindow, startPositionUs)).sendToTarget();
                // The flag passed is true only when the period uid differs from the previous one
                // and the previous timeline was non-empty.
                impl.updateInfo(masked, 0, !impl.playbackInfo.periodId.periodUid.equals(masked.periodId.periodUid) && !impl.playbackInfo.timeline.isEmpty(), 4, impl.positionUs(masked), -1, false);
                impl.verifyThread();
                impl.setPlayState(1, false);
                // After prepare, the player is stored in the slot so later compositions skip the
                // whole build.
                impl.prepare();
                $composer.updateRememberedValue(impl);
                remembered = impl;
            }
            ExoPlayer player = (ExoPlayer) remembered;
            Checks.checkNotNull(player);
            // The observer is rebuilt whenever the remembered player instance differs or the slot
            // is empty, so it always refers to the current player.
            boolean playerChanged = $composer.changedInstance(player);
            Object observer = $composer.rememberedValue();
            if (playerChanged || observer == emptyMarker) {
                observer = new PlayerCallback(25, player);
                $composer.updateRememberedValue(observer);
            }
            // The effect is keyed on lifecycleOwner, so a new owner disposes of the old
            // registration and runs the observer again.
            ComposeOps.disposableEffect(lifecycleOwner, (Transform1) observer, $composer);
            // The caller's modifier gets the "videoViewerThumb" test tag, and fill-max-size is
            // appended after it.
            UiModifier tagged = TestTags.tag(modifier, "videoViewerThumb");
            FillModifier fillMaxSize = Sizes.FILL_MAX_SIZE;
            UiModifier boxModifier = tagged.then(fillMaxSize);
            LayoutPolicy boxPolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalValues locals = $composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize($composer, boxModifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeOps.set($composer, NodeOps.SET_MEASURE_POLICY, boxPolicy);
            ComposeOps.set($composer, NodeOps.SET_LOCALS, locals);
            ComposeOps.setKeyHash($composer, keyHash, NodeOps.SET_KEY_HASH);
            ComposeOps.applyKeyHash($composer, NodeOps.APPLY_KEY_HASH);
            ComposeOps.set($composer, NodeOps.SET_MODIFIER, materialized);
            // The view factory is rebuilt when the context or player instance changes, so the
            // hosted view is always created with the current pair.
            boolean factoryChanged = $composer.changedInstance(context) | $composer.changedInstance(player);
            Object factory = $composer.rememberedValue();
            if (factoryChanged || factory == emptyMarker) {
                factory = new DaoTaskCallable(28, context, player);
                $composer.updateRememberedValue(factory);
            }
            AndroidViews.androidView((Transform1) factory, fillMaxSize, null, $composer, 48, 4);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures all four arguments and `$changed` so the composer can
            // rerun the call.
            scope.block = new ElvoTraLambda(modifier, context, videoUri, lifecycleOwner, $changed, 28);
        }
    }

    /**
     * Routes a tap on a media item. In select mode, image items send their id to onImageSelect and
     * every other type sends it to onOtherSelect. Outside select mode, onOpen receives the
     * context, the type and the id.
     */
    public static final void dispatchClick(boolean selectMode, DiaryImageInfo media, Transform1 onImageSelect, Transform1 onOtherSelect, Transform3 onOpen, Context context) {
        long id = media.id;
        MediaType type = media.type;
        if (selectMode) {
            // Switching on a null type throws NullPointerException, so select mode needs a
            // non-null type; outside select mode the type is passed through unchecked.
            switch (type) {
                case TYPE_IMAGE:
                    {
                        onImageSelect.invoke(id);
                        return;
                    }
                default:
                    {
                        onOtherSelect.invoke(id);
                        return;
                    }
            }
        }
        onOpen.invoke(context, type, id);
    }
}
