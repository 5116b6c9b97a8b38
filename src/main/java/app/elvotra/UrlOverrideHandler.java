/*
 * Turns a UrlRouter bound to a Context into a one-argument callback that takes a URL string and
 * routes it. The id chooses among three behaviors. Ids 0, 1, 4 to 8, 11, 12 and 14 route the URL
 * and return the unit value. Ids 2, 3, 9, 10 and 13 return whatever route returns. Any other id
 * first writes the URL to the error logger and then returns route's result.
 */
package app.elvotra;

import android.content.Context;

import app.deeplink.UrlRouter;
import app.functions2.Transform1;
import app.lang.UnitValue;
import app.logging.Logger2;

public final class UrlOverrideHandler implements Transform1 {
   // Selects which of the shared lambda bodies runs.
   public final int id;
   public final UrlRouter router;
   public final Context context;

   public UrlOverrideHandler(final UrlRouter router, final Context context, final int id) {
      this.id = id;
      this.router = router;
      this.context = context;
   }

   /**
    * The argument must be a String or null; any other type throws ClassCastException at the cast
    * in whichever branch runs.
    */
   @Override
   public final Object invoke(final Object value) {
      switch (this.id) {
         case 0: {
            String url = (String) value;
            // route's return value is dropped here, so the caller always receives the unit value.
            this.router.route(this.context, url);
            return UnitValue.INSTANCE;
         }
         case 1: {
            String url = (String) value;
            this.router.route(this.context, url);
            return UnitValue.INSTANCE;
         }
         case 2: {
            Context context = this.context;
            String url = (String) value;
            // Unlike the unit branches, this passes the router's result back to the caller
            // unchanged.
            return this.router.route(context, url);
         }
         case 3: {
            Context context = this.context;
            String url = (String) value;
            return this.router.route(context, url);
         }
         case 4: {
            String url = (String) value;
            this.router.route(this.context, url);
            return UnitValue.INSTANCE;
         }
         case 5: {
            String url = (String) value;
            this.router.route(this.context, url);
            return UnitValue.INSTANCE;
         }
         case 6: {
            String url = (String) value;
            this.router.route(this.context, url);
            return UnitValue.INSTANCE;
         }
         case 7: {
            String url = (String) value;
            this.router.route(this.context, url);
            return UnitValue.INSTANCE;
         }
         case 8: {
            String url = (String) value;
            this.router.route(this.context, url);
            return UnitValue.INSTANCE;
         }
         case 9: {
            Context context = this.context;
            String url = (String) value;
            return this.router.route(context, url);
         }
         case 10: {
            Context context = this.context;
            String url = (String) value;
            return this.router.route(context, url);
         }
         case 11: {
            String url = (String) value;
            this.router.route(this.context, url);
            return UnitValue.INSTANCE;
         }
         case 12: {
            String url = (String) value;
            this.router.route(this.context, url);
            return UnitValue.INSTANCE;
         }
         case 13: {
            Context context = this.context;
            String url = (String) value;
            return this.router.route(context, url);
         }
         case 14: {
            String url = (String) value;
            this.router.route(this.context, url);
            return UnitValue.INSTANCE;
         }
         // Reached for ids of 15 and above and for negative ids.
         default: {
            // Logs the overridden URL before routing it.
            String url = (String) value;
            // Plain string concatenation is used, so a null URL is logged as the text null and is
            // still handed to the router.
            Logger2.ErrorLogger.log("onOverrideUrlLoading: " + url);
            return this.router.route(this.context, url);
         }
      }
   }
}
