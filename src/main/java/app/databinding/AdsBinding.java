package app.databinding;

/* Imports of the library helpers kept as text below:
import app.core.CommonUtils;
*/

import android.database.Cursor;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;
/*
import com.google.android.gms.internal.ads.ud2;
import com.google.android.gms.internal.measurement.nd_2;
import com.google.android.gms.internal.measurement.od_2;
*/
import androidx.viewbinding.ViewBindings;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/*
import app.codec.DecodeTable;
import app.collections.ArrayJoiner;
import app.collections.ByteArrays;
import app.config.ConfigDefaults;
import app.config.ConfigSupplier;
import app.continuation.Continuation;
import app.continuation.ExecutionContext;
import app.json.JsonException;
import app.json.JsonReader;
import app.parsers.ValueParser;
import app.runtime.NullChecks;
import app.text.StringMatching;
import app.values.ScalePair;

import app.coroutines.ContextCoroutine;
import app.coroutines.ContextUtils;
import app.coroutines.PendingTask;
*/

import translation.voice.all.language.translator.photo.translate.R;

public final class AdsBinding {
    public static final AdsBinding fallbackInstance = new AdsBinding();
    public static final AdsBinding instance = new AdsBinding();

    /**
     * Expands a key into i bytes by chained HMAC. The seed is label plus data, and A starts as the
     * seed. Each round sets A = HMAC(A) and appends HMAC(A plus seed). The MAC algorithm is the
     * key's own, and i must be at least 12.
     */
    /* The library helpers that the shrinker merged into this binding follow; no job uses them, and
       they are kept as text only, out of the build.
    public static final byte[] hkdfExpand(SecretKeySpec secretKeySpec, byte[] label, byte[] data, int i) {
        try {
            NullChecks.checkParameterNotNull("label", label);
            byte[] seed = ByteArrays.concat(label, data);
            String algorithm = secretKeySpec.getAlgorithm();
            Mac mac = Mac.getInstance(algorithm);
            NullChecks.checkValueNotNull("getInstance(secret.algorithm)", mac);
            if (i >= 12) {
                byte[] output = new byte[0];
                byte[] chained = seed;
                while (output.length < i) {
                    mac.reset();
                    mac.init(secretKeySpec);
                    mac.update(chained);
                    chained = mac.doFinal();
                    NullChecks.checkValueNotNull("mac.doFinal()", chained);
                    mac.reset();
                    mac.init(secretKeySpec);
                    mac.update(chained);
                    mac.update(seed);
                    byte[] block = mac.doFinal();
                    NullChecks.checkValueNotNull("mac.doFinal()", block);
                    output = ByteArrays.concat(output, block);
                }
                // Output grows in whole MAC blocks and is then cut to i bytes. With 32-byte
                // blocks, i = 40 runs two rounds and drops 24 bytes.
                byte[] copyOf = Arrays.copyOf(output, i);
                NullChecks.checkValueNotNull("copyOf(this, newSize)", copyOf);
                return copyOf;
            }
            throw new IllegalArgumentException("Failed requirement.".toString());
        } catch (Throwable throwable) {
            // Checked failures, such as an unknown MAC algorithm, leave unchanged, and so does the
            // size-check exception.
            throw sneakyThrow(throwable);
        }
    }

    */
    /**
     * Looks up a column by its exact name, then by its backquoted name. Returns -1 when it is
     * absent.
     */
    /*
    public static final int findColumnIndex(Cursor cursor, String str) {
        NullChecks.checkParameterNotNull("c", cursor);
        int columnIndex = cursor.getColumnIndex(str);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        int quotedIndex = cursor.getColumnIndex("`" + str + "`");
        if (quotedIndex >= 0) {
            return quotedIndex;
        }
        // On API 25 and below, a column reported as "t.id" or "`t.id`" is accepted for "id". The
        // length check requires something before the dot. An empty name skips this scan.
        if (Build.VERSION.SDK_INT <= 25 && str.length() != 0) {
            String[] columnNames = cursor.getColumnNames();
            NullChecks.checkValueNotNull("columnNames", columnNames);
            String suffix = ".".concat(str);
            String quotedSuffix = "." + str + '`';
            int i = 0;
            for (String columnName : columnNames) {
                int next = i + 1;
                if (columnName.length() >= str.length() + 2 && (StringMatching.endsWith(columnName, suffix) || (columnName.charAt(0) == '`' && StringMatching.endsWith(columnName, quotedSuffix)))) {
                    return i;
                }
                i = next;
            }
            return -1;
        }
        return -1;
    }

    @Override // app.config.ConfigSupplier
    public Object getConfig() {
        List entries = ConfigDefaults.ENTRIES;
        nd_2 flag = nd_2.t;
        return ((od_2) flag.s.a()).d();
    }
    */

