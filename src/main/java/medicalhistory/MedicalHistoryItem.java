/*
 * Abstract holder for a titled group of medical-history entries: a title, an IllnessCategory, an
 * optional count and a list of items. The constructor stores every argument as given. Each getter
 * returns its field directly, so the list passed in is the same object callers get back.
 */
package medicalhistory;

import java.util.List;

import app.health.IllnessCategory;

public abstract class MedicalHistoryItem {
   public final String title;
   public final IllnessCategory type;
   /**
    * Integer rather than int, so a count may be absent (null).
    */
   public final Integer count;
   public final List items;

   public MedicalHistoryItem(String title, IllnessCategory type, Integer count, List items) {
      this.title = title;
      this.type = type;
      this.count = count;
      this.items = items;
   }

   public String getTitle() {
      return this.title;
   }

   public IllnessCategory getType() {
      return this.type;
   }

   public Integer getCount() {
      return this.count;
   }

   public List getItems() {
      return this.items;
   }
}
