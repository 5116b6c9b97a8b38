/*
 * Plain holder for one row of the health summary, with getters and setters only.
 */
package net.elrivex.mysos.dto;

/**
 * One row of the health summary. type is 0 step, 1 bt, 2 bp, 3 weight, 4 glu, 5 spo2, 6 info; value1
 * to value3 hold the latest values of that measure, graph the step graph URL.
 */
public class HealthHistory {
    /**
     * Defaults to 0, so a row whose type is never set reads as the step row.
     */
    private int type;
    private String date;
    /**
     * Generic slots whose number and meaning depend on type, so a reader must check type first.
     */
    private String value1;
    private String value2;
    private String value3;
    private String graph;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public String getValue3() {
        return value3;
    }

    public void setValue3(String value3) {
        this.value3 = value3;
    }

    public String getGraph() {
        return graph;
    }

    public void setGraph(String graph) {
        this.graph = graph;
    }
}
