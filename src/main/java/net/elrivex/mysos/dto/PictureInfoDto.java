/*
 * Describes one picture record: a header of id, userId, pictureInfoType, hospitalFlg, date,
 * category, hospitalName and department, followed by five numbered slots. Each slot repeats the
 * same seven strings with a _1 to _5 suffix: picture id, picture type, original path, thumbnail
 * path, PDF path, comment and size. Every field is a String with a plain getter and setter. The
 * constructor calls init, which sets all 43 fields to empty strings so a new instance holds no
 * nulls. Nothing ties the slots to each other; a caller reads or fills them by number.
 */
package net.elrivex.mysos.dto;

public class PictureInfoDto {

    /**
     * id is a String here, unlike the int id in MedicineDto, and it is an empty string after
     * construction; no numeric form is enforced.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * id
     **/
    private String id;

    /**
     * The userId accessors sit before the field declaration. Like every field here, userId is
     * reset to "" by init.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * userId
     **/
    private String userId;

    /**
     * PictureInfoType
     **/
    private String pictureInfoType;

    /**
     * Any string is accepted; this class defines no set of allowed picture info types and does no
     * checking.
     */
    public String getPictureInfoType() {
        return pictureInfoType;
    }

    public void setPictureInfoType(String pictureInfoType) {
        this.pictureInfoType = pictureInfoType;
    }

    /**
     * 病院選択フラグ
     **/
    private String hospitalFlg;

    /**
     * A flag kept as a String rather than a boolean, so which values are used and what they mean
     * is up to callers.
     */
    public String getHospitalFlg() {
        return hospitalFlg;
    }

    public void setHospitalFlg(String hospitalFlg) {
        this.hospitalFlg = hospitalFlg;
    }

    /**
     * 日付
     **/
    private String date;

    /**
     * The date is stored as text with no format checked here, and after init it is an empty
     * string.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * カテゴリ
     **/
    private String category;

    /**
     * category, hospitalName and department are free text with no links to other fields in the
     * record.
     */
    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * 病院名
     **/
    private String hospitalName;

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    /**
     * 診療科
     **/
    private String department;

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    /**
     * 画像Id
     **/
    private String pictureId_1;

    /**
     * Slot 1 begins here. Its seven fields (pictureId, pictureType, pictureOriginal,
     * pictureThumbnail, pdfFilePath, comment, size) are repeated with the same layout for slots 2
     * to 5.
     */
    public String getPictureId_1() {
        return pictureId_1;
    }

    public void setPictureId_1(String pictureId_1) {
        this.pictureId_1 = pictureId_1;
    }

    /**
     * 画像タイプ
     **/
    private String pictureType_1;

    public String getPictureType_1() {
        return pictureType_1;
    }

    public void setPictureType_1(String pictureType_1) {
        this.pictureType_1 = pictureType_1;
    }

    /**
     * 画像パス（オリジナル）
     **/
    private String pictureOriginal_1;

    /**
     * The original and thumbnail paths are independent fields; setting one neither fills nor
     * checks the other.
     */
    public String getPictureOriginal_1() {
        return pictureOriginal_1;
    }

    public void setPictureOriginal_1(String pictureOriginal_1) {
        this.pictureOriginal_1 = pictureOriginal_1;
    }

    /**
     * 画像パス（サムネール）
     **/
    private String pictureThumbnail_1;

    public String getPictureThumbnail_1() {
        return pictureThumbnail_1;
    }

    public void setPictureThumbnail_1(String pictureThumbnail_1) {
        this.pictureThumbnail_1 = pictureThumbnail_1;
    }

    /**
     * PDfファイルパス
     **/
    private String pdfFilePath_1;

    /**
     * The PDF path shares the slot with the image paths, but nothing here requires a slot to hold
     * an image, a PDF or both.
     */
    public String getPdfFilePath_1() {
        return pdfFilePath_1;
    }

    public void setPdfFilePath_1(String pdfFilePath_1) {
        this.pdfFilePath_1 = pdfFilePath_1;
    }

    /**
     * コメント
     **/
    private String comment_1;

    public String getComment_1() {
        return comment_1;
    }

    public void setComment_1(String comment_1) {
        this.comment_1 = comment_1;
    }

    /**
     * 画像サイズ
     **/
    private String size_1;

    /**
     * Size is kept as a String, so any unit handling or numeric parsing happens outside this
     * class.
     */
    public String getSize_1() {
        return size_1;
    }

    public void setSize_1(String size_1) {
        this.size_1 = size_1;
    }

    /**
     * 画像Id
     **/
    private String pictureId_2;

    /**
     * Slot 2 has the same seven-field layout as slot 1.
     */
    public String getPictureId_2() {
        return pictureId_2;
    }

