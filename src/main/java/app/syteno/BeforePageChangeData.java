/*
 * Immutable pair of two nullable Booleans that the non-zero-kind ElvoTraMessageCodec writes under
 * type byte 128 as a two-element list and reads back in the same order. equals and hashCode
 * compare both fields with null-aware checks, so instances with the same values, nulls included,
 * are equal and hash alike.
 */
package app.syteno;

import kotlin.jvm.internal.Intrinsics;

public final class BeforePageChangeData {
	public final Boolean canProceedToNextPage;
	public final Boolean shouldValidateBeforeChangingPage;

	public BeforePageChangeData(Boolean canProceedToNextPage, Boolean shouldValidateBeforeChangingPage) {
		super();
		this.canProceedToNextPage = canProceedToNextPage;
		this.shouldValidateBeforeChangingPage = shouldValidateBeforeChangingPage;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof BeforePageChangeData)) {
			return false;
		} else {
			BeforePageChangeData data = (BeforePageChangeData) other;
			if (!Intrinsics.areEqual(this.canProceedToNextPage, data.canProceedToNextPage)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.shouldValidateBeforeChangingPage, data.shouldValidateBeforeChangingPage);
			}
		}
	}

	@Override
	public final String toString() {
		return "BeforePageChangeData(canProceedToNextPage=" + this.canProceedToNextPage + ", shouldValidateBeforeChangingPage=" + this.shouldValidateBeforeChangingPage + ')';
	}

	@Override
	public final int hashCode() {
		// Null counts as 0, then the result is 31 * first + second, e.g. (true, false) gives 1231
		// * 31 + 1237 = 39398.
		int hash = this.canProceedToNextPage == null ? 0 : this.canProceedToNextPage.hashCode();
		hash *= 31;
		return hash + (this.shouldValidateBeforeChangingPage == null ? 0 : this.shouldValidateBeforeChangingPage.hashCode());
	}
}
