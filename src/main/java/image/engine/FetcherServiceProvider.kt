package image.engine

import app.chunks.ChunkProvider
import app.webview.SortComparator
import coil3.util.FetcherServiceLoaderTarget
import image.provider.ListProvider
import image.shared.FetcherServiceTargets
import image.support.FetcherServiceLoaders
import kotlinx.coroutines.Dispatchers

/**
 * Every call builds a new value. Kinds 2 and 3 sort and map the whole loader list again each time.
 */
class FetcherServiceProvider(val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> Dispatchers.Main.immediate
        1 -> FetcherServiceTargets.value
        2 -> FetcherServiceLoaders.value.sortedWith(SortComparator(15)).map { target ->
            // Only the entry type is checked; factory and type are the same for every entry.
            @Suppress("UNCHECKED_CAST")
            target as FetcherServiceLoaderTarget<Any>
            ListProvider(ChunkProvider(4)) to ImageUri::class
        }.toMutableList()
        else -> FetcherServiceLoaders.other.sortedWith(SortComparator(16)).map { target ->
            // No usable type exists for these entries, so any entry fails the cast.
            target.javaClass
            throw ClassCastException()
        }.toMutableList()
    }
}
