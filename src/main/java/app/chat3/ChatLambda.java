/*
 * Implements one Transform1 whose branch is fixed by the constructor used. Index 0 turns a Context
 * into a WebView with a ChatWebViewClient. Index 1 maps a StateEntry to a ConsentNavigation and
 * keeps a float offset per back-stack id in a FloatCache. Index 2, reached through the default
 * branch, takes digit-only text, parses it against a pattern and pushes the outcome into state
 * holders and a callback. The seven generic fields hold different objects for each index, and each
 * branch casts them back to its own types.
 */
package app.chat3;

import app.backstack.BackStackEntry;
import app.cache.FloatCache;
import app.callbacks.ArgChecker;
import app.checks.Intrinsics;
import app.core.Unit;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.navigation.ConsentNavigation;
import app.navigation.DataFactory;
import app.navigation.Defaults;
import app.navigation.Descriptor;
import app.navigation.RelationshipSelection;
import app.navigation.StateEntry;
import app.parse.ParseResult;
import app.parse.Parser;
import app.parse.Pattern;
import app.saver.SaverRegistry;
import androidx.compose.runtime.LazyHolder;
import androidx.compose.runtime.StateHolder;
import app.parse.StringUtils;
import app.sync4.Formatter;
import app.toggle.ToggleState;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ChatLambda implements Transform1
{
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object fifth;
    public final Transform1 third;
    public final Object seventh;
    public final Object sixth;
    /**
     * The constructors set this only to 0, 1 or 2, and 2 is served by the default branch of apply.
     */
    public final int caseIndex;

    public ChatLambda(final Producer0 first, final Transform1 third, final Producer0 second, final Transform1 fourth, final String fifth, final Map sixth, final Producer0 seventh) {
        this.caseIndex = 0;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;

    }

    /**
     * Field names do not follow parameter names here: the parameter fifth goes to seventh, the
     * LazyHolder to fifth and the StateHolder to sixth.
     */
    public ChatLambda(final FloatCache first, final ToggleState second, final Transform1 third, final Transform1 fourth, final Transform1 fifth, final LazyHolder lazyHolder, final StateHolder stateHolder) {
        this.caseIndex = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.seventh = fifth;
        this.fifth = lazyHolder;
        this.sixth = stateHolder;
    }

    /**
     * The Parser is stored in seventh, the Formatter in fifth and the last StateHolder in sixth.
     */
    public ChatLambda(final Pattern first, final StateHolder second, final Transform1 third, final Parser fifth, final Locale fourth, final Formatter sixth, final StateHolder seventh) {
        this.caseIndex = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.seventh = fifth;
        this.fourth = fourth;
        this.fifth = sixth;
        this.sixth = seventh;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.caseIndex) {
            default: {
                final SaverRegistry saverRegistry = (SaverRegistry)o;
                final String text = saverRegistry.content.text;
                // Text longer than the pattern changes nothing. Empty text passes this check and
                // the digit scan, and ends in the clearing branch below.
                if (text.length() <= ((Pattern)this.first).pattern.length()) {
                    final int length = text.length();
                    int i = 0;
                    // i reaches length only when every character is a digit; for "12a4" it stops
                    // at 2 and nothing is updated.
                    while (i < length) {
                        if (!Character.isDigit(text.charAt(i))) {
                            break;
                        }
                        ++i;
                    }
                    // Input is only taken over when it consists of digits alone
                    if (i == length) {
                        ((StateHolder)this.sixth).setValue((Object)saverRegistry);
                        final String trimmed = StringUtils.trim(text).toString();
                        // With an 8-character pattern, "1234" clears the message and sends null,
                        // while "12345678" is parsed and formatted.
                        if (trimmed.length() != 0 && trimmed.length() >= ((Pattern)this.first).pattern.length()) {
                            final ParseResult parseResult = ((Parser)this.seventh).parse(trimmed, ((Pattern)this.first).pattern, (Locale)this.fourth);
                            ((StateHolder)this.second).setValue((Object)((Formatter)this.fifth).format(parseResult, (Locale)this.fourth));
                            // The callback gets the parsed millis only when the formatted string
                            // read back from second is empty and the parse result is non-null.
                            // Because the string is read back from second, the setValue above must
                            // run first.
                            this.third.apply((Object)((((CharSequence)((StateHolder)this.second).getValue()).length() != 0 || parseResult == null) ? null : Long.valueOf(parseResult.millis)));
                        }
                        else {
                            ((StateHolder)this.second).setValue((Object)"");
                            this.third.apply((Object)null);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final StateEntry stateEntry = (StateEntry)o;
                ConsentNavigation consentNavigation;
                // An initial value missing from the lazily loaded list yields a ConsentNavigation
                // with NONE selection and factory, and the cache is left alone.
                if (!((List)((LazyHolder)this.fifth).getValue()).contains((Object)stateEntry.initial())) {
                    final RelationshipSelection selection = RelationshipSelection.NONE;
                    final DataFactory factory = DataFactory.NONE;
                    final int defaultValue = Defaults.DEFAULT;
                    consentNavigation = new ConsentNavigation(selection, factory);
                }
                else {
                    final FloatCache floatCache = (FloatCache)this.first;
                    final String initialId = ((BackStackEntry)stateEntry.initial()).id;
                    final int index = floatCache.indexOf(initialId);
                    float offset;
                    // A known id reads its stored offset. An unknown initial id is recorded with
                    // 0.0 so later lookups find it.
                    if (index >= 0) {
                        offset = floatCache.values[index];
                    }
                    else {
                        floatCache.put(initialId, 0.0f);
                        offset = 0.0f;
                    }
                    float adjusted = offset;
                    // Moving to another entry shifts the stored offset by one step
                    if (!Intrinsics.areEqual(((BackStackEntry)stateEntry.target()).id, ((BackStackEntry)stateEntry.initial()).id)) {
                        // The offset goes up by one when both the toggle and sixth are false, and
                        // down by one otherwise. For example, offset 2.0 with a different target
                        // id and both flags false stores 3.0 for the target, while the same id
                        // keeps 2.0.
                        if (!(boolean)((ToggleState)this.second).state.getValue() && !(boolean)((StateHolder)this.sixth).getValue()) {
                            adjusted = offset + 1.0f;
                        }
                        else {
                            adjusted = offset - 1.0f;
                        }
                    }
                    floatCache.put(((BackStackEntry)stateEntry.target()).id, adjusted);
                    consentNavigation = new ConsentNavigation((RelationshipSelection)this.third.apply(stateEntry), (DataFactory)((Transform1)this.fourth).apply(stateEntry), adjusted, (Descriptor)((Transform1)this.seventh).apply(stateEntry));
                }
                return consentNavigation;
            }
            case 0: {
                final Context context = (Context)o;
                final WebView view = ArgChecker.createWebView(context, "context", context);
                view.getSettings().setSupportMultipleWindows(true);
                // Cache mode 2 is WebSettings.LOAD_NO_CACHE.
                view.getSettings().setCacheMode(2);
                // -1 is MATCH_PARENT for both width and height.
                final var layoutParams = new ViewGroup.LayoutParams(-1, -1);
                view.setLayoutParams(layoutParams);
                view.clearCache(true);
                view.setScrollbarFadingEnabled(true);
                view.setVisibility(view.getVisibility());
                final WebView webView = view;
                // The client gets the context, this same WebView and all seven stored values, cast
                // back to the index 0 constructor's types.
                webView.setWebViewClient(new ChatWebViewClient(context, (Producer0)this.first, this.third, (Producer0)this.second, (Transform1)this.fourth, webView, (String)this.fifth, (Map)this.sixth, (Producer0)this.seventh));
                return webView;
            }
        }
    }
}
