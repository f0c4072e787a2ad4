/*
 * Publishes two kinds of static data: int constants whose values run from 0 to 64, and 130 int
 * arrays of numeric ids that a static initializer builds once. The small values fit as positions
 * inside the arrays, so a lookup has the form IDS_n[INDEX_m], but which constant goes with which
 * array is not recorded here. Values repeat across constants (0 alone appears dozens of times), so
 * a number by itself never identifies its array. The constants are compile-time constants copied
 * into every caller. The arrays are single shared instances created when the class is first
 * initialized.
 */
package app.resources;

// Attribute id arrays and the indexes of single attributes within them.
public final class ResourceIds {

    /**
     * Each INDEX constant is a static final int with a literal value, so the Java compiler copies
     * the number into any class that reads it. Editing a value here therefore has no effect on
     * callers until they are recompiled. Reading one of these constants also does not trigger this
     * class's static initializer, because a constant variable is resolved at compile time. The
     * numbering of the names follows declaration order and says nothing about size: INDEX_1 is 9
     * while INDEX_2 is 0.
     */
    public static final int INDEX_1 = 9;

    public static final int INDEX_2 = 0;

    public static final int INDEX_3 = 1;

    public static final int INDEX_4 = 4;

    public static final int INDEX_5 = 3;

    public static final int INDEX_6 = 5;

    /**
     * A position is only usable on an array with more entries than its value. For example, 25 fits
     * IDS_1, which has 29 entries (positions 0 to 28), but reading position 25 from a two-entry
     * array such as IDS_6 throws ArrayIndexOutOfBoundsException.
     */
    public static final int INDEX_7 = 25;

    /**
     * From this value upward, a second run of constants climbs by one roughly every six to eight
     * declarations (34, 35, 36, 37 and so on up to 64). These constants are interleaved with
     * smaller values that restart near 0. The values are therefore not sorted, and an array's
     * length can't be inferred from where a constant sits in the list.
     */
    public static final int INDEX_8 = 34;

    public static final int INDEX_9 = 10;

    public static final int INDEX_10 = 1;

    public static final int INDEX_11 = 2;

    public static final int INDEX_12 = 6;

    public static final int INDEX_13 = 4;

    public static final int INDEX_14 = 6;

    public static final int INDEX_15 = 35;

    public static final int INDEX_16 = 11;

    public static final int INDEX_17 = 2;

    public static final int INDEX_18 = 7;

    public static final int INDEX_19 = 5;

    public static final int INDEX_20 = 7;

    public static final int INDEX_21 = 0;

    public static final int INDEX_22 = 36;

    public static final int INDEX_23 = 0;

    public static final int INDEX_24 = 12;

    public static final int INDEX_25 = 3;

    public static final int INDEX_26 = 8;

    public static final int INDEX_27 = 6;

    public static final int INDEX_28 = 8;

    public static final int INDEX_29 = 1;

    public static final int INDEX_30 = 37;

    public static final int INDEX_31 = 1;

    public static final int INDEX_32 = 13;

    public static final int INDEX_33 = 4;

    public static final int INDEX_34 = 9;

    public static final int INDEX_35 = 7;

    public static final int INDEX_36 = 9;

    public static final int INDEX_37 = 2;

    public static final int INDEX_38 = 38;

    public static final int INDEX_39 = 2;

    public static final int INDEX_40 = 14;

    public static final int INDEX_41 = 5;

    public static final int INDEX_42 = 8;

    public static final int INDEX_43 = 3;

    public static final int INDEX_44 = 39;

    public static final int INDEX_45 = 3;

    public static final int INDEX_46 = 15;

    public static final int INDEX_47 = 6;

    /**
     * Zero is the most common value among the constants. It names the first entry of whatever
     * array it is paired with, and it is valid for every array here except IDS_4, which is empty.
     */
    public static final int INDEX_48 = 0;

    public static final int INDEX_49 = 9;

    public static final int INDEX_50 = 4;

    public static final int INDEX_51 = 40;

    public static final int INDEX_52 = 4;

    public static final int INDEX_53 = 16;

    public static final int INDEX_54 = 7;

    public static final int INDEX_55 = 1;

    public static final int INDEX_56 = 10;

    public static final int INDEX_57 = 5;

    public static final int INDEX_58 = 41;

    public static final int INDEX_59 = 5;

    public static final int INDEX_60 = 17;

    public static final int INDEX_61 = 8;

    public static final int INDEX_62 = 2;

    public static final int INDEX_63 = 6;

    public static final int INDEX_64 = 42;

    public static final int INDEX_65 = 6;

    public static final int INDEX_66 = 18;

    public static final int INDEX_67 = 9;

    public static final int INDEX_68 = 3;

    public static final int INDEX_69 = 0;

    public static final int INDEX_70 = 7;

    public static final int INDEX_71 = 43;

    public static final int INDEX_72 = 19;

    public static final int INDEX_73 = 10;

    public static final int INDEX_74 = 4;

    public static final int INDEX_75 = 0;

    public static final int INDEX_76 = 1;

    public static final int INDEX_77 = 8;

    public static final int INDEX_78 = 44;

    public static final int INDEX_79 = 1;

    public static final int INDEX_80 = 20;

    public static final int INDEX_81 = 11;

    public static final int INDEX_82 = 5;

    public static final int INDEX_83 = 1;

    public static final int INDEX_84 = 2;

    public static final int INDEX_85 = 9;

    public static final int INDEX_86 = 45;

    public static final int INDEX_87 = 2;

    public static final int INDEX_88 = 21;

    public static final int INDEX_89 = 12;

    public static final int INDEX_90 = 6;

    public static final int INDEX_91 = 2;

    public static final int INDEX_92 = 3;

    public static final int INDEX_93 = 10;

    public static final int INDEX_94 = 46;

    public static final int INDEX_95 = 3;

    public static final int INDEX_96 = 22;

    public static final int INDEX_97 = 13;

    public static final int INDEX_98 = 7;

    public static final int INDEX_99 = 3;

