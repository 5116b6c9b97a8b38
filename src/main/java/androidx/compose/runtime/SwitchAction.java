/*
 * Bundles several unrelated callbacks into one Transform1, chosen by kind. Each one reads its two
 * captured objects and the single argument. They cover listener removal, back-key selection
 * clearing, D-pad focus moves, confirm and cancel keys, status capture with task cancellation,
 * records with global ids, the license list, job owner clearing and digit-entry checks. Key cases
 * return a Boolean telling whether the event was consumed; the others return Unit.INSTANCE or a
 * new Record.
 */
package androidx.compose.runtime;

import android.view.InputDevice;
import android.view.KeyEvent;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.lazy.LazyListScope;
import app.runtime.ComposableLambda;
import app.sync4.KeyFilters;
import app.sync4.TaskRunner;
import app.task2.TaskHandle;
import app.tasks2.GestureMode;
import app.tasks2.GestureTarget;
import app.tasks2.KeyCodes;
import core.Unit;
import coroutines.Subscription;
import errors.StatusException;
import fling.FlingState;
import focus.FocusMover;
import focus.FocusOwner;
import gestures.GestureView;
import handlers.Dismissable;
import handlers.Handler;
import input.KeyEvents;
import input.KeyWrapper;
import jobs.JobHolder;
import jobs.Owner;
import jobs.Token;
import licenses.LicenseData;
import app.license.LicenseListItems;
import records.Event;
import records.Ids;
import records.Record;
import registry.Registry;
import status.StatusHolder;
import text.SaverRegistry;

import java.util.ArrayList;

public final class SwitchAction implements Transform1 {

    /**
     * Selects the branch in apply: values 0 to 7 each have their own case, and any other value
     * runs the default branch.
     */
    public final int kind;
    public final Object second, first;

