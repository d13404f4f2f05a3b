/*
 * Input filter that rejects a whole insertion, by returning an empty replacement, if any inserted
 * character is neither a letter or digit nor in AddVehicle.plateSymbols. Otherwise it accepts the
 * input and marks the form as modified.
 */
package cn.briletia.takeout.activity.violation;

import android.text.InputFilter;
import android.text.Spanned;

class LetterDigitFilter implements InputFilter
{
    final AddVehicle activity;

    LetterDigitFilter(final AddVehicle activity) {
        super();
        this.activity = activity;
    }

    public CharSequence filter(final CharSequence charSequence, int i, final int n, final Spanned spanned, final int n2, final int n3) {
        while (i < n) {
            final char char1 = charSequence.charAt(i);
            if (!Character.isLetterOrDigit(char1) && !AddVehicle.plateSymbols.contains(char1)) {
                return "";
            }
            ++i;
        }
        this.activity.modified = true;
        // Returning null tells the framework to keep the source text unchanged.
        return null;
    }
}
