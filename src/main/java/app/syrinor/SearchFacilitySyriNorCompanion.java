/*
 * Gives callers the single shared serializer for SearchFacilitySyriNor.
 */
package app.syrinor;

import serialization.KSerializer;

public final class SearchFacilitySyriNorCompanion {

    public final KSerializer serializer() {
        return SearchFacilitySyriNorSerializer.INSTANCE;
    }

}
