/*
 * Holds composable helpers that share one flag scheme: each parameter gets a 3-bit slot in
 * $changed, and the slots are gathered into a dirty word that decides whether the body runs and is
 * then rearranged into the flags of the callee. scaffoldContent and scaffoldRowContent fill in
 * defaults and forward to ScaffoldLayout.layout. rememberWrappedItems remembers two key sets and
 * wraps each item with wrapItem. It then hands the wrapped list to launchItemEffects, which
 * records keys and starts one keyed effect per item. Three of the methods end by storing a lambda
 * that holds their arguments on the group returned by composer.s().
 */
package ui.compose;

import app.lazy.ComposeLambdaAdapter;
import app.lazy.ConfigStore;
import app.lazy.ContentLambda;
import app.lazy.LazyDefaults;

import app.sync2.RecomposeWrapper;

import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.w_2;

import app.functions2.Transform1;

import app.navigation.ComposeContentLambda;

import app.runtime.k;

import app.util.SwitchLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

import nb.ListItem;

import nh.ScaffoldLayout;

import nm.CollectionSize;
import nm.ListUtils;

import p1.ContactSelection;

import p3.AlignmentTokens;
import p3.DimensionTokens;
import p3.Modifier2;
import p3.Theme;

import app.task3.ListingRoute;

import s1.ExecuteRequestContinuation4;
import s1.ServiceContainer;

import app.datastore.ExecuteContinuation;
import app.datastore.y_2;

import y1.AlignmentCenter;
import y1.LayoutItems;
import y1.LayoutOptions;
import y1.LayoutSpec;
import y1.r1_2;

