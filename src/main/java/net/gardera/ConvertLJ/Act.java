/*
 * Runs a single-screen converter with ten numeric input fields, five rate values read from string
 * resources, result views tv1 to tv21, and a history field that commitEntry prepends to. onCreate
 * builds the views and restores field text, history and two counters from the activity's private
 * preferences; onPause writes them back. Each onResume raises adoload.resumeCount, starts a
 * consent update, may call loadAds, and recolors the views for night or day mode. loadAds requests
 * banner, interstitial and rewarded ads only while adFreeResumes is 0, and the load callbacks
 * store their results in interstitialAd and rewardedAd.
 */
package net.gardera.ConvertLJ;

import adsdk.AdDimensions;
import adsdk.AdRequestData;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.ButtonClickListener;
import app.ads.ConsentFlow;
import app.ads.FieldTextWatcher;
import app.ads.InterstitialLoadCallback;
import app.ads.NoOpAdCallback;
import app.ads.NoOpConsentCallback;
import app.ads.RewardedLoadCallback;

import banner.BannerView;

import collection.CompactSetIterator;

import com.google.android.gms.internal.ads.Je;
import com.google.android.gms.internal.ads.jd;

import compat.DelegateCompat;

import consent.ConsentParams;

import core.BannerCore;
import core.SdkCore;

import interstitial.InterstitialAdHandle;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import support.ConsentRuntime;
import support.ConsentState;
import support.LazyProvider;
import support.RequestBuilder;

import theme.NightModeRegistry;

public class Act extends Activity {
    public static final int DEFAULT_VALUE = 0;
    public final int maxCount = 8;
    /**
     * Each unit id is joined as "ca-app-" + publisherId + "/" + id to build the full ad unit
     * string passed to the SDK.
     */
    public final String interstitialAdUnitId = "INTERSTITIAL_AD_UNIT";
    public final String rewardedAdUnitId = "REWARDED_AD_UNIT";
    public final String bannerAdUnitId = "BANNER_AD_UNIT";
    public final String referenceUrl = "https://publisher.example/ppx";
    public final String publisherId = "pub-XXXXXXXXXXXXXXXX";
    /**
     * Arrays indexed by field number have inputCount + 1 slots because slot 0 stays unused and
     * fields run from 1 to 10.
     */
    public final int inputCount = 10;
/**
 * onResume sets one of these two frames as the background of every input field and of the history
 * field.
 */
public final int lightBackgroundRes =  android.R.drawable.editbox_dropdown_light_frame;
  public final int darkBackgroundRes =  android.R.drawable.editbox_dropdown_dark_frame;
    public View rootView;
    /**
     * Holds 22 slots; slot 0 stays unused, and slots 1 to 21 hold tv1 to tv21.
     */
    public TextView[] resultViews;
    public EditText[] inputFields;
    public float[] inputValues;
    /**
     * Only slots 1 to 5 are filled, one for each save button.
     */
    public float[] rateValues;
public EditText historyField;
    public NumberFormat numberFormat;
    public InputMethodManager inputMethodManager;
    /**
     * A shared loop counter that the loops in onCreate, onResume and onPause all reuse.
     */
    public int index;
    public LinearLayout adContainer;
    public Button reviewButton, showAdButton;
public LinearLayout layoutRoot;
    public BannerView adView;
public Button[] saveButtons;
public int textColor, inputBackground;
public int backgroundColor, lightColor, darkColor;
public ConsentParams requestConfig;
public SharedPreferences preferences;
/**
 * One editor is obtained in onCreate and committed on each onPause.
 */
public SharedPreferences.Editor preferencesEditor;
    public InterstitialAdHandle interstitialAd;
    public jd rewardedAd;
public AdRequestData rewardedRequest, interstitialRequest;
public adoload app;
public AtomicBoolean loadingFlag;
/**
 * Number of resumes still to run without ads. It is saved as "rcnt" and counted down once per
 * onResume.
 */
public int adFreeResumes = 0;
public ConsentState consentInfo;
public RewardedLoadCallback rewardedCallback;
/**
 * onResume sets both to false.
 */
public boolean interstitialShown = false, clearedOnce = false;

