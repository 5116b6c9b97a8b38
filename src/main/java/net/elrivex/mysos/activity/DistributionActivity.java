/*
 * Holds the static triage tables behind a symptom picker and its follow-up checklists, and hands
 * them out by audience. Three first-level lists (pediatric, adult, medical) give one row per
 * symptom as {title key, subtitle key, image name}. Each has a parallel three-level table whose
 * block at the same index holds that symptom's checklist rows as {color, classification, text key,
 * link}. Callers pick a symptom index from a first-level list, then use the same index in the
 * matching table. The ADULT_SW value chooses between the adult and pediatric pairs, and the
 * medical pair has its own methods. Every member shown here is static, and the tables are plain
 * arrays that are read and never written by the code shown.
 */
package net.elrivex.mysos.activity;

/**
 * トリアージを行う画面<br>
 * トリアージリストを返す。
 */
public class DistributionActivity extends BaseFragmentActivity {
    /**
     * Column indices into one checklist row, matching the order {color number, classification
     * number, text key, link target} used by allList, allMedicalList and adultAllList. For the row
     * {"2", "1", "VomitsComplains", "5"}, row[colorNo] is "2", row[classificationNo] is "1",
     * row[stringNo] is "VomitsComplains" and row[linkNo] is "5". Every cell is a String, so
     * callers compare the text or parse it themselves. Within each color group of the shown
     * tables, the first row has classification "0" and the following rows mostly "1". Most groups
     * have a "2" row in second place, but the cough block of allList has none. In the groups here,
     * the last row is classification "1" with an empty text key and empty link.
     */
    public static final int colorNo = 0, classificationNo = 1, stringNo = 2, linkNo = 3;
    /**
     * Link value that appears only in adultAllList and never in the pediatric or medical tables.
     * The pediatric link cells hold "2", "3", "5" or "6", and medical link cells are all empty. It
     * is a String, so a row test needs "99".equals(row[linkNo]) or equals on this constant, not
     * ==. In each adult block that uses it, the rows linked with "99" carry the same text key as
     * the color "4" group's classification "0" row of that block. In block 0, for example,
     * "AdultGuide1_20" is linked in groups "2" and "3" and also heads group "4". Adult blocks 2
     * and 6 have neither "99" rows nor a color "4" group.
     */
    public static final String ADVANCED_LINK_LINE = "99";

    // 一次トリアージ
    private static String[][] pediatricList = {
            // "タイトル", "サブタイトル", "症状イメージ"
            {"HighFever", "", "image42"},
            {"Convulsions", "", "image04"},
            {"HeadInjuries", "", "image01"},
            {"Stomachache", "", "image23"},
            {"ForeignObjects", "", "image44"},
            {"Headache", "", "image03"},
            {"Vomiting", "", "image28"},
            {"Diarrheal", "", "image26"},
            {"Coughing", "", "image21"},
            {"Eyepain", "", "image06"},
            {"Earpain", "", "image13"},
            {"BeeStings", "", "image38"},
            {"Hiccup", "", "image30"}
    };

    //成人一次トリアージ
    private static String[][] adultricList = {
            // "タイトル", "サブタイトル", "症状イメージ"
            {"AdultGuide1_1", "", "adult_image_01"},
            {"AdultGuide2_1", "", "adult_image_02"},
            {"AdultGuide3_1", "", "adult_image_03"},
            {"AdultGuide4_1", "", "adult_image_04"},
            {"AdultGuide5_1", "", "adult_image_05"},
            {"AdultGuide6_1", "", "adult_image_06"},
            {"AdultGuide7_1", "", "adult_image_07"},
            {"AdultGuide8_1", "", "adult_image_08"},
            {"AdultGuide9_1", "", "adult_image_09"},
            {"AdultGuide10_1", "", "adult_image_10"},
            {"AdultGuide11_1", "", "adult_image_11"},
    };