    public void setPictureId_2(String pictureId_2) {
        this.pictureId_2 = pictureId_2;
    }

    /**
     * 画像タイプ
     **/
    private String pictureType_2;

    public String getPictureType_2() {
        return pictureType_2;
    }

    public void setPictureType_2(String pictureType_2) {
        this.pictureType_2 = pictureType_2;
    }

    /**
     * 画像パス（オリジナル）
     **/
    private String pictureOriginal_2;

    public String getPictureOriginal_2() {
        return pictureOriginal_2;
    }

    public void setPictureOriginal_2(String pictureOriginal_2) {
        this.pictureOriginal_2 = pictureOriginal_2;
    }

    /**
     * 画像パス（サムネール）
     **/
    private String pictureThumbnail_2;

    public String getPictureThumbnail_2() {
        return pictureThumbnail_2;
    }

    public void setPictureThumbnail_2(String pictureThumbnail_2) {
        this.pictureThumbnail_2 = pictureThumbnail_2;
    }

    /**
     * PDfファイルパス
     **/
    private String pdfFilePath_2;

    public String getPdfFilePath_2() {
        return pdfFilePath_2;
    }

    public void setPdfFilePath_2(String pdfFilePath_2) {
        this.pdfFilePath_2 = pdfFilePath_2;
    }

    /**
     * コメント
     **/
    private String comment_2;

    public String getComment_2() {
        return comment_2;
    }

    public void setComment_2(String comment_2) {
        this.comment_2 = comment_2;
    }

    /**
     * 画像サイズ
     **/
    private String size_2;

    public String getSize_2() {
        return size_2;
    }

    public void setSize_2(String size_2) {
        this.size_2 = size_2;
    }

    /**
     * 画像Id
     **/
    private String pictureId_3;

    /**
     * Slot 3 has the same layout, and each accessor touches only its own _3 field.
     */
    public String getPictureId_3() {
        return pictureId_3;
    }

    public void setPictureId_3(String pictureId_3) {
        this.pictureId_3 = pictureId_3;
    }


    /**
     * 画像タイプ
     **/
    private String pictureType_3;

    public String getPictureType_3() {
        return pictureType_3;
    }

    public void setPictureType_3(String pictureType_3) {
        this.pictureType_3 = pictureType_3;
    }
    /**
     * 画像パス（オリジナル）
     **/
    private String pictureOriginal_3;

    public String getPictureOriginal_3() {
        return pictureOriginal_3;
    }

    public void setPictureOriginal_3(String pictureOriginal_3) {
        this.pictureOriginal_3 = pictureOriginal_3;
    }

    /**
     * 画像パス（サムネール）
     **/
    private String pictureThumbnail_3;

    public String getPictureThumbnail_3() {
        return pictureThumbnail_3;
    }

    public void setPictureThumbnail_3(String pictureThumbnail_3) {
        this.pictureThumbnail_3 = pictureThumbnail_3;
    }

    /**
     * PDfファイルパス
     **/
    private String pdfFilePath_3;

    public String getPdfFilePath_3() {
        return pdfFilePath_3;
    }

    public void setPdfFilePath_3(String pdfFilePath_3) {
        this.pdfFilePath_3 = pdfFilePath_3;
    }

    /**
     * コメント
     **/
    private String comment_3;

    public String getComment_3() {
        return comment_3;
    }

    public void setComment_3(String comment_3) {
        this.comment_3 = comment_3;
    }

    /**
     * 画像サイズ
     **/
    private String size_3;

    public String getSize_3() {
        return size_3;
    }

    public void setSize_3(String size_3) {
        this.size_3 = size_3;
    }

    /**
     * 画像Id
     **/
    private String pictureId_4;

    /**
     * Slot 4 has the same layout as the earlier slots.
     */
    public String getPictureId_4() {
        return pictureId_4;
    }

    public void setPictureId_4(String pictureId_4) {
        this.pictureId_4 = pictureId_4;
    }


    /**
     * 画像タイプ
     **/
    private String pictureType_4;

    public String getPictureType_4() {
        return pictureType_4;
    }

    public void setPictureType_4(String pictureType_4) {
        this.pictureType_4 = pictureType_4;
    }

    /**
     * 画像パス（オリジナル）
     **/
    private String pictureOriginal_4;

    public String getPictureOriginal_4() {
        return pictureOriginal_4;
    }

    public void setPictureOriginal_4(String pictureOriginal_4) {
        this.pictureOriginal_4 = pictureOriginal_4;
    }

    /**
     * 画像パス（サムネール）
     **/
    private String pictureThumbnail_4;

