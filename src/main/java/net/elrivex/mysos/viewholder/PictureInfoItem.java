/*
 * Holds one shared picture record with text such as date, category, hospital and department, plus
 * a list of PictureInfoImageItem entries. The constructor's init gives the four compared text
 * fields empty strings and the list a new ArrayList, while userId, id, pictureInfoType and
 * hospitalFlg stay null until set. clone copies the record, and checkObject compares two records
 * field by field, including each image in order.
 */
package net.elrivex.mysos.viewholder;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PictureInfoItem extends BaseObservable implements Serializable , Cloneable  {
    private static final long serialVersionUID = 8469200666720936846L;

    private int viewType;
    private String userId;
    private String id;
    private String pictureInfoType;
    private String hospitalFlg;
    private String sharingDate;
    private String category;
    private String hospitalName;
    private String department;
    private List<PictureInfoImageItem> sharedInfoImageList;


    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPictureInfoType() {
        return pictureInfoType;
    }

    public void setPictureInfoType(String pictureInfoType) {
        this.pictureInfoType = pictureInfoType;
    }

    public String getHospitalFlg() {
        return hospitalFlg;
    }

    public void setHospitalFlg(String hospitalFlg) {
        this.hospitalFlg = hospitalFlg;
    }

    public String getSharingDate() {
        return sharingDate;
    }

    public void setSharingDate(String sharingDate) {
        this.sharingDate = sharingDate;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }


    public List<PictureInfoImageItem> getSharedInfoImageList() {
        return sharedInfoImageList;
    }

    public void setSharedInfoImageList(List<PictureInfoImageItem> sharedInfoImageList) {
        this.sharedInfoImageList = sharedInfoImageList;
    }

    /**
     * Public, so calling it again discards the current image list for a new empty one and resets
     * the four text fields and viewType.
     */
    public void init(){
        viewType = 0;
        sharingDate = "";
        category = "";
        hospitalName = "";
        department = "";
        sharedInfoImageList = new ArrayList<>();
    }

    /**
     * Object.clone already copies every field, and the setter calls reassign the same values. The
     * image list is not copied: the copy and the original hold the same list object, so adding or
     * removing an image through one shows in the other.
     */
    @Override
    public PictureInfoItem clone() throws AssertionError {
        try {
            final PictureInfoItem obj = (PictureInfoItem) super.clone();

            obj.setViewType(viewType);
            obj.setUserId(userId);
            obj.setId(id);
            obj.setPictureInfoType(pictureInfoType);
            obj.setHospitalFlg(getHospitalFlg());
            obj.setSharingDate(sharingDate);
            obj.setCategory(category);
            obj.setHospitalName(hospitalName);
            obj.setDepartment(department);
            obj.setSharedInfoImageList(sharedInfoImageList);
            return obj;
        } catch (CloneNotSupportedException ex) {
            throw new AssertionError();
        }
    }

    /**
     * Returns true when either record is null. It calls equals on oldItem's sharingDate, category,
     * hospitalName and department, so those must be non-null on oldItem; init guarantees this
     * unless a setter later passes null. viewType, userId, id, pictureInfoType and hospitalFlg are
     * not compared.
     */
    public static boolean checkObject(PictureInfoItem oldItem, PictureInfoItem newItem){
        if(oldItem == null || newItem == null) return true;

        if (!oldItem.getSharingDate().equals(newItem.getSharingDate())) { return false; };
        if (!oldItem.getCategory().equals(newItem.getCategory())) { return false; };
        if (!oldItem.getHospitalName().equals(newItem.getHospitalName())) { return false; };
        if (!oldItem.getDepartment().equals(newItem.getDepartment())) { return false; };

        // Lists of different length count as different at once, which also keeps the index loop
        // below within both lists.
        if(oldItem.getSharedInfoImageList().size() != newItem.getSharedInfoImageList().size()) return false;

        // Images are matched by position, so the same two images in swapped order give false; at
        // each index the id, original picture, thumbnail and comment must all match.
        for(int i = 0; i < oldItem.getSharedInfoImageList().size(); i++){
            if(oldItem.getSharedInfoImageList().get(i).getId() != newItem.getSharedInfoImageList().get(i).getId()) return false;
            if(!oldItem.getSharedInfoImageList().get(i).getPictureOriginal().equals(newItem.getSharedInfoImageList().get(i).getPictureOriginal())) return false;
            if(!oldItem.getSharedInfoImageList().get(i).getPictureThumbnail().equals(newItem.getSharedInfoImageList().get(i).getPictureThumbnail())) return false;
            if(!oldItem.getSharedInfoImageList().get(i).getComment().equals(newItem.getSharedInfoImageList().get(i).getComment())) return false;
        }
        return true;
    }
    public PictureInfoItem(){
        init();
    }


}
