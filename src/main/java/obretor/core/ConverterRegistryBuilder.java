package obretor.core;

import org.commonmark.internal.DocumentParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Markdown 解析器 (commonmark Parser) 的配置: 自定义块解析工厂、启用的块类型 (默认全部核心类型)、
 * 后处理器与自定义分隔符处理器. 库里 Parser.Builder 的这些字段是私有的, ConverterRegistry 从这里取.
 */
public class ConverterRegistryBuilder {
    public final ArrayList converters = new ArrayList<>();
    public Set<Class> converterTypes = new HashSet<Class>(DocumentParser.getDefaultBlockParserTypes());
    public final ArrayList interceptors = new ArrayList<>();
    public final ArrayList options = new ArrayList<>();
}
