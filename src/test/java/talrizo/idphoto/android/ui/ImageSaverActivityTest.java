/*
 * Exercises the last screen, which lays copies of a 35 by 45 pixel red photo for a 3.5 by 4.5 cm
 * passport on a sheet of paper, previews them, and saves or shares the sheet through the media
 * store. The open() helper resets the Photo, sets the paper and starts the screen. The tests read
 * the copy count from the bar and its label, scan the drawn preview for red blocks, and decode
 * what was written. They swap the media store provider or the reported SDK level to reach the
 * failure and permission paths.
 */
package talrizo.idphoto.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import talrizo.idphoto.android.PhotoFixture;
import talrizo.idphoto.android.R;
import talrizo.idphoto.android.model.Photo;
import talrizo.idphoto.core.model.CanvasData;
import talrizo.idphoto.core.model.SizeType;

@RunWith(RobolectricTestRunner.class)
public class ImageSaverActivityTest {
    private Photo photo;

    /**
     * Each call replaces the shared Photo, so the field always holds the one this screen reads.
     */
    private ImageSaverActivity open(CanvasData paper) {
        photo = PhotoFixture.passportPhoto(false, PhotoFixture.solid(35, 45, Color.RED));
        photo.setCanvasData(paper);
        return Robolectric.setupActivity(ImageSaverActivity.class);
    }

    /**
     * Counts separate red stretches along a line from (x, y), moving by (dx, dy) each step. A run
     * starts at each red pixel that follows a non-red pixel or the start of the line, so R R W R
     * gives 2. Callers step by one pixel along a single axis. The loop ends at the first
     * coordinate off the bitmap, and a step of (0, 0) would never end.
     */
    private static int redRuns(Bitmap bitmap, int x, int y, int dx, int dy) {
        int runs = 0;
        boolean inRed = false;
        for (; x < bitmap.getWidth() && y < bitmap.getHeight(); x += dx, y += dy) {
            boolean red = bitmap.getPixel(x, y) == Color.RED;
            if (red && !inRed) {
                runs++;
            }
            inRed = red;
        }
        return runs;
    }

    /**
     * The label beside the bar shows the current copy count as text.
     */
    private static String count(Activity activity) {
        return ((TextView) activity.findViewById(R.id.photoNumberCountView)).getText().toString();
    }

