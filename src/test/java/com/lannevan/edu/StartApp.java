package com.lannevan.edu;

import android.app.Fragment;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * README's start command: starts the app from its launcher intent, as the phone does, and prints
 * what the main screen shows. Its name keeps it out of the test run; it runs when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity main = MainActivityTest.launch();
        ViewGroup buttons = (ViewGroup) main.findViewById(R.id.animals).getParent();
        StringBuilder shown = new StringBuilder("Main screen: ");
        for (int i = 0; i < buttons.getChildCount(); i++) {
            shown.append('[').append(((Button) buttons.getChildAt(i)).getText()).append("] ");
        }
        Fragment section = main.getFragmentManager().findFragmentById(R.id.container);
        GridView grid = section.getView().findViewById(R.id.grid);
        shown.append("\nBelow them: ").append(section.getClass().getSimpleName()).append(", a grid of ")
                .append(grid.getAdapter().getCount()).append(" pictures");
        System.out.println(shown);
    }
}
