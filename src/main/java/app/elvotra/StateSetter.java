/*
 * One-argument callbacks that write their argument, or a value built from it, into a single
 * captured MutableState, with kind choosing the body and the argument type it casts to. Most kinds
 * just cast and store. A few instead read the state and act on what it holds: a pending
 * ValueCallback, a Function1 or a string. Every kind returns Unit except kind 20, which returns a
 * Float.
 */
package app.elvotra;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import app.health.Kinship;
import app.health.IllnessCategory;
import app.health.Lesson;
import app.health.PictureCategory;
import app.health.BraraDor;
import app.health.SicknessCategory;
import app.health.VaccineName;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import mm.Unit;

// Lambda bodies, selected by kind, that pass their argument into a captured state holder.
public final class StateSetter implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateSetter(MutableState stateHolder, int i) {
        this.kind = i;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState stateHolder = this.state;
        switch (i) {
            case 0:
                // Kind 0 turns the result's two fields into a Uri array with
                // FileChooserParams.parseResult and hands it to the ValueCallback held in the
                // state, if there is one. It then sets the state to null, so a later result finds
                // no callback to deliver to.
                g.a_2 pendingResult = (g.a_2) obj;
                Intrinsics.e(pendingResult, "result");
                Uri[] parseResult = WebChromeClient.FileChooserParams.parseResult(pendingResult.s, pendingResult.A);
                ValueCallback valueCallback = (ValueCallback) stateHolder.getValue();
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(parseResult);
                }
                stateHolder.setValue(null);
                break;
            case 1:
                Lesson lesson = (Lesson) obj;
                Intrinsics.e(lesson, "vaccineName");
                stateHolder.setValue(lesson);
                break;
            case 2:
                VaccineName vaccineName = (VaccineName) obj;
                Intrinsics.e(vaccineName, "vaccineName");
                stateHolder.setValue(vaccineName);
                break;
            case 3:
                ((Boolean) obj).booleanValue();
                stateHolder.setValue((Boolean) obj);
                break;
            case 4:
                r2.h_2 toggleValue = (r2.h_2) obj;
                // Kind 4 chooses between two fields by flag c. For example, c false stores a and c
                // true stores b.
                stateHolder.setValue(toggleValue.c ? toggleValue.b : toggleValue.a);
                break;
            case 5:
                List list = (List) obj;
                // Kind 5 is the only kind that checks for a missing holder; with none it drops the
                // list and still returns Unit.
                if (stateHolder != null) {
                    stateHolder.setValue(list);
                }
                break;
            case 6:
                v3.b_2 distance = (v3.b_2) obj;
                ((Function1) stateHolder.getValue()).invoke(distance);
                break;
            case 7:
                stateHolder.setValue((m4.w_2) obj);
                break;
            case 8:
                stateHolder.setValue((m4.w_2) obj);
                break;
            case 9:
                stateHolder.setValue((m4.w_2) obj);
                break;
            case 10:
                u3.c0_2 response = (u3.c0_2) obj;
                Intrinsics.e(response, "it");
                // Kinds 10 and 16 store the result of b() after casting the response to u3.d0_2; a
                // response of any other type throws ClassCastException here.
                stateHolder.setValue(((u3.d0_2) response).b());
                break;
            case 11:
                ((Boolean) obj).booleanValue();
                stateHolder.setValue((Boolean) obj);
                break;
            case 12:
                // Kind 12 stores a fresh l5.l wrapping the same long, not the argument object
                // itself; the default branch does the same for v3.b_2.
                long j = ((l5.l) obj).a;
                stateHolder.setValue(new l5.l(j));
                break;
            case 13:
                BraraDor braraDor = (BraraDor) obj;
                Intrinsics.e(braraDor, "item");
                stateHolder.setValue(braraDor);
                break;
            case 14:
                Kinship kinship = (Kinship) obj;
                Intrinsics.e(kinship, "relationship");
                stateHolder.setValue(kinship);
                break;
            case 15:
                SicknessCategory sicknessCategory = (SicknessCategory) obj;
                Intrinsics.e(sicknessCategory, "usage");
                stateHolder.setValue(sicknessCategory);
                break;
            case 16:
                u3.c0_2 response2 = (u3.c0_2) obj;
                Intrinsics.e(response2, "it");
                stateHolder.setValue(((u3.d0_2) response2).b());
                break;
            case 17:
                PictureCategory pictureCategory = (PictureCategory) obj;
                Intrinsics.e(pictureCategory, "vaccineName");
                stateHolder.setValue(pictureCategory);
                break;
            case 18:
                IllnessCategory illnessCategory = (IllnessCategory) obj;
                Intrinsics.e(illnessCategory, "vaccineName");
                stateHolder.setValue(illnessCategory);
                break;
            case 19:
                stateHolder.setValue((Integer) obj);
                break;
            case 20:
                // Kind 20 is the only kind that returns a value. It applies the function held in
                // the state to the argument and returns the numeric result as a Float.
                // f.getClass() throws on a null argument before the function is called.
                Float f = (Float) obj;
                f.getClass();
                return Float.valueOf(((Number) ((Function1) stateHolder.getValue()).invoke(f)).floatValue());
            case 21:
                String str = (String) obj;
                // Kind 21 ignores a null string and keeps the previous value, where kind 22
                // requires a non-null argument.
                if (str != null) {
                    stateHolder.setValue(str);
                    break;
                }
                break;
            case 22:
                String str2 = (String) obj;
                Intrinsics.e(str2, "vaccineName");
                stateHolder.setValue(str2);
                break;
            case 23:
                w4.a0_2 writer = (w4.a0_2) obj;
                // Kind 23 reads the string held in the state and passes it to the writer under key
                // w4.v_2.L only when kn.h_2.y returns false for it. The state itself is left
                // unchanged.
                if (!kn.h_2.y((CharSequence) stateHolder.getValue())) {
                    String str3 = (String) stateHolder.getValue();
                    writer.b(w4.v_2.L, str3);
                    break;
                }
                break;
            case 24:
                stateHolder.setValue((e5.x_2) obj);
                break;
            case 25:
                stateHolder.setValue((e5.x_2) obj);
                break;
            case 26:
                stateHolder.setValue((m4.w_2) obj);
                break;
            case 27:
                // Kind 27 calls E on the argument with 0L and stores the resulting long wrapped in
                // a new v3.b_2.
                long orDefault = ((m4.w_2) obj).E(0L);
                stateHolder.setValue(new v3.b_2(orDefault));
                break;
            default:
                // Every kind above 27 ends up here, so any unlisted kind expects a v3.b_2
                // argument.
                long j2 = ((v3.b_2) obj).a;
                stateHolder.setValue(new v3.b_2(j2));
                break;
        }
        return unit;
    }
}
