package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates (by this exact name and package) to find the app's
 * bindings. It merges the app module's mapper; MergedDataBinderMapper.addMapper also adds that
 * mapper's collectDependencies() (the databinding-adapters mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private is enough because DataBindingUtil sits in this same package.
   */
  DataBinderMapperImpl() {
    addMapper(new com.tortaza.story.presentation.DataBinderMapperImpl());
  }
}
