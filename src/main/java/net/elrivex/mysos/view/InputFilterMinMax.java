package net.elrivex.mysos.view;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax implements InputFilter {

	private int min;
	private int max;

	public InputFilterMinMax(int min, int max) {
		this.min = min;
		this.max = max;
	}

	public InputFilterMinMax(String min, String max) {
		this.min = Integer.parseInt(min);
		this.max = Integer.parseInt(max);
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		try {
			// The typed text replaces the selected part of the current text at the cursor.
			// Input that is not a number, or cannot become one in range by typing more digits, is dropped.
			int input = Integer.parseInt(dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length()));
			if (isInRange(min, max, input) || canReachRange(input))
				return null;
		} catch (NumberFormatException nfe) { }
		return "";
	}

	private boolean isInRange(int a, int b, int c) {
		// Bounds work in either order and both are inclusive.
		return b > a ? c >= a && c <= b : c >= b && c <= a;
	}

	private boolean canReachRange(int value) {
		// True if appending digits to value can give a number within the bounds.
		long lo = Math.min(min, max), hi = Math.max(min, max);
		long bound = Math.max(Math.abs(lo), Math.abs(hi));
		for (long p = 1, v = value; p / 10 <= bound && Math.abs(v) <= bound; p *= 10, v *= 10) {
			long a = v >= 0 ? v : v - (p - 1);
			long b = v >= 0 ? v + (p - 1) : v;
			if (a <= hi && b >= lo)
				return true;
		}
		return false;
	}

}
