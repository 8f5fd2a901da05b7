/*
 * Single-method contract that builds a ParseResult from a parser context and options.
 */
package obretor.core;

public interface TaskFactory {
    ParseResult create(ParserContext ctx, ParseOptions options);

}
