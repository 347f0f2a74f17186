/*
 * Declares 1100 empty, final, static nested classes in eleven groups of 100, each named by a
 * prefix and a two-character suffix. Eight groups extend StubActivity. The ContentProvider group
 * extends StubContentProvider, and the ForegroundService and Service groups extend StubService.
 * Every behaviour is therefore inherited, and nothing in any body tells one stub from another.
 * There are no methods, no shared state and no required call order. FIRST_STUB_INDEX and
 * STUB_COUNT give the suffix range as plain numbers, but nothing ties them to the declared
 * classes, so the constants and the declarations must be kept in step by hand.
 */
package com.calvitia.sdk.proxy;

import stub.StubActivity;

/**
 * Placeholder component classes. Every group holds {@link #STUB_COUNT} stubs,
 * numbered in hex starting at {@link #FIRST_STUB_INDEX}.
 */
public final class ComponentProxyStubs {
    /**
     * Lowest suffix value in every group, so no class ends in 00. A zero-based position p maps to
     * suffix value p + FIRST_STUB_INDEX; for example, position 9 gives 10, written 0a. It is a
     * public static final int set from a literal, which makes it a compile-time constant that
     * other classes copy into their own bytecode. Changing it therefore means recompiling those
     * classes too, not just this one.
     */
    public static final int FIRST_STUB_INDEX = 1;
    /**
     * Number of suffixes per group. The highest is FIRST_STUB_INDEX + STUB_COUNT - 1 = 1 + 100 - 1
     * = 100, which as two lowercase hex digits is 64, the last suffix of every group. Like
     * FIRST_STUB_INDEX it is inlined into callers at compile time. Any value past 255 would need
     * three hex digits and so leave the two-digit naming. Changing it without adding or removing
     * the matching eleven classes per step leaves the number and the declarations disagreeing.
     */
    public static final int STUB_COUNT = 100;

    /**
     * First of the plain Activity group, suffix 01 for value 1. Its binary name, the form
     * Class.forName takes, is com.calvitia.sdk.proxy.ComponentProxyStubs$Activity01, with a dollar
     * sign rather than a dot before the nested name. Being static, it needs no enclosing
     * ComponentProxyStubs instance. Its implicit public no-argument constructor can therefore be
     * called reflectively, whereas an inner class would take the outer instance as a hidden
     * constructor argument.
     */
    public static final class Activity01 extends StubActivity {
    }

    /**
     * With no body, the class gets an implicit public constructor that only calls super(). So
     * StubActivity must have an accessible no-argument constructor for this and every other
     * StubActivity subclass here to compile. All runtime behaviour comes from StubActivity, and
     * final only stops further subclassing of this exact name.
     */
    public static final class Activity02 extends StubActivity {
    }

    public static final class Activity03 extends StubActivity {
    }

    public static final class Activity04 extends StubActivity {
    }

    public static final class Activity05 extends StubActivity {
    }

    public static final class Activity06 extends StubActivity {
    }

    public static final class Activity07 extends StubActivity {
    }

    public static final class Activity08 extends StubActivity {
    }

    /**
     * Value 9 is the last suffix that reads the same in decimal and hex. From the next class on, a
     * suffix read as a decimal number gives the wrong value.
     */
    public static final class Activity09 extends StubActivity {
    }

    /**
     * Value 10 is written 0a: two digits, zero-padded and lowercase. Java class names are
     * case-sensitive, so Activity0A names nothing here. Activity10 does exist, but it stands for
     * value 16, not 10, so a name built in decimal silently reaches the wrong stub rather than
     * failing.
     */
    public static final class Activity0a extends StubActivity {
    }

    public static final class Activity0b extends StubActivity {
    }

    public static final class Activity0c extends StubActivity {
    }

    public static final class Activity0d extends StubActivity {
    }

    public static final class Activity0e extends StubActivity {
    }

    /**
     * Value 15, the last suffix whose first digit is 0. The next class steps to 10, not to 0g.
     */
    public static final class Activity0f extends StubActivity {
    }

    /**
     * Suffix 10 is hex for 16, traced as 1 × 16 + 0 = 16. Counting from zero, this is position 16
     * - FIRST_STUB_INDEX = 15 in the group. The decimal-looking name is the usual trap when
     * searching by hand for value 10, which is Activity0a.
     */
    public static final class Activity10 extends StubActivity {
    }

    public static final class Activity11 extends StubActivity {
    }

    public static final class Activity12 extends StubActivity {
    }

    public static final class Activity13 extends StubActivity {
    }

    public static final class Activity14 extends StubActivity {
    }

    public static final class Activity15 extends StubActivity {
    }

    public static final class Activity16 extends StubActivity {
    }

    public static final class Activity17 extends StubActivity {
    }

    public static final class Activity18 extends StubActivity {
    }

    public static final class Activity19 extends StubActivity {
    }

    /**
     * Suffix 1a reads as 1 × 16 + 10 = 26. Letters a to f stand for 10 to 15 in either digit, so
     * both characters of a suffix must be parsed in base 16.
     */
    public static final class Activity1a extends StubActivity {
    }

    public static final class Activity1b extends StubActivity {
    }

    public static final class Activity1c extends StubActivity {
    }

    public static final class Activity1d extends StubActivity {
    }

    public static final class Activity1e extends StubActivity {
    }

    public static final class Activity1f extends StubActivity {
    }

    /**
     * Suffix 20 is 2 × 16 = 32, one past 1f, which is 31. Each change of the first hex digit is a
     * jump of 16 values, so ten classes sit between 19 and 20 (1a to 1f, plus 20 itself) rather
     * than one.
     */
    public static final class Activity20 extends StubActivity {
    }

    public static final class Activity21 extends StubActivity {
    }

    public static final class Activity22 extends StubActivity {
    }

    public static final class Activity23 extends StubActivity {
    }

    public static final class Activity24 extends StubActivity {
    }

    public static final class Activity25 extends StubActivity {
    }

    public static final class Activity26 extends StubActivity {
    }

    public static final class Activity27 extends StubActivity {
    }

    public static final class Activity28 extends StubActivity {
    }

    public static final class Activity29 extends StubActivity {
    }

    public static final class Activity2a extends StubActivity {
    }

    public static final class Activity2b extends StubActivity {
    }

    public static final class Activity2c extends StubActivity {
    }

    public static final class Activity2d extends StubActivity {
    }

    public static final class Activity2e extends StubActivity {
    }

    public static final class Activity2f extends StubActivity {
    }

    public static final class Activity30 extends StubActivity {
    }

    public static final class Activity31 extends StubActivity {
    }

    /**
     * Suffix 32 is 3 × 16 + 2 = 50, exactly half of STUB_COUNT. It is the fiftieth class counting
     * from Activity01, which is position 49 counting from zero.
     */
    public static final class Activity32 extends StubActivity {
    }

    public static final class Activity33 extends StubActivity {
    }

    public static final class Activity34 extends StubActivity {
    }

    public static final class Activity35 extends StubActivity {
    }

    public static final class Activity36 extends StubActivity {
    }

    public static final class Activity37 extends StubActivity {
    }

    public static final class Activity38 extends StubActivity {
    }

    public static final class Activity39 extends StubActivity {
    }

    public static final class Activity3a extends StubActivity {
    }

    public static final class Activity3b extends StubActivity {
    }

    public static final class Activity3c extends StubActivity {
    }

    public static final class Activity3d extends StubActivity {
    }

    public static final class Activity3e extends StubActivity {
    }

    /**
     * Suffix 3f is 3 × 16 + 15 = 63, the largest value whose first digit is 3.
     */
    public static final class Activity3f extends StubActivity {
    }

    /**
     * Suffix 40 is 64. Like 10 and 20 above, it reads as a round decimal number but stands for a
     * different value.
     */
    public static final class Activity40 extends StubActivity {
    }

    public static final class Activity41 extends StubActivity {
    }

    public static final class Activity42 extends StubActivity {
    }

    public static final class Activity43 extends StubActivity {
    }

    public static final class Activity44 extends StubActivity {
    }

    public static final class Activity45 extends StubActivity {
    }

    public static final class Activity46 extends StubActivity {
    }

    public static final class Activity47 extends StubActivity {
    }

    public static final class Activity48 extends StubActivity {
    }

    public static final class Activity49 extends StubActivity {
    }

    public static final class Activity4a extends StubActivity {
    }

    public static final class Activity4b extends StubActivity {
    }

    public static final class Activity4c extends StubActivity {
    }

    public static final class Activity4d extends StubActivity {
    }

    public static final class Activity4e extends StubActivity {
    }

    public static final class Activity4f extends StubActivity {
    }

    public static final class Activity50 extends StubActivity {
    }

    public static final class Activity51 extends StubActivity {
    }

    public static final class Activity52 extends StubActivity {
    }

    public static final class Activity53 extends StubActivity {
    }

    public static final class Activity54 extends StubActivity {
    }

    public static final class Activity55 extends StubActivity {
    }

    public static final class Activity56 extends StubActivity {
    }

    public static final class Activity57 extends StubActivity {
    }

    public static final class Activity58 extends StubActivity {
    }

    public static final class Activity59 extends StubActivity {
    }

    public static final class Activity5a extends StubActivity {
    }

    public static final class Activity5b extends StubActivity {
    }

    public static final class Activity5c extends StubActivity {
    }

    public static final class Activity5d extends StubActivity {
    }

    public static final class Activity5e extends StubActivity {
    }

    public static final class Activity5f extends StubActivity {
    }

    public static final class Activity60 extends StubActivity {
    }

    public static final class Activity61 extends StubActivity {
    }

    public static final class Activity62 extends StubActivity {
    }

    /**
     * Suffix 63 is 6 × 16 + 3 = 99, one below the top of the range.
     */
    public static final class Activity63 extends StubActivity {
    }

    /**
     * Suffix 64 is 6 × 16 + 4 = 100, equal to FIRST_STUB_INDEX + STUB_COUNT - 1, and the last
     * Activity stub. No Activity65 exists. A value of 101 would have no class under this prefix,
     * and a decimal rendering of 100 as Activity100 names nothing either. This is the 100th
     * declaration in the file.
     */
    public static final class Activity64 extends StubActivity {
    }

    /**
     * First of the ActivityDialog group. Numbering restarts at 01 for each prefix, so a suffix
     * alone never identifies a class and must be paired with its prefix. Activity is itself a
     * prefix of ActivityDialog, so picking a group with a startsWith test on Activity also matches
     * these names. Removing the last two characters and comparing the remainder whole with the
     * prefix keeps the groups apart.
     */
    public static final class ActivityDialog01 extends StubActivity {
    }

