/*
 * Lays out a screen body inside the padding it receives. A column fills the padded area, and a
 * weighted box inside it passes every SicknessCategory entry, the current selection, the user name
 * and any validation text to ComposeHelper.showContent. When showNextButton is set, an
 * ActionButton labelled from R.string.com_next follows the box. All values come from the two state
 * holders and the view model captured in the constructor, and the callbacks handed down are built
 * around those same holders. Each callback is rebuilt only when composer.f returns true for one of
 * its inputs or composer.M() yields the empty marker.
 */
package app.profile;

import app.ui.ButtonStyle;
import app.ui.ComponentsKt;

import app.support.ResourceStrings;

import app.editing.ValidationMessage;

import app.navigation.PictureCategorySheetState;

import androidx.compose.runtime.v1_2;

import java.util.WeakHashMap;

import app.health.SicknessCategory;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import net.elrivex.mysos.R;

import y1.b2_2;
import y1.g1_2;
import y1.n1_2;
import y1.o2_2;
import y1.r1_2;

/**
 * Implements the three-argument function interface so an instance can be handed over as a body.
 * invoke takes padding values, the composer and an Integer of flags, and returns Unit from both of
 * its branches.
 */
public final class ProfileContent implements Function3 {
   /**
    * State holder whose value is cast to SicknessCategory when read. It also feeds the country
    * callback and the next action.
    */
   public final b3.f1_2 selectedCountry;
   /**
    * State holder whose value is cast to String and passed on as the name. Both the name callback
    * and the next action are built around it.
    */
   public final b3.f1_2 userName;
   /**
    * Passed together with the name holder into lq.g0_2 to make the name callback.
    */
   public final Function1 onValueChange;
   /**
    * Passed, with both holders, to ValueChangeAction, but only when the next button is shown.
    */
   public final Function2 onNextClick;
   public final boolean showNextButton;
   /**
    * Only getUiState().validationMessage is read from it, once per invoke call.
    */
   public final PictureCategorySheetState viewModel;

   /**
    * The parameter order differs from the field order. Values are stored as given, with no null
    * checks.
    */
   public ProfileContent(boolean showNextButton, Function2 onNextClick, b3.f1_2 selectedCountry, b3.f1_2 userName, PictureCategorySheetState viewModel, Function1 onValueChange) {
      this.showNextButton = showNextButton;
      this.onNextClick = onNextClick;
      this.selectedCountry = selectedCountry;
      this.userName = userName;
      this.viewModel = viewModel;
      this.onValueChange = onValueChange;
   }

   @Override
   public final Object invoke(Object paddingObject, Object composerObject, Object changedObject) {
      n1_2 paddingValues = (n1_2) paddingObject;
      b3.v_2 composer = (b3.v_2) composerObject;
      // A non-Integer third argument fails the cast with ClassCastException, and a null one throws
      // NullPointerException on unboxing.
      int changed = (Integer) changedObject;
      // Throws NullPointerException naming paddingValues when the first argument is null.
      Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
      // When bits 1 and 2 (mask 6) are clear, they are filled from composer.f(paddingValues): 4
      // when it returns true, 2 when it returns false.
      if ((changed & 6) == 0) {
         changed |= composer.f(paddingValues) ? 4 : 2;
      }

      // Example: a changed value of 16 with a false result above becomes 18, and 18 & 0x13 is 18,
      // so the second argument is false. A true result gives 20, which masks to 16, so the
      // argument is true. When composer.R returns false, only composer.U() runs and no column, box
      // or button is emitted.
      if (composer.R(changed & 1, (changed & 0x13) != 18)) {
         p3.m_2 baseModifier = p3.m_2.b;
         // Column filling the padded screen area
         p3.p_2 paddedModifier = y1.e_2.A(baseModifier, paddingValues);
         WeakHashMap insetsHolders = o2_2.w;
         p3.p_2 columnModifier = y1.e_2.L(paddedModifier, y1.d_2.e(composer).e);
         y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
         int columnKeyHash = Long.hashCode(composer.T);
         v1_2 columnLocals = composer.l();
         p3.p_2 columnMaterialized = p3.a_2.c(composer, columnModifier);
         o4.h_2.h0.getClass();
         o4.f_2 nodeFactory = o4.g_2.b;
         // After composer.d0(), composer.S decides the branch: true calls composer.k(nodeFactory),
         // false calls composer.n0(). The box below repeats this same sequence with the same
         // nodeFactory.
         composer.d0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.n0();
         }

         // These setter objects are kept in locals so the box below can pass the same
         // setMeasurePolicy, setLocals, setKeyHash, applyKeyHash and setModifier.
         o4.e_2 setMeasurePolicy = o4.g_2.f;
         b3.w_2.D(composer, setMeasurePolicy, columnPolicy);
         o4.e_2 setLocals = o4.g_2.e;
         b3.w_2.D(composer, setLocals, columnLocals);
         Integer columnKey = columnKeyHash;
         o4.e_2 setKeyHash = o4.g_2.g;
         b3.w_2.u(composer, columnKey, setKeyHash);
         o4.d_2 applyKeyHash = o4.g_2.h;
         b3.w_2.z(composer, applyKeyHash);
         o4.e_2 setModifier = o4.g_2.d;
         b3.w_2.D(composer, setModifier, columnMaterialized);
         // The weight is the literal 1.0, so this check never reports. Any other weight must stay
         // above zero to keep the message from firing.
         if (!(1.0F > 0.0)) {
            z1.a_2.a("invalid weight; must be greater than zero");
         }

         // Box taking the remaining height of the column
         g1_2 weightModifier = new g1_2(1.0F, true);
         m4.s0_2 boxPolicy = y1.p_2.d(p3.c_2.s, false);
         int boxKeyHash = Long.hashCode(composer.T);
         v1_2 boxLocals = composer.l();
         p3.p_2 boxMaterialized = p3.a_2.c(composer, weightModifier);
         composer.d0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.n0();
         }