    /**
     * Pediatric checklist table: 13 blocks, where block i belongs to pediatricList row i. For
     * example, block 0 pairs with "HighFever" and block 12 with "Hiccup". Color groups appear in
     * ascending order inside a block, but not every block has all five. The eye-pain and ear-pain
     * blocks run "1" to "3", the headache, cough and bee-sting blocks stop at "3", and the hiccup
     * block holds only "3" and "4". Row positions therefore differ from block to block, so callers
     * have to read colorNo and classificationNo instead of assuming fixed offsets.
     * allList[0][0][stringNo] is "ResuscitationTitle", and allList[12].length is 10.
     */
    private static String[][][] allList = {
            // 色番号, 分類番号, 文言キー, リンク先
            {                                                 //【1】発熱
                    //   【１】緊急群
                    {"0", "0", "ResuscitationTitle", ""},
                    {"0", "2", "ResuscitationSubTitle", ""},
                    {"0", "1", "NotBreathing", ""},
                    {"0", "1", "PurpleLips", ""},
                    {"0", "1", "ToVoice", ""},
                    {"0", "1", "Nopulse", ""},
                    {"0", "1", "", ""},
                    //   【２】要緊急群
                    {"1", "0", "EmergencyTitle", ""},
                    {"1", "2", "EmergencySubTitle", ""},
                    {"1", "1", "Under3Months", ""},
                    {"1", "1", "Lethargic", ""},
                    {"1", "1", "Listless", ""},
                    {"1", "1", "Wrong", ""},
                    {"1", "1", "Struggles", ""},
                    {"1", "1", "Unusualbehavior", ""},
                    {"1", "1", "", ""},
                    //   【３】準緊急群
                    {"2", "0", "QuasiTitle", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "MilkWater", ""},
                    {"2", "1", "NoPassing", ""},
                    {"2", "1", "SlackSkin", ""},
                    {"2", "1", "Over40degrees", ""},
                    {"2", "1", "VomitsComplains", "5"},
                    {"2", "1", "", ""},
                    //   【４】低緊急群
                    {"3", "0", "LowTitle", ""},
                    {"3", "2", "LowSubTitle", ""},
                    {"3", "1", "TakesFluids", ""},
                    {"3", "1", "DrinksMilkFine", ""},
                    {"3", "1", "NoDifficultyEating", ""},
                    {"3", "1", "Passesurine", ""},
                    {"3", "1", "Giggleswhenrocked", ""},
                    {"3", "1", "RashesOverBody", ""},
                    {"3", "1", "VomitingDiarrhea", "3"},
                    {"3", "1", "", ""},
                    //   【５】非緊急群
                    {"4", "0", "NonTitle", ""},
                    {"4", "2", "NonSubTitle", ""},
                    {"4", "1", "SeemsFine", ""},
                    {"4", "1", "Active", ""},
                    {"4", "1", "Smiles", ""},
                    {"4", "1", "NoAlarming", ""},
                    {"4", "1", "", ""}
            },
            {                                                 //【2】けいれん
                    //   【１】緊急群
                    {"0", "0", "ResuscitationTitle", ""},
                    {"0", "2", "ResuscitationSubTitle", ""},
                    {"0", "1", "PurpleLips", ""},
                    {"0", "1", "ProlongedConvulsions", ""},
                    {"0", "1", "Unconscious", ""},
                    {"0", "1", "NotBreathing", ""},
                    {"0", "1", "Nopulse", ""},
                    {"0", "1", "ToVoice", ""},
                    {"0", "1", "", ""},
                    //   【２】要緊急群
                    {"1", "0", "EmergencyTitle", ""},
                    {"1", "2", "EmergencySubTitle", ""},
                    {"1", "1", "Wrong", ""},
                    {"1", "1", "RecurringConv", ""},
                    {"1", "1", "", ""},
                    //   【３】準緊急群
                    {"2", "0", "QuasiTitle", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "Under6Months", ""},
                    {"2", "1", "Drowsyallday", ""},
                    {"2", "1", "NoPassing", ""},
                    {"2", "1", "AsymmetricSpasms", ""},
                    {"2", "1", "ConvulsionsOccur", ""},
                    {"2", "1", "HandsAndLegs", ""},
                    {"2", "1", "FirstConvulsion", ""},
                    {"2", "1", "VomitsComplains", "5"},
                    {"2", "1", "HeadInjuriesIs", "2"},
                    {"2", "1", "", ""},
                    //   【４】低緊急群
                    {"3", "0", "LowTitle", ""},
                    {"3", "2", "LowSubTitle", ""},
                    {"3", "1", "ConvulsionsStopped", ""},
                    {"3", "1", "FullyConscious", ""},
                    {"3", "1", "Right", ""},
                    {"3", "1", "", ""},
                    //   【５】非緊急群
                    {"4", "0", "NonTitle", ""},
                    {"4", "2", "NonSubTitle", ""},
                    {"4", "1", "Convulsion", ""},
                    {"4", "1", "", ""}
            },
            {                                                 //【3】頭部外傷
                    //   【１】緊急群
                    {"0", "0", "ResuscitationTitle", ""},
                    {"0", "2", "ResuscitationSubTitle", ""},
                    {"0", "1", "NotBreathing", ""},
                    {"0", "1", "Nopulse", ""},
                    {"0", "1", "PurpleLips", ""},
                    {"0", "1", "ToVoice", ""},
                    {"0", "1", "", ""},
                    //   【２】要緊急群
                    {"1", "0", "EmergencyTitle。", ""},
                    {"1", "2", "EmergencySubTitle", ""},
                    {"1", "1", "Vomiting", ""},
                    {"1", "1", "BleedingWont", ""},
                    {"1", "1", "Confused", ""},
                    {"1", "1", "Wrong", ""},
                    {"1", "1", "CannotWalk", ""},
                    {"1", "1", "", ""},
                    //   【３】準緊急群
                    {"2", "0", "QuasiTitle", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "BleedingOpen", ""},
                    {"2", "1", "Changesinbehavior", ""},
                    {"2", "1", "SwellingFeels", ""},
                    {"2", "1", "NotFullyConscious", ""},
                    {"2", "1", "Painintheneck", ""},
                    {"2", "1", "", ""},
                    //   【４】低緊急群
                    {"3", "0", "LowTitle", ""},
                    {"3", "2", "LowSubTitle", ""},
                    {"3", "1", "Bump", ""},
                    {"3", "1", "Vomited", ""},
                    {"3", "1", "Conscious", ""},
                    {"3", "1", "BleedingStopped", ""},
                    {"3", "1", "WalksStraight", ""},
                    {"3", "1", "", ""},
                    //   【５】非緊急群
                    {"4", "0", "NonTitle", ""},
                    {"4", "2", "NonSubTitle", ""},
                    {"4", "1", "TookHardBlow", ""},
                    {"4", "1", "CutsAndScrapes", ""},
                    {"4", "1", "MightHead", ""},
                    {"4", "1", "ReddenedSkin", ""},
                    {"4", "1", "Sleepssoundly", ""},
                    {"4", "1", "", ""},
            },
            {                                                 //【4】腹痛
                    //   【１】緊急群
                    {"0", "0", "ResuscitationTitle", ""},
                    {"0", "2", "ResuscitationSubTitle", ""},
                    {"0", "1", "NotBreathing", ""},
                    {"0", "1", "PurpleLips", ""},
                    {"0", "1", "ToVoice", ""},
                    {"0", "1", "Nopulse", ""},
                    {"0", "1", "", ""},
                    //   【２】要緊急群
                    {"1", "0", "EmergencyTitle。", ""},
                    {"1", "2", "EmergencySubTitle", ""},
                    {"1", "1", "TookStomach", ""},
                    {"1", "1", "VomitsRepeatedly", "6"},
                    {"1", "1", "BloodVomit", ""},
                    {"1", "1", "Lethargic", ""},
                    {"1", "1", "BloodstainedStool", ""},
                    {"1", "1", "CannotWalkMore", ""},
                    {"1", "1", "Curledupinpain", ""},
                    {"1", "1", "NoPassing", ""},
                    {"1", "1", "", ""},
                    //   【３】準緊急群
                    {"2", "0", "QuasiTitle", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "MilkWater", ""},
                    {"2", "1", "VomitedThree", ""},
                    {"2", "1", "PainStomach", ""},
                    {"2", "1", "SwollenAbdomen", ""},
                    {"2", "1", "PainWhenWalking", ""},
                    {"2", "1", "WateryStool", ""},
                    {"2", "1", "ThrowsUp", ""},
                    {"2", "1", "NoSmile", ""},
                    {"2", "1", "ChiHighfever", ""},
                    {"2", "1", "CriesHard", ""},
                    {"2", "1", "", ""},
                    //   【４】低緊急群
                    {"3", "0", "LowTitle", ""},
                    {"3", "2", "LowSubTitle", ""},
                    {"3", "1", "VomitedOnceTwice", ""},
                    {"3", "1", "Diarrhea", ""},
                    {"3", "1", "NoPassings", ""},
                    {"3", "1", "Giggleswhenrocked", ""},
                    {"3", "1", "TakesFluids", ""},
                    {"3", "1", "Passesurine", ""},
                    {"3", "1", "Notfeverish", ""},
                    {"3", "1", "", ""},
                    //   【５】非緊急群
                    {"4", "0", "NonTitle", ""},
                    {"4", "2", "NonSubTitle", ""},
                    {"4", "1", "VomitedSeemsFine", ""},
                    {"4", "1", "ChiImproved", ""},
                    {"4", "1", "", ""},
            },
            {
                    //【5】子どもの異物誤飲
                    //   【１】緊急群
                    {"0", "0", "ResuscitationTitle", ""},
                    {"0", "2", "ResuscitationSubTitle", ""},
                    {"0", "1", "NotBreathing", ""},
                    {"0", "1", "PurpleLips", ""},
                    {"0", "1", "ToVoice", ""},
                    {"0", "1", "Nopulse", ""},
                    {"0", "1", "", ""},
                    //   【２】要緊急群
                    {"1", "0", "EmergencyTitle", ""},
                    {"1", "2", "EmergencySubTitle", ""},
                    {"1", "1", "ProlongedCoughing", ""},
                    {"1", "1", "Wrong", ""},
                    {"1", "1", "SwallowedBattery", ""},
                    {"1", "1", "ChestPain", ""},
                    {"1", "1", "SwallowedChemicals", ""},
                    {"1", "1", "RefusesDrinkWater", ""},
                    {"1", "1", "Drankfromashtray", ""},
                    {"1", "1", "Longer", ""},
                    {"1", "1", "", ""},
                    //   【３】準緊急群
                    {"2", "0", "QuasiTitle", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "CoughStartStops", ""},
                    {"2", "1", "Shorter", ""},
                    {"2", "1", "SharpObject", ""},
                    {"2", "1", "", ""},
                    //   【４】低緊急群
                    {"3", "0", "LowTitle", ""},
                    {"3", "2", "LowSubTitle", ""},
                    {"3", "1", "Yousu", ""},
                    {"3", "1", "DrinksWater", ""},
                    {"3", "1", "SwallowedCoin", ""},
                    {"3", "1", "ToyPlastic", ""},
                    {"3", "1", "", ""},
                    //   【５】非緊急群
                    {"4", "0", "NonTitle", ""},
                    {"4", "2", "NonSubTitle", ""},
                    {"4", "1", "Cigarette", ""},
                    {"4", "1", "NotSure", ""},
                    {"4", "1", "", ""},
            },

            //【6】頭痛
            {
                    //   【１】緊急群
                    {"0", "0", "ResuscitationTitle", ""},
                    {"0", "2", "ResuscitationSubTitle", ""},
                    {"0", "1", "NotBreathing", ""},
                    {"0", "1", "Nopulse", ""},
                    {"0", "1", "PurpleLips", ""},
                    {"0", "1", "NoResponse", ""},
                    {"0", "1", "", ""},
                    //   【２】要緊急群
                    {"1", "0", "EmergencyTitle", ""},
                    {"1", "2", "EmergencySubTitle", ""},
                    {"1", "1", "Confused", ""},
                    {"1", "1", "Convulsions", ""},
                    {"1", "1", "Wrong", ""},
                    {"1", "1", "StrugglesWalk", ""},
                    {"1", "1", "", ""},
                    //   【３】準緊急群
                    {"2", "0", "QuasiTitle。", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "Vomiting", ""},
                    {"2", "1", "ChiHighfever", ""},
                    {"2", "1", "SevereHeadache", ""},
                    {"2", "1", "Drowsy", ""},
                    {"2", "1", "ExternalHead", "2"},
                    {"2", "1", "Listless", ""},
                    {"2", "1", "ChiChangesInBehavior", ""},
                    {"2", "1", "", ""},
                    //   【４】低緊急群
                    {"3", "0", "LowTitle", ""},
                    {"3", "2", "LowSubTitle", ""},
                    {"3", "1", "NoHeadInjuries", ""},
                    {"3", "1", "StuffyNose", ""},
                    {"3", "1", "Active", ""},
                    {"3", "1", "Walking", ""},
                    {"3", "1", "Mildheadache", ""},
                    {"3", "1", "", ""},
            },

            {
                    //【7】嘔吐
                    //   【１】緊急群
                    {"0", "0", "ResuscitationTitle", ""},
                    {"0", "2", "ResuscitationSubTitle", ""},
                    {"0", "1", "NotBreathing", ""},
                    {"0", "1", "Nopulse", ""},
                    {"0", "1", "PurpleLips", ""},
                    {"0", "1", "NoResponse", ""},
                    {"0", "1", "", ""},
                    //   【２】要緊急群
                    {"1", "0", "EmergencyTitle", ""},
                    {"1", "2", "EmergencySubTitle", ""},
                    {"1", "1", "Under3Months", ""},
                    {"1", "1", "Lethargic", ""},
                    {"1", "1", "Drowsy", ""},
                    {"1", "1", "BloodInTheStool", ""},
                    {"1", "1", "HighFeverHeadache", "5"},
                    {"1", "1", "LikeCoffeeGrounds", ""},
                    {"1", "1", "", ""},
                    //   【３】準緊急群
                    {"2", "0", "QuasiTitle", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "NoPassing", ""},
                    {"2", "1", "ThrowsUp", ""},
                    {"2", "1", "RefusesTo", ""},
                    {"2", "1", "VomitsRepeatedlyNoLink", ""},
                    {"2", "1", "Passes", ""},
                    {"2", "1", "SlackSkin", ""},
                    {"2", "1", "CriesHard", ""},
                    {"2", "1", "SevereStomachache", ""},
                    {"2", "1", "", ""},
                    //   【４】低緊急群
                    {"3", "0", "LowTitle", ""},
                    {"3", "2", "LowSubTitle", ""},
                    {"3", "1", "Active", ""},
                    {"3", "1", "NotIrritable", ""},
                    {"3", "1", "TakesFluids", ""},
                    {"3", "1", "Passesurine", ""},
                    {"3", "1", "Diarrhea", ""},
                    {"3", "1", "SlightFever", ""},
                    {"3", "1", "", ""},
                    //   【５】非緊急群
                    {"4", "0", "NonTitle", ""},
                    {"4", "2", "NonSubTitle", ""},
                    {"4", "1", "Recovered", ""},
                    {"4", "1", "Gags", ""},
                    {"4", "1", "", ""},
            },

            {
                    //【8】下痢
                    //   【１】緊急群
                    {"0", "0", "ResuscitationTitle", ""},
                    {"0", "2", "ResuscitationSubTitle", ""},
                    {"0", "1", "NotBreathing", ""},
                    {"0", "1", "Nopulse", ""},
                    {"0", "1", "PurpleLips", ""},
                    {"0", "1", "NoResponse", ""},
                    {"0", "1", "", ""},
                    //   【２】要緊急群
                    {"1", "0", "EmergencyTitle", ""},
                    {"1", "2", "EmergencySubTitle", ""},
                    {"1", "1", "Lethargic", ""},
                    {"1", "1", "Drowsy", ""},
                    {"1", "1", "ChiBloodinthestool", ""},
                    {"1", "1", "", ""},
                    //   【３】準緊急群
                    {"2", "0", "QuasiTitle", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "Under3Months", ""},
                    {"2", "1", "NoPassing", ""},
                    {"2", "1", "SunkenEyes", ""},
                    {"2", "1", "VomitsRepeatedly", "6"},
                    {"2", "1", "RefusesTo", ""},
                    {"2", "1", "ChiHighfever", ""},
                    {"2", "1", "", ""},
                    //   【４】低緊急群
                    {"3", "0", "LowTitle", ""},
                    {"3", "2", "LowSubTitle", ""},
                    {"3", "1", "Smiles", ""},
                    {"3", "1", "Notfeverish", ""},
                    {"3", "1", "TakesFluids", ""},
                    {"3", "1", "NoVomiting", ""},
                    {"3", "1", "Passesurine", ""},
                    {"3", "1", "WipedBottom", ""},
                    {"3", "1", "SlightBloodStool", ""},
                    {"3", "1", "", ""},
                    //   【５】非緊急群
                    {"4", "0", "NonTitle", ""},
                    {"4", "2", "NonSubTitle", ""},
                    {"4", "1", "Waterys", ""},
                    {"4", "1", "Active", ""},
                    {"4", "1", "", ""},
            },

            {
                    //【9】咳
                    //   【１】緊急群
                    {"0", "0", "ResuscitationTitle", ""},
                    {"0", "1", "NotBreathing", ""},
                    {"0", "1", "Nopulse", ""},
                    {"0", "1", "PurpleLips", ""},
                    {"0", "1", "NoResponse", ""},
                    {"0", "1", "", ""},
                    //   【２】要緊急群
                    {"1", "0", "EmergencyTitle", ""},
                    {"1", "1", "DifficultyBreathing", ""},
                    {"1", "1", "Wrong", ""},
                    {"1", "1", "TroubleLyingDown", ""},
                    {"1", "1", "StrugglesSpeak", ""},
                    {"1", "1", "StartSsuddenly", ""},
                    {"1", "1", "", ""},
                    //   【３】準緊急群
                    {"2", "0", "QuasiTitle", ""},
                    {"2", "1", "TheCoughPrevents", ""},
                    {"2", "1", "Listless", ""},
                    {"2", "1", "LaboredBreathing", ""},
                    {"2", "1", "Asthma", ""},
                    {"2", "1", "NoTroubleLyingDown", ""},
                    {"2", "1", "NoPassing", ""},
                    {"2", "1", "ChiHighfever", ""},
                    {"2", "1", "OughsDog", ""},
                    {"2", "1", "RaspyVoice", ""},
                    {"2", "1", "", ""},
                    //   【４】低緊急群
                    {"3", "0", "LowTitle", ""},
                    {"3", "1", "Right", ""},
                    {"3", "1", "PinkLips", ""},
                    {"3", "1", "SleepsFine", ""},
                    {"3", "1", "Active", ""},
                    {"3", "1", "RunnyNose", ""},
                    {"3", "1", "", ""},
            },
            {
                    //【10】眼の痛み
                    //   【２】要緊急群
                    {"1", "0", "EmergencyTitle", ""},
                    {"1", "2", "EmergencySubTitle", ""},
                    {"1", "1", "OpeningEyes", ""},
                    {"1", "1", "ExternalEyeInjuries", ""},
                    {"1", "1", "CannotSee", ""},
                    {"1", "1", "SeverePain", ""},
                    {"1", "1", "Bleeding", ""},
                    {"1", "1", "HasbeenStung", ""},
                    {"1", "1", "Alkali", ""},
                    {"1", "1", "", ""},
                    //   【３】準緊急群
                    {"2", "0", "QuasiTitle", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "IncreasedLight", ""},
                    {"2", "1", "Eyeball", ""},
                    {"2", "1", "TookaBlow", ""},
                    {"2", "1", "LowVision", ""},
                    {"2", "1", "Acid", ""},
                    {"2", "1", "", ""},
                    //   【４】低緊急群
                    {"3", "0", "LowTitle", ""},
                    {"3", "2", "LowSubTitle", ""},
                    {"3", "1", "NoOpeningEyes", ""},
                    {"3", "1", "PainEyelidsTouch", ""},
                    {"3", "1", "NoLight", ""},
                    {"3", "1", "Eyemucus", ""},
                    {"3", "1", "NoLowVision", ""},
                    {"3", "1", "Smallamountofacid", ""},
                    {"3", "1", "PainEyelids", ""},
                    {"3", "1", "HitEyelids", ""},
                    {"3", "1", "", ""},
            },
            {
                    //【11】耳の痛み
                    //   【２】要緊急群
                    {"1", "0", "EmergencyTitle", ""},
                    {"1", "2", "EmergencySubTitle", ""},
                    {"1", "1", "Painbehindears", ""},
                    {"1", "1", "Dizziness", ""},
                    {"1", "1", "StrugglesWalk", ""},
                    {"1", "1", "UalWalk", ""},
                    {"1", "1", "", ""},
                    //   【３】準緊急群
                    {"2", "0", "QuasiTitle", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "TooPainful", ""},
                    {"2", "1", "BugIngestion", ""},
                    {"2", "1", "Button", ""},
                    {"2", "1", "IngestionAdhesives", ""},
                    {"2", "1", "ChiHighfever", ""},
                    {"2", "1", "ComplainsHeadache", ""},
                    {"2", "1", "", ""},
                    //   【４】低緊急群
                    {"3", "0", "LowTitle", ""},
                    {"3", "2", "LowSubTitle", ""},
                    {"3", "1", "Active", ""},
                    {"3", "1", "ComplainsPain", ""},
                    {"3", "1", "ComplainsCleaning", ""},
                    {"3", "1", "SlightlyCleaning", ""},
                    {"3", "1", "Eardischarge", ""},
                    {"3", "1", "PainWhenChewing", ""},
                    {"3", "1", "PainArea", ""},
                    {"3", "1", "", ""},
            },
            {
                    //【12】虫刺され
                    //   【１】緊急群
                    {"0", "0", "ResuscitationTitle", ""},
                    {"0", "2", "ResuscitationSubTitle", ""},
                    {"0", "1", "NotBreathing", ""},
                    {"0", "1", "Nopulse", ""},
                    {"0", "1", "PurpleLips", ""},
                    {"0", "1", "NoResponse", ""},
                    {"0", "1", "", ""},
                    //   【２】要緊急群
                    {"1", "0", "EmergencyTitle", ""},
                    {"1", "2", "EmergencySubTitle", ""},
                    {"1", "1", "RashesBody", ""},
                    {"1", "1", "Wheezing", ""},
                    {"1", "1", "Coughing", ""},
                    {"1", "1", "Wrong", ""},
                    {"1", "1", "UsualBreathing", ""},
                    {"1", "1", "LaboredBreathing", ""},
                    {"1", "1", "", ""},
                    //   【３】準緊急群
                    {"2", "0", "QuasiTitle", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "AcutePain", ""},
                    {"2", "1", "MultipleStings", ""},
                    {"2", "1", "", ""},
                    //   【４】低緊急群
                    {"3", "0", "LowTitle", ""},
                    {"3", "2", "LowSubTitle", ""},
                    {"3", "1", "MildSwelling", ""},
                    {"3", "1", "MildPain", ""},
                    {"3", "1", "Itchness", ""},
                    {"3", "1", "", ""},
            },

            //【13】しゃっくり
            {
                    //   【４】低緊急群
                    {"3", "0", "LowTitle", ""},
                    {"3", "2", "LowSubTitle", ""},
                    {"3", "1", "PersistentHiccups", ""},
                    {"3", "1", "OtherThanHiccups", ""},
                    {"3", "1", "", ""},
                    //   【５】非緊急群
                    {"4", "0", "NonTitle", ""},
                    {"4", "2", "NonSubTitle", ""},
                    {"4", "1", "HiccupsNaturally", ""},
                    {"4", "1", "MonitorChild", ""},
                    {"4", "1", "", ""}
            }

    };

