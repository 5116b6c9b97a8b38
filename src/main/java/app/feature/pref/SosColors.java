/*
 * Bundles the app's color roles as 44 longs plus one nested SemanticsColors into one immutable
 * value. SosTheme builds the shared instance from the palette classes at class initialization, so
 * several roles end up holding the same palette value. equals and hashCode walk every field in
 * declaration order. They use o_2.c and Long.hashCode for the longs and the nested object's own
 * methods for semanticsColor. toString prints each long through o_2.i.
 */
package app.feature.pref;

import kotlin.jvm.internal.Intrinsics;

import w3.o_2;

public final class SosColors {
    /**
     * In SosTheme.colors this is neutral90, the same value as onButtonToggleOff, passcodeOnBtn and
     * passcodeEntered.
     */
    public final long mainText;

    /**
     * SosTheme gives neutral60 to this role and to no other.
     */
    public final long subText;

    public final long successText;

    /**
     * In SosTheme.colors this is negativeMain, shared with buttonAlert, alertBackground and
     * buttonTextAlert.
     */
    public final long alertText;

    public final long cautionText;

    public final long subCautionLowText;

    /**
     * In SosTheme.colors this is neutral50, shared with notSetTextColor, separator,
     * onButtonDisabled, buttonToggleOff and controlsDisabledUnselectedBorder.
     */
    public final long inputTextEmpty;

    /**
     * SosTheme gives neutral70 to this role and to no other.
     */
    public final long inputTextDisabled;

    public final long inputTextError;

    /**
     * In SosTheme.colors this is neutral40, shared with buttonDisabled, controlsSelectedBorder,
     * controlsDisabledUnselected, passcodeBtn, passcodeInput and imagePlaceholderBackground.
     */
    public final long inputFocusedBorder;

    public final long notSetTextColor;

    /**
     * In SosTheme.colors this is neutral10, the only role using that shade.
     */
    public final long surface;

    /**
     * In SosTheme.colors this is white, as are onButtonPrimary, onButtonAlert, controlsSelected,
     * controlsUnselected and informationContentsColor.
     */
    public final long surfaceBright;

    /**
     * In SosTheme.colors this is neutral20, the only role using that shade.
     */
    public final long surfaceDim;

    /**
     * In SosTheme.colors this is negativeSub, the same value as semanticsColor.negativeSub.
     */
    public final long surfaceError;

    public final long separator;

    /**
     * In SosTheme.colors this is accentLight, shared with buttonSecondaryBorder,
     * onButtonSecondaryBorder, buttonText, controlsSelectedFill and tabIndicator.
     */
    public final long buttonPrimary;

    public final long onButtonPrimary;

    public final long buttonSecondaryBorder;

    public final long onButtonSecondaryBorder;

    public final long buttonAlert;

    public final long alertBackground;

    public final long onButtonAlert;

    public final long buttonDisabled;

    public final long onButtonDisabled;

    public final long buttonText;

    public final long buttonTextAlert;

    public final long buttonToggleOff;

    public final long onButtonToggleOff;

    /**
     * In SosTheme.colors this nested value is built from the same constants as successText,
     * alertText, cautionText and subCautionLowText, so each pair holds equal longs.
     */
    public final SemanticsColors semanticsColor;

    /**
     * In SosTheme.colors this holds the same value as controlsUnselected.
     */
    public final long controlsSelected;

    public final long controlsSelectedBorder;

    public final long controlsUnselected;

    public final long controlsDisabledUnselected;

    public final long controlsDisabledUnselectedBorder;

    public final long controlsSelectedFill;

    /**
     * In SosTheme.colors this is neutral30, the only role using that shade.
     */
    public final long controlsLightBorder;

    public final long passcodeBtn;

    public final long passcodeOnBtn;

    public final long passcodeInput;

    public final long passcodeEntered;

    public final long tabIndicator;

    public final long imagePlaceholderBackground;

    public final long informationContentsColor;

    /**
     * In SosTheme.colors this is accentDark, the only field set from that palette value.
     */
    public final long pagerIndicatorSelected;

