/*
 * Builds the buy-pro alert on a running canvas-config activity and checks its title, message and
 * icon against the app's resources. It then clicks each button in turn. The positive button must
 * start a view intent for the store page, for result, with BuyPro.SHOW_GOOGLE_PLAY_PAGE. The
 * negative button must only close the dialog.
 */
package talrizo.idphoto.android.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import talrizo.idphoto.android.R;
import talrizo.idphoto.android.ui.CanvasConfigActivity;

@RunWith(RobolectricTestRunner.class)
public class BuyProTest {
    @Test
    public void okOpensTheStorePageAndCancelOnlyCloses() {
        // A real activity serves as the dialog's context and, through its shadow, records which
        // activities get started.
        Activity activity = Robolectric.setupActivity(CanvasConfigActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        AlertDialog dialog = BuyPro.buildBuyProAlert(activity);
        dialog.show();
        ShadowAlertDialog shown = shadowOf(dialog);
        assertEquals(activity.getString(R.string.buy_pro_dialog_title), shown.getTitle().toString());
        assertEquals(activity.getString(R.string.buy_pro_dialog_message), shown.getMessage().toString());
        assertEquals(R.drawable.ic_pro48x48, shown.getIconId());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow dequeues each started intent it returns, so the null check after cancel sees
        // only intents started since this point.
        ShadowActivity.IntentForResult store = shadow.getNextStartedActivityForResult();
        assertEquals(BuyPro.SHOW_GOOGLE_PLAY_PAGE, store.requestCode);
        assertEquals(Intent.ACTION_VIEW, store.intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.talrizo.idphotopro", store.intent.getDataString());

        // The dialog is shown again so the negative button is tested on its own, after the
        // positive click.
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadow.getNextStartedActivityForResult());
    }
}
