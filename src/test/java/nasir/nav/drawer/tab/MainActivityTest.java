/*
 * Builds MainActivity under Robolectric and checks what its Home_Page fragment does: a 75-cell
 * grid with a loaded banner, no duplicate cells after the view is rebuilt, a tapped link opening
 * at once or only after the interstitial closes, and the banner destroyed with the activity. The
 * ad classes used here finish an interstitial load only when the main looper runs, which the tests
 * steer.
 */
package nasir.nav.drawer.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app's jobs, run through MainActivity as it starts under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensOnTheGrid() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridView1);
        // Exactly 75 shortcuts; the same count is expected again after the view is rebuilt below.
        assertEquals(75, grid.getAdapter().getCount());
        // A null convertView gives the adapter no cell to reuse, so position 1 is built fresh and
        // then read.
        View cell = grid.getAdapter().getView(1, null, grid);
        assertEquals("Messenger", ((TextView) cell.findViewById(R.id.item_text)).getText().toString());
        assertNotNull(((ImageView) cell.findViewById(R.id.item_image)).getDrawable());
        // The banner reads "Ad" only after AdView.loadAd has run, so the page has requested it by
        // the time setup() returns.
        assertEquals("Ad", ((AdView) activity.findViewById(R.id.adView)).getText().toString());
    }

    @Test
    public void aRecreatedViewShowsEachShortcutOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        // Detach and attach tear down and rebuild the same fragment's view;
        // executePendingTransactions makes each happen now instead of on a later looper turn.
        fm.beginTransaction().detach(homePage(activity)).commit();
        fm.executePendingTransactions();
        fm.beginTransaction().attach(homePage(activity)).commit();
        fm.executePendingTransactions();
        GridView grid = activity.findViewById(R.id.gridView1);
        // Still 75 means rebuilding the view did not add the shortcuts again.
        assertEquals(75, grid.getAdapter().getCount());
    }

    @Test
    public void tapBeforeTheAdLoadsOpensTheLinkAtOnce() {
        // Resumed but not yet idle: the main looper has not run the interstitial's load.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        // With isLoaded() still false there is no ad to show, so the link must open straight away
        // and no dialog appear.
        tap(activity, 2);
        assertLink("https://twitter.com", activity);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void tapWithAnAdLoadedOpensTheLinkWhenTheAdCloses() {
        // After setup() the interstitial's posted load has run, so the tap finds an ad ready.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity, 3);
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        // The ad is showing and no activity has started yet: the link waits for onAdClosed.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Close dismisses the dialog, whose dismiss listener calls onAdClosed; the idle runs the
        // next posted load.
        ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertLink("https://instagram.com", activity);
        // Loaded again shows the page requested a fresh interstitial after the close.
        assertTrue(homePage(activity).mInterstitialAd.isLoaded());
    }

    @Test
    public void destroyingTheActivityDestroysTheBanner() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AdView banner = controller.get().findViewById(R.id.adView);
        controller.pause().stop().destroy();
        // AdView.destroy() sets the text to null, which reads back as empty.
        assertEquals("", banner.getText().toString());
    }

    private static Home_Page homePage(MainActivity activity) {
        return (Home_Page) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static void tap(MainActivity activity, int position) {
        GridView grid = activity.findViewById(R.id.gridView1);
        // The item-click listener gets no view, only the position, passed again as the row id.
        grid.performItemClick(null, position, position);
    }

    private static void assertLink(String link, MainActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link, intent.getDataString());
    }
}
