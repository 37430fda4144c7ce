/*
 * Builds a binary resource table that holds only the overridden colour entries and attaches it to
 * an activity's Resources. apply writes createTable's bytes to a temporary cache file and loads
 * that file read-only through a new ResourcesLoader. createTable groups ids by package and type,
 * and packageChunk and stringPool build each chunk as a finished array first. Every size field is
 * therefore known before its header is written through the little-endian Chunk.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.os.ParcelFileDescriptor;
import android.util.SparseIntArray;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Applies colour overrides (colour resource id to ARGB) to an activity's resources, the way
 * Material's ResourcesLoaderColorResourcesOverride does: a small resource table holding only those
 * colours is written and added to the resources through a ResourcesLoader (Android 11 and later;
 * earlier versions keep their colours).
 */
public final class ColorOverrides {
    private ColorOverrides() {
    }

    public static void apply(Activity activity, SparseIntArray colors) {
        // An empty map returns before any file is created.
        if (!AndroidVersionFlags.isAndroidElevenOrLater || colors.size() == 0) {
            return;
        }
        Resources resources = activity.getResources();
        try {
            File file = File.createTempFile("color_overrides", ".arsc", activity.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(createTable(resources, colors));
            }
            try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)) {
                ResourcesLoader loader = new ResourcesLoader();
                loader.addProvider(ResourcesProvider.loadFromTable(descriptor, null));
                resources.addLoaders(loader);
            } finally {
                // The descriptor is closed and the file deleted whether or not loading succeeds.
                // Any IOException from writing or loading surfaces as an unchecked
                // IllegalStateException.
                file.delete();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Colour overrides could not be applied", e);
        }
    }

    /** The resource table (resources.arsc format): one package per package id, one type per type id. */
    static byte[] createTable(Resources resources, SparseIntArray colors) {
        // package id -> type id -> entry id -> colour
        TreeMap<Integer, TreeMap<Integer, TreeMap<Integer, Integer>>> packages = new TreeMap<>();
        for (int i = 0; i < colors.size(); i++) {
            int id = colors.keyAt(i);
            // An id splits into a package byte, a type byte and a 16-bit entry, so 0x7f060012 goes
            // to package 0x7f, type 6, entry 0x12. TreeMaps keep all three levels sorted, so
            // chunks and entries come out in ascending id order.
            packages.computeIfAbsent(id >>> 24, k -> new TreeMap<>())
                    .computeIfAbsent((id >> 16) & 0xff, k -> new TreeMap<>())
                    .put(id & 0xffff, colors.valueAt(i));
        }
        List<byte[]> packageChunks = new ArrayList<>();
        for (int packageId : packages.keySet()) {
            packageChunks.add(packageChunk(resources, packageId, packages.get(packageId)));
        }
        Chunk table = new Chunk();
        byte[] globalStrings = stringPool(new ArrayList<>());
        // The 12-byte table header holds type, header size, total size and package count, and the
        // global pool stays empty because every value is an inline colour.
        int size = 12 + globalStrings.length;
        for (byte[] chunk : packageChunks) {
            size += chunk.length;
        }
        table.u16(0x0002).u16(12).u32(size).u32(packageChunks.size()).bytes(globalStrings);
        for (byte[] chunk : packageChunks) {
            table.bytes(chunk);
        }
        return table.toByteArray();
    }

    private static byte[] packageChunk(Resources resources, int packageId,
                                       TreeMap<Integer, TreeMap<Integer, Integer>> types) {
        // Any id in the package is enough to ask Resources for its name, so the first type's first
        // entry is used.
        int anyId = (packageId << 24) | (types.firstKey() << 16) | types.firstEntry().getValue().firstKey();
        String packageName = resources.getResourcePackageName(anyId);
        List<String> typeNames = new ArrayList<>();
        List<String> keyNames = new ArrayList<>();
        Chunk body = new Chunk();
        for (int typeId : types.keySet()) {
            TreeMap<Integer, Integer> entries = types.get(typeId);
            // Type names are indexed by type id minus one, so type ids without overrides get empty
            // names. With only type 6 present, five empty names come first.
            while (typeNames.size() < typeId) {
                typeNames.add("");
            }
            typeNames.set(typeId - 1, resources.getResourceTypeName((packageId << 24) | (typeId << 16) | entries.firstKey()));
            // Entries run from 0 to the highest overridden id, so entries 2 and 5 give an
            // entryCount of 6.
            int entryCount = entries.lastKey() + 1;
            // ResTable_typeSpec
            body.u16(0x0202).u16(16).u32(16 + 4 * entryCount).u8(typeId).u8(0).u16(0).u32(entryCount);
            for (int i = 0; i < entryCount; i++) {
                body.u32(0);
            }
            // ResTable_type with the default configuration, then the entries
            int headerSize = 20 + 64;
            int entriesStart = headerSize + 4 * entryCount;
            body.u16(0x0201).u16(headerSize).u32(entriesStart + 16 * entries.size())
                    .u8(typeId).u8(0).u16(0).u32(entryCount).u32(entriesStart);
            body.u32(64);
            for (int i = 0; i < 60; i++) {
                body.u8(0);
            }
            int offset = 0;
            // Offsets are relative to entriesStart, and each present entry takes 16 bytes. For
            // entries 2 and 5 the array reads NO_ENTRY (0xffffffff) twice, then 0, then NO_ENTRY
            // twice, then 16.
            for (int i = 0; i < entryCount; i++) {
                if (entries.containsKey(i)) {
                    body.u32(offset);
                    offset += 16;
                } else {
                    body.u32(0xffffffff);
                }
            }
            for (int entryId : entries.keySet()) {
                int id = (packageId << 24) | (typeId << 16) | entryId;
                // Key names accumulate across all types of the package, so each key index is the
                // entry's position in that shared list.
                keyNames.add(resources.getResourceEntryName(id));
                // ResTable_entry, then its Res_value: TYPE_INT_COLOR_ARGB8
                body.u16(8).u16(0).u32(keyNames.size() - 1);
                body.u16(8).u8(0).u8(0x1c).u32(entries.get(entryId));
            }
        }
        byte[] typeStrings = stringPool(typeNames);
        byte[] keyStrings = stringPool(keyNames);
        byte[] content = body.toByteArray();
        // 288 is the 8-byte chunk header, the 4-byte id, the 256-byte UTF-16 name of 128 chars,
        // and five 4-byte offsets and counts. At most 127 characters are copied, so the name
        // always ends in a zero.
        int headerSize = 288;
        Chunk chunk = new Chunk();
        chunk.u16(0x0200).u16(headerSize).u32(headerSize + typeStrings.length + keyStrings.length + content.length)
                .u32(packageId);
        char[] name = packageName.toCharArray();
        for (int i = 0; i < 128; i++) {
            chunk.u16(i < name.length && i < 127 ? name[i] : 0);
        }
        chunk.u32(headerSize).u32(0).u32(headerSize + typeStrings.length).u32(0).u32(0);
        return chunk.bytes(typeStrings).bytes(keyStrings).bytes(content).toByteArray();
    }

    /** A ResStringPool of UTF-8 strings, padded to four bytes. */
    private static byte[] stringPool(List<String> strings) {
        Chunk data = new Chunk();
        int[] offsets = new int[strings.size()];
        for (int i = 0; i < strings.size(); i++) {
            offsets[i] = data.size();
            byte[] utf8 = strings.get(i).getBytes(StandardCharsets.UTF_8);
            // Each UTF-8 entry stores the UTF-16 length, then the byte length, then the bytes and
            // a zero. Non-ASCII text makes the two lengths differ.
            lengthUtf8(data, strings.get(i).length());
            lengthUtf8(data, utf8.length);
            data.bytes(utf8).u8(0);
        }
        while (data.size() % 4 != 0) {
            data.u8(0);
        }
        int headerSize = 28;
        // With no strings, stringsStart is 0 and the pool is just its 28-byte header. Flag 0x100
        // marks the pool as UTF-8.
        int stringsStart = strings.isEmpty() ? 0 : headerSize + 4 * strings.size();
        Chunk pool = new Chunk();
        pool.u16(0x0001).u16(headerSize).u32(headerSize + 4 * strings.size() + data.size())
                .u32(strings.size()).u32(0).u32(0x100).u32(stringsStart).u32(0);
        for (int offset : offsets) {
            pool.u32(offset);
        }
        return pool.bytes(data.toByteArray()).toByteArray();
    }

    private static void lengthUtf8(Chunk out, int length) {
        // Lengths above 127 take two bytes, with the high bit set on the first, so 200 is written
        // as 0x80, 0xc8.
        if (length > 0x7f) {
            out.u8(((length >> 8) & 0x7f) | 0x80);
        }
        out.u8(length & 0xff);
    }

    /** Little-endian writer. */
    private static final class Chunk extends ByteArrayOutputStream {
        Chunk u8(int value) {
            write(value & 0xff);
            return this;
        }

        /**
         * The low byte comes first: u16(0x0201) writes 0x01, 0x02, and u32 writes its low half
         * before its high half.
         */
        Chunk u16(int value) {
            return u8(value).u8(value >> 8);
        }

        Chunk u32(int value) {
            return u16(value).u16(value >> 16);
        }

        Chunk bytes(byte[] value) {
            write(value, 0, value.length);
            return this;
        }
    }
}
