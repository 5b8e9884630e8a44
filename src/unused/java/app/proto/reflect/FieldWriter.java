/*
 * Setter counterpart of FieldAccessor. Each of the eight primitive setters takes a y0_2 object, an
 * int and the value. setString and clearField go by an e_2 descriptor, and setMessageField writes
 * a value through a j sink.
 */
package app.proto.reflect;

import ad.y0_2;

import xc.j;

import yc.e_2;

public interface FieldWriter {
    void clearField(e_2 fieldDescriptor);

    void setShort(y0_2 object, int i, short s);

    void setFloat(y0_2 object, int i, float f);

    void setByte(y0_2 object, int i, byte b);

    void setBoolean(y0_2 object, int i, boolean z);

    void setInt(y0_2 object, int i, int i2);

    <T> void setMessageField(e_2 fieldDescriptor, int i, j<? super T> valueSink, T obj);

    void setDouble(y0_2 object, int i, double value);

    void setChar(y0_2 object, int i, char c);

    void setLong(y0_2 object, int i, long l);

    void setString(e_2 fieldDescriptor, String str);
}