    public static final class ActivityDialog02 extends StubActivity {
    }

    public static final class ActivityDialog03 extends StubActivity {
    }

    public static final class ActivityDialog04 extends StubActivity {
    }

    public static final class ActivityDialog05 extends StubActivity {
    }

    public static final class ActivityDialog06 extends StubActivity {
    }

    public static final class ActivityDialog07 extends StubActivity {
    }

    public static final class ActivityDialog08 extends StubActivity {
    }

    public static final class ActivityDialog09 extends StubActivity {
    }

    /**
     * Value 10, written 0a as in every group. Its binary name ends in $ActivityDialog0a, and
     * ActivityDialog10 here again means 16.
     */
    public static final class ActivityDialog0a extends StubActivity {
    }

    public static final class ActivityDialog0b extends StubActivity {
    }

    public static final class ActivityDialog0c extends StubActivity {
    }

    public static final class ActivityDialog0d extends StubActivity {
    }

    public static final class ActivityDialog0e extends StubActivity {
    }

    public static final class ActivityDialog0f extends StubActivity {
    }

    public static final class ActivityDialog10 extends StubActivity {
    }

    public static final class ActivityDialog11 extends StubActivity {
    }

    public static final class ActivityDialog12 extends StubActivity {
    }

    public static final class ActivityDialog13 extends StubActivity {
    }

    public static final class ActivityDialog14 extends StubActivity {
    }

    public static final class ActivityDialog15 extends StubActivity {
    }

    public static final class ActivityDialog16 extends StubActivity {
    }

    public static final class ActivityDialog17 extends StubActivity {
    }

    public static final class ActivityDialog18 extends StubActivity {
    }

    public static final class ActivityDialog19 extends StubActivity {
    }

    /**
     * Suffix 1a is 26. The body is identical to Activity1a, as with every pair of equal suffixes
     * across the StubActivity groups, so only the name separates them.
     */
    public static final class ActivityDialog1a extends StubActivity {
    }

    public static final class ActivityDialog1b extends StubActivity {
    }

    public static final class ActivityDialog1c extends StubActivity {
    }

    public static final class ActivityDialog1d extends StubActivity {
    }

    public static final class ActivityDialog1e extends StubActivity {
    }

    public static final class ActivityDialog1f extends StubActivity {
    }

    public static final class ActivityDialog20 extends StubActivity {
    }

    public static final class ActivityDialog21 extends StubActivity {
    }

    public static final class ActivityDialog22 extends StubActivity {
    }

    public static final class ActivityDialog23 extends StubActivity {
    }

    public static final class ActivityDialog24 extends StubActivity {
    }

    public static final class ActivityDialog25 extends StubActivity {
    }

    public static final class ActivityDialog26 extends StubActivity {
    }

    public static final class ActivityDialog27 extends StubActivity {
    }

    public static final class ActivityDialog28 extends StubActivity {
    }

    public static final class ActivityDialog29 extends StubActivity {
    }

    public static final class ActivityDialog2a extends StubActivity {
    }

    public static final class ActivityDialog2b extends StubActivity {
    }

    public static final class ActivityDialog2c extends StubActivity {
    }

    public static final class ActivityDialog2d extends StubActivity {
    }

    public static final class ActivityDialog2e extends StubActivity {
    }

    public static final class ActivityDialog2f extends StubActivity {
    }

    /**
     * Suffix 30 is 3 × 16 = 48. Across the file this is declaration 100 + 48 = 148, because the
     * whole Activity group of 100 comes first.
     */
    public static final class ActivityDialog30 extends StubActivity {
    }

    public static final class ActivityDialog31 extends StubActivity {
    }

    public static final class ActivityDialog32 extends StubActivity {
    }

    public static final class ActivityDialog33 extends StubActivity {
    }

    public static final class ActivityDialog34 extends StubActivity {
    }

    public static final class ActivityDialog35 extends StubActivity {
    }

    public static final class ActivityDialog36 extends StubActivity {
    }

    public static final class ActivityDialog37 extends StubActivity {
    }

    public static final class ActivityDialog38 extends StubActivity {
    }

    public static final class ActivityDialog39 extends StubActivity {
    }

    public static final class ActivityDialog3a extends StubActivity {
    }

    public static final class ActivityDialog3b extends StubActivity {
    }

    public static final class ActivityDialog3c extends StubActivity {
    }

    public static final class ActivityDialog3d extends StubActivity {
    }

    public static final class ActivityDialog3e extends StubActivity {
    }

    public static final class ActivityDialog3f extends StubActivity {
    }

    /**
     * Suffix 40 is 64, which is position 63 counting from zero within ActivityDialog.
     */
    public static final class ActivityDialog40 extends StubActivity {
    }

    public static final class ActivityDialog41 extends StubActivity {
    }

    public static final class ActivityDialog42 extends StubActivity {
    }

    public static final class ActivityDialog43 extends StubActivity {
    }

    public static final class ActivityDialog44 extends StubActivity {
    }

    public static final class ActivityDialog45 extends StubActivity {
    }

    public static final class ActivityDialog46 extends StubActivity {
    }

    public static final class ActivityDialog47 extends StubActivity {
    }

    public static final class ActivityDialog48 extends StubActivity {
    }

    public static final class ActivityDialog49 extends StubActivity {
    }

    public static final class ActivityDialog4a extends StubActivity {
    }

    public static final class ActivityDialog4b extends StubActivity {
    }

    public static final class ActivityDialog4c extends StubActivity {
    }

    public static final class ActivityDialog4d extends StubActivity {
    }

    public static final class ActivityDialog4e extends StubActivity {
    }

    public static final class ActivityDialog4f extends StubActivity {
    }

    public static final class ActivityDialog50 extends StubActivity {
    }

    public static final class ActivityDialog51 extends StubActivity {
    }

    public static final class ActivityDialog52 extends StubActivity {
    }

    public static final class ActivityDialog53 extends StubActivity {
    }

    public static final class ActivityDialog54 extends StubActivity {
    }

    public static final class ActivityDialog55 extends StubActivity {
    }

    public static final class ActivityDialog56 extends StubActivity {
    }

    public static final class ActivityDialog57 extends StubActivity {
    }

    public static final class ActivityDialog58 extends StubActivity {
    }

    public static final class ActivityDialog59 extends StubActivity {
    }

    /**
     * Suffix 5a is 5 × 16 + 10 = 90, ten below the top of the range.
     */
    public static final class ActivityDialog5a extends StubActivity {
    }

    public static final class ActivityDialog5b extends StubActivity {
    }

    public static final class ActivityDialog5c extends StubActivity {
    }

    public static final class ActivityDialog5d extends StubActivity {
    }

    public static final class ActivityDialog5e extends StubActivity {
    }

    public static final class ActivityDialog5f extends StubActivity {
    }

    public static final class ActivityDialog60 extends StubActivity {
    }

    public static final class ActivityDialog61 extends StubActivity {
    }

    public static final class ActivityDialog62 extends StubActivity {
    }

    public static final class ActivityDialog63 extends StubActivity {
    }

    /**
     * Last ActivityDialog stub, value 100 (6 × 16 + 4), and the 200th declaration in the file. The
     * declaration matches Activity64 apart from its name.
     */
    public static final class ActivityDialog64 extends StubActivity {
    }

    /**
     * First of ActivityDialogLandscape, still a StubActivity subclass. ActivityDialog is a prefix
     * of this name, so a startsWith test on ActivityDialog matches both groups. After the
     * two-character suffix is removed, ActivityDialogLandscape01 leaves ActivityDialogLandscape,
     * which is not equal to ActivityDialog, so a whole-string comparison tells them apart.
     */
    public static final class ActivityDialogLandscape01 extends StubActivity {
    }

    public static final class ActivityDialogLandscape02 extends StubActivity {
    }

    public static final class ActivityDialogLandscape03 extends StubActivity {
    }

    public static final class ActivityDialogLandscape04 extends StubActivity {
    }

    public static final class ActivityDialogLandscape05 extends StubActivity {
    }

    public static final class ActivityDialogLandscape06 extends StubActivity {
    }

    public static final class ActivityDialogLandscape07 extends StubActivity {
    }

    public static final class ActivityDialogLandscape08 extends StubActivity {
    }

    public static final class ActivityDialogLandscape09 extends StubActivity {
    }

    /**
     * Value 10 as 0a. Its binary name is
     * com.calvitia.sdk.proxy.ComponentProxyStubs$ActivityDialogLandscape0a.
     */
    public static final class ActivityDialogLandscape0a extends StubActivity {
    }

    public static final class ActivityDialogLandscape0b extends StubActivity {
    }

    public static final class ActivityDialogLandscape0c extends StubActivity {
    }

    public static final class ActivityDialogLandscape0d extends StubActivity {
    }

    public static final class ActivityDialogLandscape0e extends StubActivity {
    }

    public static final class ActivityDialogLandscape0f extends StubActivity {
    }

    public static final class ActivityDialogLandscape10 extends StubActivity {
    }

    public static final class ActivityDialogLandscape11 extends StubActivity {
    }

    public static final class ActivityDialogLandscape12 extends StubActivity {
    }

    public static final class ActivityDialogLandscape13 extends StubActivity {
    }

    public static final class ActivityDialogLandscape14 extends StubActivity {
    }

    public static final class ActivityDialogLandscape15 extends StubActivity {
    }

    public static final class ActivityDialogLandscape16 extends StubActivity {
    }

    public static final class ActivityDialogLandscape17 extends StubActivity {
    }

    public static final class ActivityDialogLandscape18 extends StubActivity {
    }

    public static final class ActivityDialogLandscape19 extends StubActivity {
    }

    public static final class ActivityDialogLandscape1a extends StubActivity {
    }

    public static final class ActivityDialogLandscape1b extends StubActivity {
    }

    public static final class ActivityDialogLandscape1c extends StubActivity {
    }

    public static final class ActivityDialogLandscape1d extends StubActivity {
    }

    public static final class ActivityDialogLandscape1e extends StubActivity {
    }

    public static final class ActivityDialogLandscape1f extends StubActivity {
    }

    public static final class ActivityDialogLandscape20 extends StubActivity {
    }

    public static final class ActivityDialogLandscape21 extends StubActivity {
    }

    public static final class ActivityDialogLandscape22 extends StubActivity {
    }

    public static final class ActivityDialogLandscape23 extends StubActivity {
    }

    public static final class ActivityDialogLandscape24 extends StubActivity {
    }

