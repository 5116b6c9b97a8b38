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
			// The typed text is appended to the end of the current text, wherever the cursor is.
			// Input that is not a number or is out of range is dropped.
			int input = Integer.parseInt(dest.toString() + source.toString());
			if (isInRange(min, max, input))
				return null;
		} catch (NumberFormatException nfe) { }
		return "";
	}

	private boolean isInRange(int a, int b, int c) {
		// Bounds work in either order and both are inclusive.
		return b > a ? c >= a && c <= b : c >= b && c <= a;
	}

}
