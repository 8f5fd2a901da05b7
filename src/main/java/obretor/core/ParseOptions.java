package obretor.core;

/**
 * 创建解析器时给出的选项 (要解析的类型).
 */
public final class ParseOptions {
}
