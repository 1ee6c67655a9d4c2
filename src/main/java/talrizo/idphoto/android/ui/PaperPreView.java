/*
 * Draws a white paper sheet scaled to fit the view and tiles the scaled result photo on it row by
 * row, stopping at the count stored in Photo. onSizeChanged does the scaling and builds
 * personPhoto, which is static and therefore shared by all instances. init asks for a redraw only
 * once that bitmap exists. Photo's result and canvas data must be set before the view is laid out.
 */
package talrizo.idphoto.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import talrizo.idphoto.android.model.Photo;

/**
 * Class that visualises sampled image in canvas.
 */

public class PaperPreView extends View {

    final Photo picture = Photo.getInstance();
    private final Rect paperRect = new Rect();
    private final Paint paint = new Paint();
    /**
     * Static, so it is shared across instances and replaced on each size change.
     */
    private static Bitmap personPhoto;
    /**
     * Gap between photos in view pixels: the sheet's 20-unit gap divided by the scale.
     */
    private int indent = 0;


    public PaperPreView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    public PaperPreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    public void init() {
        if (personPhoto != null) {
            invalidate();
        } else {
            Log.w("PaperPreView", "personPhoto = NULL, CAN'T REDRAW");
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        float xPadding = (getPaddingLeft() + getPaddingRight());
        float yPadding = (getPaddingTop() + getPaddingBottom());
        float previewWidth = w - xPadding;
        float previewHeight = h - yPadding;
        float drawUnitsPerCm = 118;
        // Sheet size in the same 118-units-per-cm scale that ImageSaverActivity uses to count
        // photos.
        float pixCanvasWidth = drawUnitsPerCm * picture.getCanvasData().getCmWidth();
        float pixCanvasHeight = drawUnitsPerCm * picture.getCanvasData().getCmHeight();

        //Here we find a right proportion between canvas size and display resolution.
        float proportion = sampleProportion(
                pixCanvasWidth, pixCanvasHeight,
                previewWidth, previewHeight);

        //Here we find a right size of canvas.
        int width = Math.round((pixCanvasWidth / proportion));
        // Example: a 10 × 15 cm sheet (1180 × 1770) in a 540 × 800 area gives proportion 3, a 393
        // × 590 rect, indent 6 and, for 3.5 × 4.5 cm photos, a 137 × 177 tile, which fits 2
        // columns and 3 rows.
        int height = Math.round((pixCanvasHeight / proportion));

        //We calculate space between two photos.
        indent = (int) (20 / proportion);

        //Rectangle waiting for draw.
        paperRect.set(
                getPaddingLeft() + Math.round((previewWidth - width) * 0.5f),
                getPaddingTop() + Math.round((previewHeight - height) * 0.5f),
                getPaddingLeft() + Math.round((previewWidth + width) * 0.5f),
                getPaddingTop() + Math.round((previewHeight + height) * 0.5f));

        // Tile size comes from the photo's share of the sheet in cm, so tiles keep the same ratio
        // to the sheet as on paper.
        personPhoto = Bitmap.createScaledBitmap(picture.getResult(),
                (int) (width * picture.getPhotoWidth() / picture.getCanvasData().getCmWidth()),
                (int) (height * picture.getPhotoHeight() / picture.getCanvasData().getCmHeight()), false);

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(paperRect, paint);
        if (personPhoto != null) {

            int pictureH = personPhoto.getHeight();
            int pictureW = personPhoto.getWidth();
            int count =picture.getDuplicatedPhotoCount();

            // Both loops stop when the count runs out; rows and columns that would spill past the
            // sheet are not drawn, so fewer than count photos may appear.
            for (int y = paperRect.top; y <= (paperRect.bottom-pictureH) && count > 0; y += pictureH + indent) {

                for (int x = paperRect.left; x <= paperRect.right-pictureW  && count > 0; x += pictureW + indent, count--) {
                    canvas.drawBitmap(personPhoto, x, y, null);
                }
            }
        }
    }

    /**
     * Returns the whole scale factor that fits the canvas into the preview.
     */
    private float sampleProportion(
            float widthPx, float heightPx,
            float maxWidthPx, float maxHeightPx) {
        // Adding 0.5 before rounding gives a whole number above the ratio; for example, 2.19
        // becomes 3, and an exact 2.0 becomes 3 as well.
        float widthProportion = Math.round(widthPx / maxWidthPx + 0.5);
        float heightProportion = Math.round(heightPx / maxHeightPx + 0.5);
        return Math.max(widthProportion, heightProportion);
    }

}