    public static final class ActivityDialogLandscape25 extends StubActivity {
    }

    public static final class ActivityDialogLandscape26 extends StubActivity {
    }

    public static final class ActivityDialogLandscape27 extends StubActivity {
    }

    public static final class ActivityDialogLandscape28 extends StubActivity {
    }

    public static final class ActivityDialogLandscape29 extends StubActivity {
    }

    /**
     * Suffix 2a is 2 × 16 + 10 = 42, the forty-second class of this group and declaration 200 + 42
     * = 242 in the file.
     */
    public static final class ActivityDialogLandscape2a extends StubActivity {
    }

    public static final class ActivityDialogLandscape2b extends StubActivity {
    }

    public static final class ActivityDialogLandscape2c extends StubActivity {
    }

    public static final class ActivityDialogLandscape2d extends StubActivity {
    }

    public static final class ActivityDialogLandscape2e extends StubActivity {
    }

    public static final class ActivityDialogLandscape2f extends StubActivity {
    }

    public static final class ActivityDialogLandscape30 extends StubActivity {
    }

    public static final class ActivityDialogLandscape31 extends StubActivity {
    }

    public static final class ActivityDialogLandscape32 extends StubActivity {
    }

    public static final class ActivityDialogLandscape33 extends StubActivity {
    }

    public static final class ActivityDialogLandscape34 extends StubActivity {
    }

    public static final class ActivityDialogLandscape35 extends StubActivity {
    }

    public static final class ActivityDialogLandscape36 extends StubActivity {
    }

    public static final class ActivityDialogLandscape37 extends StubActivity {
    }

    public static final class ActivityDialogLandscape38 extends StubActivity {
    }

    public static final class ActivityDialogLandscape39 extends StubActivity {
    }

    public static final class ActivityDialogLandscape3a extends StubActivity {
    }

    public static final class ActivityDialogLandscape3b extends StubActivity {
    }

    public static final class ActivityDialogLandscape3c extends StubActivity {
    }

    public static final class ActivityDialogLandscape3d extends StubActivity {
    }

    public static final class ActivityDialogLandscape3e extends StubActivity {
    }

    public static final class ActivityDialogLandscape3f extends StubActivity {
    }

    public static final class ActivityDialogLandscape40 extends StubActivity {
    }

    public static final class ActivityDialogLandscape41 extends StubActivity {
    }

    public static final class ActivityDialogLandscape42 extends StubActivity {
    }

    public static final class ActivityDialogLandscape43 extends StubActivity {
    }

    public static final class ActivityDialogLandscape44 extends StubActivity {
    }

    public static final class ActivityDialogLandscape45 extends StubActivity {
    }

    public static final class ActivityDialogLandscape46 extends StubActivity {
    }

    public static final class ActivityDialogLandscape47 extends StubActivity {
    }

    public static final class ActivityDialogLandscape48 extends StubActivity {
    }

    public static final class ActivityDialogLandscape49 extends StubActivity {
    }

    public static final class ActivityDialogLandscape4a extends StubActivity {
    }

    public static final class ActivityDialogLandscape4b extends StubActivity {
    }

    public static final class ActivityDialogLandscape4c extends StubActivity {
    }

    public static final class ActivityDialogLandscape4d extends StubActivity {
    }

    public static final class ActivityDialogLandscape4e extends StubActivity {
    }

    public static final class ActivityDialogLandscape4f extends StubActivity {
    }

    /**
     * Suffix 50 is 5 × 16 = 80. It would be misread as fifty by anyone counting in decimal; fifty
     * is 32.
     */
    public static final class ActivityDialogLandscape50 extends StubActivity {
    }

    public static final class ActivityDialogLandscape51 extends StubActivity {
    }

    public static final class ActivityDialogLandscape52 extends StubActivity {
    }

    public static final class ActivityDialogLandscape53 extends StubActivity {
    }

    public static final class ActivityDialogLandscape54 extends StubActivity {
    }

    public static final class ActivityDialogLandscape55 extends StubActivity {
    }

    public static final class ActivityDialogLandscape56 extends StubActivity {
    }

    public static final class ActivityDialogLandscape57 extends StubActivity {
    }

    public static final class ActivityDialogLandscape58 extends StubActivity {
    }

    public static final class ActivityDialogLandscape59 extends StubActivity {
    }

    public static final class ActivityDialogLandscape5a extends StubActivity {
    }

    public static final class ActivityDialogLandscape5b extends StubActivity {
    }

    public static final class ActivityDialogLandscape5c extends StubActivity {
    }

    public static final class ActivityDialogLandscape5d extends StubActivity {
    }

    public static final class ActivityDialogLandscape5e extends StubActivity {
    }

    public static final class ActivityDialogLandscape5f extends StubActivity {
    }

    public static final class ActivityDialogLandscape60 extends StubActivity {
    }

    public static final class ActivityDialogLandscape61 extends StubActivity {
    }

    public static final class ActivityDialogLandscape62 extends StubActivity {
    }

    /**
     * Suffix 63 is 99, the second-to-last class in this group.
     */
    public static final class ActivityDialogLandscape63 extends StubActivity {
    }

    /**
     * Last ActivityDialogLandscape stub, value 100 and declaration 300. Three StubActivity groups
     * are now complete.
     */
    public static final class ActivityDialogLandscape64 extends StubActivity {
    }

    /**
     * First of ActivityLandscape. It follows ActivityDialogLandscape because groups are sorted by
     * prefix, and the Dialog prefixes sort before Landscape. The order of nested class
     * declarations has no effect on compiling or loading them. It only keeps each group
     * contiguous, so a suffix skipped by mistake, which still compiles, shows up as a break in the
     * run. A doubled name would fail to compile.
     */
    public static final class ActivityLandscape01 extends StubActivity {
    }

    public static final class ActivityLandscape02 extends StubActivity {
    }

    public static final class ActivityLandscape03 extends StubActivity {
    }

    public static final class ActivityLandscape04 extends StubActivity {
    }

    public static final class ActivityLandscape05 extends StubActivity {
    }

    public static final class ActivityLandscape06 extends StubActivity {
    }

    public static final class ActivityLandscape07 extends StubActivity {
    }

    public static final class ActivityLandscape08 extends StubActivity {
    }

    public static final class ActivityLandscape09 extends StubActivity {
    }

    public static final class ActivityLandscape0a extends StubActivity {
    }

    public static final class ActivityLandscape0b extends StubActivity {
    }

    public static final class ActivityLandscape0c extends StubActivity {
    }

    public static final class ActivityLandscape0d extends StubActivity {
    }

    public static final class ActivityLandscape0e extends StubActivity {
    }

    /**
     * Suffix 0f is 15. The next class jumps to 10, value 16, with nothing named 0g or 0-anything
     * in between.
     */
    public static final class ActivityLandscape0f extends StubActivity {
    }

    public static final class ActivityLandscape10 extends StubActivity {
    }

    public static final class ActivityLandscape11 extends StubActivity {
    }

    public static final class ActivityLandscape12 extends StubActivity {
    }

    public static final class ActivityLandscape13 extends StubActivity {
    }

    public static final class ActivityLandscape14 extends StubActivity {
    }

    public static final class ActivityLandscape15 extends StubActivity {
    }

    public static final class ActivityLandscape16 extends StubActivity {
    }

    public static final class ActivityLandscape17 extends StubActivity {
    }

    public static final class ActivityLandscape18 extends StubActivity {
    }

    public static final class ActivityLandscape19 extends StubActivity {
    }

    public static final class ActivityLandscape1a extends StubActivity {
    }

    /**
     * Suffix 1b is 1 × 16 + 11 = 27.
     */
    public static final class ActivityLandscape1b extends StubActivity {
    }

    public static final class ActivityLandscape1c extends StubActivity {
    }

    public static final class ActivityLandscape1d extends StubActivity {
    }

    public static final class ActivityLandscape1e extends StubActivity {
    }

    public static final class ActivityLandscape1f extends StubActivity {
    }

    public static final class ActivityLandscape20 extends StubActivity {
    }

    public static final class ActivityLandscape21 extends StubActivity {
    }

    public static final class ActivityLandscape22 extends StubActivity {
    }

    public static final class ActivityLandscape23 extends StubActivity {
    }

    public static final class ActivityLandscape24 extends StubActivity {
    }

    public static final class ActivityLandscape25 extends StubActivity {
    }

    public static final class ActivityLandscape26 extends StubActivity {
    }

    public static final class ActivityLandscape27 extends StubActivity {
    }

    public static final class ActivityLandscape28 extends StubActivity {
    }

    public static final class ActivityLandscape29 extends StubActivity {
    }

    public static final class ActivityLandscape2a extends StubActivity {
    }

    public static final class ActivityLandscape2b extends StubActivity {
    }

    public static final class ActivityLandscape2c extends StubActivity {
    }

    public static final class ActivityLandscape2d extends StubActivity {
    }

    public static final class ActivityLandscape2e extends StubActivity {
    }

    public static final class ActivityLandscape2f extends StubActivity {
    }

    public static final class ActivityLandscape30 extends StubActivity {
    }

    public static final class ActivityLandscape31 extends StubActivity {
    }

    public static final class ActivityLandscape32 extends StubActivity {
    }

    public static final class ActivityLandscape33 extends StubActivity {
    }

    public static final class ActivityLandscape34 extends StubActivity {
    }

    public static final class ActivityLandscape35 extends StubActivity {
    }

    public static final class ActivityLandscape36 extends StubActivity {
    }

    public static final class ActivityLandscape37 extends StubActivity {
    }

    public static final class ActivityLandscape38 extends StubActivity {
    }

    public static final class ActivityLandscape39 extends StubActivity {
    }

    public static final class ActivityLandscape3a extends StubActivity {
    }

    public static final class ActivityLandscape3b extends StubActivity {
    }

    public static final class ActivityLandscape3c extends StubActivity {
    }

    public static final class ActivityLandscape3d extends StubActivity {
    }

    public static final class ActivityLandscape3e extends StubActivity {
    }

    public static final class ActivityLandscape3f extends StubActivity {
    }

    public static final class ActivityLandscape40 extends StubActivity {
    }

    public static final class ActivityLandscape41 extends StubActivity {
    }

    public static final class ActivityLandscape42 extends StubActivity {
    }

    public static final class ActivityLandscape43 extends StubActivity {
    }

    public static final class ActivityLandscape44 extends StubActivity {
    }

    public static final class ActivityLandscape45 extends StubActivity {
    }

    public static final class ActivityLandscape46 extends StubActivity {
    }

