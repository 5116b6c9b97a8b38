/*
 * Enumerates the service kinds that QR code reading distinguishes; each constant holds a fixed
 * one-digit string, "0" through "5", which getServiceType returns unchanged.
 */
package net.elrivex.mysos.barcode;

/***
 * QRコード読み取り機能関連：サービス種別フラグ(QRコード情報格納)用クラス
 */
public enum ServiceType {
    /***
     * 医療機関連携
     */
    CLINIC_REGISTRATION("0"),
    /***
     * 特定保健指導
     */
    SPECIFIC_HEALTH_GUIDANCE("1"),
    /***
     * 医療従事者
     */
    HEALTH_CARE_WORKERS("2"),
    /***
     * 入管
     */
    IMMIGRATION_CENTER("3"),
    /***
     * コロナ
     */
    CORONA("4"),
    /***
     * コンソール
     */
    CONSOLE("5");

    /**
     * Set once in the constructor and never changed.
     */
    private final String type;

    ServiceType(String serviceType) {
        type = serviceType;
    }

    public String getServiceType() {
        return type;
    }
}
