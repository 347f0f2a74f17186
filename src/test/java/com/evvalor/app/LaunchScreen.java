/*
 * Runs this Robolectric test as a standalone program. main hands the class to JUnit, prints each
 * failure's trace to stderr, and exits with 0 on success and 1 otherwise. show builds the
 * activity, gives it focus, prints the application class and then walks the decor view, printing
 * it as an indented tree.
 */
package com.evvalor.app;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: Robolectric creates the real MainApplication from the manifest, then
 * LaunchAppActivity opens and what its screen shows is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchScreen {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(LaunchScreen.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void show() {
        LaunchAppActivity activity = Robolectric.buildActivity(LaunchAppActivity.class, new Intent()).setup().get();
        activity.onWindowFocusChanged(true);
        System.out.println("Application: " + activity.getApplication().getClass().getName());
        print(activity.getWindow().getDecorView(), "");
    }

    /**
     * Hidden views are skipped along with their whole subtree. A line is printed only for a view
     * with an id or with TextView text.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The id is printed by its resource entry name, such as "#quit_app"; a view with no id
        // gets none.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // A container that printed nothing adds no indent, so its children appear at its
                // own level.
                print(group.getChildAt(i), id.isEmpty() && text.isEmpty() ? indent : indent + "  ");
            }
        }
    }
}
