/*
 * Holds one history record whose id, type and requestDate fields carry Gson names, plus a userId
 * kept beside them. The constructor runs init, so a new record starts with "0" for id and type and
 * empty strings for userId and requestDate. getRequestDateForDisp turns the stored date string
 * into display text. clone copies the four fields onto a shallow copy, and checkObject compares
 * two records by type and request date.
 */
package net.elrivex.mysos.dto;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Objects;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;

/**
 * マイナポータル連携の DTO クラス
 *
 */
public class FenraliaHistory extends BaseObservable implements Serializable, Cloneable {

	/** シリアルバージョンID */
	private static final long serialVersionUID = -4046858508398375848L;

	private String userId;

	/**
	 * id
	 */
	@SerializedName("id")

	public String id;


	/**
	 * type
	 */
	@SerializedName("type")

	public String type;


	/**
	 * requestDate
	 */
	@SerializedName("request_date")

	public String requestDate;


	/**
	 * コンストラクタ
	 */
	public FenraliaHistory() {
		init();
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRequestDate() {
        return requestDate;
    }

    /**
     * Reads requestDate as a count of seconds. The value from Util.convertSecondToMilli is given
     * to Calendar as milliseconds and formatted as yyyy/MM/dd HH:mm in the locale from
     * Common.getLocale, and that text is passed to Util.getFormattedDateTime2 with the same
     * pattern.
     */
    public String getRequestDateForDisp(Context ctx) {
        String ret = "";
        String dateStr = getRequestDate();

        // An empty date, such as the init default, returns "" at once, so the conversion below
        // never sees it.
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Util.convertSecondToMilli(dateStr));
        String date = new SimpleDateFormat("yyyy/MM/dd HH:mm", Common.getLocale(ctx)).format(calendar.getTime());
        ret = Util.getFormattedDateTime2(ctx, date, "yyyy/MM/dd HH:mm");

        return ret;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }


    /**
     * x:DTOを初期化します.
     */
	public void init() {
		setUserId("");
		setId("0");
		setType("0");
		setRequestDate("");
	}

	/**
	 * 複製を作成する
	 */
	@Override
	public FenraliaHistory clone() throws AssertionError{
		try {
			// super.clone already copies every field. The setters then reassign the same String
			// references, which is harmless because Strings are immutable.
			FenraliaHistory clone = (FenraliaHistory) super.clone();
			clone.setUserId(userId);
			clone.setId(id);
			clone.setType(type);
			clone.setRequestDate(requestDate);
			return clone;
		}
		catch(CloneNotSupportedException e) {
			// Object.clone throws this only for classes that do not implement Cloneable, and this
			// class implements it, so the checked exception is turned into an AssertionError.
			throw new AssertionError();
		}
	}

	/**
	 * オブジェクトの中身をチェックするマッチングメソッド<br>
	 * 値が等しいオブジェクトの時trueを返す
	 *
	 * @param obj1
	 * @param obj2
	 * @return
	 */
	public static boolean checkObject(FenraliaHistory obj1, FenraliaHistory obj2) {
		if (obj1 == null || obj2 == null) {
			return true;
		} else {
			// id and userId are not compared. Objects.deepEquals on two Strings acts as a
			// null-safe equals.
			if (!Objects.deepEquals(obj1.getType(), obj2.getType())) {
				return false;
			} else if (!Objects.deepEquals(obj1.getRequestDate(), obj2.getRequestDate())) {
				return false;
			} else {
				return true;
			}
		}
	}
}
