/*
 * Checks the multiplication-table images in both places they appear: the tables section of the
 * main screen and the MathTables activity. TABLES is ordered so that TABLES[n - 1] is the picture
 * Tab n must show. assertEachTabShowsItsTable checks the first table is shown, then clicks every
 * tab and checks the image after each click.
 */
package com.lannevan.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TablesTest {

    static final int [] TABLES = {R.drawable.onetable, R.drawable.twotable,
            R.drawable.threetable, R.drawable.fourtable, R.drawable.fivetable,
            R.drawable.sixtable, R.drawable.seventable, R.drawable.eighttable,
            R.drawable.ninthtable, R.drawable.tenthtable, R.drawable.eleventhtable,
            R.drawable.twelthtable, R.drawable.thirteenthtable, R.drawable.fourteenthtable,
            R.drawable.fifteenthtable, R.drawable.sixttenthtable, R.drawable.seventeenthtable,
            R.drawable.eighteenthtable, R.drawable.ninteenthtable, R.drawable.twentyethtable};

    static int shownTable(View screen) {
        ImageView image = screen.findViewById(R.id.image);
        // Compares the drawable resource the image was loaded from, not its pixels.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** Clicks Tab20 down to Tab1, so each click changes the table shown. */
    static void assertEachTabShowsItsTable(View screen) {
        assertEquals(R.drawable.onetable, shownTable(screen));
        // Starting at Tab20 means the first click already moves away from the first table, and
        // Tab1 comes after Tab2, so each click proves a switch. For example, Tab20 must show
        // TABLES[19].
        for (int n = 20; n >= 1; n--) {
            // Ids are looked up by name at run time, so the layout must declare Tab1 to Tab20. A
            // missing one gives 0, findViewById returns null and performClick throws.
            int tab = screen.getResources().getIdentifier("Tab" + n, "id", "com.lannevan.edu");
            screen.findViewById(tab).performClick();
            assertEquals("Tab" + n, TABLES[n - 1], shownTable(screen));
        }
    }

    @Test
    public void tablesSectionOfTheMainScreenSwitchesTables() {
        MainActivity main = MainActivityTest.launch();
        View section = MainActivityTest.chooseSection(main, R.id.tables).getView();
        assertEachTabShowsItsTable(section);
    }

    @Test
    public void mathTablesScreenSwitchesTables() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MathTables.class);
        // Declared in the manifest, so the phone can start it by this intent.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        // MathTables holds the tabs in its own layout, so the same check runs on its window's
        // decor view.
        MathTables tables = Robolectric.buildActivity(MathTables.class, intent).setup().get();
        assertEachTabShowsItsTable(tables.getWindow().getDecorView());
    }
}
