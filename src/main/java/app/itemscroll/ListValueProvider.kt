package app.itemscroll

import app.entries.SavedEntry

/** Supplies one value from a saved list; [kind] picks which. */
class ListValueProvider(val kind: Int, val values: List<Any?>) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Kind 0 expects an Int at index 2; 1 returns the whole list; any other kind reads the
        // SavedEntry at index 0.
        0 -> values[2] as Int
        1 -> values
        2 -> (values[0] as SavedEntry).source.read()
        else -> (values[0] as SavedEntry).source.read()
    }
}
