// Stand-in for Minecraft's packet buffer (intermediary class_2540): bytes written and read back in order.
package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.UUID;

public class class_2540 {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private int readerIndex;

    private void write(ByteBuffer bytes) {
        this.written.write(bytes.array(), 0, bytes.capacity());
    }

    private ByteBuffer read(int length) {
        ByteBuffer bytes = ByteBuffer.wrap(this.written.toByteArray(), this.readerIndex, length);
        this.readerIndex += length;
        return bytes;
    }

    public class_2540 writeByte(int value) {
        this.written.write(value);
        return this;
    }

    public byte readByte() {
        return this.read(1).get();
    }

    public class_2540 writeDouble(double value) {
        this.write(ByteBuffer.allocate(8).putDouble(0, value));
        return this;
    }

    public double readDouble() {
        return this.read(8).getDouble();
    }

    public class_2540 writeFloat(float value) {
        this.write(ByteBuffer.allocate(4).putFloat(0, value));
        return this;
    }

    public float readFloat() {
        return this.read(4).getFloat();
    }

    /** Seven bits a byte, the high bit set while more follow. */
    public class_2540 method_10804(int value) {
        while ((value & -128) != 0) {
            this.writeByte(value & 127 | 128);
            value >>>= 7;
        }
        return this.writeByte(value);
    }

    public int method_10816() {
        int value = 0;
        int shift = 0;
        byte b;
        // There is no five-byte limit here; the game throws on a longer VarInt.
        do {
            b = this.readByte();
            value |= (b & 127) << shift;
            shift += 7;
        } while ((b & 128) != 0);
        return value;
    }

    public class_2540 method_10797(UUID uuid) {
        this.write(ByteBuffer.allocate(16).putLong(0, uuid.getMostSignificantBits()).putLong(8, uuid.getLeastSignificantBits()));
        return this;
    }

    public UUID method_10790() {
        ByteBuffer bytes = this.read(16);
        return new UUID(bytes.getLong(), bytes.getLong());
    }
}
