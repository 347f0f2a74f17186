/*
 * Looks up the nested RemoteViews ReflectionAction class once by name when this class loads, and
 * tests objects against it; it also holds a set of int constants.
 */
package o;

import android.widget.RemoteViews;

class RemoteViewsReflection {
    private static Class reflectionActionClass;
    private static final String REFLECTION_ACTION_NAME = "ReflectionAction";

    static final int ID_1 = 1;
    static final int ID_2 = 2;
    /**
     * Shares the value 2 with ID_2.
     */
    static final int ID_2_B = 2;
    static final int ID_3 = 3;
    static final int ID_4 = 4;
    static final int ID_5 = 5;
    static final int ID_6 = 6;
    static final int ID_7 = 7;
    static final int ID_8 = 8;
    static final int ID_9 = 9;
    static final int ID_10 = 10;
    static final int ID_11 = 11;
    static final int ID_12 = 12;
    static final int ID_13 = 13;
    static final int ID_14 = 14;
    static final int ID_15 = 15;
    static final int ID_16 = 16;

    static {
        try {
            // If the class is absent the field stays null, and isReflectionAction then returns
            // false for every object.
            reflectionActionClass = Class.forName(RemoteViews.class.getName() + "$" + REFLECTION_ACTION_NAME);
        } catch (ClassNotFoundException ignored) {}
    }

    static boolean isReflectionAction(Object obj) {
        return reflectionActionClass != null && reflectionActionClass.isInstance(obj);
    }
}
