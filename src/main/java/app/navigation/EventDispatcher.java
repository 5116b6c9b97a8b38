/*
 * Turns a three-argument callback into navigation. apply() casts its three Object arguments to the
 * types one destination needs, builds that destination object, and passes it to Router.navigate
 * with target, null and 6 before returning Done.INSTANCE. kind, fixed at construction, selects the
 * destination and also how the arguments map onto its constructor, which is not always in call
 * order. A wrong argument type throws ClassCastException, and a null in any position that is
 * unboxed with longValue, intValue or booleanValue throws NullPointerException before navigate
 * runs.
 */
package app.navigation;

import app.actions.MedicalServiceConsent;
import raldenex.RaldeNexRegister;
import common.Done;
import app.dialysis.ui.DialysisDetail;
import app.diary2.DiaryConfirm;
import app.diary2.DiaryImageViewer;
import app.diary2.DiaryVideoViewer;
import family.ContactDetail;
import family.Residence;
import app.functions2.Transform3;
import app.auth.ui.HealthCheckRegister;
import app.syrinor.SyriNorEdit;
import app.syrinor.WaitingRoom;
import household.ResidentForm;
import medicalhistory.MedicalHistoryAllergyEdit;
import medicalhistory.MedicalHistoryEdit;
import app.medicine.MedicineEdit;
import app.medicine.PrescriptionEdit;
import app.picture.ImageViewer;
import app.brarador.BraraDorEdit;
import routing.Router;
import app.picture2.ShareImageViewer;
import app.vitals.HealthInfoVitalAdd;

public final class EventDispatcher implements Transform3 {
    public final int kind;
    /**
     * The same router is passed to every navigate call; apply() keeps no other state between
     * calls.
     */
    public final Router target;

