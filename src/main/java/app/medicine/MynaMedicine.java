/*
 * Builds a list item for a dispensing record from an id, an Android Context and an optional date.
 * Title, date text and URL are computed once from string resources in the constructor, and the
 * getters return those stored strings. Equality, hash and text form use only id, context and date.
 */
package app.medicine;

import android.content.Context;

import java.util.Arrays;

import net.elrivex.mysos.R;

public final class MynaMedicine implements MynaItem {
   public final long id;
   public final Context context;
   public final String date;
   public final String title;
   public final String dateText;
   public final String url;

   public MynaMedicine(long id, Context context, String date) {
      this.id = id;
      this.context = context;
      this.date = date;
      String menuTitle = context.getString(R.string.menu_disinfo);
      this.title = menuTitle;
      // A null date becomes an empty string, so the text then ends with the label and " : ".
      this.dateText = ge.p_2.m(context.getString(R.string.lb_disdate), " : ", date == null ? "" : date);
      // The id fills the %s of the "?id=%s" suffix added to the resource text; id 42 gives that
      // text with ?id=42 at the end.
      this.url = String.format(ge.p_2.l(context.getString(R.string.myna_dispensing_uri), "?id=%s"), Arrays.copyOf(new Object[]{Long.valueOf(id)}, 1));
   }

   @Override
   public final String getDateText() {
      return this.dateText;
   }

   @Override
   public final String getTitle() {
      return this.title;
   }

   @Override
   public final String getUrl() {
      return this.url;
   }

   @Override
   public final int hashCode() {
      // A 31-based mix of id, context and date, with a null date adding 0; e.g. id 1 and context
      // hash 5 give (31 + 5) * 31 = 1116 plus the date hash.
      int result = (Long.hashCode(this.id) * 31 + this.context.hashCode()) * 31;
      String date = this.date;
      return result + (date == null ? 0 : date.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      // Title, date text and URL are not compared because the constructor derives them from id,
      // context and date.
      if (this == other) {
         return true;
      } else if (!(other instanceof MynaMedicine)) {
         return false;
      } else if (this.id != ((MynaMedicine)other).id) {
         return false;
      } else if (!cn.k.a(this.context, ((MynaMedicine)other).context)) {
         return false;
      } else if (!cn.k.a(this.date, ((MynaMedicine)other).date)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final String toString() {
      return u.w_2.h(new StringBuilder("MynaMedicine(id=").append(this.id).append(", context=").append(this.context), ", date=", this.date, ")");
   }
}