public abstract class ComposeGroups {
    /**
     * Emits content through {@link ScaffoldLayout#layout}.
     *
     * <p>Parameters flagged in {@code $default} are replaced by their defaults; the scroll
     * handler, the service container and {@code enabled} are always reset to their defaults
     * unless defaults are skipped. {@code $changed} carries the recomposition flags.
     */
    public static final void scaffoldContent(Modifier2 modifier, ConfigStore lifecycleConfig, LayoutItems layoutItems, LayoutSpec horizontalArrangement, Theme theme, ExecuteContinuation executeContinuation, boolean enabled, ServiceContainer serviceContainer, Transform1 content, v_2 composer, int $changed, int $default) {
        // Slots start at bit 1: the masks 6, 48, 384, 3072 and so on up to 805306368 pick slots
        // one to ten. An empty slot is filled with 4, shifted into place, when the composer test
        // returns true, and with 2 when it returns false; a set $default bit forces the false
        // value or both bits.
        composer.b0(53695811);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= (($default & 2) == 0 && composer.f(lifecycleConfig)) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 384;
        } else if (($changed & 384) == 0) {
            dirty |= composer.f(layoutItems) ? 256 : 128;
        }
        dirty |= 3072;
        if (($changed & 24576) == 0) {
            dirty |= (($default & 16) == 0 && composer.f(horizontalArrangement)) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            dirty |= composer.f(theme) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            dirty |= 524288;
        }
        dirty |= 12582912;
        if (($changed & 100663296) == 0) {
            dirty |= 33554432;
        }
        if ((805306368 & $changed) == 0) {
            dirty |= composer.h(content) ? 536870912 : 268435456;
        }
        // 306783378 is the low bit of every slot, and the mask also takes bit 0. The second
        // argument is false only when bit 0 is clear and every slot's low bit is set, so a single
        // test that gave 4 instead of 2 makes it true. When composer.R returns false the body is
        // skipped and composer.U is called.
        if (composer.R(dirty & 1, (306783379 & dirty) != 306783378)) {
            composer.W();
            int masked;
            // With bit 0 of $changed set and composer.z() false, the incoming arguments are kept
            // and only the slot bits are trimmed; otherwise the defaults below are filled in.
            if (($changed & 1) != 0 && !composer.z()) {
                composer.U();
                if (($default & 2) != 0) {
                    // -113 is ~0x70, which clears bits 4 to 6, the lifecycleConfig slot.
                    dirty &= -113;
                }
                // -57345 is ~0xE000, which clears bits 13 to 15; 0xf1c7ffff clears bits 19 to 21
                // and 25 to 27, the same as on the other path.
                masked = (($default & 16) != 0 ? dirty & -57345 : dirty) & 0xf1c7ffff;
            } else {
                if (($default & 2) != 0) {
                    lifecycleConfig = LazyDefaults.create(0, 3, composer);
                    dirty &= -113;
                }
                if (($default & 4) != 0) {
                    layoutItems = new r1_2(0.0f, 0.0f, 0.0f, 0.0f);
                }
                if (($default & 16) != 0) {
                    horizontalArrangement = AlignmentCenter.center;
                    dirty &= -57345;
                }
                if (($default & 32) != 0) {
                    theme = DimensionTokens.defaultEnd;
                }
                // Any executeContinuation the caller passed is discarded on this path. A y_2 built
                // from the current route is remembered, rebuilt only when composer.f(currentRoute)
                // is true or M returns the b3.p_2.a sentinel, and stored with k0.
                ListingRoute currentRoute = ContactSelection.currentRoute(composer);
                boolean anyChanged = composer.f(currentRoute);
                Object it = composer.M();
                if (anyChanged || it == b3.p_2.a) {
                    it = new y_2(currentRoute);
                    composer.k0(it);
                }
                executeContinuation = (y_2) it;
                serviceContainer = ExecuteRequestContinuation4.current(composer);
                masked = dirty & 0xf1c7ffff;
                enabled = true;
            }
            composer.r();
            // (masked << 12) & 0x70000000 carries bits 16 to 18 up to 28 to 30, and (masked >> 3)
            // & 0x380000 carries bits 22 to 24 to 19 to 21. The second flag word moves bits 13 to
            // 15 down to 1 to 3 and bits 28 to 30 down to 10 to 12. The fourth argument is true
            // here and false in scaffoldRowContent.
            ScaffoldLayout.layout(modifier, lifecycleConfig, layoutItems, true, executeContinuation, enabled, serviceContainer, theme, horizontalArrangement, null, null, content, composer,
                    ((masked << 12) & 0x70000000)
                    | ((masked & 0xe) | 0x6000 | (masked & 0x70) | (masked & 0x380) | (masked & 0x1c00) | ((masked >> 3) & 0x380000)),
                    ((masked >> 12) & 0xe) | ((masked >> 18) & 0x1c00), 6400);
        } else {
            composer.U();
        }
        // When composer.s() returns a group, its d field gets a ComposeLambdaAdapter holding the
        // arguments as they stand after defaulting, along with the original $changed and $default.
        b2_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeLambdaAdapter(modifier, lifecycleConfig, layoutItems, horizontalArrangement, theme, executeContinuation, enabled, serviceContainer, content, $changed, $default);
        }
    }

    /**
     * Row variant of {@link #scaffoldContent}: unless defaults are skipped, padding, row layout
     * options, alignment, service container and {@code enabled} are always reset to their defaults.
     */
    public static final void scaffoldRowContent(Modifier2 modifier, ConfigStore lifecycleConfig, LayoutItems layoutItems, LayoutOptions layoutOptions, AlignmentTokens alignment, ExecuteContinuation executeContinuation, boolean enabled, ServiceContainer serviceContainer, Transform1 content, v_2 composer, int $changed) {
        composer.b0(-1884325601);
        // Unlike scaffoldContent, every slot is ORed in without first checking $changed; 0x32d80
        // and 0x2c00000 write fixed slot values such as 0xc00 and 0x30000.
        int dirty = $changed | (composer.f(modifier) ? 4 : 2) | (composer.f(lifecycleConfig) ? 32 : 16) | 0x32d80
                | (composer.f(executeContinuation) ? 1048576 : 524288) | 0x2c00000
                | (composer.h(content) ? 536870912 : 268435456);
        if (composer.R(dirty & 1, (306783379 & dirty) != 306783378)) {
            composer.W();
            int masked;
            if (($changed & 1) != 0 && !composer.z()) {
                composer.U();
                masked = dirty & 0xf1ff1fff;
            } else {
                // On this path the caller's layoutItems, layoutOptions, alignment,
                // serviceContainer and enabled are always replaced. 0xf1ff1fff clears bits 13 to
                // 15 and 25 to 27.
                layoutItems = new r1_2(0.0f, 0.0f, 0.0f, 0.0f);
                layoutOptions = AlignmentCenter.rowDefault;
                alignment = DimensionTokens.rowAlignment;
                serviceContainer = ExecuteRequestContinuation4.current(composer);
                masked = dirty & 0xf1ff1fff;
                enabled = true;
            }
            composer.r();
            // Passes null where scaffoldContent passes theme and horizontalArrangement, and fills
            // the two places it leaves null with alignment and layoutOptions.
            ScaffoldLayout.layout(modifier, lifecycleConfig, layoutItems, false, executeContinuation, enabled, serviceContainer, null, null, alignment, layoutOptions, content, composer,
                    (masked & 0xe) | 0x6000 | (masked & 0x70) | 0xd80 | (0x70000 & (masked >> 3)) | 0x180000,
                    0x30 | ((masked >> 18) & 0x1c00), 1792);
        } else {
            composer.U();
        }
        b2_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentLambda(modifier, lifecycleConfig, layoutItems, layoutOptions, alignment, executeContinuation, enabled, serviceContainer, content, $changed);
        }
    }

    /**
     * Records the key of every item in {@code knownKeys} and starts a keyed effect per item.
     */
    public static final void launchItemEffects(ArrayList items, List trackedList, Set knownKeys, Set trackedKeys, v_2 composer, int $changed) {
        composer.b0(-720826424);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.h(items) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.h(trackedList) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.h(knownKeys) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.h(trackedKeys) ? 2048 : 1024;
        }
        // Four slots are filled here. 0x493 keeps bit 0 plus the low bit of each slot, so matching
        // 1170 (0x492) means every test gave the false value.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            b3.f1_2 itemsState = w_2.B(items, composer);
            b3.f1_2 trackedState = w_2.B(trackedList, composer);
            int size = items.size();
            // Each key is added to knownKeys, where the set ignores a repeat, and a fresh snapshot
            // list of items is built on every pass. The SwitchLambda is rebuilt when any composer
            // check is true or M returns the sentinel, then w_2.d runs it keyed by the item key.
            for (int index = 0; index < size; index++) {
                Object key = ((ListItem) items.get(index)).key;
                knownKeys.add(key);
                List snapshot = ListUtils.toList(items);
                boolean anyChanged = composer.f(itemsState) | composer.h(key) | composer.h(knownKeys) | composer.h(trackedKeys) | composer.f(trackedState);
                Object it = composer.M();
                if (anyChanged || it == b3.p_2.a) {
                    SwitchLambda block = new SwitchLambda(key, knownKeys, trackedKeys, itemsState, trackedState);
                    composer.k0(block);
                    it = block;
                }
                w_2.d(key, snapshot, (Transform1) it, composer);
            }
        } else {
            composer.U();
        }
        b2_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RecomposeWrapper(items, trackedList, knownKeys, trackedKeys, $changed, 13);
        }
    }

    /**
     * Wraps an item in a new {@link ListItem} whose content is a remembered lambda, inside a
     * group keyed by the item's key.
     */
    public static final ListItem wrapItem(ListItem item, List trackedList, Set knownKeys, Set trackedKeys, v_2 composer, int $changed) {
        composer.a0(-1239021605);
        b3.f1_2 trackedState = w_2.B(trackedList, composer);
        Object key = item.key;
        composer.Y(-993800456, key);
        // The wrapper keeps the original item plus a content value that k.d builds around a
        // ComposeContentLambda; $changed is not read.
        ListItem wrapped = new ListItem(item, k.d(-1349345695, new ComposeContentLambda(trackedKeys, key, knownKeys, trackedState, trackedList, item), composer));
        composer.q(false);
        composer.q(false);
        return wrapped;
    }

    /**
     * Wraps every item with {@link #wrapItem} using two remembered key sets, then starts the
     * per-item effects.
     */
    public static final ArrayList rememberWrappedItems(List items, List trackedList, v_2 composer, int $changed) {
        // The two M calls run in a fixed order, so the first remembered LinkedHashSet serves as
        // knownKeys and the second as trackedKeys. Each set is created only when M returns the
        // b3.p_2.a sentinel.
        Object remembered = composer.M();
        b3.i_2 empty = b3.p_2.a;
        if (remembered == empty) {
            remembered = new LinkedHashSet<>();
            composer.k0(remembered);
        }
        Set knownKeys = (Set) remembered;
        Object rememberedTracked = composer.M();
        if (rememberedTracked == empty) {
            rememberedTracked = new LinkedHashSet<>();
            composer.k0(rememberedTracked);
        }
        Set trackedKeys = (Set) rememberedTracked;
        composer.a0(110758886);
        ArrayList wrapped;
        // RandomAccess lists are walked by index; any other list is walked by iterator, with
        // CollectionSize.sizeOrDefault(items, 10) as the starting capacity.
        if (items instanceof RandomAccess) {
            wrapped = new ArrayList<>(items.size());
            int size = items.size();
            for (int index = 0; index < size; index++) {
                ListItem item = (ListItem) items.get(index);
                // $changed & 0x70 keeps only bits 4 to 6, the slot of trackedList, which is the
                // second parameter of wrapItem and launchItemEffects as well.
                wrapped.add(wrapItem(item, trackedList, knownKeys, trackedKeys, composer, $changed & 0x70));
            }
        } else {
            wrapped = new ArrayList<>(CollectionSize.sizeOrDefault(items, 10));
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                wrapped.add(wrapItem((ListItem) iterator.next(), trackedList, knownKeys, trackedKeys, composer, $changed & 0x70));
            }
        }
        composer.q(false);
        // The same wrapped list is passed to launchItemEffects and then returned, so the effects
        // use the keys of the wrapped items.
        launchItemEffects(wrapped, trackedList, knownKeys, trackedKeys, composer, $changed & 0x70);
        return wrapped;
    }
}
