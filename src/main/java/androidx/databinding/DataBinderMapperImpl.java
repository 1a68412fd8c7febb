package androidx.databinding;

/** The app's merged data-binding mapper (what the data-binding compiler generates in androidx.databinding). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Delegates layout lookups to the com.example.translator mapper added here.
   */
  DataBinderMapperImpl() {
    addMapper(new com.example.translator.DataBinderMapperImpl());
  }
}
