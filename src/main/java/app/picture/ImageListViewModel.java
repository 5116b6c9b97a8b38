/*
 * Creates the picture list screen state. The flow starts with no member, an empty list, the
 * current year, the album picture type and loading off. Observers use state, a read-only wrapper
 * over that same mutable flow.
 */
package app.picture;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.coroutine.PictureRepository;

import java.time.LocalDate;

import app.health.PictureType;

import app.coroutines.FeedRepository;

import app.collections.EmptyList;

import app.flow.MutableStateFlow;

import app.flow.ReadOnlyStateFlow;

import app.flow.FlowUtils;

public final class ImageListViewModel extends ViewModel {
    public final Context context;
    public final PictureRepository repository;
    public final MutableStateFlow mutableState;
    public final ReadOnlyStateFlow state;
    /**
     * The only non-final field, left null here until a filter is assigned.
     */
    public FeedRepository selectedFilter;

    public ImageListViewModel(Context context, PictureRepository pictureRepository) {
        this.context = context;
        this.repository = pictureRepository;
        // 0x1f & 2 is 2, which is non-zero, so this always passes the empty list and isEmpty
        // starts true.
        MutableStateFlow c = FlowUtils.mutableStateFlow(new ImageListUiState(null, (0x1f & 2) != 0 ? EmptyList.INSTANCE : null, LocalDate.now().getYear(), PictureType.PICTURE_TYPE_ALBUM.getRawId(), false));
        this.mutableState = c;
        this.state = new ReadOnlyStateFlow(c);
    }
}
