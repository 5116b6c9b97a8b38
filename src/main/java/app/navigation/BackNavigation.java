/*
 * Runs a back-navigation callback that first marks the router's previous back-stack entry and then
 * hands control on. produce() picks a key string by kind and asks navigator for previousEntry().
 * If that entry and its saved-state handle are both present, it calls e on the handle with
 * Boolean.TRUE and the key. Only then does it call next.produce() and return Done.INSTANCE. The
 * fields are final and set once by a constructor, so a given instance writes the same key on every
 * call; only kind 10, the kind the two-argument constructor chooses, guards the marking step
 * against exceptions.
 */
package app.navigation;

import androidx.lifecycle.x0_2;
import com.google.android.gms.internal.measurement.b4_2;
import common.Done;
import app.functions2.Producer0;
import routing.RouteEntry;
import routing.Router;

public final class BackNavigation implements Producer0 {
    /**
     * Selects which key produce() writes; values 0 to 27 have their own case, and any other value,
     * negative ones included, falls to the default, which writes back_from_detail like kind 0.
     */
    public final int kind;
    /**
     * Callback run after the marking step in every kind; its return value is discarded. Neither
     * constructor checks it for null, so a null here makes produce() throw NullPointerException
     * after the key may already have been written.
     */
    public final Producer0 next;
    /**
     * Read on every produce() call rather than cached, so each call marks whichever entry
     * previousEntry() returns at that moment.
     */
    public final Router navigator;

    /**
     * Fixes kind at 10, the only case whose lookup and write sit inside a try block, so a
     * Throwable raised while marking is caught and handed to b4_2.a instead of leaving produce()
     * at that point.
     */
    public BackNavigation(Producer0 producer0, Router router) {
        this.kind = 10;
        this.next = producer0;
        this.navigator = router;
    }

    /**
     * The router comes first here, the reverse of the two-argument form; kind may be any int, and
     * values without their own case use the default.
     */
    public BackNavigation(Router router, Producer0 producer0, int i) {
        this.kind = i;
        this.navigator = router;
        this.next = producer0;
    }