    //以下、医療用
    private static String[][] medicalList = {
            // "タイトル", "サブタイトル", "症状イメージ"
            {"MEDifficultyBreathing", "", "image42"},
            {"Throb", "", "image04"},
            {"NoResponse", "", "image01"},
            {"Convulsions", "", "image23"},
            {"Headache", "", "image44"},
            {"Dysarthria", "", "image03"},
            {"ChestBack", "", "image28"},
            {"Stomachache", "", "image26"},
            {"VomitingNausea", "", "image21"},
            {"BloodyContinuing", "", "image06"},
            {"MEDizziness", "", "image13"},
    };

    /**
     * Medical checklist table: 11 blocks, where block i belongs to medicalList row i, so block 0
     * pairs with "MEDifficultyBreathing" and block 10 with "MEDizziness". The link column is empty
     * in every medical row, so nothing here matches ADVANCED_LINK_LINE or the numeric pediatric
     * links. Most blocks run color groups "0" through "4". Block 3 has only groups "0" and "1",
     * and block 6 jumps from "2" to "4". Most color "4" groups pair a "NotApplicable" row in
     * classification "2" with a "NotAnEmergency" item. Some text keys end in "。" while others of
     * the same kind do not, so the key sets expected by any lookup differ in that character.
     */
    private static String[][][] allMedicalList = {
            // 色番号, 分類番号, 文言キー, リンク先
            {//【ME0】呼吸困難
                    {"0", "0", "ResuscitationTitle", ""},
                    {"0", "2", "ResuscitationSubTitle", ""},
                    {"0", "1", "NoResponse", ""},
                    {"0", "1", "MENotBreathing", ""},
                    {"0", "1", "", ""},
                    //緊急群
                    {"1", "0", "EmergencyTitle", ""},
                    {"1", "2", "EmergencySubTitle", ""},
                    {"1", "1", "MEChestPain", ""},
                    {"1", "1", "PinkWhite", ""},
                    {"1", "1", "MEWheezing", ""},
                    {"1", "1", "UnlessSitting", ""},
                    {"1", "1", "SwallowedSomething", ""},
                    {"1", "1", "SwellingFace", ""},
                    {"1", "1", "SlowReaction", ""},
                    {"1", "1", "DisorientedAgitated", ""},
                    {"1", "1", "", ""},
                    // 準緊急群
                    {"2", "0", "QuasiTitle", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "ProductiveCough", ""},
                    {"2", "1", "MEHighFever", ""},
                    {"2", "1", "", ""},
                    // 低緊急群
                    {"3", "0", "LowTitle", ""},
                    {"3", "2", "LowSubTitle", ""},
                    {"3", "1", "StrongAnxiety", ""},
                    {"3", "1", "SymptomsFever", ""},
                    {"3", "1", "", ""},
                    // 非緊急群
                    {"4", "0", "NonTitle", ""},
                    {"4", "2", "NotApplicable", ""},
                    {"4", "1", "NotAnEmergency", ""},
                    {"4", "1", "", ""},
            },
            {//【ME1】動悸
                    {"0", "0", "ResuscitationTitle", ""},
                    {"0", "2", "ResuscitationSubTitle", ""},
                    {"0", "1", "NoResponse", ""},
                    {"0", "1", "MENotBreathing", ""},
                    {"0", "1", "", ""},
                    //緊急群
                    {"1", "0", "EmergencyTitle", ""},
                    {"1", "2", "EmergencySubTitle", ""},
                    {"1", "1", "MEDifficultyBreathing", ""},
                    {"1", "1", "ColdSweat", ""},
                    {"1", "1", "FeelingDiscomfort", ""},
                    {"1", "1", "ChestNeck", ""},
                    {"1", "1", "HeartStarted", ""},
                    {"1", "1", "SmallAmountUrine", ""},
                    {"1", "1", "HaveLightheadedness", ""},
                    {"1", "1", "", ""},
                    // 準緊急群
                    {"2", "0", "QuasiTitle", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "MEVomitingDiarrhea", ""},
                    {"2", "1", "IncreasedSwelling", ""},
                    {"2", "1", "", ""},
                    // 低緊急群
                    {"3", "0", "LowTitle", ""},
                    {"3", "2", "LowSubTitle", ""},
                    {"3", "1", "BreakSweat", ""},
                    {"3", "1", "HadSudden", ""},
                    {"3", "1", "HeartRaced", ""},
                    {"3", "1", "InsomniaStress", ""},
                    {"3", "1", "MoreCaffeine", ""},
                    {"3", "1", "NoOtherSymptoms", ""},
                    {"3", "1", "Exercised30", ""},
                    {"3", "1", "", ""},
                    // 非緊急群
                    {"4", "0", "NonTitle", ""},
                    {"4", "2", "NotApplicable", ""},
                    {"4", "1", "NotAnEmergency", ""},
                    {"4", "1", "", ""},
            },
            {//【ME2】意識障害
                    {"0", "0", "ResuscitationTitle", ""},
                    {"0", "2", "ResuscitationSubTitle", ""},
                    {"0", "1", "NoResponse", ""},
                    {"0", "1", "MENotBreathing", ""},
                    {"0", "1", "StillSlow", ""},
                    {"0", "1", "", ""},
                    //緊急群
                    {"1", "0", "EmergencyTitle。", ""},
                    {"1", "2", "EmergencySubTitle", ""},
                    {"1", "1", "MoveProperly", ""},
                    {"1", "1", "DistortedSpeech", ""},
                    {"1", "1", "HurtsSeverely", ""},
                    {"1", "1", "ShoulderBack", ""},
                    {"1", "1", "HasPalpitations", ""},
                    {"1", "1", "MEVomiting", ""},
                    {"1", "1", "MEHighFever", ""},
                    {"1", "1", "ExperiencingSpasms", ""},
                    {"1", "1", "MERepeatedly", ""},
                    {"1", "1", "MedicineAlcohol", ""},
                    {"1", "1", "", ""},
                    // 準緊急群
                    {"2", "0", "QuasiTitle", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "UrineDarkened", ""},
                    {"2", "1", "ThirstDry", ""},
                    {"2", "1", "MEVomitingDiarrhea", ""},
                    {"2", "1", "", ""},
                    // 低緊急群
                    {"3", "0", "LowTitle", ""},
                    {"3", "2", "LowSubTitle", ""},
                    {"3", "1", "RespondAsAlways", ""},
                    {"3", "1", "", ""},
                    // 非緊急群
                    {"4", "0", "NonTitle", ""},
                    {"4", "2", "NotApplicable", ""},
                    {"4", "1", "NotAnEmergency", ""},
                    {"4", "1", "", ""},

            },
            {//【ME3】けいれん
                    {"0", "0", "ResuscitationTitle", ""},
                    {"0", "2", "ResuscitationSubTitle", ""},
                    {"0", "1", "NoResponse", ""},
                    {"0", "1", "MENotBreathing", ""},
                    {"0", "1", "SpasmsStill", ""},
                    {"0", "1", "", ""},
                    //緊急群
                    {"1", "0", "EmergencyTitle。", ""},
                    {"1", "2", "EmergencySubTitle", ""},
                    {"1", "1", "SpasmsCeased", ""},
                    {"1", "1", "", ""},
            },
            {//【ME4】頭痛
                    {"0", "0", "ResuscitationTitle", ""},
                    {"0", "2", "ResuscitationSubTitle", ""},
                    {"0", "1", "NoResponse", ""},
                    {"0", "1", "MENotBreathing", ""},
                    {"0", "1", "", ""},
                    //緊急群
                    {"1", "0", "EmergencyTitle", ""},
                    {"1", "2", "EmergencySubTitle", ""},
                    {"1", "1", "AcuteNausea", ""},
                    {"1", "1", "HeadacheWorse", ""},
                    {"1", "1", "SlowRespond", ""},
                    {"1", "1", "HasAcute", ""},
                    {"1", "1", "ExperiencedPreviously", ""},
                    {"1", "1", "HandsFeet", ""},
                    {"1", "1", "MEDizziness", ""},
                    {"1", "1", "VisionBlurry", ""},
                    {"1", "1", "ExperiencedSpasms", ""},
                    {"1", "1", "", ""},
                    // 準緊急群
                    {"2", "0", "QuasiTitle", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "GraduallyStronger", ""},
                    {"2", "1", "Over38", ""},
                    {"2", "1", "LikSymptoms", ""},
                    {"2", "1", "CounterMedication", ""},
                    {"2", "1", "", ""},
                    // 低緊急群
                    {"3", "0", "LowTitle", ""},
                    {"3", "2", "LowSubTitle", ""},
                    {"3", "1", "SameHeadache", ""},
                    {"3", "1", "HeadacheMedicine", ""},
                    {"3", "1", "", ""},
                    // 非緊急群
                    {"4", "0", "NonTitle", ""},
                    {"4", "2", "NotApplicable", ""},
                    {"4", "1", "NotAnEmergency", ""},
                    {"4", "1", "", ""},

            },
            {//【ME5】構音障害
                    {"0", "0", "ResuscitationTitle", ""},
                    {"0", "2", "ResuscitationSubTitle", ""},
                    {"0", "1", "NoResponse", ""},
                    {"0", "1", "MENotBreathing", ""},
                    {"0", "1", "", ""},
                    //緊急群
                    {"1", "0", "EmergencyTitle", ""},
                    {"1", "2", "EmergencySubTitle", ""},
                    {"1", "1", "NauseaVomiting", ""},
                    {"1", "1", "CannotMove", ""},
                    {"1", "1", "FacialExpression", ""},
                    {"1", "1", "SlurredSpeech", ""},
                    {"1", "1", "DifficultyWheezing", ""},
                    {"1", "1", "SpasmsConvulsions", ""},
                    {"1", "1", "GraduallyBecoming", ""},
                    {"1", "1", "PoorInColor", ""},
                    {"1", "1", "", ""},
                    // 準緊急群
                    {"2", "0", "QuasiTitle。", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "IdentifiedDizziness", ""},
                    {"2", "1", "PreviousSymptoms", ""},
                    {"2", "1", "HasColdLike", ""},
                    {"2", "1", "", ""},
                    // 低緊急群
                    {"3", "0", "LowTitle", ""},
                    {"3", "2", "LowSubTitle", ""},
                    {"3", "1", "LispSpeech", ""},
                    {"3", "1", "", ""},
                    // 非緊急群
                    {"4", "0", "NonTitle", ""},
                    {"4", "2", "NotApplicable", ""},
                    {"4", "1", "NotAnEmergency", ""},
                    {"4", "1", "", ""},

            },
            {//【ME6】胸背部痛
                    {"0", "0", "ResuscitationTitle", ""},
                    {"0", "2", "ResuscitationSubTitle", ""},
                    {"0", "1", "NoResponse", ""},
                    {"0", "1", "MENotBreathing", ""},
                    {"0", "1", "", ""},
                    //緊急群
                    {"1", "0", "EmergencyTitle", ""},
                    {"1", "2", "EmergencySubTitle", ""},
                    {"1", "1", "ChestPressure", ""},
                    {"1", "1", "ShortnessBreath", ""},
                    {"1", "1", "ColdClammy", ""},
                    {"1", "1", "VomitingNausea", ""},
                    {"1", "1", "ShoulderArm", ""},
                    {"1", "1", "HasPalpitations", ""},
                    {"1", "1", "SplittingPain", ""},
                    {"1", "1", "ProlongedSitting", ""},
                    {"1", "1", "SwollenFeet", ""},
                    {"1", "1", "ContainsBlood", ""},
                    {"1", "1", "", ""},
                    // 準緊急群
                    {"2", "0", "QuasiTitle", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "DeepBreath", ""},
                    {"2", "1", "ApplyPressure", ""},
                    {"2", "1", "ClearExactly", ""},
                    {"2", "1", "HaveFever", ""},
                    {"2", "1", "YellowGreenPhlegm", ""},
                    {"2", "1", "", ""},
                    // 非緊急群
                    {"4", "0", "NonTitle", ""},
                    {"4", "2", "NotApplicable", ""},
                    {"4", "1", "NotAnEmergency", ""},
                    {"4", "1", "", ""},

            },
            {//【ME7】腹痛
                    {"0", "0", "ResuscitationTitle", ""},
                    {"0", "2", "ResuscitationSubTitle", ""},
                    {"0", "1", "NoResponse", ""},
                    {"0", "1", "MENotBreathing", ""},
                    {"0", "1", "", ""},
                    //緊急群
                    {"1", "0", "EmergencyTitle", ""},
                    {"1", "2", "EmergencySubTitle", ""},
                    {"1", "1", "ContinuousStrong", ""},
                    {"1", "1", "AccompanyingPain", ""},
                    {"1", "1", "CoughedBlood", ""},
                    {"1", "1", "DizzinessLightheadedness", ""},
                    {"1", "1", "Fatigued", ""},
                    {"1", "1", "Pregnancy", ""},
                    {"1", "1", "", ""},
                    // 準緊急群
                    {"2", "0", "QuasiTitle", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "BetterWorse", ""},
                    {"2", "1", "StoolBlackish", ""},
                    {"2", "1", "Over38", ""},
                    {"2", "1", "DueToNausea", ""},
                    {"2", "1", "HydrationDue", ""},
                    {"2", "1", "EyesYellow", ""},
                    {"2", "1", "Pregnant", ""},
                    {"2", "1", "", ""},
                    // 低緊急群
                    {"3", "0", "LowTitle", ""},
                    {"3", "2", "LowSubTitle", ""},
                    {"3", "1", "Urinating", ""},
                    {"3", "1", "SameMenstrual", ""},
                    {"3", "1", "SameStomachache", ""},
                    {"3", "1", "DiscomfortBloating", ""},
                    {"3", "1", "", ""},
                    // 非緊急群
                    {"4", "0", "NonTitle", ""},
                    {"4", "2", "NotApplicable", ""},
                    {"4", "1", "NotAnEmergency", ""},
                    {"4", "1", "", ""},

            },
            {//【ME8】嘔気・嘔吐
                    {"0", "0", "ResuscitationTitle", ""},
                    {"0", "2", "ResuscitationSubTitle", ""},
                    {"0", "1", "NoResponse", ""},
                    {"0", "1", "MENotBreathing", ""},
                    {"0", "1", "", ""},
                    //緊急群
                    {"1", "0", "EmergencyTitle", ""},
                    {"1", "2", "EmergencySubTitle", ""},
                    {"1", "1", "TwoContinuous", ""},
                    {"1", "1", "StrongStomachache", ""},
                    {"1", "1", "VomitBlood", ""},
                    {"1", "1", "ChestBack", ""},
                    {"1", "1", "StrongHeadache", ""},
                    {"1", "1", "DizzinessLightheadedness", ""},
                    {"1", "1", "", ""},
                    // 準緊急群
                    {"2", "0", "QuasiTitle", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "GettingWorse", ""},
                    {"2", "1", "MEHighFever2", ""},
                    {"2", "1", "ExperiencingDiarrhea", ""},
                    {"2", "1", "PassingDecreased", ""},
                    {"2", "1", "LipsSkinDry", ""},
                    {"2", "1", "VeryThirsty", ""},
                    {"2", "1", "DizzyUpon", ""},
                    {"2", "1", "", ""},
                    // 低緊急群
                    {"3", "0", "LowTitle", ""},
                    {"3", "2", "LowSubTitle", ""},
                    {"3", "1", "ComeInSpells", ""},
                    {"3", "1", "TraveledOutside", ""},
                    {"3", "1", "CurrentlyPregnant", ""},
                    {"3", "1", "RecentlyEaten", ""},
                    {"3", "1", "SameSymptoms", ""},
                    {"3", "1", "SimilarSymptoms", ""},
                    {"3", "1", "Constipation", ""},
                    {"3", "1", "", ""},
                    // 非緊急群
                    {"4", "0", "NonTitle", ""},
                    {"4", "2", "NotApplicable", ""},
                    {"4", "1", "NotAnEmergency", ""},
                    {"4", "1", "", ""},

            },
            {//【ME9】血便・下血
                    {"0", "0", "ResuscitationTitle", ""},
                    {"0", "2", "ResuscitationSubTitle", ""},
                    {"0", "1", "NoResponse", ""},
                    {"0", "1", "MENotBreathing", ""},
                    {"0", "1", "", ""},
                    //緊急群
                    {"1", "0", "EmergencyTitle", ""},
                    {"1", "2", "EmergencySubTitle", ""},
                    {"1", "1", "LostConsciousness", ""},
                    {"1", "1", "GreatPain", ""},
                    {"1", "1", "DizzinessLightheadedness", ""},
                    {"1", "1", "RegardlessOfAmount", ""},
                    {"1", "1", "LargeQuantity", ""},
                    {"1", "1", "", ""},
                    // 準緊急群
                    {"2", "0", "QuasiTitle", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "BloodyContinuing", ""},
                    {"2", "1", "MEHighFever1", ""},
                    {"2", "1", "", ""},
                    // 低緊急群
                    {"3", "0", "LowTitle", ""},
                    {"3", "2", "LowSubTitle", ""},
                    {"3", "1", "AfterDefecation", ""},
                    {"3", "1", "", ""},
                    // 非緊急群
                    {"4", "0", "NonTitle", ""},
                    {"4", "2", "NotApplicable", ""},
                    {"4", "1", "NotAnEmergency", ""},
                    {"4", "1", "", ""},

            },
            {//【ME10】めまい
                    {"0", "0", "ResuscitationTitle", ""},
                    {"0", "2", "ResuscitationSubTitle", ""},
                    {"0", "1", "NoResponse", ""},
                    {"0", "1", "MENotBreathing", ""},
                    {"0", "1", "", ""},
                    //緊急群
                    {"1", "0", "EmergencyTitle", ""},
                    {"1", "2", "EmergencySubTitle", ""},
                    {"1", "1", "MEPressure", ""},
                    {"1", "1", "HasPalpitations", ""},
                    {"1", "1", "DifficultMove", ""},
                    {"1", "1", "DifficultySpeaking", ""},
                    {"1", "1", "DeteriorationEyesight", ""},
                    {"1", "1", "StrongHeadache", ""},
                    {"1", "1", "", ""},
                    // 準緊急群
                    {"2", "0", "QuasiTitle", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "HasDiarrhea", ""},
                    {"2", "1", "DifficultyHearing", ""},
                    {"2", "1", "HasFever", ""},
                    {"2", "1", "", ""},
                    // 低緊急群
                    {"3", "0", "LowTitle", ""},
                    {"3", "2", "LowSubTitle", ""},
                    {"3", "1", "PreviouslyIdentified", ""},
                    {"3", "1", "", ""},
                    // 非緊急群
                    {"4", "0", "NonTitle", ""},
                    {"4", "2", "NotApplicable", ""},
                    {"4", "1", "NotAnEmergency", ""},
                    {"4", "1", "", ""},

            },

    };

