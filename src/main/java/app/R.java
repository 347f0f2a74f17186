package app;

public final class R {

    public static final class anim {

        public static final int res_7f01000d = 2130771981;
        public static final int res_7f01000c = 2130771980;
        private anim() {
        }
    }

    public static final class attr {

        public static final int res_7f03038c = 2130903948;

        public static final int res_7f030345 = 2130903877;

        public static final int res_7f03038e = 2130903950;

        public static final int res_7f030085 = 2130903173;

        public static final int res_7f030026 = 2130903078;

        public static final int res_7f03026c = 2130903660;

        public static final int res_7f030417 = 2130904087;

        public static final int res_7f03026d = 2130903661;

        public static final int res_7f0303ee = 2130904046;

        public static final int res_7f030024 = 2130903076;

        public static final int res_7f030447 = 2130904135;

        public static final int res_7f03030f = 2130903823;
        private attr() {
        }
    }

    public static final class color {

        public static final int res_7f050033 = 2131034163;

        public static final int res_7f050038 = 2131034168;

        public static final int res_7f050039 = 2131034169;

        public static final int res_7f05003f = 2131034175;

        public static final int res_7f05003e = 2131034174;

        public static final int res_7f050041 = 2131034177;

        public static final int res_7f050043 = 2131034179;

        public static final int res_7f050034 = 2131034164;

        public static final int res_7f050035 = 2131034165;

        public static final int res_7f050045 = 2131034181;

        public static final int res_7f050044 = 2131034180;

        public static final int res_7f050047 = 2131034183;

        public static final int res_7f05004a = 2131034186;

        public static final int res_7f05002f = 2131034159;

        public static final int res_7f05002e = 2131034158;

        public static final int res_7f050046 = 2131034182;

        public static final int res_7f050049 = 2131034185;

        public static final int res_7f050048 = 2131034184;

        public static final int res_7f050032 = 2131034162;

        public static final int res_7f05004b = 2131034187;

        public static final int res_7f05026d = 2131034733;

        public static final int res_7f05026c = 2131034732;

        public static final int res_7f05004c = 2131034188;

        public static final int res_7f05007d = 2131034237;

        public static final int res_7f05026e = 2131034734;

        public static final int res_7f050042 = 2131034178;

        public static final int res_7f05003a = 2131034170;

        public static final int res_7f050040 = 2131034176;

        public static final int res_7f05026f = 2131034735;

        public static final int res_7f050030 = 2131034160;

        public static final int res_7f050037 = 2131034167;

        public static final int res_7f050031 = 2131034161;

        public static final int res_7f05003d = 2131034173;

        public static final int res_7f05003b = 2131034171;

        public static final int res_7f05003c = 2131034172;

        public static final int res_7f050036 = 2131034166;
        private color() {
        }
    }

    public static final class dimen {

        public static final int res_7f060098 = 2131099800;

        public static final int res_7f0600a0 = 2131099808;

        public static final int res_7f06009a = 2131099802;

        public static final int res_7f06024a = 2131100234;

        public static final int res_7f060249 = 2131100233;

        public static final int res_7f060261 = 2131100257;

        public static final int res_7f060058 = 2131099736;

        public static final int res_7f060097 = 2131099799;

        public static final int res_7f060264 = 2131100260;

        public static final int res_7f060055 = 2131099733;

        public static final int res_7f060053 = 2131099731;

        public static final int res_7f060056 = 2131099734;

        public static final int res_7f060263 = 2131100259;

        public static final int res_7f06016e = 2131100014;

        public static final int res_7f060248 = 2131100232;

        public static final int res_7f060054 = 2131099732;

        public static final int res_7f060099 = 2131099801;

        public static final int res_7f060057 = 2131099735;

        public static final int res_7f060262 = 2131100258;

        public static final int res_7f06016f = 2131100015;

        public static final int res_7f0600a8 = 2131099816;

        public static final int res_7f060059 = 2131099737;
        private dimen() {
        }
    }