    /**
     * At 64 this is the largest position among the constants. It needs an array of at least 65
     * entries: IDS_120 holds exactly 65, so 64 is its last valid slot, while IDS_18 with 127
     * entries would also accept it. Any array shorter than 65 would throw
     * ArrayIndexOutOfBoundsException on this position.
     */
    public static final int INDEX_100 = 4;

    /**
     * Here the climbing run restarts at 39 instead of continuing past 64, and later constants stay
     * at 41 or below. Declaration order is therefore no guide to which array a constant belongs
     * with.
     */
    public static final int INDEX_101 = 12;

    public static final int INDEX_102 = 47;

    public static final int INDEX_103 = 4;

    public static final int INDEX_104 = 23;

    public static final int INDEX_105 = 14;

    public static final int INDEX_106 = 8;

    public static final int INDEX_107 = 4;

    public static final int INDEX_108 = 5;

    public static final int INDEX_109 = 14;

    public static final int INDEX_110 = 48;

    public static final int INDEX_111 = 5;

    public static final int INDEX_112 = 24;

    public static final int INDEX_113 = 15;

    public static final int INDEX_114 = 9;

    public static final int INDEX_115 = 5;

    public static final int INDEX_116 = 6;

    public static final int INDEX_117 = 49;

    public static final int INDEX_118 = 6;

    public static final int INDEX_119 = 25;

    public static final int INDEX_120 = 16;

    public static final int INDEX_121 = 6;

    public static final int INDEX_122 = 7;

    public static final int INDEX_123 = 0;

    public static final int INDEX_124 = 50;

    public static final int INDEX_125 = 7;

    public static final int INDEX_126 = 26;

    public static final int INDEX_127 = 17;

    public static final int INDEX_128 = 0;

    public static final int INDEX_129 = 7;

    public static final int INDEX_130 = 51;

    public static final int INDEX_131 = 8;

    public static final int INDEX_132 = 27;

    public static final int INDEX_133 = 18;

    public static final int INDEX_134 = 1;

    public static final int INDEX_135 = 0;

    public static final int INDEX_136 = 8;

    public static final int INDEX_137 = 0;

    public static final int INDEX_138 = 52;

    public static final int INDEX_139 = 28;

    public static final int INDEX_140 = 19;

    public static final int INDEX_141 = 2;

    public static final int INDEX_142 = 1;

    public static final int INDEX_143 = 9;

    public static final int INDEX_144 = 1;

    public static final int INDEX_145 = 53;

    public static final int INDEX_146 = 29;

    public static final int INDEX_147 = 3;

    public static final int INDEX_148 = 10;

    public static final int INDEX_149 = 2;

    public static final int INDEX_150 = 54;

    public static final int INDEX_151 = 0;

    public static final int INDEX_152 = 30;

    public static final int INDEX_153 = 0;

    public static final int INDEX_154 = 0;

    public static final int INDEX_155 = 11;

    public static final int INDEX_156 = 3;

    public static final int INDEX_157 = 57;

    public static final int INDEX_158 = 31;

    public static final int INDEX_159 = 1;

    public static final int INDEX_160 = 1;

    public static final int INDEX_161 = 12;

    public static final int INDEX_162 = 4;

    public static final int INDEX_163 = 58;

    public static final int INDEX_164 = 0;

    public static final int INDEX_165 = 32;

    public static final int INDEX_166 = 0;

    public static final int INDEX_167 = 13;

    public static final int INDEX_168 = 5;

    public static final int INDEX_169 = 59;

    public static final int INDEX_170 = 1;

    public static final int INDEX_171 = 33;

    public static final int INDEX_172 = 0;

    public static final int INDEX_173 = 14;

    public static final int INDEX_174 = 0;

    public static final int INDEX_175 = 6;

    public static final int INDEX_176 = 60;

    public static final int INDEX_177 = 2;

    public static final int INDEX_178 = 34;

    public static final int INDEX_179 = 0;

    public static final int INDEX_180 = 1;

    public static final int INDEX_181 = 15;

    public static final int INDEX_182 = 7;

    public static final int INDEX_183 = 61;

    public static final int INDEX_184 = 3;

    public static final int INDEX_185 = 35;

    public static final int INDEX_186 = 1;

    public static final int INDEX_187 = 16;

    public static final int INDEX_188 = 8;

    public static final int INDEX_189 = 62;

    public static final int INDEX_190 = 4;

    public static final int INDEX_191 = 36;

    public static final int INDEX_192 = 2;

    public static final int INDEX_193 = 0;

    public static final int INDEX_194 = 17;

    public static final int INDEX_195 = 0;

    public static final int INDEX_196 = 9;

    public static final int INDEX_197 = 63;

    public static final int INDEX_198 = 5;

    public static final int INDEX_199 = 37;

    public static final int INDEX_200 = 3;

    public static final int INDEX_201 = 1;

    public static final int INDEX_202 = 18;

    public static final int INDEX_203 = 1;

    public static final int INDEX_204 = 10;

    public static final int INDEX_205 = 64;

    public static final int INDEX_206 = 6;

    public static final int INDEX_207 = 39;

    public static final int INDEX_208 = 4;

    public static final int INDEX_209 = 2;

    public static final int INDEX_210 = 19;

    public static final int INDEX_211 = 2;

    public static final int INDEX_212 = 11;

    public static final int INDEX_213 = 7;

    public static final int INDEX_214 = 40;

    public static final int INDEX_215 = 5;

    public static final int INDEX_216 = 20;

    public static final int INDEX_217 = 3;

    public static final int INDEX_218 = 12;

    public static final int INDEX_219 = 0;

    public static final int INDEX_220 = 8;

    public static final int INDEX_221 = 41;

    public static final int INDEX_222 = 6;

    public static final int INDEX_223 = 0;

    public static final int INDEX_224 = 4;

    public static final int INDEX_225 = 13;

    public static final int INDEX_226 = 1;

    public static final int INDEX_227 = 9;

    public static final int INDEX_228 = 7;

    public static final int INDEX_229 = 1;

    public static final int INDEX_230 = 5;

    public static final int INDEX_231 = 14;

    public static final int INDEX_232 = 2;

