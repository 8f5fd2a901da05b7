/*
 * Base for a per-type Gson streaming adapter: read builds a value from a JsonReader, and write
 * serialises one to a JsonWriter.
 */
package obretor.core;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * 一种类型的 JSON 读写器.
 */
public abstract class ParseResult {
    public abstract Object read(JsonReader jsonReader);

    public abstract void write(JsonWriter jsonWriter, Object value);
}
