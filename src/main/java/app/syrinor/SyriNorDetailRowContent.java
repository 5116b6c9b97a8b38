/*
 * A composable body whose index picks which entry field to draw for a UserHistoryState: 0 shows
 * the message to the doctor, 1 the memo, 2 the doctor name and any other index the visit purpose.
 * Each branch looks up its label from a string resource, reads the matching text from item.syriNor
 * and passes both to ComponentsKt.EntryField. All branches share the same skip check and return
 * Unit.
 */
package app.syrinor;

import androidx.compose.runtime.Composer;

import app.health.SyriNor;

import app.support.TextInputUtils;

import app.ui.ComponentsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import net.elrivex.mysos.R;

public final class SyriNorDetailRowContent implements Function2 {

    /**
     * Fixed at construction. Any value other than 0, 1 or 2, including a negative one, falls
     * through to the purpose field.
     */
    public final int index;

    public final UserHistoryState item;

    public SyriNorDetailRowContent(UserHistoryState item, int i) {
        this.index = i;
        this.item = item;

    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (index){
          case 0: {
              Composer composer = (Composer)obj;
              // The first argument is true unless the low two bits of the mask equal 2, and bit 0
              // is passed with it. When shouldExecute returns false, the branch skips to the group
              // end instead of emitting the field.
              if (composer.shouldExecute((((Integer)obj2).intValue() & 3) != 2, ((Integer)obj2).intValue() & 1)) {
                  String stringRes = TextInputUtils.getStringRes(R.string.lb_message_todoctor, composer);
                  SyriNor history = item.syriNor;
                  // A null syriNor and a null messageToDoctor both end up as the empty string, so
                  // EntryField is never given a null value.
                  String value = history != null ? history.messageToDoctor : null;
                  // Apart from the label and the value, the arguments are the same in all four
                  // branches; only the resource id and the SyriNor field differ.
                  ComponentsKt.EntryField(null, stringRes, false, null, value == null ? "" : value, null, null, null, null, false, composer, 0, 0, 2029);
              } else {
                  composer.skipToGroupEnd();
              }
              return Unit.INSTANCE;
          }
          case 1: {
              Composer composer2 = (Composer)obj;
              if (composer2.shouldExecute((((Integer)obj2).intValue() & 3) != 2, ((Integer)obj2).intValue() & 1)) {
                  String stringRes = TextInputUtils.getStringRes(R.string.lb_memo, composer2);
                  SyriNor history = item.syriNor;
                  String value = history != null ? history.memo : null;
                  ComponentsKt.EntryField(null, stringRes, false, null, value == null ? "" : value, null, null, null, null, false, composer2, 0, 0, 2029);
              } else {
                  composer2.skipToGroupEnd();
              }
              return Unit.INSTANCE;
          }
          case 2: {
              Composer composer3 = (Composer)obj;
              if (composer3.shouldExecute((((Integer)obj2).intValue() & 3) != 2, ((Integer)obj2).intValue() & 1)) {
                  String stringRes = TextInputUtils.getStringRes(R.string.lb_doctorname, composer3);
                  SyriNor history = item.syriNor;
                  String value = history != null ? history.doctorName : null;
                  ComponentsKt.EntryField(null, stringRes, false, null, value == null ? "" : value, null, null, null, null, false, composer3, 0, 0, 2029);
              } else {
                  composer3.skipToGroupEnd();
              }
              return Unit.INSTANCE;
          }
          // Reached for every index other than 0, 1 and 2.
          default: {
              Composer composer4 = (Composer)obj;
              if (composer4.shouldExecute((((Integer)obj2).intValue() & 3) != 2, ((Integer)obj2).intValue() & 1)) {
                  String stringRes = TextInputUtils.getStringRes(R.string.lb_purpose_visit, composer4);
                  SyriNor history = item.syriNor;
                  String value = history != null ? history.purpose : null;
                  ComponentsKt.EntryField(null, stringRes, false, null, value == null ? "" : value, null, null, null, null, false, composer4, 0, 0, 2029);
              } else {
                  composer4.skipToGroupEnd();
              }
              return Unit.INSTANCE;
          }
        }


    }
}
