/*
 * Holds one illness entry (screen number, user ID, illness ID, genre and name) plus a viewType,
 * and only the name is observable through data binding.
 */
package net.elrivex.mysos.viewholder;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import net.elrivex.mysos.BR;

public class IllnessItem extends BaseObservable {
	private int viewType;
	private int genre;				//入力される画面番号
	private String userId;			//ユーザーID
	private int illnessId;			//病名ID
	private int illnessGenre;		//病名ジャンル
	private String illnessName;		//病名

	public void setViewType(int type) {
		viewType = type;
	}

	public int getViewType() {
		return viewType;
	}

	public int getGenre() {
		return genre;
	}

	public void setGenre(int genre) {
		this.genre = genre;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public int getIllnessId() {
		return illnessId;
	}

	public void setIllnessId(int illnessId) {
		this.illnessId = illnessId;
	}

	public int getIllnessGenre() {
		return illnessGenre;
	}

	public void setIllnessGenre(int illnessGenre) {
		this.illnessGenre = illnessGenre;
	}

	@Bindable
	public String getIllnessName() {
		return illnessName;
	}

	public void setIllnessName(String illnessName) {
		this.illnessName = illnessName;
		// Notifying BR.illnessName lets views bound to getIllnessName redraw; the other setters
		// change their fields without any notification.
		notifyPropertyChanged(BR.illnessName);
	}

	/**
	 * Starts viewType at 1 and every string at empty rather than null, so a fresh item can be
	 * bound or concatenated without null checks.
	 */
	private void init(){
		viewType = 1;
		genre = 0;
		userId = "";
		illnessId = 0;
		illnessGenre = 0;
		illnessName = "";
	}

	public IllnessItem(){
		init();
	}
}
