/*
 * Rewrites app resource ids of the form 0x7fTTnnnn so that type ids a and b trade places. Each
 * entry of the linked apk is read, and the resource table or any binary XML file is patched in
 * place. Every entry is then copied to a temporary zip, which replaces the apk. After that, each
 * text file argument has its 0x7fTT prefixes rewritten. main sets the static a and b first, and
 * every helper reaches them through swap.
 */
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * aapt 1 insists that attr is the first resource type (0x7f01), while the committed
 * androidx/cardview/R.java and androidx/drawerlayout/R.java hold attr ids of type 0x7f03. This
 * swaps the app package's type ids A and B everywhere in a linked resources apk (the table and
 * every compiled XML file) and in the R.txt and R.java that aapt wrote beside it.
 * Usage: SwapTypeIds A B RESOURCES_AP_ R_TXT R_JAVA
 */
public class SwapTypeIds {
    static int a, b;

    public static void main(String[] args) throws IOException {
        a = Integer.parseInt(args[0]);
        b = Integer.parseInt(args[1]);
        Path apk = Path.of(args[2]);
        Path swapped = Path.of(args[2] + ".tmp");
        try (ZipFile in = new ZipFile(apk.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(swapped))) {
            for (ZipEntry e : Collections.list(in.entries())) {
                byte[] data = in.getInputStream(e).readAllBytes();
                if (e.getName().equals("resources.arsc")) table(le(data));
                else if (e.getName().endsWith(".xml")) xml(le(data));
                ZipEntry copy = new ZipEntry(e.getName());
                copy.setMethod(e.getMethod());
                // ZipOutputStream needs the size and CRC before a stored entry is written;
                // deflated entries are recompressed and have these computed for them.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    copy.setSize(data.length);
                    copy.setCrc(crc.getValue());
                }
                out.putNextEntry(copy);
                out.write(data);
                out.closeEntry();
            }
        }
        // The apk is replaced only after the whole copy has succeeded.
        Files.move(swapped, apk, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        for (int i = 3; i < args.length; i++) {
            Path text = Path.of(args[i]);
            // Only lowercase hex matches, and the replacement stays lowercase: with a=1, b=3,
            // 0x7f030001 becomes 0x7f010001 and the digits after the match are kept.
            Matcher m = Pattern.compile("0x7f([0-9a-f]{2})").matcher(Files.readString(text));
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                m.appendReplacement(sb, String.format("0x7f%02x", swap(Integer.parseInt(m.group(1), 16))));
            }
            m.appendTail(sb);
            Files.writeString(text, sb.toString());
        }
    }

    static ByteBuffer le(byte[] data) {
        return ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * With a=1, b=3: 1 gives 3, 3 gives 1, 2 stays 2.
     */
    static int swap(int type) {
        return type == a ? b : type == b ? a : type;
    }

    static void id(ByteBuffer buf, int at) {
        int id = buf.getInt(at);
        // Only ids whose top byte is 0x7f change, and only bits 16-23 (the type) are replaced:
        // with a=1, b=3, 0x7f030005 becomes 0x7f010005.
        if (id >>> 24 == 0x7f) buf.putInt(at, (id & 0xff00ffff) | swap((id >> 16) & 0xff) << 16);
    }

    /** A Res_value at `at`: references and attribute references carry ids. */
    static void value(ByteBuffer buf, int at) {
        // The data type is the byte at offset 3 of the value and the data word is at offset 4;
        // only the four listed data types hold ids.
        int dataType = buf.get(at + 3) & 0xff;
        if (dataType == 1 || dataType == 2 || dataType == 7 || dataType == 8) id(buf, at + 4);
    }

    static void table(ByteBuffer buf) {
        // Top-level chunks start after the table header, whose size is at offset 2. Each chunk's
        // total size at offset 4 steps to the next chunk, and only 0x0200 chunks are patched.
        int pos = buf.getShort(2) & 0xffff;
        while (pos < buf.limit()) {
            int size = buf.getInt(pos + 4);
            if (buf.getShort(pos) == 0x0200) pack(buf, pos, pos + size);
            pos += size;
        }
    }

    static void pack(ByteBuffer buf, int start, int end) {
        // The field at 268 gives the type-name pool's offset from the package start; a and b must
        // be at least 1 and within that pool's entry count.
        int typeStrings = start + buf.getInt(start + 268);
        // Type names are looked up by index (type id - 1): swap their offsets.
        int offsets = typeStrings + (buf.getShort(typeStrings + 2) & 0xffff);
        int first = buf.getInt(offsets + 4 * (a - 1));
        buf.putInt(offsets + 4 * (a - 1), buf.getInt(offsets + 4 * (b - 1)));
        buf.putInt(offsets + 4 * (b - 1), first);
        int pos = start + (buf.getShort(start + 2) & 0xffff);
        while (pos < end) {
            int chunk = buf.getShort(pos) & 0xffff;
            int size = buf.getInt(pos + 4);
            // Both chunk kinds keep the type id in the byte at offset 8, so each one is relabelled
            // with the swapped id.
            if (chunk == 0x0202 || chunk == 0x0201) buf.put(pos + 8, (byte) swap(buf.get(pos + 8) & 0xff));
            if (chunk == 0x0201) type(buf, pos);
            pos += size;
        }
    }

    static void type(ByteBuffer buf, int start) {
        // The entry count is at +12 and the start of entry data at +16, with one 4-byte offset per
        // entry right after the header; -1 marks an entry that is absent from this chunk.
        int count = buf.getInt(start + 12);
        int entries = start + buf.getInt(start + 16);
        int offsets = start + (buf.getShort(start + 2) & 0xffff);
        for (int i = 0; i < count; i++) {
            int offset = buf.getInt(offsets + 4 * i);
            if (offset == -1) continue;
            int entry = entries + offset;
            int entrySize = buf.getShort(entry) & 0xffff;
            // When bit 0 of the flags is clear, one value follows the entry header. When it is
            // set, +8 holds a parent id and +12 a count, followed by that many 12-byte items, each
            // an id and then a value.
            if ((buf.getShort(entry + 2) & 1) == 0) {
                value(buf, entry + entrySize);
                continue;
            }
            id(buf, entry + 8);
            int maps = buf.getInt(entry + 12);
            for (int m = 0, at = entry + entrySize; m < maps; m++, at += 12) {
                id(buf, at);
                value(buf, at + 4);
            }
        }
    }

    static void xml(ByteBuffer buf) {
        // Files that are too short, or that do not start with chunk type 0x0003 (text XML, for
        // example), are left as they are.
        if (buf.limit() < 8 || buf.getShort(0) != 0x0003) return;
        int pos = buf.getShort(2) & 0xffff;
        while (pos < buf.limit()) {
            int chunk = buf.getShort(pos) & 0xffff;
            int header = buf.getShort(pos + 2) & 0xffff;
            int size = buf.getInt(pos + 4);
            if (chunk == 0x0180) {
                // This chunk is a run of 4-byte ids after its header, and each one is patched.
                for (int at = pos + header; at < pos + size; at += 4) id(buf, at);
            } else if (chunk == 0x0102) {
                int ext = pos + header;
                int attrStart = buf.getShort(ext + 8) & 0xffff;
                int attrSize = buf.getShort(ext + 10) & 0xffff;
                int attrCount = buf.getShort(ext + 12) & 0xffff;
                // Attribute start, size and count sit at +8, +10 and +12 of the element extension;
                // each attribute's value starts at its offset 12.
                for (int i = 0; i < attrCount; i++) value(buf, ext + attrStart + i * attrSize + 12);
            } else if (chunk == 0x0104) {
                value(buf, pos + header + 4);
            }
            pos += size;
        }
    }
}
