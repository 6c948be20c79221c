/*
 * Drives Act through AppTest.launch and checks what the screen shows: the rate labels, two-way
 * conversion in five input pairs, history lines, clearing, saved state and the day and night
 * colours. Fields are indexed from 1. Pair p, counted 0 to 4, uses inputFields[2p+1] and [2p+2],
 * and its rate sits in resultViews[2+4p]. Typing goes through type, so the field also counts as
 * the current focus.
 */
package net.gardera.ConvertLJ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import banner.BannerView;

import com.google.android.gms.internal.ads.ua;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The screen: start, convert, history, clear, keep state, day and night, review. */
public class ActTest extends AppTest {
    /**
     * The order matters: entries 4 to 8 are the save buttons of pairs 1 to 5, reached as BUTTONS[3
     * + pair].
     */
    private static final int[] BUTTONS = {R.id.actionButton, R.id.reviewButton, R.id.showAdButton, R.id.shareButton,
            R.id.bs1Button, R.id.bs2Button, R.id.bs3Button, R.id.bs4Button, R.id.bs5Button};

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** Robolectric answers getCurrentFocus from what a test sets, so the focus is set there too. */
    private static void type(EditText field, String text) {
        field.requestFocus();
        shadowOf((Activity) field.getContext()).setCurrentFocus(field);
        field.setText(text);
    }

    @Test
    public void startShowsRatesRestoresStateAndPlacesTheBanner() {
        // Seeded before the start: et3 should refill inputFields[3], and hst should refill the
        // history.
        preferences().edit().putString("et3", "7").putString("hst", "1 LJ=2 base\n").commit();
        Act act = launch().get();

        String[] rates = {"2.5", "1.6", "4", "0.75", "12"};
        for (int pair = 0; pair < 5; pair++) {
            assertEquals(rates[pair], text(act.resultViews[2 + 4 * pair]));
        }
        assertEquals("7", text(act.inputFields[3]));
        assertEquals("1 LJ=2 base\n", text(act.historyField));

        BannerView banner = (BannerView) act.adContainer.getChildAt(0);
        assertEquals(act.adView, banner);
        assertEquals(UNIT + "BANNER_AD_UNIT", banner.core.adUnitId);
        // 320 dp wide at mdpi: the last width tier, 320 x 50 dp.
        assertEquals(320, banner.getLayoutParams().width);
        assertEquals(50, banner.getLayoutParams().height);
        for (int id : BUTTONS) {
            assertTrue(act.findViewById(id).hasOnClickListeners());
        }
    }

    @Test
    public void typingConvertsEveryPairBothWays() {
        Act act = launch().get();
        // Converting first to second divides by the pair's rate, and second to first multiplies by
        // it, shown to at most two decimals: 10 / 0.75 = 13.33, 10 / 12 = 0.83, 10 * 2.5 = 25.
        String[][] forward = {{"4", "25"}, {"6.25", "16"}, {"2.5", "40"}, {"13.33", "7.5"}, {"0.83", "120"}};
        for (int pair = 0; pair < 5; pair++) {
            EditText first = act.inputFields[2 * pair + 1];
            EditText second = act.inputFields[2 * pair + 2];
            type(first, "10");
            assertEquals(forward[pair][0], text(second));
            type(second, "10");
            assertEquals(forward[pair][1], text(first));
        }
    }

    @Test
    public void nothingToConvertClearsThePartner() {
        Act act = launch().get();
        // A comma reads as the decimal point: 0.5 / 2.5 = 0.2.
        type(act.inputFields[1], ",5");
        assertEquals("0.2", text(act.inputFields[2]));
        // Zero, empty, negative and unreadable amounts each clear the partner field instead of
        // converting.
        for (String input : new String[] {"0", "", "-3", "abc"}) {
            type(act.inputFields[2], "2");
            type(act.inputFields[1], input);
            assertEquals(input, "", text(act.inputFields[2]));
        }
    }

    @Test
    public void parseAmountReadsCommasAndTurnsTheRestToZero() {
        assertEquals(0.5f, Act.parseAmount(",5"), 0f);
        assertEquals(-1.5f, Act.parseAmount("-1,5"), 0f);
        // A sign on its own, or a sign with a point, also gives 0.
        assertEquals(0f, Act.parseAmount("-"), 0f);
        assertEquals(0f, Act.parseAmount("-."), 0f);
        // The comma becomes a point here too, which gives 1.234.5; that cannot be parsed and so
        // gives 0.
        assertEquals(0f, Act.parseAmount("1,234.5"), 0f);
        assertEquals(0f, Act.parseAmount("five"), 0f);
    }

