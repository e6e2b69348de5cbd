package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil loads by name; it hands every layout to the app's own
 * topica.edumall.edu.vn.DataBinderMapperImpl (and the mappers that one collects).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new topica.edumall.edu.vn.DataBinderMapperImpl());
  }
}
