package obretor.core;

import java.io.Serializable;
import java.util.ArrayList;

public final class LineBuffer extends BlockParser {
   public final int mode;
   public final Block buffer;
   public final Serializable lines;

   public LineBuffer(int level, String content) {
      this.mode = 0;
      super();
      this.buffer = (Block)(new HeadingBlock());
      ((HeadingBlock)this.buffer).level = level;
      this.lines = content;
   }

   public LineBuffer() {
      this.mode = 1;
      super();
      this.buffer = (Block)(new CodeBlock());
      this.lines = (Serializable)(new ArrayList());
   }

   @Override
   public Block getBlock() {
      switch (this.mode) {
         case 0:
            return (HeadingBlock)this.buffer;
         default:
            return (CodeBlock)this.buffer;
      }
   }

   @Override
   public void parseInlines(InlineParser parser) {
      switch (this.mode) {
         case 0:
            HeadingBlock heading = (HeadingBlock)this.buffer;
            parser.parse((String)this.lines, heading);
            break;
         default:
      }
   }

   @Override
   public BlockContinue tryContinue(ParserState state) {
      switch (this.mode) {
         case 0:
            return null;
         default:
            return state.indent >= 4 ? new BlockContinue(-1, state.column + 4, false) : (state.blank ? BlockContinue.atIndex(state.nextNonSpaceIndex) : null);
      }
   }

   @Override
   public void addLine(CharSequence line) {
      switch (this.mode) {
         case 1:
            ((ArrayList)this.lines).add(line);
            break;
         default:
      }
   }

   @Override
   public void closeBlock() {
      switch (this.mode) {
         case 1:
            ArrayList lineList = (ArrayList)this.lines;

            // skip trailing lines that hold only whitespace
            int last;
            trailing:
            for(last = lineList.size() - 1; last >= 0; --last) {
               CharSequence line = (CharSequence)lineList.get(last);
               int length = line.length();

               for(int pos = 0; pos < length; ++pos) {
                  switch(line.charAt(pos)) {
                  case ' ':
                  case '\t':
                  case '\n':
                  case '\u000b':
                  case '\f':
                  case '\r':
                     break;
                  default:
                     break trailing;
                  }
               }
            }

            StringBuilder builder = new StringBuilder();
            int index = 0;

            while(index < last + 1) {
               builder.append((CharSequence)lineList.get(index));
               builder.append('\n');
               ++index;
            }

            String literal = builder.toString();
            ((CodeBlock)this.buffer).literal = literal;
            break;
         default:
      }

   }
}
