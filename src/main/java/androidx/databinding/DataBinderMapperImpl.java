package androidx.databinding;

/**
 * The merged mapper that the data-binding compiler generates for the app module: DataBindingUtil
 * creates it and asks the app's own mapper (which adds the base adapters mapper) for each layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * The constructor is package-private, so only code in androidx.databinding can create this
     * mapper.
     */
    DataBinderMapperImpl() {
        addMapper(new save.status.download.status.videosaver.DataBinderMapperImpl());
    }
}