    public EventDispatcher(Router router, int i) {
        this.kind = i;
        this.target = router;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                // In this shape (kinds 0, 5, 6, 11 and default), obj may be null because it stays
                // a Long, while obj3 is unboxed and must not be. The constructor takes obj3 first,
                // so apply(7L, "x", 3L) builds ItemEvent(3, 7L, "x").
                Long optionalId = (Long) obj;
                String name = (String) obj2;
                long id = ((Long) obj3).longValue();
                Router.navigate(this.target, new ItemEvent(id, optionalId, name), null, 6);
                return Done.INSTANCE;
            }
            case 1: {
                int number = ((Integer) obj).intValue();
                String name = (String) obj2;
                String text = (String) obj3;
                // Kinds 1 and 3 build the same Residence, with null in the fourth position.
                Router.navigate(this.target, new Residence(number, name, text, null), null, 6);
                return Done.INSTANCE;
            }
            case 2:
                // Reorders its arguments: obj2 becomes the long, obj3 the string and obj the int,
                // so apply(2, 9L, "n") gives ContactDetail(9, "n", 2).
                Router.navigate(this.target, new ContactDetail(((Long) obj2).longValue(), (String) obj3, ((Integer) obj).intValue()), null, 6);
                return Done.INSTANCE;
            case 3: {
                int number = ((Integer) obj).intValue();
                String name = (String) obj2;
                String text = (String) obj3;
                Router.navigate(this.target, new Residence(number, name, text, null), null, 6);
                return Done.INSTANCE;
            }
            case 4: {
                long id = ((Long) obj).longValue();
                String userName = (String) obj2;
                // Both obj and obj3 are unboxed, so neither may be null; obj3 goes second and obj2
                // last.
                Router.navigate(this.target, new MedicalServiceConsent(id, ((Long) obj3).longValue(), userName), null, 6);
                return Done.INSTANCE;
            }
            case 5: {
                Long optionalId = (Long) obj;
                String name = (String) obj2;
                long id = ((Long) obj3).longValue();
                Router.navigate(this.target, new DiaryImageViewer(id, optionalId, name), null, 6);
                return Done.INSTANCE;
            }
            case 6: {
                Long optionalId = (Long) obj;
                String name = (String) obj2;
                long id = ((Long) obj3).longValue();
                Router.navigate(this.target, new DiaryVideoViewer(id, optionalId, name), null, 6);
                return Done.INSTANCE;
            }
            case 7: {
                Long optionalId = (Long) obj;
                String name = (String) obj2;
                Long otherId = (Long) obj3;
                // Nothing is unboxed here, so nulls in any position pass straight through; the
                // fourth argument is always null.
                Router.navigate(this.target, new DiaryConfirm(optionalId, name, otherId, null), null, 6);
                return Done.INSTANCE;
            }
            case 8:
                // Kinds 8, 9, 14, 15 and 16 unbox obj, so it must be non-null, but keep obj2 as a
                // Long that may be null.
                Router.navigate(this.target, new SyriNorEdit(((Long) obj).longValue(), (Long) obj2, (String) obj3), null, 6);
                return Done.INSTANCE;
            case 9:
                Router.navigate(this.target, new WaitingRoom(((Long) obj).longValue(), (Long) obj2, (String) obj3), null, 6);
                return Done.INSTANCE;
            case 10: {
                int number = ((Integer) obj).intValue();
                String name = (String) obj2;
                String text = (String) obj3;
                // The name moves ahead of the number: apply(4, "a", "b") gives ResidentForm("a",
                // 4, "b").
                Router.navigate(this.target, new ResidentForm(name, number, text), null, 6);
                return Done.INSTANCE;
            }
            case 11: {
                Long optionalId = (Long) obj;
                String name = (String) obj2;
                long id = ((Long) obj3).longValue();
                Router.navigate(this.target, new ImageViewer(id, optionalId, name), null, 6);
                return Done.INSTANCE;
            }
            case 12: {
                Long optionalId = (Long) obj;
                String name = (String) obj2;
                Long otherId = (Long) obj3;
                // Kinds 12, 13 and 21 pass all three values through as boxed types, so any of them
                // may be null.
                Router.navigate(this.target, new MedicalHistoryAllergyEdit(optionalId, name, otherId), null, 6);
                return Done.INSTANCE;
            }
            case 13: {
                Long optionalId = (Long) obj;
                String name = (String) obj2;
                Long otherId = (Long) obj3;
                Router.navigate(this.target, new MedicalHistoryEdit(optionalId, name, otherId), null, 6);
                return Done.INSTANCE;
            }
            case 14:
                Router.navigate(this.target, new PrescriptionEdit(((Long) obj).longValue(), (Long) obj2, (String) obj3), null, 6);
                return Done.INSTANCE;
            case 15:
                Router.navigate(this.target, new MedicineEdit(((Long) obj).longValue(), (Long) obj2, (String) obj3), null, 6);
                return Done.INSTANCE;
            // Cases 8 and 16 build the same SyriNorEdit from the same arguments. Changing
            // one does not change the other.
            case 16:
                Router.navigate(this.target, new SyriNorEdit(((Long) obj).longValue(), (Long) obj2, (String) obj3), null, 6);
                return Done.INSTANCE;
            case 17: {
                Long optionalId = (Long) obj;
                String userName = (String) obj2;
                boolean flag = ((Boolean) obj3).booleanValue();
                // obj3 must be a non-null Boolean because it is unboxed; obj may be null.
                Router.navigate(this.target, new HealthInfoVitalAdd(optionalId, userName, flag), null, 6);
                return Done.INSTANCE;
            }
            case 18:
                // Kinds 18 and 20 take the Long from obj3, the String from obj and the boolean
                // from obj2, which is a different order from kind 17. obj3 may be null, but obj2
                // may not.
                Router.navigate(this.target, new RaldeNexRegister((Long) obj3, (String) obj, ((Boolean) obj2).booleanValue()), null, 6);
                return Done.INSTANCE;
            case 19:
                // obj2 is unboxed as the long, then obj and obj3 follow as strings: apply("a", 5L,
                // "b") gives DialysisDetail(5, "a", "b").
                Router.navigate(this.target, new DialysisDetail(((Long) obj2).longValue(), (String) obj, (String) obj3), null, 6);
                return Done.INSTANCE;
            case 20:
                Router.navigate(this.target, new HealthCheckRegister((Long) obj3, (String) obj, ((Boolean) obj2).booleanValue()), null, 6);
                return Done.INSTANCE;
            case 21: {
                Long optionalId = (Long) obj;
                String userName = (String) obj2;
                Long otherId = (Long) obj3;
                Router.navigate(this.target, new BraraDorEdit(optionalId, userName, otherId), null, 6);
                return Done.INSTANCE;
            }
            // Handles kind 22 and every other value without its own case, negatives included, so
            // an out-of-range kind opens ShareImageViewer rather than failing.
            default: {
                Long optionalId = (Long) obj;
                String name = (String) obj2;
                long id = ((Long) obj3).longValue();
                Router.navigate(this.target, new ShareImageViewer(id, optionalId, name), null, 6);
                return Done.INSTANCE;
            }
        }
    }
}
