/*
 * Immutable snapshot of the auth screen: eleven constructor values plus fields the constructor
 * derives from them, namely request headers, token and family-id flags, a member category and a
 * key query string. Updates go through copy$default, which builds a new instance through the same
 * constructor, so the derived fields are recomputed from the new values. equals, hashCode and
 * toString use the eleven constructor values only.
 */
package app.auth.ui;

import java.util.Arrays;
import java.util.Map;

import app.callbacks.q_2;

import app.health.Me;
import app.health.OtherUserItem;
import app.health.UserParcelable;
import app.health.UserProfile;

import ge.p_2;

import n.e0_2;

public final class UiState {
	public final String accessToken;
	/**
	 * Header map built in the constructor from accessToken and, unless member is a Me, the family
	 * user id.
	 */
	public final Map headers;
	public final boolean hasAccessToken;
	public final boolean hasFamilyUserId;
	public final boolean isConnected;
	public final boolean isLoading;
	public final boolean isMemberOrGuest;
	public final boolean isWebViewVisible;
	public final String keyQuery;
	public final UserParcelable member;
	public final String onetimeKey;
	public final boolean shouldReload;
	public final boolean shouldShowErrorModal;
	public final boolean shouldShowErrorPage;
	public final boolean shouldShowFenraLiaPage;
	public final boolean shouldShowSelectRegisterActionBottomSheet;

	public UiState(final boolean isLoading, final String accessToken, final UserParcelable member, final boolean shouldShowErrorModal, final boolean isConnected, final boolean shouldShowErrorPage, final boolean isWebViewVisible, final boolean shouldShowSelectRegisterActionBottomSheet, final boolean shouldShowFenraLiaPage, final String onetimeKey, final boolean shouldReload) {
		super();
		this.isLoading = isLoading;
		this.accessToken = accessToken;
		this.member = member;
		this.shouldShowErrorModal = shouldShowErrorModal;
		this.isConnected = isConnected;
		this.shouldShowErrorPage = shouldShowErrorPage;
		this.isWebViewVisible = isWebViewVisible;
		this.shouldShowSelectRegisterActionBottomSheet = shouldShowSelectRegisterActionBottomSheet;
		this.shouldShowFenraLiaPage = shouldShowFenraLiaPage;
		this.onetimeKey = onetimeKey;
		this.shouldReload = shouldReload;
		Map map;
		// A Me member gets only the X-mysos-token pair; every other member, including null, also
		// gets an X-family-userid pair.
		if (member instanceof Me) {
			map = nm.v_2.d(new mm.l("X-mysos-token", accessToken));
		} else {
			final mm.l pair = new mm.l("X-mysos-token", accessToken);
			UserProfile getUser;
			if (member != null) {
				getUser = member.getUser();
			} else {
				getUser = null;
			}
			Long userId;
			if (getUser != null) {
				userId = getUser.userId;
			} else {
				userId = null;
			}
			// String.valueOf on a Long turns null into the text "null", so this value is never
			// empty: no member gives "null", and userId 42 gives "42".
			map = nm.v_2.e(new mm.l[] { pair, new mm.l("X-family-userid", String.valueOf(userId)) });
		}
		this.headers = map;
		final CharSequence charSequence = (CharSequence) map.get("X-mysos-token");
		// True when the token read back from headers is non-null and non-empty; a null or ""
		// accessToken gives false.
		this.hasAccessToken = !(charSequence == null || charSequence.length() == 0);
		final CharSequence charSequence2 = (CharSequence) this.headers.get("X-family-userid");
		// True when the X-family-userid entry is missing or empty, which by the branches above
		// happens for a Me member; for any other member the value is at least "null", so the flag
		// is false.
		this.hasFamilyUserId = (charSequence2 == null || charSequence2.length() == 0);
		// True for a Me, or for an OtherUserItem whose isChild is set; null and other subtypes
		// give false.
		this.isMemberOrGuest = (member instanceof Me || (member instanceof OtherUserItem && ((OtherUserItem) member).isChild));
		// Puts onetimeKey after "?key=": key "abc" gives "?key=abc", and a null key gives
		// "?key=null".
		this.keyQuery = String.format("?key=%s", Arrays.copyOf(new Object[] { onetimeKey }, 1));
	}

