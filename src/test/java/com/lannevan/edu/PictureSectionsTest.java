/*
 * Drives the three picture sections end to end. openSlide goes from the launcher through a grid
 * tap to the slide activity that the tap's intent names. click, drag, name, page and clip then
 * drive or read the slide screen. The tests check that the tapped picture's page, name and sound
 * match, that prev and next stop at the ends, and that a drag alone neither changes nor restarts
 * the playing clip. They also check that pausing ends the clip, and that the body screen speaks
 * words by text-to-speech and shuts the engine down when destroyed.
 */
package com.lannevan.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class PictureSectionsTest {

    @Before
    public void knowEveryClip() {
        // Robolectric's media player plays only sources it has media info for. This provider
        // answers for every source with a 60000 ms clip and no preparation delay, so any raw clip
        // can play.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /**
     * From the launcher: chooses a section, checks its picture count, taps a picture and starts the
     * slide screen by the intent that the tap sends.
     */
    static <T extends Activity> ActivityController<T> openSlide(int section, int pictures,
            int picture, Class<T> slideActivity) {
        MainActivity main = MainActivityTest.launch();
        GridView grid = MainActivityTest.chooseSection(main, section).getView()
                .findViewById(R.id.grid);
        // Guards that the section button led to the expected grid before any picture is tapped.
        assertEquals(pictures, grid.getAdapter().getCount());
        // Calls the grid's click listener with both position and id set to picture. The view
        // passed in is one the adapter builds for that position.
        grid.performItemClick(grid.getAdapter().getView(picture, null, grid), picture, picture);

        // Robolectric records the intent without starting it. Building the slide activity from it
        // delivers the "id" extra exactly as the tap sent it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(slideActivity.getName(), intent.getComponent().getClassName());
        // The default of -1 makes a missing extra fail instead of reading as page 0.
        assertEquals(picture, intent.getIntExtra("id", -1));
        return Robolectric.buildActivity(slideActivity, intent).setup().visible();
    }

    static String name(Activity slide) {
        return ((TextView) slide.findViewById(R.id.text)).getText().toString();
    }

    static int page(Activity slide) {
        return ((ViewPager) slide.findViewById(R.id.view_pager)).getCurrentItem();
    }

    /**
     * Clicks a button of the slide screen and lets a page scroll run to its end. Robolectric draws
     * no frames by itself: drawing the screen once runs the pager's scroll as a frame would.
     */
    static void click(Activity slide, int button) {
        slide.findViewById(button).performClick();
        // Advances the main looper's clock by one second, so posted and delayed work from the
        // click runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = slide.getWindow().getDecorView();
        // The bitmap takes the decor view's size, which needs a laid-out window. openSlide's
        // visible() provides that.
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                Bitmap.Config.ARGB_8888)));
    }

    /** Drags the pager toward the next page in two moves of a finger, and holds it there. */
    static void drag(Activity slide) {
        ViewPager pager = slide.findViewById(R.id.view_pager);
        pager.beginFakeDrag();
        // Two quarter-width moves shift the pager half a page left. endFakeDrag is not called, so
        // the drag stays held and no page change settles.
        pager.fakeDragBy(-pager.getWidth() / 4f);
        pager.fakeDragBy(-pager.getWidth() / 4f);
    }

    static int clip(MediaPlayer mp) {
        // clip fails on a stopped player, so a returned id always belongs to a clip that is
        // playing.
        assertTrue(mp.isPlaying());
        return shadowOf(mp).getSourceResId();
    }

    @Test
    public void animalSlidesNameAndPlayTheTappedAnimal() {
        // Position 7 is the eighth animal. The name and clip checks prove that the slide screen's
        // lists line up with the grid's array at that index.
        AnimalsSlideActivity slide = openSlide(R.id.animals, 50, 7, AnimalsSlideActivity.class).get();
        assertEquals(7, page(slide));
        assertEquals("Chimpanzee", name(slide));

        click(slide, R.id.play);
        assertEquals(R.raw.chimpanzee, clip(slide.mp));

        // next moves to page 8 and plays the cow clip without play being pressed.
        click(slide, R.id.next);
        assertEquals(8, page(slide));
        assertEquals("Cow", name(slide));
        assertEquals(R.raw.cow, clip(slide.mp));

        click(slide, R.id.prev);
        assertEquals("Chimpanzee", name(slide));
        MediaPlayer playing = slide.mp;
        drag(slide);
        assertSame(playing, slide.mp);
        assertEquals(R.raw.chimpanzee, clip(playing));
    }

    @Test
    public void prevAndNextStopAtTheFirstAndLastAnimal() {
        // prev at page 0 and next at page 49 each leave the page where it is.
        AnimalsSlideActivity first = openSlide(R.id.animals, 50, 0, AnimalsSlideActivity.class).get();
        click(first, R.id.prev);
        assertEquals(0, page(first));
        assertEquals("Bat", name(first));

        AnimalsSlideActivity last = openSlide(R.id.animals, 50, 49, AnimalsSlideActivity.class).get();
        click(last, R.id.next);
        assertEquals(49, page(last));
        assertEquals("Zebra", name(last));
        MediaPlayer playing = last.mp;
        drag(last);
        assertSame(playing, last.mp);
    }

    @Test
    public void leavingTheAnimalSlidesStopsTheClipAndBackFinishes() {
        ActivityController<AnimalsSlideActivity> controller =
                openSlide(R.id.animals, 50, 3, AnimalsSlideActivity.class);
        AnimalsSlideActivity slide = controller.get();
        click(slide, R.id.play);
        MediaPlayer playing = slide.mp;
        assertEquals(R.raw.butterfly, clip(playing));

        controller.pause();
        // END is the state a released player reaches, so pausing must release the clip.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());

        slide.onBackPressed();
        assertTrue(slide.isFinishing());
    }

    @Test
    public void fruitSlidesNameAndPlayTheTappedFruit() {
        // 16 is the last of the 17 fruits.
        FruitsSlideActivity slide = openSlide(R.id.fruits, 17, 16, FruitsSlideActivity.class).get();
        assertEquals("Watermelon", name(slide));

        click(slide, R.id.play);
        assertEquals(R.raw.waterm, clip(slide.mp));

        click(slide, R.id.prev);
        assertEquals("Strawberry", name(slide));
        MediaPlayer playing = slide.mp;
        assertEquals(R.raw.strawb, clip(playing));
        drag(slide);
        assertSame(playing, slide.mp);
    }

    @Test
    public void bodySlidesNameAndSpeakTheTappedWord() {
        ActivityController<BodySlideActivity> controller =
                openSlide(R.id.body, 17, 3, BodySlideActivity.class);
        BodySlideActivity slide = controller.get();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The shadow engine never calls onInit by itself. Firing SUCCESS by hand makes the
        // activity treat the engine as ready before any word is spoken.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("Leg", name(slide));

        click(slide, R.id.next);
        assertEquals("Finger", name(slide));
        assertEquals("Finger", tts.getLastSpokenText());

        click(slide, R.id.prev);
        // Clearing first proves that the play click itself spoke "Leg", not the earlier prev move.
        tts.clearLastSpokenText();
        click(slide, R.id.play);
        assertEquals("Leg", tts.getLastSpokenText());

        tts.clearLastSpokenText();
        drag(slide);
        // A drag that is held and never settles must speak nothing.
        assertNull(tts.getLastSpokenText());
        controller.destroy();
        assertTrue(tts.isShutdown());
    }
}
