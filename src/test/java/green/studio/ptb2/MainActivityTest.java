/*
 * Drives MainActivity under Robolectric by typing coefficients into fields a, b and c, tapping
 * giai and reading the result view, and checks the quadratic and a = 0 outputs as well as the
 * alert for empty or unparseable input. Each test starts from a newly set up activity with the
 * main looper drained, so the interstitial dialog is already up. Dialogs are found through
 * ShadowAlertDialog.getLatestAlertDialog, so which dialog counts as latest depends on the order of
 * calls.
 */
package green.studio.ptb2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // The stub loadAd posts its load to the main looper, so without this idle onAdLoaded would
        // not run and no interstitial would be showing yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the result text after the click; the idle lets anything the click posted run first.
     */
    private String solve(String a, String b, String c) {
        ((EditText) activity.findViewById(R.id.a)).setText(a);
        ((EditText) activity.findViewById(R.id.b)).setText(b);
        ((EditText) activity.findViewById(R.id.c)).setText(c);
        activity.findViewById(R.id.giai).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) activity.findViewById(R.id.result)).getText().toString();
    }

    @Test
    public void interstitialShowsOnceLoaded() {
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        // The stub show titles its dialog with the ad unit id, so this checks the unit id the
        // activity set.
        assertEquals(activity.getString(R.string.interstitialAd_full_screen), shadowOf(ad).getTitle());
    }

    @Test
    public void emptyFieldShowsAlert() {
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        // A valid solve first leaves a known result, here the double-root text for 1, 2, 1, so the
        // empty-b call can be shown to leave it untouched.
        String before = solve("1", "2", "1");
        assertEquals(before, solve("1", "", "1"));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog must be a new one, not the interstitial that was already showing.
        assertNotSame(ad, alert);
        assertTrue(alert.isShowing());
        assertEquals("Chú ý", shadowOf(alert).getTitle());
        assertEquals("Hãy nhập giá trị cho các tham số a,b,c", shadowOf(alert).getMessage());
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
    }

    @Test
    public void twoRoots() {
        // Worked case: Δ = 9 - 8 = 1, so x1 = (3 + 1)/2 = 2.0 and x2 = (3 - 1)/2 = 1.0, with the
        // plus root listed first.
        assertEquals("Δ = b^2 - 4ac = 1.0 > 0\nPhương trình có 2 nghiệm: \n"
                + "x1 = [-b + sqrt(Δ)]/2a = 2.0\nx2 = [-b - sqrt(Δ)]/2a = 1.0", solve("1", "-3", "2"));
    }

    @Test
    public void quadraticWithoutTwoRoots() {
        // Δ = 4 - 4 = 0 gives -2/2 = -1.0; below, 1, 0, 1 gives Δ = -4.
        assertEquals("Δ = b^2 - 4ac = 0.0 = 0\nPhương trình có nghiệm kép: \nx1 = x2 = -b/2a = -1.0",
                solve("1", "2", "1"));
        assertEquals("Δ = b^2 - 4ac = -4.0 < 0\nPhương trình vô nghiệm", solve("1", "0", "1"));
    }

    @Test
    public void aZero() {
        // With a = 0 no Δ line is printed, so the text starts with a bare newline; here x = 4/2 =
        // 2.0.
        assertEquals("\nPhương trình có nghiệm: \nx = -c/b = 2.0", solve("0", "2", "-4"));
        assertEquals("\nPhương trình vô nghiệm", solve("0", "0", "5"));
        assertEquals("\nPhương trình vô số nghiệm", solve("0", "0", "0"));
    }

    @Test
    public void unparseableTextShowsAlert() {
        String before = solve("1", "2", "1");
        // Text that is not a number takes the same alert path as an empty field and leaves the
        // result unchanged.
        assertEquals(before, solve("-", ".", "3"));
        assertEquals("Chú ý", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }
}
