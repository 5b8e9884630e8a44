/*
 * Contract for a reader with argument-free reads of each primitive and String, plus readTag,
 * readMessage through a b_2 converter, isAtEnd, endMessage and a FieldAccessor per e_2 descriptor.
 */
package app.proto.reflect;

import yc.e_2;
import yc.f_2;

import xc.b_2;

public interface FieldReader {
    short readShort();

    float readFloat();

    double readDouble();

    FieldAccessor getFieldAccessor(e_2 fieldDescriptor);

    boolean readBoolean();

    char readChar();

    <T> T readMessage(b_2<T> valueConverter);

    int readInt();

    void endMessage();

    String readString();

    long readLong();

    boolean isAtEnd();

    int readTag(f_2 wireTag);

    byte readByte();
}
