/*
 * Plain holder for one input row of the examination edit screen.
 */
package net.elrivex.mysos.dto;

/**
 * One input row of the examination edit screen: item code and name, the value, and type, the kind of
 * input field the row shows.
 */
public class ExaminationEdit {
    private String code;
    private String name;
    private String value;
    /**
     * type is a bare int with no named constants here, and it is 0 until set; the String fields
     * start as null.
     */
    private int type;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
