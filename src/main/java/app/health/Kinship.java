/*
 * Lists the relationship choices a user can pick. Each choice carries a fixed integer id from 0 to
 * 16, with Unselected as 0.
 */
package app.health;

import app.support.EnumSupport;
import enums.EnumEntries;

public enum Kinship {
    Unselected(0),
    Father(1),
    Mother(2),
    Husband(3),
    Wife(4),
    OlderBrother(5),
    OlderSister(6),
    YoungerBrother(7),
    YoungerSister(8),
    Son(9),
    Daughter(10),
    Nephew(11),
    Niece(12),
    Uncle(13),
    Aunt(14),
    Friend(15),
    Other(16);

    /**
     * The entries list is built once from values() when the class is initialized.
     */
    private static final EnumEntries<Kinship> $ENTRIES = EnumSupport.entriesOf(values());

    public static final RelationMapper Companion = new RelationMapper();

    /**
     * Ids are stored explicitly, so reordering the constants changes their ordinals but not what
     * getId returns.
     */
    private final int id;

    Kinship(int id) {
        this.id = id;
    }

    public static EnumEntries<Kinship> getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }
}
