/*
 * Route value with a single flag, shouldShowPrivacyPolicy, which defaults to false when it is
 * absent from serialized input. UpdateTermsRouteSerializer calls the mask constructor, and the
 * plain constructor sets the flag directly.
 */
package terms.route;

import serialization.Serializable;

/**
 * 利用規約更新画面
 *
 * @param shouldShowPrivacyPolicy プライバシーポリシー表示有無
 */
@Serializable
public final class UpdateTermsRoute {
   public static final UpdateTermsRouteCompanion Companion = new UpdateTermsRouteCompanion();
   public final boolean shouldShowPrivacyPolicy;

   public UpdateTermsRoute(int seenMask, boolean shouldShowPrivacyPolicy) {
      // Bit 1 clear means the field was not read, so false is used whatever was passed: mask 0
      // with true still gives false.
      if ((seenMask & 1) == 0) {
         this.shouldShowPrivacyPolicy = false;
      } else {
         this.shouldShowPrivacyPolicy = shouldShowPrivacyPolicy;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateTermsRoute)) {
         return false;
      } else {
         UpdateTermsRoute route = (UpdateTermsRoute) other;
         return this.shouldShowPrivacyPolicy == route.shouldShowPrivacyPolicy;
      }
   }

   @Override
   public final int hashCode() {
      // The hash depends only on the flag, matching equals.
      return Boolean.hashCode(this.shouldShowPrivacyPolicy);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("UpdateTermsRoute(shouldShowPrivacyPolicy=");
      builder.append(this.shouldShowPrivacyPolicy);
      builder.append(")");
      return builder.toString();
   }

   public UpdateTermsRoute(boolean shouldShowPrivacyPolicy) {
      this.shouldShowPrivacyPolicy = shouldShowPrivacyPolicy;
   }
}
