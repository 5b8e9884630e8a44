// Stand-in for com.google.mlkit.vision.common.InputImage (ML Kit; the served vision-common keeps only decoded pixels, which the text recognition stand-in can't use): an image read from a file, kept as the file's bytes.
package com.google.mlkit.vision.common;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class InputImage {
    private final byte[] fileBytes;

    private InputImage(byte[] fileBytes) {
        this.fileBytes = fileBytes;
    }

    /** Reads the picture at imageUri (a file: or content: Uri); throws IOException when it can't be read. */
    public static InputImage fromFilePath(Context context, Uri imageUri) throws IOException {
        InputStream in;
        if (ContentResolver.SCHEME_FILE.equals(imageUri.getScheme()) && imageUri.getPath() != null) {
            in = new FileInputStream(imageUri.getPath());
        } else {
            in = context.getContentResolver().openInputStream(imageUri);
            if (in == null) {
                throw new IOException("Unable to open " + imageUri);
            }
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new InputImage(out.toByteArray());
        }
    }

    /** The image file's bytes, read-only. */
    public ByteBuffer getByteBuffer() {
        return ByteBuffer.wrap(fileBytes).asReadOnlyBuffer();
    }
}