    public static final class drawable {

        public static final int res_7f07007a = 2131165306;

        public static final int res_7f0700a7 = 2131165351;

        public static final int res_7f0700a8 = 2131165352;

        public static final int res_7f070070 = 2131165296;

        public static final int res_7f070079 = 2131165305;

        public static final int res_7f07005b = 2131165275;

        public static final int res_7f07006c = 2131165292;

        public static final int res_7f07006e = 2131165294;

        public static final int res_7f07007b = 2131165307;

        public static final int res_7f07005c = 2131165276;

        public static final int res_7f070071 = 2131165297;

        public static final int res_7f07005d = 2131165277;

        public static final int res_7f0700a5 = 2131165349;

        public static final int res_7f0700a6 = 2131165350;

        public static final int res_7f07006f = 2131165295;
        private drawable() {
        }
    }

    public static final class id {

        public static final int res_7f080111 = 2131230993;

        public static final int res_7f080123 = 2131231011;

        public static final int res_7f08016a = 2131231082;

        public static final int res_7f080209 = 2131231241;

        public static final int res_7f0801d2 = 2131231186;

        public static final int res_7f0801fa = 2131231226;

        public static final int res_7f080211 = 2131231249;

        public static final int res_7f080110 = 2131230992;

        public static final int res_7f080117 = 2131230999;

        public static final int res_7f080210 = 2131231248;

        public static final int res_7f080212 = 2131231250;

        public static final int res_7f08009e = 2131230878;

        public static final int res_7f0800eb = 2131230955;

        public static final int res_7f08020a = 2131231242;

        public static final int res_7f08021c = 2131231260;

        public static final int res_7f080093 = 2131230867;

        public static final int res_7f08020b = 2131231243;

        public static final int res_7f080124 = 2131231012;

        public static final int res_7f0801d4 = 2131231188;

        public static final int res_7f0800d7 = 2131230935;

        public static final int res_7f080122 = 2131231010;

        public static final int res_7f080085 = 2131230853;

        public static final int res_7f0801ef = 2131231215;

        public static final int res_7f080186 = 2131231110;

        public static final int res_7f08018b = 2131231115;

        public static final int res_7f0800ec = 2131230956;
        private id() {
        }
    }

    public static final class layout {

        public static final int res_7f0b0082 = 2131427458;

        public static final int res_7f0b001e = 2131427358;

        public static final int res_7f0b001d = 2131427357;

        public static final int res_7f0b0080 = 2131427456;

        public static final int res_7f0b0081 = 2131427457;

        public static final int res_7f0b0037 = 2131427383;
        private layout() {
        }
    }

    public static final class mipmap {

        public static final int res_7f0d0001 = 2131558401;

        public static final int res_7f0d0000 = 2131558400;

        public static final int res_7f0d0002 = 2131558402;
        private mipmap() {
        }
    }

    public static final class string {

        public static final int res_7f0f0031 = 2131689521;

        public static final int res_7f0f0067 = 2131689575;

        public static final int res_7f0f0069 = 2131689577;

        public static final int res_7f0f006a = 2131689578;

        public static final int res_7f0f0098 = 2131689624;

        public static final int res_7f0f0099 = 2131689625;

        public static final int res_7f0f0033 = 2131689523;

        public static final int res_7f0f0032 = 2131689522;

        public static final int res_7f0f009d = 2131689629;

        public static final int res_7f0f001f = 2131689503;

        public static final int res_7f0f002e = 2131689518;

        public static final int res_7f0f001d = 2131689501;

        public static final int res_7f0f009a = 2131689626;

        public static final int res_7f0f0038 = 2131689528;

        public static final int res_7f0f006b = 2131689579;

        public static final int res_7f0f002f = 2131689519;

        public static final int res_7f0f0036 = 2131689526;

        public static final int res_7f0f0028 = 2131689512;

        public static final int res_7f0f0091 = 2131689617;

