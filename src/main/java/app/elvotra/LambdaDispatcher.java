/*
 * Implements Transform2 with one apply method that switches on the kind fixed at construction and
 * casts the stored captured object to whatever receiver that branch needs. Most branches are
 * composable bodies that take a Composer and change flags and either emit UI or skip their group.
 * The other branches compute grid cell widths, find delimiter matches for a delimited-ranges
 * sequence, merge or forward snapshot change sets, check that a flow emission comes from the
 * collecting coroutine, filter attachments by size, or launch a scroll. The dispatcher keeps no
 * mutable state of its own; kinds 3, 4, 17 and 24 change state reachable from the captured object.
 */
package app.elvotra;

import android.app.RemoteAction;
import android.content.Context;
import android.net.Uri;
import android.view.textclassifier.TextClassification;

import androidx.fragment.app.UnexpectedCaseException;

import app.chat.ChatComposables;
import app.feature.list.MessageNavigationEvents;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.SosTypographyKt;
import app.functions2.Transform2;
import app.gestures.ScrollByTask;
import app.gestures.ScrollableNode;
import app.health.SyriNor;
import app.health.Message2;
import app.health.Prescription;
import app.health.ReservationStatus;
import app.holder2.ObjectHolder;
import app.syrinor.SyriNorUiState;
import app.index.CacheDefaults;
import app.index.CacheState;
import app.medicine.MedicineScreensKt;
import app.medicine.MedicineUiState;
import app.medicine.PrescriptionMedicineEditUiState;
import app.parse.StringUtils;
import app.parse.StringUtils2;
import app.scroll.density.PointerSample;
import app.support.CollectionUtils;
import app.support.FileUtil;
import app.support.ImageResolver;
import app.support.ScreenLockScaffold;
import app.support.StateHolderFactory;
import app.support.SubscriptionHolder;
import app.support.TextInputUtils;
import app.sync4.FamilyText;
import app.sync4.IconButtons;
import app.sync4.TimeoutPolicy;
import app.tasks2.FeedRepository;
import app.tasks2.GestureComposables;
import app.tasks2.GestureListener;
import app.tasks2.TaskDispatcher;
import app.ui.BackAction;
import app.ui.CloseAction;
import app.ui.ComponentsKt;

import attachments.AttachmentPicker;

import cards.ResourceHolder;

import collections.ListUtils;

import colors.ColorValue;

import context.Element;
import context.Key;

import core.Pair2;
import core.Unit;

import coroutine.EventChannel;
import coroutine.SendChannel;

import coroutines.CoroutineContextKeys;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineNode;
import coroutines.CoroutineParent;
import coroutines.ParentLink;
import coroutines.ResumeHandle;

import debug.Diagnostics;

import flow.ReductionScope;

import geometry.Distance;

import gesture.ui.GestureView;

import header.ChatHeaderState;

import heap.ScopeMarker;

import image.ImageComposables;

import lambdas.ComposableLambdas;

import lang.Intrinsics;
import lang.LongRef;

import layout.AlignmentCenter;
import layout.ColumnLayout;
import layout.GridSlots;
import layout.RowLayoutHelper;
import layout.RowMeasure;

import modifiers.AlignmentTokens;
import modifiers.Background;
import modifiers.DimensionTokens;
import modifiers.Modifier2;
import modifiers.ModifierCompanion;

import node.ComposeNodeOps;
import node.NodeCompanion;
import node.NodeUpdater;

import ranges.IntProgression;
import ranges.IntProgressionImpl;

import render.ActionState;
import render.FormState;
import render.RenderTheme;

import runtime.ComposeLog;
import androidx.compose.runtime.ComposeStateHolder;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.ExecuteK4Continuation;
import runtime.ExecuteParamsDelayContinuation;
import runtime.ExecuteRequestContinuation2;
import runtime.RecomposeEvent;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.StateHolder;

import selection.LabelHolder;

import snapshot.ChangeRecord;
import snapshot.ChangeSubscription;
import snapshot.TrackedEntry;

import tasks.TaskRenderer;

import text.BorderStyle;

import tracking.ObserverRegistry;
import tracking.TrackingSet;

import unit.Constraints;
import unit.DensityOps;
import unit.LayoutDirections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import net.elrivex.mysos.R;
import net.elrivex.mysos.feature.common.ElvoTraActivity;

/**
 * Runs one of several captured two-argument lambda bodies, selected by {@code kind}.
 */