    public static final class ActivityLandscape47 extends StubActivity {
    }

    public static final class ActivityLandscape48 extends StubActivity {
    }

    public static final class ActivityLandscape49 extends StubActivity {
    }

    /**
     * Suffix 4a is 4 × 16 + 10 = 74, which is declaration 300 + 74 = 374 in the file.
     */
    public static final class ActivityLandscape4a extends StubActivity {
    }

    public static final class ActivityLandscape4b extends StubActivity {
    }

    public static final class ActivityLandscape4c extends StubActivity {
    }

    public static final class ActivityLandscape4d extends StubActivity {
    }

    public static final class ActivityLandscape4e extends StubActivity {
    }

    public static final class ActivityLandscape4f extends StubActivity {
    }

    public static final class ActivityLandscape50 extends StubActivity {
    }

    public static final class ActivityLandscape51 extends StubActivity {
    }

    public static final class ActivityLandscape52 extends StubActivity {
    }

    public static final class ActivityLandscape53 extends StubActivity {
    }

    public static final class ActivityLandscape54 extends StubActivity {
    }

    public static final class ActivityLandscape55 extends StubActivity {
    }

    public static final class ActivityLandscape56 extends StubActivity {
    }

    public static final class ActivityLandscape57 extends StubActivity {
    }

    public static final class ActivityLandscape58 extends StubActivity {
    }

    public static final class ActivityLandscape59 extends StubActivity {
    }

    public static final class ActivityLandscape5a extends StubActivity {
    }

    public static final class ActivityLandscape5b extends StubActivity {
    }

    public static final class ActivityLandscape5c extends StubActivity {
    }

    public static final class ActivityLandscape5d extends StubActivity {
    }

    public static final class ActivityLandscape5e extends StubActivity {
    }

    public static final class ActivityLandscape5f extends StubActivity {
    }

    /**
     * Suffix 60 is 6 × 16 = 96. After it come 61, 62, 63 and 64 (values 97 to 100) and nothing
     * more, because STUB_COUNT stops the range before 65.
     */
    public static final class ActivityLandscape60 extends StubActivity {
    }

    public static final class ActivityLandscape61 extends StubActivity {
    }

    public static final class ActivityLandscape62 extends StubActivity {
    }

    public static final class ActivityLandscape63 extends StubActivity {
    }

    /**
     * Last ActivityLandscape stub, value 100, declaration 400.
     */
    public static final class ActivityLandscape64 extends StubActivity {
    }

    /**
     * First of ActivityPIP. Class names are case-sensitive, so the three capitals must be kept
     * exactly; ActivityPip01 names nothing. The binary name ends in $ActivityPIP01.
     */
    public static final class ActivityPIP01 extends StubActivity {
    }

    public static final class ActivityPIP02 extends StubActivity {
    }

    public static final class ActivityPIP03 extends StubActivity {
    }

    public static final class ActivityPIP04 extends StubActivity {
    }

    public static final class ActivityPIP05 extends StubActivity {
    }

    public static final class ActivityPIP06 extends StubActivity {
    }

    public static final class ActivityPIP07 extends StubActivity {
    }

    public static final class ActivityPIP08 extends StubActivity {
    }

    public static final class ActivityPIP09 extends StubActivity {
    }

    public static final class ActivityPIP0a extends StubActivity {
    }

    public static final class ActivityPIP0b extends StubActivity {
    }

    public static final class ActivityPIP0c extends StubActivity {
    }

    public static final class ActivityPIP0d extends StubActivity {
    }

    public static final class ActivityPIP0e extends StubActivity {
    }

    public static final class ActivityPIP0f extends StubActivity {
    }

    /**
     * Suffix 10 is 16. As in each group, the ten names 0a to 0f and 10 lie between 09 and 11.
     */
    public static final class ActivityPIP10 extends StubActivity {
    }

    public static final class ActivityPIP11 extends StubActivity {
    }

    public static final class ActivityPIP12 extends StubActivity {
    }

    public static final class ActivityPIP13 extends StubActivity {
    }

    public static final class ActivityPIP14 extends StubActivity {
    }

    public static final class ActivityPIP15 extends StubActivity {
    }

    public static final class ActivityPIP16 extends StubActivity {
    }

    public static final class ActivityPIP17 extends StubActivity {
    }

    public static final class ActivityPIP18 extends StubActivity {
    }

    public static final class ActivityPIP19 extends StubActivity {
    }

    public static final class ActivityPIP1a extends StubActivity {
    }

    public static final class ActivityPIP1b extends StubActivity {
    }

    public static final class ActivityPIP1c extends StubActivity {
    }

    public static final class ActivityPIP1d extends StubActivity {
    }

    public static final class ActivityPIP1e extends StubActivity {
    }

    public static final class ActivityPIP1f extends StubActivity {
    }

    public static final class ActivityPIP20 extends StubActivity {
    }

    public static final class ActivityPIP21 extends StubActivity {
    }

    public static final class ActivityPIP22 extends StubActivity {
    }

    public static final class ActivityPIP23 extends StubActivity {
    }

    public static final class ActivityPIP24 extends StubActivity {
    }

    public static final class ActivityPIP25 extends StubActivity {
    }

    public static final class ActivityPIP26 extends StubActivity {
    }

    public static final class ActivityPIP27 extends StubActivity {
    }

    public static final class ActivityPIP28 extends StubActivity {
    }

    public static final class ActivityPIP29 extends StubActivity {
    }

    public static final class ActivityPIP2a extends StubActivity {
    }

    public static final class ActivityPIP2b extends StubActivity {
    }

    public static final class ActivityPIP2c extends StubActivity {
    }

    public static final class ActivityPIP2d extends StubActivity {
    }

    public static final class ActivityPIP2e extends StubActivity {
    }

    public static final class ActivityPIP2f extends StubActivity {
    }

    public static final class ActivityPIP30 extends StubActivity {
    }

    public static final class ActivityPIP31 extends StubActivity {
    }

    public static final class ActivityPIP32 extends StubActivity {
    }

    public static final class ActivityPIP33 extends StubActivity {
    }

    public static final class ActivityPIP34 extends StubActivity {
    }

    public static final class ActivityPIP35 extends StubActivity {
    }

    public static final class ActivityPIP36 extends StubActivity {
    }

    public static final class ActivityPIP37 extends StubActivity {
    }

    public static final class ActivityPIP38 extends StubActivity {
    }

    public static final class ActivityPIP39 extends StubActivity {
    }

    public static final class ActivityPIP3a extends StubActivity {
    }

    public static final class ActivityPIP3b extends StubActivity {
    }

    /**
     * Suffix 3c is 3 × 16 + 12 = 60. Counting from zero, that is position 59 in ActivityPIP.
     */
    public static final class ActivityPIP3c extends StubActivity {
    }

    public static final class ActivityPIP3d extends StubActivity {
    }

    public static final class ActivityPIP3e extends StubActivity {
    }

    public static final class ActivityPIP3f extends StubActivity {
    }

    public static final class ActivityPIP40 extends StubActivity {
    }

    public static final class ActivityPIP41 extends StubActivity {
    }

    public static final class ActivityPIP42 extends StubActivity {
    }

    public static final class ActivityPIP43 extends StubActivity {
    }

    public static final class ActivityPIP44 extends StubActivity {
    }

    public static final class ActivityPIP45 extends StubActivity {
    }

    public static final class ActivityPIP46 extends StubActivity {
    }

    public static final class ActivityPIP47 extends StubActivity {
    }

    public static final class ActivityPIP48 extends StubActivity {
    }

    public static final class ActivityPIP49 extends StubActivity {
    }

    public static final class ActivityPIP4a extends StubActivity {
    }

    public static final class ActivityPIP4b extends StubActivity {
    }

    public static final class ActivityPIP4c extends StubActivity {
    }

    public static final class ActivityPIP4d extends StubActivity {
    }

    public static final class ActivityPIP4e extends StubActivity {
    }

    public static final class ActivityPIP4f extends StubActivity {
    }

    public static final class ActivityPIP50 extends StubActivity {
    }

    public static final class ActivityPIP51 extends StubActivity {
    }

    public static final class ActivityPIP52 extends StubActivity {
    }

    /**
     * Suffix 53 is 5 × 16 + 3 = 83.
     */
    public static final class ActivityPIP53 extends StubActivity {
    }

    public static final class ActivityPIP54 extends StubActivity {
    }

    public static final class ActivityPIP55 extends StubActivity {
    }

    public static final class ActivityPIP56 extends StubActivity {
    }

    public static final class ActivityPIP57 extends StubActivity {
    }

    public static final class ActivityPIP58 extends StubActivity {
    }

    public static final class ActivityPIP59 extends StubActivity {
    }

    public static final class ActivityPIP5a extends StubActivity {
    }

    public static final class ActivityPIP5b extends StubActivity {
    }

    public static final class ActivityPIP5c extends StubActivity {
    }

    public static final class ActivityPIP5d extends StubActivity {
    }

    public static final class ActivityPIP5e extends StubActivity {
    }

    public static final class ActivityPIP5f extends StubActivity {
    }

    public static final class ActivityPIP60 extends StubActivity {
    }

    public static final class ActivityPIP61 extends StubActivity {
    }

    public static final class ActivityPIP62 extends StubActivity {
    }

    public static final class ActivityPIP63 extends StubActivity {
    }

    /**
     * Last ActivityPIP stub, value 100, declaration 500. It still extends StubActivity with no
     * body, like every class above it.
     */
    public static final class ActivityPIP64 extends StubActivity {
    }

    /**
     * First of ActivityPIPLandscape. ActivityPIP is a prefix of this name, so
     * ActivityPIPLandscape01 also starts with ActivityPIP. The text after that prefix is
     * Landscape01, not a two-character hex suffix, so parsing it as a number fails instead of
     * returning a value. Stripping the suffix first and comparing whole prefixes avoids both
     * problems.
     */
    public static final class ActivityPIPLandscape01 extends StubActivity {
    }

    public static final class ActivityPIPLandscape02 extends StubActivity {
    }

    public static final class ActivityPIPLandscape03 extends StubActivity {
    }

    public static final class ActivityPIPLandscape04 extends StubActivity {
    }

    public static final class ActivityPIPLandscape05 extends StubActivity {
    }

    public static final class ActivityPIPLandscape06 extends StubActivity {
    }

    public static final class ActivityPIPLandscape07 extends StubActivity {
    }

    public static final class ActivityPIPLandscape08 extends StubActivity {
    }

    public static final class ActivityPIPLandscape09 extends StubActivity {
    }

