/*
 * Text watcher for a crawl transaction's input field. Each change stamps the transaction's start
 * time. Input over 25 characters is cut to 25, and shorter input loses every character found in
 * specialChars. Any changed text is written back with the cursor at its end.
 */
package cn.briletia.takeout.activity.violation;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class InputTextWatcher implements TextWatcher {
    /**
     * Characters stripped from input of 25 characters or fewer; the set includes the space
     * character.
     */
    final String specialChars = "+-*/.@~,:*?!_#=&^;%$()\\<>|[]{}' ";
    final EditText editText;
    final CrawlTransaction presenter;
    final ViolationAdapter parent;

    InputTextWatcher(final ViolationAdapter adapter, final CrawlTransaction transaction, final EditText editText) {
        super();
        this.parent = adapter;
        this.presenter = transaction;
        this.editText = editText;
    }

    public void afterTextChanged(final Editable editable) {
    }

    public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        if (s == null) {
            return;
        }
        this.presenter.setStartTime(System.currentTimeMillis());
        final int length = s.length();
        // b says whether the field must be rewritten: it stays true when text is truncated and,
        // for short input, is true only if a special character was found.
        boolean b = true;
        Object subSequence;
        // Input longer than 25 characters is cut off; shorter input loses its special characters.
        if (length > 25) {
            subSequence = s.subSequence(0, 25).toString();
        }
        else {
            int i = 0;
            subSequence = "";
            boolean b2 = false;
            while (i < length) {
                final String specialChars = this.specialChars;
                final StringBuilder sb = new StringBuilder();
                sb.append("");
                sb.append(s.charAt(i));
                if (specialChars.indexOf(sb.toString()) < 0) {
                    // Example: "AB-1 2" is rebuilt as "AB12" and b2 is set, so the field is
                    // replaced and the cursor goes to position 4.
                    subSequence = (String)subSequence + s.charAt(i);
                }
                else {
                    b2 = true;
                }
                ++i;
            }
            b = b2;
        }
        // setText fires onTextChanged again, and that pass either finds clean text or filters it
        // once more, so b soon turns false and the recursion ends.
        if (b) {
            this.editText.setText((CharSequence)subSequence);
            this.editText.setSelection(((String)subSequence).length());
        }
    }
}