    /**
     * Takes 45 positional arguments, 44 of them longs, and stores them unchecked. Because the
     * longs share one type, a swapped pair still compiles, so a caller's argument order has to
     * match this list when a role is added or moved. The SemanticsColors argument is the
     * thirtieth, between onButtonToggleOff and controlsSelected.
     */
    public SosColors(long mainText, long subText, long successText, long alertText, long cautionText, long subCautionLowText, long inputTextEmpty, long inputTextDisabled, long inputTextError, long inputFocusedBorder, long notSetTextColor, long surface, long surfaceBright, long surfaceDim, long surfaceError, long separator, long buttonPrimary, long onButtonPrimary, long buttonSecondaryBorder, long onButtonSecondaryBorder, long buttonAlert, long alertBackground, long onButtonAlert, long buttonDisabled, long onButtonDisabled, long buttonText, long buttonTextAlert, long buttonToggleOff, long onButtonToggleOff, SemanticsColors semanticsColor, long controlsSelected, long controlsSelectedBorder, long controlsUnselected, long controlsDisabledUnselected, long controlsDisabledUnselectedBorder, long controlsSelectedFill, long controlsLightBorder, long passcodeBtn, long passcodeOnBtn, long passcodeInput, long passcodeEntered, long tabIndicator, long imagePlaceholderBackground, long informationContentsColor, long pagerIndicatorSelected) {
        this.mainText = mainText;
        this.subText = subText;
        this.successText = successText;
        this.alertText = alertText;
        this.cautionText = cautionText;
        this.subCautionLowText = subCautionLowText;
        this.inputTextEmpty = inputTextEmpty;
        this.inputTextDisabled = inputTextDisabled;
        this.inputTextError = inputTextError;
        this.inputFocusedBorder = inputFocusedBorder;
        this.notSetTextColor = notSetTextColor;
        this.surface = surface;
        this.surfaceBright = surfaceBright;
        this.surfaceDim = surfaceDim;
        this.surfaceError = surfaceError;
        this.separator = separator;
        this.buttonPrimary = buttonPrimary;
        this.onButtonPrimary = onButtonPrimary;
        this.buttonSecondaryBorder = buttonSecondaryBorder;
        this.onButtonSecondaryBorder = onButtonSecondaryBorder;
        this.buttonAlert = buttonAlert;
        this.alertBackground = alertBackground;
        this.onButtonAlert = onButtonAlert;
        this.buttonDisabled = buttonDisabled;
        this.onButtonDisabled = onButtonDisabled;
        this.buttonText = buttonText;
        this.buttonTextAlert = buttonTextAlert;
        this.buttonToggleOff = buttonToggleOff;
        this.onButtonToggleOff = onButtonToggleOff;
        this.semanticsColor = semanticsColor;
        this.controlsSelected = controlsSelected;
        this.controlsSelectedBorder = controlsSelectedBorder;
        this.controlsUnselected = controlsUnselected;
        this.controlsDisabledUnselected = controlsDisabledUnselected;
        this.controlsDisabledUnselectedBorder = controlsDisabledUnselectedBorder;
        this.controlsSelectedFill = controlsSelectedFill;
        this.controlsLightBorder = controlsLightBorder;
        this.passcodeBtn = passcodeBtn;
        this.passcodeOnBtn = passcodeOnBtn;
        this.passcodeInput = passcodeInput;
        this.passcodeEntered = passcodeEntered;
        this.tabIndicator = tabIndicator;
        this.imagePlaceholderBackground = imagePlaceholderBackground;
        this.informationContentsColor = informationContentsColor;
        this.pagerIndicatorSelected = pagerIndicatorSelected;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check runs first, so an instance always equals itself without calling
        // o_2.c.
        if(this == other) return true;
        // instanceof is false for null, so null yields false. The class is final, so no subclass
        // can make the comparison asymmetric.
        if(!(other instanceof SosColors)) return false;
        SosColors that = (SosColors) other;
        // The longs are checked with o_2.c one at a time in declaration order, and the first
        // mismatch returns false, leaving later fields unexamined.
        if(!o_2.c(this.mainText, that.mainText)) return false;
        if(!o_2.c(this.subText, that.subText)) return false;
        if(!o_2.c(this.successText, that.successText)) return false;
        if(!o_2.c(this.alertText, that.alertText)) return false;
        if(!o_2.c(this.cautionText, that.cautionText)) return false;
        if(!o_2.c(this.subCautionLowText, that.subCautionLowText)) return false;
        if(!o_2.c(this.inputTextEmpty, that.inputTextEmpty)) return false;
        if(!o_2.c(this.inputTextDisabled, that.inputTextDisabled)) return false;
        if(!o_2.c(this.inputTextError, that.inputTextError)) return false;
        if(!o_2.c(this.inputFocusedBorder, that.inputFocusedBorder)) return false;
        if(!o_2.c(this.notSetTextColor, that.notSetTextColor)) return false;
        if(!o_2.c(this.surface, that.surface)) return false;
        if(!o_2.c(this.surfaceBright, that.surfaceBright)) return false;
        if(!o_2.c(this.surfaceDim, that.surfaceDim)) return false;
        if(!o_2.c(this.surfaceError, that.surfaceError)) return false;
        if(!o_2.c(this.separator, that.separator)) return false;
        if(!o_2.c(this.buttonPrimary, that.buttonPrimary)) return false;
        if(!o_2.c(this.onButtonPrimary, that.onButtonPrimary)) return false;
        if(!o_2.c(this.buttonSecondaryBorder, that.buttonSecondaryBorder)) return false;
        if(!o_2.c(this.onButtonSecondaryBorder, that.onButtonSecondaryBorder)) return false;
        if(!o_2.c(this.buttonAlert, that.buttonAlert)) return false;
        if(!o_2.c(this.alertBackground, that.alertBackground)) return false;
        if(!o_2.c(this.onButtonAlert, that.onButtonAlert)) return false;
        if(!o_2.c(this.buttonDisabled, that.buttonDisabled)) return false;
        if(!o_2.c(this.onButtonDisabled, that.onButtonDisabled)) return false;
        if(!o_2.c(this.buttonText, that.buttonText)) return false;
        if(!o_2.c(this.buttonTextAlert, that.buttonTextAlert)) return false;
        if(!o_2.c(this.buttonToggleOff, that.buttonToggleOff)) return false;
        if(!o_2.c(this.onButtonToggleOff, that.onButtonToggleOff)) return false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls
        // SemanticsColors.equals, which compares the eight nested longs.
        if(!Intrinsics.areEqual(this.semanticsColor, that.semanticsColor)) return false;
        if(!o_2.c(this.controlsSelected, that.controlsSelected)) return false;
        if(!o_2.c(this.controlsSelectedBorder, that.controlsSelectedBorder)) return false;
        if(!o_2.c(this.controlsUnselected, that.controlsUnselected)) return false;
        if(!o_2.c(this.controlsDisabledUnselected, that.controlsDisabledUnselected)) return false;
        if(!o_2.c(this.controlsDisabledUnselectedBorder, that.controlsDisabledUnselectedBorder)) return false;
        if(!o_2.c(this.controlsSelectedFill, that.controlsSelectedFill)) return false;
        if(!o_2.c(this.controlsLightBorder, that.controlsLightBorder)) return false;
        if(!o_2.c(this.passcodeBtn, that.passcodeBtn)) return false;
        if(!o_2.c(this.passcodeOnBtn, that.passcodeOnBtn)) return false;
        if(!o_2.c(this.passcodeInput, that.passcodeInput)) return false;
        if(!o_2.c(this.passcodeEntered, that.passcodeEntered)) return false;
        if(!o_2.c(this.tabIndicator, that.tabIndicator)) return false;
        if(!o_2.c(this.imagePlaceholderBackground, that.imagePlaceholderBackground)) return false;
        if(!o_2.c(this.informationContentsColor, that.informationContentsColor)) return false;
        if(!o_2.c(this.pagerIndicatorSelected, that.pagerIndicatorSelected)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold as SemanticsColors over all 45 fields, so reordering
        // fields changes every hash. Long.hashCode(v) is the int of v XOR (v >>> 32). For fields
        // hashing to 5 and 7, the running value is 31 * 5 + 7 = 162.
        int result = Long.hashCode(this.mainText);
        result = 31 * result + Long.hashCode(this.subText);
        result = 31 * result + Long.hashCode(this.successText);
        result = 31 * result + Long.hashCode(this.alertText);
        result = 31 * result + Long.hashCode(this.cautionText);
        result = 31 * result + Long.hashCode(this.subCautionLowText);
        result = 31 * result + Long.hashCode(this.inputTextEmpty);
        result = 31 * result + Long.hashCode(this.inputTextDisabled);
        result = 31 * result + Long.hashCode(this.inputTextError);
        result = 31 * result + Long.hashCode(this.inputFocusedBorder);
        result = 31 * result + Long.hashCode(this.notSetTextColor);
        result = 31 * result + Long.hashCode(this.surface);
        result = 31 * result + Long.hashCode(this.surfaceBright);
        result = 31 * result + Long.hashCode(this.surfaceDim);
        result = 31 * result + Long.hashCode(this.surfaceError);
        result = 31 * result + Long.hashCode(this.separator);
        result = 31 * result + Long.hashCode(this.buttonPrimary);
        result = 31 * result + Long.hashCode(this.onButtonPrimary);
        result = 31 * result + Long.hashCode(this.buttonSecondaryBorder);
        result = 31 * result + Long.hashCode(this.onButtonSecondaryBorder);
        result = 31 * result + Long.hashCode(this.buttonAlert);
        result = 31 * result + Long.hashCode(this.alertBackground);
        result = 31 * result + Long.hashCode(this.onButtonAlert);
        result = 31 * result + Long.hashCode(this.buttonDisabled);
        result = 31 * result + Long.hashCode(this.onButtonDisabled);
        result = 31 * result + Long.hashCode(this.buttonText);
        result = 31 * result + Long.hashCode(this.buttonTextAlert);
        result = 31 * result + Long.hashCode(this.buttonToggleOff);
        result = 31 * result + Long.hashCode(this.onButtonToggleOff);
        // The nested object adds its own hashCode, which matches the equals check on that field,
        // so equal instances get equal hashes.
        result = 31 * result + ((Object) this.semanticsColor).hashCode();
        result = 31 * result + Long.hashCode(this.controlsSelected);
        result = 31 * result + Long.hashCode(this.controlsSelectedBorder);
        result = 31 * result + Long.hashCode(this.controlsUnselected);
        result = 31 * result + Long.hashCode(this.controlsDisabledUnselected);
        result = 31 * result + Long.hashCode(this.controlsDisabledUnselectedBorder);
        result = 31 * result + Long.hashCode(this.controlsSelectedFill);
        result = 31 * result + Long.hashCode(this.controlsLightBorder);
        result = 31 * result + Long.hashCode(this.passcodeBtn);
        result = 31 * result + Long.hashCode(this.passcodeOnBtn);
        result = 31 * result + Long.hashCode(this.passcodeInput);
        result = 31 * result + Long.hashCode(this.passcodeEntered);
        result = 31 * result + Long.hashCode(this.tabIndicator);
        result = 31 * result + Long.hashCode(this.imagePlaceholderBackground);
        result = 31 * result + Long.hashCode(this.informationContentsColor);
        result = 31 * result + Long.hashCode(this.pagerIndicatorSelected);
        return result;
    }

    @Override
    public String toString() {
        // The printed prefix is MySosColor, not the class name, so log searches need that text.
        // semanticsColor is printed through its own toString.
        return "MySosColor(mainText=" + o_2.i(this.mainText) + ", subText=" + o_2.i(this.subText) + ", successText=" + o_2.i(this.successText) + ", alertText=" + o_2.i(this.alertText) + ", cautionText=" + o_2.i(this.cautionText) + ", subCautionLowText=" + o_2.i(this.subCautionLowText) + ", inputTextEmpty=" + o_2.i(this.inputTextEmpty) + ", inputTextDisabled=" + o_2.i(this.inputTextDisabled) + ", inputTextError=" + o_2.i(this.inputTextError) + ", inputFocusedBorder=" + o_2.i(this.inputFocusedBorder) + ", notSetTextColor=" + o_2.i(this.notSetTextColor) + ", surface=" + o_2.i(this.surface) + ", surfaceBright=" + o_2.i(this.surfaceBright) + ", surfaceDim=" + o_2.i(this.surfaceDim) + ", surfaceError=" + o_2.i(this.surfaceError) + ", separator=" + o_2.i(this.separator) + ", buttonPrimary=" + o_2.i(this.buttonPrimary) + ", onButtonPrimary=" + o_2.i(this.onButtonPrimary) + ", buttonSecondaryBorder=" + o_2.i(this.buttonSecondaryBorder) + ", onButtonSecondaryBorder=" + o_2.i(this.onButtonSecondaryBorder) + ", buttonAlert=" + o_2.i(this.buttonAlert) + ", alertBackground=" + o_2.i(this.alertBackground) + ", onButtonAlert=" + o_2.i(this.onButtonAlert) + ", buttonDisabled=" + o_2.i(this.buttonDisabled) + ", onButtonDisabled=" + o_2.i(this.onButtonDisabled) + ", buttonText=" + o_2.i(this.buttonText) + ", buttonTextAlert=" + o_2.i(this.buttonTextAlert) + ", buttonToggleOff=" + o_2.i(this.buttonToggleOff) + ", onButtonToggleOff=" + o_2.i(this.onButtonToggleOff) + ", semanticsColor=" + this.semanticsColor + ", controlsSelected=" + o_2.i(this.controlsSelected) + ", controlsSelectedBorder=" + o_2.i(this.controlsSelectedBorder) + ", controlsUnselected=" + o_2.i(this.controlsUnselected) + ", controlsDisabledUnselected=" + o_2.i(this.controlsDisabledUnselected) + ", controlsDisabledUnselectedBorder=" + o_2.i(this.controlsDisabledUnselectedBorder) + ", controlsSelectedFill=" + o_2.i(this.controlsSelectedFill) + ", controlsLightBorder=" + o_2.i(this.controlsLightBorder) + ", passcodeBtn=" + o_2.i(this.passcodeBtn) + ", passcodeOnBtn=" + o_2.i(this.passcodeOnBtn) + ", passcodeInput=" + o_2.i(this.passcodeInput) + ", passcodeEntered=" + o_2.i(this.passcodeEntered) + ", tabIndicator=" + o_2.i(this.tabIndicator) + ", imagePlaceholderBackground=" + o_2.i(this.imagePlaceholderBackground) + ", informationContentsColor=" + o_2.i(this.informationContentsColor) + ", pagerIndicatorSelected=" + o_2.i(this.pagerIndicatorSelected) + ")";
    }
}
