/*
 * Holds sixty constant int arrays and nothing else: the class has no methods and is used only
 * through its static fields. Every array is non-empty and strictly ascending, so values below
 * 17000000 always come before the larger ones, and no array repeats a value. Many values recur
 * across arrays, so an array is known by its field rather than by any single value it holds. Each
 * field is final only as a reference, so a write to an element would be seen by every reader of
 * that array.
 */
package app.attrs;

public abstract class Styleables {
    /**
     * Nine entries: three values below 17000000 lead, then six larger ones; keep that ascending
     * order when changing entries, since inserting a value shifts the index of every later one.
     */
    public static final int[] attrsLowerA = {
        16842964,
        16843919,
        16844096,
        2130969023,
        2130969051,
        2130969319,
        2130969320,
        2130969321,
        2130969683,
    };
    /**
     * Three consecutive values, 2130969305 through 2130969307, with no gap; none of them appears
     * in any other array here.
     */
    public static final int[] attrsLowerB = {
        2130969305,
        2130969306,
        2130969307,
    };
    /**
     * Twelve entries; the stretch from 2130968663 to 2130968668 skips only 2130968665, and the
     * array ends with the adjacent pair 2130970009 and 2130970010.
     */
    public static final int[] attrsLowerC = {
        2130968653,
        2130968663,
        2130968664,
        2130968666,
        2130968667,
        2130968668,
        2130969162,
        2130969163,
        2130969398,
        2130969493,
        2130970009,
        2130970010,
    };
    /**
     * Nine entries with one small value first; 2130969980 here also opens the run 2130969980 to
     * 2130969982 in attrsUpperY.
     */
    public static final int[] attrsLowerD = {
        16843065,
        2130969149,
        2130969185,
        2130969426,
        2130969618,
        2130969620,
        2130969980,
        2130969983,
        2130969988,
    };
    /**
     * Seventeen entries, including the unbroken run 2130969071 through 2130969077; 2130969505,
     * 2130969507 and 2130969508 recur in the same order in attrsLowerG and attrsLowerV.
     */
    public static final int[] attrsLowerE = {
        2130968617,
        2130968661,
        2130969023,
        2130969071,
        2130969072,
        2130969073,
        2130969074,
        2130969075,
        2130969076,
        2130969077,
        2130969153,
        2130969422,
        2130969486,
        2130969505,
        2130969507,
        2130969508,
        2130969576,
    };
    /**
     * Three entries; 16843072 is shared with attrsLowerH and attrsExtraH, while 2130969200 appears
     * in no other array.
     */
    public static final int[] attrsLowerF = {
        16843072,
        2130968910,
        2130969200,
    };
    /**
     * Twenty-four entries; the first five equal the first five of attrsUpperX, and 2130969347 to
     * 2130969511 contains every value of attrsLowerV, yet each array is its own object, so editing
     * one never changes another. The run 2130968677 to 2130968686 skips 2130968682, the sole entry
     * of attrsUpperS.
     */
    public static final int[] attrsLowerG = {
        16843039,
        16843040,
        16843840,
        2130968661,
        2130968677,
        2130968678,
        2130968679,
        2130968680,
        2130968681,
        2130968683,
        2130968684,
        2130968685,
        2130968686,
        2130969138,
        2130969347,
        2130969348,
        2130969349,
        2130969505,
        2130969507,
        2130969508,
        2130969511,
        2130969605,
        2130969613,
        2130969617,
    };
    /**
     * Thirteen entries; its five values from 2130968926 to 2130968932 are a subset of the unbroken
     * run over that range in attrsUpperW, which also holds 2130968928 and 2130968931.
     */
    public static final int[] attrsLowerH = {
        16843071,
        16843072,
        2130968728,
        2130968729,
        2130968730,
        2130968732,
        2130968733,
        2130968734,
        2130968926,
        2130968927,
        2130968929,
        2130968930,
        2130968932,
    };
    /**
     * Forty-two entries, the second-longest array; counting from zero, the run 2130968847 to
     * 2130968853 sits at indexes 25 through 31, after seven small values and the runs that start
     * at 2130968802 and 2130968826.
     */
    public static final int[] attrsLowerI = {
        16842804,
        16842901,
        16842904,
        16842923,
        16843039,
        16843087,
        16843237,
        2130968802,
        2130968803,
        2130968807,
        2130968808,
        2130968811,
        2130968812,
        2130968813,
        2130968815,
        2130968816,
        2130968817,
        2130968818,
        2130968819,
        2130968820,
        2130968821,
        2130968826,
        2130968827,
        2130968828,
        2130968830,
        2130968847,
        2130968848,
        2130968849,
        2130968850,
        2130968851,
        2130968852,
        2130968853,
        2130969039,
        2130969150,
        2130969166,
        2130969170,
        2130969580,
        2130969605,
        2130969613,
        2130969622,
        2130969905,
        2130969920,
    };
    /**
     * Seven entries; 2130969602 and 2130969645 also appear, in the same order, in attrsLowerZ.
     */
    public static final int[] attrsLowerJ = {
        2130968801,
        2130968822,
        2130968823,
        2130968824,
        2130969602,
        2130969644,
        2130969645,
    };
    /**
     * Three entries that interleave with attrsLowerW: together the two arrays hold 2130969183 and
     * 2130969186 through 2130969189.
     */
    public static final int[] attrsLowerK = {
        2130969186,
        2130969188,
        2130969189,
    };
    public static final int[] attrsLowerL = {
        2130968843,
        2130968846,
    };
    /**
     * Three entries; 2130969378 is also the only entry of attrsUpperP.
     */
    public static final int[] attrsLowerM = {
        2130968844,
        2130969378,
        2130969603,
    };
    /**
     * Twenty-four entries with the unbroken run 2130969053 through 2130969060 at indexes 4 to 11.
     */
    public static final int[] attrsLowerN = {
        2130968858,
        2130968859,
        2130968860,
        2130968933,
        2130969053,
        2130969054,
        2130969055,
        2130969056,
        2130969057,
        2130969058,
        2130969059,
        2130969060,
        2130969070,
        2130969133,
        2130969401,
        2130969587,
        2130969589,
        2130969684,
        2130969950,
        2130969952,
        2130969953,
        2130969960,
        2130969963,
        2130969966,
    };
    public static final int[] attrsLowerO = {
        2130969242,
        2130969243,
    };
    public static final int[] attrsLowerP = {
        2130968857,
        2130969023,
        2130969061,
        2130969062,
        2130969150,
        2130969622,
        2130969635,
    };
    /**
     * Two adjacent values; the first, 2130968675, is also the single entry of attrsLowerS.
     */
    public static final int[] attrsLowerQ = {
        2130968675,
        2130968676,
    };
    /**
     * Seventeen entries opening with 16842766, the same first value as attrsLowerZ, attrsUpperY
     * and attrsExtraF.
     */
    public static final int[] attrsLowerR = {
        16842766,
        2130968661,
        2130968662,
        2130968690,
        2130969023,
        2130969039,
        2130969078,
        2130969079,
        2130969150,
        2130969164,
        2130969400,
        2130969549,
        2130969580,
        2130969605,
        2130969613,
        2130969622,
        2130970003,
    };
    public static final int[] attrsLowerS = {
        2130968675,
    };
    public static final int[] attrsLowerT = {
        2130969217,
        2130969324,
    };
    public static final int[] attrsLowerU = {
        16843017,
        16843264,
        2130969135,
    };
    /**
     * Seven entries, each also present in attrsLowerG in the same order.
     */
    public static final int[] attrsLowerV = {
        2130969347,
        2130969348,
        2130969349,
        2130969505,
        2130969507,
        2130969508,
        2130969511,
    };
    public static final int[] attrsLowerW = {
        2130969183,
        2130969187,
    };
    /**
     * Six entries ending in the unbroken run 2130969639 through 2130969642.
     */
    public static final int[] attrsLowerX = {
        16843296,
        16843916,
        2130969639,
        2130969640,
        2130969641,
        2130969642,
    };
    /**
     * Twenty-two entries; its second through fifth values, 16843191 to 16843194, are exactly the
     * first four of attrsUpperB.
     */
    public static final int[] attrsLowerY = {
        16842964,
        16843191,
        16843192,
        16843193,
        16843194,
        16843237,
        2130968661,
        2130968662,
        2130968944,
        2130969023,
        2130969165,
        2130969167,
        2130969168,
        2130969169,
        2130969171,
        2130969172,
        2130969580,
        2130969605,
        2130969613,
        2130969685,
        2130969686,
        2130969965,
    };
    public static final int[] attrsLowerZ = {
        16842766,
        2130968800,
        2130969602,
        2130969645,
    };
    /**
     * Ten entries in two runs, 2130968969 to 2130968972 and 2130970035 to 2130970037, the latter
     * being the largest values in this class.
     */
    public static final int[] attrsUpperA = {
        16843277,
        2130968969,
        2130968970,
        2130968971,
        2130968972,
        2130969492,
        2130969563,
        2130970035,
        2130970036,
        2130970037,
    };
    public static final int[] attrsUpperB = {
        16843191,
        16843192,
        16843193,
        16843194,
        2130969198,
        2130969210,
        2130969211,
        2130969218,
        2130969219,
        2130969223,
    };
    public static final int[] attrsUpperC = {
        16843237,
        2130968731,
        2130968802,
        2130968804,
        2130968805,
        2130968806,
        2130968807,
        2130969580,
        2130969605,
        2130969613,
        2130969676,
        2130969685,
        2130969686,
    };
    /**
     * Eleven entries; 2130968726 and 2130970005 together make up attrsUpperF, and 2130970005 alone
     * makes up attrsExtraA.
     */
    public static final int[] attrsUpperD = {
        16843015,
        2130968716,
        2130968718,
        2130968720,
        2130968721,
        2130968726,
        2130968794,
        2130968809,
        2130969040,
        2130969047,
        2130970005,
    };
    public static final int[] attrsUpperE = {
        2130968987,
        2130968989,
        2130968990,
        2130968992,
        2130969234,
    };
    public static final int[] attrsUpperF = {
        2130968726,
        2130970005,
    };
    /**
     * This pair, 2130969605 then 2130969613, also appears adjacent in many other arrays such as
     * attrsLowerG, attrsUpperO and attrsExtraF.
     */
    public static final int[] attrsUpperG = {
        2130969605,
        2130969613,
    };
    public static final int[] attrsUpperH = {
        2130969929,
        2130969930,
        2130969931,
        2130969984,
        2130969985,
        2130969986,
    };
    /**
     * Three entries that differ from attrsUpperJ only in the first value.
     */
    public static final int[] attrsUpperI = {
        16843958,
        16844159,
        2130969323,
    };
    public static final int[] attrsUpperJ = {
        16842804,
        16844159,
        2130969323,
    };
    public static final int[] attrsUpperK = {
        2130969342,
        2130969344,
        2130969486,
        2130969695,
        2130969951,
    };
    public static final int[] attrsUpperL = {
        16843093,
        16843097,
        16843173,
        2130969346,
        2130969605,
    };
    public static final int[] attrsUpperM = {
        2130968661,
        2130969023,
        2130969196,
        2130969197,
        2130969202,
        2130969203,
        2130969207,
        2130969208,
        2130969209,
        2130969221,
        2130969222,
        2130969223,
        2130969232,
        2130969421,
    };
    public static final int[] attrsUpperN = {
        2130969143,
        2130969205,
        2130969423,
        2130969505,
        2130969511,
    };
    /**
     * Thirty-five entries; 2130969209 through 2130969216 form its longest unbroken run, eight
     * values at indexes 16 to 23.
     */
    public static final int[] attrsUpperO = {
        16842931,
        16842964,
        16842973,
        16843039,
        2130968693,
        2130968989,
        2130968990,
        2130969014,
        2130969023,
        2130969143,
        2130969197,
        2130969199,
        2130969201,
        2130969202,
        2130969203,
        2130969204,
        2130969209,
        2130969210,
        2130969211,
        2130969212,
        2130969213,
        2130969214,
        2130969215,
        2130969216,
        2130969220,
        2130969223,
        2130969224,
        2130969421,
        2130969605,
        2130969613,
        2130969689,
        2130969690,
        2130969691,
        2130969692,
        2130969974,
    };
    public static final int[] attrsUpperP = {
        2130969378,
    };
    public static final int[] attrsUpperQ = {
        2130969427,
        2130970008,
    };
    public static final int[] attrsUpperR = {
        2130969191,
    };
    public static final int[] attrsUpperS = {
        2130968682,
    };
    public static final int[] attrsUpperT = {
        16842804,
        16843087,
        16843088,
        2130968974,
        2130968976,
        2130969023,
        2130969134,
        2130969151,
        2130969486,
        2130969685,
        2130969686,
        2130969949,
    };
    public static final int[] attrsUpperU = {
        16842804,
        16842970,
        16843039,
        16843087,
        16843088,
        16843296,
        16843364,
        2130968627,
        2130968628,
        2130968644,
        2130968847,
        2130968909,
        2130968975,
        2130969139,
        2130969143,
        2130969151,
        2130969173,
        2130969235,
        2130969558,
        2130969559,
        2130969595,
        2130969596,
        2130969597,
        2130969693,
        2130969702,
        2130970004,
        2130970017,
    };
    /**
     * Ten entries covering 2130968939 through 2130968949 except 2130968944, which is in
     * attrsLowerY.
     */
    public static final int[] attrsUpperV = {
        2130968939,
        2130968940,
        2130968941,
        2130968942,
        2130968943,
        2130968945,
        2130968946,
        2130968947,
        2130968948,
        2130968949,
    };
    public static final int[] attrsUpperW = {
        2130968926,
        2130968927,
        2130968928,
        2130968929,
        2130968930,
        2130968931,
        2130968932,
        2130969605,
        2130969613,
        2130969685,
        2130969686,
    };
    public static final int[] attrsUpperX = {
        16843039,
        16843040,
        16843840,
        2130968661,
        2130968677,
        2130968938,
        2130969605,
        2130969613,
    };
    /**
     * Twenty-three entries; after its five small values, 2130969932 to 2130969934, 2130969938 to
     * 2130969940 and 2130969980 to 2130969982 are among its unbroken runs.
     */
    public static final int[] attrsUpperY = {
        16842766,
        16842788,
        16843078,
        16843486,
        16843487,
        2130969141,
        2130969142,
        2130969230,
        2130969231,
        2130969428,
        2130969927,
        2130969928,
        2130969932,
        2130969933,
        2130969934,
        2130969938,
        2130969939,
        2130969940,
        2130969944,
        2130969980,
        2130969981,
        2130969982,
        2130969987,
    };
    public static final int[] attrsUpperZ = {
        16843039,
        2130968612,
        2130968630,
        2130968658,
        2130968661,
        2130968662,
        2130969023,
        2130969396,
        2130969605,
        2130969613,
    };
    public static final int[] attrsExtraA = {
        2130970005,
    };
    public static final int[] attrsExtraB = {
        16842754,
        16842994,
        16843087,
    };
    /**
     * Twenty-seven entries covering 2130969708 through 2130969736 except 2130969730 and
     * 2130969733; none of these values appears in another array.
     */
    public static final int[] attrsExtraC = {
        2130969708,
        2130969709,
        2130969710,
        2130969711,
        2130969712,
        2130969713,
        2130969714,
        2130969715,
        2130969716,
        2130969717,
        2130969718,
        2130969719,
        2130969720,
        2130969721,
        2130969722,
        2130969723,
        2130969724,
        2130969725,
        2130969726,
        2130969727,
        2130969728,
        2130969729,
        2130969731,
        2130969732,
        2130969734,
        2130969735,
        2130969736,
    };
    /**
     * Sixteen entries, twelve of them below 17000000, more than any other array, followed by four
     * larger ones.
     */
    public static final int[] attrsExtraD = {
        16842901,
        16842902,
        16842903,
        16842904,
        16842906,
        16842907,
        16843105,
        16843106,
        16843107,
        16843108,
        16843692,
        16844165,
        2130969122,
        2130969131,
        2130969860,
        2130969915,
    };
    public static final int[] attrsExtraE = {
        2130969910,
    };
    /**
     * Seventy-two entries, the longest array: seven values below 17000000, then sixty-five larger
     * ones in short runs such as 2130968698 through 2130968708 and 2130969666 through 2130969672.
     */
    public static final int[] attrsExtraF = {
        16842766,
        16842906,
        16843039,
        16843071,
        16843088,
        16843095,
        16843098,
        2130968698,
        2130968699,
        2130968700,
        2130968701,
        2130968702,
        2130968703,
        2130968704,
        2130968705,
        2130968706,
        2130968707,
        2130968708,
        2130968950,
        2130968951,
        2130968952,
        2130968953,
        2130968954,
        2130968955,
        2130969029,
        2130969030,
        2130969031,
        2130969032,
        2130969033,
        2130969034,
        2130969035,
        2130969036,
        2130969041,
        2130969042,
        2130969043,
        2130969044,
        2130969045,
        2130969046,
        2130969048,
        2130969049,
        2130969052,
        2130969145,
        2130969146,
        2130969147,
        2130969148,
        2130969156,
        2130969157,
        2130969158,
        2130969159,
        2130969516,
        2130969517,
        2130969518,
        2130969519,
        2130969520,
        2130969529,
        2130969530,
        2130969531,
        2130969545,
        2130969546,
        2130969547,
        2130969605,
        2130969613,
        2130969666,
        2130969667,
        2130969668,
        2130969669,
        2130969670,
        2130969671,
        2130969672,
        2130969699,
        2130969700,
        2130969701,
    };
    public static final int[] attrsExtraG = {
        16842804,
        2130969037,
        2130969038,
    };
    /**
     * Eight entries; all but the last, 2130968661, lie below 17000000.
     */
    public static final int[] attrsExtraH = {
        16842804,
        16842904,
        16842965,
        16842998,
        16843071,
        16843072,
        16843087,
        2130968661,
    };
}