    //成人二次トリアージ
    private static String[][][] adultAllList = {
            // 色番号, 分類番号, 文言キー, リンク先
            {//AdultGuide1
                    //緊急群
                    {"1", "0", "asap", ""},
                    {"1", "2", "ResuscitationSubTitle", ""},
                    {"1", "1", "AdultGuide1_2", ""},
                    {"1", "1", "AdultGuide1_3", ""},
                    {"1", "1", "AdultGuide1_4", ""},
                    {"1", "1", "AdultGuide1_5", ""},
                    {"1", "1", "AdultGuide1_6", ""},
                    {"1", "1", "AdultGuide1_7", ""},
                    {"1", "1", "AdultGuide1_8", ""},
                    {"1", "1", "AdultGuide1_9", ""},
                    {"1", "1", "AdultGuide1_10", ""},
                    {"1", "1", "", ""},
                    // 準緊急群
                    {"2", "0", "afewhours", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "AdultGuide1_11", ""},
                    {"2", "1", "AdultGuide1_12", ""},
                    {"2", "1", "AdultGuide1_13", ""},
                    {"2", "1", "AdultGuide1_14", ""},
                    {"2", "1", "AdultGuide1_15", ""},
                    {"2", "1", "AdultGuide1_20", "99"},
                    {"2", "1", "", ""},
                    // 低緊急群
                    {"3", "0", "notconsulted", ""},
                    {"3", "2", "LowSubTitle", ""},
                    {"3", "1", "AdultGuide1_16", ""},
                    {"3", "1", "AdultGuide1_17", ""},
                    {"3", "1", "AdultGuide1_18", ""},
                    {"3", "1", "AdultGuide1_19", ""},
                    {"3", "1", "AdultGuide1_20", "99"},
                    {"3", "1", "", ""},
                    // 非緊急群
                    {"4", "0", "AdultGuide1_20", ""},
                    {"4", "2", "AdultGuideNotice", ""},
                    {"4", "1", "AdultGuide1_21", ""},
                    {"4", "1", "AdultGuide1_22", ""},
                    {"4", "1", "", ""},
            },
            {//AdultGuide2
                    //緊急群
                    {"1", "0", "asap", ""},
                    {"1", "2", "ResuscitationSubTitle", ""},
                    {"1", "1", "AdultGuide2_2", ""},
                    {"1", "1", "AdultGuide2_3", ""},
                    {"1", "1", "AdultGuide2_4", ""},
                    {"1", "1", "AdultGuide2_5", ""},
                    {"1", "1", "AdultGuide2_6", ""},
                    {"1", "1", "", ""},
                    // 準緊急群
                    {"2", "0", "afewhours", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "AdultGuide2_7", ""},
                    {"2", "1", "AdultGuide2_8", ""},
                    {"2", "1", "AdultGuide2_9", ""},
                    {"2", "1", "AdultGuide2_10", ""},
                    {"2", "1", "AdultGuide2_11", ""},
                    {"2", "1", "AdultGuide2_12", ""},
                    {"2", "1", "AdultGuide2_14", "99"},
                    {"2", "1", "", ""},
                    // 低緊急群
                    {"3", "0", "notconsulted", ""},
                    {"3", "2", "LowSubTitle", ""},
                    {"3", "1", "AdultGuide2_13", ""},
                    {"3", "1", "AdultGuide2_14", "99"},
                    {"3", "1", "", ""},
                    // 非緊急群
                    {"4", "0", "AdultGuide2_14", ""},
                    {"4", "2", "AdultGuideNotice", ""},
                    {"4", "1", "AdultGuide2_15", ""},
                    {"4", "1", "AdultGuide2_16", ""},
                    {"4", "1", "", ""},
            },
            {//AdultGuide3
                    //緊急群
                    {"1", "0", "asap", ""},
                    {"1", "2", "ResuscitationSubTitle", ""},
                    {"1", "1", "AdultGuide3_2", ""},
                    {"1", "1", "AdultGuide3_3", ""},
                    {"1", "1", "AdultGuide3_4", ""},
                    {"1", "1", "", ""},
                    // 準緊急群
                    {"2", "0", "afewhours", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "AdultGuide3_5", ""},
                    {"2", "1", "AdultGuide3_6", ""},
                    {"2", "1", "AdultGuide3_7", ""},
                    {"2", "1", "AdultGuide3_8", ""},
                    {"2", "1", "AdultGuide3_9", ""},
                    {"2", "1", "AdultGuide3_10", ""},
                    {"2", "1", "AdultGuide3_11", ""},
                    {"2", "1", "", ""},
                    // 低緊急群
                    {"3", "0", "notconsulted", ""},
                    {"3", "2", "LowSubTitle", ""},
                    {"3", "1", "AdultGuide3_12", ""},
                    {"3", "1", "", ""},
            },
            {//AdultGuide4
                    //緊急群
                    {"1", "0", "asap", ""},
                    {"1", "2", "ResuscitationSubTitle", ""},
                    {"1", "1", "AdultGuide4_2", ""},
                    {"1", "1", "AdultGuide4_3", ""},
                    {"1", "1", "AdultGuide4_4", ""},
                    {"1", "1", "AdultGuide4_5", ""},
                    {"1", "1", "AdultGuide4_6", ""},
                    {"1", "1", "AdultGuide4_7", ""},
                    {"1", "1", "AdultGuide4_8", ""},
                    {"1", "1", "AdultGuide4_9", ""},
                    {"1", "1", "AdultGuide4_10", ""},
                    {"1", "1", "AdultGuide4_11", ""},
                    {"1", "1", "AdultGuide4_12", ""},
                    {"1", "1", "AdultGuide4_13", ""},
                    {"1", "1", "AdultGuide4_14", ""},
                    {"1", "1", "", ""},
                    // 準緊急群
                    {"2", "0", "afewhours", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "AdultGuide4_15", ""},
                    {"2", "1", "AdultGuide4_16", ""},
                    {"2", "1", "AdultGuide4_17", ""},
                    {"2", "1", "AdultGuide4_18", ""},
                    {"2", "1", "AdultGuide4_19", ""},
                    {"2", "1", "AdultGuide4_20", ""},
                    {"2", "1", "AdultGuide4_21", ""},
                    {"2", "1", "AdultGuide4_22", ""},
                    {"2", "1", "AdultGuide4_32", "99"},
                    {"2", "1", "", ""},
                    // 低緊急群
                    {"3", "0", "notconsulted", ""},
                    {"3", "2", "LowSubTitle", ""},
                    {"3", "1", "AdultGuide4_23", ""},
                    {"3", "1", "AdultGuide4_24", ""},
                    {"3", "1", "AdultGuide4_25", ""},
                    {"3", "1", "AdultGuide4_26", ""},
                    {"3", "1", "AdultGuide4_27", ""},
                    {"3", "1", "AdultGuide4_28", ""},
                    {"3", "1", "AdultGuide4_29", ""},
                    {"3", "1", "AdultGuide4_30", ""},
                    {"3", "1", "AdultGuide4_31", ""},
                    {"3", "1", "AdultGuide4_32", "99"},
                    {"3", "1", "", ""},
                    // 非緊急群
                    {"4", "0", "AdultGuide4_32", ""},
                    {"4", "2", "AdultGuideNotice", ""},
                    {"4", "1", "AdultGuide4_33", ""},
                    {"4", "1", "AdultGuide4_34", ""},
                    {"4", "1", "", ""},
            },
            {//AdultGuide5
                    //緊急群
                    {"1", "0", "asap", ""},
                    {"1", "2", "ResuscitationSubTitle", ""},
                    {"1", "1", "AdultGuide5_2", ""},
                    {"1", "1", "AdultGuide5_3", ""},
                    {"1", "1", "AdultGuide5_4", ""},
                    {"1", "1", "AdultGuide5_5", ""},
                    {"1", "1", "AdultGuide5_6", ""},
                    {"1", "1", "AdultGuide5_7", ""},
                    {"1", "1", "AdultGuide5_8", ""},
                    {"1", "1", "AdultGuide5_9", ""},
                    {"1", "1", "AdultGuide5_10", ""},
                    {"1", "1", "AdultGuide5_11", ""},
                    {"1", "1", "AdultGuide5_12", ""},
                    {"1", "1", "AdultGuide5_13", ""},
                    {"1", "1", "AdultGuide5_14", ""},
                    {"1", "1", "AdultGuide5_15", ""},
                    {"1", "1", "AdultGuide5_16", ""},
                    {"1", "1", "AdultGuide5_17", ""},
                    {"1", "1", "", ""},
                    // 準緊急群
                    {"2", "0", "afewhours", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "AdultGuide5_18", ""},
                    {"2", "1", "AdultGuide5_19", ""},
                    {"2", "1", "AdultGuide5_20", ""},
                    {"2", "1", "AdultGuide5_21", ""},
                    {"2", "1", "AdultGuide5_22", ""},
                    {"2", "1", "AdultGuide5_23", ""},
                    {"2", "1", "AdultGuide5_24", ""},
                    {"2", "1", "AdultGuide5_25", ""},
                    {"2", "1", "AdultGuide5_26", ""},
                    {"2", "1", "AdultGuide5_27", "99"},
                    {"2", "1", "", ""},
                    // 非緊急群
                    {"4", "0", "AdultGuide5_27", ""},
                    {"4", "2", "AdultGuideNotice", ""},
                    {"4", "1", "AdultGuide5_28", ""},
                    {"4", "1", "AdultGuide5_29", ""},
                    {"4", "1", "", ""},
            },
            {//AdultGuide6
                    //緊急群
                    {"1", "0", "asap", ""},
                    {"1", "2", "ResuscitationSubTitle", ""},
                    {"1", "1", "AdultGuide6_2", ""},
                    {"1", "1", "AdultGuide6_3", ""},
                    {"1", "1", "AdultGuide6_4", ""},
                    {"1", "1", "AdultGuide6_5", ""},
                    {"1", "1", "AdultGuide6_6", ""},
                    {"1", "1", "AdultGuide6_7", ""},
                    {"1", "1", "AdultGuide6_8", ""},
                    {"1", "1", "AdultGuide6_9", ""},
                    {"1", "1", "AdultGuide6_10", ""},
                    {"1", "1", "AdultGuide6_11", ""},
                    {"1", "1", "", ""},
                    // 準緊急群
                    {"2", "0", "afewhours", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "AdultGuide6_12", ""},
                    {"2", "1", "AdultGuide6_13", ""},
                    {"2", "1", "AdultGuide6_14", "99"},
                    {"2", "1", "", ""},
                    // 非緊急群
                    {"4", "0", "AdultGuide6_14", ""},
                    {"4", "2", "AdultGuideNotice", ""},
                    {"4", "1", "AdultGuide6_15", ""},
                    {"4", "1", "AdultGuide6_16", ""},
                    {"4", "1", "", ""},
            },
            {//AdultGuide7
                    //緊急群
                    {"1", "0", "asap", ""},
                    {"1", "2", "ResuscitationSubTitle", ""},
                    {"1", "1", "AdultGuide7_2", ""},
                    {"1", "1", "AdultGuide7_3", ""},
                    {"1", "1", "AdultGuide7_4", ""},
                    {"1", "1", "AdultGuide7_5", ""},
                    {"1", "1", "AdultGuide7_6", ""},
                    {"1", "1", "AdultGuide7_7", ""},
                    {"1", "1", "AdultGuide7_8", ""},
                    {"1", "1", "AdultGuide7_9", ""},
                    {"1", "1", "AdultGuide7_10", ""},
                    {"1", "1", "AdultGuide7_11", ""},
                    {"1", "1", "AdultGuide7_12", ""},
                    {"1", "1", "AdultGuide7_13", ""},
                    {"1", "1", "", ""},
                    // 準緊急群
                    {"2", "0", "afewhours", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "AdultGuide7_14", ""},
                    {"2", "1", "AdultGuide7_15", ""},
                    {"2", "1", "AdultGuide7_16", ""},
                    {"2", "1", "AdultGuide7_17", ""},
                    {"2", "1", "AdultGuide7_18", ""},
                    {"2", "1", "AdultGuide7_19", ""},
                    {"2", "1", "AdultGuide7_20", ""},
                    {"2", "1", "", ""},
                    // 低緊急群
                    {"3", "0", "notconsulted", ""},
                    {"3", "2", "LowSubTitle", ""},
                    {"3", "1", "AdultGuide7_21", ""},
                    {"3", "1", "", ""},
            },
            {//AdultGuide8
                    //緊急群
                    {"1", "0", "asap", ""},
                    {"1", "2", "ResuscitationSubTitle", ""},
                    {"1", "1", "AdultGuide8_2", ""},
                    {"1", "1", "AdultGuide8_3", ""},
                    {"1", "1", "AdultGuide8_4", ""},
                    {"1", "1", "AdultGuide8_5", ""},
                    {"1", "1", "AdultGuide8_6", ""},
                    {"1", "1", "AdultGuide8_7", ""},
                    {"1", "1", "AdultGuide8_8", ""},
                    {"1", "1", "AdultGuide8_9", ""},
                    {"1", "1", "AdultGuide8_10", ""},
                    {"1", "1", "AdultGuide8_11", ""},
                    {"1", "1", "AdultGuide8_12", ""},
                    {"1", "1", "AdultGuide8_13", ""},
                    {"1", "1", "AdultGuide8_14", ""},
                    {"1", "1", "AdultGuide8_15", ""},
                    {"1", "1", "AdultGuide8_16", ""},
                    {"1", "1", "AdultGuide8_17", ""},
                    {"1", "1", "", ""},
                    // 準緊急群
                    {"2", "0", "afewhours", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "AdultGuide8_18", ""},
                    {"2", "1", "AdultGuide8_19", ""},
                    {"2", "1", "AdultGuide8_20", ""},
                    {"2", "1", "AdultGuide8_21", ""},
                    {"2", "1", "AdultGuide8_22", ""},
                    {"2", "1", "AdultGuide8_23", ""},
                    {"2", "1", "AdultGuide8_25", "99"},
                    {"2", "1", "", ""},
                    // 低緊急群
                    {"3", "0", "notconsulted", ""},
                    {"3", "2", "LowSubTitle", ""},
                    {"3", "1", "AdultGuide8_24", ""},
                    {"3", "1", "AdultGuide8_25", "99"},
                    {"3", "1", "", ""},
                    // 非緊急群
                    {"4", "0", "AdultGuide8_25", ""},
                    {"4", "2", "AdultGuideNotice", ""},
                    {"4", "1", "AdultGuide8_26", ""},
                    {"4", "1", "AdultGuide8_27", ""},
                    {"4", "1", "AdultGuide8_28", ""},
                    {"4", "1", "AdultGuide8_29", ""},
                    {"4", "1", "AdultGuide8_30", ""},
                    {"4", "1", "AdultGuide8_31", ""},
                    {"4", "1", "AdultGuide8_32", ""},
                    {"4", "1", "", ""},
            },
            {//AdultGuide9
                    //緊急群
                    {"1", "0", "asap", ""},
                    {"1", "2", "ResuscitationSubTitle", ""},
                    {"1", "1", "AdultGuide9_2", ""},
                    {"1", "1", "AdultGuide9_3", ""},
                    {"1", "1", "AdultGuide9_4", ""},
                    {"1", "1", "AdultGuide9_5", ""},
                    {"1", "1", "AdultGuide9_6", ""},
                    {"1", "1", "AdultGuide9_7", ""},
                    {"1", "1", "AdultGuide9_8", ""},
                    {"1", "1", "AdultGuide9_9", ""},
                    {"1", "1", "", ""},
                    // 準緊急群
                    {"2", "0", "afewhours", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "AdultGuide9_10", ""},
                    {"2", "1", "AdultGuide9_11", ""},
                    {"2", "1", "AdultGuide9_12", ""},
                    {"2", "1", "AdultGuide9_13", ""},
                    {"2", "1", "AdultGuide9_14", ""},
                    {"2", "1", "AdultGuide9_15", ""},
                    {"2", "1", "AdultGuide9_16", ""},
                    {"2", "1", "AdultGuide9_17", ""},
                    {"2", "1", "AdultGuide9_18", ""},
                    {"2", "1", "AdultGuide9_22", "99"},
                    {"2", "1", "", ""},
                    // 低緊急群
                    {"3", "0", "notconsulted", ""},
                    {"3", "2", "LowSubTitle", ""},
                    {"3", "1", "AdultGuide9_19", ""},
                    {"3", "1", "AdultGuide9_20", ""},
                    {"3", "1", "AdultGuide9_21", ""},
                    {"3", "1", "AdultGuide9_22", "99"},
                    {"3", "1", "", ""},
                    // 非緊急群
                    {"4", "0", "AdultGuide9_22", ""},
                    {"4", "2", "AdultGuideNotice", ""},
                    {"4", "1", "AdultGuide9_23", ""},
                    {"4", "1", "AdultGuide9_24", ""},
                    {"4", "1", "AdultGuide9_25", ""},
                    {"4", "1", "AdultGuide9_26", ""},
                    {"4", "1", "", ""},
            },
            {//AdultGuide10
                    //緊急群
                    {"1", "0", "asap", ""},
                    {"1", "2", "ResuscitationSubTitle", ""},
                    {"1", "1", "AdultGuide10_2", ""},
                    {"1", "1", "AdultGuide10_3", ""},
                    {"1", "1", "AdultGuide10_4", ""},
                    {"1", "1", "AdultGuide10_5", ""},
                    {"1", "1", "", ""},
                    // 準緊急群
                    {"2", "0", "afewhours", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "AdultGuide10_6", ""},
                    {"2", "1", "AdultGuide10_7", ""},
                    {"2", "1", "AdultGuide10_8", ""},
                    {"2", "1", "AdultGuide10_9", ""},
                    {"2", "1", "AdultGuide10_10", ""},
                    {"2", "1", "AdultGuide10_11", ""},
                    {"2", "1", "AdultGuide10_12", ""},
                    {"2", "1", "AdultGuide10_13", ""},
                    {"2", "1", "AdultGuide10_14", ""},
                    {"2", "1", "AdultGuide10_15", ""},
                    {"2", "1", "AdultGuide10_16", ""},
                    {"2", "1", "AdultGuide10_17", ""},
                    {"2", "1", "AdultGuide10_18", ""},
                    {"2", "1", "AdultGuide10_19", ""},
                    {"2", "1", "AdultGuide10_20", ""},
                    {"2", "1", "AdultGuide10_21", ""},
                    {"2", "1", "AdultGuide10_22", ""},
                    {"2", "1", "AdultGuide10_23", ""},
                    {"2", "1", "AdultGuide10_24", ""},
                    {"2", "1", "AdultGuide10_25", ""},
                    {"2", "1", "AdultGuide10_26", ""},
                    {"2", "1", "AdultGuide10_28", "99"},
                    {"2", "1", "", ""},
                    // 低緊急群
                    {"3", "0", "notconsulted", ""},
                    {"3", "2", "LowSubTitle", ""},
                    {"3", "1", "AdultGuide10_27", ""},
                    {"3", "1", "AdultGuide10_28", "99"},
                    {"3", "1", "", ""},
                    // 非緊急群
                    {"4", "0", "AdultGuide10_28", ""},
                    {"4", "2", "AdultGuideNotice", ""},
                    {"4", "1", "AdultGuide10_29", ""},
                    {"4", "1", "AdultGuide10_30", ""},
                    {"4", "1", "", ""},
            },
            {//AdultGuide11
                    //緊急群
                    {"1", "0", "asap", ""},
                    {"1", "2", "ResuscitationSubTitle", ""},
                    {"1", "1", "AdultGuide11_2", ""},
                    {"1", "1", "AdultGuide11_3", ""},
                    {"1", "1", "AdultGuide11_4", ""},
                    {"1", "1", "AdultGuide11_5", ""},
                    {"1", "1", "AdultGuide11_6", ""},
                    {"1", "1", "", ""},
                    // 準緊急群
                    {"2", "0", "afewhours", ""},
                    {"2", "2", "QuasiSubTitle", ""},
                    {"2", "1", "AdultGuide11_7", ""},
                    {"2", "1", "AdultGuide11_8", ""},
                    {"2", "1", "AdultGuide11_9", ""},
                    {"2", "1", "AdultGuide11_10", ""},
                    {"2", "1", "AdultGuide11_11", ""},
                    {"2", "1", "AdultGuide11_12", ""},
                    {"2", "1", "AdultGuide11_13", ""},
                    {"2", "1", "AdultGuide11_14", ""},
                    {"2", "1", "AdultGuide11_15", ""},
                    {"2", "1", "AdultGuide11_16", ""},
                    {"2", "1", "AdultGuide11_17", ""},
                    {"2", "1", "AdultGuide11_18", ""},
                    {"2", "1", "AdultGuide11_19", ""},
                    {"2", "1", "AdultGuide11_20", ""},
                    {"2", "1", "AdultGuide11_24", "99"},
                    {"2", "1", "", ""},
                    // 低緊急群
                    {"3", "0", "notconsulted", ""},
                    {"3", "2", "LowSubTitle", ""},
                    {"3", "1", "AdultGuide11_21", ""},
                    {"3", "1", "AdultGuide11_22", ""},
                    {"3", "1", "AdultGuide11_23", ""},
                    {"3", "1", "AdultGuide11_24", "99"},
                    {"3", "1", "", ""},
                    // 非緊急群
                    {"4", "0", "AdultGuide11_24", ""},
                    {"4", "2", "AdultGuideNotice", ""},
                    {"4", "1", "AdultGuide11_25", ""},
                    {"4", "1", "AdultGuide11_26", ""},
                    {"4", "1", "", ""},
            },
    };

