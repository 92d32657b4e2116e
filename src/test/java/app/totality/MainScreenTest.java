package app.totality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import phone.Screen;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /** Launches the activity and waits until the bundled index's albums are listed. */
    private static MainActivity launch() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 200 && !Screen.text(activity).contains("[晨光]"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void showsTheTabsAndTheAlbumTitles() throws InterruptedException {
        MainActivity activity = launch();
        String screen = Screen.text(activity);
        for (String line : new String[] {"[本机]", "[云端]", "[清理]", "[补充]", "[晨光]", "[夜雨]"}) {
            assertTrue(screen, screen.contains(line));
        }
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void aTabShowsItsOwnList() throws InterruptedException {
        MainActivity activity = launch();
        assertTrue(Screen.tap(activity, "补充"));
        String screen = Screen.text(activity);
        // the supplements by album: a1's title over its supplement, a2 has none
        assertTrue(screen, screen.contains("晨光\nNotes"));
        assertFalse(screen, screen.contains("夜雨"));
    }

    @Test
    public void anAlbumOpensAndBackReturns() throws InterruptedException {
        MainActivity activity = launch();
        assertTrue(Screen.tap(activity, "夜雨"));
        String album = Screen.text(activity);
        assertEquals("夜雨", album);
        Screen.back(activity);
        assertTrue(Screen.text(activity).contains("[云端]"));
    }
}
