/*
 * Prepares print sheets of ID photos sized in centimetres. Both public methods first rescale the
 * photo's result bitmap to its centimetre size at 118 pixels per cm and store it back on the
 * Photo. duplicateToCanvas then tiles copies of that bitmap on a white sheet sized from the canvas
 * data and saves the sheet as the duplicated image. makeWhiteAngle instead paints a white quarter
 * disc over one corner of the result.
 */
package talrizo.idphoto.android.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import talrizo.idphoto.android.model.Photo;

//استنساخ
public class PictureDuplication {

    /**
     * Pixels per centimetre, used for every centimetre-to-pixel size in this class.
     */
    private static final float pixelsInCM = 118.0f;


    private PictureDuplication() {
    }

    private static void canBeSetOnCanvas(Photo photo){

        try {
            if ((int) (photo.getCanvasData().getCmHeight() / photo.getPhotoHeight() * photo.getCanvasData().getCmWidth() / photo.getPhotoWidth()) == 0)
                throw  new Exception();
        } catch (Exception e){
        }
    }

    private static Bitmap makingCanvas(Photo photo){

        // RGB_565 has no alpha channel, and the sheet is filled white so any area without a copy
        // prints blank.
        Bitmap outputBmp = Bitmap.createBitmap((int) (photo.getCanvasData().getCmWidth() * pixelsInCM),(int) (photo.getCanvasData().getCmHeight() * pixelsInCM), Bitmap.Config.RGB_565); //! создаем результирующее изображение
        outputBmp.eraseColor(Color.WHITE);
        return outputBmp;
    }

    /**
     * This overwrites the photo's result, so later steps read the scaled bitmap; the int casts
     * truncate fractional pixels.
     */
    private static void convertToNormal(Photo photo){
        //! изначальное изображение
        //! преобразуем в 118 пикселей на см
        photo.setResult(Bitmap.createScaledBitmap(photo.getResult(), (int) (photo.getPhotoWidth() * pixelsInCM), (int) (photo.getPhotoHeight() * pixelsInCM), false));
    }

    public static void duplicateToCanvas(Photo photo){

        convertToNormal(photo);
        Bitmap outputBmp = makingCanvas(photo);
        canBeSetOnCanvas(photo);

        int width = photo.getResult().getWidth();
        int height = photo.getResult().getHeight();
        int[] pixels = new int[width*height];

        photo.getResult().getPixels(pixels, 0,width,0,0,width, height);
        // With a count of zero, the sheet stays plain white.
        if (photo.getDuplicatedPhotoCount()!= 0) {

            int limit = photo.getDuplicatedPhotoCount();
            Boolean end = false;
            // Copies go row by row, left to right, with 20-pixel gaps, until the count runs out or
            // no further copy fits. For example, a 10x15 cm sheet (1180x1770) with 3x4 cm photos
            // (354x472) gets columns at 0, 374 and 748 and rows at 0, 492 and 984, so at most 9
            // copies.
            for (int i = 0; i <= outputBmp.getHeight() - height ; i += height + 20) {
                if (end)
                    break;

                for (int j = 0; j <= outputBmp.getWidth() - width ; j += width + 20) {
                    if (limit <= 0) {
                        end = true;
                        break;
                    }
                    limit--;
                    outputBmp.setPixels(pixels, 0, width, j, i, width, height);
                }
            }
        }

        photo.setDuplicated(outputBmp);
    }

    public static void makeWhiteAngle(Photo photo){

        convertToNormal(photo);
        Bitmap outputImage = photo.getResult();
        Canvas canvas = new Canvas(outputImage);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // anglePosition picks the corner: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right.
        // Each arc is a quarter of a circle of radius 224 pixels, centred on that corner and swept
        // into the image; any other value draws nothing.
        switch (photo.getAnglePosition()){
            case 0:
                canvas.drawArc(new RectF(-224,-224 ,224,224 ),0,90,true,paint);
                break;
            case 1:
                canvas.drawArc(new RectF(outputImage.getWidth() - 224,-224 ,outputImage.getWidth() + 224,224 ),90,90,true,paint);
                break;
            case 2:
                canvas.drawArc(new RectF(-224,outputImage.getHeight() - 224 ,224,outputImage.getHeight() + 224 ),-90,90,true,paint);
                break;
            case 3:
                canvas.drawArc(new RectF(outputImage.getWidth()  - 224 ,outputImage.getHeight() - 224,outputImage.getWidth() + 224,outputImage.getHeight() + 224),180,90,true,paint);
                break;
        }
        canvas.setBitmap(outputImage);
        photo.setResult(outputImage);

    }

}