    public static final int INDEX_233 = 10;

    public static final int INDEX_234 = 0;

    public static final int INDEX_235 = 8;

    public static final int INDEX_236 = 2;

    public static final int INDEX_237 = 6;

    public static final int INDEX_238 = 15;

    public static final int INDEX_239 = 11;

    public static final int INDEX_240 = 1;

    public static final int INDEX_241 = 0;

    public static final int INDEX_242 = 9;

    public static final int INDEX_243 = 7;

    public static final int INDEX_244 = 16;

    public static final int INDEX_245 = 12;

    public static final int INDEX_246 = 2;

    public static final int INDEX_247 = 2;

    public static final int INDEX_248 = 10;

    public static final int INDEX_249 = 8;

    public static final int INDEX_250 = 17;

    public static final int INDEX_251 = 13;

    public static final int INDEX_252 = 3;

    public static final int INDEX_253 = 3;

    public static final int INDEX_254 = 11;

    public static final int INDEX_255 = 0;

    public static final int INDEX_256 = 9;

    public static final int INDEX_257 = 18;

    public static final int INDEX_258 = 0;

    public static final int INDEX_259 = 14;

    public static final int INDEX_260 = 4;

    public static final int INDEX_261 = 4;

    public static final int INDEX_262 = 12;

    public static final int INDEX_263 = 1;

    public static final int INDEX_264 = 0;

    public static final int INDEX_265 = 10;

    public static final int INDEX_266 = 19;

    public static final int INDEX_267 = 1;

    public static final int INDEX_268 = 15;

    public static final int INDEX_269 = 5;

    public static final int INDEX_270 = 5;

    public static final int INDEX_271 = 13;

    public static final int INDEX_272 = 2;

    public static final int INDEX_273 = 11;

    public static final int INDEX_274 = 20;

    public static final int INDEX_275 = 2;

    public static final int INDEX_276 = 16;

    public static final int INDEX_277 = 6;

    public static final int INDEX_278 = 14;

    public static final int INDEX_279 = 12;

    public static final int INDEX_280 = 21;

    public static final int INDEX_281 = 3;

    public static final int INDEX_282 = 0;

    public static final int INDEX_283 = 15;

    public static final int INDEX_284 = 13;

    public static final int INDEX_285 = 22;

    public static final int INDEX_286 = 4;

    public static final int INDEX_287 = 0;

    public static final int INDEX_288 = 1;

    public static final int INDEX_289 = 16;

    public static final int INDEX_290 = 14;

    public static final int INDEX_291 = 23;

    public static final int INDEX_292 = 5;

    public static final int INDEX_293 = 1;

    public static final int INDEX_294 = 19;

    public static final int INDEX_295 = 0;

    public static final int INDEX_296 = 15;

    public static final int INDEX_297 = 24;

    public static final int INDEX_298 = 6;

    public static final int INDEX_299 = 0;

    public static final int INDEX_300 = 2;

    public static final int INDEX_301 = 20;

    public static final int INDEX_302 = 16;

    public static final int INDEX_303 = 25;

    public static final int INDEX_304 = 7;

    public static final int INDEX_305 = 1;

    public static final int INDEX_306 = 0;

    public static final int INDEX_307 = 0;

    public static final int INDEX_308 = 17;

    public static final int INDEX_309 = 26;

    public static final int INDEX_310 = 2;

    public static final int INDEX_311 = 0;

    public static final int INDEX_312 = 0;

    public static final int INDEX_313 = 18;

    public static final int INDEX_314 = 27;

    public static final int INDEX_315 = 3;

    public static final int INDEX_316 = 1;

    public static final int INDEX_317 = 0;

    public static final int INDEX_318 = 1;

    public static final int INDEX_319 = 19;

    public static final int INDEX_320 = 28;

    public static final int INDEX_321 = 0;

    public static final int INDEX_322 = 4;

    public static final int INDEX_323 = 1;

    public static final int INDEX_324 = 2;

    public static final int INDEX_325 = 0;

    public static final int INDEX_326 = 20;

    public static final int INDEX_327 = 29;

    public static final int INDEX_328 = 1;

    public static final int INDEX_329 = 5;

    public static final int INDEX_330 = 0;

    public static final int INDEX_331 = 1;

    public static final int INDEX_332 = 21;

    public static final int INDEX_333 = 30;

    public static final int INDEX_334 = 6;

    public static final int INDEX_335 = 1;

    public static final int INDEX_336 = 1;

    public static final int INDEX_337 = 0;

    public static final int INDEX_338 = 2;

    public static final int INDEX_339 = 22;

    public static final int INDEX_340 = 31;

    public static final int INDEX_341 = 7;

    public static final int INDEX_342 = 2;

    public static final int INDEX_343 = 2;

    public static final int INDEX_344 = 1;

    public static final int INDEX_345 = 3;

    public static final int INDEX_346 = 23;

    public static final int INDEX_347 = 32;

    public static final int INDEX_348 = 8;

    public static final int INDEX_349 = 0;

    public static final int INDEX_350 = 3;

    public static final int INDEX_351 = 2;

    public static final int INDEX_352 = 4;

    public static final int INDEX_353 = 24;

    public static final int INDEX_354 = 33;

    /**
     * The array fields are blank finals: each must be assigned exactly once, and that happens in
     * the static block below, so deleting an assignment there is a compile error. Unlike the INDEX
     * constants, the arrays are not compile-time constants. The first read of any of them runs the
     * class's static initializer once, which builds all 130 arrays together. final fixes only the
     * reference; the elements themselves are ordinary array slots shared by every reader of the
     * field.
     */
    public static final int[] IDS_1;

    public static final int[] IDS_2;

    public static final int[] IDS_3;

    public static final int[] IDS_4;

    public static final int[] IDS_5;

    public static final int[] IDS_6;

    public static final int[] IDS_7;

    public static final int[] IDS_8;

    public static final int[] IDS_9;

    public static final int[] IDS_10;

    public static final int[] IDS_11;

    public static final int[] IDS_12;

    public static final int[] IDS_13;

    public static final int[] IDS_14;