    /**
     * Value 10 as 0a, the first suffix that contains a letter.
     */
    public static final class ActivityPIPLandscape0a extends StubActivity {
    }

    public static final class ActivityPIPLandscape0b extends StubActivity {
    }

    public static final class ActivityPIPLandscape0c extends StubActivity {
    }

    public static final class ActivityPIPLandscape0d extends StubActivity {
    }

    public static final class ActivityPIPLandscape0e extends StubActivity {
    }

    public static final class ActivityPIPLandscape0f extends StubActivity {
    }

    public static final class ActivityPIPLandscape10 extends StubActivity {
    }

    public static final class ActivityPIPLandscape11 extends StubActivity {
    }

    public static final class ActivityPIPLandscape12 extends StubActivity {
    }

    public static final class ActivityPIPLandscape13 extends StubActivity {
    }

    public static final class ActivityPIPLandscape14 extends StubActivity {
    }

    public static final class ActivityPIPLandscape15 extends StubActivity {
    }

    public static final class ActivityPIPLandscape16 extends StubActivity {
    }

    public static final class ActivityPIPLandscape17 extends StubActivity {
    }

    public static final class ActivityPIPLandscape18 extends StubActivity {
    }

    public static final class ActivityPIPLandscape19 extends StubActivity {
    }

    public static final class ActivityPIPLandscape1a extends StubActivity {
    }

    public static final class ActivityPIPLandscape1b extends StubActivity {
    }

    public static final class ActivityPIPLandscape1c extends StubActivity {
    }

    public static final class ActivityPIPLandscape1d extends StubActivity {
    }

    public static final class ActivityPIPLandscape1e extends StubActivity {
    }

    public static final class ActivityPIPLandscape1f extends StubActivity {
    }

    public static final class ActivityPIPLandscape20 extends StubActivity {
    }

    public static final class ActivityPIPLandscape21 extends StubActivity {
    }

    public static final class ActivityPIPLandscape22 extends StubActivity {
    }

    public static final class ActivityPIPLandscape23 extends StubActivity {
    }

    public static final class ActivityPIPLandscape24 extends StubActivity {
    }

    public static final class ActivityPIPLandscape25 extends StubActivity {
    }

    public static final class ActivityPIPLandscape26 extends StubActivity {
    }

    public static final class ActivityPIPLandscape27 extends StubActivity {
    }

    public static final class ActivityPIPLandscape28 extends StubActivity {
    }

    public static final class ActivityPIPLandscape29 extends StubActivity {
    }

    public static final class ActivityPIPLandscape2a extends StubActivity {
    }

    public static final class ActivityPIPLandscape2b extends StubActivity {
    }

    public static final class ActivityPIPLandscape2c extends StubActivity {
    }

    public static final class ActivityPIPLandscape2d extends StubActivity {
    }

    public static final class ActivityPIPLandscape2e extends StubActivity {
    }

    public static final class ActivityPIPLandscape2f extends StubActivity {
    }

    public static final class ActivityPIPLandscape30 extends StubActivity {
    }

    public static final class ActivityPIPLandscape31 extends StubActivity {
    }

    public static final class ActivityPIPLandscape32 extends StubActivity {
    }

    public static final class ActivityPIPLandscape33 extends StubActivity {
    }

    public static final class ActivityPIPLandscape34 extends StubActivity {
    }

    public static final class ActivityPIPLandscape35 extends StubActivity {
    }

    public static final class ActivityPIPLandscape36 extends StubActivity {
    }

    public static final class ActivityPIPLandscape37 extends StubActivity {
    }

    public static final class ActivityPIPLandscape38 extends StubActivity {
    }

    public static final class ActivityPIPLandscape39 extends StubActivity {
    }

    public static final class ActivityPIPLandscape3a extends StubActivity {
    }

    public static final class ActivityPIPLandscape3b extends StubActivity {
    }

    public static final class ActivityPIPLandscape3c extends StubActivity {
    }

    public static final class ActivityPIPLandscape3d extends StubActivity {
    }

    public static final class ActivityPIPLandscape3e extends StubActivity {
    }

    public static final class ActivityPIPLandscape3f extends StubActivity {
    }

    public static final class ActivityPIPLandscape40 extends StubActivity {
    }

    public static final class ActivityPIPLandscape41 extends StubActivity {
    }

    public static final class ActivityPIPLandscape42 extends StubActivity {
    }

    public static final class ActivityPIPLandscape43 extends StubActivity {
    }

    public static final class ActivityPIPLandscape44 extends StubActivity {
    }

    public static final class ActivityPIPLandscape45 extends StubActivity {
    }

    public static final class ActivityPIPLandscape46 extends StubActivity {
    }

    public static final class ActivityPIPLandscape47 extends StubActivity {
    }

    public static final class ActivityPIPLandscape48 extends StubActivity {
    }

    public static final class ActivityPIPLandscape49 extends StubActivity {
    }

    public static final class ActivityPIPLandscape4a extends StubActivity {
    }

    public static final class ActivityPIPLandscape4b extends StubActivity {
    }

    public static final class ActivityPIPLandscape4c extends StubActivity {
    }

    public static final class ActivityPIPLandscape4d extends StubActivity {
    }

    public static final class ActivityPIPLandscape4e extends StubActivity {
    }

    public static final class ActivityPIPLandscape4f extends StubActivity {
    }

    public static final class ActivityPIPLandscape50 extends StubActivity {
    }

    public static final class ActivityPIPLandscape51 extends StubActivity {
    }

    public static final class ActivityPIPLandscape52 extends StubActivity {
    }

    public static final class ActivityPIPLandscape53 extends StubActivity {
    }

    public static final class ActivityPIPLandscape54 extends StubActivity {
    }

    public static final class ActivityPIPLandscape55 extends StubActivity {
    }

    public static final class ActivityPIPLandscape56 extends StubActivity {
    }

    public static final class ActivityPIPLandscape57 extends StubActivity {
    }

    public static final class ActivityPIPLandscape58 extends StubActivity {
    }

    public static final class ActivityPIPLandscape59 extends StubActivity {
    }

    /**
     * Suffix 5a is 90, declaration 500 + 90 = 590 in the file.
     */
    public static final class ActivityPIPLandscape5a extends StubActivity {
    }

    public static final class ActivityPIPLandscape5b extends StubActivity {
    }

    public static final class ActivityPIPLandscape5c extends StubActivity {
    }

    public static final class ActivityPIPLandscape5d extends StubActivity {
    }

    public static final class ActivityPIPLandscape5e extends StubActivity {
    }

    public static final class ActivityPIPLandscape5f extends StubActivity {
    }

    public static final class ActivityPIPLandscape60 extends StubActivity {
    }

    public static final class ActivityPIPLandscape61 extends StubActivity {
    }

    public static final class ActivityPIPLandscape62 extends StubActivity {
    }

    public static final class ActivityPIPLandscape63 extends StubActivity {
    }

    /**
     * Last ActivityPIPLandscape stub, value 100, declaration 600.
     */
    public static final class ActivityPIPLandscape64 extends StubActivity {
    }

    /**
     * First of ActivityPIPPortrait, also a StubActivity subclass. ActivityPIP is a prefix here
     * too, so three groups (ActivityPIP, ActivityPIPLandscape and ActivityPIPPortrait) all pass a
     * startsWith test on ActivityPIP. Only a full prefix comparison selects exactly one.
     */
    public static final class ActivityPIPPortrait01 extends StubActivity {
    }

    public static final class ActivityPIPPortrait02 extends StubActivity {
    }

    public static final class ActivityPIPPortrait03 extends StubActivity {
    }

    public static final class ActivityPIPPortrait04 extends StubActivity {
    }

    public static final class ActivityPIPPortrait05 extends StubActivity {
    }

    public static final class ActivityPIPPortrait06 extends StubActivity {
    }

    public static final class ActivityPIPPortrait07 extends StubActivity {
    }

    public static final class ActivityPIPPortrait08 extends StubActivity {
    }

    public static final class ActivityPIPPortrait09 extends StubActivity {
    }

    public static final class ActivityPIPPortrait0a extends StubActivity {
    }

    public static final class ActivityPIPPortrait0b extends StubActivity {
    }

    public static final class ActivityPIPPortrait0c extends StubActivity {
    }

    public static final class ActivityPIPPortrait0d extends StubActivity {
    }

    public static final class ActivityPIPPortrait0e extends StubActivity {
    }

    public static final class ActivityPIPPortrait0f extends StubActivity {
    }

    public static final class ActivityPIPPortrait10 extends StubActivity {
    }

    public static final class ActivityPIPPortrait11 extends StubActivity {
    }

    public static final class ActivityPIPPortrait12 extends StubActivity {
    }

    public static final class ActivityPIPPortrait13 extends StubActivity {
    }

    public static final class ActivityPIPPortrait14 extends StubActivity {
    }

    public static final class ActivityPIPPortrait15 extends StubActivity {
    }

    public static final class ActivityPIPPortrait16 extends StubActivity {
    }

    public static final class ActivityPIPPortrait17 extends StubActivity {
    }

    public static final class ActivityPIPPortrait18 extends StubActivity {
    }

    public static final class ActivityPIPPortrait19 extends StubActivity {
    }

    public static final class ActivityPIPPortrait1a extends StubActivity {
    }

    public static final class ActivityPIPPortrait1b extends StubActivity {
    }

    public static final class ActivityPIPPortrait1c extends StubActivity {
    }

    public static final class ActivityPIPPortrait1d extends StubActivity {
    }

    public static final class ActivityPIPPortrait1e extends StubActivity {
    }

    /**
     * Suffix 1f is 1 × 16 + 15 = 31, the largest value whose first digit is 1.
     */
    public static final class ActivityPIPPortrait1f extends StubActivity {
    }

    public static final class ActivityPIPPortrait20 extends StubActivity {
    }

    public static final class ActivityPIPPortrait21 extends StubActivity {
    }

    public static final class ActivityPIPPortrait22 extends StubActivity {
    }

    public static final class ActivityPIPPortrait23 extends StubActivity {
    }

    public static final class ActivityPIPPortrait24 extends StubActivity {
    }

    public static final class ActivityPIPPortrait25 extends StubActivity {
    }

    public static final class ActivityPIPPortrait26 extends StubActivity {
    }

    public static final class ActivityPIPPortrait27 extends StubActivity {
    }

    public static final class ActivityPIPPortrait28 extends StubActivity {
    }

    public static final class ActivityPIPPortrait29 extends StubActivity {
    }

