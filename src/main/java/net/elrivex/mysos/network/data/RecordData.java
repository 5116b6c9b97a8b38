/*
 * Holds one record with a type, a feel value, lists of medicine and symptom strings, a memo and a
 * date. It is serializable and mapped to JSON keys for Gson, and the constructor runs init() so no
 * field starts null.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import net.elrivex.mysos.activity.RecordActivity;

public class RecordData implements Serializable {

	private static final long serialVersionUID = -109905967890784867L;

    @SerializedName("id")
    public String id;

	@SerializedName("type")
	public String type;

	@SerializedName("feel")
	public String feel;

    @SerializedName("medicine")
    public ArrayList<String> medicine;

    @SerializedName("symptom")
    public ArrayList<String> symptom;

	@SerializedName("memo")
	public String memo;

	@SerializedName("date")
	public String date;


	public RecordData() {
		init();
	}

	/**
	 * Resets every field: id becomes "0", type and feel take the DEFAULT values from
	 * RecordActivity, and both lists become new and empty. As a result, add() on medicine or
	 * symptom works right after construction or a reset.
	 */
	public void init() {
		id = "0";
		type = RecordActivity.RecordType.DEFAULT.getRecordType();
		feel = RecordActivity.RecordFeel.DEFAULT.getRecordFeel();
		medicine = new ArrayList<>();
		symptom = new ArrayList<>();
		memo = "";
		date = "";
	}
}