    /**
     * Parses leniently: commas become dots, a leading dot gets a 0 in front, and "", "-", "-." or
     * anything Float.parseFloat rejects yields 0. Examples: "1,5" gives 1.5, ",5" becomes "0.5",
     * and "," becomes "0." and gives 0. The input must not be null.
     */
    public static float parseAmount(String input) {
        String s = input.replaceAll(",", ".");
        // Only a dot in first place matches, so "-.5" is left to Float.parseFloat, which reads it
        // as -0.5.
        if (Pattern.matches("^\\.[0-9]*$", s)) {
            s = "0" + s;
        }
        if (s.equals("")||s.equals("-")||s.equals("-.")) {
            return 0F;
        } else {
            try {
                return Float.parseFloat(s);
            } catch (NumberFormatException e) {
                return 0F;
            }
        }
    }
    /**
     * Runs at most once per resume. onResume installs a fresh loadingFlag, and getAndSet sends
     * every later call straight back. Ad requests are made only when adFreeResumes is 0.
     */
    public final void loadAds() {
        if (loadingFlag.getAndSet(true)) {
            return;
        }

        // SDK initialization runs on the first call of each resume, even when adFreeResumes stops
        // the requests below.
        SdkCore.getInstance().initialize(this, null);
       if (adFreeResumes == 0) {
            Bundle extras = new Bundle();
            // The "collapsible" extra goes only into the banner request; the other two requests
            // use plain builders.
            extras.putString("collapsible", "bottom");
            RequestBuilder builder = new RequestBuilder(9);
            builder.addExtras(extras);
            AdRequestData request = new AdRequestData(builder);
            adView.loadAd(request);
// An empty interstitial unit id skips that request; the rewarded request below has no such check.
if (interstitialAdUnitId.length() != 0) {
            interstitialRequest = new AdRequestData(new RequestBuilder(9));
            InterstitialAdHandle.load(this, "ca-app-" + publisherId + "/" + interstitialAdUnitId, interstitialRequest, new InterstitialLoadCallback(this));
}
            rewardedRequest = new AdRequestData(new RequestBuilder(9));
rewardedCallback = new RewardedLoadCallback(this);
            jd.a(this,"ca-app-" + publisherId + "/" + rewardedAdUnitId, rewardedRequest, rewardedCallback);
        }
    }

/**
 * Rounds to two decimals before formatting. For example, 3.14159 becomes round(314.159) = 314,
 * then 3.14, shown with the locale's decimal mark.
 */
public final String formatValue(double value) {
        return numberFormat.format(Math.round(value*100d)/100d);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
// getPreferences gives this activity's own private file, which holds the keys rvc, rcnt, hst and
// et1 to et10.
preferences = getPreferences(MODE_PRIVATE);
preferencesEditor = preferences.edit();
        app = (adoload) getApplication();
// resumeCount is static on adoload, so this overwrites whatever value the process held; onPause
// writes it back.
adoload.resumeCount = preferences.getInt("rvc", 0);
        adFreeResumes = preferences.getInt("rcnt", 0);
        // Reset the night mode to follow the system and reapply it to the live delegates.
if (NightModeRegistry.nightMode != -1) {
            NightModeRegistry.nightMode = -1;
            synchronized (NightModeRegistry.lock) {
                CompactSetIterator iterator = new CompactSetIterator(NightModeRegistry.delegates);
                while (iterator.hasNext()) {
                    DelegateCompat.applyNightMode(((WeakReference) iterator.next()).get());
                }
            }
        }
rootView = getLayoutInflater().inflate(R.layout.activity_main, null);

// Keeps the screen on while this view is shown.
rootView.setKeepScreenOn(true);
setContentView(rootView);
layoutRoot = (LinearLayout) findViewById(R.id.layoutRoot);
lightColor = Color.rgb(238,238,238);
            darkColor = Color.rgb(17,17,17);
adView = new BannerView(this);
            // The width is taken in dp. From API 30 the current window bounds are used; older
            // versions use the display metrics width. For example, 1080 px at density 2.75 gives
            // 392.
            DisplayMetrics dm = getResources().getDisplayMetrics();
int screenWidthPx;
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
Rect bounds = getWindowManager().getCurrentWindowMetrics().getBounds();
                screenWidthPx = bounds.width();
} else {
                screenWidthPx = dm.widthPixels;
            }
            int  adWidth = (int)(screenWidthPx / dm.density) ;
            // Inline adaptive banner size, capped at 15% of the screen height.
            Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
            int screenHeightDp;
            DisplayMetrics heightMetrics;
            if (resources != null && (heightMetrics = resources.getDisplayMetrics()) != null
                    && resources.getConfiguration() != null) {
                screenHeightDp = Math.round(heightMetrics.heightPixels / heightMetrics.density);
            } else {
                // -1 marks a missing resource, metric or configuration, and the size then falls
                // back to AdDimensions.INVALID.
                screenHeightDp = -1;
            }
            AdDimensions size;
            if (screenHeightDp == -1) {
                size = AdDimensions.INVALID;
            } else {
                int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
                int adHeight;
// The height depends on the width band: above 655 dp it scales 728x90, 633 to 655 is a fixed 81,
// 527 to 632 scales 468x60, 433 to 526 is a fixed 68, and anything narrower scales 320x50. For 392
// dp: round(392 / 320 * 50) = round(61.25) = 61.
if (adWidth > 655) {
            adHeight = Math.round(adWidth / 728.0F * 90.0F);
          } else if (adWidth > 632) {
                adHeight = 81;
          } else if (adWidth > 526) {
adHeight = Math.round(adWidth / 468.0F * 60.0F);
   } else if (adWidth > 432) {
                    adHeight = 68;
                } else {
                    adHeight = Math.round(adWidth / 320.0F * 50.0F);
                }
                // The height is held between 50 and maxHeight. On a screen 873 dp tall, maxHeight
                // = min(90, 131) = 90, so 61 stays 61. Where 15% of the height is below 50, the
                // floor of 50 wins.
                size = new AdDimensions(adWidth, Math.max(Math.min(adHeight, maxHeight), 50));
            }
    size.adaptive = true;
            adView.setSize(size);
            String unitId = "ca-app-" + publisherId + "/" + bannerAdUnitId;
            BannerCore core = adView.core;
            // adView was created earlier in this method, so adUnitId is still unset here and the
            // check passes; setting it a second time on the same view would throw.
            if (core.adUnitId != null) {
                throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
            }
            core.adUnitId = unitId;
            adView.setListener(new NoOpAdCallback(1));
    adContainer = (LinearLayout) findViewById(R.id.AdContainer);
            // The container is emptied first, so the new banner is its only child.
            adContainer.removeAllViews();
            adContainer.addView(adView);
            ((Button) findViewById(R.id.actionButton)).setOnClickListener(new ButtonClickListener(this, 4));
            reviewButton = (Button) findViewById(R.id.reviewButton);
            reviewButton.setOnClickListener(new ButtonClickListener(this, 5));
            showAdButton = (Button) findViewById(R.id.showAdButton);
showAdButton.setOnClickListener(new ButtonClickListener(this, 6));
((Button) findViewById(R.id.shareButton)).setOnClickListener(new ButtonClickListener(this, 7));

historyField = (EditText) findViewById(R.id.historyField);
// The history comes back from "hst" and is empty on first run.
historyField.setText(preferences.getString("hst", ""));

inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
// The default-locale format decides the decimal mark used in every displayed number; it shows at
// most two fraction digits.
numberFormat = NumberFormat.getInstance();
numberFormat.setMaximumFractionDigits(2);
  
// Save buttons 1 to 5 line up with rateValues 1 to 5. Button 1 gets click code 8 and buttons 2 to 5
// get codes 0 to 3.
saveButtons = new Button[6];
saveButtons[1] = (Button) findViewById(R.id.bs1Button);
saveButtons[2] = (Button) findViewById(R.id.bs2Button);
saveButtons[3] = (Button) findViewById(R.id.bs3Button);
saveButtons[4] = (Button) findViewById(R.id.bs4Button);
saveButtons[5] = (Button) findViewById(R.id.bs5Button);
 
saveButtons[1].setOnClickListener(new ButtonClickListener(this, 8));
saveButtons[2].setOnClickListener(new ButtonClickListener(this, 0));
saveButtons[3].setOnClickListener(new ButtonClickListener(this, 1));
saveButtons[4].setOnClickListener(new ButtonClickListener(this, 2));
saveButtons[5].setOnClickListener(new ButtonClickListener(this, 3));

// The rates go through parseAmount, so a resource written with a decimal comma still parses, and
// an unreadable one becomes 0.
rateValues = new float[6];
rateValues[1] = parseAmount(getText(R.string.rateLJ).toString());
rateValues[2] = parseAmount(getText(R.string.rateCM).toString());
rateValues[3] = parseAmount(getText(R.string.rateHOD).toString());
rateValues[4] = parseAmount(getText(R.string.rateD2).toString());
rateValues[5] = parseAmount(getText(R.string.rateH2).toString());

resultViews = new TextView[22];
index = 1;
            // The views are looked up by name, so the layout must define tv1 to tv21; onResume
            // sets the text color on each one without a null check.
            while (index <= 21) {
                resultViews[index] = (TextView) findViewById(getResources().getIdentifier(
                        "tv" + index, "id", getPackageName()));
                index++;
            }

// Rate k is shown in view 4k - 2: rate 1 in tv2 and rate 5 in tv18.
resultViews[2].setText(""+numberFormat.format(rateValues[1]));
resultViews[6].setText(""+numberFormat.format(rateValues[2]));
resultViews[10].setText(""+numberFormat.format(rateValues[3]));
resultViews[14].setText(""+numberFormat.format(rateValues[4]));
resultViews[18].setText(""+numberFormat.format(rateValues[5]));

inputFields = new EditText[inputCount+1];
inputValues = new float[inputCount+1];
// Slot numbers, not view order, decide the preference keys et1 to et10 and the watcher codes
// below.
inputFields[1] = (EditText) findViewById(R.id.dE);
inputFields[2] = (EditText) findViewById(R.id.dJ);
inputFields[3] = (EditText) findViewById(R.id.dK);
inputFields[4] = (EditText) findViewById(R.id.dL);
inputFields[5] = (EditText) findViewById(R.id.dM);
inputFields[6] = (EditText) findViewById(R.id.dN);
inputFields[7] = (EditText) findViewById(R.id.dO);
inputFields[8] = (EditText) findViewById(R.id.dP);
inputFields[9] = (EditText) findViewById(R.id.dQ);
inputFields[10] = (EditText) findViewById(R.id.dD);
            index = 1;
            while (index <= inputCount) {
inputFields[index].setText(preferences.getString( "et"+index, ""));
index++;
            }
// Watchers are added only after the saved text is restored, so restoring fires none of them. Each
// watcher code is the field number minus one: field 1 gets 0 and field 10 gets 9.
inputFields[1].addTextChangedListener(new FieldTextWatcher(this, 0));
inputFields[2].addTextChangedListener(new FieldTextWatcher(this, 1));
inputFields[3].addTextChangedListener(new FieldTextWatcher(this, 2));
inputFields[4].addTextChangedListener(new FieldTextWatcher(this, 3));
inputFields[5].addTextChangedListener(new FieldTextWatcher(this, 4));
inputFields[6].addTextChangedListener(new FieldTextWatcher(this, 5));
inputFields[7].addTextChangedListener(new FieldTextWatcher(this, 6));
inputFields[8].addTextChangedListener(new FieldTextWatcher(this, 7));
inputFields[9].addTextChangedListener(new FieldTextWatcher(this, 8));
inputFields[10].addTextChangedListener(new FieldTextWatcher(this, 9));


inputFields[1].requestFocus();
    }

