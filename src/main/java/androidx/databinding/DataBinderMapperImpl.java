package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name. It hands every lookup to this app's mapper, which
 * in turn adds the base-adapters mapper as a dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.prilevio.instastory.DataBinderMapperImpl());
  }
}
