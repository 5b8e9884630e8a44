// Stand-in for com.google.mlkit.vision.text.TextRecognizerOptionsInterface (ML Kit text recognition, not runnable here).
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
}
