/*
 * Contract for writing a message: startMessage and endMessage, writeTag with an f_2 and an int,
 * one write per primitive and String, and writeMessage through an xc.j sink. It also offers
 * lookups returning a FieldWriter or a bd.j per e_2 descriptor, and the p_2 unknown fields.
 */
package app.proto.reflect;

import androidx.datastore.preferences.protobuf.p_2;

import bd.j;

import yc.e_2;
import yc.f_2;

public interface MessageWriter {
    void writeString(String str);

    p_2 getUnknownFields();

    j getFieldAccessor(e_2 fieldDescriptor);

    void endMessage();

    void writeDouble(double value);

    void writeShort(short value);

    void writeByte(byte b);

    void writeBoolean(boolean z);

    FieldWriter getFieldWriter(e_2 fieldDescriptor);

    void writeFloat(float value);

    void writeChar(char c);

    void startMessage();

    void writeTag(f_2 wireTag, int i);

    void writeInt(int value);

    void writeLong(long value);

    <T> void writeMessage(xc.j<? super T> valueSink, T obj);
}
