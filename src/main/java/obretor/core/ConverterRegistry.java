/*
 * Builds the final converter list from a builder: explicit converters first, then a default looked
 * up for each requested type, in the set's iteration order. Interceptors and options are the
 * builder's own lists, not copies, so later edits to them show here, while converters is a fresh
 * list. A commonmark inline parser context is built from the options with an empty map.
 */
package obretor.core;

import org.commonmark.internal.InlineParserContextImpl;
import org.commonmark.internal.InlineParserImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class ConverterRegistry {
    public final ArrayList converters;
    public final ArrayList interceptors;
    public final ArrayList options;
    public final TypedFactory factory;

    public ConverterRegistry(ConverterRegistryBuilder builder) {
        ArrayList fromBuilder = builder.converters;
        Set<Class> converterTypes = builder.converterTypes;
        ArrayList combined = new ArrayList<>();
        combined.addAll(fromBuilder);
        Iterator<Class> it = converterTypes.iterator();
        while (it.hasNext()) {
            combined.add(ConverterDefaults.convertersByType.get(it.next()));
        }
        this.converters = combined;
        this.factory = new TypedFactory(15);
        this.interceptors = builder.interceptors;
        this.options = builder.options;
        InlineParserContextImpl childHolder = new InlineParserContextImpl(options, Collections.emptyMap());
        new InlineParserImpl(childHolder);
    }

}
