/*
 * Offers the pro upgrade through a dialog. The dialog's positive button opens the pro app's Google
 * Play page for a result tagged SHOW_GOOGLE_PLAY_PAGE, and its negative button only dismisses it.
 */
package talrizo.idphoto.android.pro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import talrizo.idphoto.android.R;

public class BuyPro {
    public static final int SHOW_GOOGLE_PLAY_PAGE = 124;
    private static final String proGooglePlayUrl = "https://play.google.com/store/apps/details?id=com.talrizo.idphotopro";

    /**
     * Builds an ACTION_VIEW intent for the store URL, leaving it to the system to pick an app that
     * can show it.
     */
    public static Intent OpenGooglePlayPageIntent() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(proGooglePlayUrl));
    }

    /**
     * Only builds the dialog; callers call show() when a pro-only option is chosen.
     */
    public static AlertDialog buildBuyProAlert(final Activity activity) {
        return new AlertDialog.Builder(activity)
                .setMessage(R.string.buy_pro_dialog_message)
                .setTitle(R.string.buy_pro_dialog_title)
                .setIcon(R.drawable.ic_pro48x48)
                .setPositiveButton(R.string.buy_pro_dialog_ok,
                        (dialog, which) -> activity.startActivityForResult(OpenGooglePlayPageIntent(), SHOW_GOOGLE_PLAY_PAGE))
                .setNegativeButton(R.string.buy_pro_dialog_cancel,
                        (dialog, which) -> {
                        }).create();
    }

}
