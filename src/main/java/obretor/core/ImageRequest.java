package obretor.core;

/**
 * The request an image was loaded for (LoadResult.source); callers read nothing from it.
 */
public class ImageRequest {
}