@Override
    public final void onResume() {
        super.onResume();
interstitialShown = false;
clearedOnce = false;
// The count rises before loadAds and before the review check below. For example, a stored 9
// becomes 10 and shows the review button on this resume. AppOpenAdManager.loadAd requires a count
// above 4.
adoload.resumeCount++;
loadingFlag = new AtomicBoolean(false);
// The consent request is built with no debug settings, and requestConfig is also set as the
// consent state's parameters.
ConsentParams params = new ConsentParams();
params.debugSettings = null;
requestConfig = new ConsentParams(params);
// Request a consent information update; ads are loaded once consent allows it.
ConsentState state = (ConsentState)  ((LazyProvider) ConsentRuntime.get(this).consentProvider).get();
consentInfo = state;
ConsentFlow onUpdated = new ConsentFlow(this);
NoOpConsentCallback onFailed = new NoOpConsentCallback();
// updating is set under the state's own lock, before the update task is queued.
synchronized (state.lock) {
    state.updating = true;
}
state.parameters = requestConfig;
ConsentRuntime runtime = state.runtime;
Je updateTask = new Je(runtime, this, requestConfig, onUpdated, onFailed);
((Executor) runtime.executor).execute(updateTask);
if (consentInfo.canRequestAds()) loadAds();

// In night mode the root background (backgroundColor) is the dark color and text is light.
// Otherwise it is the reverse.
int nightMode = getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
if (nightMode ==  android.content.res.Configuration.UI_MODE_NIGHT_YES) {
backgroundColor = darkColor;
textColor = lightColor;
inputBackground = darkBackgroundRes;
} else {
backgroundColor = lightColor;
textColor = darkColor;
inputBackground =  lightBackgroundRes;
        }
layoutRoot.setBackgroundColor(backgroundColor);

// Colors are reapplied on each resume, so a mode change made while the app was in the background
// shows up on return.
index = 1;
while (index <= 21) {
resultViews[index].setTextColor(textColor);
index++;
        }
index = 1;
while (index <= inputCount) {
inputFields[index].setTextColor(textColor);
inputFields[index].setBackgroundResource(inputBackground);
index++;
        }
historyField.setTextColor(textColor);
historyField.setBackgroundResource(inputBackground);

// The review button shows from the tenth resume until "rvw" is stored as true.
if ((adoload.resumeCount >= 10)&&!preferences.getBoolean("rvw", false)) {
           reviewButton.setVisibility(View.VISIBLE);
} else reviewButton.setVisibility(View.GONE);

// The decrement comes after the loadAds call above, so that call saw the stored value. For
// example, a stored 2 hides the ad container and the show-ad button on this resume and is saved as
// 1 by onPause.
if (adFreeResumes > 0) adFreeResumes--;

if (adFreeResumes > 0) {
adContainer.setVisibility(View.GONE);
showAdButton.setVisibility(View.INVISIBLE);
} else {
adContainer.setVisibility(View.VISIBLE);
showAdButton.setVisibility(View.VISIBLE);
        }
    }

