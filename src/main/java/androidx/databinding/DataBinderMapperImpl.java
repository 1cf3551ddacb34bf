package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by this name: it merges the app's mapper,
 * whose collectDependencies brings in the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.app.resources.DataBinderMapperImpl());
  }
}
