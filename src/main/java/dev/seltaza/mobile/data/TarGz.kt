package dev.seltaza.mobile.data

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * A gzipped POSIX tar, read with `java.util.zip` and no archive library.
 *
 * Only what task archives contain: regular files, the directories that hold
 * them, and GNU or PAX long names. Any other entry type is rejected rather
 * than half-handled.
 */
object TarGz {

    private const val BLOCK = 512

    /** What a task is too large to be. Parsed in memory, so this bounds the app. */
    private const val MAX_TOTAL = 64L * 1024 * 1024

    /**
     * Extracts [gzipBytes] into a map of relative path to content.
     *
     * Directory entries are dropped. Paths are rejected when empty, absolute,
     * containing a backslash or containing `..`.
     */
    fun unpack(gzipBytes: ByteArray, maxSize: Long = MAX_TOTAL): Map<String, ByteArray> {
        val stream = try {
            // The constructor reads the gzip header at once, so bad magic bytes fail here rather
            // than inside the loop.
            GZIPInputStream(ByteArrayInputStream(gzipBytes))
        } catch (error: IOException) {
            throw ArchiveException("The task archive is not a valid gzip file.")
        }
        val files = LinkedHashMap<String, ByteArray>()
        var total = 0L
        // Long names come as a GNU `L` or a PAX `x` entry that precedes the
        // real one. They are applied once, to the entry they announce, and
        // then forgotten.
        var pendingName: String? = null
        var pendingPax: String? = null
        val header = ByteArray(BLOCK)
        try {
            while (true) {
                if (!readFully(stream, header)) break // end of archive
                // One zero block ends the archive; the second zero block and anything after it are
                // never read.
                if (header.all { it.toInt() == 0 }) break // zero block == end
                // Type flag at offset 156; a NUL there is the pre-POSIX marker for a regular file.
                val type = header[156].toInt().toChar()
                val size = octal(header, 124, 12)
                // Checked before the buffer is allocated, so a header claiming a huge size never
                // allocates. An unparsable size arrives here as -1.
                if (size < 0 || total + size > maxSize) throw ArchiveException("The task archive is too large.")
                // toInt is exact only while maxSize stays below 2 GiB.
                val data = ByteArray(size.toInt())
                if (!readFully(stream, data)) throw ArchiveException("The task archive is truncated.")
                // Data is padded out to the block boundary.
                skipFully(stream, (BLOCK - size % BLOCK) % BLOCK)

                when (type) {
                    '\u0000', '0' -> {
                        total += size
                        // A GNU name wins over a PAX path, which wins over the ustar prefix and
                        // name fields.
                        val path = pendingName
                            ?: pendingPax
                            ?: run {
                                val name = cString(header, 0, 100)
                                val prefix = cString(header, 345, 155)
                                if (prefix.isEmpty()) name else "$prefix/$name"
                            }
                        // Cleared so a long name never carries over to the entry after the one it
                        // announced.
                        pendingName = null
                        pendingPax = null
                        // A repeated path overwrites the earlier content but keeps its first
                        // position in iteration order.
                        files[safePath(path)] = data
                    }
                    '5' -> { // directory; nothing to keep
                        pendingName = null
                        pendingPax = null
                    }
                    'L' -> pendingName = cString(data, 0, data.size)
                    'x' -> pendingPax = paxValue(data, "path")
                    'g' -> Unit // global pax header; no per-file meaning
                    else -> throw ArchiveException("The task archive contains an unsupported entry ($type).")
                }
            }
        } catch (error: IOException) {
            throw ArchiveException("The task archive could not be read.")
        }
        return files
    }

