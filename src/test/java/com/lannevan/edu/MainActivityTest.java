/*
 * Robolectric tests of the main screen. launch and chooseSection are also shared with the other
 * test classes. The test starts from the launcher intent and checks the default section. It then
 * clicks the section buttons in turn, checking each fragment's type and grid picture count, and
 * finally opens the tables section.
 */
package com.lannevan.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app the way the phone does, from the manifest's launcher intent. */
    static MainActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.lannevan.edu");
        // Fails if the manifest's launcher entry names another activity, so the tests start the
        // same screen a phone would.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup() drives create, start and resume. visible() attaches the window, so views lay out
        // and can report isShown.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
    }

    /** Clicks a section button and returns the fragment that then shows below the buttons. */
    static Fragment chooseSection(Activity main, int button) {
        main.findViewById(button).performClick();
        // The fragment replace is committed asynchronously. Idling the main looper runs the
        // pending transaction before the container is queried.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void launcherOpensOnAnimalsAndEachButtonShowsItsSection() {
        MainActivity main = launch();
        Fragment shown = main.getFragmentManager().findFragmentById(R.id.container);
        assertEquals(AnimalsFragment.class, shown.getClass());

        // Animals comes last, so the button handler, not onCreate, is what puts that fragment back
        // after another section.
        int [] buttons = {R.id.fruits, R.id.body, R.id.animals};
        Class<?> [] sections = {FruitsFragment.class, BodyFragment.class, AnimalsFragment.class};
        int [] pictures = {17, 17, 50};
        for (int i = 0; i < buttons.length; i++) {
            shown = chooseSection(main, buttons[i]);
            assertEquals(sections[i], shown.getClass());
            GridView grid = shown.getView().findViewById(R.id.grid);
            assertEquals(pictures[i], grid.getAdapter().getCount());
        }

        shown = chooseSection(main, R.id.tables);
        assertTrue(shown instanceof MathFragment);
        // The tables section has no grid. Its table image being shown proves the section was laid
        // out visibly.
        assertTrue(shown.getView().findViewById(R.id.image).isShown());
    }
}