    public static final class ActivityPIPPortrait2a extends StubActivity {
    }

    public static final class ActivityPIPPortrait2b extends StubActivity {
    }

    public static final class ActivityPIPPortrait2c extends StubActivity {
    }

    public static final class ActivityPIPPortrait2d extends StubActivity {
    }

    public static final class ActivityPIPPortrait2e extends StubActivity {
    }

    public static final class ActivityPIPPortrait2f extends StubActivity {
    }

    public static final class ActivityPIPPortrait30 extends StubActivity {
    }

    public static final class ActivityPIPPortrait31 extends StubActivity {
    }

    public static final class ActivityPIPPortrait32 extends StubActivity {
    }

    public static final class ActivityPIPPortrait33 extends StubActivity {
    }

    public static final class ActivityPIPPortrait34 extends StubActivity {
    }

    public static final class ActivityPIPPortrait35 extends StubActivity {
    }

    public static final class ActivityPIPPortrait36 extends StubActivity {
    }

    public static final class ActivityPIPPortrait37 extends StubActivity {
    }

    public static final class ActivityPIPPortrait38 extends StubActivity {
    }

    public static final class ActivityPIPPortrait39 extends StubActivity {
    }

    public static final class ActivityPIPPortrait3a extends StubActivity {
    }

    public static final class ActivityPIPPortrait3b extends StubActivity {
    }

    public static final class ActivityPIPPortrait3c extends StubActivity {
    }

    public static final class ActivityPIPPortrait3d extends StubActivity {
    }

    public static final class ActivityPIPPortrait3e extends StubActivity {
    }

    public static final class ActivityPIPPortrait3f extends StubActivity {
    }

    /**
     * Suffix 40 is 64. This is declaration 600 + 64 = 664 in the file.
     */
    public static final class ActivityPIPPortrait40 extends StubActivity {
    }

    public static final class ActivityPIPPortrait41 extends StubActivity {
    }

    public static final class ActivityPIPPortrait42 extends StubActivity {
    }

    public static final class ActivityPIPPortrait43 extends StubActivity {
    }

    public static final class ActivityPIPPortrait44 extends StubActivity {
    }

    public static final class ActivityPIPPortrait45 extends StubActivity {
    }

    public static final class ActivityPIPPortrait46 extends StubActivity {
    }

    public static final class ActivityPIPPortrait47 extends StubActivity {
    }

    public static final class ActivityPIPPortrait48 extends StubActivity {
    }

    public static final class ActivityPIPPortrait49 extends StubActivity {
    }

    public static final class ActivityPIPPortrait4a extends StubActivity {
    }

    public static final class ActivityPIPPortrait4b extends StubActivity {
    }

    public static final class ActivityPIPPortrait4c extends StubActivity {
    }

    public static final class ActivityPIPPortrait4d extends StubActivity {
    }

    public static final class ActivityPIPPortrait4e extends StubActivity {
    }

    public static final class ActivityPIPPortrait4f extends StubActivity {
    }

    public static final class ActivityPIPPortrait50 extends StubActivity {
    }

    public static final class ActivityPIPPortrait51 extends StubActivity {
    }

    public static final class ActivityPIPPortrait52 extends StubActivity {
    }

    public static final class ActivityPIPPortrait53 extends StubActivity {
    }

    public static final class ActivityPIPPortrait54 extends StubActivity {
    }

    public static final class ActivityPIPPortrait55 extends StubActivity {
    }

    public static final class ActivityPIPPortrait56 extends StubActivity {
    }

    public static final class ActivityPIPPortrait57 extends StubActivity {
    }

    public static final class ActivityPIPPortrait58 extends StubActivity {
    }

    public static final class ActivityPIPPortrait59 extends StubActivity {
    }

    public static final class ActivityPIPPortrait5a extends StubActivity {
    }

    public static final class ActivityPIPPortrait5b extends StubActivity {
    }

    public static final class ActivityPIPPortrait5c extends StubActivity {
    }

    public static final class ActivityPIPPortrait5d extends StubActivity {
    }

    public static final class ActivityPIPPortrait5e extends StubActivity {
    }

    public static final class ActivityPIPPortrait5f extends StubActivity {
    }

    public static final class ActivityPIPPortrait60 extends StubActivity {
    }

    public static final class ActivityPIPPortrait61 extends StubActivity {
    }

    public static final class ActivityPIPPortrait62 extends StubActivity {
    }

    public static final class ActivityPIPPortrait63 extends StubActivity {
    }

    /**
     * Last ActivityPIPPortrait stub, value 100, declaration 700.
     */
    public static final class ActivityPIPPortrait64 extends StubActivity {
    }

    /**
     * First of ActivityPortrait, the last StubActivity group. Both ActivityPortrait and
     * ActivityPIPPortrait contain Portrait, so a contains or endsWith test on that word, after the
     * suffix is stripped, matches two groups. Testing startsWith on Activity matches all eight
     * StubActivity groups.
     */
    public static final class ActivityPortrait01 extends StubActivity {
    }

    public static final class ActivityPortrait02 extends StubActivity {
    }

    public static final class ActivityPortrait03 extends StubActivity {
    }

    public static final class ActivityPortrait04 extends StubActivity {
    }

    public static final class ActivityPortrait05 extends StubActivity {
    }

    public static final class ActivityPortrait06 extends StubActivity {
    }

    public static final class ActivityPortrait07 extends StubActivity {
    }

    public static final class ActivityPortrait08 extends StubActivity {
    }

    public static final class ActivityPortrait09 extends StubActivity {
    }

    public static final class ActivityPortrait0a extends StubActivity {
    }

    /**
     * Suffix 0b is 11. Under hex reading, ActivityPortrait11 is value 17.
     */
    public static final class ActivityPortrait0b extends StubActivity {
    }

    public static final class ActivityPortrait0c extends StubActivity {
    }

    public static final class ActivityPortrait0d extends StubActivity {
    }

    public static final class ActivityPortrait0e extends StubActivity {
    }

    public static final class ActivityPortrait0f extends StubActivity {
    }

    public static final class ActivityPortrait10 extends StubActivity {
    }

    public static final class ActivityPortrait11 extends StubActivity {
    }

    public static final class ActivityPortrait12 extends StubActivity {
    }

    public static final class ActivityPortrait13 extends StubActivity {
    }

    public static final class ActivityPortrait14 extends StubActivity {
    }

    public static final class ActivityPortrait15 extends StubActivity {
    }

    public static final class ActivityPortrait16 extends StubActivity {
    }

    public static final class ActivityPortrait17 extends StubActivity {
    }

    public static final class ActivityPortrait18 extends StubActivity {
    }

    public static final class ActivityPortrait19 extends StubActivity {
    }

    public static final class ActivityPortrait1a extends StubActivity {
    }

    public static final class ActivityPortrait1b extends StubActivity {
    }

    public static final class ActivityPortrait1c extends StubActivity {
    }

    public static final class ActivityPortrait1d extends StubActivity {
    }

    public static final class ActivityPortrait1e extends StubActivity {
    }

    public static final class ActivityPortrait1f extends StubActivity {
    }

    public static final class ActivityPortrait20 extends StubActivity {
    }

    public static final class ActivityPortrait21 extends StubActivity {
    }

    public static final class ActivityPortrait22 extends StubActivity {
    }

    public static final class ActivityPortrait23 extends StubActivity {
    }

    public static final class ActivityPortrait24 extends StubActivity {
    }

    public static final class ActivityPortrait25 extends StubActivity {
    }

    public static final class ActivityPortrait26 extends StubActivity {
    }

    public static final class ActivityPortrait27 extends StubActivity {
    }

    public static final class ActivityPortrait28 extends StubActivity {
    }

    public static final class ActivityPortrait29 extends StubActivity {
    }

    public static final class ActivityPortrait2a extends StubActivity {
    }

    public static final class ActivityPortrait2b extends StubActivity {
    }

    public static final class ActivityPortrait2c extends StubActivity {
    }

    public static final class ActivityPortrait2d extends StubActivity {
    }

    public static final class ActivityPortrait2e extends StubActivity {
    }

    public static final class ActivityPortrait2f extends StubActivity {
    }

    public static final class ActivityPortrait30 extends StubActivity {
    }

    public static final class ActivityPortrait31 extends StubActivity {
    }

    /**
     * Suffix 32 is 50, the midpoint of ActivityPortrait and declaration 750 in the file.
     */
    public static final class ActivityPortrait32 extends StubActivity {
    }

    public static final class ActivityPortrait33 extends StubActivity {
    }

    public static final class ActivityPortrait34 extends StubActivity {
    }

    public static final class ActivityPortrait35 extends StubActivity {
    }

    public static final class ActivityPortrait36 extends StubActivity {
    }

    public static final class ActivityPortrait37 extends StubActivity {
    }

    public static final class ActivityPortrait38 extends StubActivity {
    }

    public static final class ActivityPortrait39 extends StubActivity {
    }

    public static final class ActivityPortrait3a extends StubActivity {
    }

    public static final class ActivityPortrait3b extends StubActivity {
    }

    public static final class ActivityPortrait3c extends StubActivity {
    }

    public static final class ActivityPortrait3d extends StubActivity {
    }

    public static final class ActivityPortrait3e extends StubActivity {
    }

    public static final class ActivityPortrait3f extends StubActivity {
    }

    public static final class ActivityPortrait40 extends StubActivity {
    }

    public static final class ActivityPortrait41 extends StubActivity {
    }

    public static final class ActivityPortrait42 extends StubActivity {
    }

    public static final class ActivityPortrait43 extends StubActivity {
    }

    public static final class ActivityPortrait44 extends StubActivity {
    }

    public static final class ActivityPortrait45 extends StubActivity {
    }

    public static final class ActivityPortrait46 extends StubActivity {
    }

    public static final class ActivityPortrait47 extends StubActivity {
    }

    public static final class ActivityPortrait48 extends StubActivity {
    }

    public static final class ActivityPortrait49 extends StubActivity {
    }

    public static final class ActivityPortrait4a extends StubActivity {
    }

    public static final class ActivityPortrait4b extends StubActivity {
    }

    public static final class ActivityPortrait4c extends StubActivity {
    }

    public static final class ActivityPortrait4d extends StubActivity {
    }

    public static final class ActivityPortrait4e extends StubActivity {
    }

    public static final class ActivityPortrait4f extends StubActivity {
    }

    public static final class ActivityPortrait50 extends StubActivity {
    }

    public static final class ActivityPortrait51 extends StubActivity {
    }

    public static final class ActivityPortrait52 extends StubActivity {
    }

