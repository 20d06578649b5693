/*
 * Prefixes the text with two spaces and puts an ImageSpan of the drawable over the first space, so
 * the second space stays as a gap between the icon and the text.
 */
package app.ad.reward;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

/**
 * Text with a small icon in front of it.
 */
public class IconSpanHelper {

    /** "  " + text, with the drawable (sized to 14dp) over the first character. */
    public static SpannableString createIconSpan(Context context, String text, int drawableRes) {
        // A null text still yields the two spaces, so the icon span always has a character to
        // cover.
        SpannableString span = new SpannableString("  " + (text == null ? "" : text));
        Drawable icon = ContextCompat.getDrawable(context, drawableRes);
        if (icon != null) {
            // Converts 14dp to pixels with the screen density, giving 42px at density 3.0. An
            // ImageSpan draws the drawable at its bounds, so the bounds must be set.
            int size = (int) (14 * context.getResources().getDisplayMetrics().density);
            icon.setBounds(0, 0, size, size);
            span.setSpan(new ImageSpan(icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
