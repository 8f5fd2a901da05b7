/*
 * Commonmark inline parser factory that builds a new InlineParserImpl for each parse context.
 */
package obretor.core;

import org.commonmark.internal.InlineParserImpl;
import org.commonmark.parser.InlineParser;
import org.commonmark.parser.InlineParserContext;
import org.commonmark.parser.InlineParserFactory;

/**
 * commonmark 的行内解析器工厂 (ConverterRegistry 的默认工厂, kind 15): 造库里的 InlineParserImpl.
 */
public final class TypedFactory implements InlineParserFactory {
    public final int kind;

    public TypedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public InlineParser create(InlineParserContext context) {
        // Each call wraps the given context in its own parser instance.
        return new InlineParserImpl(context);
    }
}
