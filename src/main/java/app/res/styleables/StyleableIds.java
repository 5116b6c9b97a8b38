/*
 * Holds fixed int arrays as public static constants, one per name, with no methods. Each array
 * lists its values in ascending order, and several values recur across arrays. The references are
 * final but the elements are writable, so a change to an entry is shared by every reader of that
 * array.
 */
package app.res.styleables;

/**
 * Declared abstract, so it cannot be instantiated directly; its only members are the static
 * arrays.
 */
public abstract class StyleableIds {

	/**
	 * Twenty-nine values; several of them reappear in attrsBottomSheet, attrsSideSheet,
	 * attrsCardView and attrsPreference.
	 */
	public static final int[] attrsMain = { 2130968659, 2130968666,
        2130968667, 2130968944, 2130968945, 2130968946, 2130968947,
        2130968948, 2130968949, 2130968992, 2130969016, 2130969017,
        2130969053, 2130969216, 2130969224, 2130969233, 2130969234,
        2130969241, 2130969265, 2130969293, 2130969429, 2130969582,
        2130969646, 2130969656, 2130969657, 2130969834, 2130969839,
        2130969999, 2130970014
		};

	/**
	 * Single-element array.
	 */
	public static final int[] attrsCompatTheme = { 
        16842931
     };

	/**
	 * Single-element array.
	 */
	public static final int[] attrsCompatDisabled = { 
        16843071
     };

	/**
	 * Six values, five of which also appear in attrsMain; only 2130968835 does not.
	 */
	public static final int[] attrsBottomSheet = { 
        2130968659, 2130968666, 
        2130968835, 2130969216, 2130969839, 2130970014 
		};

	/**
	 * Eight values; its first, 16842994, also appears in attrsRecycler.
	 */
	public static final int[] attrsChipGroup = { 
        16842994, 2130968739, 
        2130968742, 2130969416, 2130969417, 2130969577, 2130969749, 
        2130969769 
		};

	/**
	 * Four values, one from the smaller-valued group and three from the larger.
	 */
	public static final int[] attrsCollapsing = { 
        16843033, 2130969798, 
        2130969996, 2130969997 
		};

	/**
	 * Four values in ascending order.
	 */
	public static final int[] attrsDrawer = { 
        16843074, 2130969987, 
        2130969988, 2130969989 
		};

	/**
	 * Seven values, all from the smaller-valued group; its first also opens attrsGradient.
	 */
	public static final int[] attrsFontFamily = { 
        16842804, 16843117,
        16843118, 16843119,
        16843120, 16843666, 
        16843667 
		};

	/**
	 * Twenty-two values; its last four are the same as the last four of attrsTextInput.
	 */
	public static final int[] attrsGradient = { 
        16842804, 2130968651, 
        2130968652, 2130968653, 2130968654, 2130968655, 2130969033, 
        2130969034, 2130969035, 2130969036, 2130969038, 2130969039, 
        2130969040, 2130969041, 2130969060, 2130969139, 2130969178, 
        2130969188, 2130969325, 2130969409, 2130969886, 2130969957 
		};

	/**
	 * By far the longest array here; 16842926 also appears in attrsTooltip, and 2130969233 also
	 * appears in attrsMain.
	 */
	public static final int[] attrsToolbar = { 
        16842839, 16842926, 
        2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 
        2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 
        2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 
        2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 
        2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 
        2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 
        2130968610, 2130968611, 2130968617, 2130968622, 2130968623, 
        2130968624, 2130968625, 2130968649, 2130968711, 2130968731, 
        2130968732, 2130968733, 2130968734, 2130968735, 2130968745, 
        2130968746, 2130968781, 2130968792, 2130968852, 2130968853, 
        2130968854, 2130968858, 2130968859, 2130968860, 2130968861, 
        2130968887, 2130968889, 2130968911, 2130968960, 2130969013, 
        2130969014, 2130969015, 2130969019, 2130969024, 2130969046, 
        2130969047, 2130969050, 2130969051, 2130969052, 2130969233, 
        2130969255, 2130969412, 2130969413, 2130969414, 2130969415, 
        2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 
        2130969423, 2130969424, 2130969425, 2130969426, 2130969612, 
        2130969613, 2130969614, 2130969645, 2130969647, 2130969664, 
        2130969666, 2130969667, 2130969668, 2130969708, 2130969711, 
        2130969712, 2130969713, 2130969779, 2130969780, 2130969849, 
        2130969921, 2130969923, 2130969924, 2130969925, 2130969927, 
        2130969928, 2130969929, 2130969930, 2130969945, 2130969946, 
        2130970017, 2130970018, 2130970020, 2130970021, 2130970099, 
        2130970120, 2130970121, 2130970122, 2130970123, 2130970124, 
        2130970125, 2130970126, 2130970127, 2130970128, 2130970129 
		};

