/*
 * Launches MainActivity once and prints the interstitial title, any input alert and the result
 * instead of asserting, so it never fails on a wrong answer. It uses the same stubbed ad and the
 * same click-then-idle steps as MainActivityTest.
 */
package green.studio.ptb2;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app under Robolectric as the launcher would, types the system properties a, b and c
 * into the fields, taps giai and prints what shows:
 * mvn -q test -Dtest=StartApp -Da=1 -Db=-3 -Dc=2
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // Uses the same action and category as a launcher tap, so the activity starts with the
        // intent it gets on a device.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Prints "none" when no dialog is up after setup.
        AlertDialog interstitial = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("interstitial: " + (interstitial != null && interstitial.isShowing()
                ? shadowOf(interstitial).getTitle() : "none"));

        ((EditText) activity.findViewById(R.id.a)).setText(System.getProperty("a", ""));
        ((EditText) activity.findViewById(R.id.b)).setText(System.getProperty("b", ""));
        ((EditText) activity.findViewById(R.id.c)).setText(System.getProperty("c", ""));
        activity.findViewById(R.id.giai).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // If the click opened no new dialog, the latest one is still the interstitial, so that
        // case is skipped and not printed as an alert.
        if (alert != null && alert != interstitial && alert.isShowing()) {
            System.out.println(shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage());
        }
        System.out.println(((TextView) activity.findViewById(R.id.result)).getText());
    }
}
