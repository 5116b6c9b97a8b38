/*
 * Constant table of int ids of the kind Android data binding uses to name bindable properties.
 * _all, which is 0, stands for every property at once. The other names run from 1 to 43 without
 * gaps or repeats.
 */
package net.elrivex.mysos;

public class BR {
  /**
   * Zero is kept for the all-properties case, so no single property may use it.
   */
  public static final int _all = 0;

  public static final int address = 1;

  public static final int agreementDate = 2;

  public static final int alarm = 3;

  public static final int clinicName = 4;

  public static final int dateTakeEnd = 5;

  public static final int dateTakeStart = 6;

  public static final int department = 7;

  public static final int dialysisHistory = 8;

  public static final int doctor = 9;

  public static final int doctorName = 10;

  public static final int family = 11;

  public static final int goal = 12;

  public static final int healthsetting = 13;

  public static final int history = 14;

  public static final int hospital = 15;

  public static final int syrinor = 16;

  public static final int illness = 17;

  public static final int illnessName = 18;

  public static final int immigrationFamily = 19;

  public static final int inspectionResult = 20;

  public static final int institueSelectItem = 21;

  public static final int instituteName = 22;

  public static final int item = 23;

  public static final int medicalInstitutionName = 24;

  public static final int medicine = 25;

  public static final int medicineName = 26;

  public static final int mynaDataType = 27;

  public static final int fenraliaHistory = 28;

  public static final int name = 29;

  public static final int pharmacist = 30;

  public static final int pharmacy = 31;

  public static final int prescription = 32;

  public static final int primary = 33;

  public static final int recordMedicine = 34;

  public static final int relationStr = 35;

  public static final int selectItem = 36;

  public static final int sharedInfoImage = 37;

  public static final int sharing = 38;

  public static final int singleSelectItem = 39;

  public static final int symptomSelectItem = 40;

  public static final int takecomment = 41;

  public static final int tel = 42;

  /**
   * This is the highest id. Each name needs its own value, because two names sharing a number
   * could not be told apart by binding code.
   */
  public static final int vaccination = 43;
}
