/*
 * Exposes an id, a title and a URL, each as a String.
 */
package app.medicine;

public interface LinkItem {
    public String getId();

    public String getTitle();

    public String getUrl();
}
