/*
 * Contract pairing a match test on an input with building Glide ModelLoader.LoadData for a value.
 */
package obretor.core;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public interface Matcher
{
    boolean matches(Object parser);
    ModelLoader.LoadData resolve(Object value, int encoding, int size, Options options);
}