    /**
     * Returns column 0 of the first-level row i: adultricList for ADULT_SW.adult, otherwise
     * pediatricList. ADULT_SW.pediatrics and null both take the pediatric branch.
     * getTitle(ADULT_SW.pediatrics, 2) yields "HeadInjuries", and getTitle(ADULT_SW.adult, 0)
     * yields "AdultGuide1_1". The valid range of i depends on the type: 0 to 10 for adult and 0 to
     * 12 otherwise. Any other index throws ArrayIndexOutOfBoundsException, because nothing is
     * bounds-checked here. The returned value is a text key as stored in the table, not resolved
     * display text.
     */
    public static String getTitle(ADULT_SW type, int i) {
        // Enum constants are singletons, so a reference comparison is enough. A null type simply
        // fails the test and falls through rather than throwing.
        if (type == ADULT_SW.adult) {
            return adultricList[i][0];
        }
        // Reached for ADULT_SW.pediatrics and for null. An index valid for the 11-row adult list
        // is also valid here, but 11 and 12 only work on this branch.
        return pediatricList[i][0];
    }

    /**
     * Returns column 1 of the first-level row i, choosing the list the same way as getTitle. In
     * the shown data, column 1 is "" in every row of both adultricList and pediatricList. Every
     * valid index therefore yields an empty string, and callers that show it must cope with that.
     * Indices beyond 10 for adult or 12 otherwise throw ArrayIndexOutOfBoundsException.
     */
    public static String getSubTitle(ADULT_SW type, int i) {
        // Same selection test as getTitle, so the title, subtitle and image of one index always
        // come from the same list.
        if (type == ADULT_SW.adult) {
            return adultricList[i][1];
        }
        // Pediatric and null fall back here, returning "" for each index in range.
        return pediatricList[i][1];
    }

