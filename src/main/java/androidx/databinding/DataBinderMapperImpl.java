package androidx.databinding;

/**
 * The app-level mapper that the data-binding compiler writes: DataBindingUtil reaches every module
 * mapper through the app module's mapper, which collects them.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.ralsadex.superapp.DataBinderMapperImpl");
    }
}