    public String getPictureThumbnail_4() {
        return pictureThumbnail_4;
    }

    public void setPictureThumbnail_4(String pictureThumbnail_4) {
        this.pictureThumbnail_4 = pictureThumbnail_4;
    }

    /**
     * PDfファイルパス
     **/
    private String pdfFilePath_4;

    public String getPdfFilePath_4() {
        return pdfFilePath_4;
    }

    public void setPdfFilePath_4(String pdfFilePath_4) {
        this.pdfFilePath_4 = pdfFilePath_4;
    }

    /**
     * コメント
     **/
    private String comment_4;

    public String getComment_4() {
        return comment_4;
    }

    public void setComment_4(String comment_4) {
        this.comment_4 = comment_4;
    }

    /**
     * 画像サイズ
     **/
    private String size_4;

    public String getSize_4() {
        return size_4;
    }

    public void setSize_4(String size_4) {
        this.size_4 = size_4;
    }

    /**
     * 画像Id
     **/
    private String pictureId_5;

    /**
     * Slot 5 is the last one. There is no sixth slot, so a record carries at most five entries
     * through these fields.
     */
    public String getPictureId_5() {
        return pictureId_5;
    }

    public void setPictureId_5(String pictureId_5) {
        this.pictureId_5 = pictureId_5;
    }


    /**
     * 画像タイプ
     **/
    private String pictureType_5;

    /**
     * 画像パス（オリジナル）
     **/
    private String pictureOriginal_5;

    /**
     * Slot 5's accessors are declared in a different order from slots 1 to 4, but each still reads
     * or writes only its matching field.
     */
    public String getPictureOriginal_5() {
        return pictureOriginal_5;
    }

    public String getPictureType_5() { return pictureType_5; }

    public void setPictureType_5(String pictureType_5) {
        this.pictureType_5 = pictureType_5;
    }


    public void setPictureOriginal_5(String pictureOriginal_5) {
        this.pictureOriginal_5 = pictureOriginal_5;
    }

    /**
     * 画像パス（サムネール）
     **/
    private String pictureThumbnail_5;

    public String getPictureThumbnail_5() {
        return pictureThumbnail_5;
    }

    public void setPictureThumbnail_5(String pictureThumbnail_5) {
        this.pictureThumbnail_5 = pictureThumbnail_5;
    }

    /**
     * PDfファイルパス
     **/
    private String pdfFilePath_5;

    public String getPdfFilePath_5() {
        return pdfFilePath_5;
    }

    public void setPdfFilePath_5(String pdfFilePath_5) {
        this.pdfFilePath_5 = pdfFilePath_5;
    }

    /**
     * コメント
     **/
    private String comment_5;

    public String getComment_5() {
        return comment_5;
    }

    public void setComment_5(String comment_5) {
        this.comment_5 = comment_5;
    }

    /**
     * 画像サイズ
     **/
    private String size_5;

    public String getSize_5() {
        return size_5;
    }

    public void setSize_5(String size_5) {
        this.size_5 = size_5;
    }

    /**
     * Resets every field, the eight header fields and the 35 slot fields, to "". A field added to
     * the class must also be added here, or it stays null after construction and keeps its old
     * value when init is called again on a reused instance.
     */
    public void init(){
        setId("");
        setUserId("");
        setPictureInfoType("");
        setHospitalFlg("");
        setDate("");
        setCategory("");
        setHospitalName("");
        setDepartment("");
        // Slot fields are cleared slot by slot, seven per slot, in the same order they are
        // declared.
        setPictureId_1("");
        setPictureType_1("");
        setPictureOriginal_1("");
        setPictureThumbnail_1("");
        setPdfFilePath_1("");
        setComment_1("");
        setSize_1("");
        setPictureId_2("");
        setPictureType_2("");
        setPictureOriginal_2("");
        setPictureThumbnail_2("");
        setPdfFilePath_2("");
        setComment_2("");
        setSize_2("");
        setPictureId_3("");
        setPictureType_3("");
        setPictureOriginal_3("");
        setPictureThumbnail_3("");
        setPdfFilePath_3("");
        setComment_3("");
        setSize_3("");
        setPictureId_4("");
        setPictureType_4("");
        setPictureOriginal_4("");
        setPictureThumbnail_4("");
        setPdfFilePath_4("");
        setComment_4("");
        setSize_4("");
        setPictureId_5("");
        setPictureType_5("");
        setPictureOriginal_5("");
        setPictureThumbnail_5("");
        setPdfFilePath_5("");
        setComment_5("");
        setSize_5("");
    }

    /**
     * Runs init so every getter returns "" instead of null on a fresh instance.
     */
    public PictureInfoDto(){
        init();
    }
}
