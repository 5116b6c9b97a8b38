/*
 * Plain holder for one row of the health app selection list, with getters and setters only.
 */
package net.elrivex.mysos.dto;

/**
 * Row of the health app selection: title, the source type key, whether it is the chosen source
 * (check) and whether the row is a group heading (group).
 */
public class HealthAppSetting {
    private String title;
    private String type;
    /**
     * Both booleans default to false, so a new row is an unchecked item, not a heading, until they
     * are set.
     */
    private boolean check;
    private boolean group;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }
}
