/*
 * Groups int resource identifiers into nested holder classes by kind (dimensions, styles,
 * drawables, raw, attributes, colours, views, layouts, booleans, styleables). Each holder has a
 * private constructor, so only its static fields are used. Every field is public static but not
 * final, so it is not a compile-time constant: callers read the current value at run time, and any
 * code may reassign it. Within each holder the identifiers are listed in ascending numeric order.
 */
package resources2;

public final class AppResources {


	/**
	 * Blocks instantiation of the outer holder; every nested holder repeats the same pattern.
	 */
	private AppResources() {}


	/**
	 * Dimension identifiers in two consecutive runs, dimenA to dimenG and dimenH to dimenV, with
	 * each value one above the previous.
	 */
	public static final class DimenIds {

		public static int dimenA = 2131165275;
		public static int dimenB = 2131165276;
		public static int dimenC = 2131165277;
		public static int dimenD = 2131165278;
		public static int dimenE = 2131165279;
		public static int dimenF = 2131165280;
		public static int dimenG = 2131165281;

		public static int dimenH = 2131166240;
		public static int dimenI = 2131166241;
		public static int dimenJ = 2131166242;
		public static int dimenK = 2131166243;
		public static int dimenL = 2131166244;
		public static int dimenM = 2131166245;
		public static int dimenN = 2131166246;
		public static int dimenO = 2131166247;
		public static int dimenP = 2131166248;
		public static int dimenQ = 2131166249;
		public static int dimenR = 2131166250;
		public static int dimenS = 2131166251;
		public static int dimenT = 2131166252;
		public static int dimenU = 2131166253;
		public static int dimenV = 2131166254;

		private DimenIds() {}
	}


	/**
	 * Style identifiers that ascend but are not contiguous, e.g. styleB 2131886545 is followed by
	 * styleC 2131886547.
	 */
	public static final class StyleIds {

		public static int styleA = 2131886544;
		public static int styleB = 2131886545;
		public static int styleC = 2131886547;
		public static int styleD = 2131886550;
		public static int styleE = 2131886552;
		public static int styleF = 2131886896;
		public static int styleG = 2131886897;

		private StyleIds() {}
	}


	/**
	 * Twelve drawable identifiers with consecutive values, drawableA to drawableL.
	 */
	public static final class DrawableIds {

		public static int drawableA = 2131231215;
		public static int drawableB = 2131231216;
		public static int drawableC = 2131231217;
		public static int drawableD = 2131231218;
		public static int drawableE = 2131231219;
		public static int drawableF = 2131231220;
		public static int drawableG = 2131231221;
		public static int drawableH = 2131231222;
		public static int drawableI = 2131231223;
		public static int drawableJ = 2131231224;
		public static int drawableK = 2131231225;
		public static int drawableL = 2131231226;

		private DrawableIds() {}
	}


	public static final class RawIds {
		public static int rawA = 2131821804;

		private RawIds() {}
	}


	/**
	 * Attribute identifiers, several of which reappear as entries of the StyleableIds arrays, e.g.
	 * attrA and attrM inside styleableD.
	 */
	public static final class AttrIds {
		public static int attrA = 2130968624;
		public static int attrB = 2130969111;
		public static int attrC = 2130969113;
		public static int attrD = 2130969114;
		public static int attrE = 2130969115;
		public static int attrF = 2130969116;
		public static int attrG = 2130969117;
		public static int attrH = 2130969118;
		public static int attrI = 2130969119;
		public static int attrJ = 2130969120;
		public static int attrK = 2130969121;
		public static int attrL = 2130969122;
		public static int attrM = 2130969267;
		public static int attrN = 2130969501;
		public static int attrO = 2130969577;
		public static int attrP = 2130969658;
		public static int attrQ = 2130970015;

		private AttrIds() {}
	}


	/**
	 * Colour identifiers in two adjacent pairs, colorA/colorB and colorC/colorD.
	 */
	public static final class ColorIds {
		public static int colorA = 2131099675;
		public static int colorB = 2131099676;
		public static int colorC = 2131100942;
		public static int colorD = 2131100943;

		private ColorIds() {}
	}


	/**
	 * View identifiers in three alphabetic groups. idA to idZ and idOptionA to idOptionG form one
	 * unbroken sequence, after which the values jump, e.g. idOptionG 2131296326 to idOptionH
	 * 2131296338.
	 */
	public static final class ViewIds {

		public static int idA = 2131296294;
		public static int idB = 2131296295;
		public static int idC = 2131296296;
		public static int idD = 2131296297;
		public static int idE = 2131296298;
		public static int idF = 2131296299;
		public static int idG = 2131296300;
		public static int idH = 2131296301;
		public static int idI = 2131296302;
		public static int idJ = 2131296303;
		public static int idK = 2131296304;
		public static int idL = 2131296305;
		public static int idM = 2131296306;
		public static int idN = 2131296307;
		public static int idO = 2131296308;
		public static int idP = 2131296309;
		public static int idQ = 2131296310;
		public static int idR = 2131296311;
		public static int idS = 2131296312;
		public static int idT = 2131296313;
		public static int idU = 2131296314;
		public static int idV = 2131296315;
		public static int idW = 2131296316;
		public static int idX = 2131296317;
		public static int idY = 2131296318;
		public static int idZ = 2131296319;

