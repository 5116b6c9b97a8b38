package app.state;

/**
 * Read-only access to loading, checkbox, submit and web-view flags.
 */
public interface UiStateReader {
   boolean isLoading();

   boolean isSubmitEnabled();

   boolean isWebViewVisible();

   boolean isCheckBoxChecked();

   boolean isCheckBoxEnabled();
}