         b3.w_2.D(composer, setMeasurePolicy, boxPolicy);
         b3.w_2.D(composer, setLocals, boxLocals);
         // Takes the same setKeyHash and applyKeyHash objects that the column passes in two
         // separate calls.
         t1.g_2.i(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
         b3.w_2.D(composer, setModifier, boxMaterialized);
         p3.p_2 pictureContent = y1.e_2.u(b2_2.c);
         // This one value of 16 is used for three of the content-padding arguments (the fourth is
         // 0) and again in the button modifier.
         float padding = 16;
         r1_2 contentPadding = new r1_2(padding, padding, padding, 0);
         // Every SicknessCategory entry, in declaration order, is passed on alongside the one
         // entry currently selected.
         EnumEntries entries = SicknessCategory.getEntries();
         b3.f1_2 countryState = this.selectedCountry;
         SicknessCategory selected = (SicknessCategory) countryState.getValue();
         b3.f1_2 nameState = this.userName;
         String name = (String) nameState.getValue();
         // errorText stays null when the UI state has no validation message. Otherwise n.e0_2.m
         // produces the text, so showContent receives either a String or null.
         ValidationMessage message = this.viewModel.getUiState().validationMessage;
         String errorText;
         if (message == null) {
            composer.a0(1140617116);
            composer.q(false);
            errorText = null;
         } else {
            errorText = n.e0_2.m(composer, 590983429, message, composer, false);
         }

         // The non-short-circuit | makes both composer.f calls run on every pass. A new lq.g0_2 is
         // made if either returns true or composer.M() yields the empty marker; otherwise the
         // object from composer.M() is passed on unchanged.
         boolean nameChanged = composer.f(nameState);
         Function1 valueChange = this.onValueChange;
         boolean invalidNameCallback = nameChanged | composer.f(valueChange);
         Object nameCallback = composer.M();
         b3.i_2 empty = b3.p_2.a;
         if (invalidNameCallback || nameCallback == empty) {
            nameCallback = new lq.g0_2(valueChange, nameState);
            composer.k0(nameCallback);
         }

         Function1 onNameChange = (Function1) nameCallback;
         // The country callback depends only on countryState. onValueChange plays no part in
         // rebuilding it.
         boolean countryChanged = composer.f(countryState);
         Object countryCallback = composer.M();
         if (countryChanged || countryCallback == empty) {
            countryCallback = new aq.v0_2(countryState, 15);
            composer.k0(countryCallback);
         }

         ComposeHelper.showContent(pictureContent, contentPadding, entries, selected, name, errorText, onNameChange, (Function1) countryCallback, composer, 0);
         // This is the first of two composer.q(true) calls. The button branch runs after it and
         // before the final one.
         composer.q(true);
         // With showNextButton false, only the composer.a0 and composer.q(false) pair runs, and no
         // button is emitted.
         if (this.showNextButton) {
            composer.a0(-1161439252);
            String next = ResourceStrings.resolve(R.string.com_next, composer);
            ButtonStyle buttonStyle = ButtonStyle.Size56;
            p3.p_2 buttonModifier = y1.e_2.D(b2_2.b(baseModifier, 1.0F), padding, 0.0F, 2);
            Function2 nextClick = this.onNextClick;
            // The | operator runs all three composer.f checks. A change reported for the click
            // handler or for either holder rebuilds the next action.
            boolean invalidNextAction = composer.f(nextClick) | composer.f(countryState) | composer.f(nameState);
            Object nextAction = composer.M();
            if (invalidNextAction || nextAction == empty) {
               nextAction = new ValueChangeAction(nextClick, countryState, nameState, 0);
               composer.k0(nextAction);
            }

            ComponentsKt.ActionButton(next, buttonStyle, buttonModifier, false, (Function0) nextAction, composer, 432, 8);
            t1.g_2.m(baseModifier, 24, composer, false);
         } else {
            composer.a0(-1160651232);
            composer.q(false);
         }

         composer.q(true);
      } else {
         composer.U();
      }

      return Unit.INSTANCE;
   }
}
