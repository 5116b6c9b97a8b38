/*
 * Holds one picture record: its id, user id, type, date, department, category and hospital fields,
 * plus the list of PictureInfoImageItem images for it. The class carries no Gson annotations, and
 * the list is null until assigned.
 */
package net.elrivex.mysos.network.data;

import java.util.List;

import net.elrivex.mysos.viewholder.PictureInfoImageItem;

public class PictureData {

    public int id;

    public String userId;

    public String type;

    public String date;

    public String department;

    public String category;

    public String hospitalFlg;

    public String hospitalName;

    public List<PictureInfoImageItem> sharedInfoImageList;
}
