/*
 * Resume state for FamilyInfoRepository.saveInsuredMember, the widest continuation in this
 * package. It has fields for the member's names and kana readings, gender, birthday, blood type,
 * relationship, insurance and insurer numbers, sickness category, allergy, memo, icon and photo
 * sources, and lists of sicknesses and medicines. It also holds intermediate values such as text
 * forms, file paths, a request and a response, plus step, count and attempt numbers. q writes only
 * result and label.
 */
package app.coroutine;

import app.health.BloodType;
import app.health.Gender;
import app.health.SicknessCategory;
import app.health.UriSource;
import java.io.File;
import java.time.LocalDate;
import java.util.List;

public final class InsuredMemberContinuation extends sm.c_2 {
    public long memberId;
    public String lastName;
    public String firstName;
    public String lastNameKana;
    public String firstNameKana;
    public Gender gender;
    public LocalDate birthday;
    public BloodType bloodType;
    public String relationship;
    public String insuranceNumber;
    public String insurerNumber;
    public SicknessCategory sicknessCategory;
    public String allergy;
    public String memo;
    public UriSource iconSource;
    public UriSource photoSource;
    public List sicknesses;
    public List medicines;
    public FamilyInfoRepository targetRepository;
    public Object savedValue;
    public String familyId;
    public Object genderValue;
    public Object birthdayValue;
    public String birthdayText;
    public String bloodTypeText;
    public Object sicknessValue;
    public Object iconValue;
    public Object photoValue;
    public Object requestValue;
    public String iconPath;
    public String photoPath;
    public String fileName;
    public Object responseValue;
    public Object bodyValue;
    public File imageFile;
    public int stepIndex;
    public int itemCount;
    public int attempt;
    public Object result;
    public int label;
    public final FamilyInfoRepository familyInfoRepository;

    public InsuredMemberContinuation(FamilyInfoRepository familyInfoRepository, sm.c_2 continuation) {
        super(continuation);
        this.familyInfoRepository = familyInfoRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Every argument except the last is zero or null, so this object is the only argument
        // passed that carries data.
        Object objSaveInsuredMember = this.familyInfoRepository.saveInsuredMember(0L, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
        // The marker is returned raw, and a completed result is wrapped in mm.o_2.
        return objSaveInsuredMember == rm.a_2.COROUTINE_SUSPENDED ? objSaveInsuredMember : new mm.o_2(objSaveInsuredMember);
    }
}