    @Test
    public void previewShowsEveryCopyThatFits() {
        ImageSaverActivity activity = open(PhotoFixture.PAPER_10_X_15);
        SeekBar bar = activity.findViewById(R.id.photoNumberBar);
        // On 10 by 15 cm paper, 10 / 3.5 ≈ 2.9 gives 2 copies across and 15 / 4.5 ≈ 3.3 gives 3
        // down, so 6 fit. The bar's maximum and its starting value both equal that count.
        assertEquals(6, bar.getMax());
        assertEquals(6, bar.getProgress());
        assertEquals("6", count(activity));

        PaperPreView preview = activity.findViewById(R.id.preView);
        // The preview is drawn into a bitmap of its laid-out size, so the test reads what the
        // screen shows.
        Bitmap drawn = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(drawn));
        int first = 0;
        // Scans in row-major order to the first red pixel, whose index splits into x = first %
        // width and y = first / width. The scan assumes a red pixel exists.
        while (drawn.getPixel(first % drawn.getWidth(), first / drawn.getWidth()) != Color.RED) {
            first++;
        }
        // Moving one pixel right and down puts both scan lines inside the top-left copy, clear of
        // its edge. The row should then cross 2 copies and the column 3.
        int x = first % drawn.getWidth() + 1;
        int y = first / drawn.getWidth() + 1;
        assertEquals(2, redRuns(drawn, 0, y, 1, 0));
        assertEquals(3, redRuns(drawn, x, 0, 0, 1));
    }

    /**
     * The arithmetic: 3 × 3.5 = 10.5 of 10.9 cm across and 2 × 4.5 = 9.0 of 9.2 cm down, leaving
     * only 0.4 and 0.2 cm spare.
     */
    @Test
    public void lastCopyNeedsNoGapAfterIt() {
        // 10.9 x 9.2 cm holds 3 x 2 copies of 3.5 x 4.5 cm only without a gap after the last ones.
        assertEquals("6", count(open(new CanvasData("tight", 10.9f, 9.2f, SizeType.CM))));
    }

    @Test
    public void countBarIsPinnedToOneAndAskedToBuyProInThisFlavor() {
        ImageSaverActivity activity = open(PhotoFixture.PAPER_10_X_15);
        SeekBar bar = activity.findViewById(R.id.photoNumberBar);
        // Progress 0 is pushed back to 1, so the sheet never holds zero copies, and Photo's
        // duplicated count follows the bar.
        bar.setProgress(0);
        assertEquals(1, bar.getProgress());
        assertEquals(1, photo.getDuplicatedPhotoCount());
        // Any value from 1 to the maximum is kept while dragging and shown in the label.
        bar.setProgress(3);
        assertEquals("3", count(activity));
        bar.setProgress(0);
        assertEquals(1, bar.getProgress());

        // setProgress does not simulate a touch, so the release is sent straight to the listener.
        // In this flavor the release opens the buy-pro dialog and resets both the bar and the
        // Photo to the maximum, 6.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(6, bar.getProgress());
        assertEquals(6, photo.getDuplicatedPhotoCount());
    }

    @Test
    public void saveWritesTheSheetToPictures() throws Exception {
        ImageSaverActivity activity = open(PhotoFixture.PAPER_10_X_15);
        // Saving creates a record in the external images collection, and the activity keeps its
        // URI in fileUri.
        activity.findViewById(R.id.button2).performClick();
        assertTrue(activity.fileUri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
        Bitmap saved = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(activity.fileUri));
        // The sheet is 118 pixels per centimetre: 10 × 118 = 1180 and 15 × 118 = 1770. Each copy
        // then spans about 413 by 531 pixels, so the sampled point near the top-left falls inside
        // one. The colour check is loose enough to allow for encoding changes.
        assertEquals(1180, saved.getWidth());
        assertEquals(1770, saved.getHeight());
        assertTrue(Color.red(saved.getPixel(200, 260)) > 200 && Color.green(saved.getPixel(200, 260)) < 60);
        // The toast, RESULT_OK and finishing come only after the write succeeded.
        assertEquals(activity.getString(R.string.save_toast), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareSendsTheSavedSheet() throws Exception {
        ImageSaverActivity activity = open(PhotoFixture.PAPER_10_X_15);
        // Share sends the written sheet as a JPEG stream, started for result. Decoding the stream
        // extra must give the same 1180-pixel width.
        activity.findViewById(R.id.shareButton).performClick();
        ShadowActivity.IntentForResult share = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_SEND, share.intent.getAction());
        assertEquals("image/jpeg", share.intent.getType());
        Bitmap sent = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(
                share.intent.getParcelableExtra(Intent.EXTRA_STREAM)));
        assertEquals(1180, sent.getWidth());
    }

    /** A media store that can create no record, as when storage is full. */
    public static class FullMediaStore extends ContentProvider {
        /**
         * onCreate returns true so the provider registers and answers requests.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Returning null from insert leaves no record to write into, which makes the save fail.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void aFailedWriteIsNeitherReportedAsSavedNorShared() {
        // Registered under the media store authority, this provider receives the screen's inserts
        // in place of the default one.
        Robolectric.setupContentProvider(FullMediaStore.class, MediaStore.AUTHORITY);
        ImageSaverActivity activity = open(PhotoFixture.PAPER_10_X_15);
        activity.findViewById(R.id.button2).performClick();
        // A failed insert shows no toast, keeps the screen open, and gives share nothing to send.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.shareButton).performClick();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void beforeAndroidQNothingIsSavedUntilWritingIsAllowed() {
        ImageSaverActivity activity = open(PhotoFixture.PAPER_10_X_15);
        int sdk = Build.VERSION.SDK_INT;
        // Faking SDK_INT as Android P sends the screen down its pre-Q path, which needs a write
        // permission the test has not granted.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            activity.findViewById(R.id.button2).performClick();
            assertEquals(activity.getString(R.string.grantPermissions), ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
            activity.findViewById(R.id.shareButton).performClick();
            ShadowActivity.IntentForResult started;
            // Every activity started while writing is not allowed must carry request code 10999.
            // The loop also passes when nothing was started.
            while ((started = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                assertEquals(10_999, started.requestCode);
            }
        } finally {
            // Restored in finally so the fake level does not outlive this test even when an
            // assertion fails.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
