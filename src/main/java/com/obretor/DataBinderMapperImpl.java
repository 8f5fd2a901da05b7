/*
 * Answers the data-binding runtime's lookups for this module. It names two library mappers as
 * dependencies and maps tags and ids through the LayoutIdMap and SparseStringTable tables. For
 * layout ids it consults layoutIds. Neither getDataBinder overload returns a binding; each one
 * returns null or throws.
 */
package com.obretor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import obretor.core.LayoutIdMap;
import obretor.core.SparseStringTable;
import obretor.core.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Created empty; SparseIntArray.get yields 0 for a missing key, so an unlisted layout id takes
     * the null path in both getDataBinder overloads.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // The runtime also asks these mappers, so bindings from the base adapters and the image
        // picker library resolve through them.
        ArrayList result = new ArrayList(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Throws only for a listed layout whose root view carries no tag; every other case returns
        // null.
        if (localizedLayoutId > 0 && view.getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null unless the array is non-empty, the layout is listed and the first view has
        // no tag, and throws in that one case.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(StringDecoder.decode(""));
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int localId) {
        return (String) SparseStringTable.TABLE.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        if (tag == null) {
            // 0 stands for no layout, both for a null tag and for a tag missing from LayoutIdMap.
            return 0;
        }
        Integer tmpVal = (Integer) LayoutIdMap.IDS.get(tag);
        if (tmpVal == null) {
            return 0;
        }
        return tmpVal.intValue();
    }
}
