/*
 * Helpers for ripple colors. ensureNonTransparentDefault turns a null list into a transparent
 * single-color list. On API 22 through 27 it logs a warning when the default color is fully
 * transparent but the enabled-and-pressed color is not. The list is never changed.
 * hasEnabledAndActiveState tests whether a drawable state array is enabled and in an active state.
 */
package app.ui.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class RippleColorUtils {

    @VisibleForTesting
    public static final String tag = RippleColorUtils.class.getSimpleName();

    /**
     * The state set used to look up the pressed color of an enabled view.
     */
    public final static int[] enabledPressedStates = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};

    @NonNull
    public static ColorStateList ensureNonTransparentDefault(@Nullable ColorStateList colorStateList) {
        if (colorStateList == null) {
            return ColorStateList.valueOf(Color.TRANSPARENT);
        }
        // Outside API 22 to 27 the list is returned without any check.
        if (Build.VERSION.SDK_INT < 22 || Build.VERSION.SDK_INT > 27) {
            return colorStateList;
        }
        int defaultColor = colorStateList.getDefaultColor();
        // Example: a default of 0x00000000 and a pressed color of 0x33000000 give alphas of 0 and
        // 0x33, so the warning is logged. If no state matches, the fallback is 0, whose alpha is
        // 0, so there is no warning.
        if (Color.alpha(defaultColor) == 0 && Color.alpha(colorStateList.getColorForState(enabledPressedStates, 0)) != 0) {
            Log.w(tag, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
        }
        // The warning is only logged; the caller gets the same list back.
        return colorStateList;
    }

    /**
     * Returns true only if the array has state_enabled and at least one of state_focused,
     * state_pressed and state_hovered; order and duplicates don't matter, and an empty array gives
     * false.
     */
    public static boolean hasEnabledAndActiveState(@NonNull int[] states) {
        boolean enabled = false;
        boolean active = false;
        for (int state : states) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                active = true;
            }
        }
        return enabled && active;
    }
}
