package obretor.core;

/**
 * JSON 解析的上下文 (TaskFactory 在其中创建读写器).
 */
public class ParserContext {
}