    @Override
    public final Object produce() {
        // Kinds map to keys as follows: back_from_detail for 0, 2, 5, 11, 13, 14, 19, 21, 24, 26
        // and default; back_from_register for 1, 8, 10, 12, 16, 18, 20, 23, 25 and 27;
        // back_from_edit_canceled for 6 and 15; back_from_image_viewer_canceled for 7 and 17; and
        // one kind each for comment_canceled (3), confirm (4), video_viewer_canceled (9) and qr
        // (22). Apart from kind 10, the cases differ only in that string.
        switch (this.kind) {
            case 0: {
                // A null previous entry skips the marking, but next still runs, so the callback
                // completes even when there is nothing to mark.
                RouteEntry entry = this.navigator.previousEntry();
                if (entry != null) {
                    x0_2 savedStateHandle = entry.getSavedStateHandle();
                    // The handle may be null as well, and the same skip applies, so the key is
                    // written only when both lookups return a value.
                    if (savedStateHandle != null) {
                        // Every kind passes the same Boolean.TRUE, so kinds are told apart only by
                        // the key string.
                        savedStateHandle.e(Boolean.TRUE, "back_from_detail");
                    }
                }
                // Called after the write, so next runs with the previous entry already marked. An
                // exception from next propagates out of produce() in every kind, including kind
                // 10, where this call sits outside the try block.
                this.next.produce();
                // The result is Done.INSTANCE whether or not anything was written.
                return Done.INSTANCE;
            }
            // Kind 1 and the other register kinds differ from kind 10 only in having no try block:
            // an exception from previousEntry, getSavedStateHandle or e escapes produce() here,
            // and next is never called.
            case 1: {
                RouteEntry entry = this.navigator.previousEntry();
                if (entry != null) {
                    x0_2 savedStateHandle = entry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.e(Boolean.TRUE, "back_from_register");
                    }
                }
                this.next.produce();
                return Done.INSTANCE;
            }
            // Same key as kind 0; the detail cases are separate copies, so editing one leaves the
            // others unchanged.
            case 2: {
                RouteEntry entry = this.navigator.previousEntry();
                if (entry != null) {
                    x0_2 savedStateHandle = entry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.e(Boolean.TRUE, "back_from_detail");
                    }
                }
                this.next.produce();
                return Done.INSTANCE;
            }
            // Kind 3 is the only kind that writes back_from_comment_canceled.
            case 3: {
                RouteEntry entry = this.navigator.previousEntry();
                if (entry != null) {
                    x0_2 savedStateHandle = entry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.e(Boolean.TRUE, "back_from_comment_canceled");
                    }
                }
                this.next.produce();
                return Done.INSTANCE;
            }
            // Kind 4 is the only kind that writes back_from_confirm.
            case 4: {
                RouteEntry entry = this.navigator.previousEntry();
                if (entry != null) {
                    x0_2 savedStateHandle = entry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.e(Boolean.TRUE, "back_from_confirm");
                    }
                }
                this.next.produce();
                return Done.INSTANCE;
            }
            case 5: {
                RouteEntry entry = this.navigator.previousEntry();
                if (entry != null) {
                    x0_2 savedStateHandle = entry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.e(Boolean.TRUE, "back_from_detail");
                    }
                }
                this.next.produce();
                return Done.INSTANCE;
            }
            // Kinds 6 and 15 share back_from_edit_canceled, but as separate copies that must be
            // changed together.
            case 6: {
                RouteEntry entry = this.navigator.previousEntry();
                if (entry != null) {
                    x0_2 savedStateHandle = entry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.e(Boolean.TRUE, "back_from_edit_canceled");
                    }
                }
                this.next.produce();
                return Done.INSTANCE;
            }
            // Kinds 7 and 17 share back_from_image_viewer_canceled.
            case 7: {
                RouteEntry entry = this.navigator.previousEntry();
                if (entry != null) {
                    x0_2 savedStateHandle = entry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.e(Boolean.TRUE, "back_from_image_viewer_canceled");
                    }
                }
                this.next.produce();
                return Done.INSTANCE;
            }
            case 8: {
                RouteEntry entry = this.navigator.previousEntry();
                if (entry != null) {
                    x0_2 savedStateHandle = entry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.e(Boolean.TRUE, "back_from_register");
                    }
                }
                this.next.produce();
                return Done.INSTANCE;
            }
            // Kind 9 alone writes back_from_video_viewer_canceled.
            case 9: {
                RouteEntry entry = this.navigator.previousEntry();
                if (entry != null) {
                    x0_2 savedStateHandle = entry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.e(Boolean.TRUE, "back_from_video_viewer_canceled");
                    }
                }
                this.next.produce();
                return Done.INSTANCE;
            }
            // This is the kind the two-argument constructor always sets.
            case 10: {
                Router router = this.navigator;
                // The try covers the lookup and the write only. If any of them throws, the
                // Throwable goes to b4_2.a, and if that returns normally, execution continues to
                // next.produce().
                try {
                    RouteEntry entry = router.previousEntry();
                    if (entry != null) {
                        x0_2 savedStateHandle = entry.getSavedStateHandle();
                        if (savedStateHandle != null) {
                            savedStateHandle.e(Boolean.TRUE, "back_from_register");
                        }
                    }
                } catch (Throwable e) {
                    b4_2.a(e);
                }
                this.next.produce();
                return Done.INSTANCE;
            }
            case 11: {
                RouteEntry entry = this.navigator.previousEntry();
                if (entry != null) {
                    x0_2 savedStateHandle = entry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.e(Boolean.TRUE, "back_from_detail");
                    }
                }
                this.next.produce();
                return Done.INSTANCE;
            }
            case 12: {
                RouteEntry entry = this.navigator.previousEntry();
                if (entry != null) {
                    x0_2 savedStateHandle = entry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.e(Boolean.TRUE, "back_from_register");
                    }
                }
                this.next.produce();
                return Done.INSTANCE;
            }
            case 13: {
                RouteEntry entry = this.navigator.previousEntry();
                if (entry != null) {
                    x0_2 savedStateHandle = entry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.e(Boolean.TRUE, "back_from_detail");
                    }
                }
                this.next.produce();
                return Done.INSTANCE;
            }
            case 14: {
                RouteEntry entry = this.navigator.previousEntry();
                if (entry != null) {
                    x0_2 savedStateHandle = entry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.e(Boolean.TRUE, "back_from_detail");
                    }
                }
                this.next.produce();
                return Done.INSTANCE;
            }
            case 15: {
                RouteEntry entry = this.navigator.previousEntry();
                if (entry != null) {
                    x0_2 savedStateHandle = entry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.e(Boolean.TRUE, "back_from_edit_canceled");
                    }
                }
                this.next.produce();
                return Done.INSTANCE;
            }
            case 16: {
                RouteEntry entry = this.navigator.previousEntry();
                if (entry != null) {
                    x0_2 savedStateHandle = entry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.e(Boolean.TRUE, "back_from_register");
                    }
                }
                this.next.produce();
                return Done.INSTANCE;
            }
            case 17: {
                RouteEntry entry = this.navigator.previousEntry();
                if (entry != null) {
                    x0_2 savedStateHandle = entry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.e(Boolean.TRUE, "back_from_image_viewer_canceled");
                    }
                }
                this.next.produce();
                return Done.INSTANCE;
            }
            case 18: {
                RouteEntry entry = this.navigator.previousEntry();
                if (entry != null) {
                    x0_2 savedStateHandle = entry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.e(Boolean.TRUE, "back_from_register");
                    }
                }
                this.next.produce();
                return Done.INSTANCE;
            }
            case 19: {
                RouteEntry entry = this.navigator.previousEntry();
                if (entry != null) {
                    x0_2 savedStateHandle = entry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.e(Boolean.TRUE, "back_from_detail");
                    }
                }
                this.next.produce();
                return Done.INSTANCE;
            }
            case 20: {
                RouteEntry entry = this.navigator.previousEntry();
                if (entry != null) {
                    x0_2 savedStateHandle = entry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.e(Boolean.TRUE, "back_from_register");
                    }
                }
                this.next.produce();
                return Done.INSTANCE;
            }
            case 21: {
                RouteEntry entry = this.navigator.previousEntry();
                if (entry != null) {
                    x0_2 savedStateHandle = entry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.e(Boolean.TRUE, "back_from_detail");
                    }
                }
                this.next.produce();
                return Done.INSTANCE;
            }
            // Kind 22 alone writes back_from_qr.
            case 22: {
                RouteEntry entry = this.navigator.previousEntry();
                if (entry != null) {
                    x0_2 savedStateHandle = entry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.e(Boolean.TRUE, "back_from_qr");
                    }
                }
                this.next.produce();
                return Done.INSTANCE;
            }
            case 23: {
                RouteEntry entry = this.navigator.previousEntry();
                if (entry != null) {
                    x0_2 savedStateHandle = entry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.e(Boolean.TRUE, "back_from_register");
                    }
                }
                this.next.produce();
                return Done.INSTANCE;
            }
            case 24: {
                RouteEntry entry = this.navigator.previousEntry();
                if (entry != null) {
                    x0_2 savedStateHandle = entry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.e(Boolean.TRUE, "back_from_detail");
                    }
                }
                this.next.produce();
                return Done.INSTANCE;
            }
            case 25: {
                RouteEntry entry = this.navigator.previousEntry();
                if (entry != null) {
                    x0_2 savedStateHandle = entry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.e(Boolean.TRUE, "back_from_register");
                    }
                }
                this.next.produce();
                return Done.INSTANCE;
            }
            case 26: {
                RouteEntry entry = this.navigator.previousEntry();
                if (entry != null) {
                    x0_2 savedStateHandle = entry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.e(Boolean.TRUE, "back_from_detail");
                    }
                }
                this.next.produce();
                return Done.INSTANCE;
            }
            // Kind 27 is the highest kind with its own case; anything above it uses the default.
            case 27: {
                RouteEntry entry = this.navigator.previousEntry();
                if (entry != null) {
                    x0_2 savedStateHandle = entry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.e(Boolean.TRUE, "back_from_register");
                    }
                }
                this.next.produce();
                return Done.INSTANCE;
            }
            // Reached for any kind outside 0 to 27. It behaves exactly like kind 0, so an
            // out-of-range kind writes back_from_detail rather than failing.
            default: {
                RouteEntry entry = this.navigator.previousEntry();
                if (entry != null) {
                    x0_2 savedStateHandle = entry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.e(Boolean.TRUE, "back_from_detail");
                    }
                }
                this.next.produce();
                return Done.INSTANCE;
            }
        }
    }
}
