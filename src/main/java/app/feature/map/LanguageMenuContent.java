/*
 * Renders the language settings in one of two shapes, picked by caseId when e runs. With 0, scope
 * is padding values, and LanguageSettingContent gets a modifier built from them plus the whole
 * ServiceContainer. With any other value, scope is an item scope, and LanguageSettingItem gets a
 * title from R.string.menu_language plus the container's languages, currentLanguage and enabled
 * fields. Both shapes pass the same three captured callbacks.
 */
package app.feature.map;

import androidx.compose.runtime.v_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.WeakHashMap;

import mm.Unit;

import net.elrivex.mysos.R;

import p3.m_2;
import p3.p_2;

import app.chat.LanguageSettingScreens;

import app.support.TextInputUtils;

import y1.n1_2;
import y1.o2_2;

public final class LanguageMenuContent implements bn.f_2 {
    /**
     * 0 selects the padded LanguageSettingContent branch; every other value falls through to the
     * item branch.
     */
    public final int caseId;
    /**
     * Its fields are read when e runs, so the item branch sees the container's values at that
     * moment, not at construction.
     */
    public final ServiceContainer state;
    public final bn.c_2 captured2;
    public final bn.a_2 captured5;
    public final bn.a_2 captured6;

    public LanguageMenuContent(ServiceContainer serviceContainer, bn.c_2 onSelectLanguage, bn.a_2 onSave, bn.a_2 onDisable, int caseId) {
        this.caseId = caseId;
        this.state = serviceContainer;
        this.captured2 = onSelectLanguage;
        this.captured5 = onSave;
        this.captured6 = onDisable;
    }

    @Override
    public final Object e(Object scope, Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0: {
                n1_2 paddingValues = (n1_2) scope;
                v_2 composer = (v_2) composerObject;
                int intValue = (Integer) changedObject;
                Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                int flags = intValue;
                // Bits 4 or 2 are added from composer.f(paddingValues) only when the bits under
                // mask 6 are clear. For example, changed 0 with f returning true gives flags 4; 4
                // & 19 is 4, not 18, so the second argument to R is true.
                if ((intValue & 6) == 0) {
                    flags = intValue | (composer.f(paddingValues) ? 4 : 2);
                }
                if (!composer.R(flags & 1, (flags & 19) != 18)) {
                    composer.U();
                } else {
                    p_2 padded = y1.e_2.A(m_2.b, paddingValues);
                    WeakHashMap insetsHolders = o2_2.w;
                    LanguageSettingScreens.LanguageSettingContent(y1.e_2.L(padded, y1.d_2.e(composer).e), this.state, this.captured2, this.captured5, this.captured6, composer, 0);
                }
                return unit;
            }
            default: {
                a2.d_2 item = (a2.d_2) scope;
                v_2 composer = (v_2) composerObject;
                int intValue = (Integer) changedObject;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Unlike case 0, the incoming value is used as it arrives and tested with masks 1
                // and 17; U runs instead of the item call when R returns false.
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    String title = TextInputUtils.stringResource(R.string.menu_language, composer);
                    ServiceContainer container = this.state;
                    ArrayList languages = container.languages;
                    FamilyViewModel currentLanguage = container.currentLanguage;
                    boolean enabled = container.enabled;
                    LanguageSettingScreens.LanguageSettingItem(null, title, languages, currentLanguage, this.captured2, this.captured5, enabled, this.captured6, composer, 0);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
