package com.lannevan.edu;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

/**
 * The main screen: four section buttons, and the chosen section's fragment below them. It opens
 * on the first section, the animals.
 */
public class MainActivity extends Activity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // A re-created activity gets its shown section back from the fragment manager.
        if (savedInstanceState == null) {
            showSection(new AnimalsFragment());
        }
    }

    /**
     * android:onClick handler of the four section buttons.
     */
    public void sectionHandler(View target) {

        if (target.getId() == R.id.animals) {

            showSection(new AnimalsFragment());
        } else if (target.getId() == R.id.fruits) {

            showSection(new FruitsFragment());
        } else if (target.getId() == R.id.body) {

            showSection(new BodyFragment());
        } else if (target.getId() == R.id.tables) {

            showSection(MathFragment.newInstance(4));
        }
    }

    /**
     * android:onClick of the Tab buttons in MathFragment's layout calls the activity: the click
     * goes on to the MathFragment that is shown.
     */
    public void tabHandler(View target) {
        ((MathFragment) getFragmentManager().findFragmentById(R.id.container)).tabHandler(target);
    }

    void showSection(Fragment section) {
        getFragmentManager().beginTransaction().replace(R.id.container, section).commit();
    }
}