    public static final int[] IDS_15;

    public static final int[] IDS_16;

    public static final int[] IDS_17;

    public static final int[] IDS_18;

    public static final int[] IDS_19;

    public static final int[] IDS_20;

    public static final int[] IDS_21;

    public static final int[] IDS_22;

    public static final int[] IDS_23;

    public static final int[] IDS_24;

    public static final int[] IDS_25;

    public static final int[] IDS_26;

    public static final int[] IDS_27;

    public static final int[] IDS_28;

    public static final int[] IDS_29;

    public static final int[] IDS_30;

    public static final int[] IDS_31;

    public static final int[] IDS_32;

    public static final int[] IDS_33;

    public static final int[] IDS_34;

    public static final int[] IDS_35;

    public static final int[] IDS_36;

    public static final int[] IDS_37;

    public static final int[] IDS_38;

    public static final int[] IDS_39;

    public static final int[] IDS_40;

    public static final int[] IDS_41;

    public static final int[] IDS_42;

    public static final int[] IDS_43;

    public static final int[] IDS_44;

    public static final int[] IDS_45;

    public static final int[] IDS_46;

    public static final int[] IDS_47;

    public static final int[] IDS_48;

    public static final int[] IDS_49;

    public static final int[] IDS_50;

    public static final int[] IDS_51;

    public static final int[] IDS_52;

    public static final int[] IDS_53;

    public static final int[] IDS_54;

    public static final int[] IDS_55;

    public static final int[] IDS_56;

    public static final int[] IDS_57;

    public static final int[] IDS_58;

    public static final int[] IDS_59;

    public static final int[] IDS_60;

    public static final int[] IDS_61;

    public static final int[] IDS_62;

    public static final int[] IDS_63;

    public static final int[] IDS_64;

    public static final int[] IDS_65;

    public static final int[] IDS_66;

    public static final int[] IDS_67;

    public static final int[] IDS_68;

    public static final int[] IDS_69;

    public static final int[] IDS_70;

    public static final int[] IDS_71;

    public static final int[] IDS_72;

    public static final int[] IDS_73;

    public static final int[] IDS_74;

    public static final int[] IDS_75;

    public static final int[] IDS_76;

    public static final int[] IDS_77;

    public static final int[] IDS_78;

    public static final int[] IDS_79;

    public static final int[] IDS_80;

    public static final int[] IDS_81;

    public static final int[] IDS_82;

    public static final int[] IDS_83;

    public static final int[] IDS_84;

    public static final int[] IDS_85;

    public static final int[] IDS_86;

    public static final int[] IDS_87;

    public static final int[] IDS_88;

    public static final int[] IDS_89;

    public static final int[] IDS_90;

    public static final int[] IDS_91;

    public static final int[] IDS_92;

    public static final int[] IDS_93;

    public static final int[] IDS_94;

    public static final int[] IDS_95;

    public static final int[] IDS_96;

    public static final int[] IDS_97;

    public static final int[] IDS_98;

    public static final int[] IDS_99;

    public static final int[] IDS_100;

    public static final int[] IDS_101;

    public static final int[] IDS_102;

    public static final int[] IDS_103;

    public static final int[] IDS_104;

    public static final int[] IDS_105;

    public static final int[] IDS_106;

    public static final int[] IDS_107;

    public static final int[] IDS_108;

    public static final int[] IDS_109;

    public static final int[] IDS_110;

    public static final int[] IDS_111;

    public static final int[] IDS_112;

    public static final int[] IDS_113;

    public static final int[] IDS_114;

    public static final int[] IDS_115;

    public static final int[] IDS_116;

    public static final int[] IDS_117;

    public static final int[] IDS_118;

    public static final int[] IDS_119;

    public static final int[] IDS_120;

    public static final int[] IDS_121;

    public static final int[] IDS_122;

    public static final int[] IDS_123;

    public static final int[] IDS_124;

    public static final int[] IDS_125;

    public static final int[] IDS_126;

    public static final int[] IDS_127;

    public static final int[] IDS_128;

    public static final int[] IDS_129;

    public static final int[] IDS_130;

