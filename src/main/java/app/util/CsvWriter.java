package app.util;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

/**
 * A very simple CSV writer.
 */
public class CsvWriter {
  private final PrintWriter writer;
  private final char separator;
  private final char quoteChar;
  private final char escapeChar;
  private final String lineEnd;

  public CsvWriter(Writer writer) {
    this(writer, ',', '"', '"', "\n");
  }

  /**
   * Constructor with supplied separator and quote char.
   *
   * @param writer    the writer to an underlying CSV source.
   * @param separator the delimiter to use for separating entries
   * @param quotechar the character to use for quoted elements
   * @param escapechar the character to use for escaping quotechars or escapechars
   * @param lineEnd the line feed terminator to use
   */
  public CsvWriter(Writer writer, char separator, char quotechar, char escapechar, String lineEnd) {
    this.writer = new PrintWriter(writer);
    this.separator = separator;
    this.quoteChar = quotechar;
    this.escapeChar = escapechar;
    this.lineEnd = lineEnd;
  }

  /**
   * Close the underlying stream writer flushing any buffered content.
   * @throws IOException if bad things happen
   */
  public void close() throws IOException {
    writer.flush();
    writer.close();
  }

  /**
   * Writes the next line to the file.
   *
   * @param nextLine a string array with each comma-separated element as a separate entry.
   */
  public void writeNext(String[] nextLine) {
    if (nextLine == null) return;
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < nextLine.length; i++) {
      if (i != 0) {
        sb.append(separator);
      }
      String nextElement = nextLine[i];
      if (nextElement == null)
        continue;
      if (quoteChar !='\u0000')
        sb.append(quoteChar);
      for (int j = 0; j < nextElement.length(); j++) {
        char nextChar = nextElement.charAt(j);
        if (escapeChar !='\u0000' && nextChar == quoteChar) {
          sb.append(escapeChar).append(nextChar);
        } else if (escapeChar !='\u0000' && nextChar == escapeChar) {
          sb.append(escapeChar).append(nextChar);
        } else {
          sb.append(nextChar);
        }
      }
      if (quoteChar !='\u0000')
        sb.append(quoteChar);
    }
    sb.append(lineEnd);
    writer.write(sb.toString());
  }
}
