/*
 * Converts medical history between database entities, domain objects and a network response, and
 * escapes byte sequences into quoted-string text. Entity-to-domain conversion resolves raw type
 * and category values through companion lookups, turns epoch dates into zoned date-times when
 * present, and replaces a null name with an empty string. groupByType applies the same conversion
 * inline and then buckets the results by illness type. toEntities goes the other way, copying each
 * response entry into an entity tagged with the caller's user id.
 */
package app.support;

import app.chat.ViewModelFactory;
import app.health.IllnessCategory;
import app.health.IllnessType2;
import app.health.MedicalHistory;
import app.response.GetIllnessResponse;
import app.response.IllnessResponseInfo;
import collections.CollectionSize;
import intrinsics.Intrinsics;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class EntityMappers {

    // Escapes quotes, backslashes and control characters; other non-printable bytes become three octal digits.
    public static String escapeBytes(androidx.datastore.preferences.protobuf.g_2 input) {
        // Each byte yields at least one char, so the input size is the smallest possible output
        // length.
        StringBuilder out = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            // Java bytes are signed: values above 127 arrive negative, fail the printable range
            // check and take the octal branch.
            byte value = input.b(i);
            // 34, 39 and 92 are the ASCII codes of double quote, single quote and backslash, each
            // escaped with a backslash.
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                out.append("\\a");
                                break;
                            case 8:
                                out.append("\\b");
                                break;
                            case 9:
                                out.append("\\t");
                                break;
                            case 10:
                                out.append("\\n");
                                break;
                            case 11:
                                out.append("\\v");
                                break;
                            case 12:
                                out.append("\\f");
                                break;
                            case 13:
                                out.append("\\r");
                                break;
                            default:
                                // Space through tilde is printable ASCII and is copied unchanged.
                                if (value >= 32 && value <= 126) {
                                    out.append((char) value);
                                    break;
                                } else {
                                    // Digits come from bits 6–7, 3–5 and 0–2, plus 48 for '0'; the
                                    // masks drop the sign extension, so byte -1 gives \377 and
                                    // byte 0 gives \000.
                                    out.append('\\');
                                    out.append((char) (((value >>> 6) & 3) + 48));
                                    out.append((char) (((value >>> 3) & 7) + 48));
                                    out.append((char) ((value & 7) + 48));
                                    break;
                                }
                        }
                    } else {
                        out.append("\\\\");
                    }
                } else {
                    out.append("\\'");
                }
            } else {
                out.append("\\\"");
            }
        }
        return out.toString();
    }

    public static final MedicalHistory toDomain(app.database.entity.MedicalHistory entity) {
        Intrinsics.checkNotNullParameter(entity, "<this>");
        Long endDate = entity.endDate;
        Long startDate = entity.startDate;
        long id = entity.id;
        String name = entity.name;
        // A null name becomes an empty string, so the MedicalHistory built here gets a non-null
        // name.
        String raw = name == null ? "" : name;
        IllnessType2 illnessType = IllnessType2.Companion.findIllnessType(entity.type);
        IllnessCategory illnessCategory = IllnessCategory.Companion.findCategoryByRawValue(entity.category);
        Integer code = entity.code;
        // Each date converts only when present; a missing start or end stays null.
        return new MedicalHistory(id, raw, illnessType, illnessCategory, code, startDate != null ? ViewModelFactory.epochToZonedDateTime(startDate.longValue()) : null, endDate != null ? ViewModelFactory.epochToZonedDateTime(endDate.longValue()) : null);
    }

    public static final ArrayList<app.database.entity.MedicalHistory> toEntities(GetIllnessResponse response, String userId) {
        Intrinsics.checkNotNullParameter(response, "<this>");

        Iterable<IllnessResponseInfo> illnessList = response.illnessList;
        // Initial capacity comes from CollectionSize.sizeOrDefault with 10 as its default; it
        // affects growth only, not contents.
        ArrayList<app.database.entity.MedicalHistory> results = new ArrayList<>(CollectionSize.sizeOrDefault(illnessList, 10));
        for (IllnessResponseInfo info : illnessList) {
            // Fields copy across one for one; userId is the only value not taken from the
            // response, so every entity built here shares it.
            results.add(new app.database.entity.MedicalHistory(info.id, userId, info.name, info.type, info.category, info.code, info.startDate, info.endDate));
        }
        return results;
    }

    public static final LinkedHashMap<IllnessType2, List<MedicalHistory>> groupByType(List<app.database.entity.MedicalHistory> entities) {
        Intrinsics.checkNotNullParameter(entities, "<this>");

        ArrayList<MedicalHistory> results = new ArrayList<>(CollectionSize.sizeOrDefault(entities, 10));
        for (app.database.entity.MedicalHistory it : entities) {
            MedicalHistory medicalHistory = new MedicalHistory(it.id, it.name == null ? "" : it.name, IllnessType2.Companion.findIllnessType(it.type), IllnessCategory.Companion.findCategoryByRawValue(it.category), it.code, it.startDate != null ? ViewModelFactory.epochToZonedDateTime(it.startDate.longValue()) : null, it.endDate != null ? ViewModelFactory.epochToZonedDateTime(it.endDate.longValue()) : null);
            results.add(medicalHistory);
        }
        // LinkedHashMap keeps keys in first-seen order: types A, B, A yield keys A then B, with
        // A's list holding the first and third items.
        LinkedHashMap<IllnessType2, List<MedicalHistory>> grouped = new LinkedHashMap<>();
        for (MedicalHistory item : results) {
            IllnessType2 illnessType = item.illnessType;
            List<MedicalHistory> group = grouped.get(illnessType);
            // The first item of a type creates its list; later ones append, keeping input order
            // inside each group.
            if (group == null) {
                group = new ArrayList<>();
                grouped.put(illnessType, group);
            }
            group.add(item);
        }
        return grouped;
    }
}