    static {
        // The static block assigns the arrays in declaration order, IDS_1 through IDS_130, and
        // every array literal here lists its ids in ascending numeric order. IDS_1 has 29 entries,
        // rising from 2130968650 at position 0 to 2130969663 at position 28. Because any position
        // constant counts from the start, inserting or removing an id shifts every later entry by
        // one, and a constant that pointed past that spot would then select a different id.
        IDS_1 = new int[]{
                2130968650, 2130968657, 2130968658, 2130968856, 2130968857, 2130968858, 2130968859, 2130968860,
                2130968861, 2130968900, 2130968924, 2130968925, 2130968955, 2130969051, 2130969058, 2130969068,
                2130969069, 2130969072, 2130969089, 2130969107, 2130969243, 2130969336, 2130969393, 2130969406,
                2130969407, 2130969536, 2130969540, 2130969651, 2130969663
        };
        // A one-element array accepts only position 0. IDS_2, IDS_3 and several others of length
        // one would throw ArrayIndexOutOfBoundsException for any larger constant.
        IDS_2 = new int[]{
                16842931
        };
        IDS_3 = new int[]{
                16843071
        };
        // IDS_4 has length zero, so no position constant is valid for it, including 0. A loop over
        // it runs no iterations and lookups must not index it directly.
        IDS_4 = new int[]{
        };
        // The same id can sit at different positions in different arrays, which is why a position
        // has meaning only together with its array. For example, 2130968650 and 2130968657 are at
        // positions 0 and 1 both here and in IDS_1. By contrast, 2130969051 is at position 3 here
        // but at 13 in IDS_1, and 2130969663 is at 5 here but at 28 in IDS_1.
        IDS_5 = new int[]{
                2130968650, 2130968657, 2130968800, 2130969051, 2130969540, 2130969663
        };
        IDS_6 = new int[]{
                2130968978, 2130969095
        };
        IDS_7 = new int[]{
                16842994, 2130968718, 2130968719, 2130969232, 2130969233, 2130969331, 2130969484, 2130969496
        };
        // IDS_8 and IDS_111 list the same six ids in the same order, but they are two separate
        // array objects. Comparing them with == gives false, while java.util.Arrays.equals gives
        // true.
        IDS_8 = new int[]{
                16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        };
        // The id 16843161 sits at position 1 here but at position 0 in IDS_10 and IDS_112. A
        // constant of 1 is therefore correct for this array only.
        IDS_9 = new int[]{
                16842960, 16843161
        };
        IDS_10 = new int[]{
                16843161, 16843849, 16843850, 16843851
        };
        IDS_11 = new int[]{
                16842964, 16843919, 16844096, 2130968955, 2130968979, 2130969217, 2130969218, 2130969530
        };
        IDS_12 = new int[]{
                2130969524, 2130969525, 2130969527, 2130969528
        };
        IDS_13 = new int[]{
                2130969212, 2130969213
        };
        IDS_14 = new int[]{
                16843033, 2130969514, 2130969649, 2130969650
        };
        IDS_15 = new int[]{
                16843074, 2130969644, 2130969645, 2130969646
        };
        IDS_16 = new int[]{
                16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
        };
        // IDS_17 has 22 entries (positions 0 to 21). It shares its tail ids 2130969029,
        // 2130969038, 2130969584 and 2130969620 with IDS_118. In IDS_17 2130969029 is at position
        // 16, but in IDS_118 it is at position 12, because the two arrays have different entries
        // before it.
        IDS_17 = new int[]{
                16842804, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130968936, 2130968937,
                2130968939, 2130968941, 2130968943, 2130968944, 2130968945, 2130968946, 2130968958, 2130969005,
                2130969029, 2130969038, 2130969132, 2130969220, 2130969584, 2130969620
        };
        // IDS_18 is the longest list traced here, at 127 entries (positions 0 to 126). Its two ids
        // near 16.8 million come first, at positions 0 and 1, and the ids above 2.13 billion
        // follow from position 2. Even the largest position constant, 64, falls well inside it.
        // Every value is below Integer.MAX_VALUE (2147483647), so the literals fit in int without
        // a long suffix.
        IDS_18 = new int[]{
                16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
                2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
                2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
                2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
                2130968610, 2130968611, 2130968615, 2130968619, 2130968620, 2130968621, 2130968622, 2130968642,
                2130968689, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968720, 2130968721,
                2130968746, 2130968755, 2130968814, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819,
                2130968820, 2130968832, 2130968834, 2130968842, 2130968871, 2130968919, 2130968920, 2130968921,
                2130968929, 2130968931, 2130968949, 2130968950, 2130968952, 2130968953, 2130968954, 2130969068,
                2130969083, 2130969228, 2130969229, 2130969230, 2130969231, 2130969234, 2130969235, 2130969236,
                2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969363, 2130969364,
                2130969365, 2130969392, 2130969394, 2130969420, 2130969422, 2130969423, 2130969424, 2130969454,
                2130969455, 2130969456, 2130969457, 2130969506, 2130969507, 2130969549, 2130969595, 2130969597,
                2130969598, 2130969599, 2130969601, 2130969602, 2130969603, 2130969604, 2130969613, 2130969615,
                2130969670, 2130969671, 2130969672, 2130969673, 2130969708, 2130969722, 2130969723, 2130969724,
                2130969725, 2130969726, 2130969727, 2130969728, 2130969729, 2130969730, 2130969731
        };
        IDS_19 = new int[]{
                2130968651, 2130968661, 2130968663, 2130969070, 2130969276, 2130969343, 2130969707
        };
        IDS_20 = new int[]{
                16843065, 2130969056, 2130969090, 2130969291, 2130969474, 2130969476, 2130969681, 2130969684,
                2130969686
        };
        IDS_21 = new int[]{
                2130968659, 2130968955, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130969059,
                2130969356, 2130969358, 2130969359
        };
        IDS_22 = new int[]{
                2130969102
        };
        IDS_23 = new int[]{
                16843039, 16843840, 2130968659, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676,
                2130968678, 2130968679, 2130968680, 2130969044, 2130969356, 2130969358, 2130969359, 2130969362,
                2130969464, 2130969468
        };
        IDS_24 = new int[]{
                2130968625
        };
        IDS_25 = new int[]{
                16843071, 16843072, 2130968724, 2130968725, 2130968726, 2130968728, 2130968729, 2130968730,
                2130968862, 2130968863, 2130968865, 2130968866, 2130968868
        };
        // IDS_26 has 42 entries. Its first seven are the smaller ids, at positions 0 to 6, and the
        // larger ids start at position 7 with 2130968749. Adding a small id here would push every
        // larger one up by a position.
        IDS_26 = new int[]{
                16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968749, 2130968750,
                2130968753, 2130968754, 2130968756, 2130968757, 2130968758, 2130968760, 2130968761, 2130968762,
                2130968763, 2130968764, 2130968765, 2130968766, 2130968771, 2130968772, 2130968773, 2130968775,
                2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968968,
                2130969057, 2130969073, 2130969077, 2130969438, 2130969464, 2130969468, 2130969481, 2130969616,
                2130969625
        };
        IDS_27 = new int[]{
                2130968748, 2130968767, 2130968768, 2130968769, 2130969461, 2130969497, 2130969498
        };
        IDS_28 = new int[]{
                2130969091, 2130969093, 2130969094
        };
        IDS_29 = new int[]{
                2130968789, 2130968792
        };
        IDS_30 = new int[]{
                2130968790, 2130969268, 2130969462
        };
        IDS_31 = new int[]{
                2130968810, 2130968811, 2130968869, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985,
                2130968986, 2130968987, 2130968990, 2130969040, 2130969280, 2130969444, 2130969446, 2130969531,
                2130969651, 2130969653, 2130969654, 2130969669
        };
        IDS_32 = new int[]{
                2130969142, 2130969143
        };
        IDS_33 = new int[]{
                16843173, 16843551, 16844359, 2130968626, 2130969128
        };
        IDS_34 = new int[]{
                16843015, 2130968716, 2130968722, 2130968723
        };
        // IDS_35, IDS_36 and IDS_38 overlap heavily, most visibly in the long run beginning at
        // 2130969144. They are not interchangeable, though. IDS_38 lacks 2130969162 and
        // 2130969185, which both other lists contain, so every id after each gap sits one position
        // earlier in IDS_38 than in IDS_35.
        IDS_35 = new int[]{
                16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968629, 2130968630,
                2130968667, 2130968668, 2130968669, 2130968742, 2130968851, 2130968852, 2130968935, 2130969009,
                2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017,
                2130969018, 2130969019, 2130969020, 2130969021, 2130969023, 2130969024, 2130969025, 2130969026,
                2130969027, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150,
                2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158,
                2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166,
                2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174,
                2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182,
                2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969191,
                2130969192, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202,
                2130969205, 2130969215, 2130969325, 2130969326, 2130969371, 2130969378, 2130969386, 2130969408,
                2130969409, 2130969410, 2130969689, 2130969691, 2130969693, 2130969713
        };
        // IDS_36 starts with 16842948 at position 0, as IDS_35, IDS_38 and IDS_60 also do. Its
        // second entry differs (16842965 here, 16842960 in IDS_35), so positions agree across
        // these lists only at 0.
        IDS_36 = new int[]{
                16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
                16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
                16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968667, 2130968668, 2130968669,
                2130968742, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968848, 2130968851,
                2130968852, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015,
                2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969023, 2130969024,
                2130969025, 2130969026, 2130969027, 2130969135, 2130969144, 2130969145, 2130969146, 2130969147,
                2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155,
                2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163,
                2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171,
                2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179,
                2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187,
                2130969188, 2130969189, 2130969191, 2130969192, 2130969196, 2130969197, 2130969198, 2130969199,
                2130969200, 2130969201, 2130969202, 2130969205, 2130969210, 2130969215
        };
        IDS_37 = new int[]{
                2130968854, 2130969382
        };
        IDS_38 = new int[]{
                16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130968629, 2130968630, 2130968667, 2130968668, 2130968669, 2130968742, 2130968847, 2130968851,
                2130968852, 2130968917, 2130968935, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013,
                2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021,
                2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969144, 2130969145, 2130969146,
                2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154,
                2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969163,
                2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171,
                2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179,
                2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969186, 2130969187, 2130969188,
                2130969189, 2130969191, 2130969192, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200,
                2130969201, 2130969202, 2130969205, 2130969215, 2130969325, 2130969326, 2130969371, 2130969378,
                2130969386, 2130969410, 2130969691, 2130969693
        };
        // Short lists such as this two-entry array accept only positions 0 and 1. Any larger
        // constant from the list above would throw when used here.
        IDS_39 = new int[]{
                2130969127, 2130969529
        };
        IDS_40 = new int[]{
                16842931, 2130969139, 2130969140, 2130969141, 2130969190, 2130969203, 2130969204
        };
        IDS_41 = new int[]{
                2130968640, 2130968894, 2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130968901,
                2130968902, 2130968903, 2130969288
        };
        IDS_42 = new int[]{
                2130968637, 2130968638, 2130968664, 2130968813, 2130968942, 2130969043, 2130969505, 2130969632
        };
        IDS_43 = new int[]{
                2130968809, 2130968955, 2130968988, 2130969057, 2130969481, 2130969494
        };
        IDS_44 = new int[]{
                2130968670, 2130968671
        };
        IDS_45 = new int[]{
                16842766, 2130968659, 2130968660, 2130968685, 2130968955, 2130968968, 2130968996, 2130968997,
                2130969057, 2130969071, 2130969278, 2130969402, 2130969438, 2130969464, 2130969468, 2130969481,
                2130969702
        };
        IDS_46 = new int[]{
                2130968670
        };
        IDS_47 = new int[]{
                2130969116, 2130969221
        };
        IDS_48 = new int[]{
                2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036
        };
        IDS_49 = new int[]{
                16844082, 16844083, 16844095, 16844143, 16844144, 2130969028, 2130969037, 2130969038, 2130969039,
                2130969698
        };
        IDS_50 = new int[]{
                16843017, 16843264, 2130969041
        };
        IDS_51 = new int[]{
                16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051
        };
        IDS_52 = new int[]{
                16843173, 16844052
        };
        IDS_53 = new int[]{
                2130968628, 2130968681, 2130968705, 2130968870, 2130968891, 2130969084, 2130969085, 2130969086,
                2130969087, 2130969354, 2130969440, 2130969441, 2130969442, 2130969715
        };
        IDS_54 = new int[]{
                2130969356, 2130969358, 2130969359, 2130969362
        };
        // IDS_55 begins with the same 16843551 to 16843560 run that IDS_56 and IDS_58 only partly
        // include: those two skip 16843552 and 16843553. So 16843554 is at position 3 here but at
        // position 1 in IDS_56 and IDS_58.
        IDS_55 = new int[]{
                16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130968893, 2130969042, 2130969325, 2130969327, 2130969689, 2130969691,
                2130969693
        };
        // IDS_56 and IDS_58 both have 21 entries and match for their first 16. They differ only at
        // the end: IDS_56 finishes with 2130969717 to 2130969721, while IDS_58 finishes with
        // 2130969716 to 2130969720. As a result, 2130969717 is at position 16 here but at position
        // 17 in IDS_58.
        IDS_56 = new int[]{
                16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968893, 2130969042, 2130969325, 2130969327, 2130969691, 2130969693, 2130969717,
                2130969718, 2130969719, 2130969720, 2130969721
        };
        IDS_57 = new int[]{
                2130968893, 2130968935, 2130969042, 2130969125, 2130969327, 2130969371, 2130969373, 2130969374,
                2130969375, 2130969376, 2130969499, 2130969691
        };
        // Because this array is one entry "ahead" of IDS_56 from position 16 onward, a constant
        // written for one of the two picks a neighbouring id when used with the other.
        IDS_58 = new int[]{
                16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968893, 2130969042, 2130969325, 2130969327, 2130969691, 2130969693, 2130969716,
                2130969717, 2130969718, 2130969719, 2130969720
        };
        IDS_59 = new int[]{
                2130969042, 2130969327, 2130969328, 2130969329, 2130969346, 2130969348, 2130969349, 2130969695,
                2130969696, 2130969697, 2130969710, 2130969711, 2130969712
        };
        IDS_60 = new int[]{
                16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                2130968667, 2130968668, 2130968669, 2130968742, 2130968851, 2130968852, 2130969144, 2130969145,
                2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153,
                2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161,
                2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169,
                2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177,
                2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186,
                2130969187, 2130969188, 2130969189, 2130969191, 2130969192, 2130969196, 2130969197, 2130969198,
                2130969199, 2130969200, 2130969201, 2130969202, 2130969205, 2130969215, 2130969277, 2130969282,
                2130969290, 2130969294
        };
        IDS_61 = new int[]{
                16842927, 16842948, 16843046, 16843047, 16843048, 2130968925, 2130968930, 2130969284, 2130969480
        };
        IDS_62 = new int[]{
                16842931, 16842996, 16842997, 16843137
        };
        IDS_63 = new int[]{
                2130969088, 2130969092
        };
        IDS_64 = new int[]{
                16843436, 16843437
        };
        IDS_65 = new int[]{
                2130968652, 2130968653, 2130968654, 2130968655
        };
        IDS_66 = new int[]{
                2130969245, 2130969246, 2130969247, 2130969248, 2130969249
        };
        IDS_67 = new int[]{
                16843296
        };
        IDS_68 = new int[]{
                16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968659, 2130968660, 2130968879,
                2130968955, 2130969072, 2130969074, 2130969075, 2130969076, 2130969078, 2130969079, 2130969438,
                2130969464, 2130969468, 2130969532, 2130969533
        };
        IDS_69 = new int[]{
                2130968747, 2130969461, 2130969498
        };
        IDS_70 = new int[]{
                16843277, 2130968906, 2130968907, 2130968908, 2130968909, 2130969341, 2130969421, 2130969733,
                2130969734, 2130969735
        };
        IDS_71 = new int[]{
                16843191, 16843192, 16843193, 16843194, 2130969100, 2130969109, 2130969110, 2130969117,
                2130969118, 2130969122
        };
        IDS_72 = new int[]{
                16843237, 2130968727, 2130968749, 2130968751, 2130968752, 2130968753, 2130969438, 2130969464,
                2130969468, 2130969526, 2130969532, 2130969533
        };
        // IDS_73 and IDS_74 hold the same two ids in the same order and are still distinct
        // objects. A change made to the elements of one is not seen through the other.
        IDS_73 = new int[]{
                2130968722, 2130969703
        };
        IDS_74 = new int[]{
                2130968722, 2130969703
        };
        // The pair 2130969464 and 2130969468 recurs at the tail or middle of many arrays,
        // including IDS_23, IDS_26, IDS_45, IDS_68, IDS_91, IDS_105 and IDS_120. Here the pair is
        // at positions 0 and 1, but in IDS_23 it is at positions 16 and 17.
        IDS_75 = new int[]{
                2130969464, 2130969468
        };
        // IDS_76 and IDS_77 differ only at position 0 (16843958 here, 16842804 there). Positions 1
        // and 2 hold the same ids in both arrays, 16844159 and 2130969220.
        IDS_76 = new int[]{
                16843958, 16844159, 2130969220
        };
        IDS_77 = new int[]{
                16842804, 16844159, 2130969220
        };
        IDS_78 = new int[]{
                2130968791, 2130969126
        };
        IDS_79 = new int[]{
                2130969335, 2130969537, 2130969652
        };
        IDS_80 = new int[]{
                16842766, 16842960, 16843156, 16843230, 16843231, 16843232
        };
        IDS_81 = new int[]{
                16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968627, 2130968855,
                2130969078, 2130969079, 2130969345, 2130969475, 2130969675
        };
        IDS_82 = new int[]{
                16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969401, 2130969534
        };
        IDS_83 = new int[]{
                2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301
        };
        IDS_84 = new int[]{
                2130968629, 2130968630, 2130968935, 2130969324, 2130969326, 2130969371, 2130969408, 2130969409,
                2130969410, 2130969691
        };
        IDS_85 = new int[]{
                2130969347, 2130969350
        };
        IDS_86 = new int[]{
                2130968634, 2130968892, 2130969135, 2130969302, 2130969325, 2130969482
        };
        IDS_87 = new int[]{
                2130968910, 2130969136
        };
        IDS_88 = new int[]{
                2130969581, 2130969582, 2130969583
        };
        IDS_89 = new int[]{
                2130968659, 2130968955, 2130969099, 2130969104, 2130969105, 2130969108, 2130969120, 2130969121,
                2130969122, 2130969131, 2130969286
        };
        IDS_90 = new int[]{
                2130969049, 2130969287
        };
        IDS_91 = new int[]{
                16842964, 16842973, 16843039, 2130968955, 2130969049, 2130969099, 2130969101, 2130969103,
                2130969104, 2130969105, 2130969106, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113,
                2130969114, 2130969115, 2130969119, 2130969122, 2130969286, 2130969464, 2130969468
        };
        IDS_92 = new int[]{
                2130968788, 2130969579
        };
        IDS_93 = new int[]{
                2130968641, 2130968932, 2130968933, 2130968934, 2130969219, 2130969273, 2130969281, 2130969330,
                2130969339, 2130969352, 2130969439, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513,
                2130969676, 2130969677, 2130969678
        };
        IDS_94 = new int[]{
                16843126, 16843465, 2130969353
        };
        IDS_95 = new int[]{
                2130969523
        };
        IDS_96 = new int[]{
                16842972, 16843551, 2130969178, 2130969325, 2130969713
        };
        IDS_97 = new int[]{
                2130969268
        };
        IDS_98 = new int[]{
                2130969292, 2130969706
        };
        IDS_99 = new int[]{
                2130969355, 2130969361
        };
        IDS_100 = new int[]{
                16842948, 16842987, 16842993, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002,
                2130969137, 2130969436, 2130969504, 2130969515
        };
        IDS_101 = new int[]{
                2130969096
        };
        IDS_102 = new int[]{
                2130968677
        };
        IDS_103 = new int[]{
                16842970, 16843039, 16843296, 16843364, 2130968793, 2130968846, 2130968912, 2130969045,
                2130969080, 2130969134, 2130969411, 2130969412, 2130969452, 2130969453, 2130969535, 2130969544,
                2130969714
        };
        // The ids here are consecutive except that 2130968879 is absent. Positions 0 to 4 hold
        // 2130968874 to 2130968878, and positions 5 to 9 hold 2130968880 to 2130968884. A position
        // can't be found by subtracting the first id.
        IDS_104 = new int[]{
                2130968874, 2130968875, 2130968876, 2130968877, 2130968878, 2130968880, 2130968881, 2130968882,
                2130968883, 2130968884
        };
        IDS_105 = new int[]{
                2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130969464,
                2130969468, 2130969532, 2130969533
        };
        IDS_106 = new int[]{
                16842766, 16842788, 16843078, 16843486, 16843487, 2130969047, 2130969048, 2130969129, 2130969130,
                2130969633, 2130969634, 2130969635, 2130969636, 2130969637, 2130969641, 2130969642, 2130969643,
                2130969647, 2130969681, 2130969682, 2130969683, 2130969685
        };
        IDS_107 = new int[]{
                2130969501, 2130969502, 2130969503
        };
        IDS_108 = new int[]{
                16843039, 2130968613, 2130968631, 2130968656, 2130968659, 2130968660, 2130968955, 2130969274
        };
        IDS_109 = new int[]{
                16842930, 16843126, 16843131, 16843362, 2130969393
        };
        IDS_110 = new int[]{
                16842960, 2130968853
        };
        // Identical in content to IDS_8, six ids at positions 0 to 5, but built as its own array
        // by this separate assignment.
        IDS_111 = new int[]{
                16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        };
        // The single entry 16843161 also appears in IDS_9 at position 1 and in IDS_10 at position
        // 0. For this array only position 0 is valid.
        IDS_112 = new int[]{
                16843161
        };
        IDS_113 = new int[]{
                2130968913
        };
        IDS_114 = new int[]{
                16843044, 16843045, 16843074, 2130969483, 2130969508, 2130969547, 2130969548, 2130969550,
                2130969638, 2130969639, 2130969640, 2130969680, 2130969687, 2130969688
        };
        IDS_115 = new int[]{
                2130969703
        };
        IDS_116 = new int[]{
                16842754, 16842994, 16843087
        };
        // IDS_117 has 26 entries that are consecutive except for a gap at 2130969574. Up to
        // position 22 the id equals 2130969551 plus the position (position 22 holds 2130969573).
        // After the gap the formula is off by one: position 23 holds 2130969575, not 2130969574.
        IDS_117 = new int[]{
                2130969551, 2130969552, 2130969553, 2130969554, 2130969555, 2130969556, 2130969557, 2130969558,
                2130969559, 2130969560, 2130969561, 2130969562, 2130969563, 2130969564, 2130969565, 2130969566,
                2130969567, 2130969568, 2130969569, 2130969570, 2130969571, 2130969572, 2130969573, 2130969575,
                2130969576, 2130969577
        };
        IDS_118 = new int[]{
                16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130969029, 2130969038, 2130969584, 2130969620
        };
        IDS_119 = new int[]{
                2130969618
        };
        // IDS_120 has 65 entries: nine on the first row and eight on each of the next seven. Valid
        // positions run from 0 to 64, so the constant with value 64 reaches exactly its last id,
        // 2130969543.
        IDS_120 = new int[]{
                16842766, 16842906, 16843039, 16843071, 16843088, 2130968694, 2130968695, 2130968696, 2130968697,
                2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968885,
                2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968960, 2130968961, 2130968962,
                2130968963, 2130968964, 2130968965, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974,
                2130968975, 2130968976, 2130968980, 2130969052, 2130969053, 2130969054, 2130969055, 2130969062,
                2130969063, 2130969064, 2130969065, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370,
                2130969379, 2130969380, 2130969381, 2130969395, 2130969396, 2130969397, 2130969464, 2130969468,
                2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969541, 2130969542, 2130969543
        };
        IDS_121 = new int[]{
                16842804, 2130968966, 2130968967
        };
        // IDS_122 shares the run 2130968856 to 2130968861 with IDS_1, but the run starts at
        // position 5 here and at position 3 in IDS_1. That is because this array has two small ids
        // and three other large ids before it.
        IDS_122 = new int[]{
                16842927, 16843072, 2130968717, 2130968807, 2130968808, 2130968856, 2130968857, 2130968858,
                2130968859, 2130968860, 2130968861, 2130969243, 2130969244, 2130969275, 2130969286, 2130969333,
                2130969334, 2130969393, 2130969536, 2130969538, 2130969539, 2130969651, 2130969655, 2130969656,
                2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662
        };
        IDS_123 = new int[]{
                16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968659
        };
        IDS_124 = new int[]{
                16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130969689
        };
        IDS_125 = new int[]{
                16842960, 2130968648, 2130968849, 2130968850, 2130968951, 2130969136, 2130969322, 2130969371,
                2130969516, 2130969690, 2130969692
        };
        IDS_126 = new int[]{
                2130968853, 2130969430, 2130969431, 2130969432, 2130969433
        };
        IDS_127 = new int[]{
                16842752, 16842970, 2130969357, 2130969360, 2130969630
        };
        IDS_128 = new int[]{
                16842964, 2130968659, 2130968660
        };
        // The single id 16842948 is also the first entry of IDS_35, IDS_36, IDS_38, IDS_60 and
        // IDS_100, and the second of IDS_61. Only position 0 is valid in this one-element array.
        IDS_129 = new int[]{
                16842948
        };
        // IDS_130 is the last assignment in the static block. Once it completes, all 130 array
        // fields are set and class initialization is finished, so any reader after that sees fully
        // built arrays.
        IDS_130 = new int[]{
                16842960, 16842994, 16842995
        };
    }
}