    public SwitchAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }


    // Each kind is a separate small callback sharing this class.
    @Override
    public final Object apply(Object object) {
        boolean handled;
        int kind = this.kind;
        handled = false;
        switch (kind) {
            case 0:
                Throwable throwable = (Throwable) object;
                Registry dispatcher = (Registry) this.first;
                Object listeners = dispatcher.lock;
                Subscription s = (Subscription) this.second;
                // The thrown value is ignored, and the subscription is removed from the listener
                // list while the registry's lock object is held.
                synchronized (listeners) {
                    ((ArrayList) dispatcher.listeners).remove(s);
                }
                return Unit.INSTANCE;
            case 1:
                KeyWrapper keyWrapper = (KeyWrapper) object;
                KeyEvent event1 = keyWrapper.event;
                GestureTarget runner = (GestureTarget) this.first;
                // Back with a press count of 1 clears the selection only in Selection mode; any
                // other key or mode is left unhandled.
                if (runner.getMode() == GestureMode.Selection
                        && event1.getKeyCode() == KeyEvent.KEYCODE_BACK && KeyEvents.getPressCount(event1) == 1) {
                    ((GestureView) this.second).select(null);
                    handled = true;
                }
                return handled;
            case 2:
                KeyWrapper wrapper = (KeyWrapper) object;
                KeyEvent event = wrapper.event;
                FocusOwner focus = ((FocusOwner) this.first);
                KeyEvent keyEvent = event;
                InputDevice device = keyEvent.getDevice();
                // Events with no source device are never handled.
                if (device == null) {
                    return false;
                }
                // Only a D-pad device that is physical or reports exactly this source value
                // qualifies, and the event must also have a press count of 2 and a source other
                // than the keyboard.
                if (device.supportsSource(InputDevice.SOURCE_DPAD) && (!device.isVirtual() || (keyEvent.getSource() == 33554433)) && KeyEvents.getPressCount(keyEvent) == 2 && keyEvent.getSource() != InputDevice.SOURCE_KEYBOARD) {
                    if (KeyCodes.matches(KeyEvent.KEYCODE_DPAD_UP, keyEvent)) {
                        handled = ((FocusMover) focus).moveFocus(5, true);
                    } else if (KeyCodes.matches(KeyEvent.KEYCODE_DPAD_DOWN, keyEvent)) {
                        handled = ((FocusMover) focus).moveFocus(6, true);
                    } else if (KeyCodes.matches(KeyEvent.KEYCODE_DPAD_LEFT, keyEvent)) {
                        handled = ((FocusMover) focus).moveFocus(3, true);
                    } else if (KeyCodes.matches(KeyEvent.KEYCODE_DPAD_RIGHT, keyEvent)) {
                        handled = ((FocusMover) focus).moveFocus(4, true);
                    } else if (KeyCodes.matches(KeyEvent.KEYCODE_DPAD_CENTER, keyEvent)) {
                        // Center reports the event as handled even when there is no handler to
                        // dismiss.
                        Handler handler = ((GestureTarget) this.second).handler;
                        if (handler != null) {
                            ((Dismissable) handler).dismiss();
                        }
                        handled = true;
                    }
                }
                return handled;
            case 3:
                Throwable t2 = (Throwable) object;
                if (t2 instanceof StatusException e) {
                    StatusHolder holder = ((StatusHolder) this.first);
                    int status = ((StatusException) e).code;
                    // The status is stored only while the holder still has -256, so once a code
                    // replaces it, later calls here leave it unchanged.
                    holder.status.compareAndSet(-256, status);
                }
                ((TaskHandle) this.second).cancel(false);
                return Unit.INSTANCE;
            case 4:
                Event event2 = (Event) object;
                long id;
                Object idLock = Ids.lock;
                // The global counter is read and incremented under Ids.lock so concurrent events
                // get distinct ids; for example, two events starting from 7 get 7 and 8.
                synchronized(idLock) {
                id = Ids.nextId;
                Ids.nextId = id + 1;
                }
                Transform1 firstFunction = (Transform1) this.first;
                Transform1 secondFunction = (Transform1) this.second;
                return new Record(id, event2, firstFunction, secondFunction);
            case 5:
                LazyListScope lazyColumn = (LazyListScope) object;
                LicenseData state = (LicenseData) this.first;
                ArrayList items = state.items;
                ListAction keyProvider = new ListAction(5, items);
                Transform1 onItemClick = (Transform1) this.second;
                LicenseListItems licenseListItems = new LicenseListItems(items, onItemClick, state);
                // The list gets one item per license entry, keyed by the ListAction and rendered
                // by a composable lambda built around the items, the click callback and the state.
                lazyColumn.items((int) items.size(), (Transform1) keyProvider, new ComposableLambda(2039820996, licenseListItems, true));
                return Unit.INSTANCE;
            case 6:
                Throwable throwable2 = (Throwable) object;
                JobHolder jobHolder = (JobHolder) this.first;
                Unit lock = jobHolder.completion;
                Unit unit = Unit.INSTANCE;
                Token token = (Token) this.second;
                synchronized (unit) {
                    // Clears the owner only if it is still this token, so a newer owner set in the
                    // meantime is kept.
                    if ((Owner) jobHolder.state.getValue() == token) {
                        jobHolder.state.setValue(null);
                    }
                }
                return unit;

            case 7:
                KeyWrapper keyWrapper1 = (KeyWrapper) object;
                KeyEvent event3 = keyWrapper1.event;
                Object handled1;
                // Confirm keys run the first producer and cancel keys run the second; any other
                // key is reported unhandled.
                if (KeyFilters.isConfirmKey(event3)) {
                    ((Producer0) this.first).produce();
                    handled1 = true;
                } else if (KeyFilters.isCancelKey(event3)) {
                    ((Producer0) this.second).produce();
                    handled1 = true;
                } else {
                    handled1 = false;
                }
                return handled1;
            default:
                KeyWrapper key = (KeyWrapper) object;
                KeyEvent event4 = key.event;
                ValueState state2 = (StateHolder) this.second;
                int unicodeChar = event4.getUnicodeChar();
                // Only digit characters 0 to 9 (code points 48 to 57) are checked.
                if (48 <= unicodeChar && unicodeChar < 58) {
                    long selection = ((SaverRegistry) state2.getValue()).selection;
                    int mode = FlingState.mode;
                    // The runner executes only when the upper 32 bits of the packed selection
                    // equal 2 and the text has exactly two characters.
                    if ((int) (selection >> 32) == 2 && ((SaverRegistry) state2.getValue()).input.text.length() == 2) {
                        ((TaskRunner) this.first).execute(1);
                    }
                }
                // Always false, so this event is never reported as consumed.
                return false;
        }
    }

}
