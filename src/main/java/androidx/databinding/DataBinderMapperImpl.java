package androidx.databinding;

/**
 * The app-level mapper AGP generates; DataBindingUtil instantiates androidx.databinding.DataBinderMapperImpl.
 * The app mapper brings in the module mappers (feature.*, team.flow.feature.*, baseAdapters) through its
 * collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brilalin.bizplay.collabo.DataBinderMapperImpl());
  }
}
