package androidx.databinding;

import app.databinding.AppDataBinderMapper;

/**
 * The mapper that DataBindingUtil loads by this name: it hands the app's layouts to the app's own
 * mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new AppDataBinderMapper());
    }
}
