/*
 * Resume state for FamilyInfoRepository.saveFamilyMember. Its fields hold the member's names and
 * kana readings, gender, birthday, blood type, relationship, sickness category, allergy, memo,
 * icon and photo sources, and a sickness list. They also hold derived values such as gender and
 * sickness codes, birthday, blood type and sickness text, icon and photo paths, a request body, a
 * file name, a MIME type and an image file, plus step, count, attempt and flag numbers. q writes
 * only result and label.
 */
package app.coroutine;

import app.health.BloodType;
import app.health.Gender;
import app.health.SicknessCategory;
import app.health.UriSource;
import app.response.FamilyResponse;
import java.io.File;
import java.time.LocalDate;
import java.util.List;

public final class SaveFamilyMemberContinuation extends sm.c_2 {
    public String lastName;
    public String firstName;
    public String lastNameKana;
    public String firstNameKana;
    public Gender gender;
    public LocalDate birthday;
    public BloodType bloodType;
    public String relationship;
    public SicknessCategory sicknessCategory;
    public String allergy;
    public String memo;
    public UriSource iconSource;
    public UriSource photoSource;
    public List sicknesses;
    public FamilyInfoRepository targetRepository;
    public FamilyResponse familyResponse;
    public String familyId;
    public Object savedValue;
    public Integer genderCode;
    public String birthdayText;
    public String bloodTypeText;
    public String sicknessText;
    public Integer sicknessCode;
    public String iconPath;
    public String photoPath;
    public String requestBody;
    public String fileName;
    public String mimeType;
    public File imageFile;
    public int stepIndex;
    public int itemCount;
    public int attempt;
    public int flags;
    public Object result;
    public int label;
    public final FamilyInfoRepository familyInfoRepository;

    public SaveFamilyMemberContinuation(FamilyInfoRepository familyInfoRepository, sm.c_2 continuation) {
        super(continuation);
        this.familyInfoRepository = familyInfoRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Every argument before this object is null, so this object is the only non-null argument.
        Object objSaveFamilyMember = this.familyInfoRepository.saveFamilyMember(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
        // The suspension marker passes through unchanged, and a finished result is wrapped in
        // mm.o_2.
        return objSaveFamilyMember == rm.a_2.COROUTINE_SUSPENDED ? objSaveFamilyMember : new mm.o_2(objSaveFamilyMember);
    }
}
