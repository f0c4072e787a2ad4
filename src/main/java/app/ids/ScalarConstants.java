/*
 * Defines 221 int constants in two families: slot groups A to Z, each a base plus suffixes 0 to 2,
 * and tag groups A to Z, each a base plus suffixes 0 to 3 for A to M and 0 to 2 for N to Z. Every
 * field is a blank final given its value once in the single static block, so the table is fixed
 * when the class initializes. All values are distinct and lie between 1 and 250. Each suffix
 * position forms a column that rises strictly from A to Z, and the columns fill disjoint ranges
 * that alternate between the tag and slot families.
 */
package app.ids;

/**
 * No constructor is declared, so the implicit public one allows instances and subclasses, although
 * every member is static and an instance carries no state of its own.
 */
public class ScalarConstants {

    /**
     * Slot groups span four ranges by position: bases run from 0x1e to 0x3e, suffix 0 from 0x5a to
     * 0x75, suffix 1 from 0x96 to 0xb2 and suffix 2 from 0xce to 0xe9, so within this class a
     * value's range alone shows which position it belongs to.
     */
    public static final int slotA;
    public static final int slotA0;
    public static final int slotA1;
    public static final int slotA2;

    public static final int slotB;
    public static final int slotB0;
    public static final int slotB1;
    public static final int slotB2;

    public static final int slotC;
    public static final int slotC0;
    public static final int slotC1;
    public static final int slotC2;

    public static final int slotD;
    public static final int slotD0;
    public static final int slotD1;
    public static final int slotD2;

    public static final int slotE;
    public static final int slotE0;
    public static final int slotE1;
    public static final int slotE2;

    public static final int slotF;
    public static final int slotF0;
    public static final int slotF1;
    public static final int slotF2;

    public static final int slotG;
    public static final int slotG0;
    public static final int slotG1;
    public static final int slotG2;

    public static final int slotH;
    public static final int slotH0;
    public static final int slotH1;
    public static final int slotH2;

    public static final int slotI;
    public static final int slotI0;
    public static final int slotI1;
    public static final int slotI2;

    public static final int slotJ;
    public static final int slotJ0;
    public static final int slotJ1;
    public static final int slotJ2;

    public static final int slotK;
    public static final int slotK0;
    public static final int slotK1;
    public static final int slotK2;

    public static final int slotL;
    public static final int slotL0;
    public static final int slotL1;
    public static final int slotL2;

    public static final int slotM;
    public static final int slotM0;
    public static final int slotM1;
    public static final int slotM2;

    public static final int slotN;
    public static final int slotN0;
    public static final int slotN1;
    public static final int slotN2;

    public static final int slotO;
    public static final int slotO0;
    public static final int slotO1;
    public static final int slotO2;

    public static final int slotP;
    public static final int slotP0;
    public static final int slotP1;
    public static final int slotP2;

    public static final int slotQ;
    public static final int slotQ0;
    public static final int slotQ1;
    public static final int slotQ2;

    public static final int slotR;
    public static final int slotR0;
    public static final int slotR1;
    public static final int slotR2;

    public static final int slotS;
    public static final int slotS0;
    public static final int slotS1;
    public static final int slotS2;

    public static final int slotT;
    public static final int slotT0;
    public static final int slotT1;
    public static final int slotT2;

    public static final int slotU;
    public static final int slotU0;
    public static final int slotU1;
    public static final int slotU2;

    public static final int slotV;
    public static final int slotV0;
    public static final int slotV1;
    public static final int slotV2;

    public static final int slotW;
    public static final int slotW0;
    public static final int slotW1;
    public static final int slotW2;

    public static final int slotX;
    public static final int slotX0;
    public static final int slotX1;
    public static final int slotX2;

    public static final int slotY;
    public static final int slotY0;
    public static final int slotY1;
    public static final int slotY2;

    public static final int slotZ;
    public static final int slotZ0;
    public static final int slotZ1;
    public static final int slotZ2;

    /**
     * Tag ranges interleave with the slot ones: bases 0x01 to 0x1d sit below every slot base,
     * suffix 0 runs 0x3f to 0x59, suffix 1 0x76 to 0x95 and suffix 2 0xb3 to 0xcd, each falling
     * between the slot ranges of the positions around it.
     */
    public static final int tagA;
    public static final int tagA0;
    public static final int tagA1;
    public static final int tagA2;
    /**
     * A suffix 3 field exists only in tag groups A through M, and their values, 0xea to 0xfa, are
     * the largest in the class, above slotZ2 at 0xe9.
     */
    public static final int tagA3;

    public static final int tagB;
    public static final int tagB0;
    public static final int tagB1;
    public static final int tagB2;
    public static final int tagB3;

