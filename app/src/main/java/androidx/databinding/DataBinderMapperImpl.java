package androidx.databinding;

/**
 * The app-level mapper that the Android Gradle plugin generates in every app using data binding;
 * DataBindingUtil instantiates it by this exact name. It adds the app's own mapper, which lists
 * the mappers of the libraries in its collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mitanix.jjxq.DataBinderMapperImpl());
  }
}
