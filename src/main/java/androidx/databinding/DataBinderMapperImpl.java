/*
 * Merges the app module's binding mapper into the data binding registry, so its bindings can be
 * found.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new net.elrivex.mysos.DataBinderMapperImpl());
  }
}