    /**
     * Returns the checklist table paired with getPediatricList for the same type, so index i in
     * one matches block i in the other. The adult table has 11 blocks that start at color "1" and
     * never use "0". Their classification "0" rows carry the keys "asap", "afewhours" and
     * "notconsulted" and, in group "4", a per-block key. Adult blocks 2 and 6 end at group "3",
     * while blocks 4 and 5 jump from "2" to "4". The shared array object is returned, not a copy,
     * so any write through it changes what every later caller reads. For example,
     * getAllList(ADULT_SW.adult)[0][19][linkNo] is "99".
     */
    public static String[][][] getAllList(ADULT_SW type) {
        // The constant is on the left of ==, which gives the same result as the reversed order.
        // Null still selects the pediatric table.
        if (ADULT_SW.adult == type) {
            return adultAllList;
        } else {
            // The 13-block pediatric table is returned for ADULT_SW.pediatrics and null alike.
            return allList;
        }
    }

    /**
     * Despite its name, returns the first-level symptom list for either audience: adultricList (11
     * rows) for ADULT_SW.adult, otherwise pediatricList (13 rows). Each row is {title key,
     * subtitle key, image name}, the same columns read by getTitle, getSubTitle and getImageName.
     * Its length bounds the index callers may pass to those methods and to getAllList for the same
     * type. The shared static array is returned as is, so an edit to a row here would also show up
     * in those getters.
     */
    public static String[][] getPediatricList(ADULT_SW type) {
        // Same reference test as getAllList, which keeps the list and its checklist table chosen
        // together for any given type value.
        if (ADULT_SW.adult == type) {
            return adultricList;
        } else {
            // Non-adult types, null included, get the pediatric list, whose order matches the 13
            // blocks of allList.
            return pediatricList;
        }
    }


