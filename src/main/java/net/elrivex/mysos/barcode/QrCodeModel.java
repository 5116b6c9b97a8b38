package net.elrivex.mysos.barcode;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one scanned QR payload; Gson fills each field from the JSON key named in its annotation,
 * so renaming a field is safe but changing an annotation string breaks parsing.
 */
public class QrCodeModel {
    @SerializedName("OfficeCode")          /// "OfficeCode": 事業所コード
    public String officecode;

    @SerializedName("Id1")          /// "Id1": Id1
    public String id1;

    @SerializedName("Id2")          /// "Id2": Id2
    public String id2;

    @SerializedName("Pass")          /// "Pass": Pass
    public String pass;

    /**
     * The JSON keys here are case sensitive and mixed in style, so "checkcode" and "agreeflg" stay
     * lower case while the others are capitalised.
     */
    @SerializedName("checkcode")          /// "checkcode": チェックコード
    public String checkcode;

    /**
     * Stored as the raw string code; compare it with ServiceType.getServiceType() rather than with
     * an enum name.
     */
    @SerializedName("ServiceType")          /// "ServiceType": サービス種別
    public String serviceType;

    @SerializedName("agreeflg")          /// "agreeflg": 同意フラグ
    public String agreeflg;

}
