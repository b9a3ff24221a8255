package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it joins the app's layout mapper (which in turn names the
 * base adapters' mapper as its dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norlanex.jejuair.android16.DataBinderMapperImpl());
  }
}
