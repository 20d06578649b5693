// Stand-in for the app-level androidx.databinding.DataBinderMapperImpl that the data-binding compiler generates.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        // Added by name: the app's mapper compiles only once every layout it names exists.
        addMapper("com.telvovex.p2p.DataBinderMapperImpl");
    }
}
