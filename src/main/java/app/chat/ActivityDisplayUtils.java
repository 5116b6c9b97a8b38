/*
 * Pushes the window size and screen density of the Activity behind a Context to the engine, and
 * searches a view tree for a match. updateDisplayMetrics first calls findActivity, which peels
 * ContextWrapper layers until it reaches an Activity. It then measures the window with a
 * calculator picked by API level. anyViewMatches stands apart from the other two and walks views
 * depth-first.
 */
package app.chat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import app.bounds.WindowBounds;
import app.engine.EngineHandle;
import app.views.ViewPredicate;
import app.window.WindowDecorator;
import app.window.WindowDefaults;
import app.window.metrics.Api30MetricsCalculator;
import app.window.metrics.Api34MetricsCalculator;
import app.window.metrics.LegacyMetricsCalculator;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityDisplayUtils {
   public static void updateDisplayMetrics(Context context, EngineHandle engine) {
      // Without an Activity nothing is sent, so a plain application context leaves the engine's
      // metrics as they were.
      Activity activity = findActivity(context);
      if(activity != null) {
         WindowDecorator decorator = WindowDefaults.decorator;
         Intrinsics.checkNotNullParameter(decorator, "it");
         // API 34 and up, 30 to 33, and below 30 each get their own calculator, all fed the
         // decorator's settings.
         int sdk = Build.VERSION.SDK_INT;
         // The metrics calculator depends on the running API level.
         WindowBounds bounds = (sdk >= 34 ? Api34MetricsCalculator.INSTANCE : sdk >= 30 ? Api30MetricsCalculator.INSTANCE : LegacyMetricsCalculator.INSTANCE).currentMetrics(activity, decorator.settings).bounds;
         float width = bounds.toRect().width();
         float height = bounds.toRect().height();
         // Density comes from the passed context's resources, not from the Activity found above.
         float density = context.getResources().getDisplayMetrics().density;
         engine.flutterJNI.updateDisplayMetrics(0, width, height, density);
      }

   }

   /**
    * Recurses once per wrapper layer; null, or a context that is neither an Activity nor a
    * ContextWrapper, gives null.
    */
   public static Activity findActivity(Context context) {
      Object result;
      if(context == null) {
         result = null;
      } else {
         if(context instanceof Activity) {
            result = (Activity)context;
         } else {
            if(context instanceof ContextWrapper) {
               result = ((ContextWrapper)context).getBaseContext();
               return findActivity((Context)result);
            }

            result = null;
         }
      }

      return (Activity)result;
   }

   /**
    * Tests the view before its children, so a matching parent ends the search without visiting
    * them; a null view gives false.
    */
   public static boolean anyViewMatches(View view, ViewPredicate predicate) {
      if(view != null) {
         if(predicate.test(view)) {
            return true;
         }

         if(view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;
            int index = 0;

            for(int count = group.getChildCount(); index < count; ++index) {
               if(anyViewMatches(group.getChildAt(index), predicate)) {
                  return true;
               }
            }
         }
      }

      return false;
   }
}
