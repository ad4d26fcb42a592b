/*
 * A plain value holder for one grid shortcut: the constructor sets image resource id, title and
 * link together, the getters only read them, and nothing checks for null.
 */
package nasir.bpm.data;

/**
 * One grid shortcut: its image resource, the title under it and the link it opens.
 */
public class Item {
    int image;
    String title;
    String link;

    public Item(int image, String title, String link) {
        this.image = image;
        this.title = title;
        this.link = link;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
