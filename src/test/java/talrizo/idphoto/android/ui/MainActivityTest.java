/*
 * Drives the start activity, which is both the launcher screen and the coordinator of the photo
 * wizard. Its buttons start the camera, the gallery, a feedback email, and the store and privacy
 * pages. onActivityResult turns a camera or gallery result into Photo's original and starts the
 * edit screen. From there it steps forward on RESULT_OK and back one screen on RESULT_CANCELED.
 * Tests feed results through the shadow's callOnActivityResult and read the started intents back
 * one at a time.
 */
package talrizo.idphoto.android.ui;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Map;

import talrizo.idphoto.android.PhotoFixture;
import talrizo.idphoto.android.R;
import talrizo.idphoto.android.model.Photo;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ShadowActivity shadow;

    @Before
    public void setUp() {
        // The activity stores picked photos in the Photo singleton, so each test starts with it
        // empty.
        PhotoFixture.freshPhoto();
        activity = Robolectric.setupActivity(MainActivity.class);
        shadow = shadowOf(activity);
    }

    private IntentForResult click(int buttonId) {
        activity.findViewById(buttonId).performClick();
        // The shadow dequeues the intent it returns, and returns null when nothing was started.
        return shadow.getNextStartedActivityForResult();
    }

    private void assertFreshStartScreen() {
        // A cancelled capture or pick restarts MainActivity as a plain activity and finishes this
        // one, leaving a fresh start screen.
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static byte[] png(int width, int height) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Encodes a solid bitmap of the given size as PNG bytes, the form a camera file or gallery
        // entry holds.
        PhotoFixture.solid(width, height, 0xFF3366CC).compress(Bitmap.CompressFormat.PNG, 100, bytes);
        return bytes.toByteArray();
    }

    private Uri galleryEntry(byte[] content) throws Exception {
        ContentResolver resolver = activity.getContentResolver();
        // Inserts an empty image record and writes the raw bytes into it, so the URI reads back
        // exactly those bytes, even when they are not an image.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        try (OutputStream out = resolver.openOutputStream(uri)) {
            out.write(content);
        }
        return uri;
    }

    @Test
    public void startScreenShowsItsButtonsAndTheAdBanner() {
        int[] buttons = {R.id.makePhotoBtn, R.id.takePhotoFromGallery, R.id.feedbackButton,
                R.id.openGooglePlayPage, R.id.openPrivacyPolicy};
        for (int id : buttons) {
            // Each of the five start buttons must be VISIBLE.
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        // The ad banner counts as shown when its view has a background. At the default test SDK
        // level no permission is requested.
        assertNotNull(activity.findViewById(R.id.adView).getBackground());
        assertNull(shadow.getLastRequestedPermission());
    }

    @Test
    public void writePermissionIsAskedBeforeAndroidQ() {
        // create() runs at the real SDK level, and only start() sees the faked Android P. The
        // permission request must therefore come from start or later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            controller.start();
        } finally {
            // Restored in finally so the fake level does not outlive this test.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
    }

    /**
     * FileProvider's path cache is a static map that outlives a test. Clearing it makes the
     * provider resolve paths against this test's files directory.
     */
    @Test
    public void cameraPhotoIsSampledSavedAndEdited() throws Exception {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        IntentForResult camera = click(R.id.makePhotoBtn);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera gets a content URI under the app's own provider authority, so the capture
        // lands in the app's files.
        assertEquals("com.exigenservices.photofordocuments.contentprovider", output.getAuthority());
        // The camera is simulated by writing a 1280 by 960 PNG into the temp directory, where the
        // activity reads it after the result.
        File temp = new File(activity.getFilesDir(), "idPhoto/.temp");
        try (FileOutputStream out = new FileOutputStream(new File(temp, "idphoto.png"))) {
            out.write(png(1280, 960));
        }

        shadow.callOnActivityResult(camera.requestCode, RESULT_OK, null);
        // The capture is sampled down, 1280 / 4 = 320 wide. The temp directory must then hold
        // exactly one JPEG copy, and the edit screen starts.
        assertEquals(320, Photo.getInstance().getOriginal().getWidth());
        assertEquals(1, temp.listFiles((dir, name) -> name.endsWith(".jpg")).length);
        assertEquals(EditImageActivity.class.getName(),
                shadow.getNextStartedActivityForResult().intent.getComponent().getClassName());

        shadow.callOnActivityResult(camera.requestCode, RESULT_CANCELED, null);
        assertFreshStartScreen();
    }

    @Test
    public void galleryPhotoIsEditedUnlessItDoesNotDecode() throws Exception {
        IntentForResult pick = click(R.id.takePhotoFromGallery);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        // A 200 by 100 gallery image is kept at its full width of 200.
        shadow.callOnActivityResult(pick.requestCode, RESULT_OK, new Intent().setData(galleryEntry(png(200, 100))));
        assertEquals(200, Photo.getInstance().getOriginal().getWidth());
        assertEquals(EditImageActivity.class.getName(),
                shadow.getNextStartedActivityForResult().intent.getComponent().getClassName());

        // Bytes that do not decode replace the earlier original with null and start no edit
        // screen.
        shadow.callOnActivityResult(pick.requestCode, RESULT_OK, new Intent().setData(galleryEntry("text".getBytes())));
        assertNull(Photo.getInstance().getOriginal());
        assertNull(shadow.getNextStartedActivityForResult());

        shadow.callOnActivityResult(pick.requestCode, RESULT_CANCELED, null);
        assertFreshStartScreen();
    }

    @Test
    public void feedbackWritesAnEmailWithTheDeviceFooter() {
        // The feedback email goes to the support address with a fixed subject. The body is the
        // info text followed by BuildConfig's flavor and version, and then the model, OS release
        // and heap size in bytes from PlatformInformation.
        activity.findViewById(R.id.feedbackButton).performClick();
        Intent email = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals(Uri.parse("mailto:support@idphoto.example"), email.getData());
        assertEquals("ID Photo. Feedback", email.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = email.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body.startsWith(activity.getString(R.string.feedbackInfoText)));
        assertTrue(body.contains("\nfree 1.0\n"));
        assertTrue(body.endsWith("\n" + Build.MODEL + ", " + Build.VERSION.RELEASE + ", "
                + Runtime.getRuntime().maxMemory() + " b"));
    }

    @Test
    public void storeAndPrivacyPagesOpenAndTheirReturnsChangeNothing() {
        IntentForResult store = click(R.id.openGooglePlayPage);
        // The store and privacy pages are started for result, the store with request code 124.
        assertEquals(124, store.requestCode);
        assertEquals(Intent.ACTION_VIEW, store.intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.talrizo.idphotopro", store.intent.getDataString());
        IntentForResult policy = click(R.id.openPrivacyPolicy);
        assertEquals("https://idphoto.example/id-photo-free-privacy-policy.html", policy.intent.getDataString());

        // Results for these request codes start nothing and keep the screen open, whether OK or
        // cancelled.
        shadow.callOnActivityResult(store.requestCode, RESULT_OK, null);
        shadow.callOnActivityResult(policy.requestCode, RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivityForResult());
        assertFalse(activity.isFinishing());

        // An OK result for request code 1 finishes the start activity.
        shadow.callOnActivityResult(1, RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wizardStepsForwardOnOkAndBackOnCancel() {
        // The window is hidden first so the test can check that finishing the wizard shows it
        // again.
        activity.setVisible(false);
        activity.openEditImage();
        IntentForResult step = shadow.getNextStartedActivityForResult();
        Class<?>[] screens = {CountryConfigurationActivity.class, CropImageActivity.class,
                CanvasConfigActivity.class, ImageSaverActivity.class};
        // For each later screen, OK on the current step starts the next one. CANCELED on that next
        // step restarts the current one, so back moves exactly one screen.
        for (Class<?> screen : screens) {
            shadow.callOnActivityResult(step.requestCode, RESULT_OK, null);
            IntentForResult next = shadow.getNextStartedActivityForResult();
            assertEquals(screen.getName(), next.intent.getComponent().getClassName());
            shadow.callOnActivityResult(next.requestCode, RESULT_CANCELED, null);
            assertEquals(step.intent.getComponent(), shadow.getNextStartedActivityForResult().intent.getComponent());
            step = next;
        }
        // OK from the saver, the last screen, starts nothing more and makes the start window
        // visible again.
        shadow.callOnActivityResult(step.requestCode, RESULT_OK, null);
        assertNull(shadow.getNextStartedActivityForResult());
        assertEquals(View.VISIBLE, activity.getWindow().getDecorView().getVisibility());
    }
}