		public static int idOptionA = 2131296320;
		public static int idOptionB = 2131296321;
		public static int idOptionC = 2131296322;
		public static int idOptionD = 2131296323;
		public static int idOptionE = 2131296324;
		public static int idOptionF = 2131296325;
		public static int idOptionG = 2131296326;
		public static int idOptionH = 2131296338;
		public static int idOptionI = 2131296340;
		public static int idOptionJ = 2131296341;
		public static int idOptionK = 2131296347;
		public static int idOptionL = 2131296348;
		public static int idOptionM = 2131296366;
		public static int idOptionN = 2131296385;
		public static int idOptionO = 2131296427;
		public static int idOptionP = 2131296492;
		public static int idOptionQ = 2131296704;
		public static int idOptionR = 2131296731;
		public static int idOptionS = 2131296732;
		public static int idOptionT = 2131296758;
		public static int idOptionU = 2131296761;
		public static int idOptionV = 2131296933;
		public static int idOptionW = 2131296934;
		public static int idOptionX = 2131297386;
		public static int idOptionY = 2131297388;
		public static int idOptionZ = 2131297389;

		/**
		 * Continues the ascending sequence after idOptionZ; idExtraD to idExtraP are consecutive.
		 */
		public static int idExtraA = 2131297390;
		public static int idExtraB = 2131297470;
		public static int idExtraC = 2131297471;
		public static int idExtraD = 2131297777;
		public static int idExtraE = 2131297778;
		public static int idExtraF = 2131297779;
		public static int idExtraG = 2131297780;
		public static int idExtraH = 2131297781;
		public static int idExtraI = 2131297782;
		public static int idExtraJ = 2131297783;
		public static int idExtraK = 2131297784;
		public static int idExtraL = 2131297785;
		public static int idExtraM = 2131297786;
		public static int idExtraN = 2131297787;
		public static int idExtraO = 2131297788;
		public static int idExtraP = 2131297789;
		public static int idExtraQ = 2131297794;
		public static int idExtraR = 2131297796;
		public static int idExtraS = 2131297816;
		public static int idExtraT = 2131297819;

		private ViewIds() {}
	}


	/**
	 * Layout identifiers, ascending with gaps.
	 */
	public static final class LayoutIds {

		public static int layoutA = 2131493197;
		public static int layoutB = 2131493672;
		public static int layoutC = 2131493673;
		public static int layoutD = 2131493680;
		public static int layoutE = 2131493681;
		public static int layoutF = 2131493685;
		public static int layoutG = 2131493686;

		private LayoutIds() {}
	}


	public static final class BoolIds {
		public static int boolA = 2131361845;

		private BoolIds() {}
	}


	/**
	 * Pairs int arrays with plain int counters. The counters declared near each array run from 0
	 * to one less than its length, e.g. styleableE to styleableI give 0 to 4 for the five entries
	 * of styleableD. Counters are ordinary ints, so they stay the same if an array's length or
	 * order changes, and each array's contents can also be overwritten by any code.
	 */
	public static final class StyleableIds {


		/**
		 * Its two entries equal attrO and attrP; styleableB (0 by default) and styleableC cover
		 * positions 0 and 1.
		 */
		public static int[] styleableA = { 2130969577, 2130969658 };

		public static int styleableB;
		public static int styleableC = 1;
		/**
		 * Twelve ascending entries, none equal to an AttrIds field; styleableOptionD to
		 * styleableOptionO give 0 to 11 for them.
		 */
		public static int styleableOptionC[] = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
			16844048, 16844049, 16844050, 16844051 };
		/**
		 * Five entries whose last two equal attrA and attrM; 16843173 also appears as the first
		 * entry of styleableOptionP.
		 */
		public static int styleableD[] = { 16843173, 16843551, 16844359, 2130968624, 2130969267 };
		public static int styleableE = 0;
		public static int styleableF = 1;
		public static int styleableG = 2;
		public static int styleableH = 3;
		public static int styleableI = 4;
		/**
		 * Seven entries equal to attrC through attrI in order; styleableK to styleableP give 0 to
		 * 5, and styleableQ, declared after styleableOptionP, gives 6.
		 */
		public static int styleableJ[] = {
			2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119 };
		public static int styleableK = 0;
		public static int styleableL = 1;
		public static int styleableM = 2;
		public static int styleableN = 3;
		public static int styleableO = 4;
		public static int styleableP = 5;
		/**
		 * Two entries, counted as 0 and 1 by styleableOptionQ and styleableOptionR.
		 */
		public static int styleableOptionP[] = { 16843173, 16844052 };
		public static int styleableQ = 6;
		/**
		 * Ten ascending entries, the last five equal to attrB, attrJ, attrK, attrL and attrQ;
		 * styleableS to styleableOptionB count 0 to 9.
		 */
		public static int styleableR[] = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969111, 2130969120,
			2130969121, 2130969122, 2130970015 };
		public static int styleableS = 0;
		public static int styleableT = 1;
		public static int styleableU = 2;
		public static int styleableV = 3;
		public static int styleableW = 4;
		public static int styleableX = 5;
		public static int styleableY = 6;
		public static int styleableZ = 7;
		public static int styleableOptionA = 8;
		public static int styleableOptionB = 9;

		/**
		 * Counts 0 to 11 for styleableOptionC, which is declared well above.
		 */
		public static int styleableOptionD = 0;
		public static int styleableOptionE = 1;
		public static int styleableOptionF = 2;
		public static int styleableOptionG = 3;
		public static int styleableOptionH = 4;
		public static int styleableOptionI = 5;
		public static int styleableOptionJ = 6;
		public static int styleableOptionK = 7;
		public static int styleableOptionL = 8;
		public static int styleableOptionM = 9;
		public static int styleableOptionN = 10;
		public static int styleableOptionO = 11;

		/**
		 * Counts 0 and 1 for the two-entry styleableOptionP.
		 */
		public static int styleableOptionQ = 0;
		public static int styleableOptionR = 1;


		private StyleableIds() {}
	}
}
