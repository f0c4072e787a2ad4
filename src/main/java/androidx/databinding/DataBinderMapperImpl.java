package androidx.databinding;

/**
 * The merged mapper that {@link DataBindingUtil} creates: it asks the app's mapper
 * (com.qualetec.mineza.DataBinderMapperImpl, which adds the library's base adapters mapper) for
 * the binding of each layout. The app's mapper is loaded by name on first use.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.qualetec.mineza.DataBinderMapperImpl");
  }
}
