/*
 * Yields each occupied slot's value, reading control words byte by byte and setting the cursor to
 * the slot index first.
 */
package app.index

import app.cursor.SlotCursor

// Scan for occupied slots
@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun SequenceScope<Any?>.scanBitmap(
    m: IndexTable,
    scope: SlotCursor,
) {
    val words = m.slots.words
    val lastWord = words.size - 2
    // Fewer than two words yields nothing, and the last word is never read.
    if (lastWord < 0) return
    for (i in 0..lastWord) {
        var word = words[i]
        // Skip words in which every byte is empty or deleted
        if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            val count = if (i < lastWord) 8 else 7
            for (j in 0 until count) {
                val byte = word and 0xFFL
                if (byte < 128L) {
                    // Each word holds 8 slot bytes, so byte 5 of word 2 is slot 21.
                    val index = (i shl 3) + j
                    scope.out = index
                    yield(m.slots.values[index])
                }
                word = word shr 8
            }
            if (count != 8) break // Truncated word
        }
    }
}
