// Stand-in for the app-level mapper the data-binding compiler generates (no compiler here).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.velnerel.wallpaperrr.DataBinderMapperImpl());
    }
}