    /**
     * Returns column 2 of the first-level row i, an image name held as plain text. Adult rows use
     * names of the form "adult_image_NN", so getImageName(ADULT_SW.adult, 10) gives
     * "adult_image_11". Pediatric rows use "imageNN", so getImageName(ADULT_SW.pediatrics, 0)
     * gives "image42". Index bounds and the null fallback match getTitle.
     */
    public static String getImageName(ADULT_SW type, int i) {
        // The adult branch covers indices 0 to 10, and each adult image name's two-digit suffix is
        // one more than the index.
        if (type == ADULT_SW.adult) {
            return adultricList[i][2];
        }
        // Pediatric image numbers do not follow the row order: row 1 is "image04" and row 2 is
        // "image01".
        return pediatricList[i][2];
    }


    /**
     * Returns the 11-row medical symptom list, which takes no ADULT_SW argument and sits outside
     * the adult and pediatric selection. Rows are {title key, subtitle key, image name}, the same
     * shape as the other first-level lists. Each row pairs with the block at the same index in
     * getAllMedicalList. Its image names are all taken from pediatricList, but assigned to
     * different titles. The shared array is returned, not a copy.
     */
    public static String[][] getMedicalList() {
        return medicalList;
    }

    /**
     * Column 0 of medical row i, for example getMedicalTitle(0) gives "MEDifficultyBreathing" and
     * getMedicalTitle(10) gives "MEDizziness". Indices outside 0 to 10 throw
     * ArrayIndexOutOfBoundsException.
     */
    public static String getMedicalTitle(int i) {
        return medicalList[i][0];
    }

