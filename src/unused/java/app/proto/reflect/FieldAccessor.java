/*
 * Contract for reading and clearing fields. Field number lookups, clearing and message reads go by
 * an e_2 descriptor, and String reads take a descriptor plus an int. Each of the eight primitive
 * getters takes a y0_2 object and an int.
 */
package app.proto.reflect;

import ad.y0_2;

import androidx.datastore.preferences.protobuf.p_2;

import xc.b_2;

import yc.e_2;

public interface FieldAccessor {
    int getFieldNumber(e_2 fieldDescriptor);

    p_2 getUnknownFields();

    void clearField(e_2 fieldDescriptor);

    Object readMessageField(e_2 fieldDescriptor, int i, b_2 valueConverter);

    double getDouble(y0_2 object, int i);

    long getLong(y0_2 object, int i);

    char getChar(y0_2 object, int i);

    boolean getBoolean(y0_2 object, int i);

    String getString(e_2 fieldDescriptor, int i);

    byte getByte(y0_2 object, int i);

    short getShort(y0_2 object, int i);

    void clearAll();

    float getFloat(y0_2 object, int i);

    int getInt(y0_2 object, int i);
}
