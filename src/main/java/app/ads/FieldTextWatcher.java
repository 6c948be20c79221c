/*
 * Keeps each pair of input fields in step as the user types, converting the edited field's amount
 * into its partner with the pair's rate. For pair k the first field is 2k−1, the second 2k and the
 * rate rateValues[k]; the first field's amount is divided by the rate and the second's multiplied.
 * Watcher codes 0 to 8 cover fields 1 to 9 and the default covers field 10. Only onTextChanged
 * acts; the other two callbacks are empty.
 */
package app.ads;

import android.text.Editable;
import android.text.TextWatcher;

import net.gardera.ConvertLJ.Act;

public final class FieldTextWatcher implements TextWatcher {

    private final Act activity;
    /**
     * Watcher code: 0 to 8 select fields 1 to 9, and any other value selects field 10.
     */
    private final int field;

    public FieldTextWatcher(Act act, int field) {
        this.field = field;
        this.activity = act;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Runs for every text change, including those made by setText from the partner field's
     * watcher.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Act a;
        switch (this.field) {
            case 0:
                a = this.activity;
                // Only the focused field converts, so setText on its partner fires the partner's
                // watcher, which then stops because the partner lacks focus; without this check
                // the two watchers would keep rewriting each other.
                if (a.getCurrentFocus() == a.inputFields[1]) {
                    // The parsed amount is stored in inputValues for the edited field only; the
                    // partner's entry is left as it was.
                    a.inputValues[1] = Act.parseAmount(a.inputFields[1].getText().toString());
                    // An amount of 0 or below empties the partner instead of showing a conversion.
                    if (a.inputValues[1] > 0.0f) {
                        // With rateValues[1] at 2, typing 10 in field 1 writes formatValue(5) into
                        // field 2.
                        a.inputFields[2].setText(a.formatValue(a.inputValues[1] / a.rateValues[1]));
                        return;
                    } else {
                        a.inputFields[2].setText("");
                        return;
                    }
                }
                return;
            case 1:
                a = this.activity;
                if (a.getCurrentFocus() == a.inputFields[2]) {
                    a.inputValues[2] = Act.parseAmount(a.inputFields[2].getText().toString());
                    if (a.inputValues[2] > 0.0f) {
                        // The inverse of case 0: with rateValues[1] at 2, typing 5 in field 2
                        // writes formatValue(10) into field 1.
                        a.inputFields[1].setText(a.formatValue(a.inputValues[2] * a.rateValues[1]));
                        return;
                    } else {
                        a.inputFields[1].setText("");
                        return;
                    }
                }
                return;
            case 2:
                a = this.activity;
                if (a.getCurrentFocus() == a.inputFields[3]) {
                    a.inputValues[3] = Act.parseAmount(a.inputFields[3].getText().toString());
                    if (a.inputValues[3] > 0.0f) {
                        // Cases 2 to 8 and the default repeat this with pairs 3–4, 5–6, 7–8 and
                        // 9–10 and rates 2 to 5.
                        a.inputFields[4].setText(a.formatValue(a.inputValues[3] / a.rateValues[2]));
                        return;
                    } else {
                        a.inputFields[4].setText("");
                        return;
                    }
                }
                return;
            case 3:
                a = this.activity;
                if (a.getCurrentFocus() == a.inputFields[4]) {
                    a.inputValues[4] = Act.parseAmount(a.inputFields[4].getText().toString());
                    if (a.inputValues[4] > 0.0f) {
                        a.inputFields[3].setText(a.formatValue(a.inputValues[4] * a.rateValues[2]));
                        return;
                    } else {
                        a.inputFields[3].setText("");
                        return;
                    }
                }
                return;
            case 4:
                a = this.activity;
                if (a.getCurrentFocus() == a.inputFields[5]) {
                    a.inputValues[5] = Act.parseAmount(a.inputFields[5].getText().toString());
                    if (a.inputValues[5] > 0.0f) {
                        a.inputFields[6].setText(a.formatValue(a.inputValues[5] / a.rateValues[3]));
                        return;
                    } else {
                        a.inputFields[6].setText("");
                        return;
                    }
                }
                return;
            case 5:
                a = this.activity;
                if (a.getCurrentFocus() == a.inputFields[6]) {
                    a.inputValues[6] = Act.parseAmount(a.inputFields[6].getText().toString());
                    if (a.inputValues[6] > 0.0f) {
                        a.inputFields[5].setText(a.formatValue(a.inputValues[6] * a.rateValues[3]));
                        return;
                    } else {
                        a.inputFields[5].setText("");
                        return;
                    }
                }
                return;
            case 6:
                a = this.activity;
                if (a.getCurrentFocus() == a.inputFields[7]) {
                    a.inputValues[7] = Act.parseAmount(a.inputFields[7].getText().toString());
                    if (a.inputValues[7] > 0.0f) {
                        a.inputFields[8].setText(a.formatValue(a.inputValues[7] / a.rateValues[4]));
                        return;
                    } else {
                        a.inputFields[8].setText("");
                        return;
                    }
                }
                return;
            case 7:
                a = this.activity;
                if (a.getCurrentFocus() == a.inputFields[8]) {
                    a.inputValues[8] = Act.parseAmount(a.inputFields[8].getText().toString());
                    if (a.inputValues[8] > 0.0f) {
                        a.inputFields[7].setText(a.formatValue(a.inputValues[8] * a.rateValues[4]));
                        return;
                    } else {
                        a.inputFields[7].setText("");
                        return;
                    }
                }
                return;
            case 8:
                a = this.activity;
                if (a.getCurrentFocus() == a.inputFields[9]) {
                    a.inputValues[9] = Act.parseAmount(a.inputFields[9].getText().toString());
                    if (a.inputValues[9] > 0.0f) {
                        a.inputFields[10].setText(a.formatValue(a.inputValues[9] / a.rateValues[5]));
                        return;
                    } else {
                        a.inputFields[10].setText("");
                        return;
                    }
                }
                return;
            // Any code above 8 lands here and watches field 10, converting into field 9 with
            // rateValues[5].
            default:
                a = this.activity;
                if (a.getCurrentFocus() == a.inputFields[10]) {
                    a.inputValues[10] = Act.parseAmount(a.inputFields[10].getText().toString());
                    if (a.inputValues[10] > 0.0f) {
                        a.inputFields[9].setText(a.formatValue(a.inputValues[10] * a.rateValues[5]));
                        return;
                    } else {
                        a.inputFields[9].setText("");
                        return;
                    }
                }
                return;
        }
    }
}