    public static AdsBinding bind(View view) {
        // id is set before each lookup, so the exception names the first id that came back null.
        // This only checks presence; the returned binding keeps no views.
        int id = R.id.adsContainer;
        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.adsContainer)) != null) {
            id = R.id.cardAds;
            if (((CardView) ViewBindings.findChildViewById(view, R.id.cardAds)) != null) {
                id = R.id.googleTemplate;
                if (((TemplateView) ViewBindings.findChildViewById(view, R.id.googleTemplate)) != null) {
                    id = R.id.lrLoading;
                    if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.lrLoading)) != null) {
                        id = R.id.progress_bar;
                        if (((ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar)) != null) {
                            id = R.id.rlAds;
                            if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlAds)) != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                return new AdsBinding();
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    /*

    public static final int getColumnIndexOrThrow(Cursor cursor, String str) {
        String availableColumns;
        NullChecks.checkParameterNotNull("c", cursor);
        int findColumnIndex = findColumnIndex(cursor, str);
        if (findColumnIndex >= 0) {
            return findColumnIndex;
        }
        // Column names are collected only for the message. Any failure here becomes "unknown", so
        // the intended exception still surfaces.
        try {
            String[] columnNames = cursor.getColumnNames();
            NullChecks.checkValueNotNull("c.columnNames", columnNames);
            availableColumns = ArrayJoiner.join(columnNames);
        } catch (Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
            availableColumns = "unknown";
        }
        throw new IllegalArgumentException("column '" + str + "' does not exist. Available columns: " + availableColumns);
    }

    */
    /**
     * Passes on the task's error as a failure result, or else its value. When z is true, the
     * continuation must be a kotlinx.coroutines.internal.f_2, or the cast throws
     * ClassCastException.
     */
    /*
    public static final void dispatchResume(PendingTask task, Continuation continuation, boolean z) {
        Object state = task.takeState();
        Throwable error = task.getError(state);
        Object result = error != null ? CommonUtils.createFailure(error) : task.getValue(state);
        if (!z) {
            continuation.resumeWith(result);
            return;
        }
        kotlinx.coroutines.internal.f_2 dispatched = (kotlinx.coroutines.internal.f_2) continuation;
        Continuation delegate = dispatched.w;
        ExecutionContext context = delegate.getContext();
        Object oldValue = kotlinx.coroutines.internal.w_2.b(context, dispatched.y);
        ContextCoroutine coroutine = oldValue != kotlinx.coroutines.internal.w_2.a_5 ? ContextUtils.attachContext(delegate, context, oldValue) : null;
        try {
            dispatched.w.resumeWith(result);
            app.lang.Unit unit = app.lang.Unit.INSTANCE;
        } finally {
            // Runs even when resumeWith throws. It is skipped only when coroutine exists and
            // shouldRestoreContext returns false.
            if (coroutine == null || coroutine.shouldRestoreContext()) {
                kotlinx.coroutines.internal.w_2.a(context, oldValue);
            }
        }
    }

    public static final byte lookupByte(char c) {
        // Only chars below '~' index the table, so '~' and above give 0. VALUES needs at least 126
        // entries.
        if (c < '~') {
            return DecodeTable.VALUES[c];
        }
        return (byte) 0;
    }

    */
    /**
     * Works on slices, so neither buffer's position moves. The key repeats: 5 data bytes with a
     * 2-byte key use key bytes 0,1,0,1,0. An empty key with data remaining throws
     * ArithmeticException.
     */
    /*
    public static final void xorInPlace(ByteBuffer byteBuffer, ByteBuffer byteBuffer2) {
        ByteBuffer slice = byteBuffer.slice();
        ByteBuffer keySlice = byteBuffer2.slice();
        int remaining = keySlice.remaining();
        int remaining2 = slice.remaining();
        for (int i = 0; i < remaining2; i++) {
            slice.put(i, (byte) (slice.get(i) ^ keySlice.get(i % remaining)));
        }
    }

    public static int mixHash(int i) {
        // Multiplying as a long and then narrowing gives the same bits as wrapping int
        // multiplication.
        int scrambled = (int) (i * -862048943L);
        return (int) (Integer.rotateLeft(scrambled, 15) * 461845907L);
    }

    public static void decodeFourByteUtf8(byte first, byte second, byte third, byte fourth, char[] chars, int i) throws ud2 {
        // Needs three continuation bytes and a code point in U+10000..U+10FFFF. After F0 the
        // second byte must be at least 0x90, after F4 it must be below 0x90, and F5 or higher
        // fails.
        if (!isNotContinuation(second) && (((second + 112) + (first << 28)) >> 30) == 0 && !isNotContinuation(third) && !isNotContinuation(fourth)) {
            int codePoint = ((first & 7) << 18) | ((second & 63) << 12) | ((third & 63) << 6) | (fourth & 63);
            // Writes a surrogate pair at i and i+1, so chars needs room for both. Example: U+1F600
            // gives 0xD83D, then 0xDE00.
            chars[i] = (char) ((codePoint >>> 10) + 55232);
            chars[i + 1] = (char) ((codePoint & 1023) + 56320);
            return;
        }
        throw ud2.b();
    }

    public static void decodeThreeByteUtf8(byte first, byte second, byte third, char[] chars, int i) throws ud2 {
        if (!isNotContinuation(second)) {
            // Rejects overlong forms (E0 followed by less than A0) and surrogates (ED followed by
            // A0 or more).
            if ((first == -32 && second < -96) || (first == -19 && second >= -96) || isNotContinuation(third)) {
                throw ud2.b();
            }
            // Example: E2 82 AC gives U+20AC.
            chars[i] = (char) (((first & 15) << 12) | ((second & 63) << 6) | (third & 63));
            return;
        }
        throw ud2.b();
    }

    public static boolean isNotContinuation(byte b) {
        // Continuation bytes 0x80..0xBF are -128..-65 as signed bytes; any other byte is greater.
        return b > -65;
    }

    @Override // app.parsers.ValueParser
    public Object parse(JsonReader reader, float f) throws JsonException {
        // The two numbers may be bare or wrapped; a peek result of 1 selects the wrapped form. Any
        // extra values are skipped.
        boolean isArray = reader.peek() == 1;
        if (isArray) {
            reader.beginArray();
        }
        float first = (float) reader.nextDouble();
        float second = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (isArray) {
            reader.endArray();
        }
        // The values are percentages of f: [50, 200] with f = 2 gives 1.0 and 4.0.
        return new ScalePair((first / 100.0f) * f, (second / 100.0f) * f);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets any Throwable leave unchanged; this never returns normally.
        throw (T) thrown;
    }
    */
}
