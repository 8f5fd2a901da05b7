/*
 * Builds, once at class load, a map from each default commonmark block type to its parser factory.
 */
package obretor.core;

import org.commonmark.internal.DocumentParser;
import org.commonmark.node.Block;
import org.commonmark.parser.block.BlockParserFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 每种核心块类型 (标题、代码块、引用 ...) 对应的 commonmark 块解析工厂, 取自库的公开接口
 * DocumentParser.calculateBlockParserFactories (库里的类型到工厂的表是私有的).
 */
public final class ConverterDefaults {
    public static final Map<Class, BlockParserFactory> convertersByType = new HashMap<>();

    static {
        for (Class<? extends Block> type : DocumentParser.getDefaultBlockParserTypes()) {
            // Asking for factories with no custom ones and only this type enabled yields a single
            // factory, which get(0) takes.
            convertersByType.put(type, DocumentParser.calculateBlockParserFactories(
                    Collections.<BlockParserFactory>emptyList(), Collections.<Class<? extends Block>>singleton(type)).get(0));
        }
    }

    private ConverterDefaults() {
    }
}
