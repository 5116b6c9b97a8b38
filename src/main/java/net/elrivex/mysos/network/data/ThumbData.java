/*
 * Pairs an int id and a user id with thumbnail data held as a string.
 */
package net.elrivex.mysos.network.data;

public class ThumbData {

    public int id;

    public String userId;

    public String thumbnailData;

}
