/*
 * Holds one examination value in public String fields that the constructor sets. The fields stay
 * public and can be changed afterwards. sortOrder is text, so any ordering by it compares
 * characters unless a caller parses it first.
 */
package net.elrivex.mysos.dto.clinic;

/**
 * 検査項目値DTO<br>
 * One stored value of an examination item: the course it belongs to, the value, the examination
 * date, the level (abnormality) and the sort order of the course.
 */
public class ExaminationDetailDto {

	// COURSE/検査コード
	public String courseCode;

	// ITEM/値
	public String value;

	// COURSE/検査日
	public String date;

	// ITEM/レベル
	public String level;

	// 並び順
	public String sortOrder;

	/**
	 * コンストラクタ
	 *
	 * @param courseCode コースコード
	 * @param value      値
	 * @param date       検査日
	 * @param level      レベル
	 * @param sortOrder  並び順
	 */
	public ExaminationDetailDto(String courseCode, String value, String date, String level, String sortOrder) {
		this.courseCode = courseCode;
		this.value = value;
		this.date = date;
		this.level = level;
		this.sortOrder = sortOrder;
	}

	public String getValue() {
		return value;
	}
}
