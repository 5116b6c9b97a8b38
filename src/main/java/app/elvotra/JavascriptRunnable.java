/*
 * Runs a script in a WebView together with a Function0 callback, with the kind choosing how the
 * two are combined. Kinds 1 and 3 evaluate the script first and then call back. Kind 2 wraps the
 * callback in a ValueCallbackAdapter and hands it to evaluateJavascript as its result callback.
 * Every other kind calls back first and then evaluates.
 */
package app.elvotra;

import android.webkit.WebView;

import app.db.query.ValueCallbackAdapter;

import kotlin.jvm.functions.Function0;

public final class JavascriptRunnable implements Runnable {
    // Selects whether the callback runs before, after or as the result of the script
    public final int kind;
    public final WebView file;
    public final String script;
    public final Function0 callback;

    public JavascriptRunnable(WebView webView, String script, Function0 callback, int kind) {
        this.kind = kind;
        this.file = webView;
        this.script = script;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.callback.invoke();
                this.file.evaluateJavascript(this.script, null);
                break;
            case 1:
                this.file.evaluateJavascript(this.script, null);
                this.callback.invoke();
                break;
            case 2:
                ValueCallbackAdapter valueCallback = new ValueCallbackAdapter(this.callback, 2);
                this.file.evaluateJavascript(this.script, valueCallback);
                break;
            case 3:
                this.file.evaluateJavascript(this.script, null);
                this.callback.invoke();
                break;
            case 4:
                this.callback.invoke();
                this.file.evaluateJavascript(this.script, null);
                break;
            case 5:
                this.callback.invoke();
                this.file.evaluateJavascript(this.script, null);
                break;
            default:
                this.callback.invoke();
                this.file.evaluateJavascript(this.script, null);
                break;
        }
    }

    /**
     * Sets the same fields as the other constructor; only the parameter order differs.
     */
    public JavascriptRunnable(Function0 callback, WebView webView, String script, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.file = webView;
        this.script = script;
    }
}