    public static final class ActivityPortrait53 extends StubActivity {
    }

    public static final class ActivityPortrait54 extends StubActivity {
    }

    public static final class ActivityPortrait55 extends StubActivity {
    }

    public static final class ActivityPortrait56 extends StubActivity {
    }

    public static final class ActivityPortrait57 extends StubActivity {
    }

    public static final class ActivityPortrait58 extends StubActivity {
    }

    public static final class ActivityPortrait59 extends StubActivity {
    }

    public static final class ActivityPortrait5a extends StubActivity {
    }

    public static final class ActivityPortrait5b extends StubActivity {
    }

    public static final class ActivityPortrait5c extends StubActivity {
    }

    public static final class ActivityPortrait5d extends StubActivity {
    }

    public static final class ActivityPortrait5e extends StubActivity {
    }

    public static final class ActivityPortrait5f extends StubActivity {
    }

    public static final class ActivityPortrait60 extends StubActivity {
    }

    public static final class ActivityPortrait61 extends StubActivity {
    }

    public static final class ActivityPortrait62 extends StubActivity {
    }

    public static final class ActivityPortrait63 extends StubActivity {
    }

    /**
     * Last ActivityPortrait stub, value 100, and the end of the StubActivity subclasses. Eight
     * groups of STUB_COUNT give 800 of them, running from Activity01 to here.
     */
    public static final class ActivityPortrait64 extends StubActivity {
    }

    /**
     * First class extending StubContentProvider instead of StubActivity. The same 01 to 64
     * suffixes apply, and the numbering restarts as in every group. Its implicit public
     * no-argument constructor only calls StubContentProvider's no-argument constructor, so that
     * superclass must provide an accessible one for the group to compile. This is declaration 801,
     * after the eight groups of 100 above.
     */
    public static final class ContentProvider01 extends StubContentProvider {
    }

    public static final class ContentProvider02 extends StubContentProvider {
    }

    public static final class ContentProvider03 extends StubContentProvider {
    }

    public static final class ContentProvider04 extends StubContentProvider {
    }

    public static final class ContentProvider05 extends StubContentProvider {
    }

    public static final class ContentProvider06 extends StubContentProvider {
    }

    public static final class ContentProvider07 extends StubContentProvider {
    }

    public static final class ContentProvider08 extends StubContentProvider {
    }

    public static final class ContentProvider09 extends StubContentProvider {
    }

    public static final class ContentProvider0a extends StubContentProvider {
    }

    public static final class ContentProvider0b extends StubContentProvider {
    }

    /**
     * Suffix 0c is 12. The binary name is
     * com.calvitia.sdk.proxy.ComponentProxyStubs$ContentProvider0c, and ContentProvider12 would be
     * value 18.
     */
    public static final class ContentProvider0c extends StubContentProvider {
    }

    public static final class ContentProvider0d extends StubContentProvider {
    }

    public static final class ContentProvider0e extends StubContentProvider {
    }

    public static final class ContentProvider0f extends StubContentProvider {
    }

    public static final class ContentProvider10 extends StubContentProvider {
    }

    public static final class ContentProvider11 extends StubContentProvider {
    }

    public static final class ContentProvider12 extends StubContentProvider {
    }

    public static final class ContentProvider13 extends StubContentProvider {
    }

    public static final class ContentProvider14 extends StubContentProvider {
    }

    public static final class ContentProvider15 extends StubContentProvider {
    }

    public static final class ContentProvider16 extends StubContentProvider {
    }

    public static final class ContentProvider17 extends StubContentProvider {
    }

    public static final class ContentProvider18 extends StubContentProvider {
    }

    public static final class ContentProvider19 extends StubContentProvider {
    }

    public static final class ContentProvider1a extends StubContentProvider {
    }

    public static final class ContentProvider1b extends StubContentProvider {
    }

    public static final class ContentProvider1c extends StubContentProvider {
    }

    public static final class ContentProvider1d extends StubContentProvider {
    }

    public static final class ContentProvider1e extends StubContentProvider {
    }

    public static final class ContentProvider1f extends StubContentProvider {
    }

    public static final class ContentProvider20 extends StubContentProvider {
    }

    public static final class ContentProvider21 extends StubContentProvider {
    }

    public static final class ContentProvider22 extends StubContentProvider {
    }

    public static final class ContentProvider23 extends StubContentProvider {
    }

    public static final class ContentProvider24 extends StubContentProvider {
    }

    public static final class ContentProvider25 extends StubContentProvider {
    }

    public static final class ContentProvider26 extends StubContentProvider {
    }

    public static final class ContentProvider27 extends StubContentProvider {
    }

    public static final class ContentProvider28 extends StubContentProvider {
    }

    public static final class ContentProvider29 extends StubContentProvider {
    }

    public static final class ContentProvider2a extends StubContentProvider {
    }

    public static final class ContentProvider2b extends StubContentProvider {
    }

    public static final class ContentProvider2c extends StubContentProvider {
    }

    public static final class ContentProvider2d extends StubContentProvider {
    }

    public static final class ContentProvider2e extends StubContentProvider {
    }

    public static final class ContentProvider2f extends StubContentProvider {
    }

    public static final class ContentProvider30 extends StubContentProvider {
    }

    public static final class ContentProvider31 extends StubContentProvider {
    }

    /**
     * Suffix 32 is 3 × 16 + 2 = 50, halfway through the group.
     */
    public static final class ContentProvider32 extends StubContentProvider {
    }

    public static final class ContentProvider33 extends StubContentProvider {
    }

    public static final class ContentProvider34 extends StubContentProvider {
    }

    public static final class ContentProvider35 extends StubContentProvider {
    }

    public static final class ContentProvider36 extends StubContentProvider {
    }

    public static final class ContentProvider37 extends StubContentProvider {
    }

    public static final class ContentProvider38 extends StubContentProvider {
    }

    public static final class ContentProvider39 extends StubContentProvider {
    }

    public static final class ContentProvider3a extends StubContentProvider {
    }

    public static final class ContentProvider3b extends StubContentProvider {
    }

    public static final class ContentProvider3c extends StubContentProvider {
    }

    public static final class ContentProvider3d extends StubContentProvider {
    }

    public static final class ContentProvider3e extends StubContentProvider {
    }

    public static final class ContentProvider3f extends StubContentProvider {
    }

    public static final class ContentProvider40 extends StubContentProvider {
    }

    public static final class ContentProvider41 extends StubContentProvider {
    }

    public static final class ContentProvider42 extends StubContentProvider {
    }

    public static final class ContentProvider43 extends StubContentProvider {
    }

    public static final class ContentProvider44 extends StubContentProvider {
    }

    public static final class ContentProvider45 extends StubContentProvider {
    }

    public static final class ContentProvider46 extends StubContentProvider {
    }

    public static final class ContentProvider47 extends StubContentProvider {
    }

    public static final class ContentProvider48 extends StubContentProvider {
    }

    public static final class ContentProvider49 extends StubContentProvider {
    }

    public static final class ContentProvider4a extends StubContentProvider {
    }

    public static final class ContentProvider4b extends StubContentProvider {
    }

    public static final class ContentProvider4c extends StubContentProvider {
    }

    public static final class ContentProvider4d extends StubContentProvider {
    }

    public static final class ContentProvider4e extends StubContentProvider {
    }

    /**
     * Suffix 4f is 4 × 16 + 15 = 79, just before 50, which is 80.
     */
    public static final class ContentProvider4f extends StubContentProvider {
    }

    public static final class ContentProvider50 extends StubContentProvider {
    }

    public static final class ContentProvider51 extends StubContentProvider {
    }

    public static final class ContentProvider52 extends StubContentProvider {
    }

    public static final class ContentProvider53 extends StubContentProvider {
    }

    public static final class ContentProvider54 extends StubContentProvider {
    }

    public static final class ContentProvider55 extends StubContentProvider {
    }

    public static final class ContentProvider56 extends StubContentProvider {
    }

    public static final class ContentProvider57 extends StubContentProvider {
    }

    public static final class ContentProvider58 extends StubContentProvider {
    }

    public static final class ContentProvider59 extends StubContentProvider {
    }

    public static final class ContentProvider5a extends StubContentProvider {
    }

    public static final class ContentProvider5b extends StubContentProvider {
    }

    public static final class ContentProvider5c extends StubContentProvider {
    }

    public static final class ContentProvider5d extends StubContentProvider {
    }

    public static final class ContentProvider5e extends StubContentProvider {
    }

    public static final class ContentProvider5f extends StubContentProvider {
    }

    public static final class ContentProvider60 extends StubContentProvider {
    }

    public static final class ContentProvider61 extends StubContentProvider {
    }

    public static final class ContentProvider62 extends StubContentProvider {
    }

    public static final class ContentProvider63 extends StubContentProvider {
    }

    /**
     * Last ContentProvider stub, value 100, declaration 900. Every ContentProvider class shares
     * one empty declaration shape, so the name is the only difference among these 100.
     */
    public static final class ContentProvider64 extends StubContentProvider {
    }

    /**
     * First of ForegroundService, extending StubService. Each declaration here is identical to the
     * Service class with the same suffix further down: same superclass, no body, implicit public
     * no-argument constructor. Nothing in this file separates a ForegroundService stub from a
     * Service stub beyond its name.
     */
    public static final class ForegroundService01 extends StubService {
    }

    public static final class ForegroundService02 extends StubService {
    }

    public static final class ForegroundService03 extends StubService {
    }

    public static final class ForegroundService04 extends StubService {
    }

    public static final class ForegroundService05 extends StubService {
    }

    public static final class ForegroundService06 extends StubService {
    }

    public static final class ForegroundService07 extends StubService {
    }

    public static final class ForegroundService08 extends StubService {
    }

    public static final class ForegroundService09 extends StubService {
    }

    public static final class ForegroundService0a extends StubService {
    }

    public static final class ForegroundService0b extends StubService {
    }

    public static final class ForegroundService0c extends StubService {
    }

    /**
     * Suffix 0d is 13. Under hex reading, ForegroundService13 stands for 19.
     */
    public static final class ForegroundService0d extends StubService {
    }

    public static final class ForegroundService0e extends StubService {
    }

    public static final class ForegroundService0f extends StubService {
    }

    public static final class ForegroundService10 extends StubService {
    }

    public static final class ForegroundService11 extends StubService {
    }

    public static final class ForegroundService12 extends StubService {
    }

    public static final class ForegroundService13 extends StubService {
    }

    public static final class ForegroundService14 extends StubService {
    }

