/*
 * Appendable wrapper that puts two spaces before each line written to the delegate. atLineStart
 * records whether the last written character was a newline; the next append then writes the indent
 * first. A null sequence is treated as empty.
 */
package obretor.core;

import java.io.IOException;

public final class IndentingAppendable implements Appendable {

  public final Appendable delegate;
  /**
   * Starts true, so the first append is indented.
   */
  public boolean atLineStart = true;

  public IndentingAppendable(Appendable delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Appendable append(CharSequence usageBuf) throws IOException {
    if (usageBuf == null) {
      usageBuf = "";
    }
    return append(usageBuf, 0, usageBuf.length());
  }

  @Override
  public final Appendable append(CharSequence usageBuf, int start, int end) throws IOException {
    if (usageBuf == null) {
      usageBuf = "";
    }
    // The indent is written at most once per append call, so a newline inside the text does not
    // indent the text after it in the same call; appending "a\nb" writes "  a\nb".
    if (atLineStart) {
      atLineStart = false;
      delegate.append("  ");
    }
    // Only a trailing newline arms the indent for the next call; an empty sequence still writes
    // the pending indent and clears the flag.
    atLineStart = usageBuf.length() > 0 && usageBuf.charAt(end - 1) == '\n';
    delegate.append(usageBuf, start, end);
    return this;
  }

  @Override
  public final Appendable append(char usageBuf) throws IOException {
    if (atLineStart) {
      atLineStart = false;
      delegate.append("  ");
    }
    atLineStart = usageBuf == '\n';
    delegate.append(usageBuf);
    return this;
  }
}