@Override
    public final void onDestroy() {
        super.onDestroy();
    }

@Override
    public final void onPause() {
        super.onPause();
preferencesEditor.putInt("rcnt", adFreeResumes);
        preferencesEditor.putInt("rvc", adoload.resumeCount);
preferencesEditor.putString("hst", historyField.getText().toString());
index = 1;
while (index <= inputCount) {
preferencesEditor.putString("et" + index , inputFields[index].getText().toString());
index++;
  }
// commit writes synchronously, so the counters, history and field text are stored before onPause
// returns.
preferencesEditor.commit();
} 

/**
 * Logs fields entryIndex and entryIndex + 1 as "a<hint>=b<hint>" above the existing history, then
 * clears only the first field and refocuses it with the keyboard shown. entryIndex must be from 1
 * to inputCount - 1 because the next field is read, and both fields need a hint. If both fields
 * are empty, nothing is logged, but the first is still cleared. Example: "2" hinted x and "3,5"
 * hinted y prepend "2x=3.5y".
 */
public final void commitEntry(int entryIndex) {
            if (
(inputFields[entryIndex].getText().toString() +
                    inputFields[entryIndex + 1].getText().toString() )
                    .length()
                    > 0) {
                historyField.setText(
numberFormat.format(parseAmount(inputFields[entryIndex].getText().toString()))
                                + inputFields[entryIndex].getHint().toString()
                                + "="
                                + numberFormat.format(parseAmount(inputFields[entryIndex + 1].getText().toString()))
                                + inputFields[entryIndex + 1].getHint().toString()
                                + "\n"
                                +
                                historyField.getText().toString()
                );
            }
            inputFields[entryIndex].setText("");
            inputFields[entryIndex].requestFocus();
            inputMethodManager.showSoftInput(inputFields[entryIndex], 0);
        }


}
