/*
 * Immutable pair of strings, tid and gid. Its text form, hash and equality are all built from both
 * fields, so two instances holding equal strings act as the same key in hash-based collections.
 */
package app.healthconnect;

import app.lang.Intrinsics;
import app.util.StringTemplates;

public final class AiInterview implements ArgumentBinder {
   public final String tid;
   public final String gid;

   public AiInterview(String tid, String gid) {
      super();
      this.tid = tid;
      this.gid = gid;
   }

   @Override
   public String toString() {
      return StringTemplates.concat("AiInterview(tid=", this.tid, ", gid=", this.gid, ")");
   }

   @Override
   public int hashCode() {
      String value = this.tid;
      int gidHash = 0;
      int tidHash;
      if (value == null) {
         tidHash = 0;
      } else {
         tidHash = value.hashCode();
      }

      value = this.gid;
      if (value != null) {
         gidHash = value.hashCode();
      }

      // Null fields count as 0 and tid is weighted by 31. For example, a tid hash of 2 and a gid
      // hash of 7 give 2*31+7 = 69.
      return tidHash * 31 + gidHash;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference is equal at once. Otherwise the other object must be an AiInterview
      // that matches on tid and then on gid.
      if (this != other) {
         if (!(other instanceof AiInterview)) {
            return false;
         }

         AiInterview that = (AiInterview)other;
         if (!Intrinsics.areEqual(this.tid, that.tid)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.gid, that.gid)) {
            return false;
         }
      }

      return true;
   }
}
