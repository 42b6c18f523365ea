/*
 * Formats a numeric EditText as the user types, grouping the integer part with a dot every three
 * digits and keeping a comma as the decimal separator. afterTextChanged removes the existing dots,
 * reformats the text with formatThousands and moves the cursor to the end.
 */
package app.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.StringTokenizer;

public class ThousandSeparatorWatcher implements TextWatcher {
    private final EditText editText;

    public ThousandSeparatorWatcher(EditText editText) {
        this.editText = editText;
    }

    /**
     * Splits on ",", keeps at most the first two pieces, then walks the integer part from the
     * right, adding "." before each new group of three. Example: "1234567,89" gives
     * "1.234.567,89"; "1234," is a single token, so the trailing comma is kept and the result is
     * "1.234,". An empty string throws at charAt(-1).
     */
    public static String formatThousands(String str) {
        StringTokenizer st = new StringTokenizer(str, ",");

        String mainPart;
        String decimalPart;
        if (st.countTokens() > 1) {
            mainPart = st.nextToken();
            decimalPart = st.nextToken();
        } else {
            mainPart = str;
            decimalPart = "";
        }

        StringBuilder formatted = new StringBuilder();
        int position = mainPart.length() - 1;

        if (mainPart.charAt(mainPart.length() - 1) == ',') {
            position--;
            formatted = new StringBuilder(",");
        }

        int count = 0;
        while (position >= 0) {
            if (count == 3) {
                formatted.insert(0, ".");
                count = 0;
            }
            formatted.insert(0, mainPart.charAt(position));
            count++;
            position--;
        }

        if (decimalPart.length() > 0) {
            formatted.append(",");
            formatted.append(decimalPart);
        }

        return formatted.toString();
    }

    public static String stripDots(String input) {
        // Removes the grouping dots, e.g. "1.234,5" becomes "1234,5".
        return input.contains(".") ? input.replace(".", "") : input;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            // The listener is detached while rewriting, since each setText would call
            // afterTextChanged again; both exit paths reattach it.
            editText.removeTextChangedListener(this);

            String current = editText.getText().toString();
            if (current != null && !current.equals("")) {
                // A leading comma becomes "0,". A leading zero with no comma after it, such as
                // "05", clears the field; the empty text then makes formatThousands throw, and the
                // catch reattaches the listener.
                if (current.startsWith(",")) {
                    editText.setText("0,");
                }
                if (current.startsWith("0") && !current.startsWith("0,")) {
                    editText.setText("");
                }

                String formatted = editText.getText().toString().replaceAll("\\.", "");
                editText.setText(formatThousands(formatted));
                editText.setSelection(editText.getText().toString().length());
            }

            editText.addTextChangedListener(this);
        } catch (Exception ex) {
            ex.printStackTrace();
            editText.addTextChangedListener(this);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
