package net.elrivex.mysos.barcode;

import com.google.gson.annotations.SerializedName;

/***
 * QRコード読み取り機能関連：チーム連携(QRコード情報格納)用クラス
 */
public class QrCodeTeamModel {
    /**
     * Gson matches these keys exactly, so a payload that spells a key differently leaves the field
     * null instead of failing.
     */
    @SerializedName("TeamId")          /// "TeamId": チームID
    public String teamId;

    @SerializedName("OfficeCode")          /// "OfficeCode": 事業所コード
    public String officeCode;

    @SerializedName("Id1")          /// "Id1": Id1
    public String id1;

    @SerializedName("Id2")          /// "Id2": Id2
    public String id2;

    @SerializedName("Pass")          /// "Pass": パスコード
    public String pass;

    @SerializedName("checkcode")          /// "checkcode": 照合用コード
    public String checkCode;

    @SerializedName("ServiceType")          /// "ServiceType": サービス種別
    public String serviceType;

    @SerializedName("CustomerId")          /// "CustomerId": 顧客ID
    public String customerId;

    /**
     * Kept as the string exactly as it appears in the payload; no date format is applied or
     * checked here.
     */
    @SerializedName("BirthDate")          /// "BirthDate": 生年月日
    public String birthDate;

    @SerializedName("FirstName")          /// "FirstName": 名
    public String firstName;

    @SerializedName("LastName")          /// "LastName": 姓
    public String lastName;

    @SerializedName("FirstNameKana")          /// "FirstNameKana": 名（カナ）
    public String firstNameKana;

    @SerializedName("LastNameKana")          /// "LastNameKana": 姓（カナ）
    public String lastNameKana;

    /**
     * Kept as the raw string code from the payload.
     */
    @SerializedName("Sex")          /// "Sex": 性別区分
    public String sex;

    @SerializedName("Mobile")          /// "Mobile": 携帯番号
    public String mobile;

    /**
     * Lower-case key, unlike the other keys in this class.
     */
    @SerializedName("agreeflg")          /// "agreeflg": 同意フラグ
    public String agreeFlg;
}