    /**
     * Writes a gzipped tar. Used by the tests, which need archives in the
     * same layout as the ones this reads.
     */
    @Suppress("unused")
    fun pack(files: Map<String, ByteArray>): ByteArray {
        val buffer = ByteArrayOutputStream()
        GZIPOutputStream(buffer).use { gzip ->
            for ((path, data) in files) {
                val header = ByteArray(BLOCK)
                val name = path.toByteArray(Charsets.UTF_8)
                // The name has to fit the header's own 100-byte field.
                require(name.size <= 100) { "test archives use short names" }
                name.copyInto(header, 0)
                "0000644".toByteArray().copyInto(header, 100) // mode
                "0000000".toByteArray().copyInto(header, 108) // uid
                "0000000".toByteArray().copyInto(header, 116) // gid
                // A 1000-byte file gives "00000001750"; byte 135 stays NUL as the field
                // terminator.
                String.format("%011o", data.size).toByteArray().copyInto(header, 124)
                "00000000000".toByteArray().copyInto(header, 136) // mtime
                header[156] = '0'.code.toByte()
                "ustar".toByteArray().copyInto(header, 257)
                "00".toByteArray().copyInto(header, 263)
                // The checksum is computed with the field itself counted as
                // spaces, and stored as six octal digits, NUL, space.
                for (i in 148 until 156) header[i] = ' '.code.toByte()
                // Bytes are summed unsigned, so 0x80 and above add 128 to 255 rather than a
                // negative value.
                val sum = header.sumOf { it.toInt() and 0xff }
                String.format("%06o", sum).toByteArray().copyInto(header, 148)
                header[154] = 0
                header[155] = ' '.code.toByte()
                gzip.write(header)
                gzip.write(data)
                gzip.write(ByteArray((BLOCK - data.size % BLOCK) % BLOCK))
            }
            // Two zero blocks; unpack stops at the first.
            gzip.write(ByteArray(BLOCK * 2)) // end-of-archive marker
        }
        return buffer.toByteArray()
    }

    private fun safePath(path: String): String {
        // "./a.md" is stored as "a.md".
        val clean = path.removePrefix("./")
        if (clean.isEmpty() || clean.startsWith("/") || clean.contains('\\')) {
            throw ArchiveException("The task archive contains an unsafe path.")
        }
        // Whole segments are compared, so "a..b" passes but "a/../b" is rejected.
        if (clean.split('/').any { it == ".." }) {
            throw ArchiveException("The task archive contains an unsafe path.")
        }
        return clean
    }

    private fun cString(bytes: ByteArray, offset: Int, length: Int): String {
        var end = offset
        while (end < offset + length && bytes[end] != 0.toByte()) end++
        return String(bytes, offset, end - offset, Charsets.UTF_8)
    }

    private fun octal(bytes: ByteArray, offset: Int, length: Int): Long {
        val text = cString(bytes, offset, length).trim()
        if (text.isEmpty()) return 0
        // Blank fields count as 0; anything that is not octal becomes -1 for the caller to reject.
        return text.toLongOrNull(8) ?: -1
    }

    /** `key=value` records, each after its length and a space. */
    private fun paxValue(data: ByteArray, key: String): String? {
        val text = data.toString(Charsets.UTF_8)
        for (line in text.lineSequence()) {
            // "30 path=dir/file.txt" leaves "path=dir/file.txt"; a line with no space becomes
            // empty and never matches.
            val record = line.substringAfter(' ', "")
            if (record.startsWith("$key=")) return record.removePrefix("$key=")
        }
        return null
    }

    /** False at a clean end of stream; a partly filled buffer is a truncated archive. */
    private fun readFully(stream: InputStream, buffer: ByteArray): Boolean {
        var filled = 0
        while (filled < buffer.size) {
            val read = stream.read(buffer, filled, buffer.size - filled)
            if (read < 0) {
                // A stream that ends mid-block is truncated; ending on a block boundary is a
                // normal end.
                if (filled != 0) throw ArchiveException("The task archive is truncated.")
                return false
            }
            filled += read
        }
        return true
    }

    private fun skipFully(stream: InputStream, count: Long) {
        var left = count
        val scratch = ByteArray(BLOCK)
        while (left > 0) {
            val read = stream.read(scratch, 0, minOf(left, scratch.size.toLong()).toInt())
            if (read < 0) throw ArchiveException("The task archive is truncated.")
            left -= read
        }
    }
}
