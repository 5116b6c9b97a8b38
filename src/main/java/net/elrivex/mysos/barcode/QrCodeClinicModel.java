package net.elrivex.mysos.barcode;

/***
 * QRコード読み取り機能関連：医療機関連携(QRコード情報格納)用クラス
 */
public class QrCodeClinicModel {
    /***
     * 医療機関ID
     */
    public int clinicid;

    /***
     * 医療機関名
     */
    public String clinicname;

    /***
     * 患者コード
     */
    public String patientcode;

    /***
     * 鍵コード
     */
    public String keycode;

    /***
     * 照合コード
     */
    public String checkcode;

    /***
     * 同意フラグ
     */
    public String agreeflg;

}
