/*
 * A Gson TypeAdapter placeholder that forwards each read and write to delegate, so it can be
 * handed out before the real adapter exists. delegate must be assigned before the first read or
 * write, or both throw IllegalStateException.
 */
package obretor.core;

import com.google.gson.TypeAdapter;
import java.io.IOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class DelegatingTypeAdapter extends TypeAdapter {
    public TypeAdapter delegate;

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        TypeAdapter parseResult = this.delegate;
        if (parseResult != null) {
            return parseResult.read(jsonReader);
        }
        throw new IllegalStateException("Delegate has not been set yet");
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        TypeAdapter parseResult = this.delegate;
        if (parseResult != null) {
            parseResult.write(jsonWriter, obj);
            return;
        }
        throw new IllegalStateException("Delegate has not been set yet");
    }
}
