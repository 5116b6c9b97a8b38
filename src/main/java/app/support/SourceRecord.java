/*
 * Copies a builder's descriptor, index and config into final fields, casting each to its declared
 * type.
 */
package app.support;

public final class SourceRecord {

    public final ThemeSettings descriptor;
    public final Integer index;
    public final Config config;

    public SourceRecord(SourceRecordBuilder obj) {
        this.descriptor = (ThemeSettings) obj.descriptor;
        this.index = (Integer) obj.index;
        this.config = (Config) obj.config;
    }
}