    public static final class ForegroundService15 extends StubService {
    }

    public static final class ForegroundService16 extends StubService {
    }

    public static final class ForegroundService17 extends StubService {
    }

    public static final class ForegroundService18 extends StubService {
    }

    public static final class ForegroundService19 extends StubService {
    }

    public static final class ForegroundService1a extends StubService {
    }

    public static final class ForegroundService1b extends StubService {
    }

    public static final class ForegroundService1c extends StubService {
    }

    public static final class ForegroundService1d extends StubService {
    }

    public static final class ForegroundService1e extends StubService {
    }

    public static final class ForegroundService1f extends StubService {
    }

    public static final class ForegroundService20 extends StubService {
    }

    public static final class ForegroundService21 extends StubService {
    }

    public static final class ForegroundService22 extends StubService {
    }

    public static final class ForegroundService23 extends StubService {
    }

    public static final class ForegroundService24 extends StubService {
    }

    public static final class ForegroundService25 extends StubService {
    }

    public static final class ForegroundService26 extends StubService {
    }

    public static final class ForegroundService27 extends StubService {
    }

    public static final class ForegroundService28 extends StubService {
    }

    public static final class ForegroundService29 extends StubService {
    }

    public static final class ForegroundService2a extends StubService {
    }

    public static final class ForegroundService2b extends StubService {
    }

    public static final class ForegroundService2c extends StubService {
    }

    public static final class ForegroundService2d extends StubService {
    }

    public static final class ForegroundService2e extends StubService {
    }

    /**
     * Suffix 2f is 2 × 16 + 15 = 47, the last value before 30, which is 48.
     */
    public static final class ForegroundService2f extends StubService {
    }

    public static final class ForegroundService30 extends StubService {
    }

    public static final class ForegroundService31 extends StubService {
    }

    public static final class ForegroundService32 extends StubService {
    }

    public static final class ForegroundService33 extends StubService {
    }

    public static final class ForegroundService34 extends StubService {
    }

    public static final class ForegroundService35 extends StubService {
    }

    public static final class ForegroundService36 extends StubService {
    }

    public static final class ForegroundService37 extends StubService {
    }

    public static final class ForegroundService38 extends StubService {
    }

    public static final class ForegroundService39 extends StubService {
    }

    public static final class ForegroundService3a extends StubService {
    }

    public static final class ForegroundService3b extends StubService {
    }

    public static final class ForegroundService3c extends StubService {
    }

    public static final class ForegroundService3d extends StubService {
    }

    public static final class ForegroundService3e extends StubService {
    }

    public static final class ForegroundService3f extends StubService {
    }

    public static final class ForegroundService40 extends StubService {
    }

    public static final class ForegroundService41 extends StubService {
    }

    public static final class ForegroundService42 extends StubService {
    }

    public static final class ForegroundService43 extends StubService {
    }

    public static final class ForegroundService44 extends StubService {
    }

    public static final class ForegroundService45 extends StubService {
    }

    public static final class ForegroundService46 extends StubService {
    }

    public static final class ForegroundService47 extends StubService {
    }

    public static final class ForegroundService48 extends StubService {
    }

    public static final class ForegroundService49 extends StubService {
    }

    public static final class ForegroundService4a extends StubService {
    }

    public static final class ForegroundService4b extends StubService {
    }

    public static final class ForegroundService4c extends StubService {
    }

    public static final class ForegroundService4d extends StubService {
    }

    public static final class ForegroundService4e extends StubService {
    }

    /**
     * Suffix 4f is 79. This is declaration 900 + 79 = 979 in the file.
     */
    public static final class ForegroundService4f extends StubService {
    }

    public static final class ForegroundService50 extends StubService {
    }

    public static final class ForegroundService51 extends StubService {
    }

    public static final class ForegroundService52 extends StubService {
    }

    public static final class ForegroundService53 extends StubService {
    }

    public static final class ForegroundService54 extends StubService {
    }

    public static final class ForegroundService55 extends StubService {
    }

    public static final class ForegroundService56 extends StubService {
    }

    public static final class ForegroundService57 extends StubService {
    }

    public static final class ForegroundService58 extends StubService {
    }

    public static final class ForegroundService59 extends StubService {
    }

    public static final class ForegroundService5a extends StubService {
    }

    public static final class ForegroundService5b extends StubService {
    }

    public static final class ForegroundService5c extends StubService {
    }

    public static final class ForegroundService5d extends StubService {
    }

    public static final class ForegroundService5e extends StubService {
    }

    public static final class ForegroundService5f extends StubService {
    }

    public static final class ForegroundService60 extends StubService {
    }

    public static final class ForegroundService61 extends StubService {
    }

    public static final class ForegroundService62 extends StubService {
    }

    public static final class ForegroundService63 extends StubService {
    }

    /**
     * Last ForegroundService stub, value 100, declaration 1000.
     */
    public static final class ForegroundService64 extends StubService {
    }

    /**
     * First of the Service group, also extending StubService. Service is not a prefix of
     * ForegroundService but its tail, so an endsWith or contains test on Service, after the suffix
     * is stripped, matches both StubService groups. Only an exact prefix comparison separates
     * them.
     */
    public static final class Service01 extends StubService {
    }

    public static final class Service02 extends StubService {
    }

    public static final class Service03 extends StubService {
    }

    public static final class Service04 extends StubService {
    }

    public static final class Service05 extends StubService {
    }

    public static final class Service06 extends StubService {
    }

    public static final class Service07 extends StubService {
    }

    public static final class Service08 extends StubService {
    }

    public static final class Service09 extends StubService {
    }

    public static final class Service0a extends StubService {
    }

    public static final class Service0b extends StubService {
    }

    public static final class Service0c extends StubService {
    }

    public static final class Service0d extends StubService {
    }

    /**
     * Suffix 0e is 14, the next-to-last value whose first digit is 0.
     */
    public static final class Service0e extends StubService {
    }

    public static final class Service0f extends StubService {
    }

    public static final class Service10 extends StubService {
    }

    public static final class Service11 extends StubService {
    }

    public static final class Service12 extends StubService {
    }

    public static final class Service13 extends StubService {
    }

    public static final class Service14 extends StubService {
    }

    public static final class Service15 extends StubService {
    }

    public static final class Service16 extends StubService {
    }

    public static final class Service17 extends StubService {
    }

    public static final class Service18 extends StubService {
    }

    public static final class Service19 extends StubService {
    }

    public static final class Service1a extends StubService {
    }

    public static final class Service1b extends StubService {
    }

    public static final class Service1c extends StubService {
    }

    public static final class Service1d extends StubService {
    }

    public static final class Service1e extends StubService {
    }

    public static final class Service1f extends StubService {
    }

    public static final class Service20 extends StubService {
    }

    public static final class Service21 extends StubService {
    }

    public static final class Service22 extends StubService {
    }

    public static final class Service23 extends StubService {
    }

    public static final class Service24 extends StubService {
    }

    public static final class Service25 extends StubService {
    }

    public static final class Service26 extends StubService {
    }

    public static final class Service27 extends StubService {
    }

    public static final class Service28 extends StubService {
    }

    public static final class Service29 extends StubService {
    }

    public static final class Service2a extends StubService {
    }

    public static final class Service2b extends StubService {
    }

    public static final class Service2c extends StubService {
    }

    public static final class Service2d extends StubService {
    }

    public static final class Service2e extends StubService {
    }

    /**
     * Suffix 2f is 47, the same value as ForegroundService2f. The two classes share a superclass
     * and an empty body, so only the prefix tells them apart.
     */
    public static final class Service2f extends StubService {
    }

    public static final class Service30 extends StubService {
    }

    public static final class Service31 extends StubService {
    }

    public static final class Service32 extends StubService {
    }

    public static final class Service33 extends StubService {
    }

    public static final class Service34 extends StubService {
    }

    public static final class Service35 extends StubService {
    }

    public static final class Service36 extends StubService {
    }

    public static final class Service37 extends StubService {
    }

    public static final class Service38 extends StubService {
    }

    public static final class Service39 extends StubService {
    }

    public static final class Service3a extends StubService {
    }

    public static final class Service3b extends StubService {
    }

    public static final class Service3c extends StubService {
    }

    public static final class Service3d extends StubService {
    }

    public static final class Service3e extends StubService {
    }

    public static final class Service3f extends StubService {
    }

    /**
     * Suffix 40 is 64, declaration 1000 + 64 = 1064 in the file.
     */
    public static final class Service40 extends StubService {
    }

    public static final class Service41 extends StubService {
    }

    public static final class Service42 extends StubService {
    }

    public static final class Service43 extends StubService {
    }

    public static final class Service44 extends StubService {
    }

    public static final class Service45 extends StubService {
    }

    public static final class Service46 extends StubService {
    }

    public static final class Service47 extends StubService {
    }

    public static final class Service48 extends StubService {
    }

    public static final class Service49 extends StubService {
    }

    public static final class Service4a extends StubService {
    }

    public static final class Service4b extends StubService {
    }

    public static final class Service4c extends StubService {
    }

    public static final class Service4d extends StubService {
    }

    public static final class Service4e extends StubService {
    }

    public static final class Service4f extends StubService {
    }

    public static final class Service50 extends StubService {
    }

    public static final class Service51 extends StubService {
    }

    public static final class Service52 extends StubService {
    }

    public static final class Service53 extends StubService {
    }

    public static final class Service54 extends StubService {
    }

    public static final class Service55 extends StubService {
    }

    public static final class Service56 extends StubService {
    }

    public static final class Service57 extends StubService {
    }

    public static final class Service58 extends StubService {
    }

    public static final class Service59 extends StubService {
    }

    public static final class Service5a extends StubService {
    }

    public static final class Service5b extends StubService {
    }

    public static final class Service5c extends StubService {
    }

    public static final class Service5d extends StubService {
    }

    public static final class Service5e extends StubService {
    }

    public static final class Service5f extends StubService {
    }

    public static final class Service60 extends StubService {
    }

    public static final class Service61 extends StubService {
    }

    public static final class Service62 extends StubService {
    }

    /**
     * Suffix 63 is 99, the second-to-last class in the file.
     */
    public static final class Service63 extends StubService {
    }

    /**
     * Last class in the file, value 100, declaration 1100, which is 11 groups × STUB_COUNT.
     * Nothing generates these declarations. Any change to STUB_COUNT or FIRST_STUB_INDEX, or a new
     * group, means editing one block of declarations per group by hand to keep the range and the
     * classes matching.
     */
    public static final class Service64 extends StubService {
    }
}
