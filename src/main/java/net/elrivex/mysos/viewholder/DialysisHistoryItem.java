/*
 * Carries one dialysis history entry: a clinic name, a date string and a list of DialysisItem
 * records, plus an int viewType that the class only stores and returns.
 */
package net.elrivex.mysos.viewholder;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;
import java.util.List;

import net.elrivex.mysos.BR;
import net.elrivex.mysos.dto.DialysisItem;

public class DialysisHistoryItem extends BaseObservable implements Serializable {
	private int viewType;
	private String clinicName;
	private String dialysisDate;
	private List<DialysisItem> items;

	public void setViewType(int type) {
		viewType = type;
	}

	public int getViewType() {
		return viewType;
	}

	@Bindable
	public String getClinicName() {
		return clinicName;
	}

	public void setClinicName(String clinicName) {
		this.clinicName = clinicName;
		// Only the clinic name notifies data binding; setting the date, items or viewType leaves
		// bound views showing old values until something else refreshes them.
		notifyPropertyChanged(BR.clinicName);
	}

	public String getDialysisDate() {
		return dialysisDate;
	}

	public void setDialysisDate(String dialysisDate) {
		this.dialysisDate = dialysisDate;
	}

	private static final long serialVersionUID = -6612826667144398629L;

	public List<DialysisItem> getItems() {
		return items;
	}

	public void setItems(List<DialysisItem> items) {
		// The caller's list is kept by reference, so later edits to that list show through
		// getItems.
		this.items = items;
	}
}
