package app.index

import app.cursor.SlotCursor

// Walk slot chain
@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun SequenceScope<Any?>.walkSlots(
    m: SlotTable,
    scope: SlotCursor,
) {
    val words = m.slots.words
    var i = m.slots.head
    // Int.MAX_VALUE marks the end of the chain
    while (i != Int.MAX_VALUE) {
        // Index of the following slot is packed into bits 31..61
        val j = (words[i] shr 31 and 0x7fffffffL).toInt()
        // Publish the slot index before yielding so the consumer knows which slot the value came
        // from.
        scope.out = i
        yield(m.slots.values[i])
        i = j
    }
}
