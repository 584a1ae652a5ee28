/*
 * A single test that starts whichever activity the manifest's launch intent names, sends all log
 * output to stdout, and prints the view tree under the content frame with each view's position and
 * size.
 */
package org.cocos2dx.myPopStarEnglish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The start: does the launcher's part and prints the screen. Run with mvn -q test -Dtest=Launch. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        // Log calls, the stubs' included, now print to the console as they happen.
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no launcher activity, and the next step then
        // throws a NullPointerException.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        System.out.println("Launcher intent: " + intent);
        // The class is taken from the intent, not written in, so the test follows the manifest.
        // asSubclass throws ClassCastException if that class is not an Activity.
        Class<? extends Activity> activityClass =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        System.out.println("Started " + activity.getClass().getName() + "; the screen's content:");
        print(activity.findViewById(android.R.id.content), "");
    }

    /**
     * Walks the tree depth first and indents two spaces per level. Left and top are relative to
     * the parent view.
     */
    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getName() + " at " + view.getLeft() + "," + view.getTop()
                + " size " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
