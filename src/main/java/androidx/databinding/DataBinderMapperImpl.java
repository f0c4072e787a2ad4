/*
 * Merged binding mapper that registers the app package with MergedDataBinderMapper when it is
 * built, so layout lookups go through the app's mapper.
 */
package androidx.databinding;

/**
 * The merged mapper that {@link DataBindingUtil} creates: it asks the app's mapper
 * (com.qualetec.mineza.DataBinderMapperImpl, which adds the library's base adapters mapper) for
 * the binding of each layout. The app's mapper is loaded on first use by its package, to which
 * MergedDataBinderMapper adds the class name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.qualetec.mineza");
  }
}
