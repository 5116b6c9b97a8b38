/*
 * Runs a placement pass over two groups of items against one layout state. s is set to true for
 * the duration of the pass, every element of B is placed and then every element of O, s is reset
 * to false, and finally A's value is read. Kind 0 treats the elements as y_2 items and any other
 * kind treats them as b2.p_2 items.
 */
package a2;

import androidx.compose.runtime.f1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import m4.g1_2;

public final class w_2 implements bn.c_2 {
  public final f1_2 A;
  public final int s;
  public final ArrayList B;
  public final Object O;

  @Override
  public final Object b(Object obj) {
    switch (this.s) {
      case 0:
        g1_2 layoutState = (g1_2) obj;
        // s stays true only while items are being placed, and is cleared once both groups have
        // been placed.
        layoutState.s = true;
        ArrayList arrayList = this.B;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
          ((y_2) arrayList.get(i)).a(layoutState);
        }
        Object others = this.O;
        int size2 = ((Collection) others).size();
        for (int i = 0; i < size2; i++) {
          ((y_2) ((List) others).get(i)).a(layoutState);
        }
        layoutState.s = false;
        // The value of A is read after placement, and the result is discarded.
        this.A.getValue();
        break;
      default:
        g1_2 layoutState2 = (g1_2) obj;
        layoutState2.s = true;
        ArrayList arrayList2 = this.B;
        int size3 = arrayList2.size();
        for (int i = 0; i < size3; i++) {
          ((b2.p_2) arrayList2.get(i)).a(layoutState2);
        }
        Object others2 = this.O;
        int size4 = ((Collection) others2).size();
        for (int i = 0; i < size4; i++) {
          ((b2.p_2) ((List) others2).get(i)).a(layoutState2);
        }
        layoutState2.s = false;
        this.A.getValue();
        break;
    }
    return Unit.INSTANCE;
  }

  public w_2(f1_2 state, ArrayList arrayList, List list, boolean flag, int kind) {
    this.s = kind;
    this.A = state;
    this.B = arrayList;
    this.O = list;
  }
}
