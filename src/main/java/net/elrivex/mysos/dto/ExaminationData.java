/*
 * Plain holder for one examination value row, with ten String fields plus getters and setters. The
 * constructor sets every field to an empty string, so a new row has no null field. The setters
 * still accept null, so that holds only until a caller passes null.
 */
package net.elrivex.mysos.dto;

/**
 * One examination value row of a course: code, display names, value with unit, reference range,
 * level (abnormality), graph type and the sort key within its group. Strings start empty because the
 * list adapter compares unit and reference with equals.
 */
public class ExaminationData {
    private String code;
    private String name;
    private String title;
    private String value;
    private String unit;
    private String reference;
    private String level;
    private String description;
    private String graphtype;
    private String sort;

    public ExaminationData() {
        code = "";
        name = "";
        title = "";
        // Stored as display text, not as a number, so an empty string means no value rather than
        // zero.
        value = "";
        unit = "";
        reference = "";
        level = "";
        description = "";
        graphtype = "";
        sort = "";
    }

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * A null passed here replaces the empty default that the constructor set.
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGraphtype() {
        return graphtype;
    }

    public void setGraphtype(String graphtype) {
        this.graphtype = graphtype;
    }

    public String getSort() {
        return sort;
    }

    /**
     * Kept as a string, so ordering rows by String comparison puts "10" before "9". Numeric order
     * needs the value parsed first.
     */
    public void setSort(String sort) {
        this.sort = sort;
    }
}
