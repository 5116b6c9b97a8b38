/*
 * Filters a delegate's encoder profile lookups for one camera by video quality quirks. hasProfile
 * first requires the delegate to have the quality, then looks it up in qualityProfiles. Unmapped
 * qualities pass; mapped ones fail when any VideoQualityQuirk reports a problem for cameraInfo.
 * getProfiles returns the delegate's profiles only when hasProfile allows them, and null
 * otherwise.
 */
package app.video.profiles;

import app.callbacks.EntityUpsertAdapter;

import androidx.camera.core.internal.compat.quirk.SurfaceProcessingQuirk;
import androidx.camera.video.internal.compat.quirk.VideoQualityQuirk;

import app.quirks.Quirks;

import app.camera.EncoderProfiles;
import app.camera.CameraInfo;
import app.camera.CalendarSyncTask;

import java.util.ArrayList;
import java.util.HashMap;

public final class EncoderProfilesFilter implements CalendarSyncTask {

	public final CalendarSyncTask delegate;
	public final CameraInfo cameraInfo;
	public final Quirks quirks;
	/**
	 * Maps the quality ints 0, 1, 4, 5, 6 and 8 to the values each quirk is checked against; it is
	 * filled in the static block.
	 */
	public static final HashMap qualityProfiles;

	public EncoderProfilesFilter(Quirks quirks, CameraInfo cameraInfo, CalendarSyncTask delegate) {
		this.delegate = delegate;
		this.cameraInfo = cameraInfo;
		this.quirks = quirks;
	}

	@Override  // app.camera.CalendarSyncTask
	public final EncoderProfiles getProfiles(int quality) {
		return this.hasProfile(quality) ? this.delegate.getProfiles(quality) : null;
	}

	@Override  // app.camera.CalendarSyncTask
	public final boolean hasProfile(int quality) {
		if(!this.delegate.hasProfile(quality)) {
			return false;
		}
		EntityUpsertAdapter profileQuality = (EntityUpsertAdapter)EncoderProfilesFilter.qualityProfiles.get(quality);
		// Unmapped qualities, e.g. 2 or 3, are accepted once the delegate has them, without
		// consulting any quirk.
		if(profileQuality == null) {
			return true;
		}
		ArrayList quirkList = this.quirks.n(VideoQualityQuirk.class);
		int count = quirkList.size();
		int index = 0;
		// Null entries in the quirk list are skipped, and the first quirk that rules out the
		// quality ends the check with false.
		while(index < count) {
			Object element = quirkList.get(index);
			++index;
			VideoQualityQuirk quirk = (VideoQualityQuirk)element;
			// A problematic quality only counts when surface processing cannot work around it
			if(quirk != null && quirk.c(this.cameraInfo, profileQuality)
					&& !((quirk instanceof SurfaceProcessingQuirk) && ((SurfaceProcessingQuirk)quirk).a())) {
				return false;
			}
		}
		return true;
	}

	static {
		qualityProfiles = new HashMap();
		EncoderProfilesFilter.qualityProfiles.put(1, EntityUpsertAdapter.j);
		EncoderProfilesFilter.qualityProfiles.put(8, EntityUpsertAdapter.h);
		EncoderProfilesFilter.qualityProfiles.put(6, EntityUpsertAdapter.g);
		EncoderProfilesFilter.qualityProfiles.put(5, EntityUpsertAdapter.f);
		EncoderProfilesFilter.qualityProfiles.put(4, EntityUpsertAdapter.e);
		EncoderProfilesFilter.qualityProfiles.put(0, EntityUpsertAdapter.i);
	}
}