    public static final int tagC;
    public static final int tagC0;
    public static final int tagC1;
    public static final int tagC2;
    public static final int tagC3;

    public static final int tagD;
    public static final int tagD0;
    public static final int tagD1;
    public static final int tagD2;
    public static final int tagD3;

    public static final int tagE;
    public static final int tagE0;
    public static final int tagE1;
    public static final int tagE2;
    public static final int tagE3;

    public static final int tagF;
    public static final int tagF0;
    public static final int tagF1;
    public static final int tagF2;
    public static final int tagF3;

    public static final int tagG;
    public static final int tagG0;
    public static final int tagG1;
    public static final int tagG2;
    public static final int tagG3;

    public static final int tagH;
    public static final int tagH0;
    public static final int tagH1;
    public static final int tagH2;
    public static final int tagH3;

    public static final int tagI;
    public static final int tagI0;
    public static final int tagI1;
    public static final int tagI2;
    public static final int tagI3;

    public static final int tagJ;
    public static final int tagJ0;
    public static final int tagJ1;
    public static final int tagJ2;
    public static final int tagJ3;

    public static final int tagK;
    public static final int tagK0;
    public static final int tagK1;
    public static final int tagK2;
    public static final int tagK3;

    public static final int tagL;
    public static final int tagL0;
    public static final int tagL1;
    public static final int tagL2;
    public static final int tagL3;

    public static final int tagM;
    public static final int tagM0;
    public static final int tagM1;
    public static final int tagM2;
    public static final int tagM3;

    /**
     * From N to Z each tag group ends at suffix 2; no tagN3 through tagZ3 field exists to refer
     * to.
     */
    public static final int tagN;
    public static final int tagN0;
    public static final int tagN1;
    public static final int tagN2;

    public static final int tagO;
    public static final int tagO0;
    public static final int tagO1;
    public static final int tagO2;

    public static final int tagP;
    public static final int tagP0;
    public static final int tagP1;
    public static final int tagP2;

    public static final int tagQ;
    public static final int tagQ0;
    public static final int tagQ1;
    public static final int tagQ2;

    public static final int tagR;
    public static final int tagR0;
    public static final int tagR1;
    public static final int tagR2;

    public static final int tagS;
    public static final int tagS0;
    public static final int tagS1;
    public static final int tagS2;

    public static final int tagT;
    public static final int tagT0;
    public static final int tagT1;
    public static final int tagT2;

    public static final int tagU;
    public static final int tagU0;
    public static final int tagU1;
    public static final int tagU2;

    public static final int tagV;
    public static final int tagV0;
    public static final int tagV1;
    public static final int tagV2;

    public static final int tagW;
    public static final int tagW0;
    public static final int tagW1;
    public static final int tagW2;

    public static final int tagX;
    public static final int tagX0;
    public static final int tagX1;
    public static final int tagX2;

    public static final int tagY;
    public static final int tagY0;
    public static final int tagY1;
    public static final int tagY2;

    public static final int tagZ;
    public static final int tagZ0;
    public static final int tagZ1;
    public static final int tagZ2;

