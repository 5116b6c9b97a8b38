/*
 * Translates between Android layout resource ids, the tag strings that data-binding layouts carry
 * on their root view, and binding property ids, so the data-binding runtime can build a typed
 * binding class for an inflated view. A layout id is first mapped through a static table to a
 * local number from 1 to 29. A switch on that number checks the root view's tag and constructs the
 * matching binding class. getLayoutId goes the other way, from tag string to layout id, and
 * convertBrIdToString maps property ids to names. All tables are static and filled once in static
 * initialisers, so instances hold no state of their own.
 */
package net.elrivex.mysos;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.elrivex.mysos.databinding.AlarmItemViewBindingImpl;
import net.elrivex.mysos.databinding.ConsentHistoryItemBindingImpl;
import net.elrivex.mysos.databinding.DialysisHistoryItemBindingImpl;
import net.elrivex.mysos.databinding.FamilyItemViewBindingImpl;
import net.elrivex.mysos.databinding.FamilySelectViewBindingImpl;
import net.elrivex.mysos.databinding.GoalItemBindingImpl;
import net.elrivex.mysos.databinding.SyriNorItemViewBindingImpl;
import net.elrivex.mysos.databinding.IllnessItemViewBindingImpl;
import net.elrivex.mysos.databinding.ImmigrationFamilyItemViewBindingImpl;
import net.elrivex.mysos.databinding.InspectionResultButtonViewBindingImpl;
import net.elrivex.mysos.databinding.InstitueSelectItemViewBindingImpl;
import net.elrivex.mysos.databinding.MedicalCheckResultItemViewBindingImpl;
import net.elrivex.mysos.databinding.MedicineItemViewBindingImpl;
import net.elrivex.mysos.databinding.MedicinePrescriptionHistoryItemViewBindingImpl;
import net.elrivex.mysos.databinding.MycontactItemBindingImpl;
import net.elrivex.mysos.databinding.MynaDataTypeSelectViewBindingImpl;
import net.elrivex.mysos.databinding.FenraliaHistoryItemBindingImpl;
import net.elrivex.mysos.databinding.PictureInfoImageItemViewBindingImpl;
import net.elrivex.mysos.databinding.PictureInfoItemViewBindingImpl;
import net.elrivex.mysos.databinding.PrimaryCareDoctorItemBindingImpl;
import net.elrivex.mysos.databinding.RecordMedicineItemViewBindingImpl;
import net.elrivex.mysos.databinding.RecordSymptomSelectItemViewBindingImpl;
import net.elrivex.mysos.databinding.RecyclerViewFooterItemViewBindingImpl;
import net.elrivex.mysos.databinding.RecyclerViewHeaderItemViewBindingImpl;
import net.elrivex.mysos.databinding.RowHealthSettingBindingImpl;
import net.elrivex.mysos.databinding.SelectItemViewBindingImpl;
import net.elrivex.mysos.databinding.SingleSelectItemViewBindingImpl;
import net.elrivex.mysos.databinding.VaccinationItemViewBindingImpl;
import net.elrivex.mysos.databinding.AttendHistoryItemBindingImpl;