	/**
	 * Single-element array.
	 */
	public static final int[] attrsSwitch = { 
        2130968626 
     };

	/**
	 * Four values in ascending order.
	 */
	public static final int[] attrsSlider = { 
        16843016, 2130968778, 
        2130968779, 2130968780 
		};

	/**
	 * Four values in ascending order.
	 */
	public static final int[] attrsMenuItem = { 
        16843015, 2130968736, 
        2130968747, 2130968748 
		};

	/**
	 * Nine values; 2130969017 also appears in attrsMain, and its first value also opens
	 * attrsSideSheet.
	 */
	public static final int[] attrsPreference = { 
        16842927, 16842948, 
        16843046, 16843047,
        16843048, 2130969017, 
        2130969022, 2130969508, 
        2130969744 
		};

	/**
	 * Two values.
	 */
	public static final int[] attrsSearch = { 
        16843436, 16843437 
     };

	/**
	 * Six values; all but 16843232 also appear in attrsTextAppearance.
	 */
	public static final int[] attrsSpinner = { 
        16842766, 16842960, 
        16843156, 16843230, 
        16843231, 16843232 
     };

	/**
	 * Twenty-three values, spanning both value groups.
	 */
	public static final int[] attrsTextAppearance = { 
        16842754, 16842766, 
        16842960, 16843014, 
        16843156, 16843230, 
        16843231, 16843233, 
        16843234, 16843235, 
        16843236, 16843237, 
        16843375, 2130968592, 
        2130968612, 2130968614, 
        2130968628, 2130968943, 
        2130969248, 2130969249, 
        2130969591, 2130969742, 
        2130970023 
		};

	/**
	 * Nine values; 16842926 is shared with attrsToolbar.
	 */
	public static final int[] attrsTooltip = { 
        16842926, 16843052, 
        16843053, 16843054,
        16843055, 16843056,
        16843057, 2130969652, 
        2130969827 
		};

	/**
	 * Three values; 16843126 also appears in attrsCardView.
	 */
	public static final int[] attrsViewPager = { 
        16843126, 16843465, 
        2130969601 
     };

	/**
	 * Two values.
	 */
	public static final int[] attrsWindow = { 
        2130969603, 2130969610 
     };

	/**
	 * Five values; the last one, 2130969646, also appears in attrsMain and attrsSideSheet.
	 */
	public static final int[] attrsCardView = { 
        16842930, 16843126, 
        16843131, 16843362, 
        2130969646 
		};

	/**
	 * Sixteen values: twelve from the smaller-valued group, then four that also close
	 * attrsGradient.
	 */
	public static final int[] attrsTextInput = { 
        16842901, 16842902,
        16842903, 16842904,
        16842906, 16842907,
        16843105, 16843106,
        16843107, 16843108,
        16843692, 16844165, 
        2130969178, 2130969188,
        2130969886, 2130969957 
		};

	/**
	 * Thirty values; the run from 2130968944 to 2130968949 matches one in attrsMain.
	 */
	public static final int[] attrsSideSheet = { 
        16842927, 16843072, 
        2130968737, 2130968836, 2130968837, 2130968944, 2130968945, 
        2130968946, 2130968947, 2130968948, 2130968949, 2130969429, 
        2130969431, 2130969499, 2130969509, 2130969579, 2130969580, 
        2130969646, 2130969834, 2130969837, 2130969838, 2130969999, 
        2130970003, 2130970004, 2130970005, 2130970006, 2130970007, 
        2130970008, 2130970011, 2130970012 
		};

	/**
	 * Five values in ascending order.
	 */
	public static final int[] attrsMaterialButton = { 
        16842752, 16842970, 
        2130969605, 2130969608, 2130969967 
		};

	/**
	 * Three values in ascending order.
	 */
	public static final int[] attrsProgress = { 
        16842964, 2130968668, 
        2130968669 
     };

	/**
	 * Three values; the middle one is shared with attrsChipGroup.
	 */
	public static final int[] attrsRecycler = { 
        16842960, 16842994, 
        16842995 
		};
}
