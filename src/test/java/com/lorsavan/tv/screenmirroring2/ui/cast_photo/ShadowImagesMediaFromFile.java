package com.lorsavan.tv.screenmirroring2.ui.cast_photo;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

/**
 * Robolectric's own MediaStore shadow hands back a blank 100x100 bitmap; this one reads the image
 * the way the platform does, so rotating a photo works on the real pixels.
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowImagesMediaFromFile {

    @Implementation
    protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException {
        try (InputStream in = cr.openInputStream(url)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
