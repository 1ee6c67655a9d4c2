/*
 * Drives a screen's custom size form in Robolectric tests: submit types a width and height into
 * the two fields and clicks Next, and assertRejectedWithSuggestion then checks the result against
 * the latest toast and the fields. The four view and string ids are kept per instance, so one
 * helper serves any screen whose layout has these views.
 */
package talrizo.idphoto.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;

import org.robolectric.shadows.ShadowToast;

/**
 * The custom width and height fields with their Next button, as the country and paper screens
 * both have them.
 */
final class SizeForm {
    private final Activity activity;
    private final int widthId;
    private final int heightId;
    private final int nextId;
    /**
     * String resource id whose text the latest toast must match after a rejected size.
     */
    private final int tooLargeToastId;

    SizeForm(Activity activity, int widthId, int heightId, int nextId, int tooLargeToastId) {
        this.activity = activity;
        this.widthId = widthId;
        this.heightId = heightId;
        this.nextId = nextId;
        this.tooLargeToastId = tooLargeToastId;
    }

    void submit(String width, String height) {
        ((EditText) activity.findViewById(widthId)).setText(width);
        ((EditText) activity.findViewById(heightId)).setText(height);
        // The click comes after both setText calls, so the Next handler sees both new values.
        activity.findViewById(nextId).performClick();
    }

    void assertRejectedWithSuggestion(String width, String height) {
        assertEquals(activity.getString(tooLargeToastId), ShadowToast.getTextOfLatestToast());
        assertEquals(width, ((EditText) activity.findViewById(widthId)).getText().toString());
        assertEquals(height, ((EditText) activity.findViewById(heightId)).getText().toString());
        // A rejected size must also keep the activity open.
        assertFalse(activity.isFinishing());
    }
}
