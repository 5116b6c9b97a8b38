/*
 * Packs the navigation callbacks for ids 0 to 25, plus a default branch, into one Function0 class.
 * The id fixed at construction picks the action to run on the navController given with it. Most
 * ids only call navController.f(), and ids 0, 3 and 11 call g with a destination's KClass and
 * true. Ids 14, 17, 21 and 22 put a value under a result key in the SavedStateHandle of the entry
 * from d() and then call f(). Ids 15, 19, 20 and 25 and the default branch read those same keys
 * from the entry returned by b.h(). Every path returns Unit.INSTANCE.
 */
package app.brarador;

import androidx.lifecycle.SavedStateHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.ralrevel.ui.RalreVelDetail;

import app.picture2.ShareImageDetail;

import app.qr.navigation.SelectUser;

/**
 * Both fields are final, so an instance always performs the one action its id selects. Any id
 * outside 0 to 25 falls to the default branch.
 */
public final class BraraDorNavActions implements Function0 {
    public final int id;
    public final ib.y_2 navController;

    public BraraDorNavActions(ib.y_2 navController, int i) {
        this.id = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Selection depends only on the integer id, so renumbering a case changes what every
        // instance built with that number does, even where neighbouring cases share the same body.
        switch (this.id) {
            case 0: {
                // Ids 0, 3 and 11 share one pattern: they get the KClass of a destination type
                // through Reflection and pass it to g with true.
                KClass kClass = Reflection.getOrCreateKotlinClass(BraraDorDetails.class);
                this.navController.g(kClass, true);
                break;
            }
            case 1:
                this.navController.f();
                break;
            case 2:
                this.navController.f();
                break;
            case 3: {
                KClass kClass2 = Reflection.getOrCreateKotlinClass(RalreVelDetail.class);
                this.navController.g(kClass2, true);
                break;
            }
            case 4:
                this.navController.f();
                break;
            case 5:
                this.navController.f();
                break;
            case 6:
                this.navController.f();
                break;
            case 7:
                this.navController.f();
                break;
            case 8:
                this.navController.f();
                break;
            case 9:
                this.navController.f();
                break;
            case 10:
                this.navController.f();
                break;
            case 11: {
                KClass kClass3 = Reflection.getOrCreateKotlinClass(ShareImageDetail.class);
                this.navController.g(kClass3, true);
                break;
            }
            case 12:
                this.navController.f();
                break;
            case 13:
                this.navController.f();
                break;
            case 14: {
                // Clear the selected user on the previous screen before going back
                ib.y_2 controller = this.navController;
                // If d() returns null, neither key is touched, and f() below still runs.
                ib.i_2 previousEntry = controller.d();
                if (previousEntry != null) {
                    previousEntry.a().e(null, "selectedUserId");
                    previousEntry.a().e(null, "selectedUserName");
                }
                // The order is fixed: both keys are written first, then f() is called.
                controller.f();
                break;
            }
            case 15: {
                ib.y_2 controller2 = this.navController;
                // b.h() is called again for each key. The entry and the handle from a() are
                // null-checked separately each time.
                ib.i_2 currentEntry = controller2.b.h();
                if (currentEntry != null) {
                    SavedStateHandle handle = currentEntry.a();
                    if (handle != null) {
                        // A null result casts without error; a stored value of another type throws
                        // ClassCastException here.
                        Long selectedUserId = (Long) handle.d("selectedUserId");
                    }
                }
                ib.i_2 currentEntry2 = controller2.b.h();
                if (currentEntry2 != null) {
                    SavedStateHandle handle2 = currentEntry2.a();
                    if (handle2 != null) {
                        String selectedUserName = (String) handle2.d("selectedUserName");
                    }
                }
                // Returns directly instead of breaking, with the same value as the shared return
                // at the end.
                return Unit.INSTANCE;
            }
            case 16:
                this.navController.f();
                break;
            case 17: {
                ib.y_2 controller3 = this.navController;
                ib.i_2 previousEntry2 = controller3.d();
                if (previousEntry2 != null) {
                    // Puts Boolean.TRUE under accountTransferResult, the key that id 20 and the
                    // default branch read back as a Boolean.
                    previousEntry2.a().e(Boolean.TRUE, "accountTransferResult");
                }
                controller3.f();
                break;
            }
            case 18:
                this.navController.f();
                break;
            case 19: {
                ib.i_2 currentEntry3 = this.navController.b.h();
                if (currentEntry3 != null) {
                    SavedStateHandle handle3 = currentEntry3.a();
                    if (handle3 != null) {
                        Boolean agreementResult = (Boolean) handle3.d("medicalServiceAgreementResult");
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ib.i_2 currentEntry4 = this.navController.b.h();
                if (currentEntry4 != null) {
                    SavedStateHandle handle4 = currentEntry4.a();
                    if (handle4 != null) {
                        Boolean transferResult = (Boolean) handle4.d("accountTransferResult");
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ib.y_2 controller4 = this.navController;
                ib.i_2 previousEntry3 = controller4.d();
                if (previousEntry3 != null) {
                    // Ids 21 and 22 differ only in the Boolean put under
                    // medicalServiceAgreementResult: FALSE here, TRUE in id 22. Ids 19 and 25 read
                    // this key.
                    previousEntry3.a().e(Boolean.FALSE, "medicalServiceAgreementResult");
                }
                controller4.f();
                break;
            }
            case 22: {
                ib.y_2 controller5 = this.navController;
                ib.i_2 previousEntry4 = controller5.d();
                if (previousEntry4 != null) {
                    previousEntry4.a().e(Boolean.TRUE, "medicalServiceAgreementResult");
                }
                controller5.f();
                break;
            }
            case 23:
                this.navController.f();
                break;
            case 24: {
                SelectUser selectUser = SelectUser.INSTANCE;
                // This is the only id that calls the static e on ib.y_2, passing the controller,
                // SelectUser.INSTANCE, null and 6.
                ib.y_2.e(this.navController, selectUser, null, 6);
                break;
            }
            case 25: {
                ib.i_2 currentEntry5 = this.navController.b.h();
                if (currentEntry5 != null) {
                    SavedStateHandle handle5 = currentEntry5.a();
                    if (handle5 != null) {
                        Boolean agreementResult2 = (Boolean) handle5.d("medicalServiceAgreementResult");
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Handles every id except 0 to 25, including negatives, and reads the same key as
                // id 20.
                ib.i_2 currentEntry6 = this.navController.b.h();
                if (currentEntry6 != null) {
                    SavedStateHandle handle6 = currentEntry6.a();
                    if (handle6 != null) {
                        Boolean transferResult2 = (Boolean) handle6.d("accountTransferResult");
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Reached by every case that breaks. The read-only cases return early with the same value.
        return Unit.INSTANCE;
    }
}