    /**
     * Column 2 of medical row i, for example getMedicalImageName(4) gives "image44", the same name
     * pediatricList uses for "ForeignObjects". Valid indices are 0 to 10.
     */
    public static String getMedicalImageName(int i) {
        return medicalList[i][2];
    }

    /**
     * Returns the 11-block medical checklist table, read with the colorNo, classificationNo,
     * stringNo and linkNo columns like the other tables. Index i here pairs with row i of
     * getMedicalList. Block lengths and color groups vary, from block 3's two groups to most
     * blocks' five. Callers therefore have to walk the rows and read the color column rather than
     * index fixed positions. Every link cell is empty.
     */
    public static String[][][] getAllMedicalList() {
        return allMedicalList;
    }

    /**
     * Column 1 of medical row i, which is "" for every row in the shown data, so indices 0 to 10
     * all return an empty string. An index outside that range throws.
     */
    public static String getMedicalSubTitle(int i) {
        return medicalList[i][1];
    }


    /**
     * Audience switch for the adult and pediatric getters, with two constants, adult and
     * pediatrics. Each getter compares only against adult, so pediatrics and null both select
     * pediatricList and allList. Adding a constant would also route to the pediatric tables unless
     * the getters are extended.
     */
    public enum ADULT_SW {
        adult, pediatrics
    }

}