    @Test
    public void savingAPairPutsItOnTopOfTheHistory() {
        Act act = launch().get();
        // Each save button stores its pair, then empties the first field and gives it focus for
        // the next amount.
        for (int pair = 1; pair <= 5; pair++) {
            EditText first = act.inputFields[2 * pair - 1];
            type(first, "3");
            act.findViewById(BUTTONS[3 + pair]).performClick();
            assertEquals("", text(first));
            assertTrue(first.hasFocus());
        }
        type(act.inputFields[5], "8");
        act.findViewById(R.id.bs3Button).performClick();
        // The newest line is on top, one line per save: the amount, the pair's name, =, the
        // converted value, then base. 3 / 1.6 = 1.875 shows as 1.88, and 8 in HOD gives 8 / 4 = 2.
        assertEquals("8 HOD=2 base\n3 H2=0.25 base\n3 D2=4 base\n3 HOD=0.75 base\n3 CM=1.88 base\n3 LJ=1.2 base\n",
                text(act.historyField));
        // Saving empties the partner field as well.
        assertEquals("", text(act.inputFields[6]));

        // With the pair now empty, a second press adds no line on top.
        act.findViewById(R.id.bs3Button).performClick();
        assertTrue(text(act.historyField).startsWith("8 HOD"));
    }

    @Test
    public void clearAllEmptiesAndTheSecondPressShowsTheInterstitialOnce() {
        Act act = launch().get();
        // One field and the history are filled so the first press has something to clear.
        type(act.inputFields[10], "5");
        act.historyField.setText("1 LJ=2 base\n");
        View clear = act.findViewById(R.id.shareButton);
        assertNotNull(act.interstitialAd);

        clear.performClick();
        for (int i = 1; i <= 10; i++) {
            assertEquals("", text(act.inputFields[i]));
        }
        assertEquals("", text(act.historyField));
        assertNotNull(act.interstitialAd);
        // The second press shows the interstitial, and its show drops the reference.
        clear.performClick();
        assertNull(act.interstitialAd);

        // A fresh ad is not shown by a third press, so the show happens only once.
        act.interstitialAd = new ua();
        clear.performClick();
        assertNotNull(act.interstitialAd);
    }

    @Test
    public void leavingSavesAndANewStartRestores() {
        ActivityController<Act> controller = launch();
        Act act = controller.get();
        type(act.inputFields[9], "24");
        act.historyField.setText("2 D2=3 base\n");
        // Saved on leaving as rcnt, and the resume count is saved as rvc.
        act.adFreeResumes = 4;
        controller.pause().stop().destroy();
        assertEquals(4, preferences().getInt("rcnt", 0));
        assertEquals(1, preferences().getInt("rvc", 0));

        // The new start restores field 9 and the history, and field 10 reads 2 because 24 / 12 =
        // 2. The new resume takes the resume count from 1 to 2 and the ad-free count from 4 to 3.
        Act again = launch().get();
        assertEquals("24", text(again.inputFields[9]));
        assertEquals("2", text(again.inputFields[10]));
        assertEquals("2 D2=3 base\n", text(again.historyField));
        assertEquals(2, adoload.resumeCount);
        assertEquals(3, again.adFreeResumes);
    }

    @Test
    public void dayGivesTheLightColours() {
        Act act = launch().get();
        // Day colours: a light grey background, near-black text and lightBackgroundRes behind the
        // fields.
        assertEquals(Color.rgb(238, 238, 238), ((ColorDrawable) act.layoutRoot.getBackground()).getColor());
        assertEquals(Color.rgb(17, 17, 17), act.resultViews[2].getCurrentTextColor());
        assertEquals(act.lightBackgroundRes, shadowOf(act.inputFields[1].getBackground()).getCreatedFromResId());
    }

    @Test
    @Config(qualifiers = "night")
    public void nightGivesTheDarkColours() {
        Act act = launch().get();
        // Night swaps the two colours and uses darkBackgroundRes.
        assertEquals(Color.rgb(17, 17, 17), ((ColorDrawable) act.layoutRoot.getBackground()).getColor());
        assertEquals(Color.rgb(238, 238, 238), act.historyField.getCurrentTextColor());
        assertEquals(act.darkBackgroundRes, shadowOf(act.historyField.getBackground()).getCreatedFromResId());
    }

    @Test
    public void reviewShowsFromTheTenthResumeUntilPressed() {
        // The start turns rvc 8 into 9 and the button stays hidden. The next pause and resume
        // makes it 10 and shows the button.
        preferences().edit().putInt("rvc", 8).commit();
        ActivityController<Act> controller = launch();
        Act act = controller.get();
        assertEquals(View.GONE, act.reviewButton.getVisibility());
        controller.pause().resume();
        assertEquals(View.VISIBLE, act.reviewButton.getVisibility());

        // Pressing stores rvw and opens the app's store page in the Play Store app. After that the
        // button stays hidden.
        act.reviewButton.performClick();
        assertTrue(preferences().getBoolean("rvw", false));
        Intent store = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=net.gardera.ConvertLJ", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
        controller.pause().resume();
        assertEquals(View.GONE, act.reviewButton.getVisibility());
    }
}