public final class LambdaDispatcher implements Transform2 {

  /**
   * Selects the branch of apply: values 0 to 28 have their own case, and any other value falls to
   * the default branch for the prescription medicine edit state.
   */
  public final int kind;
  /**
   * Receiver object of the selected branch, cast to a different type in each case; a kind paired
   * with an object of the wrong type fails with ClassCastException inside apply.
   */
  public final Object captured;

  public LambdaDispatcher(int kind, int index, Object captured) {
    this.kind = kind;
    this.captured = captured;
  }

  public LambdaDispatcher(int n, Object captured) {
    this.kind = n;
    this.captured = captured;
  }

  public LambdaDispatcher(int n, Object p, Object captured) {
    this.kind = n;
    this.captured = captured;
  }

  /**
   * The second parameter shadows the captured field, so inside the switch a bare captured means
   * the call argument and this.captured means the stored receiver. Keep the two apart when editing
   * a case.
   */
  @Override
  public final Object apply(Object p1, Object captured) {
    Object contentReceiver = null;
    int index = 0;
    switch (this.kind) {
      case 0: {
        Composer value = (Composer) p1;
        int n2 = (Integer) captured;
        ElvoTraActivity elvoTraActivity = (ElvoTraActivity) this.captured;
        int default_VALUE = ElvoTraActivity.DEFAULT_VALUE;
        // Passes the low change bit, and whether the low two bits are anything other than 2, to
        // shouldExecute; for changed = 2 the second argument is false, and when the composer
        // declines, the whole group is skipped.
        if (value.shouldExecute(n2 & 0X1, (n2 & 0X3) != 2)) {
          // The view model state is turned into a state holder bound to this composer, so the
          // scaffold content lambda reads it and is recomposed with it.
          StateHolder state = StateHolderFactory.create(elvoTraActivity.getViewModel().state, value);
          ScreenLockScaffold.Scaffold(false, null, ComposableLambdas.create(888511236,
            new SwitchLambda(0, elvoTraActivity, state), value), value, 0X180);
        } else {
          value.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 1: {
        DensityOps density2 = (DensityOps) p1;
        Constraints constraints = (Constraints) captured;
        GridSlots grid2 = (GridSlots) this.captured;
        // Only a warning: with an unbounded max width the division below works on
        // Integer.MAX_VALUE and yields very wide cells instead of failing.
        if (Constraints.extractMaxWidth(constraints.packed) == Integer.MAX_VALUE) {
          Diagnostics.warn("LazyVerticalGrid's width should be bound by parent.");
        }
        int maxWidth = Constraints.extractMaxWidth(constraints.packed);
        // Three columns have two gaps between them, so the gap in pixels is doubled before the
        // remaining width is split.
        int i2 = density2.toPx(grid2.getRowGap()) * 2;
        // Worked example: maxWidth 1000 and a 10 px gap give 1000 - 20 = 980, so cellWidth is 326
        // and remainder is 2, and the cells come out as 327, 327 and 326, which add up to 980.
        int cellWidth = (maxWidth - i2) / 3;
        int remainder = (maxWidth - i2) % 3;
        // The leftover pixels are spread over the first cells, one each.
        ArrayList cellWidths = new ArrayList(3);
        for (int cell = 0; cell < 3; cell++) {
          cellWidths.add(Integer.valueOf((cell < remainder ? 1 : 0) + cellWidth));
        }
        int[] intArray = ListUtils.toIntArray(cellWidths);
        int[] array = new int[intArray.length];
        // placeCells fills the positions array from the cell widths, laid out left to right
        // whatever the real layout direction.
        grid2.placeCells(density2, maxWidth, intArray, LayoutDirections.Ltr, array);
        // The holder carries both the widths and the positions computed for this constraint.
        return new ObjectHolder(intArray, false, array, 10);
      }
      case 2: {
        Composer composer3 = (Composer) p1;
        int changed = (Integer) captured;
        // Renders the captured value through the shared RenderTheme unless the change flags allow
        // this group to be skipped.
        if (composer3.shouldExecute(changed & 0b1, (changed & 0b11) != 0b10)) {
          RenderTheme.INSTANCE.render(this.captured, composer3, 0);
        } else {
          composer3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 3: {
        // p1 is unboxed only to fail on a null Integer; the branch works on the captured argument
        // according to its runtime type, and one value may match several of the checks below.
        SubscriptionHolder subscriptionHolder = (SubscriptionHolder) this.captured;
        ((Integer) p1).getClass();
        if (captured instanceof RecomposeEvent) {
          RecomposeEvent event = (RecomposeEvent) captured;
          CacheState cacheState = (CacheState) subscriptionHolder.cache;
          // The cache is created on first use and stored back into the holder, so later calls
          // update the same instance.
          if (cacheState == null) {
            CacheState cacheDefaults = CacheDefaults.EMPTY;
            cacheState = new CacheState();
            subscriptionHolder.cache = cacheState;
          }
          // The cache is updated before the event is registered with the observer registry.
          cacheState.update(event);
          ((ObserverRegistry) subscriptionHolder.registry).register(event);
        }
        // Continuations are handed to the holder for tracking and not invalidated.
        if (captured instanceof ExecuteParamsDelayContinuation) {
          subscriptionHolder.track((ExecuteParamsDelayContinuation) captured);
        }
        // A scope update scope is invalidated directly so that it recomposes.
        if (captured instanceof ScopeUpdateScope) {
          ((ScopeUpdateScope) captured).invalidate();
        }
        return Unit.INSTANCE;
      }
      case 4: {
        Set set3 = (Set) p1;
        ChangeRecord changeRecord = (ChangeRecord) captured;
        ExecuteK4Continuation ExecuteK4Continuation = (ExecuteK4Continuation) this.captured;
        // The pending cache and the state are read and written only under stateLock, so concurrent
        // change notifications cannot interleave their additions.
        synchronized (ExecuteK4Continuation.stateLock) {
          // Changes are collected only while the state compares at or above Idle; below that the
          // set is dropped and nothing is resumed.
          if (((ExecuteRequestContinuation2) ExecuteK4Continuation.state.getValue()).compareTo(ExecuteRequestContinuation2.Idle) >= 0) {
            CacheState pending = ExecuteK4Continuation.cache;
            if (set3 instanceof TrackingSet) {
              // Walk the occupied slots of the backing hash set, eight control bytes per metadata word.
              CacheState tracked = ((TrackingSet) set3).elements;
              Object[] keys = tracked.keys;
              long[] jArr = tracked.metadata;
              // The last metadata word is index length, so the loop visits metadata.length - 1
              // words.
              int length = jArr.length - 2;
              if (length >= 0) {
                int i2 = 0;
                while (true) {
                  long j = jArr[i2];
                  // A word whose masked control bytes all match the pattern is skipped whole
                  // without looking at its eight slots.
                  if (((~j << 0X7) & j & 0X80808080_80808080L) != 0X80808080_80808080L) {
                    // Worked example with length 2: for i2 = 0, ~(0 - 2) is 1 and shifts to 0,
                    // giving 8 slots; for i2 = 2, ~0 is -1 and shifts to 1, giving 7, so the final
                    // byte of the last word is never read as a slot.
                    int slotCount = 8 - (~(i2 - length) >>> 31);
                    for (int i = 0; i < slotCount; i++) {
                      // A low control byte below 128 has its high bit clear and marks a slot whose
                      // key is read; shifting j right by 8 moves the next slot's byte into place.
                      if ((j & 0XFFL) < 128L) {
                        Object element = keys[(i2 << 3) + i];
                        // Plain objects are always queued; tracked entries are queued only if
                        // test(1) holds.
                        if (!(element instanceof TrackedEntry) || ((TrackedEntry) element).test(1)) {
                          pending.add(element);
                        }
                      }
                      j >>= 8;
                    }
                    // A partial slot count only occurs on the last word, so the scan ends here.
                    if (slotCount != 8) {
                      break;
                    }
                  }
                  if (i2 == length) {
                    break;
                  }
                  i2++;
                }
              }
            } else {
              for (Object element : set3) {
                if (element instanceof TrackedEntry && !((TrackedEntry) element).test(1)) {
                  continue;
                }
                pending.add(element);
              }
            }
            // flush is called under the lock and may return a handle to resume, or null when
            // nothing is waiting.
            contentReceiver = ExecuteK4Continuation.flush();
          }
        }
        // The handle is resumed after the synchronized block, so the resumed continuation does not
        // run while stateLock is held.
        if (contentReceiver != null) {
          ((ResumeHandle) contentReceiver).resume(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
      }
      case 5: {
        Set set2 = (Set) p1;
        ChangeRecord changeRecord2 = (ChangeRecord) captured;
        SendChannel sendChannel2 = (EventChannel) this.captured;
        // Uses the same slot walk as kind 4, but stops at the first qualifying element and sends
        // the whole set, not the element.
        if (set2 instanceof TrackingSet) {
          CacheState tracked2 = ((TrackingSet) set2).elements;
          Object[] keys2 = tracked2.keys;
          long[] jArr2 = tracked2.metadata;
          int length2 = jArr2.length - 2;
          if (length2 >= 0) {
            int i4 = 0;
            while (true) {
              long j2 = jArr2[i4];
              if (((~j2 << 0X7) & j2 & 0X80808080_80808080L) != 0X80808080_80808080L) {
                int slotCount2 = 8 - (~(i4 - length2) >>> 31);
                for (int slot = 0; slot < slotCount2; slot++) {
                  if ((j2 & 0XFFL) < 128L) {
                    Object element = keys2[(i4 << 3) + slot];
                    if (!(element instanceof TrackedEntry) ||
                      ((TrackedEntry) element).test(4)) {
                      // One send per notification is enough: returning here keeps later matches in
                      // the same set from sending it twice.
                      sendChannel2.trySend(set2);
                      return Unit.INSTANCE;
                    }
                  }
                  j2 >>= 8;
                }
                if (slotCount2 != 8) {
                  break;
                }
              }
              if (i4 == length2) {
                break;
              }
              i4++;
            }
          }
        } else {
          // An empty Collection skips iteration; any other iterable is scanned until the first
          // plain object or tracked entry that passes test(4), and an empty set sends nothing.
          Iterable iterable2 = (Iterable) set2;
          if (!((iterable2 instanceof Collection) &&
          ((Collection) iterable2).isEmpty())) {
            Iterator iterator3 = iterable2.iterator();
            while (iterator3.hasNext()) {
              Object element = iterator3.next();
              if (!(element instanceof TrackedEntry) ||
                ((TrackedEntry) element).test(4)) {
                sendChannel2.trySend(set2);
                break;
              }
            }
          }
        }
        return Unit.INSTANCE;
      }
      case 6: {
        Composer composer = (Composer) p1;
        int changed = (Integer) captured;
        ResourceHolder resourceHolder = (ResourceHolder) this.captured;
        // index is still 0 here, so the second argument reduces to (changed & 3) != 2, as in the
        // other composable branches.
        if (composer.shouldExecute(changed & 0X1, (changed & 0X3) != 2 ? true : index != 0)) {
          String label = TextInputUtils.getStringRes(resourceHolder.contentResId, composer);
          // The label is drawn with the labelB11 style read from the current typography
          // composition local.
          FamilyText.text(label, null, 0L, 0L, 0L, new BorderStyle(3), 0L, 0, false, 0, 0,
            ((SosTypography) composer.consume(SosTypographyKt.LocalSosTypography)).labelB11, composer, 0, 0, 130046);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 7: {
        MessageNavigationEvents messageNavigationEvents = (MessageNavigationEvents) this.captured;
        ((Integer) p1).intValue();
        Message2 message2 = (Message2) captured;
        // Fails fast with the parameter name "item" when the list passes a null message.
        Intrinsics.checkNotNullParameter(message2, "item");
        messageNavigationEvents.onNavigateToMessageDetail.invoke(message2.messageId);
        return Unit.INSTANCE;
      }
      case 8: {
        GestureView gestureView = (GestureView) this.captured;
        Composer composer = (Composer) p1;
        ((Integer) captured).getClass();
        // The incoming change flags are ignored and replaced with changedFlags(1), forcing the
        // bound view to be treated as changed; kinds 10, 11 and 21 do the same.
        GestureComposables.bind(gestureView, composer, ComposerKt.changedFlags(1));
        return Unit.INSTANCE;
      }
      case 9: {
        GestureListener gestureListener = (GestureListener) this.captured;
        PointerSample pointerSample3 = (PointerSample) p1;
        Distance distance2 = (Distance) captured;
        // Only the drag distance is forwarded; the pointer sample argument is not read.
        gestureListener.onDrag(distance2.value);
        return Unit.INSTANCE;
      }
      case 10: {
        FeedRepository feedRepository = (FeedRepository) this.captured;
        Composer composer2 = (Composer) p1;
        ((Integer) captured).getClass();
        feedRepository.render(ComposerKt.changedFlags(1), composer2);
        return Unit.INSTANCE;
      }
      case 11: {
        ChatHeaderState chatHeaderState = (ChatHeaderState) this.captured;
        Composer composer3 = (Composer) p1;
        ((Integer) captured).getClass();
        ChatComposables.render(chatHeaderState, composer3, ComposerKt.changedFlags(1));
        return Unit.INSTANCE;
      }
      case 12: {
        char[] delimiters = (char[]) this.captured;
        CharSequence sequence = (CharSequence) p1;
        int startIndex = (Integer) captured;
        Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
        // Matching is case-sensitive because ignoreCase is false.
        int indexOfAny = StringUtils.indexOfAny(sequence, delimiters, startIndex, false);
        if (indexOfAny >= 0) {
          // A match is reported as (position, length 1), since every delimiter is a single char;
          // no match returns null, which ends the ranges sequence.
          contentReceiver = new Pair2(indexOfAny, 1);
        }
        return contentReceiver;
      }
      case 13: {
        List delimiters = (List) this.captured;
        CharSequence sequence2 = (CharSequence) p1;
        int startIndex = (Integer) captured;
        Intrinsics.checkNotNullParameter(sequence2, "$this$DelimitedRangesSequence");
        Pair2 match;
        found: {
          // With exactly one delimiter string a plain indexOf search from startIndex is used
          // instead of the position-by-position scan below.
          if (delimiters.size() == 1) {
            int size = delimiters.size();
            if (size == 0) {
              throw new NoSuchElementException("List is empty.");
            }
            if (size != 1) {
              throw new IllegalArgumentException("List has more than one element.");
            }
            String str2 = (String) delimiters.get(0);
            int indexOf = StringUtils.indexOf(sequence2, str2, startIndex, false, 4);
            if (indexOf >= 0) {
              match = new Pair2(indexOf, str2);
            } else {
              match = null;
            }
          } else {
            // A negative startIndex is clamped to 0 before the scan, and index then walks the
            // progression up to the sequence length.
            IntProgression intProgression = new IntProgressionImpl(index = startIndex >= 0 ? startIndex : index, sequence2.length(), 1);
            int step = intProgression.step;
            int last = intProgression.last;
            // Strings use regionMatchesRange and other char sequences use matchesAt; both compare
            // each delimiter at the current position without ignoring case.
            if (sequence2 instanceof String) {
              if (step > 0 && index <= last || step < 0 && last <= index) {
                while (true) {
                  // At each position the delimiters are tried in list order and the first that
                  // matches wins, so an earlier, shorter entry hides a longer one at the same
                  // place. Worked example: "a,,b" with [",", ",,"] matches "," at 1, while [",,",
                  // ","] matches ",," at 1.
                  Iterator it = delimiters.iterator();
                  Object candidate;
                  String str4;
                  do {
                    if (!it.hasNext()) {
                      candidate = null;
                      break;
                    }
                    candidate = it.next();
                    str4 = (String) candidate;
                  } while (!StringUtils2.regionMatchesRange(0, index, str4.length(), str4, (String) sequence2, false));
                  String str5 = (String) candidate;
                  if (str5 != null) {
                    match = new Pair2(index, str5);
                    break found;
                  }
                  if (index == last) {
                    break;
                  }
                  index += step;
                }
                match = null;
              } else {
                match = null;
              }
            } else if (step > 0 && index <= last || step < 0 && last <= index) {
              while (true) {
                Iterator it2 = delimiters.iterator();
                Object next;
                String str6;
                do {
                  if (!it2.hasNext()) {
                    next = null;
                    break;
                  }
                  next = it2.next();
                  str6 = (String) next;
                } while (!StringUtils.matchesAt(str6, 0, sequence2, index, str6.length(), false));
                String str7 = (String) next;
                if (str7 != null) {
                  match = new Pair2(index, str7);
                  break found;
                }
                if (index == last) {
                  break;
                }
                index += step;
              }
              match = null;
            } else {
              match = null;
            }
          }
        }
        // The matched string is turned into its length, so callers get (start, length) as in kind
        // 12, or null when nothing matched.
        if (match != null) {
          contentReceiver = new Pair2(match.first, Integer.valueOf(((String) match.second).length()));
        }
        return contentReceiver;
      }
      case 14: {
        LabelHolder labelHolder = (LabelHolder) this.captured;
        Composer composer = (Composer) p1;
        ((Integer) captured).getClass();
        // The label is read inside its own replaceable group; kinds 15 and 16 follow the same
        // pattern with different group keys.
        composer.startReplaceableGroup(666084174);
        String label = labelHolder.label;
        composer.endReplaceableGroup(false);
        return label;
      }
      case 15: {
        TextClassification classification = (TextClassification) this.captured;
        Composer composer = (Composer) p1;
        ((Integer) captured).intValue();
        composer.startReplaceableGroup(950061013);
        // String.valueOf turns a null label into the text "null" instead of throwing.
        String valueOf3 = String.valueOf(classification.getLabel());
        composer.endReplaceableGroup(false);
        return valueOf3;
      }
      case 16: {
        RemoteAction action = (RemoteAction) this.captured;
        Composer composer = (Composer) p1;
        ((Integer) captured).intValue();
        composer.startReplaceableGroup(-1376593684);
        // A null title would throw here, because toString is called on it directly.
        String obj = action.getTitle().toString();
        composer.endReplaceableGroup(false);
        return obj;
      }
      case 17: {
        ChangeSubscription changeSubscription = (ChangeSubscription) this.captured;
        Set set = (Set) p1;
        ChangeRecord changeRecord = (ChangeRecord) captured;
        // Lock-free merge: the new change set is folded into the pending value with
        // compare-and-set, so concurrent notifications are never lost.
        AtomicReference atomicReference = changeSubscription.pending;
        while (true) {
          Object current = atomicReference.get();
          Collection collection;
          // Pending grows by type: null becomes the set itself, a set becomes the union of two
          // sets, and a list gets the set appended; any other type logs an error and throws.
          if (current == null) {
            collection = (Collection) set;
          } else if (current instanceof Set) {
            collection = CollectionUtils.union(new Set[]{(Set) current, set});
          } else {
            if (!(current instanceof List)) {
              ComposeLog.error("Unexpected notification");
              throw new UnexpectedCaseException(0);
            }
            collection = ListUtils.plus((Collection) current, CollectionUtils.asList(set));
          }
          do {
            // On success the subscription schedules a dispatcher with kind 20 to drain its pending
            // changes, but only if hasPending reports work.
            if (atomicReference.compareAndSet(current, collection)) {
              // If the compare fails, the inner loop retries only while the reference still holds
              // the value read; once another thread has replaced it, the outer loop rebuilds the
              // merged collection from the new value.
              if (changeSubscription.hasPending()) {
                changeSubscription.callback.schedule(new TaskDispatcher(20, changeSubscription));
              }
              return Unit.INSTANCE;
            }
          } while (atomicReference.get() == current);
        }
      }
      case 18: {
        ActionState actionState = (ActionState) this.captured;
        Composer composer = (Composer) p1;
        int changed = (Integer) captured;
        // Runs the action state's content lambda with change flags 0 when the composer does not
        // skip the group.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
          actionState.content.invoke(composer, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 19: {
        ComponentsKt action = (ComponentsKt) this.captured;
        Composer composer = (Composer) p1;
        int changed = (Integer) captured;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
          // Back and close actions draw the same icon button with different modifiers, each in its
          // own group key so the composer can tell the branches apart.
          if (action instanceof BackAction) {
            composer.startReplaceableGroup(-1451812257);
            IconButtons.iconButton(((BackAction) action).icon, null, false, null, null, ComponentsKt.backIconModifier, composer, 1572864, 62);
            composer.endReplaceableGroup(false);
          } else if (action instanceof CloseAction) {
            composer.startReplaceableGroup(-1451450828);
            IconButtons.iconButton(((CloseAction) action).icon, null, false, null, null, ComponentsKt.closeIconModifier, composer, 1572864, 62);
            composer.endReplaceableGroup(false);
          } else {
            // Any other action type still opens and closes an empty group, so the group structure
            // is the same on every path.
            composer.startReplaceableGroup(-1451086702);
            composer.endReplaceableGroup(false);
          }
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 20: {
        FormState formState = (FormState) this.captured;
        Composer composer = (Composer) p1;
        int changed = (Integer) captured;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
          // Same pattern as kind 18, but the content comes from the form state's getter.
          formState.getContent().invoke(composer, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 21: {
        TaskRenderer taskRenderer = (TaskRenderer) this.captured;
        Composer composer = (Composer) p1;
        ((Integer) captured).getClass();
        // The task renderer receives changedFlags(1) instead of the incoming flags.
        taskRenderer.render(ComposerKt.changedFlags(1), composer);
        return Unit.INSTANCE;
      }
      case 22: {
        // Folds over the emission context: p1 is the running count and captured is one context
        // element, which is compared with the element under the same key in the collector's
        // context.
        ReductionScope reductionScope = (ReductionScope) this.captured;
        int count = (Integer) p1;
        Element element = (Element) captured;
        Key key = element.getKey();
        Element collectElement = reductionScope.collectContext.get(key);
        // For the job key the elements are not compared directly; the emitting job is traced up to
        // its nearest enclosing job outside scope markers.
        if (key == CoroutineContextKeys.JOB) {
          CoroutineNode collectJob = (CoroutineNode) collectElement;
          CoroutineNode emissionJob = (CoroutineNode) element;
          // Climb out of scope coroutines to find the job that actually emitted.
          while (emissionJob != null) {
            // The climb stops at the collecting job itself or at the first job that is not a scope
            // marker; a scope marker with no parent link ends it with null.
            if (emissionJob == collectJob || !(emissionJob instanceof ScopeMarker)) {
              contentReceiver = emissionJob;
              break;
            }
            ScopeMarker scopeMarker = (ScopeMarker) emissionJob;
            ParentLink parentLink = (ParentLink) CoroutineParent.PARENT_HANDLE.get(scopeMarker);
            if (parentLink != null) {
              emissionJob = parentLink.getParent();
              continue;
            }
            emissionJob = null;
          }
          // If the job found is not the collector's job, the emission came from another coroutine
          // and the exception below is thrown.
          if (contentReceiver != collectJob) {
            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                    + contentReceiver + ", expected child of " + collectJob
                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    .toString());
          }
          // The job key adds to the count only when the collector has a job.
          if (collectJob != null) {
            count++;
          }
        } else if (element != collectElement) {
          // Any other mismatched element sets the count to Integer.MIN_VALUE, and later increments
          // leave it far below zero, so a caller can compare the total with the collector's
          // element count to detect a changed context.
          count = Integer.MIN_VALUE;
        } else {
          count++;
        }
        return count;
      }
      case 23: {
        SyriNorUiState uiState = (SyriNorUiState) this.captured;
        Composer composer = (Composer) p1;
        int changed = (Integer) captured;
        if (composer.shouldExecute(changed & 0X1, (changed & 0X3) != 2)) {
          // The label always shows; the status text depends on the reservation status of the
          // current record.
          String onlineStatusLabel = TextInputUtils.getStringRes(R.string.lb_onlinestatus, composer);
          SyriNor syriNor = uiState.syriNor;
          Number resId;
          ReservationStatus reservationStatus;
          // A missing record or reservation status leaves resId null, and the status is then shown
          // as an empty string.
          if (syriNor != null && (reservationStatus = syriNor.reservationStatus) != null) {
            resId = reservationStatus.getResId();
          } else {
            resId = null;
          }
          String statusText = null;
          // Two group keys separate the branch with a string lookup from the one without, because
          // the two branches make different composer calls.
          if (resId == null) {
            composer.startReplaceableGroup(-546678999);
          } else {
            composer.startReplaceableGroup(-546678998);
            statusText = TextInputUtils.getStringRes(resId.intValue(), composer);
          }
          composer.endReplaceableGroup(false);
          if (statusText == null) {
            statusText = "";
          }
          // The status text color comes from the subCautionLowText token of the themed color set.
          long textColor = ((SosColors) composer.consume(SosTheme.shapeCache)).subCautionLowText;
          ComponentsKt.EntryField(null, onlineStatusLabel, false, null, statusText, new ColorValue(textColor), null, null, null, false, composer, 0, 0, 1997);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 24: {
        LongRef longRef = (LongRef) this.captured;
        PointerSample pointerSample = (PointerSample) p1;
        Distance distance = (Distance) captured;
        // The pointer sample is reset and the distance value is stored in the shared LongRef for
        // the enclosing code to read.
        pointerSample.reset();
        longRef.element = distance.value;
        return Unit.INSTANCE;
      }
      case 25: {
        AttachmentPicker attachmentPicker = (AttachmentPicker) this.captured;
        Context context = (Context) p1;
        Uri uri = (Uri) captured;
        // The context argument is only null-checked; the size lookup uses the picker's own
        // context.
        Intrinsics.checkNotNullParameter(context, "<unused var>");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Returns true only if the file is under the 3145728-byte limit; index is 0, so any other
        // case gives false.
        attachmentPicker.getClass();
        // Accepts only files smaller than 3 MB.
        return 3145728 > FileUtil.getFileSize(attachmentPicker.context, uri) ? true : index != 0;
      }
      case 26: {
        ScrollableNode scrollableNode = (ScrollableNode) this.captured;
        float dx = (Float) p1;
        float dy = (Float) captured;
        // The scroll runs in a coroutine launched on the node's scope, so apply returns before the
        // scroll has happened.
        CoroutineLauncher.launch(scrollableNode.getCoroutineScope(), null, null, new ScrollByTask(scrollableNode, dx, dy, null), 3);
        // Always reports true, as soon as the scroll is launched.
        return Boolean.TRUE;
      }
      case 27: {
        TimeoutPolicy timeoutPolicy = (TimeoutPolicy) this.captured;
        Composer composer = (Composer) p1;
        int changed = (Integer) captured;
        if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 2 ? true : index != 0)) {
          // The row fills the width and has 16 of padding from the column helper.
          Modifier2 paddedModifier = ColumnLayout.fill(ModifierCompanion.Default, 0.0F, 16, 1);
          AlignmentTokens gridAlignment = DimensionTokens.alignment;
          RowMeasure rowMeasure = RowLayoutHelper.measure(AlignmentCenter.instance, gridAlignment, composer, 0x30);
          // The composite key hash is read before the node is started, so the new or reused node
          // gets the hash of this position.
          int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
          ComposeStateHolder localMap = composer.currentCompositionLocalMap();
          Modifier2 modifier2 = Background.applyTo(composer, paddedModifier);
          NodeCompanion.instance.getClass();
          NodeUpdater nodeFactory = ComposeNodeOps.constructor;

          composer.startNode();

          // A new node is created only while the composer is inserting; otherwise the existing
          // node is reused and the setters below update it.
          if (composer.inserting) composer.createNode(nodeFactory);
          else composer.useNode();

          // The measure policy, composition locals, key hash, init hook and modifier are applied
          // to the node before the child text is emitted into it.
          ComposerKt.set(composer, ComposeNodeOps.measurePolicy, rowMeasure);
          ComposerKt.set(composer, ComposeNodeOps.compositionLocalMap, localMap);
          ComposerKt.setCompositeKeyHash(composer, compositeKeyHash, ComposeNodeOps.setCompositeKeyHash);
          ComposerKt.initNode(composer, ComposeNodeOps.initNode);
          ComposerKt.set(composer, ComposeNodeOps.modifier, modifier2);

          // The row's only child is the timeout label text, drawn with default styling.
          FamilyText.text(timeoutPolicy.label.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
          composer.endReplaceableGroup(true);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 28: {
        MedicineUiState medicineUiState = (MedicineUiState) this.captured;
        Composer composer4 = (Composer) p1;
        int changed = (Integer) captured;
        if (composer4.shouldExecute(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
          Prescription prescription = medicineUiState.prescription;
          // Each prescription field falls back to an empty string, so a missing prescription gives
          // four blank fields, not nulls.
          String doctorName = prescription != null ? prescription.doctor : null;
          if (doctorName == null) {
            doctorName = "";
          }
          String pharmacyName = prescription != null ? prescription.pharmacy : null;
          if (pharmacyName == null) {
            pharmacyName = "";
          }
          String pharmacistName = prescription != null ? prescription.pharmacist : null;
          if (pharmacistName == null) {
            pharmacistName = "";
          }
          String takeComment = prescription != null ? prescription.takeComment : null;
          takeComment = takeComment == null ? "" : takeComment;
          // The doctor, pharmacy, pharmacist and take-comment strings are passed in that order.
          MedicineScreensKt.DoctorPharmacyFields(0, composer4, doctorName, pharmacyName, pharmacistName, takeComment, null);
        } else {
          composer4.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      default: {
        PrescriptionMedicineEditUiState editState = (PrescriptionMedicineEditUiState) this.captured;
        Composer composer5 = (Composer) p1;
        int changed = (Integer) captured;
        if (composer5.shouldExecute(changed & 1, (changed & 3) != 2)) {
          // The arrow icon is shown only when qrFlg is false.
          if (!editState.qrFlg) {
            composer5.startReplaceableGroup(-1859133733);
            ImageComposables.image(ImageResolver.painterResource(R.drawable.ic_arrow, 0, composer5), null, null, null, null, 0.0f, composer5, 56, 124);
            composer5.endReplaceableGroup(false);
          } else {
            // With qrFlg set, an empty group keeps the group structure matching the other branch.
            composer5.startReplaceableGroup(-1858905976);
            composer5.endReplaceableGroup(false);
          }
        } else {
          composer5.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
