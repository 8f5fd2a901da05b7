package obretor.core;

import org.commonmark.node.Block;
import org.commonmark.node.Heading;
import org.commonmark.node.IndentedCodeBlock;
import org.commonmark.parser.InlineParser;
import org.commonmark.parser.block.AbstractBlockParser;
import org.commonmark.parser.block.BlockContinue;
import org.commonmark.parser.block.ParserState;

import java.io.Serializable;
import java.util.ArrayList;

public final class LeafBlockParser extends AbstractBlockParser {
   public final int mode;
   public final Block buffer;
   public final Serializable lines;

   public LeafBlockParser(int level, String content) {
      super();
      this.mode = 0;
      this.buffer = (Block)(new Heading());
      ((Heading)this.buffer).setLevel(level);
      this.lines = content;
   }

   public LeafBlockParser() {
      super();
      this.mode = 1;
      this.buffer = (Block)(new IndentedCodeBlock());
      this.lines = (Serializable)(new ArrayList());
   }

   @Override
   public Block getBlock() {
      switch (this.mode) {
         case 0:
            return (Heading)this.buffer;
         default:
            return (IndentedCodeBlock)this.buffer;
      }
   }

   @Override
   public void parseInlines(InlineParser parser) {
      switch (this.mode) {
         case 0:
            Heading heading = (Heading)this.buffer;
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
            return state.getIndent() >= 4 ? BlockContinue.atColumn(state.getColumn() + 4) : (state.isBlank() ? BlockContinue.atIndex(state.getNextNonSpaceIndex()) : null);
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
            ((IndentedCodeBlock)this.buffer).setLiteral(literal);
            break;
         default:
      }

   }
}
