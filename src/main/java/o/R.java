package o;

public final class R {

    private R() {
    }

    public static final class Strings {
        public static final int string1 = 0x7f06024b;

        public static final int string2;

        public static final int string3;

        public static final int string4 = 0x7f060148;

        public static final int string5;

        public static final int string6;

        public static final int string7;

        public static final int string8;

        static {
            string2 = 0x7f06023a;
            string3 = 0x7f06023d;
            string5 = 0x7f06023e;
            string6 = 0x7f060242;
            string7 = 0x7f06023c;
            string8 = 0x7f06023f;
        }

        private Strings() {
        }
    }

    public static final class Drawable {
        public static final int drawable1 = 0x7f080068;

        public static final int drawable2 = 0x7f080071;

        public static final int drawable3 = 0x7f08006f;

        public static final int drawable4 = 0x7f080074;

        public static final int drawable5 = 0x7f080073;

        public static final int drawable6 = 0x7f080076;

        public static final int drawable7 = 0x7f080078;

        public static final int drawable8 = 0x7f08006b;

        public static final int drawable9 = 0x7f08006c;

        public static final int drawable10 = 0x7f08007b;

        public static final int drawable11 = 0x7f080079;

        public static final int drawable12 = 0x7f08007c;

        public static final int drawable13 = 0x7f08007d;

        public static final int drawable14;

        public static final int drawable15 = 0x7f080067;

        public static final int drawable16 = 0x7f080077;

        public static final int drawable17 = 0x7f08007f;

        public static final int drawable18 = 0x7f080080;

        public static final int drawable19;

        public static final int drawable20 = 0x7f08007e;

        public static final int drawable21 = 0x7f080084;

        public static final int drawable22 = 0x7f080086;

        public static final int drawable23 = 0x7f080081;

        public static final int drawable24 = 0x7f080082;

        public static final int drawable25 = 0x7f080083;

        public static final int drawable26 = 0x7f08007a;

        public static final int drawable27 = 0x7f0800a9;

        public static final int drawable28 = 0x7f08006d;

        public static final int drawable29 = 0x7f080075;

        public static final int drawable30 = 0x7f080088;

        public static final int drawable31;

        public static final int drawable32;

        public static final int drawable33;

        public static final int drawable34;

        public static final int drawable35;

        public static final int drawable36 = 0x7f08013c;

        public static final int drawable37;

        public static final int drawable38;

        public static final int drawable39;

        public static final int drawable40;

        public static final int drawable41 = 0x7f080066;

        public static final int drawable42 = 0x7f0801ab;

        public static final int drawable43 = 0x7f08006a;

        public static final int drawable44;

        public static final int drawable45 = 0x7f080065;

        public static final int drawable46 = 0x7f080072;

        public static final int drawable47 = 0x7f080070;

        public static final int drawable48 = 0x7f08006e;

        public static final int drawable49 = 0x7f080069;

        static {
            drawable14 = 0x7f080031;
            drawable19 = 0x7f080030;
            drawable31 = 0x7f0800fe;
            drawable32 = 0x7f0800ba;
            drawable33 = 0x7f080087;
            drawable34 = 0x7f08011e;
            drawable35 = 0x7f080112;
            drawable37 = 0x7f080103;
            drawable38 = 0x7f08011f;
            drawable39 = 0x7f0801e9;
            drawable40 = 0x7f08021e;
            drawable44 = 0x7f0801e8;
        }

        private Drawable() {
        }
    }

    public static final class Layout {
        public static final int layout1;

        public static final int layout2;

        public static final int layout3;

        public static final int layout4;

        public static final int layout5;

        public static final int layout6;

        public static final int layout7;

        public static final int layout8;

        public static final int layout9;

        public static final int layout10;

        static {
            layout1 = 0x7f0b006c;
            layout2 = 0x7f0b0023;
            layout3 = 0x7f0b0024;
            layout4 = 0x7f0b001c;
            layout5 = 0x7f0b0020;
            layout6 = 0x7f0b0022;
            layout7 = 0x7f0b001f;
            layout8 = 0x7f0b0027;
            layout9 = 0x7f0b0021;
            layout10 = 0x7f0b0026;
        }

        private Layout() {
        }
    }

    public static final class Color {
        public static final int color1 = 0x7f0f0092;

        public static final int color2 = 0x7f0f002a;

        public static final int color3;

        public static final int color4;

        public static final int color5;

        public static final int color6 = 0x7f0f001f;

        public static final int color7 = 0x7f0f009e;

        static {
            color3 = 0x7f0f0026;
            color4 = 0x7f0f001b;
            color5 = 0x7f0f0090;
        }

        private Color() {
        }
    }

    public static final class Style {
        public static final int style1 = 0x7f100414;

        public static final int style2 = 0x7f100119;

        public static final int style3;

        public static final int style4 = 0x7f100412;

        public static final int style5 = 0x7f100115;

        public static final int style6 = 0x7f100118;

        public static final int style7 = 0x7f100413;

        static {
            style3 = 0x7f100116;
        }

        private Style() {
        }
    }

}