	// Each set bit in the mask keeps the current value of the corresponding field.
	public static UiState copy$default(UiState copy, boolean b, String s, UserParcelable userParcelable, boolean b2, boolean b3, boolean b4, boolean b5, boolean b6, boolean b7, String s2, boolean b8, int n) {
		// Bits: 0x1 isLoading, 0x2 accessToken, 0x4 member, 0x8 shouldShowErrorModal, 0x10
		// isConnected, 0x20 shouldShowErrorPage, 0x40 isWebViewVisible, 0x80
		// shouldShowSelectRegisterActionBottomSheet, 0x100 shouldShowFenraLiaPage, 0x200
		// onetimeKey, 0x400 shouldReload. 2047 keeps everything, and 2031 (2047 minus 0x10)
		// replaces only isConnected with b3.
		boolean isLoading = b;
		if ((n & 0x1) != 0x0) {
			isLoading = copy.isLoading;
		}
		String accessToken = s;
		if ((n & 0x2) != 0x0) {
			accessToken = copy.accessToken;
		}
		UserParcelable member = userParcelable;
		if ((n & 0x4) != 0x0) {
			member = copy.member;
		}
		boolean shouldShowErrorModal = b2;
		if ((n & 0x8) != 0x0) {
			shouldShowErrorModal = copy.shouldShowErrorModal;
		}
		boolean isConnected = b3;
		if ((n & 0x10) != 0x0) {
			isConnected = copy.isConnected;
		}
		boolean shouldShowErrorPage = b4;
		if ((n & 0x20) != 0x0) {
			shouldShowErrorPage = copy.shouldShowErrorPage;
		}
		boolean isWebViewVisible = b5;
		if ((n & 0x40) != 0x0) {
			isWebViewVisible = copy.isWebViewVisible;
		}
		boolean shouldShowSelectRegisterActionBottomSheet = b6;
		if ((n & 0x80) != 0x0) {
			shouldShowSelectRegisterActionBottomSheet = copy.shouldShowSelectRegisterActionBottomSheet;
		}
		boolean shouldShowFenraLiaPage = b7;
		if ((n & 0x100) != 0x0) {
			shouldShowFenraLiaPage = copy.shouldShowFenraLiaPage;
		}
		String onetimeKey = s2;
		if ((n & 0x200) != 0x0) {
			onetimeKey = copy.onetimeKey;
		}
		boolean shouldReload = b8;
		if ((n & 0x400) != 0x0) {
			shouldReload = copy.shouldReload;
		}
		// Goes through the constructor, so headers, hasAccessToken, hasFamilyUserId,
		// isMemberOrGuest and keyQuery are recomputed for the copy.
		return new UiState(isLoading, accessToken, member, shouldShowErrorModal, isConnected, shouldShowErrorPage, isWebViewVisible, shouldShowSelectRegisterActionBottomSheet, shouldShowFenraLiaPage, onetimeKey, shouldReload);
	}

	/**
	 * Compares the eleven constructor values: primitives with ==, and accessToken, member and
	 * onetimeKey through cn.k.a; derived fields are not compared.
	 */
	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof UiState)) {
			return false;
		}
		final UiState uiState = (UiState) o;
		return this.isLoading == uiState.isLoading && cn.k.a(this.accessToken, uiState.accessToken) && cn.k.a(this.member, uiState.member) && this.shouldShowErrorModal == uiState.shouldShowErrorModal && this.isConnected == uiState.isConnected && this.shouldShowErrorPage == uiState.shouldShowErrorPage && this.isWebViewVisible == uiState.isWebViewVisible && this.shouldShowSelectRegisterActionBottomSheet == uiState.shouldShowSelectRegisterActionBottomSheet && this.shouldShowFenraLiaPage == uiState.shouldShowFenraLiaPage && cn.k.a(this.onetimeKey, uiState.onetimeKey) && this.shouldReload == uiState.shouldReload;
	}

	/**
	 * Folds the same eleven values as equals, multiplying by 31 between steps and counting a null
	 * accessToken, member or onetimeKey as 0.
	 */
	@Override
	public final int hashCode() {
		int hashCode = Boolean.hashCode(this.isLoading) * 31;
		final String accessToken = this.accessToken;
		int n = 0;
		int hashCode2;
		if (accessToken == null) {
			hashCode2 = 0;
		} else {
			hashCode2 = accessToken.hashCode();
		}
		final int n2 = (hashCode + hashCode2) * 31;
		final UserParcelable member = this.member;
		if (member != null) {
			n = member.hashCode();
		}
		// Folds the six middle flags, in constructor order, through e0_2.e with 31.
		int hashCode3 = e0_2.e(e0_2.e(e0_2.e(e0_2.e(e0_2.e(e0_2.e((n2 + n) * 31, this.shouldShowErrorModal, 31), this.isConnected, 31), this.shouldShowErrorPage, 31), this.isWebViewVisible, 31), this.shouldShowSelectRegisterActionBottomSheet, 31), this.shouldShowFenraLiaPage, 31);
		final String onetimeKey = this.onetimeKey;
		int hashCode4;
		if (onetimeKey != null) {
			hashCode4 = onetimeKey.hashCode();
		} else {
			hashCode4 = 0;
		}
		// shouldReload is added last without a further multiplication.
		return Boolean.hashCode(this.shouldReload) + (hashCode3 + hashCode4) * 31;
	}

	/**
	 * Prints the eleven constructor values in constructor order, beginning "UiState(isLoading="
	 * and closing with shouldReload and ")"; derived fields are not printed.
	 */
	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("UiState(isLoading=");
		sb.append(this.isLoading);
		sb.append(", accessToken=");
		sb.append(this.accessToken);
		sb.append(", member=");
		sb.append(this.member);
		sb.append(", shouldShowErrorModal=");
		sb.append(this.shouldShowErrorModal);
		sb.append(", isConnected=");
		q_2.v(sb, this.isConnected, ", shouldShowErrorPage=", this.shouldShowErrorPage, ", isWebViewVisible=");
		q_2.v(sb, this.isWebViewVisible, ", shouldShowSelectRegisterActionBottomSheet=", this.shouldShowSelectRegisterActionBottomSheet, ", shouldShowFenraLiaPage=");
		q_2.u(", onetimeKey=", this.onetimeKey, ", shouldReload=", sb, this.shouldShowFenraLiaPage);
		return p_2.o(sb, this.shouldReload, ")");
	}
}