        public static final int res_7f0f0068 = 2131689576;

        public static final int res_7f0f0066 = 2131689574;

        public static final int res_7f0f0030 = 2131689520;
        private string() {
        }
    }

    public static final class style {

        public static final int res_7f1002ab = 2131755691;

        public static final int res_7f1002af = 2131755695;

        public static final int res_7f1002b1 = 2131755697;

        public static final int res_7f100411 = 2131756049;

        public static final int res_7f10040e = 2131756046;

        public static final int res_7f10040d = 2131756045;

        public static final int res_7f100416 = 2131756054;

        public static final int res_7f1002a9 = 2131755689;

        public static final int res_7f1002a8 = 2131755688;

        public static final int res_7f100415 = 2131756053;

        public static final int res_7f10013b = 2131755323;

        public static final int res_7f1002a7 = 2131755687;

        public static final int res_7f100417 = 2131756055;

        public static final int res_7f100111 = 2131755281;

        public static final int res_7f1002ad = 2131755693;

        public static final int res_7f100410 = 2131756048;

        public static final int res_7f1002a6 = 2131755686;

        public static final int res_7f1002aa = 2131755690;

        public static final int res_7f1002a5 = 2131755685;

        public static final int res_7f10040f = 2131756047;

        public static final int res_7f1002b0 = 2131755696;

        public static final int res_7f1002ae = 2131755694;

        public static final int res_7f1002ac = 2131755692;
        private style() {
        }
    }

    // Attribute arrays and the indices into them.
    public static final class styleable {

        public static final int[] attrs_00 = {16842766, 16842901, 16842904, 16842964, 16843087, 16843117, 16843118, 16843119, 16843120, 16843173, 16843666, 16843667, 2130903823};

        public static final int[] attrs_01 = {2130903173};

        public static final int index_00 = 5;

        public static final int index_01 = 12;

        public static final int index_02 = 1;

        public static final int index_03 = 0;

        public static final int index_04 = 1;

        public static final int index_05 = 0;

        public static final int index_06 = 0;

        public static final int index_07 = 10;

        public static final int index_08 = 0;

        public static final int index_09 = 1;

        public static final int index_10 = 0;

        public static final int index_11 = 11;

        public static final int index_12 = 3;

        public static final int index_13 = 6;

        public static final int index_14 = 2;

        public static final int index_15 = 0;

        public static final int index_16 = 0;

        public static final int index_17 = 1;

        public static final int index_18 = 2;

        public static final int index_19 = 0;

        public static final int index_20 = 3;

        public static final int index_21 = 2;

        public static final int index_22 = 2;

        public static final int index_23 = 0;

        public static final int index_24 = 1;

        public static final int index_25 = 1;

        public static final int index_26 = 3;

        public static final int index_27 = 4;

        public static final int index_28 = 0;

        public static final int index_29 = 9;

        public static final int index_30 = 8;

        public static final int index_31 = 2;

        public static final int index_32 = 3;

        public static final int index_33 = 0;

        public static final int index_34 = 4;

        public static final int index_35 = 7;

        public static final int[] attrs_02 = {16843014, 16843033};

        public static final int[] attrs_03 = {16843087};

        public static final int[] attrs_04 = {16843087};

        public static final int[] attrs_05 = {16843033};

        public static final int[] attrs_06 = {16843233, 2130903076, 2130903948};

        public static final int[] attrs_07 = {16843087};

        public static final int[] attrs_08 = {16842754, 16842964, 16843088, 2130904046};

        public static final int[] attrs_09 = {16843033, 16843233, 2130903078, 2130903950, 2130904135};

        public static final int[] attrs_10 = {2130903660, 2130903661, 2130903877, 2130904087};
        private styleable() {
        }
    }

    public static final class xml {

        public static final int res_7f120001 = 2131886081;

        public static final int res_7f120002 = 2131886082;

        public static final int res_7f120000 = 2131886080;
        private xml() {
        }
    }

    private R() {
    }
}
