/*
 * Holds a recorded medicine as a user ID, a numeric ID and an observable name. init resets the
 * fields, clone copies them field for field, and checkObject compares two items by name only.
 */
package net.elrivex.mysos.viewholder;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import net.elrivex.mysos.BR;

import java.io.Serializable;
import java.util.Objects;

public class RecordMedicineItem extends BaseObservable implements Serializable, Cloneable  {
    private static final long serialVersionUID = 1582816776630878656L;
    private String userId;
    private int id;
    private String medicineName;

    public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	@Bindable
	public String getMedicineName() {
		return medicineName;
	}

	public void setMedicineName(String medicineName) {
		this.medicineName = medicineName;
		// Notifying BR.medicineName lets bound views show the new name; userId and id change
		// without notification.
		notifyPropertyChanged(BR.medicineName);
	}

	public void init(){
	    userId = "";
	    id = 0;
        medicineName = "";
    }

    @Override
    public RecordMedicineItem clone() throws AssertionError {
        try {
            final RecordMedicineItem obj = (RecordMedicineItem) super.clone();
            obj.setUserId(userId);
            obj.setId(id);
            obj.setMedicineName(medicineName);
            return obj;
        } catch (CloneNotSupportedException ex) {
            throw new AssertionError();
        }
    }

    /**
     * Returns true when either item is null, and otherwise compares only the names with
     * Objects.deepEquals, so items with id 3 and id 7 but the same name give true.
     */
    public static boolean checkObject(RecordMedicineItem oldItem, RecordMedicineItem newItem){
        if(oldItem == null || newItem == null) return true;
        if (!Objects.deepEquals(oldItem.getMedicineName(), newItem.getMedicineName())) { return false; };
        return true;
    }

	public RecordMedicineItem(){
	    init();
    }
}
