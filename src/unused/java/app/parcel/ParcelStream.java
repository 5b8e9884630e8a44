/*
 * Streams keyed fields over an android.os.Parcel. When writing, writeKey opens each field with a
 * placeholder length and the key, and patchLength later fills in that length. When reading,
 * findKey hops from field to field by those lengths, leaving the parcel at the payload of the
 * field it found. The plain read and write methods just move the parcel's own cursor.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

import app.collection.CacheMap;

public final class ParcelStream extends ParcelBase
{
    public final int dataStart, dataEnd;
    public final Parcel parcel;
    public final SparseIntArray positions = new SparseIntArray();
    public final String prefix;
    public int currentKey = -1, markKey = -1, position;
    
    public ParcelStream(Parcel parcel) {
        // Covers the parcel from its current cursor to its end, with an empty prefix and new
        // caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap<String, Method>(), new CacheMap<String, Method>(), new CacheMap<String, Class>());            
    }
    
    public ParcelStream(Parcel parcel, int dataStart, int dataEnd, String prefix, CacheMap<String, Method> readMethods, CacheMap<String, Method> writeMethods, CacheMap<String, Class> classCache) {
        super(readMethods, writeMethods, classCache);
        this.parcel = parcel;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
        position = dataStart;
        this.prefix = prefix;
    }
    
    @Override public ParcelStream copy() {
        // The child starts at the parcel's cursor and ends at the next field boundary, or at
        // dataEnd if no field has been walked yet. It shares the caches and indents the prefix by
        // two spaces.
        return new ParcelStream(parcel, parcel.dataPosition(), position == dataStart ? dataEnd : position, prefix + "  ", readMethods, writeMethods, classCache);
    }
    
    @Override public boolean readBoolean() {return parcel.readInt() != 0;}
    @Override public byte[] readByteArray() {
        Parcel x = parcel;
        final int n = x.readInt();
        // writeByteArray writes -1 for null, so a negative count gives null, while zero gives an
        // empty array.
        if (n < 0) return null;
        final byte[] mf = new byte[n];
        x.readByteArray(mf);
        return mf;
    }
    @Override public CharSequence readCharSequence() {return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);}
    
    // Walks the length-prefixed fields; keys are ordered by their string form, so stop once past the wanted key.
    @Override public boolean findKey(int key) {while(position < dataEnd) {
        if (currentKey == key) return true;
        // Example: currentKey 2 and key 10 compare as "2" > "10", so the search stops and reports
        // the key absent.
        if (String.valueOf(currentKey).compareTo(String.valueOf(key)) > 0) return false;
        var x = parcel; x.setDataPosition(position);
        // Each length counts from its own slot, so adding it lands on the next field's slot, and
        // the parcel is left at this field's payload.
        position += x.readInt(); currentKey = x.readInt();
    } return currentKey == key;}
    
    @Override public int readInt() {return parcel.readInt();}
    @Override public <T extends Parcelable> T readParcelable() {return parcel.readParcelable(ParcelStream.class.getClassLoader());}
    @Override public String readString() {return parcel.readString();}
    
    // Fills in the length slot of the previously started field.
    public final void patchLength() {
        int m = markKey;
        if (m < 0) return;
        int p = positions.get(m);
        Parcel x = parcel;
        m = x.dataPosition();
        x.setDataPosition(p);
        // Example: with the slot at offset 100 and the cursor at 112 after the key and one int,
        // this writes 12, which findKey adds to reach 112.
        x.writeInt(m - p);
        x.setDataPosition(m);
    }
    
    @Override public void writeBoolean(boolean v) {parcel.writeInt(v ? 1 : 0);}
    @Override public void writeByteArray(byte[] mf) {
        Parcel x = parcel;
        if (mf != null) {
            x.writeInt(mf.length);
            x.writeByteArray(mf);
        } else x.writeInt(-1);
    }
    @Override public void writeCharSequence(CharSequence s) {
        TextUtils.writeToParcel(s, parcel, 0);
    }
    @Override public void writeInt(int v) {parcel.writeInt(v);}
    /**
     * The newest field keeps length 0 until patchLength is called after its payload.
     */
    @Override public void writeKey(int key) {patchLength(); positions.put(markKey = key, parcel.dataPosition()); writeInt(0); writeInt(key);}
    @Override public void writeParcelable(Parcelable v) {parcel.writeParcelable(v, 0);}
    @Override public void writeString(String v) {parcel.writeString(v);}
}
