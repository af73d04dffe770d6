/*
 * Turns a Base64 string into a Bitmap in two BitmapFactory passes: the first reads only the
 * dimensions, and the second decodes with a sample size chosen from the width. l makes a new
 * decoder for the same owner and string, and i runs n on that copy.
 */
package app.session2;

import android.graphics.BitmapFactory;
import android.util.Base64;

import C4.e_2;
import D4.j_2;
import N4.E_2;
import p4.a_2;
import p4.y_2;
import t4.d_2;
import v4.i_2;

import java.util.List;

/**
 * Decodes a Base64-encoded image into a Bitmap, halving the resolution of wide images.
 */
public final class ImageDecoder extends i_2 implements e_2 {

    public final String encodedImage;
    public final RemoteViewModel owner;

    public ImageDecoder(RemoteViewModel ownerIn, String imageIn, d_2 continuationIn) {
        super(2, continuationIn);
        this.owner = ownerIn;
        this.encodedImage = imageIn;
    }

    @Override
    public final Object i(Object scopeObj, Object continuationObj) {
        E_2 scope = (E_2) scopeObj;
        d_2 continuation = (d_2) continuationObj;
        return ((ImageDecoder) l(scope, continuation)).n(y_2.a);
    }

    @Override
    public final d_2 l(Object objectIn, d_2 continuationIn) {
        return new ImageDecoder(this.owner, this.encodedImage, continuationIn);
    }

    @Override
    public final Object n(Object resultIn) {
        a_2.e(resultIn);

        // Flag 0 is Base64.DEFAULT; text that is not valid Base64 throws IllegalArgumentException.
        byte[] decodedBytes = Base64.decode(this.encodedImage, 0);
        j_2.e(decodedBytes, "decode(...)");

        List list = RemoteViewModel.ALLOWED_CODES;
        this.owner.getClass();

        // Step 1: Decode dimensions only
        BitmapFactory.Options options = new BitmapFactory.Options();
        // If the bytes are not a readable image, outWidth stays -1, so the sample size below stays
        // 1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length, options);

        // Halve the resolution of images wider than 1600 pixels
        int i = options.outWidth > 1600 ? 2 : 1;

        // Step 2: Decode actual bitmap scaled down
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        // A sample size of 2 halves both sides, so a 3200x2400 image decodes as 1600x1200; an
        // image exactly 1600 wide keeps size 1.
        decodeOptions.inSampleSize = i;
        // Returns null when the bytes cannot be decoded as an image.
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length, decodeOptions);
    }

}