    static {
        // Java requires each blank final above to be definitely assigned exactly once in this
        // block, so a new field without an assignment here, or one assigned twice, fails to
        // compile. Because they are set here rather than in their declarations, the fields are not
        // constant variables: other classes read them at run time, reading any of them triggers
        // this block, and none can serve as a switch case label.
        slotA = 0x0000001e;
        slotA0 = 0x0000005a;
        slotA1 = 0x00000096;
        slotA2 = 0x000000ce;

        slotB = 0x0000001f;
        slotB0 = 0x0000005b;
        slotB1 = 0x00000097;
        slotB2 = 0x000000cf;

        slotC = 0x00000020;
        slotC0 = 0x0000005c;
        slotC1 = 0x00000098;
        slotC2 = 0x000000d0;

        // The base column is increasing but not contiguous: slotC is 0x20 and slotD is 0x22, so no
        // field holds 0x21.
        slotD = 0x00000022;
        slotD0 = 0x0000005d;
        slotD1 = 0x00000099;
        slotD2 = 0x000000d1;

        slotE = 0x00000023;
        slotE0 = 0x0000005e;
        slotE1 = 0x0000009a;
        slotE2 = 0x000000d2;

        slotF = 0x00000024;
        slotF0 = 0x0000005f;
        slotF1 = 0x0000009b;
        slotF2 = 0x000000d3;

        slotG = 0x00000025;
        slotG0 = 0x00000060;
        slotG1 = 0x0000009c;
        slotG2 = 0x000000d4;

        slotH = 0x00000026;
        // slotH0 at 0x62 skips 0x61 after slotG0, and slotH1 at 0x9f skips both 0x9d and 0x9e
        // after slotG1 at 0x9c.
        slotH0 = 0x00000062;
        slotH1 = 0x0000009f;
        slotH2 = 0x000000d5;

        slotI = 0x00000027;
        slotI0 = 0x00000063;
        slotI1 = 0x000000a0;
        slotI2 = 0x000000d6;

        slotJ = 0x00000028;
        slotJ0 = 0x00000064;
        // slotJ1 at 0xa2 follows slotI1 at 0xa0, leaving 0xa1 between them.
        slotJ1 = 0x000000a2;
        slotJ2 = 0x000000d7;

        slotK = 0x00000029;
        slotK0 = 0x00000065;
        slotK1 = 0x000000a3;
        slotK2 = 0x000000d8;

        slotL = 0x0000002a;
        slotL0 = 0x00000066;
        slotL1 = 0x000000a4;
        slotL2 = 0x000000d9;

        slotM = 0x0000002b;
        slotM0 = 0x00000067;
        slotM1 = 0x000000a5;
        slotM2 = 0x000000da;

        slotN = 0x0000002c;
        slotN0 = 0x00000068;
        slotN1 = 0x000000a6;
        slotN2 = 0x000000db;

        slotO = 0x0000002d;
        slotO0 = 0x00000069;
        slotO1 = 0x000000a7;
        // slotO2 at 0xde leaves 0xdc and 0xdd unassigned after slotN2 at 0xdb.
        slotO2 = 0x000000de;

        // slotP at 0x2f steps past 0x2e, one above slotO at 0x2d.
        slotP = 0x0000002f;
        slotP0 = 0x0000006a;
        slotP1 = 0x000000a8;
        slotP2 = 0x000000df;

        slotQ = 0x00000030;
        slotQ0 = 0x0000006b;
        slotQ1 = 0x000000a9;
        slotQ2 = 0x000000e0;

        slotR = 0x00000031;
        slotR0 = 0x0000006c;
        slotR1 = 0x000000aa;
        slotR2 = 0x000000e1;

        slotS = 0x00000032;
        // slotS0 at 0x6e follows slotR0 at 0x6c, so no field holds 0x6d.
        slotS0 = 0x0000006e;
        slotS1 = 0x000000ab;
        slotS2 = 0x000000e2;

        slotT = 0x00000033;
        slotT0 = 0x0000006f;
        slotT1 = 0x000000ac;
        slotT2 = 0x000000e3;

        slotU = 0x00000034;
        slotU0 = 0x00000070;
        slotU1 = 0x000000ad;
        slotU2 = 0x000000e4;

        // This is the widest gap among the bases: slotU is 0x34 and slotV is 0x3a, so 0x35 through
        // 0x39 appear nowhere in the class.
        slotV = 0x0000003a;
        slotV0 = 0x00000071;
        slotV1 = 0x000000ae;
        slotV2 = 0x000000e5;

        slotW = 0x0000003b;
        slotW0 = 0x00000072;
        slotW1 = 0x000000af;
        slotW2 = 0x000000e6;

        slotX = 0x0000003c;
        slotX0 = 0x00000073;
        slotX1 = 0x000000b0;
        slotX2 = 0x000000e7;

        slotY = 0x0000003d;
        slotY0 = 0x00000074;
        slotY1 = 0x000000b1;
        slotY2 = 0x000000e8;

        // slotZ at 0x3e is the largest base; the very next value, 0x3f, is tagA0, which is where
        // the tag suffix 0 column starts.
        slotZ = 0x0000003e;
        slotZ0 = 0x00000075;
        slotZ1 = 0x000000b2;
        slotZ2 = 0x000000e9;

        // tagA at 0x01 is the smallest value in the class; no field is assigned zero, so a zero
        // int never matches any constant here.
        tagA = 0x00000001;
        tagA0 = 0x0000003f;
        tagA1 = 0x00000076;
        tagA2 = 0x000000b3;
        tagA3 = 0x000000ea;

        tagB = 0x00000002;
        tagB0 = 0x00000040;
        tagB1 = 0x00000077;
        tagB2 = 0x000000b4;
        tagB3 = 0x000000eb;

        // tagC at 0x04 leaves 0x03 without a field, the first break in the tag base column.
        tagC = 0x00000004;
        tagC0 = 0x00000041;
        tagC1 = 0x00000078;
        tagC2 = 0x000000b5;
        tagC3 = 0x000000ec;

        tagD = 0x00000005;
        tagD0 = 0x00000042;
        tagD1 = 0x00000079;
        tagD2 = 0x000000b6;
        tagD3 = 0x000000ed;

        tagE = 0x00000006;
        tagE0 = 0x00000043;
        tagE1 = 0x0000007a;
        tagE2 = 0x000000b7;
        tagE3 = 0x000000ee;

        tagF = 0x00000007;
        tagF0 = 0x00000044;
        tagF1 = 0x0000007b;
        tagF2 = 0x000000b8;
        // tagF3 at 0xf0 skips 0xef after tagE3 at 0xee.
        tagF3 = 0x000000f0;

        tagG = 0x00000008;
        // tagG0 at 0x46 skips 0x45 after tagF0 at 0x44.
        tagG0 = 0x00000046;
        tagG1 = 0x0000007c;
        tagG2 = 0x000000b9;
        tagG3 = 0x000000f1;

        tagH = 0x00000009;
        tagH0 = 0x00000047;
        tagH1 = 0x0000007d;
        tagH2 = 0x000000ba;
        tagH3 = 0x000000f2;

        tagI = 0x0000000a;
        tagI0 = 0x00000048;
        tagI1 = 0x0000007e;
        tagI2 = 0x000000bb;
        // From tagI3 at 0xf4 the suffix 3 column steps by two, through 0xf6 for J and 0xf8 for K,
        // before L and M return to steps of one at 0xf9 and 0xfa.
        tagI3 = 0x000000f4;

        // tagJ at 0x0c skips 0x0b. The suffix 1 column rises by two per letter from tagI1 at 0x7e
        // to tagO1 at 0x8a, so the odd values 0x7f through 0x89 belong to no field.
        tagJ = 0x0000000c;
        tagJ0 = 0x00000049;
        tagJ1 = 0x00000080;
        tagJ2 = 0x000000bc;
        tagJ3 = 0x000000f6;

        tagK = 0x0000000d;
        tagK0 = 0x0000004a;
        tagK1 = 0x00000082;
        tagK2 = 0x000000bd;
        tagK3 = 0x000000f8;

        tagL = 0x0000000e;
        tagL0 = 0x0000004b;
        tagL1 = 0x00000084;
        tagL2 = 0x000000be;
        tagL3 = 0x000000f9;

        tagM = 0x0000000f;
        tagM0 = 0x0000004c;
        tagM1 = 0x00000086;
        tagM2 = 0x000000bf;
        tagM3 = 0x000000fa;

        tagN = 0x00000010;
        tagN0 = 0x0000004d;
        tagN1 = 0x00000088;
        tagN2 = 0x000000c0;

        tagO = 0x00000011;
        tagO0 = 0x0000004e;
        tagO1 = 0x0000008a;
        tagO2 = 0x000000c1;

        // From tagP1 at 0x8b the suffix 1 column returns to steps of one, up to tagZ1 at 0x95.
        tagP = 0x00000012;
        tagP0 = 0x0000004f;
        tagP1 = 0x0000008b;
        tagP2 = 0x000000c2;

        tagQ = 0x00000013;
        tagQ0 = 0x00000050;
        tagQ1 = 0x0000008c;
        tagQ2 = 0x000000c3;

        tagR = 0x00000014;
        tagR0 = 0x00000051;
        tagR1 = 0x0000008d;
        // tagR2 at 0xc5 skips 0xc4 after tagQ2 at 0xc3.
        tagR2 = 0x000000c5;

        tagS = 0x00000015;
        tagS0 = 0x00000052;
        tagS1 = 0x0000008e;
        tagS2 = 0x000000c6;

        tagT = 0x00000016;
        tagT0 = 0x00000053;
        tagT1 = 0x0000008f;
        tagT2 = 0x000000c7;

        // tagU at 0x18 skips 0x17, the last break in the tag base column.
        tagU = 0x00000018;
        tagU0 = 0x00000054;
        tagU1 = 0x00000090;
        tagU2 = 0x000000c8;

        tagV = 0x00000019;
        tagV0 = 0x00000055;
        tagV1 = 0x00000091;
        tagV2 = 0x000000c9;

        tagW = 0x0000001a;
        tagW0 = 0x00000056;
        tagW1 = 0x00000092;
        tagW2 = 0x000000ca;

        tagX = 0x0000001b;
        tagX0 = 0x00000057;
        tagX1 = 0x00000093;
        tagX2 = 0x000000cb;

        tagY = 0x0000001c;
        tagY0 = 0x00000058;
        tagY1 = 0x00000094;
        tagY2 = 0x000000cc;

        // tagZ closes each tag column one below the start of the matching slot column: tagZ is
        // 0x1d against slotA at 0x1e, tagZ0 is 0x59 against slotA0 at 0x5a, tagZ1 is 0x95 against
        // slotA1 at 0x96, and tagZ2 is 0xcd against slotA2 at 0xce.
        tagZ = 0x0000001d;
        tagZ0 = 0x00000059;
        tagZ1 = 0x00000095;
        tagZ2 = 0x000000cd;
    }

}