/**
 * Mapper for this module's layouts; each lookup method answers null or 0 for layouts or ids it
 * does not list.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as not found; each number must be unique and have exactly one case in
   * the switch below.
   */
  private static final int LAYOUT_ALARMITEMVIEW = 1;

  private static final int LAYOUT_CONSENTHISTORYITEM = 2;

  private static final int LAYOUT_DIALYSISHISTORYITEM = 3;

  private static final int LAYOUT_FAMILYITEMVIEW = 4;

  private static final int LAYOUT_FAMILYSELECTVIEW = 5;

  private static final int LAYOUT_GOALITEM = 6;

  private static final int LAYOUT_HOSPITALHISTORYITEMVIEW = 7;

  private static final int LAYOUT_ILLNESSITEMVIEW = 8;

  private static final int LAYOUT_IMMIGRATIONFAMILYITEMVIEW = 9;

  private static final int LAYOUT_INSPECTIONRESULTBUTTONVIEW = 10;

  private static final int LAYOUT_INSTITUESELECTITEMVIEW = 11;

  private static final int LAYOUT_MEDICALCHECKRESULTITEMVIEW = 12;

  private static final int LAYOUT_MEDICINEITEMVIEW = 13;

  private static final int LAYOUT_MEDICINEPRESCRIPTIONHISTORYITEMVIEW = 14;

  private static final int LAYOUT_MYCONTACTITEM = 15;

  private static final int LAYOUT_MYNADATATYPESELECTVIEW = 16;

  private static final int LAYOUT_MYNAPORTALHISTORYITEM = 17;

  private static final int LAYOUT_PICTUREINFOIMAGEITEMVIEW = 18;

  private static final int LAYOUT_PICTUREINFOITEMVIEW = 19;

  private static final int LAYOUT_PRIMARYCAREDOCTORITEM = 20;

  private static final int LAYOUT_RECORDMEDICINEITEMVIEW = 21;

  private static final int LAYOUT_RECORDSYMPTOMSELECTITEMVIEW = 22;

  private static final int LAYOUT_RECYCLERVIEWFOOTERITEMVIEW = 23;

  private static final int LAYOUT_RECYCLERVIEWHEADERITEMVIEW = 24;

  private static final int LAYOUT_ROWHEALTHSETTING = 25;

  private static final int LAYOUT_SELECTITEMVIEW = 26;

  private static final int LAYOUT_SINGLESELECTITEMVIEW = 27;

  private static final int LAYOUT_VACCINATIONITEMVIEW = 28;

  /**
   * Highest local number; it equals the count of layouts, which is also the initial size given to
   * both layout tables.
   */
  private static final int LAYOUT_ATTENDHISTORYITEM = 29;

  /**
   * Capacity 29 matches the number of layouts put below; it is only an initial size, so a mismatch
   * costs a resize, not correctness.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each put pairs a resource id with its local number. A layout added here also needs a case in
    // getDataBinder, or it is found and then returns null. It also needs a tag entry in
    // InnerLayoutIdLookup, or getLayoutId cannot reach it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alarm_item_view, LAYOUT_ALARMITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consent_history_item, LAYOUT_CONSENTHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialysis_history_item, LAYOUT_DIALYSISHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_item_view, LAYOUT_FAMILYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_select_view, LAYOUT_FAMILYSELECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_item, LAYOUT_GOALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hospital_history_item_view, LAYOUT_HOSPITALHISTORYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.illness_item_view, LAYOUT_ILLNESSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.immigration_family_item_view, LAYOUT_IMMIGRATIONFAMILYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_result_button_view, LAYOUT_INSPECTIONRESULTBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.institue_select_item_view, LAYOUT_INSTITUESELECTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medical_check_result_item_view, LAYOUT_MEDICALCHECKRESULTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medicine_item_view, LAYOUT_MEDICINEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medicine_prescription_history_item_view, LAYOUT_MEDICINEPRESCRIPTIONHISTORYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mycontact_item, LAYOUT_MYCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myna_data_type_select_view, LAYOUT_MYNADATATYPESELECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fenralia_history_item, LAYOUT_MYNAPORTALHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_info_image_item_view, LAYOUT_PICTUREINFOIMAGEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_info_item_view, LAYOUT_PICTUREINFOITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.primary_care_doctor_item, LAYOUT_PRIMARYCAREDOCTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_medicine_item_view, LAYOUT_RECORDMEDICINEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_symptom_select_item_view, LAYOUT_RECORDSYMPTOMSELECTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_footer_item_view, LAYOUT_RECYCLERVIEWFOOTERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_header_item_view, LAYOUT_RECYCLERVIEWHEADERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_health_setting, LAYOUT_ROWHEALTHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_item_view, LAYOUT_SELECTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_select_item_view, LAYOUT_SINGLESELECTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vaccination_item_view, LAYOUT_VACCINATIONITEMVIEW);
    // After this block the table is only read; no method here adds or removes entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attend_history_item, LAYOUT_ATTENDHISTORYITEM);
  }

  /**
   * Builds the binding for a single inflated root view: the resource id picks the case, and the
   * view's tag must then name the same layout, so a view inflated from one file cannot get another
   * layout's binding class. For example, R.layout.goal_item looks up to 6, the LAYOUT_GOALITEM
   * case runs, and a tag of layout/goal_item_0 yields a GoalItemBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id into the local number from 1 to 29 that the switch below is keyed
    // on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids not in the table come back as 0 and go straight to the final null, without the view's
    // tag being read.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag is treated as an error and throws, rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ALARMITEMVIEW: {
          // equals is called on the literal, so a tag that is not a String, or a String naming
          // another layout, fails the test and reaches the throw below.
          if ("layout/alarm_item_view_0".equals(tag)) {
            return new AlarmItemViewBindingImpl(component, view);
          }
          // The received tag is put in the message so that a mismatch between the inflated file
          // and the requested layout id can be traced.
          throw new IllegalArgumentException("The tag for alarm_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSENTHISTORYITEM: {
          if ("layout/consent_history_item_0".equals(tag)) {
            return new ConsentHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consent_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALYSISHISTORYITEM: {
          if ("layout/dialysis_history_item_0".equals(tag)) {
            return new DialysisHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialysis_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYITEMVIEW: {
          if ("layout/family_item_view_0".equals(tag)) {
            return new FamilyItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for family_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYSELECTVIEW: {
          if ("layout/family_select_view_0".equals(tag)) {
            return new FamilySelectViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for family_select_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GOALITEM: {
          if ("layout/goal_item_0".equals(tag)) {
            return new GoalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goal_item is invalid. Received: " + tag);
        }
        // This case constructs SyriNorItemViewBindingImpl, while the tag is checked against the
        // hospital_history_item_view file name. Renaming either side means updating this literal
        // and the matching InnerLayoutIdLookup key.
        case  LAYOUT_HOSPITALHISTORYITEMVIEW: {
          if ("layout/hospital_history_item_view_0".equals(tag)) {
            return new SyriNorItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hospital_history_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ILLNESSITEMVIEW: {
          if ("layout/illness_item_view_0".equals(tag)) {
            return new IllnessItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for illness_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_IMMIGRATIONFAMILYITEMVIEW: {
          if ("layout/immigration_family_item_view_0".equals(tag)) {
            return new ImmigrationFamilyItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for immigration_family_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INSPECTIONRESULTBUTTONVIEW: {
          if ("layout/inspection_result_button_view_0".equals(tag)) {
            return new InspectionResultButtonViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inspection_result_button_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTITUESELECTITEMVIEW: {
          if ("layout/institue_select_item_view_0".equals(tag)) {
            return new InstitueSelectItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for institue_select_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICALCHECKRESULTITEMVIEW: {
          if ("layout/medical_check_result_item_view_0".equals(tag)) {
            return new MedicalCheckResultItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medical_check_result_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICINEITEMVIEW: {
          if ("layout/medicine_item_view_0".equals(tag)) {
            return new MedicineItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medicine_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICINEPRESCRIPTIONHISTORYITEMVIEW: {
          if ("layout/medicine_prescription_history_item_view_0".equals(tag)) {
            return new MedicinePrescriptionHistoryItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medicine_prescription_history_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MYCONTACTITEM: {
          if ("layout/mycontact_item_0".equals(tag)) {
            return new MycontactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mycontact_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYNADATATYPESELECTVIEW: {
          if ("layout/myna_data_type_select_view_0".equals(tag)) {
            return new MynaDataTypeSelectViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myna_data_type_select_view is invalid. Received: " + tag);
        }
        // The local constant here is LAYOUT_MYNAPORTALHISTORYITEM, while the resource, tag and
        // binding class all use fenralia_history_item; only the constant's value of 17 matters to
        // the match.
        case  LAYOUT_MYNAPORTALHISTORYITEM: {
          if ("layout/fenralia_history_item_0".equals(tag)) {
            return new FenraliaHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fenralia_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PICTUREINFOIMAGEITEMVIEW: {
          if ("layout/picture_info_image_item_view_0".equals(tag)) {
            return new PictureInfoImageItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picture_info_image_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PICTUREINFOITEMVIEW: {
          if ("layout/picture_info_item_view_0".equals(tag)) {
            return new PictureInfoItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picture_info_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIMARYCAREDOCTORITEM: {
          if ("layout/primary_care_doctor_item_0".equals(tag)) {
            return new PrimaryCareDoctorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for primary_care_doctor_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDMEDICINEITEMVIEW: {
          if ("layout/record_medicine_item_view_0".equals(tag)) {
            return new RecordMedicineItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record_medicine_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDSYMPTOMSELECTITEMVIEW: {
          if ("layout/record_symptom_select_item_view_0".equals(tag)) {
            return new RecordSymptomSelectItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record_symptom_select_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWFOOTERITEMVIEW: {
          if ("layout/recycler_view_footer_item_view_0".equals(tag)) {
            return new RecyclerViewFooterItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_view_footer_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWHEADERITEMVIEW: {
          if ("layout/recycler_view_header_item_view_0".equals(tag)) {
            return new RecyclerViewHeaderItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_view_header_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHEALTHSETTING: {
          if ("layout/row_health_setting_0".equals(tag)) {
            return new RowHealthSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_health_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTITEMVIEW: {
          if ("layout/select_item_view_0".equals(tag)) {
            return new SelectItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLESELECTITEMVIEW: {
          if ("layout/single_select_item_view_0".equals(tag)) {
            return new SingleSelectItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_select_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VACCINATIONITEMVIEW: {
          if ("layout/vaccination_item_view_0".equals(tag)) {
            return new VaccinationItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vaccination_item_view is invalid. Received: " + tag);
        }
        // Last case, for local number 29, so the switch has one case for each of the 29 table
        // entries.
        case  LAYOUT_ATTENDHISTORYITEM: {
          if ("layout/attend_history_item_0".equals(tag)) {
            return new AttendHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attend_history_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every registered id hits
    // a case that either returns or throws.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views; the tag is read from the first
   * view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws just as in the single-view
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a registered id with a tagged first view still falls through
      // to the null below. Every input that does not throw therefore returns null here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its layout resource id, using the same tag
   * strings that getDataBinder checks; for example, layout/goal_item_0 gives R.layout.goal_item.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, the same value that is returned for an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpInt = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for an unknown tag; checking here prevents unboxing a null Integer on
    // return, which would throw NullPointerException.
    if (tmpInt == null) {
      return 0;
    }
    return tmpInt;
  }

  /**
   * Maps a binding property id to its name through InnerBrLookup. Ids outside 0 to 43 return null,
   * because SparseArray.get returns null for missing keys; for example, 12 gives goal.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpStr = InnerBrLookup.sKeys.get(localId);
    return tmpStr;
  }

  /**
   * Returns one extra mapper, from the androidx data-binding base adapters library, created anew
   * on each call; layouts and property ids it owns are resolved by it rather than by the tables
   * here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static initialiser fills the table on the first access to sKeys, which only
   * convertBrIdToString makes.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 44 matches the dense ids 0 to 43 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(44);

    static {
      // Id 0 is _all, the data-binding name for a change to every property; ids 1 to 43 each map
      // to one property name.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "agreementDate");
      sKeys.put(3, "alarm");
      sKeys.put(4, "clinicName");
      sKeys.put(5, "dateTakeEnd");
      sKeys.put(6, "dateTakeStart");
      sKeys.put(7, "department");
      sKeys.put(8, "dialysisHistory");
      sKeys.put(9, "doctor");
      sKeys.put(10, "doctorName");
      sKeys.put(11, "family");
      sKeys.put(12, "goal");
      sKeys.put(13, "healthsetting");
      sKeys.put(14, "history");
      sKeys.put(15, "hospital");
      sKeys.put(16, "syrinor");
      sKeys.put(17, "illness");
      sKeys.put(18, "illnessName");
      sKeys.put(19, "immigrationFamily");
      sKeys.put(20, "inspectionResult");
      sKeys.put(21, "institueSelectItem");
      sKeys.put(22, "instituteName");
      sKeys.put(23, "item");
      sKeys.put(24, "medicalInstitutionName");
      sKeys.put(25, "medicine");
      sKeys.put(26, "medicineName");
      sKeys.put(27, "mynaDataType");
      sKeys.put(28, "fenraliaHistory");
      sKeys.put(29, "name");
      sKeys.put(30, "pharmacist");
      sKeys.put(31, "pharmacy");
      sKeys.put(32, "prescription");
      sKeys.put(33, "primary");
      sKeys.put(34, "recordMedicine");
      sKeys.put(35, "relationStr");
      sKeys.put(36, "selectItem");
      sKeys.put(37, "sharedInfoImage");
      sKeys.put(38, "sharing");
      sKeys.put(39, "singleSelectItem");
      sKeys.put(40, "symptomSelectItem");
      sKeys.put(41, "takecomment");
      sKeys.put(42, "tel");
      // Last id; together with id 0 this gives the 44 entries that the capacity above was sized
      // for.
      sKeys.put(43, "vaccination");
    }
  }

  /**
   * Holder for the tag table used by getLayoutId. Like InnerBrLookup, it is filled on first use.
   * Its keys must match the literals in getDataBinder character for character, including the _0
   * suffix.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 29 equals the number of tags put; HashMap still grows past its load factor,
     * so this is a sizing hint rather than a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      sKeys.put("layout/alarm_item_view_0", R.layout.alarm_item_view);
      sKeys.put("layout/consent_history_item_0", R.layout.consent_history_item);
      sKeys.put("layout/dialysis_history_item_0", R.layout.dialysis_history_item);
      sKeys.put("layout/family_item_view_0", R.layout.family_item_view);
      sKeys.put("layout/family_select_view_0", R.layout.family_select_view);
      sKeys.put("layout/goal_item_0", R.layout.goal_item);
      sKeys.put("layout/hospital_history_item_view_0", R.layout.hospital_history_item_view);
      sKeys.put("layout/illness_item_view_0", R.layout.illness_item_view);
      sKeys.put("layout/immigration_family_item_view_0", R.layout.immigration_family_item_view);
      sKeys.put("layout/inspection_result_button_view_0", R.layout.inspection_result_button_view);
      sKeys.put("layout/institue_select_item_view_0", R.layout.institue_select_item_view);
      sKeys.put("layout/medical_check_result_item_view_0", R.layout.medical_check_result_item_view);
      sKeys.put("layout/medicine_item_view_0", R.layout.medicine_item_view);
      sKeys.put("layout/medicine_prescription_history_item_view_0", R.layout.medicine_prescription_history_item_view);
      sKeys.put("layout/mycontact_item_0", R.layout.mycontact_item);
      sKeys.put("layout/myna_data_type_select_view_0", R.layout.myna_data_type_select_view);
      sKeys.put("layout/fenralia_history_item_0", R.layout.fenralia_history_item);
      sKeys.put("layout/picture_info_image_item_view_0", R.layout.picture_info_image_item_view);
      sKeys.put("layout/picture_info_item_view_0", R.layout.picture_info_item_view);
      sKeys.put("layout/primary_care_doctor_item_0", R.layout.primary_care_doctor_item);
      sKeys.put("layout/record_medicine_item_view_0", R.layout.record_medicine_item_view);
      sKeys.put("layout/record_symptom_select_item_view_0", R.layout.record_symptom_select_item_view);
      sKeys.put("layout/recycler_view_footer_item_view_0", R.layout.recycler_view_footer_item_view);
      sKeys.put("layout/recycler_view_header_item_view_0", R.layout.recycler_view_header_item_view);
      sKeys.put("layout/row_health_setting_0", R.layout.row_health_setting);
      sKeys.put("layout/select_item_view_0", R.layout.select_item_view);
      sKeys.put("layout/single_select_item_view_0", R.layout.single_select_item_view);
      sKeys.put("layout/vaccination_item_view_0", R.layout.vaccination_item_view);
      // Completes the set of 29 tags, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP, so
      // getLayoutId and getDataBinder cover the same layouts.
      sKeys.put("layout/attend_history_item_0", R.layout.attend_history_item);
    }
  }
}
