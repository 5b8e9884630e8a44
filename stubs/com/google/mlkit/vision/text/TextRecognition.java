// Stand-in for com.google.mlkit.vision.text.TextRecognition (ML Kit text recognition: the served one needs its Android-only native OCR library, which can't load here). Its recognizer "reads" the text a JPEG file carries in its comment (COM segment); a picture without one has no text.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer() {
            @Override
            public Task<Text> process(InputImage image) {
                return Tasks.forResult(new Text(jpegComment(image.getByteBuffer())));
            }

            @Override
            public void close() {
            }
        };
    }

    /** The JPEG's COM segments (UTF-8, joined by newlines, trimmed); "" for no comment or no JPEG. */
    static String jpegComment(ByteBuffer data) {
        StringBuilder comment = new StringBuilder();
        int limit = data.limit();
        if (limit < 4 || (data.get(0) & 0xFF) != 0xFF || (data.get(1) & 0xFF) != 0xD8) {
            return "";
        }
        int pos = 2;
        while (pos + 4 <= limit) {
            if ((data.get(pos) & 0xFF) != 0xFF) {
                break;
            }
            int marker = data.get(pos + 1) & 0xFF;
            if (marker == 0xFF) {
                pos++; // fill byte
                continue;
            }
            if (marker == 0xD9 || marker == 0xDA) {
                break; // end of image, or start of the compressed data: no more header segments
            }
            if (marker == 0x01 || (marker >= 0xD0 && marker <= 0xD7)) {
                pos += 2; // markers without a length
                continue;
            }
            int length = ((data.get(pos + 2) & 0xFF) << 8) | (data.get(pos + 3) & 0xFF);
            if (length < 2 || pos + 2 + length > limit) {
                break;
            }
            if (marker == 0xFE) {
                byte[] bytes = new byte[length - 2];
                for (int i = 0; i < bytes.length; i++) {
                    bytes[i] = data.get(pos + 4 + i);
                }
                if (comment.length() > 0) {
                    comment.append('\n');
                }
                comment.append(new String(bytes, StandardCharsets.UTF_8));
            }
            pos += 2 + length;
        }
        return comment.toString().trim();
    }
}
