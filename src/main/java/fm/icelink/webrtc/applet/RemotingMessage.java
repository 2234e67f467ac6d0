/*
 * One flat message class carries every command exchanged with the remoting server; the type byte
 * says which fields matter, while the rest keep their defaults. write always serializes every
 * field in one fixed order, and read rebuilds a message by consuming fields in exactly that order,
 * so adding or reordering a field needs the same change in both. Integers go out as four bytes,
 * byte arrays and strings as a length followed by their bytes, and string arrays as a count
 * followed by length-prefixed entries. On reading, negative lengths are rejected and buffers grow
 * only as bytes actually arrive.
 */
package fm.icelink.webrtc.applet;

import fm.BitAssistant;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RemotingMessage {

    /**
     * Client -> Server. Carries 'routeId'.
     */
    public static final byte TYPE_REGISTRATION = 1;
    
    /**
     * Each type value travels as the first byte of a serialized message.
     */
    public static final byte TYPE_IMAGE = 2;
    
    public static final byte TYPE_ADDCONTEXTMENU = 3;
    
    public static final byte TYPE_SETAUDIODEVICENUMBER = 4;
    
    public static final byte TYPE_SETVIDEODEVICENUMBER = 5;
    
    public static final byte TYPE_SETAUDIOMUTED = 6;
    
    public static final byte TYPE_SETVIDEOMUTED = 7;
    
    public static final byte TYPE_TOGGLEAUDIOMUTE = 8;
    
    public static final byte TYPE_TOGGLEVIDEOMUTE = 9;
    
    public static final byte TYPE_INITIALIZE = 10;
    
    /**
     * All other fields start at Java defaults (0, false, null) and are serialized with those
     * values.
     */
    public RemotingMessage(byte type) {
        this.type = type;
    }
    
    // general
    public byte type;
    public String routeId;
    
    // image
    public int width;
    public int height;
    public int rotate;
    public byte[] planeData;
    public int planeIndex;
    public int planeLength;
    public int planeStride;
    public boolean rgb;
    
    // audio/video device number
    public int deviceNumber;
    
    // audio/video muted
    public boolean muted;
    public boolean isLocal;
    
    // Selected audio/video device numbers.
    public int selectedAudioDeviceNumber;
    public int selectedVideoDeviceNumber;
    // Audio and video device names.
    public String[] audioDeviceNames;
    public String[] videoDeviceNames;
    public int scale;
    
    // serialization
    
    public void write(OutputStream out) throws IOException {
    
        // Every field is written whatever the type, so even a registration message carries empty
        // image and device fields; this order is the wire format that read expects.
        writeByte(out, this.type);
        writeString(out, this.routeId);
        writeInt(out, this.width);
        writeInt(out, this.height);
        writeInt(out, this.rotate);
        writeData(out, this.planeData);
        writeInt(out, this.planeIndex);
        writeInt(out, this.planeLength);
        writeInt(out, this.planeStride);
        writeBoolean(out, this.rgb);
        writeInt(out, this.deviceNumber);
        writeBoolean(out, this.muted);
        writeBoolean(out, this.isLocal);
        writeInt(out, this.selectedAudioDeviceNumber);
        writeInt(out, this.selectedVideoDeviceNumber);
        writeStringArray(out, this.audioDeviceNames);
        writeStringArray(out, this.videoDeviceNames);
        writeInt(out, this.scale);
    
    }
    
    public static RemotingMessage read(InputStream in) throws IOException {
    
        // Consumes fields in the order write produced them; the stream must sit at a message
        // start, since nothing in the format marks message boundaries.
        RemotingMessage message = new RemotingMessage(readByte(in));
        message.routeId = readString(in);
        message.width = readInt(in);
        message.height = readInt(in);
        message.rotate = readInt(in);
        message.planeData = readData(in);
        message.planeIndex = readInt(in);
        message.planeLength = readInt(in);
        message.planeStride = readInt(in);
        message.rgb = readBoolean(in);
        message.deviceNumber = readInt(in);
        message.muted = readBoolean(in);
        message.isLocal = readBoolean(in);
        message.selectedAudioDeviceNumber = readInt(in);
        message.selectedVideoDeviceNumber = readInt(in);
        message.audioDeviceNames = readStringArray(in);
        message.videoDeviceNames = readStringArray(in);
        message.scale = readInt(in);
        return message;
    
    }
    
    private static void writeBoolean(OutputStream out, boolean value) throws IOException {
        // Only the low byte of the int is written, so true is the byte 1 and false the byte 0.
        out.write(value ? 1 : 0);
    }
    
    private static void writeByte(OutputStream out, byte value) throws IOException {
        // OutputStream.write(int) keeps the low eight bits, so a negative byte goes out as its
        // two's-complement value.
        out.write(value);
    }
    
    private static void writeInt(OutputStream out, int value) throws IOException {
        // Always four bytes, the count that readInt takes through readExact.
        out.write(BitAssistant.getIntegerBytesNetwork(value));
    }
    
    private static void writeData(OutputStream out, byte[] value) throws IOException {
    
        // A null array is written as length 0, so it reads back as an empty array rather than
        // null.
        if (value == null) {
            writeInt(out, 0);
        }
        else {
            writeInt(out, value.length);
            out.write(value);
        }
    
    }
    
    private static void writeString(OutputStream out, String value) throws IOException {
    
        if (value == null) {
            writeData(out, null);
        }
        else {
            // Encoded with the platform default charset, which readString also uses for decoding,
            // so both ends must share that charset.
            writeData(out, value.getBytes());
        }
    
    }
    
    private static void writeDataArray(OutputStream out, byte[][] value) throws IOException {
    
        if (value == null) {
            // A null array becomes count 0 and reads back as an empty array; for example, null
            // audioDeviceNames arrive as a zero-length String[].
            writeInt(out, 0);
        }
        else {
            writeInt(out, value.length);
            
            for(byte[] v : value) {
                writeData(out, v);
            }
        }
    
    }
    
    private static void writeStringArray(OutputStream out, String[] value) throws IOException {
    
        if (value == null) {
            writeDataArray(out, null);
        }
        else {
            byte[][] dataArray = new byte[value.length][];
            
            for(int i = 0; i < value.length; i++) {
                // Each entry becomes its own length-prefixed bytes; for example, {"a","bc"} is
                // written as count 2, then length 1 and 'a', then length 2 and 'bc'.
                dataArray[i] = value[i].getBytes();
            }
            
            writeDataArray(out, dataArray);
        }
    
    }
    
    private static boolean readBoolean(InputStream in) throws IOException {
        // Only a byte of exactly 1 reads as true; any other value reads as false.
        return in.read() == 1;
    }
    
    private static byte readByte(InputStream in) throws IOException {
        return (byte) in.read();
    }
    
    private static int readInt(InputStream in) throws IOException {
        // Takes exactly four bytes, blocking until they arrive or throwing at end of stream.
        return BitAssistant.toIntegerNetwork(readExact(in, 4), 0);
    }
    
    private static byte[] readData(InputStream in) throws IOException {
        int length = readInt(in);
        // A length of 0 yields an empty array; readExact rejects a negative length.
        return readExact(in, length);
    }
    
    private static String readString(InputStream in) throws IOException {
        // A zero-length string on the wire, including one written for null, decodes to an empty
        // string.
        return new String(readData(in));
    }
    
    private static byte[][] readDataArray(InputStream in) throws IOException {
        int length = readInt(in);
        // A negative count from a corrupt stream is rejected before anything is allocated.
        if (length < 0) {
            throw new IOException("Invalid array length " + length + ".");
        }
        // Initial capacity is capped at 16, so a large claimed count cannot force a big allocation
        // before any entries are read; the list grows as entries arrive.
        List<byte[]> values = new ArrayList<byte[]>(Math.min(length, 16));
        
        for(int i = 0; i < length; i++) {
            values.add(readData(in));
        }
        
        return values.toArray(new byte[values.size()][]);
    }
    
    private static String[] readStringArray(InputStream in) throws IOException {
        byte[][] dataArray = readDataArray(in);
        // Each entry is decoded with the platform default charset, matching writeStringArray.
        String[] values = new String[dataArray.length];
        
        for(int i = 0; i < dataArray.length; i++) {
            values[i] = new String(dataArray[i]);
        }
        
        return values;
    }
    
    private static byte[] readExact(InputStream in, int length) throws IOException {
        
        if (length < 0) {
            throw new IOException("Invalid data length " + length + ".");
        }
        
        // Grow the buffer as data arrives rather than trusting the length prefix up front.
        byte[] value = new byte[Math.min(length, 65536)];
        
        int bytesRead = 0;
        
        while (bytesRead < length) {
            // A full buffer doubles in size, capped at length; for length 200000 it starts at
            // 65536, grows to 131072, then to 200000 rather than 262144. The long product keeps
            // the doubling from overflowing int.
            if (bytesRead == value.length) {
                value = Arrays.copyOf(value, (int) Math.min(length, (long) value.length * 2));
            }
            int read = in.read(value, bytesRead, value.length - bytesRead);
            // read returns -1 at end of stream; without this check the loop would spin forever on
            // a closed stream.
            if (read < 0) {
                throw new EOFException("Unexpected end of stream.");
            }
            bytesRead += read;
        }
        
        // The loop ends only when bytesRead equals length, and the buffer never grows past length,
        // so the returned array holds exactly length bytes.
        return value;
        
    }

}
