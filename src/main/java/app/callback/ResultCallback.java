/*
 * Single-method callback that receives a finished ResultEvent through onResult.
 */
package app.callback;

import event.ResultEvent;

public interface ResultCallback {
    void onResult(ResultEvent event);
}
