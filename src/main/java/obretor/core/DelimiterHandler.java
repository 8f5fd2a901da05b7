/*
 * One delimiter kind: its characters, minimum run, how much a matched opener and closer consume,
 * and the nodes built from them.
 */
package obretor.core;

/**
 * 处理一种分隔符字符 (开/闭字符, 最短长度, 用掉几个, 生成节点).
 */
public interface DelimiterHandler {
    char getOpeningCharacter();

    char getClosingCharacter();

    int getMinLength();

    int getDelimiterUse(DelimiterSpan opener, DelimiterSpan closer);

    void process(LiteralNode opener, LiteralNode closer, int delimiterUse);
}
