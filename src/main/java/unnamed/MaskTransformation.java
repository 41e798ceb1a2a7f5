/*
 * A Glide transformation that cuts an image to the shape of a drawable resource. It draws the mask
 * into a pooled ARGB_8888 bitmap of the source's size, then draws the source over it with a shared
 * SRC_IN paint. Equality, hash and disk-cache key all depend on maskId alone.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class MaskTransformation extends BaseTransformation {

    public static final int VERSION = 1;

    public static final String ID = "jp.wasabeef.glide.transformations.MaskTransformation."
            + VERSION;

    /**
     * Shared by every instance and set up once in the static block. SRC_IN keeps source color only
     * where the destination already has alpha, scaled by that alpha.
     */
    public static Paint maskPaint = new Paint();

    static {
        // set the mask to SRC_IN
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    public int maskId;

    public MaskTransformation(int resource) {
        maskId = resource;
    }

    @Override
    public Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
                               int outHeight) {

        int width = toTransform.getWidth();
        int height = toTransform.getHeight();

        // create a new bitmap
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);

        // load the mask image
        Drawable mask = ContextCompat.getDrawable(context.getApplicationContext(), maskId);
        Canvas bitmapCanvas = new Canvas(bitmap);

        // draw the mask and then our bitmap over top of it

        mask.setBounds(0, 0, width, height);
        // The mask must be drawn before the source. Drawing the source first would meet a
        // transparent destination under SRC_IN and leave nothing of it.
        mask.draw(bitmapCanvas);

        bitmapCanvas.drawBitmap(toTransform, 0, 0, maskPaint);

        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MaskTransformation && ((MaskTransformation) o).maskId == maskId;
    }

    @Override
    public int hashCode() {
        // Built only from maskId, so instances that equals treats as the same also hash alike.
        return -1949385457 + maskId * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Appending maskId to ID gives each mask resource its own disk-cache entry.
        messageDigest.update((ID + maskId).getBytes(Key.CHARSET));
    }

    @Override
    public String toString() {
        return "MaskTransformation(maskId=" + maskId + ")";
    }

}
