/*
 * Maps facility-list responses to app models and turns single-bit flags into bit positions.
 * toModelGroup runs toModel over both lists of a GetFacilityListResponse. toModel resolves the raw
 * triage, type and government codes through their enum companions before building a Facility.
 */
package app.support;

import app.chat.ViewModelFactory;
import app.health.Facility;
import app.health.FacilityList;
import app.health.FacilityType;
import app.health.GovernmentType;
import app.health.TriageLevel;
import app.response.FacilityInfo;
import app.response.GetFacilityListResponse;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import n.ErrorFactory;

public abstract class ResultMappers {

    /**
     * Only the single bits 1 through 512 are accepted, and their position is returned, so 64 gives
     * 6. Zero, combined values such as 3, and any other number throw IllegalArgumentException with
     * the type in its message.
     */
    public static int bitToIndex(int type) {
        if (type == 1) {
            return 0;
        }
        if (type == 2) {
            return 1;
        }
        if (type == 4) {
            return 2;
        }
        if (type == 8) {
            return 3;
        }
        if (type == 16) {
            return 4;
        }
        if (type == 32) {
            return 5;
        }
        if (type == 64) {
            return 6;
        }
        if (type == 128) {
            return 7;
        }
        if (type == 256) {
            return 8;
        }
        if (type == 512) {
            return 9;
        }
        throw new IllegalArgumentException(ErrorFactory.appendInt(type, "type needs to be >= FIRST and <= LAST, type="));
    }

    public static final Facility toModel(FacilityInfo facilityInfo) {
        FacilityType facilityTypeValueOf;
        Intrinsics.e(facilityInfo, "<this>");
        double latitude = facilityInfo.latitude;
        double longitude = facilityInfo.longitude;
        TriageLevel.Companion triageCompanion = TriageLevel.Companion;
        Integer catNo = facilityInfo.catNo;
        triageCompanion.getClass();
        TriageLevel triageLevelFromRawValue = TriageLevel.Companion.fromRawValue(catNo);
        FacilityType.Companion typeCompanion = FacilityType.Companion;
        int rawType = facilityInfo.type;
        typeCompanion.getClass();
        // This is a linear search of the FacilityType entries by raw value. The first matching
        // entry wins, and when none matches the type falls back to OTHER.
        Iterator it = FacilityType.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                facilityTypeValueOf = null;
                break;
            }
            facilityTypeValueOf = (FacilityType) it.next();
            FacilityType facilityType = facilityTypeValueOf;
            if (facilityType.getRawValue() == rawType) {
                break;
            }
        }
        if (facilityTypeValueOf == null) {
            facilityTypeValueOf = FacilityType.OTHER;
        }
        String name = facilityInfo.name;
        String area = facilityInfo.area;
        String address = facilityInfo.address;
        String tel = facilityInfo.tel;
        String url = facilityInfo.url;
        String detail = facilityInfo.detail;
        String openTime = facilityInfo.openTime;
        String closeTime = facilityInfo.closeTime;
        String holidayDetail = facilityInfo.holidayDetail;
        // chd goes through ViewModelFactory.booleanOrDefault with false as the second argument,
        // rather than being passed as read.
        boolean chd = ViewModelFactory.booleanOrDefault(facilityInfo.chd, false);
        GovernmentType.Companion governmentCompanion = GovernmentType.Companion;
        FacilityType resolvedType = facilityTypeValueOf;
        Integer openDataFlg = facilityInfo.openDataFlg;
        governmentCompanion.getClass();
        // The government type comes from findByRawValue on openDataFlg. src and updated are passed
        // through unchanged, and the last constructor argument is null.
        return new Facility(latitude, longitude, triageLevelFromRawValue, resolvedType, name, area, address, tel, url, detail, openTime, closeTime, holidayDetail, chd, GovernmentType.Companion.findByRawValue(openDataFlg), facilityInfo.src, facilityInfo.updated, null);
    }

    public static final FacilityList toModelGroup(GetFacilityListResponse getFacilityListResponse) {
        Intrinsics.e(getFacilityListResponse, "<this>");
        // Group facilities and plain facilities are mapped separately, each keeping its own order,
        // so the two result lists line up with the two response lists.
        Iterable<FacilityInfo> iterable = getFacilityListResponse.groupFacilityList;
        ArrayList arrayList = new ArrayList(nm.m_2.n(iterable, 10));
        Iterator<FacilityInfo> it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(toModel(it.next()));
        }
        Iterable<FacilityInfo> facilities = getFacilityListResponse.facilityList;
        ArrayList facilityModels = new ArrayList(nm.m_2.n(facilities, 10));
        Iterator<FacilityInfo> facilityIterator = facilities.iterator();
        while (facilityIterator.hasNext()) {
            facilityModels.add(toModel(facilityIterator.next()));
        }
        return new FacilityList(arrayList, facilityModels);
    }
}
